package weblogic.management.configuration;

/**
 * A pool of Jolt connections.
 */
public interface JoltConnectionPoolMBean extends DeploymentMBean {
}
