package weblogic.management.configuration;

/**
 * A JMS server.
 */
public interface JMSServerMBean extends DeploymentMBean {
}
