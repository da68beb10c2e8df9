package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;stateless-session-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class StatelessSessionDescriptorMBeanImpl extends XMLElementMBeanDelegate implements StatelessSessionDescriptorMBean {

    private static final long serialVersionUID = 3479130889988323021L;

    private PoolMBean pool;
    private StatelessClusteringMBean statelessClustering;

    public StatelessSessionDescriptorMBeanImpl() {
    }

    public PoolMBean getPool() {
        return pool;
    }

    public void setPool(PoolMBean pool) {
        this.pool = pool;
    }

    public StatelessClusteringMBean getStatelessClustering() {
        return statelessClustering;
    }

    public void setStatelessClustering(StatelessClusteringMBean statelessClustering) {
        this.statelessClustering = statelessClustering;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<stateless-session-descriptor>\n");
        indent += 2;
        if (pool != null) xml.append(pool.toXML(indent));
        if (statelessClustering != null) xml.append(statelessClustering.toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</stateless-session-descriptor>\n");
        return xml.toString();
    }
}
