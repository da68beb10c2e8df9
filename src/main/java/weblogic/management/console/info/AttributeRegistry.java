package weblogic.management.console.info;

/**
 * Finds attributes by their full name, "<bean interface>.<attribute>",
 * e.g. "weblogic.management.configuration.ServerMBean.ListenPort"; this is
 * the name that a form control carries (see ConsoleUtils).
 */
public class AttributeRegistry {

  private static final AttributeRegistry INSTANCE = new AttributeRegistry();

  private AttributeRegistry() {
  }

  public static AttributeRegistry getInstance() {
    return INSTANCE;
  }

  public Attribute getAttribute(String name) throws Exception {
    int dot = name.lastIndexOf('.');
    if (dot < 1) {
      throw new IllegalArgumentException("not a full attribute name: " + name);
    }
    Class beanClass = Class.forName(name.substring(0, dot));
    return Attribute.Factory.getInstance(beanClass, name.substring(dot + 1));
  }

  /**
   * The full name of an attribute, as getAttribute takes it.
   */
  public static String getFullName(Attribute attr) {
    return attr.getBeanClass().getName() + "." + attr.getName();
  }
}
