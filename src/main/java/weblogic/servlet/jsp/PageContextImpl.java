package weblogic.servlet.jsp;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.el.ELContext;
import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.VariableResolver;
import javax.servlet.jsp.tagext.BodyContent;

/**
 * The page context of one request to one compiled page: the four attribute scopes, the stack of
 * tag bodies, includes and the hand-over of a failed page to its error page.
 */
public final class PageContextImpl extends PageContext {

  private Servlet mServlet;
  private ServletRequest mRequest;
  private ServletResponse mResponse;
  private String mErrorPageURL;
  private HttpSession mSession;
  private final Map mPageAttributes = new HashMap();
  private JspWriter mOut;
  private final List mOuts = new ArrayList();

  public void initialize(Servlet servlet, ServletRequest request, ServletResponse response,
                         String errorPageURL, boolean needsSession, int bufferSize,
                         boolean autoFlush)
  {
    mServlet = servlet;
    mRequest = request;
    mResponse = response;
    mErrorPageURL = errorPageURL;
    if (needsSession && request instanceof HttpServletRequest) {
      mSession = ((HttpServletRequest) request).getSession(true);
    }
    if (response.getContentType() == null) {
      response.setContentType("text/html");
    }
    mOut = new JspWriterImpl(response);
    mPageAttributes.put(PAGE, servlet);
    mPageAttributes.put(PAGECONTEXT, this);
    mPageAttributes.put(REQUEST, request);
    mPageAttributes.put(RESPONSE, response);
    mPageAttributes.put(CONFIG, servlet.getServletConfig());
    mPageAttributes.put(APPLICATION, getServletContext());
    if (mSession != null) mPageAttributes.put(SESSION, mSession);
  }

  public void release() {
    try {
      mOut.flush();
    }
    catch (IOException e) {
    }
    mPageAttributes.clear();
    mOuts.clear();
  }

  public HttpSession getSession() {
    return mSession;
  }

  public Object getPage() {
    return mServlet;
  }

  public ServletRequest getRequest() {
    return mRequest;
  }

  public ServletResponse getResponse() {
    return mResponse;
  }

  public Exception getException() {
    Object e = mRequest.getAttribute(EXCEPTION);
    return e instanceof Exception ? (Exception) e : null;
  }

  public ServletConfig getServletConfig() {
    return mServlet.getServletConfig();
  }

  public ServletContext getServletContext() {
    return getServletConfig().getServletContext();
  }

  public JspWriter getOut() {
    return mOut;
  }

  // ---- attributes

  public void setAttribute(String name, Object value) {
    setAttribute(name, value, PAGE_SCOPE);
  }

  public void setAttribute(String name, Object value, int scope) {
    if (value == null) {
      removeAttribute(name, scope);
      return;
    }
    switch (scope) {
    case PAGE_SCOPE: mPageAttributes.put(name, value); break;
    case REQUEST_SCOPE: mRequest.setAttribute(name, value); break;
    case SESSION_SCOPE: session().setAttribute(name, value); break;
    case APPLICATION_SCOPE: getServletContext().setAttribute(name, value); break;
    default: throw new IllegalArgumentException("bad scope " + scope);
    }
  }

  public Object getAttribute(String name) {
    return getAttribute(name, PAGE_SCOPE);
  }

  public Object getAttribute(String name, int scope) {
    switch (scope) {
    case PAGE_SCOPE: return mPageAttributes.get(name);
    case REQUEST_SCOPE: return mRequest.getAttribute(name);
    case SESSION_SCOPE: return session().getAttribute(name);
    case APPLICATION_SCOPE: return getServletContext().getAttribute(name);
    default: throw new IllegalArgumentException("bad scope " + scope);
    }
  }

  public Object findAttribute(String name) {
    int scope = getAttributesScope(name);
    return scope == 0 ? null : getAttribute(name, scope);
  }

  public void removeAttribute(String name) {
    mPageAttributes.remove(name);
    mRequest.removeAttribute(name);
    if (mSession != null) mSession.removeAttribute(name);
    getServletContext().removeAttribute(name);
  }

  public void removeAttribute(String name, int scope) {
    switch (scope) {
    case PAGE_SCOPE: mPageAttributes.remove(name); break;
    case REQUEST_SCOPE: mRequest.removeAttribute(name); break;
    case SESSION_SCOPE: session().removeAttribute(name); break;
    case APPLICATION_SCOPE: getServletContext().removeAttribute(name); break;
    default: throw new IllegalArgumentException("bad scope " + scope);
    }
  }

  /** The first scope, searched from page to application, that holds the name; 0 if none. */
  public int getAttributesScope(String name) {
    if (mPageAttributes.get(name) != null) return PAGE_SCOPE;
    if (mRequest.getAttribute(name) != null) return REQUEST_SCOPE;
    if (mSession != null && mSession.getAttribute(name) != null) return SESSION_SCOPE;
    if (getServletContext().getAttribute(name) != null) return APPLICATION_SCOPE;
    return 0;
  }

  public Enumeration getAttributeNamesInScope(int scope) {
    switch (scope) {
    case PAGE_SCOPE: return Collections.enumeration(new ArrayList(mPageAttributes.keySet()));
    case REQUEST_SCOPE: return mRequest.getAttributeNames();
    case SESSION_SCOPE: return session().getAttributeNames();
    case APPLICATION_SCOPE: return getServletContext().getAttributeNames();
    default: throw new IllegalArgumentException("bad scope " + scope);
    }
  }

  private HttpSession session() {
    if (mSession == null) throw new IllegalStateException("page has no session");
    return mSession;
  }

  // ---- bodies

  public BodyContent pushBody() {
    mOuts.add(mOut);
    BodyContent body = new BodyContentImpl(mOut, null);
    mOut = body;
    return body;
  }

  public JspWriter pushBody(Writer writer) {
    mOuts.add(mOut);
    mOut = new BodyContentImpl(mOut, writer);
    return mOut;
  }

  public JspWriter popBody() {
    mOut = (JspWriter) mOuts.remove(mOuts.size() - 1);
    return mOut;
  }

  // ---- dispatching

  /**
   * A path without a leading slash is taken relative to the folder of the page now running.
   */
  private String resolve(String path) {
    if (path.startsWith("/")) return path;
    HttpServletRequest req = (HttpServletRequest) mRequest;
    String current = (String) req.getAttribute("javax.servlet.include.servlet_path");
    if (current == null) current = req.getServletPath();
    return current.substring(0, current.lastIndexOf('/') + 1) + path;
  }

  public void include(String relativeUrlPath) throws ServletException, IOException {
    include(relativeUrlPath, true);
  }

  /**
   * The included page writes into this page's current writer (a tag body, if one is pushed),
   * so its output lands where the include stands.
   */
  public void include(String relativeUrlPath, boolean flush) throws ServletException, IOException {
    RequestDispatcher rd = mRequest.getRequestDispatcher(resolve(relativeUrlPath));
    if (rd == null) throw new ServletException("no page at " + relativeUrlPath);
    final PrintWriter writer = new PrintWriter(mOut);
    rd.include(mRequest, new HttpServletResponseWrapper((HttpServletResponse) mResponse) {
      public PrintWriter getWriter() {
        return writer;
      }
    });
    writer.flush();
  }

  public void forward(String relativeUrlPath) throws ServletException, IOException {
    RequestDispatcher rd = mRequest.getRequestDispatcher(resolve(relativeUrlPath));
    if (rd == null) throw new ServletException("no page at " + relativeUrlPath);
    rd.forward(mRequest, mResponse);
  }

  public void handlePageException(Exception e) throws ServletException, IOException {
    handlePageException((Throwable) e);
  }

  /**
   * Hands the failure to the page's error page with the exception in the request, or, with no
   * error page or in an included page, rethrows it to the container or the including page.
   */
  public void handlePageException(Throwable t) throws ServletException, IOException {
    if (t == null) throw new NullPointerException("no exception to handle");
    if (mErrorPageURL == null || mRequest.getAttribute(EXCEPTION) != null
        || mRequest.getAttribute("javax.servlet.include.request_uri") != null) {
      if (t instanceof IOException) throw (IOException) t;
      if (t instanceof ServletException) throw (ServletException) t;
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      if (t instanceof Error) throw (Error) t;
      throw new ServletException(t);
    }
    mRequest.setAttribute(EXCEPTION, t);
    mRequest.setAttribute("javax.servlet.error.exception", t);
    mRequest.setAttribute("javax.servlet.error.request_uri",
                          ((HttpServletRequest) mRequest).getRequestURI());
    mRequest.setAttribute("javax.servlet.error.servlet_name", getServletConfig().getServletName());
    while (!mOuts.isEmpty()) popBody();
    if (mResponse.isCommitted()) {
      include(mErrorPageURL);
    }
    else {
      mResponse.resetBuffer();
      forward(mErrorPageURL);
    }
  }

  // ---- expression language: not used by the compiled pages

  public ExpressionEvaluator getExpressionEvaluator() {
    throw new UnsupportedOperationException("no expression language in this runtime");
  }

  public VariableResolver getVariableResolver() {
    throw new UnsupportedOperationException("no expression language in this runtime");
  }

  public ELContext getELContext() {
    throw new UnsupportedOperationException("no expression language in this runtime");
  }
}
