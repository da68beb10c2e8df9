package weblogic.transaction;

import javax.transaction.xa.Xid;

/**
 * A transaction of the program's transaction manager: the JTA transaction plus its id, a
 * name, its remaining lifetime and named properties (for example "ISOLATION LEVEL").
 */
public interface Transaction extends javax.transaction.Transaction {

  Xid getXID();

  String getName();

  String getStatusAsString();

  /**
   * Milliseconds until the transaction times out; zero or less once it has.
   */
  long getTimeToLiveMillis();

  Object getProperty(String name);

  void setProperty(String name, Object value);

  /**
   * Marks the transaction for rollback and keeps the reason.
   */
  void setRollbackOnly(Throwable reason) throws IllegalStateException;
}
