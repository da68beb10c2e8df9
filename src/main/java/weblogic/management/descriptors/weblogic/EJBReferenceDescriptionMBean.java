package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;ejb-reference-description&gt; element of the descriptor.
 */
public interface EJBReferenceDescriptionMBean extends XMLElementMBean {

    String getEJBRefName();
    void setEJBRefName(String ejbRefName);
    String getJNDIName();
    void setJNDIName(String jndiName);
}
