package weblogic.j2ee.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.ModuleMBean;
import weblogic.management.descriptors.application.WebModuleMBean;
import weblogic.management.tools.ToXML;

/**
 * A &lt;module&gt; of application.xml: its module element (web, ejb, connector or java) with the
 * module's URI, and its alt-dd. Read from a &lt;module&gt; element, it holds the web or EJB module
 * found there (getModule).
 */
public class ModuleDescriptor extends XMLElementMBeanDelegate implements ModuleMBean {

    private static final long serialVersionUID = 5872066348155386091L;

    private String tag;
    private String moduleURI;
    private String altDDURI;
    private ModuleDescriptor module = this;

    public ModuleDescriptor() {
    }

    protected ModuleDescriptor(String tag) {
        this.tag = tag;
    }

    /** The module's element within &lt;module&gt;: web, ejb, connector or java. */
    public String getModuleElement() {
        return tag;
    }

    public String getModuleURI() {
        return moduleURI;
    }

    public void setModuleURI(String uri) {
        this.moduleURI = uri;
    }

    public String getAltDDURI() {
        return altDDURI;
    }

    public void setAltDDURI(String uri) {
        this.altDDURI = uri;
    }

    public void setWeb(WebModuleMBean web) {
        module = (ModuleDescriptor) web;
    }

    public void setEJB(String uri) {
        module = new EJBModuleDescriptor();
        module.setModuleURI(uri);
    }

    public void setConnector(String uri) {
        module = new ConnectorModuleDescriptor();
        module.setModuleURI(uri);
    }

    public void setJava(String uri) {
        tag = "java";
        moduleURI = uri;
    }

    /**
     * The module a &lt;module&gt; element read into this one names, with its alt-dd.
     */
    ModuleDescriptor getModule() {
        if (module != this) module.setAltDDURI(altDDURI);
        return module;
    }

    /**
     * The module element within &lt;module&gt;.
     */
    protected String moduleXML(int indent) {
        StringBuffer xml = new StringBuffer();
        addElement(tag, moduleURI, xml, indent);
        return xml.toString();
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<module>\n");
        xml.append(moduleXML(indent + 2));
        addElement("alt-dd", altDDURI, xml, indent + 2);
        xml.append(ToXML.indent(indent)).append("</module>\n");
        return xml.toString();
    }
}
