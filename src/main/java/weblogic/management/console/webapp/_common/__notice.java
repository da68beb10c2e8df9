package weblogic.management.console.webapp._common;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.html.EntityEscape;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.JspBase;

/**
 * /common/notice.jsp: the page of a NoticeAction. Shows its title and
 * text and a link to its continue action; reloads the navigation tree if
 * the notice asks for it.
 */
public final class __notice extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      NoticeAction action = (NoticeAction) InternalActionContext.getAction(pageContext, NoticeAction.class);
      if (action == null) throw new ServletException("no notice to show");
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(String.valueOf(action.getTitleText())));
      out.print("</title></head>\r\n<body>\r\n<h2 class='notice-title'>");
      out.print(EntityEscape.escapeString(String.valueOf(action.getTitleText())));
      out.print("</h2>\r\n<p class='notice-text'>");
      out.print(EntityEscape.escapeString(String.valueOf(action.getNoticeText())));
      out.print("</p>\r\n");
      if (action.getContinueAction() != null) {
        String label = action.getContinueLabel();
        if (label == null) label = Helpers.catalog(pageContext).getText("notice.continue");
        out.print("<a class='notice-continue' href='");
        out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(action.getContinueAction())));
        out.print("'>");
        out.print(EntityEscape.escapeString(label));
        out.print("</a>\r\n");
      }
      if (action.isNavReloadNeeded()) {
        out.print("<script>if (parent && parent.reloadNav) parent.reloadNav();</script>\r\n");
      }
      out.print("</body></html>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
}
