package weblogic.utils;

/**
 * An unchecked exception that carries the exception that caused it.
 */
public class NestedRuntimeException extends RuntimeException {

  private Throwable nested;

  public NestedRuntimeException() {
    super();
  }

  public NestedRuntimeException(String msg) {
    super(msg);
  }

  public NestedRuntimeException(Throwable nested) {
    super(nested == null ? null : nested.toString(), nested);
    this.nested = nested;
  }

  public NestedRuntimeException(String msg, Throwable nested) {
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
