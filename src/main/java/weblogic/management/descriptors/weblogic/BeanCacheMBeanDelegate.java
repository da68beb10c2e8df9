package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * Base of the cache beans (entity-cache, stateful-session-cache): the size of the cache and the
 * idle timeout of its beans. Unset values stay null and are not written.
 */
public abstract class BeanCacheMBeanDelegate extends XMLElementMBeanDelegate {

    private static final long serialVersionUID = 3155792613958742306L;

    private Integer maxBeansInCache;
    private Integer idleTimeoutSeconds;

    public int getMaxBeansInCache() {
        return (maxBeansInCache != null) ? maxBeansInCache.intValue() : 0;
    }

    public void setMaxBeansInCache(int maxBeansInCache) {
        this.maxBeansInCache = new Integer(maxBeansInCache);
    }

    public int getIdleTimeoutSeconds() {
        return (idleTimeoutSeconds != null) ? idleTimeoutSeconds.intValue() : 0;
    }

    public void setIdleTimeoutSeconds(int idleTimeoutSeconds) {
        this.idleTimeoutSeconds = new Integer(idleTimeoutSeconds);
    }

    /**
     * Writes max-beans-in-cache and idle-timeout-seconds, each if set.
     */
    protected void addCacheElements(StringBuffer xml, int indent) {
        if (maxBeansInCache != null) addElement("max-beans-in-cache", String.valueOf(getMaxBeansInCache()), xml, indent);
        if (idleTimeoutSeconds != null) addElement("idle-timeout-seconds", String.valueOf(getIdleTimeoutSeconds()), xml, indent);
    }
}
