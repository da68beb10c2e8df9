/*
 * /application/nav.jsp, where the navigation action of an application's descriptor leads: the
 * tree of its application.xml (web, EJB and connector modules).
 */
package weblogic.management.console.webapp._application;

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
    DescriptorNavTree.write(this, request, response, null, null);
  }
}
