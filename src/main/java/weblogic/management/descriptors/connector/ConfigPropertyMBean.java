package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * A &lt;config-property&gt; of ra.xml, or a &lt;map-config-property&gt; of weblogic-ra.xml: a
 * config-property of ra.xml given another value (no type or description).
 */
public interface ConfigPropertyMBean extends XMLElementMBean {

    String getConfigPropertyName();
    void setConfigPropertyName(String name);
    String getConfigPropertyType();
    void setConfigPropertyType(String type);
    String getDescription();
    void setDescription(String description);
    String getConfigPropertyValue();
    void setConfigPropertyValue(String value);
}
