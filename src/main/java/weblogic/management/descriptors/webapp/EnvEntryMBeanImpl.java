package weblogic.management.descriptors.webapp;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;env-entry&gt; element of a web application: the one of an EJB, written
 * with the value before the type.
 */
public class EnvEntryMBeanImpl extends weblogic.management.descriptors.ejb11.EnvEntryMBeanImpl implements EnvEntryMBean {

    private static final long serialVersionUID = 670958061702553647L;

    public EnvEntryMBeanImpl() {
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<env-entry>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("env-entry-name", getEnvEntryName(), xml, indent);
        addElement("env-entry-value", getEnvEntryValue(), xml, indent);
        addElement("env-entry-type", getEnvEntryType(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</env-entry>\n");
        return xml.toString();
    }
}
