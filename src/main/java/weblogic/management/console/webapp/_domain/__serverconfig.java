/*
 * /domain/ServerConfig.jsp, included by /domain/Server.jsp: the configuration tab, the server's name and listen address and port.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.JspBase;

public final class __serverconfig extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    PageContext pageContext = MBeanPage.context(this, request, response);
    MBeanPage.tabs(pageContext, null, "weblogic.management.configuration.ServerMBean",
      "config.general", "Name,Machine,Cluster,ListenAddress,ListenPort,RootDirectory");
  }
}
