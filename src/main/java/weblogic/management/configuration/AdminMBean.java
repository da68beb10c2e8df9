package weblogic.management.configuration;

/**
 * Settings of the administration of a domain.
 */
public interface AdminMBean extends ConfigurationMBean {
    /** Sends the changes of this admin bean to its copy of that name in the MBean server. */
    void registerConfigMBean(String objectName, javax.management.MBeanServer mbeanServer);

    /** Stops sending changes of the admin beans to the named config bean copy. */
    void unRegisterConfigMBean(String objectName);
}
