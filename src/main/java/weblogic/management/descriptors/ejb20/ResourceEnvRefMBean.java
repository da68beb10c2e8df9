package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;resource-env-ref&gt; element of the descriptor.
 */
public interface ResourceEnvRefMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getResourceEnvRefName();
    void setResourceEnvRefName(String resourceEnvRefName);
    String getResourceEnvRefType();
    void setResourceEnvRefType(String resourceEnvRefType);
}
