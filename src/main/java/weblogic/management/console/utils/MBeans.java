package weblogic.management.console.utils;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.servlet.jsp.PageContext;

import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.jndi.Environment;
import weblogic.management.internal.SaveDomainTrigger;
import weblogic.management.runtime.JMSServerRuntimeMBean;
import weblogic.utils.NestedRuntimeException;

/**
 * The console's view of the MBeans of the domain, kept in the admin
 * server's MBean home.
 */
public class MBeans {

  private static MBeanHome sHome = null;
  private static boolean sAdminServer = false;

  private MBeans() {
  }

  /**
   * Gives the console the MBean home it works on (null: look it up again).
   */
  public static void setHome(MBeanHome home, boolean adminServer) {
    sHome = home;
    sAdminServer = adminServer;
  }

  /**
   * The home of the admin server, as the server binds it in its naming
   * tree once it has started ("weblogic.management.adminhome"); only the
   * admin server binds its MBean server ("weblogic.management.server").
   */
  public static synchronized MBeanHome getHome() {
    if (sHome == null) {
      try {
        Context ctx = new Environment().getInitialContext();
        MBeanHome home = (MBeanHome) ctx.lookup("weblogic.management.adminhome");
        boolean admin;
        try {
          admin = ctx.lookup("weblogic.management.server") != null;
        } catch (NamingException e) {
          admin = false;
        }
        setHome(home, admin);
      } catch (NamingException e) {
        throw new NestedRuntimeException(e);
      }
    }
    return sHome;
  }

  public static DomainMBean getActiveDomain() {
    return getHome().getActiveDomain();
  }

  public static boolean isAdminServer() {
    getHome();
    return sAdminServer;
  }

  /**
   * The MBean of an object name.
   * @throws InstanceNotFoundException (message: the object name, then
   * " not found") if there is none.
   */
  public static WebLogicMBean getMBean(String objectName)
    throws Exception {
    WebLogicMBean bean = null;
    try {
      bean = getHome().getMBean(new WebLogicObjectName(objectName));
    } catch (InstanceNotFoundException e) {
      bean = null;
    }
    if (bean == null) {
      throw new InstanceNotFoundException(objectName + " not found");
    }
    return bean;
  }

  public static Collection getAllMBeans() {
    return new ArrayList(getHome().getAllMBeans());
  }

  /**
   * The interface of a bean's kind: the MBean interface named after the
   * Type of its object name, else its most specific MBean interface.
   */
  public static Class getMBeanClassFor(WebLogicMBean bean) {
    String type = bean.getObjectName() == null ? null : bean.getObjectName().getType();
    Class best = null;
    for (Class c = bean.getClass(); c != null; c = c.getSuperclass()) {
      Class[] intfs = c.getInterfaces();
      for (int i = 0; i < intfs.length; i++) {
        Class intf = intfs[i];
        if (!WebLogicMBean.class.isAssignableFrom(intf)) continue;
        if (type != null && getMBeanTypeFor(intf).equals(type)) return intf;
        if (best == null || best.isAssignableFrom(intf)) best = intf;
      }
    }
    return best;
  }

  /**
   * The type of an MBean interface, its short name without "MBean".
   */
  public static String getMBeanTypeFor(Class clazz) {
    return ConsoleUtils.getTextKeyFor(clazz);
  }

  public static DomainMBean getDomainFor(WebLogicMBean bean) {
    for (WebLogicMBean p = bean; p != null; p = p.getParent()) {
      if (p instanceof DomainMBean) return (DomainMBean)p;
    }
    return getActiveDomain();
  }

  public static String getDisplayNameFor(WebLogicMBean bean) {
    return bean.getName();
  }

  public static String getDisplayName(WebLogicMBean bean, PageContext pc) {
    return getDisplayNameFor(bean);
  }

  /**
   * Beans that have no page of their own in the console.
   */
  public static boolean isInvisible(WebLogicMBean bean) {
    return ActionUtils.getAreaFor(bean) == null;
  }

  public static ServerMBean getServerFor(JMSServerRuntimeMBean bean) {
    String server = bean.getObjectName().getLocation();
    Collection servers = getMBeansScopedBy(getActiveDomain(), ServerMBean.class);
    for (Iterator i = servers.iterator(); i.hasNext(); ) {
      ServerMBean s = (ServerMBean)i.next();
      if (s.getName().equals(server)) return s;
    }
    return null;
  }

  public static Collection getMBeansScopedBy(WebLogicMBean scope, Class clazz) {
    return getMBeansScopedBy(scope, clazz, null);
  }

  /**
   * The MBeans of a class under a scope (not the servers' copies of the
   * configuration): for a domain, those of the domain;
   * for a server, those located on it or below it; else those below it.
   * @param args not used for the scopes here.
   */
  public static Collection getMBeansScopedBy(WebLogicMBean scope, Class clazz, Number[] args) {
    // a descriptor element is registered nowhere: its children are what its getters give
    if (scope.getObjectName() == null) return getChildren(scope, clazz);
    Collection result = new ArrayList();
    String domain = scope.getObjectName().getDomain();
    for (Iterator i = getHome().getAllMBeans().iterator(); i.hasNext(); ) {
      Object o = i.next();
      if (!clazz.isInstance(o)) continue;
      WebLogicMBean bean = (WebLogicMBean)o;
      if (!domain.equals(bean.getObjectName().getDomain())) continue;
      // the copies of the configuration on the servers are named with a Location
      if (bean instanceof ConfigurationMBean && bean.getObjectName().getLocation() != null) continue;
      if (scope instanceof DomainMBean || isBelow(bean, scope)) {
        result.add(bean);
      } else if (scope instanceof ServerMBean
                 && scope.getName().equals(bean.getObjectName().getLocation())) {
        result.add(bean);
      }
    }
    return result;
  }

  /**
   * The beans of a class below a bean: what its getters of that class (or arrays of it) return.
   */
  public static Collection getChildren(Object parent, Class clazz) {
    Collection children = new ArrayList();
    Method[] methods = parent.getClass().getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      if (!m.getName().startsWith("get") || m.getParameterTypes().length != 0) continue;
      Class type = m.getReturnType();
      boolean isArray = type.isArray();
      if (isArray) type = type.getComponentType();
      if (!clazz.isAssignableFrom(type) || "getParent".equals(m.getName())) continue;
      Object value;
      try {
        value = m.invoke(parent, new Object[0]);
      } catch (Exception e) {
        throw new NestedRuntimeException(e);
      }
      if (value == null) continue;
      Object[] values = isArray ? (Object[])value : new Object[] { value };
      for (int j = 0; j < values.length; j++) {
        if (values[j] != null && !children.contains(values[j])) children.add(values[j]);
      }
    }
    return children;
  }

  private static boolean isBelow(WebLogicMBean bean, WebLogicMBean scope) {
    for (WebLogicMBean p = bean.getParent(); p != null; p = p.getParent()) {
      if (p.equals(scope)) return true;
    }
    return false;
  }

  /**
   * Creates an MBean of a class under a parent in the active domain.
   */
  public static WebLogicMBean createMBean(String name, Class clazz, WebLogicMBean parent)
    throws Exception {
    String type = getMBeanTypeFor(clazz);
    String domain = getActiveDomain().getName();
    if (parent instanceof ConfigurationMBean) {
      return getHome().createAdminMBean(name, type, domain, (ConfigurationMBean)parent);
    }
    return getHome().createAdminMBean(name, type, domain);
  }

  /**
   * Creates an MBean of the same kind and parent as <code>original</code>,
   * named <code>name</code>, with the original's settable attributes.
   */
  public static WebLogicMBean clone(WebLogicMBean original, String name)
    throws Exception {
    Class clazz = getMBeanClassFor(original);
    WebLogicMBean clone = createMBean(name, clazz, original.getParent());
    Method[] methods = clazz.getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method getter = methods[i];
      String attr;
      if (getter.getParameterTypes().length != 0) continue;
      if (getter.getName().startsWith("get")) attr = getter.getName().substring(3);
      else if (getter.getName().startsWith("is")) attr = getter.getName().substring(2);
      else continue;
      if (attr.equals("Name") || attr.equals("Parent")) continue;
      Method setter;
      try {
        setter = clazz.getMethod("set" + attr, new Class[] { getter.getReturnType() });
      } catch (NoSuchMethodException e) {
        continue;
      }
      setter.invoke(clone, new Object[] { getter.invoke(original, new Object[0]) });
    }
    return clone;
  }

  public static void unregister(WebLogicMBean bean)
    throws InstanceNotFoundException, RemoteException, MBeanRegistrationException {
    // its children (an application's components, a machine's node manager), whose names carry
    // its own, go with it; their copies on the servers go with each child
    WebLogicObjectName name = bean.getObjectName();
    for (Iterator i = getAllMBeans().iterator(); i.hasNext(); ) {
      WebLogicMBean child = (WebLogicMBean)i.next();
      WebLogicObjectName on = child.getObjectName();
      if (on.getLocation() == null && name.getName().equals(on.getKeyProperty(name.getType()))) unregister(child);
    }
    getHome().deleteMBean(bean);
  }

  /**
   * Writes the domain's configuration (config.xml).
   */
  public static void saveDomain(DomainMBean domain) throws Exception {
    SaveDomainTrigger.saveDomain(domain, getHome().getAllMBeans());
  }
}
