package weblogic.t3.srvr;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.file.Files;

import weblogic.jdbc.TestDomain;
import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.security.SecurityService;
import weblogic.server.Server;

/**
 * A whole server brought up behind the licence check: config/DOMAIN/config.xml and
 * fileRealm.properties in a fresh root directory, then the steps of T3Srvr.initialize that
 * follow the check, in their order, and T3Srvr.start (services, Admin.finish with the
 * application manager, the listen thread on a free port of 127.0.0.1). stop() shuts it down
 * and removes the files.
 */
public final class TestServer {

  public final String domain;
  public final String server;
  public final int port;
  public final File root;
  public final File domainDir;
  public T3Srvr srvr;

  /**
   * elements: config.xml's children beside the server (clusters, pools, applications, ...);
   * serverChildren: more children of the server element; realm: fileRealm.properties lines
   * (user.system is the system user).
   */
  public TestServer(String domain, String server, String serverChildren, String elements,
                    String realm) throws Exception {
    this.domain = domain;
    this.server = server;
    ServerSocket probe = new ServerSocket(0);
    port = probe.getLocalPort();
    probe.close();
    root = Files.createTempDirectory(domain).toFile();
    domainDir = new File(root, "config" + File.separator + domain);
    domainDir.mkdirs();
    write(new File(domainDir, "config.xml"),
          "<Domain Name=\"" + domain + "\">\n"
          + "  <Server Name=\"" + server + "\" ListenAddress=\"127.0.0.1\" ListenPort=\"" + port + "\""
          + " ListenThreadStartDelaySecs=\"10\">\n"
          + "    <ServerDebug Name=\"" + server + "\"/>\n"
          + "    <SSL Name=\"" + server + "\" Enabled=\"false\"/>\n"
          + serverChildren
          + "  </Server>\n"
          + "  <Security Name=\"" + domain + "\" SystemUser=\"system\"/>\n"
          + elements
          + "</Domain>\n");
    write(new File(domainDir, "fileRealm.properties"), realm);
  }

  public static void write(File f, String text) throws Exception {
    Writer w = new FileWriter(f);
    w.write(text);
    w.close();
  }

  /** Starts the server as T3Srvr.initialize does after the licence check, then T3Srvr.start. */
  public TestServer start() throws Exception {
    TestDomain.clearAdmin();
    System.setProperty("weblogic.RootDirectory", root.getPath());
    System.setProperty("weblogic.Domain", domain);
    System.setProperty(Admin.SERVER_NAME_PROP, server);
    System.setProperty("weblogic.security.realmFile",
                       new File(domainDir, "fileRealm.properties").getPath());
    System.clearProperty(Admin.ADMIN_HOST_PROP);
    Constructor c = T3Srvr.class.getDeclaredConstructor(new Class[0]);
    c.setAccessible(true);
    srvr = (T3Srvr)c.newInstance(new Object[0]);
    Kernel.setIsServer(true);
    Admin.initialize();
    Server.initialize();
    Kernel.initialize(Server.getConfig());
    Kernel.start();
    Admin.start();
    new SecurityService().initialize();
    weblogic.security.acl.internal.Security.pushUser(SecurityService.getSecurityService().getSUID());
    try {
      Server.initialize();
      Kernel.initialize(Server.getConfig());
      Admin.getLocalServer().setServerRuntime(new ServerRuntime());
      weblogic.xml.registry.XMLRegistry.init();
      call("initializeListenThreads");
      call("buildServiceList");
      serviceList().initialize();
      weblogic.common.internal.T3BindableServices.initialize();
      Admin.postStart();
    } finally {
      weblogic.security.acl.internal.Security.popUser();
    }
    srvr.start();
    return this;
  }

  public ServerServiceList serviceList() throws Exception {
    Field f = T3Srvr.class.getDeclaredField("serviceList");
    f.setAccessible(true);
    return (ServerServiceList)f.get(srvr);
  }

  private Object call(String method) throws Exception {
    Method m = T3Srvr.class.getDeclaredMethod(method, new Class[0]);
    m.setAccessible(true);
    try {
      return m.invoke(srvr, new Object[0]);
    } catch (InvocationTargetException e) {
      throw (Exception)e.getTargetException();
    }
  }

  /** Stops the listen thread and the services, clears Admin and removes the files. */
  public void stop() throws Exception {
    try {
      if (srvr != null) {
        if (srvr.getListener() != null) srvr.getListener().stop();
        ServerServiceList list = serviceList();
        if (list != null) list.shutdown();
      }
    } finally {
      TestDomain.clearAdmin();
      System.clearProperty("weblogic.RootDirectory");
      System.clearProperty("weblogic.Domain");
      System.clearProperty(Admin.SERVER_NAME_PROP);
      System.clearProperty("weblogic.security.realmFile");
      TestDomain.delete(root);
    }
  }
}
