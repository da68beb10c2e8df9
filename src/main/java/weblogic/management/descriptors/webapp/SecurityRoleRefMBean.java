package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;security-role-ref&gt; element of the descriptor.
 */
public interface SecurityRoleRefMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getRoleName();
    void setRoleName(String roleName);
    String getRoleLink();
    void setRoleLink(String roleLink);
}
