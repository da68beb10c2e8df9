package weblogic.servlet.jsp;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

/**
 * The factory the pages get from JspFactory.getDefaultFactory(): each call makes a fresh
 * PageContextImpl for one request.
 */
public final class JspFactoryImpl extends JspFactory {

  private static final JspEngineInfo INFO = new JspEngineInfo() {
    public String getSpecificationVersion() {
      return "1.2";
    }
  };

  public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response,
                                    String errorPageURL, boolean needsSession, int bufferSize,
                                    boolean autoflush)
  {
    PageContextImpl pc = new PageContextImpl();
    try {
      pc.initialize(servlet, request, response, errorPageURL, needsSession, bufferSize, autoflush);
    }
    catch (Exception e) {
      throw new IllegalStateException(e.toString());
    }
    return pc;
  }

  public void releasePageContext(PageContext pc) {
    if (pc != null) pc.release();
  }

  public JspEngineInfo getEngineInfo() {
    return INFO;
  }

  /** Expression language is not used by the compiled pages. */
  public JspApplicationContext getJspApplicationContext(ServletContext context) {
    throw new UnsupportedOperationException("no expression language in this runtime");
  }
}
