package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;container-descriptor&gt; element of the descriptor.
 */
public interface ContainerDescriptorMBean extends XMLElementMBean {

    boolean getCheckAuthOnForwardEnabled();
    void setCheckAuthOnForwardEnabled(boolean checkAuthOnForwardEnabled);
}
