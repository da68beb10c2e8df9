/*
 * /ejb/cmp20/nav.jsp, included by /ejb/nav.jsp: a folder of the descriptor's CMP 2.0 RDBMS jars,
 * each with its beans (field groups, queries, key generation) and relations.
 */
package weblogic.management.console.webapp._ejb._cmp20;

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
    DescriptorNavTree.write(this, request, response, null, "weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean");
  }
}
