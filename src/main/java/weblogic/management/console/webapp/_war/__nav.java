/*
 * /war/nav.jsp, where the navigation action of a web application descriptor leads: the tree of
 * its web application descriptor (webapp/nav.jsp) and the tree of its weblogic.xml.
 */
package weblogic.management.console.webapp._war;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.webapp._ejb.DescriptorNavTree;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;

public final class __nav extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                         "/common/error.jsp", true, 8192, true);
    request.getSession(true);
    try {
      pageContext.include("webapp/nav.jsp");
    } catch (Throwable t) {
      ((PageContextImpl) pageContext).handlePageException(t);
      return;
    }
    DescriptorNavTree.write(this, request, response, "getWebAppExtDescriptor", null);
  }
}
