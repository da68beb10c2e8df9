package weblogic.jdbc.oci;

import java.sql.SQLException;

import weblogic.db.oci.OciConnection;

/**
 * A statement of an OCI connection. Its work is done by the OCI native binding; the calls that
 * need it refuse while the binding's library is not loaded.
 */
public class Statement implements java.sql.Statement {
  protected Connection connection;
  protected OciConnection ociconn;

  public Statement() {
  }

  static SQLException notAvailable() {
    return new SQLException("The OCI native library is not loaded");
  }

  void private_connection(Connection connection, OciConnection ociconn) {
    this.connection = connection;
    this.ociconn = ociconn;
    connection.private_addStmt(this);
  }

  void private_parse(String sql) throws SQLException {
    throw notAvailable();
  }

  public void close() throws SQLException {
    if (connection != null) connection.private_removeStmt(this);
  }

  public java.sql.Connection getConnection() throws SQLException {
    return connection;
  }

  public void addBatch(String a0) throws SQLException {
    throw notAvailable();
  }
  public void cancel() throws SQLException {
    throw notAvailable();
  }
  public void clearBatch() throws SQLException {
    throw notAvailable();
  }
  public void clearWarnings() throws SQLException {
    throw notAvailable();
  }
  public void closeOnCompletion() throws SQLException {
    throw notAvailable();
  }
  public boolean execute(String a0) throws SQLException {
    throw notAvailable();
  }
  public boolean execute(String a0, String[] a1) throws SQLException {
    throw notAvailable();
  }
  public boolean execute(String a0, int a1) throws SQLException {
    throw notAvailable();
  }
  public boolean execute(String a0, int[] a1) throws SQLException {
    throw notAvailable();
  }
  public int[] executeBatch() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet executeQuery(String a0) throws SQLException {
    throw notAvailable();
  }
  public int executeUpdate(String a0) throws SQLException {
    throw notAvailable();
  }
  public int executeUpdate(String a0, String[] a1) throws SQLException {
    throw notAvailable();
  }
  public int executeUpdate(String a0, int a1) throws SQLException {
    throw notAvailable();
  }
  public int executeUpdate(String a0, int[] a1) throws SQLException {
    throw notAvailable();
  }
  public int getFetchDirection() throws SQLException {
    throw notAvailable();
  }
  public int getFetchSize() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getGeneratedKeys() throws SQLException {
    throw notAvailable();
  }
  public int getMaxFieldSize() throws SQLException {
    throw notAvailable();
  }
  public int getMaxRows() throws SQLException {
    throw notAvailable();
  }
  public boolean getMoreResults() throws SQLException {
    throw notAvailable();
  }
  public boolean getMoreResults(int a0) throws SQLException {
    throw notAvailable();
  }
  public int getQueryTimeout() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getResultSet() throws SQLException {
    throw notAvailable();
  }
  public int getResultSetConcurrency() throws SQLException {
    throw notAvailable();
  }
  public int getResultSetHoldability() throws SQLException {
    throw notAvailable();
  }
  public int getResultSetType() throws SQLException {
    throw notAvailable();
  }
  public int getUpdateCount() throws SQLException {
    throw notAvailable();
  }
  public java.sql.SQLWarning getWarnings() throws SQLException {
    throw notAvailable();
  }
  public boolean isCloseOnCompletion() throws SQLException {
    throw notAvailable();
  }
  public boolean isClosed() throws SQLException {
    throw notAvailable();
  }
  public boolean isPoolable() throws SQLException {
    throw notAvailable();
  }
  public boolean isWrapperFor(Class<?> a0) throws SQLException {
    throw notAvailable();
  }
  public void setCursorName(String a0) throws SQLException {
    throw notAvailable();
  }
  public void setEscapeProcessing(boolean a0) throws SQLException {
    throw notAvailable();
  }
  public void setFetchDirection(int a0) throws SQLException {
    throw notAvailable();
  }
  public void setFetchSize(int a0) throws SQLException {
    throw notAvailable();
  }
  public void setMaxFieldSize(int a0) throws SQLException {
    throw notAvailable();
  }
  public void setMaxRows(int a0) throws SQLException {
    throw notAvailable();
  }
  public void setPoolable(boolean a0) throws SQLException {
    throw notAvailable();
  }
  public void setQueryTimeout(int a0) throws SQLException {
    throw notAvailable();
  }
  public <T> T unwrap(Class<T> a0) throws SQLException {
    throw notAvailable();
  }
}
