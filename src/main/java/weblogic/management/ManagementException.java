package weblogic.management;

/**
 * A management operation failed; may carry the exception that caused it.
 */
public class ManagementException extends Exception {
  private Throwable nested;

  public ManagementException(String msg) {
    super(msg);
  }

  public ManagementException(Throwable nested) {
    super(nested == null ? null : nested.toString());
    this.nested = nested;
  }

  public ManagementException(String msg, Throwable nested) {
    super(msg);
    this.nested = nested;
  }

  public Throwable getNested() {
    return nested;
  }

  public Throwable getNestedException() {
    return nested;
  }

  public Throwable getCause() {
    return nested;
  }
}
