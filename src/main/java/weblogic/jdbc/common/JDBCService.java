package weblogic.jdbc.common;

import javax.naming.NamingException;

import weblogic.common.internal.LogOutputStream;
import weblogic.common.internal.ResourceAllocator;
import weblogic.jdbc.common.internal.ConnectionPool;
import weblogic.management.DeploymentException;
import weblogic.management.UndeploymentException;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.JDBCMultiPoolMBean;
import weblogic.management.internal.DeploymentHandler;
import weblogic.management.internal.DeploymentHandlerHome;
import weblogic.server.Server;
import weblogic.server.ServerService;

/**
 * The server's JDBC service: starts the connection pools and then the multipools targeted at
 * this server in its configuration, and binds the JdbcServices API ("weblogic.jdbc.JdbcServices")
 * for remote clients. Pools targeted at the server later (such as those made by createPool) are
 * started when they are deployed to it. Shutdown stops the pools.
 */
public final class JDBCService implements ServerService, DeploymentHandler {
  private final LogOutputStream log = new LogOutputStream("JDBC");
  private ConnectionPool jdbcServices;

  public void initialize() {
    DeploymentMBean[] deployments = Server.getConfig().getDeployments();
    for (int pass = 0; pass < 2; pass++) {
      for (int i = 0; deployments != null && i < deployments.length; i++) {
        boolean pool = deployments[i] instanceof JDBCConnectionPoolMBean;
        boolean multi = deployments[i] instanceof JDBCMultiPoolMBean;
        if ((pass == 0 && !pool) || (pass == 1 && !multi)) continue;
        try {
          String resp = ConnectionPool.startup(deployments[i]);
          if (resp != null) log.info(resp);
        } catch (Exception e) {
          log.error("Cannot start connection pool " + deployments[i].getName() + ": " + e.getMessage(), e);
        }
      }
    }
    try {
      jdbcServices = new ConnectionPool();
    } catch (NamingException e) {
      log.error("Cannot bind weblogic.jdbc.JdbcServices", e);
    }
    DeploymentHandlerHome.addDeploymentHandler(this);
  }

  public void addDeployment(DeploymentMBean mbean) throws DeploymentException {
    if (!(mbean instanceof JDBCConnectionPoolMBean || mbean instanceof JDBCMultiPoolMBean)) return;
    try {
      if (ConnectionPool.ws().fetch(mbean.getName()) != null) return;
      String resp = ConnectionPool.startup(mbean);
      if (resp != null) log.info(resp);
    } catch (Exception e) {
      throw new DeploymentException(e);
    }
  }

  public void removeDeployment(DeploymentMBean mbean) throws UndeploymentException {
    if (!(mbean instanceof JDBCConnectionPoolMBean || mbean instanceof JDBCMultiPoolMBean)) return;
    ResourceAllocator ra = ResourceAllocator.getPool(mbean.getName());
    if (ra != null) ra.shutdown();
    ConnectionPool.dropPoolFromWorkspace(mbean.getName());
  }

  public void suspend() {
  }

  public void shutdown() {
    DeploymentHandlerHome.removeDeploymentHandler(this);
    DeploymentMBean[] deployments = Server.getConfig().getDeployments();
    for (int i = 0; deployments != null && i < deployments.length; i++) {
      ResourceAllocator ra = ResourceAllocator.getPool(deployments[i].getName());
      if (ra != null) {
        ra.shutdown();
        ConnectionPool.dropPoolFromWorkspace(deployments[i].getName());
      }
    }
  }
}
