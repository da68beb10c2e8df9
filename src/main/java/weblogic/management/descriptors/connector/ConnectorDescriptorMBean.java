package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.TopLevelDescriptorMBean;

/**
 * The descriptors of a resource adapter (ra.xml and its extension), and the jar files the adapter
 * archive holds.
 */
public interface ConnectorDescriptorMBean extends TopLevelDescriptorMBean {

    RAMBean getRA();
    void setRA(RAMBean ra);
    WeblogicRAMBean getWeblogicRA();
    void setWeblogicRA(WeblogicRAMBean weblogicRA);
    JarFileMBean[] getJarFiles();
    void setJarFiles(JarFileMBean[] jarFiles);
}
