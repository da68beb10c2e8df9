/*
 * Renders a console page for a web descriptor MBean. An action tag publishes an MBeanDialogAction
 * as "action", and a declare-bean tag publishes that action's MBean as the WebDescriptorMBean
 * "bean". Inside a page tag, the page then emits header links that create the
 * WebAppDescriptorMBean and WebAppExtDescriptorMBean singletons, followed by a "config" dialog
 * whose Persist and Validate buttons are bound to actions built around bean. Tags nest through
 * setParent and are started, ended and released innermost first. parentTag always tracks the
 * innermost open tag, so _releaseTags can release the open chain on a SKIP_PAGE or an escaping
 * exception.
 */
package weblogic.management.console.webapp._war;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Page servlet that also implements StaleIndicator, so the container can ask it, through _isStale
 * or _staticIsStale, whether the page resource has changed.
 */
public final class __webdescriptor
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator
{
  /**
   * Class cache shared by all requests; it stays null until the first request reaches the header
   * links, which load it through classForName.
   */
  static Class webAppExtDescriptorMBeanClass;
  
  /**
   * Instance stale check that takes its StaleChecker from the servlet context and reports the same
   * result as _staticIsStale.
   */
  public boolean _isStale() {
    // The cast assumes the container's ServletContext implements StaleChecker; any other context
    // makes this throw ClassCastException.
    weblogic.servlet.jsp.StaleChecker _staleChecker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    java.io.InputStream in = null;
    long[] savedDeps = null;
    // Passes the page's resource path and fixed stamp arguments to the checker and returns its
    // answer unchanged.
    if (_staleChecker.isResourceStale("/war/WebDescriptor.jsp",1067900767232L,"6.1.6.0","America/Los_Angeles")) return true;
    return false;
  }
  
  /**
   * Renders the page by walking the tag tree depth first. Each tag runs doStartTag, then its body
   * only when the start result is not SKIP_BODY, then doEndTag. A SKIP_PAGE from any doEndTag
   * releases the open tag chain and returns immediately, so nothing after that tag is written.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.tagext.Tag parentTag = null;
    weblogic.management.console.tags.DeclareBeanTag declBeanTag0 = null;
    weblogic.management.console.tags.ActionTag actionTag0 = null;
    weblogic.management.console.tags.DialogTag dialogTag0 = null;
    weblogic.management.console.tags.HeaderLinksTag headerLinksTag0 = null;
    weblogic.management.console.tags.CreateSingletonLinkTag createLink0 = null;
    weblogic.management.console.tags.CreateSingletonLinkTag createLink1 = null;
    weblogic.management.console.tags.ButtonTag buttonTag0 = null;
    weblogic.management.console.tags.DialogTag dialogTag1 = null;
    weblogic.management.console.tags.PageTag pageTag0 = null;
    weblogic.servlet.jsp.JspBase jsp = this;
    // Arguments follow JspFactory.getPageContext: "/common/error.jsp" as the error page, a session
    // required, an 8192-byte output buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp",true,8192,true);
    out = pageContext.getOut();
    javax.servlet.jsp.JspWriter out_ = out;
    // Creates an HTTP session if none exists, before any body output is written.
    request.getSession(true);

    try {
      out.print("\r\n\r\n\r\n");
      out.print("\r\n");
      out.print("\r\n");
      out.print("\r\n");
      out.print("\r\n");
      out.print("\r\n");
      out.print("\r\n");
      out.print("\r\n");
      out.print("\r\n\r\n");
      // Every tag local starts null in each call, so these checks create a fresh handler here.
      // They only matter where a local is reused, as buttonTag0 is for the second button.
      if (actionTag0 == null) {
        actionTag0 = new weblogic.management.console.tags.ActionTag();
      }
      actionTag0.setPageContext(pageContext);
      actionTag0.setParent(null);
      parentTag = (javax.servlet.jsp.tagext.Tag)actionTag0;
      // The tag is told which action class to use and the scripting id "action", which is the
      // attribute name looked up just below.
      actionTag0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      actionTag0.setId(weblogic.utils.StringUtils.valueOf("action"));
      // ActionTag is not a BodyTag, so a buffered-body result cannot be honoured and is turned
      // into a JspTagException.
      int actionStart = actionTag0.doStartTag();
      if (actionStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches the page, request, session and application scopes in that order. It
      // reads the value the tag placed during doStartTag.
      weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
      // When the start result is SKIP_BODY, all nested content is skipped but doEndTag further
      // down still runs.
      if (actionStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n");
        if (declBeanTag0 == null) {
          declBeanTag0 = new weblogic.management.console.tags.DeclareBeanTag();
        }
        declBeanTag0.setPageContext(pageContext);
        declBeanTag0.setParent((javax.servlet.jsp.tagext.Tag)actionTag0);
        parentTag = (javax.servlet.jsp.tagext.Tag)declBeanTag0;
        // The declared bean is the action's MBean, typed as WebDescriptorMBean and exposed under
        // the id "bean" for the rest of the body.
        declBeanTag0.setBean(action.getMBean());
        declBeanTag0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.WebDescriptorMBean"));
        declBeanTag0.setId(weblogic.utils.StringUtils.valueOf("bean"));
        int declareStart = declBeanTag0.doStartTag();
        if (declareStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        weblogic.management.descriptors.WebDescriptorMBean bean = (weblogic.management.descriptors.WebDescriptorMBean)pageContext.findAttribute("bean");
        // The page tag and everything inside it render only when the declare tag lets its body
        // run.
        if (declareStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.print("\r\n");
          if (pageTag0 == null) {
            pageTag0 = new weblogic.management.console.tags.PageTag();
          }
          pageTag0.setPageContext(pageContext);
          pageTag0.setParent((javax.servlet.jsp.tagext.Tag)declBeanTag0);
          parentTag = (javax.servlet.jsp.tagext.Tag)pageTag0;
          int pageStart = pageTag0.doStartTag();
          if (pageStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (pageStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.print("\r\n  ");
            if (headerLinksTag0 == null) {
              headerLinksTag0 = new weblogic.management.console.tags.HeaderLinksTag();
            }
            headerLinksTag0.setPageContext(pageContext);
            headerLinksTag0.setParent((javax.servlet.jsp.tagext.Tag)pageTag0);
            parentTag = (javax.servlet.jsp.tagext.Tag)headerLinksTag0;
            // The header-links tag encloses both create links, which use it as their parent.
            int headerLinksStart = headerLinksTag0.doStartTag();
            if (headerLinksStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (headerLinksStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.print("\r\n");
              // Edit action for bean, handed to createAction below as its third argument.
              weblogic.management.console.actions.mbean.EditMBeanAction editMBeanAction = new weblogic.management.console.actions.mbean.EditMBeanAction(bean, null,false);
              // The ternary fills the static cache on first use and reuses it afterwards. A
              // missing class surfaces as NoClassDefFoundError from classForName, which the
              // Throwable handler below receives.
              weblogic.management.console.actions.mbean.DoCreateMBeanNoPropertiesAction createAction = new weblogic.management.console.actions.mbean.DoCreateMBeanNoPropertiesAction(bean,(webAppExtDescriptorMBeanClass != null) ? webAppExtDescriptorMBeanClass : (webAppExtDescriptorMBeanClass = classForName("weblogic.management.descriptors.webappext.WebAppExtDescriptorMBean")),editMBeanAction);
              out.print("\r\n    ");
              if (createLink0 == null) {
                createLink0 = new weblogic.management.console.tags.CreateSingletonLinkTag();
              }
              createLink0.setPageContext(pageContext);
              createLink0.setParent((javax.servlet.jsp.tagext.Tag)headerLinksTag0);
              parentTag = (javax.servlet.jsp.tagext.Tag)createLink0;
              // The first link is given only a class name and no action, unlike the second link,
              // which also receives createAction.
              createLink0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webapp.WebAppDescriptorMBean"));
              if (createLink0.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              // SKIP_PAGE from a child aborts the whole page: this tag and every ancestor up to
              // the action tag are released before returning.
              if (createLink0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                parentTag = null;
                _releaseTags((javax.servlet.jsp.tagext.Tag)createLink0);
                return;
              }
              // On normal completion, parentTag steps back to the enclosing tag before this
              // handler is released. That keeps the exception path from releasing a tag that is
              // already finished.
              parentTag = (javax.servlet.jsp.tagext.Tag)createLink0.getParent();
              createLink0.release();
              out.print("\r\n    ");
              if (createLink1 == null) {
                createLink1 = new weblogic.management.console.tags.CreateSingletonLinkTag();
              }
              createLink1.setPageContext(pageContext);
              createLink1.setParent((javax.servlet.jsp.tagext.Tag)headerLinksTag0);
              parentTag = (javax.servlet.jsp.tagext.Tag)createLink1;
              // Clicking this link runs createAction, which targets the WebAppExtDescriptorMBean
              // class cached above.
              createLink1.setAction(createAction);
              createLink1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webappext.WebAppExtDescriptorMBean"));
              if (createLink1.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (createLink1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                parentTag = null;
                _releaseTags((javax.servlet.jsp.tagext.Tag)createLink1);
                return;
              }
              parentTag = (javax.servlet.jsp.tagext.Tag)createLink1.getParent();
              createLink1.release();
              out.print("\r\n  ");
            }
            // The header links end here even when their body was skipped, and a normal finish
            // hands control to the dialog section.
            if (headerLinksTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              parentTag = null;
              _releaseTags((javax.servlet.jsp.tagext.Tag)headerLinksTag0);
              return;
            }
            parentTag = (javax.servlet.jsp.tagext.Tag)headerLinksTag0.getParent();
            headerLinksTag0.release();
            out.print("\r\n\r\n  ");
            if (dialogTag0 == null) {
              dialogTag0 = new weblogic.management.console.tags.DialogTag();
            }
            dialogTag0.setPageContext(pageContext);
            dialogTag0.setParent((javax.servlet.jsp.tagext.Tag)pageTag0);
            parentTag = (javax.servlet.jsp.tagext.Tag)dialogTag0;
            // DialogTag is the only tag here whose buffered-body start result is accepted; the
            // others reject it as an error.
            int dialogStart0 = dialogTag0.doStartTag();
            if (dialogStart0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              // pushBody returns a BodyContent that captures the body output, and out is switched
              // to it. The tag receives it through setBodyContent before doInitBody runs.
              if (dialogStart0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                // buffered body: output goes into the tag's body content until popped
                out = pageContext.pushBody();
                HttpServletResponse thisResponse = (HttpServletResponse)pageContext.getResponse();
                dialogTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                dialogTag0.doInitBody();
              }
              // The finally block pops the pushed BodyContent even when the body throws, so out
              // reverts to the enclosing writer.
              try {
                do {
                  out.print("\r\n    ");
                  if (dialogTag1 == null) {
                    dialogTag1 = new weblogic.management.console.tags.DialogTag();
                  }
                  dialogTag1.setPageContext(pageContext);
                  dialogTag1.setParent((javax.servlet.jsp.tagext.Tag)dialogTag0);
                  parentTag = (javax.servlet.jsp.tagext.Tag)dialogTag1;
                  // The inner dialog is named "config" and nests inside the outer dialog.
                  dialogTag1.setName(weblogic.utils.StringUtils.valueOf("config"));
                  int dialogStart1 = dialogTag1.doStartTag();
                  if (dialogStart1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (dialogStart1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      HttpServletResponse thisResponse = (HttpServletResponse)pageContext.getResponse();
                      dialogTag1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                      dialogTag1.doInitBody();
                    }
                    try {
                      do {
                        out.print("\r\n");
                        // The catalog is fetched per body pass from the page context and supplies
                        // the localized row labels.
                        weblogic.management.console.catalog.Catalog catalog = weblogic.management.console.helpers.Helpers.catalog(pageContext);
                        out.print("\r\n<form>\r\n<table><tr><td width='325'>\r\n");
                        out.print(weblogic.utils.StringUtils.valueOf(catalog.getText("descriptor.label.persist")));
                        out.print("</td><td width='750'>\r\n");
                        // A new persist action wraps bean on each pass through the dialog body,
                        // and the Persist button submits it.
                        weblogic.management.console.actions.mbean.DoPersistTopLevelDescriptorAction persistTopLevelDescriptorAction = new weblogic.management.console.actions.mbean.DoPersistTopLevelDescriptorAction(bean);
                        out.print("\r\n        ");
                        if (buttonTag0 == null) {
                          buttonTag0 = new weblogic.management.console.tags.ButtonTag();
                        }
                        buttonTag0.setPageContext(pageContext);
                        buttonTag0.setParent((javax.servlet.jsp.tagext.Tag)dialogTag1);
                        parentTag = (javax.servlet.jsp.tagext.Tag)buttonTag0;
                        buttonTag0.setLabelId(weblogic.utils.StringUtils.valueOf("Persist"));
                        buttonTag0.setAction(persistTopLevelDescriptorAction);
                        // ButtonTag has no body, so it goes straight from doStartTag to doEndTag,
                        // and a buffered-body result is rejected.
                        if (buttonTag0.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (buttonTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          parentTag = null;
                          _releaseTags((javax.servlet.jsp.tagext.Tag)buttonTag0);
                          return;
                        }
                        // After the Persist button, parentTag returns to the inner dialog before
                        // the handler is released for reuse.
                        parentTag = (javax.servlet.jsp.tagext.Tag)buttonTag0.getParent();
                        buttonTag0.release();
                        out.print("\r\n</td>\r\n</tr>\r\n<tr><td>\r\n");
                        out.print(weblogic.utils.StringUtils.valueOf(catalog.getText("descriptor.label.validate")));
                        out.print("</td><td>\r\n");
                        weblogic.management.console.actions.mbean.DoValidateTopLevelDescriptorAction validateTopLevelDescriptorAction = new weblogic.management.console.actions.mbean.DoValidateTopLevelDescriptorAction(bean);
                        out.print("\r\n        ");
                        // buttonTag0 was released but not cleared, so this check is false here and
                        // the same handler is reused. Its page context, parent, label and action
                        // are set afresh.
                        if (buttonTag0 == null) {
                          buttonTag0 = new weblogic.management.console.tags.ButtonTag();
                        }
                        buttonTag0.setPageContext(pageContext);
                        buttonTag0.setParent((javax.servlet.jsp.tagext.Tag)dialogTag1);
                        parentTag = (javax.servlet.jsp.tagext.Tag)buttonTag0;
                        buttonTag0.setLabelId(weblogic.utils.StringUtils.valueOf("Validate"));
                        buttonTag0.setAction(validateTopLevelDescriptorAction);
                        if (buttonTag0.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (buttonTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          parentTag = null;
                          _releaseTags((javax.servlet.jsp.tagext.Tag)buttonTag0);
                          return;
                        }
                        parentTag = (javax.servlet.jsp.tagext.Tag)buttonTag0.getParent();
                        buttonTag0.release();
                        out.print("\r\n</td>\r\n</tr>\r\n</table>\r\n</form>\r\n\r\n    ");
                      } while (dialogTag1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                    } finally {
                      // Pops only when this dialog actually pushed a body. Popping unconditionally
                      // would strip the outer dialog's BodyContent or the page writer.
                      if (dialogStart1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                    }
                  }
                  // The inner dialog's end runs after its body loop, and with it the writer state
                  // inside the outer dialog is restored.
                  if (dialogTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    parentTag = null;
                    _releaseTags((javax.servlet.jsp.tagext.Tag)dialogTag1);
                    return;
                  }
                  parentTag = (javax.servlet.jsp.tagext.Tag)dialogTag1.getParent();
                  dialogTag1.release();
                  out.print("        \r\n  ");
                } while (dialogTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
              } finally {
                // Undoes the outer dialog's pushBody, if one was done, so later output goes to the
                // writer in use before the dialog.
                if (dialogStart0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                }
              }
            }
            // Ending the outer dialog completes the page tag's body; a SKIP_PAGE here releases the
            // dialog, page, declare and action tags.
            if (dialogTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              parentTag = null;
              _releaseTags((javax.servlet.jsp.tagext.Tag)dialogTag0);
              return;
            }
            parentTag = (javax.servlet.jsp.tagext.Tag)dialogTag0.getParent();
            dialogTag0.release();
            out.print("\r\n  ");
          }
          if (pageTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            parentTag = null;
            _releaseTags((javax.servlet.jsp.tagext.Tag)pageTag0);
            return;
          }
          parentTag = (javax.servlet.jsp.tagext.Tag)pageTag0.getParent();
          pageTag0.release();
          out.print("\r\n\r\n");
        }
        // The declare tag ends only after the page tag has finished or its body was skipped.
        if (declBeanTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          parentTag = null;
          _releaseTags((javax.servlet.jsp.tagext.Tag)declBeanTag0);
          return;
        }
        parentTag = (javax.servlet.jsp.tagext.Tag)declBeanTag0.getParent();
        declBeanTag0.release();
        // Re-reads bean after the declare tag ends, picking up whatever the "bean" attribute holds
        // after end processing.
        bean = (weblogic.management.descriptors.WebDescriptorMBean)pageContext.findAttribute("bean");
        out.print("\r\n");
      }
      // The outermost tag ends last; its SKIP_PAGE releases only itself, since its parent is null.
      if (actionTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        parentTag = null;
        _releaseTags((javax.servlet.jsp.tagext.Tag)actionTag0);
        return;
      }
      parentTag = (javax.servlet.jsp.tagext.Tag)actionTag0.getParent();
      actionTag0.release();
      // Refreshes action from the scopes after the action tag's end processing, mirroring the bean
      // refresh above.
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
      out.print("\r\n\r\n\r\n\r\n\r\n");
    }
    catch (Throwable t) {
      // Pops every BodyContent still pushed by an interrupted dialog until out is back to the
      // page's own writer out_. Any error output then goes to the real response.
      while (out != null && out != out_)
        out = pageContext.popBody();
      // Releases the innermost open tag and all its ancestors; when parentTag is null, nothing is
      // released.
      _releaseTags(parentTag);
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }
  
  /**
   * Releases tag and then each ancestor reached through getParent, innermost first, stopping at a
   * null parent. The parent link is read before release is called, so the walk does not depend on
   * that link surviving release. Exceptions from one release are swallowed so the remaining
   * ancestors are still released.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) 
  {
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag t= tag;
      tag = tag.getParent();
      try {
        t.release();
      }
      catch (Exception e) {
        // ignore exception during tag release
      }
    }
  }

  /**
   * Static form of the stale check: it needs no servlet instance, takes the checker as an argument
   * and asks about the same resource path.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _staleChecker) {
    java.io.InputStream in = null;
    long[] savedDeps = null;
    if (_staleChecker.isResourceStale("/war/WebDescriptor.jsp",1067900767232L,"6.1.6.0","America/Los_Angeles")) return true;
    return false;
  }
  

  /**
   * Loads a class by name for the static Class cache used in _jspService.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch ( ClassNotFoundException e ) {
      // Rethrows the checked ClassNotFoundException as an unchecked NoClassDefFoundError carrying
      // the same message. That lets the lookup sit inside an expression, with the error reaching
      // the page's Throwable handler.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
