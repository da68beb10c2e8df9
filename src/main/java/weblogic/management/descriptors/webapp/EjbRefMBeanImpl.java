package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;ejb-ref&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EjbRefMBeanImpl extends XMLElementMBeanDelegate implements EjbRefMBean {

    private static final long serialVersionUID = 1129501431372684766L;

    private String description;
    private String ejbRefName;
    private String ejbRefType;
    private String homeInterfaceName;
    private String remoteInterfaceName;
    private String ejbLinkName;
    private String runAs;

    public EjbRefMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEJBRefName() {
        return ejbRefName;
    }

    public void setEJBRefName(String ejbRefName) {
        this.ejbRefName = ejbRefName;
    }

    public String getEJBRefType() {
        return ejbRefType;
    }

    public void setEJBRefType(String ejbRefType) {
        this.ejbRefType = ejbRefType;
    }

    public String getHomeInterfaceName() {
        return homeInterfaceName;
    }

    public void setHomeInterfaceName(String homeInterfaceName) {
        this.homeInterfaceName = homeInterfaceName;
    }

    public String getRemoteInterfaceName() {
        return remoteInterfaceName;
    }

    public void setRemoteInterfaceName(String remoteInterfaceName) {
        this.remoteInterfaceName = remoteInterfaceName;
    }

    public String getEJBLinkName() {
        return ejbLinkName;
    }

    public void setEJBLinkName(String ejbLinkName) {
        this.ejbLinkName = ejbLinkName;
    }

    public String getRunAs() {
        return runAs;
    }

    public void setRunAs(String runAs) {
        this.runAs = runAs;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<ejb-ref>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("ejb-ref-name", getEJBRefName(), xml, indent);
        addElement("ejb-ref-type", getEJBRefType(), xml, indent);
        addElement("home", getHomeInterfaceName(), xml, indent);
        addElement("remote", getRemoteInterfaceName(), xml, indent);
        addElement("ejb-link", getEJBLinkName(), xml, indent);
        addElement("run-as", getRunAs(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</ejb-ref>\n");
        return xml.toString();
    }
}
