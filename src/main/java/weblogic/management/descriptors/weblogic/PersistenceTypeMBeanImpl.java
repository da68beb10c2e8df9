package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;persistence-type&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class PersistenceTypeMBeanImpl extends XMLElementMBeanDelegate implements PersistenceTypeMBean {

    private static final long serialVersionUID = 1913788522923574940L;

    private String typeIdentifier;
    private String typeVersion;
    private String typeStorage;

    public PersistenceTypeMBeanImpl() {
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

    public String getTypeStorage() {
        return typeStorage;
    }

    public void setTypeStorage(String typeStorage) {
        this.typeStorage = typeStorage;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<persistence-type>\n");
        indent += 2;
        addElement("type-identifier", getTypeIdentifier(), xml, indent);
        addElement("type-version", getTypeVersion(), xml, indent);
        addElement("type-storage", getTypeStorage(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</persistence-type>\n");
        return xml.toString();
    }
}
