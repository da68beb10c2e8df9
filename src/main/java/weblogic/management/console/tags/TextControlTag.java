package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import weblogic.html.EntityEscape;
import weblogic.management.WebLogicMBean;
import weblogic.management.console.utils.NestedJspException;

/**
 * A text field for the attribute (a text area for lists or when a height is given, a password
 * field when encrypted), or the value as plain text when the control is not enabled.
 */
public class TextControlTag extends ControlTag {

  public int doStartTag() throws JspException {
    super.doStartTag();
    try {
      JspWriter out = pageContext.getOut();
      Object value = getValue();
      if (!getInfo().isEnabled()) {
        out.print("<span class='dialog-value'>");
        out.print(EntityEscape.escapeString(toText(value)));
        out.print("</span>");
      } else if (mHeight != null || getInfo().getAttribute().getType().isArray()) {
        out.print("<textarea name='");
        out.print(getName());
        out.print("' rows='");
        out.print(mHeight != null ? mHeight.toString() : "4");
        out.print("' cols='");
        out.print(mWidth != null ? mWidth.toString() : "30");
        out.print("' tabindex='");
        out.print(getInfo().getTabIndex());
        out.print("'>");
        out.print(EntityEscape.escapeString(convertToFormValue(value)));
        out.print("</textarea>");
      } else {
        out.print("<input type='");
        out.print(isEncrypted() ? "password" : "text");
        out.print("' name='");
        out.print(getName());
        out.print("' size='");
        out.print(mWidth != null ? mWidth.toString() : "30");
        out.print("' tabindex='");
        out.print(getInfo().getTabIndex());
        out.print("' value='");
        out.print(EntityEscape.escapeString(isEncrypted() ? "" : convertToFormValue(value)));
        out.print("'>");
      }
      printUnits();
      return SKIP_BODY;
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
  }

  /**
   * A value as text: MBeans by name, lists one item a line.
   */
  static String toText(Object value) {
    if (value == null) return "";
    if (value instanceof WebLogicMBean) return ((WebLogicMBean)value).getName();
    if (value instanceof Object[]) {
      Object[] values = (Object[])value;
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < values.length; i++) {
        if (i > 0) sb.append(", ");
        sb.append(toText(values[i]));
      }
      return sb.toString();
    }
    if (value instanceof char[]) return "";
    return value.toString();
  }
}
