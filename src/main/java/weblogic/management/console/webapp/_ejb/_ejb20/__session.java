/*
 * Renders a console page for editing a session-bean descriptor by driving a fixed tree of custom
 * tags. An ActionTag publishes an MBeanDialogAction as "action", and a DeclareBeanTag binds that
 * action's MBean as a SessionMBean. A PageTag then holds header links and a dialog split into
 * "required" and "optional" sub-dialogs, each with a three-column form of ReflectingControlTag
 * fields named by attribute. Every tag gets its page context and parent, then doStartTag decides
 * whether its body runs and doEndTag may stop the whole page. The local __last always names the
 * innermost open tag so the error path can release it and its ancestors. Writer swaps made for
 * buffered dialog bodies are undone in finally blocks. Two staleness checks ask the container
 * whether the source page has changed.
 */
package weblogic.management.console.webapp._ejb._ejb20;

/**
 * Servlet for one console page; implements StaleIndicator through _isStale so the container can
 * ask whether this page must be rebuilt.
 */
public final class __session extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Gets the servlet context, casts it to StaleChecker, and returns its verdict for the page path
   * checked against the recorded values passed with it. The cast throws ClassCastException if the
   * context is not a StaleChecker.
   */
  public boolean _isStale() {
    // The container's servlet context is expected to double as the staleness checker, so no other
    // lookup is needed.
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
    java.io.File f = null;
    long lastModified = 0;
    // The three extra arguments are opaque recorded values that the checker compares against the
    // current resource; they are passed through unchanged.
    if (sci.isResourceStale("/ejb/ejb20/Session.jsp", 1067900707904L, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Writes the whole page in one pass. Tags open in document order, each nested block runs only
   * when its parent's doStartTag did not return SKIP_BODY, and any doEndTag returning SKIP_PAGE
   * releases that tag and its ancestors and returns immediately, so nothing after it is written.
   * Any Throwable unwinds pushed body buffers, releases the open tag chain, and goes to the page
   * context's exception handling.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.ServletContext application = this.getServletConfig().getServletContext();
    // Innermost tag that is currently open. Before each tag starts it is set to that tag, and
    // after the tag ends it is moved back to the tag's parent, so the catch block can release
    // exactly the open chain.
    javax.servlet.jsp.tagext.Tag __last = null;
    int __bodycnt_action_0 = 0;
    int __bodycnt_decl_1 = 0;
    int __bodycnt_page_2 = 0;
    int __bodycnt_headerlinks_3 = 0;
    int __bodycnt_ilink_4 = 0;
    int __bodycnt_dialog_5 = 0;
    int __bodycnt_dialog_6 = 0;
    int __bodycnt_dialog_7 = 0;
    // Filled from the page-scoped attribute the action tag publishes; the declaration tag's bean
    // is read from it.
    weblogic.management.console.actions.mbean.MBeanDialogAction action;
    // Handler slots start null and each is created on first use. Later occurrences of the same
    // kind of tag reuse the same object after release(), reset with a new page context, parent and
    // attributes.
    weblogic.management.console.tags.ActionTag __tag_action_0 = null;
    weblogic.management.console.tags.DeclareBeanTag __tag_decl_1 = null;
    weblogic.management.console.tags.PageTag __tag_page_2 = null;
    weblogic.management.console.tags.HeaderLinksTag __tag_headerlinks_3 = null;
    weblogic.management.console.tags.CreateSingletonLinkTag __tag_ilink_4 = null;
    weblogic.management.console.tags.DialogTag __tag_dialog_5 = null;
    weblogic.management.console.tags.DialogTag __tag_dialog_6 = null;
    weblogic.management.console.tags.DialogTag __tag_dialog_7 = null;
    weblogic.management.console.tags.ThreeColumnFormTag __tag_form_8 = null;
    weblogic.management.console.tags.ReflectingControlTag __tag_control_9 = null;
    weblogic.management.console.tags.ReflectingControlTag __tag_control_10 = null;
    __session page = this;
    // Errors are routed to /common/error.jsp. The page joins the HTTP session, and output uses an
    // 8192-byte buffer with auto flush, so content reaches the client only as the buffer fills or
    // at the end.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    // out is reassigned whenever a dialog pushes or pops a body buffer, so it always names the
    // writer for the current nesting level.
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // the page's own writer, to which any pushed bodies are unwound on error
    javax.servlet.jsp.JspWriter __out = out;
    // Creates the session if the request has none, matching the session flag given to the page
    // context.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {

      // Template text from the page source is written verbatim, so whitespace and CRLF pairs like
      // these are part of the response.
      out.print("\r\n\r\n\r\n");
      {
        Object __temp = null;

        if (__tag_action_0 == null) {
          __tag_action_0 = new weblogic.management.console.tags.ActionTag();
        }
        // Context and parent must be set before any attribute setter or doStartTag. The action tag
        // is the root, so its parent is null.
        __tag_action_0.setPageContext(pageContext);
        __tag_action_0.setParent(null);
        __last = __tag_action_0;
        // The action tag is told which action class to instantiate and the id under which to
        // expose it.
        __tag_action_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"
        ));
        __tag_action_0.setId(weblogic.utils.StringUtils.valueOf("action"));
        int __eval_action_0 = __tag_action_0.doStartTag();
        // 2 is the value of BodyTag.EVAL_BODY_BUFFERED, which only body tags may return. A plain
        // Tag that returns it is rejected before any body is written.
        if (__eval_action_0 == 2) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // Read right after doStartTag so the nested tags can use it. findAttribute searches page,
        // request, session and application scopes in that order. If nothing is found, action is
        // null, and action.getMBean() below throws a NullPointerException that the catch block
        // sends to the error page.
        action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
        if (__eval_action_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

          out.print("\r\n");
          if (__tag_decl_1 == null) {
            __tag_decl_1 = new weblogic.management.console.tags.DeclareBeanTag();
          }
          __tag_decl_1.setPageContext(pageContext);
          // Parent links mirror the markup nesting. _releaseTags follows them upward, so a wrong
          // parent here would release the wrong chain on failure.
          __tag_decl_1.setParent(__tag_action_0);
          __last = __tag_decl_1;
          // The declared bean is the action's MBean, exposed under the SessionMBean type so nested
          // controls can reflect on it.
          __tag_decl_1.setBean(action.getMBean());
          __tag_decl_1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.ejb20.SessionMBean"
          ));
          int __eval_decl_1 = __tag_decl_1.doStartTag();
          if (__eval_decl_1 == 2) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.DeclareBeanTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (__eval_decl_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

            out.print("\r\n\r\n");
            if (__tag_page_2 == null) {
              __tag_page_2 = new weblogic.management.console.tags.PageTag();
            }
            __tag_page_2.setPageContext(pageContext);
            __tag_page_2.setParent(__tag_decl_1);
            __last = __tag_page_2;
            // The page tag has no attributes, so it starts straight after its context and parent
            // are set.
            int __eval_page_2 = __tag_page_2.doStartTag();
            if (__eval_page_2 == 2) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__eval_page_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

              out.print("\r\n  ");
              if (__tag_headerlinks_3 == null) {
                __tag_headerlinks_3 = new weblogic.management.console.tags.HeaderLinksTag();
              }
              __tag_headerlinks_3.setPageContext(pageContext);
              __tag_headerlinks_3.setParent(__tag_page_2);
              __last = __tag_headerlinks_3;
              // Header links wrap a single link tag; when SKIP_BODY is returned the link is never
              // created.
              int __eval_headerlinks_3 = __tag_headerlinks_3.doStartTag();
              if (__eval_headerlinks_3 == 2) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.HeaderLinksTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (__eval_headerlinks_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                out.print("\r\n    ");
                if (__tag_ilink_4 == null) {
                  __tag_ilink_4 = new weblogic.management.console.tags.CreateSingletonLinkTag();
                }
                __tag_ilink_4.setPageContext(pageContext);
                __tag_ilink_4.setParent(__tag_headerlinks_3);
                __last = __tag_ilink_4;
                // Names the descriptor type for the link; the link tag's own code decides what it
                // renders.
                __tag_ilink_4.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.ejb20.SecurityIdentityMBean"
                ));
                // The start result is not kept because this tag's body is empty in the markup.
                // Only the buffered-body value is acted on, as an error.
                if (__tag_ilink_4.doStartTag() == 2) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.CreateSingletonLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                // SKIP_PAGE here ends the response: the link and all its open ancestors are
                // released and the method returns without writing the rest.
                if (__tag_ilink_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  __last = null;
                  // __last was cleared first so that no later code releases the same chain again.
                  _releaseTags(__tag_ilink_4);
                  return;
                }
                // Moving __last back to the parent before release keeps the error path correct for
                // whatever sibling comes next.
                __last = __tag_ilink_4.getParent();
                // Frees the handler's per-use state; the object itself stays in its slot and can
                // be reconfigured for a later tag.
                __tag_ilink_4.release();

                out.print("\r\n  ");
              }
              if (__tag_headerlinks_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __last = null;
                _releaseTags(__tag_headerlinks_3);
                return;
              }
              __last = __tag_headerlinks_3.getParent();
              __tag_headerlinks_3.release();

              out.print("\r\n  ");
              if (__tag_dialog_5 == null) {
                __tag_dialog_5 = new weblogic.management.console.tags.DialogTag();
              }
              __tag_dialog_5.setPageContext(pageContext);
              __tag_dialog_5.setParent(__tag_page_2);
              __last = __tag_dialog_5;
              // DialogTag, unlike the other tags, may ask for its body to be buffered, so its
              // start result is tested for both SKIP_BODY and EVAL_BODY_BUFFERED.
              int __eval_dialog_5 = __tag_dialog_5.doStartTag();
              if (__eval_dialog_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // For a buffered body, out is swapped for a fresh BodyContent. The tag receives it
                // and runs doInitBody before the first pass, so everything written in the loop
                // lands in the tag's buffer rather than the page.
                if (__eval_dialog_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.pushBody();
                  __tag_dialog_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                  __tag_dialog_5.doInitBody();
                }
                // The try covers only the body loop. Its finally pops the pushed buffer even when
                // a nested tag throws, so out is restored before the exception reaches the outer
                // handler.
                try {
                  // Body runs at least once, then repeats while doAfterBody returns
                  // EVAL_BODY_AGAIN. Each pass re-runs the nested tag setup, which is why handlers
                  // are re-set every time.
                  do {

                    out.print("\r\n    ");
                    if (__tag_dialog_6 == null) {
                      __tag_dialog_6 = new weblogic.management.console.tags.DialogTag();
                    }
                    __tag_dialog_6.setPageContext(pageContext);
                    __tag_dialog_6.setParent(__tag_dialog_5);
                    __last = __tag_dialog_6;
                    // First sub-dialog, named "required", nested in the outer dialog.
                    __tag_dialog_6.setName(weblogic.utils.StringUtils.valueOf("required"));
                    int __eval_dialog_6 = __tag_dialog_6.doStartTag();
                    if (__eval_dialog_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (__eval_dialog_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        __tag_dialog_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                        __tag_dialog_6.doInitBody();
                      }
                      try {
                        do {

                          out.print("\r\n    ");
                          if (__tag_dialog_7 == null) {
                            __tag_dialog_7 = new weblogic.management.console.tags.DialogTag();
                          }
                          __tag_dialog_7.setPageContext(pageContext);
                          __tag_dialog_7.setParent(__tag_dialog_6);
                          __last = __tag_dialog_7;
                          // A "config" dialog nested in the "required" dialog; it holds the form
                          // for required fields.
                          __tag_dialog_7.setName(weblogic.utils.StringUtils.valueOf("config"));
                          int __eval_dialog_7 = __tag_dialog_7.doStartTag();
                          if (__eval_dialog_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (__eval_dialog_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.pushBody();
                              __tag_dialog_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                              __tag_dialog_7.doInitBody();
                            }
                            try {
                              do {

                                out.print("\r\n      ");
                                if (__tag_form_8 == null) {
                                  __tag_form_8 = new weblogic.management.console.tags.ThreeColumnFormTag();
                                }
                                __tag_form_8.setPageContext(pageContext);
                                __tag_form_8.setParent(__tag_dialog_7);
                                __last = __tag_form_8;
                                // Three-column form wrapping the reflecting controls; like the
                                // non-dialog tags it may not return the buffered value.
                                int __eval_form_8 = __tag_form_8.doStartTag();
                                if (__eval_form_8 == 2) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.ThreeColumnFormTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (__eval_form_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                                  out.print("\r\n        ");
                                  if (__tag_control_9 == null) {
                                    __tag_control_9 = new weblogic.management.console.tags.ReflectingControlTag();
                                  }
                                  __tag_control_9.setPageContext(pageContext);
                                  __tag_control_9.setParent(__tag_form_8);
                                  __last = __tag_control_9;
                                  // Each control is given the attribute name it reflects on, here
                                  // EJBName, with no width set.
                                  __tag_control_9.setAttribute(weblogic.utils.StringUtils.valueOf("EJBName"));
                                  // The start result goes straight to
                                  // StandardTagLib.fakeEmptyBodyTag together with the page context
                                  // and the tag. No body for the control is rendered in this
                                  // method.
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __tag_control_9, __tag_control_9.doStartTag(), true);
                                  if (__tag_control_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __last = null;
                                    _releaseTags(__tag_control_9);
                                    return;
                                  }
                                  __last = __tag_control_9.getParent();
                                  __tag_control_9.release();

                                  out.print("\r\n        ");
                                  if (__tag_control_10 == null) {
                                    __tag_control_10 = new weblogic.management.console.tags.ReflectingControlTag();
                                  }
                                  __tag_control_10.setPageContext(pageContext);
                                  __tag_control_10.setParent(__tag_form_8);
                                  __last = __tag_control_10;
                                  // Width comes from parsing the literal "60", so it is always 60
                                  // and the parse cannot fail.
                                  __tag_control_10.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("60")));
                                  // Home, Remote, Local, LocalHome and EJBClass all reuse this one
                                  // handler, each shown at width 60.
                                  __tag_control_10.setAttribute(weblogic.utils.StringUtils.valueOf("Home"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __tag_control_10, __tag_control_10.doStartTag(), true);
                                  if (__tag_control_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __last = null;
                                    _releaseTags(__tag_control_10);
                                    return;
                                  }
                                  __last = __tag_control_10.getParent();
                                  __tag_control_10.release();

                                  out.print("\r\n        ");
                                  // The slot still holds the object released just above, so this
                                  // test finds it non-null and the same handler is reused.
                                  // Context, parent and attributes are set again because release()
                                  // may have reset them.
                                  if (__tag_control_10 == null) {
                                    __tag_control_10 = new weblogic.management.console.tags.ReflectingControlTag();
                                  }
                                  __tag_control_10.setPageContext(pageContext);
                                  __tag_control_10.setParent(__tag_form_8);
                                  __last = __tag_control_10;
                                  __tag_control_10.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("60")));
                                  __tag_control_10.setAttribute(weblogic.utils.StringUtils.valueOf("Remote"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __tag_control_10, __tag_control_10.doStartTag(), true);
                                  if (__tag_control_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __last = null;
                                    _releaseTags(__tag_control_10);
                                    return;
                                  }
                                  __last = __tag_control_10.getParent();
                                  __tag_control_10.release();

                                  out.print("\r\n        ");
                                  if (__tag_control_10 == null) {
                                    __tag_control_10 = new weblogic.management.console.tags.ReflectingControlTag();
                                  }
                                  __tag_control_10.setPageContext(pageContext);
                                  __tag_control_10.setParent(__tag_form_8);
                                  __last = __tag_control_10;
                                  __tag_control_10.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("60")));
                                  __tag_control_10.setAttribute(weblogic.utils.StringUtils.valueOf("Local"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __tag_control_10, __tag_control_10.doStartTag(), true);
                                  if (__tag_control_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __last = null;
                                    _releaseTags(__tag_control_10);
                                    return;
                                  }
                                  __last = __tag_control_10.getParent();
                                  __tag_control_10.release();

                                  out.print("\r\n        ");
                                  if (__tag_control_10 == null) {
                                    __tag_control_10 = new weblogic.management.console.tags.ReflectingControlTag();
                                  }
                                  __tag_control_10.setPageContext(pageContext);
                                  __tag_control_10.setParent(__tag_form_8);
                                  __last = __tag_control_10;
                                  __tag_control_10.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("60")));
                                  __tag_control_10.setAttribute(weblogic.utils.StringUtils.valueOf("LocalHome"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __tag_control_10, __tag_control_10.doStartTag(), true);
                                  if (__tag_control_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __last = null;
                                    _releaseTags(__tag_control_10);
                                    return;
                                  }
                                  __last = __tag_control_10.getParent();
                                  __tag_control_10.release();

                                  out.print("\r\n        ");
                                  if (__tag_control_10 == null) {
                                    __tag_control_10 = new weblogic.management.console.tags.ReflectingControlTag();
                                  }
                                  __tag_control_10.setPageContext(pageContext);
                                  __tag_control_10.setParent(__tag_form_8);
                                  __last = __tag_control_10;
                                  __tag_control_10.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("60")));
                                  __tag_control_10.setAttribute(weblogic.utils.StringUtils.valueOf("EJBClass"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __tag_control_10, __tag_control_10.doStartTag(), true);
                                  if (__tag_control_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __last = null;
                                    _releaseTags(__tag_control_10);
                                    return;
                                  }
                                  __last = __tag_control_10.getParent();
                                  __tag_control_10.release();

                                  // Leading spaces in this template text are written into the
                                  // output as they stand.
                                  out.print("                        \r\n        ");
                                  if (__tag_control_9 == null) {
                                    __tag_control_9 = new weblogic.management.console.tags.ReflectingControlTag();
                                  }
                                  __tag_control_9.setPageContext(pageContext);
                                  __tag_control_9.setParent(__tag_form_8);
                                  __last = __tag_control_9;
                                  // SessionType and TransactionType go back to the handler in slot
                                  // 9, with no width, like EJBName.
                                  __tag_control_9.setAttribute(weblogic.utils.StringUtils.valueOf("SessionType"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __tag_control_9, __tag_control_9.doStartTag(), true);
                                  if (__tag_control_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __last = null;
                                    _releaseTags(__tag_control_9);
                                    return;
                                  }
                                  __last = __tag_control_9.getParent();
                                  __tag_control_9.release();

                                  out.print("\r\n        ");
                                  if (__tag_control_9 == null) {
                                    __tag_control_9 = new weblogic.management.console.tags.ReflectingControlTag();
                                  }
                                  __tag_control_9.setPageContext(pageContext);
                                  __tag_control_9.setParent(__tag_form_8);
                                  __last = __tag_control_9;
                                  __tag_control_9.setAttribute(weblogic.utils.StringUtils.valueOf("TransactionType"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __tag_control_9, __tag_control_9.doStartTag(), true);
                                  if (__tag_control_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __last = null;
                                    _releaseTags(__tag_control_9);
                                    return;
                                  }
                                  __last = __tag_control_9.getParent();
                                  __tag_control_9.release();

                                  out.print("\r\n      ");
                                }
                                // The form ends after its controls. Its parent is the "config"
                                // dialog, so on SKIP_PAGE the release walks up through both
                                // dialogs, the page, the declaration and the action.
                                if (__tag_form_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  __last = null;
                                  _releaseTags(__tag_form_8);
                                  return;
                                }
                                __last = __tag_form_8.getParent();
                                __tag_form_8.release();

                                out.print("\r\n    ");
                              } while (__tag_dialog_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                              // Pops only when this dialog pushed a buffer, keeping pushes and
                              // pops balanced one for one. Popping without a push would hand back
                              // the enclosing writer's parent instead.
                              if (__eval_dialog_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                            }
                          }
                          // doEndTag runs after the buffer has been popped, so out is again the
                          // writer of the enclosing dialog.
                          if (__tag_dialog_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __last = null;
                            _releaseTags(__tag_dialog_7);
                            return;
                          }
                          __last = __tag_dialog_7.getParent();
                          __tag_dialog_7.release();

                          out.print("\r\n    ");
                        } while (__tag_dialog_6.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                      } finally {
                        if (__eval_dialog_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                      }
                    }
                    // Ends the "required" dialog. Its doEndTag runs whether or not its body ran.
                    if (__tag_dialog_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      __last = null;
                      _releaseTags(__tag_dialog_6);
                      return;
                    }
                    __last = __tag_dialog_6.getParent();
                    __tag_dialog_6.release();

                    out.print("\r\n    ");
                    if (__tag_dialog_7 == null) {
                      __tag_dialog_7 = new weblogic.management.console.tags.DialogTag();
                    }
                    __tag_dialog_7.setPageContext(pageContext);
                    // The handler in slot 7 is reused here as the "optional" sub-dialog, now a
                    // child of the outer dialog, so its parent must be set again.
                    __tag_dialog_7.setParent(__tag_dialog_5);
                    __last = __tag_dialog_7;
                    __tag_dialog_7.setName(weblogic.utils.StringUtils.valueOf("optional"));
                    // The start result gets its own variable so that the finally block below pops
                    // only for this dialog's push, not for the earlier use of the same handler.
                    int __eval_dialog_11 = __tag_dialog_7.doStartTag();
                    if (__eval_dialog_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (__eval_dialog_11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        __tag_dialog_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                        __tag_dialog_7.doInitBody();
                      }
                      try {
                        do {

                          out.print("\r\n      ");
                          if (__tag_dialog_6 == null) {
                            __tag_dialog_6 = new weblogic.management.console.tags.DialogTag();
                          }
                          __tag_dialog_6.setPageContext(pageContext);
                          // The slot 6 handler becomes the "config" child of the "optional"
                          // dialog. The parent roles of the two reused dialogs are the reverse of
                          // the "required" branch.
                          __tag_dialog_6.setParent(__tag_dialog_7);
                          __last = __tag_dialog_6;
                          __tag_dialog_6.setName(weblogic.utils.StringUtils.valueOf("config"));
                          int __eval_dialog_12 = __tag_dialog_6.doStartTag();
                          if (__eval_dialog_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (__eval_dialog_12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.pushBody();
                              __tag_dialog_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                              __tag_dialog_6.doInitBody();
                            }
                            try {
                              do {

                                out.print("\r\n      ");
                                if (__tag_form_8 == null) {
                                  __tag_form_8 = new weblogic.management.console.tags.ThreeColumnFormTag();
                                }
                                __tag_form_8.setPageContext(pageContext);
                                // The form's parent is now the slot 6 dialog, which is where the
                                // error-path release walk goes up from here.
                                __tag_form_8.setParent(__tag_dialog_6);
                                __last = __tag_form_8;
                                int __eval_form_13 = __tag_form_8.doStartTag();
                                if (__eval_form_13 == 2) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.ThreeColumnFormTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (__eval_form_13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                                  out.print("\r\n        ");
                                  if (__tag_control_9 == null) {
                                    __tag_control_9 = new weblogic.management.console.tags.ReflectingControlTag();
                                  }
                                  __tag_control_9.setPageContext(pageContext);
                                  __tag_control_9.setParent(__tag_form_8);
                                  __last = __tag_control_9;
                                  // Optional fields Description, DisplayName, SmallIcon and
                                  // LargeIcon all use the slot 9 handler with no width.
                                  __tag_control_9.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __tag_control_9, __tag_control_9.doStartTag(), true);
                                  if (__tag_control_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __last = null;
                                    _releaseTags(__tag_control_9);
                                    return;
                                  }
                                  __last = __tag_control_9.getParent();
                                  __tag_control_9.release();

                                  out.print("\r\n        ");
                                  if (__tag_control_9 == null) {
                                    __tag_control_9 = new weblogic.management.console.tags.ReflectingControlTag();
                                  }
                                  __tag_control_9.setPageContext(pageContext);
                                  __tag_control_9.setParent(__tag_form_8);
                                  __last = __tag_control_9;
                                  __tag_control_9.setAttribute(weblogic.utils.StringUtils.valueOf("DisplayName"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __tag_control_9, __tag_control_9.doStartTag(), true);
                                  if (__tag_control_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __last = null;
                                    _releaseTags(__tag_control_9);
                                    return;
                                  }
                                  __last = __tag_control_9.getParent();
                                  __tag_control_9.release();

                                  out.print("\r\n        ");
                                  if (__tag_control_9 == null) {
                                    __tag_control_9 = new weblogic.management.console.tags.ReflectingControlTag();
                                  }
                                  __tag_control_9.setPageContext(pageContext);
                                  __tag_control_9.setParent(__tag_form_8);
                                  __last = __tag_control_9;
                                  __tag_control_9.setAttribute(weblogic.utils.StringUtils.valueOf("SmallIcon"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __tag_control_9, __tag_control_9.doStartTag(), true);
                                  if (__tag_control_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __last = null;
                                    _releaseTags(__tag_control_9);
                                    return;
                                  }
                                  __last = __tag_control_9.getParent();
                                  __tag_control_9.release();

                                  out.print("\r\n        ");
                                  if (__tag_control_9 == null) {
                                    __tag_control_9 = new weblogic.management.console.tags.ReflectingControlTag();
                                  }
                                  __tag_control_9.setPageContext(pageContext);
                                  __tag_control_9.setParent(__tag_form_8);
                                  __last = __tag_control_9;
                                  __tag_control_9.setAttribute(weblogic.utils.StringUtils.valueOf("LargeIcon"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __tag_control_9, __tag_control_9.doStartTag(), true);
                                  if (__tag_control_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __last = null;
                                    _releaseTags(__tag_control_9);
                                    return;
                                  }
                                  __last = __tag_control_9.getParent();
                                  __tag_control_9.release();

                                  out.print("    \r\n      ");
                                }
                                // Same end handling as the required form: SKIP_PAGE releases the
                                // form and its ancestors and stops the page.
                                if (__tag_form_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  __last = null;
                                  _releaseTags(__tag_form_8);
                                  return;
                                }
                                __last = __tag_form_8.getParent();
                                __tag_form_8.release();

                                out.print("\r\n      ");
                              } while (__tag_dialog_6.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                              // Pops only when the optional branch's "config" dialog pushed a
                              // buffer.
                              if (__eval_dialog_12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                            }
                          }
                          if (__tag_dialog_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __last = null;
                            _releaseTags(__tag_dialog_6);
                            return;
                          }
                          __last = __tag_dialog_6.getParent();
                          __tag_dialog_6.release();

                          out.print("\r\n    ");
                        } while (__tag_dialog_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                      } finally {
                        // Restores out for the "optional" dialog's own buffer, in reverse order of
                        // the pushes.
                        if (__eval_dialog_11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                      }
                    }
                    // Ends the "optional" dialog. After this no nested dialog is open and __last
                    // returns to the outer dialog.
                    if (__tag_dialog_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      __last = null;
                      _releaseTags(__tag_dialog_7);
                      return;
                    }
                    __last = __tag_dialog_7.getParent();
                    __tag_dialog_7.release();

                    out.print("        \r\n  ");
                  } while (__tag_dialog_5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                } finally {
                  // Outermost pop; after it out is back to the writer the page tag wrote to.
                  if (__eval_dialog_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                  }
                }
              }
              if (__tag_dialog_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __last = null;
                _releaseTags(__tag_dialog_5);
                return;
              }
              __last = __tag_dialog_5.getParent();
              __tag_dialog_5.release();

              out.print("\r\n  ");
            }
            // The page tag ends only after the header links and the whole dialog have finished.
            if (__tag_page_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              __last = null;
              _releaseTags(__tag_page_2);
              return;
            }
            __last = __tag_page_2.getParent();
            __tag_page_2.release();

            out.print("\r\n\r\n");
          }
          // The declaration tag ends after the page, so the declared bean stays in use for the
          // whole page body.
          if (__tag_decl_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __last = null;
            _releaseTags(__tag_decl_1);
            return;
          }
          __last = __tag_decl_1.getParent();
          __tag_decl_1.release();

          out.print("\r\n");
        }
        // The root tag ends last; on SKIP_PAGE only it is released, because it has no parent.
        if (__tag_action_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __last = null;
          _releaseTags(__tag_action_0);
          return;
        }
        __last = __tag_action_0.getParent();
        __tag_action_0.release();
      }

      // Reads the scoped attribute again after the action tag has finished, so the local matches
      // what the attribute holds at that point.
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

      out.print("\r\n\r\n\r\n");
    } catch (Throwable _jspx_ex) {
      // Pops buffers until out is the page's own writer again. Most pops already happen in the
      // finally blocks, but a failure between pushBody and its try, for example inside doInitBody,
      // leaves a buffer that only this loop removes. When nothing was pushed, out equals __out and
      // the loop does nothing.
      for (; out != null && out != __out; out = pageContext.popBody()) {}
      // Releases the innermost open tag and every ancestor. For example, a failure inside a
      // required-field control releases the control, the form, both nested dialogs, the outer
      // dialog, the page, the declaration and the action, in that order. When __last is null
      // nothing is released.
      _releaseTags(__last);
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(_jspx_ex);
    }
  }

  /**
   * Walks from the given tag up its parent chain, releasing each handler. The parent is read
   * before release() because releasing may reset the handler's parent. Exceptions from a release
   * are swallowed so that one failing tag cannot stop the rest of the chain, or mask the original
   * exception when called from the catch block.
   */
  private static final void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    for (; tag != null;) {
      final javax.servlet.jsp.tagext.Tag currTag = tag;
      tag = tag.getParent();
      try { currTag.release(); } catch (Exception _ex) {
      }
    }
  }

  /**
   * Static form of the staleness check that takes the checker directly, so a caller can ask about
   * staleness without a servlet instance or its config. It checks the same path against the same
   * recorded values as _isStale and returns the checker's answer unchanged.
   */
  public static final boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    java.io.File f = null;
    long lastModified = 0;
    if (sci.isResourceStale("/ejb/ejb20/Session.jsp", 1067900707904L, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
}
