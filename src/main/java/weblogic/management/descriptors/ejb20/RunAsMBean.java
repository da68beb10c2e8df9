package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;run-as&gt; element of the descriptor.
 */
public interface RunAsMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getRoleName();
    void setRoleName(String roleName);
}
