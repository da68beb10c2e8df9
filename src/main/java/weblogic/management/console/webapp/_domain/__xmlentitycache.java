package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.html.EntityEscape;
import weblogic.management.configuration.XMLEntityCacheMBean;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.mbean.MonitorXMLEntityCacheAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.JspBase;

/**
 * /domain/XMLEntityCache.jsp: the dialog of an XML entity cache (the bean of an EditMBeanAction);
 * for a MonitorXMLEntityCacheAction, the XML entity cache of its server and its sizes and timeout.
 */
public final class __xmlentitycache extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = MBeanPage.context(this, request, response);
    MonitorXMLEntityCacheAction action = (MonitorXMLEntityCacheAction)
      InternalActionContext.getAction(pageContext, MonitorXMLEntityCacheAction.class);
    if (action == null) {
      MBeanPage.dialog(pageContext, "weblogic.management.configuration.XMLEntityCacheMBean", null,
        "config", "Name,CacheMemorySize,CacheDiskSize,CacheTimeoutInterval", "servers", "Servers@XMLEntityCache",
        "notes", "Notes");
      return;
    }
    JspWriter out = pageContext.getOut();
    try {
      Catalog catalog = Helpers.catalog(pageContext);
      String title = action.getTitleText() + ": " + action.getMBean().getName();
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(title));
      out.print("</title></head>\r\n<body>\r\n<h1 class='page-title'>");
      out.print(EntityEscape.escapeString(title));
      out.print("</h1>\r\n");
      XMLEntityCacheMBean cache = action.getXMLEntityCache();
      if (cache == null) {
        out.print("<p>");
        out.print(EntityEscape.escapeString(catalog.getText("XMLEntityCache.none")));
        out.print("</p>\r\n");
      } else {
        out.print("<table class='table'>\r\n");
        printRow(out, catalog, "CacheMemorySize", cache.getCacheMemorySize());
        printRow(out, catalog, "CacheDiskSize", cache.getCacheDiskSize());
        printRow(out, catalog, "CacheTimeoutInterval", cache.getCacheTimeoutInterval());
        out.print("</table>\r\n");
      }
      out.print("</body></html>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  private static void printRow(JspWriter out, Catalog catalog, String attr, int value)
    throws IOException {
    out.print("<tr><td class='dialog-label'>");
    out.print(EntityEscape.escapeString(catalog.getText("XMLEntityCache.label." + attr)));
    out.print("</td><td>");
    out.print(value);
    out.print("</td></tr>\r\n");
  }
}
