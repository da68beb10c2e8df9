package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;security-role&gt; element of the descriptor.
 */
public interface SecurityRoleMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getRoleName();
    void setRoleName(String roleName);
}
