package weblogic.management.console.utils;

import java.lang.reflect.Method;

/**
 * Finds the getters and setters of bean attributes.
 */
public class ReflectUtils {

  private ReflectUtils() {
  }

  /**
   * The getter of an attribute: get&lt;Name&gt;() or is&lt;Name&gt;().
   */
  public static Method getGetter(Class bean, String attr)
    throws NoSuchMethodException {
    try {
      return bean.getMethod("get" + attr, new Class[0]);
    } catch (NoSuchMethodException e) {
      Method m = bean.getMethod("is" + attr, new Class[0]);
      if (m.getReturnType() != boolean.class && m.getReturnType() != Boolean.class) throw e;
      return m;
    }
  }

  /**
   * The setter of an attribute: set&lt;Name&gt; taking the type of its getter.
   */
  public static Method getSetter(Class bean, String attr)
    throws NoSuchMethodException {
    Class type = getGetter(bean, attr).getReturnType();
    return bean.getMethod("set" + attr, new Class[] { type });
  }

  /**
   * A one-argument setter of <code>bean</code> whose parameter is
   * <code>valueType</code>, or an array of it when <code>isArray</code>.
   */
  public static Method getSetter(Class bean, Class valueType, boolean isArray)
    throws NoSuchMethodException {
    Method[] methods = bean.getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      if (!m.getName().startsWith("set") || m.getParameterTypes().length != 1) continue;
      Class param = m.getParameterTypes()[0];
      if (isArray ? (param.isArray() && param.getComponentType().equals(valueType)) : param.equals(valueType)) {
        return m;
      }
    }
    throw new NoSuchMethodException("no setter of " + valueType.getName() + (isArray ? "[]" : "") + " in " + bean.getName());
  }
}
