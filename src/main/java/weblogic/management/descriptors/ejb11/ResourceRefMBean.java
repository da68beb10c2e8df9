package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;resource-ref&gt; element of the descriptor.
 */
public interface ResourceRefMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getResRefName();
    void setResRefName(String resRefName);
    String getResType();
    void setResType(String resType);
    String getResAuth();
    void setResAuth(String resAuth);
}
