package weblogic.j2ee.dd;

import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;

/**
 * A local copy of an application's application.xml descriptor, taken once from the admin
 * server's descriptor bean so that the module lookups of a deployment need no remote calls.
 */
public class J2EEDeploymentDescriptor_Cache extends J2EEDeploymentDescriptor {

    private static final long serialVersionUID = 3017522613426734861L;

    private String xml;

    public J2EEDeploymentDescriptor_Cache(J2EEApplicationDescriptorMBean dd) {
        super(dd);
        xml = dd.toXML(0);
    }

    /**
     * The descriptor as it was when copied.
     */
    public String toXML(int indent) {
        return xml;
    }
}
