package weblogic.ejb20.compliance;

import weblogic.ejb20.interfaces.DeploymentInfo;
import weblogic.ejb20.utils.ErrorCollectionException;

/**
 * Checks the beans of a deployment against the rules of the EJB specification.
 */
public interface ComplianceChecker {

    void checkDeploymentInfo(DeploymentInfo info) throws ErrorCollectionException;
}
