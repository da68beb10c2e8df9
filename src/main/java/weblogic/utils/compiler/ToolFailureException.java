package weblogic.utils.compiler;

/**
 * A tool could not do its work; the message says why, for the user.
 */
public class ToolFailureException extends Exception {

  public ToolFailureException(String msg) {
    super(msg);
  }

  public ToolFailureException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
