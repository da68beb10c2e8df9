package weblogic.management.configuration;

/**
 * A class run when a server starts.
 */
public interface StartupClassMBean extends ClassDeploymentMBean {
    String getClassName();

    void setClassName(String className);

    String getArguments();

    void setArguments(String arguments);

    boolean isFailureIsFatal();

    void setFailureIsFatal(boolean failureIsFatal);

    boolean isLoadBeforeAppDeployments();

    void setLoadBeforeAppDeployments(boolean loadBeforeAppDeployments);
}
