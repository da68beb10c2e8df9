package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import weblogic.management.console.utils.NestedJspException;

/**
 * A check box for a boolean attribute. A hidden field of the same name sends "false", so an
 * unchecked box still reaches the edit action.
 */
public class CheckboxControlTag extends ControlTag {

  public int doStartTag() throws JspException {
    super.doStartTag();
    try {
      JspWriter out = pageContext.getOut();
      Object value = getValue();
      boolean enabled = getInfo().isEnabled();
      if (enabled) {
        out.print("<input type='hidden' name='");
        out.print(getName());
        out.print("' value='false'>");
      }
      out.print("<input type='checkbox' name='");
      out.print(getName());
      out.print("' value='true' tabindex='");
      out.print(getInfo().getTabIndex());
      out.print("'");
      if (Boolean.TRUE.equals(value)) out.print(" checked");
      if (!enabled) out.print(" disabled");
      out.print(">");
      return SKIP_BODY;
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
  }
}
