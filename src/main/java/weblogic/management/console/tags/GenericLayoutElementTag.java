package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A piece of a form's layout (a row) whose content is the tag's body.
 */
public class GenericLayoutElementTag extends TagSupport implements LayoutElementTag {

  public int doStartTag() throws JspException {
    return TagUtils.doStartLayout(this);
  }

  public int doEndTag() throws JspException {
    TagUtils.doEndLayout(this);
    return EVAL_PAGE;
  }
}
