package weblogic.management.descriptors.ejb11;

/**
 * The &lt;entity&gt; element of the descriptor.
 */
public interface EntityMBean extends EnterpriseBeanMBean {

    String getHome();
    void setHome(String home);
    String getRemote();
    void setRemote(String remote);
    String getPersistenceType();
    void setPersistenceType(String persistenceType);
    String getPrimKeyClass();
    void setPrimKeyClass(String primKeyClass);
    boolean getReentrant();
    void setReentrant(boolean reentrant);
    CMPFieldMBean[] getCMPFields();
    void setCMPFields(CMPFieldMBean[] cmpFields);
    void addCMPField(CMPFieldMBean cmpField);
    void removeCMPField(CMPFieldMBean cmpField);
    String getPrimkeyField();
    void setPrimkeyField(String primkeyField);
    SecurityRoleRefMBean[] getSecurityRoleRefs();
    void setSecurityRoleRefs(SecurityRoleRefMBean[] securityRoleRefs);
    void addSecurityRoleRef(SecurityRoleRefMBean securityRoleRef);
    void removeSecurityRoleRef(SecurityRoleRefMBean securityRoleRef);
}
