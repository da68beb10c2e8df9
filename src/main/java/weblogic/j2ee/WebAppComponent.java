package weblogic.j2ee;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import weblogic.management.UndeploymentException;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.configuration.WebServerMBean;
import weblogic.servlet.internal.HttpServer;
import weblogic.servlet.internal.WebService;
import weblogic.utils.PlatformConstants;
import weblogic.utils.classloaders.ChangeAwareClassLoader;
import weblogic.utils.classloaders.MultiClassFinder;

/**
 * Web module loaded on a set of web servers. deployedWebServers records where it is currently
 * loaded.
 */
public class WebAppComponent extends Component implements PlatformConstants {
    private ChangeAwareClassLoader cl;

    Set deployedWebServers = new HashSet();

    WebAppComponent(Application app, WebAppComponentMBean mb)
            throws weblogic.management.DeploymentException {
        super(app, mb);
    }

    /**
     * Brings the deployment in line with the MBean's targets, and servers on both lists are left
     * alone. For example, if it is deployed on {A,B} and the targets are {B,C}, it unloads A and
     * loads C.
     */
    public void deploy() throws weblogic.management.DeploymentException {
        WebAppComponentMBean wm = (WebAppComponentMBean) mbean;

        /*
         * get the list of web server mbeans we're supposed to be deployed on
         */
        Set currentWebServers = new HashSet();
        WebServerMBean servers[] = wm.getWebServers();

        for (int i = 0; i < servers.length; i++)
            currentWebServers.add(servers[i]);

        /*
         * Create a new set with the servers we're currently deployed on
         */
        Set stale = new HashSet(deployedWebServers);

        /*
         * Remove the current servers, leaving behind the servers we're
         * currently deployed to that we shouldn't be any more
         */
        stale.removeAll(currentWebServers);

        /*
         * Remove the servers we're currently deployed on, leaving behind the
         * web servers that need the apps deployed to them
         */
        currentWebServers.removeAll(deployedWebServers);

        for (Iterator iter = stale.iterator(); iter.hasNext();) {
            WebServerMBean server = (WebServerMBean) iter.next();
            WebService.getHttpServer(server.getName()).unloadWebApp(wm);
            deployedWebServers.remove(server);
        }

        for (Iterator iter = currentWebServers.iterator(); iter.hasNext();) {
            WebServerMBean server = (WebServerMBean) iter.next();
            HttpServer httpServer = WebService
                .getHttpServer(server.getName());

            // A server with no HttpServer is skipped and not recorded, so the next deploy tries it
            // again.
            if (httpServer != null) {
                httpServer.loadWebApp(wm, this.path.toString(), this);
                deployedWebServers.add(server);
            }
        }
    }

    protected ClassLoader getClassLoader() {
        return this.cl;
    }

    /**
     * Each call builds a new loader over a copy of finder, parented to the application's loader,
     * and clears dependencyClassLoaders.
     */
    public ChangeAwareClassLoader reload() {
        boolean preferWebInfClasses = ((WebAppComponentMBean) this.mbean)
                .isPreferWebInfClasses();
        this.cl = new ChangeAwareClassLoader(
                new MultiClassFinder(this.finder), preferWebInfClasses,
                this.application.getClassLoader());
        this.cl.setAnnotation(this.application.getName() + "@"
                + this.getName());

        this.dependencyClassLoaders.clear();

        return this.cl;
    }

    public void undeploy() throws UndeploymentException {
        WebAppComponentMBean wm = (WebAppComponentMBean) this.mbean;

        /*
         * Iterate over a copy of deployedWebServers
         * to prevent concurrent modification errors.
         */
        Iterator servers = new HashSet(deployedWebServers).iterator();

        // A server is removed from the set only after its unloadWebApp returns.
        while (servers.hasNext()) {
            WebServerMBean server = (WebServerMBean) servers.next();
            WebService.getHttpServer(server.getName()).unloadWebApp(wm);
            deployedWebServers.remove(server);
        }

        // getClassLoader returns null until reload runs again.
        this.cl = null;
    }
}
