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
import weblogic.management.configuration.RealmIterator;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.realm.CreateRealmEntityAction;
import weblogic.management.console.actions.realm.DeleteRealmEntityAction;
import weblogic.management.console.actions.realm.EditRealmEntityAction;
import weblogic.management.console.actions.realm.ListRealmEntitiesAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.servlet.jsp.JspBase;

/**
 * /domain/AclTable.jsp: the access control lists of a realm (the iterator
 * of its ListRealmEntitiesAction), each linked to its page and to its
 * deletion, and a link that creates an ACL.
 */
public final class __acltable extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      ListRealmEntitiesAction action = (ListRealmEntitiesAction)
        InternalActionContext.getAction(pageContext, ListRealmEntitiesAction.class);
      if (action == null) throw new ServletException("no realm to list");
      Catalog catalog = Helpers.catalog(pageContext);
      UrlHelper url = Helpers.url(pageContext);
      String title = catalog.getText("Acl.plural.short") + ": " + action.getRealm().getName();
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(title));
      out.print("</title></head>\r\n<body>\r\n<h1 class='page-title'>");
      out.print(EntityEscape.escapeString(title));
      out.print("</h1>\r\n<div class='header-links'><a href='");
      out.print(EntityEscape.escapeString(url.getUrl(new CreateRealmEntityAction(action.getRealm(), Acl.class))));
      out.print("'>");
      out.print(EntityEscape.escapeString(catalog.getFormattedText("formatted.link.configure", catalog.getText("Acl"))));
      out.print("</a></div>\r\n<table class='table'>\r\n");
      RealmIterator acls = action.getIterator();
      while (acls != null && acls.hasNext()) {
        Acl acl = (Acl) acls.next();
        out.print("<tr><td><a href='");
        out.print(EntityEscape.escapeString(url.getUrl(new EditRealmEntityAction(action.getRealm(), acl))));
        out.print("'>");
        out.print(EntityEscape.escapeString(acl.getName()));
        out.print("</a></td><td><a class='delete' href='");
        out.print(EntityEscape.escapeString(url.getUrl(new DeleteRealmEntityAction(action.getRealm(), acl))));
        out.print("'>");
        out.print(EntityEscape.escapeString(catalog.getText("button.delete")));
        out.print("</a></td></tr>\r\n");
      }
      if (acls != null) acls.close();
      out.print("</table>\r\n</body></html>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
}
