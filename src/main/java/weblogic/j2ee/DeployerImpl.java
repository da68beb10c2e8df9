/*
 * Deploys single EJB or web application files on this server and publishes itself in JNDI under
 * "weblogic.j2ee.Deployer". Each deploy creates an admin Application MBean named from the file's
 * path, attaches one component MBean whose URI is the file name, then loads, targets and marks the
 * application deployed. The application MBean is remembered by absolute path so that undeploy can
 * find and delete it later.
 */
package weblogic.j2ee;

import java.io.File;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanRegistrationException;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.logging.LogOutputStream;
import weblogic.management.Admin;
import weblogic.management.DistributedManagementException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.UndeploymentException;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.servlet.internal.WebService;

/**
 * The deployer implementation. 
 */
public class DeployerImpl implements Deployer {
    
    /**
     * Set by initialize so that repeated calls create and bind only one deployer.
     */
    private static boolean initialized = false;
    /**
     * Maps a file's absolute path to its Application MBean; undeploy reads and removes entries
     * here.
     */
    private Map map = new HashMap();
    private LogOutputStream log = new LogOutputStream("J2EE Deployer");
    
    /**
     * Creates a new deployer instance. This constructor adds an
     * instance of the deployer to the JNDI tree.
     */
    public DeployerImpl() {
	try {
	    Environment env = new Environment();
	    // Bindings are kept on this server rather than replicated, and missing intermediate
	    // contexts are created on bind.
	    env.setReplicateBindings(false);
	    env.setCreateIntermediateContexts(true);
	    env.getInitialContext().bind("weblogic.j2ee.Deployer",this);
	} catch (NamingException ne) {
	    // A failed bind is only logged, so the instance still exists but cannot be looked up.
	    log.error
	    ("******************* JNDI exception *********************",ne);
	}
    }
    
    /**
     * Deploys an EJB archive.
     */
    public void deployEJB(File file) throws RemoteException,
    ManagementException {
	// The EJB component gets the same mangled name as its application.
	initiateDeploy(file, mangle(file), "EJBComponent");
    }
    
    /**
     * Deploys a web application archive under the given context path.
     */
    public void deployWAR(File file, String contextPath)
    throws RemoteException, ManagementException {
	WebService ws = WebService.defaultHttpServer();
	ws.getServletContext(contextPath);
	
	// A web component is named by its context path instead of the mangled name.
	initiateDeploy(file,contextPath,"WebAppComponent");
    }
    
    public static synchronized void initialize() {
	if (initialized)
	    return;
	
	initialized = true;
	new DeployerImpl();
    }
    
    private void initiateDeploy(File file,
			String contextPath,
			String componentType)
			throws ManagementException {
	MBeanHome home = Admin.getAdminMBeanHome();
	ApplicationMBean app =
	(ApplicationMBean) home.createAdminMBean(mangle(file),
		    "Application");
	try {
	    // The parent directory plus the component URI (the file name) locate the archive.
	    app.setPath(file.getParent());
	    map.put(file.getAbsolutePath(),app);
	    ComponentMBean component =
	    (ComponentMBean) home.createAdminMBean(contextPath,
			componentType,
			Admin.getDomainName(),
			app);
	    component.setURI(file.getName());
	    app.addComponent(component);
	    // The component is added and the application loaded before the component is targeted and
	    // the application marked deployed.
	    app.load(false);
	    component.addTarget(Admin.getServer());
	    app.setDeployed(true);
	} catch (InvalidAttributeValueException iave) {
	    throw new ManagementException(iave);
	}
    }
    
    private static String mangle(File file) {
	// builds a name from a base-36 hash of the absolute path followed by the file name
	char[] path = file.getAbsolutePath().toCharArray();
	
	long hash = 0;
	for (int i=0;i<path.length;i++) {
	    // Long arithmetic wraps on long paths. For the path "ab": 97, then 129*97+98 = 12611,
	    // which is "9qb" in base 36.
	    hash = (129 * hash) + path[i];
	}
	return Long.toString(hash,36) + file.getName();
    }

    /**
     * Undeploy an archive
     * @param file the file to undeploy
     */
    public void undeploy(File file) throws RemoteException {
	// Files that were never deployed through this instance give a null app, which is reported
	// as a remote error.
	ApplicationMBean app = (ApplicationMBean) map.get(file.getAbsolutePath());
	// Only paths deployed through this instance can be undeployed.
	if (app == null) {
	    throw new RemoteException("Not deployed by this deployer: " + file.getAbsolutePath());
	}
	
	try {
	    if (app != null) {
		app.setDeployed(false);
	    }
	    
	    Admin.getMBeanHome().deleteMBean(app.getObjectName());
	    map.remove(file.getAbsolutePath());
	} catch (UndeploymentException ue) {
	    throw new RemoteException(ue.getMessage());
	} catch (DistributedManagementException dme) {
	    throw new RemoteException(dme.getMessage());
	} catch (weblogic.management.DeploymentException de) {
	    // These failures are treated as impossible here and raised as assertion errors rather than
	    // remote errors.
	    throw new weblogic.utils.AssertionError(de);
	} catch (InstanceNotFoundException re) {
	    throw new weblogic.utils.AssertionError(re);
	} catch (MBeanRegistrationException me) {
	    throw new RemoteException(me.getMessage());
	}
    }
    
}
