package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import weblogic.jndi.internal.RootNamingNode;

/**
 * The initial context factory of the naming tree. Without a provider URL the context is this
 * JVM's own tree.
 */
public class WLInitialContextFactory implements InitialContextFactory {

  public Context getInitialContext(Hashtable env) throws NamingException {
    return RootNamingNode.getRoot().getContext(env);
  }
}
