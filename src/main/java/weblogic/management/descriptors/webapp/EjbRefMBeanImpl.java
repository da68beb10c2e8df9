package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.ejb11.EJBRefMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;ejb-ref&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EjbRefMBeanImpl extends EJBRefMBeanDelegate implements EjbRefMBean {

    private static final long serialVersionUID = 1129501431372684766L;

    private String homeInterfaceName;
    private String remoteInterfaceName;
    private String ejbLinkName;
    private String runAs;

    public EjbRefMBeanImpl() {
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
        addRefNames(xml, indent);
        addElement("home", getHomeInterfaceName(), xml, indent);
        addElement("remote", getRemoteInterfaceName(), xml, indent);
        addElement("ejb-link", getEJBLinkName(), xml, indent);
        addElement("run-as", getRunAs(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</ejb-ref>\n");
        return xml.toString();
    }
}
