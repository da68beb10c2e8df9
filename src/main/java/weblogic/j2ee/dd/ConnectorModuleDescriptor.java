package weblogic.j2ee.dd;

import weblogic.management.descriptors.application.ConnectorModuleMBean;

/**
 * A &lt;connector&gt; module of application.xml.
 */
public class ConnectorModuleDescriptor extends ModuleDescriptor implements ConnectorModuleMBean {

    private static final long serialVersionUID = 4630981265370217214L;

    public ConnectorModuleDescriptor() {
        super("connector");
    }
}
