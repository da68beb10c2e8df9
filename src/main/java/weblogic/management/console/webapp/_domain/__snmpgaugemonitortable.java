package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/SNMPGaugeMonitorTable.jsp: the table of the SNMP gauge monitors of the domain (the beans of its ListMBeansAction).
 */
public final class __snmpgaugemonitortable extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.table(MBeanPage.context(this, request, response), "weblogic.management.configuration.SNMPGaugeMonitorMBean", "Name,MonitoredMBeanType,MonitoredAttributeName,ThresholdHigh,ThresholdLow");
  }
}
