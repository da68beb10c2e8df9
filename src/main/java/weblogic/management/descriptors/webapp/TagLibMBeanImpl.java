package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;taglib&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class TagLibMBeanImpl extends XMLElementMBeanDelegate implements TagLibMBean {

    private static final long serialVersionUID = 59710454913145622L;

    private String uri;
    private String location;

    public TagLibMBeanImpl() {
    }

    public String getURI() {
        return uri;
    }

    public void setURI(String uri) {
        this.uri = uri;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<taglib>\n");
        indent += 2;
        addElement("taglib-uri", getURI(), xml, indent);
        addElement("taglib-location", getLocation(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</taglib>\n");
        return xml.toString();
    }
}
