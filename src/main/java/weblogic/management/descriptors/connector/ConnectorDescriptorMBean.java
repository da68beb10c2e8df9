package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.TopLevelDescriptorMBean;

/**
 * The descriptors of a resource adapter (ra.xml and its extension).
 */
public interface ConnectorDescriptorMBean extends TopLevelDescriptorMBean {
}
