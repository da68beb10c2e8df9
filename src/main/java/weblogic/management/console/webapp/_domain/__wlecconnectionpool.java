package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/WLECConnectionPool.jsp: a WLEC connection pool: its size, its addresses, its security and its targets.
 */
public final class __wlecconnectionpool extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.configuration.WLECConnectionPoolMBean", null,
      "config.general", "Name,WLEDomain,MinimumPoolSize,MaximumPoolSize",
      "config.addresses", "PrimaryAddresses,FailoverAddresses",
      "config.security", "UserName,UserRole,MinimumEncryptionLevel,MaximumEncryptionLevel,"
        + "CertificateAuthenticationEnabled,SecurityContextEnabled",
      "targets.servers", "Targets-Server",
      "targets.clusters", "Targets-Cluster",
      "notes", "Notes");
  }
}
