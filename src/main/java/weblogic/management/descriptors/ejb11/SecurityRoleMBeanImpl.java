package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;security-role&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class SecurityRoleMBeanImpl extends XMLElementMBeanDelegate implements SecurityRoleMBean {

    private static final long serialVersionUID = 3056090808492361609L;

    private String description;
    private String roleName;

    public SecurityRoleMBeanImpl() {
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
        return toXML("security-role", indent);
    }

    /**
     * The element under the given tag.
     */
    protected String toXML(String tag, int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append('<').append(tag).append(">\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("role-name", getRoleName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</").append(tag).append(">\n");
        return xml.toString();
    }
}
