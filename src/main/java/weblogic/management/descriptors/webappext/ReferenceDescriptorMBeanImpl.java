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
    private EJBReferenceDescriptionMBean[] ejbReferenceDescriptions = new EJBReferenceDescriptionMBean[0];

    public ReferenceDescriptorMBeanImpl() {
    }

    public ResourceDescriptionMBean[] getResourceDescriptions() {
        return resourceDescriptions;
    }

    public void setResourceDescriptions(ResourceDescriptionMBean[] resourceDescriptions) {
        this.resourceDescriptions = resourceDescriptions;
    }

    public void addResourceDescription(ResourceDescriptionMBean resourceDescription) {
        ResourceDescriptionMBean[] n = new ResourceDescriptionMBean[resourceDescriptions.length + 1];
        System.arraycopy(resourceDescriptions, 0, n, 0, resourceDescriptions.length);
        n[resourceDescriptions.length] = resourceDescription;
        resourceDescriptions = n;
    }

    public void removeResourceDescription(ResourceDescriptionMBean resourceDescription) {
        int i = indexOf(resourceDescriptions, resourceDescription);
        if (i < 0) return;
        ResourceDescriptionMBean[] n = new ResourceDescriptionMBean[resourceDescriptions.length - 1];
        System.arraycopy(resourceDescriptions, 0, n, 0, i);
        System.arraycopy(resourceDescriptions, i + 1, n, i, n.length - i);
        resourceDescriptions = n;
    }

    public EJBReferenceDescriptionMBean[] getEJBReferenceDescriptions() {
        return ejbReferenceDescriptions;
    }

    public void setEJBReferenceDescriptions(EJBReferenceDescriptionMBean[] ejbReferenceDescriptions) {
        this.ejbReferenceDescriptions = ejbReferenceDescriptions;
    }

    public void addEJBReferenceDescription(EJBReferenceDescriptionMBean ejbReferenceDescription) {
        EJBReferenceDescriptionMBean[] n = new EJBReferenceDescriptionMBean[ejbReferenceDescriptions.length + 1];
        System.arraycopy(ejbReferenceDescriptions, 0, n, 0, ejbReferenceDescriptions.length);
        n[ejbReferenceDescriptions.length] = ejbReferenceDescription;
        ejbReferenceDescriptions = n;
    }

    public void removeEJBReferenceDescription(EJBReferenceDescriptionMBean ejbReferenceDescription) {
        int i = indexOf(ejbReferenceDescriptions, ejbReferenceDescription);
        if (i < 0) return;
        EJBReferenceDescriptionMBean[] n = new EJBReferenceDescriptionMBean[ejbReferenceDescriptions.length - 1];
        System.arraycopy(ejbReferenceDescriptions, 0, n, 0, i);
        System.arraycopy(ejbReferenceDescriptions, i + 1, n, i, n.length - i);
        ejbReferenceDescriptions = n;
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
