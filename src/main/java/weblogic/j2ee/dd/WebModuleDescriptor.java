package weblogic.j2ee.dd;

import weblogic.management.descriptors.application.WebModuleMBean;
import weblogic.management.tools.ToXML;

/**
 * A &lt;web&gt; module of application.xml: its web-uri and context-root.
 */
public class WebModuleDescriptor extends ModuleDescriptor implements WebModuleMBean {

    private static final long serialVersionUID = 2282731990657434911L;

    private String contextRoot;

    public WebModuleDescriptor() {
        super("web");
    }

    public String getContextRoot() {
        return contextRoot;
    }

    public void setContextRoot(String contextRoot) {
        this.contextRoot = contextRoot;
    }

    protected String moduleXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<web>\n");
        addElement("web-uri", getModuleURI(), xml, indent + 2);
        addElement("context-root", contextRoot, xml, indent + 2);
        xml.append(ToXML.indent(indent)).append("</web>\n");
        return xml.toString();
    }
}
