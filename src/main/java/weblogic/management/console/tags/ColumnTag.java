package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.html.EntityEscape;
import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;

/**
 * A column of a TableTag showing one attribute of each row's bean; the bean's name links to
 * its dialog. Outside a table it shows the attribute of the context bean.
 */
public class ColumnTag extends TagSupport implements TableColumnTag {

  private String mAttributeName = null;
  private String mUnits = null;
  private Class mBeanClass = null;

  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e.toString());
    }
  }

  public int doStartTag() throws JspException {
    if (!TagUtils.doRegisterColumnTag(this)) {
      mBeanClass = TagUtils.getContextBeanClass(this, pageContext);
      doColumnContent(TagUtils.getContextBean(this, pageContext));
    }
    return SKIP_BODY;
  }

  public void doColumnContent(Object rowBean) throws JspException {
    try {
      JspWriter out = pageContext.getOut();
      Attribute attribute = getColumnAttribute();
      if (rowBean == null || attribute == null) return;
      String text = EntityEscape.escapeString(TextControlTag.toText(attribute.doGet(rowBean)));
      if (attribute.isDisplayName() && rowBean instanceof WebLogicMBean) {
        out.print("<a href='");
        out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(new EditMBeanAction((WebLogicMBean)rowBean))));
        out.print("'>");
        out.print(text);
        out.print("</a>");
      } else {
        out.print(text);
      }
      if (mUnits != null) {
        out.print("&nbsp;");
        out.print(EntityEscape.escapeString(mUnits));
      }
    } catch (Exception e) {
      TagUtils.reportException(e, this);
    }
  }

  /**
   * The attribute in the table's bean class; null when the class has no such attribute.
   */
  public Attribute getColumnAttribute() {
    try {
      return mBeanClass == null ? null : Attribute.Factory.getInstance(mBeanClass, mAttributeName);
    } catch (Exception e) {
      TagUtils.reportException(e, this);
      return null;
    }
  }

  public void initForTable(Class type) {
    mBeanClass = type;
  }

  public void release() {
    super.release();
    mAttributeName = null;
    mUnits = null;
    mBeanClass = null;
  }

  public void setAttribute(String name) {
    mAttributeName = name;
  }

  public void setUnits(String units) {
    mUnits = units;
  }
}
