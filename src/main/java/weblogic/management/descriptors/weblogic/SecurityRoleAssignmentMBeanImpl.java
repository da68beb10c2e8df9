package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.SecurityRoleAssignmentMBeanDelegate;

/**
 * Descriptor bean for the &lt;security-role-assignment&gt; element: its role name, as the RoleName attribute.
 */
public class SecurityRoleAssignmentMBeanImpl extends SecurityRoleAssignmentMBeanDelegate implements SecurityRoleAssignmentMBean {

    private static final long serialVersionUID = 1782350056179525695L;

    private String roleName;

    public SecurityRoleAssignmentMBeanImpl() {
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String toXML(int indent) {
        return toXML(getRoleName(), indent);
    }
}
