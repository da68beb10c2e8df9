package weblogic.management.console.info;

import java.lang.reflect.Method;

import weblogic.management.console.utils.ReflectUtils;
import weblogic.utils.NestedRuntimeException;

/**
 * Attribute that stores its reflected getter and setter methods in its state.
 */
public class ReflectingAttribute extends BaseAttribute  {
  private static final boolean DEBUG = false;

  /** Getter. */
  private transient Method mGetter = null; 

  /** Setter. */
  private transient Method mSetter = null;
  
  /**
   * Construct a new instance, using <code>attributeName</code> as the
   * display name.
   */
  public ReflectingAttribute(Class beanClass,
                             String attributeName) {
    
    this(beanClass, attributeName, attributeName);
  }

  /**
   * Construct a new instance, looking up the getter for
   * <code>attributeName</code>.
   */
  public ReflectingAttribute(Class beanClass,
                             String attributeName,
                             String displayName) {

    // The getter is resolved in a static helper because it must exist before the super call, which
    // takes its return type as the attribute type.
    this(beanClass,
         attributeName,
         displayName,
         getGetter(beanClass, attributeName));
  }

  /**
   * Construct a new instance.
   * @param beanClass Non-null class.
   * @param attributeName Non-null attribute name, used to get the setter.
   * @param displayName Non-null attribute name passed to the base class.
   * @param getter Getter method; its return type is the attribute type.
   */
  private ReflectingAttribute(Class beanClass,
                              String attributeName,
                              String displayName,
                              Method getter) {
    
    // displayName goes to the base class. attributeName is kept only for the setter lookup below.
    super(beanClass, displayName, getter.getReturnType());
    mGetter = getter;
    try {
      // With no setter, mSetter stays null, so isSettable returns false and doSet throws.
      mSetter = ReflectUtils.getSetter(getBeanClass(), attributeName);
    }
    catch (NoSuchMethodException ex) {
      // No setter: the attribute stays read-only.
    }
  }

  /**
   * Returns value by invoking underlying getter method on <code>bean</code>.
   */
  public Object doGet(Object bean) throws Exception {
    // A null argument array invokes the no-argument getter.
    return mGetter.invoke(bean, null);
  }

  /**
   * Sets <code>bean</code> by invoking underlying setter method.
   */
  public void doSet(Object bean, Object value) throws Exception {
    if (mSetter == null) {
      throw new Exception("No setter available.");
    }
    // Wrapping value in its own array makes an array value the single argument rather than the
    // argument list.
    mSetter.invoke(bean, new Object[] { value });
  }

  /**
   * Getter.
   */
  protected Method getGetter() {
    return mGetter;
  }

  /**
   * Return the getter for <code>bean</code> and <code>attributeName</code>.
   * @throws NestedRuntimeException if getter can't be found.
   */
  private static Method getGetter(Class bean, String attributeName) {

    try {
      return ReflectUtils.getGetter(bean, attributeName);
    }
    catch (Exception ex) {
      // Lookup failures become unchecked so the helper can be called within the constructor's
      // this(...) call.
      throw new NestedRuntimeException(ex);
    }
  }

  /**
   * Setter.
   */
  protected Method getSetter() {
    return mSetter;
  }

  public boolean isSettable() {
    return mSetter != null;
  }
}
