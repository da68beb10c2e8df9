package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;connector&gt; element of the descriptor.
 */
public interface RAMBean extends XMLElementMBean {

    String getConnectorDisplayName();
    void setConnectorDisplayName(String connectorDisplayName);
    String getConnectorDescription();
    void setConnectorDescription(String connectorDescription);
    String getSmallIcon();
    void setSmallIcon(String smallIcon);
    String getLargeIcon();
    void setLargeIcon(String largeIcon);
    String getConnectorVendorName();
    void setConnectorVendorName(String connectorVendorName);
    String getConnectorSpecVersion();
    void setConnectorSpecVersion(String connectorSpecVersion);
    String getConnectorEisType();
    void setConnectorEisType(String connectorEisType);
    String getConnectorVersion();
    void setConnectorVersion(String connectorVersion);
    String getLicenseDescription();
    void setLicenseDescription(String licenseDescription);
    boolean getLicenseRequired();
    void setLicenseRequired(boolean licenseRequired);
    String getResourceadapterManagedconnectionfactoryClass();
    void setResourceadapterManagedconnectionfactoryClass(String resourceadapterManagedconnectionfactoryClass);
    String getResourceadapterConnectionfactoryInterface();
    void setResourceadapterConnectionfactoryInterface(String resourceadapterConnectionfactoryInterface);
    String getResourceadapterConnectionfactoryImplClass();
    void setResourceadapterConnectionfactoryImplClass(String resourceadapterConnectionfactoryImplClass);
    String getResourceadapterConnectionInterface();
    void setResourceadapterConnectionInterface(String resourceadapterConnectionInterface);
    String getResourceadapterConnectionImplClass();
    void setResourceadapterConnectionImplClass(String resourceadapterConnectionImplClass);
    String getTransactionSupport();
    void setTransactionSupport(String transactionSupport);
    ConfigPropertyMBean[] getConfigProperties();
    void setConfigProperties(ConfigPropertyMBean[] configProperties);
    AuthenticationMechanismMBean[] getAuthenticationMechanisms();
    void setAuthenticationMechanisms(AuthenticationMechanismMBean[] authenticationMechanisms);
    void addAuthenticationMechanism(AuthenticationMechanismMBean authenticationMechanism);
    void removeAuthenticationMechanism(AuthenticationMechanismMBean authenticationMechanism);
    boolean getReauthenticationSupport();
    void setReauthenticationSupport(boolean reauthenticationSupport);
    SecurityPermissionMBean[] getSecurityPermissions();
    void setSecurityPermissions(SecurityPermissionMBean[] securityPermissions);
    void addSecurityPermission(SecurityPermissionMBean securityPermission);
    void removeSecurityPermission(SecurityPermissionMBean securityPermission);
}
