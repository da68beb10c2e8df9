package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import weblogic.management.console.helpers.Helpers;

/**
 * An entry of the popup menu of a navigation tree node: a label and the url of its action.
 */
public class NavPopupTag extends NavNodeTag {

  public int doStartTag() throws JspException {
    if (mVetoed) return SKIP_BODY;
    try {
      JspWriter writer = pageContext.getOut();
      writer.print("<menu label='");
      if (mLabel != null) writer.print(encode(mLabel));
      if (mAction != null) {
        writer.print("' url='");
        writer.print(encode(Helpers.url(pageContext).getUrl(mAction)));
      }
      if (mTarget != null) {
        writer.print("' target='");
        writer.print(encode(mTarget));
      }
      writer.println("'/>");
    } catch (Exception e) {
      throw new JspException(e.getMessage());
    }
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException {
    return EVAL_PAGE;
  }
}
