package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;resource-ref&gt; element of the descriptor.
 */
public interface ResourceRefMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getRefName();
    void setRefName(String refName);
    String getRefType();
    void setRefType(String refType);
    String getAuth();
    void setAuth(String auth);
    String getSharingScope();
    void setSharingScope(String sharingScope);
}
