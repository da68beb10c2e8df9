package weblogic.utils.classloaders;

/**
 * The class loader of a web application. With preferWebInfClasses it looks in its own finder
 * (WEB-INF/classes and lib) before asking its parent, for all but the classes of the platform.
 */
public class ChangeAwareClassLoader extends GenericClassLoader {

  private final boolean childFirst;

  public ChangeAwareClassLoader(ClassFinder finder, boolean childFirst, ClassLoader parent) {
    super(finder, parent);
    this.childFirst = childFirst;
  }

  protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
    if (!childFirst || name.startsWith("java.") || name.startsWith("javax.")) {
      return super.loadClass(name, resolve);
    }
    synchronized (getClassLoadingLock(name)) {
      Class c = findLoadedClass(name);
      if (c == null) {
        try {
          c = findClass(name);
        } catch (ClassNotFoundException cnfe) {
          return super.loadClass(name, resolve);
        }
      }
      if (resolve) resolveClass(c);
      return c;
    }
  }
}
