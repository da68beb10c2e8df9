package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.ejb11.EnterpriseBeanMBeanImpl;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;message-driven&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class MessageDrivenMBeanImpl extends EnterpriseBeanMBeanImpl implements MessageDrivenMBean {

    private static final long serialVersionUID = 1174091038626521567L;

    private String transactionType;
    private String messageSelector;
    private String acknowledgeMode;
    private MessageDrivenDestinationMBean messageDrivenDestination;
    private EJBLocalRefMBean[] ejbLocalRefs = new EJBLocalRefMBean[0];
    private SecurityIdentityMBean securityIdentity;
    private ResourceEnvRefMBean[] resourceEnvRefs = new ResourceEnvRefMBean[0];

    public MessageDrivenMBeanImpl() {
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getMessageSelector() {
        return messageSelector;
    }

    public void setMessageSelector(String messageSelector) {
        this.messageSelector = messageSelector;
    }

    public String getAcknowledgeMode() {
        return acknowledgeMode;
    }

    public void setAcknowledgeMode(String acknowledgeMode) {
        this.acknowledgeMode = acknowledgeMode;
    }

    public MessageDrivenDestinationMBean getMessageDrivenDestination() {
        return messageDrivenDestination;
    }

    public void setMessageDrivenDestination(MessageDrivenDestinationMBean messageDrivenDestination) {
        this.messageDrivenDestination = messageDrivenDestination;
    }

    public EJBLocalRefMBean[] getEJBLocalRefs() {
        return ejbLocalRefs;
    }

    public void setEJBLocalRefs(EJBLocalRefMBean[] ejbLocalRefs) {
        this.ejbLocalRefs = ejbLocalRefs;
    }

    public void addEJBLocalRef(EJBLocalRefMBean ejbLocalRef) {
        ejbLocalRefs = (EJBLocalRefMBean[]) added(ejbLocalRefs, ejbLocalRef, EJBLocalRefMBean.class);
    }

    public void removeEJBLocalRef(EJBLocalRefMBean ejbLocalRef) {
        ejbLocalRefs = (EJBLocalRefMBean[]) removed(ejbLocalRefs, ejbLocalRef, EJBLocalRefMBean.class);
    }

    public SecurityIdentityMBean getSecurityIdentity() {
        return securityIdentity;
    }

    public void setSecurityIdentity(SecurityIdentityMBean securityIdentity) {
        this.securityIdentity = securityIdentity;
    }

    public ResourceEnvRefMBean[] getResourceEnvRefs() {
        return resourceEnvRefs;
    }

    public void setResourceEnvRefs(ResourceEnvRefMBean[] resourceEnvRefs) {
        this.resourceEnvRefs = resourceEnvRefs;
    }

    public void addResourceEnvRef(ResourceEnvRefMBean resourceEnvRef) {
        resourceEnvRefs = (ResourceEnvRefMBean[]) added(resourceEnvRefs, resourceEnvRef, ResourceEnvRefMBean.class);
    }

    public void removeResourceEnvRef(ResourceEnvRefMBean resourceEnvRef) {
        resourceEnvRefs = (ResourceEnvRefMBean[]) removed(resourceEnvRefs, resourceEnvRef, ResourceEnvRefMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<message-driven>\n");
        indent += 2;
        addNames(xml, indent);
        addElement("ejb-class", getEJBClass(), xml, indent);
        addElement("transaction-type", getTransactionType(), xml, indent);
        addElement("message-selector", getMessageSelector(), xml, indent);
        addElement("acknowledge-mode", getAcknowledgeMode(), xml, indent);
        if (messageDrivenDestination != null) xml.append(messageDrivenDestination.toXML(indent));
        addElements(getEnvEntries(), xml, indent);
        addElements(getEJBRefs(), xml, indent);
        addElements(ejbLocalRefs, xml, indent);
        if (securityIdentity != null) xml.append(securityIdentity.toXML(indent));
        addElements(getResourceRefs(), xml, indent);
        addElements(resourceEnvRefs, xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</message-driven>\n");
        return xml.toString();
    }
}
