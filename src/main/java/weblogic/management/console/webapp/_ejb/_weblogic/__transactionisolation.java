/*
 * Renders the transaction isolation dialog by running a fixed nesting of console tags through the
 * JSP tag lifecycle. An ActionTag provides an MBeanDialogAction under the attribute name action. A
 * DeclareBeanTag binds that action's MBean as a TransactionIsolationMBean. A PageTag, two nested
 * DialogTags and a ThreeColumnFormTag then enclose one ReflectingControlTag for the IsolationLevel
 * attribute. The local currentTag follows the innermost open tag, so the catch block can release
 * the open chain through _releaseTags, and a SKIP_PAGE from any doEndTag releases the chain upward
 * and ends the response early.
 */
package weblogic.management.console.webapp._ejb._weblogic;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * A JspBase servlet whose StaleIndicator methods let the container ask whether the page source has
 * changed; it has no fields, so all per-request state lives in locals of _jspService.
 */
public final class __transactionisolation
  extends JspBase
  implements StaleIndicator
{
  /* -- _isStale -- */

  public boolean _isStale () {
    // Relies on the servlet context also implementing StaleChecker; if it does not, the cast
    // throws ClassCastException instead of returning an answer.
    weblogic.servlet.jsp.StaleChecker _wl_staleChecker =
        (weblogic.servlet.jsp.StaleChecker)
         getServletConfig().getServletContext();
    Object _wl_oldResource = null;
    long _wl_oldModified = 0;

    // The answer comes entirely from the checker, given the context-relative page path and the
    // fixed values recorded with this class; true means the page is to be treated as stale.
    if (_wl_staleChecker.isResourceStale(
         "/ejb/weblogic/TransactionIsolation.jsp", 1067900708857l,
         "6.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  /* -- _jspService -- */

  public void _jspService (final javax.servlet.http.HttpServletRequest _wl_request,
                           final javax.servlet.http.HttpServletResponse _wl_response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    final javax.servlet.ServletConfig _wl_config = getServletConfig();
    final javax.servlet.ServletContext _wl_application = _wl_config.getServletContext();
    Object page = this;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.tagext.Tag currentTag = null;

    javax.servlet.jsp.JspWriter out = null;
    // Gets the page context with /common/error.jsp as error page, a session required, an 8192-byte
    // buffer and autoflush on; every tag below shares this context and receives it before its
    // doStartTag.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
      (weblogic.servlet.jsp.JspBase) this, _wl_request, _wl_response,
      "/common/error.jsp" , true, 8192, true);
    out = pageContext.getOut();
    // Keeps the base writer so the catch block can tell pushed BodyContent writers apart from it
    // and unwind back to it.
    final javax.servlet.jsp.JspWriter _wl_writer = out;
    // Creates a session when the request has none.
    final javax.servlet.http.HttpSession session = _wl_request.getSession(true);
    try
    {
      out.print("\r\n\r\n\r\n");
      {
        java.lang.Object _wl_id = null;
        {
          java.lang.Object _wl_class = null;
          // The test always succeeds, so each request builds a fresh ActionTag and no tag instance
          // is reused across requests.
          if (_wl_class == null)
          {
            _wl_class = new weblogic.management.console.tags.ActionTag();
          }
          weblogic.management.console.tags.ActionTag _wl_ActionTag = (weblogic.management.console.tags.ActionTag) _wl_class;
          _wl_ActionTag.setPageContext(pageContext);
          _wl_ActionTag.setParent(null);
          // currentTag is moved onto each tag as it opens, so an exception thrown anywhere leaves
          // it on the innermost open tag for the catch block to release.
          currentTag = _wl_ActionTag;
          {
            java.lang.String _wl_value = null;
            // Sets the action class the tag should provide and the name, action, under which the
            // action is looked up right after doStartTag.
            _wl_value = (java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction");
            _wl_ActionTag.setClass(_wl_value);
            _wl_value = null;
            _wl_value = (java.lang.String) weblogic.utils.StringUtils.valueOf("action");
            _wl_ActionTag.setId(_wl_value);
            // ActionTag is driven as a plain Tag, so a buffered-body result is rejected; the
            // JspTagException goes to the catch block and from there to the error page.
            int __result = _wl_ActionTag.doStartTag();
            if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            {
              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // findAttribute searches page, request, session and then application scope; if no
            // scope holds action, this is null and the getMBean call below throws, which also ends
            // in the catch block.
            weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
            // On SKIP_BODY every nested tag and text is skipped, but doEndTag below still runs.
            if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
              out.print("\r\n");
              {
                weblogic.management.console.tags.DeclareBeanTag _wl_DeclareBeanTag = null;
                {
                  _wl_DeclareBeanTag = new weblogic.management.console.tags.DeclareBeanTag();
                  _wl_DeclareBeanTag.setPageContext(pageContext);
                  _wl_DeclareBeanTag.setParent(_wl_ActionTag);
                  currentTag = _wl_DeclareBeanTag;
                  {
                    // Hands the action's MBean to the tag together with the
                    // TransactionIsolationMBean interface name it is to be treated as.
                    _wl_DeclareBeanTag.setBean(action.getMBean());
                    _wl_value = null;
                    _wl_value = (java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.TransactionIsolationMBean");
                    _wl_DeclareBeanTag.setClass(_wl_value);
                    int __result1 = _wl_DeclareBeanTag.doStartTag();
                    if (__result1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    {
                      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__result1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                    {
                      out.print("\r\n\r\n");
                      {
                        weblogic.management.console.tags.PageTag _wl_PageTag = null;
                        {
                          _wl_PageTag = new weblogic.management.console.tags.PageTag();
                          _wl_PageTag.setPageContext(pageContext);
                          _wl_PageTag.setParent(_wl_DeclareBeanTag);
                          currentTag = _wl_PageTag;
                          int __result2 = _wl_PageTag.doStartTag();
                          if (__result2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                          {
                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__result2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                          {
                            out.print("\r\n  ");
                            {
                              weblogic.management.console.tags.DialogTag _wl_DialogTag = null;
                              {
                                _wl_DialogTag = new weblogic.management.console.tags.DialogTag();
                                _wl_DialogTag.setPageContext(pageContext);
                                _wl_DialogTag.setParent(_wl_PageTag);
                                currentTag = _wl_DialogTag;
                                int __result3 = _wl_DialogTag.doStartTag();
                                // Unlike the tags above, DialogTag is allowed to return
                                // EVAL_BODY_BUFFERED, so that result selects a buffered body
                                // instead of throwing.
                                if (__result3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                                {
                                  // a buffered body is written into a pushed BodyContent until the tag ends
                                  if (__result3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                  {
                                    // From here on, each print in the body goes into this
                                    // BodyContent until the matching popBody in the finally block
                                    // restores the outer writer.
                                    out = pageContext.pushBody();
                                    final javax.servlet.http.HttpServletResponse _wl_response0 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                    _wl_DialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                    // doInitBody runs once, before the first pass over the body.
                                    _wl_DialogTag.doInitBody();
                                  }
                                  try
                                  {
                                    // The body is written at least once and repeated while
                                    // doAfterBody returns EVAL_BODY_AGAIN; each pass builds new
                                    // child tags.
                                    do
                                    {
                                      out.print("\r\n    ");
                                      {
                                        weblogic.management.console.tags.DialogTag _wl_DialogTag1 = null;
                                        {
                                          // An inner dialog named config nested inside the outer
                                          // one; its body holds the form.
                                          _wl_DialogTag1 = new weblogic.management.console.tags.DialogTag();
                                          _wl_DialogTag1.setPageContext(pageContext);
                                          _wl_DialogTag1.setParent(_wl_DialogTag);
                                          currentTag = _wl_DialogTag1;
                                          {
                                            _wl_value = null;
                                            _wl_value = (java.lang.String) weblogic.utils.StringUtils.valueOf("config");
                                            _wl_DialogTag1.setName(_wl_value);
                                            int __result4 = _wl_DialogTag1.doStartTag();
                                            if (__result4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                                            {
                                              if (__result4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                              {
                                                out = pageContext.pushBody();
                                                final javax.servlet.http.HttpServletResponse _wl_response1 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                                _wl_DialogTag1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                                _wl_DialogTag1.doInitBody();
                                              }
                                              try
                                              {
                                                do
                                                {
                                                  out.print("\r\n      ");
                                                  {
                                                    weblogic.management.console.tags.ThreeColumnFormTag _wl_ThreeColumnFormTag = null;
                                                    {
                                                      _wl_ThreeColumnFormTag = new weblogic.management.console.tags.ThreeColumnFormTag();
                                                      _wl_ThreeColumnFormTag.setPageContext(pageContext);
                                                      _wl_ThreeColumnFormTag.setParent(_wl_DialogTag1);
                                                      currentTag = _wl_ThreeColumnFormTag;
                                                      int __result5 = _wl_ThreeColumnFormTag.doStartTag();
                                                      if (__result5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                      {
                                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                      }
                                                      if (__result5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                                                      {
                                                        out.print("\r\n        ");
                                                        {
                                                          weblogic.management.console.tags.ReflectingControlTag _wl_ReflectingControlTag = null;
                                                          {
                                                            _wl_ReflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
                                                            _wl_ReflectingControlTag.setPageContext(pageContext);
                                                            _wl_ReflectingControlTag.setParent(_wl_ThreeColumnFormTag);
                                                            currentTag = _wl_ReflectingControlTag;
                                                            {
                                                              _wl_value = null;
                                                              // IsolationLevel names the attribute the control
                                                              // reflects; the element has no body, so the start
                                                              // result goes to fakeEmptyBodyTag instead of a body
                                                              // branch.
                                                              _wl_value = (java.lang.String) weblogic.utils.StringUtils.valueOf("IsolationLevel");
                                                              _wl_ReflectingControlTag.setAttribute(_wl_value);
                                                              weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_ReflectingControlTag, _wl_ReflectingControlTag.doStartTag(), true);
                                                              // SKIP_PAGE stops the page: this tag and each
                                                              // ancestor up to ActionTag are released and the
                                                              // method returns without writing the rest.
                                                              if (_wl_ReflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                                              {
                                                                currentTag = null;
                                                                _releaseTags(_wl_ReflectingControlTag);
                                                                return;
                                                              }
                                                              // On a normal end currentTag steps back to the
                                                              // parent before release, so a later exception
                                                              // releases only tags that are still open.
                                                              currentTag = _wl_ReflectingControlTag.getParent();
                                                              _wl_ReflectingControlTag.release();
                                                            }
                                                            _wl_ReflectingControlTag = null;
                                                            out.print("\r\n      ");
                                                          }
                                                        }
                                                      }
                                                      if (_wl_ThreeColumnFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                                      {
                                                        currentTag = null;
                                                        _releaseTags(_wl_ThreeColumnFormTag);
                                                        return;
                                                      }
                                                      currentTag = _wl_ThreeColumnFormTag.getParent();
                                                      _wl_ThreeColumnFormTag.release();
                                                    }
                                                    _wl_ThreeColumnFormTag = null;
                                                    out.print("\r\n    ");
                                                  }
                                                } while (_wl_DialogTag1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                              }
                                              finally
                                              {
                                                // Runs even when the body throws, and pops only if a
                                                // BodyContent was pushed, so the writer stack stays
                                                // balanced for the enclosing tags and the catch
                                                // block.
                                                if (__result4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                {
                                                  out = pageContext.popBody();
                                                }
                                                final javax.servlet.http.HttpServletResponse _wl_response4 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                              }
                                            }
                                            // doEndTag runs whether or not the body was evaluated.
                                            if (_wl_DialogTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                            {
                                              currentTag = null;
                                              _releaseTags(_wl_DialogTag1);
                                              return;
                                            }
                                            currentTag = _wl_DialogTag1.getParent();
                                            _wl_DialogTag1.release();
                                          }
                                          _wl_DialogTag1 = null;
                                          out.print("\r\n  ");
                                        }
                                      }
                                    } while (_wl_DialogTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                  }
                                  finally
                                  {
                                    if (__result3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                    {
                                      out = pageContext.popBody();
                                    }
                                    final javax.servlet.http.HttpServletResponse _wl_response6 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                  }
                                }
                                if (_wl_DialogTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                {
                                  currentTag = null;
                                  _releaseTags(_wl_DialogTag);
                                  return;
                                }
                                currentTag = _wl_DialogTag.getParent();
                                _wl_DialogTag.release();
                              }
                              _wl_DialogTag = null;
                              out.print("\r\n");
                            }
                          }
                          if (_wl_PageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          {
                            currentTag = null;
                            _releaseTags(_wl_PageTag);
                            return;
                          }
                          currentTag = _wl_PageTag.getParent();
                          _wl_PageTag.release();
                        }
                        _wl_PageTag = null;
                        out.print("\r\n\r\n");
                      }
                    }
                    if (_wl_DeclareBeanTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    {
                      currentTag = null;
                      _releaseTags(_wl_DeclareBeanTag);
                      return;
                    }
                    currentTag = _wl_DeclareBeanTag.getParent();
                    _wl_DeclareBeanTag.release();
                  }
                  _wl_DeclareBeanTag = null;
                  out.print("\r\n");
                }
              }
            }
            // The outermost tag ends last; on SKIP_PAGE the chain holds only this tag, since it
            // has no parent.
            if (_wl_ActionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              currentTag = null;
              _releaseTags(_wl_ActionTag);
              return;
            }
            currentTag = _wl_ActionTag.getParent();
            _wl_ActionTag.release();
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
            _wl_ActionTag = null;
            out.print("\r\n");
          }
        }
      }
    }
    catch (java.lang.Throwable exception)
    {
      // Pops any BodyContent still pushed by an interrupted dialog body until out is the base
      // writer again, so the error handling writes to the page's own output.
      while (out != null && out != _wl_writer)
      {
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and each ancestor, then hands the throwable to the page
      // context, which forwards to the error page chosen above.
      _releaseTags (currentTag);
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(exception);
    }
  }

 
  /**
   * Walks from the given tag up the parent chain, releasing each one; the parent is read before
   * release so the walk can continue, an exception from one release is swallowed so the rest are
   * still released, and null does nothing.
   */
  private static void _releaseTags (javax.servlet.jsp.tagext.Tag currentTag) {
    while (currentTag != null) {
      javax.servlet.jsp.tagext.Tag t = currentTag;
      currentTag = currentTag.getParent();
      try { t.release(); } catch (java.lang.Exception _wl_ex) { }
    }
  }

  /**
   * Performs the same check as _isStale, but with a checker supplied by the caller, so it works
   * without an instance or a servlet config.
   */
  public static boolean _staticIsStale (weblogic.servlet.jsp.StaleChecker _wl_staleChecker)
  {
    Object _wl_oldResource = null;
    long _wl_oldModified = 0;

    if (_wl_staleChecker.isResourceStale(
         "/ejb/weblogic/TransactionIsolation.jsp", 1067900708857l,
         "6.1.6.0", "America/Los_Angeles")) return true;

    return false;
  }

}
