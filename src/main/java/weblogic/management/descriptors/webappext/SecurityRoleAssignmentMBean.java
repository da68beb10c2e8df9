package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;security-role-assignment&gt; element of the descriptor.
 */
public interface SecurityRoleAssignmentMBean extends XMLElementMBean {

    String getRole();
    void setRole(String role);
    String[] getPrincipalNames();
    void setPrincipalNames(String[] principalNames);
    void addPrincipalName(String principalName);
    void removePrincipalName(String principalName);
}
