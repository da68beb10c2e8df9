package weblogic.t3.srvr;

import weblogic.common.internal.LogOutputStream;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.ShutdownClassMBean;

/**
 * Runs the shutdown classes deployed on a server, each through its main(String[]) as
 * StartupClassRunner does; a failing one is logged and the others still run.
 */
public class ShutdownClassRunner implements Runnable {

  private final ServerMBean server;
  private final LogOutputStream log;

  public ShutdownClassRunner(ServerMBean server, LogOutputStream log) {
    this.server = server;
    this.log = log;
  }

  public void run() {
    DeploymentMBean[] deployments = server.getDeployments();
    if (deployments == null) return;
    for (int i = 0; i < deployments.length; i++) {
      if (!(deployments[i] instanceof ShutdownClassMBean)) continue;
      ShutdownClassMBean sc = (ShutdownClassMBean)deployments[i];
      try {
        StartupClassRunner.runClass(sc.getClassName(), sc.getArguments());
        log.info("Shutdown class " + sc.getName() + " (" + sc.getClassName() + ") ran");
      } catch (Throwable t) {
        log.error("Shutdown class " + sc.getName() + " failed", t);
      }
    }
  }
}
