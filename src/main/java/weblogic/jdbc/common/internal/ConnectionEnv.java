package weblogic.jdbc.common.internal;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.sql.XAConnection;
import javax.transaction.xa.XAResource;

import weblogic.common.internal.ResourceAllocator;

/**
 * One physical connection of a pool, as reserved and released: the driver connection, the
 * statements made on it while reserved, and the state to reset on release.
 */
public final class ConnectionEnv {
  /**
   * The driver connection of a ConnectionEnv.
   */
  public static final class PhysicalConnection {
    public final java.sql.Connection jconn;

    PhysicalConnection(java.sql.Connection jconn) {
      this.jconn = jconn;
    }
  }

  public PhysicalConnection conn;
  /** Kept equal to the driver's auto-commit setting by the users of the connection. */
  public boolean autoCommit = true;
  /** Set once the driver connection was handed out to a user; it is not reused after that. */
  public boolean infected = false;

  private final String poolName;
  private final XAConnection xaConn;
  private final boolean pooled;
  private final Hashtable statements = new Hashtable();
  private int statementCount = 0;
  private boolean jts = false;
  private boolean released = false;
  private int defaultIsolationLevel;
  private boolean dirtyIsolationLevel = false;

  ConnectionEnv(String poolName, java.sql.Connection jconn, XAConnection xaConn, boolean pooled) throws SQLException {
    this.poolName = poolName;
    this.conn = new PhysicalConnection(jconn);
    this.xaConn = xaConn;
    this.pooled = pooled;
    this.autoCommit = jconn.getAutoCommit();
    this.defaultIsolationLevel = jconn.getTransactionIsolation();
  }

  public String getPoolName() { return poolName; }

  /** True when the connection came from a pool and goes back to it. */
  public boolean isPooled() { return pooled; }

  public void setJTS() { jts = true; }

  public boolean isJTS() { return jts; }

  /** The XA resource of a connection made by an XA data source, else null. */
  public XAResource getXAResource() throws SQLException {
    return (xaConn == null) ? null : xaConn.getXAResource();
  }

  /**
   * Reserved again: calls through this environment are allowed.
   */
  public void setReserved() {
    released = false;
  }

  /**
   * Throws when the environment is no longer reserved by its user.
   */
  public void checkIfEnabled() throws SQLException {
    if (released) {
      throw new SQLException("Connection of pool " + poolName + " has already been released");
    }
  }

  public synchronized String addStatement(StatementHolder sh) {
    String key = "stmt" + (++statementCount);
    statements.put(key, sh);
    return key;
  }

  /**
   * Closes and forgets a statement registered with addStatement.
   */
  public synchronized void removeStatement(String key) {
    StatementHolder sh = (StatementHolder) statements.remove(key);
    if (sh != null && sh.jstmt != null) {
      try { sh.jstmt.close(); } catch (SQLException e) {}
    }
  }

  /**
   * Prepared statements are not kept between reservations, so there is never one to reuse.
   */
  public StatementHolder getStatementHolderForCachedPrepared(String sql) { return null; }

  public StatementHolder getStatementHolderForCachedPrepared(String sql, int resultSetType, int resultSetConcurrency) { return null; }

  public StatementHolder getStatementHolderForCachedCallable(String sql) { return null; }

  public StatementHolder getStatementHolderForCachedCallable(String sql, int resultSetType, int resultSetConcurrency) { return null; }

  public synchronized void cancelAllStatements() {
    for (Enumeration e = statements.elements(); e.hasMoreElements();) {
      StatementHolder sh = (StatementHolder) e.nextElement();
      try { if (sh.jstmt != null) sh.jstmt.cancel(); } catch (SQLException ex) {}
    }
  }

  /**
   * The isolation level was changed by a user and is reset on release.
   */
  public void setDirtyIsolationLevel(int level) {
    dirtyIsolationLevel = (level != defaultIsolationLevel);
  }

  /**
   * Resets the connection for its next user: statements closed, open work rolled back,
   * auto-commit and isolation level back to their defaults.
   */
  public synchronized void cleanup() throws SQLException {
    for (Enumeration e = statements.keys(); e.hasMoreElements();) removeStatement((String) e.nextElement());
    java.sql.Connection c = conn.jconn;
    if (!c.getAutoCommit()) {
      c.rollback();
      c.setAutoCommit(true);
    }
    autoCommit = true;
    if (dirtyIsolationLevel) {
      c.setTransactionIsolation(defaultIsolationLevel);
      dirtyIsolationLevel = false;
    }
    c.clearWarnings();
    jts = false;
  }

  /**
   * Gives a pooled connection back to its pool (after cleanup); closes any other.
   */
  public void destroy() throws Exception {
    ResourceAllocator ra = ResourceAllocator.getPool(poolName);
    if (pooled && ra != null) {
      cleanup();
      ra.release(this);
    } else {
      destroy(true);
    }
  }

  /**
   * Closes the physical connection; its pool, if any, forgets it.
   */
  public void destroy(boolean closePhysical) throws Exception {
    ResourceAllocator ra = ResourceAllocator.getPool(poolName);
    if (ra != null) {
      ra.destroyResource(this);
    } else if (closePhysical) {
      close();
    }
  }

  /**
   * Given back to the pool: calls through this environment are refused.
   */
  public void markReleased() {
    released = true;
  }

  /**
   * Closes the driver connection (and the XA connection it came from).
   */
  void close() {
    released = true;
    try { conn.jconn.close(); } catch (SQLException e) {}
    if (xaConn != null) {
      try { xaConn.close(); } catch (SQLException e) {}
    }
  }

  public String toString() {
    return "ConnectionEnv[" + poolName + ", " + conn.jconn + "]";
  }
}
