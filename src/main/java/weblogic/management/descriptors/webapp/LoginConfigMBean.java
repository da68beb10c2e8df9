package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;login-config&gt; element of the descriptor.
 */
public interface LoginConfigMBean extends XMLElementMBean {

    String getAuthMethod();
    void setAuthMethod(String authMethod);
    String getRealmName();
    void setRealmName(String realmName);
    String getLoginPage();
    void setLoginPage(String loginPage);
    String getErrorPage();
    void setErrorPage(String errorPage);
}
