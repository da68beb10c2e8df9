package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/JMSQueue.jsp: a queue of a JMS server: its name, template and keys, its thresholds
 * and quotas and the overrides of its messages (the tabs of /domain/JMSTopic.jsp too).
 */
public final class __jmsqueue extends JspBase {

  static final String[] TABS = {
    "config.general", "Name,JNDIName,Template,DestinationKeys,ErrorDestination,StoreEnabled",
    "config.thresholds", "BytesThresholdHigh,BytesThresholdLow,MessagesThresholdHigh,MessagesThresholdLow,"
      + "BytesMaximum,MessagesMaximum",
    "config.overrides", "PriorityOverride,TimeToLiveOverride,TimeToDeliverOverride,DeliveryModeOverride,"
      + "RedeliveryDelayOverride,RedeliveryLimit",
    "notes", "Notes",
  };

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
                     "weblogic.management.configuration.JMSQueueMBean", null, TABS);
  }
}
