package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;authentication-mechanism&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class AuthenticationMechanismMBeanImpl extends XMLElementMBeanDelegate implements AuthenticationMechanismMBean {

    private static final long serialVersionUID = 2259862838709541441L;

    private String description;
    private String authenticationMechanismType;
    private String credentialInterface;

    public AuthenticationMechanismMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAuthenticationMechanismType() {
        return authenticationMechanismType;
    }

    public void setAuthenticationMechanismType(String authenticationMechanismType) {
        this.authenticationMechanismType = authenticationMechanismType;
    }

    public String getCredentialInterface() {
        return credentialInterface;
    }

    public void setCredentialInterface(String credentialInterface) {
        this.credentialInterface = credentialInterface;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<authentication-mechanism>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("authentication-mechanism-type", getAuthenticationMechanismType(), xml, indent);
        addElement("credential-interface", getCredentialInterface(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</authentication-mechanism>\n");
        return xml.toString();
    }
}
