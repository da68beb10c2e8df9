package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;stateful-session-cache&gt; element of the descriptor.
 */
public interface StatefulSessionCacheMBean extends XMLElementMBean {

    int getMaxBeansInCache();
    void setMaxBeansInCache(int maxBeansInCache);
    int getIdleTimeoutSeconds();
    void setIdleTimeoutSeconds(int idleTimeoutSeconds);
    String getCacheType();
    void setCacheType(String cacheType);
}
