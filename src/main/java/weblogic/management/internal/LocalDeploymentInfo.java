package weblogic.management.internal;

import javax.management.InstanceNotFoundException;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;

/**
 * One entry of the local deployment file: the name of a deployed application (or component) and
 * the path of this server's copy of it. In the file an entry is one line, the name and the path
 * separated by a tab; a line without a tab is a bogus entry and has no name.
 */
public class LocalDeploymentInfo {

  private static final char SEPARATOR = '\t';

  private String name;
  private String path;

  public LocalDeploymentInfo(String name, String path) {
    this.name = name;
    this.path = path;
  }

  /**
   * Reads an entry back from a line written by printLocalDeploymentInfo.
   */
  public LocalDeploymentInfo(String line) {
    int i = line.indexOf(SEPARATOR);
    if (i > 0) {
      name = line.substring(0, i);
      path = line.substring(i + 1);
    }
  }

  public String getName() {
    return name;
  }

  public String getPath() {
    return path;
  }

  /**
   * The domain's application of this name, or null when there is none (entries of components
   * carry names of their own).
   */
  public ApplicationMBean getApplicationMBean() {
    MBeanHome home = Admin.getAdminMBeanHome();
    if (home == null || name == null) {
      return null;
    }
    try {
      return (ApplicationMBean)home.getAdminMBean(name, "Application");
    } catch (InstanceNotFoundException e) {
      return null;
    }
  }

  public String printLocalDeploymentInfo() {
    return name + SEPARATOR + path;
  }
}
