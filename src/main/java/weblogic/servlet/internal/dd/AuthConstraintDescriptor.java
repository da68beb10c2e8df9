package weblogic.servlet.internal.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.AuthConstraintMBean;
import weblogic.management.descriptors.webapp.SecurityRoleMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;auth-constraint&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class AuthConstraintDescriptor extends XMLElementMBeanDelegate implements AuthConstraintMBean {

    private static final long serialVersionUID = 440517409810969505L;

    private String description;
    private SecurityRoleMBean[] roles = new SecurityRoleMBean[0];

    public AuthConstraintDescriptor() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SecurityRoleMBean[] getRoles() {
        return roles;
    }

    public void setRoles(SecurityRoleMBean[] roles) {
        this.roles = roles;
    }

    public void addRole(SecurityRoleMBean role) {
        SecurityRoleMBean[] n = new SecurityRoleMBean[roles.length + 1];
        System.arraycopy(roles, 0, n, 0, roles.length);
        n[roles.length] = role;
        roles = n;
    }

    public void removeRole(SecurityRoleMBean role) {
        int i = indexOf(roles, role);
        if (i < 0) return;
        SecurityRoleMBean[] n = new SecurityRoleMBean[roles.length - 1];
        System.arraycopy(roles, 0, n, 0, i);
        System.arraycopy(roles, i + 1, n, i, n.length - i);
        roles = n;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<auth-constraint>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        for (int i = 0; i < roles.length; i++) addElement("role-name", roles[i].getRoleName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</auth-constraint>\n");
        return xml.toString();
    }
}
