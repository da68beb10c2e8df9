package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/Machine.jsp: a machine of the domain (a Unix machine among them) and its node manager.
 */
public final class __machine extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.configuration.MachineMBean", null,
      "config", "Name",
      "nodemanager", "NodeManager.ListenAddress,NodeManager.ListenPort",
      "notes", "Notes");
  }
}
