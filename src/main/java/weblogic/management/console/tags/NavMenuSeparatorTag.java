package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.utils.NestedJspException;

/**
 * A line between entries of a node's popup menu.
 */
public class NavMenuSeparatorTag extends TagSupport {

  public int doStartTag() throws JspException {
    try {
      pageContext.getOut().println("<menu separator='true'/>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }
}
