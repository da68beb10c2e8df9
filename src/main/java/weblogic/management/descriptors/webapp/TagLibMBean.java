package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;taglib&gt; element of the descriptor.
 */
public interface TagLibMBean extends XMLElementMBean {

    String getURI();
    void setURI(String uri);
    String getLocation();
    void setLocation(String location);
}
