package weblogic.management.descriptors;

/**
 * The descriptors of an enterprise application (application.xml and its extensions).
 */
public interface ApplicationDescriptorMBean extends TopLevelDescriptorMBean {

    /**
     * The application.xml of the application, or null if it has none.
     */
    weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean getJ2EEApplicationDescriptor();
}
