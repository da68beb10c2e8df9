package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/EJBComponent.jsp: an EJB module of an application: its compiler options, its targets and a link to the frameset of its descriptor.
 */
public final class __ejbcomponent extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.configuration.EJBComponentMBean", "EJBComponent.edit.descriptor",
      "config.general", "Name,URI,DeploymentOrder,Application.Deployed",
      "config.compiler", "JavaCompiler,JavaCompilerPreClassPath,JavaCompilerPostClassPath,ExtraEjbcOptions,"
        + "KeepGenerated",
      "targets.servers", "Targets-Server",
      "targets.clusters", "Targets-Cluster",
      "notes", "Notes");
  }
}
