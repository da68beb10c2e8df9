package weblogic.management.descriptors.application;

/**
 * A &lt;connector&gt; module of application.xml: a resource adapter of the application.
 */
public interface ConnectorModuleMBean extends ModuleMBean {
}
