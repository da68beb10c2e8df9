package weblogic.servlet.internal.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webapp.ServletMappingMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;servlet-mapping&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ServletMappingDescriptor extends XMLElementMBeanDelegate implements ServletMappingMBean {

    private static final long serialVersionUID = 3989238229985604674L;

    private ServletMBean servlet;
    private String urlPattern;

    public ServletMappingDescriptor() {
    }

    public ServletMBean getServlet() {
        return servlet;
    }

    public void setServlet(ServletMBean servlet) {
        this.servlet = servlet;
    }

    public String getURLPattern() {
        return urlPattern;
    }

    public void setURLPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<servlet-mapping>\n");
        indent += 2;
        if (servlet != null) addElement("servlet-name", servlet.getServletName(), xml, indent);
        addElement("url-pattern", getURLPattern(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</servlet-mapping>\n");
        return xml.toString();
    }
}
