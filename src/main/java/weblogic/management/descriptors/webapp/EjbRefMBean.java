package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;ejb-ref&gt; element of the descriptor.
 */
public interface EjbRefMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getEJBRefName();
    void setEJBRefName(String ejbRefName);
    String getEJBRefType();
    void setEJBRefType(String ejbRefType);
    String getHomeInterfaceName();
    void setHomeInterfaceName(String homeInterfaceName);
    String getRemoteInterfaceName();
    void setRemoteInterfaceName(String remoteInterfaceName);
    String getEJBLinkName();
    void setEJBLinkName(String ejbLinkName);
    String getRunAs();
    void setRunAs(String runAs);
}
