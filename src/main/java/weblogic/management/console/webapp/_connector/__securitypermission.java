/*
 * Renders the dialog page for one connector security permission bean by driving a fixed tree of
 * console tag handlers. An ActionTag is started first, and the MBeanDialogAction it leaves under
 * "action" supplies the bean that DeclareBeanTag declares as a SecurityPermissionMBean. Inside a
 * PageTag, an outer DialogTag and an inner one named "config" wrap a ThreeColumnFormTag with two
 * reflecting controls, for Description and for SecurityPermissionSpec. Each handler is driven
 * through setPageContext, setParent, its setters, doStartTag, doEndTag and release, in that order.
 * The local _tag always points at the innermost open handler so that a failure can release the
 * open chain. _isStale and _staticIsStale tell the container whether the page source has changed.
 */
package weblogic.management.console.webapp._connector;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __securitypermission extends JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Casts this servlet's context to a StaleChecker and returns its verdict on whether the page
	 * resource no longer matches the stored modification stamp. The check is the same one
	 * _staticIsStale makes with a checker supplied by the caller.
	 */
	public boolean _isStale() {
		Object _page_wl_servlet_context = null;
		Object _page_resource = null;
		long _page_lastModified = 0l;
		StaleChecker _loader = (StaleChecker)getServletConfig().getServletContext();
		_page_resource = "/connector/SecurityPermission.jsp";
		_page_lastModified = 1067900701857l;
		if (_loader.isResourceStale((String)_page_resource,_page_lastModified,"6.1.6.0","America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Writes the page by starting and ending the nested handlers in document order; a handler's
	 * body is written only when its doStartTag does not return SKIP_BODY.
	 */
	public void _jspService(
		HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
		getServletConfig().getServletContext();
		Tag _tag=null;
		int __eval_body=0;
		int __counter=0;
		int __cache_count=0;
		int __cache_size=0;
		int __field_start=0;
		int __pos_start=0;
		int __expr_len=0;
		int __pending_body=0;
		DeclareBeanTag __tag0 = null;
		ActionTag __tag1 = null;
		DialogTag __tag3 = null;
		ThreeColumnFormTag __tag4 = null;
		DialogTag __tag5 = null;
		ReflectingControlTag __tag6 = null;
		PageTag __tag7 = null;
		__securitypermission _jspx_page = this;
		// Errors are forwarded to "/common/error.jsp", a session is required, and output uses an
		// 8192-byte buffer with autoflush on.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp",true,8192,true);
		JspWriter out = pageContext.getOut();
		// Remembers the base writer so that the catch block can pop any pushed body writers until
		// out is back to it.
		JspWriter out_cache = out;
		request.getSession(true);
		try {
			out.print("\r\n");
			out.print("\r\n");
			out.print("\r\n");
			out.print("\r\n");
			MBeanDialogAction $action2 = null;
			if (__tag1==null) {
				__tag1 = new ActionTag();
			}
			__tag1.setPageContext(pageContext);
			__tag1.setParent(null);
			_tag = __tag1;
			__tag1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			__tag1.setId(StringUtils.valueOf("action"));
			__eval_body = __tag1.doStartTag();
			// ActionTag is not a BodyTag, so a buffered result is rejected; the JspTagException
			// reaches the catch block and the page error handling.
			if (__eval_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// Read after doStartTag so that the object stored under the id "action" is visible;
			// findAttribute searches every scope.
			$action2 = (MBeanDialogAction)pageContext.findAttribute("action");
			if (__eval_body != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				out.print("\r\n");
				if (__tag0==null) {
					__tag0 = new DeclareBeanTag();
				}
				__tag0.setPageContext(pageContext);
				__tag0.setParent(__tag1);
				_tag = __tag0;
				// If no "action" attribute was found, $action2 is null and this call throws a
				// NullPointerException, which is handled by the catch block.
				__tag0.setBean($action2.getMBean());
				__tag0.setClass(StringUtils.valueOf("weblogic.management.descriptors.connector.SecurityPermissionMBean"));
				__eval_body = __tag0.doStartTag();
				if (__eval_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				if (__eval_body != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					out.print("\r\n\r\n");
					if (__tag7==null) {
						__tag7 = new PageTag();
					}
					__tag7.setPageContext(pageContext);
					__tag7.setParent(__tag0);
					_tag = __tag7;
					__eval_body = __tag7.doStartTag();
					if (__eval_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if (__eval_body != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						out.print("\r\n  ");
						if (__tag3==null) {
							__tag3 = new DialogTag();
						}
						__tag3.setPageContext(pageContext);
						__tag3.setParent(__tag7);
						_tag = __tag3;
						// DialogTag may ask for a buffered body, so its result is kept apart from
						// __eval_body so that the finally block can tell whether a body writer was
						// pushed.
						int __eval_body3 = __tag3.doStartTag();
						if (__eval_body3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
							if (__eval_body3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
								// Redirects all body output into a BodyContent owned by the dialog
								// until the matching popBody in the finally block.
								out = pageContext.pushBody();
								__tag3.setBodyContent((BodyContent)out);
								__tag3.doInitBody();
							}
							try {
								// Writes the body once and repeats it for as long as doAfterBody
								// returns EVAL_BODY_AGAIN.
								do {
									out.print("\r\n    ");
									if (__tag5==null) {
										__tag5 = new DialogTag();
									}
									__tag5.setPageContext(pageContext);
									__tag5.setParent(__tag3);
									_tag = __tag5;
									__tag5.setName(StringUtils.valueOf("config"));
									int __eval_body5 = __tag5.doStartTag();
									if (__eval_body5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
										if (__eval_body5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.pushBody();
											__tag5.setBodyContent((BodyContent)out);
											__tag5.doInitBody();
										}
										try {
											do {
												out.print("\r\n      ");
												if (__tag4==null) {
													__tag4 = new ThreeColumnFormTag();
												}
												__tag4.setPageContext(pageContext);
												__tag4.setParent(__tag5);
												_tag = __tag4;
												__eval_body = __tag4.doStartTag();
												if (__eval_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												if (__eval_body != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
													out.print("\r\n        ");
													if (__tag6==null) {
														__tag6 = new ReflectingControlTag();
													}
													__tag6.setPageContext(pageContext);
													__tag6.setParent(__tag4);
													_tag = __tag6;
													__tag6.setAttribute(StringUtils.valueOf("Description"));
													// The control's start result goes to
													// StandardTagLib.fakeEmptyBodyTag together with the
													// handler, because this control has no body text in
													// the page.
													StandardTagLib.fakeEmptyBodyTag(pageContext, __tag6, __tag6.doStartTag(), true);
													// SKIP_PAGE ends the whole page: the open chain is
													// released from this handler up to the root, and
													// nothing after it is written.
													if (__tag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														_tag = null;
														_releaseTags(__tag6);
														return;
													}
													// Steps _tag back to the form so that a later
													// failure releases the right chain.
													_tag = _tag.getParent();
													// After release, the same handler instance is set up
													// again for the second control; the null check below
													// finds it already created.
													__tag6.release();
													out.print("\r\n        ");
													if (__tag6==null) {
														__tag6 = new ReflectingControlTag();
													}
													__tag6.setPageContext(pageContext);
													__tag6.setParent(__tag4);
													_tag = __tag6;
													__tag6.setAttribute(StringUtils.valueOf("SecurityPermissionSpec"));
													StandardTagLib.fakeEmptyBodyTag(pageContext, __tag6, __tag6.doStartTag(), true);
													if (__tag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														_tag = null;
														_releaseTags(__tag6);
														return;
													}
													_tag = _tag.getParent();
													__tag6.release();
													out.print("\r\n      ");
												}
												if (__tag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
													_tag = null;
													_releaseTags(__tag4);
													return;
												}
												_tag = _tag.getParent();
												__tag4.release();
												out.print("\r\n    ");
											}while((__tag5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN));
										}finally {
											// Pops only when this dialog pushed a writer, so out
											// is back to the enclosing writer even if the body
											// threw.
											if (__eval_body5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
										}
									}
									if (__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
										_tag = null;
										_releaseTags(__tag5);
										return;
									}
									_tag = _tag.getParent();
									__tag5.release();
									out.print("\r\n  ");
								}while((__tag3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN));
							}finally {
								if (__eval_body3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
							}
						}
						if (__tag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
							_tag = null;
							_releaseTags(__tag3);
							return;
						}
						_tag = _tag.getParent();
						__tag3.release();
						out.print("\r\n  ");
					}
					if (__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_tag = null;
						_releaseTags(__tag7);
						return;
					}
					_tag = _tag.getParent();
					__tag7.release();
					out.print("\r\n\r\n");
				}
				if (__tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
					_tag = null;
					_releaseTags(__tag0);
					return;
				}
				_tag = _tag.getParent();
				__tag0.release();
				out.print("\r\n");
			}
			if (__tag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_tag = null;
				_releaseTags(__tag1);
				return;
			}
			_tag = _tag.getParent();
			__tag1.release();
			// Reads "action" again once the action tag has ended, since its end step may have
			// changed that attribute.
			$action2 = (MBeanDialogAction)pageContext.findAttribute("action");
			out.print("\r\n");
		}catch(java.lang.Throwable t) {
			while (out != null && out != out_cache) out = pageContext.popBody();
			// Body writers are popped first so that out is the page writer again, then every
			// handler from the innermost open one to the root is released before the page
			// exception is handled.
			_releaseTags(_tag);
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
		}
	}
	
	/**
	 * Walks parent links up to the root and releases each handler. The parent is read before
	 * release because release resets handler state. An exception from one release is swallowed so
	 * that the remaining handlers are still released.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
		Tag parent;
		while (tag != null) {
			parent = tag.getParent();
			try { tag.release(); }
			catch (java.lang.Exception ex) { }
			tag = parent;
		}
	}
	/**
	 * Makes the same staleness check as _isStale but needs no instance, so a caller can test the
	 * page with its own StaleChecker.
	 */
	public static boolean _staticIsStale(StaleChecker _loader) {
		Object _page_wl_servlet_context = null;
		Object _page_resource = null;
		long _page_lastModified = 0l;
		 _page_resource = "/connector/SecurityPermission.jsp";
		_page_lastModified = 1067900701857l;
		if (_loader.isResourceStale((String)_page_resource,_page_lastModified,"6.1.6.0","America/Los_Angeles")) {
			return true;
		}
		return false;
	}
}
