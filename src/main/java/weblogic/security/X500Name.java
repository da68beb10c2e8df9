package weblogic.security;

import java.security.Principal;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.x500.X500Principal;

/**
 * An X.500 distinguished name, as certificates name their subject and issuer.
 */
public final class X500Name implements Principal {

  private final X500Principal name;

  public X500Name(X500Principal name) {
    this.name = name;
  }

  /** The value of the name's CN part (the last one if there are several), or null. */
  public String getCommonName() {
    try {
      String cn = null;
      for (Object o : new LdapName(name.getName()).getRdns()) {
        Rdn rdn = (Rdn) o;
        if ("CN".equalsIgnoreCase(rdn.getType())) cn = String.valueOf(rdn.getValue());
      }
      return cn;
    } catch (InvalidNameException e) {
      return null;
    }
  }

  public String getName() {
    return name.getName();
  }

  /** The DER encoding of the name. */
  public byte[] getEncoded() {
    return name.getEncoded();
  }

  public boolean equals(Object o) {
    return o instanceof X500Name && name.equals(((X500Name) o).name);
  }

  public int hashCode() {
    return name.hashCode();
  }

  public String toString() {
    return name.getName();
  }
}
