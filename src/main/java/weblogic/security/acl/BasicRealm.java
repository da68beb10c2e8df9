package weblogic.security.acl;

import java.security.acl.Group;
import java.security.acl.Permission;

/**
 * A security realm: where users, groups and permissions are looked up.
 */
public interface BasicRealm {

    String getName();

    /**
     * The group of that name, or null.
     */
    Group getGroup(String name);

    /**
     * The user of that name, or null.
     */
    User getUser(String name);

  /**
   * The user of that name if password is its password, else null.
   */
  User authenticate(String name, String password);

    /**
     * The permission of that name, as the realm's access control lists
     * name it.
     */
    Permission getPermission(String name);
}
