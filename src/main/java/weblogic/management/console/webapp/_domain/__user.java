package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.html.EntityEscape;
import weblogic.management.configuration.User;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.realm.DoUserFormAction;
import weblogic.management.console.actions.realm.RealmEntityAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.JspBase;

/**
 * /domain/User.jsp: a user of a realm, with a form (posting to
 * DoUserFormAction) that sets its password; for a new user the form also
 * names it.
 */
public final class __user extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      RealmEntityAction action = (RealmEntityAction)
        InternalActionContext.getAction(pageContext, RealmEntityAction.class);
      if (action == null) throw new ServletException("no user to show");
      Catalog catalog = Helpers.catalog(pageContext);
      User user = (User) action.getEntity();
      String title = catalog.getText("User") + " " + (user == null ? "" : user.getName());
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(title));
      out.print("</title></head>\r\n<body>\r\n<h1 class='page-title'>");
      out.print(EntityEscape.escapeString(title));
      out.print("</h1>\r\n<form method='POST' action='");
      out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(new DoUserFormAction(action.getRealm(), user))));
      out.print("'>\r\n<table class='dialog'>\r\n");
      if (user == null) printField(out, catalog, DoUserFormAction.NEW_NAME, "text");
      printField(out, catalog, DoUserFormAction.PASSWORD, "password");
      printField(out, catalog, DoUserFormAction.CONFIRM_PASSWORD, "password");
      out.print("</table>\r\n<input type='submit' value='");
      out.print(EntityEscape.escapeString(catalog.getText(user == null ? "button.create" : "button.apply")));
      out.print("'>\r\n</form>\r\n</body></html>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  private static void printField(JspWriter out, Catalog catalog, String name, String type) throws IOException {
    out.print("<tr><td class='dialog-label'>");
    out.print(EntityEscape.escapeString(catalog.getText("User.label." + name)));
    out.print("</td><td><input type='" + type + "' size='30' name='" + name + "'></td></tr>\r\n");
  }
}
