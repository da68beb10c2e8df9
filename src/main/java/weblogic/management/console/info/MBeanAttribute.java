package weblogic.management.console.info;

import weblogic.management.WebLogicMBean;

/**
 * An attribute of an MBean interface, read and written through its
 * getter and setter. Attributes whose values are MBeans offer the MBeans
 * of that type in the bean's domain as valid values.
 */
public class MBeanAttribute extends ReflectingAttribute {

  public MBeanAttribute(Class beanClass, String name) throws Exception {
    super(beanClass, name);
  }

  private Class getReferentClass() {
    Class type = getType();
    if (type.isArray()) type = type.getComponentType();
    return WebLogicMBean.class.isAssignableFrom(type) ? type : null;
  }

  public Valid[] getValids(Object bean) throws Exception {
    Class referent = getReferentClass();
    if (referent == null || !(bean instanceof WebLogicMBean)) return null;
    return Valid.Factory.getMBeanValids(
      weblogic.management.console.utils.MBeans.getMBeansScopedBy(
        weblogic.management.console.utils.MBeans.getDomainFor((WebLogicMBean)bean), referent));
  }

  public boolean isValids() {
    return getReferentClass() != null;
  }
}
