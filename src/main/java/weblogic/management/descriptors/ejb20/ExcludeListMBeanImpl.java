package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.ejb11.MethodListMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;exclude-list&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ExcludeListMBeanImpl extends MethodListMBeanDelegate implements ExcludeListMBean {

    private static final long serialVersionUID = 1866846955007031086L;

    private String description;

    public ExcludeListMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<exclude-list>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElements(getMethods(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</exclude-list>\n");
        return xml.toString();
    }
}
