package weblogic.servlet.internal.dd;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import weblogic.management.descriptors.DescriptorReader;
import weblogic.management.descriptors.TopLevelDescriptorMBeanDelegate;
import weblogic.management.descriptors.WebDescriptorMBean;
import weblogic.management.descriptors.webapp.WebAppDescriptorMBean;
import weblogic.management.descriptors.webappext.WebAppExtDescriptorMBean;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * The descriptors of one web application, new or read from a war or web directory. persist()
 * writes WEB-INF/web.xml and WEB-INF/weblogic.xml below a directory, or into a war.
 */
public class DescriptorLoader extends TopLevelDescriptorMBeanDelegate implements WebDescriptorMBean {

    private static final long serialVersionUID = -2846106233924751790L;

    public static final String WEB_XML = "WEB-INF/web.xml";
    public static final String WEBLOGIC_XML = "WEB-INF/weblogic.xml";
    public static final String WEB_APP_23_PUBLIC_ID = "-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN";
    public static final String WEB_APP_23_SYSTEM_ID = "http://java.sun.com/dtd/web-app_2_3.dtd";

    private WebAppDescriptorMBean webApp;
    private WebAppExtDescriptorMBean webAppExt;

    public DescriptorLoader() {
    }

    /**
     * Reads WEB-INF/web.xml and WEB-INF/weblogic.xml (when there) of a war or web directory.
     */
    public DescriptorLoader(VirtualJarFile war) throws IOException, XMLParsingException, XMLProcessingException {
        webApp = (WebAppDescriptorMBean) DescriptorReader.read(war, WEB_XML, WebAppDescriptor.class);
        webAppExt = (WebAppExtDescriptorMBean) DescriptorReader.read(war, WEBLOGIC_XML, WLWebAppDescriptor.class);
        usePersistenceDestination(war.getName());
    }

    public WebAppDescriptorMBean getWebAppDescriptor() {
        return webApp;
    }

    public void setWebAppDescriptor(WebAppDescriptorMBean webApp) {
        this.webApp = webApp;
    }

    public WebAppExtDescriptorMBean getWebAppExtDescriptor() {
        return webAppExt;
    }

    public void setWebAppExtDescriptor(WebAppExtDescriptorMBean webAppExt) {
        this.webAppExt = webAppExt;
    }

    public Map getDocuments() {
        Map docs = new LinkedHashMap();
        if (webApp != null)
            docs.put(WEB_XML, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE web-app PUBLIC \""
                     + WEB_APP_23_PUBLIC_ID + "\" \"" + WEB_APP_23_SYSTEM_ID + "\">\n\n" + webApp.toXML(0));
        if (webAppExt != null)
            docs.put(WEBLOGIC_XML, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n\n" + webAppExt.toXML(0));
        return docs;
    }
}
