/*
 * Deploys and undeploys an EJB module that belongs to an application, handing the actual work to
 * the EJB 2.0 deployer. The class finder and class loader come from the owning application rather
 * than from this component.
 */
package weblogic.j2ee;

import weblogic.ejb20.EJBUnDeploymentException;
import weblogic.management.UndeploymentException;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.utils.PlatformConstants;
import weblogic.utils.classloaders.MultiClassFinder;

public class EJBComponent extends Component implements PlatformConstants {

	    EJBComponent(Application app, EJBComponentMBean mb) throws weblogic.management.DeploymentException
	    {
		super(app, mb); 
	    }

	    public void deploy()
		throws weblogic.management.DeploymentException
	    {
		Thread cur = Thread.currentThread();

		ClassLoader oldLoader = cur.getContextClassLoader();

		try {
		    // The deployer runs with the application's loader as the thread context loader, so
		    // code that resolves classes through the context loader sees the module's classes. The
		    // finally block restores the caller's loader even if deployment fails.
		    cur.setContextClassLoader(this.getClassLoader());

		    weblogic.ejb20.deployer.Deployer.deploy(this.name, this.getVirtualJarFile(),
			this.getAltDDFile(), this.getClassLoader(), (EJBComponentMBean) mbean);
		} finally {
		    cur.setContextClassLoader(oldLoader);
		}
	    }

	    protected MultiClassFinder getClassFinder()
	    {
		return this.application.getFinder();
	    }

	    protected ClassLoader getClassLoader()
	    {
		return this.application.getClassLoader();
	    }

	    public void undeploy()
		throws UndeploymentException
	    {
		try {
		    // The deployer identifies the module by the key "<component name>_<application name>".
		    // For example, component "orders" in application "shop" is undeployed as
		    // "orders_shop".
		    weblogic.ejb20.deployer.Deployer.undeploy(this.name + "_" + 
			this.app.getName());
		} catch (EJBUnDeploymentException ee) {
		    // Failures are logged under this component's name, then rethrown as a management
		    // UndeploymentException carrying the EJB exception's text.
		    J2EELogger.logErrorEJBUndeploymentException(name, ee);
		    throw new UndeploymentException("Undeploy error: "
			+ ee);
		}
	    }
    

}
