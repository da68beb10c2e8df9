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
import weblogic.management.console.actions.realm.EditAclPermissionAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.JspBase;

/**
 * /domain/AclPermission.jsp: one permission of an access control list and
 * the users and groups holding it.
 */
public final class __aclpermission extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      EditAclPermissionAction action = (EditAclPermissionAction)
        InternalActionContext.getAction(pageContext, EditAclPermissionAction.class);
      if (action == null || action.getAcl() == null) throw new ServletException("no ACL to show");
      Catalog catalog = Helpers.catalog(pageContext);
      Acl acl = action.getAcl();
      String title = catalog.getText("Acl") + " " + acl.getName() + ": " + action.getPermission();
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(title));
      out.print("</title></head>\r\n<body>\r\n<h1 class='page-title'>");
      out.print(EntityEscape.escapeString(title));
      out.print("</h1>\r\n<ul>\r\n");
      String[] principals = acl.getPrincipals(action.getPermission());
      for (int i = 0; i < principals.length; i++) {
        out.print("<li class='acl-principal'>");
        out.print(EntityEscape.escapeString(principals[i]));
        out.print("</li>\r\n");
      }
      out.print("</ul>\r\n</body></html>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
}
