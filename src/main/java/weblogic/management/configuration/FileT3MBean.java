package weblogic.management.configuration;

/**
 * A file system served over T3.
 */
public interface FileT3MBean extends DeploymentMBean {
    String getPath();

    void setPath(String path);
}
