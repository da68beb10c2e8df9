package weblogic.management.console.webapp._common;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.html.EntityEscape;
import weblogic.management.console.actions.common.PreferencesAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.Preferences;
import weblogic.servlet.jsp.JspBase;

/**
 * /common/preferences.jsp: the page of the PreferencesAction, a form of
 * the session's console preferences posting to its submit action.
 */
public final class __preferences extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      PreferencesAction action = (PreferencesAction) InternalActionContext.getAction(pageContext, PreferencesAction.class);
      if (action == null) throw new ServletException("no preferences to show");
      Catalog catalog = Helpers.catalog(pageContext);
      Preferences prefs = action.getPreferences();
      out.print("<html><head><title>");
      out.print(EntityEscape.escapeString(action.getTitleText()));
      out.print("</title></head>\r\n<body>\r\n<h2>");
      out.print(EntityEscape.escapeString(action.getTitleText()));
      out.print("</h2>\r\n<form method='POST' action='");
      out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(action.getFormSubmitAction())));
      out.print("'>\r\n");
      printCheckbox(out, catalog, "ConfigurationPersistenceEnabled", prefs.isConfigurationPersistenceEnabled());
      printCheckbox(out, catalog, "NavtreeEnabled", prefs.isNavtreeEnabled());
      out.print("<input type='submit' value='");
      out.print(EntityEscape.escapeString(action.getFormSubmitLabel()));
      out.print("'>\r\n</form>\r\n</body></html>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  /**
   * A checkbox with a hidden "false" before it, so an unchecked box is
   * sent as false.
   */
  private static void printCheckbox(JspWriter out, Catalog catalog, String name, boolean value)
    throws IOException {
    out.print("<input type='hidden' name='" + name + "' value='false'>");
    out.print("<input type='checkbox' name='" + name + "' value='true'" + (value ? " checked" : "") + "> ");
    out.print(EntityEscape.escapeString(catalog.getText("Preferences.label." + name)));
    out.print("<br>\r\n");
  }
}
