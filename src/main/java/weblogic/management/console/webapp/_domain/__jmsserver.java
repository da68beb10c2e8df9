package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/JMSServer.jsp: a JMS server: its stores, its thresholds and its server.
 */
public final class __jmsserver extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.configuration.JMSServerMBean", null,
      "config.general", "Name,Store,PagingStore",
      "config.thresholds", "BytesThresholdHigh,BytesThresholdLow,MessagesThresholdHigh,MessagesThresholdLow",
      "targets.servers", "Targets-Server",
      "notes", "Notes");
  }
}
