package weblogic.management.console;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import weblogic.servlet.internal.HttpServer;

/**
 * A browser session on the console of a running server (127.0.0.1).
 */
public class ConsoleClient {

  static {
    if (System.getProperty("org.eclipse.jetty.LEVEL") == null) {
      System.setProperty("org.eclipse.jetty.LEVEL", "WARN");
    }
  }

  private final int port;
  private String cookie = null;
  public int status;
  public String location;
  public String body;

  /**
   * A browser session on a running web server of the server.
   */
  public ConsoleClient(HttpServer running) {
    port = running.getListenPort();
  }

  /**
   * A browser session on the port of a running server.
   */
  public ConsoleClient(int port) {
    this.port = port;
  }

  public static String enc(Object o) throws Exception {
    return URLEncoder.encode(String.valueOf(o), "UTF-8");
  }

  /**
   * Requests a console path ("/actions/..."); redirects are not followed.
   */
  public String get(String path) throws Exception {
    URL url = new URL("http://127.0.0.1:" + port + "/console" + path);
    HttpURLConnection c = (HttpURLConnection) url.openConnection();
    c.setInstanceFollowRedirects(false);
    c.setConnectTimeout(5000);
    c.setReadTimeout(10000);
    c.setRequestProperty("User-Agent", "Mozilla/5.0 (X11; Linux x86_64)");
    if (cookie != null) c.setRequestProperty("Cookie", cookie);
    status = c.getResponseCode();
    location = c.getHeaderField("Location");
    String set = c.getHeaderField("Set-Cookie");
    if (set != null) cookie = set.split(";")[0];
    InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    if (in != null) {
      byte[] b = new byte[4096];
      for (int n; (n = in.read(b)) != -1; ) buf.write(b, 0, n);
      in.close();
    }
    body = buf.toString("UTF-8");
    return body;
  }
}
