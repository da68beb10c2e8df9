/*
 * Renders the transaction isolation table by running a fixed nesting of console tags through the
 * JSP tag lifecycle. An ActionTag provides a ListMBeansAction under the attribute name action, and
 * a DeclareBeanSetTag binds that action's beans as TransactionIsolationMBeans. A PageTag then
 * holds a HeaderLinksTag with one CreateLinkTag, followed by a TableTag with one ColumnTag for
 * IsolationLevel. Every tag here is driven as a plain Tag, so its start result either skips or
 * evaluates the body and a buffered-body result throws. The local currentTag follows the innermost
 * open tag so the catch block and each SKIP_PAGE exit can release the open chain through
 * _releaseTags.
 */
package weblogic.management.console.webapp._ejb._weblogic;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * A JspBase servlet whose StaleIndicator methods report whether the table page's source has
 * changed; it has no fields, so request state lives only in locals of _jspService.
 */
public final class __transactionisolationtable
  extends JspBase
  implements StaleIndicator
{
  /* -- _isStale -- */

  public boolean _isStale () {
    // Relies on the servlet context also implementing StaleChecker; otherwise the cast throws
    // ClassCastException.
    weblogic.servlet.jsp.StaleChecker _wl_staleChecker =
        (weblogic.servlet.jsp.StaleChecker)
         getServletConfig().getServletContext();
    Object _wl_oldResource = null;
    long _wl_oldModified = 0;

    // The result is taken directly from the checker for this page's context-relative path and the
    // fixed values recorded with the class.
    if (_wl_staleChecker.isResourceStale(
         "/ejb/weblogic/TransactionIsolationTable.jsp", 1067900708872l,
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
    // Error page /common/error.jsp, session required, 8192-byte buffer and autoflush on; all tags
    // below share this page context.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
      (weblogic.servlet.jsp.JspBase) this, _wl_request, _wl_response,
      "/common/error.jsp" , true, 8192, true);
    out = pageContext.getOut();
    // Kept as the base writer so the catch block can unwind to it.
    final javax.servlet.jsp.JspWriter _wl_writer = out;
    final javax.servlet.http.HttpSession session = _wl_request.getSession(true);
    try
    {
      out.print("\r\n\r\n\r\n");
      {
        java.lang.Object _wl_id = null;
        {
          java.lang.Object _wl_class = null;
          // Always true, so a new ActionTag is built on each request.
          if (_wl_class == null)
          {
            _wl_class = new weblogic.management.console.tags.ActionTag();
          }
          weblogic.management.console.tags.ActionTag _wl_ActionTag = (weblogic.management.console.tags.ActionTag) _wl_class;
          _wl_ActionTag.setPageContext(pageContext);
          _wl_ActionTag.setParent(null);
          // currentTag tracks the innermost open tag so a failure can release exactly the tags
          // still open.
          currentTag = _wl_ActionTag;
          {
            java.lang.String _wl_value = null;
            // Sets the action class to provide and the attribute name, action, that findAttribute
            // reads right after doStartTag.
            _wl_value = (java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction");
            _wl_ActionTag.setClass(_wl_value);
            _wl_value = null;
            _wl_value = (java.lang.String) weblogic.utils.StringUtils.valueOf("action");
            _wl_ActionTag.setId(_wl_value);
            int __result = _wl_ActionTag.doStartTag();
            // A buffered-body result is rejected with JspTagException, which reaches the catch
            // block and the error page.
            if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            {
              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Looked up across page, request, session and application scope; a missing attribute
            // leaves this null and the getBeans call below throws into the catch block.
            weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
            // SKIP_BODY omits the whole nested table, yet doEndTag below still runs.
            if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
              out.print("\r\n");
              {
                weblogic.management.console.tags.DeclareBeanSetTag _wl_DeclareBeanSetTag = null;
                {
                  _wl_DeclareBeanSetTag = new weblogic.management.console.tags.DeclareBeanSetTag();
                  _wl_DeclareBeanSetTag.setPageContext(pageContext);
                  _wl_DeclareBeanSetTag.setParent(_wl_ActionTag);
                  currentTag = _wl_DeclareBeanSetTag;
                  {
                    // Passes the action's bean collection with the TransactionIsolationMBean
                    // interface name they are to be treated as.
                    _wl_DeclareBeanSetTag.setBeans(action.getBeans());
                    _wl_value = null;
                    _wl_value = (java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.TransactionIsolationMBean");
                    _wl_DeclareBeanSetTag.setClass(_wl_value);
                    int __result1 = _wl_DeclareBeanSetTag.doStartTag();
                    if (__result1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    {
                      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__result1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                    {
                      out.print("\r\n");
                      {
                        weblogic.management.console.tags.PageTag _wl_PageTag = null;
                        {
                          _wl_PageTag = new weblogic.management.console.tags.PageTag();
                          _wl_PageTag.setPageContext(pageContext);
                          _wl_PageTag.setParent(_wl_DeclareBeanSetTag);
                          currentTag = _wl_PageTag;
                          int __result2 = _wl_PageTag.doStartTag();
                          if (__result2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                          {
                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          // No text is printed between the PageTag start and the header links, so
                          // they follow it directly.
                          if (__result2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                          {
                            {
                              weblogic.management.console.tags.HeaderLinksTag _wl_HeaderLinksTag = null;
                              {
                                _wl_HeaderLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
                                _wl_HeaderLinksTag.setPageContext(pageContext);
                                _wl_HeaderLinksTag.setParent(_wl_PageTag);
                                currentTag = _wl_HeaderLinksTag;
                                int __result3 = _wl_HeaderLinksTag.doStartTag();
                                if (__result3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                {
                                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (__result3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                                {
                                  {
                                    weblogic.management.console.tags.CreateLinkTag _wl_CreateLinkTag = null;
                                    {
                                      _wl_CreateLinkTag = new weblogic.management.console.tags.CreateLinkTag();
                                      _wl_CreateLinkTag.setPageContext(pageContext);
                                      _wl_CreateLinkTag.setParent(_wl_HeaderLinksTag);
                                      currentTag = _wl_CreateLinkTag;
                                      // The create link has no body, so its start result is
                                      // checked only for the buffered case and doEndTag follows at
                                      // once.
                                      int __result4 = _wl_CreateLinkTag.doStartTag();
                                      if (__result4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                      {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      // SKIP_PAGE here releases the link, header links, page, bean
                                      // set and action tags, then returns without writing the
                                      // rest.
                                      if (_wl_CreateLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                      {
                                        currentTag = null;
                                        _releaseTags(_wl_CreateLinkTag);
                                        return;
                                      }
                                      // currentTag steps back to the parent before release, so a
                                      // later exception releases only open tags.
                                      currentTag = _wl_CreateLinkTag.getParent();
                                      _wl_CreateLinkTag.release();
                                    }
                                    _wl_CreateLinkTag = null;
                                  }
                                }
                                if (_wl_HeaderLinksTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                {
                                  currentTag = null;
                                  _releaseTags(_wl_HeaderLinksTag);
                                  return;
                                }
                                currentTag = _wl_HeaderLinksTag.getParent();
                                _wl_HeaderLinksTag.release();
                              }
                              _wl_HeaderLinksTag = null;
                              out.print("\r\n  ");
                              {
                                weblogic.management.console.tags.TableTag _wl_TableTag = null;
                                {
                                  _wl_TableTag = new weblogic.management.console.tags.TableTag();
                                  _wl_TableTag.setPageContext(pageContext);
                                  // The table's parent is the PageTag, not the header links,
                                  // because HeaderLinksTag has already ended and been released.
                                  _wl_TableTag.setParent(_wl_PageTag);
                                  currentTag = _wl_TableTag;
                                  int __result5 = _wl_TableTag.doStartTag();
                                  if (__result5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                  {
                                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }
                                  if (__result5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                                  {
                                    out.print("\r\n    ");
                                    {
                                      weblogic.management.console.tags.ColumnTag _wl_ColumnTag = null;
                                      {
                                        _wl_ColumnTag = new weblogic.management.console.tags.ColumnTag();
                                        _wl_ColumnTag.setPageContext(pageContext);
                                        _wl_ColumnTag.setParent(_wl_TableTag);
                                        currentTag = _wl_ColumnTag;
                                        {
                                          _wl_value = null;
                                          // IsolationLevel names the attribute this column shows;
                                          // it is set before doStartTag so the tag has it when it
                                          // starts.
                                          _wl_value = (java.lang.String) weblogic.utils.StringUtils.valueOf("IsolationLevel");
                                          _wl_ColumnTag.setAttribute(_wl_value);
                                        }
                                        {
                                          int __result6 = _wl_ColumnTag.doStartTag();
                                          if (__result6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                          {
                                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          // The column has no body, so doEndTag follows its start
                                          // check directly.
                                          if (_wl_ColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                          {
                                            currentTag = null;
                                            _releaseTags(_wl_ColumnTag);
                                            return;
                                          }
                                          currentTag = _wl_ColumnTag.getParent();
                                          _wl_ColumnTag.release();
                                        }
                                      }
                                      _wl_ColumnTag = null;
                                      out.print("  \r\n  ");
                                    }
                                  }
                                  // The table ends only after its single column has ended and been
                                  // released.
                                  if (_wl_TableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                  {
                                    currentTag = null;
                                    _releaseTags(_wl_TableTag);
                                    return;
                                  }
                                  currentTag = _wl_TableTag.getParent();
                                  _wl_TableTag.release();
                                }
                                _wl_TableTag = null;
                                out.print("\r\n");
                              }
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
                    if (_wl_DeclareBeanSetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    {
                      currentTag = null;
                      _releaseTags(_wl_DeclareBeanSetTag);
                      return;
                    }
                    currentTag = _wl_DeclareBeanSetTag.getParent();
                    _wl_DeclareBeanSetTag.release();
                  }
                  _wl_DeclareBeanSetTag = null;
                  out.print("\r\n");
                }
              }
            }
            // The outermost tag ends last; on SKIP_PAGE the chain holds just this tag, since its
            // parent is null.
            if (_wl_ActionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              currentTag = null;
              _releaseTags(_wl_ActionTag);
              return;
            }
            currentTag = _wl_ActionTag.getParent();
            _wl_ActionTag.release();
            action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
            _wl_ActionTag = null;
            out.print("\r\n");
          }
        }
      }
    }
    catch (java.lang.Throwable exception)
    {
      // Pops any BodyContent still pushed until out is the base writer again; with only plain tags
      // here the loop normally finds nothing to pop.
      while (out != null && out != _wl_writer)
      {
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and its ancestors, then passes the throwable to the page
      // context for the error page.
      _releaseTags (currentTag);
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(exception);
    }
  }

 
  /**
   * Releases the given tag and each ancestor in turn, reading the parent before each release;
   * exceptions from release are swallowed so the walk continues, and null releases nothing.
   */
  private static void _releaseTags (javax.servlet.jsp.tagext.Tag currentTag) {
    while (currentTag != null) {
      javax.servlet.jsp.tagext.Tag t = currentTag;
      currentTag = currentTag.getParent();
      try { t.release(); } catch (java.lang.Exception _wl_ex) { }
    }
  }

  /**
   * Same check as _isStale with a caller-supplied checker, so no instance or servlet config is
   * needed.
   */
  public static boolean _staticIsStale (weblogic.servlet.jsp.StaleChecker _wl_staleChecker)
  {
    Object _wl_oldResource = null;
    long _wl_oldModified = 0;

    if (_wl_staleChecker.isResourceStale(
         "/ejb/weblogic/TransactionIsolationTable.jsp", 1067900708872l,
         "6.1.6.0", "America/Los_Angeles")) return true;

    return false;
  }

}
