package weblogic.security.acl;

import java.security.Principal;
import java.security.acl.Acl;
import java.security.acl.Group;
import java.security.acl.Permission;

import weblogic.management.configuration.RealmManager;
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

  /** The server's realm. */
  public static BasicRealm getRealm() {
    return Realm.getRealm("weblogic");
  }

  /**
   * As {@link #checkPermission(String, Principal, String, Permission, char, Acl)} for the user the
   * calling thread runs as, with no default list.
   */
  public static void checkPermission(String who, String aclName, Permission permission, char separator) {
    checkPermission(who, getCurrentUser(), aclName, permission, separator, null);
  }

  /**
   * As {@link #checkPermission(String, Principal, String, Permission, char, Acl)} with no default
   * list: where no list names the permission, everyone has it.
   */
  public static void checkPermission(String who, Principal user, String aclName, Permission permission,
                                     char separator) {
    checkPermission(who, user, aclName, permission, separator, null);
  }

  /**
   * Throws SecurityException unless user holds permission. The realm's access control list named
   * aclName decides; where it does not name the permission, its parents do ("a.b.c", then "a.b",
   * then "a", split at separator). Where none does, defaultAcl decides, and with none given the
   * permission is granted. A principal holds a permission given to its name or to a group of the
   * realm it belongs to.
   */
  public static void checkPermission(String who, Principal user, String aclName, Permission permission,
                                     char separator, Acl defaultAcl) {
    BasicRealm realm = getRealm();
    for (String name = aclName; name != null; ) {
      weblogic.management.configuration.Acl acl =
        realm instanceof RealmManager ? ((RealmManager) realm).getAcl(name) : null;
      String[] holders = acl == null ? new String[0] : acl.getPrincipals(permission.toString());
      if (holders.length > 0) {
        for (int i = 0; i < holders.length; i++) {
          if (user == null) break;
          if (holders[i].equals(user.getName())) return;
          Group g = realm.getGroup(holders[i]);
          if (g != null && g.isMember(user)) return;
        }
        refuse(who, user, name, permission);
      }
      int at = name.lastIndexOf(separator);
      name = at > 0 ? name.substring(0, at) : null;
    }
    if (defaultAcl == null) return;
    if (user == null || !defaultAcl.checkPermission(user, permission)) refuse(who, user, aclName, permission);
  }

  private static void refuse(String who, Principal user, String aclName, Permission permission) {
    throw new SecurityException(who + ": user " + (user == null ? null : user.getName())
                                + " does not have permission " + permission + " on " + aclName);
  }
}
