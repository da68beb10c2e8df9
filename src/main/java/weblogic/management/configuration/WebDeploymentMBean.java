package weblogic.management.configuration;

/**
 * A deployment that is also served by web servers (virtual hosts).
 */
public interface WebDeploymentMBean extends DeploymentMBean {
    WebServerMBean[] getWebServers();

    void setWebServers(WebServerMBean[] servers);

    boolean addWebServer(WebServerMBean server);

    boolean removeWebServer(WebServerMBean server);
}
