package weblogic.j2ee.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.EJBModuleMBean;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.management.descriptors.application.WebModuleMBean;

/**
 * A local copy of an application's application.xml descriptor, taken once from the admin
 * server's descriptor bean so that the module lookups of a deployment need no remote calls.
 */
public class J2EEDeploymentDescriptor_Cache extends XMLElementMBeanDelegate
    implements J2EEApplicationDescriptorMBean {

    private static final long serialVersionUID = 3017522613426734861L;

    private String displayName;
    private String description;
    private String smallIconFileName;
    private String largeIconFileName;
    private WebModuleMBean[] webModules;
    private EJBModuleMBean[] ejbModules;
    private String xml;

    public J2EEDeploymentDescriptor_Cache(J2EEApplicationDescriptorMBean dd) {
        setName(dd.getName());
        displayName = dd.getDisplayName();
        description = dd.getDescription();
        smallIconFileName = dd.getSmallIconFileName();
        largeIconFileName = dd.getLargeIconFileName();
        webModules = dd.getWebModules();
        ejbModules = dd.getEJBModules();
        xml = dd.toXML(0);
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

    public WebModuleMBean[] getWebModules() {
        return webModules;
    }

    public EJBModuleMBean[] getEJBModules() {
        return ejbModules;
    }

    /**
     * The descriptor as it was when copied.
     */
    public String toXML(int indent) {
        return xml;
    }
}
