package weblogic.management.console.actions.internal;

import java.io.IOException;

import javax.management.InstanceNotFoundException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.AppletRequestableAction;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.PageAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.mbean.MBeanFramesetAction;
import weblogic.management.console.actions.mbean.NotExtantAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.RequestParams;
import weblogic.servlet.internal.ServletResponseImpl;
import weblogic.utils.StringUtils;
import weblogic.version;

/**
 * This is the servlet reponsible for driving Action objects and their corresponding
 * JSPs. It turns the request path into a RequestableAction object
 * and invokes it, then keeps invoking each Action chained forward
 * to until none is left; the last one must be a PageAction.
 * AppletRequestableAction objects are invoked without the
 * standard checks.
 *
 * In addition, this servlet is responsible for performing several
 * standard checks prior to invoking the intended Action as well
 * as synthesizing the PageContext used for each request.
 */
public class ActionServlet extends HttpServlet {
  
  private final static String MAGIC_CONSOLE_IDPARAM = "weblogic.console";
  private final static String MAGIC_CONSOLE_DEV = "dev";
  
  private void doAction(HttpServletRequest req, HttpServletResponse res) {
      InternalActionContext ac = null;
      PageContext pc = null;
    try {
      pc = synthesizePageContext(req, res);
      ac = new InternalActionContext(pc);
      // force the content type / locale to be correct...
      String charset = Helpers.catalog(pc).getCharset();
      ServletRequest request = pc.getRequest();
      if (!StringUtils.isEmptyString(charset)) {
	request.setCharacterEncoding(charset);
	// must get to underlying servlet response to truly 
	// set content type...
	ServletResponseImpl impl = (ServletResponseImpl)res;
	if (impl.getContext() != null) {
	  String fullContent = "text/html; charset=" + charset;
	  res.setHeader("Content-Type", fullContent);
	  res.setContentType(fullContent);
	}
      }
      ActionUtils.debug(ac, "[ActionServlet] =========== Action Servlet request ==================");
      try {
        ActionUtils.debug(ac, "[ActionServlet] path is " + req.getPathInfo());
        Action action;
        Class clazz = ActionUtils.getActionClass(req.getPathInfo());
        ActionUtils.debug(ac, "Action class is " + clazz);

        if (clazz == null) {
          // send in the default action.
          ActionUtils.debug(ac, "[ActionServlet] doing default action");
          action =
            new MBeanFramesetAction(MBeans.getActiveDomain());
        } else {
          action = (Action) clazz.newInstance();
        ((RequestableAction) action).setParams(new RequestParams(request));
        }
        ActionUtils.debug(ac, "[ActionServlet] Action is " + action);
        if (!(action instanceof AppletRequestableAction)) {
          // This isn't a response to asynchronous calls
          Action replacement = doStandardChecks((RequestableAction)action, ac);
          if (replacement != null) {
            ActionUtils.debug(ac, "[ActionServlet] DOH! " + replacement);
            action = replacement;
          }
        }
        Action thelastone;
        do {
          thelastone = action;
          ActionUtils.debug(ac, "[ActionServlet] Performing " + action);
          ac.setAction(action);
          action = action.perform(ac);
        } while (action != null);
        if (!(thelastone instanceof PageAction)) {
          throw new Exception(
            "Internal error: no PageAction returned by: " + thelastone);
        }
      } catch (InstanceNotFoundException e) {
        // bean has been deleted.
        Action action = new NotExtantAction(e);
        ac.setAction(action);
        Action next = action.perform(ac);
        if (next != null) next.perform(ac);
      } catch (Exception e) {
        ActionUtils.debug(ac, e);
        Action action = new ErrorAction(e);
        ac.setAction(action);
        Action next = action.perform(ac);
        if (next != null) next.perform(ac);
      }
    } catch (Exception e) {
      ActionUtils.debug(ac, e);
      try {
        res.getWriter().write("<pre>");
        e.printStackTrace(res.getWriter());
        res.getWriter().write("</pre>");
      } catch (IOException ioe) {
        ActionUtils.debug(ac, ioe);
      }
    } finally {
      if (pc != null) {
        JspFactory.getDefaultFactory().releasePageContext(pc);
      }
    }
  }
  
  
  protected void doGet(HttpServletRequest req, HttpServletResponse res) 
    throws ServletException, IOException {
    doAction(req, res);
  }
  
  
  protected void doPost(HttpServletRequest req, HttpServletResponse res) 
    throws ServletException, IOException {
    doAction(req, res);
  }
  
  
  /**
   * Performs global checks that are applied regardless of desired
   * action.
   * @return If a non-null value is returned, this should be
   * invoked instead of the passed value.
   */
  private Action doStandardChecks(RequestableAction ra, ActionContext ac) {
    
    Action action = null;

    PageContext pc = ac.getPageContext();

    if (!Helpers.browser(ac.getPageContext()).isSupported()
        && !Helpers.preferences(pc).isUnsupportedWarningDone()) {
      action = new UnsupportedBrowserAction(ra);
      return action;
    }
    
    if (!MBeans.isAdminServer()) {
      action = new AdminRedirectAction(ra);
      return action;
    }
    
    // finally, check for version mismatch
    if (!Helpers.preferences(pc).isMismatchWarningDone()) {
      String adminversion = version.getReleaseBuildVersion();
      String consoleversion = 
	pc.getServletContext().getInitParameter("weblogic.console.version.release-build");

      adminversion = adminversion.substring(0, adminversion.lastIndexOf("."));

      // fall back to the servlet init parameter if the web app doesn't set one
      if (StringUtils.isEmptyString(consoleversion)) {
          consoleversion = this.getInitParameter("weblogic.console.version.release-build");
      }
      if (!StringUtils.isEmptyString(consoleversion)) {
          consoleversion = consoleversion.substring(0, consoleversion.lastIndexOf("."));
      }
      if (StringUtils.isEmptyString(consoleversion) ||
          !consoleversion.trim().equals(adminversion.trim())) {
        Helpers.preferences(pc).setMismatchWarningDone(true);
        action = new VersionMismatchAction(ra);
        return action;
      }
    }
    return null;
  }
  
  
  public void init(ServletConfig config)
    throws ServletException {
    super.init(config);
    String idparam =
      config.getServletContext().getInitParameter(MAGIC_CONSOLE_IDPARAM);
    if (!StringUtils.isEmptyString(idparam)) {
      if  (idparam.equals(MAGIC_CONSOLE_DEV) ||
        ConsoleUtils.getConsoleServletContext() == null) {
        ConsoleUtils.setConsoleServletContext(config.getServletContext());
      }
    }
  }
  
  
  private PageContext synthesizePageContext(HttpServletRequest req, 
    HttpServletResponse res) {
    PageContext pc = 
      JspFactory.getDefaultFactory()
        .getPageContext(this, req, res,
          "/common/error.jsp",
          true, 8192, false);
    return pc;
  }
  
} // end of class ActionServlet
