package weblogic.management.descriptors.application;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * A &lt;module&gt; of application.xml.
 */
public interface ModuleMBean extends XMLElementMBean {

    String getModuleURI();
    void setModuleURI(String uri);
    String getAltDDURI();
    void setAltDDURI(String uri);
}
