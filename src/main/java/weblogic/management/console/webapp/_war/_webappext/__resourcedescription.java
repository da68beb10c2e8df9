/*
 * Renders a configuration page for a resource-description MBean by running a fixed tree of console
 * tags against one page context. An action tag publishes an MBeanDialogAction under the name
 * "action", and its MBean is then bound by a declare-bean tag. Inside a page tag, a header-links
 * block holds a create link for the resource-ref type, and two nested dialogs wrap a three-column
 * form with controls for JndiName and ResourceReference. Each tag follows the start, optional
 * body, end protocol. __currentTag always points at the innermost open tag, so a failure or a
 * SKIP_PAGE result can release that tag and every ancestor. The two stale checks compare the same
 * source resource against a fixed last-modified stamp.
 */
package weblogic.management.console.webapp._war._webappext;

/**
 * Serves one page request per _jspService call; tag handlers are created fresh on each call, so no
 * tag state is shared between requests.
 */
public final class __resourcedescription extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	//-------------- Methods implementing weblogic.servlet.jsp.StaleIndicator --------------
	public boolean _isStale() {
		// The servlet context is cast to StaleChecker, so a container whose context does not
		// implement that interface makes this method throw ClassCastException.
		weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		java.security.CodeSource codeSource = null;
		long dependenciesLastModified = 0L;
		
		// Staleness rests entirely on this one resource check; no other dependency is consulted.
		if (checker.isResourceStale("/war/webappext/ResourceDescription.jsp",1067900767591l,"6.1.6.0","America/Los_Angeles")) return true;
		return false;
	}

	//-------------- Service method --------------
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException {

		final javax.servlet.ServletConfig config = getServletConfig();
		final javax.servlet.ServletContext application = config.getServletContext();
		javax.servlet.jsp.tagext.Tag __currentTag=null;

		java.lang.Object page = this;

		// The arguments set "/common/error.jsp" as the error page, require a session, use an
		// 8192-byte buffer and turn on autoflush.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);	

		// The original writer is kept so the catch block can pop any body buffers pushed by the
		// dialogs until output is back on the response writer.
		final javax.servlet.jsp.JspWriter __originalJspOut=pageContext.getOut();
		javax.servlet.jsp.JspWriter out = __originalJspOut;

		// Passing true creates a session when the request has none.
		final javax.servlet.http.HttpSession session = request.getSession(true);

		try {

out.print("\r\n\r\n\r\n");

		/***************  TAG ACTION START weblogic.management.console.actions.mbean.MBeanDialogAction ***************/

		int __action1_start;
		weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
		weblogic.management.console.tags.ActionTag __action1 = null;

			// __action1 was just set to null, so a new handler is always built here; the same
			// pattern repeats for every tag below.
			if (__action1 == null) __action1 = new weblogic.management.console.tags.ActionTag();
			__action1.setPageContext(pageContext);
			__action1.setParent(null);
			__currentTag = __action1;
			__action1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			__action1.setId(weblogic.utils.StringUtils.valueOf("action"));
			__action1_start = __action1.doStartTag();
			// A handler that is not a BodyTag has no buffer to receive, so this result is rejected
			// with a JspTagException rather than silently ignored.
			if (__action1_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// findAttribute searches the page, request, session and application scopes in that
			// order. If the action tag stored nothing under "action", action is null, the getMBean
			// call below throws, and the catch block routes the failure to the error page.
			action =(weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

			if (__action1_start != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

out.print("\r\n");

		int __declarebean2_start;
		weblogic.management.console.tags.DeclareBeanTag __declarebean2 = null;

			if (__declarebean2 == null) __declarebean2 = new weblogic.management.console.tags.DeclareBeanTag();
			__declarebean2.setPageContext(pageContext);
			// The parent links set here form the chain that _releaseTags walks on abort:
			// declare-bean sits under the action tag, the page tag under declare-bean, and so on.
			__declarebean2.setParent(__action1);
			__currentTag = __declarebean2;
			// Binds the MBean held by the action object as the bean this subtree works on,
			// expected to be of the resource-description type.
			__declarebean2.setBean(action.getMBean());
			__declarebean2.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webappext.ResourceDescriptionMBean"));
			__declarebean2_start = __declarebean2.doStartTag();
			if (__declarebean2_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			if (__declarebean2_start != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

out.print("\r\n\r\n");

		int __pagetag3_start;
		weblogic.management.console.tags.PageTag __pagetag3 = null;

			if (__pagetag3 == null) __pagetag3 = new weblogic.management.console.tags.PageTag();
			__pagetag3.setPageContext(pageContext);
			__pagetag3.setParent(__declarebean2);
			__currentTag = __pagetag3;
			__pagetag3_start = __pagetag3.doStartTag();
			if (__pagetag3_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			if (__pagetag3_start != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

out.print("\r\n  ");

		int __headerlinks4_start;
		int __createlink5_start;
		weblogic.management.console.tags.HeaderLinksTag __headerlinks4 = null;
		weblogic.management.console.tags.CreateSingletonLinkTag __createlink5 = null;

			if (__headerlinks4 == null) __headerlinks4 = new weblogic.management.console.tags.HeaderLinksTag();
			__headerlinks4.setPageContext(pageContext);
			__headerlinks4.setParent(__pagetag3);
			__currentTag = __headerlinks4;
			__headerlinks4_start = __headerlinks4.doStartTag();
			if (__headerlinks4_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			if (__headerlinks4_start != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

out.print("\r\n    ");

			if (__createlink5 == null) __createlink5 = new weblogic.management.console.tags.CreateSingletonLinkTag();
			__createlink5.setPageContext(pageContext);
			__createlink5.setParent(__headerlinks4);
			__currentTag = __createlink5;
			__createlink5.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webapp.ResourceRefMBean"));
			__createlink5_start = __createlink5.doStartTag();
			if (__createlink5_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			// SKIP_PAGE stops the whole page. The tag and all its ancestors are released, and the
			// method returns before any later markup is written.
			if (__createlink5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__createlink5);
				return;
			} else {
				// __currentTag moves back to the parent before release, so an exception after this
				// point releases only tags that are still open.
				__currentTag = __createlink5.getParent();
				__createlink5.release();
			}

out.print("\r\n  ");

			}

			if (__headerlinks4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__headerlinks4);
				return;
			} else {
				__currentTag = __headerlinks4.getParent();
				__headerlinks4.release();
			}

out.print("\r\n  ");

		int __dialog6_start;
		weblogic.management.console.tags.DialogTag __dialog6 = null;

			if (__dialog6 == null) __dialog6 = new weblogic.management.console.tags.DialogTag();
			__dialog6.setPageContext(pageContext);
			// The outer dialog hangs off the page tag, not the header links, because the header
			// links tag has already ended and been released.
			__dialog6.setParent(__pagetag3);
			__currentTag = __dialog6;
			__dialog6_start = __dialog6.doStartTag();

				if (__dialog6_start != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					// When the dialog asks for buffering, out is redirected into a BodyContent.
					// Body output then goes to the tag's buffer instead of the response until the
					// matching popBody in the finally block.
					if (__dialog6_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.pushBody();
						__dialog6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
						__dialog6.doInitBody();
					}
					try {
						// The body repeats while doAfterBody returns EVAL_BODY_AGAIN. On each pass
						// the inner dialog, form and controls are rebuilt and run again.
						do {

out.print("\r\n    ");

		int __dialog7_start;
		weblogic.management.console.tags.DialogTag __dialog7 = null;

			if (__dialog7 == null) __dialog7 = new weblogic.management.console.tags.DialogTag();
			__dialog7.setPageContext(pageContext);
			__dialog7.setParent(__dialog6);
			__currentTag = __dialog7;
			// The inner dialog is named "config"; its body holds the actual form.
			__dialog7.setName(weblogic.utils.StringUtils.valueOf("config"));
			__dialog7_start = __dialog7.doStartTag();

				if (__dialog7_start != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					// Buffering for this inner dialog is decided separately from the outer one, so
					// the two pushBody calls can stack and must unwind in reverse order.
					if (__dialog7_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.pushBody();
						__dialog7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
						__dialog7.doInitBody();
					}
					try {
						do {

out.print("\r\n      ");

		int __threecolumnform8_start;
		weblogic.management.console.tags.ThreeColumnFormTag __threecolumnform8 = null;

			if (__threecolumnform8 == null) __threecolumnform8 = new weblogic.management.console.tags.ThreeColumnFormTag();
			__threecolumnform8.setPageContext(pageContext);
			__threecolumnform8.setParent(__dialog7);
			__currentTag = __threecolumnform8;
			__threecolumnform8_start = __threecolumnform8.doStartTag();
			if (__threecolumnform8_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			if (__threecolumnform8_start != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

out.print("\r\n        ");

		int __rcontrol9_start;
		weblogic.management.console.tags.ReflectingControlTag __rcontrol9 = null;

			if (__rcontrol9 == null) __rcontrol9 = new weblogic.management.console.tags.ReflectingControlTag();
			__rcontrol9.setPageContext(pageContext);
			__rcontrol9.setParent(__threecolumnform8);
			__currentTag = __rcontrol9;
			// The first control is tied to the MBean attribute "JndiName".
			__rcontrol9.setAttribute(weblogic.utils.StringUtils.valueOf("JndiName"));
			__rcontrol9_start = __rcontrol9.doStartTag();
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __rcontrol9, __rcontrol9_start, true);

			if (__rcontrol9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__rcontrol9);
				return;
			} else {
				__currentTag = __rcontrol9.getParent();
				__rcontrol9.release();
			}

out.print("\r\n        ");

			// the same tag instance is reused for the second control
			if (__rcontrol9 == null) __rcontrol9 = new weblogic.management.console.tags.ReflectingControlTag();
			__rcontrol9.setPageContext(pageContext);
			__rcontrol9.setParent(__threecolumnform8);
			__currentTag = __rcontrol9;
			// The released handler is reconfigured in place for the "ResourceReference" attribute.
			// Its parent and page context are set again because release may have cleared them.
			__rcontrol9.setAttribute(weblogic.utils.StringUtils.valueOf("ResourceReference"));
			__rcontrol9_start = __rcontrol9.doStartTag();
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __rcontrol9, __rcontrol9_start, true);

			if (__rcontrol9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__rcontrol9);
				return;
			} else {
				__currentTag = __rcontrol9.getParent();
				__rcontrol9.release();
			}

out.print("\r\n      ");

			}

			if (__threecolumnform8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__threecolumnform8);
				return;
			} else {
				__currentTag = __threecolumnform8.getParent();
				__threecolumnform8.release();
			}

out.print("\r\n    ");

						} while (__dialog7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
					} finally {
						// The body is popped only when it was pushed, which keeps the writer stack
						// balanced even when the body loop throws.
						if (__dialog7_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
							out = pageContext.popBody();
						}
					}
				}

			if (__dialog7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__dialog7);
				return;
			} else {
				__currentTag = __dialog7.getParent();
				__dialog7.release();
			}

out.print("\r\n  ");

						} while (__dialog6.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
					} finally {
						// The outer dialog's buffer is popped after the inner one's, restoring out
						// to the writer that was active before this dialog started.
						if (__dialog6_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
							out = pageContext.popBody();
						}
					}
				}

			if (__dialog6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__dialog6);
				return;
			} else {
				__currentTag = __dialog6.getParent();
				__dialog6.release();
			}

out.print("\r\n  ");

			}

			if (__pagetag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__pagetag3);
				return;
			} else {
				__currentTag = __pagetag3.getParent();
				__pagetag3.release();
			}

out.print("\r\n\r\n");

			}

			if (__declarebean2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__declarebean2);
				return;
			} else {
				__currentTag = __declarebean2.getParent();
				__declarebean2.release();
			}

out.print("\r\n");

			}

			// The action tag's end is the last tag step; returning SKIP_PAGE here skips only the
			// trailing line break.
			if (__action1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__action1);
				return;
			} else {
				__currentTag = __action1.getParent();
				__action1.release();
			}
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

out.print("\r\n");

		} catch (java.lang.Throwable __ex) {
			// Writers are popped until out is the original again, so the error page is written to
			// the real response rather than into a leftover tag buffer.
			while (out != null && out != __originalJspOut) { 
	 			out = pageContext.popBody();
			}
			// Releases the innermost open tag and then each of its parents, whatever depth the
			// failure happened at.
			_releaseTags(__currentTag);
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__ex);
		}

	} //-------------- service --------

	/**
	 * Walks from the given tag up the parent chain, releasing each one; a null argument does
	 * nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag __t) {
		while (__t != null) {
			javax.servlet.jsp.tagext.Tag __parent = __t;
			// The parent is read before release is called, since release may reset the tag and
			// would otherwise break the walk.
			__t = __t.getParent();
			// A failing release is swallowed so the tags above it in the chain are still released.
			try { __parent.release(); } catch (java.lang.Exception __ex) { }
		}
	}

	/**
	 * Does the same check as _isStale, but takes the checker as an argument, so it can be called
	 * without an instance or a servlet config.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
		java.security.CodeSource codeSource = null;
		long dependenciesLastModified = 0L;
		
		if (checker.isResourceStale("/war/webappext/ResourceDescription.jsp",1067900767591l,"6.1.6.0","America/Los_Angeles")) return true;
		return false;
	}
}
