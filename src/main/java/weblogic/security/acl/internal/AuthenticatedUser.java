package weblogic.security.acl.internal;

import java.io.Serializable;
import java.security.Principal;

/**
 * A user whose identity the server has established, as carried on a thread.
 */
public class AuthenticatedUser implements Principal, Serializable, weblogic.security.acl.UserInfo {
  private final String name;

  public AuthenticatedUser(String name) {
    this.name = name;
  }

  public String getName() { return name; }

  public boolean equals(Object o) {
    return (o instanceof AuthenticatedUser) && name.equals(((AuthenticatedUser) o).name);
  }

  public int hashCode() { return name.hashCode(); }

  public String toString() { return name; }
}
