package weblogic.management.configuration;

/**
 * A realm that caches the answers of another realm.
 */
public interface CachingRealmMBean extends ConfigurationMBean {
}
