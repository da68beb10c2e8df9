package weblogic.management.mbeans.custom;

import java.io.File;

import javax.management.ObjectName;

import weblogic.management.WebLogicObjectName;

/**
 * A module of an application, deployed on its targets (see Deployment); its application is its
 * parent.
 */
public class Component extends Deployment {

  private static final long serialVersionUID = 7062253183604405124L;

  public Component(String type) {
    super(type);
  }

  /**
   * When the module's archive, or the newest file of an exploded module's descriptor folders,
   * last changed: a module's descriptors are read again once it has changed.
   */
  static long descriptorsModified(File module) {
    long t = module.lastModified();
    String[] folders = { "META-INF", "WEB-INF" };
    for (int i = 0; i < folders.length; i++) {
      File[] files = new File(module, folders[i]).listFiles();
      for (int j = 0; files != null && j < files.length; j++) t = Math.max(t, files[j].lastModified());
    }
    return t;
  }

  public ObjectName getApplication() {
    return parent;
  }

  public void setApplication(ObjectName application) throws javax.management.MalformedObjectNameException {
    parent = (application == null || application instanceof WebLogicObjectName)
      ? (WebLogicObjectName)application : new WebLogicObjectName(application.toString());
  }
}
