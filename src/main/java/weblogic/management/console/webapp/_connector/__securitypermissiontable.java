/*
 * Renders the list page of connector security permission beans as a table. An ActionTag runs a
 * ListMBeansAction stored under "action", and DeclareBeanSetTag declares its beans as
 * SecurityPermissionMBean objects. Inside a PageTag, a HeaderLinksTag holding a CreateLinkTag
 * comes first, then a TableTag with two columns, Description and SecurityPermissionSpec. Every
 * handler is started, ended and released in document order, none may buffer a body, and _tag
 * tracks the innermost open handler so that a failure releases the open chain. _isStale and
 * _staticIsStale tell the container whether the page source has changed.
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.ColumnTag;
import weblogic.management.console.tags.CreateLinkTag;
import weblogic.management.console.tags.DeclareBeanSetTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.TableTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.utils.StringUtils;

public final class __securitypermissiontable extends JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Casts this servlet's context to a StaleChecker and returns true when the page resource no
	 * longer matches the stored modification stamp.
	 */
	public boolean _isStale() {
		Object _page_wl_servlet_context = null;
		Object _page_resource = null;
		long _page_lastModified = 0l;
		StaleChecker _loader = (StaleChecker)getServletConfig().getServletContext();
		_page_resource = "/connector/SecurityPermissionTable.jsp";
		_page_lastModified = 1067900701872l;
		if (_loader.isResourceStale((String)_page_resource,_page_lastModified,"6.1.6.0","America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Body text is written only for handlers whose doStartTag does not return SKIP_BODY, and each
	 * handler is ended and released before its next sibling starts.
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
		ActionTag __tag0 = null;
		DeclareBeanSetTag __tag1 = null;
		PageTag __tag3 = null;
		HeaderLinksTag __tag4 = null;
		CreateLinkTag __tag5 = null;
		TableTag __tag6 = null;
		ColumnTag __tag7 = null;
		__securitypermissiontable _jspx_page = this;
		// Errors are forwarded to "/common/error.jsp", a session is required, and output uses an
		// 8192-byte buffer with autoflush on.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp",true,8192,true);
		JspWriter out = pageContext.getOut();
		// Kept so that the catch block can pop body writers back to the base writer; this page
		// pushes none itself.
		JspWriter out_cache = out;
		request.getSession(true);
		try {
			out.print("\r\n\r\n\r\n");
			ListMBeansAction $action1 = null;
			if (__tag0==null) {
				__tag0 = new ActionTag();
			}
			__tag0.setPageContext(pageContext);
			__tag0.setParent(null);
			_tag = __tag0;
			__tag0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
			__tag0.setId(StringUtils.valueOf("action"));
			__eval_body = __tag0.doStartTag();
			// A buffered body is rejected because ActionTag is not a BodyTag; the exception
			// reaches the catch block below.
			if (__eval_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// Read after doStartTag so that whatever the tag stored under the id "action" is
			// found; findAttribute searches every scope.
			$action1 = (ListMBeansAction)pageContext.findAttribute("action");
			if (__eval_body != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				out.print("\r\n");
				if (__tag1==null) {
					__tag1 = new DeclareBeanSetTag();
				}
				__tag1.setPageContext(pageContext);
				__tag1.setParent(__tag0);
				_tag = __tag1;
				// If no "action" attribute was found, $action1 is null and this call throws a
				// NullPointerException, which is handled by the catch block.
				__tag1.setBeans($action1.getBeans());
				__tag1.setClass(StringUtils.valueOf("weblogic.management.descriptors.connector.SecurityPermissionMBean"));
				__eval_body = __tag1.doStartTag();
				if (__eval_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				if (__eval_body != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					out.print("\r\n\r\n");
					if (__tag3==null) {
						__tag3 = new PageTag();
					}
					__tag3.setPageContext(pageContext);
					__tag3.setParent(__tag1);
					_tag = __tag3;
					__eval_body = __tag3.doStartTag();
					if (__eval_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if (__eval_body != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						// The header links come directly after the page start, with no text
						// written between them.
						if (__tag4==null) {
							__tag4 = new HeaderLinksTag();
						}
						__tag4.setPageContext(pageContext);
						__tag4.setParent(__tag3);
						_tag = __tag4;
						__eval_body = __tag4.doStartTag();
						if (__eval_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						if (__eval_body != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
							if (__tag5==null) {
								__tag5 = new CreateLinkTag();
							}
							__tag5.setPageContext(pageContext);
							__tag5.setParent(__tag4);
							_tag = __tag5;
							// Only a buffered start result is checked; the link has no body, so
							// doEndTag follows whatever the start returned.
							__eval_body = __tag5.doStartTag();
							if (__eval_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							if (__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								_tag = null;
								_releaseTags(__tag5);
								return;
							}
							// Steps _tag back to the header links before the link handler is
							// released.
							_tag = _tag.getParent();
							__tag5.release();
						}
						if (__tag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
							_tag = null;
							_releaseTags(__tag4);
							return;
						}
						_tag = _tag.getParent();
						__tag4.release();
						out.print("\r\n  ");
						if (__tag6==null) {
							__tag6 = new TableTag();
						}
						__tag6.setPageContext(pageContext);
						// The table's parent is the page, not the header links, because _tag was
						// already stepped back to the page when the header links ended.
						__tag6.setParent(__tag3);
						_tag = __tag6;
						__eval_body = __tag6.doStartTag();
						if (__eval_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						if (__eval_body != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
							out.print("\r\n    ");
							if (__tag7==null) {
								__tag7 = new ColumnTag();
							}
							__tag7.setPageContext(pageContext);
							__tag7.setParent(__tag6);
							_tag = __tag7;
							__tag7.setAttribute(StringUtils.valueOf("Description"));
							__eval_body = __tag7.doStartTag();
							if (__eval_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							// SKIP_PAGE from a column stops the page after releasing the chain
							// from that column up to the root.
							if (__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								_tag = null;
								_releaseTags(__tag7);
								return;
							}
							_tag = _tag.getParent();
							// The released column handler is reused for the second column; it
							// stays non-null, so it is set up again instead of recreated.
							__tag7.release();
							out.print("\r\n    ");
							if (__tag7==null) {
								__tag7 = new ColumnTag();
							}
							__tag7.setPageContext(pageContext);
							__tag7.setParent(__tag6);
							_tag = __tag7;
							__tag7.setAttribute(StringUtils.valueOf("SecurityPermissionSpec"));
							__eval_body = __tag7.doStartTag();
							if (__eval_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							if (__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								_tag = null;
								_releaseTags(__tag7);
								return;
							}
							_tag = _tag.getParent();
							__tag7.release();
							out.print("\r\n  ");
						}
						// The table ends only after both columns have been released, and _tag then
						// steps back to the page.
						if (__tag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
							_tag = null;
							_releaseTags(__tag6);
							return;
						}
						_tag = _tag.getParent();
						__tag6.release();
						out.print("\r\n  ");
					}
					if (__tag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_tag = null;
						_releaseTags(__tag3);
						return;
					}
					_tag = _tag.getParent();
					__tag3.release();
					out.print("\r\n\r\n");
				}
				if (__tag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
					_tag = null;
					_releaseTags(__tag1);
					return;
				}
				_tag = _tag.getParent();
				__tag1.release();
				out.print("\r\n");
			}
			// The action tag is ended last, after everything nested in it has been released.
			if (__tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_tag = null;
				_releaseTags(__tag0);
				return;
			}
			_tag = _tag.getParent();
			__tag0.release();
			// Reads "action" again once the action tag has ended, since its end step may have
			// changed that attribute.
			$action1 = (ListMBeansAction)pageContext.findAttribute("action");
			out.print("\r\n\r\n");
		}catch(java.lang.Throwable t) {
			while (out != null && out != out_cache) out = pageContext.popBody();
			// Every handler from the innermost open one to the root is released before the page
			// exception is handled.
			_releaseTags(_tag);
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
		}
	}
	
	/**
	 * Walks parent links up to the root and releases each handler. The parent is read first
	 * because release resets handler state, and an exception from one release does not stop the
	 * rest.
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
	 * Makes the same staleness check as _isStale without an instance, using the StaleChecker the
	 * caller passes in.
	 */
	public static boolean _staticIsStale(StaleChecker _loader) {
		Object _page_wl_servlet_context = null;
		Object _page_resource = null;
		long _page_lastModified = 0l;
		 _page_resource = "/connector/SecurityPermissionTable.jsp";
		_page_lastModified = 1067900701872l;
		if (_loader.isResourceStale((String)_page_resource,_page_lastModified,"6.1.6.0","America/Los_Angeles")) {
			return true;
		}
		return false;
	}
}
