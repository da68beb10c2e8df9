package weblogic.ejb20;

import weblogic.management.DeploymentException;

/**
 * A bean of an EJB jar could not be deployed.
 */
public class EJBDeploymentException extends DeploymentException {

    private static final long serialVersionUID = -1410813212587406734L;

    public EJBDeploymentException(String message) {
        super(message);
    }

    /**
     * @param ejbName the bean (or the jar, before any bean was read)
     * @param uri the jar's URI in its application
     */
    public EJBDeploymentException(String ejbName, String uri, Throwable cause) {
        super("Error deploying the EJB '" + ejbName + "' from '" + uri + "': " + cause, cause);
    }
}
