package weblogic.management.console.info;

import java.util.HashMap;
import java.util.Map;

/**
 * One attribute of a kind of bean as the console shows and edits it.
 */
public interface Attribute {

  public Object doGet(Object bean) throws Exception;

  public void doSet(Object bean, Object value) throws Exception;

  public Class getBeanClass();

  public String getName();

  public Class getType();

  public String getUnits();

  public Valid[] getValids(Object bean) throws Exception;

  public boolean isDisplayName();

  public boolean isDynamic();

  public boolean isRequired();

  public boolean isSettable();

  class Factory {

    private static final Map attributes = new HashMap();

    /**
     * The configuration interface of a referent type named in the singular
     * or plural ("MailSession", "Servers").
     */
    private static Class getReferentClass(String type) throws ClassNotFoundException {
      String prefix = "weblogic.management.configuration.";
      try {
        return Class.forName(prefix + type + "MBean");
      } catch (ClassNotFoundException e) {
        if (!type.endsWith("s")) throw e;
        if (type.endsWith("sses")) type = type.substring(0, type.length() - 1);
        return Class.forName(prefix + type.substring(0, type.length() - 1) + "MBean");
      }
    }

    /**
     * Returns the attribute <code>name</code> of <code>beanClass</code>;
     * one instance per class and name. A name "&lt;Referents&gt;@&lt;Attribute&gt;"
     * (e.g. "Servers@Cluster") is the list of the beans of the referent type
     * whose attribute points at the bean; "&lt;Type&gt;$Children" (e.g.
     * "JMSDurableSubscriberRuntime$Children") the runtime beans of that type below it.
     */
    public static Attribute getInstance(Class beanClass, String name)
      throws Exception {
      String key = beanClass.getName() + "." + name;
      synchronized (attributes) {
        Attribute attr = (Attribute)attributes.get(key);
        if (attr == null) {
          int at = name.indexOf('@');
          attr = name.endsWith("$Children") ? (Attribute)new ChildrenAttribute(beanClass, name)
            : at == -1 && (name.indexOf('.') > 0 || name.indexOf('-') > 0)
            ? (Attribute)new PathAttribute(beanClass, name)
            : at == -1 ? (Attribute)new MBeanAttribute(beanClass, name)
            : new MBeanReferenceAttribute(beanClass, name, getReferentClass(name.substring(0, at)),
                                          name.substring(at + 1));
          attributes.put(key, attr);
        }
        return attr;
      }
    }
  }
}
