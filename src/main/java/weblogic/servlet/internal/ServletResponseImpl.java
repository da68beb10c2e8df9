package weblogic.servlet.internal;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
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

  private ServletOutputStreamImpl out = null;

  public ServletOutputStream getOutputStream() throws IOException {
    if (out == null) out = new ServletOutputStreamImpl(super.getOutputStream());
    return out;
  }

  /**
   * The servlet context of the web application answering the request.
   */
  public ServletContext getContext() {
    return context;
  }
}
