package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;security-role-assignment&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class SecurityRoleAssignmentMBeanImpl extends XMLElementMBeanDelegate implements SecurityRoleAssignmentMBean {

    private static final long serialVersionUID = 737536741393631065L;

    private String role;
    private String[] principalNames = new String[0];

    public SecurityRoleAssignmentMBeanImpl() {
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String[] getPrincipalNames() {
        return principalNames;
    }

    public void setPrincipalNames(String[] principalNames) {
        this.principalNames = principalNames;
    }

    public void addPrincipalName(String principalName) {
        principalNames = (String[]) added(principalNames, principalName, String.class);
    }

    public void removePrincipalName(String principalName) {
        principalNames = (String[]) removed(principalNames, principalName, String.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<security-role-assignment>\n");
        indent += 2;
        addElement("role-name", getRole(), xml, indent);
        for (int i = 0; i < principalNames.length; i++) addElement("principal-name", principalNames[i], xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</security-role-assignment>\n");
        return xml.toString();
    }
}
