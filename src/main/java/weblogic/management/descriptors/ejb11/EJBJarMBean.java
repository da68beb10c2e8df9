package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;ejb-jar&gt; element of the descriptor.
 */
public interface EJBJarMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getDisplayName();
    void setDisplayName(String displayName);
    String getSmallIcon();
    void setSmallIcon(String smallIcon);
    String getLargeIcon();
    void setLargeIcon(String largeIcon);
    EnterpriseBeansMBean getEnterpriseBeans();
    void setEnterpriseBeans(EnterpriseBeansMBean enterpriseBeans);
    AssemblyDescriptorMBean getAssemblyDescriptor();
    void setAssemblyDescriptor(AssemblyDescriptorMBean assemblyDescriptor);
    String getEJBClientJar();
    void setEJBClientJar(String ejbClientJar);
}
