package weblogic.management.internal;

import java.io.ObjectInputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.NotCompliantMBeanException;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.OperationsException;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.loading.ClassLoaderRepository;

import weblogic.management.Admin;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.AdminMBean;
import weblogic.management.configuration.ConfigurationException;

/**
 * The MBean server of a server: a JMX MBean server of its own, which also makes the admin beans
 * of a type (a custom bean weblogic.management.mbeans.custom.TYPE where there is one, else a
 * ConfigurationMBeanImpl), gives out the copies of the admin beans for a server, and keeps the
 * registered objects so that the home can give a bean registered as its own view.
 */
public class RemoteMBeanServerImpl implements RemoteMBeanServer {

    /** JMX MBean server -> the RemoteMBeanServerImpl around it */
    private static final Map servers = Collections.synchronizedMap(new IdentityHashMap());

    private final MBeanServer server;
    /** object name -> registered object */
    private final Map registered = Collections.synchronizedMap(new HashMap());
    private MBeanHomeImpl home;

    public RemoteMBeanServerImpl(String defaultDomain) {
        server = MBeanServerFactory.newMBeanServer(defaultDomain);
        servers.put(server, this);
    }

    /** The RemoteMBeanServerImpl around a JMX MBean server, or the server itself. */
    static MBeanServer getRemoteMBeanServer(MBeanServer server) {
        MBeanServer remote = (MBeanServer) servers.get(server);
        return remote != null ? remote : server;
    }

    void setHome(MBeanHomeImpl home) {
        this.home = home;
    }

    MBeanHomeImpl getHome() {
        return home;
    }

    Object getRegistered(ObjectName name) {
        return registered.get(name);
    }

    // ------------------------------------------------------------------ configuration

    public WebLogicObjectName createAdminMBean(String name, String type, String domain,
                                               WebLogicObjectName parent)
        throws MBeanCreationException {
        try {
            WebLogicObjectName on = new WebLogicObjectName(name, type, domain, parent);
            DynamicMBeanImpl impl;
            Class custom = null;
            try {
                custom = Class.forName("weblogic.management.mbeans.custom." + type);
            } catch (ClassNotFoundException e) {
                // a plain configuration bean
            }
            if (custom != null && DynamicMBeanImpl.class.isAssignableFrom(custom)) {
                impl = (DynamicMBeanImpl) custom.getConstructor(new Class[] { String.class })
                    .newInstance(new Object[] { type });
            } else {
                impl = new ConfigurationMBeanImpl(type);
            }
            impl.setParentName(parent);
            registerMBean(impl, on);
            if (parent != null && registered.get(parent) instanceof DynamicMBeanImpl) {
                ((DynamicMBeanImpl) registered.get(parent)).holdChild(on);
            }
            return on;
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new MBeanCreationException("cannot make " + name + " of type " + type, e.getTargetException());
        } catch (Exception e) {
            throw new MBeanCreationException("cannot make " + name + " of type " + type, e);
        } catch (Error e) {
            throw new MBeanCreationException("cannot make " + name + " of type " + type, e);
        }
    }

    /**
     * The copies for the server of the admin beans of the domain: each a clone of its admin bean
     * localized to the server (named with the server as Location, "Config" added to its type).
     */
    public Set getMBeans(String serverName) throws RemoteException {
        Set copies = new HashSet();
        List admins = new ArrayList();
        synchronized (registered) {
            admins.addAll(registered.values());
        }
        for (Iterator i = admins.iterator(); i.hasNext(); ) {
            Object o = i.next();
            if (!(o instanceof ConfigurationMBeanImpl)) continue;
            ConfigurationMBeanImpl admin = (ConfigurationMBeanImpl) o;
            if (!admin.isAdmin() || !admin.getObjectName().getDomain().equals(Admin.getDomainName())) continue;
            try {
                copies.add(copy(admin, serverName));
            } catch (ConfigurationException e) {
                throw new RemoteException("cannot copy " + admin.getObjectName(), e);
            }
        }
        return copies;
    }

    private static ConfigurationMBeanImpl copy(ConfigurationMBeanImpl admin, String serverName)
        throws ConfigurationException {
        ConfigurationMBeanImpl copy = (ConfigurationMBeanImpl) admin.clone();
        copy.localize(serverName);
        return copy;
    }

    /** Registers the copy for the server of the named admin bean of this MBean server. */
    void importCopy(WebLogicObjectName adminName, String serverName) throws Exception {
        Object o = registered.get(adminName);
        if (!(o instanceof ConfigurationMBeanImpl)) throw new InstanceNotFoundException(adminName.toString());
        ConfigurationMBeanImpl copy = copy((ConfigurationMBeanImpl) o, serverName);
        if (!isRegistered(copy.getObjectName())) registerMBean(copy, copy.getObjectName());
    }

    /** Registers each bean copy of this server with its admin bean, for the admin bean's changes. */
    public void registerAllConfigMBeansForAdminChanges() {
        for (Iterator i = copies().iterator(); i.hasNext(); ) {
            ConfigurationMBeanImpl copy = (ConfigurationMBeanImpl) i.next();
            try {
                copy.registerForAdminChanges();
            } catch (Exception e) {
                Helper.error("cannot register " + copy.getObjectName() + " for the changes of its admin bean", e);
            }
        }
    }

    /** Takes each bean copy of this server off its admin bean. */
    public void unRegisterAllConfigMBeansForAdminChanges() {
        MBeanHome adminHome = Admin.getAdminMBeanHome();
        if (adminHome == null) return;
        for (Iterator i = copies().iterator(); i.hasNext(); ) {
            ConfigurationMBeanImpl copy = (ConfigurationMBeanImpl) i.next();
            if (copy.getAdminObjectName() == null) continue;
            try {
                ((AdminMBean) adminHome.getMBean(copy.getAdminObjectName()))
                    .unRegisterConfigMBean(copy.getObjectName().toString());
            } catch (Exception e) {
                Helper.error("cannot take " + copy.getObjectName() + " off its admin bean", e);
            }
        }
    }

    private List copies() {
        List copies = new ArrayList();
        synchronized (registered) {
            for (Iterator i = registered.values().iterator(); i.hasNext(); ) {
                Object o = i.next();
                if (o instanceof ConfigurationMBeanImpl && ((ConfigurationMBeanImpl) o).isConfig()) copies.add(o);
            }
        }
        return copies;
    }

    public void addManagedHome(MBeanHome home, String serverName, String listenAddress, int listenPort) {
        ((AdminMBeanHomeImpl) Admin.getAdminMBeanHome()).addManagedHome(home, serverName, listenAddress, listenPort);
    }

    public void removeManagedHome(String serverName, MBeanHome home) {
        ((AdminMBeanHomeImpl) Admin.getAdminMBeanHome()).removeManagedHome(serverName, home);
    }

    // ------------------------------------------------------------------ MBeanServer

    public ObjectInstance registerMBean(Object object, ObjectName name)
        throws InstanceAlreadyExistsException, MBeanRegistrationException, NotCompliantMBeanException {
        ObjectInstance oi = server.registerMBean(object, name);
        registered.put(oi.getObjectName(), object);
        return oi;
    }

    public void unregisterMBean(ObjectName name) throws InstanceNotFoundException, MBeanRegistrationException {
        server.unregisterMBean(name);
        registered.remove(name);
        if (home != null) home.cleanupProxy(name);
    }

    public ObjectInstance createMBean(String className, ObjectName name)
        throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException,
               NotCompliantMBeanException {
        return server.createMBean(className, name);
    }

    public ObjectInstance createMBean(String className, ObjectName name, ObjectName loaderName)
        throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException,
               NotCompliantMBeanException, InstanceNotFoundException {
        return server.createMBean(className, name, loaderName);
    }

    public ObjectInstance createMBean(String className, ObjectName name, Object[] params, String[] signature)
        throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException,
               NotCompliantMBeanException {
        return server.createMBean(className, name, params, signature);
    }

    public ObjectInstance createMBean(String className, ObjectName name, ObjectName loaderName, Object[] params,
                                      String[] signature)
        throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException,
               NotCompliantMBeanException, InstanceNotFoundException {
        return server.createMBean(className, name, loaderName, params, signature);
    }

    public ObjectInstance getObjectInstance(ObjectName name) throws InstanceNotFoundException {
        return server.getObjectInstance(name);
    }

    public Set queryMBeans(ObjectName name, QueryExp query) {
        return server.queryMBeans(name, query);
    }

    public Set queryNames(ObjectName name, QueryExp query) {
        return server.queryNames(name, query);
    }

    public boolean isRegistered(ObjectName name) {
        return server.isRegistered(name);
    }

    public Integer getMBeanCount() {
        return server.getMBeanCount();
    }

    public Object getAttribute(ObjectName name, String attribute)
        throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
        return server.getAttribute(name, attribute);
    }

    public AttributeList getAttributes(ObjectName name, String[] attributes)
        throws InstanceNotFoundException, ReflectionException {
        return server.getAttributes(name, attributes);
    }

    public void setAttribute(ObjectName name, Attribute attribute)
        throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException, MBeanException,
               ReflectionException {
        server.setAttribute(name, attribute);
    }

    public AttributeList setAttributes(ObjectName name, AttributeList attributes)
        throws InstanceNotFoundException, ReflectionException {
        return server.setAttributes(name, attributes);
    }

    public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
        throws InstanceNotFoundException, MBeanException, ReflectionException {
        return server.invoke(name, operationName, params, signature);
    }

    public String getDefaultDomain() {
        return server.getDefaultDomain();
    }

    public String[] getDomains() {
        return server.getDomains();
    }

    public void addNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter,
                                        Object handback) throws InstanceNotFoundException {
        server.addNotificationListener(name, listener, filter, handback);
    }

    public void addNotificationListener(ObjectName name, ObjectName listener, NotificationFilter filter,
                                        Object handback) throws InstanceNotFoundException {
        server.addNotificationListener(name, listener, filter, handback);
    }

    public void removeNotificationListener(ObjectName name, ObjectName listener)
        throws InstanceNotFoundException, ListenerNotFoundException {
        server.removeNotificationListener(name, listener);
    }

    public void removeNotificationListener(ObjectName name, ObjectName listener, NotificationFilter filter,
                                           Object handback)
        throws InstanceNotFoundException, ListenerNotFoundException {
        server.removeNotificationListener(name, listener, filter, handback);
    }

    public void removeNotificationListener(ObjectName name, NotificationListener listener)
        throws InstanceNotFoundException, ListenerNotFoundException {
        server.removeNotificationListener(name, listener);
    }

    public void removeNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter,
                                           Object handback)
        throws InstanceNotFoundException, ListenerNotFoundException {
        server.removeNotificationListener(name, listener, filter, handback);
    }

    public MBeanInfo getMBeanInfo(ObjectName name)
        throws InstanceNotFoundException, IntrospectionException, ReflectionException {
        return server.getMBeanInfo(name);
    }

    public boolean isInstanceOf(ObjectName name, String className) throws InstanceNotFoundException {
        return server.isInstanceOf(name, className);
    }

    public Object instantiate(String className) throws ReflectionException, MBeanException {
        return server.instantiate(className);
    }

    public Object instantiate(String className, ObjectName loaderName)
        throws ReflectionException, MBeanException, InstanceNotFoundException {
        return server.instantiate(className, loaderName);
    }

    public Object instantiate(String className, Object[] params, String[] signature)
        throws ReflectionException, MBeanException {
        return server.instantiate(className, params, signature);
    }

    public Object instantiate(String className, ObjectName loaderName, Object[] params, String[] signature)
        throws ReflectionException, MBeanException, InstanceNotFoundException {
        return server.instantiate(className, loaderName, params, signature);
    }

    @SuppressWarnings("deprecation")
    public ObjectInputStream deserialize(ObjectName name, byte[] data)
        throws InstanceNotFoundException, OperationsException {
        return server.deserialize(name, data);
    }

    @SuppressWarnings("deprecation")
    public ObjectInputStream deserialize(String className, byte[] data)
        throws OperationsException, ReflectionException {
        return server.deserialize(className, data);
    }

    @SuppressWarnings("deprecation")
    public ObjectInputStream deserialize(String className, ObjectName loaderName, byte[] data)
        throws InstanceNotFoundException, OperationsException, ReflectionException {
        return server.deserialize(className, loaderName, data);
    }

    public ClassLoader getClassLoaderFor(ObjectName mbeanName) throws InstanceNotFoundException {
        return server.getClassLoaderFor(mbeanName);
    }

    public ClassLoader getClassLoader(ObjectName loaderName) throws InstanceNotFoundException {
        return server.getClassLoader(loaderName);
    }

    public ClassLoaderRepository getClassLoaderRepository() {
        return server.getClassLoaderRepository();
    }
}
