package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;listener&gt; element of the descriptor.
 */
public interface ListenerMBean extends XMLElementMBean {

    String getListenerClassName();
    void setListenerClassName(String listenerClassName);
}
