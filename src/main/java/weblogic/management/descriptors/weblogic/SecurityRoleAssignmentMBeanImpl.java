package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;security-role-assignment&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class SecurityRoleAssignmentMBeanImpl extends XMLElementMBeanDelegate implements SecurityRoleAssignmentMBean {

    private static final long serialVersionUID = 1782350056179525695L;

    private String roleName;
    private String[] principalNames = new String[0];

    public SecurityRoleAssignmentMBeanImpl() {
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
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
        addElement("role-name", getRoleName(), xml, indent);
        for (int i = 0; i < principalNames.length; i++) addElement("principal-name", principalNames[i], xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</security-role-assignment>\n");
        return xml.toString();
    }
}
