package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/WebAppComponent.jsp: a web application module of an application: its targets, its virtual hosts and a link to the frameset of its descriptor.
 */
public final class __webappcomponent extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.configuration.WebAppComponentMBean", "WebAppComponent.edit.descriptor",
      "config", "Name,URI,DeploymentOrder,Application.Deployed,PreferWebInfClasses",
      "targets.servers", "Targets-Server",
      "targets.clusters", "Targets-Cluster",
      "targets.virtualhosts", "WebServers",
      "notes", "Notes");
  }
}
