package weblogic.security.acl.internal;

import java.util.ArrayList;

/**
 * The users a thread runs as: pushUser makes a user current until the matching popUser.
 */
public final class Security {
  private static final ThreadLocal stack = new ThreadLocal() {
    protected Object initialValue() { return new ArrayList(); }
  };

  private Security() {}

  public static void pushUser(AuthenticatedUser user) {
    ((ArrayList) stack.get()).add(user);
  }

  public static void popUser() {
    ArrayList s = (ArrayList) stack.get();
    if (!s.isEmpty()) s.remove(s.size() - 1);
  }

  /**
   * The user last pushed on this thread, or null.
   */
  public static AuthenticatedUser getThreadCurrentUser() {
    ArrayList s = (ArrayList) stack.get();
    return s.isEmpty() ? null : (AuthenticatedUser) s.get(s.size() - 1);
  }

  /**
   * A user the server established before (e.g. carried back by a client) is taken as it is.
   */
  public static AuthenticatedUser verify(AuthenticatedUser user) {
    return user;
  }

  /**
   * Authenticates what a client says it is. An established user is verified; a name with its
   * password is checked against the server's realm; anything else is refused.
   */
  public static AuthenticatedUser authenticate(weblogic.security.acl.UserInfo user) {
    if (user instanceof AuthenticatedUser) return verify((AuthenticatedUser) user);
    if (user instanceof weblogic.security.acl.PasswordUserInfo
        && weblogic.security.acl.Realm.getRealm("weblogic").authenticate(
             user.getName(), ((weblogic.security.acl.PasswordUserInfo) user).getPassword()) != null) {
      return new AuthenticatedUser(user.getName());
    }
    throw new SecurityException("User '" + (user == null ? null : user.getName()) + "' cannot be authenticated");
  }

  private static final ThreadLocal sslClientInfo = new ThreadLocal() {
    protected Object initialValue() { return new weblogic.security.SSL.SSLClientInfo(); }
  };

  /** The SSL settings of the calling thread's client connections, and the session it last used. */
  public static weblogic.security.SSL.SSLClientInfo getThreadSSLClientInfo() {
    return (weblogic.security.SSL.SSLClientInfo) sslClientInfo.get();
  }

  public static byte[][] getSSLRootCAFingerprints() {
    return getThreadSSLClientInfo().getRootCAfingerprints();
  }

  public static String getSSLServerName() {
    return getThreadSSLClientInfo().getExpectedName();
  }

  public static String getSSLClientKeyPassword() {
    return getThreadSSLClientInfo().getSSLClientKeyPassword();
  }

  public static Object getSSLClientCertificate() {
    return getThreadSSLClientInfo().getSSLClientCertificate();
  }

  private static final AuthenticatedUser GUEST = new AuthenticatedUser("guest");

  /**
   * The user the calling thread runs as: the one last pushed, else the unauthenticated "guest".
   */
  public static AuthenticatedUser getCurrentUser() {
    AuthenticatedUser u = getThreadCurrentUser();
    return u == null ? GUEST : u;
  }
}
