package weblogic.management.console;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;

import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * A small domain for the console tests: typed MBeans whose attributes are
 * kept in maps, in an MBean home the console is started with.
 */
public class TestDomain {

  public final Map beans = new HashMap();
  public final MBeanHome home;
  public final DomainMBean domain;
  public final ServerMBean server;
  public final ServerMBean server2;
  public final ClusterMBean cluster;

  public TestDomain() throws Exception {
    home = (MBeanHome) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] { MBeanHome.class }, new HomeHandler());
    domain = (DomainMBean) create("mydomain", DomainMBean.class, null);
    server = (ServerMBean) create("myserver", ServerMBean.class, domain);
    set(server, "ListenPort", Integer.valueOf(7001));
    server2 = (ServerMBean) create("server2", ServerMBean.class, domain);
    cluster = (ClusterMBean) create("mycluster", ClusterMBean.class, domain);
    set(cluster, "Servers", new ServerMBean[] { server2 });
  }

  public WebLogicMBean create(String name, Class type, WebLogicMBean parent) throws Exception {
    String t = type.getSimpleName().substring(0, type.getSimpleName().length() - "MBean".length());
    WebLogicObjectName on = new WebLogicObjectName("mydomain:Name=" + name + ",Type=" + t);
    BeanHandler h = new BeanHandler(on, parent);
    WebLogicMBean bean = (WebLogicMBean) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] { type }, h);
    beans.put(on, bean);
    return bean;
  }

  public static void set(WebLogicMBean bean, String attr, Object value) {
    ((BeanHandler) Proxy.getInvocationHandler(bean)).attrs.put(attr, value);
  }

  private class BeanHandler implements InvocationHandler {
    final WebLogicObjectName name;
    WebLogicMBean parent;
    final Map attrs = new HashMap();

    BeanHandler(WebLogicObjectName name, WebLogicMBean parent) {
      this.name = name;
      this.parent = parent;
      attrs.put("Name", name.getName());
    }

    public Object invoke(Object proxy, Method m, Object[] args) {
      String n = m.getName();
      if (n.equals("equals")) return Boolean.valueOf(proxy == args[0]);
      if (n.equals("hashCode")) return Integer.valueOf(System.identityHashCode(proxy));
      if (n.equals("toString")) return name.toString();
      if (n.equals("getObjectName")) return name;
      if (n.equals("getParent")) return parent;
      if (n.equals("setParent")) { parent = (WebLogicMBean) args[0]; return null; }
      Object value = null;
      if (n.startsWith("get") && (args == null || args.length == 0)) value = attrs.get(n.substring(3));
      else if (n.startsWith("is") && (args == null || args.length == 0)) value = attrs.get(n.substring(2));
      else if (n.startsWith("set") && args != null && args.length == 1) attrs.put(n.substring(3), args[0]);
      else {
        // an operation may be given a result as an attribute of its name
        value = attrs.get(n);
      }
      Class r = m.getReturnType();
      if (value == null && r.isPrimitive() && r != void.class) {
        value = r == boolean.class ? (Object) Boolean.FALSE : r == long.class ? (Object) Long.valueOf(0) : Integer.valueOf(0);
      }
      return value;
    }
  }

  private class HomeHandler implements InvocationHandler {
    public Object invoke(Object proxy, Method m, Object[] args) throws Exception {
      String n = m.getName();
      if (n.equals("getActiveDomain")) return domain;
      if (n.equals("getAllMBeans")) return new LinkedHashSet(beans.values());
      if (n.equals("getMBean") && args.length == 1 && args[0] instanceof ObjectName) {
        WebLogicMBean b = (WebLogicMBean) beans.get(args[0]);
        if (b == null) throw new InstanceNotFoundException(String.valueOf(args[0]));
        return b;
      }
      if (n.equals("equals")) return Boolean.valueOf(proxy == args[0]);
      if (n.equals("hashCode")) return Integer.valueOf(System.identityHashCode(proxy));
      throw new UnsupportedOperationException(n);
    }
  }
}
