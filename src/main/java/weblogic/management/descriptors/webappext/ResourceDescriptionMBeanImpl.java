package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;resource-description&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ResourceDescriptionMBeanImpl extends XMLElementMBeanDelegate implements ResourceDescriptionMBean {

    private static final long serialVersionUID = 2733922078040081593L;

    private String resourceReference;
    private String jndiName;

    public ResourceDescriptionMBeanImpl() {
    }

    public String getResourceReference() {
        return resourceReference;
    }

    public void setResourceReference(String resourceReference) {
        this.resourceReference = resourceReference;
    }

    public String getJndiName() {
        return jndiName;
    }

    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<resource-description>\n");
        indent += 2;
        addElement("res-ref-name", getResourceReference(), xml, indent);
        addElement("jndi-name", getJndiName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</resource-description>\n");
        return xml.toString();
    }
}
