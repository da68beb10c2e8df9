package weblogic.connector.common.internal;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnectionFactory;

/**
 * The ConnectionManager the server hands to every ManagedConnectionFactory: connection requests
 * of the adapters' connection factories go to the pool of their factory.
 */
public class ConnectionManagerImpl implements ConnectionManager {

  public Object allocateConnection(ManagedConnectionFactory mcf, ConnectionRequestInfo info)
    throws ResourceException
  {
    return ConnectionPoolManager.getPoolManager().getConnection(mcf, info);
  }
}
