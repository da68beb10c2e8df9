package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;ejb-ref&gt; element of the descriptor.
 */
public interface EJBRefMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getEJBRefName();
    void setEJBRefName(String ejbRefName);
    String getEJBRefType();
    void setEJBRefType(String ejbRefType);
    String getHome();
    void setHome(String home);
    String getRemote();
    void setRemote(String remote);
    String getEJBLink();
    void setEJBLink(String ejbLink);
}
