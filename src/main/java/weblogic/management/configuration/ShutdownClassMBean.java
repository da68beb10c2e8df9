package weblogic.management.configuration;

/**
 * A class run when a server shuts down.
 */
public interface ShutdownClassMBean extends ClassDeploymentMBean {
}
