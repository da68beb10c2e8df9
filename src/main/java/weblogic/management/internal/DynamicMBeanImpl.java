package weblogic.management.internal;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.info.ExtendedOperationInfo;

/**
 * A bean whose attributes are kept by name in a map (valuesGet/valuesPut) and described by the
 * info of its type (Helper.getAdminOrConfigMBeanInfo). A subclass (a custom bean) may serve an
 * attribute or operation itself with a public method of its name (getX/isX/setX, or the
 * operation's name); its typed view (field mbean) is a proxy of the bean's interface over the
 * MBean server the bean is registered in.
 */
public class DynamicMBeanImpl implements WebLogicMBean, java.io.Serializable {

    private static final long serialVersionUID = -3893163454725591410L;

    private static volatile boolean notificationsEnabled = true;

    /** The typed view of this bean (a proxy of its interface), once registered. */
    protected transient WebLogicMBean mbean;
    /** The MBean server this bean is registered in. */
    protected transient MBeanServer mbeanServer;
    /** -1 for an admin bean, 1 for a bean's copy on a server, 0 for others. */
    protected int mbeanType;
    protected String name;
    protected String type;
    protected WebLogicObjectName objectName;
    protected WebLogicObjectName parent;
    /** Set while an admin bean's values are copied into its copy for a server. */
    protected transient boolean localizing;

    private MBeanInfo info;
    private final HashMap values = new HashMap();
    private transient NotificationBroadcasterSupport broadcaster;
    private long sequence;

    public DynamicMBeanImpl(String name, String type, MBeanInfo info) {
        this.name = name;
        this.type = type;
        this.info = info;
        this.mbeanType = typeOf(type, info);
    }

    private static int typeOf(String type, MBeanInfo info) {
        if (type == null) return 0;
        if (type.endsWith("Config")) return 1;
        try {
            if (info != null && ConfigurationMBean.class.isAssignableFrom(Helper.findClass(info.getClassName()))) {
                return -1;
            }
        } catch (ClassNotFoundException e) {
        }
        return 0;
    }

    /** No change notifications are sent until enableNotifications (while a configuration loads). */
    public static void disableNotifications() {
        notificationsEnabled = false;
    }

    public static void enableNotifications() {
        notificationsEnabled = true;
    }

    public boolean isAdmin() {
        return mbeanType == -1;
    }

    public boolean isConfig() {
        return mbeanType == 1;
    }

    protected synchronized Object valuesGet(String key) {
        return values.get(key);
    }

    protected synchronized void valuesPut(String key, Object value) {
        values.put(key, value);
    }

    /** Takes over the values and place of another bean (as a clone does). */
    protected synchronized void copyFrom(DynamicMBeanImpl other) {
        synchronized (other) {
            for (Iterator i = other.values.entrySet().iterator(); i.hasNext(); ) {
                Map.Entry e = (Map.Entry) i.next();
                Object v = e.getValue();
                if (v != null && v.getClass().isArray()) {
                    int n = Array.getLength(v);
                    Object copy = Array.newInstance(v.getClass().getComponentType(), n);
                    System.arraycopy(v, 0, copy, 0, n);
                    v = copy;
                }
                values.put(e.getKey(), v);
            }
        }
        parent = other.parent;
        mbeanType = other.mbeanType;
    }

    /**
     * The attributes of this bean that were set, but for the references to its own children,
     * which config.xml holds by nesting them in the bean's element.
     */
    protected synchronized Set getSetAttributes() {
        Set set = new HashSet();
        MBeanAttributeInfo[] attributes = getMBeanInfo().getAttributes();
        for (int i = 0; i < attributes.length; i++) {
            String key = attributes[i].getName();
            if (!values.containsKey(key)) continue;
            Object v = values.get(key);
            if (v == null) continue;
            if (v instanceof ObjectName && isChild((ObjectName) v)) continue;
            if (v instanceof ObjectName[] && ((ObjectName[]) v).length > 0 && isChild(((ObjectName[]) v)[0])) continue;
            set.add(key);
        }
        return set;
    }

    private boolean isChild(ObjectName on) {
        return objectName != null && type != null && objectName.getName().equals(on.getKeyProperty(type));
    }

    // ------------------------------------------------------------------ info

    public MBeanInfo getMBeanInfo() {
        if (type != null) {
            return Helper.getAdminOrConfigMBeanInfo(type);
        }
        return info;
    }

    public ExtendedAttributeInfo getAttributeInfo(String key) throws AttributeNotFoundException {
        MBeanAttributeInfo ai = Helper.getReadAttribute(key, getMBeanInfo());
        if (!(ai instanceof ExtendedAttributeInfo)) {
            throw new AttributeNotFoundException(key + " of " + objectName);
        }
        return (ExtendedAttributeInfo) ai;
    }

    public ExtendedOperationInfo getExtendedOperationInfo(String operation, String[] types)
        throws ReflectionException {
        MBeanOperationInfo[] ops = getMBeanInfo().getOperations();
        for (int i = 0; i < ops.length; i++) {
            if (ops[i].getName().equals(operation) && ops[i] instanceof ExtendedOperationInfo
                && sameSignature(ops[i].getSignature(), types)) {
                return (ExtendedOperationInfo) ops[i];
            }
        }
        Method[] methods = getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(operation)) {
                return new ExtendedOperationInfo(operation, operation, new MBeanParameterInfo[0],
                                                 methods[i].getReturnType().getName(),
                                                 MBeanOperationInfo.UNKNOWN, false);
            }
        }
        throw new ReflectionException(new NoSuchMethodException(operation), operation + " of " + objectName);
    }

    private static boolean sameSignature(MBeanParameterInfo[] sig, String[] types) {
        int n = types == null ? 0 : types.length;
        if (sig.length != n) return false;
        for (int i = 0; i < n; i++) {
            if (!sig[i].getType().equals(types[i])) return false;
        }
        return true;
    }

    // ------------------------------------------------------------------ attributes

    public Object getAttribute(String key)
        throws AttributeNotFoundException, MBeanException, ReflectionException {
        if (key.equals("Name")) return name;
        Method m = customMethod("get" + key, 0);
        if (m == null) m = customMethod("is" + key, 0);
        if (m != null) return call(m, new Object[0]);
        MBeanAttributeInfo ai = Helper.getReadAttribute(key, getMBeanInfo());
        if (ai == null) ai = Helper.getWriteAttribute(key, getMBeanInfo());
        synchronized (this) {
            // an unset list is an empty one
            if (values.get(key) != null || values.containsKey(key) && (ai == null || !ai.getType().startsWith("["))) {
                return values.get(key);
            }
        }
        if (ai == null) throw new AttributeNotFoundException(key + " of " + objectName);
        return defaultValue(ai);
    }

    private Object defaultValue(MBeanAttributeInfo ai) {
        String text = type == null ? null : Helper.getDefault(type, ai.getName());
        try {
            if (text != null) {
                return Helper.getTypedValue(ai, text, objectName == null ? null : objectName.getDomain(), false);
            }
            Class c = Helper.findClass(ai.getType());
            if (c == boolean.class) return Boolean.FALSE;
            if (c == char.class) return Character.valueOf((char) 0);
            if (c.isPrimitive()) return Helper.getTypedValue(ai, "0", null, false);
            if (c.isArray()) {
                Class e = c.getComponentType();
                return Array.newInstance(WebLogicMBean.class.isAssignableFrom(e) ? WebLogicObjectName.class : e, 0);
            }
        } catch (Exception e) {
            Helper.error("bad default of " + ai.getName() + " for " + type, e);
        }
        return null;
    }

    public void setAttribute(Attribute attribute)
        throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        String key = attribute.getName();
        Object value = ensureArgumentLocality(attribute.getValue());
        if (key.equals("Name")) {
            name = (String) value;
            return;
        }
        Object old = valuesGet(key);
        Method m = customMethod("set" + key, 1);
        if (m != null && accepts(m.getParameterTypes(), new Object[] { value })) {
            call(m, new Object[] { value });
        } else {
            if (Helper.getReadAttribute(key, getMBeanInfo()) == null
                && Helper.getWriteAttribute(key, getMBeanInfo()) == null) {
                throw new AttributeNotFoundException(key + " of " + objectName);
            }
            valuesPut(key, value);
        }
        sendAttributeChange(key, old, value);
    }

    public AttributeList getAttributes(String[] keys) {
        AttributeList list = new AttributeList();
        for (int i = 0; i < keys.length; i++) {
            try {
                list.add(new Attribute(keys[i], getAttribute(keys[i])));
            } catch (Exception e) {
                // left out of the list, as JMX has it
            }
        }
        return list;
    }

    public AttributeList setAttributes(AttributeList attributes) {
        AttributeList list = new AttributeList();
        for (Iterator i = attributes.iterator(); i.hasNext(); ) {
            Attribute a = (Attribute) i.next();
            try {
                setAttribute(a);
                list.add(a);
            } catch (Exception e) {
                // left out of the list, as JMX has it
            }
        }
        return list;
    }

    /**
     * Adds the value to the array attribute; false when it is there already or null.
     */
    protected boolean add(String key, Object value)
        throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException {
        if (value == null) return false;
        Object v = ensureArgumentLocality(value);
        Object[] old = currentArray(key);
        for (int i = 0; old != null && i < old.length; i++) {
            if (v.equals(old[i])) return false;
        }
        Class c = old != null ? old.getClass().getComponentType()
            : v instanceof ObjectName ? WebLogicObjectName.class : v.getClass();
        int n = old == null ? 0 : old.length;
        Object[] now = (Object[]) Array.newInstance(c, n + 1);
        if (old != null) System.arraycopy(old, 0, now, 0, n);
        now[n] = v;
        valuesPut(key, now);
        sendAttributeChange(key, old, now);
        return true;
    }

    /**
     * Takes the value out of the array attribute; false when it was not there.
     */
    protected boolean remove(String key, Object value)
        throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException {
        Object v = ensureArgumentLocality(value);
        Object[] old = currentArray(key);
        if (old == null || v == null) return false;
        List l = new ArrayList();
        for (int i = 0; i < old.length; i++) {
            if (!v.equals(old[i])) l.add(old[i]);
        }
        if (l.size() == old.length) return false;
        Object[] now = l.toArray((Object[]) Array.newInstance(old.getClass().getComponentType(), l.size()));
        valuesPut(key, now);
        sendAttributeChange(key, old, now);
        return true;
    }

    private Object[] currentArray(String key) throws AttributeNotFoundException, InvalidAttributeValueException {
        Object old = valuesGet(key);
        if (old == null) {
            if (Helper.getReadAttribute(key, getMBeanInfo()) == null) {
                throw new AttributeNotFoundException(key + " of " + objectName);
            }
            return null;
        }
        if (!(old instanceof Object[])) {
            throw new InvalidAttributeValueException(key + " of " + objectName + " is no list");
        }
        return (Object[]) old;
    }

    /**
     * A bean of the argument (a typed view) is passed on by its object name; lists of beans as
     * arrays of names. A server's copy of a bean takes the name of an admin bean as the name of
     * that bean's copy on the same server.
     */
    protected Object ensureArgumentLocality(Object o) throws InvalidAttributeValueException {
        if (o instanceof WebLogicMBean) o = ((WebLogicMBean) o).getObjectName();
        if (o instanceof ObjectName) {
            ObjectName on = (ObjectName) o;
            try {
                if (isConfig() && objectName != null
                    && on.getKeyProperty("Location") == null && on.getKeyProperty("Type") != null
                    && on.getDomain().equals(objectName.getDomain())) {
                    return new WebLogicObjectName(on, objectName.getKeyProperty("Location"));
                }
                return o instanceof WebLogicObjectName ? o : new WebLogicObjectName(o.toString());
            } catch (MalformedObjectNameException e) {
                throw new InvalidAttributeValueException(e.getMessage());
            }
        }
        if (o instanceof Object[]) {
            Object[] a = (Object[]) o;
            Class c = a.getClass().getComponentType();
            boolean names = WebLogicMBean.class.isAssignableFrom(c) || ObjectName.class.isAssignableFrom(c);
            Object[] r = (Object[]) Array.newInstance(names ? WebLogicObjectName.class : c, a.length);
            for (int i = 0; i < a.length; i++) r[i] = names || a[i] instanceof WebLogicMBean || a[i] instanceof ObjectName ? ensureArgumentLocality(a[i]) : a[i];
            return r;
        }
        return o;
    }

    // ------------------------------------------------------------------ operations

    /**
     * Calls the public method of this bean of the operation's name that takes the arguments (a
     * bean's object name is given as its typed view where the method wants that); an operation
     * addX/removeX without a method adds to or takes from the array attribute of the Xs.
     */
    public Object invoke(String operation, Object[] args, String[] types)
        throws MBeanException, ReflectionException {
        if (args == null) args = new Object[0];
        Method m = null;
        try {
            Class[] pt = new Class[types == null ? 0 : types.length];
            for (int i = 0; i < pt.length; i++) pt[i] = Helper.findClass(types[i]);
            m = getClass().getMethod(operation, pt);
        } catch (Exception e) {
            m = null;
        }
        if (m == null || !accepts(m.getParameterTypes(), args)) {
            m = null;
            Method[] methods = getClass().getMethods();
            for (int i = 0; i < methods.length && m == null; i++) {
                if (methods[i].getName().equals(operation) && accepts(methods[i].getParameterTypes(), args)) {
                    m = methods[i];
                }
            }
        }
        if (m != null) return call(m, args);
        if (args.length == 1 && (operation.startsWith("add") || operation.startsWith("remove"))) {
            String x = operation.substring(operation.startsWith("add") ? 3 : 6);
            String[] plurals = { x + "s", x + "es", x.endsWith("y") ? x.substring(0, x.length() - 1) + "ies" : x };
            for (int i = 0; i < plurals.length; i++) {
                MBeanAttributeInfo ai = Helper.getReadAttribute(plurals[i], getMBeanInfo());
                if (ai != null && ai.getType().startsWith("[")) {
                    try {
                        boolean changed = operation.startsWith("add") ? add(plurals[i], args[0]) : remove(plurals[i], args[0]);
                        return Boolean.valueOf(changed);
                    } catch (MBeanException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new MBeanException(e);
                    }
                }
            }
        }
        throw new ReflectionException(new NoSuchMethodException(operation), operation + " of " + objectName);
    }

    private boolean accepts(Class[] pt, Object[] args) {
        if (pt.length != args.length) return false;
        for (int i = 0; i < pt.length; i++) {
            if (convert(pt[i], args[i], false) == NO) return false;
        }
        return true;
    }

    private static final Object NO = new Object();

    /** The argument as the parameter type wants it, NO when it does not fit. */
    private Object convert(Class p, Object a, boolean make) {
        if (a == null) return p.isPrimitive() ? NO : null;
        if (p.isPrimitive()) {
            Class w = p == int.class ? Integer.class : p == boolean.class ? Boolean.class : p == long.class ? Long.class
                : p == short.class ? Short.class : p == byte.class ? Byte.class : p == double.class ? Double.class
                : p == float.class ? Float.class : Character.class;
            return w.isInstance(a) ? a : NO;
        }
        if (p.isInstance(a)) return a;
        if (a instanceof ObjectName && WebLogicMBean.class.isAssignableFrom(p)) {
            return make ? MBeanHomeImpl.getProxy(mbeanServer, (ObjectName) a) : a;
        }
        if (a instanceof ObjectName[] && p.isArray() && WebLogicMBean.class.isAssignableFrom(p.getComponentType())) {
            if (!make) return a;
            ObjectName[] names = (ObjectName[]) a;
            Object r = Array.newInstance(p.getComponentType(), names.length);
            for (int i = 0; i < names.length; i++) Array.set(r, i, MBeanHomeImpl.getProxy(mbeanServer, names[i]));
            return r;
        }
        if (a instanceof WebLogicMBean && ObjectName.class.isAssignableFrom(p)) {
            return ((WebLogicMBean) a).getObjectName();
        }
        return NO;
    }

    private Object call(Method m, Object[] args) throws MBeanException {
        Class[] pt = m.getParameterTypes();
        Object[] a = new Object[args.length];
        for (int i = 0; i < a.length; i++) a[i] = convert(pt[i], args[i], true);
        try {
            return m.invoke(this, a);
        } catch (InvocationTargetException e) {
            Throwable t = e.getTargetException();
            if (t instanceof Error) throw (Error) t;
            throw new MBeanException((Exception) t, m.getName() + " of " + objectName);
        } catch (IllegalAccessException e) {
            throw new MBeanException(e);
        }
    }

    /**
     * A public method of a custom bean (a subclass outside this package) with the name and number
     * of arguments, or null.
     */
    private Method customMethod(String method, int args) {
        Method[] methods = getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            if (m.getName().equals(method) && m.getParameterTypes().length == args
                && !m.getDeclaringClass().getName().startsWith("weblogic.management.internal.")
                && DynamicMBeanImpl.class.isAssignableFrom(m.getDeclaringClass())) {
                return m;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ notifications

    private synchronized NotificationBroadcasterSupport broadcaster() {
        if (broadcaster == null) broadcaster = new NotificationBroadcasterSupport();
        return broadcaster;
    }

    public void addNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback) {
        broadcaster().addNotificationListener(listener, filter, handback);
    }

    public void removeNotificationListener(NotificationListener listener) throws ListenerNotFoundException {
        broadcaster().removeNotificationListener(listener);
    }

    public MBeanNotificationInfo[] getNotificationInfo() {
        return getMBeanInfo().getNotifications();
    }

    public void sendNotification(Notification notification) {
        if (notificationsEnabled) broadcaster().sendNotification(notification);
    }

    private void sendAttributeChange(String key, Object old, Object value) {
        if (!notificationsEnabled || objectName == null) return;
        MBeanAttributeInfo ai = Helper.getReadAttribute(key, getMBeanInfo());
        long seq;
        synchronized (this) {
            seq = ++sequence;
        }
        sendNotification(new AttributeChangeNotification(objectName, seq, System.currentTimeMillis(),
                                                         key + " changed", key,
                                                         ai == null ? "java.lang.Object" : ai.getType(), old, value));
    }

    // ------------------------------------------------------------------ registration

    public ObjectName preRegister(MBeanServer server, ObjectName on) throws Exception {
        if (on == null) on = objectName;
        objectName = on instanceof WebLogicObjectName ? (WebLogicObjectName) on : new WebLogicObjectName(on.toString());
        if (objectName.getName() != null) name = objectName.getName();
        if (type == null) {
            type = objectName.getType();
            mbeanType = typeOf(type, getMBeanInfo());
        }
        if (parent == null) parent = objectName.getParent();
        mbeanServer = RemoteMBeanServerImpl.getRemoteMBeanServer(server);
        return objectName;
    }

    public void postRegister(Boolean registrationDone) {
        if (Boolean.TRUE.equals(registrationDone)) {
            mbean = MBeanHomeImpl.getProxy(mbeanServer, objectName);
        } else {
            mbeanServer = null;
        }
    }

    public void preDeregister() throws Exception {
    }

    public void postDeregister() {
        mbean = null;
        mbeanServer = null;
    }

    /**
     * Keeps a newly made child bean (of this bean) in the attribute of its type: the single one,
     * when not set yet, or the list.
     */
    void holdChild(WebLogicObjectName child) throws ConfigurationException {
        Class c = Helper.findInterface(child.getType());
        if (c == null) return;
        MBeanAttributeInfo[] attributes = getMBeanInfo().getAttributes();
        try {
            String list = null;
            for (int i = 0; i < attributes.length; i++) {
                String t = attributes[i].getType();
                if (t.equals(c.getName())) {
                    if (valuesGet(attributes[i].getName()) == null) valuesPut(attributes[i].getName(), child);
                    return;
                }
                if (t.equals("[L" + c.getName() + ";")) {
                    add(attributes[i].getName(), child);
                    return;
                }
                // else a list of a supertype (an application's components)
                if (list == null && t.startsWith("[L") && Helper.findClass(t.substring(2, t.length() - 1)).isAssignableFrom(c)) {
                    list = attributes[i].getName();
                }
            }
            if (list != null) add(list, child);
        } catch (Exception e) {
            throw new ConfigurationException(e);
        }
    }

    // ------------------------------------------------------------------ identity

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public WebLogicObjectName getObjectName() {
        return objectName;
    }

    public WebLogicMBean getParent() {
        return parent == null ? null : MBeanHomeImpl.getProxy(mbeanServer, parent);
    }

    public void setParent(WebLogicMBean parent) {
        this.parent = parent == null ? null : parent.getObjectName();
    }

    void setParentName(WebLogicObjectName parent) {
        this.parent = parent;
    }

    public boolean isRegistered() {
        return mbeanServer != null && objectName != null && mbeanServer.isRegistered(objectName);
    }

    public String toString() {
        return objectName + ", ";
    }
}
