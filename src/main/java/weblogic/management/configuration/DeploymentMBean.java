package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

import weblogic.management.DistributedManagementException;

/**
 * A configured unit that is deployed on targets (servers, clusters, virtual hosts).
 */
public interface DeploymentMBean extends ConfigurationMBean {

    TargetMBean[] getTargets();

    void setTargets(TargetMBean[] targets)
        throws InvalidAttributeValueException, DistributedManagementException;

    boolean addTarget(TargetMBean target)
        throws InvalidAttributeValueException, DistributedManagementException;

    boolean removeTarget(TargetMBean target)
        throws InvalidAttributeValueException, DistributedManagementException;

    /** Deployments of lower order are deployed first. */
    int getDeploymentOrder();

    void setDeploymentOrder(int order);
}
