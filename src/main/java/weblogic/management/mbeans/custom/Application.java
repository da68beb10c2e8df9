package weblogic.management.mbeans.custom;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.management.InvalidAttributeValueException;

import weblogic.j2ee.J2EEService;
import weblogic.j2ee.dd.ApplicationDescriptor;
import weblogic.j2ee.dd.J2EEDeploymentDescriptor;
import weblogic.j2ee.dd.ModuleDescriptor;
import weblogic.management.Admin;
import weblogic.management.DeploymentException;
import weblogic.management.DistributedManagementException;
import weblogic.management.MBeanCreationException;
import weblogic.management.ManagementException;
import weblogic.management.UndeploymentException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.application.ModuleMBean;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.ManagementLogger;
import weblogic.utils.RootDirectory;
import weblogic.utils.jars.VirtualJarFile;

/**
 * An application of the domain: an ear (type 0), a module archive (jar, war or rar, type 2), a
 * directory whose modules its components name by URI (type 1) or an exploded ear or module
 * (type 3), at its Path. Loading it finds its modules and makes a component MBean for each; on a
 * server's own copy of the MBean, deploying it hands it to the server's J2EE service.
 */
public class Application extends ConfigurationMBeanImpl {

  private static final long serialVersionUID = -6513064357921432618L;

  private static final String APPLICATION_XML = ApplicationDescriptor.APPLICATION_XML;

  private boolean loadedFromAppDir;
  /** The servers that staged the files, with the files' time then. */
  private final Map stagedTargets = new HashMap();
  private transient ApplicationDescriptorMBean descriptor;

  public Application() {
    this("Application");
  }

  public Application(String type) {
    super(type);
  }

  /**
   * The typed view of this MBean.
   */
  public ApplicationMBean getMBean() {
    return (ApplicationMBean)mbean;
  }

  public String getPath() {
    return (String)valuesGet("Path");
  }

  public void setPath(String path) {
    valuesPut("Path", path);
  }

  /** Whether the application manager found the application in the applications directory. */
  public boolean isLoadedFromAppDir() {
    return loadedFromAppDir;
  }

  public void setLoadedFromAppDir(boolean loadedFromAppDir) {
    this.loadedFromAppDir = loadedFromAppDir;
  }

  public String getFullPath() {
    String path = getPath();
    if (path == null) {
      return null;
    }
    try {
      return RootDirectory.apply(path).getAbsolutePath();
    } catch (InvalidAttributeValueException e) {
      return null;
    }
  }

  private File getFile() {
    String path = getFullPath();
    return (path == null) ? null : new File(path);
  }

  public int getInternalType() {
    File f = getFile();
    if (f == null || !f.isDirectory()) {
      return (f != null && f.getName().toLowerCase().endsWith(".ear")) ? 0 : 2;
    }
    if (new File(f, APPLICATION_XML).exists() || new File(f, "WEB-INF").isDirectory()
        || new File(f, "META-INF/ejb-jar.xml").exists() || new File(f, "META-INF/ra.xml").exists()) {
      return 3;
    }
    return 1;
  }

  public boolean isEar() {
    return getInternalType() == 0 || findExplodedEar() == 0;
  }

  /** 0 when the application is an exploded ear directory, else 1. */
  public int findExplodedEar() {
    File f = getFile();
    return (f != null && f.isDirectory() && new File(f, APPLICATION_XML).exists()) ? 0 : 1;
  }

  public String findJarName() {
    return getFullPath();
  }

  public InputStream findInputStream() {
    try {
      return new FileInputStream(getFile());
    } catch (IOException e) {
      ManagementLogger.logIOExceptionOpeningApplication(objectName, getName(), e);
      return null;
    }
  }

  /**
   * The module file of that URI: an entry of an ear, the archive itself for a module archive,
   * else the file below the application's directory.
   */
  public InputStream getInputStream(String uri) throws DeploymentException {
    File f = getFile();
    try {
      switch (getInternalType()) {
      case 0:
        final ZipFile zip = new ZipFile(f);
        ZipEntry entry = zip.getEntry(uri);
        if (entry == null) {
          zip.close();
          throw new DeploymentException(uri + " not found in " + f);
        }
        return new FilterInputStream(zip.getInputStream(entry)) {
          public void close() throws IOException {
            super.close();
            zip.close();
          }
        };
      case 2:
        return new FileInputStream(f);
      default:
        File module = new File(f, uri);
        if (module.isDirectory()) {
          throw new DeploymentException(module + " is an exploded module, read in place");
        }
        return new FileInputStream(module);
      }
    } catch (IOException e) {
      throw new DeploymentException(e);
    }
  }

  public long getLastModified() {
    Long l = (Long)valuesGet("LastModified");
    return (l == null) ? 0L : l.longValue();
  }

  /** Whether the file (or the descriptor of a directory) changed since it was loaded. */
  public boolean isModified() {
    long loaded = getLastModified();
    return loaded != 0L && filesModified() > loaded;
  }

  private long filesModified() {
    File f = getFile();
    if (f == null) {
      return 0L;
    }
    long t = f.lastModified();
    if (f.isDirectory()) {
      String[] descriptors = { APPLICATION_XML, "WEB-INF/web.xml", "META-INF/ejb-jar.xml", "META-INF/ra.xml" };
      for (int i = 0; i < descriptors.length; i++) {
        t = Math.max(t, new File(f, descriptors[i]).lastModified());
      }
    }
    return t;
  }

  public String getLoadError() {
    return (String)valuesGet("LoadError");
  }

  /** An application is deployed on its targets unless it is set not to be. */
  public boolean isDeployed() {
    return !Boolean.FALSE.equals(valuesGet("Deployed"));
  }

  /**
   * On a server's own copy of the application, a change of the value deploys or undeploys it
   * through the server's J2EE service. Setting the value it has does nothing: its components
   * deployed as they were targeted at the server, and the server's start sets deployed again
   * (ApplicationManager.setState). The admin MBean only keeps the value (its copies follow it).
   */
  public void setDeployed(boolean deployed)
    throws DeploymentException, UndeploymentException, DistributedManagementException {
    boolean was = isDeployed();
    valuesPut("Deployed", Boolean.valueOf(deployed));
    if (isAdmin() || localizing || was == deployed) {
      return;
    }
    if (deployed) {
      J2EEService.getJ2EEService().deployApplication(getMBean());
    } else {
      J2EEService.getJ2EEService().undeployApplication(getMBean());
    }
  }

  /** A deleted application takes its components with it. */
  public void preDeregister() throws Exception {
    super.preDeregister();
    ComponentMBean[] components = isAdmin() ? getMBean().getComponents() : null;
    for (int i = 0; components != null && i < components.length; i++) {
      Admin.getAdminMBeanHome().deleteMBean(components[i]);
    }
  }

  public boolean addComponent(WebLogicObjectName component)
    throws javax.management.MBeanException, javax.management.AttributeNotFoundException, InvalidAttributeValueException {
    return add("Components", component);
  }

  public void load() throws DeploymentException {
    try {
      load(true);
    } catch (DeploymentException e) {
      throw e;
    } catch (ManagementException e) {
      throw new DeploymentException(e);
    }
  }

  /**
   * Finds the modules of the application and makes a component MBean for each that has none
   * yet (an ear's from its application.xml; a module archive is its own one module, named by its
   * file name; an exploded module is its own one module at URI "."; the components of a type 1
   * application are named by its configuration). A load that fails leaves its reason in
   * LoadError. Without update, an application loaded before is left as it is.
   */
  public void load(boolean update) throws ManagementException {
    if (!update && getLastModified() != 0L) {
      return;
    }
    valuesPut("LoadError", null);
    descriptor = null;
    File f = getFile();
    try {
      if (f == null || !f.exists()) {
        ManagementLogger.logApplicationFileNotFound(objectName, getName());
        throw new DeploymentException("application " + getName() + ": " + getPath() + " not found");
      }
      if (isAdmin()) {
        String[] uris = findModules(f);
        for (int i = 0; i < uris.length; i++) {
          findOrCreateComponent(uris[i]);
        }
      }
      valuesPut("LastModified", Long.valueOf(filesModified()));
    } catch (DeploymentException e) {
      valuesPut("LoadError", e.getMessage());
      throw e;
    } catch (Exception e) {
      ManagementLogger.logErrorLoadingApplication(objectName, e);
      valuesPut("LoadError", e.toString());
      throw new DeploymentException(e);
    }
  }

  private String[] findModules(File f) throws Exception {
    int type = getInternalType();
    if (type == 0 || findExplodedEar() == 0) {
      ApplicationDescriptor dd = (ApplicationDescriptor)getApplicationDescriptor();
      if (dd.getParsingErrorMessage() != null) {
        throw new DeploymentException(dd.getParsingErrorMessage());
      }
      if (dd.getJ2EEApplicationDescriptor() == null) {
        throw new DeploymentException(APPLICATION_XML + " not found in " + f);
      }
      // the server's modules: web, EJB and connector ones, not application clients
      ModuleMBean[] modules = ((J2EEDeploymentDescriptor)dd.getJ2EEApplicationDescriptor()).getModules();
      List uris = new ArrayList();
      for (int i = 0; i < modules.length; i++) {
        if (!"java".equals(((ModuleDescriptor)modules[i]).getModuleElement())) uris.add(modules[i].getModuleURI());
      }
      return (String[])uris.toArray(new String[uris.size()]);
    }
    if (type == 1) {
      return new String[0];
    }
    return new String[] { type == 3 ? "." : f.getName() };
  }

  /**
   * The descriptors of an ear or exploded ear, read from its META-INF/application.xml when first
   * asked for after a load (a descriptor that cannot be read holds its parsing error); null for
   * other applications.
   */
  public ApplicationDescriptorMBean getApplicationDescriptor() {
    if (descriptor == null && (getInternalType() == 0 || findExplodedEar() == 0)) {
      ApplicationDescriptor dd;
      try {
        VirtualJarFile ear = new VirtualJarFile(getFile());
        try {
          dd = new ApplicationDescriptor(ear);
        } finally {
          ear.close();
        }
      } catch (Exception e) {
        dd = new ApplicationDescriptor();
        dd.setParsingErrorMessage(APPLICATION_XML + " of " + getName() + ": " + e.getMessage());
      }
      descriptor = dd;
    }
    return descriptor;
  }

  /**
   * The component of this application with the URI, made when there is none: a web module
   * (war or a directory with WEB-INF) a WebAppComponent, a resource adapter (rar or META-INF/ra.xml)
   * a ConnectorComponent, else an EJBComponent; named after the module, without its extension.
   */
  private void findOrCreateComponent(String uri)
    throws MBeanCreationException, InvalidAttributeValueException, javax.management.MBeanException,
           javax.management.AttributeNotFoundException {
    ComponentMBean[] components = getMBean().getComponents();
    for (int i = 0; components != null && i < components.length; i++) {
      if (uri.equals(components[i].getURI())) {
        return;
      }
    }
    String lower = uri.toLowerCase();
    File module = new File(getFile(), uri);
    String type;
    if (lower.endsWith(".war") || new File(module, "WEB-INF").isDirectory()) {
      type = "WebAppComponent";
    } else if (lower.endsWith(".rar") || new File(module, "META-INF/ra.xml").exists()) {
      type = "ConnectorComponent";
    } else {
      type = "EJBComponent";
    }
    String name = uri.equals(".") ? getFile().getName() : uri;
    int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf(File.separatorChar));
    name = name.substring(slash + 1);
    if (name.length() > 4 && name.charAt(name.length() - 4) == '.') {
      name = name.substring(0, name.length() - 4);
    }
    ComponentMBean component = (ComponentMBean)Admin.getAdminMBeanHome().createAdminMBean(
        name, type, Admin.getDomainName(), (ConfigurationMBean)mbean);
    component.setURI(uri);
    addComponent(component.getObjectName());
  }

  /** Whether the named server holds a copy of the files as they are now. */
  public boolean staged(String serverName) {
    synchronized (stagedTargets) {
      return Long.valueOf(filesModified()).equals(stagedTargets.get(serverName));
    }
  }

  /** The named server holds (or is about to copy) the files as they are now. */
  public void addStagedTarget(String serverName) {
    synchronized (stagedTargets) {
      stagedTargets.put(serverName, Long.valueOf(filesModified()));
    }
  }

  public void removeStagedTarget(String serverName) {
    synchronized (stagedTargets) {
      stagedTargets.remove(serverName);
    }
  }

  /** The named server holds a copy of the files as they are now. */
  public void notifyLoad(String serverName) {
    addStagedTarget(serverName);
  }

  public void notifyReload(String serverName) {
    addStagedTarget(serverName);
  }
}
