package weblogic.management;

/**
 * Deploying a unit (application, component, resource) failed.
 */
public class DeploymentException extends ManagementException {

  public DeploymentException(String msg) {
    super(msg);
  }

  public DeploymentException(Throwable nested) {
    super(nested);
  }

  public DeploymentException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
