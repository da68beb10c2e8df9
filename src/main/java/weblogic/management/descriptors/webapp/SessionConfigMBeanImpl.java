package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;session-config&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class SessionConfigMBeanImpl extends XMLElementMBeanDelegate implements SessionConfigMBean {

    private static final long serialVersionUID = 1660349682646237723L;

    private Integer sessionTimeout;

    public SessionConfigMBeanImpl() {
    }

    public int getSessionTimeout() {
        return (sessionTimeout != null) ? sessionTimeout.intValue() : 0;
    }

    public void setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = new Integer(sessionTimeout);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<session-config>\n");
        indent += 2;
        if (sessionTimeout != null) addElement("session-timeout", String.valueOf(getSessionTimeout()), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</session-config>\n");
        return xml.toString();
    }
}
