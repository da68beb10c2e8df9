package weblogic.management.descriptors.ejb11;

/**
 * The &lt;session&gt; element of the descriptor.
 */
public interface SessionMBean extends EnterpriseBeanMBean {

    String getHome();
    void setHome(String home);
    String getRemote();
    void setRemote(String remote);
    String getSessionType();
    void setSessionType(String sessionType);
    String getTransactionType();
    void setTransactionType(String transactionType);
    SecurityRoleRefMBean[] getSecurityRoleRefs();
    void setSecurityRoleRefs(SecurityRoleRefMBean[] securityRoleRefs);
    void addSecurityRoleRef(SecurityRoleRefMBean securityRoleRef);
    void removeSecurityRoleRef(SecurityRoleRefMBean securityRoleRef);
}
