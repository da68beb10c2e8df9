package weblogic.management.descriptors.weblogic;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;stateful-session-clustering&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class StatefulSessionClusteringMBeanImpl extends HomeClusteringMBeanDelegate implements StatefulSessionClusteringMBean {

    private static final long serialVersionUID = 2172559306737807593L;

    private String replicationType;

    public StatefulSessionClusteringMBeanImpl() {
    }

    public String getReplicationType() {
        return replicationType;
    }

    public void setReplicationType(String replicationType) {
        this.replicationType = replicationType;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<stateful-session-clustering>\n");
        indent += 2;
        addHomeElements(xml, indent);
        addElement("replication-type", getReplicationType(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</stateful-session-clustering>\n");
        return xml.toString();
    }
}
