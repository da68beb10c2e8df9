package weblogic.management.internal;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanRegistration;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotificationBroadcaster;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.RuntimeErrorException;
import javax.management.RuntimeMBeanException;

import weblogic.management.Admin;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.AdminMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.runtime.RuntimeMBean;

/**
 * The MBean home of a server: its beans, found in its MBean server by name, type or class, as
 * their typed views. A bean registered as an object of its interface (a runtime bean) is its own
 * view; any other bean is seen through a proxy of the interface its info names, which hands each
 * call on to the MBean server (getX/isX/setX of an attribute X as getAttribute/setAttribute, the
 * rest as invoke), passing beans as their object names and giving names back as views.
 */
public class MBeanHomeImpl implements MBeanHome {

    private final RemoteMBeanServer mbeanServer;
    /** object name -> view */
    private final Map proxies = Collections.synchronizedMap(new HashMap());

    public MBeanHomeImpl(RemoteMBeanServer mbeanServer) {
        this.mbeanServer = mbeanServer;
        if (mbeanServer instanceof RemoteMBeanServerImpl) {
            ((RemoteMBeanServerImpl) mbeanServer).setHome(this);
        }
        Helper.setLocalHome(this, Admin.getServerName());
    }

    /**
     * The typed view of the named bean of the MBean server: from the server's home when it has
     * one, else a new proxy.
     */
    static WebLogicMBean getProxy(MBeanServer server, ObjectName name) {
        MBeanHomeImpl home = server instanceof RemoteMBeanServerImpl ? ((RemoteMBeanServerImpl) server).getHome() : null;
        if (home != null) {
            try {
                return home.getMBean(name);
            } catch (InstanceNotFoundException e) {
                return null;
            }
        }
        return newProxy(server, name, null);
    }

    private static WebLogicMBean newProxy(MBeanServer server, ObjectName name, MBeanHomeImpl home) {
        Class intf = WebLogicMBean.class;
        try {
            Class c = Helper.findClass(server.getMBeanInfo(name).getClassName());
            Class[] is = c.isInterface() ? new Class[] { c } : Helper.getInterfaces(c);
            for (int i = 0; i < is.length && intf == WebLogicMBean.class; i++) {
                if (WebLogicMBean.class.isAssignableFrom(is[i])) intf = is[i];
            }
        } catch (Exception e) {
            // seen as a plain WebLogicMBean
        }
        WebLogicObjectName wname;
        try {
            wname = name instanceof WebLogicObjectName ? (WebLogicObjectName) name : new WebLogicObjectName(name.toString());
        } catch (MalformedObjectNameException e) {
            throw new weblogic.utils.AssertionError(e);
        }
        Class[] interfaces = ConfigurationMBean.class.isAssignableFrom(intf) && intf != AdminMBean.class
            ? new Class[] { intf, AdminMBean.class } : new Class[] { intf };
        return (WebLogicMBean) Proxy.newProxyInstance(MBeanHomeImpl.class.getClassLoader(), interfaces,
                                                      new Handler(server, wname, home));
    }

    /** Hands the calls of a typed view on to the bean in its MBean server. */
    static class Handler implements InvocationHandler, java.io.Serializable {

        private static final long serialVersionUID = 6254713305617297473L;

        private final MBeanServer server;
        private final WebLogicObjectName name;
        private final transient MBeanHomeImpl home;

        Handler(MBeanServer server, WebLogicObjectName name, MBeanHomeImpl home) {
            this.server = server;
            this.name = name;
            this.home = home;
        }

        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            String n = m.getName();
            Object[] a = args == null ? new Object[0] : args;
            Class dc = m.getDeclaringClass();
            try {
                if (dc == Object.class) {
                    if (n.equals("equals")) {
                        return Boolean.valueOf(a[0] != null && Proxy.isProxyClass(a[0].getClass())
                                               && Proxy.getInvocationHandler(a[0]) instanceof Handler
                                               && name.equals(((Handler) Proxy.getInvocationHandler(a[0])).name));
                    }
                    if (n.equals("hashCode")) return Integer.valueOf(name.hashCode());
                    return name.toString();
                }
                if (n.equals("getObjectName") && a.length == 0) return name;
                if (dc == DynamicMBean.class) {
                    if (n.equals("getAttribute")) return server.getAttribute(name, (String) a[0]);
                    if (n.equals("setAttribute")) {
                        server.setAttribute(name, (Attribute) a[0]);
                        return null;
                    }
                    if (n.equals("getAttributes")) return server.getAttributes(name, (String[]) a[0]);
                    if (n.equals("setAttributes")) return server.setAttributes(name, (AttributeList) a[0]);
                    if (n.equals("getMBeanInfo")) return server.getMBeanInfo(name);
                    return server.invoke(name, (String) a[0], (Object[]) a[1], (String[]) a[2]);
                }
                if (dc == NotificationBroadcaster.class) {
                    if (n.equals("addNotificationListener")) {
                        server.addNotificationListener(name, (NotificationListener) a[0], (NotificationFilter) a[1], a[2]);
                        return null;
                    }
                    if (n.equals("removeNotificationListener")) {
                        server.removeNotificationListener(name, (NotificationListener) a[0]);
                        return null;
                    }
                    return server.getMBeanInfo(name).getNotifications();
                }
                if (dc == MBeanRegistration.class) {
                    throw new UnsupportedOperationException(n + " of a view of " + name);
                }
                MBeanInfo info = server.getMBeanInfo(name);
                String attr = null;
                if (a.length == 0 && n.startsWith("get") && n.length() > 3) attr = n.substring(3);
                else if (a.length == 0 && n.startsWith("is") && n.length() > 2) attr = n.substring(2);
                if (attr != null && Helper.getReadAttribute(attr, info) != null) {
                    return toResult(server.getAttribute(name, attr), m.getReturnType());
                }
                if (a.length == 1 && n.startsWith("set") && Helper.getWriteAttribute(n.substring(3), info) != null) {
                    server.setAttribute(name, new Attribute(n.substring(3), toArgument(a[0])));
                    return null;
                }
                Class[] pt = m.getParameterTypes();
                String[] sig = new String[pt.length];
                Object[] params = new Object[a.length];
                for (int i = 0; i < pt.length; i++) {
                    sig[i] = pt[i].getName();
                    params[i] = toArgument(a[i]);
                }
                return toResult(server.invoke(name, n, params, sig), m.getReturnType());
            } catch (MBeanException e) {
                throw declared(m, e.getTargetException());
            } catch (RuntimeMBeanException e) {
                throw declared(m, e.getTargetException());
            } catch (RuntimeErrorException e) {
                throw declared(m, e.getTargetError());
            } catch (ReflectionException e) {
                throw declared(m, e.getTargetException());
            } catch (javax.management.JMException e) {
                throw declared(m, e);
            }
        }

        private static Throwable declared(Method m, Throwable t) {
            if (t instanceof RuntimeException || t instanceof Error) return t;
            Class[] declared = m.getExceptionTypes();
            for (int i = 0; i < declared.length; i++) {
                if (declared[i].isInstance(t)) return t;
            }
            return new UndeclaredThrowableException(t, t.toString());
        }

        private static Object toArgument(Object a) {
            if (a instanceof WebLogicMBean) return ((WebLogicMBean) a).getObjectName();
            if (a instanceof WebLogicMBean[]) {
                WebLogicMBean[] beans = (WebLogicMBean[]) a;
                WebLogicObjectName[] names = new WebLogicObjectName[beans.length];
                for (int i = 0; i < beans.length; i++) names[i] = beans[i] == null ? null : beans[i].getObjectName();
                return names;
            }
            return a;
        }

        private Object toResult(Object v, Class rt) {
            if (v == null) {
                if (rt == boolean.class) return Boolean.FALSE;
                if (rt.isPrimitive() && rt != void.class) return Integer.valueOf(0);
                return null;
            }
            if (rt.isInstance(v) || rt == void.class) return v;
            if (v instanceof ObjectName && WebLogicMBean.class.isAssignableFrom(rt)) {
                return view((ObjectName) v);
            }
            if (v instanceof ObjectName[] && rt.isArray() && WebLogicMBean.class.isAssignableFrom(rt.getComponentType())) {
                ObjectName[] names = (ObjectName[]) v;
                List l = new ArrayList();
                for (int i = 0; i < names.length; i++) {
                    Object b = view(names[i]);
                    if (b != null && rt.getComponentType().isInstance(b)) l.add(b);
                }
                return l.toArray((Object[]) Array.newInstance(rt.getComponentType(), l.size()));
            }
            return v;
        }

        private Object view(ObjectName on) {
            if (home != null) {
                try {
                    return home.getMBean(on);
                } catch (InstanceNotFoundException e) {
                    return null;
                }
            }
            return getProxy(server, on);
        }
    }

    // ------------------------------------------------------------------ lookup

    public WebLogicMBean getMBean(ObjectName objectName) throws InstanceNotFoundException {
        WebLogicMBean view = (WebLogicMBean) proxies.get(objectName);
        if (view != null && mbeanServer.isRegistered(objectName)) return view;
        if (!mbeanServer.isRegistered(objectName)) {
            proxies.remove(objectName);
            importCopy(objectName);
        }
        Object o = mbeanServer instanceof RemoteMBeanServerImpl
            ? ((RemoteMBeanServerImpl) mbeanServer).getRegistered(objectName) : null;
        if (o instanceof WebLogicMBean && !(o instanceof DynamicMBeanImpl)) {
            view = (WebLogicMBean) o;
        } else {
            view = newProxy(mbeanServer, objectName, this);
        }
        proxies.put(objectName, view);
        return view;
    }

    /**
     * A bean copy for this server of an admin bean of this MBean server (the admin server's own
     * copies) is made on first use; else the bean is not found.
     */
    private void importCopy(ObjectName objectName) throws InstanceNotFoundException {
        String location = objectName.getKeyProperty("Location");
        if (location != null && location.equals(Admin.getServerName())
            && mbeanServer instanceof RemoteMBeanServerImpl) {
            try {
                WebLogicObjectName adminName = Helper.getAdminName(new WebLogicObjectName(objectName.toString()));
                if (mbeanServer.isRegistered(adminName)) {
                    ((RemoteMBeanServerImpl) mbeanServer).importCopy(adminName, location);
                    return;
                }
            } catch (Exception e) {
                Helper.error("cannot import a copy of " + objectName, e);
            }
        }
        throw new InstanceNotFoundException(objectName.toString());
    }

    /**
     * The bean of the name and type in the domain (path; any domain when null, this home's domain
     * first); an admin bean, or one right below the domain, before a copy or a child.
     */
    private WebLogicMBean find(String name, String type, String path, boolean adminOnly)
        throws InstanceNotFoundException {
        Set names;
        try {
            names = mbeanServer.queryNames(new ObjectName((path == null ? "*" : path) + ":Type=" + type + ",*"), null);
        } catch (MalformedObjectNameException e) {
            throw new InstanceNotFoundException(name + " of type " + type + ": " + e.getMessage());
        }
        ObjectName best = null;
        int bestRank = Integer.MAX_VALUE;
        String domain = getDomainName();
        for (Iterator i = names.iterator(); i.hasNext(); ) {
            ObjectName on = (ObjectName) i.next();
            if (!name.equals(on.getKeyProperty("Name"))) continue;
            if (adminOnly && on.getKeyProperty("Location") != null) continue;
            int rank = on.getKeyPropertyList().size() + (on.getDomain().equals(domain) ? 0 : 10);
            if (rank < bestRank) {
                best = on;
                bestRank = rank;
            }
        }
        if (best == null) throw new InstanceNotFoundException(name + " of type " + type);
        return getMBean(best);
    }

    private Set query(String pattern, Class c) {
        Set result = new HashSet();
        Set names;
        try {
            names = mbeanServer.queryNames(new ObjectName(pattern), null);
        } catch (MalformedObjectNameException e) {
            return result;
        }
        for (Iterator i = names.iterator(); i.hasNext(); ) {
            ObjectName on = (ObjectName) i.next();
            if (on.getKeyProperty("Type") == null || on.getKeyProperty("Name") == null) continue;
            try {
                WebLogicMBean b = getMBean(on);
                if (c == null || c.isInstance(b)) result.add(b);
            } catch (InstanceNotFoundException e) {
                // unregistered meanwhile
            }
        }
        return result;
    }

    public DomainMBean getActiveDomain() {
        String domain = getDomainName();
        try {
            return (DomainMBean) find(domain, "Domain", domain, true);
        } catch (InstanceNotFoundException e) {
            try {
                return (DomainMBean) find(domain, "DomainConfig", domain, false);
            } catch (InstanceNotFoundException e2) {
                return null;
            }
        }
    }

    public Set getAllMBeans() {
        return query("*:*", null);
    }

    public Set getAllMBeans(String type) {
        return getMBeansByType(type);
    }

    public Set getMBeansByType(String type) {
        return query("*:Type=" + type + ",*", null);
    }

    public Set getMBeansByType(String type, String path) {
        return query(path + ":Type=" + type + ",*", null);
    }

    public Set getMBeansByClass(Class c) {
        return query("*:*", c);
    }

    public Set getMBeansByClass(Class c, String path) {
        return query(path + ":*", c);
    }

    public Set getMBeansByClass(Class c, WebLogicMBean mbean) {
        Set result = new HashSet();
        WebLogicObjectName on = mbean.getObjectName();
        for (Iterator i = getMBeansByClass(c, on.getDomain()).iterator(); i.hasNext(); ) {
            WebLogicMBean b = (WebLogicMBean) i.next();
            if (on.getName().equals(b.getObjectName().getKeyProperty(on.getType()))) result.add(b);
        }
        return result;
    }

    public WebLogicMBean getMBean(String name, Class type) throws InstanceNotFoundException {
        return find(name, Helper.mbeanType(type.getName()), null, false);
    }

    public WebLogicMBean getMBean(String name, String type) throws InstanceNotFoundException {
        return find(name, type, null, false);
    }

    public WebLogicMBean getMBean(String name, String type, String path) throws InstanceNotFoundException {
        return find(name, type, path, false);
    }

    public ConfigurationMBean getAdminMBean(String name, String type) throws InstanceNotFoundException {
        return (ConfigurationMBean) find(name, type, null, true);
    }

    public ConfigurationMBean getAdminMBean(String name, String type, String path)
        throws InstanceNotFoundException {
        return (ConfigurationMBean) find(name, type, path, true);
    }

    public ConfigurationMBean getConfigurationMBean(String name, String type)
        throws InstanceNotFoundException {
        return (ConfigurationMBean) find(name, type, null, false);
    }

    public RuntimeMBean getRuntimeMBean(String name, String type) throws InstanceNotFoundException {
        return (RuntimeMBean) find(name, type, null, false);
    }

    public RuntimeMBean getRuntimeMBean(String name, String type, RuntimeMBean self)
        throws InstanceNotFoundException {
        return (RuntimeMBean) find(name, type, null, false);
    }

    // ------------------------------------------------------------------ creation

    public WebLogicMBean createAdminMBean(String name, String type) throws MBeanCreationException {
        return createAdminMBean(name, type, getDomainName(), null);
    }

    public WebLogicMBean createAdminMBean(String name, String type, String path) throws MBeanCreationException {
        return createAdminMBean(name, type, path, null);
    }

    public WebLogicMBean createAdminMBean(String name, String type, String path, ConfigurationMBean parent)
        throws MBeanCreationException {
        WebLogicObjectName on = mbeanServer.createAdminMBean(name, type, path,
                                                             parent == null ? null : parent.getObjectName());
        try {
            return getMBean(on);
        } catch (InstanceNotFoundException e) {
            throw new MBeanCreationException(e);
        }
    }

    public ConfigurationMBean findOrCreateAdminMBean(String name, String type) throws MBeanCreationException {
        return findOrCreateAdminMBean(name, type, getDomainName(), null);
    }

    public ConfigurationMBean findOrCreateAdminMBean(String name, String type, String path)
        throws MBeanCreationException {
        return findOrCreateAdminMBean(name, type, path, null);
    }

    public ConfigurationMBean findOrCreateAdminMBean(String name, String type, String path,
                                                     ConfigurationMBean parent)
        throws MBeanCreationException {
        try {
            if (parent == null) return getAdminMBean(name, type, path);
            WebLogicObjectName on = new WebLogicObjectName(name, type, path, parent.getObjectName());
            if (mbeanServer.isRegistered(on)) return (ConfigurationMBean) getMBean(on);
        } catch (InstanceNotFoundException e) {
            // made below
        } catch (MalformedObjectNameException e) {
            throw new MBeanCreationException(e);
        }
        return (ConfigurationMBean) createAdminMBean(name, type, path, parent);
    }

    /**
     * The copies of the admin beans on a server are made from their admin beans only (see
     * importCopy), never on their own.
     */
    public ConfigurationMBean createConfigurationMBean(String name) throws MBeanCreationException {
        throw new MBeanCreationException("the configuration bean " + name + " is made from its admin bean");
    }

    public ConfigurationMBean createConfigurationMBean(String name, String path) throws MBeanCreationException {
        return createConfigurationMBean(name);
    }

    public ConfigurationMBean createConfigurationMBean(String name, String path, ConfigurationMBean parent)
        throws MBeanCreationException {
        return createConfigurationMBean(name);
    }

    public ConfigurationMBean findOrCreateConfigurationMBean(String name, String path)
        throws MBeanCreationException {
        return createConfigurationMBean(name);
    }

    public ConfigurationMBean findOrCreateConfigurationMBean(String name, String path, ConfigurationMBean parent)
        throws MBeanCreationException {
        return createConfigurationMBean(name);
    }

    // ------------------------------------------------------------------ removal

    public void deleteMBean(WebLogicMBean mbean) throws InstanceNotFoundException, MBeanRegistrationException {
        deleteMBean(mbean.getObjectName());
    }

    public void deleteMBean(ObjectName objectName) throws InstanceNotFoundException, MBeanRegistrationException {
        proxies.remove(objectName);
        mbeanServer.unregisterMBean(objectName);
    }

    /**
     * Unregisters the beans below the named bean that are no configuration or runtime beans
     * (its descriptor beans).
     */
    public void cleanUpDescriptors(ObjectName objectName)
        throws InstanceNotFoundException, MBeanRegistrationException {
        Set names;
        try {
            names = mbeanServer.queryNames(new ObjectName(objectName.getDomain() + ":*"), null);
        } catch (MalformedObjectNameException e) {
            throw new InstanceNotFoundException(e.getMessage());
        }
        String type = objectName.getKeyProperty("Type");
        String name = objectName.getKeyProperty("Name");
        for (Iterator i = names.iterator(); i.hasNext(); ) {
            ObjectName on = (ObjectName) i.next();
            String t = on.getKeyProperty("Type");
            if (t != null && name.equals(on.getKeyProperty(type)) && Helper.findInterface(t) == null) {
                deleteMBean(on);
            }
        }
    }

    public String getDomainName() {
        return Admin.getDomainName();
    }

    public RemoteMBeanServer getMBeanServer() {
        return mbeanServer;
    }

    public void addToProxyCache(ObjectName name, WebLogicMBean mbean) {
        proxies.put(name, mbean);
    }

    public Object removeFromProxyCache(ObjectName name) {
        return proxies.remove(name);
    }

    /** Forgets the view of a bean that is gone. */
    public void cleanupProxy(ObjectName name) {
        proxies.remove(name);
    }
}
