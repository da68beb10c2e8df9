package weblogic.t3.srvr;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;

import weblogic.jdbc.TestDomain;
import weblogic.kernel.ExecuteQueueRuntime;
import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.management.configuration.ExecuteQueueMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.utils.MBeans;
import weblogic.security.SecurityService;
import weblogic.server.Server;
import weblogic.time.common.internal.TimeEventGenerator;
import weblogic.time.server.TimerMBean;
import weblogic.workspace.server.Workspace;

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
          + "    <Log Name=\"" + server + "\" FileName=\"" + new File(root, server + ".log").getPath() + "\"/>\n"
          + "    <WebServer Name=\"" + server + "\"/>\n"
          + serverChildren
          + "  </Server>\n"
          + "  <Security Name=\"" + domain + "\" SystemUser=\"system\"/>\n"
          + elements
          + "</Domain>\n");
    write(new File(domainDir, "fileRealm.properties"), realm);
  }

  /** The page at the path on 127.0.0.1:port, or "status N" for an answer other than 200. */
  public static String get(int port, String path) throws IOException {
    HttpURLConnection c = (HttpURLConnection)new URL("http://127.0.0.1:" + port + path).openConnection();
    if (c.getResponseCode() != 200) return "status " + c.getResponseCode();
    InputStream in = c.getInputStream();
    try {
      return new String(in.readAllBytes());
    } finally {
      in.close();
    }
  }

  /**
   * The output of a main class run in a JVM of its own with this JVM's flags (the JDK stand-ins)
   * and class path, followed by the extra class path (or null).
   */
  public static String java(String extraClassPath, String mainClass, String... args) throws Exception {
    return javaIn(null, extraClassPath, mainClass, args);
  }

  /** As java, with dir as the working directory (null: this JVM's). */
  public static String javaIn(File dir, String extraClassPath, String mainClass, String... args) throws Exception {
    java.util.List cmd = new java.util.ArrayList();
    cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    for (Object a : java.lang.management.ManagementFactory.getRuntimeMXBean().getInputArguments()) {
      if (((String)a).startsWith("--patch-module") || ((String)a).startsWith("--add-exports")) cmd.add(a);
    }
    String cp = System.getProperty("java.class.path");
    cmd.addAll(java.util.Arrays.asList("-cp", extraClassPath == null ? cp : cp + File.pathSeparator + extraClassPath, mainClass));
    cmd.addAll(java.util.Arrays.asList(args));
    File out = File.createTempFile("java", ".out");
    Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).redirectOutput(out).start();
    if (!p.waitFor(60, java.util.concurrent.TimeUnit.SECONDS)) p.destroyForcibly();
    String s = new String(Files.readAllBytes(out.toPath()));
    out.delete();
    return s;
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
    System.clearProperty(Admin.ADMIN_HOST_PROP);
    Constructor c = T3Srvr.class.getDeclaredConstructor(new Class[0]);
    c.setAccessible(true);
    srvr = (T3Srvr)c.newInstance(new Object[0]);
    set("startTime", Long.valueOf(System.currentTimeMillis()));
    Kernel.setIsServer(true);
    Admin.initialize();
    Server.initialize();
    String uid = (String)call("getNonPrivUser");
    String gid = (String)call("getNonPrivGroup");
    if (gid != null) set("effectiveGroupChanged", call("switchEffectiveGroup", gid));
    if (uid != null) set("effectiveUserChanged", call("switchEffectiveUser", uid));
    Kernel.initialize(Server.getConfig());
    call("setJVMID");
    call("initGenericClassLoader");
    TimeEventGenerator timer = TimeEventGenerator.init(T3Srvr.getNextTid(), (ThreadGroup)get("tg"));
    set("timer", timer);
    timer.setLog(srvr.getLog());
    Kernel.start();
    Admin.start();
    ServerMBean serverMBean = (ServerMBean)Admin.getAdminMBeanHome().getAdminMBean(Admin.getServerName(), "Server");
    serverMBean.getLog().setFileName(Server.getConfig().getLog().getFileName());
    boolean defaultQueue = ((Boolean)call("isdefaultExecuteQueuePresent", serverMBean)).booleanValue();
    ExecuteQueueMBean def = (ExecuteQueueMBean)Admin.getAdminMBeanHome()
      .findOrCreateAdminMBean("default", "ExecuteQueue", Admin.getDomainName(), serverMBean);
    if (def != null && !defaultQueue && serverMBean.getThreadPoolSize() > 0) def.setThreadCount(serverMBean.getThreadPoolSize());
    SecurityService security = new SecurityService();
    set("securityService", security);
    security.initialize();
    weblogic.security.acl.internal.Security.pushUser(SecurityService.getSecurityService().getSUID());
    try {
      Server.initialize();
      Kernel.initialize(Server.getConfig());
      Admin.getLocalServer().setServerRuntime(new ServerRuntime());
      weblogic.xml.registry.XMLRegistry.init();
      new TimerMBean(timer);
      new JVMRuntime();
      ExecuteQueueRuntime.initialize();
      set("eventer", EventManager.getEventManager());
      T3SrvrLogger.logStartingAdminServer(Admin.getServerName(), Admin.getDomainName());
      T3SrvrLogger.logStartupBuildName(weblogic.version.getVersions(), Server.getConfig().getName());
      srvr.eventManager().init();
      set("serverWorkspace", new Workspace(Server.getConfig().getName(), Server.getConfig()));
      set("systemContext", new ExecutionContext("systemContext"));
      set("scavenger", new Scavenger());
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
    return (ServerServiceList)get("serviceList");
  }

  /** Calls a method of T3Srvr on the server, with arguments of their exact class. */
  private Object call(String method, Object... args) throws Exception {
    Class[] types = new Class[args.length];
    for (int i = 0; i < args.length; i++) types[i] = args[i] instanceof ServerMBean ? ServerMBean.class : args[i].getClass();
    Method m = T3Srvr.class.getDeclaredMethod(method, types);
    m.setAccessible(true);
    try {
      return m.invoke(srvr, args);
    } catch (InvocationTargetException e) {
      throw (Exception)e.getTargetException();
    }
  }

  private Object get(String field) throws Exception {
    Field f = T3Srvr.class.getDeclaredField(field);
    f.setAccessible(true);
    return f.get(srvr);
  }

  private void set(String field, Object value) throws Exception {
    Field f = T3Srvr.class.getDeclaredField(field);
    f.setAccessible(true);
    f.set(srvr, value);
  }

  /** Stops the listen thread and the services. */
  private void halt() throws Exception {
    if (srvr != null) {
      if (srvr.getListener() != null) srvr.getListener().stop();
      ServerServiceList list = serviceList();
      if (list != null) list.shutdown();
    }
  }

  /** Stops the server and starts it again from the config.xml it saved. */
  public TestServer restart() throws Exception {
    halt();
    // as in a new JVM: an empty naming tree, and the console looks its MBean home up again
    Field names = weblogic.jndi.internal.BasicNamingNode.class.getDeclaredField("bindings");
    names.setAccessible(true);
    ((java.util.Map)names.get(weblogic.jndi.internal.RootNamingNode.getRoot())).clear();
    MBeans.setHome(null, false);
    return start();
  }

  /** Stops the listen thread and the services, clears Admin and removes the files. */
  public void stop() throws Exception {
    try {
      halt();
    } finally {
      TestDomain.clearAdmin();
      System.clearProperty("weblogic.RootDirectory");
      System.clearProperty("weblogic.Domain");
      System.clearProperty(Admin.SERVER_NAME_PROP);
      TestDomain.delete(root);
    }
  }
}
