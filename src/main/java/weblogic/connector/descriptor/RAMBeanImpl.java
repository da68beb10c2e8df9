package weblogic.connector.descriptor;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;

import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.connector.AuthenticationMechanismMBeanImpl;
import weblogic.management.descriptors.connector.ConfigPropertyMBean;
import weblogic.management.descriptors.connector.SecurityPermissionMBeanImpl;
import weblogic.management.tools.ToXML;

/**
 * The ra.xml descriptor bean of the connector, with the element writing its sibling beans
 * (WeblogicRAMBeanImpl and its parts) share.
 */
public class RAMBeanImpl extends weblogic.management.descriptors.connector.RAMBeanImpl {

    private static final long serialVersionUID = 6286403947406813772L;

    public RAMBeanImpl() {
    }

    /**
     * The ra.xml values the connector loader put into the component: its attributes, and the
     * tables of config properties (name to Type and Value), mechanisms and permissions.
     */
    public RAMBeanImpl(ConnectorComponentMBean mbean) {
        setConnectorDisplayName(mbean.getDisplayName());
        setConnectorDescription(mbean.getDescription());
        setSmallIcon(mbean.getSmallIcon());
        setLargeIcon(mbean.getLargeIcon());
        setConnectorVendorName(mbean.getVendorName());
        setConnectorSpecVersion(mbean.getSpecVersion());
        setConnectorEisType(mbean.getEisType());
        setConnectorVersion(mbean.getVersion());
        setLicenseDescription(mbean.getLicenseDescription());
        setResourceadapterManagedconnectionfactoryClass(mbean.getManagedConnectionFactoryClass());
        setResourceadapterConnectionfactoryInterface(mbean.getConnectionFactoryInterface());
        setResourceadapterConnectionfactoryImplClass(mbean.getConnectionFactoryImpl());
        setResourceadapterConnectionInterface(mbean.getConnectionInterface());
        setTransactionSupport(mbean.getTransactionSupport());
        Hashtable props = mbean.getConfigProperties() == null ? new Hashtable() : mbean.getConfigProperties();
        ConfigPropertyMBean[] configProperties = new ConfigPropertyMBean[props.size()];
        int i = 0;
        for (Iterator it = new TreeSet(props.keySet()).iterator(); it.hasNext(); i++) {
            String name = (String) it.next();
            Hashtable typeAndValue = (Hashtable) props.get(name);
            configProperties[i] = new ConfigPropertyMBeanImpl(name, (String) typeAndValue.get("Value"));
            configProperties[i].setConfigPropertyType((String) typeAndValue.get("Type"));
        }
        setConfigProperties(configProperties);
        if (mbean.getAuthenticationMechanisms() != null) {
            for (Iterator it = mbean.getAuthenticationMechanisms().iterator(); it.hasNext(); ) {
                AuthenticationMechanismMBeanImpl m = new AuthenticationMechanismMBeanImpl();
                m.setAuthenticationMechanismType((String) it.next());
                addAuthenticationMechanism(m);
            }
        }
        if (mbean.getSecurityPermissions() != null) {
            for (Iterator it = mbean.getSecurityPermissions().iterator(); it.hasNext(); ) {
                SecurityPermissionMBeanImpl p = new SecurityPermissionMBeanImpl();
                p.setSecurityPermissionSpec((String) it.next());
                addSecurityPermission(p);
            }
        }
    }

    /**
     * A required element: written even without a value (then empty).
     */
    public static void addElement(String tag, String value, StringBuffer xml, int indent) {
        addElement(tag, value, xml, indent, false);
    }

    /**
     * An optional element is left out when it has no value.
     */
    public static void addElement(String tag, String value, StringBuffer xml, int indent, boolean optional) {
        if (value == null && optional) return;
        xml.append(ToXML.indent(indent)).append('<').append(tag).append('>');
        if (value != null) xml.append(XMLElementMBeanDelegate.escape(value));
        xml.append("</").append(tag).append(">\n");
    }
}
