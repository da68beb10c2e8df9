package weblogic.management.configuration;

import java.util.HashSet;
import java.util.Hashtable;

import javax.management.InvalidAttributeValueException;
import weblogic.management.descriptors.connector.ConnectorDescriptorMBean;

/**
 * A resource adapter (connector) module of an application.
 */
public interface ConnectorComponentMBean extends ComponentMBean {
    String getDisplayName();

    void setDisplayName(String value);

    String getDescription();

    void setDescription(String value);

    String getSmallIcon();

    void setSmallIcon(String value);

    String getLargeIcon();

    void setLargeIcon(String value);

    String getVendorName();

    void setVendorName(String value);

    String getSpecVersion();

    void setSpecVersion(String value);

    String getEisType();

    void setEisType(String value);

    String getVersion();

    void setVersion(String value);

    String getLicenseDescription();

    void setLicenseDescription(String value);

    String getManagedConnectionFactoryClass();

    void setManagedConnectionFactoryClass(String value);

    String getConnectionFactoryInterface();

    void setConnectionFactoryInterface(String value);

    String getConnectionFactoryImpl();

    void setConnectionFactoryImpl(String value);

    String getConnectionInterface();

    void setConnectionInterface(String value);

    String getTransactionSupport();

    void setTransactionSupport(String value);

    String getRALinkRef();

    void setRALinkRef(String value);

    String getNativeLibDir();

    void setNativeLibDir(String value);

    String getLogFileName();

    void setLogFileName(String value);

    String getConnectionFactoryDescription();

    void setConnectionFactoryDescription(String value);

    String getClassLoader();

    void setClassLoader(String value);

    String getConnectionFactoryName();

    void setConnectionFactoryName(String value) throws InvalidAttributeValueException;

    String getJndiName();

    void setJndiName(String value) throws InvalidAttributeValueException;

    HashSet getAuthenticationMechanisms();

    void setAuthenticationMechanisms(HashSet value);

    HashSet getSecurityPermissions();

    void setSecurityPermissions(HashSet value);

    Hashtable getSecurityPrincipalMaps();

    void setSecurityPrincipalMaps(Hashtable value);

    Hashtable getConfigProperties();

    void setConfigProperties(Hashtable value);

    Hashtable getMapConfigProperties();

    void setMapConfigProperties(Hashtable value);

    int getInitialCapacity();

    void setInitialCapacity(int value) throws InvalidAttributeValueException;

    int getMaxCapacity();

    void setMaxCapacity(int value) throws InvalidAttributeValueException;

    int getCapacityIncrement();

    void setCapacityIncrement(int value) throws InvalidAttributeValueException;

    int getShrinkPeriodMinutes();

    void setShrinkPeriodMinutes(int value) throws InvalidAttributeValueException;

    int getConnectionCleanupFrequency();

    void setConnectionCleanupFrequency(int value) throws InvalidAttributeValueException;

    int getConnectionDurationTime();

    void setConnectionDurationTime(int value) throws InvalidAttributeValueException;

    boolean isShrinkingEnabled();

    void setShrinkingEnabled(boolean value);

    void setShrinkingEnabled(Boolean value);

    boolean getLoggingEnabled();

    void setLoggingEnabled(boolean value);

    void setLoggingEnabled(Boolean value);

    /**
     * True while a linked adapter waits for its base adapter to deploy.
     */
    boolean isDelayedBinding();

    void setDelayedBinding(boolean value);


    ConnectorDescriptorMBean findOrCreateConnectorDescriptor();
}
