package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;message-driven-destination&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class MessageDrivenDestinationMBeanImpl extends XMLElementMBeanDelegate implements MessageDrivenDestinationMBean {

    private static final long serialVersionUID = 1823062546781002198L;

    private String destinationType;
    private String subscriptionDurability;

    public MessageDrivenDestinationMBeanImpl() {
    }

    public String getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public String getSubscriptionDurability() {
        return subscriptionDurability;
    }

    public void setSubscriptionDurability(String subscriptionDurability) {
        this.subscriptionDurability = subscriptionDurability;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<message-driven-destination>\n");
        indent += 2;
        addElement("destination-type", getDestinationType(), xml, indent);
        addElement("subscription-durability", getSubscriptionDurability(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</message-driven-destination>\n");
        return xml.toString();
    }
}
