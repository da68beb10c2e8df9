package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;assembly-descriptor&gt; element of the descriptor.
 */
public interface AssemblyDescriptorMBean extends XMLElementMBean {

    SecurityRoleMBean[] getSecurityRoles();
    void setSecurityRoles(SecurityRoleMBean[] securityRoles);
    void addSecurityRole(SecurityRoleMBean securityRole);
    void removeSecurityRole(SecurityRoleMBean securityRole);
    MethodPermissionMBean[] getMethodPermissions();
    void setMethodPermissions(MethodPermissionMBean[] methodPermissions);
    void addMethodPermission(MethodPermissionMBean methodPermission);
    void removeMethodPermission(MethodPermissionMBean methodPermission);
    ContainerTransactionMBean[] getContainerTransactions();
    void setContainerTransactions(ContainerTransactionMBean[] containerTransactions);
    void addContainerTransaction(ContainerTransactionMBean containerTransaction);
    void removeContainerTransaction(ContainerTransactionMBean containerTransaction);
}
