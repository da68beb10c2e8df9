package weblogic.ejb20.dd.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.zip.ZipEntry;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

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
 *
 * The descriptor beans are filled by element name: a child element "cmp-field" is handed to
 * addCMPField or setCMPField of the bean (the name compared without dashes and case), as text,
 * a boolean, a number, or a new bean of the parameter's type (its *Impl class, taken from the
 * parent bean's package when that has one of the same name).
 */
public class DDUtils {

    /** Element names that differ from the property they fill. */
    private static final String[][] ALIASES = {
        {"attribute-map", "FieldMap"},
        {"ejb-field", "CMPField"},
        {"weblogic-query", "Query"},
    };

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
        try {
            DocumentBuilder b = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            b.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            return b.parse(new ByteArrayInputStream(xml));
        } catch (SAXException e) {
            throw new XMLParsingException(e.getMessage(), e);
        } catch (ParserConfigurationException e) {
            throw new XMLParsingException(e.toString(), e);
        }
    }

    /**
     * A new bean of the class, filled from the element's children.
     */
    public static Object fill(Element element, Class beanClass) throws XMLProcessingException {
        Object bean;
        try {
            bean = beanClass.newInstance();
        } catch (Exception e) {
            throw new XMLProcessingException("Cannot create " + beanClass.getName() + ": " + e, e);
        }
        NodeList kids = element.getChildNodes();
        for (int i = 0; i < kids.getLength(); i++) {
            Node n = kids.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE) continue;
            Element child = (Element) n;
            Method m = findMethod(beanClass, child.getTagName());
            if (m == null)
                throw new XMLProcessingException("Unexpected element <" + child.getTagName() + "> in <" + element.getTagName() + ">");
            Class type = m.getParameterTypes()[0];
            String text = child.getTextContent().trim();
            Object value;
            if (type == String.class) value = text;
            else if (type == boolean.class) value = Boolean.valueOf(text.length() == 0 || text.equalsIgnoreCase("true"));
            else if (type == int.class) {
                try {
                    value = Integer.valueOf(text);
                } catch (NumberFormatException e) {
                    throw new XMLProcessingException("<" + child.getTagName() + "> must be a number: " + text);
                }
            } else value = fill(child, implClass(beanClass, type));
            try {
                m.invoke(bean, new Object[] {value});
            } catch (Exception e) {
                throw new XMLProcessingException("Cannot set <" + child.getTagName() + ">: " + e, e);
            }
        }
        return bean;
    }

    private static Method findMethod(Class c, String tag) {
        String key = tag.replaceAll("-", "");
        for (int i = 0; i < ALIASES.length; i++)
            if (ALIASES[i][0].equals(tag)) key = ALIASES[i][1];
        Method set = null;
        Method[] ms = c.getMethods();
        for (int i = 0; i < ms.length; i++) {
            if (ms[i].getParameterTypes().length != 1 || ms[i].getParameterTypes()[0].isArray()) continue;
            String name = ms[i].getName();
            if (name.startsWith("add") && name.substring(3).equalsIgnoreCase(key)) return ms[i];
            if (name.startsWith("set") && name.substring(3).equalsIgnoreCase(key)) set = ms[i];
        }
        return set;
    }

    private static Class implClass(Class parent, Class type) throws XMLProcessingException {
        String simple = type.getName().substring(type.getName().lastIndexOf('.') + 1);
        String own = parent.getPackage().getName() + "." + simple + "Impl";
        try {
            Class c = Class.forName(own);
            if (type.isAssignableFrom(c)) return c;
        } catch (ClassNotFoundException e) {
            // none in the parent's package
        }
        try {
            return Class.forName(type.getName() + "Impl");
        } catch (ClassNotFoundException e) {
            throw new XMLProcessingException("No bean class for " + type.getName());
        }
    }
}
