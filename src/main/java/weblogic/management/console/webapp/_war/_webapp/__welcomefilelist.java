package weblogic.management.console.webapp._war._webapp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.management.console.webapp._domain.MBeanPage;
import weblogic.servlet.jsp.JspBase;

/**
 * /war/webapp/WelcomeFileList.jsp: the welcome files of a web app's web.xml.
 */
public final class __welcomefilelist extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.descriptors.webapp.WelcomeFileListMBean", null,
      "config", "WelcomeFiles");
  }
}
