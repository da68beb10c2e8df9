/*
 * Renders a console dialog page for an EJB finder descriptor, with a staleness check on the
 * "/ejb/cmp11/Finder.jsp" resource. The request path runs through nested custom tags: an action
 * tag creates an MBeanDialogAction, and a declare-bean tag binds that action's MBean as a
 * FinderMBean. Inside a page tag and two dialog tags sits a three-column form with four reflecting
 * controls, for FinderName, FinderParams, FinderQuery and FindForUpdate. Every tag is set up,
 * started, optionally given a body and ended in strict nesting order. __currentTag always names
 * the innermost open tag, so an early exit or an exception can release that tag and all its
 * ancestors.
 */
package weblogic.management.console.webapp._ejb._cmp11;

/**
 * Implementing StaleIndicator lets the servlet container call _isStale on an instance, while
 * _staticIsStale answers the same question when the caller supplies the checker and has no
 * instance.
 */
public final class __finder extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Treats the servlet context itself as the StaleChecker, so the cast throws ClassCastException
   * if the context does not implement that interface.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    java.lang.Object lastModified = null;
    long lastModifiedMillis = 0;
    // The resource path, recorded timestamp and the two trailing strings must match those in
    // _staticIsStale, or the two checks could disagree about the same resource.
    if (checker.isResourceStale("/ejb/cmp11/Finder.jsp",1067900706357L,"6.1.6.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Writes the page by driving each tag through the standard Tag lifecycle: setPageContext,
   * setParent, attribute setters, doStartTag, the body, and then doEndTag. An end result of
   * SKIP_PAGE at any level stops output and returns. Any Throwable is routed to the page context's
   * exception handling.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest pageRequest, javax.servlet.http.HttpServletResponse pageResponse)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.Tag __currentTag = null;
    int __state = 0;
    int __outerState = 0;
    int __tagParam = 0;
    int __tagParamLength = 0;
    int __eval;
    int __dialogEval = 0;
    int __configEval = 0;
    weblogic.management.console.tags.DeclareBeanTag __jspx_th_mtl_declare_bean_1 = null;
    weblogic.management.console.tags.ActionTag action = null;
    weblogic.management.console.tags.DialogTag __jspx_th_mtl_dialog_3 = null;
    weblogic.management.console.tags.ThreeColumnFormTag __jspx_th_mtl_form_4 = null;
    weblogic.management.console.tags.DialogTag config = null;
    weblogic.management.console.tags.ReflectingControlTag __jspx_th_mtl_reflecting_5 = null;
    weblogic.management.console.tags.PageTag __jspx_th_mtl_page_6 = null;
    __finder _jspx_home = this; 
    // Per JspFactory.getPageContext, these arguments name "/common/error.jsp" as the error page,
    // require a session, and use an 8192-character buffer with autoflush on.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, pageRequest, pageResponse, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the original writer, so the catch block can pop every pushed body buffer until out is
    // back to this one.
    javax.servlet.jsp.JspWriter _out = out;
    // Creates a session when the request has none; an existing session is reused.
    pageRequest.getSession(true);
    try {
      out.print("\r\n\r\n\r\n");

      java.lang.Object mbean = null;
      // action is a local that starts as null, so each request builds a fresh ActionTag.
      if (action == null) {
        action = new weblogic.management.console.tags.ActionTag();
      }
      action.setPageContext(pageContext);
      action.setParent(null);
      // From here on, __currentTag is set just before each tag's start and moved back to the
      // parent after each end. The catch block relies on it to release exactly the tags still
      // open.
      __currentTag = action;
      action.setClass((String) weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      // The id "action" must match the attribute name looked up right after doStartTag, since that
      // lookup is how the page reaches the action object.
      action.setId((String) weblogic.utils.StringUtils.valueOf("action"));
      __eval = action.doStartTag();

      // These tags cannot buffer a body, so a buffered result becomes a JspTagException. The catch
      // block below passes it to the error handling.
      if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      // findAttribute searches page, request, session and application scopes in turn. The
      // declare-bean step dereferences the result, so the action tag's start must have stored an
      // MBeanDialogAction under "action" whenever it lets the body run.
      weblogic.management.console.actions.mbean.MBeanDialogAction actionObj = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

      // The body runs only when the start result is not SKIP_BODY. doEndTag is called either way,
      // which keeps start and end paired for every tag.
      if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n");

        if (__jspx_th_mtl_declare_bean_1 == null) {
          __jspx_th_mtl_declare_bean_1 = new weblogic.management.console.tags.DeclareBeanTag();
        }
        __jspx_th_mtl_declare_bean_1.setPageContext(pageContext);
        __jspx_th_mtl_declare_bean_1.setParent(action);
        __currentTag = __jspx_th_mtl_declare_bean_1;
        // The bean handed to the declare-bean tag comes from the action, and the class name tells
        // the tag to treat it as a FinderMBean.
        __jspx_th_mtl_declare_bean_1.setBean(actionObj.getMBean());
        __jspx_th_mtl_declare_bean_1.setClass((String) weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.cmp11.FinderMBean"));
        __eval = __jspx_th_mtl_declare_bean_1.doStartTag();

        if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.print("\r\n\r\n");

          if (__jspx_th_mtl_page_6 == null) {
            __jspx_th_mtl_page_6 = new weblogic.management.console.tags.PageTag();
          }
          __jspx_th_mtl_page_6.setPageContext(pageContext);
          __jspx_th_mtl_page_6.setParent(__jspx_th_mtl_declare_bean_1);
          __currentTag = __jspx_th_mtl_page_6;
          __eval = __jspx_th_mtl_page_6.doStartTag();

          if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

          if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.print("\r\n  ");

            if (__jspx_th_mtl_dialog_3 == null) {
              __jspx_th_mtl_dialog_3 = new weblogic.management.console.tags.DialogTag();
            }
            __jspx_th_mtl_dialog_3.setPageContext(pageContext);
            __jspx_th_mtl_dialog_3.setParent(__jspx_th_mtl_page_6);
            __currentTag = __jspx_th_mtl_dialog_3;
            // Unlike the other tags, a dialog may ask for a buffered body. Its start result is
            // kept in __dialogEval so the matching finally block can tell whether a body buffer
            // was pushed and must be popped.
            __dialogEval = __jspx_th_mtl_dialog_3.doStartTag();

            if (__dialogEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              if (__dialogEval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                // pushBody replaces out with a BodyContent that collects the dialog's body. The
                // response is re-read from the page context so later code sees the one that goes
                // with the current writer.
                out = pageContext.pushBody();
                pageResponse = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                __jspx_th_mtl_dialog_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                __jspx_th_mtl_dialog_3.doInitBody();
              }
              try {
                // The dialog body repeats while doAfterBody returns EVAL_BODY_BUFFERED and stops
                // on any other value. For example, a SKIP_BODY after the first pass prints the
                // body once.
                while(true) {
                  out.print("\r\n    ");

                  if (config == null) {
                    config = new weblogic.management.console.tags.DialogTag();
                  }
                  config.setPageContext(pageContext);
                  config.setParent(__jspx_th_mtl_dialog_3);
                  __currentTag = config;
                  config.setName((String) weblogic.utils.StringUtils.valueOf("config"));
                  // The nested "config" dialog has its own __configEval, separate from
                  // __dialogEval. Each finally block then pops only the buffer its own tag pushed,
                  // so the two levels stay balanced.
                  __configEval = config.doStartTag();

                  if (__configEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (__configEval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      pageResponse = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                      config.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      config.doInitBody();
                    }
                    try {
                      while(true) {
                        out.print("\r\n      ");

                        if (__jspx_th_mtl_form_4 == null) {
                          __jspx_th_mtl_form_4 = new weblogic.management.console.tags.ThreeColumnFormTag();
                        }
                        __jspx_th_mtl_form_4.setPageContext(pageContext);
                        __jspx_th_mtl_form_4.setParent(config);
                        __currentTag = __jspx_th_mtl_form_4;
                        __eval = __jspx_th_mtl_form_4.doStartTag();

                        if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                        if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.print("\r\n        ");

                          // One ReflectingControlTag instance is reused for all four controls.
                          // After each release the null check fails, so the same object is reset
                          // through setPageContext, setParent and setAttribute before its next
                          // use.
                          if (__jspx_th_mtl_reflecting_5 == null) {
                            __jspx_th_mtl_reflecting_5 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          __jspx_th_mtl_reflecting_5.setPageContext(pageContext);
                          __jspx_th_mtl_reflecting_5.setParent(__jspx_th_mtl_form_4);
                          __currentTag = __jspx_th_mtl_reflecting_5;
                          __jspx_th_mtl_reflecting_5.setAttribute((String) weblogic.utils.StringUtils.valueOf("FinderName"));
                          __tagParamLength = __jspx_th_mtl_reflecting_5.doStartTag();
                          // The start result goes to StandardTagLib.fakeEmptyBodyTag before
                          // doEndTag, because this element has no body of its own.
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_mtl_reflecting_5, __tagParamLength, true);
                          __tagParamLength = __jspx_th_mtl_reflecting_5.doEndTag();

                          // SKIP_PAGE ends the whole page: _releaseTags frees this control and
                          // every ancestor up to the action tag, and the return skips all further
                          // output. The enclosing finally blocks still pop any pushed buffers.
                          if (__tagParamLength == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags(__jspx_th_mtl_reflecting_5);
                            return;
                          }
                          // On a normal end, __currentTag steps back to the form. A later
                          // exception then releases only the tags that are still open.
                          __currentTag = __jspx_th_mtl_reflecting_5.getParent();
                          __jspx_th_mtl_reflecting_5.release();
                          out.print("\r\n        ");

                          if (__jspx_th_mtl_reflecting_5 == null) {
                            __jspx_th_mtl_reflecting_5 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          __jspx_th_mtl_reflecting_5.setPageContext(pageContext);
                          __jspx_th_mtl_reflecting_5.setParent(__jspx_th_mtl_form_4);
                          __currentTag = __jspx_th_mtl_reflecting_5;
                          __jspx_th_mtl_reflecting_5.setAttribute((String) weblogic.utils.StringUtils.valueOf("FinderParams"));
                          __tagParamLength = __jspx_th_mtl_reflecting_5.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_mtl_reflecting_5, __tagParamLength, true);
                          __tagParamLength = __jspx_th_mtl_reflecting_5.doEndTag();

                          if (__tagParamLength == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags(__jspx_th_mtl_reflecting_5);
                            return;
                          }
                          __currentTag = __jspx_th_mtl_reflecting_5.getParent();
                          __jspx_th_mtl_reflecting_5.release();
                          out.print("\r\n        ");

                          if (__jspx_th_mtl_reflecting_5 == null) {
                            __jspx_th_mtl_reflecting_5 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          __jspx_th_mtl_reflecting_5.setPageContext(pageContext);
                          __jspx_th_mtl_reflecting_5.setParent(__jspx_th_mtl_form_4);
                          __currentTag = __jspx_th_mtl_reflecting_5;
                          __jspx_th_mtl_reflecting_5.setAttribute((String) weblogic.utils.StringUtils.valueOf("FinderQuery"));
                          __tagParamLength = __jspx_th_mtl_reflecting_5.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_mtl_reflecting_5, __tagParamLength, true);
                          __tagParamLength = __jspx_th_mtl_reflecting_5.doEndTag();

                          if (__tagParamLength == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags(__jspx_th_mtl_reflecting_5);
                            return;
                          }
                          __currentTag = __jspx_th_mtl_reflecting_5.getParent();
                          __jspx_th_mtl_reflecting_5.release();
                          out.print("\r\n        ");

                          if (__jspx_th_mtl_reflecting_5 == null) {
                            __jspx_th_mtl_reflecting_5 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          __jspx_th_mtl_reflecting_5.setPageContext(pageContext);
                          __jspx_th_mtl_reflecting_5.setParent(__jspx_th_mtl_form_4);
                          __currentTag = __jspx_th_mtl_reflecting_5;
                          __jspx_th_mtl_reflecting_5.setAttribute((String) weblogic.utils.StringUtils.valueOf("FindForUpdate"));
                          __tagParamLength = __jspx_th_mtl_reflecting_5.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_mtl_reflecting_5, __tagParamLength, true);
                          __tagParamLength = __jspx_th_mtl_reflecting_5.doEndTag();

                          if (__tagParamLength == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags(__jspx_th_mtl_reflecting_5);
                            return;
                          }
                          __currentTag = __jspx_th_mtl_reflecting_5.getParent();
                          __jspx_th_mtl_reflecting_5.release();
                          out.print("\r\n      ");
                        }

                        // The form's end runs whether or not its body ran, and SKIP_PAGE here
                        // releases the form and its ancestors.
                        if (__jspx_th_mtl_form_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __currentTag = null;
                          _releaseTags(__jspx_th_mtl_form_4);
                          return;
                        }
                        __currentTag = __jspx_th_mtl_form_4.getParent();
                        __jspx_th_mtl_form_4.release();
                        out.print("\r\n    ");

                        // Asking the config dialog whether to repeat comes after the form has been
                        // released, so a repeat pass rebuilds the form from setPageContext onward.
                        if (config.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                          break;
                      }
                    } finally {
                      // restore the enclosing writer if this body was buffered
                      if (__configEval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        // Re-reads the response after popBody, matching the writer that is now
                        // current again.
                        pageResponse = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                      }
                    }
                  }

                  // Ending the config dialog happens after its finally block has restored the
                  // enclosing writer, so any output here goes to the outer dialog's stream.
                  if (config.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags(config);
                    return;
                  }
                  __currentTag = config.getParent();
                  config.release();
                  out.print("\r\n  ");

                  if (__jspx_th_mtl_dialog_3.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    break;
                }
              } finally {
                // Pops only if this dialog's own start pushed a buffer. This restores out to the
                // page writer even when the body loop exits through an exception or an early
                // return.
                if (__dialogEval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                  pageResponse = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                }
              }
            }

            // The outer dialog ends after its body buffer has been popped, matching the order in
            // which the buffer was pushed.
            if (__jspx_th_mtl_dialog_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              __currentTag = null;
              _releaseTags(__jspx_th_mtl_dialog_3);
              return;
            }
            __currentTag = __jspx_th_mtl_dialog_3.getParent();
            __jspx_th_mtl_dialog_3.release();
            out.print("\r\n");
          }

          // The page tag ends after every control inside it has been released.
          if (__jspx_th_mtl_page_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(__jspx_th_mtl_page_6);
            return;
          }
          __currentTag = __jspx_th_mtl_page_6.getParent();
          __jspx_th_mtl_page_6.release();
          out.print("\r\n\r\n");
        }

        if (__jspx_th_mtl_declare_bean_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(__jspx_th_mtl_declare_bean_1);
          return;
        }
        __currentTag = __jspx_th_mtl_declare_bean_1.getParent();
        __jspx_th_mtl_declare_bean_1.release();
        out.print("\r\n");
      }

      // The action tag is the outermost tag, so its end is the last lifecycle call before the
      // trailing output.
      if (action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(action);
        return;
      }
      __currentTag = action.getParent();

      action.release();

      actionObj = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
      out.print("\r\n");
    } catch (Throwable _ee) {
      while ((out != null) && (out != _out)) out = pageContext.popBody();
      // Releases the innermost open tag and, through its parent chain, every tag that encloses it.
      _releaseTags(__currentTag);
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(_ee);
    }
  }

  /**
   * Walks from the given tag up its parent chain, releasing each tag, and does nothing when given
   * null. Each parent is read before release, since release may clear it. Exceptions from release
   * are swallowed so the rest of the chain is still released. For example, starting at the
   * reflecting control, it releases the form, config, the outer dialog, page, declare-bean and
   * then action, whose parent is null.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag next = tag.getParent();
      try { tag.release(); } catch (java.lang.Exception e) {}
      tag = next;
    }
  }

  /**
   * Performs the same staleness test as _isStale, but takes the checker as an argument and needs
   * no servlet instance or context.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.lang.Object lastModified = null;
    long lastModifiedMillis = 0;
    if (checker.isResourceStale("/ejb/cmp11/Finder.jsp",1067900706357L,"6.1.6.0","America/Los_Angeles")) return true;
    return false;
  }

}
