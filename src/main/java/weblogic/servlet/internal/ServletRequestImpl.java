package weblogic.servlet.internal;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * The request the server's web applications are handed: the container's
 * request together with the web application it is for.
 */
public class ServletRequestImpl extends HttpServletRequestWrapper {

  private ServletContext context;

  public ServletRequestImpl(HttpServletRequest request, ServletContext context) {
    super(request);
    this.context = context;
  }

  public ServletContext getContext() {
    return context;
  }

  /**
   * The request URI with its %-escapes decoded.
   */
  public static String getUnescapedURI(HttpServletRequest req) {
    String uri = req.getRequestURI();
    try {
      return URLDecoder.decode(uri.replace("+", "%2B"), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      return uri;
    } catch (IllegalArgumentException e) {
      return uri;
    }
  }
}
