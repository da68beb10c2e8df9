package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;security-permission&gt; element of the descriptor.
 */
public interface SecurityPermissionMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getSecurityPermissionSpec();
    void setSecurityPermissionSpec(String securityPermissionSpec);
}
