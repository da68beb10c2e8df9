package weblogic.management.runtime;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.StandardMBean;

import weblogic.management.ManagementException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;

/**
 * Base of the runtime beans: a name and type, an optional parent, and the bean's attributes
 * reached by name through its RuntimeMBean interface. unregister() takes it out of the MBean
 * server it was registered with. Other JVMs reach it as a stub (java.rmi.Remote).
 */
public class RuntimeMBeanDelegate implements RuntimeMBean, java.rmi.Remote {

    private String name;
    private final String type;
    private WebLogicMBean parent;
    private MBeanServer server;
    private ObjectName registeredName;
    private DynamicMBean jmxView;
    private NotificationBroadcasterSupport broadcaster;

    public RuntimeMBeanDelegate(String name, String type) throws ManagementException {
        this(name, type, null);
    }

    public RuntimeMBeanDelegate(String name, String type, WebLogicMBean parent) throws ManagementException {
        if (name == null || type == null) throw new ManagementException("A runtime bean needs a name and a type");
        this.name = name;
        this.type = type;
        this.parent = parent;
    }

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
        try {
            // the MBean server hands on a plain copy of the name it was registered with
            if (registeredName != null) return new WebLogicObjectName(registeredName.toString());
            return new WebLogicObjectName(name, type);
        } catch (MalformedObjectNameException e) {
            return null;
        }
    }

    public WebLogicMBean getParent() {
        return parent;
    }

    public void setParent(WebLogicMBean parent) {
        this.parent = parent;
    }

    /**
     * Takes the bean out of the MBean server it was registered with, if any.
     */
    public void unregister() throws ManagementException {
        if (server == null) return;
        try {
            if (server.isRegistered(registeredName)) server.unregisterMBean(registeredName);
        } catch (Exception e) {
            throw new ManagementException("Could not unregister " + registeredName + ": " + e);
        }
        server = null;
    }

    /**
     * Registers the bean in the MBean server of this server, as
     * "domain:Name=name,Type=type,Location=server". The server's home is kept by
     * weblogic.management.Admin, which is built on this layer, so it is reached by name.
     */
    public void register() throws ManagementException {
        try {
            Class admin = Class.forName("weblogic.management.Admin");
            weblogic.management.MBeanHome home =
                (weblogic.management.MBeanHome) admin.getMethod("getMBeanHome").invoke(null);
            if (home == null) throw new ManagementException("No MBean home to register " + this + " in");
            String domain = (String) admin.getMethod("getDomainName").invoke(null);
            String server = (String) admin.getMethod("getServerName").invoke(null);
            WebLogicObjectName on = new WebLogicObjectName(name, type, domain, server);
            if (!home.getMBeanServer().isRegistered(on)) home.getMBeanServer().registerMBean(this, on);
        } catch (ManagementException e) {
            throw e;
        } catch (Exception e) {
            throw new ManagementException("Could not register " + this, e);
        }
    }

    /** Sends the notification to the listeners of this bean. */
    protected void sendNotification(javax.management.Notification notification) {
        broadcaster().sendNotification(notification);
    }

    private synchronized DynamicMBean jmxView() {
        if (jmxView == null) {
            Class intf = RuntimeMBean.class;
            for (Class c = getClass(); c != null && intf == RuntimeMBean.class; c = c.getSuperclass()) {
                Class[] is = c.getInterfaces();
                for (int i = 0; i < is.length; i++) {
                    if (is[i] != RuntimeMBean.class && RuntimeMBean.class.isAssignableFrom(is[i])) {
                        intf = is[i];
                        break;
                    }
                }
            }
            try {
                jmxView = new StandardMBean(this, intf);
            } catch (NotCompliantMBeanException e) {
                throw new weblogic.utils.NestedRuntimeException(e);
            }
        }
        return jmxView;
    }

    private synchronized NotificationBroadcasterSupport broadcaster() {
        if (broadcaster == null) broadcaster = new NotificationBroadcasterSupport();
        return broadcaster;
    }

    public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
        return jmxView().getAttribute(attribute);
    }

    public void setAttribute(Attribute attribute)
        throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        jmxView().setAttribute(attribute);
    }

    public AttributeList getAttributes(String[] attributes) {
        return jmxView().getAttributes(attributes);
    }

    public AttributeList setAttributes(AttributeList attributes) {
        return jmxView().setAttributes(attributes);
    }

    public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
        return jmxView().invoke(actionName, params, signature);
    }

    public MBeanInfo getMBeanInfo() {
        return jmxView().getMBeanInfo();
    }

    public void addNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback) {
        broadcaster().addNotificationListener(listener, filter, handback);
    }

    public void removeNotificationListener(NotificationListener listener) throws ListenerNotFoundException {
        broadcaster().removeNotificationListener(listener);
    }

    public MBeanNotificationInfo[] getNotificationInfo() {
        return new MBeanNotificationInfo[0];
    }

    public ObjectName preRegister(MBeanServer server, ObjectName name) {
        this.server = server;
        this.registeredName = name;
        return name;
    }

    public void postRegister(Boolean registrationDone) {
        if (!Boolean.TRUE.equals(registrationDone)) server = null;
    }

    public void preDeregister() {
    }

    public void postDeregister() {
        server = null;
    }

    public String toString() {
        return type + ":" + name;
    }
}
