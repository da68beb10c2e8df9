package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;servlet&gt; element of the descriptor.
 */
public interface ServletMBean extends XMLElementMBean {

    String getSmallIcon();
    void setSmallIcon(String smallIcon);
    String getLargeIcon();
    void setLargeIcon(String largeIcon);
    String getServletName();
    void setServletName(String servletName);
    String getDisplayName();
    void setDisplayName(String displayName);
    String getDescription();
    void setDescription(String description);
    /** The description, display name and icons, as one bean. */
    UIMBean getUIData();
    String getServletClass();
    void setServletClass(String servletClass);
    String getJspFile();
    void setJspFile(String jspFile);
    ParameterMBean[] getInitParams();
    void setInitParams(ParameterMBean[] initParams);
    void addInitParam(ParameterMBean initParam);
    void removeInitParam(ParameterMBean initParam);
    int getLoadOnStartup();
    void setLoadOnStartup(int loadOnStartup);
    String getRunAs();
    void setRunAs(String runAs);
    SecurityRoleRefMBean[] getSecurityRoleRefs();
    void setSecurityRoleRefs(SecurityRoleRefMBean[] securityRoleRefs);
    void addSecurityRoleRef(SecurityRoleRefMBean securityRoleRef);
    void removeSecurityRoleRef(SecurityRoleRefMBean securityRoleRef);
}
