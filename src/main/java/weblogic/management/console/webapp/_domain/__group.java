package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.security.Principal;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.html.EntityEscape;
import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmIterator;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.realm.DoGroupFormAction;
import weblogic.management.console.actions.realm.EditRealmEntityAction;
import weblogic.management.console.actions.realm.RealmEntityAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.PageTag;
import weblogic.servlet.jsp.JspBase;

/**
 * /domain/Group.jsp: a group of a realm and its members, with a form
 * (posting to DoGroupFormAction) that adds users and groups and removes
 * the members ticked; for a new group the form also names it.
 */
public final class __group extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      RealmEntityAction action = (RealmEntityAction)
        InternalActionContext.getAction(pageContext, RealmEntityAction.class);
      if (action == null) throw new ServletException("no group to show");
      Catalog catalog = Helpers.catalog(pageContext);
      Group group = (Group) action.getEntity();
      RequestableAction submit = action instanceof EditRealmEntityAction
        ? ((EditRealmEntityAction) action).getFormSubmitAction() : null;
      if (submit == null) submit = new DoGroupFormAction(action.getRealm(), group);
      String title = catalog.getText("Group") + " " + (group == null ? "" : group.getName());
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(title));
      out.print("</title></head>\r\n<body>\r\n<h1 class='page-title'>");
      out.print(EntityEscape.escapeString(title));
      out.print("</h1>\r\n");
      PageTag.printReports(InternalActionContext.getInstance(pageContext), out);
      out.print("<form method='POST' action='");
      out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(submit)));
      out.print("'>\r\n<table class='dialog'>\r\n");
      if (group == null) {
        printField(out, catalog, DoGroupFormAction.NEW_NAME);
      } else {
        RealmIterator members = group.getMembers();
        while (members.hasNext()) {
          Principal member = (Principal) members.next();
          String remove = member instanceof Group ? DoGroupFormAction.REMOVE_GROUPS : DoGroupFormAction.REMOVE_USERS;
          out.print("<tr><td class='group-member'>");
          out.print(EntityEscape.escapeString(member.getName()));
          out.print("</td><td><input type='checkbox' name='" + remove + "' value='");
          out.print(EntityEscape.escapeString(member.getName()));
          out.print("'> ");
          out.print(EntityEscape.escapeString(catalog.getText("Group.label.remove")));
          out.print("</td></tr>\r\n");
        }
        members.close();
      }
      printField(out, catalog, DoGroupFormAction.ADD_USERS);
      printField(out, catalog, DoGroupFormAction.ADD_GROUPS);
      out.print("</table>\r\n<input type='submit' value='");
      out.print(EntityEscape.escapeString(catalog.getText(group == null ? "button.create" : "button.apply")));
      out.print("'>\r\n</form>\r\n</body></html>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  private static void printField(JspWriter out, Catalog catalog, String name) throws IOException {
    out.print("<tr><td class='dialog-label'>");
    out.print(EntityEscape.escapeString(catalog.getText("Group.label." + name)));
    out.print("</td><td><input type='text' size='30' name='" + name + "'></td></tr>\r\n");
  }
}
