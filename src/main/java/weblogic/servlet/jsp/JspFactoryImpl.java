package weblogic.servlet.jsp;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.servlet.JasperInitializer;

/**
 * The factory the pages get from JspFactory.getDefaultFactory(): each call makes a fresh
 * PageContextImpl for one request (the web applications' JSPs, compiled by the container's JSP
 * engine, get the engine's page contexts).
 */
public final class JspFactoryImpl extends JspFactory {

  /** The factory of the web applications' JSP engine, for the pages it compiled. */
  private final JspFactory engine;

  private JspFactoryImpl(JspFactory engine) {
    this.engine = engine;
  }

  /**
   * Makes this runtime's factory the default one. The web applications' JSP engine (Jasper)
   * makes its own the default as its initializer is loaded, so that is done first; its pages then
   * get their page contexts from the engine's factory through this one.
   */
  public static synchronized void install() {
    if (JspFactory.getDefaultFactory() instanceof JspFactoryImpl) return;
    try {
      Class.forName(JasperInitializer.class.getName());
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    JspFactory.setDefaultFactory(new JspFactoryImpl(JspFactory.getDefaultFactory()));
  }

  private static final JspEngineInfo INFO = new JspEngineInfo() {
    public String getSpecificationVersion() {
      return "1.2";
    }
  };

  public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response,
                                    String errorPageURL, boolean needsSession, int bufferSize,
                                    boolean autoflush)
  {
    if (servlet instanceof HttpJspBase) {
      return engine.getPageContext(servlet, request, response, errorPageURL, needsSession, bufferSize, autoflush);
    }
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
    if (pc instanceof PageContextImpl) pc.release();
    else engine.releasePageContext(pc);
  }

  public JspEngineInfo getEngineInfo() {
    return INFO;
  }

  /** Expression language is not used by the compiled pages; the engine's pages get the engine's. */
  public JspApplicationContext getJspApplicationContext(ServletContext context) {
    return engine.getJspApplicationContext(context);
  }
}
