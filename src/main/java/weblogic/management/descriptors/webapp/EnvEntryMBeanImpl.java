package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;env-entry&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EnvEntryMBeanImpl extends XMLElementMBeanDelegate implements EnvEntryMBean {

    private static final long serialVersionUID = 670958061702553647L;

    private String description;
    private String envEntryName;
    private String envEntryValue;
    private String envEntryType;

    public EnvEntryMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnvEntryName() {
        return envEntryName;
    }

    public void setEnvEntryName(String envEntryName) {
        this.envEntryName = envEntryName;
    }

    public String getEnvEntryValue() {
        return envEntryValue;
    }

    public void setEnvEntryValue(String envEntryValue) {
        this.envEntryValue = envEntryValue;
    }

    public String getEnvEntryType() {
        return envEntryType;
    }

    public void setEnvEntryType(String envEntryType) {
        this.envEntryType = envEntryType;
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
