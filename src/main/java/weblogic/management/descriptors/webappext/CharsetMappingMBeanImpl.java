package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;charset-mapping&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class CharsetMappingMBeanImpl extends XMLElementMBeanDelegate implements CharsetMappingMBean {

    private static final long serialVersionUID = 1197100163117240374L;

    private String ianaCharsetName;
    private String javaCharsetName;

    public CharsetMappingMBeanImpl() {
    }

    public String getIANACharsetName() {
        return ianaCharsetName;
    }

    public void setIANACharsetName(String ianaCharsetName) {
        this.ianaCharsetName = ianaCharsetName;
    }

    public String getJavaCharsetName() {
        return javaCharsetName;
    }

    public void setJavaCharsetName(String javaCharsetName) {
        this.javaCharsetName = javaCharsetName;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<charset-mapping>\n");
        indent += 2;
        addElement("iana-charset-name", getIANACharsetName(), xml, indent);
        addElement("java-charset-name", getJavaCharsetName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</charset-mapping>\n");
        return xml.toString();
    }
}
