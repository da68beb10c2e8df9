package weblogic.management.mbeans.custom;

/**
 * A JDBC multipool of the domain: a deployment, so that the servers it targets get it among
 * their Deployments and their JDBC service starts it after its pools.
 */
public class JDBCMultiPool extends Deployment {

  private static final long serialVersionUID = -6049822357614310127L;

  public JDBCMultiPool(String type) {
    super(type);
  }
}
