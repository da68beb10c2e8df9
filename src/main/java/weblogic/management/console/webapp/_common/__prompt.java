package weblogic.management.console.webapp._common;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.html.EntityEscape;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.PromptAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.JspBase;

/**
 * /common/prompt.jsp: the page of a PromptAction. Shows its title and
 * question with a link to its submit (yes) and cancel (no) actions.
 */
public final class __prompt extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      PromptAction action = (PromptAction) InternalActionContext.getAction(pageContext, PromptAction.class);
      if (action == null) throw new ServletException("no prompt to show");
      // the texts are made when the page asks for them
      String text = action.getPromptText();
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(String.valueOf(action.getTitleText())));
      out.print("</title></head>\r\n<body>\r\n<h2 class='prompt-title'>");
      out.print(EntityEscape.escapeString(String.valueOf(action.getTitleText())));
      out.print("</h2>\r\n<p class='prompt-text'>");
      out.print(text);
      out.print("</p>\r\n");
      printLink(pageContext, out, "prompt-submit", action.getSubmitAction(), action.getSubmitLabel());
      printLink(pageContext, out, "prompt-cancel", action.getCancelAction(), action.getCancelLabel());
      out.print("</body></html>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  private static void printLink(PageContext pageContext, JspWriter out, String style,
                                RequestableAction target, String label) throws Exception {
    if (target == null) return;
    out.print("<a class='" + style + "' href='");
    out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(target)));
    out.print("'>");
    out.print(EntityEscape.escapeString(String.valueOf(label)));
    out.print("</a>\r\n");
  }
}
