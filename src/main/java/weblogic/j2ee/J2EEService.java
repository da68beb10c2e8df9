/*
 * Server service that turns management deployment events into deployments of J2EE applications,
 * their components and resource connector factories. The server calls initialize to create the
 * log, read the server configuration and build the RMCFactoryDeployer, then calls start to
 * register this object as a deployment handler. After that, addDeployment and removeDeployment
 * receive single MBeans, while deployApplication, refreshApplication and undeployApplication work
 * on whole applications. Live Application objects are looked up in and stored through
 * ApplicationManager, keyed by their ApplicationMBean; only the deploy paths create one when none
 * exists. Errors are logged through J2EELogger and rethrown as management deployment or
 * undeployment exceptions.
 */
package weblogic.j2ee;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import weblogic.logging.LogOutputStream;
import weblogic.management.Admin;
import weblogic.management.UndeploymentException;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.RMCFactoryMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.configuration.WebDeploymentMBean;
import weblogic.management.configuration.WebServerMBean;
import weblogic.management.internal.DeploymentHandler;
import weblogic.management.internal.DeploymentHandlerHome;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.server.Server;
import weblogic.server.ServerService;
import weblogic.utils.PlatformConstants;

public class J2EEService implements ServerService, PlatformConstants, DeploymentHandler {
    private static final boolean debug = false;

    /**
     * Shared instance returned by getJ2EEService. initialize overwrites it with the instance the
     * server actually initializes, so a lazily created instance can be replaced.
     */
    private static J2EEService singleton;

    private ServerMBean serverMBean;

    /**
     * Static so that getLog can hand the service's log to other classes in the package. It stays
     * null until initialize runs.
     */
    private static LogOutputStream log;

    /**
     * Created in initialize. addDeployment and removeDeployment dereference it for RMCFactoryMBean
     * events, so those events need initialize to have run first.
     */
    private RMCFactoryDeployer resFactories;

    public synchronized void addDeployment(DeploymentMBean dmb)
            throws weblogic.management.DeploymentException {
        ComponentMBean compbean = null;
        try {
            // A component is attached to its application's Application object, which is created
            // and registered on first use. MBeans that are neither ComponentMBean nor
            // RMCFactoryMBean are ignored without error.
            if (dmb instanceof ComponentMBean) {
                compbean = (ComponentMBean) dmb;
                ApplicationMBean app = compbean.getApplication();
                if (app != null) {
                    Application aobj = ApplicationManager.getApplication(app);
                    if (aobj == null) {
                        aobj = new Application(app);
                        ApplicationManager.addApplication(aobj);
                    }
                    aobj.addComponent(compbean);
                    J2EELogger.logInfoDeploymentResult(compbean.getName());
                } else {
                    // A component without an owning application cannot be placed, so it is
                    // rejected. The catch below logs this like any other deployment failure.
                    throw new weblogic.management.DeploymentException(
                            "null application for " + compbean);
                }
            } else if (dmb instanceof RMCFactoryMBean) {
                this.resFactories.deployRMCFactory((RMCFactoryMBean) dmb);
            }
        } catch (weblogic.management.DeploymentException ee) {
            // When the exception wraps a cause, the nested form of the message is logged with the
            // cause's text; otherwise the exception itself is logged. The original exception is
            // rethrown either way.
            Throwable nested = ee.getNested();
            if (nested == null) {
                J2EELogger.logErrorDeployingApplication(dmb.getName(),
                        ee.getMessage(), ee);
            } else {
                J2EELogger.logNestedErrorDeployingApplication(
                        dmb.getName(), ee.getMessage(), nested.toString());
            }
            throw ee;
        }
    }

    public void deployApplication(ApplicationMBean appBean)
            throws weblogic.management.DeploymentException {
        try {
            Application app = ApplicationManager.getApplication(appBean);
            if (app == null) {
                app = new Application(appBean);
                ApplicationManager.addApplication(app);
            }
            // Local components of this application are attached first. The application is deployed
            // only if it is not deployed already, so calling this again for a deployed application
            // just adds components and logs success.
            ComponentMBean[] comps = getLocalComponents(appBean);
            for (int i = 0; i < comps.length; i++)
                app.addComponent(comps[i]);
            if (!app.isDeployed())
                app.deploy();
            J2EELogger.logInfoDeploymentResult(appBean.getName());
        } catch (Exception ex) {
            Throwable th = null;
            // Exceptions wrapped by the RMI layer are unwrapped, so both the log and the thrown
            // exception describe the underlying cause.
            if (ex instanceof RemoteRuntimeException) {
                th = ((RemoteRuntimeException) ex).getNestedException();
            } else {
                th = ex;
            }
            J2EELogger.logErrorDeployingApplication(appBean.getName(), th
                    .getMessage(), th);
            if (th instanceof weblogic.management.DeploymentException) {
                Throwable nested = ((weblogic.management.DeploymentException) th)
                        .getNested();
                if (nested != null) {
                    J2EELogger.logNestedErrorDeployingApplication(appBean.getName(),
                            th.toString(), nested.toString());
                }
                // A DeploymentException is rethrown unchanged after its nested cause has also been
                // logged. Any other exception is wrapped in a new DeploymentException.
                throw (weblogic.management.DeploymentException) th;
            }
            throw new weblogic.management.DeploymentException(th);
        }
    }

    /**
     * Finds the web component by name inside its live Application and returns that component's
     * internal path. The application must already be registered with ApplicationManager.
     */
    public String getInternalPath(ApplicationMBean appMBean,
            WebAppComponentMBean webMBean) {
        Application app = ApplicationManager.getApplication(appMBean);
        Component comp = app.getComponent(webMBean.getName());
        return comp.getInternalPath();
    }

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls get the same
     * object.
     */
    public static synchronized J2EEService getJ2EEService() {
        if (singleton == null) {
            singleton = new J2EEService();
        }
        return singleton;
    }

    ComponentMBean[] getLocalComponents(ApplicationMBean dep) {

        // Matches are collected in a Set, so a component that is reachable both as a direct
        // deployment and through a web server's web deployments appears only once.
        Set comps = new HashSet();
        DeploymentMBean[] dbeans = Admin.getLocalServer().getDeployments();

        for (int i = 0; i < dbeans.length; i++) {
            // Web servers are not components themselves, so each web deployment they host is
            // checked against the application individually.
            if (dbeans[i] instanceof WebServerMBean) {
                WebDeploymentMBean[] wdms = ((WebServerMBean) dbeans[i])
                        .getWebDeployments();
                for (int j = 0; j < wdms.length; j++) {
                    if (((ComponentMBean) wdms[j]).getApplication().equals(dep))
                        comps.add(wdms[j]);

                }
            } else if (dbeans[i] instanceof ComponentMBean) {
                ComponentMBean temp = (ComponentMBean) dbeans[i];
                if (temp.getApplication().equals(dep)) {
                    comps.add(temp);
                }
            }
        }
        // Passing a pre-sized array to toArray yields a ComponentMBean[] rather than an Object[].
        // An application with no local components yields an empty array.
        ComponentMBean[] retVal = new ComponentMBean[comps.size()];
        retVal = (ComponentMBean[]) comps.toArray(retVal);
        return retVal;
    }

    static LogOutputStream getLog() {
        return log;
    }

    public void initialize() {
        // Replaces any instance created earlier by getJ2EEService, so later callers get the
        // initialized one.
        singleton = this;
        log = new LogOutputStream("J2EE");
        log.info("J2EE service initializing");
        serverMBean = Server.getConfig();
        DeployerImpl.initialize();
        // Built after the log is created, because the RMCFactoryDeployer is handed that log.
        resFactories = new RMCFactoryDeployer(log);
    }

    public void refreshApplication(ApplicationMBean appBean)
            throws weblogic.management.DeploymentException {
        try {
            Application app = ApplicationManager.getApplication(appBean);
            if (app == null) {
                // Refreshing requires an application that was deployed earlier. An unknown
                // application is reported as a DeploymentException and goes through the same
                // logging and rethrow path as other failures.
                throw new weblogic.management.DeploymentException(
                        "Error refreshing the application");
            } else
                app.refresh();
        } catch (Exception ex) {
            Throwable th = null;
            if (ex instanceof RemoteRuntimeException) {
                th = ((RemoteRuntimeException) ex).getNestedException();
            } else {
                th = ex;
            }
            J2EELogger.logErrorDeployingApplication(appBean.getName(), th
                    .getMessage(), th);
            if (th instanceof weblogic.management.DeploymentException) {
                Throwable nested = ((weblogic.management.DeploymentException) th)
                        .getNested();
                if (nested != null) {
                    J2EELogger.logNestedErrorDeployingApplication(appBean.getName(),
                            th.toString(), nested.toString());
                }
                throw (weblogic.management.DeploymentException) th;
            }
            throw new weblogic.management.DeploymentException(th);
        }
    }

    public synchronized void removeDeployment(DeploymentMBean dmb)
            throws UndeploymentException {
        ComponentMBean compbean = null;
        try {
            if (dmb instanceof ComponentMBean) {
                compbean = (ComponentMBean) dmb;
                ApplicationMBean app = compbean.getApplication();
                if (app != null) {

                    Application aobj = ApplicationManager.getApplication(app);
                    // If no live Application object exists, there is nothing to remove and the
                    // call returns silently.
                    if (aobj != null) {
                        aobj.removeComponent(compbean);
                        J2EELogger.logInfoUndeploymentResult(compbean
                                .getName());
                    }
                } else {
                    // Thrown inside the try block so that the catch logs it before rethrowing.
                    throw new UndeploymentException("null application for "
                            + compbean);
                }
            } else if (dmb instanceof RMCFactoryMBean) {
                this.resFactories.undeployRMCFactory((RMCFactoryMBean) dmb);
            }
        } catch (UndeploymentException e) {
            J2EELogger.logErrorUndeployingApplication(dmb.getName(), e
                    .getMessage(), e);
            throw e;
        }
    }

    public void shutdown() {
        try {
            // Undeploys each known application in turn. The catch lies outside the loop, so the
            // first exception ends the sweep and is discarded here; undeployApplication has
            // already logged it.
            Iterator iter = ApplicationManager.getAppNames();
            while (iter.hasNext()) {
                Application app = ApplicationManager
                        .getApplication((String) iter.next());
                undeployApplication(app.getApplication());
            }
        } catch (Exception e) {

        }
    }

    public synchronized void start() {
        // Registration with DeploymentHandlerHome is what lets deployment events reach
        // addDeployment and removeDeployment. RMCFactory events use resFactories, which initialize
        // creates.
        DeploymentHandlerHome.addDeploymentHandler(this);
    }

    /**
     * Suspending requires no action from this service.
     */
    public void suspend() {
    }

    public void undeployApplication(ApplicationMBean appBean)
            throws UndeploymentException {
        try {
            Application app = ApplicationManager.getApplication(appBean);
            // Undeploying an application that was never deployed does nothing.
            if (app == null) {
                return;
            } else {
                // The steps run in order: undeploy, delete the application's files, then drop it
                // from ApplicationManager. If undeploy throws, the later steps are skipped and the
                // application stays registered.
                app.undeploy();
                app.delete();
                ApplicationManager.removeApplication(app);
                J2EELogger.logInfoUndeploymentResult(appBean.getName());
            }
        } catch (Exception ex) {
            Throwable th = null;
            if (ex instanceof RemoteRuntimeException) {
                th = ((RemoteRuntimeException) ex).getNestedException();
            } else {
                th = ex;
            }
            J2EELogger.logErrorUndeployingApplication(appBean.getName(), th
                    .getMessage(), th);
            // Unlike the deploy paths, this path does not log a nested cause separately.
            if (th instanceof UndeploymentException) {
                throw (UndeploymentException) th;
            }
            throw new UndeploymentException(th);
        }
    }

}
