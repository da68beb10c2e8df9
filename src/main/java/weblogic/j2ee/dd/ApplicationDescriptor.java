package weblogic.j2ee.dd;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.DescriptorReader;
import weblogic.management.descriptors.TopLevelDescriptorMBeanDelegate;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * The descriptors of an enterprise application, read from its ear or directory. persist() writes
 * META-INF/application.xml below a directory, or into an ear.
 */
public class ApplicationDescriptor extends TopLevelDescriptorMBeanDelegate implements ApplicationDescriptorMBean {

    private static final long serialVersionUID = 6305187940261846231L;

    public static final String APPLICATION_XML = "META-INF/application.xml";
    public static final String APPLICATION_13_PUBLIC_ID = "-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN";
    public static final String APPLICATION_13_SYSTEM_ID = "http://java.sun.com/dtd/application_1_3.dtd";

    private J2EEApplicationDescriptorMBean j2ee;

    public ApplicationDescriptor() {
    }

    /**
     * Reads META-INF/application.xml (when there) of an ear or exploded ear.
     */
    public ApplicationDescriptor(VirtualJarFile ear) throws IOException, XMLParsingException, XMLProcessingException {
        j2ee = (J2EEApplicationDescriptorMBean) DescriptorReader.read(ear, APPLICATION_XML, J2EEDeploymentDescriptor.class);
        usePersistenceDestination(ear.getName());
    }

    public J2EEApplicationDescriptorMBean getJ2EEApplicationDescriptor() {
        return j2ee;
    }

    public Map getDocuments() {
        if (j2ee == null) return Collections.EMPTY_MAP;
        return Collections.singletonMap(APPLICATION_XML, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE application PUBLIC \""
            + APPLICATION_13_PUBLIC_ID + "\" \"" + APPLICATION_13_SYSTEM_ID + "\">\n\n" + j2ee.toXML(0));
    }
}
