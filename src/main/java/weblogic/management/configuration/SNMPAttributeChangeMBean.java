package weblogic.management.configuration;

/**
 * A trap sent when an attribute changes.
 */
public interface SNMPAttributeChangeMBean extends ConfigurationMBean {
    String getAttributeMBeanName();

    void setAttributeMBeanName(String attributeMBeanName);

    String getAttributeMBeanType();

    void setAttributeMBeanType(String attributeMBeanType);

    String getAttributeName();

    void setAttributeName(String attributeName);

    ServerMBean[] getEnabledServers();

    void setEnabledServers(ServerMBean[] enabledServers);
}
