package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;env-entry&gt; element of the descriptor.
 */
public interface EnvEntryMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getEnvEntryName();
    void setEnvEntryName(String envEntryName);
    String getEnvEntryType();
    void setEnvEntryType(String envEntryType);
    String getEnvEntryValue();
    void setEnvEntryValue(String envEntryValue);
}
