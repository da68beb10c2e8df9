package weblogic.management.mbeans.custom;

/**
 * A Jolt connection pool of the domain: a deployment, so that the servers it targets get it
 * among their Deployments and their Jolt service starts it.
 */
public class JoltConnectionPool extends Deployment {

  private static final long serialVersionUID = 6023437095126398481L;

  public JoltConnectionPool(String type) {
    super(type);
  }
}
