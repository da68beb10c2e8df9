/*
 * Renders a bean attribute as an HTML select list whose options are the attribute's valid values,
 * adding an empty choice when needed and marking the option equal to the current value as
 * selected. It runs the superclass start logic first, then reads value, required flag and valid
 * values through getInfo().
 */
package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import weblogic.html.EntityEscape;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Valid;
import weblogic.management.console.utils.NestedJspException;

public class DropdownControlTag extends ControlTag
{
  private static final String DEFAULT_NULL_LABELID = "valid.none";

  /**
   * Render out the tag using config information from the bean.
   * @return whether to process the rest of the page
   */
  public int doStartTag() throws JspException {
    // The superclass result is ignored; this method returns EVAL_PAGE unless an exception is
    // wrapped and thrown.
    super.doStartTag();
    try {
      Object value = getValue();
      boolean required = getInfo().getAttribute().isRequired();
      Object bean = getBean();
      Object parent = getBeanOrParent();
      // get the possible values
      Valid[] options = getInfo().getAttribute().getValids(parent);

      JspWriter out = pageContext.getOut();

      out.print("<select name='");
      out.print(getName());
      out.print("' tabindex='");
      out.print(getInfo().getTabIndex());
      out.print("'>");

      // An empty choice is offered when the attribute is optional, has no value yet, or there is
      // neither a bean nor any valid option, so that last case still shows one entry; it is
      // selected only when the value is null.
      if (!required || value == null
        || bean == null && (options == null || options.length == 0)) {
        out.print("<option value=''");
        if (value == null) {
          out.print(" selected");
        }
        out.print(">");
        String nullLabelId = getNullLabelId();
        // Catalog key "valid.none" is used when no null label id is configured.
        if (nullLabelId == null) nullLabelId = DEFAULT_NULL_LABELID;
        out.print(Helpers.catalog(pageContext).getText(nullLabelId));
        out.print("</option>");
      }
      if (options != null) {
        for(int i = 0; i < options.length; i++) {
          String label = options[i].getLabel(Helpers.catalog(pageContext));
          Object obj = options[i].getValue();
          // Option values and labels are entity-escaped before output.
          String val = convertToFormValue(obj);
          out.print("<option value='");
          out.print(EntityEscape.escapeString(val));
          out.print("'");
          // Selection compares the raw option value with the current value using equals, not the
          // converted form string.
          if (value != null && value.equals(obj))
            out.print(" selected");
          out.print(">");
          out.print(EntityEscape.escapeString(label));
          out.print("</option>");
        }
      }

      out.print("</select>");
      out.print("&nbsp;");

      return EVAL_PAGE;
    } catch (Exception e) {
      e.printStackTrace();
      throw new NestedJspException(e);
    }
  }
}
