package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.webappext.ResourceDescriptionMBean;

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
    EJBLocalReferenceDescriptionMBean[] getEJBLocalReferenceDescriptions();
    void setEJBLocalReferenceDescriptions(EJBLocalReferenceDescriptionMBean[] ejbLocalReferenceDescriptions);
    void addEJBLocalReferenceDescription(EJBLocalReferenceDescriptionMBean ejbLocalReferenceDescription);
    void removeEJBLocalReferenceDescription(EJBLocalReferenceDescriptionMBean ejbLocalReferenceDescription);
}
