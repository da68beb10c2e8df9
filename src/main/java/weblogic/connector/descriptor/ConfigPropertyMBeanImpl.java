package weblogic.connector.descriptor;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.connector.ConfigPropertyMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for &lt;map-config-property&gt;.
 */
public class ConfigPropertyMBeanImpl extends XMLElementMBeanDelegate implements ConfigPropertyMBean {

    private static final long serialVersionUID = 1495063278431094113L;

    private String configPropertyName;
    private String configPropertyValue;
    private String configPropertyType;
    private String description;

    public ConfigPropertyMBeanImpl() {
    }

    public ConfigPropertyMBeanImpl(String name, String value) {
        this.configPropertyName = name;
        this.configPropertyValue = value;
    }

    public String getConfigPropertyName() {
        return configPropertyName;
    }

    public void setConfigPropertyName(String name) {
        this.configPropertyName = name;
    }

    public String getConfigPropertyType() {
        return configPropertyType;
    }

    public void setConfigPropertyType(String type) {
        this.configPropertyType = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getConfigPropertyValue() {
        return configPropertyValue;
    }

    public void setConfigPropertyValue(String value) {
        this.configPropertyValue = value;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<map-config-property>\n");
        RAMBeanImpl.addElement("map-config-property-name", getConfigPropertyName(), xml, indent + 2);
        RAMBeanImpl.addElement("map-config-property-value", getConfigPropertyValue(), xml, indent + 2);
        xml.append(ToXML.indent(indent)).append("</map-config-property>\n");
        return xml.toString();
    }
}
