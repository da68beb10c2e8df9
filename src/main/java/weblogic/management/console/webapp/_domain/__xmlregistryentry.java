/*
 * Renders the console dialog for editing an XMLRegistryEntryMBean by driving a fixed nest of
 * custom tags through the JSP tag life cycle: an action tag exposes an MBeanDialogAction as
 * "action", a bean tag exposes that action's MBean as "theBean", and a page tag wraps an outer
 * dialog holding a "config" dialog and a "notes" dialog, each with a three-column form of
 * reflecting controls. Every tag is started, its body rendered if allowed, then ended and
 * released, innermost first. The local _activeTag always points at the innermost open tag so that
 * any failure releases exactly the chain that is still open. When a dialog buffers its body, the
 * writer `out` is swapped for a body stream and restored afterwards. The two staleness methods
 * report whether the page resource has changed since a recorded timestamp.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.XMLRegistryEntryMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.utils.StringUtils;

/**
 *  Compiled JSP page for the XMLRegistryEntry configuration dialog.
 */
public final class __xmlregistryentry
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator {

  
  /**
   * Reports staleness by casting the servlet context to StaleChecker and asking whether the page
   * resource is newer than the recorded time; it makes the same check as _staticIsStale, but
   * through the container's context.
   */
  public boolean _isStale() {
    
    // The servlet context itself serves as the checker, so this instance method needs no argument.
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    // Neither array is read later; only the single resource check below decides the result.
    String[] files = null;
    long[] times = null;
    
    
    // One resource is checked, so the result is true exactly when that resource is reported stale.
    if (checker.isResourceStale("/domain/XMLRegistryEntry.jsp", 1067900706060L, "6.1.6.0", "America/Los_Angeles")) return true;
    
    return false;
  }
   
  /**
   * Handles one request by writing the dialog markup through the tag tree; any Throwable is caught
   * at the end and passed to the page context, which sends it to the error page given below.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    // Innermost tag that has been started but not yet released; the catch block releases from here
    // up through the parent links.
    javax.servlet.jsp.tagext.Tag _activeTag = null;
    // The three status holders keep doStartTag results: 0 is SKIP_BODY, 1 is EVAL_BODY_INCLUDE and
    // 2 is EVAL_BODY_BUFFERED, so a value of 2 means the tag wants its body captured.
    int _tagStatus = 0;
    int _bodyStatus = 0;
    int _initStatus = 0;
    int _condIndex = 0;
    // Each tag handler is created lazily on first use and reused; __DialogTag and __FormTag serve
    // both the "config" and "notes" sections in turn.
    weblogic.management.console.tags.DeclareBeanTag __BeanTag = null;
    weblogic.management.console.tags.ActionTag __ActionTag = null;
    weblogic.management.console.tags.DialogTag __DialogTag = null;
    weblogic.management.console.tags.ThreeColumnFormTag __FormTag = null;
    weblogic.management.console.tags.DialogTag __DialogTag1 = null;
    weblogic.management.console.tags.ReflectingControlTag __ReflectingControlTag = null;
    weblogic.management.console.tags.ReflectingControlTag __ReflectingControlTag1 = null;
    weblogic.management.console.tags.PageTag __PageTag = null;
    __xmlregistryentry _jsp = this;
    // Arguments: this servlet, the request and response, "/common/error.jsp" as the error page,
    // session needed, an 8192 buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so that the error path can pop every pushed body stream until `out` is the page writer
    // again.
    javax.servlet.jsp.JspWriter _originalOut0 = out;
    // Passing true creates a session when the request has none, which matches the page context's
    // session flag above.
    HttpSession session = request.getSession(true);

    try {
      
      // Template text between tags is written as it stands, so these line breaks reach the
      // response.
      out.print("\r\n\r\n\r\n");
      {
        MBeanDialogAction action = null;
        // The action tag has no parent and is the root of the chain that _releaseTags walks.
        if (__ActionTag == null) __ActionTag = new ActionTag();
        __ActionTag.setPageContext(pageContext);
        __ActionTag.setParent(null);
        _activeTag = __ActionTag;
        // The class name and id tell the tag which action type to build and under which attribute
        // name to store it.
        __ActionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
        __ActionTag.setId(StringUtils.valueOf("action"));
        _initStatus = __ActionTag.doStartTag();
        // ActionTag is not a BodyTag, so a buffered-body request (2) cannot be honoured and fails
        // the page at once.
        if (_initStatus == 2)
          throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // The action is read from the scopes only after doStartTag, because the tag is what stores
        // it under "action".
        action = (MBeanDialogAction)pageContext.findAttribute("action");

        // The action's body, which holds the rest of the page, runs only if the start tag did not
        // return SKIP_BODY.
        if (_initStatus != Tag.SKIP_BODY) {
            out.print("\r\n ");
            {
              weblogic.management.configuration.XMLRegistryEntryMBean theBean = null;
              if (__BeanTag == null) __BeanTag = new DeclareBeanTag();
              __BeanTag.setPageContext(pageContext);
              // The bean tag's parent is the action tag, so releasing from any inner tag also
              // releases the action tag.
              __BeanTag.setParent(__ActionTag);
              _activeTag = __BeanTag;
              // The MBean comes from the action found above, so the action tag must have stored a
              // non-null action by now.
              __BeanTag.setBean(action.getMBean());
              __BeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.XMLRegistryEntryMBean"));
              __BeanTag.setId(StringUtils.valueOf("theBean"));
              // _initStatus is reused for the bean tag; the action tag's status is no longer
              // needed once its body has been entered.
              _initStatus = __BeanTag.doStartTag();
              if (_initStatus == 2)
                throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              // Like "action", "theBean" is in scope only after the declare tag's start has run.
              theBean = (weblogic.management.configuration.XMLRegistryEntryMBean)pageContext.findAttribute("theBean");

              if (_initStatus != Tag.SKIP_BODY) {
                  out.print("\r\n  ");
                  if (__PageTag == null) __PageTag = new PageTag();
                  __PageTag.setPageContext(pageContext);
                  // Page tag sits under the bean tag; its status goes into _bodyStatus, leaving
                  // _initStatus free for the outer dialog.
                  __PageTag.setParent(__BeanTag);
                  _activeTag = __PageTag;
                  _bodyStatus = __PageTag.doStartTag();
                  if (_bodyStatus == 2)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                  // Skipping the body here leaves out the whole dialog, and control goes straight
                  // to the page tag's end.
                  if (_bodyStatus != Tag.SKIP_BODY) {
                      out.print("\r\n    ");
                      if (__DialogTag1 == null) __DialogTag1 = new DialogTag();
                      __DialogTag1.setPageContext(pageContext);
                      __DialogTag1.setParent(__PageTag);
                      _activeTag = __DialogTag1;
                      // DialogTag, unlike the other tags, may return 2, so it is handled with a
                      // pushed body instead of an exception.
                      _initStatus = __DialogTag1.doStartTag();

                      if (_initStatus != Tag.SKIP_BODY) {
                        // With status 2 the body is captured: pushBody returns a BodyContent that
                        // replaces `out` until the matching popBody in the finally block.
                        if (_initStatus == 2) {
                          out = pageContext.pushBody();
                          // The response is fetched from the page context again each time the
                          // writer stack changes.
                          response = (HttpServletResponse)pageContext.getResponse();
                          __DialogTag1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                          __DialogTag1.doInitBody();
                        }

                        // The finally block below pops the body stream even when the body throws,
                        // so the writer stack stays balanced.
                        try {
                          // The body repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN); any
                          // other value ends the loop after one pass.
                          do {
                            out.print("\r\n    ");
                            if (__DialogTag == null) __DialogTag = new DialogTag();
                            __DialogTag.setPageContext(pageContext);
                            // The inner dialog is nested under the outer one, making the chain
                            // ActionTag, DeclareBeanTag, PageTag, outer DialogTag, inner
                            // DialogTag.
                            __DialogTag.setParent(__DialogTag1);
                            _activeTag = __DialogTag;
                            // "config" names the first section; the same handler is set up again
                            // later with "notes".
                            __DialogTag.setName(StringUtils.valueOf("config"));
                            _bodyStatus = __DialogTag.doStartTag();

                            if (_bodyStatus != Tag.SKIP_BODY) {
                              // _bodyStatus now holds the inner dialog's start result and governs
                              // only its own push and pop.
                              if (_bodyStatus == 2) {
                                out = pageContext.pushBody();
                                response = (HttpServletResponse)pageContext.getResponse();
                                __DialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                __DialogTag.doInitBody();
                              }

                              try {
                                // Same repeat rule as the outer loop: one pass unless doAfterBody
                                // returns 2.
                                do {
                                  out.print("\r\n      ");
                                  if (__FormTag == null) __FormTag = new ThreeColumnFormTag();
                                  __FormTag.setPageContext(pageContext);
                                  __FormTag.setParent(__DialogTag);
                                  _activeTag = __FormTag;
                                  // _tagStatus is separate so that the form result does not
                                  // overwrite the dialog's _bodyStatus, which the finally block
                                  // still needs.
                                  _tagStatus = __FormTag.doStartTag();
                                  if (_tagStatus == 2)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                  // All six controls are written only when the form lets its body
                                  // run; otherwise only its end tag runs.
                                  if (_tagStatus != Tag.SKIP_BODY) {
                                      out.print("\r\n        ");
                                      // One control handler serves all six fields; after release()
                                      // it is not null, so the same instance is set up again with
                                      // new attributes each time.
                                      if (__ReflectingControlTag == null) __ReflectingControlTag = new ReflectingControlTag();
                                      __ReflectingControlTag.setPageContext(pageContext);
                                      __ReflectingControlTag.setParent(__FormTag);
                                      _activeTag = __ReflectingControlTag;
                                      // The attribute string names the MBean property the control
                                      // shows; the control resolves it against the enclosing form
                                      // and bean.
                                      __ReflectingControlTag.setAttribute(StringUtils.valueOf("PublicId"));
                                      // The control has no body in the page, so its start status
                                      // is handed to fakeEmptyBodyTag together with the tag
                                      // instead of running a body loop.
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __ReflectingControlTag, __ReflectingControlTag.doStartTag(), true);

                                      // SKIP_PAGE (5) from any end tag stops the page at once: the
                                      // chain from this tag up to the action tag is released and
                                      // the method returns without writing the rest.
                                      if (__ReflectingControlTag.doEndTag() ==
                                          Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(__ReflectingControlTag);
                                        return;
                                      }
                                      // Moving _activeTag back to the parent before release keeps
                                      // the error path from touching this control again.
                                      _activeTag = __ReflectingControlTag.getParent();
                                      __ReflectingControlTag.release();

                                      out.print("\r\n        ");
                                      if (__ReflectingControlTag == null) __ReflectingControlTag = new ReflectingControlTag();
                                      __ReflectingControlTag.setPageContext(pageContext);
                                      __ReflectingControlTag.setParent(__FormTag);
                                      _activeTag = __ReflectingControlTag;
                                      // Second field; the setup steps repeat exactly, since
                                      // release() may have cleared the properties set for the last
                                      // field.
                                      __ReflectingControlTag.setAttribute(StringUtils.valueOf("SystemId"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __ReflectingControlTag, __ReflectingControlTag.doStartTag(), true);

                                      if (__ReflectingControlTag.doEndTag() ==
                                          Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(__ReflectingControlTag);
                                        return;
                                      }
                                      _activeTag = __ReflectingControlTag.getParent();
                                      __ReflectingControlTag.release();

                                      out.print("\r\n        ");
                                      if (__ReflectingControlTag == null) __ReflectingControlTag = new ReflectingControlTag();
                                      __ReflectingControlTag.setPageContext(pageContext);
                                      __ReflectingControlTag.setParent(__FormTag);
                                      _activeTag = __ReflectingControlTag;
                                      // Third field, set up as the ones before it on the same
                                      // reused handler.
                                      __ReflectingControlTag.setAttribute(StringUtils.valueOf("RootElementTag"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __ReflectingControlTag, __ReflectingControlTag.doStartTag(), true);

                                      if (__ReflectingControlTag.doEndTag() ==
                                          Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(__ReflectingControlTag);
                                        return;
                                      }
                                      _activeTag = __ReflectingControlTag.getParent();
                                      __ReflectingControlTag.release();

                                      out.print("\r\n        ");
                                      if (__ReflectingControlTag == null) __ReflectingControlTag = new ReflectingControlTag();
                                      __ReflectingControlTag.setPageContext(pageContext);
                                      __ReflectingControlTag.setParent(__FormTag);
                                      _activeTag = __ReflectingControlTag;
                                      // Fourth field, following the same setup, end check and
                                      // release as the others.
                                      __ReflectingControlTag.setAttribute(StringUtils.valueOf("EntityPath"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __ReflectingControlTag, __ReflectingControlTag.doStartTag(), true);

                                      if (__ReflectingControlTag.doEndTag() ==
                                          Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(__ReflectingControlTag);
                                        return;
                                      }
                                      _activeTag = __ReflectingControlTag.getParent();
                                      __ReflectingControlTag.release();

                                      out.print("\r\n        ");
                                      if (__ReflectingControlTag == null) __ReflectingControlTag = new ReflectingControlTag();
                                      __ReflectingControlTag.setPageContext(pageContext);
                                      __ReflectingControlTag.setParent(__FormTag);
                                      _activeTag = __ReflectingControlTag;
                                      // Fifth field on the same reused control handler.
                                      __ReflectingControlTag.setAttribute(StringUtils.valueOf("ParserClassName"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __ReflectingControlTag, __ReflectingControlTag.doStartTag(), true);

                                      if (__ReflectingControlTag.doEndTag() ==
                                          Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(__ReflectingControlTag);
                                        return;
                                      }
                                      _activeTag = __ReflectingControlTag.getParent();
                                      __ReflectingControlTag.release();

                                      out.print("\r\n        ");
                                      if (__ReflectingControlTag == null) __ReflectingControlTag = new ReflectingControlTag();
                                      __ReflectingControlTag.setPageContext(pageContext);
                                      __ReflectingControlTag.setParent(__FormTag);
                                      _activeTag = __ReflectingControlTag;
                                      // Sixth and last field of the "config" form.
                                      __ReflectingControlTag.setAttribute(StringUtils.valueOf("SAXParserFactory"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __ReflectingControlTag, __ReflectingControlTag.doStartTag(), true);

                                      if (__ReflectingControlTag.doEndTag() ==
                                          Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(__ReflectingControlTag);
                                        return;
                                      }
                                      _activeTag = __ReflectingControlTag.getParent();
                                      __ReflectingControlTag.release();

                                      out.print("\r\n      ");
                                  }

                                  // The form's end runs whether or not its body was shown, and
                                  // SKIP_PAGE from it releases the form and every enclosing tag.
                                  if (__FormTag.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(__FormTag);
                                    return;
                                  }
                                  _activeTag = __FormTag.getParent();
                                  __FormTag.release();

                                  out.print("\r\n    ");
                                } while (__DialogTag.doAfterBody() == 2);
                              }
                              finally {
                                // The body is popped only if this dialog pushed one, so `out`
                                // returns to the writer in use before the dialog began.
                                if (_bodyStatus == 2) {
                                  out = pageContext.popBody();

                                }
                                // Fetched again after a possible pop so that the local response
                                // matches the restored writer.
                                response = (HttpServletResponse)pageContext.getResponse();
                              }
                            }

                            // Ends the "config" dialog; its handler is then released and set up
                            // again for "notes".
                            if (__DialogTag.doEndTag() == Tag.SKIP_PAGE) {
                              _activeTag = null;
                              _releaseTags(__DialogTag);
                              return;
                            }
                            _activeTag = __DialogTag.getParent();
                            __DialogTag.release();

                            out.print("\r\n    ");
                            if (__DialogTag == null) __DialogTag = new DialogTag();
                            __DialogTag.setPageContext(pageContext);
                            __DialogTag.setParent(__DialogTag1);
                            _activeTag = __DialogTag;
                            // Same handler, parent and form layout as "config"; only the name and
                            // the single control inside differ.
                            __DialogTag.setName(StringUtils.valueOf("notes"));
                            _bodyStatus = __DialogTag.doStartTag();

                            if (_bodyStatus != Tag.SKIP_BODY) {
                              if (_bodyStatus == 2) {
                                out = pageContext.pushBody();
                                response = (HttpServletResponse)pageContext.getResponse();
                                __DialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                __DialogTag.doInitBody();
                              }

                              try {
                                do {
                                  out.print("\r\n      ");
                                  if (__FormTag == null) __FormTag = new ThreeColumnFormTag();
                                  __FormTag.setPageContext(pageContext);
                                  __FormTag.setParent(__DialogTag);
                                  _activeTag = __FormTag;
                                  _tagStatus = __FormTag.doStartTag();
                                  if (_tagStatus == 2)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                  if (_tagStatus != Tag.SKIP_BODY) {
                                      out.print("\r\n        ");
                                      // A second control handler is used for Notes, so the
                                      // six-field handler above keeps its own instance.
                                      if (__ReflectingControlTag1 == null) __ReflectingControlTag1 = new ReflectingControlTag();
                                      __ReflectingControlTag1.setPageContext(pageContext);
                                      __ReflectingControlTag1.setParent(__FormTag);
                                      _activeTag = __ReflectingControlTag1;
                                      // The numbers are parsed from strings: "6" gives a height of
                                      // 6 and "40" a width of 40 for the Notes field.
                                      __ReflectingControlTag1.setHeight(Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")));
                                      __ReflectingControlTag1.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")));
                                      __ReflectingControlTag1.setAttribute(StringUtils.valueOf("Notes"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __ReflectingControlTag1, __ReflectingControlTag1.doStartTag(), true);

                                      if (__ReflectingControlTag1.doEndTag() ==
                                          Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(__ReflectingControlTag1);
                                        return;
                                      }
                                      _activeTag = __ReflectingControlTag1.getParent();
                                      __ReflectingControlTag1.release();

                                      out.print("\r\n      ");
                                  }

                                  // As for the "config" form, SKIP_PAGE here releases the whole
                                  // open chain and ends the response.
                                  if (__FormTag.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(__FormTag);
                                    return;
                                  }
                                  _activeTag = __FormTag.getParent();
                                  __FormTag.release();

                                  out.print("\r\n    ");
                                } while (__DialogTag.doAfterBody() == 2);
                              }
                              finally {
                                // Pops only what the "notes" dialog pushed, using the _bodyStatus
                                // set by its own start.
                                if (_bodyStatus == 2) {
                                  out = pageContext.popBody();

                                }
                                response = (HttpServletResponse)pageContext.getResponse();
                              }
                            }

                            // Ends the "notes" dialog, after which the outer dialog's loop asks
                            // doAfterBody whether to render both sections again.
                            if (__DialogTag.doEndTag() == Tag.SKIP_PAGE) {
                              _activeTag = null;
                              _releaseTags(__DialogTag);
                              return;
                            }
                            _activeTag = __DialogTag.getParent();
                            __DialogTag.release();

                            out.print("\r\n    ");
                          } while (__DialogTag1.doAfterBody() == 2);
                        }
                        finally {
                          // _initStatus still holds the outer dialog's start result here, because
                          // the inner tags stored theirs in _bodyStatus and _tagStatus.
                          if (_initStatus == 2) {
                            out = pageContext.popBody();

                          }
                          response = (HttpServletResponse)pageContext.getResponse();
                        }
                      }

                      // Outer dialog end; from here on, up to the action tag, the tags close in
                      // reverse order of opening.
                      if (__DialogTag1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__DialogTag1);
                        return;
                      }
                      _activeTag = __DialogTag1.getParent();
                      __DialogTag1.release();

                      out.print("\r\n  ");
                  }

                  // The page tag's end runs even when its body was skipped.
                  if (__PageTag.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(__PageTag);
                    return;
                  }
                  _activeTag = __PageTag.getParent();
                  __PageTag.release();

                  out.print("\r\n ");
              }

              // Bean tag end; a SKIP_PAGE here still releases the action tag through the parent
              // link.
              if (__BeanTag.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(__BeanTag);
                return;
              }
              _activeTag = __BeanTag.getParent();
              __BeanTag.release();
              // The bean is read back from the scopes after the tag has ended, so a value changed
              // by the end tag is picked up.
              theBean = (XMLRegistryEntryMBean)pageContext.findAttribute("theBean");

              out.print("\r\n");
            }
        }

        // Last end check; on normal completion the action tag's parent is null, so _activeTag ends
        // up null.
        if (__ActionTag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(__ActionTag);
          return;
        }
        _activeTag = __ActionTag.getParent();
        __ActionTag.release();
        // As with the bean, the action is looked up again after its tag has ended.
        action = (MBeanDialogAction)pageContext.findAttribute("action");

      }

      // Trailing template text, written only when no tag returned SKIP_PAGE.
      out.print("\r\n\r\n\r\n\r\n");
    }
    catch(Throwable _ex) {
      // Pop any leftover body streams before handing the error to the page context
      while (out != null && out != _originalOut0)
        out = pageContext.popBody();

      // Releases the innermost open tag and all its ancestors, then lets the page context deal
      // with the error, which can forward to the error page.
      _releaseTags(_activeTag);
      ((PageContextImpl)pageContext).handlePageException(_ex);
    }
  }

  /**
   * Releases a tag and every ancestor reached through getParent, innermost first; for example,
   * starting from the form tag it releases the form, the inner and outer dialogs, the page, bean
   * and action tags, and stops at the action tag's null parent.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    // A null start, such as _activeTag after a normal end, releases nothing.
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag t = tag;
      // The parent is read before release() runs, since releasing may reset the tag's state.
      tag = tag.getParent();
      // Any exception from one release is dropped so that the remaining ancestors are still
      // released.
      try {
        t.release();
      }
      catch (Exception _ex) {}
    }
  }

  /**
   * Static form of the staleness check; the caller passes the checker, so no servlet instance or
   * context is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {

    String[] files = null;
    long[] times = null;
    
    
    // Same resource, timestamp and arguments as in _isStale, so both methods always return the
    // same answer for the same checker.
    if (checker.isResourceStale("/domain/XMLRegistryEntry.jsp", 1067900706060L, "6.1.6.0", "America/Los_Angeles")) return true;
    
    return false;
  }
   
}
