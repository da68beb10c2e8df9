package weblogic.management.runtime;

/**
 * The runtime state of a JDBCConnectionPool.
 */
public interface JDBCConnectionPoolRuntimeMBean extends RuntimeMBean {
}
