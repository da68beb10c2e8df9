package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;resource-description&gt; element of the descriptor.
 */
public interface ResourceDescriptionMBean extends XMLElementMBean {

    String getResourceReference();
    void setResourceReference(String resourceReference);
    String getJndiName();
    void setJndiName(String jndiName);
}
