package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;persistence-type&gt; element of the descriptor.
 */
public interface PersistenceTypeMBean extends XMLElementMBean {

    String getTypeIdentifier();
    void setTypeIdentifier(String typeIdentifier);
    String getTypeVersion();
    void setTypeVersion(String typeVersion);
    String getTypeStorage();
    void setTypeStorage(String typeStorage);
}
