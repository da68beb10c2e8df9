package weblogic.management.console.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

/**
 * Console-wide conventions: the console's servlet context, the text keys
 * of bean classes and the names of form controls.
 */
public class ConsoleUtils {

  /**
   * Form controls that edit an attribute are named this prefix followed by
   * the attribute's full name (see AttributeRegistry), so each ends with
   * "." and the attribute name.
   */
  public static final String CONTROL_PREFIX = "wl_control.";

  /** Classes whose subtypes are listed in the table of the class. */
  private static final String[] TABLE_CLASSES = {
    "weblogic.management.configuration.MachineMBean",
    "weblogic.management.configuration.JMSDestinationMBean",
  };

  private static ServletContext sConsoleContext = null;

  private ConsoleUtils() {
  }

  public static ServletContext getConsoleServletContext() {
    return sConsoleContext;
  }

  public static void setConsoleServletContext(ServletContext context) {
    sConsoleContext = context;
  }

  /**
   * The class whose table lists beans of <code>clazz</code>.
   */
  public static Class getTableClass(Class clazz) {
    for (int i = 0; i < TABLE_CLASSES.length; i++) {
      try {
        Class table = Class.forName(TABLE_CLASSES[i]);
        if (table.isAssignableFrom(clazz)) return table;
      } catch (ClassNotFoundException e) {
        // not in this build
      }
    }
    return clazz;
  }

  /**
   * The text key of a class: its short name without "MBean", e.g.
   * "JDBCConnectionPool"; null for null.
   */
  public static String getTextKeyFor(Class clazz) {
    if (clazz == null) return null;
    String name = clazz.getName();
    name = name.substring(name.lastIndexOf('.') + 1);
    name = name.substring(name.lastIndexOf('$') + 1);
    if (name.endsWith("MBean")) name = name.substring(0, name.length() - "MBean".length());
    return name;
  }

  /**
   * The names of the request parameters that are attribute controls.
   */
  public static Collection getControlParams(ServletRequest request) {
    Collection params = new ArrayList();
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); ) {
      String name = (String)e.nextElement();
      if (name.startsWith(CONTROL_PREFIX)) params.add(name);
    }
    return params;
  }

  public static String getAttributeForControlParam(String param) {
    return param.substring(CONTROL_PREFIX.length());
  }

  public static String getControlParamForAttribute(String attribute) {
    return CONTROL_PREFIX + attribute;
  }
}
