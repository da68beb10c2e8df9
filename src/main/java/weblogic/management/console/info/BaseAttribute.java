package weblogic.management.console.info;

import weblogic.management.console.utils.ConsoleUtils;

/**
 * Base of the console's attributes: a bean class, a name and a value type.
 */
public abstract class BaseAttribute implements Attribute {

  private Class mBeanClass;
  private String mName;
  private Class mType;

  protected BaseAttribute(Class beanClass, String name, Class type) {
    mBeanClass = beanClass;
    mName = name;
    mType = type;
  }

  public abstract Object doGet(Object bean) throws Exception;

  public void doSet(Object bean, Object value) throws Exception {
    throw new Exception("Attribute " + mName + " cannot be set.");
  }

  public Class getBeanClass() {
    return mBeanClass;
  }

  public String getName() {
    return mName;
  }

  public Class getType() {
    return mType;
  }

  /**
   * The catalog key of the attribute's label: "<TextKey>.label.<Name>".
   */
  public String getLabelId() {
    return ConsoleUtils.getTextKeyFor(mBeanClass) + ".label." + mName;
  }

  public String getUnits() {
    return null;
  }

  public Valid[] getValids(Object bean) throws Exception {
    return null;
  }

  public boolean isChangeable() {
    return isSettable();
  }

  public boolean isDisplayName() {
    return "Name".equals(mName);
  }

  public boolean isDynamic() {
    return true;
  }

  public boolean isPreformatted() {
    return false;
  }

  public boolean isRequired() {
    return false;
  }

  public boolean isSettable() {
    return false;
  }

  public boolean isValids() {
    return false;
  }

  public String toString() {
    return mBeanClass.getName() + "." + mName;
  }
}
