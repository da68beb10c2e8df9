package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;message-driven-destination&gt; element of the descriptor.
 */
public interface MessageDrivenDestinationMBean extends XMLElementMBean {

    String getDestinationType();
    void setDestinationType(String destinationType);
    String getSubscriptionDurability();
    void setSubscriptionDurability(String subscriptionDurability);
}
