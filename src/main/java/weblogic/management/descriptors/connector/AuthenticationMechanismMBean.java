package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;authentication-mechanism&gt; element of the descriptor.
 */
public interface AuthenticationMechanismMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getAuthenticationMechanismType();
    void setAuthenticationMechanismType(String authenticationMechanismType);
    String getCredentialInterface();
    void setCredentialInterface(String credentialInterface);
}
