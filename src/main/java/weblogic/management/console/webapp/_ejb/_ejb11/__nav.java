/*
 * /ejb/ejb11/nav.jsp, included by /ejb/nav.jsp: the tree of the EJB 1.1 jar element (its beans and
 * their references, the assembly descriptor).
 */
package weblogic.management.console.webapp._ejb._ejb11;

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
    DescriptorNavTree.write(this, request, response, "getEJBJarMBean", null);
  }
}
