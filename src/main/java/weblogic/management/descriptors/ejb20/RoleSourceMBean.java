package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;role-source&gt; element of the descriptor.
 */
public interface RoleSourceMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getEJBName();
    void setEJBName(String ejbName);
}
