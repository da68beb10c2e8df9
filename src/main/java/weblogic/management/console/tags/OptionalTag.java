package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Groups the optional columns of a table: they are registered like the others, and the table
 * shows those its show list names.
 */
public class OptionalTag extends TagSupport {

  public int doStartTag() throws JspException {
    return EVAL_BODY_INCLUDE;
  }
}
