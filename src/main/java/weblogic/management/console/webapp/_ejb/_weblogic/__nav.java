/*
 * /ejb/weblogic/nav.jsp, included by /ejb/nav.jsp: the node of the vendor EJB jar element and a folder of its beans.
 */
package weblogic.management.console.webapp._ejb._weblogic;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.webapp._ejb.DescriptorNavTree;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.servlet.jsp.JspBase;

public final class __nav extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                         "/common/error.jsp", true, 8192, true);
    request.getSession(true);
    DescriptorNavTree.write(pageContext,
      new DescriptorNavTree.Root() {
        public Object of(EJBDescriptorMBean descriptor) {
          return descriptor.getWeblogicEJBJarMBean();
        }
      }, "weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean",
      null,
      "weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean");
  }
}
