package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.html.EntityEscape;
import weblogic.management.configuration.RealmIterator;
import weblogic.management.configuration.User;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.realm.CreateRealmEntityAction;
import weblogic.management.console.actions.realm.DeleteRealmEntityAction;
import weblogic.management.console.actions.realm.EditRealmEntityAction;
import weblogic.management.console.actions.realm.RealmEntityAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.JspBase;

/**
 * /domain/UserTable.jsp: the users of a realm (read from the realm's
 * manager; the listing action fetches no iterator for users), each linked
 * to its page and to its deletion, and a link that creates a user.
 */
public final class __usertable extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      RealmEntityAction action = (RealmEntityAction)
        InternalActionContext.getAction(pageContext, RealmEntityAction.class);
      if (action == null) throw new ServletException("no realm to list");
      Catalog catalog = Helpers.catalog(pageContext);
      String title = catalog.getText("User.plural.short") + ": " + action.getRealm().getName();
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(title));
      out.print("</title></head>\r\n<body>\r\n<h1 class='page-title'>");
      out.print(EntityEscape.escapeString(title));
      out.print("</h1>\r\n<div class='header-links'><a href='");
      out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(new CreateRealmEntityAction(action.getRealm(), User.class))));
      out.print("'>");
      out.print(EntityEscape.escapeString(catalog.getFormattedText("formatted.link.configure", catalog.getText("User"))));
      out.print("</a></div>\r\n<table class='table'>\r\n");
      RealmIterator users = action.getRealm().manager().listUsers();
      while (users.hasNext()) {
        User user = (User) users.next();
        DeleteRealmEntityAction delete = new DeleteRealmEntityAction();
        delete.setRealm(action.getRealm());
        delete.setUser(user);
        out.print("<tr><td class='realm-user'><a href='");
        out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(new EditRealmEntityAction(action.getRealm(), user))));
        out.print("'>");
        out.print(EntityEscape.escapeString(user.getName()));
        out.print("</a></td><td><a class='delete' href='");
        out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(delete)));
        out.print("'>");
        out.print(EntityEscape.escapeString(catalog.getText("button.delete")));
        out.print("</a></td></tr>\r\n");
      }
      users.close();
      out.print("</table>\r\n</body></html>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
}
