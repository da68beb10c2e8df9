package weblogic.management.console.webapp._common;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.html.EntityEscape;
import weblogic.management.console.actions.common.FramesetAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.JspBase;

/**
 * /common/frameset.jsp: the page of a FramesetAction, a sidebar frame
 * (navigation) beside a body frame.
 */
public final class __frameset extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      FramesetAction action = (FramesetAction) InternalActionContext.getAction(pageContext, FramesetAction.class);
      if (action == null) throw new ServletException("no frameset to show");
      UrlHelper url = Helpers.url(pageContext);
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(Helpers.catalog(pageContext).getText("console.title")));
      out.print("</title></head>\r\n<frameset cols='25%,*' name='");
      out.print(EntityEscape.escapeString(action.getFrameId()));
      out.print("'>\r\n <frame name='");
      out.print(EntityEscape.escapeString(action.getSidebarFrameId()));
      out.print("' src='");
      out.print(EntityEscape.escapeString(url.getUrl(action.getSidebarAction())));
      out.print("'>\r\n <frame name='");
      out.print(EntityEscape.escapeString(action.getBodyFrameId()));
      out.print("' src='");
      out.print(EntityEscape.escapeString(url.getUrl(action.getBodyAction())));
      out.print("'>\r\n</frameset></html>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
}
