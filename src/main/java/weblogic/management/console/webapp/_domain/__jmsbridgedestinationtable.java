package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/JMSBridgeDestinationTable.jsp: the table of the JMS bridge destinations of the domain (the beans of its ListMBeansAction).
 */
public final class __jmsbridgedestinationtable extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.table(MBeanPage.context(this, request, response), "weblogic.management.configuration.JMSBridgeDestinationMBean", "Name,ConnectionURL,DestinationJNDIName");
  }
}
