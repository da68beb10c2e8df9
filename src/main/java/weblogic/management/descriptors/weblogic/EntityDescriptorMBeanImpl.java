package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;entity-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EntityDescriptorMBeanImpl extends XMLElementMBeanDelegate implements EntityDescriptorMBean {

    private static final long serialVersionUID = 657955541888011703L;

    private PoolMBean pool;
    private EntityCacheMBean entityCache;
    private LifecycleMBean lifecycle;
    private PersistenceMBean persistence;
    private EntityClusteringMBean entityClustering;
    private InvalidationTargetMBean invalidationTarget;

    public EntityDescriptorMBeanImpl() {
    }

    public PoolMBean getPool() {
        return pool;
    }

    public void setPool(PoolMBean pool) {
        this.pool = pool;
    }

    public EntityCacheMBean getEntityCache() {
        return entityCache;
    }

    public void setEntityCache(EntityCacheMBean entityCache) {
        this.entityCache = entityCache;
    }

    public LifecycleMBean getLifecycle() {
        return lifecycle;
    }

    public void setLifecycle(LifecycleMBean lifecycle) {
        this.lifecycle = lifecycle;
    }

    public PersistenceMBean getPersistence() {
        return persistence;
    }

    public void setPersistence(PersistenceMBean persistence) {
        this.persistence = persistence;
    }

    public EntityClusteringMBean getEntityClustering() {
        return entityClustering;
    }

    public void setEntityClustering(EntityClusteringMBean entityClustering) {
        this.entityClustering = entityClustering;
    }

    public InvalidationTargetMBean getInvalidationTarget() {
        return invalidationTarget;
    }

    public void setInvalidationTarget(InvalidationTargetMBean invalidationTarget) {
        this.invalidationTarget = invalidationTarget;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<entity-descriptor>\n");
        indent += 2;
        if (pool != null) xml.append(pool.toXML(indent));
        if (entityCache != null) xml.append(entityCache.toXML(indent));
        if (lifecycle != null) xml.append(lifecycle.toXML(indent));
        if (persistence != null) xml.append(persistence.toXML(indent));
        if (entityClustering != null) xml.append(entityClustering.toXML(indent));
        if (invalidationTarget != null) xml.append(invalidationTarget.toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</entity-descriptor>\n");
        return xml.toString();
    }
}
