package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;security-role-assignment&gt; element of the descriptor.
 */
public interface SecurityRoleAssignmentMBean extends XMLElementMBean {

    String getRoleName();
    void setRoleName(String roleName);
    String[] getPrincipalNames();
    void setPrincipalNames(String[] principalNames);
    void addPrincipalName(String principalName);
    void removePrincipalName(String principalName);
}
