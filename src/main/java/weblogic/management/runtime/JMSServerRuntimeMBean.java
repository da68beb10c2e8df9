package weblogic.management.runtime;

/**
 * The state of a JMS server.
 */
public interface JMSServerRuntimeMBean extends RuntimeMBean {
}
