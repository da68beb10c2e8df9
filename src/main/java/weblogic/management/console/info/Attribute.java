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
     * Returns the attribute <code>name</code> of <code>beanClass</code>;
     * one instance per class and name.
     */
    public static Attribute getInstance(Class beanClass, String name)
      throws Exception {
      String key = beanClass.getName() + "." + name;
      synchronized (attributes) {
        Attribute attr = (Attribute)attributes.get(key);
        if (attr == null) {
          attr = new MBeanAttribute(beanClass, name);
          attributes.put(key, attr);
        }
        return attr;
      }
    }
  }
}
