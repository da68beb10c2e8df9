package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;security-identity&gt; element of the descriptor.
 */
public interface SecurityIdentityMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    boolean getUseCallerIdentity();
    void setUseCallerIdentity(boolean useCallerIdentity);
    RunAsMBean getRunAs();
    void setRunAs(RunAsMBean runAs);
}
