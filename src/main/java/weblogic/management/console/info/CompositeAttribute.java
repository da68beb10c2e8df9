package weblogic.management.console.info;

/**
 * An attribute made of other attributes (its value is not one bean
 * attribute of its own).
 */
public abstract class CompositeAttribute extends BaseAttribute {

  protected CompositeAttribute(Class beanClass, String name, Class type) {
    super(beanClass, name, type);
  }
}
