/*
 * Renders a console page for viewing and editing a persistence descriptor bean by driving a fixed
 * tree of custom tags. _jspService gets a page context from the default JspFactory and runs the
 * tags in strict nesting order: action, bean declaration, page, header links holding a
 * singleton-create link, an outer dialog, an inner dialog named config, a three-column form and
 * four reflecting controls. Each tag gets its page context and parent, then runs doStartTag, its
 * body if allowed, doEndTag and release. _activeTag always names the innermost open tag, so the
 * SKIP_PAGE exits, the catch block and _releaseTags can close it and every ancestor. _isStale and
 * _staticIsStale report whether the page resource has changed since the recorded timestamp.
 */
package weblogic.management.console.webapp._ejb._weblogic;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.CreateSingletonLinkTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __persistence extends JspBase
  implements StaleIndicator
{
  /**
   * Returns true only when the servlet context, acting as a StaleChecker, reports the page
   * resource changed against the recorded timestamp, version string and time zone.
   */
  public boolean _isStale()
  {
    // The servlet context must implement StaleChecker, otherwise this cast throws
    // ClassCastException.
    StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
    Object session = null;
    long lastModified = 0;
    if (sc.isResourceStale("/ejb/weblogic/Persistence.jsp",1067900708419L,"6.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Set to each tag just before its doStartTag and moved back to the parent after a normal
    // doEndTag, so on any exit it points at the deepest tag that still needs release.
    Tag _activeTag = null;
    int __begin = 0;
    int __end = 0;
    int __line = 0;
    int __outstart = 0;
    int _bufSize = 0;
    int _currentVariableId = 0;
    int _pageId = 0;
    // Each handler is created only when its variable is still null, so a variable used more than
    // once reuses one instance; __ReflectingControlTag15 is reused for all four form controls.
    DeclareBeanTag __DeclareBeanTag1 = null;
    ActionTag __ActionTag2 = null;
    DialogTag __DialogTag13 = null;
    ThreeColumnFormTag __ThreeColumnFormTag7 = null;
    HeaderLinksTag __HeaderLinksTag3 = null;
    CreateSingletonLinkTag __CreateSingletonLinkTag4 = null;
    DialogTag __DialogTag14 = null;
    ReflectingControlTag __ReflectingControlTag15 = null;
    PageTag __PageTag6 = null;
    JspBase _jsp = this;
    // Error page "/common/error.jsp", session participation on, an 8192-byte buffer and autoflush
    // on; exceptions given to handlePageException in the catch block go through this page context.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop every pushed body and get back to the top-level writer.
    JspWriter _originalOut = out;
    // Creates a session when the request has none; the returned session is not kept.
    request.getSession(true);


    try
    {
      out.print("\r\n"); 
      out.print("\r\n"); 
      out.print("\r\n"); 
      String __bodyText3 = null;
      if (__ActionTag2==null)  __ActionTag2 = new ActionTag();
      __ActionTag2.setPageContext(pageContext);
      __ActionTag2.setParent(null);
      _activeTag = __ActionTag2;
      __ActionTag2.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      // The id "action" is the key that findAttribute uses just below to fetch the action object.
      __ActionTag2.setId(StringUtils.valueOf("action"));
      int __bodyAction = __ActionTag2.doStartTag();
      // ActionTag does not implement BodyTag, so a request to buffer its body cannot be met; the
      // JspTagException goes to the catch block.
      if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // Read only after doStartTag has run; findAttribute searches the page, request, session and
      // application scopes in that order.
      MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
      // On SKIP_BODY every nested tag is skipped and control goes straight to the action tag's
      // doEndTag.
      if (__bodyAction != Tag.SKIP_BODY)
      {
        out.print("\r\n"); 
        if (__DeclareBeanTag1==null)  __DeclareBeanTag1 = new DeclareBeanTag();
        __DeclareBeanTag1.setPageContext(pageContext);
        __DeclareBeanTag1.setParent(__ActionTag2);
        _activeTag = __DeclareBeanTag1;
        // The bean comes from the action, which must already be set here, and is declared with the
        // PersistenceMBean class name.
        __DeclareBeanTag1.setBean(action.getMBean());
        __DeclareBeanTag1.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.PersistenceMBean"));
        int __bodyAction2 = __DeclareBeanTag1.doStartTag();
        if (__bodyAction2 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (__bodyAction2 != Tag.SKIP_BODY)
        {
          out.print("\r\n"); 
          out.print("\r\n"); 
          if (__PageTag6==null)  __PageTag6 = new PageTag();
          __PageTag6.setPageContext(pageContext);
          __PageTag6.setParent(__DeclareBeanTag1);
          _activeTag = __PageTag6;
          // PageTag takes no attributes; its body holds the header links and the outer dialog.
          int __bodyAction3 = __PageTag6.doStartTag();
          if (__bodyAction3 == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (__bodyAction3 != Tag.SKIP_BODY)
          {
            out.print("\r\n"); 
            if (__HeaderLinksTag3==null)  __HeaderLinksTag3 = new HeaderLinksTag();
            __HeaderLinksTag3.setPageContext(pageContext);
            __HeaderLinksTag3.setParent(__PageTag6);
            _activeTag = __HeaderLinksTag3;
            int __bodyAction4 = __HeaderLinksTag3.doStartTag();
            if (__bodyAction4 == BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__bodyAction4 != Tag.SKIP_BODY)
            {
              out.print("\r\n  "); 
              if (__CreateSingletonLinkTag4==null)  __CreateSingletonLinkTag4 = new CreateSingletonLinkTag();
              __CreateSingletonLinkTag4.setPageContext(pageContext);
              __CreateSingletonLinkTag4.setParent(__HeaderLinksTag3);
              _activeTag = __CreateSingletonLinkTag4;
              // This link tag has no body: its start result is only checked against buffering
              // before doEndTag runs.
              __CreateSingletonLinkTag4.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.PersistenceUseMBean"));
              int __bodyAction5 = __CreateSingletonLinkTag4.doStartTag();
              if (__bodyAction5 == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              // On SKIP_PAGE, _activeTag is cleared and the release walk starts at this tag; here
              // it releases CreateSingletonLinkTag, HeaderLinksTag, PageTag, DeclareBeanTag and
              // ActionTag, then stops at ActionTag's null parent.
              if (__CreateSingletonLinkTag4.doEndTag()==Tag.SKIP_PAGE)
              {
                _activeTag = null;
                _releaseTags(__CreateSingletonLinkTag4);
                return;
              }
              // Parent was set to HeaderLinksTag, so this steps the active tag back there before
              // the finished handler is released.
              _activeTag = _activeTag.getParent();
              __CreateSingletonLinkTag4.release();
              out.print("\r\n"); 
            }
            if (__HeaderLinksTag3.doEndTag()==Tag.SKIP_PAGE)
            {
              _activeTag = null;
              _releaseTags(__HeaderLinksTag3);
              return;
            }
            _activeTag = _activeTag.getParent();
            __HeaderLinksTag3.release();
            out.print("\r\n\r\n  "); 
            if (__DialogTag13==null)  __DialogTag13 = new DialogTag();
            __DialogTag13.setPageContext(pageContext);
            __DialogTag13.setParent(__PageTag6);
            _activeTag = __DialogTag13;
            // DialogTag, unlike the other tags, may ask for a buffered body, so no exception is
            // thrown for EVAL_BODY_BUFFERED.
            int __bodyAction6 = __DialogTag13.doStartTag();
            if (__bodyAction6 != Tag.SKIP_BODY)
            {
              if (__bodyAction6 == BodyTag.EVAL_BODY_BUFFERED)
              {
                // pushBody swaps out for a BodyContent that captures the body's output for the
                // tag; the response is read back from the page context right after.
                out = pageContext.pushBody();
                response = (HttpServletResponse)pageContext.getResponse();
                __DialogTag13.setBodyContent((BodyContent)out);
                __DialogTag13.doInitBody();
              }
              try
              {
                // The body runs at least once and repeats while doAfterBody returns
                // EVAL_BODY_AGAIN; handlers inside are reused on each pass because of the null
                // checks.
                do
                {
                  out.print("\r\n    "); 
                  if (__DialogTag14==null)  __DialogTag14 = new DialogTag();
                  __DialogTag14.setPageContext(pageContext);
                  __DialogTag14.setParent(__DialogTag13);
                  _activeTag = __DialogTag14;
                  // Only the inner dialog gets a name; the outer one uses its defaults.
                  __DialogTag14.setName(StringUtils.valueOf("config"));
                  int __bodyAction7 = __DialogTag14.doStartTag();
                  if (__bodyAction7 != Tag.SKIP_BODY)
                  {
                    if (__bodyAction7 == BodyTag.EVAL_BODY_BUFFERED)
                    {
                      out = pageContext.pushBody();
                      response = (HttpServletResponse)pageContext.getResponse();
                      __DialogTag14.setBodyContent((BodyContent)out);
                      __DialogTag14.doInitBody();
                    }
                    try
                    {
                      do
                      {
                        out.print("\r\n      "); 
                        if (__ThreeColumnFormTag7==null)  __ThreeColumnFormTag7 = new ThreeColumnFormTag();
                        __ThreeColumnFormTag7.setPageContext(pageContext);
                        __ThreeColumnFormTag7.setParent(__DialogTag14);
                        _activeTag = __ThreeColumnFormTag7;
                        // ThreeColumnFormTag cannot buffer, so its body, the four controls, writes
                        // straight to the current out, which is the inner dialog's BodyContent
                        // when that dialog buffers.
                        int __bodyAction8 = __ThreeColumnFormTag7.doStartTag();
                        if (__bodyAction8 == BodyTag.EVAL_BODY_BUFFERED)
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (__bodyAction8 != Tag.SKIP_BODY)
                        {
                          out.print("\r\n        "); 
                          if (__ReflectingControlTag15==null)  __ReflectingControlTag15 = new ReflectingControlTag();
                          __ReflectingControlTag15.setPageContext(pageContext);
                          __ReflectingControlTag15.setParent(__ThreeColumnFormTag7);
                          _activeTag = __ReflectingControlTag15;
                          // Each control runs the full cycle of setup, attribute, start, end and
                          // release before the next one, so setPageContext and setParent are
                          // repeated every time after release.
                          __ReflectingControlTag15.setAttribute(StringUtils.valueOf("IsModifiedMethodName"));
                          // The control has no body, so its start result goes to
                          // StandardTagLib.fakeEmptyBodyTag instead of any body evaluation.
                          StandardTagLib.fakeEmptyBodyTag(pageContext,__ReflectingControlTag15,__ReflectingControlTag15.doStartTag(),true);
                          if (__ReflectingControlTag15.doEndTag()==Tag.SKIP_PAGE)
                          {
                            _activeTag = null;
                            _releaseTags(__ReflectingControlTag15);
                            return;
                          }
                          _activeTag = _activeTag.getParent();
                          __ReflectingControlTag15.release();
                          out.print("\r\n        "); 
                          if (__ReflectingControlTag15==null)  __ReflectingControlTag15 = new ReflectingControlTag();
                          __ReflectingControlTag15.setPageContext(pageContext);
                          __ReflectingControlTag15.setParent(__ThreeColumnFormTag7);
                          _activeTag = __ReflectingControlTag15;
                          __ReflectingControlTag15.setAttribute(StringUtils.valueOf("DelayUpdatesUntilEndOfTx"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext,__ReflectingControlTag15,__ReflectingControlTag15.doStartTag(),true);
                          if (__ReflectingControlTag15.doEndTag()==Tag.SKIP_PAGE)
                          {
                            _activeTag = null;
                            _releaseTags(__ReflectingControlTag15);
                            return;
                          }
                          _activeTag = _activeTag.getParent();
                          __ReflectingControlTag15.release();
                          out.print("\r\n        "); 
                          if (__ReflectingControlTag15==null)  __ReflectingControlTag15 = new ReflectingControlTag();
                          __ReflectingControlTag15.setPageContext(pageContext);
                          __ReflectingControlTag15.setParent(__ThreeColumnFormTag7);
                          _activeTag = __ReflectingControlTag15;
                          __ReflectingControlTag15.setAttribute(StringUtils.valueOf("FindersLoadBean"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext,__ReflectingControlTag15,__ReflectingControlTag15.doStartTag(),true);
                          if (__ReflectingControlTag15.doEndTag()==Tag.SKIP_PAGE)
                          {
                            _activeTag = null;
                            _releaseTags(__ReflectingControlTag15);
                            return;
                          }
                          _activeTag = _activeTag.getParent();
                          __ReflectingControlTag15.release();
                          out.print("\r\n        "); 
                          if (__ReflectingControlTag15==null)  __ReflectingControlTag15 = new ReflectingControlTag();
                          __ReflectingControlTag15.setPageContext(pageContext);
                          __ReflectingControlTag15.setParent(__ThreeColumnFormTag7);
                          _activeTag = __ReflectingControlTag15;
                          // Last of the four controls; after it the form's doEndTag closes the
                          // form.
                          __ReflectingControlTag15.setAttribute(StringUtils.valueOf("DBIsShared"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext,__ReflectingControlTag15,__ReflectingControlTag15.doStartTag(),true);
                          if (__ReflectingControlTag15.doEndTag()==Tag.SKIP_PAGE)
                          {
                            _activeTag = null;
                            _releaseTags(__ReflectingControlTag15);
                            return;
                          }
                          _activeTag = _activeTag.getParent();
                          __ReflectingControlTag15.release();
                          out.print("                   \r\n      "); 
                        }
                        if (__ThreeColumnFormTag7.doEndTag()==Tag.SKIP_PAGE)
                        {
                          _activeTag = null;
                          _releaseTags(__ThreeColumnFormTag7);
                          return;
                        }
                        _activeTag = _activeTag.getParent();
                        __ThreeColumnFormTag7.release();
                        out.print("\r\n    "); 
                      } while (__DialogTag14.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    finally
                    {
                      // Pops only if this level pushed, so out goes back to the enclosing writer
                      // even when the body throws; this must stay paired with the pushBody above.
                      if (__bodyAction7 == BodyTag.EVAL_BODY_BUFFERED)
                        out = pageContext.popBody();
                      response = (HttpServletResponse)pageContext.getResponse();
                    }
                  }

                  // Runs after popBody, so the inner dialog's doEndTag sees its complete buffered
                  // content.
                  if (__DialogTag14.doEndTag()==Tag.SKIP_PAGE)
                  {
                    _activeTag = null;
                    _releaseTags(__DialogTag14);
                    return;
                  }
                  _activeTag = _activeTag.getParent();
                  __DialogTag14.release();
                  out.print("\r\n  "); 
                } while (__DialogTag13.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              finally
              {
                // Same pairing for the outer dialog: restores the writer from before its pushBody,
                // whether the loop ended normally or threw.
                if (__bodyAction6 == BodyTag.EVAL_BODY_BUFFERED)
                  out = pageContext.popBody();
                response = (HttpServletResponse)pageContext.getResponse();
              }
            }

            // The outer dialog ends only after both of its body levels have been closed and their
            // writers popped.
            if (__DialogTag13.doEndTag()==Tag.SKIP_PAGE)
            {
              _activeTag = null;
              _releaseTags(__DialogTag13);
              return;
            }
            _activeTag = _activeTag.getParent();
            __DialogTag13.release();
            out.print("\r\n"); 
          }
          if (__PageTag6.doEndTag()==Tag.SKIP_PAGE)
          {
            _activeTag = null;
            _releaseTags(__PageTag6);
            return;
          }
          _activeTag = _activeTag.getParent();
          __PageTag6.release();
          out.print("\r\n\r\n"); 
        }
        if (__DeclareBeanTag1.doEndTag()==Tag.SKIP_PAGE)
        {
          _activeTag = null;
          _releaseTags(__DeclareBeanTag1);
          return;
        }
        _activeTag = _activeTag.getParent();
        __DeclareBeanTag1.release();
        out.print("\r\n"); 
      }
      if (__ActionTag2.doEndTag()==Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__ActionTag2);
        return;
      }
      _activeTag = _activeTag.getParent();
      __ActionTag2.release();
      // The local is read again from scope after the action tag has finished.
      action = (MBeanDialogAction)pageContext.findAttribute("action");
      out.print("\r\n"); 
    }
    catch (Throwable ex)
    {
      while ((out != null) && (out != _originalOut)) out = pageContext.popBody();
      _releaseTags(_activeTag);
      ((PageContextImpl)pageContext).handlePageException(ex);
    }
  }
  /**
   * Releases the given tag and then each ancestor in turn, doing nothing for null. The parent is
   * read before release so that a release which clears the parent link cannot cut the walk short,
   * and any exception from release is swallowed so the remaining ancestors are still released.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag _activeTag)
  {
    while (_activeTag != null)
    {
      javax.servlet.jsp.tagext.Tag _oldTag = _activeTag;
      _activeTag = _activeTag.getParent();
      try { _oldTag.release(); } catch (Exception ex) {}
    }
  }

  /**
   * Runs the same staleness check as _isStale against a supplied StaleChecker, so no servlet
   * instance or servlet config is needed.
   */
  public static boolean _staticIsStale(StaleChecker sc)
  {
    Object session = null;
    long lastModified = 0;
    if (sc.isResourceStale("/ejb/weblogic/Persistence.jsp",1067900708419L,"6.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }
}
