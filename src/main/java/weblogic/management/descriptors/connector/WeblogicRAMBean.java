package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The weblogic-ra.xml descriptor of a resource adapter (&lt;weblogic-connection-factory-dd&gt;).
 */
public interface WeblogicRAMBean extends XMLElementMBean {

    String getConnectionFactoryName();
    void setConnectionFactoryName(String connectionFactoryName);
    String getDescription();
    void setDescription(String description);
    String getJndiName();
    void setJndiName(String jndiName);
    String getRaLinkRef();
    void setRaLinkRef(String raLinkRef);
    String getNativeLibDir();
    void setNativeLibDir(String nativeLibDir);
    int getInitialCapacity();
    void setInitialCapacity(int initialCapacity);
    int getMaxCapacity();
    void setMaxCapacity(int maxCapacity);
    int getCapacityIncrement();
    void setCapacityIncrement(int capacityIncrement);
    boolean getShrinkingEnabled();
    void setShrinkingEnabled(boolean shrinkingEnabled);
    int getShrinkPeriodMinutes();
    void setShrinkPeriodMinutes(int shrinkPeriodMinutes);
    int getConnectionCleanupFrequency();
    void setConnectionCleanupFrequency(int connectionCleanupFrequency);
    int getConnectionDurationTime();
    void setConnectionDurationTime(int connectionDurationTime);
    boolean getLoggingEnabled();
    void setLoggingEnabled(boolean loggingEnabled);
    String getLogFilename();
    void setLogFilename(String logFilename);
    ConfigPropertyMBean[] getMapConfigProperties();
    void setMapConfigProperties(ConfigPropertyMBean[] mapConfigProperties);
    void addMapConfigProperty(ConfigPropertyMBean newProp);
    void removeMapConfigProperty(ConfigPropertyMBean mb);
    SecurityPrincipalMapEntryMBean[] getSecurityPrincipalMapEntries();
    void setSecurityPrincipalMapEntries(SecurityPrincipalMapEntryMBean[] newMapping);
    void addSecurityPrincipalMapEntry(SecurityPrincipalMapEntryMBean entry);
    void removeSecurityPrincipalMapEntry(SecurityPrincipalMapEntryMBean mb);
}
