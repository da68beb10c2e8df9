package weblogic.utils;

/**
 * An error that carries the throwable that caused it.
 */
public class NestedError extends Error {

  private Throwable nested;

  public NestedError() {
    super();
  }

  public NestedError(String msg) {
    super(msg);
  }

  public NestedError(Throwable nested) {
    super(nested == null ? null : nested.toString(), nested);
    this.nested = nested;
  }

  public NestedError(String msg, Throwable nested) {
    super(msg, nested);
    this.nested = nested;
  }

  public Throwable getNestedException() {
    return nested;
  }

  public Throwable getNested() {
    return nested;
  }

  public String getMessage() {
    String msg = super.getMessage();
    if (nested == null || msg == null || msg.equals(nested.toString())) return msg;
    return msg + " - with nested exception:\n[" + nested + "]";
  }
}
