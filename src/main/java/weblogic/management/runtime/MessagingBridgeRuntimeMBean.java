package weblogic.management.runtime;

/**
 * The runtime state of a MessagingBridge.
 */
public interface MessagingBridgeRuntimeMBean extends RuntimeMBean {
}
