package weblogic.management.descriptors;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import weblogic.management.tools.ToXML;

/**
 * Base of the descriptor beans: holds the bean's name and the helpers their toXML methods share.
 */
public abstract class XMLElementMBeanDelegate implements XMLElementMBean, Serializable {

    private static final long serialVersionUID = -3512478160731842671L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private transient weblogic.management.WebLogicMBean parent;

    public weblogic.management.WebLogicMBean getParent() {
        return parent;
    }

    public void setParent(weblogic.management.WebLogicMBean parent) {
        this.parent = parent;
    }

    /**
     * Descriptor beans are not registered by themselves, so they have no object name.
     */
    public weblogic.management.WebLogicObjectName getObjectName() {
        return null;
    }

    public abstract String toXML(int indent);

    public String toString() {
        return toXML(0);
    }

    /**
     * Appends &lt;tag&gt;value&lt;/tag&gt; on a line of its own; a null value writes nothing.
     */
    protected static void addElement(String tag, String value, StringBuffer xml, int indent) {
        if (value == null) return;
        xml.append(ToXML.indent(indent)).append('<').append(tag).append('>');
        xml.append(escape(value));
        xml.append("</").append(tag).append(">\n");
    }

    /**
     * Appends a name/value pair (e.g. &lt;session-param&gt;) on lines of its own; a null value
     * writes nothing.
     */
    protected static void addParam(String tag, String name, Object value, StringBuffer xml, int indent) {
        if (value == null) return;
        xml.append(ToXML.indent(indent)).append('<').append(tag).append(">\n");
        addElement("param-name", name, xml, indent + 2);
        addElement("param-value", String.valueOf(value), xml, indent + 2);
        xml.append(ToXML.indent(indent)).append("</").append(tag).append(">\n");
    }

    /**
     * Appends the XML of each of the beans.
     */
    protected static void addElements(XMLElementMBean[] beans, StringBuffer xml, int indent) {
        for (int i = 0; i < beans.length; i++) xml.append(beans[i].toXML(indent));
    }

    /**
     * Replaces the characters that XML text may not hold with their entities.
     */
    public static String escape(String s) {
        StringBuffer b = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '<': b.append("&lt;"); break;
            case '>': b.append("&gt;"); break;
            case '&': b.append("&amp;"); break;
            case '"': b.append("&quot;"); break;
            default: b.append(c);
            }
        }
        return b.toString();
    }

    /**
     * Position of o in a (by identity first, then by equals), or -1.
     */
    protected static int indexOf(Object[] a, Object o) {
        for (int i = 0; i < a.length; i++)
            if (a[i] == o) return i;
        for (int i = 0; i < a.length; i++)
            if (a[i] != null && a[i].equals(o)) return i;
        return -1;
    }

    /**
     * A new array of the given element type: a's elements and o at the end.
     */
    protected static Object[] added(Object[] a, Object o, Class type) {
        Object[] n = (Object[]) java.lang.reflect.Array.newInstance(type, a.length + 1);
        System.arraycopy(a, 0, n, 0, a.length);
        n[a.length] = o;
        return n;
    }

    /**
     * A new array of the given element type: a's elements but o (found as by indexOf); a itself if o
     * is not in it.
     */
    protected static Object[] removed(Object[] a, Object o, Class type) {
        int i = indexOf(a, o);
        if (i < 0) return a;
        Object[] n = (Object[]) java.lang.reflect.Array.newInstance(type, a.length - 1);
        System.arraycopy(a, 0, n, 0, i);
        System.arraycopy(a, i + 1, n, i, n.length - i);
        return n;
    }

    /**
     * Writes the documents (entry name to text) below the directory dest, or into the archive
     * dest (an existing file, or a name ending in .jar or .war), keeping its other entries.
     */
    protected static void writeDocuments(Map docs, String dest) throws IOException {
        File f = new File(dest);
        if (f.isDirectory() || (!f.exists() && !dest.endsWith(".jar") && !dest.endsWith(".war"))) {
            for (Iterator it = docs.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry e = (Map.Entry) it.next();
                File out = new File(f, (String) e.getKey());
                out.getParentFile().mkdirs();
                OutputStream os = new FileOutputStream(out);
                try {
                    os.write(((String) e.getValue()).getBytes("UTF-8"));
                } finally {
                    os.close();
                }
            }
            return;
        }
        // An archive: copy its entries except the ones written again, then add the documents.
        ByteArrayOutputStream old = new ByteArrayOutputStream();
        if (f.exists()) {
            InputStream in = new FileInputStream(f);
            try {
                byte[] buf = new byte[8192];
                for (int c; (c = in.read(buf)) > 0; ) old.write(buf, 0, c);
            } finally {
                in.close();
            }
        }
        JarOutputStream out = new JarOutputStream(new FileOutputStream(f));
        try {
            if (old.size() > 0) {
                ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(old.toByteArray()));
                byte[] buf = new byte[8192];
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (docs.containsKey(e.getName())) continue;
                    out.putNextEntry(new JarEntry(e.getName()));
                    for (int c; (c = in.read(buf)) > 0; ) out.write(buf, 0, c);
                    out.closeEntry();
                }
            }
            for (Iterator it = docs.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry e = (Map.Entry) it.next();
                out.putNextEntry(new JarEntry((String) e.getKey()));
                out.write(((String) e.getValue()).getBytes("UTF-8"));
                out.closeEntry();
            }
        } finally {
            out.close();
        }
    }

    // The bean as an MBean: its attributes and operations are those of its descriptor
    // interface, reached by reflection.
    private transient javax.management.DynamicMBean jmxView;
    private transient javax.management.NotificationBroadcasterSupport broadcaster;

    private synchronized javax.management.DynamicMBean jmxView() {
        if (jmxView == null) {
            Class intf = XMLElementMBean.class;
            for (Class c = getClass(); c != null && intf == XMLElementMBean.class; c = c.getSuperclass()) {
                Class[] is = c.getInterfaces();
                for (int i = 0; i < is.length; i++) {
                    if (is[i] != XMLElementMBean.class && XMLElementMBean.class.isAssignableFrom(is[i])) {
                        intf = is[i];
                        break;
                    }
                }
            }
            try {
                jmxView = new javax.management.StandardMBean(this, intf);
            } catch (javax.management.NotCompliantMBeanException e) {
                throw new weblogic.utils.NestedRuntimeException(e);
            }
        }
        return jmxView;
    }

    private synchronized javax.management.NotificationBroadcasterSupport broadcaster() {
        if (broadcaster == null) broadcaster = new javax.management.NotificationBroadcasterSupport();
        return broadcaster;
    }

    public Object getAttribute(String attribute) throws javax.management.AttributeNotFoundException,
        javax.management.MBeanException, javax.management.ReflectionException {
        return jmxView().getAttribute(attribute);
    }

    public void setAttribute(javax.management.Attribute attribute)
        throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException,
        javax.management.MBeanException, javax.management.ReflectionException {
        jmxView().setAttribute(attribute);
    }

    public javax.management.AttributeList getAttributes(String[] attributes) {
        return jmxView().getAttributes(attributes);
    }

    public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes) {
        return jmxView().setAttributes(attributes);
    }

    public Object invoke(String actionName, Object[] params, String[] signature)
        throws javax.management.MBeanException, javax.management.ReflectionException {
        return jmxView().invoke(actionName, params, signature);
    }

    public javax.management.MBeanInfo getMBeanInfo() {
        return jmxView().getMBeanInfo();
    }

    public void addNotificationListener(javax.management.NotificationListener listener,
        javax.management.NotificationFilter filter, Object handback) {
        broadcaster().addNotificationListener(listener, filter, handback);
    }

    public void removeNotificationListener(javax.management.NotificationListener listener)
        throws javax.management.ListenerNotFoundException {
        broadcaster().removeNotificationListener(listener);
    }

    public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
        return new javax.management.MBeanNotificationInfo[0];
    }

    public javax.management.ObjectName preRegister(javax.management.MBeanServer server,
        javax.management.ObjectName name) {
        return name;
    }

    public void postRegister(Boolean registrationDone) {
    }

    public void preDeregister() {
    }

    public void postDeregister() {
    }
}
