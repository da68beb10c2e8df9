package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;ejb-reference-description&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EJBReferenceDescriptionMBeanImpl extends XMLElementMBeanDelegate implements EJBReferenceDescriptionMBean {

    private static final long serialVersionUID = 2028928034231884190L;

    private String ejbRefName;
    private String jndiName;

    public EJBReferenceDescriptionMBeanImpl() {
    }

    public String getEJBRefName() {
        return ejbRefName;
    }

    public void setEJBRefName(String ejbRefName) {
        this.ejbRefName = ejbRefName;
    }

    public String getJNDIName() {
        return jndiName;
    }

    public void setJNDIName(String jndiName) {
        this.jndiName = jndiName;
    }

    public String toXML(int indent) {
        return toXML("ejb-reference-description", indent);
    }

    /**
     * The element under the given tag.
     */
    protected String toXML(String tag, int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append('<').append(tag).append(">\n");
        indent += 2;
        addElement("ejb-ref-name", getEJBRefName(), xml, indent);
        addElement("jndi-name", getJNDIName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</").append(tag).append(">\n");
        return xml.toString();
    }
}
