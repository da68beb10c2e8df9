/*
 * Keeps the set of DeploymentMBeans a server or web server target should host and, on managed
 * servers, brings the actually deployed set in line with it through the registered
 * DeploymentHandlers. Names arrive through addDeployment, removeDeployment or setDeployments and
 * are stored in the "Deployments" attribute, or "WebDeployments" when the target is a WebServer;
 * only non-admin, non-localizing targets resolve and deploy the bean. updateDeployments diffs the
 * configured set against deployedDeployments, sorts additions with deploymentComparator, deploys
 * them and then undeploys the stale ones. Startup classes run once per target, and web deployments
 * targeted at a server are handed to that server's web server.
 */
package weblogic.management.mbeans.custom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;

import weblogic.management.Admin;
import weblogic.management.DeploymentException;
import weblogic.management.DistributedManagementException;
import weblogic.management.UndeploymentException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.StartupClassMBean;
import weblogic.management.configuration.WebDeploymentMBean;
import weblogic.management.configuration.WebServerMBean;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.DeploymentHandler;
import weblogic.management.internal.DeploymentHandlerHome;
import weblogic.t3.srvr.FatalStartupException;
import weblogic.t3.srvr.StartupClassRunner;
import weblogic.t3.srvr.T3Srvr;
import weblogic.t3.srvr.T3SrvrLogger;
import weblogic.utils.Debug;

/**
* <code>DeploymentTarget</code> is the common base for targets that deployments
* can be placed on, such as servers and web servers.
*
* It maintains the "Deployments" (or, for web servers, "WebDeployments")
* attribute and forwards added and removed deployments to the registered
* deployment handlers.
*/

public class DeploymentTarget extends ConfigurationMBeanImpl {

	private static final long serialVersionUID = -4010072058430124247L;
	/**
	 * Switches on the Debug.say tracing in the comparator and the update paths.
	 */
	private static boolean debug = false;
    /**
     * Read by the non-web paths for the server's own and cluster deployments and its web server;
     * it must be set before those paths run.
     */
    protected ServerMBean server;
    /**
     * Supplies the configured web deployments for updateWebDeployments.
     */
    protected WebServerMBean webServer;
    private static final WebLogicObjectName[] EMPTY_DEPLOYMENTS =
        new WebLogicObjectName[0];

    // lazily resolved classes used to build DEPLOYMENT_ORDER
    static Class jdbcConnectionPoolMBeanClass;
    static Class jdbcMultiPoolMBeanClass;
    static Class jdbcDataSourceMBeanClass;
    static Class jdbcTxDataSourceMBeanClass;
    static Class jmsConnectionFactoryMBeanClass;
    static Class jmsServerMBeanClass;
    static Class connectorComponentMBeanClass;
    static Class mailSessionMBeanClass;
    static Class startupClassMBeanClass;
    static Class ejbComponentMBeanClass;
    static Class webAppComponentMBeanClass;

    /**
     * An entry's index is its rank: types earlier in the array deploy first, so JDBC connection
     * pools precede EJB components, which precede web app components. Each class is loaded at
     * class initialization, and a missing one surfaces as NoClassDefFoundError.
     */
    private static final Class[] DEPLOYMENT_ORDER = {
        jdbcConnectionPoolMBeanClass == null ? (jdbcConnectionPoolMBeanClass = 
		classForName ("weblogic.management.configuration.JDBCConnectionPoolMBean")) : 
		jdbcConnectionPoolMBeanClass,
        jdbcMultiPoolMBeanClass == null ? (jdbcMultiPoolMBeanClass = 
		classForName ("weblogic.management.configuration.JDBCMultiPoolMBean")) : 
		jdbcMultiPoolMBeanClass,
        jdbcDataSourceMBeanClass == null ? (jdbcDataSourceMBeanClass = classForName 
		("weblogic.management.configuration.JDBCDataSourceMBean")) :
		jdbcDataSourceMBeanClass,
        jdbcTxDataSourceMBeanClass == null ? (jdbcTxDataSourceMBeanClass = classForName  
		("weblogic.management.configuration.JDBCTxDataSourceMBean")) :
		jdbcTxDataSourceMBeanClass ,
        jmsConnectionFactoryMBeanClass == null ? (jmsConnectionFactoryMBeanClass =
		classForName("weblogic.management.configuration.JMSConnectionFactoryMBean")) : 
		jmsConnectionFactoryMBeanClass,
        jmsServerMBeanClass == null ?  (jmsServerMBeanClass = classForName 
		("weblogic.management.configuration.JMSServerMBean")) :
		jmsServerMBeanClass,
        connectorComponentMBeanClass == null ? (connectorComponentMBeanClass = classForName
		("weblogic.management.configuration.ConnectorComponentMBean")) : 
		connectorComponentMBeanClass,
        mailSessionMBeanClass == null ? (mailSessionMBeanClass = 
		classForName("weblogic.management.configuration.MailSessionMBean")) : 
		mailSessionMBeanClass ,
        startupClassMBeanClass  == null ? (startupClassMBeanClass = 
		classForName("weblogic.management.configuration.StartupClassMBean")) :
		startupClassMBeanClass,
		ejbComponentMBeanClass == null ? (ejbComponentMBeanClass = classForName
		("weblogic.management.configuration.EJBComponentMBean")) : 
		ejbComponentMBeanClass,
		webAppComponentMBeanClass == null ? (webAppComponentMBeanClass = 
		classForName("weblogic.management.configuration.WebAppComponentMBean")) :
		webAppComponentMBeanClass
    };

    /**
     * Beans that at least one handler accepted; the update methods diff against this set, and
     * addDeployment uses it to refuse a second deployment of the same bean.
     */
    protected Set deployedDeployments = new HashSet();

    // the applications that have been deployed on this
    // targets
    private Set applications = new HashSet();

    /**
     * The first DEPLOYMENT_ORDER type matching either object decides. For example, a JDBC
     * connection pool against an EJB component matches at index 0 for the first object only,
     * giving -1. Two EJB components with deploymentOrder 5 and 3 both match the same entry, so the
     * loop breaks with 0 and the fallback gives 1. Objects matching no listed type also fall back
     * to deploymentOrder.
     */
    public static Comparator deploymentComparator = new Comparator() {
        public int compare(Object o1, Object o2) {
            int result = 0;
            // first compare the order within DEPLOYMENT_ORDER
            int i = 0;
            while ( i < DEPLOYMENT_ORDER.length) {
                boolean a = DEPLOYMENT_ORDER[i].isAssignableFrom(o1.getClass());
                boolean b = DEPLOYMENT_ORDER[i].isAssignableFrom(o2.getClass());
                // Both objects share the earliest matching type, so type rank cannot separate
                // them.
                if (a && b) {
                    break;
                } else if (a) {
                    result = -1;   // a before b
                    if (debug) {
                        Debug.say(
                            ((DeploymentMBean) o1).getName() +
                            " class before " +
                            ((DeploymentMBean) o2).getName());
                    }
                    break;
                } else if (b) {
                    result = 1;
                    if (debug) {
                        Debug.say(
                            ((DeploymentMBean) o2).getName() +
                            " class before " +
                            ((DeploymentMBean) o1).getName());
                    }
                    break;
                } else {
                   i++;
                }
            }

            // if we couldn't distinguish the types by DEPLOYMENT_ORDER,
            // compare deploymentOrder attributes
            if ( result == 0) {
                int a = ((DeploymentMBean) o1).getDeploymentOrder();
                int b = ((DeploymentMBean) o2).getDeploymentOrder();
                // Equal deploymentOrder values leave 0, and Collections.sort is stable, so such
                // beans keep their list order.
                if ( a < b ) result = -1;
                if ( b < a ) result = 1;
            }
            if ( debug) {
                if ( result == -1) {
                    Debug.say(
                        ((DeploymentMBean) o1).getName() +
                        " before " +
                        ((DeploymentMBean) o2).getName());
                }

                if ( result == 1) {
                    Debug.say(
                        ((DeploymentMBean) o1).getName() +
                        " after " +
                        ((DeploymentMBean) o2).getName());
                }
            }

            return result;
        }
    };

    // set once the startup classes have been run for this target
    private boolean startClassRun = false;

    public DeploymentTarget(String name) {
        super(name);
    }

    // --------------------------------------------------
    // DeploymentMBean creation and removal
    // --------------------------------------------------

    /**
    * addDeployment() delegates the work of concreteDeploymentTarget-specific
    * addition of deployments to the addDeployment(DeploymentMBean)
    * method, but ensures that the new WebLogicObjectNames is
    * included in the "Deployments" attribute before delegation
    */
    public boolean addDeployment(WebLogicObjectName name)
    throws 	MBeanException,
        DeploymentException,
        InvalidAttributeValueException,
        AttributeNotFoundException,
        DistributedManagementException {

        // add the new name to the appropriate set
        boolean changeOccurred =
            add( isWeb() ? "WebDeployments" : "Deployments", name);

        // don't take any actions if there was no change
        if (!changeOccurred) return false;

        if(debug) {
            Debug.say("adding deployment "+name+" to "+ objectName +
                "(localizing: "+localizing+")");
        }

        // only managed servers that are not localizing deploy the bean
        if ( !isAdmin() && !localizing) {
            // The name is resolved through the local MBean home, and a missing instance is
            // reported as an invalid attribute value.
            try {
                return addDeployment (
                    (DeploymentMBean) Admin.getMBeanHome().getMBean(name) 
                );
            } catch (InstanceNotFoundException e) {
                throw new InvalidAttributeValueException(name + " not found");
            }
        }
        // On the admin server or while localizing, only the attribute changes and nothing is
        // deployed.
        return true;
    }

    /**
    * Deploys the given DeploymentMBean through all deployment handlers
    * and records it in the deployments attribute.
    */
    protected boolean addDeployment(DeploymentMBean bean)
    throws DeploymentException, DistributedManagementException, InvalidAttributeValueException {
        // see if the bean has already been deployed -- don't do this the
        // second time!
        if (deployedDeployments.contains(bean)) {
            // A bean already in deployedDeployments is not deployed again.
            return false;
        }

        // The first startup class bean runs all startup classes for this target (before
        // application deployments); later ones return true at once. These beans never enter
        // deployedDeployments, so each update passes them here again, where startClassRun makes
        // them no-ops.
        if (bean instanceof StartupClassMBean) {
            if (startClassRun) {
                return true;
            }

            runStartupClasses(true);
            startClassRun = true;
            return true;
        }

        // WebDeployments are put into the server's webserver
        if (!isWeb()
            && (bean instanceof WebDeploymentMBean)) {
            ((WebDeploymentMBean)bean).addWebServer(server.getWebServer());

            // Without a web server, only the addWebServer call is made and success is reported.
            if (server.getWebServer() == null) {
                return true;
            }

            // Web deployments reach the web server's own target and are not recorded in this
            // server's deployedDeployments.
            return server.getWebServer().addWebDeployment((WebDeploymentMBean) bean);
        }

        // skip components whose application failed to load
        if (bean instanceof ComponentMBean &&
            ((ComponentMBean) bean).getApplication().getLoadError() != null) {
            // Components whose application has a load error are skipped without contacting any
            // handler.
            return false;
        }

        // Every handler receives the bean, which is recorded after the first handler that
        // succeeds. A DeploymentException stops the loop and propagates, while other exceptions
        // are wrapped in one; handlers earlier in the iteration keep the bean deployed.
        Iterator iter = DeploymentHandlerHome.getDeploymentHandlers();
        while (iter.hasNext()) {
            try {
                ((DeploymentHandler)iter.next()).addDeployment(bean);
                deployedDeployments.add(bean);
            } catch (DeploymentException d) {
				throw d;
						
            } catch (Exception e) {
                e.printStackTrace();
                throw new DeploymentException(e);
            }
        }

        try {
            // Failures of the attribute update are treated as impossible and turned into an
            // AssertionError.
            add( isWeb() ? "WebDeployments" : "Deployments", bean.getObjectName() );
        }
        catch ( AttributeNotFoundException e) {
            throw new weblogic.utils.AssertionError();
        }
        catch ( InvalidAttributeValueException e2) {
            throw new weblogic.utils.AssertionError();
        }
        catch (MBeanException e3) {
            throw new weblogic.utils.AssertionError();
        }

        return true;
    }

    /**
    * Adds each deployment in list order. Failures are ignored except for
    * DistributedManagementExceptions, of which the last one is rethrown
    * after all deployments have been tried.
    */
    private void addDeployments(List deployments)
    throws DistributedManagementException
    {
        DistributedManagementException fromAdd = null;
        Iterator iter = deployments.iterator();
        while (iter.hasNext())
        {
            try {
                addDeployment( (DeploymentMBean) iter.next() );
            }
            catch (Throwable e) {
                // Only the most recent DistributedManagementException is kept, and all other
                // failures are dropped, so the remaining deployments are still attempted.
                if ( e instanceof DistributedManagementException )
                    fromAdd = (DistributedManagementException) e;
            }
        }

        if ( fromAdd != null )
            throw fromAdd;
    }

    /**
     * Unlike the List overload, this only collects beans into the set and deploys nothing; beans
     * present on both server and cluster collapse to one entry.
     */
    private static void addDeployments (DeploymentMBean[] addItems, Set current) {
        for (int i = 0; i < addItems.length; i++) {
            current.add(addItems[i]);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so it can be called from the
     * DEPLOYMENT_ORDER initializer.
     */
    static Class classForName (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException _e) {
            throw new NoClassDefFoundError(_e.getMessage());
        }
    }

    /**
     * Debug-only listing of the sorted additions; a bean that fails to report its details is
     * logged without stopping the listing.
     */
    private void dumpDeployments(List d) {
        Iterator iter = d.iterator();
        while(iter.hasNext()) {
            try {
                DeploymentMBean dM = (DeploymentMBean) iter.next();
                Debug.say("Name: " + dM.getName() + 
                    ", type: " + dM.getType() + 
                    ", order = " + dM.getDeploymentOrder());
            } catch (Exception e) {
                Debug.say("Error accessing DeploymentMBean");
                e.printStackTrace();
            }
        }
    }

    /**
     * Decides which attribute is used and whether web deployments are forwarded to a server's web
     * server.
     */
    private boolean isWeb() {
        return (this instanceof WebServer);
    }

    // --------------------------------------------------
    // DeploymentMBean creation and removal
    // --------------------------------------------------
    /**
    * Removes the given name from the deployments attribute and, on a
    * managed server, undeploys the corresponding DeploymentMBean.
    */
    public boolean removeDeployment(WebLogicObjectName name)
    throws 	MBeanException,
        UndeploymentException,
        InvalidAttributeValueException,
        AttributeNotFoundException,
        DistributedManagementException {

        // remove the name from the appropriate set
        boolean changeOccurred =
            remove(isWeb() ? "WebDeployments" : "Deployments", name);

        // don't take any actions if there was no change
        if (!changeOccurred) return false;

        // delegate to removeDeployment(DeploymentMBean)
        if ( !isAdmin() && !localizing) {
            // As with addDeployment, only non-admin, non-localizing targets undeploy, and a
            // missing instance becomes an invalid attribute value.
            try {
                if( debug ) {
                    Debug.say("removing deployment "+name+" from "+ objectName );
                }

                return removeDeployment(
                (DeploymentMBean) Admin.getMBeanHome().getMBean(name));
            } catch (InstanceNotFoundException e) {
                throw new InvalidAttributeValueException(name + " not found");
            }
        }
        return true;
    }

    /**
    * Undeploys the given DeploymentMBean through all deployment handlers
    * and removes it from the deployments attribute.
    */
    protected boolean removeDeployment(DeploymentMBean bean)
    throws UndeploymentException, DistributedManagementException {
        // WebDeployments use the server's webServer
        if (!isWeb()
            && (bean instanceof WebDeploymentMBean)) {
            ((WebDeploymentMBean)bean).removeWebServer(server.getWebServer());

            // Without a web server, only the removeWebServer call is made and success is reported.
            if (server.getWebServer() == null) {
                return true;
            }

            return server.getWebServer().removeWebDeployment((WebDeploymentMBean) bean);
        }

        // Unlike deployment, handler failures do not stop the loop. UndeploymentException is
        // ignored and other exceptions are printed. The bean leaves deployedDeployments after any
        // handler succeeds, so if all handlers fail it stays and the next update tries again.
        Iterator iter = DeploymentHandlerHome.getDeploymentHandlers();
        while (iter.hasNext()) {
            try {
                ((DeploymentHandler)iter.next()).removeDeployment(bean);
                deployedDeployments.remove(bean);
            } catch (UndeploymentException u) {
                // ignored
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        try {
            return remove( isWeb() ? "WebDeployments" : "Deployments", bean.getObjectName() );
        }
        catch ( AttributeNotFoundException e) {
            throw new weblogic.utils.AssertionError();
        }
        catch ( InvalidAttributeValueException e2) {
            throw new weblogic.utils.AssertionError();
        }
        catch (MBeanException e3) {
            throw new weblogic.utils.AssertionError();
        }
    }

    /**
     * An UndeploymentException skips that bean only; a DistributedManagementException propagates
     * and leaves the remaining beans in place.
     */
    private void removeDeployments( Set removeItems )
    throws DistributedManagementException {
        Iterator iter = removeItems.iterator();
        while(iter.hasNext()) {
            try {
                removeDeployment((DeploymentMBean) iter.next());
            }
            catch(UndeploymentException e) {

            }
        }
    }

    /**
    * Run the list of startup classes on this server.
    * If the startup classes report a FatalStartupException
    * the server configuration is stopped.
    */
    private void runStartupClasses (boolean runBeforeAppDeployments) {
        // The runner executes on its own thread, but the caller waits on join, so the call blocks
        // until the startup classes finish. Only a FatalStartupException stops the server
        // configuration.
        StartupClassRunner runner =
            new StartupClassRunner(weblogic.server.Server.getConfig(),
            T3Srvr.getT3Srvr().getLog());
        runner.setRunBeforeAppDeployments(runBeforeAppDeployments);
        Thread thread = new Thread(runner);
        thread.start();
        try
        { thread.join(); }
        catch (InterruptedException ie) {}
        if (runner.getFatalException() instanceof FatalStartupException) {
            // Shutdown the server
            T3SrvrLogger
                .logShutdownFromFatalException(runner.getFatalException());
            weblogic.server.Server.getConfig().stop();
        }
    }

    // --------------------------------------------------------------------
    // all DeploymentTargets maintain the set of DeploymentMBeans that
    // are to be deployed to this object
    // --------------------------------------------------------------------

    /**
    * Sets the deployments attribute for this DeploymentTarget and, when
    * not running on the admin server, brings the deployed set up to date.
    *
    */

    public void setDeployments ( WebLogicObjectName[] names )
    throws MBeanException, DistributedManagementException, InvalidAttributeValueException {
        // The attribute is replaced wholesale; the admin server only stores it.
        valuesPut(isWeb() ? "WebDeployments" : "Deployments", names);

        if ( !isAdmin() ) updateDeployments();
    }

    /**
     * Web targets use the synchronized updateWebDeployments; server targets lock this object only
     * once Admin.isFinished() reports true, and before that they update without the lock.
     */
    public void updateDeployments()
    throws DistributedManagementException {
        if (isWeb()) {
            updateWebDeployments();
        } else {
            if(!Admin.isFinished()) {
                updateServerDeployments();
            } else {
                synchronized(this) {
                    updateServerDeployments();
                }
            }
        }
    }

    private void updateServerDeployments()
    throws DistributedManagementException
    {
        // Example: server deployments {A, B}, cluster deployments {C} and deployed {B, D} give
        // removals {D} and additions [A, C], sorted by deploymentComparator. Additions run before
        // removals.
        HashSet currentDeployments = new HashSet();
        // add server deployments
        addDeployments(server.getDeployments(), currentDeployments);
        if(server.getCluster() != null) {
            addDeployments(server.getCluster().getDeployments(),
                currentDeployments);
        }
        Set removeDeployments = new HashSet(deployedDeployments);
        removeDeployments.removeAll(currentDeployments);
        List addDeployments = new ArrayList(currentDeployments);
        addDeployments.removeAll(deployedDeployments);
        Collections.sort(addDeployments, deploymentComparator);
        if (debug) {
            Debug.say("Ordered deployments:");
            dumpDeployments(addDeployments);
        }
        // Each phase's exception is caught so that removals still run after failed additions.
        DistributedManagementException addExp = null;
        try {
            addDeployments(addDeployments);
        } catch (DistributedManagementException e) {
            addExp = e;
        }
        DistributedManagementException removeExp = null;
        try {
            removeDeployments(removeDeployments);
        } catch (DistributedManagementException e) {
            removeExp = e;
        }
        // When both phases fail, the removal exceptions are merged into the addition exception so
        // one throw reports both.
        if (addExp != null && removeExp != null) {
            // exception destined to be thrown
            addExp.getExceptions().addAll(removeExp.getExceptions());
        }
        if (addExp != null) {
            throw addExp;
        }
        // a failed removal alone is reported as well
        if (removeExp != null) {
            throw removeExp;
        }
    }

    /**
     * Same diff as updateServerDeployments, limited to the web server's own deployments; a
     * DistributedManagementException from the additions propagates before any removal runs.
     */
    public synchronized void updateWebDeployments()
    throws DistributedManagementException
    {
        HashSet currentDeployments = new HashSet();
        addDeployments(webServer.getWebDeployments(), currentDeployments);
        Set removeDeployments = new HashSet(deployedDeployments);
        removeDeployments.removeAll(currentDeployments);
        List addDeployments = new ArrayList(currentDeployments);

        addDeployments.removeAll(deployedDeployments);
        Collections.sort(addDeployments, deploymentComparator);
        if (debug) {
            Debug.say("Ordered deployments:");
            dumpDeployments(addDeployments);
        }
        addDeployments(addDeployments);

        removeDeployments(removeDeployments);
    }
}
