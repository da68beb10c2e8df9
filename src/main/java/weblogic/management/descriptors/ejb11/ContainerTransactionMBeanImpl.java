package weblogic.management.descriptors.ejb11;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;container-transaction&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ContainerTransactionMBeanImpl extends MethodListMBeanDelegate implements ContainerTransactionMBean {

    private static final long serialVersionUID = 2817698786145025096L;

    private String description;
    private String transAttribute;

    public ContainerTransactionMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTransAttribute() {
        return transAttribute;
    }

    public void setTransAttribute(String transAttribute) {
        this.transAttribute = transAttribute;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<container-transaction>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElements(getMethods(), xml, indent);
        addElement("trans-attribute", getTransAttribute(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</container-transaction>\n");
        return xml.toString();
    }
}
