package weblogic.servlet.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.servlet.ServletContext;

import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.jsp.JettyJspServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.component.AbstractLifeCycle;

import weblogic.j2ee.WebAppComponent;
import weblogic.management.DeploymentException;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.management.descriptors.application.WebModuleMBean;
import weblogic.management.descriptors.webapp.ParameterMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webapp.ServletMappingMBean;
import weblogic.management.descriptors.webapp.WebAppDescriptorMBean;
import weblogic.servlet.internal.dd.DescriptorLoader;
import weblogic.utils.classloaders.ClasspathClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.jars.VirtualJarFile;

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
  /** Context paths of the loaded web application components, by their MBean. */
  private Map componentPaths = new HashMap();
  /** The directories the loaded wars were unpacked into, by their MBean. */
  private Map unpacked = new HashMap();
  /** The directories the JSPs of the loaded web applications are compiled into, by their MBean. */
  private Map jspScratch = new HashMap();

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

  /**
   * Mounts a web application component from its directory or war at its
   * context root (weblogic.xml's context-root, else the one application.xml
   * gives its module, else its name). The servlets of its web.xml run in the
   * class loader that the deploying component (weblogic.j2ee.WebAppComponent)
   * builds in its reload(), which also reads WEB-INF/classes and WEB-INF/lib;
   * the other files are served as they are on disk.
   */
  public synchronized void loadWebApp(WebAppComponentMBean mbean, String path, WebAppComponent component)
    throws DeploymentException {
    try {
      File dir = new File(path);
      if (!dir.isDirectory()) unpacked.put(mbean, dir = extract(dir));
      DescriptorLoader dd = new DescriptorLoader(new VirtualJarFile(dir));
      String contextPath = getContextRoot(mbean, dd);
      WebAppServletContext served = getWebApp(contextPath);
      if (served != null && served.getName().equals(mbean.getName())) {
        // the web service's own web application of that name (the console) serves the component
        componentPaths.put(mbean, contextPath);
        return;
      }
      GenericClassLoader cl = component.reload();
      StringBuffer cp = new StringBuffer(new File(dir, "WEB-INF/classes").getPath());
      File[] libs = new File(dir, "WEB-INF/lib").listFiles();
      for (int i = 0; libs != null && i < libs.length; i++) {
        if (libs[i].getName().endsWith(".jar")) cp.append(File.pathSeparator).append(libs[i].getPath());
      }
      cl.addClassFinder(new ClasspathClassFinder(cp.toString()));

      WebAppServletContext webApp = new WebAppServletContext(mbean.getName(), contextPath);
      webApp.setClassLoader(cl);
      webApp.setResourceBase(dir.getPath());
      WebAppDescriptorMBean web = dd.getWebAppDescriptor();
      if (web != null) {
        ParameterMBean[] params = web.getContextParams();
        for (int i = 0; params != null && i < params.length; i++) {
          webApp.setInitParameter(params[i].getParamName(), params[i].getParamValue());
        }
        ServletMBean[] servlets = web.getServlets();
        Map holders = new HashMap();
        for (int i = 0; servlets != null && i < servlets.length; i++) {
          ServletHolder holder = new ServletHolder(servlets[i].getServletName(), (Class)null);
          holder.setClassName(servlets[i].getServletClass());
          ParameterMBean[] init = servlets[i].getInitParams();
          for (int j = 0; init != null && j < init.length; j++) {
            holder.setInitParameter(init[j].getParamName(), init[j].getParamValue());
          }
          holders.put(servlets[i].getServletName(), holder);
        }
        ServletMappingMBean[] mappings = web.getServletMappings();
        for (int i = 0; mappings != null && i < mappings.length; i++) {
          ServletHolder holder = (ServletHolder)holders.get(mappings[i].getServlet().getServletName());
          if (holder != null) webApp.addServlet(holder, mappings[i].getURLPattern());
        }
        if (web.getWelcomeFiles() != null) webApp.setWelcomeFiles(web.getWelcomeFiles().getWelcomeFiles());
      }
      webApp.addServlet(new ServletHolder("default", DefaultServlet.class), "/");
      addJspEngine(webApp, mbean);
      addWebApp(webApp);
      componentPaths.put(mbean, contextPath);
    } catch (DeploymentException e) {
      throw e;
    } catch (Exception e) {
      throw new DeploymentException("Could not load web application " + mbean.getName() + " from " + path, e);
    }
  }

  /**
   * Takes a web application component out of this server; nothing if it is
   * not loaded here.
   */
  public synchronized void unloadWebApp(WebAppComponentMBean mbean) {
    String contextPath = (String)componentPaths.remove(mbean);
    if (contextPath == null) return;
    try {
      removeWebApp(contextPath);
      if (unpacked.containsKey(mbean)) weblogic.utils.FileUtils.rmdir((File)unpacked.remove(mbean));
      if (jspScratch.containsKey(mbean)) weblogic.utils.FileUtils.rmdir((File)jspScratch.remove(mbean));
    } catch (Exception e) {
      throw new weblogic.utils.NestedRuntimeException(e);
    }
  }

  /**
   * The JSPs of a web application component run on the container's JSP engine (Jasper), which
   * compiles them into a scratch directory of their own; the console keeps the program's own JSP
   * runtime.
   */
  private void addJspEngine(WebAppServletContext webApp, WebAppComponentMBean mbean) throws Exception {
    File scratch = Files.createTempDirectory("wljsp").toFile();
    jspScratch.put(mbean, scratch);
    webApp.setAttribute(ServletContext.TEMPDIR, scratch);
    webApp.addBean(new JspStarter(webApp), true);
    ServletHolder jsp = new ServletHolder("jsp", JettyJspServlet.class);
    jsp.setInitOrder(0);
    jsp.setInitParameter("compilerSourceVM", "1.8");
    jsp.setInitParameter("compilerTargetVM", "1.8");
    webApp.addServlet(jsp, "*.jsp");
  }

  /** Sets the JSP engine up as the web application starts. */
  private static class JspStarter extends AbstractLifeCycle implements ServletContextHandler.ServletContainerInitializerCaller {
    private final WebAppServletContext webApp;

    JspStarter(WebAppServletContext webApp) {
      this.webApp = webApp;
    }

    protected void doStart() throws Exception {
      new JettyJasperInitializer().onStartup(null, webApp.getServletContext());
    }
  }

  private static String getContextRoot(WebAppComponentMBean mbean, DescriptorLoader dd) {
    String root = null;
    if (dd.getWebAppExtDescriptor() != null) root = dd.getWebAppExtDescriptor().getContextRoot();
    J2EEApplicationDescriptorMBean app = null;
    if (root == null && mbean.getApplication().getApplicationDescriptor() != null) {
      app = mbean.getApplication().getApplicationDescriptor().getJ2EEApplicationDescriptor();
    }
    WebModuleMBean[] modules = app == null ? null : app.getWebModules();
    for (int i = 0; modules != null && i < modules.length; i++) {
      if (mbean.getURI().equals(modules[i].getModuleURI())) root = modules[i].getContextRoot();
    }
    if (root == null || root.length() == 0) root = mbean.getName();
    return root.startsWith("/") ? root : "/" + root;
  }

  /**
   * Unpacks a war into a new temporary directory.
   */
  private static File extract(File war) throws Exception {
    File dir = Files.createTempDirectory("wlwar").toFile();
    JarFile jar = new JarFile(war);
    try {
      for (Enumeration e = jar.entries(); e.hasMoreElements(); ) {
        JarEntry entry = (JarEntry)e.nextElement();
        File f = new File(dir, entry.getName());
        if (entry.isDirectory()) { f.mkdirs(); continue; }
        f.getParentFile().mkdirs();
        InputStream in = jar.getInputStream(entry);
        OutputStream out = new FileOutputStream(f);
        try {
          in.transferTo(out);
        } finally {
          out.close();
          in.close();
        }
      }
    } finally {
      jar.close();
    }
    return dir;
  }
}
