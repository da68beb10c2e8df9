package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/JMSTopic.jsp: a topic of a JMS server, on the tabs of /domain/JMSQueue.jsp.
 */
public final class __jmstopic extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
                     "weblogic.management.configuration.JMSTopicMBean", null, __jmsqueue.TABS);
  }
}
