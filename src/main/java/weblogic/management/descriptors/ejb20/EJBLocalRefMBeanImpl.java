package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.ejb11.EJBRefMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;ejb-local-ref&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EJBLocalRefMBeanImpl extends EJBRefMBeanDelegate implements EJBLocalRefMBean {

    private static final long serialVersionUID = 750285847875681037L;

    private String localHome;
    private String local;
    private String ejbLink;

    public EJBLocalRefMBeanImpl() {
    }

    public String getLocalHome() {
        return localHome;
    }

    public void setLocalHome(String localHome) {
        this.localHome = localHome;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getEJBLink() {
        return ejbLink;
    }

    public void setEJBLink(String ejbLink) {
        this.ejbLink = ejbLink;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<ejb-local-ref>\n");
        indent += 2;
        addRefNames(xml, indent);
        addElement("local-home", getLocalHome(), xml, indent);
        addElement("local", getLocal(), xml, indent);
        addElement("ejb-link", getEJBLink(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</ejb-local-ref>\n");
        return xml.toString();
    }
}
