package weblogic.management.descriptors;

import weblogic.management.descriptors.webapp.WebAppDescriptorMBean;
import weblogic.management.descriptors.webappext.WebAppExtDescriptorMBean;

/**
 * The descriptors of one web application: web.xml and the vendor web descriptor.
 */
public interface WebDescriptorMBean extends TopLevelDescriptorMBean {

    WebAppDescriptorMBean getWebAppDescriptor();
    void setWebAppDescriptor(WebAppDescriptorMBean webApp);
    WebAppExtDescriptorMBean getWebAppExtDescriptor();
    void setWebAppExtDescriptor(WebAppExtDescriptorMBean webAppExt);
}
