package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;web-app&gt; element of the descriptor.
 */
public interface WebAppDescriptorMBean extends XMLElementMBean {

    String getSmallIcon();
    void setSmallIcon(String smallIcon);
    String getLargeIcon();
    void setLargeIcon(String largeIcon);
    String getDisplayName();
    void setDisplayName(String displayName);
    String getDescription();
    void setDescription(String description);
    /** The description, display name and icons, as one bean. */
    UIMBean getUIData();
    boolean getDistributable();
    void setDistributable(boolean distributable);
    ParameterMBean[] getContextParams();
    void setContextParams(ParameterMBean[] contextParams);
    void addContextParam(ParameterMBean contextParam);
    void removeContextParam(ParameterMBean contextParam);
    FilterMBean[] getFilters();
    void setFilters(FilterMBean[] filters);
    void addFilter(FilterMBean filter);
    void removeFilter(FilterMBean filter);
    FilterMappingMBean[] getFilterMappings();
    void setFilterMappings(FilterMappingMBean[] filterMappings);
    void addFilterMapping(FilterMappingMBean filterMapping);
    void removeFilterMapping(FilterMappingMBean filterMapping);
    ListenerMBean[] getListeners();
    void setListeners(ListenerMBean[] listeners);
    void addListener(ListenerMBean listener);
    void removeListener(ListenerMBean listener);
    ServletMBean[] getServlets();
    void setServlets(ServletMBean[] servlets);
    void addServlet(ServletMBean servlet);
    void removeServlet(ServletMBean servlet);
    ServletMappingMBean[] getServletMappings();
    void setServletMappings(ServletMappingMBean[] servletMappings);
    void addServletMapping(ServletMappingMBean servletMapping);
    void removeServletMapping(ServletMappingMBean servletMapping);
    SessionConfigMBean getSessionConfig();
    void setSessionConfig(SessionConfigMBean sessionConfig);
    MimeMappingMBean[] getMimeMappings();
    void setMimeMappings(MimeMappingMBean[] mimeMappings);
    void addMimeMapping(MimeMappingMBean mimeMapping);
    void removeMimeMapping(MimeMappingMBean mimeMapping);
    WelcomeFileListMBean getWelcomeFiles();
    void setWelcomeFiles(WelcomeFileListMBean welcomeFiles);
    ErrorPageMBean[] getErrorPages();
    void setErrorPages(ErrorPageMBean[] errorPages);
    void addErrorPage(ErrorPageMBean errorPage);
    void removeErrorPage(ErrorPageMBean errorPage);
    TagLibMBean[] getTagLibs();
    void setTagLibs(TagLibMBean[] tagLibs);
    void addTagLib(TagLibMBean tagLib);
    void removeTagLib(TagLibMBean tagLib);
    ResourceEnvRefMBean[] getResourceEnvRefs();
    void setResourceEnvRefs(ResourceEnvRefMBean[] resourceEnvRefs);
    void addResourceEnvRef(ResourceEnvRefMBean resourceEnvRef);
    void removeResourceEnvRef(ResourceEnvRefMBean resourceEnvRef);
    ResourceRefMBean[] getResourceRefs();
    void setResourceRefs(ResourceRefMBean[] resourceRefs);
    void addResourceRef(ResourceRefMBean resourceRef);
    void removeResourceRef(ResourceRefMBean resourceRef);
    SecurityConstraintMBean[] getSecurityConstraints();
    void setSecurityConstraints(SecurityConstraintMBean[] securityConstraints);
    void addSecurityConstraint(SecurityConstraintMBean securityConstraint);
    void removeSecurityConstraint(SecurityConstraintMBean securityConstraint);
    LoginConfigMBean getLoginConfig();
    void setLoginConfig(LoginConfigMBean loginConfig);
    SecurityRoleMBean[] getSecurityRoles();
    void setSecurityRoles(SecurityRoleMBean[] securityRoles);
    void addSecurityRole(SecurityRoleMBean securityRole);
    void removeSecurityRole(SecurityRoleMBean securityRole);
    EnvEntryMBean[] getEnvEntries();
    void setEnvEntries(EnvEntryMBean[] envEntries);
    void addEnvEntry(EnvEntryMBean envEntry);
    void removeEnvEntry(EnvEntryMBean envEntry);
    EjbRefMBean[] getEjbRefs();
    void setEjbRefs(EjbRefMBean[] ejbRefs);
    void addEjbRef(EjbRefMBean ejbRef);
    void removeEjbRef(EjbRefMBean ejbRef);
}
