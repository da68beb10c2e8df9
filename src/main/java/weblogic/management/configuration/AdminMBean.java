package weblogic.management.configuration;

/**
 * Settings of the administration of a domain.
 */
public interface AdminMBean extends ConfigurationMBean {
    /** Stops sending changes of the admin beans to the named config bean copy. */
    void unRegisterConfigMBean(String objectName);
}
