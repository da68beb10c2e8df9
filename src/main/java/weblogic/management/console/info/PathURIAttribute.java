package weblogic.management.console.info;

import java.io.File;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Helpable;

/**
 * Represents the combined "Path" and "URI" attributes of
 * component mbeans.
 */
public class PathURIAttribute extends BaseAttribute
  implements Helpable {

  private static final boolean DEBUG = false;

  private Attribute mRealAttribute;

  
  /** For use with this class. Generated once. */
  private static Class componentMBeanClass = null;
  
  /** For use with this class. Generated once. */
  private static  Class fileClass = null;
  
  /**
   * Initializes the
   * {@link weblogic.management.configuration.ComponentMBean ComponentMBean}
   * bean class, <tt>PathURI</tt> attribute display name, and
   * {@link java.io.File java.io.File} type.
   */
  public PathURIAttribute() {

    // The classes are loaded and cached inside the argument expressions because the super call
    // must be the first statement. The bean class is ComponentMBean and the type is File.
    super((componentMBeanClass != null ? componentMBeanClass :
        (componentMBeanClass = loadClass("weblogic.management.configuration.ComponentMBean"))),
          "PathURI",
          (fileClass != null ? fileClass :
              (fileClass = loadClass("java.io.File"))));
  }

  /**
   * Return the <tt>Class</tt> specified by <tt>className</tt>.
   * @throws NoClassDefFoundError if <tt>Class.forName(className)</tt> fails.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // The checked exception becomes an error so this can be called within the super arguments.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Returns a new File instance, constructed from the path of the application
   * and combining it with the URI.
   * @param bean ComponentMBean.
   * @throws IllegalArgumentException if <tt>bean</tt> is null.
   */
  public Object doGet(Object bean)
      throws Exception {

    if (bean == null) {
      throw new IllegalArgumentException("bean cannot be null");
    }

    // A bean that is not a ComponentMBean fails here with ClassCastException.
    ComponentMBean component = (ComponentMBean)bean;
    ApplicationMBean application = component.getApplication();
    // A missing application, path or URI yields null instead of a partial file.
    if (application == null) {
      return null;
    }

    //Attributes can be null.
    String appPath = application.getPath();
    if (appPath == null) {
      return null;
    }
    String URI = component.getURI();
    if (URI == null) {
      return null;
    }

    // Application path "/apps/foo" with URI "bar.war" gives the file "/apps/foo/bar.war".
    return new File(appPath, URI);
  }

  /**
   * Sets the application's path to <tt>value</tt>'s parent
   * (see {@link java.io.File#getParentFile File.getParentFile()},
   * and the component's URI to <tt>value</tt>'s name
   * (see {@link java.io.File#getName File.getName()}.
   * <p>If <tt>value</tt> doesn't have a parent, then the application's path
   * isn't updated.
   * @param bean ComponentMBean
   * @param value File instance to split into Application path and Component URI.
   * @throws IllegalArgumentException if <tt>bean</tt> is null.
   */
  public void doSet(Object bean,
                    Object value)
      throws Exception {

    if (bean == null) {
      throw new IllegalArgumentException("bean cannot be null");
    }

    ComponentMBean component = (ComponentMBean)bean;
    ApplicationMBean application = component.getApplication();
    if (application == null) {
      throw new RuntimeException("component's application is null.");
    }

    // value must be a non-null File. A null value fails at getParentFile.
    File absoluteFile = (File)value;
    File parentFile = absoluteFile.getParentFile();
    // "/apps/foo/bar.war" sets the application path to "/apps/foo" and the URI to "bar.war". A
    // bare "bar.war" has no parent and sets only the URI.
    if (parentFile != null) {
      application.setPath(parentFile.getPath());
    }
    component.setURI(absoluteFile.getName());
  }

  /**
   * Returns path to help for this attribute.
   * <p/>
   * The path consists of the "getTextKeyFor(bean)" method from
   * {@link weblogic.management.console.utils.ConsoleUtils ConsoleUtils}
   * followed by an anchor on the string "path".
   */
  public String getHelpPath() {
    String path = null;
    String key = ConsoleUtils.getTextKeyFor(getBeanClass());
    if (key != null) {
      // The anchor is always "path", for both halves of the combined attribute.
      path = "/" + key.toLowerCase() + ".html#path";
    }
    
    return path;
  }

  /**
   * Returns the label id: the text key of the bean class followed by
   * ".label.Path".
   */
  public String getLabelId() {
    return ConsoleUtils.getTextKeyFor(getBeanClass()) + ".label.Path";
  }
  
  /**
   * Returns whether this is changeable. Overrides
   * {@link weblogic.management.console.info.BaseAttribute#isChangeable BaseAttribute.isChangeable()};
   * always false.
   */
  public boolean isChangeable() {
    // This is reported as not changeable even though isSettable returns true.
    return false;
  }

  /**
   * Returns whether this is settable; overrides
   * {@link weblogic.management.console.info.BaseAttribute#isSettable BaseAttribute.isSettable()}
   * because it is always true.
   */
  public boolean isSettable() {
    return true;
  }
}
