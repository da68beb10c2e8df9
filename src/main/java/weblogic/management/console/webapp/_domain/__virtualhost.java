package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/VirtualHost.jsp: a virtual host: its host names, its HTTP settings, its log and its targets.
 */
public final class __virtualhost extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.configuration.VirtualHostMBean", null,
      "config.general", "Name,VirtualHostNames,DefaultServerName,MaxPostSize,MaxPostTimeSecs,PostTimeoutSecs,WAPEnabled",
      "config.http", "KeepAliveEnabled,KeepAliveSecs,HttpsKeepAliveSecs",
      "config.logging", "LogFileName,LogFileFormat,LogFileBufferKBytes,LogFileFlushSecs,LogRotationType,"
        + "LogRotationPeriodMins,LogRotationTimeBegin,LogTimeInGMT,MaxLogFileSizeKBytes",
      "targets.servers", "Targets-Server",
      "targets.clusters", "Targets-Cluster",
      "notes", "Notes");
  }
}
