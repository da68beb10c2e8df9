package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/MachineTable.jsp: the table of the machines of the domain (Unix machines among them) (the beans of its ListMBeansAction).
 */
public final class __machinetable extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.table(MBeanPage.context(this, request, response), "weblogic.management.configuration.MachineMBean", "Name,NodeManager");
  }
}
