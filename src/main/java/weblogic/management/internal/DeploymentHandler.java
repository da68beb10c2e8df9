package weblogic.management.internal;

import weblogic.management.DeploymentException;
import weblogic.management.UndeploymentException;
import weblogic.management.configuration.DeploymentMBean;

/**
 * A service that deploys what is targeted to this server; DeploymentTarget hands each
 * deployment added or removed to every registered handler.
 */
public interface DeploymentHandler {

    void addDeployment(DeploymentMBean mbean) throws DeploymentException;

    void removeDeployment(DeploymentMBean mbean) throws UndeploymentException;
}
