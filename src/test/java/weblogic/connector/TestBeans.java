package weblogic.connector;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import weblogic.management.configuration.ConnectorComponentMBean;

/**
 * Configuration beans for the connector tests: attributes kept in a map, with the defaults of a
 * connector component.
 */
public class TestBeans {

  public static Object create(Class type, String name, Map defaults) {
    final Map attrs = new HashMap(defaults);
    attrs.put("Name", name);
    return Proxy.newProxyInstance(TestBeans.class.getClassLoader(), new Class[] { type },
      new InvocationHandler() {
        public Object invoke(Object proxy, Method m, Object[] args) {
          String n = m.getName();
          if (n.equals("toString")) return "bean " + attrs.get("Name");
          if (n.equals("hashCode")) return Integer.valueOf(System.identityHashCode(proxy));
          if (n.equals("equals")) return Boolean.valueOf(proxy == args[0]);
          if (n.startsWith("set") && args != null && args.length == 1) {
            attrs.put(n.substring(3), args[0]);
            return null;
          }
          String a = n.startsWith("get") ? n.substring(3) : n.startsWith("is") ? n.substring(2) : null;
          if (a == null) throw new UnsupportedOperationException(n);
          Object v = attrs.get(a);
          if (v == null && m.getReturnType().isPrimitive())
            throw new IllegalStateException("no value for " + a);
          return v;
        }
      });
  }

  public static ConnectorComponentMBean connectorComponent(String name) {
    Map d = new HashMap();
    d.put("InitialCapacity", Integer.valueOf(1));
    d.put("MaxCapacity", Integer.valueOf(10));
    d.put("CapacityIncrement", Integer.valueOf(1));
    d.put("ShrinkPeriodMinutes", Integer.valueOf(15));
    d.put("ShrinkingEnabled", Boolean.TRUE);
    d.put("ConnectionCleanupFrequency", Integer.valueOf(-1));
    d.put("ConnectionDurationTime", Integer.valueOf(-1));
    d.put("LoggingEnabled", Boolean.FALSE);
    d.put("DelayedBinding", Boolean.FALSE);
    return (ConnectorComponentMBean) create(ConnectorComponentMBean.class, name, d);
  }
}
