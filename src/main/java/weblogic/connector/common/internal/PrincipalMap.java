package weblogic.connector.common.internal;

import java.util.Hashtable;

/**
 * The security-principal-map of weblogic-ra.xml: initiating principal name to a Hashtable with
 * "resource-username" and "resource-password". The entry named "*" is the default, used for
 * anyone not named and for the connections the pool makes on its own.
 */
public class PrincipalMap {

  public static final String DEFAULT = "*";

  private Hashtable map;

  public PrincipalMap(Hashtable map) {
    this.map = map;
  }

  /**
   * The resource principal for this initiating principal name, or the default one; null if
   * neither is mapped.
   */
  public Hashtable getResourcePrincipal(String initiatingPrincipal) {
    Hashtable rp = null;
    if (initiatingPrincipal != null) rp = (Hashtable)map.get(initiatingPrincipal);
    if (rp == null) rp = (Hashtable)map.get(DEFAULT);
    return rp;
  }
}
