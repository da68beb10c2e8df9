/*
 * Serves the EJB 2.0 home page with no output. _jspService gets a page context with no error page,
 * makes sure a session exists, and always releases the page context in a finally block. _isStale
 * and _staticIsStale ask a StaleChecker about "/ejb/ejb20/home.jsp".
 */
package weblogic.management.console.webapp._ejb._ejb20;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public final class __home extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
   public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker initChecker
         = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
      Object compilationContext = null;
      long sourceTS = 0;
      if(initChecker.isResourceStale("/ejb/ejb20/home.jsp",1067900707935L,"6.1.6.0","America/Los_Angeles"))
         return true;
      return false;
   }

   public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
      ServletConfig config = getServletConfig();
      ServletContext application = config.getServletContext();
      Tag __activeTag = null;
      __home page = this;
    
      // The null error page means no error page is set; a session is required, and the buffer
      // holds 8192 characters with autoflush on.
      PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
      try {
      JspWriter out = pageContext.getOut();
      JspWriter session = out;
      request.getSession(true);
      } finally {
         // Releasing in finally returns the page context to the factory even if creating the
         // session throws.
         javax.servlet.jsp.JspFactory.getDefaultFactory().releasePageContext(pageContext);
      }
   
   }
   /**
    * Uses the same resource and arguments as _isStale, but receives the checker directly.
    */
   public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker initChecker) {
      Object compilationContext = null;
      long sourceTS=0;
      if(initChecker.isResourceStale("/ejb/ejb20/home.jsp",1067900707935L,"6.1.6.0","America/Los_Angeles"))
         return true;
      return false;
   }

}
