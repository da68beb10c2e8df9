package weblogic.management.runtime;

/**
 * The runtime state of a ConnectorConnection.
 */
public interface ConnectorConnectionRuntimeMBean extends RuntimeMBean {
}
