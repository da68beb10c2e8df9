package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.ejb11.EJBRefMBean;
import weblogic.management.descriptors.ejb11.EnvEntryMBean;
import weblogic.management.descriptors.ejb11.ResourceRefMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;message-driven&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class MessageDrivenMBeanImpl extends XMLElementMBeanDelegate implements MessageDrivenMBean {

    private static final long serialVersionUID = 1174091038626521567L;

    private String description;
    private String displayName;
    private String smallIcon;
    private String largeIcon;
    private String ejbName;
    private String ejbClass;
    private String transactionType;
    private String messageSelector;
    private String acknowledgeMode;
    private MessageDrivenDestinationMBean messageDrivenDestination;
    private EnvEntryMBean[] envEntries = new EnvEntryMBean[0];
    private EJBRefMBean[] ejbRefs = new EJBRefMBean[0];
    private EJBLocalRefMBean[] ejbLocalRefs = new EJBLocalRefMBean[0];
    private SecurityIdentityMBean securityIdentity;
    private ResourceRefMBean[] resourceRefs = new ResourceRefMBean[0];
    private ResourceEnvRefMBean[] resourceEnvRefs = new ResourceEnvRefMBean[0];

    public MessageDrivenMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public String getEJBName() {
        return ejbName;
    }

    public void setEJBName(String ejbName) {
        this.ejbName = ejbName;
    }

    public String getEJBClass() {
        return ejbClass;
    }

    public void setEJBClass(String ejbClass) {
        this.ejbClass = ejbClass;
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

    public EnvEntryMBean[] getEnvEntries() {
        return envEntries;
    }

    public void setEnvEntries(EnvEntryMBean[] envEntries) {
        this.envEntries = envEntries;
    }

    public void addEnvEntry(EnvEntryMBean envEntry) {
        EnvEntryMBean[] n = new EnvEntryMBean[envEntries.length + 1];
        System.arraycopy(envEntries, 0, n, 0, envEntries.length);
        n[envEntries.length] = envEntry;
        envEntries = n;
    }

    public void removeEnvEntry(EnvEntryMBean envEntry) {
        int i = indexOf(envEntries, envEntry);
        if (i < 0) return;
        EnvEntryMBean[] n = new EnvEntryMBean[envEntries.length - 1];
        System.arraycopy(envEntries, 0, n, 0, i);
        System.arraycopy(envEntries, i + 1, n, i, n.length - i);
        envEntries = n;
    }

    public EJBRefMBean[] getEJBRefs() {
        return ejbRefs;
    }

    public void setEJBRefs(EJBRefMBean[] ejbRefs) {
        this.ejbRefs = ejbRefs;
    }

    public void addEJBRef(EJBRefMBean ejbRef) {
        EJBRefMBean[] n = new EJBRefMBean[ejbRefs.length + 1];
        System.arraycopy(ejbRefs, 0, n, 0, ejbRefs.length);
        n[ejbRefs.length] = ejbRef;
        ejbRefs = n;
    }

    public void removeEJBRef(EJBRefMBean ejbRef) {
        int i = indexOf(ejbRefs, ejbRef);
        if (i < 0) return;
        EJBRefMBean[] n = new EJBRefMBean[ejbRefs.length - 1];
        System.arraycopy(ejbRefs, 0, n, 0, i);
        System.arraycopy(ejbRefs, i + 1, n, i, n.length - i);
        ejbRefs = n;
    }

    public EJBLocalRefMBean[] getEJBLocalRefs() {
        return ejbLocalRefs;
    }

    public void setEJBLocalRefs(EJBLocalRefMBean[] ejbLocalRefs) {
        this.ejbLocalRefs = ejbLocalRefs;
    }

    public void addEJBLocalRef(EJBLocalRefMBean ejbLocalRef) {
        EJBLocalRefMBean[] n = new EJBLocalRefMBean[ejbLocalRefs.length + 1];
        System.arraycopy(ejbLocalRefs, 0, n, 0, ejbLocalRefs.length);
        n[ejbLocalRefs.length] = ejbLocalRef;
        ejbLocalRefs = n;
    }

    public void removeEJBLocalRef(EJBLocalRefMBean ejbLocalRef) {
        int i = indexOf(ejbLocalRefs, ejbLocalRef);
        if (i < 0) return;
        EJBLocalRefMBean[] n = new EJBLocalRefMBean[ejbLocalRefs.length - 1];
        System.arraycopy(ejbLocalRefs, 0, n, 0, i);
        System.arraycopy(ejbLocalRefs, i + 1, n, i, n.length - i);
        ejbLocalRefs = n;
    }

    public SecurityIdentityMBean getSecurityIdentity() {
        return securityIdentity;
    }

    public void setSecurityIdentity(SecurityIdentityMBean securityIdentity) {
        this.securityIdentity = securityIdentity;
    }

    public ResourceRefMBean[] getResourceRefs() {
        return resourceRefs;
    }

    public void setResourceRefs(ResourceRefMBean[] resourceRefs) {
        this.resourceRefs = resourceRefs;
    }

    public void addResourceRef(ResourceRefMBean resourceRef) {
        ResourceRefMBean[] n = new ResourceRefMBean[resourceRefs.length + 1];
        System.arraycopy(resourceRefs, 0, n, 0, resourceRefs.length);
        n[resourceRefs.length] = resourceRef;
        resourceRefs = n;
    }

    public void removeResourceRef(ResourceRefMBean resourceRef) {
        int i = indexOf(resourceRefs, resourceRef);
        if (i < 0) return;
        ResourceRefMBean[] n = new ResourceRefMBean[resourceRefs.length - 1];
        System.arraycopy(resourceRefs, 0, n, 0, i);
        System.arraycopy(resourceRefs, i + 1, n, i, n.length - i);
        resourceRefs = n;
    }

    public ResourceEnvRefMBean[] getResourceEnvRefs() {
        return resourceEnvRefs;
    }

    public void setResourceEnvRefs(ResourceEnvRefMBean[] resourceEnvRefs) {
        this.resourceEnvRefs = resourceEnvRefs;
    }

    public void addResourceEnvRef(ResourceEnvRefMBean resourceEnvRef) {
        ResourceEnvRefMBean[] n = new ResourceEnvRefMBean[resourceEnvRefs.length + 1];
        System.arraycopy(resourceEnvRefs, 0, n, 0, resourceEnvRefs.length);
        n[resourceEnvRefs.length] = resourceEnvRef;
        resourceEnvRefs = n;
    }

    public void removeResourceEnvRef(ResourceEnvRefMBean resourceEnvRef) {
        int i = indexOf(resourceEnvRefs, resourceEnvRef);
        if (i < 0) return;
        ResourceEnvRefMBean[] n = new ResourceEnvRefMBean[resourceEnvRefs.length - 1];
        System.arraycopy(resourceEnvRefs, 0, n, 0, i);
        System.arraycopy(resourceEnvRefs, i + 1, n, i, n.length - i);
        resourceEnvRefs = n;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<message-driven>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("display-name", getDisplayName(), xml, indent);
        addElement("small-icon", getSmallIcon(), xml, indent);
        addElement("large-icon", getLargeIcon(), xml, indent);
        addElement("ejb-name", getEJBName(), xml, indent);
        addElement("ejb-class", getEJBClass(), xml, indent);
        addElement("transaction-type", getTransactionType(), xml, indent);
        addElement("message-selector", getMessageSelector(), xml, indent);
        addElement("acknowledge-mode", getAcknowledgeMode(), xml, indent);
        if (messageDrivenDestination != null) xml.append(messageDrivenDestination.toXML(indent));
        for (int i = 0; i < envEntries.length; i++) xml.append(envEntries[i].toXML(indent));
        for (int i = 0; i < ejbRefs.length; i++) xml.append(ejbRefs[i].toXML(indent));
        for (int i = 0; i < ejbLocalRefs.length; i++) xml.append(ejbLocalRefs[i].toXML(indent));
        if (securityIdentity != null) xml.append(securityIdentity.toXML(indent));
        for (int i = 0; i < resourceRefs.length; i++) xml.append(resourceRefs[i].toXML(indent));
        for (int i = 0; i < resourceEnvRefs.length; i++) xml.append(resourceEnvRefs[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</message-driven>\n");
        return xml.toString();
    }
}
