package weblogic.net.http;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * The server's handler of http: URLs. Its connections (weblogic.net.http.HttpURLConnection) hand
 * the protocol on to the JDK's own http handler.
 */
public final class Handler extends URLStreamHandler {

  private static final String PACKAGE_PREFIX = "weblogic.net";
  private static final String HANDLER_PKGS_PROP = "java.protocol.handler.pkgs";

  /**
   * An http URL made with the JDK's handler, taken before init() names this package; URLs made
   * relative to it keep that handler.
   */
  static final URL JDK_HTTP;

  static {
    try {
      JDK_HTTP = new URL("http://localhost/");
    } catch (MalformedURLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Names this package among the protocol handler packages of the JVM, so http URLs made from
   * then on without a handler of their own use this one (a protocol the JVM already looked up
   * keeps the handler it found). Calling it again does nothing.
   */
  public static synchronized void init() {
    addHandlerPackage(PACKAGE_PREFIX);
  }

  /**
   * Adds a package prefix to the protocol handler packages of the JVM, once.
   */
  public static void addHandlerPackage(String prefix) {
    String pkgs = System.getProperty(HANDLER_PKGS_PROP);
    if (pkgs == null || pkgs.length() == 0) {
      System.setProperty(HANDLER_PKGS_PROP, prefix);
    } else if (("|" + pkgs + "|").indexOf("|" + prefix + "|") < 0) {
      System.setProperty(HANDLER_PKGS_PROP, pkgs + "|" + prefix);
    }
  }

  protected int getDefaultPort() {
    return 80;
  }

  protected URLConnection openConnection(URL u) throws IOException {
    return new HttpURLConnection(u, null);
  }

  protected URLConnection openConnection(URL u, Proxy p) throws IOException {
    return new HttpURLConnection(u, p);
  }
}
