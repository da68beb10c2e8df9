package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;auth-constraint&gt; element of the descriptor.
 */
public interface AuthConstraintMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    SecurityRoleMBean[] getRoles();
    void setRoles(SecurityRoleMBean[] roles);
    void addRole(SecurityRoleMBean role);
    void removeRole(SecurityRoleMBean role);
}
