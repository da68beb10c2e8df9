package weblogic.management.console.helpers;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.utils.RequestParams;

/**
 * Makes the urls of a request's page: of actions, of console resources and
 * of the page itself with other parameters.
 */
public class UrlHelper {

  private HttpServletRequest mRequest;

  UrlHelper(PageContext pc) {
    mRequest = (HttpServletRequest)pc.getRequest();
  }

  /**
   * The url that performs an action.
   */
  public String getUrl(RequestableAction action) throws Exception {
    return mRequest.getContextPath() + ActionUtils.actionToPath(action);
  }

  /**
   * The url of a path: console paths (starting with "/") get the console's
   * context path; other urls stay as they are.
   */
  public String getUrl(String path) {
    return path != null && path.startsWith("/") ? getConsoleUrl(path) : path;
  }

  /**
   * The url of a console path; a path that already is a console url
   * stays as it is.
   */
  public String getConsoleUrl(String path) {
    String context = mRequest.getContextPath();
    if (context.length() > 0 && path.startsWith(context + "/")) return path;
    return context + path;
  }

  /**
   * The parameters of the request's query string, or null without one.
   */
  public RequestParams parseQueryString() {
    String query = mRequest.getQueryString();
    return query == null ? null : new RequestParams(query);
  }

  /**
   * The url of the request with other parameters.
   */
  public String rebuildUrl(RequestParams params) {
    String query = params.toQueryString();
    return mRequest.getRequestURI() + (query.length() > 0 ? "?" + query : "");
  }
}
