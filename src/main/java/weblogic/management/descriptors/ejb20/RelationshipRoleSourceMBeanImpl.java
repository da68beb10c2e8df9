package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;relationship-role-source&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class RelationshipRoleSourceMBeanImpl extends XMLElementMBeanDelegate implements RelationshipRoleSourceMBean {

    private static final long serialVersionUID = 2670910333564948579L;

    private String description;
    private String ejbName;

    public RelationshipRoleSourceMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEJBName() {
        return ejbName;
    }

    public void setEJBName(String ejbName) {
        this.ejbName = ejbName;
    }

    public String toXML(int indent) {
        return toXML("relationship-role-source", indent);
    }

    /**
     * The element under the given tag.
     */
    protected String toXML(String tag, int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append('<').append(tag).append(">\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("ejb-name", getEJBName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</").append(tag).append(">\n");
        return xml.toString();
    }
}
