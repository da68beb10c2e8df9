package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;persistence&gt; element of the descriptor.
 */
public interface PersistenceMBean extends XMLElementMBean {

    String getIsModifiedMethodName();
    void setIsModifiedMethodName(String isModifiedMethodName);
    boolean getDelayUpdatesUntilEndOfTx();
    void setDelayUpdatesUntilEndOfTx(boolean delayUpdatesUntilEndOfTx);
    boolean getFindersLoadBean();
    void setFindersLoadBean(boolean findersLoadBean);
    PersistenceTypeMBean[] getPersistenceTypes();
    void setPersistenceTypes(PersistenceTypeMBean[] persistenceTypes);
    void addPersistenceType(PersistenceTypeMBean persistenceType);
    void removePersistenceType(PersistenceTypeMBean persistenceType);
    boolean getDBIsShared();
    void setDBIsShared(boolean dbIsShared);
    PersistenceUseMBean getPersistenceUse();
    void setPersistenceUse(PersistenceUseMBean persistenceUse);
}
