package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/JDBCConnectionPool.jsp: a JDBC connection pool: its driver, its connections, their tests and its targets.
 */
public final class __jdbcconnectionpool extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.configuration.JDBCConnectionPoolMBean", null,
      "config.general", "Name,URL,DriverName,Properties,ACLName",
      "config.connections", "InitialCapacity,MaxCapacity,CapacityIncrement,LoginDelaySeconds,RefreshMinutes,"
        + "ShrinkingEnabled,ShrinkPeriodMinutes,SupportsLocalTransaction,PreparedStatementCacheSize",
      "config.testing", "TestTableName,TestConnectionsOnReserve,TestConnectionsOnRelease",
      "targets.servers", "Targets-Server",
      "targets.clusters", "Targets-Cluster",
      "notes", "Notes");
  }
}
