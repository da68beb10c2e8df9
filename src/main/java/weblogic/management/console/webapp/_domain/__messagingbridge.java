package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/MessagingBridge.jsp: a messaging bridge: its source and target destinations, its transactions, its retries and its targets.
 */
public final class __messagingbridge extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.configuration.MessagingBridgeMBean", null,
      "config.general", "Name,SourceDestination,TargetDestination,Selector,QualityOfService,QOSDegradationAllowed,"
        + "DurabilityEnabled,Started",
      "config.transactions", "TransactionTimeout,AsyncEnabled,BatchSize,BatchInterval",
      "config.connectionretry", "ReconnectDelayMinimum,ReconnectDelayIncrease,ReconnectDelayMaximum,IdleTimeMaximum",
      "targets.servers", "Targets-Server",
      "targets.clusters", "Targets-Cluster",
      "notes", "Notes");
  }
}
