package weblogic.servlet.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;

import weblogic.kernel.Kernel;
import weblogic.management.configuration.ServerMBean;
import weblogic.server.ServerService;
import weblogic.utils.NestedRuntimeException;

/**
 * The server's HTTP service: the web server of the server on its listen
 * address and port (served by the embedded container), with the
 * administration console as one of its web applications.
 */
public class WebService implements ServerService {

  /** Context path of the server's own internal web application. */
  private static final String INTERNAL_WEBAPP_CONTEXT_PATH = "/wl_internal";

  private static WebService defaultService = null;
  private static final Map httpServers = new HashMap();

  private HttpServer defaultServer = null;

  /** The port the server's listen thread takes and hands HTTP on from; 0 if none. */
  private static int handedOnPort = 0;

  public WebService() {
  }

  /**
   * Starts the server's web server on the listen address and port of the
   * server's configuration (the kernel's, once the server has read it),
   * with the console at /console.
   */
  public void initialize() {
    ServerMBean config = (ServerMBean) Kernel.getConfig();
    boolean handedOn = handedOnPort != 0 && handedOnPort == config.getListenPort();
    defaultServer = new HttpServer(config.getName(), handedOn ? "127.0.0.1" : config.getListenAddress(),
                                   handedOn ? 0 : config.getListenPort());
    try {
      defaultServer.addWebApp(ConsoleWebApp.create());
      defaultServer.start();
    } catch (Exception e) {
      throw new NestedRuntimeException(e);
    }
    synchronized (httpServers) {
      httpServers.put(config.getName(), defaultServer);
    }
    defaultService = this;
  }

  /**
   * The server's listen thread takes this port (0: none) and hands HTTP on: a web server
   * configured on it then listens on a free loopback port instead.
   */
  public static void setHandedOnPort(int port) {
    handedOnPort = port;
  }

  public void suspend() {
    shutdown();
  }

  public void shutdown() {
    synchronized (httpServers) {
      for (Iterator i = httpServers.values().iterator(); i.hasNext(); ) {
        try {
          ((HttpServer) i.next()).stop();
        } catch (Exception e) {
          throw new NestedRuntimeException(e);
        }
      }
      httpServers.clear();
    }
    if (defaultService == this) defaultService = null;
  }

  /**
   * The service of the server's default web server.
   */
  public static WebService defaultHttpServer() {
    return defaultService;
  }

  /**
   * The web server of that name, or null.
   */
  public static HttpServer getHttpServer(String name) {
    synchronized (httpServers) {
      return (HttpServer) httpServers.get(name);
    }
  }

  public static String getInternalWebAppContextPath() {
    return INTERNAL_WEBAPP_CONTEXT_PATH;
  }

  /**
   * The servlet context of the web application at a context path of the
   * default web server, or null.
   */
  public ServletContext getServletContext(String contextPath) {
    return defaultServer.getServletContext(contextPath);
  }
}
