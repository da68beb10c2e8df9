package weblogic.management.configuration;

/**
 * Configuration of a server's cache of XML entities.
 */
public interface XMLEntityCacheMBean extends ConfigurationMBean {

    /** Kilobytes of entities kept on disk. */
    int getCacheDiskSize();

    void setCacheDiskSize(int size) throws javax.management.InvalidAttributeValueException;

    /** Kilobytes of entities kept in memory. */
    int getCacheMemorySize();

    void setCacheMemorySize(int size) throws javax.management.InvalidAttributeValueException;

    /** Seconds a cached entity stays valid. */
    int getCacheTimeoutInterval();

    void setCacheTimeoutInterval(int seconds) throws javax.management.InvalidAttributeValueException;
}
