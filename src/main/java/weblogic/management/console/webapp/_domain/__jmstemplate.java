package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/JMSTemplate.jsp: a JMS template: the thresholds, quotas and overrides its destinations
 * take, on the tabs of /domain/JMSQueue.jsp.
 */
public final class __jmstemplate extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    String[] tabs = __jmsqueue.TABS.clone();
    tabs[1] = "Name,DestinationKeys,ErrorDestination";
    MBeanPage.dialog(MBeanPage.context(this, request, response),
                     "weblogic.management.configuration.JMSTemplateMBean", null, tabs);
  }
}
