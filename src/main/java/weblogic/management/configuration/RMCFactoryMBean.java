package weblogic.management.configuration;

/**
 * A resource manager connection factory.
 */
public interface RMCFactoryMBean extends DeploymentMBean {
}
