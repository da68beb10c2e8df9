/*
 * Renders a table of finder descriptor beans with four columns: FinderName, FinderParams,
 * FinderQuery and FindForUpdate. _jspService runs a fixed nesting of console tags: the action tag
 * publishes a ListMBeansAction as "action", its beans go to DeclareBeanSetTag, and a page tag then
 * holds header links with a create link, followed by the table. Each tag gets its page context and
 * parent before doStartTag, and its body runs only when that call does not return SKIP_BODY.
 * _activeTags always names the innermost open tag, so an early return or an exception can release
 * that tag and its ancestors. _isStale and _staticIsStale report whether the page resource is
 * stale.
 */
package weblogic.management.console.webapp._ejb._cmp11;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __findertable extends JspBase implements StaleIndicator
{
  /**
   * Gets the checker by casting the servlet context, so the container's context must implement
   * StaleChecker or a ClassCastException results. Apart from that it runs the same test as
   * _staticIsStale.
   */
  public boolean _isStale()
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    StaleChecker staleChecker = (StaleChecker) application;

    // True only when the checker reports "/ejb/cmp11/FinderTable.jsp" stale against the long and
    // two strings passed here.
    if (staleChecker.isResourceStale(
        "/ejb/cmp11/FinderTable.jsp",1067900706388L,"6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();

    javax.servlet.jsp.JspWriter out;
    javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session;
    // Holds the result of the latest doStartTag, which decides whether that tag's body runs.
    int __eval=0;
    int __evalBody=0;
    int __label=0;
    int __status=0;
    int __tagBody=0;

    weblogic.management.console.tags.ActionTag __ActionTag=null;
    weblogic.management.console.tags.CreateLinkTag __CreateLinkTag=null;
    weblogic.management.console.tags.DeclareBeanSetTag __DeclareBeanSetTag=null;
    weblogic.management.console.tags.HeaderLinksTag __HeaderLinksTag=null;
    weblogic.management.console.tags.TableTag __TableTag=null;
    weblogic.management.console.tags.PageTag __PageTag=null;
    weblogic.management.console.tags.ColumnTag __ColumnTag=null;

    // the tag currently being processed; released with its ancestors on error
    javax.servlet.jsp.tagext.Tag _activeTags = null;
    // Keeps the caught Throwable so it can be handed to the page context's exception handling
    // after cleanup.
    Throwable ouch = null;
    __findertable page = this;

    // Error page "/common/error.jsp", a session, an 8192-character buffer and autoflush, in the
    // order the standard getPageContext parameters take them.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp",true,8192,true);

    out = pageContext.getOut();
    // Remembered so the catch block can pop nested body writers until it is back at this one.
    javax.servlet.jsp.JspWriter _originalOut = out;

    // Creates a session if the request has none.
    session = request.getSession(true);

    try
    {
      out.print("\r\n\r\n\r\n");
      weblogic.management.console.actions.mbean.ListMBeansAction action = null;
      if (__ActionTag==null)
      __ActionTag=new weblogic.management.console.tags.ActionTag();
      __ActionTag.setPageContext(pageContext);
      __ActionTag.setParent(null);
      _activeTags = __ActionTag;
      __ActionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      __ActionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
      // EVAL_BODY_BUFFERED is rejected on the next line because each tag here is driven as a plain
      // Tag and no BodyContent is set up for it.
      __eval = __ActionTag.doStartTag();
      if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      // Read only after doStartTag, since the tag with id "action" is what puts the object in
      // scope. findAttribute searches the page, request, session and application scopes in turn.
      // If nothing is found, action is null and the getBeans call below throws, which goes to the
      // catch block.
      action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");


      if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.print("\r\n");
        if (__DeclareBeanSetTag==null)
        __DeclareBeanSetTag=new weblogic.management.console.tags.DeclareBeanSetTag();
        __DeclareBeanSetTag.setPageContext(pageContext);
        __DeclareBeanSetTag.setParent(__ActionTag);
        _activeTags = __DeclareBeanSetTag;
        // The bean set is taken from the action, and each bean is declared with class FinderMBean.
        __DeclareBeanSetTag.setBeans(action.getBeans());
        __DeclareBeanSetTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.cmp11.FinderMBean"));
        __eval = __DeclareBeanSetTag.doStartTag();
        if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        
        if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        {
          out.print("\r\n\r\n");
          if (__PageTag==null)
          __PageTag=new weblogic.management.console.tags.PageTag();
          __PageTag.setPageContext(pageContext);
          __PageTag.setParent(__DeclareBeanSetTag);
          _activeTags = __PageTag;
          __eval = __PageTag.doStartTag();
          if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          
          if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
          {
            if (__HeaderLinksTag==null)
            __HeaderLinksTag=new weblogic.management.console.tags.HeaderLinksTag();
            __HeaderLinksTag.setPageContext(pageContext);
            __HeaderLinksTag.setParent(__PageTag);
            _activeTags = __HeaderLinksTag;
            __eval = __HeaderLinksTag.doStartTag();
            if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            
            if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
              if (__CreateLinkTag==null)
              __CreateLinkTag=new weblogic.management.console.tags.CreateLinkTag();
              __CreateLinkTag.setPageContext(pageContext);
              __CreateLinkTag.setParent(__HeaderLinksTag);
              _activeTags = __CreateLinkTag;
              __eval = __CreateLinkTag.doStartTag();
              if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              
              // SKIP_PAGE stops the whole page. _activeTags is cleared, this tag and every
              // ancestor are released, and the method returns without printing anything further.
              if (__CreateLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              {
                _activeTags = null;
                _releaseTags(__CreateLinkTag);
                return;
              }
              // On a normal end, tracking moves up to the parent before release, so a later
              // exception releases only tags that are still open.
              _activeTags = __CreateLinkTag.getParent();
              __CreateLinkTag.release();
              
            }
            if (__HeaderLinksTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _activeTags = null;
              _releaseTags(__HeaderLinksTag);
              return;
            }
            _activeTags = __HeaderLinksTag.getParent();
            __HeaderLinksTag.release();
            out.print("\r\n  ");
            if (__TableTag==null)
            __TableTag=new weblogic.management.console.tags.TableTag();
            __TableTag.setPageContext(pageContext);
            // The parent is the page tag, not the header links tag, because the table is a sibling
            // that starts after the header links have ended.
            __TableTag.setParent(__PageTag);
            _activeTags = __TableTag;
            __eval = __TableTag.doStartTag();
            if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            
            if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
              out.print("\r\n    ");
              // All four columns reuse one ColumnTag instance. After the first column this null
              // test never creates a new one, so every column needs its context, parent and
              // attribute set again after the previous release.
              if (__ColumnTag==null)
              __ColumnTag=new weblogic.management.console.tags.ColumnTag();
              __ColumnTag.setPageContext(pageContext);
              __ColumnTag.setParent(__TableTag);
              _activeTags = __ColumnTag;
              // The first column shows each bean's FinderName. The next three show FinderParams,
              // FinderQuery and FindForUpdate, in that order.
              __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("FinderName"));
              __eval = __ColumnTag.doStartTag();
              if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              
              if (__ColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              {
                _activeTags = null;
                _releaseTags(__ColumnTag);
                return;
              }
              _activeTags = __ColumnTag.getParent();
              __ColumnTag.release();
              out.print("  \r\n    ");
              if (__ColumnTag==null)
              __ColumnTag=new weblogic.management.console.tags.ColumnTag();
              __ColumnTag.setPageContext(pageContext);
              __ColumnTag.setParent(__TableTag);
              _activeTags = __ColumnTag;
              __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("FinderParams"));
              __eval = __ColumnTag.doStartTag();
              if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              
              if (__ColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              {
                _activeTags = null;
                _releaseTags(__ColumnTag);
                return;
              }
              _activeTags = __ColumnTag.getParent();
              __ColumnTag.release();
              out.print("\r\n    ");
              if (__ColumnTag==null)
              __ColumnTag=new weblogic.management.console.tags.ColumnTag();
              __ColumnTag.setPageContext(pageContext);
              __ColumnTag.setParent(__TableTag);
              _activeTags = __ColumnTag;
              __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("FinderQuery"));
              __eval = __ColumnTag.doStartTag();
              if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              
              if (__ColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              {
                _activeTags = null;
                _releaseTags(__ColumnTag);
                return;
              }
              _activeTags = __ColumnTag.getParent();
              __ColumnTag.release();
              out.print("\r\n    ");
              if (__ColumnTag==null)
              __ColumnTag=new weblogic.management.console.tags.ColumnTag();
              __ColumnTag.setPageContext(pageContext);
              __ColumnTag.setParent(__TableTag);
              _activeTags = __ColumnTag;
              __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("FindForUpdate"));
              __eval = __ColumnTag.doStartTag();
              if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              
              if (__ColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              {
                _activeTags = null;
                _releaseTags(__ColumnTag);
                return;
              }
              _activeTags = __ColumnTag.getParent();
              __ColumnTag.release();
              out.print("\r\n  ");
            }
            // The table closes only after all four columns. If a column returns SKIP_PAGE, the
            // method has already returned before this point.
            if (__TableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              _activeTags = null;
              _releaseTags(__TableTag);
              return;
            }
            _activeTags = __TableTag.getParent();
            __TableTag.release();
            out.print("\r\n");
          }
          if (__PageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          {
            _activeTags = null;
            _releaseTags(__PageTag);
            return;
          }
          _activeTags = __PageTag.getParent();
          __PageTag.release();
          out.print("\r\n ");
        }
        if (__DeclareBeanSetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _activeTags = null;
          _releaseTags(__DeclareBeanSetTag);
          return;
        }
        _activeTags = __DeclareBeanSetTag.getParent();
        __DeclareBeanSetTag.release();
        out.print("\r\n");
      }
      if (__ActionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        _activeTags = null;
        _releaseTags(__ActionTag);
        return;
      }
      _activeTags = __ActionTag.getParent();
      __ActionTag.release();
      // The "action" attribute is looked up again after the action tag has ended.
      action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
      out.print("\r\n");
    }
    catch (Throwable t)
    {
      ouch = t;
      // Pops any body writers pushed while the exception was thrown, so output goes back to the
      // page's original writer before error handling.
      while (out != null && out != _originalOut)
        out = pageContext.popBody();
      // Releases the innermost open tag and all its ancestors. When no tag is open, _activeTags is
      // null and nothing is released.
      _releaseTags(_activeTags);
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(ouch);
    }
  }

  /**
   * Walks from the given tag up the parent chain and releases each one; a null argument does
   * nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag)
  {
    while (tag != null)
    {
      javax.servlet.jsp.tagext.Tag t = tag;
      // The parent is read before release because release may clear the tag's state, including its
      // parent link.
      tag = tag.getParent();
      try
      {
        t.release();
      }
      catch (Exception e)
      {
      }
    }
  }
  /**
   * Same test as _isStale, but it uses a supplied checker and so needs no servlet instance.
   */
  public static boolean _staticIsStale(StaleChecker staleChecker)
  {
    if (staleChecker.isResourceStale(
        "/ejb/cmp11/FinderTable.jsp",1067900706388L,"6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
  
}
