/*
 * Renders a console page for a connector security principal map entry by driving nested tag
 * handlers. An action tag publishes an MBeanDialogAction as "action", and a declare-bean tag binds
 * that action's MBean. Inside them a page tag wraps two dialog tags around a three-column form
 * holding one reflecting control each for InitiatingPrincipals, ResourceUsername and
 * ResourceUserpassword. _jspService walks the tags depth first, calling doStartTag before each
 * body and doEndTag after it. It keeps the innermost live tag in _activetag, so an early SKIP_PAGE
 * or a thrown error can release that tag and its ancestors through _releaseTags. _isStale and
 * _staticIsStale ask the container's StaleChecker whether the page resource has changed.
 */
package weblogic.management.console.webapp._connector;

/**
 * Implements StaleIndicator so the container can ask an instance whether the page must be
 * reloaded.
 */
public final class __securityprincipalmapentry extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = null;
    java.lang.Object state = null;
    long lastModified = 0l;
    // Assumes the servlet context also implements StaleChecker; otherwise the cast throws
    // ClassCastException.
    sci = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();


    // Same check as _staticIsStale: compares the resource against the recorded timestamp, version
    // string and time zone.
    if (sci.isResourceStale("/connector/SecurityPrincipalMapEntry.jsp",1067900701888l,"6.1.6.0","America/Los_Angeles")) return true;


    return false;
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletContext application = this.getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.Tag _activetag = null;
    int __blockCount0 = 0;
    int __blockCount1 = 0;
    int __blockCount2 = 0;
    int __blockCount3 = 0;
    int __blockCount4 = 0;
    int __blockCount5 = 0;
    int __blockCount6 = 0;
    weblogic.management.console.tags.DeclareBeanTag declareBeanTag = null;
    weblogic.management.console.tags.ActionTag actionTag = null;
    weblogic.management.console.tags.DialogTag dialogTag0 = null;
    weblogic.management.console.tags.ThreeColumnFormTag threeColumnControlsTag = null;
    weblogic.management.console.tags.DialogTag dialogTag = null;
    weblogic.management.console.tags.ReflectingControlTag psiTag = null;
    weblogic.management.console.tags.PageTag pageTag = null;
    __securityprincipalmapentry page = this;
    // Error page "/common/error.jsp", session required, an 8192-byte output buffer and autoflush
    // on.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the catch block can unwind any pushed body buffers back to the real response writer.
    final javax.servlet.jsp.JspWriter _originalOut = out;

    // Makes sure a session exists before any output is written.
    request.getSession(true);

    try {
      out.print("\r\n\r\n\r\n\r\n");

      // The local was set to null just above, so each request gets fresh handler instances that no
      // other request shares.
      if (actionTag == null) {
        actionTag = new weblogic.management.console.tags.ActionTag();
      }

      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      _activetag = actionTag;
      actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      // The id "action" is the attribute name that the findAttribute lookup below depends on.
      actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));

      int __eval0 = actionTag.doStartTag();
      // ActionTag does not implement BodyTag, so a buffered-body result is rejected instead of
      // being pushed.
      if (__eval0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Read after doStartTag, which is expected to store the action under "action"; if it is
      // absent, action is null and action.getMBean() below throws NullPointerException.
      weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

      // The nested markup and tags are produced only when the action tag asks for its body.
      if (__eval0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n");

        if (declareBeanTag == null) {
          declareBeanTag = new weblogic.management.console.tags.DeclareBeanTag();
        }

        declareBeanTag.setPageContext(pageContext);
        declareBeanTag.setParent(actionTag);
        _activetag = declareBeanTag;
        // Binds the action's MBean, declared with the SecurityPrincipalMapEntryMBean type.
        declareBeanTag.setBean(action.getMBean());
        declareBeanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.connector.SecurityPrincipalMapEntryMBean"));

        int __eval2 = declareBeanTag.doStartTag();
        if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        if (__eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.print("\r\n\r\n");

          if (pageTag == null) {
            pageTag = new weblogic.management.console.tags.PageTag();
          }

          pageTag.setPageContext(pageContext);
          pageTag.setParent(declareBeanTag);
          _activetag = pageTag;

          int __eval3 = pageTag.doStartTag();

          if (__eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if (__eval3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.print("\r\n  ");

            if (dialogTag0 == null) {
              dialogTag0 = new weblogic.management.console.tags.DialogTag();
            }

            dialogTag0.setPageContext(pageContext);
            dialogTag0.setParent(pageTag);
            _activetag = dialogTag0;

            // Unlike the inner dialog, this outer dialog gets no name.
            int __eval5 = dialogTag0.doStartTag();

            if (__eval5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              // When buffering is requested, pushBody redirects out into a BodyContent owned by
              // the tag; the matching finally pops it, so out returns to the enclosing writer even
              // if the body throws.
              if (__eval5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                // must evaluate body to buffer

                out = pageContext.pushBody();
                javax.servlet.http.HttpServletResponse responseFor5 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                dialogTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                dialogTag0.doInitBody();
              }

              try {
                // Runs the body at least once and repeats it for as long as doAfterBody returns
                // EVAL_BODY_AGAIN.
                do {
                  out.print("\r\n    ");

                  if (dialogTag == null) {
                    dialogTag = new weblogic.management.console.tags.DialogTag();
                  }

                  dialogTag.setPageContext(pageContext);
                  dialogTag.setParent(dialogTag0);
                  _activetag = dialogTag;
                  // The nested dialog is named "config".
                  dialogTag.setName(weblogic.utils.StringUtils.valueOf("config"));

                  int __eval6 = dialogTag.doStartTag();

                  if (__eval6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (__eval6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      // must evaluate body to buffer

                      out = pageContext.pushBody();
                      javax.servlet.http.HttpServletResponse responseFor6 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                      dialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      dialogTag.doInitBody();
                    }

                    // Same buffering pattern as the outer dialog: anything written in this loop
                    // lands in the inner dialog's buffer when it asked for one.
                    try {
                      do {
                        out.print("\r\n      ");

                        if (threeColumnControlsTag == null) {
                          threeColumnControlsTag = new weblogic.management.console.tags.ThreeColumnFormTag();
                        }

                        threeColumnControlsTag.setPageContext(pageContext);
                        threeColumnControlsTag.setParent(dialogTag);
                        _activetag = threeColumnControlsTag;

                        // ThreeColumnFormTag may not buffer either; a buffered result throws
                        // JspTagException, which the outer catch routes to the error page.
                        int __eval7 = threeColumnControlsTag.doStartTag();
                        if (__eval7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        if (__eval7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.print("\r\n        ");

                          if (psiTag == null) {
                            psiTag = new weblogic.management.console.tags.ReflectingControlTag();
                          }

                          psiTag.setPageContext(pageContext);
                          psiTag.setParent(threeColumnControlsTag);
                          _activetag = psiTag;
                          // Each control is configured only by the attribute name it reflects; the
                          // bound MBean comes from the enclosing tags.
                          psiTag.setAttribute(weblogic.utils.StringUtils.valueOf("InitiatingPrincipals"));

                          int __eval9 = psiTag.doStartTag();

                          // The control has no body, so the start result goes to this helper
                          // instead of a body loop.
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, psiTag, __eval9, true);
                          // SKIP_PAGE stops the page at once: _activetag is cleared, this tag and
                          // all its ancestors are released, and the rest of the page is not
                          // rendered.
                          if (psiTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            _activetag = null;
                            _releaseTags(psiTag);
                            return;
                          }

                          // Moves the active marker back to the form tag before releasing, so a
                          // later failure releases from the right level.
                          _activetag = psiTag.getParent();
                          psiTag.release();
                          out.print("\r\n        ");

                          // psiTag is never null here, so the same handler object is
                          // re-initialised for the next attribute.
                          if (psiTag == null) {
                            psiTag = new weblogic.management.console.tags.ReflectingControlTag();
                          }

                          psiTag.setPageContext(pageContext);
                          psiTag.setParent(threeColumnControlsTag);
                          _activetag = psiTag;
                          psiTag.setAttribute(weblogic.utils.StringUtils.valueOf("ResourceUsername"));

                          int __eval10 = psiTag.doStartTag();

                          // Same handling as the first control, now for ResourceUsername.
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, psiTag, __eval10, true);
                          if (psiTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            _activetag = null;
                            _releaseTags(psiTag);
                            return;
                          }

                          _activetag = psiTag.getParent();
                          psiTag.release();
                          out.print("\r\n        ");

                          if (psiTag == null) {
                            psiTag = new weblogic.management.console.tags.ReflectingControlTag();
                          }

                          psiTag.setPageContext(pageContext);
                          psiTag.setParent(threeColumnControlsTag);
                          _activetag = psiTag;
                          psiTag.setAttribute(weblogic.utils.StringUtils.valueOf("ResourceUserpassword"));

                          int __eval11 = psiTag.doStartTag();

                          // Third and last control, for ResourceUserpassword.
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, psiTag, __eval11, true);
                          if (psiTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            _activetag = null;
                            _releaseTags(psiTag);
                            return;
                          }

                          _activetag = psiTag.getParent();
                          psiTag.release();
                          out.print("\r\n      ");
                        }

                        // The form ends after all three controls have been rendered or, if its
                        // start returned SKIP_BODY, right away.
                        if (threeColumnControlsTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          _activetag = null;
                          _releaseTags(threeColumnControlsTag);
                          return;
                        }

                        _activetag = threeColumnControlsTag.getParent();
                        threeColumnControlsTag.release();
                        out.print("\r\n    ");
                      } while (dialogTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Pops only when this dialog pushed a buffer, keeping pushes and pops
                      // balanced.
                      if (__eval6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      javax.servlet.http.HttpServletResponse responseFor6 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                    }
                  }

                  // The inner dialog's end result can still stop the page after its body loop
                  // finishes.
                  if (dialogTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _activetag = null;
                    _releaseTags(dialogTag);
                    return;
                  }

                  _activetag = dialogTag.getParent();
                  dialogTag.release();
                  out.print("\r\n  ");
                } while (dialogTag0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
              } finally {
                // Restores the writer that the outer dialog replaced, whatever happened in its
                // body.
                if (__eval5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                }
                javax.servlet.http.HttpServletResponse responseFor5 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
              }
            }

            // Closing runs from the inside outward: outer dialog, then page, declare-bean and
            // action tags, each able to stop the page with SKIP_PAGE.
            if (dialogTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _activetag = null;
              _releaseTags(dialogTag0);
              return;
            }

            _activetag = dialogTag0.getParent();
            dialogTag0.release();
            out.print("\r\n  ");
          }

          // The page tag closes after the outer dialog and can still end the page early.
          if (pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activetag = null;
            _releaseTags(pageTag);
            return;
          }

          _activetag = pageTag.getParent();
          pageTag.release();
          out.print("\r\n\r\n");
        }

        // Ending the declare-bean tag happens before the action tag ends.
        if (declareBeanTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _activetag = null;
          _releaseTags(declareBeanTag);
          return;
        }

        _activetag = declareBeanTag.getParent();
        declareBeanTag.release();
        out.print("\r\n");
      }

      // The action tag is the outermost handler, so its end result decides whether the trailing
      // output is written.
      if (actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activetag = null;
        _releaseTags(actionTag);
        return;
      }

      _activetag = actionTag.getParent();
      actionTag.release();

      weblogic.management.console.actions.mbean.MBeanDialogAction action1 = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
      out.print("\r\n");

    } catch (java.lang.Throwable __ee) {
      // Pops every body buffer still pushed when the error struck, until out is the original
      // writer again.
      for (; out != null && out != _originalOut; out = pageContext.popBody()) ;

      // Releases the innermost live tag and its whole parent chain; handlePageException then sends
      // the error on to the page's error page.
      _releaseTags(_activetag);
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(__ee);
    }
  }

  /**
   * Walks from the given tag up through getParent, releasing each one; a null argument does
   * nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag activetag)
  {
    while (activetag != null) {
      javax.servlet.jsp.tagext.Tag tag = activetag;

      // The parent is read before release, because release may clear the tag's state, including
      // its parent.
      activetag = activetag.getParent();

      try {
        // Exceptions from one release are swallowed so the remaining ancestors still get released.
        tag.release();
      } catch (java.lang.Exception _re) {
      }
    }
  }

  /**
   * Static form of the staleness check; it takes the checker directly, so no page instance or
   * servlet config is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    java.lang.Object state = null;
    long lastModified = 0l;


    // Returns true only when the checker reports the resource changed; otherwise the method falls
    // through to false.
    if (sci.isResourceStale("/connector/SecurityPrincipalMapEntry.jsp",1067900701888l,"6.1.6.0","America/Los_Angeles")) return true;


    return false;
  }

}
