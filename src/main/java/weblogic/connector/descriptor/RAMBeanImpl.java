package weblogic.connector.descriptor;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Element writing shared by the connector descriptor beans.
 */
public class RAMBeanImpl {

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
