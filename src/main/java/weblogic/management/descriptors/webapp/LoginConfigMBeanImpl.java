package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;login-config&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class LoginConfigMBeanImpl extends XMLElementMBeanDelegate implements LoginConfigMBean {

    private static final long serialVersionUID = 633112069735023434L;

    private String authMethod;
    private String realmName;
    private String loginPage;
    private String errorPage;

    public LoginConfigMBeanImpl() {
    }

    public String getAuthMethod() {
        return authMethod;
    }

    public void setAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }

    public String getRealmName() {
        return realmName;
    }

    public void setRealmName(String realmName) {
        this.realmName = realmName;
    }

    public String getLoginPage() {
        return loginPage;
    }

    public void setLoginPage(String loginPage) {
        this.loginPage = loginPage;
    }

    public String getErrorPage() {
        return errorPage;
    }

    public void setErrorPage(String errorPage) {
        this.errorPage = errorPage;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<login-config>\n");
        indent += 2;
        addElement("auth-method", getAuthMethod(), xml, indent);
        addElement("realm-name", getRealmName(), xml, indent);
        if (getLoginPage() != null || getErrorPage() != null) {
            xml.append(ToXML.indent(indent)).append("<form-login-config>\n");
            addElement("form-login-page", getLoginPage(), xml, indent + 2);
            addElement("form-error-page", getErrorPage(), xml, indent + 2);
            xml.append(ToXML.indent(indent)).append("</form-login-config>\n");
        }
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</login-config>\n");
        return xml.toString();
    }
}
