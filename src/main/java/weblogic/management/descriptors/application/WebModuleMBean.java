package weblogic.management.descriptors.application;

/**
 * A &lt;web&gt; module of application.xml.
 */
public interface WebModuleMBean extends ModuleMBean {

    String getContextRoot();
    void setContextRoot(String contextRoot);
}
