package weblogic.management.mbeans.custom;

/**
 * A JDBC connection pool of the domain: a deployment, so that the servers it targets get it
 * among their Deployments and their JDBC service starts it.
 */
public class JDBCConnectionPool extends Deployment {

  private static final long serialVersionUID = 4361250981227318542L;

  public JDBCConnectionPool(String type) {
    super(type);
  }
}
