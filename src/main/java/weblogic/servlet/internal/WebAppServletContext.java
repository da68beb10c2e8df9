package weblogic.servlet.internal;

import java.io.IOException;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;

import weblogic.servlet.jsp.StaleChecker;

/**
 * A web application of an HttpServer, held by the embedded container as
 * one context. Its servlets are handed a ServletRequestImpl and a
 * ServletResponseImpl, and its servlet context answers the staleness
 * checks of the compiled pages.
 */
public class WebAppServletContext extends ServletContextHandler {

  private String name;

  public WebAppServletContext(String name, String contextPath) {
    super(ServletContextHandler.SESSIONS);
    _scontext = new AppContext();
    this.name = name;
    setContextPath(contextPath);
    setDisplayName(name);
    addFilter(new FilterHolder(new ImplFilter()), "/*", EnumSet.of(DispatcherType.REQUEST));
  }

  public String getName() {
    return name;
  }

  /**
   * The servlet context of the application.
   */
  public class AppContext extends ServletContextHandler.Context implements StaleChecker {

    /**
     * The pages of a web application of this server are compiled classes
     * with no source beside them, so none is ever stale.
     */
    public boolean isResourceStale(String path, long stamp, String version, String timeZone) {
      return false;
    }
  }

  private class ImplFilter implements Filter {

    public void init(FilterConfig config) {
    }

    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
      throws IOException, ServletException {
      chain.doFilter(new ServletRequestImpl((HttpServletRequest)req, getServletContext()),
                     new ServletResponseImpl((HttpServletResponse)res, getServletContext()));
    }

    public void destroy() {
    }
  }
}
