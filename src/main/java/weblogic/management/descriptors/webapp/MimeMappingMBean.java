package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;mime-mapping&gt; element of the descriptor.
 */
public interface MimeMappingMBean extends XMLElementMBean {

    String getExtension();
    void setExtension(String extension);
    String getMimeType();
    void setMimeType(String mimeType);
}
