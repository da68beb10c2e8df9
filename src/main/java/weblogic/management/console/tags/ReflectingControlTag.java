package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;

import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.BaseAttribute;

/**
 * A control chosen by the type of the attribute it shows: a check box for booleans, a drop-down
 * list for attributes with a set of valid values, else a text field. The chosen control is
 * drawn in this tag's place.
 */
public class ReflectingControlTag extends ControlTag {

  /**
   * An attribute the bean's class lacks is reported to the page, and its row left out.
   */
  public int doStartTag() throws JspException {
    Attribute attribute;
    try {
      attribute = getInfo().getAttribute();
    } catch (IllegalArgumentException e) {
      TagUtils.reportException(e, this);
      return SKIP_BODY;
    }
    Class type = attribute.getType();
    Class controlClass;
    if (type == boolean.class || type == Boolean.class) {
      controlClass = CheckboxControlTag.class;
    } else if (getInfo().isEnabled() && !type.isArray() && attribute instanceof BaseAttribute
               && ((BaseAttribute)attribute).isValids()) {
      controlClass = DropdownControlTag.class;
    } else {
      controlClass = TextControlTag.class;
    }
    ControlTag control = (ControlTag)TagUtils.getTagInstance(controlClass, pageContext, getParent());
    copyTo(control);
    control.doStartTag();
    control.doEndTag();
    control.release();
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException {
    return EVAL_PAGE;
  }

  public void setHeight(int height) {
    setHeight(Integer.valueOf(height));
  }

  public void setWidth(int width) {
    setWidth(Integer.valueOf(width));
  }
}
