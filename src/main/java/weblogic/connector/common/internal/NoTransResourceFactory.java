package weblogic.connector.common.internal;

import javax.resource.spi.ManagedConnection;

/**
 * For adapters without transaction support: nothing to enlist.
 */
public class NoTransResourceFactory extends ResourceFactory {

  NoTransResourceFactory(ManagedConnection mc, ConnectionPool connPool, SecurityContext sc) {
    super(mc, connPool, sc);
  }

  public void enListResource() {
  }
}
