package weblogic.t3.srvr;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.Test;

import weblogic.servlet.internal.HttpServer;
import weblogic.servlet.internal.WebAppServletContext;

/**
 * The proxy servlet in the server's web container forwards a request to
 * another server on 127.0.0.1 and returns its answer: status, reason,
 * headers and body.
 */
public class HttpProxyServletTest {

  @Test(timeout = 20000)
  public void forwardsTheRequestAndReturnsTheAnswer() throws Exception {
    com.sun.net.httpserver.HttpServer backend =
      com.sun.net.httpserver.HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    backend.createContext("/", exchange -> {
      String uri = exchange.getRequestURI().toString();
      byte[] body = ("seen " + uri + " from " + exchange.getRequestHeaders().getFirst("Proxy-Client-IP")).getBytes("UTF-8");
      exchange.getResponseHeaders().add("X-Backend", "yes");
      exchange.sendResponseHeaders(uri.startsWith("/missing") ? 404 : 200, body.length);
      OutputStream out = exchange.getResponseBody();
      out.write(body);
      out.close();
    });
    backend.start();
    HttpServer server = new HttpServer("proxy", "127.0.0.1", 0);
    try {
      WebAppServletContext app = new WebAppServletContext("proxy", "/app");
      ServletHolder holder = new ServletHolder(new HttpProxyServlet());
      holder.setInitParameter("redirectURL", "http://127.0.0.1:" + backend.getAddress().getPort() + "/");
      holder.setInitParameter("PathTrim", "app");
      app.addServlet(holder, "/*");
      server.addWebApp(app);
      server.start();
      String base = "http://127.0.0.1:" + server.getListenPort() + "/app";

      HttpURLConnection c = (HttpURLConnection) new URL(base + "/a/b.html?x=1").openConnection();
      assertEquals(200, c.getResponseCode());
      assertEquals("yes", c.getHeaderField("X-Backend"));
      assertEquals("seen /a/b.html?x=1 from 127.0.0.1", read(c.getInputStream()));

      c = (HttpURLConnection) new URL(base + "/missing").openConnection();
      assertEquals(404, c.getResponseCode());
      assertEquals("Not Found", c.getResponseMessage());
    } finally {
      server.stop();
      backend.stop(0);
    }
  }

  private static String read(InputStream in) throws Exception {
    String s = new String(in.readAllBytes(), "UTF-8");
    in.close();
    return s;
  }
}
