package weblogic.transaction;

/**
 * The program's transaction manager, as handed out by TxHelper.
 */
public interface TransactionManager extends javax.transaction.TransactionManager {

  /**
   * Carries the thread's transaction across remote calls.
   */
  Interceptor getInterceptor();

  interface Interceptor {
    /**
     * Returns the context to send with an outgoing request: the thread's transaction, or null.
     */
    Object sendRequest(Object obj);
  }
}
