package weblogic.management.descriptors;

/**
 * The descriptors of an enterprise application (application.xml and its extensions).
 */
public interface ApplicationDescriptorMBean extends TopLevelDescriptorMBean {
}
