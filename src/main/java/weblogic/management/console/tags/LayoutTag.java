package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A tag that lays out the elements inside it: it writes what goes before and after each one.
 */
public interface LayoutTag extends Tag {

  public int doStartLayout(LayoutElementTag element) throws JspException;

  public int doEndLayout(LayoutElementTag element) throws JspException;
}
