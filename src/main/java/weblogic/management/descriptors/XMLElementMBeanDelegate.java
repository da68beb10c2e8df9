package weblogic.management.descriptors;

import java.io.Serializable;

import weblogic.management.tools.ToXML;

/**
 * Base of the descriptor beans: holds the bean's name and the helpers their toXML methods share.
 */
public abstract class XMLElementMBeanDelegate implements XMLElementMBean, Serializable {

    private static final long serialVersionUID = -3512478160731842671L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private transient weblogic.management.WebLogicMBean parent;

    public weblogic.management.WebLogicMBean getParent() {
        return parent;
    }

    public void setParent(weblogic.management.WebLogicMBean parent) {
        this.parent = parent;
    }

    /**
     * Descriptor beans are not registered by themselves, so they have no object name.
     */
    public weblogic.management.WebLogicObjectName getObjectName() {
        return null;
    }

    public abstract String toXML(int indent);

    public String toString() {
        return toXML(0);
    }

    /**
     * Appends &lt;tag&gt;value&lt;/tag&gt; on a line of its own; a null value writes nothing.
     */
    protected static void addElement(String tag, String value, StringBuffer xml, int indent) {
        if (value == null) return;
        xml.append(ToXML.indent(indent)).append('<').append(tag).append('>');
        xml.append(escape(value));
        xml.append("</").append(tag).append(">\n");
    }

    /**
     * Replaces the characters that XML text may not hold with their entities.
     */
    public static String escape(String s) {
        StringBuffer b = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '<': b.append("&lt;"); break;
            case '>': b.append("&gt;"); break;
            case '&': b.append("&amp;"); break;
            case '"': b.append("&quot;"); break;
            default: b.append(c);
            }
        }
        return b.toString();
    }

    /**
     * Position of o in a (by identity first, then by equals), or -1.
     */
    protected static int indexOf(Object[] a, Object o) {
        for (int i = 0; i < a.length; i++)
            if (a[i] == o) return i;
        for (int i = 0; i < a.length; i++)
            if (a[i] != null && a[i].equals(o)) return i;
        return -1;
    }
}
