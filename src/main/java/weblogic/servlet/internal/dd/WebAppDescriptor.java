package weblogic.servlet.internal.dd;

import weblogic.management.descriptors.DescriptionGroupMBeanDelegate;
import weblogic.management.descriptors.webapp.EjbRefMBean;
import weblogic.management.descriptors.webapp.EnvEntryMBean;
import weblogic.management.descriptors.webapp.ErrorPageMBean;
import weblogic.management.descriptors.webapp.FilterMBean;
import weblogic.management.descriptors.webapp.FilterMappingMBean;
import weblogic.management.descriptors.webapp.ListenerMBean;
import weblogic.management.descriptors.webapp.LoginConfigMBean;
import weblogic.management.descriptors.webapp.MimeMappingMBean;
import weblogic.management.descriptors.webapp.ParameterMBean;
import weblogic.management.descriptors.webapp.ResourceEnvRefMBean;
import weblogic.management.descriptors.webapp.ResourceRefMBean;
import weblogic.management.descriptors.webapp.SecurityConstraintMBean;
import weblogic.management.descriptors.webapp.SecurityRoleMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webapp.ServletMappingMBean;
import weblogic.management.descriptors.webapp.SessionConfigMBean;
import weblogic.management.descriptors.webapp.TagLibMBean;
import weblogic.management.descriptors.webapp.WebAppDescriptorMBean;
import weblogic.management.descriptors.webapp.WelcomeFileListMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;web-app&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WebAppDescriptor extends DescriptionGroupMBeanDelegate implements WebAppDescriptorMBean {

    private static final long serialVersionUID = 430341821270181209L;

    private Boolean distributable;
    private ParameterMBean[] contextParams = new ParameterMBean[0];
    private FilterMBean[] filters = new FilterMBean[0];
    private FilterMappingMBean[] filterMappings = new FilterMappingMBean[0];
    private ListenerMBean[] listeners = new ListenerMBean[0];
    private ServletMBean[] servlets = new ServletMBean[0];
    private ServletMappingMBean[] servletMappings = new ServletMappingMBean[0];
    private SessionConfigMBean sessionConfig;
    private MimeMappingMBean[] mimeMappings = new MimeMappingMBean[0];
    private WelcomeFileListMBean welcomeFiles;
    private ErrorPageMBean[] errorPages = new ErrorPageMBean[0];
    private TagLibMBean[] tagLibs = new TagLibMBean[0];
    private ResourceEnvRefMBean[] resourceEnvRefs = new ResourceEnvRefMBean[0];
    private ResourceRefMBean[] resourceRefs = new ResourceRefMBean[0];
    private SecurityConstraintMBean[] securityConstraints = new SecurityConstraintMBean[0];
    private LoginConfigMBean loginConfig;
    private SecurityRoleMBean[] securityRoles = new SecurityRoleMBean[0];
    private EnvEntryMBean[] envEntries = new EnvEntryMBean[0];
    private EjbRefMBean[] ejbRefs = new EjbRefMBean[0];

    public WebAppDescriptor() {
    }

    public boolean getDistributable() {
        return (distributable != null) ? distributable.booleanValue() : false;
    }

    public void setDistributable(boolean distributable) {
        this.distributable = new Boolean(distributable);
    }

    public ParameterMBean[] getContextParams() {
        return contextParams;
    }

    public void setContextParams(ParameterMBean[] contextParams) {
        this.contextParams = contextParams;
    }

    public void addContextParam(ParameterMBean contextParam) {
        contextParams = (ParameterMBean[]) added(contextParams, contextParam, ParameterMBean.class);
    }

    public void removeContextParam(ParameterMBean contextParam) {
        contextParams = (ParameterMBean[]) removed(contextParams, contextParam, ParameterMBean.class);
    }

    public FilterMBean[] getFilters() {
        return filters;
    }

    public void setFilters(FilterMBean[] filters) {
        this.filters = filters;
    }

    public void addFilter(FilterMBean filter) {
        filters = (FilterMBean[]) added(filters, filter, FilterMBean.class);
    }

    public void removeFilter(FilterMBean filter) {
        filters = (FilterMBean[]) removed(filters, filter, FilterMBean.class);
    }

    public FilterMappingMBean[] getFilterMappings() {
        return filterMappings;
    }

    public void setFilterMappings(FilterMappingMBean[] filterMappings) {
        this.filterMappings = filterMappings;
    }

    public void addFilterMapping(FilterMappingMBean filterMapping) {
        filterMappings = (FilterMappingMBean[]) added(filterMappings, filterMapping, FilterMappingMBean.class);
    }

    public void removeFilterMapping(FilterMappingMBean filterMapping) {
        filterMappings = (FilterMappingMBean[]) removed(filterMappings, filterMapping, FilterMappingMBean.class);
    }

    public ListenerMBean[] getListeners() {
        return listeners;
    }

    public void setListeners(ListenerMBean[] listeners) {
        this.listeners = listeners;
    }

    public void addListener(ListenerMBean listener) {
        listeners = (ListenerMBean[]) added(listeners, listener, ListenerMBean.class);
    }

    public void removeListener(ListenerMBean listener) {
        listeners = (ListenerMBean[]) removed(listeners, listener, ListenerMBean.class);
    }

    public ServletMBean[] getServlets() {
        return servlets;
    }

    public void setServlets(ServletMBean[] servlets) {
        this.servlets = servlets;
    }

    public void addServlet(ServletMBean servlet) {
        servlets = (ServletMBean[]) added(servlets, servlet, ServletMBean.class);
    }

    public void removeServlet(ServletMBean servlet) {
        servlets = (ServletMBean[]) removed(servlets, servlet, ServletMBean.class);
    }

    public ServletMappingMBean[] getServletMappings() {
        return servletMappings;
    }

    public void setServletMappings(ServletMappingMBean[] servletMappings) {
        this.servletMappings = servletMappings;
    }

    public void addServletMapping(ServletMappingMBean servletMapping) {
        servletMappings = (ServletMappingMBean[]) added(servletMappings, servletMapping, ServletMappingMBean.class);
    }

    public void removeServletMapping(ServletMappingMBean servletMapping) {
        servletMappings = (ServletMappingMBean[]) removed(servletMappings, servletMapping, ServletMappingMBean.class);
    }

    public SessionConfigMBean getSessionConfig() {
        return sessionConfig;
    }

    public void setSessionConfig(SessionConfigMBean sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    public MimeMappingMBean[] getMimeMappings() {
        return mimeMappings;
    }

    public void setMimeMappings(MimeMappingMBean[] mimeMappings) {
        this.mimeMappings = mimeMappings;
    }

    public void addMimeMapping(MimeMappingMBean mimeMapping) {
        mimeMappings = (MimeMappingMBean[]) added(mimeMappings, mimeMapping, MimeMappingMBean.class);
    }

    public void removeMimeMapping(MimeMappingMBean mimeMapping) {
        mimeMappings = (MimeMappingMBean[]) removed(mimeMappings, mimeMapping, MimeMappingMBean.class);
    }

    public WelcomeFileListMBean getWelcomeFiles() {
        return welcomeFiles;
    }

    public void setWelcomeFiles(WelcomeFileListMBean welcomeFiles) {
        this.welcomeFiles = welcomeFiles;
    }

    public ErrorPageMBean[] getErrorPages() {
        return errorPages;
    }

    public void setErrorPages(ErrorPageMBean[] errorPages) {
        this.errorPages = errorPages;
    }

    public void addErrorPage(ErrorPageMBean errorPage) {
        errorPages = (ErrorPageMBean[]) added(errorPages, errorPage, ErrorPageMBean.class);
    }

    public void removeErrorPage(ErrorPageMBean errorPage) {
        errorPages = (ErrorPageMBean[]) removed(errorPages, errorPage, ErrorPageMBean.class);
    }

    public TagLibMBean[] getTagLibs() {
        return tagLibs;
    }

    public void setTagLibs(TagLibMBean[] tagLibs) {
        this.tagLibs = tagLibs;
    }

    public void addTagLib(TagLibMBean tagLib) {
        tagLibs = (TagLibMBean[]) added(tagLibs, tagLib, TagLibMBean.class);
    }

    public void removeTagLib(TagLibMBean tagLib) {
        tagLibs = (TagLibMBean[]) removed(tagLibs, tagLib, TagLibMBean.class);
    }

    public ResourceEnvRefMBean[] getResourceEnvRefs() {
        return resourceEnvRefs;
    }

    public void setResourceEnvRefs(ResourceEnvRefMBean[] resourceEnvRefs) {
        this.resourceEnvRefs = resourceEnvRefs;
    }

    public void addResourceEnvRef(ResourceEnvRefMBean resourceEnvRef) {
        resourceEnvRefs = (ResourceEnvRefMBean[]) added(resourceEnvRefs, resourceEnvRef, ResourceEnvRefMBean.class);
    }

    public void removeResourceEnvRef(ResourceEnvRefMBean resourceEnvRef) {
        resourceEnvRefs = (ResourceEnvRefMBean[]) removed(resourceEnvRefs, resourceEnvRef, ResourceEnvRefMBean.class);
    }

    public ResourceRefMBean[] getResourceRefs() {
        return resourceRefs;
    }

    public void setResourceRefs(ResourceRefMBean[] resourceRefs) {
        this.resourceRefs = resourceRefs;
    }

    public void addResourceRef(ResourceRefMBean resourceRef) {
        resourceRefs = (ResourceRefMBean[]) added(resourceRefs, resourceRef, ResourceRefMBean.class);
    }

    public void removeResourceRef(ResourceRefMBean resourceRef) {
        resourceRefs = (ResourceRefMBean[]) removed(resourceRefs, resourceRef, ResourceRefMBean.class);
    }

    public SecurityConstraintMBean[] getSecurityConstraints() {
        return securityConstraints;
    }

    public void setSecurityConstraints(SecurityConstraintMBean[] securityConstraints) {
        this.securityConstraints = securityConstraints;
    }

    public void addSecurityConstraint(SecurityConstraintMBean securityConstraint) {
        securityConstraints = (SecurityConstraintMBean[]) added(securityConstraints, securityConstraint, SecurityConstraintMBean.class);
    }

    public void removeSecurityConstraint(SecurityConstraintMBean securityConstraint) {
        securityConstraints = (SecurityConstraintMBean[]) removed(securityConstraints, securityConstraint, SecurityConstraintMBean.class);
    }

    public LoginConfigMBean getLoginConfig() {
        return loginConfig;
    }

    public void setLoginConfig(LoginConfigMBean loginConfig) {
        this.loginConfig = loginConfig;
    }

    public SecurityRoleMBean[] getSecurityRoles() {
        return securityRoles;
    }

    public void setSecurityRoles(SecurityRoleMBean[] securityRoles) {
        this.securityRoles = securityRoles;
    }

    public void addSecurityRole(SecurityRoleMBean securityRole) {
        securityRoles = (SecurityRoleMBean[]) added(securityRoles, securityRole, SecurityRoleMBean.class);
    }

    public void removeSecurityRole(SecurityRoleMBean securityRole) {
        securityRoles = (SecurityRoleMBean[]) removed(securityRoles, securityRole, SecurityRoleMBean.class);
    }

    public EnvEntryMBean[] getEnvEntries() {
        return envEntries;
    }

    public void setEnvEntries(EnvEntryMBean[] envEntries) {
        this.envEntries = envEntries;
    }

    public void addEnvEntry(EnvEntryMBean envEntry) {
        envEntries = (EnvEntryMBean[]) added(envEntries, envEntry, EnvEntryMBean.class);
    }

    public void removeEnvEntry(EnvEntryMBean envEntry) {
        envEntries = (EnvEntryMBean[]) removed(envEntries, envEntry, EnvEntryMBean.class);
    }

    public EjbRefMBean[] getEjbRefs() {
        return ejbRefs;
    }

    public void setEjbRefs(EjbRefMBean[] ejbRefs) {
        this.ejbRefs = ejbRefs;
    }

    public void addEjbRef(EjbRefMBean ejbRef) {
        ejbRefs = (EjbRefMBean[]) added(ejbRefs, ejbRef, EjbRefMBean.class);
    }

    public void removeEjbRef(EjbRefMBean ejbRef) {
        ejbRefs = (EjbRefMBean[]) removed(ejbRefs, ejbRef, EjbRefMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<web-app>\n");
        indent += 2;
        addElement("small-icon", getSmallIcon(), xml, indent);
        addElement("large-icon", getLargeIcon(), xml, indent);
        addElement("display-name", getDisplayName(), xml, indent);
        addElement("description", getDescription(), xml, indent);
        if (getDistributable()) xml.append(ToXML.indent(indent)).append("<distributable/>\n");
        for (int i = 0; i < contextParams.length; i++) xml.append(contextParams[i].toXML(indent));
        for (int i = 0; i < filters.length; i++) xml.append(filters[i].toXML(indent));
        for (int i = 0; i < filterMappings.length; i++) xml.append(filterMappings[i].toXML(indent));
        for (int i = 0; i < listeners.length; i++) xml.append(listeners[i].toXML(indent));
        for (int i = 0; i < servlets.length; i++) xml.append(servlets[i].toXML(indent));
        for (int i = 0; i < servletMappings.length; i++) xml.append(servletMappings[i].toXML(indent));
        if (sessionConfig != null) xml.append(sessionConfig.toXML(indent));
        for (int i = 0; i < mimeMappings.length; i++) xml.append(mimeMappings[i].toXML(indent));
        if (welcomeFiles != null) xml.append(welcomeFiles.toXML(indent));
        for (int i = 0; i < errorPages.length; i++) xml.append(errorPages[i].toXML(indent));
        for (int i = 0; i < tagLibs.length; i++) xml.append(tagLibs[i].toXML(indent));
        for (int i = 0; i < resourceEnvRefs.length; i++) xml.append(resourceEnvRefs[i].toXML(indent));
        for (int i = 0; i < resourceRefs.length; i++) xml.append(resourceRefs[i].toXML(indent));
        for (int i = 0; i < securityConstraints.length; i++) xml.append(securityConstraints[i].toXML(indent));
        if (loginConfig != null) xml.append(loginConfig.toXML(indent));
        for (int i = 0; i < securityRoles.length; i++) xml.append(securityRoles[i].toXML(indent));
        for (int i = 0; i < envEntries.length; i++) xml.append(envEntries[i].toXML(indent));
        for (int i = 0; i < ejbRefs.length; i++) xml.append(ejbRefs[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</web-app>\n");
        return xml.toString();
    }
}
