package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.MethodPermissionMBean;
import weblogic.management.descriptors.ejb11.SecurityRoleMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;assembly-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class AssemblyDescriptorMBeanImpl extends XMLElementMBeanDelegate implements AssemblyDescriptorMBean {

    private static final long serialVersionUID = 2097505363536268863L;

    private SecurityRoleMBean[] securityRoles = new SecurityRoleMBean[0];
    private MethodPermissionMBean[] methodPermissions = new MethodPermissionMBean[0];
    private ContainerTransactionMBean[] containerTransactions = new ContainerTransactionMBean[0];
    private ExcludeListMBean excludeList;

    public AssemblyDescriptorMBeanImpl() {
    }

    public SecurityRoleMBean[] getSecurityRoles() {
        return securityRoles;
    }

    public void setSecurityRoles(SecurityRoleMBean[] securityRoles) {
        this.securityRoles = securityRoles;
    }

    public void addSecurityRole(SecurityRoleMBean securityRole) {
        SecurityRoleMBean[] n = new SecurityRoleMBean[securityRoles.length + 1];
        System.arraycopy(securityRoles, 0, n, 0, securityRoles.length);
        n[securityRoles.length] = securityRole;
        securityRoles = n;
    }

    public void removeSecurityRole(SecurityRoleMBean securityRole) {
        int i = indexOf(securityRoles, securityRole);
        if (i < 0) return;
        SecurityRoleMBean[] n = new SecurityRoleMBean[securityRoles.length - 1];
        System.arraycopy(securityRoles, 0, n, 0, i);
        System.arraycopy(securityRoles, i + 1, n, i, n.length - i);
        securityRoles = n;
    }

    public MethodPermissionMBean[] getMethodPermissions() {
        return methodPermissions;
    }

    public void setMethodPermissions(MethodPermissionMBean[] methodPermissions) {
        this.methodPermissions = methodPermissions;
    }

    public void addMethodPermission(MethodPermissionMBean methodPermission) {
        MethodPermissionMBean[] n = new MethodPermissionMBean[methodPermissions.length + 1];
        System.arraycopy(methodPermissions, 0, n, 0, methodPermissions.length);
        n[methodPermissions.length] = methodPermission;
        methodPermissions = n;
    }

    public void removeMethodPermission(MethodPermissionMBean methodPermission) {
        int i = indexOf(methodPermissions, methodPermission);
        if (i < 0) return;
        MethodPermissionMBean[] n = new MethodPermissionMBean[methodPermissions.length - 1];
        System.arraycopy(methodPermissions, 0, n, 0, i);
        System.arraycopy(methodPermissions, i + 1, n, i, n.length - i);
        methodPermissions = n;
    }

    public ContainerTransactionMBean[] getContainerTransactions() {
        return containerTransactions;
    }

    public void setContainerTransactions(ContainerTransactionMBean[] containerTransactions) {
        this.containerTransactions = containerTransactions;
    }

    public void addContainerTransaction(ContainerTransactionMBean containerTransaction) {
        ContainerTransactionMBean[] n = new ContainerTransactionMBean[containerTransactions.length + 1];
        System.arraycopy(containerTransactions, 0, n, 0, containerTransactions.length);
        n[containerTransactions.length] = containerTransaction;
        containerTransactions = n;
    }

    public void removeContainerTransaction(ContainerTransactionMBean containerTransaction) {
        int i = indexOf(containerTransactions, containerTransaction);
        if (i < 0) return;
        ContainerTransactionMBean[] n = new ContainerTransactionMBean[containerTransactions.length - 1];
        System.arraycopy(containerTransactions, 0, n, 0, i);
        System.arraycopy(containerTransactions, i + 1, n, i, n.length - i);
        containerTransactions = n;
    }

    public ExcludeListMBean getExcludeList() {
        return excludeList;
    }

    public void setExcludeList(ExcludeListMBean excludeList) {
        this.excludeList = excludeList;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<assembly-descriptor>\n");
        indent += 2;
        for (int i = 0; i < securityRoles.length; i++) xml.append(securityRoles[i].toXML(indent));
        for (int i = 0; i < methodPermissions.length; i++) xml.append(methodPermissions[i].toXML(indent));
        for (int i = 0; i < containerTransactions.length; i++) xml.append(containerTransactions[i].toXML(indent));
        if (excludeList != null) xml.append(excludeList.toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</assembly-descriptor>\n");
        return xml.toString();
    }
}
