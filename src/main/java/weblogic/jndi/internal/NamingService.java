package weblogic.jndi.internal;

import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.server.ServerService;

/**
 * The server's naming service: brings up the local naming tree, so the services started after it
 * can bind into it, and makes it the tree remote clients see.
 */
public final class NamingService implements ServerService {

  public void initialize() {
    try {
      Context ctx = new Environment().getInitialContext();
      ctx.close();
    } catch (NamingException ne) {
      throw new IllegalStateException("Naming service could not open the root context: " + ne);
    }
  }

  public void suspend() {
  }

  public void shutdown() {
  }
}
