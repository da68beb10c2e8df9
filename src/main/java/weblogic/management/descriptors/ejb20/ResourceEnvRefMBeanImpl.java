package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;resource-env-ref&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ResourceEnvRefMBeanImpl extends XMLElementMBeanDelegate implements ResourceEnvRefMBean {

    private static final long serialVersionUID = 1758884320958071190L;

    private String description;
    private String resourceEnvRefName;
    private String resourceEnvRefType;

    public ResourceEnvRefMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResourceEnvRefName() {
        return resourceEnvRefName;
    }

    public void setResourceEnvRefName(String resourceEnvRefName) {
        this.resourceEnvRefName = resourceEnvRefName;
    }

    public String getResourceEnvRefType() {
        return resourceEnvRefType;
    }

    public void setResourceEnvRefType(String resourceEnvRefType) {
        this.resourceEnvRefType = resourceEnvRefType;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<resource-env-ref>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("resource-env-ref-name", getResourceEnvRefName(), xml, indent);
        addElement("resource-env-ref-type", getResourceEnvRefType(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</resource-env-ref>\n");
        return xml.toString();
    }
}
