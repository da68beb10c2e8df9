package weblogic.j2ee;

import java.util.HashSet;
import java.util.Set;

import weblogic.logging.LogOutputStream;
import weblogic.management.configuration.RMCFactoryMBean;

/**
 * Keeps the resource manager connection factories deployed on this server. Deploying one that is
 * already deployed, or undeploying one that is not, changes nothing.
 */
class RMCFactoryDeployer {

  private final LogOutputStream log;
  private final Set deployed = new HashSet();

  RMCFactoryDeployer(LogOutputStream log) {
    this.log = log;
  }

  synchronized void deployRMCFactory(RMCFactoryMBean mbean) {
    if (deployed.add(mbean.getName()))
      log.info("Deployed resource manager connection factory " + mbean.getName());
  }

  synchronized void undeployRMCFactory(RMCFactoryMBean mbean) {
    if (deployed.remove(mbean.getName()))
      log.info("Undeployed resource manager connection factory " + mbean.getName());
  }
}
