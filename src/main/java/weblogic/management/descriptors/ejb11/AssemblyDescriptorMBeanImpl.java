package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;assembly-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class AssemblyDescriptorMBeanImpl extends XMLElementMBeanDelegate implements AssemblyDescriptorMBean {

    private static final long serialVersionUID = 2327536452086914859L;

    private SecurityRoleMBean[] securityRoles = new SecurityRoleMBean[0];
    private MethodPermissionMBean[] methodPermissions = new MethodPermissionMBean[0];
    private ContainerTransactionMBean[] containerTransactions = new ContainerTransactionMBean[0];

    public AssemblyDescriptorMBeanImpl() {
    }

    public SecurityRoleMBean[] getSecurityRoles() {
        return securityRoles;
    }

    public void setSecurityRoles(SecurityRoleMBean[] securityRoles) {
        this.securityRoles = securityRoles;
    }

    public void addSecurityRole(SecurityRoleMBean securityRole) {
        securityRoles = (SecurityRoleMBean[]) added(securityRoles, securityRole, SecurityRoleMBean.class);
    }

    public void removeSecurityRole(SecurityRoleMBean securityRole) {
        securityRoles = (SecurityRoleMBean[]) removed(securityRoles, securityRole, SecurityRoleMBean.class);
    }

    public MethodPermissionMBean[] getMethodPermissions() {
        return methodPermissions;
    }

    public void setMethodPermissions(MethodPermissionMBean[] methodPermissions) {
        this.methodPermissions = methodPermissions;
    }

    public void addMethodPermission(MethodPermissionMBean methodPermission) {
        methodPermissions = (MethodPermissionMBean[]) added(methodPermissions, methodPermission, MethodPermissionMBean.class);
    }

    public void removeMethodPermission(MethodPermissionMBean methodPermission) {
        methodPermissions = (MethodPermissionMBean[]) removed(methodPermissions, methodPermission, MethodPermissionMBean.class);
    }

    public ContainerTransactionMBean[] getContainerTransactions() {
        return containerTransactions;
    }

    public void setContainerTransactions(ContainerTransactionMBean[] containerTransactions) {
        this.containerTransactions = containerTransactions;
    }

    public void addContainerTransaction(ContainerTransactionMBean containerTransaction) {
        containerTransactions = (ContainerTransactionMBean[]) added(containerTransactions, containerTransaction, ContainerTransactionMBean.class);
    }

    public void removeContainerTransaction(ContainerTransactionMBean containerTransaction) {
        containerTransactions = (ContainerTransactionMBean[]) removed(containerTransactions, containerTransaction, ContainerTransactionMBean.class);
    }

    public String toXML(int indent) {
        return toXML(null, indent);
    }

    /**
     * The element with the given &lt;exclude-list&gt; (of an EJB 2.0 jar, else null) last.
     */
    protected String toXML(XMLElementMBean excludeList, int indent) {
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
