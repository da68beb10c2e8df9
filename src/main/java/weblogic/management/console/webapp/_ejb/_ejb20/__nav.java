/*
 * /ejb/ejb20/nav.jsp, included by /ejb/nav.jsp: the tree of the EJB 2.0 jar element (its beans,
 * their references, queries and security identities, the relations, the assembly descriptor).
 */
package weblogic.management.console.webapp._ejb._ejb20;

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
