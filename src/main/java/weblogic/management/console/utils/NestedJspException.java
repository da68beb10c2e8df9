package weblogic.management.console.utils;

import javax.servlet.jsp.JspException;

/**
 * A JspException carrying the exception that caused it.
 */
public class NestedJspException extends JspException {

  public NestedJspException(Exception e) {
    super(e);
  }

  public NestedJspException(Throwable t) {
    super(t);
  }
}
