package weblogic.servlet.internal;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * The response the server's web applications are handed: the container's
 * response together with the web application it belongs to.
 */
public class ServletResponseImpl extends HttpServletResponseWrapper {

  private ServletContext context;

  public ServletResponseImpl(HttpServletResponse response, ServletContext context) {
    super(response);
    this.context = context;
  }

  /**
   * The servlet context of the web application answering the request.
   */
  public ServletContext getContext() {
    return context;
  }
}
