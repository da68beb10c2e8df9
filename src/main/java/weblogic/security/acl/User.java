package weblogic.security.acl;

import java.security.Principal;

/**
 * A user of a realm, as {@link BasicRealm#getUser} gives it.
 */
public interface User extends Principal {
}
