package weblogic.management.descriptors.ejb11;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;method-permission&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class MethodPermissionMBeanImpl extends MethodListMBeanDelegate implements MethodPermissionMBean {

    private static final long serialVersionUID = 932544541075072399L;

    private String description;
    private String[] roleNames = new String[0];

    public MethodPermissionMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String[] getRoleNames() {
        return roleNames;
    }

    public void setRoleNames(String[] roleNames) {
        this.roleNames = roleNames;
    }

    public void addRoleName(String roleName) {
        roleNames = (String[]) added(roleNames, roleName, String.class);
    }

    public void removeRoleName(String roleName) {
        roleNames = (String[]) removed(roleNames, roleName, String.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<method-permission>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        for (int i = 0; i < roleNames.length; i++) addElement("role-name", roleNames[i], xml, indent);
        addElements(getMethods(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</method-permission>\n");
        return xml.toString();
    }
}
