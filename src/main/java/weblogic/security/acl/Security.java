package weblogic.security.acl;

import weblogic.security.acl.internal.AuthenticatedUser;

/**
 * The security context of the calling thread, as public code reaches it.
 */
public final class Security {

  private Security() {}

  /** The name of the user the thread runs as, or null when none was established. */
  public static String getThreadCurrentUserName() {
    AuthenticatedUser user = weblogic.security.acl.internal.Security.getThreadCurrentUser();
    return user == null ? null : user.getName();
  }

  /** The user the calling thread runs as: the one last pushed, else the unauthenticated "guest". */
  public static AuthenticatedUser getCurrentUser() {
    return weblogic.security.acl.internal.Security.getCurrentUser();
  }
}
