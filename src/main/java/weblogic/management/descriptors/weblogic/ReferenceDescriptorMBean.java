package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;reference-descriptor&gt; element of the descriptor.
 */
public interface ReferenceDescriptorMBean extends XMLElementMBean {

    EJBReferenceDescriptionMBean[] getEJBReferenceDescriptions();
    void setEJBReferenceDescriptions(EJBReferenceDescriptionMBean[] ejbReferenceDescriptions);
    void addEJBReferenceDescription(EJBReferenceDescriptionMBean ejbReferenceDescription);
    void removeEJBReferenceDescription(EJBReferenceDescriptionMBean ejbReferenceDescription);
    EJBLocalReferenceDescriptionMBean[] getEJBLocalReferenceDescriptions();
    void setEJBLocalReferenceDescriptions(EJBLocalReferenceDescriptionMBean[] ejbLocalReferenceDescriptions);
    void addEJBLocalReferenceDescription(EJBLocalReferenceDescriptionMBean ejbLocalReferenceDescription);
    void removeEJBLocalReferenceDescription(EJBLocalReferenceDescriptionMBean ejbLocalReferenceDescription);
}
