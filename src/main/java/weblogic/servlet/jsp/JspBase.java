package weblogic.servlet.jsp;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;

/**
 * Superclass of the compiled pages: a servlet whose service method runs the page's
 * _jspService. Loading it makes this runtime's factory the default JspFactory, so the pages'
 * getPageContext calls get a PageContextImpl.
 */
public abstract class JspBase extends HttpServlet implements HttpJspPage {

  static {
    JspFactoryImpl.install();
  }

  public void init(ServletConfig config) throws ServletException {
    super.init(config);
    jspInit();
  }

  public void destroy() {
    jspDestroy();
    super.destroy();
  }

  public void jspInit() {
  }

  public void jspDestroy() {
  }

  public void service(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    _jspService(request, response);
  }

  public abstract void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException;
}
