package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * Common part of the bean elements (session, entity, message-driven).
 */
public interface EnterpriseBeanMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getDisplayName();
    void setDisplayName(String displayName);
    String getSmallIcon();
    void setSmallIcon(String smallIcon);
    String getLargeIcon();
    void setLargeIcon(String largeIcon);
    String getEJBName();
    void setEJBName(String ejbName);
    String getEJBClass();
    void setEJBClass(String ejbClass);
    EnvEntryMBean[] getEnvEntries();
    void setEnvEntries(EnvEntryMBean[] envEntries);
    void addEnvEntry(EnvEntryMBean envEntry);
    void removeEnvEntry(EnvEntryMBean envEntry);
    EJBRefMBean[] getEJBRefs();
    void setEJBRefs(EJBRefMBean[] ejbRefs);
    void addEJBRef(EJBRefMBean ejbRef);
    void removeEJBRef(EJBRefMBean ejbRef);
    ResourceRefMBean[] getResourceRefs();
    void setResourceRefs(ResourceRefMBean[] resourceRefs);
    void addResourceRef(ResourceRefMBean resourceRef);
    void removeResourceRef(ResourceRefMBean resourceRef);
}
