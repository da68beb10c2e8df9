package weblogic.jdbc.jts;

import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.transaction.SystemException;

import weblogic.logging.NonCatalogLogger;
import weblogic.transaction.Transaction;
import weblogic.transaction.TxHelper;

/**
 * The JTS driver, for URLs "jdbc:weblogic:jts:POOL" (or "jdbc:weblogic:jts" with the pool in
 * the property "connectionPoolID"). Inside a transaction it answers the JTS connection of
 * that transaction, made and enlisted with it on first use, so all work on the pool is
 * committed or rolled back with the transaction. Outside a transaction it answers a plain
 * connection of the pool.
 */
public final class Driver implements java.sql.Driver {
  static final String URL = "jdbc:weblogic:jts";
  private static final NonCatalogLogger log = new NonCatalogLogger("JDBC JTS");

  static {
    try {
      java.sql.DriverManager.registerDriver(new Driver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  static NonCatalogLogger getLog() { return log; }

  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(URL);
  }

  public java.sql.Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url)) return null;
    String pool = (url.length() > URL.length() + 1) ? url.substring(URL.length() + 1)
      : (info == null) ? null : info.getProperty("connectionPoolID");
    if (pool == null || pool.length() == 0) {
      throw new SQLException("JTS JDBC Driver being called without a pool name: " + url);
    }
    Transaction tx = TxHelper.getTransaction();
    if (tx == null) {
      return new weblogic.jdbc.pool.Driver().connect(weblogic.jdbc.pool.Driver.URL + ":" + pool, info);
    }
    Connection conn = Connection.getConnAssociatedWithTx(tx);
    if (conn != null && pool.equals(conn.getPool())) return conn;
    conn = new Connection(pool, tx);
    if (info != null) {
      conn.setEnableTwoPhaseCommit("true".equalsIgnoreCase(info.getProperty("enableTwoPhaseCommit")));
      conn.setDataSourceName(info.getProperty("dataSourceName"));
    }
    try {
      tx.registerSynchronization(conn);
      tx.enlistResource(conn);
    } catch (Exception e) {
      throw new SQLException("Cannot enlist the JTS connection of pool " + pool + " in " + tx + ": " + e.getMessage());
    }
    return conn;
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion() { return 6; }

  public int getMinorVersion() { return 1; }

  public boolean jdbcCompliant() { return true; }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException("getParentLogger");
  }
}
