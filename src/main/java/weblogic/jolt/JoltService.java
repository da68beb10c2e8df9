package weblogic.jolt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import weblogic.management.DeploymentException;
import weblogic.management.ManagementException;
import weblogic.management.UndeploymentException;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.JoltConnectionPoolMBean;
import weblogic.management.internal.DeploymentHandler;
import weblogic.management.internal.DeploymentHandlerHome;
import weblogic.management.runtime.JoltConnectionPoolRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.server.ServerService;

/**
 * The server's Jolt service: each Jolt connection pool targeted at this server gets its session
 * pool and its runtime MBean (JoltConnectionPoolRuntime, named after the pool), which resets the
 * pool; a pool that is no longer targeted here is closed and its runtime MBean goes.
 */
public final class JoltService implements ServerService, DeploymentHandler {

  /** The runtime MBeans of the pools started here, by pool name. */
  private final Map runtimes = new HashMap();

  public void initialize() {
    DeploymentHandlerHome.addDeploymentHandler(this);
  }

  public synchronized void addDeployment(DeploymentMBean mbean) throws DeploymentException {
    if (!(mbean instanceof JoltConnectionPoolMBean) || runtimes.containsKey(mbean.getName())) return;
    JoltConnectionPoolMBean pool = (JoltConnectionPoolMBean) mbean;
    try {
      Runtime runtime = new Runtime(new SessionPool(pool.getName(), pool.getPrimaryAddresses(),
        pool.getFailoverAddresses(), pool.getMinimumPoolSize(), pool.getMaximumPoolSize()));
      runtime.register();
      runtimes.put(pool.getName(), runtime);
    } catch (ManagementException e) {
      throw new DeploymentException("Cannot start the Jolt connection pool " + pool.getName(), e);
    }
  }

  public synchronized void removeDeployment(DeploymentMBean mbean) throws UndeploymentException {
    if (!(mbean instanceof JoltConnectionPoolMBean) || !runtimes.containsKey(mbean.getName())) return;
    try {
      ((Runtime) runtimes.remove(mbean.getName())).close();
    } catch (ManagementException e) {
      throw new UndeploymentException(e);
    }
  }

  public void suspend() {
  }

  public synchronized void shutdown() {
    DeploymentHandlerHome.removeDeploymentHandler(this);
    for (Iterator i = runtimes.values().iterator(); i.hasNext(); ) {
      try {
        ((Runtime) i.next()).close();
      } catch (ManagementException e) {
        // the server goes down anyway
      }
    }
    runtimes.clear();
  }

  /** The runtime MBean of a Jolt connection pool on this server. */
  static final class Runtime extends RuntimeMBeanDelegate implements JoltConnectionPoolRuntimeMBean {
    private final SessionPool pool;

    Runtime(SessionPool pool) throws ManagementException {
      super(pool.getName(), "JoltConnectionPoolRuntime");
      this.pool = pool;
    }

    /** Resets the pool's sessions; answers how many it holds again. */
    public int resetConnectionPool() {
      return pool.reset();
    }

    void close() throws ManagementException {
      unregister();
      pool.close();
    }
  }
}
