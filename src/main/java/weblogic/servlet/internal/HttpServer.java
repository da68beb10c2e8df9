package weblogic.servlet.internal;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;

/**
 * One web server of the server: its web applications, served by the
 * embedded container on a listen address and port.
 */
public class HttpServer {

  private String name;
  private Server jetty;
  private ServerConnector connector;
  private ContextHandlerCollection contexts = new ContextHandlerCollection();
  private Map webApps = new HashMap();

  /**
   * @param listenAddress the address to listen on; null or empty for all
   * @param listenPort the port; 0 for any free one
   */
  public HttpServer(String name, String listenAddress, int listenPort) {
    this.name = name;
    jetty = new Server();
    connector = new ServerConnector(jetty);
    if (listenAddress != null && listenAddress.length() > 0) {
      connector.setHost(listenAddress);
    }
    connector.setPort(listenPort);
    jetty.addConnector(connector);
    jetty.setHandler(contexts);
    jetty.setStopAtShutdown(false);
  }

  public String getName() {
    return name;
  }

  /**
   * The port listened on (once started, the actual one).
   */
  public int getListenPort() {
    int port = connector.getLocalPort();
    return port > 0 ? port : connector.getPort();
  }

  public synchronized void start() throws Exception {
    jetty.start();
  }

  public synchronized void stop() throws Exception {
    jetty.stop();
  }

  /**
   * Adds a web application; it is started at once if the server runs.
   */
  public synchronized void addWebApp(WebAppServletContext webApp) throws Exception {
    webApps.put(webApp.getContextPath(), webApp);
    contexts.addHandler(webApp);
    if (jetty.isStarted()) webApp.start();
  }

  public synchronized void removeWebApp(String contextPath) throws Exception {
    WebAppServletContext webApp = (WebAppServletContext)webApps.remove(contextPath);
    if (webApp == null) return;
    webApp.stop();
    contexts.removeHandler(webApp);
  }

  public synchronized WebAppServletContext getWebApp(String contextPath) {
    return (WebAppServletContext)webApps.get(contextPath);
  }

  /**
   * The servlet context of the web application at a context path, or null.
   */
  public ServletContext getServletContext(String contextPath) {
    WebAppServletContext webApp = getWebApp(contextPath);
    return webApp == null ? null : webApp.getServletContext();
  }
}
