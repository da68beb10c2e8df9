/*
 * Maps action classes to and from servlet paths. actionToPath strips the console action package,
 * turns dots into slashes, prefixes "/actions/" and appends the action's own parameters as a query
 * string. getActionClass and pathToAction reverse this mapping. The same class also builds JSP
 * paths for MBean dialogs and tables from a package-based "area", copies posted form fields onto a
 * bean through the attribute registry, and routes debug output to the page's debug helper.
 */
package weblogic.management.console.actions.internal;

import java.io.StringWriter;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.AttributeRegistry;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.ParamConverter;
import weblogic.management.console.utils.RequestParams;
import weblogic.management.console.utils.SetException;
import weblogic.utils.StringUtils;

/**
 * For internal use of action servlets only. These methods
 * are used to convert between Action objects and their
 * JSP servlet mappings as well as being responsible
 * for constructing these representations.
 */
public abstract class ActionUtils {
  
  public static final String CONSOLE_ACTION_PACKAGE = "weblogic.management.console.actions";
  private static final String ACTIONS_PATH = "actions/";
  private static final int ACTIONS_PATH_LENGTH = ACTIONS_PATH.length();
  /**
   * Constant true, so each debug overload always forwards to the page's debug helper.
   */
  public static final boolean DEBUG = true;

  /**
   * Converts a RequestableAction into its servlet path, with its
   * parameters, if any, attached as a query string.
   */
  public static String actionToPath(RequestableAction action)
    throws Exception {

    if (action == null) {
      throw new IllegalArgumentException("action cannot be null.");
    }

    String actionpath = action.getClass().getName();
    // strip the package prefix
    if (actionpath.startsWith(CONSOLE_ACTION_PACKAGE)) {
      // Drops the package and the dot after it. For example,
      // weblogic.management.console.actions.common.HelpAction becomes "common.HelpAction".
      actionpath =
        actionpath.substring(CONSOLE_ACTION_PACKAGE.length() + 1, actionpath.length());
      actionpath.lastIndexOf("Action");
    }
    // "common.HelpAction" becomes "common/HelpAction", and the final path is
    // "/actions/common/HelpAction". A class outside the package keeps its full name, with its dots
    // turned into slashes.
    actionpath = actionpath.replace('.', '/');
    StringWriter sw = new StringWriter();
    sw.write("/");
    sw.write(ACTIONS_PATH);
    sw.write(actionpath);
    RequestParams params = new RequestParams();
    // The action writes its read/write properties into params; an empty result adds no "?".
    action.getParams(params);
    String query = params.toQueryString();
    if (!StringUtils.isEmptyString(query)) {
      sw.write("?");
      sw.write(query);
    }
    return sw.toString();
  }
  
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
  
  /**
   * Skips the call when ac is null, as happens in the servlet's outer handler when building the
   * page context failed.
   */
  public static void debug(ActionContext ac, Exception e) {
      if (DEBUG && ac != null) {
          Helpers.debug(ac.getPageContext()).debug(e);
    }
  }

  public static void debug(ActionContext ac, String message) {
    if (DEBUG) {
      Helpers.debug(ac.getPageContext()).debug(message);
    }
  }

  public static void debug(ActionContext ac, String message, Throwable t) {
      if (DEBUG) {
          Helpers.debug(ac.getPageContext()).debug(message, t);
    }
  }
  
  /**
   * Obtains the action class as represented by the path.
   */
  static Class getActionClass(String path) 
    throws ClassNotFoundException, ClassCastException {

    if (path == null) {
      return null;
    }

    // Reverses actionToPath: "/actions/common/HelpAction" becomes "actions/common/HelpAction",
    // then "common/HelpAction", then "common.HelpAction", and finally gets the package prefixed.
    if (path.startsWith("/")) {
      path = path.substring(1);
    }

    if (path.startsWith(ACTIONS_PATH)) {
      path = path.substring(ACTIONS_PATH_LENGTH);
    }

    path = path.replace('/', '.');
    
    // A path with nothing left after stripping yields null, which the servlet treats as a request
    // for its default action.
    if (StringUtils.isEmptyString(path)) return null;
    
    StringBuffer buf = new StringBuffer();
    buf.append(CONSOLE_ACTION_PACKAGE);
    buf.append('.');
    buf.append(path);
    // An unknown path surfaces as ClassNotFoundException.
    Class clazz = Class.forName(buf.toString());
    
    return clazz;
  }
  
  
  /**
   * Obtain the "area" that the specified bean belongs to.
   */
  public final static String getAreaFor(WebLogicMBean bean) {
    return getAreaForClassName(MBeans.getMBeanClassFor(bean).getName());
  }
  
  
  /**
   * Obtain the "area" that the specified bean belongs to. Uses
   * passed in class to perform this and does not consider
   * an instance of the class.
   */
  private final static String getAreaForClassName(String name) {
    String area;
    // Chooses a JSP folder by package prefix or exact name, and returns null when nothing matches.
    // For example, weblogic.management.configuration.ServerMBean gives "/domain/" and
    // weblogic.management.descriptors.ejb20.X gives "/ejb/ejb20/".
    if (name.startsWith("weblogic.management.configuration.") || 
      name.startsWith("weblogic.management.runtime.")) {
      area= "/domain/";
    } else if (name.startsWith("weblogic.management.descriptors.application.") || 
      name.equals("weblogic.management.descriptors.ApplicationDescriptorMBean")) {
      area = "/application/";
    } else if (name.startsWith("weblogic.management.descriptors.cmp11.")) {
      area = "/ejb/cmp11/";
    } else if (name.startsWith("weblogic.management.descriptors.cmp20.")) {
      area = "/ejb/cmp20/";
    } else if (name.startsWith("weblogic.management.descriptors.toplevel.")) {
      area = "/ejb/";
    } else if (name.startsWith("weblogic.management.descriptors.ejb11.")) {
      area = "/ejb/ejb11/";
    } else if (name.startsWith("weblogic.management.descriptors.ejb20.")) {
      area = "/ejb/ejb20/";
    } else if (name.startsWith("weblogic.management.descriptors.weblogic.")) {
      area = "/ejb/weblogic/";
    } else if (name.startsWith("weblogic.management.descriptors.webapp.")) {
      area = "/war/webapp/";
    } else if (name.startsWith("weblogic.management.descriptors.webappext.")) {
      area = "/war/webappext/";
    } else if (name.startsWith("weblogic.management.descriptors.webservice.")) {
      area = "/war/webservices/";
    } else if (name.equals("weblogic.management.descriptors.WebDescriptorMBean")) {
      area = "/war/";
    } else if (name.startsWith("weblogic.management.descriptors.connector.")) {
      area = "/connector/";
    } else {
      area = null;
    }
    return area; 
  }
  
  
  /**
   * Lazily cached MachineMBean class, loaded through loadClass.
   */
  static Class machineMBeanClass;

  /**
   * Obtain the dialog path for creating the specified MBean class.
   */
  public final static String getDialogPathFor(Class clazz) {
    // Any subtype of MachineMBean is treated as MachineMBean itself, so all machine kinds share
    // one dialog page.
    if ((machineMBeanClass != null ? machineMBeanClass : (machineMBeanClass = loadClass("weblogic.management.configuration.MachineMBean"))).isAssignableFrom(clazz)) {
      clazz = (machineMBeanClass != null ? machineMBeanClass : (machineMBeanClass = loadClass("weblogic.management.configuration.MachineMBean")));
    }
    // The resulting path is the area followed by the MBean type and ".jsp", so a configuration
    // bean's dialog sits under "/domain/".
    String specifiedClassMbeanType = MBeans.getMBeanTypeFor(clazz);
    String area = getAreaForClassName(clazz.getName());
    StringBuffer buf = new StringBuffer();
    buf.append(area);
    buf.append(specifiedClassMbeanType);
    buf.append(".jsp");
    return buf.toString();
  }
  
  
  /**
   * Obtain the dialog path for creating the specified MBean class.
   */
  public final static String getDialogPathFor(WebLogicMBean bean) {
    Class defclazz = null;
    Class appdefclazz = null;
    Class machineclazz = null;
    Class stringclazz = null;
    Class classclazz = null;
    // Resolves the bean's MBean interface, then defers to the Class overload.
    return getDialogPathFor(MBeans.getMBeanClassFor(bean));
  }
  
  
  /**
   * Obtain the default table path for the specified class.
   */
  public final static String getTablePathFor(Class itemtableclass) {
    // The table's item class decides the area; the path is the area followed by the item's text
    // key and "Table.jsp".
    Class clazz = ConsoleUtils.getTableClass(itemtableclass);
    String mbeantype = ConsoleUtils.getTextKeyFor(clazz);
    String area = getAreaForClassName(clazz.getName());
    StringBuffer buf = new StringBuffer();
    buf.append(area);
    buf.append(mbeantype);
    buf.append("Table.jsp");
    return buf.toString();
  }

  public static RequestableAction pathToAction(String path) 
    throws Exception {
    // parse out parameters on path if possible.
    String query = null;
    // Only the text after the first "?" is parsed as parameters; the text before it must name an
    // action class.
    int idx = path.indexOf("?");
    if (idx != -1) {
      query = path.substring(idx+1);
      path = path.substring(0, idx);
    }
    Class clazz = getActionClass(path);
    RequestableAction action = (RequestableAction) clazz.newInstance();
    // now, parse out parameters if any.
    if (query != null) {
      // With no query string, the new action keeps the defaults set by its constructor.
      action.setParams(new RequestParams(query));
    }
    return action;
  }
  
  
  /**
   * Handles updating form data to the specified bean.
   * This uses console conventions to determine the mapping between
   * bean and form input.
   */
  public static void updateBeanWithFormData(Object bean, ActionContext ac) {
    
    if (bean == null) {
      throw new IllegalArgumentException("bean cannot be null");
    }
    if (ac == null) {
      throw new IllegalArgumentException("ac cannot be null");
    }
    
    ServletRequest request = ac.getPageContext().getRequest();
    PageContext pc = ac.getPageContext();
    // Each control parameter names one attribute. The loop sets them one at a time and reports
    // each failure without stopping, so one bad field does not block the rest.
    Collection params = ConsoleUtils.getControlParams(request);
    
    // set all the attributes.
    Iterator iter = params.iterator();
    while (iter.hasNext()) {
      String controlparamname = (String)iter.next();
      String nameoflabel = ConsoleUtils.getAttributeForControlParam(controlparamname);
      Attribute attr = null;
      try {
        attr = AttributeRegistry.getInstance().getAttribute(nameoflabel);
        Class type = attr.getType();
        debug(ac, "  Type is " + attr.getType());
        // All values are read, so multi-valued controls reach ParamConverter as an array.
        String[] vals = pc.getRequest().getParameterValues(controlparamname);
        Object value = ParamConverter.paramsToValue(vals, type);
        debug(ac, "  Value is " + value);
        attr.doSet(bean, value);
      debug(ac, "  Set complete");
      } catch (Exception e) {
        debug(ac, "  Set failed", e);
        // attr is null when the registry lookup threw, so the exception names the raw control
        // parameter instead of the attribute.
        if (attr == null) {
          ac.reportException(new SetException(bean, controlparamname, e));
        } else {
          ac.reportException(new SetException(bean, attr, e));
        }
      }
    }
  }
}
