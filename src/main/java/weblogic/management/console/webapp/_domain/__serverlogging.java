/*
 * /domain/ServerLogging.jsp, included by /domain/Server.jsp: the logging tab, the server's log file and its rotation.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.servlet.jsp.JspBase;

public final class __serverlogging extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    PageContext pageContext = MBeanPage.context(this, request, response);
    MBeanPage.tabs(pageContext, new MBeanPage.Bean() {
        public Object of(WebLogicMBean server) {
          return ((ServerMBean)server).getLog();
        }
      }, "weblogic.management.configuration.LogMBean", "logging.general", "FileName,RotationType,FileMinSize,FileTimeSpan,NumberOfFilesLimited,FileCount");
  }
}
