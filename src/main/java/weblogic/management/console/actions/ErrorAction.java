package weblogic.management.console.actions;

import javax.servlet.jsp.PageContext;

/**
 * Shows the console's error page for a message or an exception.
 */
public class ErrorAction implements Action {

  /** The console's error page (the error page of every console page context). */
  public static final String PAGE = "/common/error.jsp";

  /** Request attribute under which the error page finds the message. */
  public static final String MESSAGE_ATTRIBUTE = "weblogic.console.ErrorMessage";

  private String mMessage = null;
  private Exception mException = null;

  public ErrorAction(String message) {
    mMessage = message;
  }

  public ErrorAction(Exception e) {
    mException = e;
    mMessage = e == null ? null : e.getMessage();
  }

  public Exception getException() {
    return mException;
  }

  public String getMessage() {
    return mMessage;
  }

  public Action perform(ActionContext ac) {
    PageContext pc = ac.getPageContext();
    if (mException != null) {
      pc.getRequest().setAttribute(PageContext.EXCEPTION, mException);
      ac.reportException(mException);
    } else {
      ac.report(mMessage);
    }
    pc.getRequest().setAttribute(MESSAGE_ATTRIBUTE, mMessage);
    return new ForwardAction(PAGE);
  }

  public String toString() {
    return "ErrorAction(" + mMessage + ")";
  }
}
