package weblogic.jdbc.pool;

import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import weblogic.jdbc.common.internal.ConnectionEnv;
import weblogic.jdbc.common.internal.ConnectionPool;
import weblogic.security.acl.Security;

/**
 * The pool driver, for URLs "jdbc:weblogic:pool:NAME": a connection reserved from the server's
 * connection pool NAME (waiting up to the property "waitSecs", 10 by default), which goes back
 * to the pool when it is closed.
 */
public final class Driver implements java.sql.Driver {
  public static final String URL = "jdbc:weblogic:pool";

  static {
    try {
      java.sql.DriverManager.registerDriver(new Driver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(URL + ":");
  }

  public java.sql.Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url)) return null;
    String pool = url.substring(URL.length() + 1);
    int waitSecs = 10;
    if (info != null && info.getProperty("waitSecs") != null) waitSecs = Integer.parseInt(info.getProperty("waitSecs"));
    ConnectionEnv env;
    try {
      env = ConnectionPool.reserveWaitSecs(Security.getCurrentUser(), pool, waitSecs);
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      SQLException se = new SQLException("Cannot reserve a connection of pool " + pool + ": " + e.getMessage());
      se.initCause(e);
      throw se;
    }
    return PoolConnection.create(env);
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
