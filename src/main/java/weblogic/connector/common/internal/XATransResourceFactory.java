package weblogic.connector.common.internal;

import javax.resource.ResourceException;
import javax.resource.spi.ManagedConnection;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;

import weblogic.connector.common.ConnectorDebug;
import weblogic.transaction.Transaction;
import weblogic.transaction.TxHelper;

/**
 * For XATransaction adapters: the ManagedConnection's XAResource, wrapped, is enlisted in the
 * caller's transaction on first use; handles asked for in that transaction share it.
 */
public class XATransResourceFactory extends ResourceFactory implements Synchronization {

  private Transaction enlistedTx;

  XATransResourceFactory(ManagedConnection mc, ConnectionPool connPool, SecurityContext sc) {
    super(mc, connPool, sc);
  }

  public synchronized void enListResource() throws ResourceException {
    Transaction tx = TxHelper.getTransaction();
    if (tx == null || tx.equals(enlistedTx)) return;
    XATransXAWrapper wrapper = new XATransXAWrapper(mc.getXAResource(), this);
    try {
      if (!tx.enlistResource(wrapper))
        throw new ResourceException("Transaction " + tx + " refused the XAResource of pool " + connPool.getPoolName());
      tx.registerSynchronization(this);
    } catch (ResourceException re) {
      throw re;
    } catch (Exception e) {
      ResourceException re = new ResourceException("Could not enlist in transaction " + tx + ": " + e);
      re.setLinkedException(e);
      throw re;
    }
    enlistedTx = tx;
    connPool.setXAResWrapper(wrapper);
    Object index = connPool.resourceToIndexMap.get(mc);
    if (index != null) connPool.txToIndexMap.put(tx, index);
    if (ConnectorDebug.debugConnectorXAResource)
      ConnectorDebug.debug(connPool.getPoolName(), "enlisted " + wrapper + " in " + tx);
  }

  synchronized boolean inTransaction() {
    return enlistedTx != null;
  }

  public void beforeCompletion() {
  }

  public void afterCompletion(int status) {
    synchronized (this) {
      if (enlistedTx == null) return;
      connPool.txToIndexMap.remove(enlistedTx);
      enlistedTx = null;
    }
    release();
  }

  /**
   * The pool is going away: a transaction still using this connection can only roll back.
   */
  public synchronized void unregisterResource() throws SystemException {
    if (enlistedTx == null) return;
    connPool.txToIndexMap.remove(enlistedTx);
    Transaction tx = enlistedTx;
    enlistedTx = null;
    if (tx.getStatus() == Status.STATUS_ACTIVE) tx.setRollbackOnly();
  }
}
