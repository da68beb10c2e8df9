/*
 * Reflection helpers that load a bean's interface classes from its jar file and turn their
 * declared methods into BeanMethod objects. getAllMethods calls findClassInBean for each interface
 * name. It then converts each method's return type, parameter types and exception types to
 * class-name strings through the two private converters. Load failures print a stack trace and
 * yield null instead of throwing, so callers see fewer methods rather than an error.
 */
package weblogic.tools.marathon.utils;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Vector;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.tools.marathon.model.BeanMethod;
import weblogic.tools.marathon.model.Parameter;

public class EJBUtils {
  /**
   * Reflection gives no parameter names, so each Parameter gets only the class name (for example
   * "java.lang.String", or "[I" for int[]) and null as its second argument.
   */
  private static Parameter[] classesToParameters(Class[] typesToConvert) {
    Parameter[] result = new Parameter[typesToConvert.length];
    for (int ctr = 0; ctr < result.length; ctr++)
      result[ctr] = new Parameter(typesToConvert[ctr].getName(), null);
    return result;
  }

  private static String[] classesToStrings(Class[] typesToConvert) {
    String[] result = new String[typesToConvert.length];
    for (int ctr = 0; ctr < result.length; ctr++)
      result[ctr] = typesToConvert[ctr].getName();
    return result;
  }

  /**
   * A new URLClassLoader is built on each call over the single jar. Its parent is the system class
   * loader, so a class with the same name on the application classpath is loaded from there.
   * Returns null when the URL is malformed or the class is absent.
   */
  public static Class findClassInBean(String jarFileName, String className) {
    Class c = null;
    try { 
      URL url = new java.io.File(jarFileName).toURI().toURL();
      URLClassLoader cl = new URLClassLoader(new URL[] { url });
      c = cl.loadClass(className);
    }
    catch (MalformedURLException ex) {
      ex.printStackTrace();
    }
    catch (ClassNotFoundException ex) {
      ex.printStackTrace();
    }
    return c;
  }

  /**
   * Collects the declared methods of the remote, home, local home and local interfaces, in that
   * order, skipping any interface whose name is null. An interface class that cannot be loaded is
   * skipped as well. Transaction attribute and isolation level start as null.
   */
  public static BeanMethod[] getAllMethods(String jarFileName, CompositeMBeanDescriptor cmbd) {
    // Raw Methods are gathered first so the BeanMethod array can be sized exactly.
    Vector returnedMethods = new Vector();

    String[] interfaceNames = { cmbd.getRemoteInterfaceName(), cmbd.getHomeInterfaceName(),
				cmbd.getLocalHomeInterfaceName(), cmbd.getLocalInterfaceName() };

    for (int ctr = 0; ctr < interfaceNames.length; ctr++) {
      if (interfaceNames[ctr] == null)
        continue;
      Class interfaceClazz = findClassInBean(jarFileName, interfaceNames[ctr]);
      if (interfaceClazz == null)
        continue;
      // getDeclaredMethods returns only the methods the interface itself declares, not those
      // inherited from its superinterfaces.
      Method[] methods = interfaceClazz.getDeclaredMethods();
      for (int ctr2 = 0; ctr2 < methods.length; ctr2++)
	returnedMethods.add(methods[ctr2]);
    }

    BeanMethod[] convertedMethods = new BeanMethod[returnedMethods.size()];
    for (int ctr = 0; ctr < convertedMethods.length; ctr++) {
      Method method = (Method) returnedMethods.elementAt(ctr);
      convertedMethods[ctr] = new BeanMethod(cmbd.getEJBName(), 
					     method.getReturnType().getName(), method.getName(), 
					     classesToParameters(method.getParameterTypes()), 
					     classesToStrings(method.getExceptionTypes()), null, null);
    }

    return convertedMethods;
  }

  private static void ppp(String msg) {
    System.out.println("[EJBUtils] "+msg);
  }
}
