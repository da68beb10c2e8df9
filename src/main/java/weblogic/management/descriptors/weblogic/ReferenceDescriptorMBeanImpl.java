package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.ResourceDescriptionMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;reference-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ReferenceDescriptorMBeanImpl extends XMLElementMBeanDelegate implements ReferenceDescriptorMBean {

    private static final long serialVersionUID = 1680759230599829117L;

    private ResourceDescriptionMBean[] resourceDescriptions = new ResourceDescriptionMBean[0];
    private EJBReferenceDescriptionMBean[] ejbReferenceDescriptions = new EJBReferenceDescriptionMBean[0];
    private EJBLocalReferenceDescriptionMBean[] ejbLocalReferenceDescriptions = new EJBLocalReferenceDescriptionMBean[0];

    public ReferenceDescriptorMBeanImpl() {
    }

    public ResourceDescriptionMBean[] getResourceDescriptions() {
        return resourceDescriptions;
    }

    public void setResourceDescriptions(ResourceDescriptionMBean[] resourceDescriptions) {
        this.resourceDescriptions = resourceDescriptions;
    }

    public void addResourceDescription(ResourceDescriptionMBean resourceDescription) {
        resourceDescriptions = (ResourceDescriptionMBean[]) added(resourceDescriptions, resourceDescription, ResourceDescriptionMBean.class);
    }

    public void removeResourceDescription(ResourceDescriptionMBean resourceDescription) {
        resourceDescriptions = (ResourceDescriptionMBean[]) removed(resourceDescriptions, resourceDescription, ResourceDescriptionMBean.class);
    }

    public EJBReferenceDescriptionMBean[] getEJBReferenceDescriptions() {
        return ejbReferenceDescriptions;
    }

    public void setEJBReferenceDescriptions(EJBReferenceDescriptionMBean[] ejbReferenceDescriptions) {
        this.ejbReferenceDescriptions = ejbReferenceDescriptions;
    }

    public void addEJBReferenceDescription(EJBReferenceDescriptionMBean ejbReferenceDescription) {
        ejbReferenceDescriptions = (EJBReferenceDescriptionMBean[]) added(ejbReferenceDescriptions, ejbReferenceDescription, EJBReferenceDescriptionMBean.class);
    }

    public void removeEJBReferenceDescription(EJBReferenceDescriptionMBean ejbReferenceDescription) {
        ejbReferenceDescriptions = (EJBReferenceDescriptionMBean[]) removed(ejbReferenceDescriptions, ejbReferenceDescription, EJBReferenceDescriptionMBean.class);
    }

    public EJBLocalReferenceDescriptionMBean[] getEJBLocalReferenceDescriptions() {
        return ejbLocalReferenceDescriptions;
    }

    public void setEJBLocalReferenceDescriptions(EJBLocalReferenceDescriptionMBean[] ejbLocalReferenceDescriptions) {
        this.ejbLocalReferenceDescriptions = ejbLocalReferenceDescriptions;
    }

    public void addEJBLocalReferenceDescription(EJBLocalReferenceDescriptionMBean ejbLocalReferenceDescription) {
        ejbLocalReferenceDescriptions = (EJBLocalReferenceDescriptionMBean[]) added(ejbLocalReferenceDescriptions, ejbLocalReferenceDescription, EJBLocalReferenceDescriptionMBean.class);
    }

    public void removeEJBLocalReferenceDescription(EJBLocalReferenceDescriptionMBean ejbLocalReferenceDescription) {
        ejbLocalReferenceDescriptions = (EJBLocalReferenceDescriptionMBean[]) removed(ejbLocalReferenceDescriptions, ejbLocalReferenceDescription, EJBLocalReferenceDescriptionMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<reference-descriptor>\n");
        indent += 2;
        for (int i = 0; i < resourceDescriptions.length; i++) xml.append(resourceDescriptions[i].toXML(indent));
        for (int i = 0; i < ejbReferenceDescriptions.length; i++) xml.append(ejbReferenceDescriptions[i].toXML(indent));
        for (int i = 0; i < ejbLocalReferenceDescriptions.length; i++) xml.append(ejbLocalReferenceDescriptions[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</reference-descriptor>\n");
        return xml.toString();
    }
}
