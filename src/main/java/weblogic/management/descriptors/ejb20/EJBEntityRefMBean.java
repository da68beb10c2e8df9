package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;ejb-entity-ref&gt; element of the descriptor.
 */
public interface EJBEntityRefMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getRemoteEJBName();
    void setRemoteEJBName(String remoteEJBName);
    String getEJBRefName();
    void setEJBRefName(String ejbRefName);
    String getHome();
    void setHome(String home);
    String getRemote();
    void setRemote(String remote);
    String getEJBLink();
    void setEJBLink(String ejbLink);
}
