package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;listener&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ListenerMBeanImpl extends XMLElementMBeanDelegate implements ListenerMBean {

    private static final long serialVersionUID = 235507553353657841L;

    private String listenerClassName;

    public ListenerMBeanImpl() {
    }

    public String getListenerClassName() {
        return listenerClassName;
    }

    public void setListenerClassName(String listenerClassName) {
        this.listenerClassName = listenerClassName;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<listener>\n");
        indent += 2;
        addElement("listener-class", getListenerClassName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</listener>\n");
        return xml.toString();
    }
}
