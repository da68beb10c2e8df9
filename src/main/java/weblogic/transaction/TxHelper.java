package weblogic.transaction;

import javax.transaction.Status;
import javax.transaction.SystemException;

import weblogic.transaction.internal.TransactionManagerImpl;

/**
 * Static access to the transaction manager and to the calling thread's transaction.
 */
public final class TxHelper {

  private TxHelper() {}

  public static TransactionManager getTransactionManager() {
    return TransactionManagerImpl.getTransactionManager();
  }

  /**
   * The transaction of the calling thread, or null.
   */
  public static Transaction getTransaction() {
    try {
      return (Transaction) getTransactionManager().getTransaction();
    } catch (SystemException e) {
      return null;
    }
  }

  public static String status2String(int status) {
    switch (status) {
    case Status.STATUS_ACTIVE: return "Active";
    case Status.STATUS_MARKED_ROLLBACK: return "Marked rollback";
    case Status.STATUS_PREPARED: return "Prepared";
    case Status.STATUS_COMMITTED: return "Committed";
    case Status.STATUS_ROLLEDBACK: return "Rolled back";
    case Status.STATUS_UNKNOWN: return "Unknown";
    case Status.STATUS_NO_TRANSACTION: return "No transaction";
    case Status.STATUS_PREPARING: return "Preparing";
    case Status.STATUS_COMMITTING: return "Committing";
    case Status.STATUS_ROLLING_BACK: return "Rolling back";
    default: return "Status " + status;
    }
  }
}
