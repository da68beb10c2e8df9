package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;filter-mapping&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class FilterMappingMBeanImpl extends XMLElementMBeanDelegate implements FilterMappingMBean {

    private static final long serialVersionUID = 3535647721397274408L;

    private FilterMBean filter;
    private String urlPattern;
    private ServletMBean servlet;

    public FilterMappingMBeanImpl() {
    }

    public FilterMBean getFilter() {
        return filter;
    }

    public void setFilter(FilterMBean filter) {
        this.filter = filter;
    }

    public String getUrlPattern() {
        return urlPattern;
    }

    public void setUrlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    public ServletMBean getServlet() {
        return servlet;
    }

    public void setServlet(ServletMBean servlet) {
        this.servlet = servlet;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<filter-mapping>\n");
        indent += 2;
        if (filter != null) addElement("filter-name", filter.getFilterName(), xml, indent);
        addElement("url-pattern", getUrlPattern(), xml, indent);
        if (servlet != null) addElement("servlet-name", servlet.getServletName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</filter-mapping>\n");
        return xml.toString();
    }
}
