package weblogic.management.descriptors.application;

/**
 * An &lt;ejb&gt; module of application.xml.
 */
public interface EJBModuleMBean extends ModuleMBean {
}
