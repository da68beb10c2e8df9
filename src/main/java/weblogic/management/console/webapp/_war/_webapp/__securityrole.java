package weblogic.management.console.webapp._war._webapp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.management.console.webapp._domain.MBeanPage;
import weblogic.servlet.jsp.JspBase;

/**
 * /war/webapp/SecurityRole.jsp: a security role of a web app's web.xml, as the EJB jar's
 * /ejb/ejb11/SecurityRole.jsp shows one.
 */
public final class __securityrole extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.descriptors.webapp.SecurityRoleMBean", null,
      "config", "RoleName,Description");
  }
}
