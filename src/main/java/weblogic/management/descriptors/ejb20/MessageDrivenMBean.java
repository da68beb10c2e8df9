package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;

/**
 * The &lt;message-driven&gt; element of the descriptor.
 */
public interface MessageDrivenMBean extends EnterpriseBeanMBean {

    String getTransactionType();
    void setTransactionType(String transactionType);
    String getMessageSelector();
    void setMessageSelector(String messageSelector);
    String getAcknowledgeMode();
    void setAcknowledgeMode(String acknowledgeMode);
    MessageDrivenDestinationMBean getMessageDrivenDestination();
    void setMessageDrivenDestination(MessageDrivenDestinationMBean messageDrivenDestination);
    EJBLocalRefMBean[] getEJBLocalRefs();
    void setEJBLocalRefs(EJBLocalRefMBean[] ejbLocalRefs);
    void addEJBLocalRef(EJBLocalRefMBean ejbLocalRef);
    void removeEJBLocalRef(EJBLocalRefMBean ejbLocalRef);
    SecurityIdentityMBean getSecurityIdentity();
    void setSecurityIdentity(SecurityIdentityMBean securityIdentity);
    ResourceEnvRefMBean[] getResourceEnvRefs();
    void setResourceEnvRefs(ResourceEnvRefMBean[] resourceEnvRefs);
    void addResourceEnvRef(ResourceEnvRefMBean resourceEnvRef);
    void removeResourceEnvRef(ResourceEnvRefMBean resourceEnvRef);
}
