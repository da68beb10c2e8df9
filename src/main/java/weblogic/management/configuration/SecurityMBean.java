package weblogic.management.configuration;

/**
 * Configuration of the domain's security settings.
 */
public interface SecurityMBean extends ConfigurationMBean {
}
