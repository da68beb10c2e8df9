package weblogic.t3.srvr;

import weblogic.common.internal.LogOutputStream;
import weblogic.management.configuration.ServerMBean;
import weblogic.servlet.internal.HttpServer;
import weblogic.servlet.internal.WebService;

/**
 * Run once the services have started: reports the web server of the server (its servlets are
 * initialized by the embedded container as their web applications start). With no web service
 * in the server, it does nothing.
 */
public class ServletInitRunner implements Runnable {

  private final ServerMBean server;
  private final LogOutputStream log;
  private final WebService webService;

  public ServletInitRunner(ServerMBean server, LogOutputStream log, WebService webService) {
    this.server = server;
    this.log = log;
    this.webService = webService;
  }

  public void run() {
    if (webService == null) return;
    HttpServer http = WebService.getHttpServer(server.getName());
    if (http != null) log.info("Web server " + http.getName() + " initialized");
  }
}
