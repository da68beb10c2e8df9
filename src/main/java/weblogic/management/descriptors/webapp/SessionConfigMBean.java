package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;session-config&gt; element of the descriptor.
 */
public interface SessionConfigMBean extends XMLElementMBean {

    int getSessionTimeout();
    void setSessionTimeout(int sessionTimeout);
}
