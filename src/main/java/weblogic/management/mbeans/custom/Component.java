package weblogic.management.mbeans.custom;

import java.io.File;

import javax.management.ObjectName;

import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ComponentMBean;
import weblogic.utils.jars.VirtualJarFile;

/**
 * A module of an application, deployed on its targets (see Deployment); its application is its
 * parent.
 */
public class Component extends Deployment {

  private static final long serialVersionUID = 7062253183604405124L;

  public Component(String type) {
    super(type);
  }

  /** The module's descriptors as last read, and the module's change time then. */
  private Object descriptor = null;
  private long descriptorRead = 0L;

  /** Reads a module's descriptors from its archive or directory. */
  interface DescriptorRead {
    Object read(VirtualJarFile module) throws Exception;
  }

  /**
   * The module's descriptors, read from its archive or directory in the application, again once
   * it changed: its archive, or the newest file of an exploded module's descriptor folders.
   */
  synchronized Object findOrReadDescriptor(DescriptorRead reader) throws Exception {
    ComponentMBean c = (ComponentMBean)mbean;
    File module = new File(c.getApplication().getFullPath(), c.getURI());
    long t = module.lastModified();
    String[] folders = { "META-INF", "WEB-INF" };
    for (int i = 0; i < folders.length; i++) {
      File[] files = new File(module, folders[i]).listFiles();
      for (int j = 0; files != null && j < files.length; j++) t = Math.max(t, files[j].lastModified());
    }
    if (descriptor == null || descriptorRead != t) {
      VirtualJarFile archive = new VirtualJarFile(module);
      try {
        descriptor = reader.read(archive);
      } finally {
        archive.close();
      }
      descriptorRead = t;
    }
    return descriptor;
  }

  public ObjectName getApplication() {
    return parent;
  }

  public void setApplication(ObjectName application) throws javax.management.MalformedObjectNameException {
    parent = (application == null || application instanceof WebLogicObjectName)
      ? (WebLogicObjectName)application : new WebLogicObjectName(application.toString());
  }
}
