package weblogic.management.configuration;

import weblogic.management.deploy.ClientCoordinatorOneWay;
import weblogic.management.descriptors.WebDescriptorMBean;

/**
 * A web application module.
 */
public interface WebAppComponentMBean extends ComponentMBean, WebDeploymentMBean {
    boolean isPreferWebInfClasses();

    /**
     * Removes the named files (separated by ';') from the application staged on the admin
     * server; false if any could not be removed.
     */
    boolean deleteFromStage(String files);

    /**
     * Deletes the named files (separated by ';') from the web application on its targets. The
     * outcome goes to the callback (may be null); timeout in seconds, null for the default.
     */
    void deleteFiles(Integer responseId, String files, ClientCoordinatorOneWay callback, Long timeout);

    /**
     * Distributes the named files (separated by ';'), uploaded under adminPath on the admin
     * server, to the web application on its targets.
     */
    void refresh(Integer responseId, String adminPath, String files, ClientCoordinatorOneWay callback, Long timeout);

    /** The web application's descriptors (web.xml and its extension), read on first use. */
    weblogic.management.descriptors.WebDescriptorMBean findOrCreateWebDescriptor();
}
