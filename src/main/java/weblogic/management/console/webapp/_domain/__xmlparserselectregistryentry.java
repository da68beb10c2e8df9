/*
 * Renders a console page for an XMLParserSelectRegistryEntryMBean by running a fixed tree of
 * console tag handlers in a set order. An action tag exposes an MBeanDialogAction, and a bean tag
 * declares that action's MBean. A page tag then wraps an outer dialog, which holds two named
 * dialogs, "config" and "notes", each laying out reflecting controls in a three-column form.
 * Before doStartTag, each handler gets its page context and its parent. After its body, it gets
 * doEndTag and then release. Throughout, currentTag tracks the innermost open handler, so a
 * failure or a SKIP_PAGE result can release the whole open chain through _releaseTags. The stale
 * checks compare the page resource against recorded values so the container can tell whether this
 * servlet still matches it.
 */
package weblogic.management.console.webapp._domain;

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
 * Implements StaleIndicator through _isStale, and also offers _staticIsStale so the same check can
 * run with a StaleChecker supplied by the caller, without an instance.
 */
public final class __xmlparserselectregistryentry extends JspBase implements StaleIndicator {


	
	
	public boolean _isStale() {
		// The servlet context must implement StaleChecker, or this cast throws ClassCastException
		// before any check runs.
		StaleChecker sc = (StaleChecker) this.getServletConfig().getServletContext();
		Object ci = null;
		long lastModified = 0;
		// The answer from isResourceStale for the page path and the recorded modification time,
		// version and time zone is returned unchanged.
		if (sc.isResourceStale("/domain/XMLParserSelectRegistryEntry.jsp", 1067900706029L, "6.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		getServletConfig().getServletContext();
		JspWriter out = null;
		int __begCol = 0;
		int __begLine = 0;
		int __bufferSize = 0;
		int __endCol = 0;
		int __endLine = 0;
		int __status = 0;
		int __tempIntVal = 0;
		Tag currentTag = null;

    	DeclareBeanTag aDeclareBeanTag = null;
		ActionTag aActionTag = null;
		DialogTag aDialogTag = null;
		ThreeColumnFormTag aThreeColumnFormTag = null;
		DialogTag aDialogTag1 = null;
		ReflectingControlTag aReflectingControlTag = null;
		ReflectingControlTag aReflectingControlTag1 = null;
		PageTag aPageTag = null;
		__xmlparserselectregistryentry page = this;
		// The page context is created with /common/error.jsp as its error page, a required
		// session, and an 8192-character buffer with autoflush on. topOut keeps the base writer so
		// the catch block can unwind pushed bodies back to it.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
		JspWriter topOut = out = pageContext.getOut();
		// This creates a session if none exists yet, before any text is written, so the session
		// cookie can still go into the response headers.
		request.getSession(true);
		try {
			{
			out.print("\r\n\r\n");
			out.print(" \r\n\r\n");
 Object action = null;
			if (aActionTag == null)
				aActionTag = new ActionTag();
			aActionTag.setPageContext(pageContext);
			aActionTag.setParent(null);
			currentTag = aActionTag;
			{
			aActionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			aActionTag.setId(StringUtils.valueOf("action"));
			// A plain Tag handler has no body buffer to fill, so an EVAL_BODY_BUFFERED result from
			// it is rejected with a JspTagException instead of being processed.
			__status = aActionTag.doStartTag();
			if (__status==BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// This reads back the attribute named action, searching page, request, session and
			// application scope in turn. A value of another type throws ClassCastException here. A
			// missing one makes getMBean below throw NullPointerException, which the catch block
			// sends to the error page.
			action= (MBeanDialogAction)pageContext.findAttribute("action");
			// SKIP_BODY from a start tag skips that handler's whole nested subtree, but its
			// doEndTag still runs afterwards.
			if (__status != Tag.SKIP_BODY) {
			out.print("\r\n ");
			if (aDeclareBeanTag == null)
				aDeclareBeanTag = new DeclareBeanTag();
			aDeclareBeanTag.setPageContext(pageContext);
			aDeclareBeanTag.setParent(aActionTag);
			currentTag = aDeclareBeanTag;
			{
			// The bean handed to DeclareBeanTag is whatever MBean the action returns, declared
			// under the XMLParserSelectRegistryEntryMBean class name.
			aDeclareBeanTag.setBean(((MBeanDialogAction)action).getMBean());
			aDeclareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.XMLParserSelectRegistryEntryMBean"));
			__status = aDeclareBeanTag.doStartTag();
			if (__status==BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			if (__status != Tag.SKIP_BODY) {
			out.print("\r\n  ");
			if (aPageTag == null)
				aPageTag = new PageTag();
			aPageTag.setPageContext(pageContext);
			aPageTag.setParent(aDeclareBeanTag);
			currentTag = aPageTag;
			{
			__status = aPageTag.doStartTag();
			if (__status==BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			if (__status != Tag.SKIP_BODY) {
			out.print("\r\n    ");
			if (aDialogTag == null)
				aDialogTag = new DialogTag();
			aDialogTag.setPageContext(pageContext);
			aDialogTag.setParent(aPageTag);
			currentTag = aDialogTag;
			{
			// Unlike the other handlers, DialogTag may ask for a buffered body. Its status is
			// therefore kept in its own variable, so the finally block can tell whether a popBody
			// is owed.
			int __dialogStatus = aDialogTag.doStartTag();
			if (__dialogStatus != Tag.SKIP_BODY) {
			if (__dialogStatus==BodyTag.EVAL_BODY_BUFFERED) {
				// pushBody swaps out for a BodyContent, so all text printed in the loop goes into
				// that buffer rather than to the page until the matching popBody.
				out = pageContext.pushBody();
				HttpServletResponse originalResponse = (HttpServletResponse) pageContext.getResponse();
				aDialogTag.setBodyContent((BodyContent)out);
				aDialogTag.doInitBody();
			}
			try {
			// The body runs once, then repeats for as long as doAfterBody returns
			// EVAL_BODY_BUFFERED.
			do {
			out.print("\r\n    ");
			if (aDialogTag1 == null)
				aDialogTag1 = new DialogTag();
			aDialogTag1.setPageContext(pageContext);
			aDialogTag1.setParent(aDialogTag);
			currentTag = aDialogTag1;
			{
			// One DialogTag instance serves both inner dialogs, first "config" and then "notes".
			// After its release it is set up again, so the null check before the second use never
			// creates a new one.
			aDialogTag1.setName(StringUtils.valueOf("config"));
			int __innerStatus = aDialogTag1.doStartTag();
			if (__innerStatus != Tag.SKIP_BODY) {
			if (__innerStatus==BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.pushBody();
				HttpServletResponse originalResponse = (HttpServletResponse) pageContext.getResponse();
				aDialogTag1.setBodyContent((BodyContent)out);
				aDialogTag1.doInitBody();
			}
			try {
			do {
			out.print("\r\n      ");
			if (aThreeColumnFormTag == null)
				aThreeColumnFormTag = new ThreeColumnFormTag();
			aThreeColumnFormTag.setPageContext(pageContext);
			aThreeColumnFormTag.setParent(aDialogTag1);
			currentTag = aThreeColumnFormTag;
			{
			__status = aThreeColumnFormTag.doStartTag();
			if (__status==BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			if (__status != Tag.SKIP_BODY) {
			out.print("\r\n        ");
			// One ReflectingControlTag instance serves six controls in order: PublicId, SystemId,
			// RootElementTag, DocumentBuilderFactory, ParserClassName, SAXParserFactory. Each pass
			// resets context, parent and attribute before doStartTag and calls release after
			// doEndTag, so no setting carries into the next control.
			if (aReflectingControlTag == null)
				aReflectingControlTag = new ReflectingControlTag();
			aReflectingControlTag.setPageContext(pageContext);
			aReflectingControlTag.setParent(aThreeColumnFormTag);
			currentTag = aReflectingControlTag;
			{
			aReflectingControlTag.setAttribute(StringUtils.valueOf("PublicId"));
			// Since the control is written with no body, its start status is handed to
			// StandardTagLib.fakeEmptyBodyTag together with the handler instead of being tested
			// here.
			StandardTagLib.fakeEmptyBodyTag(pageContext,aReflectingControlTag,aReflectingControlTag.doStartTag(),true);
			}
			// On SKIP_PAGE, currentTag is cleared and this control and every ancestor are
			// released, then the method returns without writing the rest. Otherwise currentTag
			// moves back to the enclosing form.
			if (aReflectingControlTag.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aReflectingControlTag); return; } currentTag = aReflectingControlTag.getParent(); aReflectingControlTag.release();
			out.print("\r\n        ");
			if (aReflectingControlTag == null)
				aReflectingControlTag = new ReflectingControlTag();
			aReflectingControlTag.setPageContext(pageContext);
			aReflectingControlTag.setParent(aThreeColumnFormTag);
			currentTag = aReflectingControlTag;
			{
			aReflectingControlTag.setAttribute(StringUtils.valueOf("SystemId"));
			StandardTagLib.fakeEmptyBodyTag(pageContext,aReflectingControlTag,aReflectingControlTag.doStartTag(),true);
			}
			if (aReflectingControlTag.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aReflectingControlTag); return; } currentTag = aReflectingControlTag.getParent(); aReflectingControlTag.release();
			out.print("\r\n        ");
			if (aReflectingControlTag == null)
				aReflectingControlTag = new ReflectingControlTag();
			aReflectingControlTag.setPageContext(pageContext);
			aReflectingControlTag.setParent(aThreeColumnFormTag);
			currentTag = aReflectingControlTag;
			{
			aReflectingControlTag.setAttribute(StringUtils.valueOf("RootElementTag"));
			StandardTagLib.fakeEmptyBodyTag(pageContext,aReflectingControlTag,aReflectingControlTag.doStartTag(),true);
			}
			if (aReflectingControlTag.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aReflectingControlTag); return; } currentTag = aReflectingControlTag.getParent(); aReflectingControlTag.release();
			out.print("\r\n        ");
			if (aReflectingControlTag == null)
				aReflectingControlTag = new ReflectingControlTag();
			aReflectingControlTag.setPageContext(pageContext);
			aReflectingControlTag.setParent(aThreeColumnFormTag);
			currentTag = aReflectingControlTag;
			{
			aReflectingControlTag.setAttribute(StringUtils.valueOf("DocumentBuilderFactory"));
			StandardTagLib.fakeEmptyBodyTag(pageContext,aReflectingControlTag,aReflectingControlTag.doStartTag(),true);
			}
			if (aReflectingControlTag.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aReflectingControlTag); return; } currentTag = aReflectingControlTag.getParent(); aReflectingControlTag.release();
			out.print("\r\n        ");
			if (aReflectingControlTag == null)
				aReflectingControlTag = new ReflectingControlTag();
			aReflectingControlTag.setPageContext(pageContext);
			aReflectingControlTag.setParent(aThreeColumnFormTag);
			currentTag = aReflectingControlTag;
			{
			aReflectingControlTag.setAttribute(StringUtils.valueOf("ParserClassName"));
			StandardTagLib.fakeEmptyBodyTag(pageContext,aReflectingControlTag,aReflectingControlTag.doStartTag(),true);
			}
			if (aReflectingControlTag.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aReflectingControlTag); return; } currentTag = aReflectingControlTag.getParent(); aReflectingControlTag.release();
			out.print("\r\n        ");
			if (aReflectingControlTag == null)
				aReflectingControlTag = new ReflectingControlTag();
			aReflectingControlTag.setPageContext(pageContext);
			aReflectingControlTag.setParent(aThreeColumnFormTag);
			currentTag = aReflectingControlTag;
			{
			aReflectingControlTag.setAttribute(StringUtils.valueOf("SAXParserFactory"));
			StandardTagLib.fakeEmptyBodyTag(pageContext,aReflectingControlTag,aReflectingControlTag.doStartTag(),true);
			}
			if (aReflectingControlTag.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aReflectingControlTag); return; } currentTag = aReflectingControlTag.getParent(); aReflectingControlTag.release();
			out.print("\r\n      ");
			} }
			// The form is closed only after all six controls have ended, and its own SKIP_PAGE
			// result releases it and its ancestors the same way.
			if (aThreeColumnFormTag.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aThreeColumnFormTag); return; } currentTag = aThreeColumnFormTag.getParent(); aThreeColumnFormTag.release();
			out.print("\r\n    ");
			} while (aDialogTag1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			} finally {
			// The pop is decided by the status saved from this dialog's doStartTag, not by the
			// current writer, so exactly one popBody matches this dialog's pushBody.
			if (__innerStatus == BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.popBody();
			}
			HttpServletResponse o = (HttpServletResponse)pageContext.getResponse();
			}
			}
			}
			if (aDialogTag1.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aDialogTag1); return; } currentTag = aDialogTag1.getParent(); aDialogTag1.release();
			out.print("\r\n    ");
			if (aDialogTag1 == null)
				aDialogTag1 = new DialogTag();
			aDialogTag1.setPageContext(pageContext);
			aDialogTag1.setParent(aDialogTag);
			currentTag = aDialogTag1;
			{
			aDialogTag1.setName(StringUtils.valueOf("notes"));
			int __innerStatus = aDialogTag1.doStartTag();
			if (__innerStatus != Tag.SKIP_BODY) {
			if (__innerStatus==BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.pushBody();
				HttpServletResponse originalResponse = (HttpServletResponse) pageContext.getResponse();
				aDialogTag1.setBodyContent((BodyContent)out);
				aDialogTag1.doInitBody();
			}
			try {
			do {
			out.print("\r\n      ");
			if (aThreeColumnFormTag == null)
				aThreeColumnFormTag = new ThreeColumnFormTag();
			aThreeColumnFormTag.setPageContext(pageContext);
			aThreeColumnFormTag.setParent(aDialogTag1);
			currentTag = aThreeColumnFormTag;
			{
			__status = aThreeColumnFormTag.doStartTag();
			if (__status==BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			if (__status != Tag.SKIP_BODY) {
			out.print("\r\n        ");
			// The notes control uses its own handler variable, separate from the one shared by the
			// six config controls.
			if (aReflectingControlTag1 == null)
				aReflectingControlTag1 = new ReflectingControlTag();
			aReflectingControlTag1.setPageContext(pageContext);
			aReflectingControlTag1.setParent(aThreeColumnFormTag);
			currentTag = aReflectingControlTag1;
			{
			// Only this control sets a size: height 6 and width 40, each parsed from a string
			// through Integer.valueOf.
			aReflectingControlTag1.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
			aReflectingControlTag1.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
			aReflectingControlTag1.setAttribute(StringUtils.valueOf("Notes"));
			StandardTagLib.fakeEmptyBodyTag(pageContext,aReflectingControlTag1,aReflectingControlTag1.doStartTag(),true);
			}
			if (aReflectingControlTag1.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aReflectingControlTag1); return; } currentTag = aReflectingControlTag1.getParent(); aReflectingControlTag1.release();
			out.print("\r\n      ");
			} }
			if (aThreeColumnFormTag.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aThreeColumnFormTag); return; } currentTag = aThreeColumnFormTag.getParent(); aThreeColumnFormTag.release();
			out.print("\r\n    ");
			} while (aDialogTag1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			} finally {
			if (__innerStatus == BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.popBody();
			}
			HttpServletResponse o = (HttpServletResponse)pageContext.getResponse();
			}
			}
			}
			// The second inner dialog ends here; the outer dialog's doAfterBody below then decides
			// whether both inner dialogs are rendered again.
			if (aDialogTag1.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aDialogTag1); return; } currentTag = aDialogTag1.getParent(); aDialogTag1.release();
			out.print("\r\n    ");
			} while (aDialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			} finally {
			// restore the enclosing writer whenever a body buffer was pushed, also on early return or error
			if (__dialogStatus == BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.popBody();
			}
			HttpServletResponse o = (HttpServletResponse)pageContext.getResponse();
			}
			}
			}
			// The outer dialog is closed after its buffer has been popped, so its end-tag output
			// goes to the page writer.
			if (aDialogTag.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aDialogTag); return; } currentTag = aDialogTag.getParent(); aDialogTag.release();
			out.print("\r\n  ");
			} }
			if (aPageTag.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aPageTag); return; } currentTag = aPageTag.getParent(); aPageTag.release();
			out.print("\r\n ");
			} }
			if (aDeclareBeanTag.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aDeclareBeanTag); return; } currentTag = aDeclareBeanTag.getParent(); aDeclareBeanTag.release();
			out.print("\r\n");
			} }
			// Handlers close in reverse order of opening: dialog, page, bean declaration, then
			// action, each moving currentTag to its parent.
			if (aActionTag.doEndTag()==Tag.SKIP_PAGE){ currentTag=null; _releaseTags(aActionTag); return; } currentTag = aActionTag.getParent(); aActionTag.release();
			action= (MBeanDialogAction)pageContext.findAttribute("action");
			out.print("\r\n\r\n");
			}
		} catch (Throwable t) {
			// Every body still pushed by a dialog is popped until out is back at topOut, so error
			// output is not lost in an abandoned buffer. Then the open chain is released from
			// currentTag upward.
			while (out != null && out != topOut)
				out = pageContext.popBody();
			_releaseTags(currentTag);
			((PageContextImpl)pageContext).handlePageException(t);
		}     
	 }


		/**
		 * Releases a handler and then each ancestor, innermost first. A null argument does
		 * nothing. The parent is read before release so the walk does not depend on what release
		 * leaves behind. Exceptions are ignored, so one failing release neither stops the outer
		 * ones nor replaces the error being handled.
		 */
		private static void _releaseTags(Tag currentTag) {
			while (currentTag != null) {
				Tag tmpTag = currentTag;
				currentTag = currentTag.getParent();
				try {
					tmpTag.release();
				} catch (Exception e) {
				}
			} 
		}


/**
 * Runs the same check as _isStale against the checker passed in, so no servlet config is needed; a
 * null checker throws NullPointerException.
 */
public static boolean _staticIsStale(StaleChecker sc) {
	Object ci = null;
	long lastModified = 0;
	if (sc.isResourceStale("/domain/XMLParserSelectRegistryEntry.jsp", 1067900706029L, "6.1.6.0", "America/Los_Angeles")) {
		return true;
	}
	return false;
}
	 
 }
