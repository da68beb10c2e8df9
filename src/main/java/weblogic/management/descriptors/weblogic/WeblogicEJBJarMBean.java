package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;weblogic-ejb-jar&gt; element of the descriptor.
 */
public interface WeblogicEJBJarMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    WeblogicEnterpriseBeanMBean[] getWeblogicEnterpriseBeans();
    void setWeblogicEnterpriseBeans(WeblogicEnterpriseBeanMBean[] weblogicEnterpriseBeans);
    void addWeblogicEnterpriseBean(WeblogicEnterpriseBeanMBean weblogicEnterpriseBean);
    void removeWeblogicEnterpriseBean(WeblogicEnterpriseBeanMBean weblogicEnterpriseBean);
    SecurityRoleAssignmentMBean[] getSecurityRoleAssignments();
    void setSecurityRoleAssignments(SecurityRoleAssignmentMBean[] securityRoleAssignments);
    void addSecurityRoleAssignment(SecurityRoleAssignmentMBean securityRoleAssignment);
    void removeSecurityRoleAssignment(SecurityRoleAssignmentMBean securityRoleAssignment);
    TransactionIsolationMBean[] getTransactionIsolations();
    void setTransactionIsolations(TransactionIsolationMBean[] transactionIsolations);
    void addTransactionIsolation(TransactionIsolationMBean transactionIsolation);
    void removeTransactionIsolation(TransactionIsolationMBean transactionIsolation);
}
