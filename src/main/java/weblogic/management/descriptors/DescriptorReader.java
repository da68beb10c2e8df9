package weblogic.management.descriptors;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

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

import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * Fills descriptor beans from a parsed document, by the element tables of the bean classes
 * (elements.properties, next to this class): each child element names the property it sets or
 * adds to, as text, a flag, a number, a new child bean, or a reference by name to a bean of the
 * same document (a servlet-name in a servlet-mapping); a wrapping element's children go into the
 * same bean, and a name/value pair (session-param) sets the property it names.
 */
public class DescriptorReader {

    private static Properties table;

    private final List beans = new ArrayList();
    private final List references = new ArrayList(); // Object[] {bean, method, type, name property, name}

    private static synchronized Properties table() throws XMLProcessingException {
        if (table == null) {
            Properties p = new Properties();
            InputStream in = DescriptorReader.class.getResourceAsStream("elements.properties");
            if (in == null) throw new XMLProcessingException("elements.properties is missing");
            try {
                try {
                    p.load(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                throw new XMLProcessingException(e.toString(), e);
            }
            table = p;
        }
        return table;
    }

    /**
     * Parses a document without fetching its DTD (external entities read as empty).
     */
    public static Document parse(InputStream in) throws IOException, XMLParsingException {
        try {
            DocumentBuilder b = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            b.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            return b.parse(in);
        } catch (SAXException e) {
            throw new XMLParsingException(e.getMessage(), e);
        } catch (ParserConfigurationException e) {
            throw new XMLParsingException(e.toString(), e);
        } finally {
            in.close();
        }
    }

    /**
     * A new bean of the class, filled from the document at that entry of the archive or directory;
     * null when there is no such entry.
     */
    public static Object read(weblogic.utils.jars.VirtualJarFile module, String entry, Class beanClass)
        throws IOException, XMLParsingException, XMLProcessingException {
        java.util.zip.ZipEntry e = module.getEntry(entry);
        return e == null ? null : read(parse(module.getInputStream(e)).getDocumentElement(), beanClass);
    }

    /**
     * A new bean of the class, filled from the element.
     */
    public static Object read(Element root, Class beanClass) throws XMLProcessingException {
        DescriptorReader r = new DescriptorReader();
        Object bean = r.fill(root, beanClass);
        r.resolve();
        return bean;
    }

    private Object fill(Element element, Class beanClass) throws XMLProcessingException {
        Object bean;
        try {
            bean = beanClass.newInstance();
        } catch (Exception e) {
            throw new XMLProcessingException("Cannot create " + beanClass.getName() + ": " + e, e);
        }
        beans.add(bean);
        fill(element, bean, beanClass);
        return bean;
    }

    /**
     * Reads the element's children (and its text, where the table names a property for it) into
     * the bean.
     */
    private void fill(Element element, Object bean, Class beanClass) throws XMLProcessingException {
        String textEntry = table().getProperty(beanClass.getName() + ".#text");
        if (textEntry != null) set(bean, "set" + textEntry.split(":")[1], String.class, element.getTextContent().trim());
        NodeList kids = element.getChildNodes();
        for (int i = 0; i < kids.getLength(); i++) {
            Node n = kids.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE) continue;
            Element child = (Element) n;
            String entry = table().getProperty(beanClass.getName() + "." + child.getTagName());
            if (entry == null)
                throw new XMLProcessingException("Unexpected element <" + child.getTagName() + "> in <" + element.getTagName() + ">");
            String[] e = entry.split(":", -1);
            char kind = e[0].charAt(0);
            String text = child.getTextContent().trim();
            switch (kind) {
            case 's':
                set(bean, "set" + e[1], String.class, text);
                break;
            case 'b': case 'B': case 'e':
                set(bean, "set" + e[1], boolean.class, value(boolean.class, text, child.getTagName()));
                break;
            case 'i':
                set(bean, "set" + e[1], int.class, value(int.class, text, child.getTagName()));
                break;
            case 'w':
                fill(child, bean, beanClass);
                break;
            case 'p':
                param(bean, child);
                break;
            case 'S':
                set(bean, "add" + e[2], String.class, text);
                break;
            case 'c':
                set(bean, "set" + e[1], null, fill(child, implClass(e[3])));
                break;
            case 'a':
                set(bean, "add" + e[2], null, fill(child, implClass(e[3])));
                break;
            case 'r':
                references.add(new Object[] {bean, "set" + e[1], e[3], e[4], text});
                break;
            case 'R':
                references.add(new Object[] {bean, "add" + e[2], e[3], e[4], text});
                break;
            default:
                throw new XMLProcessingException("Bad element table entry " + entry);
            }
        }
    }

    /**
     * A name/value pair (param-name, param-value) sets the bean's property of that name.
     */
    private static void param(Object bean, Element pair) throws XMLProcessingException {
        String name = null, text = "";
        NodeList kids = pair.getChildNodes();
        for (int i = 0; i < kids.getLength(); i++) {
            Node n = kids.item(i);
            if (n.getNodeName().equals("param-name")) name = n.getTextContent().trim();
            if (n.getNodeName().equals("param-value")) text = n.getTextContent().trim();
        }
        Method[] ms = bean.getClass().getMethods();
        for (int i = 0; name != null && i < ms.length; i++) {
            Class[] p = ms[i].getParameterTypes();
            if (p.length == 1 && ms[i].getName().equalsIgnoreCase("set" + name)) {
                set(bean, ms[i].getName(), p[0], value(p[0], text, name));
                return;
            }
        }
        throw new XMLProcessingException("Unknown <" + pair.getTagName() + "> " + name);
    }

    /**
     * The text as a value of the type (text, flag or number).
     */
    private static Object value(Class type, String text, String name) throws XMLProcessingException {
        if (type == boolean.class) return Boolean.valueOf(text.length() == 0 || text.equalsIgnoreCase("true"));
        if (type != int.class) return text;
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException x) {
            throw new XMLProcessingException("<" + name + "> must be a number: " + text);
        }
    }

    private static Class implClass(String type) throws XMLProcessingException {
        String impl = table().getProperty("impl." + type);
        try {
            return Class.forName(impl != null ? impl : type + "Impl");
        } catch (ClassNotFoundException e) {
            throw new XMLProcessingException("No bean class for " + type);
        }
    }

    /**
     * Calls the one-argument method of that name (with a parameter of the given type, or any).
     */
    private static void set(Object bean, String name, Class type, Object value) throws XMLProcessingException {
        Method[] ms = bean.getClass().getMethods();
        for (int i = 0; i < ms.length; i++) {
            Class[] p = ms[i].getParameterTypes();
            if (!ms[i].getName().equals(name) || p.length != 1) continue;
            if (type != null ? p[0] != type : !p[0].isInstance(value)) continue;
            try {
                ms[i].invoke(bean, new Object[] {value});
                return;
            } catch (Exception e) {
                throw new XMLProcessingException("Cannot call " + name + ": " + e, e);
            }
        }
        throw new XMLProcessingException(bean.getClass().getName() + " has no " + name);
    }

    private void resolve() throws XMLProcessingException {
        for (int i = 0; i < references.size(); i++) {
            Object[] ref = (Object[]) references.get(i);
            Object target = null;
            try {
                Class type = Class.forName((String) ref[2]);
                for (int k = 0; k < beans.size() && target == null; k++) {
                    Object b = beans.get(k);
                    if (type.isInstance(b) && ref[4].equals(b.getClass().getMethod("get" + ref[3], new Class[0]).invoke(b, new Object[0])))
                        target = b;
                }
            } catch (Exception e) {
                throw new XMLProcessingException("Cannot resolve " + ref[4] + ": " + e, e);
            }
            if (target == null) throw new XMLProcessingException("Nothing in the document is named " + ref[4]);
            set(ref[0], (String) ref[1], null, target);
        }
    }
}
