package weblogic.management.console.helpers;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.catalog.Catalog;

/**
 * Finds the helpers of a request: each is made once per request (catalog,
 * url, browser, debug, mbeans) or per session (preferences) and kept in
 * that scope of the page context.
 */
public class Helpers {

  private static final String PREFIX = "weblogic.management.console.helpers.";

  private Helpers() {
  }

  public static Catalog catalog(PageContext pc) {
    Catalog c = (Catalog)pc.getAttribute(PREFIX + "catalog", PageContext.REQUEST_SCOPE);
    if (c == null) {
      c = new Catalog(pc.getRequest().getLocale());
      pc.setAttribute(PREFIX + "catalog", c, PageContext.REQUEST_SCOPE);
    }
    return c;
  }

  public static Preferences preferences(PageContext pc) {
    HttpSession session = pc.getSession();
    if (session == null) return new Preferences();
    Preferences p = (Preferences)session.getAttribute(PREFIX + "preferences");
    if (p == null) {
      p = new Preferences();
      session.setAttribute(PREFIX + "preferences", p);
    }
    return p;
  }

  public static BrowserHelper browser(PageContext pc) {
    BrowserHelper b = (BrowserHelper)pc.getAttribute(PREFIX + "browser", PageContext.REQUEST_SCOPE);
    if (b == null) {
      b = new BrowserHelper(pc);
      pc.setAttribute(PREFIX + "browser", b, PageContext.REQUEST_SCOPE);
    }
    return b;
  }

  public static DebugHelper debug(PageContext pc) {
    return DebugHelper.INSTANCE;
  }

  public static UrlHelper url(PageContext pc) {
    UrlHelper u = (UrlHelper)pc.getAttribute(PREFIX + "url", PageContext.REQUEST_SCOPE);
    if (u == null) {
      u = new UrlHelper(pc);
      pc.setAttribute(PREFIX + "url", u, PageContext.REQUEST_SCOPE);
    }
    return u;
  }

  public static MBeansHelper mbeans(PageContext pc) {
    return MBeansHelper.INSTANCE;
  }
}
