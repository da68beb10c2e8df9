package weblogic.management.console.webapp._common;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.html.EntityEscape;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.JspBase;

/**
 * /common/error.jsp: the console's error page. Shows the message of the
 * ErrorAction that forwarded here, or of the exception a page handed to
 * its error page.
 */
public final class __error extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      Throwable t = (Throwable) request.getAttribute(PageContext.EXCEPTION);
      String message = (String) request.getAttribute(ErrorAction.MESSAGE_ATTRIBUTE);
      if (message == null && t != null) message = t.getMessage();
      if (message == null && t != null) message = t.toString();
      String title = Helpers.catalog(pageContext).getText("error.title");
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(title));
      out.print("</title></head>\r\n<body>\r\n<h2 class='error-title'>");
      out.print(EntityEscape.escapeString(title));
      out.print("</h2>\r\n<p class='error-message'>");
      out.print(EntityEscape.escapeString(String.valueOf(message)));
      out.print("</p>\r\n</body></html>\r\n");
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
}
