/*
 * Renders a console page for editing a StatefulSessionCacheMBean. An ActionTag creates an
 * MBeanDialogAction and stores it as the page attribute "action". A DeclareBeanTag then declares
 * that action's MBean, and a PageTag, two nested DialogTags (the inner one named "config") and a
 * ThreeColumnFormTag wrap three ReflectingControlTag rows for MaxBeansInCache, IdleTimeoutSeconds
 * and CacheType. Each tag gets its page context and parent, is started, runs its body unless it
 * returns SKIP_BODY, and is then ended and released. _jspx_parent always points at the innermost
 * open tag, so a SKIP_PAGE result or a thrown error can release that tag and every ancestor
 * through _releaseTags. _isStale and _staticIsStale ask a StaleChecker whether the page's source
 * resource has changed.
 */
package weblogic.management.console.webapp._ejb._weblogic;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

import weblogic.servlet.jsp.StaleChecker;

public final class __statefulsessioncache extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
	/**
	 * Returns true only when isResourceStale reports the resource at the given path as changed
	 * against the recorded arguments; otherwise it returns false.
	 */
	public boolean _isStale() {
		// The cast requires the servlet context to implement StaleChecker; any other context type
		// fails here with a ClassCastException.
		StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
		long lastModifiedDate = 0;
		java.lang.Object variations;
		lastModifiedDate = 0;
		// These literal arguments must stay identical to those in _staticIsStale, or the instance
		// check and the static check could disagree about the same page.
		if (sc.isResourceStale("/ejb/weblogic/StatefulSessionCache.jsp", 1067900708497l, "6.1.6.0","America/Los_Angeles")) {
			return true;
		}

		return false;
	}

	/**
	 * Writes the page by walking the tag tree depth first: each tag's body runs between its
	 * doStartTag and doEndTag, and a tag is ended only after all of its children have been ended
	 * and released.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		getServletConfig().getServletContext();
		javax.servlet.jsp.tagext.Tag _jspx_parent = null;
		int _jspx_eval_ActionTag;
		int _jspx_eval_DeclareBeanTag;
		int _jspx_eval_PageTag;
		int _jspx_eval_DialogTag;
		int _jspx_eval_ThreeColumnFormTag;
		int _jspx_eval_ReflectingControlTag;
		int _jspx_eval_DialogTag_0;
		weblogic.management.console.tags.DeclareBeanTag _jspx_th_DeclareBeanTag_0 = null;
		weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
		weblogic.management.console.tags.ActionTag _jspx_th_ActionTag_0 = null;
		weblogic.management.console.tags.DialogTag _jspx_th_DialogTag_1 = null;
		weblogic.management.console.tags.ThreeColumnFormTag _jspx_th_ThreeColumnFormTag_0 = null;
		// one control tag instance is reused for every attribute row
		weblogic.management.console.tags.ReflectingControlTag _jspx_th_ReflectingControlTag_0 = null;
		weblogic.management.console.tags.DialogTag _jspx_th_DialogTag_0 = null;
		weblogic.management.console.tags.PageTag _jspx_th_PageTag_0 = null;
		weblogic.servlet.jsp.JspBase __jsp = this;
		// Gets the page context with "/common/error.jsp" as the error page, a session, an
		// 8192-byte buffer and autoflush. The catch block hands failures to this context, so that
		// error page is where they are expected to land.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp", true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Keeps the root writer so that, after an exception, the catch block knows how many pushed
		// bodies to pop.
		JspWriter __JspWriter=out;
 		// Creates the HTTP session if there is none yet.
 		request.getSession(true);
		try {
			out.print("\r\n\r\n\r\n");
			
			// The tag locals start null on each call, so the first use of each tag constructs a
			// new instance.
			if (_jspx_th_ActionTag_0 == null) _jspx_th_ActionTag_0 = (weblogic.management.console.tags.ActionTag) new weblogic.management.console.tags.ActionTag();
			((weblogic.management.console.tags.ActionTag)_jspx_th_ActionTag_0).setPageContext(pageContext);
			((weblogic.management.console.tags.ActionTag)_jspx_th_ActionTag_0).setParent(null);
			// Updated before doStartTag so that, if the tag throws, the catch block still releases
			// it.
			_jspx_parent = _jspx_th_ActionTag_0;
			
			((weblogic.management.console.tags.ActionTag)_jspx_th_ActionTag_0).setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			
			((weblogic.management.console.tags.ActionTag)_jspx_th_ActionTag_0).setId(weblogic.utils.StringUtils.valueOf("action"));
			_jspx_eval_ActionTag = ((weblogic.management.console.tags.ActionTag)_jspx_th_ActionTag_0).doStartTag();
			// ActionTag has no body buffering support, so a buffered result is rejected and
			// reaches the catch block as an exception.
			if (_jspx_eval_ActionTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				// The action is read straight after doStartTag because the tag publishes it under
				// its id "action". findAttribute returns null when no scope holds that name, and
				// the getMBean call below would then throw into the catch block.
				action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
			if (_jspx_eval_ActionTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				out.print("\r\n");

				if (_jspx_th_DeclareBeanTag_0 == null) _jspx_th_DeclareBeanTag_0 = (weblogic.management.console.tags.DeclareBeanTag) new weblogic.management.console.tags.DeclareBeanTag();
				((weblogic.management.console.tags.DeclareBeanTag)_jspx_th_DeclareBeanTag_0).setPageContext(pageContext);
				((weblogic.management.console.tags.DeclareBeanTag)_jspx_th_DeclareBeanTag_0).setParent(_jspx_th_ActionTag_0);
				_jspx_parent = _jspx_th_DeclareBeanTag_0;
				
				((weblogic.management.console.tags.DeclareBeanTag)_jspx_th_DeclareBeanTag_0).setBean(action.getMBean());
				((weblogic.management.console.tags.DeclareBeanTag)_jspx_th_DeclareBeanTag_0).setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.StatefulSessionCacheMBean"));
				_jspx_eval_DeclareBeanTag = ((weblogic.management.console.tags.DeclareBeanTag)_jspx_th_DeclareBeanTag_0).doStartTag();
				if (_jspx_eval_DeclareBeanTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				if (_jspx_eval_DeclareBeanTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				out.print("\r\n\r\n");

					if (_jspx_th_PageTag_0 == null) _jspx_th_PageTag_0 = (weblogic.management.console.tags.PageTag) new weblogic.management.console.tags.PageTag();
					((weblogic.management.console.tags.PageTag)_jspx_th_PageTag_0).setPageContext(pageContext);
					((weblogic.management.console.tags.PageTag)_jspx_th_PageTag_0).setParent(_jspx_th_DeclareBeanTag_0);
					_jspx_parent = _jspx_th_PageTag_0;
					_jspx_eval_PageTag = ((weblogic.management.console.tags.PageTag)_jspx_th_PageTag_0).doStartTag();
					if (_jspx_eval_PageTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if (_jspx_eval_PageTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					out.print("\r\n  ");

					if (_jspx_th_DialogTag_0 == null) _jspx_th_DialogTag_0 = (weblogic.management.console.tags.DialogTag) new weblogic.management.console.tags.DialogTag();
					((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_0).setPageContext(pageContext);
					((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_0).setParent(_jspx_th_PageTag_0);
					_jspx_parent = _jspx_th_DialogTag_0;
					_jspx_eval_DialogTag_0 = ((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_0).doStartTag();
					// A DialogTag may buffer its body, unlike the tags above. So any result other
					// than SKIP_BODY runs the body, and only EVAL_BODY_BUFFERED redirects output.
					if (_jspx_eval_DialogTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						if (_jspx_eval_DialogTag_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
							// pushBody swaps out for a BodyContent, so everything printed in the
							// body is captured for the tag. doInitBody then runs once before the
							// first pass.
							out = pageContext.pushBody();
							((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_0).setBodyContent((BodyContent) out);
							((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_0).doInitBody();
						}
						try {

						 // The dialog body is written at least once and is repeated for as long as
						 // doAfterBody returns EVAL_BODY_AGAIN.
						 do { 
					out.print("\r\n    ");

					if (_jspx_th_DialogTag_1 == null) _jspx_th_DialogTag_1 = (weblogic.management.console.tags.DialogTag) new weblogic.management.console.tags.DialogTag();
					((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_1).setPageContext(pageContext);
					((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_1).setParent(_jspx_th_DialogTag_0);
					_jspx_parent = _jspx_th_DialogTag_1;
					((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_1).setName(weblogic.utils.StringUtils.valueOf("config"));
					_jspx_eval_DialogTag = ((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_1).doStartTag();
					if (_jspx_eval_DialogTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						if (_jspx_eval_DialogTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
							out = pageContext.pushBody();
							((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_1).setBodyContent((BodyContent) out);
							((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_1).doInitBody();
						}
						try {

						 do { 
					out.print("\r\n      ");

					if (_jspx_th_ThreeColumnFormTag_0 == null) _jspx_th_ThreeColumnFormTag_0 = (weblogic.management.console.tags.ThreeColumnFormTag) new weblogic.management.console.tags.ThreeColumnFormTag();
					((weblogic.management.console.tags.ThreeColumnFormTag)_jspx_th_ThreeColumnFormTag_0).setPageContext(pageContext);
					((weblogic.management.console.tags.ThreeColumnFormTag)_jspx_th_ThreeColumnFormTag_0).setParent(_jspx_th_DialogTag_1);
					_jspx_parent = _jspx_th_ThreeColumnFormTag_0;
					_jspx_eval_ThreeColumnFormTag = ((weblogic.management.console.tags.ThreeColumnFormTag)_jspx_th_ThreeColumnFormTag_0).doStartTag();
					if (_jspx_eval_ThreeColumnFormTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if (_jspx_eval_ThreeColumnFormTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						out.print("    \r\n        ");


					if (_jspx_th_ReflectingControlTag_0 == null) _jspx_th_ReflectingControlTag_0 = (weblogic.management.console.tags.ReflectingControlTag) new weblogic.management.console.tags.ReflectingControlTag();
					((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).setPageContext(pageContext);
					((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).setParent(_jspx_th_ThreeColumnFormTag_0);
					_jspx_parent = _jspx_th_ReflectingControlTag_0;
					
					((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).setAttribute(weblogic.utils.StringUtils.valueOf("MaxBeansInCache"));
					_jspx_eval_ReflectingControlTag = ((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).doStartTag();
					// Runs between start and end for this body-less tag, receiving the start
					// result so that any returned body evaluation is handled without page content.
					weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_ReflectingControlTag_0,_jspx_eval_ReflectingControlTag,true);
					// A SKIP_PAGE result stops the whole page. The control tag and each of its
					// ancestors up to the ActionTag are released, and the method returns without
					// writing the remaining markup.
					if (((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_jspx_parent = null;
						_releaseTags(_jspx_th_ReflectingControlTag_0);
						return;
					}
					// Moves back to the form tag, so that a failure in a later row releases the
					// chain starting from the form instead of from a released control.
					_jspx_parent = _jspx_th_ReflectingControlTag_0.getParent();
					((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).release();
					out.print("\r\n        ");


					if (_jspx_th_ReflectingControlTag_0 == null) _jspx_th_ReflectingControlTag_0 = (weblogic.management.console.tags.ReflectingControlTag) new weblogic.management.console.tags.ReflectingControlTag();
					((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).setPageContext(pageContext);
					((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).setParent(_jspx_th_ThreeColumnFormTag_0);
					_jspx_parent = _jspx_th_ReflectingControlTag_0;
					
					((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).setAttribute(weblogic.utils.StringUtils.valueOf("IdleTimeoutSeconds"));
					_jspx_eval_ReflectingControlTag = ((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).doStartTag();
					weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_ReflectingControlTag_0,_jspx_eval_ReflectingControlTag,true);
					if (((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_jspx_parent = null;
						_releaseTags(_jspx_th_ReflectingControlTag_0);
						return;
					}
					_jspx_parent = _jspx_th_ReflectingControlTag_0.getParent();
					((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).release();
					out.print("\r\n        ");


					if (_jspx_th_ReflectingControlTag_0 == null) _jspx_th_ReflectingControlTag_0 = (weblogic.management.console.tags.ReflectingControlTag) new weblogic.management.console.tags.ReflectingControlTag();
					((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).setPageContext(pageContext);
					((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).setParent(_jspx_th_ThreeColumnFormTag_0);
					_jspx_parent = _jspx_th_ReflectingControlTag_0;
					
					((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).setAttribute(weblogic.utils.StringUtils.valueOf("CacheType"));
					_jspx_eval_ReflectingControlTag = ((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).doStartTag();
					weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_ReflectingControlTag_0,_jspx_eval_ReflectingControlTag,true);
					if (((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_jspx_parent = null;
						_releaseTags(_jspx_th_ReflectingControlTag_0);
						return;
					}
					_jspx_parent = _jspx_th_ReflectingControlTag_0.getParent();
					((weblogic.management.console.tags.ReflectingControlTag)_jspx_th_ReflectingControlTag_0).release();
					out.print("\r\n      ");

					}
					// The form is ended only after its three rows, and the same SKIP_PAGE rule
					// applies to it.
					if (_jspx_th_ThreeColumnFormTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_jspx_parent = null;
						_releaseTags(_jspx_th_ThreeColumnFormTag_0);
						return;
					}
					_jspx_parent = _jspx_th_ThreeColumnFormTag_0.getParent();
					((weblogic.management.console.tags.ThreeColumnFormTag)_jspx_th_ThreeColumnFormTag_0).release();
					out.print("\r\n    ");

				} while (((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_1).doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
						} finally {
							// Pops the body only if one was pushed, so out returns to the
							// enclosing writer even when the body throws.
							if (_jspx_eval_DialogTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
						}
					}
					// The inner dialog is ended after its buffered body, if any, has been popped,
					// so that its end-tag logic sees the restored writer.
					if (_jspx_th_DialogTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_jspx_parent = null;
						_releaseTags(_jspx_th_DialogTag_1);
						return;
					}
					_jspx_parent = _jspx_th_DialogTag_1.getParent();
					((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_1).release();
					out.print("\r\n\r\n  ");

				} while (((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_0).doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
						} finally {
							// Restores the writer pushed for the outer dialog, under the same
							// condition as for the inner one.
							if (_jspx_eval_DialogTag_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
						}
					}
					if (_jspx_th_DialogTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_jspx_parent = null;
						_releaseTags(_jspx_th_DialogTag_0);
						return;
					}
					_jspx_parent = _jspx_th_DialogTag_0.getParent();
					((weblogic.management.console.tags.DialogTag)_jspx_th_DialogTag_0).release();
					out.print("\r\n  ");

					}
					// PageTag does not buffer its body, so no body needs popping here before it is
					// ended.
					if (_jspx_th_PageTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_jspx_parent = null;
						_releaseTags(_jspx_th_PageTag_0);
						return;
					}
					_jspx_parent = _jspx_th_PageTag_0.getParent();
					((weblogic.management.console.tags.PageTag)_jspx_th_PageTag_0).release();
					out.print("\r\n\r\n");

				}
				if (_jspx_th_DeclareBeanTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
					_jspx_parent = null;
					_releaseTags(_jspx_th_DeclareBeanTag_0);
					return;
				}
				_jspx_parent = _jspx_th_DeclareBeanTag_0.getParent();
				((weblogic.management.console.tags.DeclareBeanTag)_jspx_th_DeclareBeanTag_0).release();
				out.print("\r\n");

			}
			// The ActionTag is the root of the tree. Its end is the last tag step, and a SKIP_PAGE
			// result here releases only this tag.
			if (_jspx_th_ActionTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_parent = null;
				_releaseTags(_jspx_th_ActionTag_0);
				return;
			}
			_jspx_parent = _jspx_th_ActionTag_0.getParent();
			((weblogic.management.console.tags.ActionTag)_jspx_th_ActionTag_0).release();
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
			out.print("\r\n\r\n\r\n\r\n");

		} catch (Throwable __i) {
			// Pops every body still pushed by an unfinished dialog until out is the root writer
			// again. This keeps error output from going into a discarded buffer.
			while (out != null && out != __JspWriter) {
				out = pageContext.popBody();
			}
			// Releases the innermost open tag and every ancestor; a null parent, when no tag was
			// open, releases nothing.
			_releaseTags(_jspx_parent);
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException( __i);
		}
	}

	/**
	 * Walks up the parent chain from the given tag, releasing each tag in turn; a null argument
	 * does nothing. The parent is read before release in case release resets it. An exception from
	 * one tag is ignored, so the remaining ancestors are still released.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
		while (tag != null) {
			javax.servlet.jsp.tagext.Tag parent = tag.getParent();
			try {
				tag.release();
			} catch (Exception e) { /* ignore */ }
			tag = parent;
		}
	}

 	/**
 	 * Performs the same check as _isStale, with the same path and arguments, but takes the checker
 	 * from the caller, so no instance or servlet config is needed.
 	 */
 	public static boolean _staticIsStale(StaleChecker sc) {
		long lastModifiedDate = 0;
		java.lang.Object variations;
		lastModifiedDate = 0;
		if (sc.isResourceStale("/ejb/weblogic/StatefulSessionCache.jsp", 1067900708497l, "6.1.6.0","America/Los_Angeles")) {
			return true;
		}

		return false;
	}
}
