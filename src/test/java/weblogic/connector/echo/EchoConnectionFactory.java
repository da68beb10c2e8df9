package weblogic.connector.echo;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ManagedConnectionFactory;

/**
 * What a lookup of the adapter's JNDI name gives: connections come from the server's pool
 * through its ConnectionManager.
 */
public class EchoConnectionFactory implements java.io.Serializable {

  private final ManagedConnectionFactory mcf;
  private final ConnectionManager cm;

  public EchoConnectionFactory(ManagedConnectionFactory mcf, ConnectionManager cm) {
    this.mcf = mcf;
    this.cm = cm;
  }

  public EchoConnection getConnection() throws ResourceException {
    return (EchoConnection) cm.allocateConnection(mcf, null);
  }
}
