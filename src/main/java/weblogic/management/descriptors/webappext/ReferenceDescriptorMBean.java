package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;reference-descriptor&gt; element of the descriptor.
 */
public interface ReferenceDescriptorMBean extends XMLElementMBean {

    ResourceDescriptionMBean[] getResourceDescriptions();
    void setResourceDescriptions(ResourceDescriptionMBean[] resourceDescriptions);
    void addResourceDescription(ResourceDescriptionMBean resourceDescription);
    void removeResourceDescription(ResourceDescriptionMBean resourceDescription);
    EJBReferenceDescriptionMBean[] getEJBReferenceDescriptions();
    void setEJBReferenceDescriptions(EJBReferenceDescriptionMBean[] ejbReferenceDescriptions);
    void addEJBReferenceDescription(EJBReferenceDescriptionMBean ejbReferenceDescription);
    void removeEJBReferenceDescription(EJBReferenceDescriptionMBean ejbReferenceDescription);
}
