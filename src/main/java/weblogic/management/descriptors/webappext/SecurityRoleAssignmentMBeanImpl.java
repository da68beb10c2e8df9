package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.SecurityRoleAssignmentMBeanDelegate;

/**
 * Descriptor bean for the &lt;security-role-assignment&gt; element: its role name, as the Role attribute.
 */
public class SecurityRoleAssignmentMBeanImpl extends SecurityRoleAssignmentMBeanDelegate implements SecurityRoleAssignmentMBean {

    private static final long serialVersionUID = 737536741393631065L;

    private String role;

    public SecurityRoleAssignmentMBeanImpl() {
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String toXML(int indent) {
        return toXML(getRole(), indent);
    }
}
