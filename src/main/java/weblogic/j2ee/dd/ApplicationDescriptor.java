package weblogic.j2ee.dd;

import java.io.IOException;
import java.util.Collections;
import java.util.zip.ZipEntry;

import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.DescriptorReader;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * The descriptors of an enterprise application, read from its ear or directory. persist() writes
 * META-INF/application.xml below a directory, or into an ear.
 */
public class ApplicationDescriptor extends XMLElementMBeanDelegate implements ApplicationDescriptorMBean {

    private static final long serialVersionUID = 6305187940261846231L;

    public static final String APPLICATION_XML = "META-INF/application.xml";
    public static final String APPLICATION_13_PUBLIC_ID = "-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN";
    public static final String APPLICATION_13_SYSTEM_ID = "http://java.sun.com/dtd/application_1_3.dtd";

    private J2EEApplicationDescriptorMBean j2ee;
    private String destination;
    private String parsingErrorMessage;

    public ApplicationDescriptor() {
    }

    /**
     * Reads META-INF/application.xml (when there) of an ear or exploded ear.
     */
    public ApplicationDescriptor(VirtualJarFile ear) throws IOException, XMLParsingException, XMLProcessingException {
        ZipEntry e = ear.getEntry(APPLICATION_XML);
        if (e != null)
            j2ee = (J2EEApplicationDescriptorMBean) DescriptorReader.read(
                DescriptorReader.parse(ear.getInputStream(e)).getDocumentElement(), J2EEDeploymentDescriptor.class);
        destination = ear.getName();
    }

    public J2EEApplicationDescriptorMBean getJ2EEApplicationDescriptor() {
        return j2ee;
    }

    public String getParsingErrorMessage() {
        return parsingErrorMessage;
    }

    public void setParsingErrorMessage(String message) {
        this.parsingErrorMessage = message;
    }

    public void usePersistenceDestination(String destination) {
        this.destination = destination;
    }

    public void persist() throws IOException {
        if (destination == null) throw new IOException("No persistence destination");
        if (j2ee != null) writeDocuments(Collections.singletonMap(APPLICATION_XML, toXML(0)), destination);
    }

    public String toXML(int indent) {
        if (j2ee == null) return "";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE application PUBLIC \""
            + APPLICATION_13_PUBLIC_ID + "\" \"" + APPLICATION_13_SYSTEM_ID + "\">\n\n" + j2ee.toXML(indent);
    }
}
