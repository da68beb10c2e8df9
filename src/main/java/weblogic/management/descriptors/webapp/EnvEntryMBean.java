package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;env-entry&gt; element of the descriptor.
 */
public interface EnvEntryMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getEnvEntryName();
    void setEnvEntryName(String envEntryName);
    String getEnvEntryValue();
    void setEnvEntryValue(String envEntryValue);
    String getEnvEntryType();
    void setEnvEntryType(String envEntryType);
}
