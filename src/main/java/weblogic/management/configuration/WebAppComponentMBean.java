package weblogic.management.configuration;

/**
 * A web application module.
 */
public interface WebAppComponentMBean extends ComponentMBean, WebDeploymentMBean {
}
