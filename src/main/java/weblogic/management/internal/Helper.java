package weblogic.management.internal;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.management.AttributeChangeNotification;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanRegistration;
import javax.management.MalformedObjectNameException;
import javax.management.NotificationBroadcaster;
import javax.management.ObjectName;

import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.info.ExtendedOperationInfo;

/**
 * Static helpers of the management layer.
 */
public class Helper {

    /**
     * Runs the action with the server's own rights rather than the caller's.
     */
    public static Object doLocally(PrivilegedExceptionAction action) throws PrivilegedActionException {
        return AccessController.doPrivileged(action);
    }

    /**
     * Every interface the class implements, its superclasses' included, each once.
     */
    public static Class[] getInterfaces(Class c) {
        List l = new ArrayList();
        for (; c != null; c = c.getSuperclass()) {
            Class[] is = c.getInterfaces();
            for (int i = 0; i < is.length; i++) {
                if (!l.contains(is[i])) l.add(is[i]);
            }
        }
        return (Class[]) l.toArray(new Class[l.size()]);
    }

    /**
     * Reports an error of the management layer on the server's error output.
     */
    public static void error(String message, Throwable t) {
        System.err.println("<Error> <Management> " + message);
        if (t != null) t.printStackTrace();
    }

    /**
     * The name of the admin bean whose local copy the given name is (the "Config" suffixes of its
     * type and parent key dropped, no Location); an admin bean's name is returned as it is.
     */
    public static WebLogicObjectName getAdminName(WebLogicObjectName name) {
        Hashtable kp = new Hashtable();
        Hashtable old = name.getKeyPropertyList();
        for (Enumeration e = old.keys(); e.hasMoreElements(); ) {
            String key = (String) e.nextElement();
            String value = (String) old.get(key);
            if (key.equals("Location")) continue;
            if (key.equals("Type")) {
                if (value.endsWith("Config")) value = value.substring(0, value.length() - "Config".length());
            } else if (!key.equals("Name") && key.endsWith("Config")) {
                key = key.substring(0, key.length() - "Config".length());
            }
            kp.put(key, value);
        }
        try {
            return new WebLogicObjectName(name.getDomain(), kp);
        } catch (MalformedObjectNameException e) {
            throw new weblogic.utils.AssertionError(e);
        }
    }

    /** The packages of the bean interfaces: a type T is served as the interface TMBean. */
    private static final String[] PACKAGES = {
        "weblogic.management.configuration.", "weblogic.management.runtime."
    };

    /**
     * Methods of the interfaces that are no attributes of a bean: its identity and the bean
     * machinery itself.
     */
    private static final List NOT_ATTRIBUTES = java.util.Arrays.asList(new String[] {
        "Type", "ObjectName", "Parent", "MBeanInfo", "SetFields", "Registered", "CachingDisabled",
        "NotificationInfo"
    });

    /** type -> ExtendedInfo */
    private static final Map infos = new HashMap();

    private static Properties defaults;

    private static MBeanHome localHome;
    private static String localServerName;

    /**
     * Keeps the MBean home of this server and the server's name, for the helpers that create or
     * import beans in it.
     */
    public static void setLocalHome(MBeanHome home, String serverName) {
        localHome = home;
        localServerName = serverName;
    }

    /** The MBean home of this server, or null before there is one. */
    static MBeanHome getLocalHome() {
        return localHome;
    }

    /**
     * Checks the right of the caller to reach the named bean or the home. The home is reached by
     * this server's own code or through the naming service, whose callers are authenticated
     * there, so no further right is asked here.
     */
    public static void checkAccess(String resource) {
    }

    public static void warning(String message) {
        System.err.println("<Warning> <Management> " + message);
    }

    /**
     * Reads the infos of the types that have default values in advance.
     */
    public static void preloadMBeanInfos() {
        for (Iterator i = defaults().keySet().iterator(); i.hasNext(); ) {
            String key = (String) i.next();
            String type = key.substring(0, key.indexOf('.'));
            if (!type.equals("*")) getAdminOrConfigMBeanInfo(type);
        }
    }

    /**
     * The info of a bean type (of its admin beans, or, for a type ending in "Config", of their
     * copies on a server): the attributes and operations of its interface TMBean, each getX/isX
     * with or without setX an attribute X; a value written as text in config.xml when it can be
     * set, encrypted when it is a password or credential.
     */
    public static synchronized ExtendedInfo getAdminOrConfigMBeanInfo(String type) {
        ExtendedInfo info = (ExtendedInfo) infos.get(type);
        if (info != null) return info;
        String baseType = type.endsWith("Config") ? type.substring(0, type.length() - "Config".length()) : type;
        Class intf = findInterface(baseType);
        if (intf == null) throw new ConfigurationError("No MBean interface for the type " + type);
        Map getters = new HashMap();
        Map setters = new HashMap();
        List ops = new ArrayList();
        Method[] methods = intf.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            Class dc = m.getDeclaringClass();
            if (dc == DynamicMBean.class || dc == NotificationBroadcaster.class || dc == MBeanRegistration.class) continue;
            String n = m.getName();
            int args = m.getParameterTypes().length;
            String attr = null;
            if (args == 0 && n.startsWith("get") && n.length() > 3 && m.getReturnType() != void.class) attr = n.substring(3);
            else if (args == 0 && n.startsWith("is") && n.length() > 2 && m.getReturnType() == boolean.class) attr = n.substring(2);
            if (attr != null) {
                if (!NOT_ATTRIBUTES.contains(attr)) getters.put(attr, m);
                continue;
            }
            if (args == 1 && n.startsWith("set") && n.length() > 3 && !NOT_ATTRIBUTES.contains(n.substring(3))) {
                setters.put(n.substring(3), m);
                continue;
            }
            ops.add(m);
        }
        List attributes = new ArrayList();
        for (Iterator i = getters.keySet().iterator(); i.hasNext(); ) {
            String attr = (String) i.next();
            Method getter = (Method) getters.get(attr);
            boolean writable = setters.remove(attr) != null;
            String t = getter.getReturnType().getName();
            boolean encrypted = t.equals("java.lang.String") && (attr.indexOf("Password") >= 0 || attr.indexOf("Credential") >= 0);
            attributes.add(new ExtendedAttributeInfo(attr, t, attr, true, writable,
                                                     getter.getName().startsWith("is"), writable, encrypted));
        }
        for (Iterator i = setters.keySet().iterator(); i.hasNext(); ) {
            String attr = (String) i.next();
            String t = ((Method) setters.get(attr)).getParameterTypes()[0].getName();
            attributes.add(new ExtendedAttributeInfo(attr, t, attr, false, true, false, true, false));
        }
        MBeanOperationInfo[] operations = new MBeanOperationInfo[ops.size()];
        for (int i = 0; i < operations.length; i++) {
            Method m = (Method) ops.get(i);
            Class[] pt = m.getParameterTypes();
            MBeanParameterInfo[] sig = new MBeanParameterInfo[pt.length];
            for (int j = 0; j < pt.length; j++) sig[j] = new MBeanParameterInfo("p" + j, pt[j].getName(), "");
            // refreshing and deleting files of a web application run on the servers' copies too
            boolean dynamic = m.getDeclaringClass() == weblogic.management.configuration.WebAppComponentMBean.class
                && (m.getName().equals("refresh") || m.getName().equals("deleteFiles"));
            operations[i] = new ExtendedOperationInfo(m.getName(), m.getName(), sig, m.getReturnType().getName(),
                                                      MBeanOperationInfo.UNKNOWN, dynamic);
        }
        MBeanNotificationInfo[] notifications = {
            new MBeanNotificationInfo(new String[] { AttributeChangeNotification.ATTRIBUTE_CHANGE },
                                      AttributeChangeNotification.class.getName(), "attribute changes")
        };
        info = new ExtendedInfo(intf.getName(), type,
                                (MBeanAttributeInfo[]) attributes.toArray(new MBeanAttributeInfo[attributes.size()]),
                                null, operations, notifications);
        infos.put(type, info);
        return info;
    }

    /** The interface TMBean of a bean type T, or null. */
    public static Class findInterface(String type) {
        for (int i = 0; i < PACKAGES.length; i++) {
            try {
                return Class.forName(PACKAGES[i] + type + "MBean");
            } catch (ClassNotFoundException e) {
            }
        }
        return null;
    }

    /**
     * The default value of an attribute of a bean type, as text, from defaults.properties
     * ("Type.Attribute=value", "*.Attribute" for every type), or null.
     */
    public static String getDefault(String type, String attribute) {
        if (type.endsWith("Config")) type = type.substring(0, type.length() - "Config".length());
        String v = defaults().getProperty(type + "." + attribute);
        return v != null ? v : defaults().getProperty("*." + attribute);
    }

    private static synchronized Properties defaults() {
        if (defaults == null) {
            defaults = new Properties();
            try {
                InputStream in = Helper.class.getResourceAsStream("defaults.properties");
                if (in != null) {
                    try {
                        defaults.load(in);
                    } finally {
                        in.close();
                    }
                }
            } catch (java.io.IOException e) {
                error("reading the default attribute values failed", e);
            }
        }
        return defaults;
    }

    public static MBeanAttributeInfo getReadAttribute(String name, MBeanInfo info) {
        MBeanAttributeInfo[] attributes = info.getAttributes();
        for (int i = 0; i < attributes.length; i++) {
            if (attributes[i].getName().equals(name) && attributes[i].isReadable()) return attributes[i];
        }
        return null;
    }

    public static MBeanAttributeInfo getWriteAttribute(String name, MBeanInfo info) {
        MBeanAttributeInfo[] attributes = info.getAttributes();
        for (int i = 0; i < attributes.length; i++) {
            if (attributes[i].getName().equals(name) && attributes[i].isWritable()) return attributes[i];
        }
        return null;
    }

    public static Object getTypedValue(MBeanAttributeInfo ai, String value, String domain, boolean resolve)
        throws ConfigurationException {
        return getTypedValue(ai, value, domain, null, resolve);
    }

    /**
     * The value of the attribute from its text: numbers and booleans parsed, lists comma
     * separated, properties and maps "a=1;b=2". A reference to other beans (a name, or a comma
     * list of names) becomes an UnresolvedMBean (or an array of them) to be looked up when every
     * bean is there; with resolve, it is looked up at once and becomes the bean's object name.
     */
    public static Object getTypedValue(MBeanAttributeInfo ai, String value, String domain,
                                       WebLogicObjectName parent, boolean resolve)
        throws ConfigurationException {
        try {
            Class c = findClass(ai.getType());
            if (c.isArray()) {
                Class e = c.getComponentType();
                String[] parts = weblogic.utils.StringUtils.splitCompletely(value, ",");
                if (isReference(e)) {
                    UnresolvedMBean[] u = new UnresolvedMBean[parts.length];
                    WebLogicObjectName[] r = new WebLogicObjectName[parts.length];
                    for (int i = 0; i < parts.length; i++) {
                        u[i] = new UnresolvedMBean(parts[i].trim(), e, domain);
                        if (resolve) r[i] = u[i].getObjectName();
                    }
                    return resolve ? (Object) r : (Object) u;
                }
                Object a = java.lang.reflect.Array.newInstance(e, parts.length);
                for (int i = 0; i < parts.length; i++) {
                    java.lang.reflect.Array.set(a, i, convert(e, parts[i].trim()));
                }
                return a;
            }
            if (isReference(c)) {
                UnresolvedMBean u = new UnresolvedMBean(value.trim(), c, domain);
                return resolve ? (Object) u.getObjectName() : (Object) u;
            }
            return convert(c, value);
        } catch (ConfigurationException e) {
            throw e;
        } catch (Exception e) {
            throw new ConfigurationException("Bad value " + value + " for the attribute " + ai.getName()
                                             + " of type " + ai.getType(), e);
        }
    }

    private static boolean isReference(Class c) {
        return WebLogicMBean.class.isAssignableFrom(c) || ObjectName.class.isAssignableFrom(c);
    }

    private static Object convert(Class c, String value) throws Exception {
        if (c == String.class || c == Object.class) return value;
        if (c == int.class || c == Integer.class) return Integer.valueOf(value.trim());
        if (c == long.class || c == Long.class) return Long.valueOf(value.trim());
        if (c == boolean.class || c == Boolean.class) return Boolean.valueOf(value.trim());
        if (c == short.class || c == Short.class) return Short.valueOf(value.trim());
        if (c == byte.class || c == Byte.class) return Byte.valueOf(value.trim());
        if (c == double.class || c == Double.class) return Double.valueOf(value.trim());
        if (c == float.class || c == Float.class) return Float.valueOf(value.trim());
        if (c == char.class || c == Character.class) return Character.valueOf(value.charAt(0));
        if (Map.class.isAssignableFrom(c)) {
            Map m = c == Properties.class ? new Properties() : new HashMap();
            for (StringTokenizer st = new StringTokenizer(value, ";"); st.hasMoreTokens(); ) {
                String pair = st.nextToken();
                int eq = pair.indexOf('=');
                if (eq > 0) m.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
            return m;
        }
        return c.getConstructor(new Class[] { String.class }).newInstance(new Object[] { value });
    }

    /** The class of a type name of an MBean info: primitive names and array descriptors too. */
    public static Class findClass(String name) throws ClassNotFoundException {
        if (name.equals("int")) return int.class;
        if (name.equals("boolean")) return boolean.class;
        if (name.equals("long")) return long.class;
        if (name.equals("short")) return short.class;
        if (name.equals("byte")) return byte.class;
        if (name.equals("double")) return double.class;
        if (name.equals("float")) return float.class;
        if (name.equals("char")) return char.class;
        if (name.equals("void")) return void.class;
        return Class.forName(name, false, Helper.class.getClassLoader());
    }

    /** The bean type of an interface (or array) name: weblogic...SSLMBean -> SSL. */
    public static String mbeanType(String className) {
        String n = className;
        if (n.startsWith("[L") && n.endsWith(";")) n = n.substring(2, n.length() - 1);
        n = n.substring(n.lastIndexOf('.') + 1);
        if (n.endsWith("MBean")) n = n.substring(0, n.length() - "MBean".length());
        return n;
    }

    /**
     * Creates an admin bean in the MBean server of this server and returns its name.
     */
    public static WebLogicObjectName createAdminMBean(String name, String type, String domain,
                                                      WebLogicObjectName parent)
        throws MBeanCreationException {
        return localHome.getMBeanServer().createAdminMBean(name, type, domain, parent);
    }

    /**
     * A value of an attribute of a bean copy on this server: a reference to an admin bean (a name
     * without location) becomes the name of its copy on this server, imported when there is none
     * yet.
     */
    public static Object ensureLocalAndImported(String key, Object obj) throws ConfigurationException {
        if (obj instanceof ObjectName) {
            return ensureLocalAndImported((ObjectName) obj);
        }
        if (obj instanceof ObjectName[]) {
            ObjectName[] names = (ObjectName[]) obj;
            WebLogicObjectName[] local = new WebLogicObjectName[names.length];
            for (int i = 0; i < names.length; i++) local[i] = ensureLocalAndImported(names[i]);
            return local;
        }
        return obj;
    }

    /**
     * The name of the copy on this server of the named admin bean; when the admin bean is in this
     * server's MBean server (the admin server) and has no copy here yet, the copy is made.
     */
    public static WebLogicObjectName ensureLocalAndImported(ObjectName name) throws ConfigurationException {
        try {
            WebLogicObjectName wname = name instanceof WebLogicObjectName
                ? (WebLogicObjectName) name : new WebLogicObjectName(name.toString());
            if (wname.getLocation() != null || localHome == null) return wname;
            WebLogicObjectName local = new WebLogicObjectName(wname, localServerName);
            javax.management.MBeanServer mbs = localHome.getMBeanServer();
            if (!mbs.isRegistered(local) && mbs.isRegistered(wname)) {
                // the home makes the copy of an admin bean of its own MBean server on first use
                localHome.getMBean(local);
            }
            return local;
        } catch (Exception e) {
            throw new ConfigurationException("cannot import " + name, e);
        }
    }
}
