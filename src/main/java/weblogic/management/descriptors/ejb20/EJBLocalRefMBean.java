package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;ejb-local-ref&gt; element of the descriptor.
 */
public interface EJBLocalRefMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getEJBRefName();
    void setEJBRefName(String ejbRefName);
    String getEJBRefType();
    void setEJBRefType(String ejbRefType);
    String getLocalHome();
    void setLocalHome(String localHome);
    String getLocal();
    void setLocal(String local);
    String getEJBLink();
    void setEJBLink(String ejbLink);
}
