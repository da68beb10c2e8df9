package weblogic.ejb20.deployer;

import java.io.IOException;

import weblogic.ejb20.dd.xml.DDUtils;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * Descriptor helpers for tools that work on an EJB jar outside the server.
 */
public class EJBDescriptorMBeanUtils {

    /**
     * The descriptors of the jar; its name is kept as the descriptor's jar file name.
     */
    public static EJBDescriptorMBean createDescriptorFromJarFile(VirtualJarFile jar)
        throws IOException, XMLParsingException, XMLProcessingException {
        return DDUtils.createDescriptorFromJarFile(jar, null);
    }
}
