package weblogic.ejb20;

import weblogic.management.UndeploymentException;

/**
 * The beans of a deployment could not be undeployed.
 */
public class EJBUnDeploymentException extends UndeploymentException {

    private static final long serialVersionUID = 7395006931012394410L;

    public EJBUnDeploymentException(String message) {
        super(message);
    }
}
