/*
 * /ejb/weblogic/nav.jsp, included by /ejb/nav.jsp: the tree of the vendor EJB jar element (its
 * beans' descriptors, caches, pools and clustering, the transaction isolations).
 */
package weblogic.management.console.webapp._ejb._weblogic;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.management.console.webapp._ejb.DescriptorNavTree;
import weblogic.servlet.jsp.JspBase;

public final class __nav extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    DescriptorNavTree.write(this, request, response, "getWeblogicEJBJarMBean", null);
  }
}
