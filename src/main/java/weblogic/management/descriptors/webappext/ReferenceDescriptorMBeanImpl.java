package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;reference-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ReferenceDescriptorMBeanImpl extends XMLElementMBeanDelegate implements ReferenceDescriptorMBean {

    private static final long serialVersionUID = 4231657830026803072L;

    private ResourceDescriptionMBean[] resourceDescriptions = new ResourceDescriptionMBean[0];
    private EjbReferenceDescriptionMBean[] ejbReferenceDescriptions = new EjbReferenceDescriptionMBean[0];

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

    public EjbReferenceDescriptionMBean[] getEJBReferenceDescriptions() {
        return ejbReferenceDescriptions;
    }

    public void setEJBReferenceDescriptions(EjbReferenceDescriptionMBean[] ejbReferenceDescriptions) {
        this.ejbReferenceDescriptions = ejbReferenceDescriptions;
    }

    public void addEJBReferenceDescription(EjbReferenceDescriptionMBean ejbReferenceDescription) {
        ejbReferenceDescriptions = (EjbReferenceDescriptionMBean[]) added(ejbReferenceDescriptions, ejbReferenceDescription, EjbReferenceDescriptionMBean.class);
    }

    public void removeEJBReferenceDescription(EjbReferenceDescriptionMBean ejbReferenceDescription) {
        ejbReferenceDescriptions = (EjbReferenceDescriptionMBean[]) removed(ejbReferenceDescriptions, ejbReferenceDescription, EjbReferenceDescriptionMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<reference-descriptor>\n");
        indent += 2;
        for (int i = 0; i < resourceDescriptions.length; i++) xml.append(resourceDescriptions[i].toXML(indent));
        for (int i = 0; i < ejbReferenceDescriptions.length; i++) xml.append(ejbReferenceDescriptions[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</reference-descriptor>\n");
        return xml.toString();
    }
}
