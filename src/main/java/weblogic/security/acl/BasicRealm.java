package weblogic.security.acl;

import java.security.acl.Group;

/**
 * A security realm: where users, groups and permissions are looked up.
 */
public interface BasicRealm {

    String getName();

    /**
     * The group of that name, or null.
     */
    Group getGroup(String name);
}
