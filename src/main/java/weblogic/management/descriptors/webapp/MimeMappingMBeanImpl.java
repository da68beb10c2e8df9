package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;mime-mapping&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class MimeMappingMBeanImpl extends XMLElementMBeanDelegate implements MimeMappingMBean {

    private static final long serialVersionUID = 276135269069865699L;

    private String extension;
    private String mimeType;

    public MimeMappingMBeanImpl() {
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<mime-mapping>\n");
        indent += 2;
        addElement("extension", getExtension(), xml, indent);
        addElement("mime-type", getMimeType(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</mime-mapping>\n");
        return xml.toString();
    }
}
