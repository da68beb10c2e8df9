package weblogic.management.configuration;

/**
 * The HTTP server of a server, or a virtual host.
 */
public interface WebServerMBean extends DeploymentMBean {
    WebDeploymentMBean[] getWebDeployments();

    /** Deploys and undeploys what is targeted to this web server now. */
    void updateDeployments();

    boolean addWebDeployment(WebDeploymentMBean deployment);

    boolean removeWebDeployment(WebDeploymentMBean deployment);
}
