package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * A &lt;map-config-property&gt; of weblogic-ra.xml: a config-property of ra.xml given another value.
 */
public interface ConfigPropertyMBean extends XMLElementMBean {

    String getConfigPropertyName();
    void setConfigPropertyName(String name);
    String getConfigPropertyValue();
    void setConfigPropertyValue(String value);
}
