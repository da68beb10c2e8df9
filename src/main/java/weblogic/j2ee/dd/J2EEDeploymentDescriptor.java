package weblogic.j2ee.dd;

import java.util.ArrayList;
import java.util.List;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.application.ConnectorModuleMBean;
import weblogic.management.descriptors.application.EJBModuleMBean;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.management.descriptors.application.ModuleMBean;
import weblogic.management.descriptors.application.WebModuleMBean;
import weblogic.management.descriptors.ejb11.SecurityRoleMBean;
import weblogic.management.tools.ToXML;

/**
 * The application.xml of an enterprise application: its icons, names, modules (web, EJB,
 * connector and java ones, in their order) and security roles.
 */
public class J2EEDeploymentDescriptor extends weblogic.management.descriptors.XMLElementMBeanDelegate
    implements J2EEApplicationDescriptorMBean {

    private static final long serialVersionUID = -4410325402536371270L;

    private String displayName;
    private String description;
    private String smallIconFileName;
    private String largeIconFileName;
    private ModuleMBean[] modules = new ModuleMBean[0];
    private SecurityRoleMBean[] securityRoles = new SecurityRoleMBean[0];

    public J2EEDeploymentDescriptor() {
    }

    /**
     * A copy of another application.xml descriptor: its names, icons, web and EJB modules.
     */
    protected J2EEDeploymentDescriptor(J2EEApplicationDescriptorMBean dd) {
        setName(dd.getName());
        displayName = dd.getDisplayName();
        description = dd.getDescription();
        smallIconFileName = dd.getSmallIconFileName();
        largeIconFileName = dd.getLargeIconFileName();
        WebModuleMBean[] web = dd.getWebModules();
        EJBModuleMBean[] ejb = dd.getEJBModules();
        ConnectorModuleMBean[] connector = dd.getConnectorModules();
        modules = new ModuleMBean[web.length + ejb.length + connector.length];
        System.arraycopy(web, 0, modules, 0, web.length);
        System.arraycopy(ejb, 0, modules, web.length, ejb.length);
        System.arraycopy(connector, 0, modules, web.length + ejb.length, connector.length);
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

    public String getSmallIconFileName() {
        return smallIconFileName;
    }

    public void setSmallIconFileName(String fileName) {
        this.smallIconFileName = fileName;
    }

    public String getLargeIconFileName() {
        return largeIconFileName;
    }

    public void setLargeIconFileName(String fileName) {
        this.largeIconFileName = fileName;
    }

    /**
     * The &lt;icon&gt; element, read as a descriptor of its own holding the two file names.
     */
    public void setIcon(J2EEApplicationDescriptorMBean icon) {
        smallIconFileName = icon.getSmallIconFileName();
        largeIconFileName = icon.getLargeIconFileName();
    }

    /** All modules, in their order. */
    public ModuleMBean[] getModules() {
        return modules;
    }

    public void addModule(ModuleMBean module) {
        modules = (ModuleMBean[]) added(modules, ((ModuleDescriptor) module).getModule(), ModuleMBean.class);
    }

    public WebModuleMBean[] getWebModules() {
        return (WebModuleMBean[]) modules(WebModuleMBean.class);
    }

    public EJBModuleMBean[] getEJBModules() {
        return (EJBModuleMBean[]) modules(EJBModuleMBean.class);
    }

    public ConnectorModuleMBean[] getConnectorModules() {
        return (ConnectorModuleMBean[]) modules(ConnectorModuleMBean.class);
    }

    private Object[] modules(Class type) {
        List l = new ArrayList();
        for (int i = 0; i < modules.length; i++)
            if (type.isInstance(modules[i])) l.add(modules[i]);
        return l.toArray((Object[]) java.lang.reflect.Array.newInstance(type, l.size()));
    }

    public SecurityRoleMBean[] getSecurityRoles() {
        return securityRoles;
    }

    public void addSecurityRole(SecurityRoleMBean role) {
        securityRoles = (SecurityRoleMBean[]) added(securityRoles, role, SecurityRoleMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<application>\n");
        indent += 2;
        if (smallIconFileName != null || largeIconFileName != null) {
            xml.append(ToXML.indent(indent)).append("<icon>\n");
            addElement("small-icon", smallIconFileName, xml, indent + 2);
            addElement("large-icon", largeIconFileName, xml, indent + 2);
            xml.append(ToXML.indent(indent)).append("</icon>\n");
        }
        addElement("display-name", displayName, xml, indent);
        addElement("description", description, xml, indent);
        addElements((XMLElementMBean[]) modules, xml, indent);
        addElements(securityRoles, xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</application>\n");
        return xml.toString();
    }
}
