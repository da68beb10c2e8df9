package weblogic.management.runtime;

/**
 * The runtime state of a Cluster.
 */
public interface ClusterRuntimeMBean extends RuntimeMBean {
}
