package weblogic.connector.descriptor;

import java.util.Hashtable;
import java.util.Vector;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.connector.SecurityPrincipalMapEntryMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for one &lt;map-entry&gt; of the security-principal-map. The mapping is the
 * Hashtable the loader builds ("resource-username", "resource-password").
 */
public class SecurityPrincipalMapEntryMBeanImpl extends XMLElementMBeanDelegate implements SecurityPrincipalMapEntryMBean {

    private static final long serialVersionUID = -6062455131823930766L;

    private String[] initiatingPrincipals = new String[0];
    private String resourceUsername;
    private String resourcePassword;

    public SecurityPrincipalMapEntryMBeanImpl() {
    }

    public SecurityPrincipalMapEntryMBeanImpl(Hashtable mapping, Vector inboundUsers) {
        this.resourceUsername = (String) mapping.get("resource-username");
        this.resourcePassword = (String) mapping.get("resource-password");
        this.initiatingPrincipals = (String[]) inboundUsers.toArray(new String[inboundUsers.size()]);
    }

    public String[] getInitiatingPrincipals() {
        return initiatingPrincipals;
    }

    public void setInitiatingPrincipals(String[] principals) {
        this.initiatingPrincipals = principals;
    }

    public String getResourceUsername() {
        return resourceUsername;
    }

    public void setResourceUsername(String username) {
        this.resourceUsername = username;
    }

    public String getResourceUserpassword() {
        return resourcePassword;
    }

    public void setResourceUserpassword(String password) {
        this.resourcePassword = password;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<map-entry>\n");
        for (int i = 0; i < initiatingPrincipals.length; i++) {
            RAMBeanImpl.addElement("initiating-principal", initiatingPrincipals[i], xml, indent + 2);
        }
        xml.append(ToXML.indent(indent + 2)).append("<resource-principal>\n");
        RAMBeanImpl.addElement("resource-username", getResourceUsername(), xml, indent + 4);
        RAMBeanImpl.addElement("resource-password", getResourceUserpassword(), xml, indent + 4);
        xml.append(ToXML.indent(indent + 2)).append("</resource-principal>\n");
        xml.append(ToXML.indent(indent)).append("</map-entry>\n");
        return xml.toString();
    }
}
