package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;ejb-reference-description&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EjbReferenceDescriptionMBeanImpl extends XMLElementMBeanDelegate implements EjbReferenceDescriptionMBean {

    private static final long serialVersionUID = 4234805345811459149L;

    private String ejbReference;
    private String jndiName;

    public EjbReferenceDescriptionMBeanImpl() {
    }

    public String getEjbReference() {
        return ejbReference;
    }

    public void setEjbReference(String ejbReference) {
        this.ejbReference = ejbReference;
    }

    public String getJndiName() {
        return jndiName;
    }

    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<ejb-reference-description>\n");
        indent += 2;
        addElement("ejb-ref-name", getEjbReference(), xml, indent);
        addElement("jndi-name", getJndiName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</ejb-reference-description>\n");
        return xml.toString();
    }
}
