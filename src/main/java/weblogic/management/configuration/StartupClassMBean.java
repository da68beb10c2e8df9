package weblogic.management.configuration;

/**
 * A class run when a server starts.
 */
public interface StartupClassMBean extends ClassDeploymentMBean {
}
