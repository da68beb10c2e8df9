package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;ejb-reference-description&gt; element of the descriptor.
 */
public interface EjbReferenceDescriptionMBean extends XMLElementMBean {

    String getEjbReference();
    void setEjbReference(String ejbReference);
    String getJndiName();
    void setJndiName(String jndiName);
}
