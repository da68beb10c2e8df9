package weblogic.management.runtime;

/**
 * The runtime state of a WLECConnectionPool.
 */
public interface WLECConnectionPoolRuntimeMBean extends RuntimeMBean {
}
