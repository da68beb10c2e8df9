package weblogic.transaction.internal;

/**
 * Trace output of the transaction manager; callers test their debug category first.
 */
final class TraceHelper {
  private TraceHelper() {}

  static void trace(String msg) {
    System.out.println("<JTA> " + msg);
  }

  static void traceStack(String msg) {
    new Exception("<JTA> " + msg).printStackTrace(System.out);
  }
}
