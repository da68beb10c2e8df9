/*
 * /connector/nav.jsp, where the navigation action of a resource adapter's descriptors leads: the
 * tree of its ra.xml, weblogic-ra.xml and jar files.
 */
package weblogic.management.console.webapp._connector;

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
