package weblogic.jdbc.jts;

import java.sql.SQLException;

import weblogic.jdbc.common.internal.ConnectionEnv;

/**
 * A statement made on a JTS connection: the driver statement, registered under a key with the
 * pooled connection it was made on. Every call goes to the driver statement; getConnection
 * answers the JTS connection, and close hands the statement back to the pooled connection.
 */
public class Statement implements java.sql.Statement {
  protected final java.sql.Statement stmt;
  protected final ConnectionEnv cc;
  protected final String key;
  protected final java.sql.Connection conn;
  private String statementText;

  public Statement(java.sql.Statement stmt, ConnectionEnv cc, String key, java.sql.Connection conn) {
    this.stmt = stmt;
    this.cc = cc;
    this.key = key;
    this.conn = conn;
  }

  /**
   * The SQL text the statement was prepared with, kept for tracing.
   */
  public void setStatementText(String sql) {
    this.statementText = sql;
  }

  public String getStatementText() {
    return statementText;
  }

  public void close() throws SQLException {
    if (cc != null) cc.removeStatement(key);
    else stmt.close();
  }

  public java.sql.Connection getConnection() throws SQLException {
    return conn;
  }

  public <T> T unwrap(Class<T> iface) throws SQLException {
    return iface.isInstance(this) ? iface.cast(this) : stmt.unwrap(iface);
  }

  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    return iface.isInstance(this) || stmt.isWrapperFor(iface);
  }

  public void addBatch(String a0) throws SQLException {
    stmt.addBatch(a0);
  }
  public void cancel() throws SQLException {
    stmt.cancel();
  }
  public void clearBatch() throws SQLException {
    stmt.clearBatch();
  }
  public void clearWarnings() throws SQLException {
    stmt.clearWarnings();
  }
  public void closeOnCompletion() throws SQLException {
    stmt.closeOnCompletion();
  }
  public boolean execute(String a0) throws SQLException {
    return stmt.execute(a0);
  }
  public boolean execute(String a0, String[] a1) throws SQLException {
    return stmt.execute(a0, a1);
  }
  public boolean execute(String a0, int a1) throws SQLException {
    return stmt.execute(a0, a1);
  }
  public boolean execute(String a0, int[] a1) throws SQLException {
    return stmt.execute(a0, a1);
  }
  public int[] executeBatch() throws SQLException {
    return stmt.executeBatch();
  }
  public java.sql.ResultSet executeQuery(String a0) throws SQLException {
    return stmt.executeQuery(a0);
  }
  public int executeUpdate(String a0) throws SQLException {
    return stmt.executeUpdate(a0);
  }
  public int executeUpdate(String a0, String[] a1) throws SQLException {
    return stmt.executeUpdate(a0, a1);
  }
  public int executeUpdate(String a0, int a1) throws SQLException {
    return stmt.executeUpdate(a0, a1);
  }
  public int executeUpdate(String a0, int[] a1) throws SQLException {
    return stmt.executeUpdate(a0, a1);
  }
  public int getFetchDirection() throws SQLException {
    return stmt.getFetchDirection();
  }
  public int getFetchSize() throws SQLException {
    return stmt.getFetchSize();
  }
  public java.sql.ResultSet getGeneratedKeys() throws SQLException {
    return stmt.getGeneratedKeys();
  }
  public int getMaxFieldSize() throws SQLException {
    return stmt.getMaxFieldSize();
  }
  public int getMaxRows() throws SQLException {
    return stmt.getMaxRows();
  }
  public boolean getMoreResults() throws SQLException {
    return stmt.getMoreResults();
  }
  public boolean getMoreResults(int a0) throws SQLException {
    return stmt.getMoreResults(a0);
  }
  public int getQueryTimeout() throws SQLException {
    return stmt.getQueryTimeout();
  }
  public java.sql.ResultSet getResultSet() throws SQLException {
    return stmt.getResultSet();
  }
  public int getResultSetConcurrency() throws SQLException {
    return stmt.getResultSetConcurrency();
  }
  public int getResultSetHoldability() throws SQLException {
    return stmt.getResultSetHoldability();
  }
  public int getResultSetType() throws SQLException {
    return stmt.getResultSetType();
  }
  public int getUpdateCount() throws SQLException {
    return stmt.getUpdateCount();
  }
  public java.sql.SQLWarning getWarnings() throws SQLException {
    return stmt.getWarnings();
  }
  public boolean isCloseOnCompletion() throws SQLException {
    return stmt.isCloseOnCompletion();
  }
  public boolean isClosed() throws SQLException {
    return stmt.isClosed();
  }
  public boolean isPoolable() throws SQLException {
    return stmt.isPoolable();
  }
  public void setCursorName(String a0) throws SQLException {
    stmt.setCursorName(a0);
  }
  public void setEscapeProcessing(boolean a0) throws SQLException {
    stmt.setEscapeProcessing(a0);
  }
  public void setFetchDirection(int a0) throws SQLException {
    stmt.setFetchDirection(a0);
  }
  public void setFetchSize(int a0) throws SQLException {
    stmt.setFetchSize(a0);
  }
  public void setMaxFieldSize(int a0) throws SQLException {
    stmt.setMaxFieldSize(a0);
  }
  public void setMaxRows(int a0) throws SQLException {
    stmt.setMaxRows(a0);
  }
  public void setPoolable(boolean a0) throws SQLException {
    stmt.setPoolable(a0);
  }
  public void setQueryTimeout(int a0) throws SQLException {
    stmt.setQueryTimeout(a0);
  }
}
