package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.html.EntityEscape;
import weblogic.management.configuration.Acl;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.realm.DoAclFormAction;
import weblogic.management.console.actions.realm.EditAclPermissionAction;
import weblogic.management.console.actions.realm.RealmEntityAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.JspBase;

/**
 * /domain/Acl.jsp: an access control list of a realm and the permissions
 * it grants, each linked to the page of who holds it, with a form (posting
 * to DoAclFormAction) that grants a permission to users and groups; for a
 * new list the form also names it.
 */
public final class __acl extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      RealmEntityAction action = (RealmEntityAction)
        InternalActionContext.getAction(pageContext, RealmEntityAction.class);
      if (action == null) throw new ServletException("no ACL to show");
      Catalog catalog = Helpers.catalog(pageContext);
      Acl acl = (Acl) action.getEntity();
      String title = catalog.getText("Acl") + " " + (acl == null ? "" : acl.getName());
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(title));
      out.print("</title></head>\r\n<body>\r\n<h1 class='page-title'>");
      out.print(EntityEscape.escapeString(title));
      out.print("</h1>\r\n<table class='table'>\r\n");
      String[] permissions = acl == null ? new String[0] : acl.getPermissions();
      for (int i = 0; i < permissions.length; i++) {
        out.print("<tr><td><a href='");
        out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(
          new EditAclPermissionAction(action.getRealm(), acl, permissions[i]))));
        out.print("'>");
        out.print(EntityEscape.escapeString(permissions[i]));
        out.print("</a></td></tr>\r\n");
      }
      out.print("</table>\r\n<form method='POST' action='");
      out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(new DoAclFormAction(action.getRealm(), acl))));
      out.print("'>\r\n<table class='dialog'>\r\n");
      if (acl == null) printField(out, catalog, DoAclFormAction.NEW_NAME);
      printField(out, catalog, DoAclFormAction.PERMISSION);
      printField(out, catalog, DoAclFormAction.ADD_PRINCIPALS);
      out.print("</table>\r\n<input type='submit' value='");
      out.print(EntityEscape.escapeString(catalog.getText(acl == null ? "button.create" : "button.apply")));
      out.print("'>\r\n</form>\r\n</body></html>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  private static void printField(JspWriter out, Catalog catalog, String name) throws IOException {
    out.print("<tr><td class='dialog-label'>");
    out.print(EntityEscape.escapeString(catalog.getText("Acl.label." + name)));
    out.print("</td><td><input type='text' size='30' name='" + name + "'></td></tr>\r\n");
  }
}
