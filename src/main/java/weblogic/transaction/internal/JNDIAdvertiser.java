package weblogic.transaction.internal;

import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jndi.Environment;

/**
 * Binds the names of the XA resources this server coordinates in JNDI, under
 * "weblogic.transaction.resources.", so other servers can find the SC of a resource.
 */
final class JNDIAdvertiser {
  private static final String PREFIX = "weblogic.transaction.resources.";

  private JNDIAdvertiser() {}

  private static Context getContext() throws NamingException {
    Environment env = new Environment();
    env.setCreateIntermediateContexts(true);
    env.setReplicateBindings(false);
    return env.getInitialContext();
  }

  static void advertiseResource(String name) throws NamingException {
    ServerTransactionManagerImpl tm = (ServerTransactionManagerImpl) TransactionManagerImpl.getTransactionManager();
    getContext().bind(PREFIX + name, tm.getLocalCoordinatorDescriptor().getCoordinatorURL());
  }

  static void unAdvertiseResource(String name) {
    try {
      getContext().unbind(PREFIX + name);
    } catch (NamingException e) {
      // not bound: nothing to take back
    }
  }
}
