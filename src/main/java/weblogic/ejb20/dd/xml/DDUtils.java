package weblogic.ejb20.dd.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.management.descriptors.DescriptorReader;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.PersistenceTypeMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.xml.process.ProcessorFactory;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * Reads the descriptors of an EJB jar into an EJBDescriptorMBean: the ejb-jar (EJB 1.1 through
 * EjbJarLoader_EJB11, EJB 2.0 into the ejb20 beans), the vendor ejb jar descriptor and the CMP
 * RDBMS descriptors its persistence types name (type version 5.1.0 gives the cmp11 beans,
 * others the cmp20 beans).
 * The descriptor beans are filled by DescriptorReader.
 */
public class DDUtils {

    public static EJBDescriptorMBean createDescriptorFromJarFile(VirtualJarFile jar)
        throws IOException, XMLParsingException, XMLProcessingException {
        return createDescriptorFromJarFile(jar, null);
    }

    /**
     * @param altEjbJar an ejb-jar.xml to use instead of the jar's own, or null
     */
    public static EJBDescriptorMBean createDescriptorFromJarFile(VirtualJarFile jar, File altEjbJar)
        throws IOException, XMLParsingException, XMLProcessingException {
        EJBDescriptorMBeanImpl desc = new EJBDescriptorMBeanImpl();
        desc.setJarFileName(jar.getName());
        byte[] ejbJar = (altEjbJar != null && altEjbJar.exists())
            ? read(new FileInputStream(altEjbJar)) : entry(jar, EJBDescriptorMBeanImpl.EJB_JAR);
        if (ejbJar == null)
            throw new XMLProcessingException("No " + EJBDescriptorMBeanImpl.EJB_JAR + " in " + jar.getName());
        String publicId = ProcessorFactory.getPublicId(new ByteArrayInputStream(ejbJar));
        if (EJBDescriptorMBeanImpl.EJB11_PUBLIC_ID.equals(publicId)) {
            EjbJarLoader_EJB11 loader = new EjbJarLoader_EJB11();
            loader.ejbDescriptor = desc;
            loader.process(new ByteArrayInputStream(ejbJar));
        } else {
            desc.setEJBJarMBean((weblogic.management.descriptors.ejb11.EJBJarMBean)
                fill(parse(ejbJar).getDocumentElement(), weblogic.management.descriptors.ejb20.EJBJarMBeanImpl.class));
        }
        byte[] wl = entry(jar, EJBDescriptorMBeanImpl.WEBLOGIC_EJB_JAR);
        if (wl != null) {
            WeblogicEJBJarMBean wlJar = (WeblogicEJBJarMBean)
                fill(parse(wl).getDocumentElement(), weblogic.management.descriptors.weblogic.WeblogicEJBJarMBeanImpl.class);
            desc.setWeblogicEJBJarMBean(wlJar);
            List names = desc.getRDBMSStorageNames();
            for (int i = 0; i < names.size(); i++) {
                String name = (String) names.get(i);
                byte[] cmp = entry(jar, name);
                if (cmp == null) continue;
                Element root = parse(cmp).getDocumentElement();
                if ("5.1.0".equals(typeVersion(wlJar, name)))
                    desc.addWeblogicRDBMSJarMBean((weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean)
                        fill(root, weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBeanImpl.class));
                else
                    desc.addWeblogicRDBMSJar20MBean((weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean)
                        fill(root, weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBeanImpl.class));
            }
        }
        return desc;
    }

    private static String typeVersion(WeblogicEJBJarMBean wlJar, String storage) {
        WeblogicEnterpriseBeanMBean[] beans = wlJar.getWeblogicEnterpriseBeans();
        for (int i = 0; i < beans.length; i++) {
            if (beans[i].getEntityDescriptor() == null || beans[i].getEntityDescriptor().getPersistence() == null)
                continue;
            PersistenceTypeMBean[] t = beans[i].getEntityDescriptor().getPersistence().getPersistenceTypes();
            for (int j = 0; j < t.length; j++)
                if (storage.equals(t[j].getTypeStorage())) return t[j].getTypeVersion();
        }
        return null;
    }

    private static byte[] entry(VirtualJarFile jar, String name) throws IOException {
        ZipEntry e = jar.getEntry(name);
        return e == null ? null : read(jar.getInputStream(e));
    }

    private static byte[] read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int c; (c = in.read(buf)) > 0; ) out.write(buf, 0, c);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static Document parse(byte[] xml) throws IOException, XMLParsingException {
        return DescriptorReader.parse(new ByteArrayInputStream(xml));
    }

    private static Object fill(Element element, Class beanClass) throws XMLProcessingException {
        return DescriptorReader.read(element, beanClass);
    }
}
