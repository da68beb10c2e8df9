package weblogic.connector.common.internal;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ManagedConnection;

import weblogic.connector.common.ConnectorDebug;

/**
 * One per pooled ManagedConnection: hands out its connection handles, takes the events the
 * adapter sends about them and gives the ManagedConnection back to the pool when the last handle
 * is closed. The subclasses add what the transaction support level of the adapter asks for.
 */
public abstract class ResourceFactory implements ConnectionEventListener {

  ManagedConnection mc;
  ConnectionPool connPool;
  SecurityContext sc;

  /**
   * Open handles and the time each was handed out, for the leak detector.
   */
  Hashtable handles = new Hashtable();

  ResourceFactory(ManagedConnection mc, ConnectionPool connPool, SecurityContext sc) {
    this.mc = mc;
    this.connPool = connPool;
    this.sc = sc;
    mc.addConnectionEventListener(this);
  }

  /**
   * A handle on the ManagedConnection, which leaves the pool's free set until it is given back.
   */
  public Object createConnection(SecurityContext sc) throws ResourceException {
    Object conn = mc.getConnection(sc.getSubject(), sc.getClientInfo());
    if (conn != null) {
      handles.put(conn, new Long(System.currentTimeMillis()));
      synchronized (connPool) {
        connPool.removeFree(mc);
      }
    }
    return conn;
  }

  /**
   * Another handle on the same ManagedConnection for work in the transaction it is already
   * enlisted in; the pool asks for it only for such a transaction.
   */
  public Object createSharedConnection(SecurityContext sc) throws ResourceException {
    return createConnection(sc);
  }

  /**
   * Called before each use of a handle.
   */
  public abstract void enListResource() throws ResourceException;

  public SecurityContext getSecurityContext() {
    return sc;
  }

  public void resetSecurityContext(SecurityContext sc) {
    this.sc = sc;
  }

  public ManagedConnection getManagedConnection() {
    return mc;
  }

  /**
   * The pool is about to destroy the ManagedConnection.
   */
  public void destroy() {
    mc.removeConnectionEventListener(this);
    handles.clear();
  }

  /**
   * Handles kept longer than the pool's connection duration time (seconds) are taken back.
   */
  public void destroyTimedOutConnections() {
    int duration = connPool.getConnectionDurationTime();
    if (duration <= 0 || handles.isEmpty()) return;
    long limit = System.currentTimeMillis() - duration * 1000L;
    for (Enumeration e = handles.keys(); e.hasMoreElements(); ) {
      Object conn = e.nextElement();
      Long since = (Long)handles.get(conn);
      if (since != null && since.longValue() < limit) {
        if (ConnectorDebug.debugConnectorFreeConnection)
          ConnectorDebug.debug(connPool.getPoolName(), "Taking back connection held over " + duration + " seconds: " + conn);
        handles.remove(conn);
      }
    }
    if (handles.isEmpty()) release();
  }

  /**
   * True while the ManagedConnection does work for a transaction; it stays out of the free pool
   * until the transaction ends.
   */
  boolean inTransaction() {
    return false;
  }

  /**
   * Gives the ManagedConnection back to the free pool, once no handle and no transaction needs it.
   */
  void release() {
    if (!handles.isEmpty() || inTransaction()) return;
    try {
      mc.cleanup();
    } catch (ResourceException re) {
      if (ConnectorDebug.debugConnectorFreeConnection)
        ConnectorDebug.debug(connPool.getPoolName(), "cleanup failed: " + re.getMessage());
    }
    synchronized (connPool) {
      if (connPool.setBorrowed(mc, false) != -1) connPool.addFree(mc);
    }
  }

  public void connectionClosed(ConnectionEvent event) {
    handles.remove(event.getConnectionHandle());
    release();
  }

  public void connectionErrorOccurred(ConnectionEvent event) {
    handles.clear();
    synchronized (connPool) {
      connPool.removeFree(mc);
      connPool.recycle(mc);
    }
  }

  public void localTransactionStarted(ConnectionEvent event) {}

  public void localTransactionCommitted(ConnectionEvent event) {}

  public void localTransactionRolledback(ConnectionEvent event) {}
}
