package weblogic.servlet.internal.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.SecurityRoleMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;security-role&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class SecurityRoleDescriptor extends XMLElementMBeanDelegate implements SecurityRoleMBean {

    private static final long serialVersionUID = 4010115704359211321L;

    private String description;
    private String roleName;

    public SecurityRoleDescriptor() {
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
        xml.append(ToXML.indent(indent)).append("<security-role>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("role-name", getRoleName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</security-role>\n");
        return xml.toString();
    }
}
