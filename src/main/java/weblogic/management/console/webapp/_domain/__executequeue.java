/*
 * Renders the console dialog for editing an execute-queue MBean by driving a fixed, nested
 * sequence of custom tag handlers. An ActionTag supplies the "action" object, and its getMBean()
 * result is declared as the page's bean. Inside page and dialog tags, a "config" section shows
 * form controls for the queue's name, length, threshold and thread settings, and a "notes" section
 * shows a text control. Each handler is configured, started, ended and released in strict
 * parent-to-child order. `_activeTag` always points at the innermost live handler so that a
 * failure or an early page stop can release the whole chain up to the root.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Page servlet that also implements StaleIndicator, so the container can ask, per instance or
 * statically, whether the page source changed since this class was built.
 */
public final class __executequeue extends JspBase implements StaleIndicator{
   public boolean _isStale() {
     // The cast requires the servlet context to implement StaleChecker; any other context type
     // fails here with ClassCastException rather than returning false.
     StaleChecker _sc = (StaleChecker) getServletConfig().getServletContext();
     String[] _includes = null;
     long _bodyLastModified = 0L;

 // Staleness rests entirely on the StaleChecker's verdict for this one resource path against the
 // recorded stamp, version string and time zone; there are no included resources to check.
 if (_sc.isResourceStale("/domain/ExecuteQueue.jsp",
1067900702560L,
"6.1.6.0",
"America/Los_Angeles"))
   return true;

    return false;
   }
   /**
    * Same check as `_isStale`, but with the checker passed in, so a caller can test staleness
    * before any instance exists or has a ServletConfig.
    */
   static public boolean _staticIsStale(StaleChecker _sc) {
     String[] _includes = null;
     long _bodyLastModified = 0L;

 if (_sc.isResourceStale("/domain/ExecuteQueue.jsp",
1067900702560L,
"6.1.6.0",
"America/Los_Angeles"))
   return true;

    return false;
   }
	/**
	 * Writes the page by running each tag handler's lifecycle inline: setPageContext, setParent,
	 * attribute setters, doStartTag, optional body loop, doEndTag, release. Any doEndTag returning
	 * SKIP_PAGE stops output at once after releasing that handler and all its ancestors.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	  throws IOException, ServletException
	{
	  ServletConfig config = getServletConfig();

	  ServletContext application = config.getServletContext();
	  // Tracks the innermost handler that has been started but not released; the catch block and
	  // `_releaseTags` walk upward from it, so it must be updated before every doStartTag and
	  // reset to the parent after every release.
	  Tag _activeTag = null;
	  DeclareBeanTag __jsp_tag_1 = null;
	  ActionTag __jsp_tag_0 = null;
	  DialogTag __jsp_tag_2 = null;
	  ThreeColumnFormTag __jsp_tag_4 = null;
	  DialogTag __jsp_tag_5 = null;
	  ReflectingControlTag __jsp_tag_6 = null;
	  ReflectingControlTag __jsp_tag_7 = null;
	  ReflectingControlTag __jsp_tag_8 = null;
	  PageTag __jsp_tag_3 = null;
	  Object page = this;
	  // Arguments are the error page URL, session needed, an 8192-byte buffer and autoflush; the
	  // error page is where handlePageException sends any Throwable caught below.
	  PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
	                                       "/common/error.jsp", true, 8192, true);
	  JspWriter out = pageContext.getOut();
	  JspWriter _originalOut = out;
	  // Passing true creates a session when the request has none, so every visit to this page
	  // leaves one behind.
	  HttpSession session = request.getSession(true);
	  try
	  {
	    out.print("\r\n\r\n\r\n");
	    if (__jsp_tag_0 == null)
	      __jsp_tag_0 = new ActionTag();
	    __jsp_tag_0.setPageContext(pageContext);
	    __jsp_tag_0.setParent(null);
	    _activeTag = __jsp_tag_0;
	    __jsp_tag_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
	    __jsp_tag_0.setId(StringUtils.valueOf("action"));
	    // ActionTag is not a BodyTag, so a buffered-body request from it is rejected instead of
	    // being handled with pushBody.
	    int __jsp_tag_0_starteval = __jsp_tag_0.doStartTag();
	    if (__jsp_tag_0_starteval == BodyTag.EVAL_BODY_BUFFERED)
	      throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    // findAttribute searches page, request, session and application scope in turn for the name
	    // given to the tag via setId. The lookup comes after doStartTag so that anything the tag
	    // stores at start is visible.
	    MBeanDialogAction action =
	      (MBeanDialogAction) pageContext.findAttribute("action");
	    if (__jsp_tag_0_starteval != Tag.SKIP_BODY)
	    {
	      out.print("\r\n ");
	      if (__jsp_tag_1 == null)
	        __jsp_tag_1 = new DeclareBeanTag();
	      __jsp_tag_1.setPageContext(pageContext);
	      __jsp_tag_1.setParent(__jsp_tag_0);
	      _activeTag = __jsp_tag_1;
	      // The bean comes from the action object fetched above, so this depends on "action"
	      // having been found and being an MBeanDialogAction.
	      __jsp_tag_1.setBean(action.getMBean());
	      __jsp_tag_1.setClass(StringUtils.valueOf("weblogic.management.configuration.ExecuteQueueMBean"));
	      int __jsp_tag_1_starteval = __jsp_tag_1.doStartTag();
	      if (__jsp_tag_1_starteval == BodyTag.EVAL_BODY_BUFFERED)
	        throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	      if (__jsp_tag_1_starteval != Tag.SKIP_BODY)
	      {
	        out.print("\r\n  ");
	        if (__jsp_tag_3 == null)
	          __jsp_tag_3 = new PageTag();
	        __jsp_tag_3.setPageContext(pageContext);
	        __jsp_tag_3.setParent(__jsp_tag_1);
	        _activeTag = __jsp_tag_3;
	        int __jsp_tag_3_starteval = __jsp_tag_3.doStartTag();
	        if (__jsp_tag_3_starteval == BodyTag.EVAL_BODY_BUFFERED)
	          throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	        if (__jsp_tag_3_starteval != Tag.SKIP_BODY)
	        {
	          out.print("\r\n    ");
	          if (__jsp_tag_2 == null)
	            __jsp_tag_2 = new DialogTag();
	          __jsp_tag_2.setPageContext(pageContext);
	          __jsp_tag_2.setParent(__jsp_tag_3);
	          _activeTag = __jsp_tag_2;
	          // DialogTag, unlike the other handlers, may ask for a buffered body, so its start
	          // value decides below whether output is redirected.
	          int __jsp_tag_2_starteval = __jsp_tag_2.doStartTag();
	          if (__jsp_tag_2_starteval != Tag.SKIP_BODY)
	          {
	            if (__jsp_tag_2_starteval == BodyTag.EVAL_BODY_BUFFERED)
	            {
	              // pushBody replaces `out` with a BodyContent owned by the tag. From here until
	              // the matching popBody, everything printed goes to the tag's buffer rather than
	              // the response.
	              out = pageContext.pushBody();
	              // The response is re-read after each push and pop, so `response` follows
	              // whatever object the page context currently exposes.
	              response = (HttpServletResponse) pageContext.getResponse();
	              __jsp_tag_2.setBodyContent((BodyContent) out);
	              __jsp_tag_2.doInitBody();
	            }
	            try
	            {
	              // Do-while runs the body once, then repeats it as long as doAfterBody answers
	              // EVAL_BODY_AGAIN. Each pass rebuilds the child handlers from scratch.
	              do
	              {
	                out.print("\r\n    ");
	                if (__jsp_tag_5 == null)
	                  __jsp_tag_5 = new DialogTag();
	                __jsp_tag_5.setPageContext(pageContext);
	                __jsp_tag_5.setParent(__jsp_tag_2);
	                _activeTag = __jsp_tag_5;
	                // Same DialogTag instance is used for two sections in turn, "config" here and
	                // "notes" below, each with its own start value and body loop.
	                __jsp_tag_5.setName(StringUtils.valueOf("config"));
	                int __jsp_tag_5_starteval = __jsp_tag_5.doStartTag();
	                if (__jsp_tag_5_starteval != Tag.SKIP_BODY)
	                {
	                  if (__jsp_tag_5_starteval == BodyTag.EVAL_BODY_BUFFERED)
	                  {
	                    out = pageContext.pushBody();
	                    response = (HttpServletResponse) pageContext.getResponse();
	                    __jsp_tag_5.setBodyContent((BodyContent) out);
	                    __jsp_tag_5.doInitBody();
	                  }
	                  try
	                  {
	                    do
	                    {
	                      out.print("\r\n      ");
	                      if (__jsp_tag_4 == null)
	                        __jsp_tag_4 = new ThreeColumnFormTag();
	                      __jsp_tag_4.setPageContext(pageContext);
	                      __jsp_tag_4.setParent(__jsp_tag_5);
	                      _activeTag = __jsp_tag_4;
	                      // ThreeColumnFormTag holds the list of ReflectingControlTag children.
	                      // Each child is bound to it as parent before its own start.
	                      int __jsp_tag_4_starteval = __jsp_tag_4.doStartTag();
	                      if (__jsp_tag_4_starteval == BodyTag.EVAL_BODY_BUFFERED)
	                        throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                      if (__jsp_tag_4_starteval != Tag.SKIP_BODY)
	                      {
	                        out.print("\r\n        ");
	                        if (__jsp_tag_6 == null)
	                          __jsp_tag_6 = new ReflectingControlTag();
	                        __jsp_tag_6.setPageContext(pageContext);
	                        __jsp_tag_6.setParent(__jsp_tag_4);
	                        _activeTag = __jsp_tag_6;
	                        // Each control is told only which bean attribute to show. "Name" is
	                        // the only one here given an explicit required setting.
	                        __jsp_tag_6.setAttribute(StringUtils.valueOf("Name"));
	                        __jsp_tag_6.setRequired(StringUtils.valueOf("false"));
	                        // These control tags have no body. The start result goes straight to
	                        // StandardTagLib.fakeEmptyBodyTag, and doEndTag follows with no body
	                        // loop.
	                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_6, __jsp_tag_6.doStartTag(), true);
	                        // On SKIP_PAGE, `_activeTag` is cleared first so the catch block
	                        // cannot release the chain a second time. `_releaseTags` then frees
	                        // this control and every ancestor up to ActionTag.
	                        if (__jsp_tag_6.doEndTag() == Tag.SKIP_PAGE)
	                        {
	                          _activeTag = null;
	                          _releaseTags(__jsp_tag_6);
	                          return;
	                        }
	                        // Normal path: after release, the active marker moves back to the
	                        // parent form, keeping it correct for the next sibling or for a later
	                        // exception.
	                        _activeTag = __jsp_tag_6.getParent();
	                        __jsp_tag_6.release();
	                        out.print("\r\n        ");
	                        // One handler instance is created once and then reused for the six
	                        // numeric attributes. Between uses it is released and fully
	                        // reconfigured with context, parent and a new attribute name.
	                        if (__jsp_tag_7 == null)
	                          __jsp_tag_7 = new ReflectingControlTag();
	                        __jsp_tag_7.setPageContext(pageContext);
	                        __jsp_tag_7.setParent(__jsp_tag_4);
	                        _activeTag = __jsp_tag_7;
	                        __jsp_tag_7.setAttribute(StringUtils.valueOf("QueueLength"));
	                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_7, __jsp_tag_7.doStartTag(), true);
	                        if (__jsp_tag_7.doEndTag() == Tag.SKIP_PAGE)
	                        {
	                          _activeTag = null;
	                          _releaseTags(__jsp_tag_7);
	                          return;
	                        }
	                        _activeTag = __jsp_tag_7.getParent();
	                        __jsp_tag_7.release();
	                        out.print("\r\n        ");
	                        // The null check no longer fires because the instance already exists,
	                        // so this line only reconfigures the released handler for
	                        // "QueueLengthThresholdPercent".
	                        if (__jsp_tag_7 == null)
	                          __jsp_tag_7 = new ReflectingControlTag();
	                        __jsp_tag_7.setPageContext(pageContext);
	                        __jsp_tag_7.setParent(__jsp_tag_4);
	                        _activeTag = __jsp_tag_7;
	                        __jsp_tag_7.setAttribute(StringUtils.valueOf("QueueLengthThresholdPercent"));
	                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_7, __jsp_tag_7.doStartTag(), true);
	                        if (__jsp_tag_7.doEndTag() == Tag.SKIP_PAGE)
	                        {
	                          _activeTag = null;
	                          _releaseTags(__jsp_tag_7);
	                          return;
	                        }
	                        _activeTag = __jsp_tag_7.getParent();
	                        __jsp_tag_7.release();
	                        out.print("\r\n        ");
	                        if (__jsp_tag_7 == null)
	                          __jsp_tag_7 = new ReflectingControlTag();
	                        __jsp_tag_7.setPageContext(pageContext);
	                        __jsp_tag_7.setParent(__jsp_tag_4);
	                        _activeTag = __jsp_tag_7;
	                        __jsp_tag_7.setAttribute(StringUtils.valueOf("ThreadCount"));
	                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_7, __jsp_tag_7.doStartTag(), true);
	                        if (__jsp_tag_7.doEndTag() == Tag.SKIP_PAGE)
	                        {
	                          _activeTag = null;
	                          _releaseTags(__jsp_tag_7);
	                          return;
	                        }
	                        _activeTag = __jsp_tag_7.getParent();
	                        __jsp_tag_7.release();
	                        out.print("\r\n        ");
	                        if (__jsp_tag_7 == null)
	                          __jsp_tag_7 = new ReflectingControlTag();
	                        __jsp_tag_7.setPageContext(pageContext);
	                        __jsp_tag_7.setParent(__jsp_tag_4);
	                        _activeTag = __jsp_tag_7;
	                        __jsp_tag_7.setAttribute(StringUtils.valueOf("ThreadsIncrease"));
	                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_7, __jsp_tag_7.doStartTag(), true);
	                        if (__jsp_tag_7.doEndTag() == Tag.SKIP_PAGE)
	                        {
	                          _activeTag = null;
	                          _releaseTags(__jsp_tag_7);
	                          return;
	                        }
	                        _activeTag = __jsp_tag_7.getParent();
	                        __jsp_tag_7.release();
	                        out.print("\r\n        ");
	                        if (__jsp_tag_7 == null)
	                          __jsp_tag_7 = new ReflectingControlTag();
	                        __jsp_tag_7.setPageContext(pageContext);
	                        __jsp_tag_7.setParent(__jsp_tag_4);
	                        _activeTag = __jsp_tag_7;
	                        __jsp_tag_7.setAttribute(StringUtils.valueOf("ThreadsMaximum"));
	                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_7, __jsp_tag_7.doStartTag(), true);
	                        if (__jsp_tag_7.doEndTag() == Tag.SKIP_PAGE)
	                        {
	                          _activeTag = null;
	                          _releaseTags(__jsp_tag_7);
	                          return;
	                        }
	                        _activeTag = __jsp_tag_7.getParent();
	                        __jsp_tag_7.release();
	                        out.print("\r\n        ");
	                        if (__jsp_tag_7 == null)
	                          __jsp_tag_7 = new ReflectingControlTag();
	                        __jsp_tag_7.setPageContext(pageContext);
	                        __jsp_tag_7.setParent(__jsp_tag_4);
	                        _activeTag = __jsp_tag_7;
	                        __jsp_tag_7.setAttribute(StringUtils.valueOf("ThreadsMinimum"));
	                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_7, __jsp_tag_7.doStartTag(), true);
	                        if (__jsp_tag_7.doEndTag() == Tag.SKIP_PAGE)
	                        {
	                          _activeTag = null;
	                          _releaseTags(__jsp_tag_7);
	                          return;
	                        }
	                        _activeTag = __jsp_tag_7.getParent();
	                        __jsp_tag_7.release();
	                        out.print("\r\n        ");
	                        if (__jsp_tag_7 == null)
	                          __jsp_tag_7 = new ReflectingControlTag();
	                        __jsp_tag_7.setPageContext(pageContext);
	                        __jsp_tag_7.setParent(__jsp_tag_4);
	                        _activeTag = __jsp_tag_7;
	                        __jsp_tag_7.setAttribute(StringUtils.valueOf("ThreadPriority"));
	                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_7, __jsp_tag_7.doStartTag(), true);
	                        if (__jsp_tag_7.doEndTag() == Tag.SKIP_PAGE)
	                        {
	                          _activeTag = null;
	                          _releaseTags(__jsp_tag_7);
	                          return;
	                        }
	                        _activeTag = __jsp_tag_7.getParent();
	                        __jsp_tag_7.release();
	                        out.print("\r\n      ");
	                      }
	                      // The form ends only after all its controls have ended and been
	                      // released, so children are always closed before their parent.
	                      if (__jsp_tag_4.doEndTag() == Tag.SKIP_PAGE)
	                      {
	                        _activeTag = null;
	                        _releaseTags(__jsp_tag_4);
	                        return;
	                      }
	                      _activeTag = __jsp_tag_4.getParent();
	                      __jsp_tag_4.release();
	                      out.print("\r\n    ");
	                    } while (__jsp_tag_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	                  }
	                  finally
	                  {
	                    // popBody runs only when this section pushed a body, so pushes and pops
	                    // stay paired even when the body loop exits by exception.
	                    if (__jsp_tag_5_starteval == BodyTag.EVAL_BODY_BUFFERED)
	                      out = pageContext.popBody();
	                    response = (HttpServletResponse) pageContext.getResponse();
	                  }
	                }
	                // doEndTag for the dialog section runs after the finally has restored `out`,
	                // so the tag ends with the buffered body already detached from the writer.
	                if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE)
	                {
	                  _activeTag = null;
	                  _releaseTags(__jsp_tag_5);
	                  return;
	                }
	                _activeTag = __jsp_tag_5.getParent();
	                __jsp_tag_5.release();
	                out.print("\r\n    ");
	                if (__jsp_tag_5 == null)
	                  __jsp_tag_5 = new DialogTag();
	                __jsp_tag_5.setPageContext(pageContext);
	                __jsp_tag_5.setParent(__jsp_tag_2);
	                _activeTag = __jsp_tag_5;
	                __jsp_tag_5.setName(StringUtils.valueOf("notes"));
	                // A separate start-value variable keeps the "notes" pass independent of the
	                // "config" pass that used the same handler.
	                int __jsp_tag_5_notes_starteval = __jsp_tag_5.doStartTag();
	                if (__jsp_tag_5_notes_starteval != Tag.SKIP_BODY)
	                {
	                  if (__jsp_tag_5_notes_starteval == BodyTag.EVAL_BODY_BUFFERED)
	                  {
	                    out = pageContext.pushBody();
	                    response = (HttpServletResponse) pageContext.getResponse();
	                    __jsp_tag_5.setBodyContent((BodyContent) out);
	                    __jsp_tag_5.doInitBody();
	                  }
	                  try
	                  {
	                    do
	                    {
	                      out.print("\r\n      ");
	                      if (__jsp_tag_4 == null)
	                        __jsp_tag_4 = new ThreeColumnFormTag();
	                      __jsp_tag_4.setPageContext(pageContext);
	                      __jsp_tag_4.setParent(__jsp_tag_5);
	                      _activeTag = __jsp_tag_4;
	                      int __jsp_tag_4_starteval = __jsp_tag_4.doStartTag();
	                      if (__jsp_tag_4_starteval == BodyTag.EVAL_BODY_BUFFERED)
	                        throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                      if (__jsp_tag_4_starteval != Tag.SKIP_BODY)
	                      {
	                        out.print("\r\n        ");
	                        if (__jsp_tag_8 == null)
	                          __jsp_tag_8 = new ReflectingControlTag();
	                        __jsp_tag_8.setPageContext(pageContext);
	                        __jsp_tag_8.setParent(__jsp_tag_4);
	                        _activeTag = __jsp_tag_8;
	                        // Width and height go in as Integers parsed from decimal strings: "6"
	                        // becomes 6 and "40" becomes 40, so the notes control is 40 wide and 6
	                        // high.
	                        __jsp_tag_8.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
	                        __jsp_tag_8.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
	                        // "Notes" is the only control in this section; it uses its own handler
	                        // instance rather than the one shared by the config controls.
	                        __jsp_tag_8.setAttribute(StringUtils.valueOf("Notes"));
	                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_8, __jsp_tag_8.doStartTag(), true);
	                        if (__jsp_tag_8.doEndTag() == Tag.SKIP_PAGE)
	                        {
	                          _activeTag = null;
	                          _releaseTags(__jsp_tag_8);
	                          return;
	                        }
	                        _activeTag = __jsp_tag_8.getParent();
	                        __jsp_tag_8.release();
	                        out.print("\r\n      ");
	                      }
	                      if (__jsp_tag_4.doEndTag() == Tag.SKIP_PAGE)
	                      {
	                        _activeTag = null;
	                        _releaseTags(__jsp_tag_4);
	                        return;
	                      }
	                      _activeTag = __jsp_tag_4.getParent();
	                      __jsp_tag_4.release();
	                      out.print("\r\n    ");
	                    } while (__jsp_tag_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	                  }
	                  finally
	                  {
	                    // This mirrors the config section's finally: it pops only if this pass
	                    // pushed, then re-reads the response.
	                    if (__jsp_tag_5_notes_starteval == BodyTag.EVAL_BODY_BUFFERED)
	                      out = pageContext.popBody();
	                    response = (HttpServletResponse) pageContext.getResponse();
	                  }
	                }
	                if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE)
	                {
	                  _activeTag = null;
	                  _releaseTags(__jsp_tag_5);
	                  return;
	                }
	                _activeTag = __jsp_tag_5.getParent();
	                __jsp_tag_5.release();
	                out.print("\r\n    ");
	              } while (__jsp_tag_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	            }
	            finally
	            {
	              // The outer dialog's finally pops its own buffered body after both inner
	              // sections have already popped theirs, so the nesting unwinds innermost first.
	              if (__jsp_tag_2_starteval == BodyTag.EVAL_BODY_BUFFERED)
	                out = pageContext.popBody();
	              response = (HttpServletResponse) pageContext.getResponse();
	            }
	          }
	          // Ending proceeds outward from here: dialog, page, bean declaration, then action.
	          // Each level checks SKIP_PAGE and returns early after releasing itself and its
	          // ancestors.
	          if (__jsp_tag_2.doEndTag() == Tag.SKIP_PAGE)
	          {
	            _activeTag = null;
	            _releaseTags(__jsp_tag_2);
	            return;
	          }
	          _activeTag = __jsp_tag_2.getParent();
	          __jsp_tag_2.release();
	          out.print("\r\n  ");
	        }
	        if (__jsp_tag_3.doEndTag() == Tag.SKIP_PAGE)
	        {
	          _activeTag = null;
	          _releaseTags(__jsp_tag_3);
	          return;
	        }
	        _activeTag = __jsp_tag_3.getParent();
	        __jsp_tag_3.release();
	        out.print("\r\n ");
	      }
	      if (__jsp_tag_1.doEndTag() == Tag.SKIP_PAGE)
	      {
	        _activeTag = null;
	        _releaseTags(__jsp_tag_1);
	        return;
	      }
	      _activeTag = __jsp_tag_1.getParent();
	      __jsp_tag_1.release();
	      out.print("\r\n");
	    }
	    // ActionTag is the root, with a null parent, so after it is released `_activeTag` becomes
	    // null and no handler remains to clean up.
	    if (__jsp_tag_0.doEndTag() == Tag.SKIP_PAGE)
	    {
	      _activeTag = null;
	      _releaseTags(__jsp_tag_0);
	      return;
	    }
	    _activeTag = __jsp_tag_0.getParent();
	    __jsp_tag_0.release();
	    MBeanDialogAction action1 =
	      (MBeanDialogAction) pageContext.findAttribute("action");
	    out.print("\r\n\r\n\r\n\r\n");

	  }
	  catch(Throwable __jspTmpObj___throw)
	  {
	    while (out != null && out != _originalOut) out = pageContext.popBody();
	    // Any bodies still pushed are popped first, until `out` is back to the page's own writer.
	    // Only then is the chain released from the innermost active handler upward, and the
	    // Throwable is passed to the page context, which forwards to the configured error page.
	    _releaseTags(_activeTag);
	    ((PageContextImpl) pageContext).handlePageException(__jspTmpObj___throw);
	  }
	}
	/**
	 * Releases a handler and every ancestor reached through getParent. A null start does nothing,
	 * and the walk stops at the root, whose parent is null.
	 */
	private static void _releaseTags(Tag _t)
	{
	  // Exceptions from release are swallowed so that one failing handler cannot stop its
	  // ancestors from being released or hide the error being reported.
	  while (_t != null) { Tag _n = _t; _t = _t.getParent(); try { _n.release(); } catch (Exception _in_t) { }}
	}
}
