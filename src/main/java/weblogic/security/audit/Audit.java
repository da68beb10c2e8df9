package weblogic.security.audit;

import java.net.Socket;

import weblogic.logging.LogOutputStream;
import weblogic.security.X509;

/**
 * Records security events that a server operator must see in the security log.
 */
public final class Audit {

  private static final LogOutputStream log = new LogOutputStream("Security");

  private Audit() {}

  /** A peer's certificate was missing or not acceptable. */
  public static void certificateInvalid(String protocol, Socket socket, Object certificate) {
    log.security(protocol + ": invalid or missing certificate " + certificate + " from " + peer(socket));
  }

  /** A peer's certificate chain ends in a root CA that is not trusted. */
  public static void rootCAInvalid(String protocol, Socket socket, X509 rootCA) {
    log.security(protocol + ": untrusted root CA " + rootCA + " in the certificate chain from " + peer(socket));
  }

  private static String peer(Socket socket) {
    return socket == null ? "unknown peer" : String.valueOf(socket.getInetAddress()) + ":" + socket.getPort();
  }
}
