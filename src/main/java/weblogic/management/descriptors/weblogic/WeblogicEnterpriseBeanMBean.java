package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;weblogic-enterprise-bean&gt; element of the descriptor.
 */
public interface WeblogicEnterpriseBeanMBean extends XMLElementMBean {

    String getEJBName();
    void setEJBName(String ejbName);
    EntityDescriptorMBean getEntityDescriptor();
    void setEntityDescriptor(EntityDescriptorMBean entityDescriptor);
    StatelessSessionDescriptorMBean getStatelessSessionDescriptor();
    void setStatelessSessionDescriptor(StatelessSessionDescriptorMBean statelessSessionDescriptor);
    StatefulSessionDescriptorMBean getStatefulSessionDescriptor();
    void setStatefulSessionDescriptor(StatefulSessionDescriptorMBean statefulSessionDescriptor);
    MessageDrivenDescriptorMBean getMessageDrivenDescriptor();
    void setMessageDrivenDescriptor(MessageDrivenDescriptorMBean messageDrivenDescriptor);
    TransactionDescriptorMBean getTransactionDescriptor();
    void setTransactionDescriptor(TransactionDescriptorMBean transactionDescriptor);
    ReferenceDescriptorMBean getReferenceDescriptor();
    void setReferenceDescriptor(ReferenceDescriptorMBean referenceDescriptor);
    boolean getEnableCallByReference();
    void setEnableCallByReference(boolean enableCallByReference);
    String getJNDIName();
    void setJNDIName(String jndiName);
    String getLocalJNDIName();
    void setLocalJNDIName(String localJNDIName);
}
