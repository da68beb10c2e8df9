package weblogic.security.SSL;

/**
 * A user's trust decisions on peer certificates; the implementation class may be named by
 * -Dweblogic.security.SSL.trustManager.
 */
public interface TrustManager {
}
