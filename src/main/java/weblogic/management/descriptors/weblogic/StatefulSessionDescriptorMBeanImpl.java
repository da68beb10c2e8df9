package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;stateful-session-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class StatefulSessionDescriptorMBeanImpl extends XMLElementMBeanDelegate implements StatefulSessionDescriptorMBean {

    private static final long serialVersionUID = 2909694105334831167L;

    private StatefulSessionCacheMBean statefulSessionCache;
    private LifecycleMBean lifecycle;
    private String persistentStoreDir;
    private StatefulSessionClusteringMBean statefulSessionClustering;
    private Boolean allowConcurrentCalls;

    public StatefulSessionDescriptorMBeanImpl() {
    }

    public StatefulSessionCacheMBean getStatefulSessionCache() {
        return statefulSessionCache;
    }

    public void setStatefulSessionCache(StatefulSessionCacheMBean statefulSessionCache) {
        this.statefulSessionCache = statefulSessionCache;
    }

    public LifecycleMBean getLifecycle() {
        return lifecycle;
    }

    public void setLifecycle(LifecycleMBean lifecycle) {
        this.lifecycle = lifecycle;
    }

    public String getPersistentStoreDir() {
        return persistentStoreDir;
    }

    public void setPersistentStoreDir(String persistentStoreDir) {
        this.persistentStoreDir = persistentStoreDir;
    }

    public StatefulSessionClusteringMBean getStatefulSessionClustering() {
        return statefulSessionClustering;
    }

    public void setStatefulSessionClustering(StatefulSessionClusteringMBean statefulSessionClustering) {
        this.statefulSessionClustering = statefulSessionClustering;
    }

    public boolean getAllowConcurrentCalls() {
        return (allowConcurrentCalls != null) ? allowConcurrentCalls.booleanValue() : false;
    }

    public void setAllowConcurrentCalls(boolean allowConcurrentCalls) {
        this.allowConcurrentCalls = new Boolean(allowConcurrentCalls);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<stateful-session-descriptor>\n");
        indent += 2;
        if (statefulSessionCache != null) xml.append(statefulSessionCache.toXML(indent));
        if (lifecycle != null) xml.append(lifecycle.toXML(indent));
        addElement("persistent-store-dir", getPersistentStoreDir(), xml, indent);
        if (statefulSessionClustering != null) xml.append(statefulSessionClustering.toXML(indent));
        if (allowConcurrentCalls != null) addElement("allow-concurrent-calls", String.valueOf(getAllowConcurrentCalls()), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</stateful-session-descriptor>\n");
        return xml.toString();
    }
}
