package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;charset-mapping&gt; element of the descriptor.
 */
public interface CharsetMappingMBean extends XMLElementMBean {

    String getIANACharsetName();
    void setIANACharsetName(String ianaCharsetName);
    String getJavaCharsetName();
    void setJavaCharsetName(String javaCharsetName);
}
