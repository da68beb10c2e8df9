package weblogic.management.configuration;

/**
 * A class run when a server shuts down.
 */
public interface ShutdownClassMBean extends ClassDeploymentMBean {
    String getClassName();

    void setClassName(String className);

    String getArguments();

    void setArguments(String arguments);
}
