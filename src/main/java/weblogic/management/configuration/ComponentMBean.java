package weblogic.management.configuration;

/**
 * A module of an application (web application, EJB jar, connector).
 */
public interface ComponentMBean extends DeploymentMBean {

    ApplicationMBean getApplication();

    /** The application the component belongs to (its parent). */
    void setApplication(ApplicationMBean application);

    String getURI();

    void setURI(String uri);
}
