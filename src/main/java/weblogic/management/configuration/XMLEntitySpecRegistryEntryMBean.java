package weblogic.management.configuration;

/**
 * An external entity of an XML registry.
 */
public interface XMLEntitySpecRegistryEntryMBean extends XMLRegistryEntryMBean {
    String getEntityURI();

    void setEntityURI(String entityURI);

    String getWhenToCache();

    void setWhenToCache(String whenToCache);

    int getCacheTimeoutInterval();

    void setCacheTimeoutInterval(int cacheTimeoutInterval);
}
