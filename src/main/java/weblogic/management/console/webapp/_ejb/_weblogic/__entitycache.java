/*
 * Renders an edit dialog for an entity-cache descriptor bean by running a fixed nest of console
 * tags: an action tag, a bean declaration, a page, an outer dialog, an inner dialog named
 * "config", a three-column form, and four reflecting controls for MaxBeansInCache,
 * IdleTimeoutSeconds, ReadTimeoutSeconds and ConcurrencyStrategy. Each tag is given the page
 * context and its parent before doStartTag, and its body is emitted only when that call does not
 * return SKIP_BODY. A doEndTag result of SKIP_PAGE ends the response early. __jsp_tag_stack always
 * names the innermost open tag, so on any throwable _releaseTags can release it and each of its
 * ancestors. _isStale and _staticIsStale ask the container's StaleChecker whether the page's
 * source resource has changed.
 */
package weblogic.management.console.webapp._ejb._weblogic;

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

import weblogic.servlet.jsp.PageContextImpl;

public final class __entitycache extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

/**
 * Casts the servlet context to StaleChecker and returns true only when it reports the source
 * resource stale for the recorded constant arguments. _staticIsStale passes the same arguments, so
 * the two must change together.
 */
public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
	java.util.jar.JarFile jarFile = null;
	long entryTime = 0L;
	
	if (sci.isResourceStale("/ejb/weblogic/EntityCache.jsp",1067900708388L,"6.1.6.0","America/Los_Angeles")) {
	    return true;
	}
    return false;
}


public void _jspService(HttpServletRequest request, HttpServletResponse response)
  throws java.io.IOException, ServletException
{
    ServletContext application = getServletConfig().getServletContext();
	Tag __jsp_tag_stack = null;

	weblogic.management.console.tags.DeclareBeanTag __jsp_tag_0 = null;
	weblogic.management.console.tags.ActionTag __jsp_tag_1 = null;
	weblogic.management.console.tags.DialogTag __jsp_tag_2 = null;
	weblogic.management.console.tags.ThreeColumnFormTag __jsp_tag_3 = null;
	weblogic.management.console.tags.DialogTag __jsp_tag_4 = null;
	weblogic.management.console.tags.ReflectingControlTag __jsp_tag_5 = null;
	weblogic.management.console.tags.PageTag __jsp_tag_6 = null;

    __entitycache pageBase = this;
    // Per JspFactory.getPageContext, this sets "/common/error.jsp" as the error page, requests a
    // session, and uses an 8192-byte buffer with autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
	// The base writer is kept so that the catch block can pop every pushed body and return to it,
	// however deep the failure happened.
	JspWriter _originalOut = out;

    // Passing true creates a session when the request has none.
    HttpSession session = request.getSession(true);


    try {
        
		out.print("\r\n\r\n\r\n");
		java.lang.Object __jsp_tag_temp_0 = null;
		
				// Every tag variable starts as null, so each first use constructs a new instance.
				// Later uses of __jsp_tag_5 find it non-null and reuse the released instance.
				if(__jsp_tag_1==null){
					__jsp_tag_1 = new weblogic.management.console.tags.ActionTag();
				}
				__jsp_tag_1.setPageContext(pageContext);
				__jsp_tag_1.setParent(null);
				// The stack is updated before doStartTag so that an exception thrown from that
				// call still releases this tag.
				__jsp_tag_stack = __jsp_tag_1;
				__jsp_tag_1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));__jsp_tag_1.setId(weblogic.utils.StringUtils.valueOf("action"));int __jsp_eval_1 = (int)__jsp_tag_1.doStartTag();
				// A plain Tag may not request buffering. If it does, the JspTagException goes to
				// the catch block and then to the error page.
				if (__jsp_eval_1 == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException("Since tag class " +
							"weblogic.management.console.tags.ActionTag" +
							" does not implement BodyTag, it cannot " +
							"return BodyTag.EVAL_BODY_BUFFERED");
				}
				// findAttribute searches page, request, session and application scope in that
				// order. If the action tag published nothing under "action", this is null and
				// action.getMBean() below throws, which the catch block routes to the error page.
				weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
				if (__jsp_eval_1!=BodyTag.SKIP_BODY) {
			
		out.print("\r\n");
		{
				if(__jsp_tag_0==null){
					__jsp_tag_0 = new weblogic.management.console.tags.DeclareBeanTag();
				}
				__jsp_tag_0.setPageContext(pageContext);
				__jsp_tag_0.setParent(__jsp_tag_1);
				__jsp_tag_stack = __jsp_tag_0;
				// The bean comes from the action found above, and the class name set next tells
				// the declaration tag which descriptor type to expect.
				__jsp_tag_0.setBean(action.getMBean());
		            
				__jsp_tag_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.EntityCacheMBean"));int __jsp_eval_0 = (int)__jsp_tag_0.doStartTag();
				if (__jsp_eval_0 == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException("Since tag class " +
							"weblogic.management.console.tags.DeclareBeanTag" +
							" does not implement BodyTag, it cannot " +
							"return BodyTag.EVAL_BODY_BUFFERED");
				}
				if (__jsp_eval_0!=BodyTag.SKIP_BODY) {
			
		out.print("\r\n\r\n");
		{
				if(__jsp_tag_6==null){
					__jsp_tag_6 = new weblogic.management.console.tags.PageTag();
				}
				__jsp_tag_6.setPageContext(pageContext);
				__jsp_tag_6.setParent(__jsp_tag_0);
				__jsp_tag_stack = __jsp_tag_6;
				int __jsp_eval_6 = (int)__jsp_tag_6.doStartTag();
				if (__jsp_eval_6 == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException("Since tag class " +
							"weblogic.management.console.tags.PageTag" +
							" does not implement BodyTag, it cannot " +
							"return BodyTag.EVAL_BODY_BUFFERED");
				}
				if (__jsp_eval_6!=BodyTag.SKIP_BODY) {
			
		out.print("\r\n  ");
		{
				if(__jsp_tag_2==null){
					__jsp_tag_2 = new weblogic.management.console.tags.DialogTag();
				}
				__jsp_tag_2.setPageContext(pageContext);
				__jsp_tag_2.setParent(__jsp_tag_6);
				__jsp_tag_stack = __jsp_tag_2;
				int __jsp_eval_2 = (int)__jsp_tag_2.doStartTag();
				// DialogTag may buffer its body. In that case pushBody swaps out for a
				// BodyContent, which is handed to the tag before doInitBody. The do-while repeats
				// the body while doAfterBody returns EVAL_BODY_AGAIN.
				if (__jsp_eval_2 != BodyTag.SKIP_BODY) {
					if(__jsp_eval_2 == BodyTag.EVAL_BODY_BUFFERED) {
					    out = pageContext.pushBody();
					    HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
					    __jsp_tag_2.setBodyContent((BodyContent)out);
                        __jsp_tag_2.doInitBody();
					}
					// The finally block pops the pushed body even when the body throws, so out
					// always points back at the enclosing writer.
					try {
						do {
				
		out.print("\r\n    ");
		{
				if(__jsp_tag_4==null){
					__jsp_tag_4 = new weblogic.management.console.tags.DialogTag();
				}
				__jsp_tag_4.setPageContext(pageContext);
				__jsp_tag_4.setParent(__jsp_tag_2);
				// The inner dialog is named "config" and is a child of the outer dialog. It
				// follows the same push, loop and pop steps as its parent.
				__jsp_tag_stack = __jsp_tag_4;__jsp_tag_4.setName(weblogic.utils.StringUtils.valueOf("config"));int __jsp_eval_4 = (int)__jsp_tag_4.doStartTag();
				if (__jsp_eval_4 != BodyTag.SKIP_BODY) {
					if(__jsp_eval_4 == BodyTag.EVAL_BODY_BUFFERED) {
					    out = pageContext.pushBody();
					    HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
					    __jsp_tag_4.setBodyContent((BodyContent)out);
                        __jsp_tag_4.doInitBody();
					}
					try {
						do {
				
		out.print("\r\n      ");
		{
				// The form tag must close with doEndTag only after all four controls inside it
				// have been written.
				if(__jsp_tag_3==null){
					__jsp_tag_3 = new weblogic.management.console.tags.ThreeColumnFormTag();
				}
				__jsp_tag_3.setPageContext(pageContext);
				__jsp_tag_3.setParent(__jsp_tag_4);
				__jsp_tag_stack = __jsp_tag_3;
				int __jsp_eval_3 = (int)__jsp_tag_3.doStartTag();
				if (__jsp_eval_3 == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException("Since tag class " +
							"weblogic.management.console.tags.ThreeColumnFormTag" +
							" does not implement BodyTag, it cannot " +
							"return BodyTag.EVAL_BODY_BUFFERED");
				}
				if (__jsp_eval_3!=BodyTag.SKIP_BODY) {
			
		out.print("\r\n        ");
		{
				if(__jsp_tag_5==null){
					__jsp_tag_5 = new weblogic.management.console.tags.ReflectingControlTag();
				}
				__jsp_tag_5.setPageContext(pageContext);
				__jsp_tag_5.setParent(__jsp_tag_3);
				__jsp_tag_stack = __jsp_tag_5;
				// Each control names one bean attribute. fakeEmptyBodyTag runs the tag with an
				// empty body using the result of doStartTag. On SKIP_PAGE the stack is cleared,
				// this tag and its ancestors are released, and the method returns. Otherwise the
				// stack moves to the parent and the instance is released for its next use.
				__jsp_tag_5.setAttribute(weblogic.utils.StringUtils.valueOf("MaxBeansInCache"));weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_5, __jsp_tag_5.doStartTag(), true); if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {__jsp_tag_stack = null; _releaseTags(__jsp_tag_5); return; }__jsp_tag_stack = __jsp_tag_5.getParent();__jsp_tag_5.release();
		}
				
		out.print("\r\n        ");
		{
				// The same instance from the previous control is reused here. Its page context,
				// parent and attribute are all set again, because release may have reset them.
				if(__jsp_tag_5==null){
					__jsp_tag_5 = new weblogic.management.console.tags.ReflectingControlTag();
				}
				__jsp_tag_5.setPageContext(pageContext);
				__jsp_tag_5.setParent(__jsp_tag_3);
				__jsp_tag_stack = __jsp_tag_5;
				__jsp_tag_5.setAttribute(weblogic.utils.StringUtils.valueOf("IdleTimeoutSeconds"));weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_5, __jsp_tag_5.doStartTag(), true); if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {__jsp_tag_stack = null; _releaseTags(__jsp_tag_5); return; }__jsp_tag_stack = __jsp_tag_5.getParent();__jsp_tag_5.release();
		}
				
		out.print("\r\n        ");
		{
				if(__jsp_tag_5==null){
					__jsp_tag_5 = new weblogic.management.console.tags.ReflectingControlTag();
				}
				__jsp_tag_5.setPageContext(pageContext);
				__jsp_tag_5.setParent(__jsp_tag_3);
				__jsp_tag_stack = __jsp_tag_5;
				__jsp_tag_5.setAttribute(weblogic.utils.StringUtils.valueOf("ReadTimeoutSeconds"));weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_5, __jsp_tag_5.doStartTag(), true); if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {__jsp_tag_stack = null; _releaseTags(__jsp_tag_5); return; }__jsp_tag_stack = __jsp_tag_5.getParent();__jsp_tag_5.release();
		}
				
		out.print("\r\n        ");
		{
				if(__jsp_tag_5==null){
					__jsp_tag_5 = new weblogic.management.console.tags.ReflectingControlTag();
				}
				__jsp_tag_5.setPageContext(pageContext);
				__jsp_tag_5.setParent(__jsp_tag_3);
				__jsp_tag_stack = __jsp_tag_5;
				__jsp_tag_5.setAttribute(weblogic.utils.StringUtils.valueOf("ConcurrencyStrategy"));weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_5, __jsp_tag_5.doStartTag(), true); if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {__jsp_tag_stack = null; _releaseTags(__jsp_tag_5); return; }__jsp_tag_stack = __jsp_tag_5.getParent();__jsp_tag_5.release();
		}
				
		out.print("                        \r\n      ");
				}
		}if (__jsp_tag_3.doEndTag() == Tag.SKIP_PAGE) {__jsp_tag_stack = null; _releaseTags(__jsp_tag_3); return; }__jsp_tag_stack = __jsp_tag_3.getParent();__jsp_tag_3.release();
				
		out.print("\r\n    ");
						} while (__jsp_tag_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
					} finally {
						// popBody runs only when pushBody ran for this tag, which keeps the pushes
						// and pops paired.
						if(__jsp_eval_4 == BodyTag.EVAL_BODY_BUFFERED) {
							out = pageContext.popBody();
						}
						HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
					}
				}
		}if (__jsp_tag_4.doEndTag() == Tag.SKIP_PAGE) {__jsp_tag_stack = null; _releaseTags(__jsp_tag_4); return; }__jsp_tag_stack = __jsp_tag_4.getParent();__jsp_tag_4.release();
				
		out.print("\r\n    \r\n  ");
						} while (__jsp_tag_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
					} finally {
						// The outer dialog's pop undoes its own push only after the inner dialog
						// has already restored its writer.
						if(__jsp_eval_2 == BodyTag.EVAL_BODY_BUFFERED) {
							out = pageContext.popBody();
						}
						HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
					}
				}
		}if (__jsp_tag_2.doEndTag() == Tag.SKIP_PAGE) {__jsp_tag_stack = null; _releaseTags(__jsp_tag_2); return; }__jsp_tag_stack = __jsp_tag_2.getParent();__jsp_tag_2.release();
				
		out.print("\r\n  ");
				}
		}if (__jsp_tag_6.doEndTag() == Tag.SKIP_PAGE) {__jsp_tag_stack = null; _releaseTags(__jsp_tag_6); return; }__jsp_tag_stack = __jsp_tag_6.getParent();__jsp_tag_6.release();
				
		out.print("\r\n\r\n");
				}
		}if (__jsp_tag_0.doEndTag() == Tag.SKIP_PAGE) {__jsp_tag_stack = null; _releaseTags(__jsp_tag_0); return; }__jsp_tag_stack = __jsp_tag_0.getParent();__jsp_tag_0.release();
				
		out.print("\r\n");
				}
		// After the action tag ends, the stack moves to its null parent, so a later throwable has
		// nothing left to release.
		if (__jsp_tag_1.doEndTag() == Tag.SKIP_PAGE) {__jsp_tag_stack = null; _releaseTags(__jsp_tag_1); return; }__jsp_tag_stack = __jsp_tag_1.getParent();__jsp_tag_1.release();
			
		weblogic.management.console.actions.mbean.MBeanDialogAction action2 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
		out.print("\r\n\r\n\r\n");
    } catch (java.lang.Throwable t) {
			while(out!=null && out!=_originalOut) out = pageContext.popBody();
		
		// Bodies are popped before this point so that error output goes to the page's base writer.
		// Then the innermost open tag and every ancestor are released before handlePageException
		// forwards the throwable to the error page.
		_releaseTags(__jsp_tag_stack);
		
		((PageContextImpl)pageContext).handlePageException(t);
	}
	
}

	
/**
 * Walks from the given tag up the parent chain to null and releases each tag. A null argument does
 * nothing.
 */
private final static void _releaseTags(Tag tag) {
	while (tag != null) {
		Tag toRelease = tag;
		// The parent is read before release, because release may clear the tag's parent link and
		// cut the walk short.
		tag = tag.getParent();
		try {
			toRelease.release();
		} catch (Exception e) {
			// Exceptions from release are ignored so that one failing tag does not keep its
			// ancestors from being released.
			;
		}
	}
}


/**
 * Does the same check as _isStale with the checker passed in, so it can run without an instance of
 * this page.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
	java.util.jar.JarFile jarFile = null;
	long entryTime = 0L;
	
	if (sci.isResourceStale("/ejb/weblogic/EntityCache.jsp",1067900708388L,"6.1.6.0","America/Los_Angeles")) {
	    return true;
	}
    return false;
}
}
