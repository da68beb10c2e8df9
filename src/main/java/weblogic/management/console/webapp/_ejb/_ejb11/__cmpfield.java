/*
 * Renders the console page for one CMP field descriptor bean. _jspService drives a fixed tree of
 * custom tags: an MBeanDialogAction action, a bean declared as CMPFieldMBean, a page, an outer
 * dialog, an inner dialog named "config", a three-column form, and two reflecting controls bound
 * to the Description and FieldName attributes. Each tag gets the page context and its parent, and
 * is then started. Its body runs only when doStartTag does not return SKIP_BODY. The tag is then
 * ended and released, with inner tags finishing before their parents. __currentTag follows the
 * deepest open tag, so the SKIP_PAGE exits and the catch block can release the whole open chain
 * through _releaseTags. _isStale and _staticIsStale make the same single staleness query for
 * /ejb/ejb11/CMPField.jsp.
 */
package weblogic.management.console.webapp._ejb._ejb11;

import javax.servlet.http.HttpServletResponse;

public final class __cmpfield
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator
{

  /**
   * Casts the servlet context to StaleChecker, so it relies on the container's context
   * implementing that interface; otherwise a ClassCastException is thrown. It returns true only
   * when the checker reports the one listed resource stale, and gives the same answer as
   * _staticIsStale for the same checker.
   */
  public boolean _isStale() {
    // check all relevant resources, return true if any is stale
    final weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    java.lang.Object file = null ;
    long lastModified = 0 ;
    if (checker.isResourceStale("/ejb/ejb11/CMPField.jsp", 1067900706747L, "6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }



  /**
   * Handles one request by writing the CRLF whitespace between tags and running each tag's
   * lifecycle in document order. If any doEndTag returns SKIP_PAGE, it releases that tag and all
   * its ancestors and returns at once, so no later markup is written. Any Throwable from a tag or
   * from the writer is routed to the error page through the catch block.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request,
                          javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    final javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.Tag __currentTag;
    java.lang.Object __tagHelper;
    java.lang.Object __tagHelper2;
    java.lang.Object __tagHelper3;
    java.lang.Object __tagHelper4;
    java.lang.Object __tagHelper5;
    java.lang.Object __tagHelper6;
    java.lang.Object __tagHelper7;
    weblogic.management.console.tags.DeclareBeanTag __bean_declaration;
    weblogic.management.console.tags.ActionTag __action_declaration;
    weblogic.management.console.tags.DialogTag __dialog_declaration;
    weblogic.management.console.tags.ThreeColumnFormTag __form_declaration;
    weblogic.management.console.tags.DialogTag __dialog_declaration_1;
    weblogic.management.console.tags.ReflectingControlTag __control_declaration;
    weblogic.management.console.tags.PageTag __page_declaration;
    final __cmpfield page = this;
    javax.servlet.jsp.JspWriter out;
    javax.servlet.jsp.JspWriter _originalOut;
    // The arguments follow the JspFactory contract: /common/error.jsp as the error page, session
    // participation on, an 8192-byte buffer and autoflush on.
    final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    // _originalOut keeps the base writer so the catch block can pop every body buffer pushed above
    // it.
    _originalOut = out = pageContext.getOut();
    __currentTag = null ;
    __tagHelper = null ;
    __tagHelper2 = null ;
    __tagHelper3 = null ;
    __tagHelper4 = null ;
    __tagHelper5 = null ;
    __tagHelper6 = null ;
    __tagHelper7 = null ;
    __bean_declaration = null ;
    __action_declaration = null ;
    __dialog_declaration = null ;
    __form_declaration = null ;
    __dialog_declaration_1 = null ;
    __control_declaration = null ;
    __page_declaration = null ;
    // getSession(true) creates a session when the request has none, so each request to this page
    // ends up with one.
    final javax.servlet.http.HttpSession session = request.getSession(true);

    try {
      out.print("\r\n\r\n\r\n");
      {
        if (__action_declaration == null)
          __action_declaration = new weblogic.management.console.tags.ActionTag();
        __action_declaration.setPageContext(pageContext);
        // A null parent makes the action the root of the tag chain, and the parent walk in
        // _releaseTags stops there.
        __action_declaration.setParent(null);
        __currentTag = __action_declaration;
        __action_declaration.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
        __action_declaration.setId(weblogic.utils.StringUtils.valueOf("action"));
        // None of the non-body tags may return EVAL_BODY_BUFFERED. That value is turned into a
        // JspTagException, which the outer catch passes to the error page.
        int  __action_eval = __action_declaration.doStartTag();
        if (__action_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          // the tag handler must not implement the BodyTag interface
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // The action tag is expected to have stored the action under the id "action".
        // findAttribute searches the page, request, session and application scopes in that order.
        // If nothing is found, action is null and getMBean below throws a NullPointerException,
        // which goes to the error page.
        weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
        if (__action_eval != weblogic.management.console.tags.ActionTag.SKIP_BODY) {
          out.print("\r\n");
          {
            if (__bean_declaration == null)
              __bean_declaration = new weblogic.management.console.tags.DeclareBeanTag();
            __bean_declaration.setPageContext(pageContext);
            __bean_declaration.setParent(__action_declaration);
            __currentTag = __bean_declaration;
            // The action's MBean becomes the bean that the nested tags work on, declared with the
            // CMPFieldMBean type.
            __bean_declaration.setBean(action.getMBean());
            __bean_declaration.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.ejb11.CMPFieldMBean"));
            int  __bean_eval = __bean_declaration.doStartTag();
            if (__bean_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              // the tag handler must not implement the BodyTag interface
              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (__bean_eval != weblogic.management.console.tags.DeclareBeanTag.SKIP_BODY) {
              out.print("\r\n\r\n");
              {
                if (__page_declaration == null)
                  __page_declaration = new weblogic.management.console.tags.PageTag();
                __page_declaration.setPageContext(pageContext);
                __page_declaration.setParent(__bean_declaration);
                __currentTag = __page_declaration;
                int  __page_eval = __page_declaration.doStartTag();
                if (__page_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  // the tag handler must not implement the BodyTag interface
                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (__page_eval != weblogic.management.console.tags.PageTag.SKIP_BODY) {
                  out.print("\r\n  ");
                  {
                    if (__dialog_declaration == null)
                      __dialog_declaration = new weblogic.management.console.tags.DialogTag();
                    __dialog_declaration.setPageContext(pageContext);
                    __dialog_declaration.setParent(__page_declaration);
                    __currentTag = __dialog_declaration;
                    int  __dialog_eval = __dialog_declaration.doStartTag();
                    // DialogTag may buffer its body. On EVAL_BODY_BUFFERED, out is swapped for a
                    // new BodyContent from pushBody, and that buffer is handed to the tag before
                    // doInitBody. Later prints in the body then go into the buffer, not the page.
                    if (__dialog_eval == weblogic.management.console.tags.DialogTag.EVAL_BODY_BUFFERED) {
                      if (__dialog_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        out = pageContext.pushBody();
                        HttpServletResponse  response_1 = (HttpServletResponse) pageContext.getResponse();
                      }
                      __dialog_declaration.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      __dialog_declaration.doInitBody();
                    }

                    try {
                      // The body is written once, then again for each doAfterBody that returns
                      // EVAL_BODY_AGAIN; any other result ends the loop. If doStartTag returned
                      // SKIP_BODY, the loop is skipped, but doEndTag still runs.
                      while (__dialog_eval != weblogic.management.console.tags.DialogTag.SKIP_BODY) {
                        out.print("\r\n    ");
                        {
                          if (__dialog_declaration_1 == null)
                            __dialog_declaration_1 = new weblogic.management.console.tags.DialogTag();
                          __dialog_declaration_1.setPageContext(pageContext);
                          __dialog_declaration_1.setParent(__dialog_declaration);
                          __currentTag = __dialog_declaration_1;
                          // The inner dialog is named "config". It repeats the same buffered-body
                          // handling as its parent dialog, nested one level deeper.
                          __dialog_declaration_1.setName(weblogic.utils.StringUtils.valueOf("config"));
                          int  __dialog_eval_1 = __dialog_declaration_1.doStartTag();
                          if (__dialog_eval_1 == weblogic.management.console.tags.DialogTag.EVAL_BODY_BUFFERED) {
                            if (__dialog_eval_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              // This push stacks on top of any buffer pushed by the outer dialog.
                              // For example, with both dialogs buffering, out is two BodyContents
                              // above _originalOut until the two finally blocks pop them.
                              out = pageContext.pushBody();
                              HttpServletResponse  response_2 = (HttpServletResponse) pageContext.getResponse();
                            }
                            __dialog_declaration_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            __dialog_declaration_1.doInitBody();
                          }

                          try {
                            while (__dialog_eval_1 != weblogic.management.console.tags.DialogTag.SKIP_BODY) {
                              out.print("\r\n      ");
                              {
                                if (__form_declaration == null)
                                  __form_declaration = new weblogic.management.console.tags.ThreeColumnFormTag();
                                __form_declaration.setPageContext(pageContext);
                                __form_declaration.setParent(__dialog_declaration_1);
                                __currentTag = __form_declaration;
                                // The form tag is rejected if it asks for buffering, so the two
                                // controls write straight into whichever writer the dialogs left
                                // active.
                                int  __form_eval = __form_declaration.doStartTag();
                                if (__form_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                  // the tag handler must not implement the BodyTag interface
                                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (__form_eval != weblogic.management.console.tags.ThreeColumnFormTag.SKIP_BODY) {
                                  out.print("\r\n        ");
                                  {
                                    if (__control_declaration == null)
                                      __control_declaration = new weblogic.management.console.tags.ReflectingControlTag();
                                    __control_declaration.setPageContext(pageContext);
                                    __control_declaration.setParent(__form_declaration);
                                    __currentTag = __control_declaration;
                                    // The control is tied to the bean attribute by the name
                                    // "Description".
                                    __control_declaration.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
                                    // The control has no body here, so its doStartTag result is
                                    // given to StandardTagLib.fakeEmptyBodyTag rather than checked
                                    // inline as the other tags are.
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __control_declaration, __control_declaration.doStartTag(), true);

                                    if (__control_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      __currentTag = null ;
                                      _releaseTags(__control_declaration);
                                      return;
                                    }
                                    // After a normal end, __currentTag moves back to the parent,
                                    // so a later exception releases only tags that are still open.
                                    // The handler is then released, but the variable keeps it for
                                    // reuse below.
                                    __currentTag=__control_declaration.getParent();
                                    __control_declaration.release();
                                  }
                                  out.print("\r\n        ");
                                  {
                                    // The instance released just above is reused, so the page
                                    // context, the parent and the attribute must all be set again
                                    // before doStartTag.
                                    if (__control_declaration == null)
                                      __control_declaration = new weblogic.management.console.tags.ReflectingControlTag();
                                    __control_declaration.setPageContext(pageContext);
                                    __control_declaration.setParent(__form_declaration);
                                    __currentTag = __control_declaration;
                                    // The second control binds the "FieldName" attribute, with the
                                    // same end and release steps as the first.
                                    __control_declaration.setAttribute(weblogic.utils.StringUtils.valueOf("FieldName"));
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __control_declaration, __control_declaration.doStartTag(), true);

                                    if (__control_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      __currentTag = null ;
                                      _releaseTags(__control_declaration);
                                      return;
                                    }
                                    __currentTag=__control_declaration.getParent();
                                    __control_declaration.release();
                                  }
                                  out.print("\r\n      ");
                                }

                                // The form ends only after both controls have finished. On
                                // SKIP_PAGE, the form and every ancestor up to the action are
                                // released.
                                if (__form_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  __currentTag = null ;
                                  _releaseTags(__form_declaration);
                                  return;
                                }
                                __currentTag=__form_declaration.getParent();
                                __form_declaration.release();
                              }
                              out.print("\r\n    ");
                              // EVAL_BODY_AGAIN is read through the instance, which resolves to
                              // the same static constant. Any other result ends the inner dialog's
                              // body loop.
                              if (__dialog_declaration_1.doAfterBody() !=
                                __dialog_declaration_1.EVAL_BODY_AGAIN)
                                break;
                            }
                          }
                          finally {
                            // restore the writer replaced by the buffered body
                            if (__dialog_eval_1 == weblogic.management.console.tags.DialogTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();
                            HttpServletResponse  response_3 = (HttpServletResponse) pageContext.getResponse();
                          }


                          // doEndTag runs only after the finally block has popped this dialog's
                          // buffer, so out is the enclosing writer again when the tag ends.
                          if (__dialog_declaration_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null ;
                            _releaseTags(__dialog_declaration_1);
                            return;
                          }
                          __currentTag=__dialog_declaration_1.getParent();
                          __dialog_declaration_1.release();
                        }
                        out.print("\r\n  ");
                        // The outer dialog repeats its whole body, including a fresh inner dialog
                        // lifecycle, as long as doAfterBody asks for it.
                        if (__dialog_declaration.doAfterBody() !=
                          __dialog_declaration.EVAL_BODY_AGAIN)
                          break;
                      }
                    }
                    finally {
                      // restore the writer replaced by the buffered body
                      if (__dialog_eval == weblogic.management.console.tags.DialogTag.EVAL_BODY_BUFFERED)
                        out = pageContext.popBody();
                      HttpServletResponse  response_5 = (HttpServletResponse) pageContext.getResponse();
                    }


                    // Ending the outer dialog follows the same order: its buffer is popped first,
                    // then the end result is checked for SKIP_PAGE.
                    if (__dialog_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      __currentTag = null ;
                      _releaseTags(__dialog_declaration);
                      return;
                    }
                    __currentTag=__dialog_declaration.getParent();
                    __dialog_declaration.release();
                  }
                  out.print("\r\n  ");
                }

                // The page tag ends after both dialogs, so everything the dialogs wrote is already
                // in the page writer or their buffers.
                if (__page_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  __currentTag = null ;
                  _releaseTags(__page_declaration);
                  return;
                }
                __currentTag=__page_declaration.getParent();
                __page_declaration.release();
              }
              out.print("\r\n\r\n");
            }

            // The bean declaration closes after the page, keeping the bean in scope for every
            // nested tag.
            if (__bean_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              __currentTag = null ;
              _releaseTags(__bean_declaration);
              return;
            }
            __currentTag=__bean_declaration.getParent();
            __bean_declaration.release();
          }
          out.print("\r\n");
        }

        // The action is the last tag to end. Its parent is null, so __currentTag becomes null
        // after this.
        if (__action_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null ;
          _releaseTags(__action_declaration);
          return;
        }
        __currentTag=__action_declaration.getParent();
        __action_declaration.release();
        action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
      }
      out.print("\r\n");
    }
    catch (java.lang.Throwable rootCause) {

      // Pops any BodyContent still pushed by a dialog until out is the original writer again. With
      // both dialogs buffering, that is two pops. The loop also stops if out ever becomes null.
      while ((out != null) &&
        (out != _originalOut)) {
        out = pageContext.popBody();
      }
      // Releases the deepest open tag and all its ancestors before the cast PageContextImpl
      // forwards the exception to the error page.
      _releaseTags(__currentTag);
      ((weblogic.servlet.jsp.PageContextImpl) (pageContext)).handlePageException(rootCause);
      return;
    }
  }

  /**
   * Walks from the given tag up through getParent and releases each one in turn. The parent is
   * read before release in case release clears it. An Exception from one release is swallowed so
   * the remaining ancestors are still released. A null tag does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag next = tag.getParent();
      try {
        tag.release();
      }
      catch(java.lang.Exception e) {}
      tag = next;
    }
  }



  /**
   * Makes the same resource check as _isStale, but with a caller-supplied checker, so no servlet
   * instance or config is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.lang.Object file = null ;
    long lastModified = 0 ;
    if (checker.isResourceStale("/ejb/ejb11/CMPField.jsp", 1067900706747L, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }



}
