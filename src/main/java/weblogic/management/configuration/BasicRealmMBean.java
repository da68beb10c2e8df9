package weblogic.management.configuration;

/**
 * A realm that keeps users and groups itself (custom, NT, Unix, database ...), as the caching
 * realm's basic realm.
 */
public interface BasicRealmMBean extends ConfigurationMBean {
    String getRealmClassName();

    void setRealmClassName(String realmClassName);
}
