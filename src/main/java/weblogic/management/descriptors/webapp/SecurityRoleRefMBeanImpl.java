package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;security-role-ref&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class SecurityRoleRefMBeanImpl extends XMLElementMBeanDelegate implements SecurityRoleRefMBean {

    private static final long serialVersionUID = 492162887072227717L;

    private String description;
    private String roleName;
    private String roleLink;

    public SecurityRoleRefMBeanImpl() {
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

    public String getRoleLink() {
        return roleLink;
    }

    public void setRoleLink(String roleLink) {
        this.roleLink = roleLink;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<security-role-ref>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("role-name", getRoleName(), xml, indent);
        addElement("role-link", getRoleLink(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</security-role-ref>\n");
        return xml.toString();
    }
}
