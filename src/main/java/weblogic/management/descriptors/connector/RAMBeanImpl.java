package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;connector&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class RAMBeanImpl extends XMLElementMBeanDelegate implements RAMBean {

    private static final long serialVersionUID = 422168028019446541L;

    private String connectorDisplayName;
    private String connectorDescription;
    private String smallIcon;
    private String largeIcon;
    private String connectorVendorName;
    private String connectorSpecVersion;
    private String connectorEisType;
    private String connectorVersion;
    private String licenseDescription;
    private Boolean licenseRequired;
    private String resourceadapterManagedconnectionfactoryClass;
    private String resourceadapterConnectionfactoryInterface;
    private String resourceadapterConnectionfactoryImplClass;
    private String resourceadapterConnectionInterface;
    private String resourceadapterConnectionImplClass;
    private String transactionSupport;
    private ConfigPropertyMBean[] configProperties = new ConfigPropertyMBean[0];
    private AuthenticationMechanismMBean[] authenticationMechanisms = new AuthenticationMechanismMBean[0];
    private Boolean reauthenticationSupport;
    private SecurityPermissionMBean[] securityPermissions = new SecurityPermissionMBean[0];

    public RAMBeanImpl() {
    }

    public String getConnectorDisplayName() {
        return connectorDisplayName;
    }

    public void setConnectorDisplayName(String connectorDisplayName) {
        this.connectorDisplayName = connectorDisplayName;
    }

    public String getConnectorDescription() {
        return connectorDescription;
    }

    public void setConnectorDescription(String connectorDescription) {
        this.connectorDescription = connectorDescription;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public String getConnectorVendorName() {
        return connectorVendorName;
    }

    public void setConnectorVendorName(String connectorVendorName) {
        this.connectorVendorName = connectorVendorName;
    }

    public String getConnectorSpecVersion() {
        return connectorSpecVersion;
    }

    public void setConnectorSpecVersion(String connectorSpecVersion) {
        this.connectorSpecVersion = connectorSpecVersion;
    }

    public String getConnectorEisType() {
        return connectorEisType;
    }

    public void setConnectorEisType(String connectorEisType) {
        this.connectorEisType = connectorEisType;
    }

    public String getConnectorVersion() {
        return connectorVersion;
    }

    public void setConnectorVersion(String connectorVersion) {
        this.connectorVersion = connectorVersion;
    }

    public String getLicenseDescription() {
        return licenseDescription;
    }

    public void setLicenseDescription(String licenseDescription) {
        this.licenseDescription = licenseDescription;
    }

    public boolean getLicenseRequired() {
        return (licenseRequired != null) ? licenseRequired.booleanValue() : false;
    }

    public void setLicenseRequired(boolean licenseRequired) {
        this.licenseRequired = new Boolean(licenseRequired);
    }

    public String getResourceadapterManagedconnectionfactoryClass() {
        return resourceadapterManagedconnectionfactoryClass;
    }

    public void setResourceadapterManagedconnectionfactoryClass(String resourceadapterManagedconnectionfactoryClass) {
        this.resourceadapterManagedconnectionfactoryClass = resourceadapterManagedconnectionfactoryClass;
    }

    public String getResourceadapterConnectionfactoryInterface() {
        return resourceadapterConnectionfactoryInterface;
    }

    public void setResourceadapterConnectionfactoryInterface(String resourceadapterConnectionfactoryInterface) {
        this.resourceadapterConnectionfactoryInterface = resourceadapterConnectionfactoryInterface;
    }

    public String getResourceadapterConnectionfactoryImplClass() {
        return resourceadapterConnectionfactoryImplClass;
    }

    public void setResourceadapterConnectionfactoryImplClass(String resourceadapterConnectionfactoryImplClass) {
        this.resourceadapterConnectionfactoryImplClass = resourceadapterConnectionfactoryImplClass;
    }

    public String getResourceadapterConnectionInterface() {
        return resourceadapterConnectionInterface;
    }

    public void setResourceadapterConnectionInterface(String resourceadapterConnectionInterface) {
        this.resourceadapterConnectionInterface = resourceadapterConnectionInterface;
    }

    public String getResourceadapterConnectionImplClass() {
        return resourceadapterConnectionImplClass;
    }

    public void setResourceadapterConnectionImplClass(String resourceadapterConnectionImplClass) {
        this.resourceadapterConnectionImplClass = resourceadapterConnectionImplClass;
    }

    public String getTransactionSupport() {
        return transactionSupport;
    }

    public void setTransactionSupport(String transactionSupport) {
        this.transactionSupport = transactionSupport;
    }

    public ConfigPropertyMBean[] getConfigProperties() {
        return configProperties;
    }

    public void setConfigProperties(ConfigPropertyMBean[] configProperties) {
        this.configProperties = configProperties;
    }

    public AuthenticationMechanismMBean[] getAuthenticationMechanisms() {
        return authenticationMechanisms;
    }

    public void setAuthenticationMechanisms(AuthenticationMechanismMBean[] authenticationMechanisms) {
        this.authenticationMechanisms = authenticationMechanisms;
    }

    public void addAuthenticationMechanism(AuthenticationMechanismMBean authenticationMechanism) {
        authenticationMechanisms = (AuthenticationMechanismMBean[]) added(authenticationMechanisms, authenticationMechanism, AuthenticationMechanismMBean.class);
    }

    public void removeAuthenticationMechanism(AuthenticationMechanismMBean authenticationMechanism) {
        authenticationMechanisms = (AuthenticationMechanismMBean[]) removed(authenticationMechanisms, authenticationMechanism, AuthenticationMechanismMBean.class);
    }

    public boolean getReauthenticationSupport() {
        return (reauthenticationSupport != null) ? reauthenticationSupport.booleanValue() : false;
    }

    public void setReauthenticationSupport(boolean reauthenticationSupport) {
        this.reauthenticationSupport = new Boolean(reauthenticationSupport);
    }

    public SecurityPermissionMBean[] getSecurityPermissions() {
        return securityPermissions;
    }

    public void setSecurityPermissions(SecurityPermissionMBean[] securityPermissions) {
        this.securityPermissions = securityPermissions;
    }

    public void addSecurityPermission(SecurityPermissionMBean securityPermission) {
        securityPermissions = (SecurityPermissionMBean[]) added(securityPermissions, securityPermission, SecurityPermissionMBean.class);
    }

    public void removeSecurityPermission(SecurityPermissionMBean securityPermission) {
        securityPermissions = (SecurityPermissionMBean[]) removed(securityPermissions, securityPermission, SecurityPermissionMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<connector>\n");
        indent += 2;
        addElement("display-name", getConnectorDisplayName(), xml, indent);
        addElement("description", getConnectorDescription(), xml, indent);
        if (getSmallIcon() != null || getLargeIcon() != null) {
            xml.append(ToXML.indent(indent)).append("<icon>\n");
            addElement("small-icon", getSmallIcon(), xml, indent + 2);
            addElement("large-icon", getLargeIcon(), xml, indent + 2);
            xml.append(ToXML.indent(indent)).append("</icon>\n");
        }
        addElement("vendor-name", getConnectorVendorName(), xml, indent);
        addElement("spec-version", getConnectorSpecVersion(), xml, indent);
        addElement("eis-type", getConnectorEisType(), xml, indent);
        addElement("version", getConnectorVersion(), xml, indent);
        if (licenseRequired != null) {
            xml.append(ToXML.indent(indent)).append("<license>\n");
            addElement("description", getLicenseDescription(), xml, indent + 2);
            addElement("license-required", String.valueOf(getLicenseRequired()), xml, indent + 2);
            xml.append(ToXML.indent(indent)).append("</license>\n");
        }
        xml.append(ToXML.indent(indent)).append("<resourceadapter>\n");
        indent += 2;
        addElement("managedconnectionfactory-class", getResourceadapterManagedconnectionfactoryClass(), xml, indent);
        addElement("connectionfactory-interface", getResourceadapterConnectionfactoryInterface(), xml, indent);
        addElement("connectionfactory-impl-class", getResourceadapterConnectionfactoryImplClass(), xml, indent);
        addElement("connection-interface", getResourceadapterConnectionInterface(), xml, indent);
        addElement("connection-impl-class", getResourceadapterConnectionImplClass(), xml, indent);
        addElement("transaction-support", getTransactionSupport(), xml, indent);
        for (int i = 0; i < configProperties.length; i++) {
            xml.append(ToXML.indent(indent)).append("<config-property>\n");
            addElement("description", configProperties[i].getDescription(), xml, indent + 2);
            addElement("config-property-name", configProperties[i].getConfigPropertyName(), xml, indent + 2);
            addElement("config-property-type", configProperties[i].getConfigPropertyType(), xml, indent + 2);
            addElement("config-property-value", configProperties[i].getConfigPropertyValue(), xml, indent + 2);
            xml.append(ToXML.indent(indent)).append("</config-property>\n");
        }
        for (int i = 0; i < authenticationMechanisms.length; i++) xml.append(authenticationMechanisms[i].toXML(indent));
        if (reauthenticationSupport != null) addElement("reauthentication-support", String.valueOf(getReauthenticationSupport()), xml, indent);
        for (int i = 0; i < securityPermissions.length; i++) xml.append(securityPermissions[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</resourceadapter>\n");
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</connector>\n");
        return xml.toString();
    }
}
