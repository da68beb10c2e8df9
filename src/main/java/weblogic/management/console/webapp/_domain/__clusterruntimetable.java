package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.html.EntityEscape;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.ListClusterServersAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.JspBase;

/**
 * /domain/ClusterRuntimeTable.jsp: the servers of a cluster (the beans of
 * its ListClusterServersAction), each with its listen address and port and
 * a link to its dialog.
 */
public final class __clusterruntimetable extends JspBase {

  private static final String[] COLUMNS = { "Name", "ListenAddress", "ListenPort" };

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      ListClusterServersAction action = (ListClusterServersAction)
        InternalActionContext.getAction(pageContext, ListClusterServersAction.class);
      if (action == null) throw new ServletException("no cluster to list");
      Catalog catalog = Helpers.catalog(pageContext);
      String title = catalog.getText("Cluster") + " " + action.getScopeMBean().getName();
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(title));
      out.print("</title></head>\r\n<body>\r\n<h1 class='page-title'>");
      out.print(EntityEscape.escapeString(title));
      out.print("</h1>\r\n<table class='table'>\r\n<tr>");
      for (int i = 0; i < COLUMNS.length; i++) {
        out.print("<th class='table-header'>");
        out.print(EntityEscape.escapeString(catalog.getText("Server.label." + COLUMNS[i])));
        out.print("</th>");
      }
      out.print("</tr>\r\n");
      for (Iterator i = action.getTableIterator(); i != null && i.hasNext(); ) {
        ServerMBean server = (ServerMBean) i.next();
        out.print("<tr><td><a href='");
        out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(new EditMBeanAction(server))));
        out.print("'>");
        out.print(EntityEscape.escapeString(server.getName()));
        out.print("</a></td><td>");
        out.print(EntityEscape.escapeString(String.valueOf(server.getListenAddress())));
        out.print("</td><td>");
        out.print(server.getListenPort());
        out.print("</td></tr>\r\n");
      }
      out.print("</table>\r\n</body></html>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
}
