package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;servlet-mapping&gt; element of the descriptor.
 */
public interface ServletMappingMBean extends XMLElementMBean {

    ServletMBean getServlet();
    void setServlet(ServletMBean servlet);
    String getURLPattern();
    void setURLPattern(String urlPattern);
}
