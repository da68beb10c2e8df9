package weblogic.management.runtime;

/**
 * The runtime state of a JMSConnection.
 */
public interface JMSConnectionRuntimeMBean extends RuntimeMBean {
}
