package weblogic.management.console.helpers;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * What the console knows of the browser of a request, from its User-Agent.
 */
public class BrowserHelper {

  private String mAgent;

  BrowserHelper(PageContext pc) {
    String agent = ((HttpServletRequest)pc.getRequest()).getHeader("User-Agent");
    mAgent = agent == null ? "" : agent;
  }

  private boolean isIE() {
    return mAgent.indexOf("MSIE") != -1;
  }

  /**
   * Browsers of the Mozilla 4 generation or later.
   */
  public boolean isSupported() {
    if (!mAgent.startsWith("Mozilla/")) return false;
    int v = mAgent.length() > 8 ? Character.digit(mAgent.charAt(8), 10) : -1;
    return v >= 4;
  }

  /**
   * Netscape 4 lets a cell's width break its table's bounds.
   */
  public boolean tableCellWidthBreaksTableBounds() {
    return !isIE() && mAgent.startsWith("Mozilla/4");
  }

  public boolean isTableCellClickSupported() {
    return isIE() || !mAgent.startsWith("Mozilla/4");
  }
}
