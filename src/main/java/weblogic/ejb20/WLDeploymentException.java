package weblogic.ejb20;

/**
 * Deploying an EJB failed; may carry the exception that caused it.
 */
public class WLDeploymentException extends Exception {
  public WLDeploymentException(String msg) {
    super(msg);
  }

  public WLDeploymentException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
