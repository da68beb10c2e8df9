package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;security-permission&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class SecurityPermissionMBeanImpl extends XMLElementMBeanDelegate implements SecurityPermissionMBean {

    private static final long serialVersionUID = 869886441256397129L;

    private String description;
    private String securityPermissionSpec;

    public SecurityPermissionMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSecurityPermissionSpec() {
        return securityPermissionSpec;
    }

    public void setSecurityPermissionSpec(String securityPermissionSpec) {
        this.securityPermissionSpec = securityPermissionSpec;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<security-permission>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("security-permission-spec", getSecurityPermissionSpec(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</security-permission>\n");
        return xml.toString();
    }
}
