package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.AttributeRegistry;
import weblogic.management.console.info.ControlInfo;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.ParamConverter;

/**
 * Base of the form controls: a control shows one attribute of the context bean, named by the
 * attribute's name or given as an Attribute, and is laid out by the enclosing form. The control
 * is named after the attribute (ConsoleUtils), so the edit action finds the attribute again.
 */
public abstract class ControlTag extends TagSupport implements LayoutElementTag {

  private static final String TAB_INDEX = "weblogic.management.console.tags.ControlTag.tabIndex";

  protected String mAttributeName = null;
  protected Attribute mAttribute = null;
  protected Integer mWidth = null;
  protected Integer mHeight = null;
  protected String mRequired = null;
  protected String mUnits = null;
  protected Boolean mEnabled = null;
  protected String mEncrypted = null;
  protected String mNullLabelId = null;
  private ControlInfo mInfo = null;

  public int doStartTag() throws JspException {
    getInfo();
    TagUtils.doStartLayout(this);
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException {
    TagUtils.doEndLayout(this);
    return EVAL_PAGE;
  }

  /**
   * The value as a form field holds it.
   */
  protected String convertToFormValue(Object value) throws Exception {
    String[] params = ParamConverter.valueToParams(value);
    if (params == null) return "";
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < params.length; i++) {
      if (i > 0) sb.append('\n');
      sb.append(params[i]);
    }
    return sb.toString();
  }

  protected Object getBean() {
    return TagUtils.getContextBean(this, pageContext);
  }

  /**
   * The bean, or in a create dialog (no bean yet) the parent the new bean goes under.
   */
  protected Object getBeanOrParent() {
    Object bean = getBean();
    if (bean != null) return bean;
    weblogic.management.console.actions.mbean.MBeanDialogAction dialog =
      (weblogic.management.console.actions.mbean.MBeanDialogAction)
      TagUtils.getInheritedAction(this, weblogic.management.console.actions.mbean.MBeanDialogAction.class, pageContext);
    return dialog == null ? null : dialog.getParentMBean();
  }

  protected Class getBeanClass() {
    Class clazz = TagUtils.getContextBeanClass(this, pageContext);
    Object bean = getBean();
    return clazz != null ? clazz : bean == null ? null : bean.getClass();
  }

  public ControlInfo getInfo() {
    if (mInfo == null) {
      try {
        Attribute attribute = mAttribute;
        if (attribute == null) {
          attribute = Attribute.Factory.getInstance(getBeanClass(), mAttributeName);
        }
        boolean enabled = mEnabled != null ? mEnabled.booleanValue() : attribute.isSettable();
        mInfo = new ControlInfo(attribute, enabled, nextTabIndex());
      } catch (Exception e) {
        throw new IllegalArgumentException("no attribute " + mAttributeName + " of " + getBeanClass()
                                           + ": " + e);
      }
    }
    return mInfo;
  }

  /**
   * The controls of a page are numbered in the order they are shown.
   */
  private int nextTabIndex() {
    Integer last = (Integer)pageContext.getAttribute(TAB_INDEX, PageContext.REQUEST_SCOPE);
    int next = last == null ? 1 : last.intValue() + 1;
    pageContext.setAttribute(TAB_INDEX, Integer.valueOf(next), PageContext.REQUEST_SCOPE);
    return next;
  }

  protected String getName() {
    return ConsoleUtils.getControlParamForAttribute(AttributeRegistry.getFullName(getInfo().getAttribute()));
  }

  protected String getNullLabelId() {
    return mNullLabelId;
  }

  /**
   * The attribute's value in the bean; null without a bean.
   */
  protected Object getValue() throws Exception {
    Object bean = getBean();
    return bean == null ? null : getInfo().getAttribute().doGet(bean);
  }

  protected boolean isEncrypted() {
    return "true".equalsIgnoreCase(mEncrypted);
  }

  /**
   * Writes the units given to the tag, when the attribute has none of its own (those the
   * form writes).
   */
  protected void printUnits() throws IOException {
    if (mUnits != null && getInfo().getAttribute().getUnits() == null) {
      pageContext.getOut().print("&nbsp;<span class='dialog-units'>" + mUnits + "</span>");
    }
  }

  public void release() {
    super.release();
    mAttributeName = null;
    mAttribute = null;
    mWidth = null;
    mHeight = null;
    mRequired = null;
    mUnits = null;
    mEnabled = null;
    mEncrypted = null;
    mNullLabelId = null;
    mInfo = null;
  }

  public void setAttribute(String name) {
    mAttributeName = name;
    mInfo = null;
  }

  public void setAttributeInstance(Attribute attribute) {
    mAttribute = attribute;
    mInfo = null;
  }

  public void setEnabled(Boolean enabled) {
    mEnabled = enabled;
  }

  public void setEncrypted(String encrypted) {
    mEncrypted = encrypted;
  }

  public void setHeight(Integer height) {
    mHeight = height;
  }

  public void setNullLabelId(String id) {
    mNullLabelId = id;
  }

  public void setRequired(String required) {
    mRequired = required;
  }

  public void setUnits(String units) {
    mUnits = units;
  }

  public void setWidth(Integer width) {
    mWidth = width;
  }

  /**
   * Copies this control's settings to another control that draws it.
   */
  void copyTo(ControlTag other) {
    other.mAttributeName = mAttributeName;
    other.mAttribute = mAttribute;
    other.mWidth = mWidth;
    other.mHeight = mHeight;
    other.mRequired = mRequired;
    other.mUnits = mUnits;
    other.mEnabled = mEnabled;
    other.mEncrypted = mEncrypted;
    other.mNullLabelId = mNullLabelId;
    other.mInfo = getInfo();
  }
}
