package weblogic.servlet.internal;

import org.eclipse.jetty.servlet.ServletHolder;

import weblogic.management.console.actions.internal.ActionServlet;
import weblogic.servlet.JSPServlet;
import weblogic.servlet.jsp.JspFactoryImpl;
import weblogic.version;

/**
 * The administration console as a web application of the server:
 * ActionServlet at /actions/* and at the console's root (its default action,
 * the console's frameset), the console's compiled pages
 * (weblogic.management.console.webapp._a._b.__name) at their JSP paths
 * /a/b/Name.jsp, with the context parameters ActionServlet reads.
 */
public class ConsoleWebApp {

  public static final String NAME = "console";
  public static final String CONTEXT_PATH = "/console";
  public static final String PAGE_PACKAGE = "weblogic.management.console.webapp";

  private ConsoleWebApp() {
  }

  public static WebAppServletContext create() {
    WebAppServletContext webApp = new WebAppServletContext(NAME, CONTEXT_PATH);
    webApp.setInitParameter("weblogic.console", NAME);
    webApp.setInitParameter("weblogic.console.version.release-build",
                            version.getReleaseBuildVersion());
    ServletHolder action = new ServletHolder("action", new ActionServlet());
    webApp.addServlet(action, "/actions/*");
    webApp.addServlet(action, "");
    ServletHolder jsp = new ServletHolder("jsp", new JSPServlet());
    jsp.setInitParameter("packagePrefix", PAGE_PACKAGE);
    webApp.addServlet(jsp, "*.jsp");
    // the action servlet makes page contexts before any page is loaded
    JspFactoryImpl.install();
    return webApp;
  }
}
