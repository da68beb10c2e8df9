package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;resource-env-ref&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ResourceEnvRefMBeanImpl extends XMLElementMBeanDelegate implements ResourceEnvRefMBean {

    private static final long serialVersionUID = 1507755020635174897L;

    private String description;
    private String refName;
    private String refType;

    public ResourceEnvRefMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<resource-env-ref>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("resource-env-ref-name", getRefName(), xml, indent);
        addElement("resource-env-ref-type", getRefType(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</resource-env-ref>\n");
        return xml.toString();
    }
}
