package weblogic.management.configuration;

/**
 * Configuration of a server's cache of XML entities.
 */
public interface XMLEntityCacheMBean extends ConfigurationMBean {
}
