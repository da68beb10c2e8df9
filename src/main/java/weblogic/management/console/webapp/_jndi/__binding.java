/*
 * Serves a console page that shows one JNDI binding by driving a fixed nest of custom tags. The
 * nest runs action, declare-bean, page, dialog, a dialog named "boundobject", and a three-column
 * form. Inside the form it renders four disabled reflecting controls for BindName, ObjectClass,
 * ObjectHashCode and ObjectToString. Each tag gets its page context and parent before doStartTag,
 * and is released after doEndTag. A SKIP_PAGE result from any doEndTag releases that tag and its
 * ancestors and ends the request, while any throwable unwinds pushed bodies and goes to the page's
 * exception handling. _isStale and _staticIsStale ask a StaleChecker whether /jndi/Binding.jsp
 * must be reloaded.
 */
package weblogic.management.console.webapp._jndi;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.jndi.ViewJndiBindingAction;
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
 * Implementing StaleIndicator lets the container call _isStale on a loaded instance to decide
 * whether this servlet needs replacing.
 */
public final class __binding extends weblogic.servlet.jsp.JspBase implements StaleIndicator  {


  /**
   * The servlet context is cast to StaleChecker, so this only works when the container's context
   * implements that interface; otherwise a ClassCastException is thrown. The check itself is the
   * same one made by _staticIsStale.
   */
  public boolean _isStale() {
    ServletContext application = getServletConfig().getServletContext();
    StaleChecker checker = (StaleChecker)application;
    Object dependencies = null;
    long lastModified = 0;
    // The result is true only when the checker reports the resource stale for these arguments; the
    // dependencies and lastModified locals above play no part in it.
    if (checker.isResourceStale("/jndi/Binding.jsp", 1067900767169l, "6.1.6.0", "America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Output and tag state are local to each call, so nothing is shared between concurrent requests
   * apart from the servlet instance itself.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
    getServletConfig().getServletContext();
    Tag _activeTag = null;
    JspWriter out = null;
    PageContext pageContext = null;
    // Passed to getPageContext below, so a throwable handed to handlePageException in the catch
    // block is routed to this error page.
    String exceptionPage = "/common/error.jsp";
    int _tag0 = 0;
    int _tag1 = 0;
    int _tag2 = 0;
    int _tag3 = 0;
    int _tag4 = 0;
    int _tag5 = 0;
    int _tag6 = 0;
    // Each tag variable starts null and is created on first use; t5 is the only one created once
    // and then reused for four separate controls.
    DeclareBeanTag t3 = null;
    ActionTag t1 = null;
    DialogTag t2 = null;
    ThreeColumnFormTag t4 = null;
    DialogTag t6 = null;
    ReflectingControlTag t5 = null;
    PageTag t7 = null;
    JspBase _parentPage_ = __binding.this;
    // The arguments ask for a session, an 8192-byte output buffer and automatic flushing when that
    // buffer fills.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, exceptionPage, true, 8192, true);
    out = pageContext.getOut();
    // Keeps the outermost writer so the catch block can pop nested bodies until out is back to
    // this one, whatever depth the failure happened at.
    JspWriter __out = out;
    // Ensures a session exists before any tag runs, creating one if the request has none.
    request.getSession(true);

	  try {
      out.print("\r\n\r\n\r\n");
      // The action tag is the root of the tag tree, hence a null parent; every later tag's parent
      // chain ends here.
      if (t1 == null) t1 = new ActionTag();
      t1.setPageContext(pageContext);
      t1.setParent(null);
      _activeTag = t1;
      // The action tag gets the action class name and the id "action". The line after this reads
      // that same id back with findAttribute, which searches page, request, session and
      // application scope in turn and yields null if nothing was stored.
      t1.setClass(StringUtils.valueOf("weblogic.management.console.actions.jndi.ViewJndiBindingAction"));
      t1.setId(StringUtils.valueOf("action"));
      int _action1 = t1.doStartTag();
      // ActionTag is not a BodyTag, so a buffered-body request is refused with JspTagException,
      // which the catch block turns into an error page.
      if (_action1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // ACTION BLOCK START(action1)
      ViewJndiBindingAction action = (ViewJndiBindingAction)pageContext.findAttribute("action");
      // The body, and with it every nested tag, is skipped when doStartTag returns SKIP_BODY;
      // doEndTag still runs afterwards.
      if (_action1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n  ");
            // WL: BEGIN TAG
            if (t3 == null) t3 = new DeclareBeanTag();
            t3.setPageContext(pageContext);
            t3.setParent(t1);
            _activeTag = t3;
            // The declare-bean tag is handed the action object found above (possibly null)
            // together with its class name.
            t3.setBean(action);
            t3.setClass(StringUtils.valueOf("weblogic.management.console.actions.jndi.ViewJndiBindingAction"));
            int _eval3 = t3.doStartTag();
            if (_eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (_eval3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.print("\r\n  ");
                  // WL: BEGIN TAG
                  if (t7 == null) t7 = new PageTag();
                  t7.setPageContext(pageContext);
                  t7.setParent(t3);
                  _activeTag = t7;
                  int _eval7 = t7.doStartTag();
                  if (_eval7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (_eval7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    out.print("\r\n    ");
                        // WL: BEGIN TAG
                        if (t2 == null) t2 = new DialogTag();
                        t2.setPageContext(pageContext);
                        t2.setParent(t7);
                        _activeTag = t2;
                        int _eval2 = t2.doStartTag();
                        if (_eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        	if (_eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        		out = pageContext.pushBody();
                        		HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse();
                        		t2.setBodyContent((BodyContent)out);
                        		t2.doInitBody();
                        	}
                        	try {
                            // The body runs at least once and repeats for as long as doAfterBody
                            // returns EVAL_BODY_AGAIN.
                            do {
                            out.print("\r\n      ");
                                // WL: BEGIN TAG
                                if (t6 == null) t6 = new DialogTag();
                                t6.setPageContext(pageContext);
                                t6.setParent(t2);
                                _activeTag = t6;
                                // This second dialog is nested inside the first and identified by
                                // the name "boundobject".
                                t6.setName(StringUtils.valueOf("boundobject"));
                                int _eval6 = t6.doStartTag();
                                if (_eval6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                	if (_eval6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                		out = pageContext.pushBody();
                                		HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse();
                                		t6.setBodyContent((BodyContent)out);
                                		t6.doInitBody();
                                	}
                                	try {
                                    do {
                                      out.print("\r\n        ");
                                          // WL: BEGIN TAG
                                          if (t4 == null) t4 = new ThreeColumnFormTag();
                                          t4.setPageContext(pageContext);
                                          t4.setParent(t6);
                                          _activeTag = t4;
                                          // The form tag, like the action tag, rejects a
                                          // buffered-body request, so its body writes straight to
                                          // whatever out currently is.
                                          int _eval4 = t4.doStartTag();
                                          if (_eval4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          if (_eval4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                            out.print("\r\n          ");
                                                // WL: BEGIN TAG
                                                if (t5 == null) t5 = new ReflectingControlTag();
                                                t5.setPageContext(pageContext);
                                                t5.setParent(t4);
                                                _activeTag = t5;
                                                // Each of the four controls is set disabled and
                                                // bound to one attribute name; "false" parses to
                                                // Boolean.FALSE.
                                                t5.setEnabled(Boolean.valueOf(StringUtils.valueOf("false")));
                                                t5.setAttribute(StringUtils.valueOf("BindName"));
                                                // The doStartTag result is handed to
                                                // StandardTagLib.fakeEmptyBodyTag, so the control is
                                                // treated as a tag with no body before doEndTag
                                                // runs.
                                                StandardTagLib.fakeEmptyBodyTag (pageContext, t5, t5.doStartTag(), true);
                                                // On SKIP_PAGE, _activeTag is cleared so the catch
                                                // block cannot release the chain again, and
                                                // _releaseTags frees t5 and every ancestor up to t1
                                                // before returning with the rest of the page
                                                // unrendered.
                                                if (t5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                  _activeTag = null;
                                                  _releaseTags(t5);
                                                  return;
                                                }
                                                // Moving _activeTag back to the parent keeps it
                                                // pointing at the innermost unfinished tag, which is
                                                // what the catch block releases from.
                                                _activeTag = t5.getParent();
                                                t5.release();
                                            out.print("\r\n          ");
                                                // WL: BEGIN TAG
                                                if (t5 == null) t5 = new ReflectingControlTag();
                                                t5.setPageContext(pageContext);
                                                t5.setParent(t4);
                                                _activeTag = t5;
                                                t5.setEnabled(Boolean.valueOf(StringUtils.valueOf("false")));
                                                t5.setAttribute(StringUtils.valueOf("ObjectClass"));
                                                StandardTagLib.fakeEmptyBodyTag (pageContext, t5, t5.doStartTag(), true);
                                                if (t5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                  _activeTag = null;
                                                  _releaseTags(t5);
                                                  return;
                                                }
                                                _activeTag = t5.getParent();
                                                t5.release();
                                            out.print("\r\n          ");
                                                // WL: BEGIN TAG
                                                if (t5 == null) t5 = new ReflectingControlTag();
                                                t5.setPageContext(pageContext);
                                                t5.setParent(t4);
                                                _activeTag = t5;
                                                t5.setEnabled(Boolean.valueOf(StringUtils.valueOf("false")));
                                                // Third of the four controls, identical to the
                                                // others except for the attribute name.
                                                t5.setAttribute(StringUtils.valueOf("ObjectHashCode"));
                                                StandardTagLib.fakeEmptyBodyTag (pageContext, t5, t5.doStartTag(), true);
                                                if (t5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                  _activeTag = null;
                                                  _releaseTags(t5);
                                                  return;
                                                }
                                                _activeTag = t5.getParent();
                                                t5.release();
                                            out.print("\r\n          ");
                                                // WL: BEGIN TAG
                                                if (t5 == null) t5 = new ReflectingControlTag();
                                                t5.setPageContext(pageContext);
                                                t5.setParent(t4);
                                                _activeTag = t5;
                                                t5.setEnabled(Boolean.valueOf(StringUtils.valueOf("false")));
                                                t5.setAttribute(StringUtils.valueOf("ObjectToString"));
                                                StandardTagLib.fakeEmptyBodyTag (pageContext, t5, t5.doStartTag(), true);
                                                if (t5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                  _activeTag = null;
                                                  _releaseTags(t5);
                                                  return;
                                                }
                                                _activeTag = t5.getParent();
                                                t5.release();
                                            out.print("\r\n        ");
                                          }
                                          // The form's end tag runs whether or not its body was
                                          // evaluated.
                                          if (t4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(t4);
                                            return;
                                          }
                                          _activeTag = t4.getParent();
                                          t4.release();
                                      out.print("\r\n      ");
                                    } while (t6.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                	}
                                	finally {
                                		// The finally block runs on both normal exit and
                                		// exceptions. It pops only when this tag pushed a body,
                                		// keeping the writer stack balanced with the pushBody for
                                		// t6.
                                		if (_eval6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                			out = pageContext.popBody();
                                		}
                                		HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse();
                                	}
                                }
                                // t6 ends only after its body loop has finished and any buffer has
                                // been popped, so its doEndTag sees its complete body content.
                                if (t6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(t6);
                                  return;
                                }
                                _activeTag = t6.getParent();
                                t6.release();
                            out.print("\r\n    ");
                            } while (t2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                        	}
                        	finally {
                        		// The same balancing as for t6, restoring the writer that was
                        		// current before the outer dialog pushed its body.
                        		if (_eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        			out = pageContext.popBody();
                        		}
                        		HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse();
                        	}
                        }
                        // A SKIP_PAGE here releases t2, t7, t3 and t1 in that order.
                        if (t2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(t2);
                          return;
                        }
                        _activeTag = t2.getParent();
                        t2.release();
                    out.print("\r\n  ");
                  }
                  if (t7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(t7);
                    return;
                  }
                  _activeTag = t7.getParent();
                  t7.release();
              out.print("\r\n ");
            }
            // With the declare-bean tag finished, only the action tag remains open.
            if (t3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(t3);
              return;
            }
            _activeTag = t3.getParent();
            t3.release();
        out.print("\r\n");
      }
      // The action tag ends last, after every nested tag has ended and been released.
      if (t1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(t1);
        return;
      }
      _activeTag = t1.getParent();
      t1.release();
      action = (ViewJndiBindingAction)pageContext.findAttribute("action");
      // ACTION BLOCK END(action1)
      out.print("\r\n\r\n\r\n\r\n");
	  }
	  catch (Throwable t) {
		  while (out != null && out != __out) out = pageContext.popBody();
			// By now the loop above has unwound any pushed bodies. _activeTag marks the innermost
			// tag still open, so releasing from it frees exactly the chain that was live when the
			// throwable occurred, before the page context reports the error.
			_releaseTags (_activeTag);
		  ((PageContextImpl)pageContext).handlePageException(t);
	  }
  }


  /**
   * Walks from the given tag up through getParent, releasing each tag in turn, and does nothing
   * for null. For example, starting from t5 it releases t5, t4, t6, t2, t7, t3 and then t1, whose
   * null parent ends the loop.
   */
  static private void _releaseTags(Tag tag) {
	  while (tag != null) {
		  Tag t = tag;
		  // The parent is read before release, so the walk still continues if release clears the
		  // tag's parent reference.
		  tag = tag.getParent();
		  try {
			  // An exception from one release is swallowed so that the remaining ancestors are
			  // still released.
			  t.release();
		  }
		  catch (Exception ignored) {}
	  }
  }

  /**
   * Performs the same staleness check as _isStale but takes the checker as an argument, so it can
   * be called without a servlet instance or servlet config.
   */
  static public boolean _staticIsStale(StaleChecker checker) {
    Object dependencies = null;
    long lastModified = 0;
    if (checker.isResourceStale("/jndi/Binding.jsp", 1067900767169l, "6.1.6.0", "America/Los_Angeles")) return true;

    return false;
  }


}
