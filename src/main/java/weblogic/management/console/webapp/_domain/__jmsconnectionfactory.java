package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/JMSConnectionFactory.jsp: a JMS connection factory: the defaults of its messages, its transactions and its targets.
 */
public final class __jmsconnectionfactory extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.configuration.JMSConnectionFactoryMBean", null,
      "config.general", "Name,JNDIName,ClientId,DefaultPriority,DefaultTimeToLive,DefaultTimeToDeliver,DefaultDeliveryMode,"
        + "DefaultRedeliveryDelay,MessagesMaximum,OverrunPolicy,AllowCloseInOnMessage,AcknowledgePolicy",
      "config.transactions", "TransactionTimeout,UserTransactionsEnabled,XAConnectionFactoryEnabled",
      "targets.servers", "Targets-Server",
      "targets.clusters", "Targets-Cluster",
      "notes", "Notes");
  }
}
