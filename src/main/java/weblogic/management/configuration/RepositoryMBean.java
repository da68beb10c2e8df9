package weblogic.management.configuration;

/**
 * A repository of configuration files.
 */
public interface RepositoryMBean extends ConfigurationMBean {
}
