package weblogic.management.descriptors;

import weblogic.management.tools.ToXML;

/**
 * Base of the &lt;security-role-assignment&gt; beans (of a web application's and of an EJB jar's
 * descriptor): the principal names, which start empty and are copied on every add and remove.
 * Each bean names the role by an attribute of its own.
 */
public abstract class SecurityRoleAssignmentMBeanDelegate extends XMLElementMBeanDelegate {

    private static final long serialVersionUID = 4407146318911524176L;

    private String[] principalNames = new String[0];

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

    /**
     * The element for the given role name (not written if null).
     */
    protected String toXML(String roleName, int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<security-role-assignment>\n");
        indent += 2;
        addElement("role-name", roleName, xml, indent);
        for (int i = 0; i < principalNames.length; i++) addElement("principal-name", principalNames[i], xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</security-role-assignment>\n");
        return xml.toString();
    }
}
