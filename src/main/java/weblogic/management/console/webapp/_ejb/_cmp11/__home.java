/*
 * Gets a page context, writer and session for home.jsp and writes nothing. The two staleness
 * methods test "/ejb/cmp11/home.jsp" the same way the finder table page tests its own resource.
 */
package weblogic.management.console.webapp._ejb._cmp11;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __home extends JspBase implements StaleIndicator
{
  public boolean _isStale()
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();

    StaleChecker staleChecker = (StaleChecker) application;

    if (staleChecker.isResourceStale(
        "/ejb/cmp11/home.jsp",1067900706435L,"6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();

    javax.servlet.jsp.JspWriter out;
    javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session;

    __home page = this;

    // No error page is named, and there is no try block, so any exception passes straight to the
    // caller.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,request,response,null,true,8192,true);

    out = pageContext.getOut();

    session = request.getSession(true);
  }

  /**
   * Static form of _isStale that uses a supplied checker.
   */
  public static boolean _staticIsStale(StaleChecker staleChecker)
  {
    if (staleChecker.isResourceStale(
        "/ejb/cmp11/home.jsp",1067900706435L,"6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
  
}
