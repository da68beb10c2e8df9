package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;ejb-reference-description&gt; element of the descriptor.
 */
public interface EJBReferenceDescriptionMBean extends XMLElementMBean {

    String getEJBReference();
    void setEJBReference(String ejbReference);
    String getJndiName();
    void setJndiName(String jndiName);
}
