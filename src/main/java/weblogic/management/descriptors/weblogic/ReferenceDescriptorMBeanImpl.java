package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;reference-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ReferenceDescriptorMBeanImpl extends XMLElementMBeanDelegate implements ReferenceDescriptorMBean {

    private static final long serialVersionUID = 1680759230599829117L;

    private EJBReferenceDescriptionMBean[] ejbReferenceDescriptions = new EJBReferenceDescriptionMBean[0];
    private EJBLocalReferenceDescriptionMBean[] ejbLocalReferenceDescriptions = new EJBLocalReferenceDescriptionMBean[0];

    public ReferenceDescriptorMBeanImpl() {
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

    public EJBLocalReferenceDescriptionMBean[] getEJBLocalReferenceDescriptions() {
        return ejbLocalReferenceDescriptions;
    }

    public void setEJBLocalReferenceDescriptions(EJBLocalReferenceDescriptionMBean[] ejbLocalReferenceDescriptions) {
        this.ejbLocalReferenceDescriptions = ejbLocalReferenceDescriptions;
    }

    public void addEJBLocalReferenceDescription(EJBLocalReferenceDescriptionMBean ejbLocalReferenceDescription) {
        EJBLocalReferenceDescriptionMBean[] n = new EJBLocalReferenceDescriptionMBean[ejbLocalReferenceDescriptions.length + 1];
        System.arraycopy(ejbLocalReferenceDescriptions, 0, n, 0, ejbLocalReferenceDescriptions.length);
        n[ejbLocalReferenceDescriptions.length] = ejbLocalReferenceDescription;
        ejbLocalReferenceDescriptions = n;
    }

    public void removeEJBLocalReferenceDescription(EJBLocalReferenceDescriptionMBean ejbLocalReferenceDescription) {
        int i = indexOf(ejbLocalReferenceDescriptions, ejbLocalReferenceDescription);
        if (i < 0) return;
        EJBLocalReferenceDescriptionMBean[] n = new EJBLocalReferenceDescriptionMBean[ejbLocalReferenceDescriptions.length - 1];
        System.arraycopy(ejbLocalReferenceDescriptions, 0, n, 0, i);
        System.arraycopy(ejbLocalReferenceDescriptions, i + 1, n, i, n.length - i);
        ejbLocalReferenceDescriptions = n;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<reference-descriptor>\n");
        indent += 2;
        for (int i = 0; i < ejbReferenceDescriptions.length; i++) xml.append(ejbReferenceDescriptions[i].toXML(indent));
        for (int i = 0; i < ejbLocalReferenceDescriptions.length; i++) xml.append(ejbLocalReferenceDescriptions[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</reference-descriptor>\n");
        return xml.toString();
    }
}
