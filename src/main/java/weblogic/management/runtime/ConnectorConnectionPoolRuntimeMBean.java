package weblogic.management.runtime;

/**
 * The runtime state of a ConnectorConnectionPool.
 */
public interface ConnectorConnectionPoolRuntimeMBean extends RuntimeMBean {
    String getPoolName();

    String getJNDIName();

    int getMaxCapacity();

    int getActiveConnectionsCurrentCount();

    int getFreeConnectionsCurrentCount();

    int getConnectionsCreatedTotalCount();

    int getConnectionsDestroyedTotalCount();

    ConnectorConnectionRuntimeMBean[] getConnections();
}
