package weblogic.management.console.webapp._common;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.management.console.webapp._domain.MBeanPage;
import weblogic.servlet.jsp.JspBase;

/**
 * /common/mbean_table.jsp: the table of all the MBeans (the beans of a ListMBeansAction with neither class nor scope).
 */
public final class __mbean_table extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.table(MBeanPage.context(this, request, response), "weblogic.management.WebLogicMBean", "Name,ObjectName");
  }
}
