/*
 * Renders a console dialog that shows three attributes of an error-page descriptor bean:
 * ErrorCode, ExceptionType and Location. _jspService drives a fixed nesting of custom tags, from
 * the outside in: action, declare-bean, page, dialog, a dialog named "config", a three-column
 * form, then three reflecting controls. It calls each tag's doStartTag on the way in and doEndTag
 * on the way out, printing literal whitespace between them. _activeTag always names the innermost
 * open tag, so a thrown Throwable or a SKIP_PAGE result can release exactly the chain of tags
 * still open. _isStale and _staticIsStale ask the container's StaleChecker whether the page
 * resource has changed.
 */
package weblogic.management.console.webapp._war._webapp;

import java.io.IOException;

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
import javax.servlet.jsp.tagext.IterationTag;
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
 *   Generated from the JSP page /war/webapp/ErrorPage.jsp
 */
public final class __errorpage extends JspBase implements StaleIndicator {
	/**
	 * Return true if this JSP has changed since it was compiled
	 * such that it must be recompiled for correct behavior
	 */
	public boolean _isStale() {
		// The servlet context must implement StaleChecker; if it does not, this cast throws
		// ClassCastException.
		StaleChecker _checker =
			(StaleChecker)getServletConfig().getServletContext();
		Runnable _pageStale = null;
		long _lastModified = 0L;
		// The result is exactly the checker's answer for the page path, given a fixed modification
		// stamp, version string and time zone id.
		if (_checker.isResourceStale(
			"/war/webapp/ErrorPage.jsp", 1067900767341L, "6.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * This JSP's service method
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException{


		ServletContext application = getServletConfig().getServletContext();
		Tag _activeTag = null;
		int __ec0 = 0;
		int __ec1 = 0;
		int __ec2 = 0;
		int __ec3 = 0;
		int __ec4 = 0;
		int __ec5 = 0;
		int __ec6 = 0;
		DeclareBeanTag _tag0 = null;
		ActionTag _tag1 = null;
		DialogTag _tag2 = null;
		ThreeColumnFormTag _tag3 = null;
		DialogTag _tag4 = null;
		ReflectingControlTag _tag5 = null;
		PageTag _tag6 = null;
		HttpServletResponse _response;
		__errorpage _page = this;
		// In JspFactory.getPageContext order, the arguments are: errors forward to
		// /common/error.jsp, a session is required, the buffer is 8192 bytes, and autoflush is on.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
			this,
			request,
			response,
			"/common/error.jsp",
			true,
			8192,
			true);
		JspWriter out = pageContext.getOut();
		// The catch block pops pushed body buffers until out is back to this writer.
		JspWriter _originalOut = out;
		// Passing true creates a session when the request has none.
		HttpSession session = request.getSession(true);

        try{

out.print(
			"\r\n" +
			"\r\n" +
			"\r\n");
		MBeanDialogAction action = null;

		if (_tag1 == null) {
			_tag1 = new ActionTag();
		}
		_tag1.setPageContext(pageContext);
		_tag1.setParent(null);
		
		_activeTag=_tag1;
		_tag1.setClass((String)StringUtils.valueOf(
									"weblogic.management.console.actions.mbean.MBeanDialogAction"));
		_tag1.setId((String)StringUtils.valueOf(
									"action"));
		
		// ActionTag does not implement BodyTag, so an EVAL_BODY_BUFFERED result is rejected here
		// instead of being given a buffer.
		int __action_eval = _tag1.doStartTag();
		if (__action_eval == BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// The variable is read only after doStartTag, so it sees whatever the tag stored under
		// "action". findAttribute searches the page, request, session and application scopes in
		// that order.
		action = (MBeanDialogAction)pageContext.findAttribute("action");
		// SKIP_BODY skips the whole nested section, but the matching doEndTag further down still
		// runs.
		if (__action_eval != Tag.SKIP_BODY) {
			out.print(
			"\r\n");

		if (_tag0 == null) {
			_tag0 = new DeclareBeanTag();
		}
		_tag0.setPageContext(pageContext);
		_tag0.setParent(_tag1);
		
		_activeTag=_tag0;
		// The declared bean is the action's MBean, and its type is given as a class-name string.
		_tag0.setBean(action.getMBean());
		_tag0.setClass((String)StringUtils.valueOf(
									"weblogic.management.descriptors.webapp.ErrorPageMBean"));
		
		int __tag0_eval = _tag0.doStartTag();
		if (__tag0_eval == BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (__tag0_eval != Tag.SKIP_BODY) {
			out.print(
			"\r\n" +
			"\r\n");

		if (_tag6 == null) {
			_tag6 = new PageTag();
		}
		_tag6.setPageContext(pageContext);
		_tag6.setParent(_tag0);
		
		_activeTag=_tag6;
		
		int __tag6_eval = _tag6.doStartTag();
		if (__tag6_eval == BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (__tag6_eval != Tag.SKIP_BODY) {
			out.print(
			"\r\n" +
			"  ");

		if (_tag2 == null) {
			_tag2 = new DialogTag();
		}
		_tag2.setPageContext(pageContext);
		_tag2.setParent(_tag6);
		
		_activeTag=_tag2;
		
		// A dialog may return EVAL_BODY_BUFFERED. In that case pushBody swaps out for a
		// BodyContent that the tag captures, and the finally block below pops it back.
		int __tag2_eval = _tag2.doStartTag();
		if (__tag2_eval != Tag.SKIP_BODY) {
			if (__tag2_eval == BodyTag.EVAL_BODY_BUFFERED) {
				out = (JspWriter) pageContext.pushBody();
				_response = (HttpServletResponse) pageContext.getResponse();
				_tag2.setBodyContent((BodyContent) out);
				_tag2.doInitBody();
			}
			try {
				// The body is rendered at least once and repeats while doAfterBody returns
				// EVAL_BODY_AGAIN.
				do {
					out.print(
			"\r\n" +
			"    ");

		if (_tag4 == null) {
			_tag4 = new DialogTag();
		}
		_tag4.setPageContext(pageContext);
		_tag4.setParent(_tag2);
		
		_activeTag=_tag4;
		// The inner dialog is named "config"; the outer one takes no attributes.
		_tag4.setName((String)StringUtils.valueOf(
									"config"));
		
		int __tag4_eval = _tag4.doStartTag();
		if (__tag4_eval != Tag.SKIP_BODY) {
			if (__tag4_eval == BodyTag.EVAL_BODY_BUFFERED) {
				out = (JspWriter) pageContext.pushBody();
				_response = (HttpServletResponse) pageContext.getResponse();
				_tag4.setBodyContent((BodyContent) out);
				_tag4.doInitBody();
			}
			try {
				do {
					out.print(
			"\r\n" +
			"      ");

		if (_tag3 == null) {
			_tag3 = new ThreeColumnFormTag();
		}
		_tag3.setPageContext(pageContext);
		_tag3.setParent(_tag4);
		
		_activeTag=_tag3;
		
		int __tag3_eval = _tag3.doStartTag();
		if (__tag3_eval == BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (__tag3_eval != Tag.SKIP_BODY) {
			out.print(
			"\r\n" +
			"        ");

		// One ReflectingControlTag instance serves all three controls. After each release(), the
		// next use sets the page context, parent and attribute again before doStartTag.
		if (_tag5 == null) {
			_tag5 = new ReflectingControlTag();
		}
		_tag5.setPageContext(pageContext);
		_tag5.setParent(_tag3);
		
		_activeTag=_tag5;
		_tag5.setAttribute((String)StringUtils.valueOf(
									"ErrorCode"));
		
		// The control has no body, so its start result goes to StandardTagLib.fakeEmptyBodyTag and
		// is not used to run a body loop.
		StandardTagLib.fakeEmptyBodyTag(
			pageContext, _tag5, _tag5.doStartTag(), true);
		// SKIP_PAGE stops the page: this tag and every open ancestor are released, and no further
		// output is written.
		if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag = null;
			_releaseTags(_tag5);
			return;
		}
		// After a normal end, the active tag moves up to the parent, so a later exception releases
		// only tags that are still open.
		_activeTag = _tag5.getParent();
		_tag5.release();
		out.print(
			"\r\n" +
			"        ");

		if (_tag5 == null) {
			_tag5 = new ReflectingControlTag();
		}
		_tag5.setPageContext(pageContext);
		_tag5.setParent(_tag3);
		
		_activeTag=_tag5;
		// Second control, for the ExceptionType attribute, built under the same form parent.
		_tag5.setAttribute((String)StringUtils.valueOf(
									"ExceptionType"));
		
		StandardTagLib.fakeEmptyBodyTag(
			pageContext, _tag5, _tag5.doStartTag(), true);
		if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag = null;
			_releaseTags(_tag5);
			return;
		}
		_activeTag = _tag5.getParent();
		_tag5.release();
		out.print(
			"\r\n" +
			"        ");

		if (_tag5 == null) {
			_tag5 = new ReflectingControlTag();
		}
		_tag5.setPageContext(pageContext);
		_tag5.setParent(_tag3);
		
		_activeTag=_tag5;
		// Third control, for the Location attribute.
		_tag5.setAttribute((String)StringUtils.valueOf(
									"Location"));
		
		StandardTagLib.fakeEmptyBodyTag(
			pageContext, _tag5, _tag5.doStartTag(), true);
		if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag = null;
			_releaseTags(_tag5);
			return;
		}
		_activeTag = _tag5.getParent();
		_tag5.release();
		out.print(
			"\r\n" +
			"      ");

		}
		// The form's end tag runs whether or not its body was evaluated.
		if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag = null;
			_releaseTags(_tag3);
			return;
		}
		_activeTag = _tag3.getParent();
		_tag3.release();
		out.print(
			"\r\n" +
			"    ");

				} while (_tag4.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			} finally {
				// Popping happens only when this tag pushed a buffer, and it runs even when the
				// body throws, so out matches the enclosing writer again.
				if(__tag4_eval == BodyTag.EVAL_BODY_BUFFERED) {
					out = (JspWriter) pageContext.popBody();
				}
				_response = (HttpServletResponse) pageContext.getResponse();
			}
		}
		if (_tag4.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag = null;
			_releaseTags(_tag4);
			return;
		}
		_activeTag = _tag4.getParent();
		_tag4.release();
		out.print(
			"\r\n" +
			"  ");

				} while (_tag2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			} finally {
				// Same restore for the outer dialog; its popped writer is the one that was current
				// before that dialog started.
				if(__tag2_eval == BodyTag.EVAL_BODY_BUFFERED) {
					out = (JspWriter) pageContext.popBody();
				}
				_response = (HttpServletResponse) pageContext.getResponse();
			}
		}
		if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag = null;
			_releaseTags(_tag2);
			return;
		}
		_activeTag = _tag2.getParent();
		_tag2.release();
		out.print(
			"\r\n" +
			"  ");

		}
		// Closing proceeds innermost-first: page, then declare-bean, then action. Each tag can
		// still end the page with SKIP_PAGE.
		if (_tag6.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag = null;
			_releaseTags(_tag6);
			return;
		}
		_activeTag = _tag6.getParent();
		_tag6.release();
		out.print(
			"\r\n" +
			"\r\n" +
			"");

		}
		if (_tag0.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag = null;
			_releaseTags(_tag0);
			return;
		}
		_activeTag = _tag0.getParent();
		_tag0.release();
		out.print(
			"\r\n" +
			"");

		}
		if (_tag1.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag = null;
			_releaseTags(_tag1);
			return;
		}
		_activeTag = _tag1.getParent();
		_tag1.release();
		// The variable is re-read after the action tag ends, in case the tag changed the stored
		// attribute.
		action = (MBeanDialogAction) pageContext.findAttribute("action");
		out.print(
			"\r\n");
		} catch(Throwable e) {
			// Pops any body buffers left by a dialog that threw mid-body, so handlePageException
			// writes to the real page writer. The open tag chain is then released.
			while (out != null && out != _originalOut) {
				out = (JspWriter) pageContext.popBody();
			}
			_releaseTags(_activeTag);
			((PageContextImpl) pageContext).handlePageException(e);
		}
	}
    /**
     * Walks from t up the getParent chain and releases each tag; a null t does nothing.
     */
    private static void _releaseTags(Tag t) {
        Tag _tmp;
        while (t != null) {
			_tmp = t;
			// The parent is read before release(), because release() may reset the tag's state,
			// including its parent.
			t = t.getParent();
			// Exceptions from release() are swallowed so that every ancestor still gets released.
			try { _tmp.release(); } catch(Exception _ignored) {}
		}
    }
	/**
	 * Returns true if this JSP is stale, based on the information
	 * contained in the StaleChecker.  Note that this is a static
	 * method that does not take into account instance-specific
	 * information for this JSP, which is what the instance method
	 * of this class does.
	 */
	public static boolean _staticIsStale(StaleChecker _checker) {
		Runnable _stalenessListener = null;
		long _lastModified = 0L;
		// Runs the same check as _isStale, but against a checker the caller supplies, so no page
		// instance is needed.
		if (_checker.isResourceStale(
			"/war/webapp/ErrorPage.jsp", 1067900767341L, "6.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
}
