package weblogic.connector.descriptor;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * The ra.xml descriptor bean of the connector, with the element writing its sibling beans
 * (WeblogicRAMBeanImpl and its parts) share.
 */
public class RAMBeanImpl extends weblogic.management.descriptors.connector.RAMBeanImpl {

    private static final long serialVersionUID = 6286403947406813772L;

    /**
     * A required element: written even without a value (then empty).
     */
    public static void addElement(String tag, String value, StringBuffer xml, int indent) {
        addElement(tag, value, xml, indent, false);
    }

    /**
     * An optional element is left out when it has no value.
     */
    public static void addElement(String tag, String value, StringBuffer xml, int indent, boolean optional) {
        if (value == null && optional) return;
        xml.append(ToXML.indent(indent)).append('<').append(tag).append('>');
        if (value != null) xml.append(XMLElementMBeanDelegate.escape(value));
        xml.append("</").append(tag).append(">\n");
    }
}
