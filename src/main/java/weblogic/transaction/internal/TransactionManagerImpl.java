package weblogic.transaction.internal;

import java.util.HashMap;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.Xid;

import weblogic.transaction.TransactionManager;

/**
 * The JTA side of the transaction manager: one transaction per thread, begun, committed and
 * rolled back here; the transactions in progress are kept by Xid.
 */
public class TransactionManagerImpl implements TransactionManager, TransactionManager.Interceptor {
  private static ServerTransactionManagerImpl tm;

  private final ThreadLocal current = new ThreadLocal();
  private final HashMap active = new HashMap();
  private final String serverName;
  private int timeoutSeconds = 30;

  TransactionManagerImpl(String serverName) {
    this.serverName = serverName;
  }

  public static synchronized TransactionManager getTransactionManager() {
    if (tm == null) tm = new ServerTransactionManagerImpl(System.getProperty("weblogic.Name", "myserver"));
    return tm;
  }

  String getServerName() { return serverName; }

  public void begin() throws NotSupportedException, SystemException {
    begin(null);
  }

  public void begin(String name) throws NotSupportedException, SystemException {
    if (current.get() != null) {
      throw new NotSupportedException("Another transaction is associated with this thread: " + current.get());
    }
    TransactionImpl tx = new TransactionImpl(XidImpl.create(serverName), name, timeoutSeconds);
    synchronized (active) {
      active.put(tx.getXID(), tx);
    }
    current.set(tx);
  }

  private TransactionImpl requireTx() throws IllegalStateException {
    TransactionImpl tx = (TransactionImpl) current.get();
    if (tx == null) throw new IllegalStateException("No transaction associated with this thread");
    return tx;
  }

  public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException,
    SecurityException, IllegalStateException, SystemException {
    TransactionImpl tx = requireTx();
    try {
      tx.commit();
    } finally {
      current.set(null);
    }
  }

  public void rollback() throws IllegalStateException, SecurityException, SystemException {
    TransactionImpl tx = requireTx();
    try {
      tx.rollback();
    } finally {
      current.set(null);
    }
  }

  public void setRollbackOnly() throws IllegalStateException, SystemException {
    requireTx().setRollbackOnly();
  }

  public int getStatus() throws SystemException {
    TransactionImpl tx = (TransactionImpl) current.get();
    return (tx == null) ? Status.STATUS_NO_TRANSACTION : tx.getStatus();
  }

  public Transaction getTransaction() throws SystemException {
    return (Transaction) current.get();
  }

  public void setTransactionTimeout(int seconds) throws SystemException {
    timeoutSeconds = (seconds > 0) ? seconds : 30;
  }

  public Transaction suspend() throws SystemException {
    Transaction tx = (Transaction) current.get();
    current.set(null);
    return tx;
  }

  public void resume(Transaction tx) throws InvalidTransactionException, IllegalStateException, SystemException {
    if (current.get() != null) throw new IllegalStateException("A transaction is already associated with this thread");
    if (tx != null && !(tx instanceof TransactionImpl)) throw new InvalidTransactionException("Not a transaction of this manager: " + tx);
    current.set(tx);
  }

  /**
   * The transaction in progress with this Xid, or null.
   */
  public weblogic.transaction.Transaction getTransaction(Xid xid) {
    synchronized (active) {
      return (weblogic.transaction.Transaction) active.get(xid);
    }
  }

  void forget(TransactionImpl tx) {
    synchronized (active) {
      active.remove(tx.getXID());
    }
  }

  public Interceptor getInterceptor() { return this; }

  public Object sendRequest(Object obj) {
    return current.get();
  }
}
