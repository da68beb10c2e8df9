package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;resource-env-ref&gt; element of the descriptor.
 */
public interface ResourceEnvRefMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getRefName();
    void setRefName(String refName);
    String getRefType();
    void setRefType(String refType);
}
