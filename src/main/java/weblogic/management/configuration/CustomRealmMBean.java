package weblogic.management.configuration;

/**
 * A realm of a class given by the user.
 */
public interface CustomRealmMBean extends ConfigurationMBean {
}
