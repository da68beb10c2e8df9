package weblogic.jdbc.common.internal;

import java.sql.Driver;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import weblogic.common.ResourceException;
import weblogic.common.T3ResourceFactory;

/**
 * Makes the connections of a pool with a JDBC driver: driver class, URL and driver properties
 * (user, password, ...), waiting loginDelay seconds before each login.
 */
public class ConnectionEnvFactory implements T3ResourceFactory {
  protected final String poolName;
  protected final String driverName;
  protected final String url;
  protected final int loginDelaySecs;
  protected final int statementCacheSize;
  protected final Properties props;

  public ConnectionEnvFactory(String poolName, String driverName, String url, int loginDelaySecs,
                              int statementCacheSize, Properties props) {
    this.poolName = poolName;
    this.driverName = driverName;
    this.url = url;
    this.loginDelaySecs = loginDelaySecs;
    this.statementCacheSize = statementCacheSize;
    this.props = (props == null) ? new Properties() : props;
  }

  protected void loginDelay() {
    if (loginDelaySecs > 0) {
      try { Thread.sleep(loginDelaySecs * 1000L); } catch (InterruptedException e) {}
    }
  }

  public Object createResource() throws ResourceException {
    loginDelay();
    java.sql.Connection c;
    try {
      Driver d = (Driver) Class.forName(driverName).newInstance();
      c = d.connect(url, props);
    } catch (SQLException e) {
      throw new ResourceException("Connection pool " + poolName + ": could not connect to " + url + ": " + e.getMessage());
    } catch (Exception e) {
      throw new ResourceException("Connection pool " + poolName + ": cannot load driver " + driverName + ": " + e);
    }
    if (c == null) {
      throw new ResourceException("Connection pool " + poolName + ": driver " + driverName + " does not accept URL " + url);
    }
    try {
      return new ConnectionEnv(poolName, c, null, true);
    } catch (SQLException e) {
      try { c.close(); } catch (SQLException ignore) {}
      throw new ResourceException("Connection pool " + poolName + ": " + e.getMessage());
    }
  }

  /**
   * Reads the test table: "SELECT COUNT(*) FROM table" must run.
   */
  public boolean testResource(Object resource, String testTable) {
    ConnectionEnv env = (ConnectionEnv) resource;
    Statement st = null;
    try {
      st = env.conn.jconn.createStatement();
      ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + testTable);
      rs.close();
      if (!env.conn.jconn.getAutoCommit()) env.conn.jconn.rollback();
      return true;
    } catch (SQLException e) {
      return false;
    } finally {
      if (st != null) try { st.close(); } catch (SQLException e) {}
    }
  }

  public void destroyResource(Object resource) {
    ((ConnectionEnv) resource).close();
  }
}
