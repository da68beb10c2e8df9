package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;run-as&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class RunAsMBeanImpl extends XMLElementMBeanDelegate implements RunAsMBean {

    private static final long serialVersionUID = 1104242375618452403L;

    private String description;
    private String roleName;

    public RunAsMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<run-as>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("role-name", getRoleName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</run-as>\n");
        return xml.toString();
    }
}
