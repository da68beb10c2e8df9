package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/Domain.jsp: the domain's dialog, the page of the console's home; its SNMP agent, its
 * transaction settings (JTA) and its security are edited on tabs of it ("config.snmp",
 * "config.jta", "security"), through the domain's attributes that hold them.
 */
public final class __domain extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.configuration.DomainMBean", null,
      "config.general", "Name,RootDirectory,ConsoleEnabled,ConsoleContextPath,ProductionModeEnabled,"
        + "AutoConfigurationSaveEnabled",
      "config.jta", "JTA.TimeoutSeconds",
      "config.snmp", "SNMPAgent.Enabled,SNMPAgent.SNMPPort,SNMPAgent.CommunityPrefix,SNMPAgent.MibDataRefreshInterval,"
        + "SNMPAgent.ServerStatusCheckIntervalFactor,SNMPAgent.DebugLevel,SNMPAgent.TargetedTrapDestinations",
      "security.general", "Security.Realm,Security.SystemUser,Security.PasswordPolicy",
      "notes", "Notes");
  }
}
