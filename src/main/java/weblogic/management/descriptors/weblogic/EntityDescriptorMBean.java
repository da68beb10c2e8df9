package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;entity-descriptor&gt; element of the descriptor.
 */
public interface EntityDescriptorMBean extends XMLElementMBean {

    PoolMBean getPool();
    void setPool(PoolMBean pool);
    EntityCacheMBean getEntityCache();
    void setEntityCache(EntityCacheMBean entityCache);
    LifecycleMBean getLifecycle();
    void setLifecycle(LifecycleMBean lifecycle);
    PersistenceMBean getPersistence();
    void setPersistence(PersistenceMBean persistence);
    EntityClusteringMBean getEntityClustering();
    void setEntityClustering(EntityClusteringMBean entityClustering);
    InvalidationTargetMBean getInvalidationTarget();
    void setInvalidationTarget(InvalidationTargetMBean invalidationTarget);
}
