package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;entity-cache&gt; element of the descriptor.
 */
public interface EntityCacheMBean extends XMLElementMBean {

    int getMaxBeansInCache();
    void setMaxBeansInCache(int maxBeansInCache);
    int getIdleTimeoutSeconds();
    void setIdleTimeoutSeconds(int idleTimeoutSeconds);
    int getReadTimeoutSeconds();
    void setReadTimeoutSeconds(int readTimeoutSeconds);
    String getConcurrencyStrategy();
    void setConcurrencyStrategy(String concurrencyStrategy);
}
