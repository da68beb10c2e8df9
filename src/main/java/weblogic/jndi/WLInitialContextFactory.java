package weblogic.jndi;

import java.io.IOException;
import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.ConfigurationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import weblogic.jndi.internal.RootNamingNode;
import weblogic.rjvm.ConnectionManager;
import weblogic.rjvm.ExportedObjects;
import weblogic.security.acl.PasswordUserInfo;
import weblogic.security.acl.SecurityService;

/**
 * The initial context factory of the naming tree. Without a provider URL the context is this
 * JVM's own tree; with t3://host:port (the first of a comma-separated list) it is the tree of
 * that server, reached over a t3 connection. When the environment names a principal, that
 * server checks it and its credentials against its realm before the context is handed out.
 */
public class WLInitialContextFactory implements InitialContextFactory {

  public Context getInitialContext(Hashtable env) throws NamingException {
    String url = env == null ? null : (String) env.get(Context.PROVIDER_URL);
    if (url == null || url.trim().length() == 0) {
      return RootNamingNode.getRoot().getContext(env);
    }
    String first = url.trim();
    int comma = first.indexOf(',');
    if (comma != -1) first = first.substring(0, comma).trim();
    int sep = first.indexOf("://");
    String scheme = sep == -1 ? "t3" : first.substring(0, sep);
    String hostPort = sep == -1 ? first : first.substring(sep + 3);
    if (hostPort.endsWith("/")) hostPort = hostPort.substring(0, hostPort.length() - 1);
    int colon = hostPort.lastIndexOf(':');
    if (!scheme.equalsIgnoreCase("t3") || colon == -1) {
      throw new ConfigurationException("Unsupported provider URL '" + url + "' (t3://host:port)");
    }
    int port;
    try {
      port = Integer.parseInt(hostPort.substring(colon + 1));
    } catch (NumberFormatException nfe) {
      throw new ConfigurationException("Bad port in provider URL '" + url + "'");
    }
    try {
      ConnectionManager cm = ConnectionManager.connect(hostPort.substring(0, colon), port);
      String user = (String) env.get(Context.SECURITY_PRINCIPAL);
      if (user != null) {
        Object password = env.get(Context.SECURITY_CREDENTIALS);
        ((SecurityService) cm.getStub(ExportedObjects.SECURITY_SERVICE_ID, SecurityService.class))
          .authenticate(new PasswordUserInfo(user, password == null ? null : password.toString()));
      }
      return (Context) cm.getStub(ExportedObjects.ROOT_CONTEXT_ID, Context.class);
    } catch (SecurityException se) {
      throw new AuthenticationException(se.getMessage());
    } catch (IOException ioe) {
      CommunicationException ce = new CommunicationException("Could not connect to " + url + ": " + ioe.getMessage());
      ce.setRootCause(ioe);
      throw ce;
    }
  }
}
