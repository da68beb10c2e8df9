package weblogic.transaction.internal;

/**
 * The reason a transaction is rolled back when it timed out.
 */
public class TimedOutException extends Exception {
  public TimedOutException(String msg) {
    super(msg);
  }
}
