/*
 * Tracks and deploys applications for a server. The admin-side path watches the domain's
 * applications directory: each archive or exploded directory there becomes a registered
 * Application MBean, which is deployed to the local server, redeployed when modified and deleted
 * when its file disappears. start picks one of two paths by isAdmin. The admin path scans once and
 * launches ApplicationPoller, which repeatedly retries failed loads and then calls update, which
 * calls poll for each directory. The config path prepares the temp and staging directories, stages
 * and deploys the internal web applications, loads configured applications and reasserts their
 * deployed state. knownApps and appsWithError are static, so every instance shares them, and start
 * relies on postRegister having set the static manager.
 */
package weblogic.management.mbeans.custom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.BadAttributeValueExpException;
import javax.management.BadBinaryOpValueExpException;
import javax.management.BadStringOperationException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidApplicationException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.RuntimeErrorException;

import weblogic.management.Admin;
import weblogic.management.DeploymentException;
import weblogic.management.DistributedManagementException;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.UndeploymentException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ApplicationManagerMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.configuration.WebServerMBean;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.Helper;
import weblogic.management.internal.LocalDeploymentInfo;
import weblogic.management.internal.LocalDeploymentInfoManager;
import weblogic.management.internal.ManagementLogger;
import weblogic.management.internal.TraceHelper;
import weblogic.security.SecurityService;
import weblogic.security.acl.internal.AuthenticatedUser;
import weblogic.security.acl.internal.Security;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;
import weblogic.utils.RootDirectory;

/**
 * The inherited isAdmin() decides which start path runs, and the inherited mbean becomes the
 * static manager that the auto-deploy code reads its settings from.
 */
public class ApplicationManager extends ConfigurationMBeanImpl {

  private static final long serialVersionUID = -370152105669999217L;

  /**
   * Tracing for the directory poller and for general manager work; each trace call here is guarded
   * by isEnabled, so message strings are built only when tracing is on.
   */
  private static final DebugCategory debugPoller=Debug.getCategory("weblogic.appPoller");
  private static final DebugCategory debugAppManager=Debug.getCategory("weblogic.appManager");

  /**
   * A failed application gets at most four retry loads: after the attempt made with retries at 4
   * fails, retries exceeds this limit and the app is dropped and logged.
   */
  private static final int MAX_RETRY=3;
  /**
   * Poller sleep in milliseconds, handed to Thread.sleep, so 3000 means three seconds between
   * cycles.
   */
  private static final int DEFAULT_INTERVAL=3000;
  /**
   * Base name of the per-server temporary directory under the default applications directory;
   * managed servers append an underscore and their server name.
   */
  private static final String TEMP_DIR_NAME = ".wlnotdelete";
  /**
   * Name of the staging directory under the domain root, where bundled internal wars are copied.
   */
  private static final String STAGING_DIR_NAME=".wlstaging";
  /**
   * Text logged in place of the temp directory when tempDir is still null.
   */
  private static final String NO_TEMP_DIR = "<No tmp dir created>";

  /**
   * Set in postRegister to the instance whose isAdmin() is true.
   */
  private static ApplicationManager adminAppManager=null;
  /**
   * Set by startConfigManager; while it is still null, the starting instance also creates or
   * cleans the temp directory.
   */
  private static ApplicationManager configAppManager=null;
  /**
   * Filled lazily by getDefaultApplicationDirectory and kept for the life of the process.
   */
  private static String defaultApplicationDirectory=null;
  /**
   * Taken from the inherited mbean in postRegister and read for the auto-deploy flag by
   * addApplication, startAdminManager and the poller thread, so it reflects the most recently
   * registered instance.
   */
  private static ApplicationManagerMBean manager;
  /**
   * Identity pushed while startConfigManager runs; fetched once from the security service and
   * reused on later starts.
   */
  private AuthenticatedUser user;

  /**
   * Directories that update polls, held as File objects; startAdminManager fills it with the
   * single default applications directory, and getDirectories does so lazily.
   */
  private Set directories;

  private String stagingDirectory;

  /**
   * Maps an application's file name without its extension to its ApplicationMBean; poll uses it to
   * tell new, changed and removed files apart.
   */
  private static Map knownApps = new HashMap();
  /**
   * Maps each Application whose load failed in addApplication to its RetryInfo backoff state;
   * retryAppsWithError drains it.
   */
  private static Map appsWithError = new HashMap();

  /**
   * The ApplicationPoller thread, created only by startAdminManager outside production mode.
   */
  private transient Thread poller;
  /**
   * Milliseconds the poller sleeps between cycles; setAutoUpdateInterval changes it.
   */
  private int interval = DEFAULT_INTERVAL;
  /**
   * Both set together by createOrCleanupTempDir; tempDir is a fresh File built from refTempDir's
   * absolute path.
   */
  private static File tempDir;
  private static File refTempDir;  // Reference copy of the temp dir

  /**
   * Captured at construction and used for MBean lookup, creation and deletion throughout.
   */
  private MBeanHome adminMBeanHome = (MBeanHome) Admin.getAdminMBeanHome();

  /**
   * The name of the sub-directory of the domain config directory
   * that contains auto-deployed applications.
   */
  public static final String APPLICATIONS_SUBDIR = "applications";

  /**
   * Lazily resolved Class object for this class, used to load bundled war resources and as the
   * lock around shared static state in startConfigManager.
   */
  static Class applicationManagerClass;


  /**
   * an MBean that manages applications
   */
  public ApplicationManager(String mo) throws MBeanCreationException{
    super(mo);
  }

  /**
   * Deploys the new application only when the manager's auto-deploy flag is on.
   */
  private void addApplication(File file) {
    addApplication(file,manager.isAutoDeployedEnabled());
  }



  /**
   * Either reuses an Application MBean whose full path resolves to the same canonical file as f,
   * or registers a new one; it then records the MBean in knownApps and optionally deploys it.
   * Example: adding applications/shop.ear when no MBean has that path but an MBean named shop
   * exists registers shop-1. Failures are logged, except Errors wrapped in RuntimeErrorException,
   * which are rethrown.
   */
  private synchronized void addApplication(File f, boolean deploy) {

    ApplicationMBean appMBean = null;
    ObjectName objectName = null;
    String appName = removeExtension(f.getName());
    Set    currentMbeans;
    int    appCount;
    boolean alreadyExists=false;

    MBeanHome adminMH = (MBeanHome) Admin.getAdminMBeanHome();
    MBeanServer server = adminMH.getMBeanServer();

    try{

       //
       // Look for an application that is already registered with the
       // same path.
       //
       try {
            // The MBean server hands itself to the query through setMBeanServer before applying
            // it, so ApplicationQuery can read each candidate's FullPath.
            ApplicationQuery query = new ApplicationQuery(f);
            currentMbeans = server.queryNames(
                new ObjectName(Admin.getDomainName() + ":Type=Application,*"),
                query);

            //
            // If we find a match, then it's already been added to the
            // MBeanHome so just get the MBean for it
            //
            if (currentMbeans != null) {
              appCount = currentMbeans.size();
              // Only a single unambiguous match is reused; zero or several matches fall through to
              // creating a fresh MBean.
              if (appCount == 1) {
                Iterator iter = currentMbeans.iterator();
                objectName = (WebLogicObjectName) iter.next();
                appMBean = (ApplicationMBean) adminMH.getMBean(objectName);
                alreadyExists = true;
                // Must load the app mbean so that it can discover
                // any other mbeans defined by the deployment descriptor
                ((ApplicationMBean)appMBean).load(false);
              }
            }
       } catch (InstanceNotFoundException ie) {
       }

       if (!alreadyExists) {
           // If we can't find an MBean that matches the path, then it is a new
           // application being added so create a new mbean for it and
           // register the mbean with the MBeanserver

           //
           // If an application used to exist with this same name, then
           // search for a unique name for this application, e.g. append -1
           // or -2 or ...
           //

           String uniqueName = findUnusedAppName(appName);

           // echo renamed application, if it needs to be done

           if (debugPoller.isEnabled() && ! uniqueName.equals(appName))
              TraceHelper.trace("Creating renamed app for ", appName);

           // The new Application's object name carries the domain MBean as its parent, in the
           // current domain.
           WebLogicObjectName abx = new WebLogicObjectName(
                                        Admin.getDomainName(), "Domain");
           objectName = new WebLogicObjectName(uniqueName, "Application",
                                Admin.getDomainName(), null, abx);
           Application app = new Application();
           app.setPath(f.toString());
           app.setLoadedFromAppDir(true);
           server.registerMBean(app, objectName);
           // Persistence is enabled on the application here, and on every component it discovers
           // after load(true).
           appMBean = (ApplicationMBean)Admin.getMBeanHome().getMBean(objectName);
           ((ApplicationMBean) appMBean).setPersistenceEnabled(true);
           if (debugPoller.isEnabled())
             TraceHelper.trace("created ", objectName.toString());
           Helper.ensureLocalAndImported(objectName);

           try {
             ((ApplicationMBean) appMBean).load(true);
             // make the loaded components persistent as well
             ComponentMBean[] components;
             // Any failure reading the components is wrapped, so the catch below treats it like a
             // failed load and queues a retry.
             try {
               components = ((ApplicationMBean)appMBean).getComponents();
             } catch (Exception e) {
               throw new DeploymentException(e);
             }

             if (components != null) {
                 for (int i=0; i<components.length; i++)
                     components[i].setPersistenceEnabled(true);
             }

           } catch (DeploymentException de) {
              // remember the deployment exception
              // for later retry
               appsWithError.put(app,new RetryInfo());
           }
       }
       // Keyed by the original name, not uniqueName, so poll can match it against the file name on
       // disk; a renamed shop-1 still sits under shop.
       knownApps.put(appName,appMBean);
       if (deploy)
          autoDeploy(f.toString(), (ApplicationMBean) appMBean);
       if (debugPoller.isEnabled())
          TraceHelper.trace("recorded ", objectName.toString(), " under ",
                 f.toString(),"(",f.hashCode()+")");

    } catch (RuntimeErrorException re) {
        // RuntimeErrorException wraps an Error raised inside an MBean; the Error itself is
        // rethrown instead of being logged.
        throw re.getTargetError();
    } catch (DeploymentException e) {
         ManagementLogger.logErrorDeployingApplicationAny((f!=null)?f.toString():"<null file>",e);
    } catch(Exception e) {
         ManagementLogger.logErrorDeployingApplicationAny((f!=null)?f.toString():"<null file>",e);
    }
  }

  public boolean addDirectory(String name) {
      return false;
  }

  /**
   * Deploys an application to this server. An app with a load error is undeployed if needed and
   * skipped, and an app with no components only logs a warning. Otherwise, each component without
   * targets is targeted at the local server, unless it is a web app component already bound to web
   * servers. The whole app is then marked deployed. A failure setting one component's target is
   * ignored, so the remaining components still get theirs.
   */
  private void autoDeploy(String fullPath, ApplicationMBean app)
    throws DeploymentException {

     if(app.getLoadError() != null) {
        if (debugPoller.isEnabled())
           TraceHelper.trace("Skipping bad app: ", app.getName());
        try {
            if( app.isDeployed() ) {
               app.setDeployed(false);
            }
        } catch (Exception e) {}
        return;
     }

     if (debugAppManager.isEnabled()) {
        TraceHelper.trace("deploying ", app.toString(), " locally...");
     }

     ComponentMBean[] components;

     components = app.getComponents();

     if(components == null || components.length==0) {
        ManagementLogger.logEmptyApplicationWarning(fullPath.toString());
     } else {
        // newly loaded components might not have any targets, fix that
        for(int i =0; i < components.length; i++){
            try {
               TargetMBean[] targets = components[i].getTargets();

               boolean targetsEmpty = (targets == null ||
                                       ((targets != null)&&
                                          (targets.length == 0)));
               if (targetsEmpty) {
                 boolean setTarget = true;
                 if (components[i] instanceof WebAppComponentMBean) {
                   WebServerMBean[] webServers =
                           ((WebAppComponentMBean)components[i]).getWebServers();
                   if (webServers != null && webServers.length > 0)
                     setTarget = false;
                 }
                 if (setTarget) {
                   components[i].addTarget(Admin.getServer());
                 }
               }
            } catch (DistributedManagementException de) {
            } catch (InvalidAttributeValueException iae) {
            }
        }
        try {
           app.setDeployed(true);
        } catch (UndeploymentException ue) {
           ManagementLogger.logErrorDeployingApplicationAny(fullPath, ue);
        } catch (DistributedManagementException de) {
           ManagementLogger.logErrorDeployingApplicationAny(fullPath, de);
        }
     }
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers need no
   * checked-exception handling.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (java.lang.ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   *
   * This method deletes everything in the temp directory that is not
   * a locally deployed path.
   *
   **/
  private static void cleanUpTempDir() {
    try {
       // Paths are compared as exact strings: an entry survives only if its absolute path equals a
       // path recorded in LocalDeploymentInfoManager. Any exception, including one from listing
       // the directory, is logged rather than thrown.
       HashSet set = new HashSet();

       Enumeration e = LocalDeploymentInfoManager.elements();

       while(e.hasMoreElements()) {
          LocalDeploymentInfo deployInfo = (LocalDeploymentInfo)e.nextElement();
          String deployedPath = deployInfo.getPath();
          if(deployedPath != null && deployedPath.length() != 0) {
             set.add(deployedPath);
          }
       }

       File [] files = tempDir.listFiles();

       for(int i=0;i<files.length;++i) {
          if (!set.contains(files[i].getAbsolutePath())) {
             recursivelyDelete(files[i]);
          }
       }
    } catch(Exception e) {
      ManagementLogger.logErrorCleaningUpApplicationTempDir(
                        (tempDir!=null)?tempDir.toString(): NO_TEMP_DIR , e);
    }
  }

  /**
   * Finds or creates an internal Application and a WebAppComponent named by contextRoot, points
   * them at the staging directory and targets the component at this server. The checked exceptions
   * listed below are collected and logged once in the finally block.
   */
  private void createAndDeployGlobalWebApp(String appName,
      String contextRoot, boolean onAdminServerOnly) {
    ApplicationMBean app = null;
    ComponentMBean comp = null;
    Exception ex = null;
    if (debugAppManager.isEnabled()) {
        TraceHelper.trace("deploying ", appName, " with context ", contextRoot);
        TraceHelper.trace("domain is ", Admin.getDomainName());
    }
    // Admin-only apps are skipped on managed servers.
    if ((onAdminServerOnly && !Admin.isAdminServer()))
      return;

    try {
      app = (ApplicationMBean) adminMBeanHome.findOrCreateAdminMBean( appName,
          "Application", Admin.getDomainName());

      // Persistence is switched off, and the app is flagged internal, which makes loadApplications
      // skip its load.
      app.setPersistenceEnabled(false);

      app.setInternalApp(true);
      // A managed server keeps a path the app already has; the admin server always points it at
      // the domain staging directory where stageGlobalWarFile copied the war.
      if (Admin.isAdminServer() || app.getPath() == null) {
        app.setPath(getDomainStagingDir());
      }
      if (debugAppManager.isEnabled()) {
        TraceHelper.trace("Using path: ", app.getPath());
      }
      comp = (ComponentMBean) adminMBeanHome.findOrCreateAdminMBean(
          contextRoot, "WebAppComponent", Admin.getDomainName(), app);
      comp.setPersistenceEnabled(false);
      // Example: appName console gets the URI console.war, the same file name that
      // stageGlobalWarFile writes.
      if (comp.getURI() == null) {
        comp.setURI(appName + ".war");
        if (debugAppManager.isEnabled()) {
          TraceHelper.trace(comp.toString(), " URI Set for component");
        }
      }

      // Only the admin server loads the app here.
      if (Admin.isAdminServer()) {
        app.load(false);
      }
      if (debugAppManager.isEnabled()) {
        TraceHelper.trace("Load invoked");
      }
      // The component is targeted at this server's Server MBean alone.
      TargetMBean[] targets = new TargetMBean[1];
      String myServerName = Admin.getServerName();
      TargetMBean serverMBean =
          (TargetMBean) adminMBeanHome.getAdminMBean(myServerName, "Server");
      targets[0] = serverMBean;
      comp.addTarget(targets[0]);
      if (debugAppManager.isEnabled()) {
        TraceHelper.trace("set/add Targets DONE");
      }
    } catch(UndeploymentException e) {
       ex = e;
    } catch (DeploymentException d) {
        ex = d;
    } catch (DistributedManagementException die) {
        ex = die;
    } catch (ManagementException mex) {
        ex = mex;
    } catch (InvalidAttributeValueException iae) {
        ex = iae;
    } catch (InstanceNotFoundException inf) {
        ex = inf;
    } finally {
      // Only the checked exceptions caught above reach this log; unchecked ones propagate
      // unlogged.
      if (ex!=null) {
        ManagementLogger.logDeployFailedForInternalApp(appName,ex);
      }
    }
  }

  /**
   * Uses the app name as the context root as well.
   */
  private void createAndDeployGlobalWebApp(String appname, boolean onAdminServerOnly) {
     createAndDeployGlobalWebApp(appname, appname, onAdminServerOnly);
  }

  /**
   * Example: a managed server named ms1 uses .wlnotdelete_ms1 while the admin server uses
   * .wlnotdelete, so each server gets its own directory. A missing directory is created; an
   * existing one is pruned of content that is not locally deployed.
   */
  private static void createOrCleanupTempDir() {

    String dirName=TEMP_DIR_NAME;
    if(!Admin.isAdminServer()){
      dirName = new StringBuffer(TEMP_DIR_NAME).append("_").append(
          Admin.getServerName()).toString();
    }
    refTempDir = new File(getDefaultApplicationDirectory(), dirName);
    tempDir = new File(refTempDir.getAbsolutePath());
    if(!tempDir.exists()) {
      tempDir.mkdirs();
    } else if (tempDir.isDirectory()) {
      try {
        cleanUpTempDir();
      } catch(Exception e) {
        ManagementLogger.logErrorCleaningUpApplicationTempDir(
                            (tempDir!=null)?tempDir.toString(): NO_TEMP_DIR , e);
      }
    }
  }

  /**
   * Returns appName if no Application MBean of that name is registered in the domain; otherwise it
   * tries appName-1, appName-2 and so on. Example: if shop and shop-1 exist, it returns shop-2.
   * Names up to the -9999 suffix are tried before a ConfigurationError is thrown.
   */
  private String findUnusedAppName(String appName) {

     MBeanServer server = Admin.getMBeanHome().getMBeanServer();
     try {
        if (!server.isRegistered(new WebLogicObjectName(appName,
                     "Application", Admin.getDomainName())))
           return appName;

        String newName;
        int  i = 1;
        do {
            if (i >= 10000) {
               throw new ConfigurationError(
                      "cannot have more than 10000 entries with the same name");
            }
            newName = appName + "-" + i++;
        } while (server.isRegistered(new WebLogicObjectName(newName, "Application",
                     Admin.getDomainName())));

        return newName;

     } catch (MalformedObjectNameException mfoe) {
        throw new ConfigurationError(mfoe);
     }
  }

  /**
   *
   * Returns the admin apps manager
   *
   **/
  public static ApplicationManager getAdminAppManager() {
    return adminAppManager;
  }

  /**
   * Returns only the subdirectory name, not a path; isInApplicationDirectories uses it as a suffix
   * test.
   */
  public static final String getAutoDeployDirectory() {
    return APPLICATIONS_SUBDIR;
  }

  public int getAutoUpdateInterval() {
    return interval;
  }

  /**
   * Example: root /wl and domain mydomain give /wl/config/mydomain/applications on a system whose
   * separator is a slash.
   */
  public static final String getDefaultApplicationDirectory() {
     if (defaultApplicationDirectory == null) {
        String fileSeparator = File.separator;
        defaultApplicationDirectory = Admin.getLocalServer().getRootDirectory()
              + fileSeparator + "config"
              + fileSeparator + Admin.getDomainName()
              + fileSeparator + APPLICATIONS_SUBDIR;
     }

     return defaultApplicationDirectory;
  }

  /**
   * Builds the same path as getDefaultApplicationDirectory, but freshly on every call, as a File
   * in a one-element set.
   */
  private static Set getDefaultDirectories() {
    String domain = Admin.getDomainName();
    String rootDir=Admin.getLocalServer().getRootDirectory();
    String fileSeparator = File.separator;
    File defaultDir = new File( rootDir+fileSeparator+"config"+fileSeparator+domain+fileSeparator+getAutoDeployDirectory());
    Set defaultS = new HashSet();
    defaultS.add(defaultDir);
    return defaultS;
  }

  /**
   * Lazily falls back to the default set and returns the directories as strings in the set's
   * iteration order; changing the returned array does not affect the set.
   */
  public String[] getDirectories() {
    if(directories == null) {
      directories = getDefaultDirectories();
    }
    String[] copy = new String[directories.size()];
    Iterator i = directories.iterator();
    int j=0;
    while(i.hasNext()) {
      String cur = (i.next()).toString();
      copy[j++]=cur;
    }
    return copy;
  }

  /**
   * Example: a domain root of /wl/config/mydomain gives /wl/config/mydomain/.wlstaging.
   */
  public static String getDomainStagingDir(){
    return new StringBuffer(String.valueOf(Admin.getDomain().getRootDirectory())).append(File.separator).append(STAGING_DIR_NAME).toString();
  }

  public static File getTempDir() {
    return tempDir;
  }

  /**
   * Decides whether an application lives in the default applications directory. A null app or a
   * null path yields false, as does any internal type other than 0 to 3. Containment is tested
   * with indexOf, so the directory may appear anywhere in the absolute path. Example for type 0:
   * /wl/config/d/applications/shop.ear contains /wl/config/d/applications, and its parent ends
   * with applications, so the result is true.
   */
  boolean isInApplicationDirectories(ApplicationMBean app) {

    String path = null;
    boolean inApplicationDirectories = false;

    if (app == null) {
       return false;
    } else {
       path = app.getPath();
       if (path == null)
          return false;
    }

    String appPath = (new File(path)).getAbsolutePath().toString();
    String dirPath =
       (new File(getDefaultApplicationDirectory())).getAbsolutePath().toString();

    int type = app.getInternalType();

    if (debugAppManager.isEnabled()) {
       TraceHelper.trace("name: ", app.getName());
       TraceHelper.trace("path: ", path);
       TraceHelper.trace("apppath: ", appPath);
       TraceHelper.trace("dirpath: ", dirPath);
    }

    // Internal types 0 and 2 are matched by the parent directory of the
    // application path, types 1 and 3 by the application path itself.

    switch (type) {

       case 0:
       case 2:
            String parentDir = (new File(path)).getParent();
            if (appPath.indexOf(dirPath) > -1  &&
                parentDir.endsWith(getAutoDeployDirectory()) ) {
                 inApplicationDirectories = true;
             }
             break;

       case 1:
       case 3:
            if (appPath.indexOf(dirPath) > -1 &&
                appPath.endsWith(getAutoDeployDirectory()) ) {
                inApplicationDirectories = true;
            }
            break;

    }

    return inApplicationDirectories;
  }

  /**
   * Brings configured Application MBeans into knownApps. Each one not yet tracked is loaded unless
   * it is internal, and ManagementException is ignored. An app in the applications directory is
   * tracked under its file name without extension, or has its MBean deleted when its file no
   * longer exists.
   */
  private synchronized void loadApplications() {

    Iterator e = adminMBeanHome.getMBeansByType("Application").iterator();

    while(e.hasNext()) {
       ApplicationMBean appMBean = (ApplicationMBean) e.next();
       // Apps already tracked are skipped, so a repeat call only handles MBeans that are new since
       // the last one.
       if (!knownApps.values().contains(appMBean)) {
          try {
             try {
                if(!appMBean.isInternalApp())
                   appMBean.load( false );
             } catch (ManagementException me) {
             }
          } finally {
            // Runs even when load fails, so a broken app in the directory is still tracked or
            // removed.
            if (isInApplicationDirectories(appMBean)) {
               File pathFile = new File(appMBean.getFullPath());
               if (pathFile.exists()) {
                  knownApps.put(removeExtension(pathFile.getName()),appMBean);
               } else {
                  try {
                     adminMBeanHome.deleteMBean(appMBean.getObjectName());
                  } catch (InstanceNotFoundException inf) {
                  } catch (MBeanRegistrationException mbre) {
                  }
               }
            }
          }
       }
    }
    return;
  }

  /**
   * Compares one directory's listing with knownApps. Example: knownApps holds shop and blog, and
   * the directory lists shop.ear and new.war. shop leaves toRemove through its stripped name,
   * new.war is polled as new, and blog remains, so it is undeployed and its MBean is deleted. A
   * missing path or a plain file ends the poll without removing anything.
   */
  private synchronized void poll(File appDir) {
    String[] apps;
    Set toRemove;

    if(debugPoller.isEnabled()) {
      TraceHelper.trace("debugPoller polling ", appDir.toString());
    }

    if(appDir.exists() == false) {
      return;
    }

    if(appDir.isDirectory() == false) {
       return;
    }

       apps = appDir.list();
       toRemove = new HashSet(knownApps.keySet());
       Set diskSet = new HashSet();

       for(int i=0;i<apps.length;++i) {
               toRemove.remove(removeExtension(apps[i]));
               diskSet.add(apps[i]);
        }

        // Also drops known names that match a listing exactly, such as a .rar name, which
        // removeExtension leaves unchanged.
        toRemove.removeAll(diskSet);

          // Another pass so we can deploy global web apps *first*
       for (Iterator it = diskSet.iterator();it.hasNext();) {
            String nextApp = (String)it.next();
            if (nextApp.startsWith("public_html")) {
               poll(appDir, nextApp);
            }
       }

       for (Iterator it = diskSet.iterator();it.hasNext();) {
            String nextApp = (String)it.next();
            if (!nextApp.startsWith("public_html")) {
               poll(appDir, nextApp);
            }
       }
        Iterator e=toRemove.iterator();
        ApplicationMBean app;

        // Undeploy failures are ignored, so the MBean is still dropped from knownApps and deleted.
        while(e.hasNext()) {
           app = (ApplicationMBean)knownApps.get(e.next());
           try {
              if(debugPoller.isEnabled()) {
                 TraceHelper.trace("Undeploying deleted app: ", app.getName());
              }
              if((((ApplicationMBean)app).isDeployed() )) {
                  ((ApplicationMBean)app).setDeployed(false);
              }
           } catch(DeploymentException de) {
           } catch(UndeploymentException ue) {
           } catch(DistributedManagementException dme) {
           }

        String abspath = (((ApplicationMBean)app).getFullPath());
        // The key is recomputed from the stored full path with its extension stripped.
        knownApps.remove(removeExtension(new File(abspath).getName()));
        if(debugPoller.isEnabled()) {
              TraceHelper.trace("Deleting app: ", app.getObjectName().toString());
        }
        try {
            adminMBeanHome.deleteMBean(app.getObjectName());
        } catch (Exception my_me) {
             ManagementLogger.logUnableToDeleteApplication(app.getObjectName(),my_me);
        }
      }

  }

  // poll a single file from a directory
  private void poll(File appDir, String file) {
    File appFile;
    ApplicationMBean  app;

    if(file.startsWith(".")) { // skip the hidden directories
      return;
    } else if (file.equals(TEMP_DIR_NAME)) {
       return;
    }

    appFile = new File(appDir,file); // get the file
    String fileName=file.toLowerCase();

    // Only directories and .jar, .war, .rar or .ear files, in any letter case, are treated as
    // applications.
    if(appFile.isDirectory() == false &&
       fileName.endsWith(".jar") == false &&
       fileName.endsWith(".war") == false &&
       fileName.endsWith(".rar") == false &&
       fileName.endsWith(".ear") == false) {
      return;
    }
    String appName = removeExtension(file);
    app = (ApplicationMBean)knownApps.get(appName);
    // A name whose MBean was unregistered outside this manager is forgotten here and added again
    // as new.
    if (app != null && ! app.isRegistered()) { // handle stale entries
       knownApps.remove(appName);
       app = null;
    }

       if(app == null) {
          if (debugPoller.isEnabled())
            TraceHelper.trace("App Manager detected new ", file,
                       " under ", appFile.toString(),"(",appFile.hashCode()+")");
          try {
               if (debugPoller.isEnabled())
                  TraceHelper.trace("App Manager adding ", file, "...");
               addApplication(appFile);
               if (debugPoller.isEnabled())
                  TraceHelper.trace("App Manager added ", file);
          } catch(Exception e) {
              ManagementLogger.logErrorDeployingApplicationDirectory(file, appDir.toString() ,e);
          }
        } else if (app.isRegistered() &&
                     app.isDeployed() && app.isModified()) {
          if (debugPoller.isEnabled()) {
             TraceHelper.trace(appFile.toString(), " last modified to : " +
                                      appFile.lastModified());
             TraceHelper.trace("app ", app.toString(), " last modified : " +
                                          app.getLastModified());
             TraceHelper.trace("redeploying "+app+" (file: "+
                               appFile+")");
          }

          // Redeploy cycle: undeploy, repoint the path at the file found now, reload with
          // load(true) and autoDeploy. Failures in the first two steps are ignored so that the
          // reload still runs.
          try {
              try {
                 app.setDeployed(false);
                 app.setPath(appFile.toString());
              } catch (UndeploymentException ue) {
              } catch (InvalidAttributeValueException iava) {
              } catch (DistributedManagementException de) {
              }
                app.load(true);
                autoDeploy(app.getPath(), app);
          } catch (DistributedManagementException de) {
               if (debugPoller.isEnabled())
                 TraceHelper.trace("Trying to undeploy", de);
          } catch (ManagementException me) {
               if (debugPoller.isEnabled())
                 TraceHelper.trace("Trying to undeploy", me);
          }
        }
  }

  /**
   * Runs after the MBean is registered. It records the admin instance and sets the static manager
   * from the inherited mbean, which start and the poller thread read.
   */
  public void postRegister(Boolean registrationDone) {
    super.postRegister(registrationDone);
    if(isAdmin()) {
       adminAppManager = this;
    }
    manager = (ApplicationManagerMBean)mbean;
  }


  /**
   * Use this utility method to recursively delete the contents of a directory.
   */
  private static boolean recursivelyDelete(File toDelete) {
    // A directory's contents are removed first, since File.delete only removes empty directories.
    // The result is false for any directory and the delete result for a plain file.
    if(toDelete.isDirectory()) {
      File[] dirContents = toDelete.listFiles();
      for(int i=0; i < dirContents.length; ++i) {
        recursivelyDelete(dirContents[i]);
      }
      toDelete.delete();
      return false;
    } else {
      return toDelete.delete();
    }
  }

  public boolean removeDirectory(String name) {
      return false;
  }

  /**
   * Strips .jar, .war or .ear case-insensitively by cutting the last four characters. Example:
   * Shop.EAR becomes Shop, while conn.rar stays conn.rar.
   */
  private static String removeExtension(String appName) {
    String lower=appName.toLowerCase();
    if(lower.endsWith(".jar") || lower.endsWith(".war")
                              || lower.endsWith(".ear"))
      appName = appName.substring(0, appName.length()-4); // remove extension
    return appName;
  }


  /**
   * Retries failed loads with a quadratic backoff kept in RetryInfo. Each poller cycle either
   * attempts a load or advances the app's counter. A successful load deploys the app and drops it
   * from the map, and a failed one raises the retry count until MAX_RETRY is exceeded.
   */
  private void retryAppsWithError() {
    Application app;
    if( appsWithError.size()>0 ) {
       // traverse the apps with errors
       Iterator it = (new HashSet(appsWithError.keySet())).iterator();
       // The key set was copied, so entries can be removed inside this loop.
       while (it.hasNext()) {
          app = (Application)it.next();
          try {
            RetryInfo retryInfo = (RetryInfo)appsWithError.get(app);
            // Example: a fresh entry has retries 1 and counter 1, so the first pass loads at once.
            // After a failure, retries becomes 2 and the counter 1, so the load happens on the
            // fourth pass, when the counter reaches 4.
            if( retryInfo.doLoad() ) {
                app.load();
                autoDeploy(app.getPath(), app.getMBean());
                appsWithError.remove(app);
             } else {
                retryInfo.incPollerCounter();
             }
          } catch(DeploymentException e) {
            RetryInfo retryInfo =(RetryInfo)appsWithError.get(app);
            // Example: a failure while retries is 4 exceeds MAX_RETRY of 3, so the app is logged
            // and forgotten; at retries 3 it would only be incremented.
            if(retryInfo.getRetries() > MAX_RETRY) {
              appsWithError.remove(app);
              ManagementLogger.logErrorDeployingApplicationRetry(app.getPath(), MAX_RETRY, e);
            } else {
               // Update retry count
               retryInfo.incRetries();
               appsWithError.put(app, retryInfo);
            }
          }
       }
    }
  }

  /**
   * Sets a new interval for the auto deploy poller.
   */
  public void setAutoUpdateInterval(int interval) {
    // The poller reads interval before each sleep, so a new value applies from its next sleep on.
    this.interval = interval;
    if(poller != null) {
      synchronized(poller) {
        poller.notify();
      }
    }
  }

  public synchronized void setDirectories(String[] dirs) {
  }

  /**
   * Re-applies deployed=true to every Application MBean already marked deployed, reasserting their
   * state at startup. A DistributedManagementException ends the pass as a DeploymentException.
   */
  private void setState()
     throws DeploymentException, UndeploymentException {

    Iterator e = adminMBeanHome.getMBeansByType("Application").iterator();

    while (e.hasNext()) {
       ApplicationMBean appMBean = (ApplicationMBean) e.next();
       try {
          if(((ApplicationMBean)appMBean).isDeployed()) {
             ((ApplicationMBean)appMBean).setDeployed(true);
          }
       } catch (DistributedManagementException de) {
                 throw new DeploymentException(de);
       }
    }

    return;
  }

  //use getResourceAsStream & copy into stagingArea
  private void stageGlobalWarFile(String sourceName) throws IOException{
    int count = 0;
    // Make the staging area and copy globalWar to it

    InputStream fin = ((applicationManagerClass != null? applicationManagerClass :
    (applicationManagerClass = ApplicationManager.classForName("weblogic.management.mbeans.custom.ApplicationManager")))).
             getResourceAsStream("/"+sourceName);

    FileOutputStream out = new FileOutputStream(
             new File(getDomainStagingDir()+File.separator+sourceName));

    // Copy the war file
    if (debugAppManager.isEnabled()) {
        TraceHelper.trace("Staging globalWarFile. copying ", sourceName,
                          " to ", getDomainStagingDir() , File.separator,
                          sourceName);
    }

    byte[] buffer;
    try {
       // available() may be 0, and a read into an empty buffer returns 0 forever
       buffer = new byte[Math.max(fin.available(), 4096)];
    } catch (NullPointerException npe) {
       // the war file is not on the classpath
       ManagementLogger.logDeployFailedForInternalApp(sourceName,npe);
       out.close();
       return;
    }

    // count starts at 0, so the first pass writes nothing and then reads; copying stops when read
    // returns -1.
    for(; count != -1;count = fin.read(buffer))
           out.write(buffer, 0, count);
    out.close();
    fin.close();
  }

  /**
   * Starts polling the applications directory
   */
  public void start() {
    // isAdmin selects the directory-polling path; otherwise the configuration path runs.
    if (debugAppManager.isEnabled()) {
      TraceHelper.trace("Starting app manager...");
    }
    if(isAdmin()) {
      startAdminManager();
    } else {
      startConfigManager();
    }
  }

  /**
   * In production mode nothing is scanned or polled. Otherwise an initial scan runs only when
   * auto-deploy is on, but the poller starts regardless and checks the flag on each cycle.
   */
  private synchronized void startAdminManager() {
    directories = getDefaultDirectories();

    if ((!Admin.getActiveDomain().isProductionModeEnabled()) &&
        manager.isAutoDeployedEnabled()) {
       update();
    }

    if (!Admin.getActiveDomain().isProductionModeEnabled()) {
       poller = new ApplicationPoller(this);
       poller.start();
       if (debugAppManager.isEnabled()) {
         TraceHelper.trace("Started application poller...");
       }
       ManagementLogger.logPollerStarted();
    } else {
       ManagementLogger.logPollerNotStarted();
    }
  }

  /**
   * Sets up the shared temp directory and identity under a class-wide lock, then stages and
   * deploys the internal web apps, loads configured applications on the admin server, updates
   * deployments and calls setState.
   */
  private void startConfigManager(){

    // guard the shared static state across instances
    synchronized(applicationManagerClass!=null ? applicationManagerClass :
       (applicationManagerClass = ApplicationManager.classForName("weblogic.management.mbeans.custom.ApplicationManager"))){
      // Only the first instance to start creates or cleans the temp directory.
      if(configAppManager == null) {
        createOrCleanupTempDir();
      }
      configAppManager = this;
      if(user == null) {
          user = SecurityService.getSecurityService().getSUID();
      }
    }

    // The identity stays pushed for all the work below; the finally pops it even after a caught
    // Throwable.
    Security.pushUser(user);
    try {
       String mgmtWarPath= "wl_management_internal2.war";
       File stagingArea = new File (getDomainStagingDir());
       try {

          // A plain file in the staging location is replaced by a directory; an existing directory
          // is kept.
          if(stagingArea.exists()) {
             if (!stagingArea.isDirectory()) {
              stagingArea.delete();
              stagingArea.mkdir();
             }
          }else stagingArea.mkdir();

        // The "internal2" war is for admin only
        if(Admin.isAdminServer()) {

           // stage the files on the admin server
           stageGlobalWarFile(mgmtWarPath);
           stageGlobalWarFile("wl_management_internal1.war");
           createAndDeployGlobalWebApp("wl_management_internal2", true);
           if(Admin.getActiveDomain().isConsoleEnabled()) {
              stageGlobalWarFile("console.war");
              createAndDeployGlobalWebApp("console",Admin.getActiveDomain().getConsoleContextPath(), true);
           }
        }

        // deployed on every server, with persistence off
        createAndDeployGlobalWebApp("wl_management_internal1", false);

      } catch(IOException ioe) {
         ManagementLogger.logDeployFailedForInternalApp("<all-internal-apps>",ioe);
      } catch(java.lang.SecurityException me) {
         ManagementLogger.logDeployFailedForInternalApp("<all-internal-apps>",me);
      }

      if (debugAppManager.isEnabled()) {
         TraceHelper.trace("Loading configured Applications\nTime : "+ (new Date()).getTime());
      }
      if(Admin.isAdminServer()) {
         // Only the admin server reads configured Application MBeans into knownApps.
         loadApplications();
      }

      // update the deployments of this server and of its web servers
      ServerMBean sm = (ServerMBean)weblogic.server.Server.getConfig();
      // The server's deployments are refreshed first, then those of each web server listed among
      // them.
      sm.updateDeployments();
      DeploymentMBean dm[] = (DeploymentMBean[])sm.getDeployments();
      for (int ii=0; ii<dm.length; ii++){
        if(dm[ii] instanceof WebServerMBean)
          ((WebServerMBean)dm[ii]).updateDeployments();
      }
      if (debugAppManager.isEnabled()) {
        TraceHelper.trace("Time before setState : "+ (new Date()).getTime());
      }
      // Runs after the deployments are refreshed, so the deployed flags are reapplied to the
      // current set of applications.
      setState();
      if (debugAppManager.isEnabled()) {
        TraceHelper.trace("Time : after setState "+ (new Date()).getTime());
      }

    } catch(Throwable th) {
        // Any failure during this startup is reported and swallowed, so start returns normally.
        Helper.error("ApplicationManager starting Config caught throwable", th);

    } finally {
        Security.popUser();
        if (debugAppManager.isEnabled()) {
            TraceHelper.trace("Started config app manager...");
        }
    }

  }

  /**
   * Polls the applications directory
   */
  public synchronized void update() {
    // directories must already be set, as startAdminManager does. The instance lock keeps a manual
    // update and a poller cycle from scanning at the same time.
    Iterator i = directories.iterator();
    File appDir;
    while(i.hasNext()) {
      appDir = (File)i.next();
      poll(appDir);
    }
  }

  /**
   * Background thread that drives auto-deployment for one manager.
   */
  static class ApplicationPoller extends Thread {

    private final ApplicationManager applicationManager;

    public ApplicationPoller(ApplicationManager applicationManagerParam) {
      super("Application Manager Thread");

      applicationManager=applicationManagerParam;
    }

    /**
     * Loops forever. Each cycle retries failed loads before scanning, then sleeps in a finally
     * block, so even a failed cycle waits interval milliseconds before the next. An interrupt only
     * cuts a sleep short. Other exceptions are traced, and Errors are also reported through
     * Helper, before the loop continues.
     */
    public void run() {
      while(true) {
        try {
          try {
            if (manager.isAutoDeployedEnabled()) {
               applicationManager.retryAppsWithError();
               applicationManager.update();
            }
          } finally {
            Thread.sleep(applicationManager.interval);
          }
        } catch(InterruptedException ie) {
          //intended sleep interruption
        } catch(Exception e) {
          if (debugPoller.isEnabled())
            TraceHelper.trace("Error polling application directories",e);
        } catch(Throwable th) {
          if (debugPoller.isEnabled())
            TraceHelper.trace("Error polling application directories",th);
          Helper.error("Throwable while poller running",th);
        }
      }
    }
  }


  /**
   * Query that matches Application MBeans whose FullPath names the same file as the one given.
   */
  static class ApplicationQuery implements QueryExp {

    private static final long serialVersionUID = -2184433877049122323L;
    MBeanServer server;
    File file;

    ApplicationQuery(File f) {
       file = f;
    }

    /**
     * Returns true only for a WebLogicObjectName whose FullPath canonically equals the target
     * file. Attribute errors are reported and count as no match.
     */
    public boolean apply(ObjectName name) throws BadStringOperationException,
                                                 BadBinaryOpValueExpException,
                                                 BadAttributeValueExpException,
                                                 InvalidApplicationException {

       if (name instanceof WebLogicObjectName) {
          WebLogicObjectName abx = (WebLogicObjectName) name;
          try {
              // Read from the server given through setMBeanServer.
              String path = (String)server.getAttribute(abx, "FullPath");

              if (path != null) {

                 // Both paths go through RootDirectory.apply and then canonicalization, so
                 // different spellings of one file, such as ones with .. segments, compare equal.
                 File f1 = RootDirectory.apply(path);
                 File f2 = RootDirectory.apply(file.toString());

                 try {
                    if (debugAppManager.isEnabled())
                      TraceHelper.trace("comparing ", f1.getCanonicalPath(), " to ",f2.getCanonicalPath());
                    // An IOException from canonicalizing counts as no match.
                    if (f1.getCanonicalPath().equals(
                              f2.getCanonicalPath())) {
                       if (debugAppManager.isEnabled())
                          TraceHelper.trace("Found a match...");
                       return true;
                    }
                 } catch (IOException ioe) {}
              }
          } catch (MBeanException mbe) {
                  Helper.error("Error: ", mbe);
          } catch (AttributeNotFoundException anfe) {
                  Helper.error("Error: ", anfe);
          } catch (ReflectionException re) {
                  Helper.error("Error: ", re);
          } catch (InstanceNotFoundException inf) {
                  Helper.error("Error: ", inf);
          } catch (InvalidAttributeValueException iave) {
          }
       }
       return false;
    }

    public void setMBeanServer(MBeanServer mbs) {
       server = mbs;
    }

  }

  /**
   * Backoff state for one failed application: a load is attempted when pollerCounter reaches
   * retries squared, with both counters starting at 1.
   */
  class RetryInfo {

    int retries=1;
    int pollerCounter=1;

    public RetryInfo() {};

    public boolean doLoad() {

       // Example: at retries 3 the load waits until the counter reaches 9.
       int retryValue = retries*retries;

       if (pollerCounter == retryValue)
          return true;
       return false;

    }

   public int getPollerCounter() { return pollerCounter; }
   public int getRetries() { return retries; }

   public void incPollerCounter() { pollerCounter++; }
   /**
    * Restarting the counter at 1 makes the next wait last retries squared passes.
    */
   public void incRetries() { retries++; pollerCounter=1; }
  }
}
