package weblogic.security.SSL;

/**
 * Checks the common name of a peer's certificate against the host name the peer was reached by:
 * equal ignoring case, or a "*." wildcard standing for exactly one leading label.
 */
public final class HostnameVerification {

  private HostnameVerification() {}

  public static boolean verify(String host, String certCN) {
    if (host == null || certCN == null) return false;
    host = host.trim();
    certCN = certCN.trim();
    if (certCN.equalsIgnoreCase(host)) return true;
    if (certCN.startsWith("*.")) {
      int dot = host.indexOf('.');
      return dot > 0 && host.substring(dot + 1).equalsIgnoreCase(certCN.substring(2));
    }
    return false;
  }
}
