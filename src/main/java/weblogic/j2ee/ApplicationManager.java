package weblogic.j2ee;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import weblogic.management.configuration.ApplicationMBean;

/**
 * The applications known to this server's J2EE service, by application name.
 */
public final class ApplicationManager {

  private static final Map apps = new HashMap();

  private ApplicationManager() {}

  public static Application getApplication(ApplicationMBean mbean) {
    return getApplication(mbean.getName());
  }

  public static Application getApplication(String name) {
    synchronized (apps) {
      return (Application) apps.get(name);
    }
  }

  public static void addApplication(Application app) {
    synchronized (apps) {
      apps.put(app.getName(), app);
    }
  }

  public static void removeApplication(Application app) {
    synchronized (apps) {
      apps.remove(app.getName());
    }
  }

  /**
   * The names at the time of the call; the registry may change while they are walked.
   */
  public static Iterator getAppNames() {
    synchronized (apps) {
      return new ArrayList(apps.keySet()).iterator();
    }
  }
}
