package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;ejb-entity-ref&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EJBEntityRefMBeanImpl extends XMLElementMBeanDelegate implements EJBEntityRefMBean {

    private static final long serialVersionUID = 488803210200502193L;

    private String description;
    private String remoteEJBName;
    private String ejbRefName;
    private String home;
    private String remote;
    private String ejbLink;

    public EJBEntityRefMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemoteEJBName() {
        return remoteEJBName;
    }

    public void setRemoteEJBName(String remoteEJBName) {
        this.remoteEJBName = remoteEJBName;
    }

    public String getEJBRefName() {
        return ejbRefName;
    }

    public void setEJBRefName(String ejbRefName) {
        this.ejbRefName = ejbRefName;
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
        xml.append(ToXML.indent(indent)).append("<ejb-entity-ref>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("remote-ejb-name", getRemoteEJBName(), xml, indent);
        addElement("ejb-ref-name", getEJBRefName(), xml, indent);
        addElement("home", getHome(), xml, indent);
        addElement("remote", getRemote(), xml, indent);
        addElement("ejb-link", getEJBLink(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</ejb-entity-ref>\n");
        return xml.toString();
    }
}
