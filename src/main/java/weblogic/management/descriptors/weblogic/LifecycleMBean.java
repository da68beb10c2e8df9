package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;lifecycle&gt; element of the descriptor.
 */
public interface LifecycleMBean extends XMLElementMBean {

    String getPassivationStrategy();
    void setPassivationStrategy(String passivationStrategy);
}
