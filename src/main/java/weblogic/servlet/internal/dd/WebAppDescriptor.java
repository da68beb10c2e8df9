package weblogic.servlet.internal.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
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
public class WebAppDescriptor extends XMLElementMBeanDelegate implements WebAppDescriptorMBean {

    private static final long serialVersionUID = 430341821270181209L;

    private String smallIcon;
    private String largeIcon;
    private String displayName;
    private String description;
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

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
        ParameterMBean[] n = new ParameterMBean[contextParams.length + 1];
        System.arraycopy(contextParams, 0, n, 0, contextParams.length);
        n[contextParams.length] = contextParam;
        contextParams = n;
    }

    public void removeContextParam(ParameterMBean contextParam) {
        int i = indexOf(contextParams, contextParam);
        if (i < 0) return;
        ParameterMBean[] n = new ParameterMBean[contextParams.length - 1];
        System.arraycopy(contextParams, 0, n, 0, i);
        System.arraycopy(contextParams, i + 1, n, i, n.length - i);
        contextParams = n;
    }

    public FilterMBean[] getFilters() {
        return filters;
    }

    public void setFilters(FilterMBean[] filters) {
        this.filters = filters;
    }

    public void addFilter(FilterMBean filter) {
        FilterMBean[] n = new FilterMBean[filters.length + 1];
        System.arraycopy(filters, 0, n, 0, filters.length);
        n[filters.length] = filter;
        filters = n;
    }

    public void removeFilter(FilterMBean filter) {
        int i = indexOf(filters, filter);
        if (i < 0) return;
        FilterMBean[] n = new FilterMBean[filters.length - 1];
        System.arraycopy(filters, 0, n, 0, i);
        System.arraycopy(filters, i + 1, n, i, n.length - i);
        filters = n;
    }

    public FilterMappingMBean[] getFilterMappings() {
        return filterMappings;
    }

    public void setFilterMappings(FilterMappingMBean[] filterMappings) {
        this.filterMappings = filterMappings;
    }

    public void addFilterMapping(FilterMappingMBean filterMapping) {
        FilterMappingMBean[] n = new FilterMappingMBean[filterMappings.length + 1];
        System.arraycopy(filterMappings, 0, n, 0, filterMappings.length);
        n[filterMappings.length] = filterMapping;
        filterMappings = n;
    }

    public void removeFilterMapping(FilterMappingMBean filterMapping) {
        int i = indexOf(filterMappings, filterMapping);
        if (i < 0) return;
        FilterMappingMBean[] n = new FilterMappingMBean[filterMappings.length - 1];
        System.arraycopy(filterMappings, 0, n, 0, i);
        System.arraycopy(filterMappings, i + 1, n, i, n.length - i);
        filterMappings = n;
    }

    public ListenerMBean[] getListeners() {
        return listeners;
    }

    public void setListeners(ListenerMBean[] listeners) {
        this.listeners = listeners;
    }

    public void addListener(ListenerMBean listener) {
        ListenerMBean[] n = new ListenerMBean[listeners.length + 1];
        System.arraycopy(listeners, 0, n, 0, listeners.length);
        n[listeners.length] = listener;
        listeners = n;
    }

    public void removeListener(ListenerMBean listener) {
        int i = indexOf(listeners, listener);
        if (i < 0) return;
        ListenerMBean[] n = new ListenerMBean[listeners.length - 1];
        System.arraycopy(listeners, 0, n, 0, i);
        System.arraycopy(listeners, i + 1, n, i, n.length - i);
        listeners = n;
    }

    public ServletMBean[] getServlets() {
        return servlets;
    }

    public void setServlets(ServletMBean[] servlets) {
        this.servlets = servlets;
    }

    public void addServlet(ServletMBean servlet) {
        ServletMBean[] n = new ServletMBean[servlets.length + 1];
        System.arraycopy(servlets, 0, n, 0, servlets.length);
        n[servlets.length] = servlet;
        servlets = n;
    }

    public void removeServlet(ServletMBean servlet) {
        int i = indexOf(servlets, servlet);
        if (i < 0) return;
        ServletMBean[] n = new ServletMBean[servlets.length - 1];
        System.arraycopy(servlets, 0, n, 0, i);
        System.arraycopy(servlets, i + 1, n, i, n.length - i);
        servlets = n;
    }

    public ServletMappingMBean[] getServletMappings() {
        return servletMappings;
    }

    public void setServletMappings(ServletMappingMBean[] servletMappings) {
        this.servletMappings = servletMappings;
    }

    public void addServletMapping(ServletMappingMBean servletMapping) {
        ServletMappingMBean[] n = new ServletMappingMBean[servletMappings.length + 1];
        System.arraycopy(servletMappings, 0, n, 0, servletMappings.length);
        n[servletMappings.length] = servletMapping;
        servletMappings = n;
    }

    public void removeServletMapping(ServletMappingMBean servletMapping) {
        int i = indexOf(servletMappings, servletMapping);
        if (i < 0) return;
        ServletMappingMBean[] n = new ServletMappingMBean[servletMappings.length - 1];
        System.arraycopy(servletMappings, 0, n, 0, i);
        System.arraycopy(servletMappings, i + 1, n, i, n.length - i);
        servletMappings = n;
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
        MimeMappingMBean[] n = new MimeMappingMBean[mimeMappings.length + 1];
        System.arraycopy(mimeMappings, 0, n, 0, mimeMappings.length);
        n[mimeMappings.length] = mimeMapping;
        mimeMappings = n;
    }

    public void removeMimeMapping(MimeMappingMBean mimeMapping) {
        int i = indexOf(mimeMappings, mimeMapping);
        if (i < 0) return;
        MimeMappingMBean[] n = new MimeMappingMBean[mimeMappings.length - 1];
        System.arraycopy(mimeMappings, 0, n, 0, i);
        System.arraycopy(mimeMappings, i + 1, n, i, n.length - i);
        mimeMappings = n;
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
        ErrorPageMBean[] n = new ErrorPageMBean[errorPages.length + 1];
        System.arraycopy(errorPages, 0, n, 0, errorPages.length);
        n[errorPages.length] = errorPage;
        errorPages = n;
    }

    public void removeErrorPage(ErrorPageMBean errorPage) {
        int i = indexOf(errorPages, errorPage);
        if (i < 0) return;
        ErrorPageMBean[] n = new ErrorPageMBean[errorPages.length - 1];
        System.arraycopy(errorPages, 0, n, 0, i);
        System.arraycopy(errorPages, i + 1, n, i, n.length - i);
        errorPages = n;
    }

    public TagLibMBean[] getTagLibs() {
        return tagLibs;
    }

    public void setTagLibs(TagLibMBean[] tagLibs) {
        this.tagLibs = tagLibs;
    }

    public void addTagLib(TagLibMBean tagLib) {
        TagLibMBean[] n = new TagLibMBean[tagLibs.length + 1];
        System.arraycopy(tagLibs, 0, n, 0, tagLibs.length);
        n[tagLibs.length] = tagLib;
        tagLibs = n;
    }

    public void removeTagLib(TagLibMBean tagLib) {
        int i = indexOf(tagLibs, tagLib);
        if (i < 0) return;
        TagLibMBean[] n = new TagLibMBean[tagLibs.length - 1];
        System.arraycopy(tagLibs, 0, n, 0, i);
        System.arraycopy(tagLibs, i + 1, n, i, n.length - i);
        tagLibs = n;
    }

    public ResourceEnvRefMBean[] getResourceEnvRefs() {
        return resourceEnvRefs;
    }

    public void setResourceEnvRefs(ResourceEnvRefMBean[] resourceEnvRefs) {
        this.resourceEnvRefs = resourceEnvRefs;
    }

    public void addResourceEnvRef(ResourceEnvRefMBean resourceEnvRef) {
        ResourceEnvRefMBean[] n = new ResourceEnvRefMBean[resourceEnvRefs.length + 1];
        System.arraycopy(resourceEnvRefs, 0, n, 0, resourceEnvRefs.length);
        n[resourceEnvRefs.length] = resourceEnvRef;
        resourceEnvRefs = n;
    }

    public void removeResourceEnvRef(ResourceEnvRefMBean resourceEnvRef) {
        int i = indexOf(resourceEnvRefs, resourceEnvRef);
        if (i < 0) return;
        ResourceEnvRefMBean[] n = new ResourceEnvRefMBean[resourceEnvRefs.length - 1];
        System.arraycopy(resourceEnvRefs, 0, n, 0, i);
        System.arraycopy(resourceEnvRefs, i + 1, n, i, n.length - i);
        resourceEnvRefs = n;
    }

    public ResourceRefMBean[] getResourceRefs() {
        return resourceRefs;
    }

    public void setResourceRefs(ResourceRefMBean[] resourceRefs) {
        this.resourceRefs = resourceRefs;
    }

    public void addResourceRef(ResourceRefMBean resourceRef) {
        ResourceRefMBean[] n = new ResourceRefMBean[resourceRefs.length + 1];
        System.arraycopy(resourceRefs, 0, n, 0, resourceRefs.length);
        n[resourceRefs.length] = resourceRef;
        resourceRefs = n;
    }

    public void removeResourceRef(ResourceRefMBean resourceRef) {
        int i = indexOf(resourceRefs, resourceRef);
        if (i < 0) return;
        ResourceRefMBean[] n = new ResourceRefMBean[resourceRefs.length - 1];
        System.arraycopy(resourceRefs, 0, n, 0, i);
        System.arraycopy(resourceRefs, i + 1, n, i, n.length - i);
        resourceRefs = n;
    }

    public SecurityConstraintMBean[] getSecurityConstraints() {
        return securityConstraints;
    }

    public void setSecurityConstraints(SecurityConstraintMBean[] securityConstraints) {
        this.securityConstraints = securityConstraints;
    }

    public void addSecurityConstraint(SecurityConstraintMBean securityConstraint) {
        SecurityConstraintMBean[] n = new SecurityConstraintMBean[securityConstraints.length + 1];
        System.arraycopy(securityConstraints, 0, n, 0, securityConstraints.length);
        n[securityConstraints.length] = securityConstraint;
        securityConstraints = n;
    }

    public void removeSecurityConstraint(SecurityConstraintMBean securityConstraint) {
        int i = indexOf(securityConstraints, securityConstraint);
        if (i < 0) return;
        SecurityConstraintMBean[] n = new SecurityConstraintMBean[securityConstraints.length - 1];
        System.arraycopy(securityConstraints, 0, n, 0, i);
        System.arraycopy(securityConstraints, i + 1, n, i, n.length - i);
        securityConstraints = n;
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
        SecurityRoleMBean[] n = new SecurityRoleMBean[securityRoles.length + 1];
        System.arraycopy(securityRoles, 0, n, 0, securityRoles.length);
        n[securityRoles.length] = securityRole;
        securityRoles = n;
    }

    public void removeSecurityRole(SecurityRoleMBean securityRole) {
        int i = indexOf(securityRoles, securityRole);
        if (i < 0) return;
        SecurityRoleMBean[] n = new SecurityRoleMBean[securityRoles.length - 1];
        System.arraycopy(securityRoles, 0, n, 0, i);
        System.arraycopy(securityRoles, i + 1, n, i, n.length - i);
        securityRoles = n;
    }

    public EnvEntryMBean[] getEnvEntries() {
        return envEntries;
    }

    public void setEnvEntries(EnvEntryMBean[] envEntries) {
        this.envEntries = envEntries;
    }

    public void addEnvEntry(EnvEntryMBean envEntry) {
        EnvEntryMBean[] n = new EnvEntryMBean[envEntries.length + 1];
        System.arraycopy(envEntries, 0, n, 0, envEntries.length);
        n[envEntries.length] = envEntry;
        envEntries = n;
    }

    public void removeEnvEntry(EnvEntryMBean envEntry) {
        int i = indexOf(envEntries, envEntry);
        if (i < 0) return;
        EnvEntryMBean[] n = new EnvEntryMBean[envEntries.length - 1];
        System.arraycopy(envEntries, 0, n, 0, i);
        System.arraycopy(envEntries, i + 1, n, i, n.length - i);
        envEntries = n;
    }

    public EjbRefMBean[] getEjbRefs() {
        return ejbRefs;
    }

    public void setEjbRefs(EjbRefMBean[] ejbRefs) {
        this.ejbRefs = ejbRefs;
    }

    public void addEjbRef(EjbRefMBean ejbRef) {
        EjbRefMBean[] n = new EjbRefMBean[ejbRefs.length + 1];
        System.arraycopy(ejbRefs, 0, n, 0, ejbRefs.length);
        n[ejbRefs.length] = ejbRef;
        ejbRefs = n;
    }

    public void removeEjbRef(EjbRefMBean ejbRef) {
        int i = indexOf(ejbRefs, ejbRef);
        if (i < 0) return;
        EjbRefMBean[] n = new EjbRefMBean[ejbRefs.length - 1];
        System.arraycopy(ejbRefs, 0, n, 0, i);
        System.arraycopy(ejbRefs, i + 1, n, i, n.length - i);
        ejbRefs = n;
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
