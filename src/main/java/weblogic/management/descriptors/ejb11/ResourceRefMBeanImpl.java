package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;resource-ref&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ResourceRefMBeanImpl extends XMLElementMBeanDelegate implements ResourceRefMBean {

    private static final long serialVersionUID = 4460911320202314445L;

    private String description;
    private String resRefName;
    private String resType;
    private String resAuth;

    public ResourceRefMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResRefName() {
        return resRefName;
    }

    public void setResRefName(String resRefName) {
        this.resRefName = resRefName;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getResAuth() {
        return resAuth;
    }

    public void setResAuth(String resAuth) {
        this.resAuth = resAuth;
    }

    public String toXML(int indent) {
        return toXML(null, indent);
    }

    /**
     * The element with the given res-sharing-scope (of EJB 2.0, not written if null) last.
     */
    protected String toXML(String resSharingScope, int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<resource-ref>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("res-ref-name", getResRefName(), xml, indent);
        addElement("res-type", getResType(), xml, indent);
        addElement("res-auth", getResAuth(), xml, indent);
        addElement("res-sharing-scope", resSharingScope, xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</resource-ref>\n");
        return xml.toString();
    }
}
