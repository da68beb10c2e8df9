package weblogic.management.console.utils;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeMap;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ActionUtils;

/**
 * Converts between the string values of request parameters and the typed
 * values of action properties and bean attributes. MBeans travel as their
 * object names, actions as their paths, properties as "key=value;key=value",
 * arrays as one value each or as the lines of one text.
 */
public class ParamConverter {

  /** Beans that are not registered (descriptor elements) by the names they travel by, and back. */
  private static final Map sUnnamed = new HashMap();
  private static final Map sNames = new IdentityHashMap();

  private ParamConverter() {
  }

  /**
   * Converts request values to a value of <code>type</code>. An empty
   * value gives null for every type but String and the primitives.
   * @throws javax.management.InstanceNotFoundException if an object name
   * names no MBean.
   */
  public static Object paramsToValue(String[] vals, Class type)
    throws Exception {
    if (vals == null) return null;
    if (type.isArray() && type != char[].class) {
      Class comp = type.getComponentType();
      if (vals.length == 1) vals = toLineList(vals[0]);
      Object array = Array.newInstance(comp, vals.length);
      for (int i = 0; i < vals.length; i++) {
        Array.set(array, i, toValue(vals[i], comp));
      }
      return array;
    }
    if (type == boolean.class || type == Boolean.class) {
      // a checkbox sends "on", or several values when a hidden field goes with it
      for (int i = 0; i < vals.length; i++) {
        if ("on".equals(vals[i]) || "true".equals(vals[i])) return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
    return vals.length == 0 ? null : toValue(vals[0], type);
  }

  private static Object toValue(String val, Class type) throws Exception {
    if (type == String.class || type == Object.class) return val;
    if (type == char[].class) return val.toCharArray();
    val = val.trim();
    if (val.length() == 0 && !type.isPrimitive()) return null;
    if (type == int.class || type == Integer.class) return Integer.valueOf(val);
    if (type == long.class || type == Long.class) return Long.valueOf(val);
    if (type == short.class || type == Short.class) return Short.valueOf(val);
    if (type == byte.class || type == Byte.class) return Byte.valueOf(val);
    if (type == double.class || type == Double.class) return Double.valueOf(val);
    if (type == float.class || type == Float.class) return Float.valueOf(val);
    if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(val);
    if (type == char.class || type == Character.class) return Character.valueOf(val.charAt(0));
    if (type == Number.class) {
      try {
        return Integer.valueOf(val);
      } catch (NumberFormatException e) {
        try {
          return Long.valueOf(val);
        } catch (NumberFormatException e2) {
          return Double.valueOf(val);
        }
      }
    }
    if (type == Class.class) return Class.forName(val);
    if (type == File.class) return new File(val);
    if (type == Properties.class) {
      Properties props = new Properties();
      StringTokenizer st = new StringTokenizer(val, ";\r\n");
      while (st.hasMoreTokens()) {
        String pair = st.nextToken().trim();
        int eq = pair.indexOf('=');
        if (eq > 0) props.setProperty(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
      }
      return props;
    }
    if (WebLogicMBean.class.isAssignableFrom(type)) {
      synchronized (sUnnamed) {
        if (sUnnamed.containsKey(val)) return sUnnamed.get(val);
      }
      return MBeans.getMBean(val);
    }
    if (RequestableAction.class.isAssignableFrom(type)) return ActionUtils.pathToAction(val);
    return type.getConstructor(new Class[] { String.class }).newInstance(new Object[] { val });
  }

  /**
   * Converts a value to the string values of request parameters.
   */
  public static String[] valueToParams(Object value)
    throws Exception {
    if (value == null) return null;
    if (value.getClass().isArray() && !(value instanceof char[])) {
      int n = Array.getLength(value);
      String[] vals = new String[n];
      for (int i = 0; i < n; i++) {
        vals[i] = toParam(Array.get(value, i));
      }
      return vals;
    }
    return new String[] { toParam(value) };
  }

  private static String toParam(Object value) throws Exception {
    if (value == null) return "";
    if (value instanceof char[]) return new String((char[])value);
    if (value instanceof Class) return ((Class)value).getName();
    if (value instanceof File) return ((File)value).getPath();
    if (value instanceof Properties) {
      StringBuffer buf = new StringBuffer();
      for (Iterator i = new TreeMap((Properties)value).entrySet().iterator(); i.hasNext(); ) {
        Map.Entry e = (Map.Entry)i.next();
        if (buf.length() > 0) buf.append(';');
        buf.append(e.getKey()).append('=').append(e.getValue());
      }
      return buf.toString();
    }
    if (value instanceof WebLogicMBean) {
      // beans that are not registered (descriptor elements) travel by a name the console gives them
      Object name = ((WebLogicMBean)value).getObjectName();
      if (name != null) return name.toString();
      synchronized (sUnnamed) {
        if (!sNames.containsKey(value)) {
          sNames.put(value, "console:Unnamed=" + sNames.size());
          sUnnamed.put(sNames.get(value), value);
        }
        return (String)sNames.get(value);
      }
    }
    if (value instanceof RequestableAction) return ActionUtils.actionToPath((RequestableAction)value);
    return value.toString();
  }

  /**
   * The non-empty lines of a text area: one item a line.
   */
  private static String[] toLineList(String text) {
    List list = new ArrayList();
    StringTokenizer st = new StringTokenizer(text, "\r\n");
    while (st.hasMoreTokens()) {
      String item = st.nextToken().trim();
      if (item.length() > 0) list.add(item);
    }
    return (String[])list.toArray(new String[list.size()]);
  }

  /**
   * Splits the text of a text field into its items (separated by commas,
   * semicolons or white space).
   */
  public static String[] toTextfieldList(String[] vals) {
    if (vals == null) return null;
    List list = new ArrayList();
    for (int i = 0; i < vals.length; i++) {
      StringTokenizer st = new StringTokenizer(vals[i], ",; \t\r\n");
      while (st.hasMoreTokens()) list.add(st.nextToken());
    }
    return (String[])list.toArray(new String[list.size()]);
  }
}
