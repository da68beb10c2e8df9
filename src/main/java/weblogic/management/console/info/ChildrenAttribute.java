package weblogic.management.console.info;

import java.lang.reflect.Array;
import java.util.Collection;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.utils.MBeans;

/**
 * The runtime beans of a kind below a bean, as a table column names them: "T$Children" (e.g.
 * "JMSDurableSubscriberRuntime$Children") is the weblogic.management.runtime.TMBean beans
 * whose parent is the bean or below it.
 */
public class ChildrenAttribute extends BaseAttribute {

  private final Class mChildClass;

  public ChildrenAttribute(Class beanClass, String name) throws ClassNotFoundException {
    this(beanClass, name,
         Class.forName("weblogic.management.runtime." + name.substring(0, name.indexOf('$')) + "MBean"));
  }

  private ChildrenAttribute(Class beanClass, String name, Class childClass) {
    super(beanClass, name, Array.newInstance(childClass, 0).getClass());
    mChildClass = childClass;
  }

  public Object doGet(Object bean) {
    Collection children = MBeans.getMBeansScopedBy((WebLogicMBean)bean, mChildClass);
    return children.toArray((Object[])Array.newInstance(mChildClass, children.size()));
  }
}
