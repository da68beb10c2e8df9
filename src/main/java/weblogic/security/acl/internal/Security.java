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
}
