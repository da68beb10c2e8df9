package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;weblogic-enterprise-bean&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WeblogicEnterpriseBeanMBeanImpl extends XMLElementMBeanDelegate implements WeblogicEnterpriseBeanMBean {

    private static final long serialVersionUID = 3512038808906046500L;

    private String ejbName;
    private EntityDescriptorMBean entityDescriptor;
    private StatelessSessionDescriptorMBean statelessSessionDescriptor;
    private StatefulSessionDescriptorMBean statefulSessionDescriptor;
    private MessageDrivenDescriptorMBean messageDrivenDescriptor;
    private TransactionDescriptorMBean transactionDescriptor;
    private ReferenceDescriptorMBean referenceDescriptor;
    private Boolean enableCallByReference;
    private String jndiName;
    private String localJNDIName;

    public WeblogicEnterpriseBeanMBeanImpl() {
    }

    public String getEJBName() {
        return ejbName;
    }

    public void setEJBName(String ejbName) {
        this.ejbName = ejbName;
    }

    public EntityDescriptorMBean getEntityDescriptor() {
        return entityDescriptor;
    }

    public void setEntityDescriptor(EntityDescriptorMBean entityDescriptor) {
        this.entityDescriptor = entityDescriptor;
    }

    public StatelessSessionDescriptorMBean getStatelessSessionDescriptor() {
        return statelessSessionDescriptor;
    }

    public void setStatelessSessionDescriptor(StatelessSessionDescriptorMBean statelessSessionDescriptor) {
        this.statelessSessionDescriptor = statelessSessionDescriptor;
    }

    public StatefulSessionDescriptorMBean getStatefulSessionDescriptor() {
        return statefulSessionDescriptor;
    }

    public void setStatefulSessionDescriptor(StatefulSessionDescriptorMBean statefulSessionDescriptor) {
        this.statefulSessionDescriptor = statefulSessionDescriptor;
    }

    public MessageDrivenDescriptorMBean getMessageDrivenDescriptor() {
        return messageDrivenDescriptor;
    }

    public void setMessageDrivenDescriptor(MessageDrivenDescriptorMBean messageDrivenDescriptor) {
        this.messageDrivenDescriptor = messageDrivenDescriptor;
    }

    public TransactionDescriptorMBean getTransactionDescriptor() {
        return transactionDescriptor;
    }

    public void setTransactionDescriptor(TransactionDescriptorMBean transactionDescriptor) {
        this.transactionDescriptor = transactionDescriptor;
    }

    public ReferenceDescriptorMBean getReferenceDescriptor() {
        return referenceDescriptor;
    }

    public void setReferenceDescriptor(ReferenceDescriptorMBean referenceDescriptor) {
        this.referenceDescriptor = referenceDescriptor;
    }

    public boolean getEnableCallByReference() {
        return (enableCallByReference != null) ? enableCallByReference.booleanValue() : false;
    }

    public void setEnableCallByReference(boolean enableCallByReference) {
        this.enableCallByReference = new Boolean(enableCallByReference);
    }

    public String getJNDIName() {
        return jndiName;
    }

    public void setJNDIName(String jndiName) {
        this.jndiName = jndiName;
    }

    public String getLocalJNDIName() {
        return localJNDIName;
    }

    public void setLocalJNDIName(String localJNDIName) {
        this.localJNDIName = localJNDIName;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<weblogic-enterprise-bean>\n");
        indent += 2;
        addElement("ejb-name", getEJBName(), xml, indent);
        if (entityDescriptor != null) xml.append(entityDescriptor.toXML(indent));
        if (statelessSessionDescriptor != null) xml.append(statelessSessionDescriptor.toXML(indent));
        if (statefulSessionDescriptor != null) xml.append(statefulSessionDescriptor.toXML(indent));
        if (messageDrivenDescriptor != null) xml.append(messageDrivenDescriptor.toXML(indent));
        if (transactionDescriptor != null) xml.append(transactionDescriptor.toXML(indent));
        if (referenceDescriptor != null) xml.append(referenceDescriptor.toXML(indent));
        if (enableCallByReference != null) addElement("enable-call-by-reference", String.valueOf(getEnableCallByReference()), xml, indent);
        addElement("jndi-name", getJNDIName(), xml, indent);
        addElement("local-jndi-name", getLocalJNDIName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-enterprise-bean>\n");
        return xml.toString();
    }
}
