package weblogic.management.runtime;

/**
 * The runtime state of a ConnectorConnectionPool.
 */
public interface ConnectorConnectionPoolRuntimeMBean extends RuntimeMBean {
}
