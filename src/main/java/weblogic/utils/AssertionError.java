package weblogic.utils;

/**
 * Thrown when a condition the code relies on does not hold.
 */
public class AssertionError extends NestedError {

  public AssertionError() {
    super("Assertion violated");
  }

  public AssertionError(String msg) {
    super(msg);
  }

  public AssertionError(Throwable nested) {
    super(nested);
  }

  public AssertionError(String msg, Throwable nested) {
    super(msg, nested);
  }
}
