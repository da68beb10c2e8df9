package weblogic.management.configuration;

/**
 * A class that the server runs on its targets.
 */
public interface ClassDeploymentMBean extends DeploymentMBean {

    String getArguments();

    void setArguments(String arguments);
}
