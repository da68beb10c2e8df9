package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * A &lt;map-entry&gt; of weblogic-ra.xml: the initiating principals that reach the adapter as one
 * resource principal (user name and password).
 */
public interface SecurityPrincipalMapEntryMBean extends XMLElementMBean {

    String[] getInitiatingPrincipals();
    void setInitiatingPrincipals(String[] principals);
    String getResourceUsername();
    void setResourceUsername(String username);
    String getResourceUserpassword();
    void setResourceUserpassword(String password);
}
