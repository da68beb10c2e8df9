package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;transaction-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class TransactionDescriptorMBeanImpl extends XMLElementMBeanDelegate implements TransactionDescriptorMBean {

    private static final long serialVersionUID = 1470418072638337003L;

    private Integer transTimeoutSeconds;

    public TransactionDescriptorMBeanImpl() {
    }

    public int getTransTimeoutSeconds() {
        return (transTimeoutSeconds != null) ? transTimeoutSeconds.intValue() : 0;
    }

    public void setTransTimeoutSeconds(int transTimeoutSeconds) {
        this.transTimeoutSeconds = new Integer(transTimeoutSeconds);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<transaction-descriptor>\n");
        indent += 2;
        if (transTimeoutSeconds != null) addElement("trans-timeout-seconds", String.valueOf(getTransTimeoutSeconds()), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</transaction-descriptor>\n");
        return xml.toString();
    }
}
