package weblogic.management.runtime;

/**
 * The runtime state of a JoltConnectionPool.
 */
public interface JoltConnectionPoolRuntimeMBean extends RuntimeMBean {
    /** Resets the connections of the pool; returns the outcome code of the reset. */
    int resetConnectionPool();
}
