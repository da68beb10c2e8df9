package weblogic.jdbc.rmi.internal;

import java.rmi.Remote;
import java.util.Properties;

/**
 * The server side of a connection used from another JVM: the connection, the driver
 * properties and settings it was made with, and its pool.
 */
public class ConnectionImpl implements Remote {
  private final transient java.sql.Connection conn;
  private final Properties props;
  private final RmiDriverSettings settings;
  private final String poolName;

  public ConnectionImpl(java.sql.Connection conn, Properties props, RmiDriverSettings settings, String poolName) {
    this.conn = conn;
    this.props = props;
    this.settings = settings;
    this.poolName = poolName;
  }

  public java.sql.Connection getConnection() { return conn; }

  public Properties getProperties() { return props; }

  public RmiDriverSettings getRmiDriverSettings() { return settings; }

  public String getPoolName() { return poolName; }
}
