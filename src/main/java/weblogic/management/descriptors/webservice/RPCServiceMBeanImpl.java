package weblogic.management.descriptors.webservice;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;rpc-service&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class RPCServiceMBeanImpl extends XMLElementMBeanDelegate implements RPCServiceMBean {

    private static final long serialVersionUID = 188901418691293862L;

    private String uri;
    private String jndiName;
    private String homeInterfaceName;
    private String remoteInterfaceName;

    public RPCServiceMBeanImpl() {
    }

    public String getURI() {
        return uri;
    }

    public void setURI(String uri) {
        this.uri = uri;
    }

    public String getJNDIName() {
        return jndiName;
    }

    public void setJNDIName(String jndiName) {
        this.jndiName = jndiName;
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

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<rpc-service>\n");
        indent += 2;
        addElement("uri", getURI(), xml, indent);
        addElement("jndi-name", getJNDIName(), xml, indent);
        addElement("home-interface", getHomeInterfaceName(), xml, indent);
        addElement("remote-interface", getRemoteInterfaceName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</rpc-service>\n");
        return xml.toString();
    }
}
