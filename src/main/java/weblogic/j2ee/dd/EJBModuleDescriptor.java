package weblogic.j2ee.dd;

import weblogic.management.descriptors.application.EJBModuleMBean;

/**
 * An &lt;ejb&gt; module of application.xml.
 */
public class EJBModuleDescriptor extends ModuleDescriptor implements EJBModuleMBean {

    private static final long serialVersionUID = -1207461386532795204L;

    public EJBModuleDescriptor() {
        super("ejb");
    }
}
