package weblogic.management.configuration;

/**
 * The admin server's own bean.
 */
public interface AdminServerMBean extends ConfigurationMBean {
}
