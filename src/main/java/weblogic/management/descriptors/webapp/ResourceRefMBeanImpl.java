package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;resource-ref&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ResourceRefMBeanImpl extends XMLElementMBeanDelegate implements ResourceRefMBean {

    private static final long serialVersionUID = 2624877546579587144L;

    private String description;
    private String refName;
    private String refType;
    private String auth;
    private String sharingScope;

    public ResourceRefMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getSharingScope() {
        return sharingScope;
    }

    public void setSharingScope(String sharingScope) {
        this.sharingScope = sharingScope;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<resource-ref>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("res-ref-name", getRefName(), xml, indent);
        addElement("res-type", getRefType(), xml, indent);
        addElement("res-auth", getAuth(), xml, indent);
        addElement("res-sharing-scope", getSharingScope(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</resource-ref>\n");
        return xml.toString();
    }
}
