package weblogic.connector.common.internal;

import weblogic.management.ManagementException;
import weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean;
import weblogic.management.runtime.ConnectorConnectionRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime view of one resource adapter's connection pool.
 */
public class ConnectionPoolRuntimeMBeanImpl extends RuntimeMBeanDelegate
    implements ConnectorConnectionPoolRuntimeMBean {

  private final ConnectionPool pool;

  public ConnectionPoolRuntimeMBeanImpl(ConnectionPool pool) throws ManagementException {
    super(pool.getPoolName(), "ConnectorConnectionPoolRuntime");
    this.pool = pool;
  }

  public String getPoolName() {
    return pool.getPoolName();
  }

  public String getJNDIName() {
    return pool.getJNDIName();
  }

  public int getMaxCapacity() {
    return pool.getMaxCapacity();
  }

  public int getActiveConnectionsCurrentCount() {
    return pool.getActiveConnectionsCurrentCount();
  }

  public int getFreeConnectionsCurrentCount() {
    return pool.getFreeConnectionsCurrentCount();
  }

  public int getConnectionsCreatedTotalCount() {
    return pool.getConnectionsCreatedTotalCount();
  }

  public int getConnectionsDestroyedTotalCount() {
    return pool.getConnectionsDestroyedTotalCount();
  }

  public ConnectorConnectionRuntimeMBean[] getConnections() {
    return pool.getConnectionRuntimeMBeans();
  }
}
