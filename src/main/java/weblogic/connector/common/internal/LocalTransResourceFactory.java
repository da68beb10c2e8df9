package weblogic.connector.common.internal;

import javax.resource.ResourceException;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;

import weblogic.connector.common.ConnectorDebug;
import weblogic.transaction.Transaction;
import weblogic.transaction.TxHelper;

/**
 * For LocalTransaction adapters: on first use inside a transaction a local transaction is begun
 * on the ManagedConnection, and it is committed or rolled back as that transaction completes.
 */
public class LocalTransResourceFactory extends ResourceFactory implements Synchronization {

  private Transaction enlistedTx;
  private LocalTransaction localTx;

  LocalTransResourceFactory(ManagedConnection mc, ConnectionPool connPool, SecurityContext sc) {
    super(mc, connPool, sc);
  }

  public synchronized void enListResource() throws ResourceException {
    Transaction tx = TxHelper.getTransaction();
    if (tx == null || tx.equals(enlistedTx)) return;
    if (enlistedTx != null)
      throw new ResourceException("Connection of pool " + connPool.getPoolName() + " is in use by transaction " + enlistedTx);
    LocalTransaction ltx = mc.getLocalTransaction();
    try {
      tx.registerSynchronization(this);
    } catch (Exception e) {
      ResourceException re = new ResourceException("Could not join transaction " + tx + ": " + e);
      re.setLinkedException(e);
      throw re;
    }
    ltx.begin();
    localTx = ltx;
    enlistedTx = tx;
    Object index = connPool.resourceToIndexMap.get(mc);
    if (index != null) connPool.txToIndexMap.put(tx, index);
    if (ConnectorDebug.debugConnectorAllocConnection)
      ConnectorDebug.debug(connPool.getPoolName(), "local transaction begun for " + tx);
  }

  synchronized boolean inTransaction() {
    return enlistedTx != null;
  }

  public void beforeCompletion() {
  }

  public void afterCompletion(int status) {
    synchronized (this) {
      if (enlistedTx == null) return;
      try {
        if (status == Status.STATUS_COMMITTED) localTx.commit();
        else localTx.rollback();
      } catch (ResourceException re) {
        ConnectorDebug.debug(connPool.getPoolName(), "local transaction end failed: " + re);
      }
      connPool.txToIndexMap.remove(enlistedTx);
      enlistedTx = null;
      localTx = null;
    }
    release();
  }

  /**
   * The pool is going away: a local transaction still open is rolled back.
   */
  public synchronized void unregisterResource() throws SystemException {
    if (enlistedTx == null) return;
    connPool.txToIndexMap.remove(enlistedTx);
    enlistedTx = null;
    try {
      localTx.rollback();
    } catch (ResourceException re) {
      throw new SystemException(re.toString());
    } finally {
      localTx = null;
    }
  }
}
