package weblogic.management.configuration;

import java.security.Principal;

/**
 * A user of a realm.
 */
public interface User extends Principal, weblogic.security.acl.User {

  void setPassword(String password);
}
