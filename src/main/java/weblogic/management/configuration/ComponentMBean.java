package weblogic.management.configuration;

/**
 * A module of an application (web application, EJB jar, connector).
 */
public interface ComponentMBean extends DeploymentMBean {

    ApplicationMBean getApplication();

    String getURI();

    void setURI(String uri);
}
