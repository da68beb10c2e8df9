package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;automatic-key-generation&gt; element of the descriptor.
 */
public interface AutomaticKeyGenerationMBean extends XMLElementMBean {

    String getGeneratorType();
    void setGeneratorType(String generatorType);
    String getGeneratorName();
    void setGeneratorName(String generatorName);
    int getKeyCacheSize();
    void setKeyCacheSize(int keyCacheSize);
}
