package weblogic.management.descriptors.ejb11;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;ejb-ref&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EJBRefMBeanImpl extends EJBRefMBeanDelegate implements EJBRefMBean {

    private static final long serialVersionUID = 33131857906634071L;

    private String home;
    private String remote;
    private String ejbLink;

    public EJBRefMBeanImpl() {
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getRemote() {
        return remote;
    }

    public void setRemote(String remote) {
        this.remote = remote;
    }

    public String getEJBLink() {
        return ejbLink;
    }

    public void setEJBLink(String ejbLink) {
        this.ejbLink = ejbLink;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<ejb-ref>\n");
        indent += 2;
        addRefNames(xml, indent);
        addElement("home", getHome(), xml, indent);
        addElement("remote", getRemote(), xml, indent);
        addElement("ejb-link", getEJBLink(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</ejb-ref>\n");
        return xml.toString();
    }
}
