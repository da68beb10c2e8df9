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
    EjbReferenceDescriptionMBean[] getEJBReferenceDescriptions();
    void setEJBReferenceDescriptions(EjbReferenceDescriptionMBean[] ejbReferenceDescriptions);
    void addEJBReferenceDescription(EjbReferenceDescriptionMBean ejbReferenceDescription);
    void removeEJBReferenceDescription(EjbReferenceDescriptionMBean ejbReferenceDescription);
}
