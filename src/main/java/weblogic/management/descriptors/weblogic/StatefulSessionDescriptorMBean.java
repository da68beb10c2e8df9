package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;stateful-session-descriptor&gt; element of the descriptor.
 */
public interface StatefulSessionDescriptorMBean extends XMLElementMBean {

    StatefulSessionCacheMBean getStatefulSessionCache();
    void setStatefulSessionCache(StatefulSessionCacheMBean statefulSessionCache);
    LifecycleMBean getLifecycle();
    void setLifecycle(LifecycleMBean lifecycle);
    String getPersistentStoreDir();
    void setPersistentStoreDir(String persistentStoreDir);
    StatefulSessionClusteringMBean getStatefulSessionClustering();
    void setStatefulSessionClustering(StatefulSessionClusteringMBean statefulSessionClustering);
    boolean getAllowConcurrentCalls();
    void setAllowConcurrentCalls(boolean allowConcurrentCalls);
}
