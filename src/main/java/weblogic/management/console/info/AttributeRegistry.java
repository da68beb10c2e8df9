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
    // the attribute's own name may hold dots too ("UIData.DisplayName"): the bean interface is
    // the longest prefix that names a class
    for (int dot = name.lastIndexOf('.'); dot > 0; dot = name.lastIndexOf('.', dot - 1)) {
      Class beanClass;
      try {
        beanClass = Class.forName(name.substring(0, dot));
      } catch (ClassNotFoundException e) {
        continue;
      }
      return Attribute.Factory.getInstance(beanClass, name.substring(dot + 1));
    }
    throw new IllegalArgumentException("not a full attribute name: " + name);
  }

  /**
   * The full name of an attribute, as getAttribute takes it.
   */
  public static String getFullName(Attribute attr) {
    return attr.getBeanClass().getName() + "." + attr.getName();
  }
}
