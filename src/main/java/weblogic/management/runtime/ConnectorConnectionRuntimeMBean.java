package weblogic.management.runtime;

/**
 * The runtime state of a ConnectorConnection.
 */
public interface ConnectorConnectionRuntimeMBean extends RuntimeMBean {
    String getTransactionSupport();

    /**
     * True while a caller holds the connection.
     */
    boolean isInUse();
}
