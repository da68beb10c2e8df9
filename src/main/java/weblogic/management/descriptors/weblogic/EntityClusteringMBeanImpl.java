package weblogic.management.descriptors.weblogic;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;entity-clustering&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EntityClusteringMBeanImpl extends HomeClusteringMBeanDelegate implements EntityClusteringMBean {

    private static final long serialVersionUID = 1574123209220015713L;

    public EntityClusteringMBeanImpl() {
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<entity-clustering>\n");
        indent += 2;
        addHomeElements(xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</entity-clustering>\n");
        return xml.toString();
    }
}
