package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;persistence-use&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class PersistenceUseMBeanImpl extends XMLElementMBeanDelegate implements PersistenceUseMBean {

    private static final long serialVersionUID = 3537411893911699901L;

    private String typeIdentifier;
    private String typeVersion;

    public PersistenceUseMBeanImpl() {
    }

    public String getTypeIdentifier() {
        return typeIdentifier;
    }

    public void setTypeIdentifier(String typeIdentifier) {
        this.typeIdentifier = typeIdentifier;
    }

    public String getTypeVersion() {
        return typeVersion;
    }

    public void setTypeVersion(String typeVersion) {
        this.typeVersion = typeVersion;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<persistence-use>\n");
        indent += 2;
        addElement("type-identifier", getTypeIdentifier(), xml, indent);
        addElement("type-version", getTypeVersion(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</persistence-use>\n");
        return xml.toString();
    }
}
