package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;persistence-use&gt; element of the descriptor.
 */
public interface PersistenceUseMBean extends XMLElementMBean {

    String getTypeIdentifier();
    void setTypeIdentifier(String typeIdentifier);
    String getTypeVersion();
    void setTypeVersion(String typeVersion);
}
