package weblogic.security.SSL;

/**
 * Decides whether a server reached by a host name may present a certificate with the given
 * common name (used instead of the default check when one is set).
 */
public interface HostnameVerifier {

  boolean verify(String hostname, String commonName);
}
