package weblogic.management;

/**
 * Undeploying a unit failed.
 */
public class UndeploymentException extends ManagementException {

  public UndeploymentException(String msg) {
    super(msg);
  }

  public UndeploymentException(Throwable nested) {
    super(nested);
  }

  public UndeploymentException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
