package weblogic.management.configuration;

import java.security.Principal;

/**
 * An access control list of a realm: which users and groups hold which
 * permissions.
 */
public interface Acl {

  String getName();

  /**
   * The names of the permissions the list grants.
   */
  String[] getPermissions();

  /**
   * The names of the users and groups holding a permission.
   */
  String[] getPrincipals(String permission);

  /**
   * Grants a permission to a user or group.
   */
  boolean addPrincipal(String permission, Principal principal);
}
