package weblogic.management.configuration;

/**
 * A realm kept in a file.
 */
public interface FileRealmMBean extends ConfigurationMBean {
}
