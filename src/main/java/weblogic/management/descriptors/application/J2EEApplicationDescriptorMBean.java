package weblogic.management.descriptors.application;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The application.xml of an enterprise application.
 */
public interface J2EEApplicationDescriptorMBean extends XMLElementMBean {

    String getDisplayName();
    void setDisplayName(String displayName);
    String getDescription();
    void setDescription(String description);
    String getSmallIconFileName();
    void setSmallIconFileName(String fileName);
    String getLargeIconFileName();
    void setLargeIconFileName(String fileName);
    WebModuleMBean[] getWebModules();
    EJBModuleMBean[] getEJBModules();
    ConnectorModuleMBean[] getConnectorModules();
}
