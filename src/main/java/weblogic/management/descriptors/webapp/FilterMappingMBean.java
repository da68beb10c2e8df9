package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;filter-mapping&gt; element of the descriptor.
 */
public interface FilterMappingMBean extends XMLElementMBean {

    FilterMBean getFilter();
    void setFilter(FilterMBean filter);
    String getUrlPattern();
    void setUrlPattern(String urlPattern);
    ServletMBean getServlet();
    void setServlet(ServletMBean servlet);
}
