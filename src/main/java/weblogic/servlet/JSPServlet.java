package weblogic.servlet;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves the JSP pages of a web application from their compiled classes:
 * the page /a/b/Name.jsp is the class &lt;packagePrefix&gt;._a._b.__name
 * (init parameter "packagePrefix"). Each page class is loaded and
 * initialized once.
 */
public class JSPServlet extends HttpServlet {

  private static final String INCLUDE_SERVLET_PATH = "javax.servlet.include.servlet_path";

  private String packagePrefix;
  private Map pages = new HashMap();

  public void init(ServletConfig config) throws ServletException {
    super.init(config);
    packagePrefix = config.getInitParameter("packagePrefix");
  }

  /**
   * The class name of the page at a path.
   */
  public static String getPageClassName(String packagePrefix, String path) {
    if (path.endsWith(".jsp")) path = path.substring(0, path.length() - 4);
    StringBuffer buf = new StringBuffer(packagePrefix);
    String[] parts = path.toLowerCase().split("/");
    for (int i = 0; i < parts.length; i++) {
      if (parts[i].length() == 0) continue;
      buf.append(i == parts.length - 1 ? ".__" : "._").append(parts[i]);
    }
    return buf.toString();
  }

  private synchronized Servlet getPage(String path) throws ServletException {
    Servlet page = (Servlet)pages.get(path);
    if (page == null) {
      Class clazz;
      try {
        clazz = Class.forName(getPageClassName(packagePrefix, path));
      } catch (ClassNotFoundException e) {
        return null;
      }
      try {
        page = (Servlet)clazz.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
        throw new ServletException("cannot create page " + path, e);
      }
      page.init(getServletConfig());
      pages.put(path, page);
    }
    return page;
  }

  protected void service(HttpServletRequest req, HttpServletResponse res)
    throws ServletException, IOException {
    String path = (String)req.getAttribute(INCLUDE_SERVLET_PATH);
    if (path == null) path = req.getServletPath();
    Servlet page = getPage(path);
    if (page == null) {
      res.sendError(HttpServletResponse.SC_NOT_FOUND, path);
      return;
    }
    page.service(req, res);
  }

  public synchronized void destroy() {
    for (java.util.Iterator i = pages.values().iterator(); i.hasNext(); ) {
      ((Servlet)i.next()).destroy();
    }
    pages.clear();
  }
}
