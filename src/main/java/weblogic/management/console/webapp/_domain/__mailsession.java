/*
 * Renders the console dialog for one mail-session configuration bean. An action tag publishes an
 * MBeanDialogAction as "action", and a bean-declaration tag exposes that action's MBean as a
 * MailSessionMBean named "theMail". A page tag then wraps an outer dialog with three sub-dialogs:
 * "config" (Name, JNDIName and Properties controls), "targets" (nested "servers" and "clusters"
 * dialogs, each with one target control) and "notes" (a 6-by-40 Notes control). _jspService drives
 * every tag through start, body and end in document order and keeps parentTag on the innermost
 * open tag, so _releaseTags can unwind the chain on SKIP_PAGE or on an exception. _isStale and
 * _staticIsStale run the same staleness test against a StaleChecker.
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

import weblogic.management.configuration.MailSessionMBean;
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
 * Final page servlet on JspBase; implementing StaleIndicator lets the container ask an instance
 * whether the page is out of date through _isStale.
 */
public final class __mailsession extends JspBase implements StaleIndicator  {
 /**
  * Returns true only when the servlet context's StaleChecker reports "/domain/MailSession.jsp"
  * stale for the recorded stamp, version string and zone id. It runs the same test as
  * _staticIsStale, but gets the checker from this servlet's own context instead of a parameter.
  */
 public boolean _isStale() {
    // Requires the servlet context to implement StaleChecker; any other context makes this cast
    // throw ClassCastException before any check runs.
    StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();
    Object compilationContext = null;
    long now = 0L;
    // These literal arguments must stay identical to the ones in _staticIsStale, or the instance
    // and static checks could give different answers for the same resource.
    if (sci.isResourceStale("/domain/MailSession.jsp",1067900703732l,"6.1.6.0","America/Los_Angeles")) 
     return true;
    return false;
  }

    /**
     * Writes the page by running each custom tag through the JSP lifecycle: setPageContext,
     * setParent, attribute setters, doStartTag, an optional body loop, doEndTag, then release. A
     * doEndTag result of SKIP_PAGE releases every still-open tag and returns at once, so nothing
     * after that tag is written. Any Throwable unwinds pushed body writers, releases the open tags
     * and is handed to the page context as a page exception.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        // Always holds the innermost tag that has started but not yet ended. The catch block
        // passes it to _releaseTags, which releases that tag and every ancestor reachable through
        // getParent.
        Tag parentTag = null;
        // Shared start status for the tags that do not buffer a body. Each dialog keeps its own
        // int instead, because its finally block still needs that value after nested tags have
        // overwritten this one.
        int __jspx_eval_tag_status = 0;
        // Each handler starts null, is created on first use and is reused for later tags of the
        // same kind. For example, reflectingControl_1 serves JNDIName, Properties, Targets-Server
        // and Targets-Cluster. dialog_1 serves "config" and "targets", and dialog_2 serves
        // "servers", "clusters" and "notes". Each reuse comes after release() and a fresh
        // setPageContext and setParent.
        DeclareBeanTag __jspx_th_wlconsole_declareBean_1 = null;
        ActionTag __jspx_th_wlconsole_action_0 = null;
        DialogTag __jspx_th_wlconsole_dialog_0 = null;
        ThreeColumnFormTag __jspx_th_wlconsole_threeColumnForm_0 = null;
        DialogTag __jspx_th_wlconsole_dialog_1 = null;
        DialogTag __jspx_th_wlconsole_dialog_2 = null;
        ReflectingControlTag __jspx_th_wlconsole_reflectingControl_0 = null;
        ReflectingControlTag __jspx_th_wlconsole_reflectingControl_1 = null;
        ReflectingControlTag __jspx_th_wlconsole_reflectingControl_2 = null;
        PageTag __jspx_th_wlconsole_page_0 = null;
        __mailsession __jspx_page = this;
        // Arguments in JspFactory.getPageContext order: uncaught errors forward to
        // "/common/error.jsp", the page takes part in a session, output is buffered in 8192 bytes,
        // and the buffer flushes automatically when full.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
        request, response, "/common/error.jsp", true, 8192, true);
        // The page's base writer. out is replaced by a BodyContent whenever a dialog buffers its
        // body, and the catch block pops bodies until out is this writer again.
        JspWriter __jspx_page_out = pageContext.getOut();
        JspWriter out = __jspx_page_out;
        // Makes sure an HTTP session exists, creating one if absent; the returned session object
        // is not kept.
        request.getSession(true);
        try {
	out.print("\r\n\r\n\r\n");
	if (__jspx_th_wlconsole_action_0 == null) {
	    __jspx_th_wlconsole_action_0 = new ActionTag();
	}
	// Outermost tag, so its parent is null; every later tag hangs below it through setParent.
	__jspx_th_wlconsole_action_0.setPageContext(pageContext);
	__jspx_th_wlconsole_action_0.setParent(null);
	// parentTag moves to this tag before doStartTag, so an exception thrown from the start call
	// still releases this tag.
	parentTag = __jspx_th_wlconsole_action_0;
	// The class name and the id "action" tell the tag what to build and under which attribute name
	// to publish it; that attribute is read back just after the start call.
	__jspx_th_wlconsole_action_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
	__jspx_th_wlconsole_action_0.setId(StringUtils.valueOf("action"));
	__jspx_eval_tag_status = __jspx_th_wlconsole_action_0.doStartTag();
	// ActionTag is not a BodyTag, so no body writer can be pushed for it. A buffered-body request
	// is therefore turned into a JspTagException, which the catch block routes to the error
	// handling.
	if (__jspx_eval_tag_status == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	// findAttribute searches page, request, session and application scope in that order. A value
	// of another type under "action" throws ClassCastException. A missing value leaves action
	// null, and the getMBean call below then fails into the catch block.
	MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
	// SKIP_BODY only skips the nested content; doEndTag is still called on the tag below in either
	// case.
	if (__jspx_eval_tag_status != Tag.SKIP_BODY) {
	    out.print("\r\n ");
	    if (__jspx_th_wlconsole_declareBean_1 == null) {
	        __jspx_th_wlconsole_declareBean_1 = new DeclareBeanTag();
	    }
	    __jspx_th_wlconsole_declareBean_1.setPageContext(pageContext);
	    // Parent is the action tag, so the declare-bean tag can reach its enclosing action through
	    // getParent.
	    __jspx_th_wlconsole_declareBean_1.setParent(__jspx_th_wlconsole_action_0);
	    parentTag = __jspx_th_wlconsole_declareBean_1;
	    // The bean comes straight from action.getMBean(), and setClass/setId make it available as
	    // a MailSessionMBean named "theMail".
	    __jspx_th_wlconsole_declareBean_1.setBean(action.getMBean());
	    __jspx_th_wlconsole_declareBean_1.setClass(StringUtils.valueOf("weblogic.management.configuration.MailSessionMBean"));
	    __jspx_th_wlconsole_declareBean_1.setId(StringUtils.valueOf("theMail"));
	    __jspx_eval_tag_status = __jspx_th_wlconsole_declareBean_1.doStartTag();
	    if (__jspx_eval_tag_status == BodyTag.EVAL_BODY_BUFFERED)
	        throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    // Read back right after doStartTag, so the value is the one the tag published at start.
	    MailSessionMBean theMail = (MailSessionMBean)pageContext.findAttribute("theMail");
	    if (__jspx_eval_tag_status != Tag.SKIP_BODY) {
	        out.print("\r\n  ");
	        if (__jspx_th_wlconsole_page_0 == null) {
	            __jspx_th_wlconsole_page_0 = new PageTag();
	        }
	        __jspx_th_wlconsole_page_0.setPageContext(pageContext);
	        // Nested under the bean declaration; the page tag wraps all dialogs, and its end
	        // result can still end the whole page.
	        __jspx_th_wlconsole_page_0.setParent(__jspx_th_wlconsole_declareBean_1);
	        parentTag = __jspx_th_wlconsole_page_0;
	        __jspx_eval_tag_status = __jspx_th_wlconsole_page_0.doStartTag();
	        if (__jspx_eval_tag_status == BodyTag.EVAL_BODY_BUFFERED)
	            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	        if (__jspx_eval_tag_status != Tag.SKIP_BODY) {
	            out.print("\r\n    ");
	            if (__jspx_th_wlconsole_dialog_0 == null) {
	                __jspx_th_wlconsole_dialog_0 = new DialogTag();
	            }
	            __jspx_th_wlconsole_dialog_0.setPageContext(pageContext);
	            __jspx_th_wlconsole_dialog_0.setParent(__jspx_th_wlconsole_page_0);
	            parentTag = __jspx_th_wlconsole_dialog_0;
	            // Dialog tags may ask for a buffered body, so the start status is kept in its own
	            // local for the finally block below.
	            int __jspx_eval_tag_0 = __jspx_th_wlconsole_dialog_0.doStartTag();
	            if (__jspx_eval_tag_0 != Tag.SKIP_BODY) {
	                // For a buffered body, out becomes a fresh BodyContent, and everything the
	                // body prints is captured in it instead of going to the enclosing writer.
	                // setBodyContent must come before doInitBody, as the tag contract requires.
	                if (__jspx_eval_tag_0 == BodyTag.EVAL_BODY_BUFFERED) {
	                    out = pageContext.pushBody();
	                    __jspx_th_wlconsole_dialog_0.setBodyContent((BodyContent) out);
	                    __jspx_th_wlconsole_dialog_0.doInitBody();
	                }
	                // The finally block pops exactly the body pushed here, even when the body
	                // throws. Without it, out would keep pointing at this dialog's BodyContent,
	                // and later output would land in the wrong writer.
	                try {
	                    // Do-while: the body is written at least once and repeated while
	                    // doAfterBody returns EVAL_BODY_AGAIN, re-creating the nested tags on each
	                    // pass.
	                    do {
	                        out.print("\r\n    ");
	                        if (__jspx_th_wlconsole_dialog_1 == null) {
	                            __jspx_th_wlconsole_dialog_1 = new DialogTag();
	                        }
	                        __jspx_th_wlconsole_dialog_1.setPageContext(pageContext);
	                        __jspx_th_wlconsole_dialog_1.setParent(__jspx_th_wlconsole_dialog_0);
	                        parentTag = __jspx_th_wlconsole_dialog_1;
	                        // Sub-dialog named "config"; its nested form holds the Name, JNDIName
	                        // and Properties controls.
	                        __jspx_th_wlconsole_dialog_1.setName(StringUtils.valueOf("config"));
	                        int __jspx_eval_tag_1 = __jspx_th_wlconsole_dialog_1.doStartTag();
	                        if (__jspx_eval_tag_1 != Tag.SKIP_BODY) {
	                            if (__jspx_eval_tag_1 == BodyTag.EVAL_BODY_BUFFERED) {
	                                out = pageContext.pushBody();
	                                __jspx_th_wlconsole_dialog_1.setBodyContent((BodyContent) out);
	                                __jspx_th_wlconsole_dialog_1.doInitBody();
	                            }
	                            try {
	                                do {
	                                    out.print("\r\n      ");
	                                    if (__jspx_th_wlconsole_threeColumnForm_0 == null) {
	                                        __jspx_th_wlconsole_threeColumnForm_0 = new ThreeColumnFormTag();
	                                    }
	                                    __jspx_th_wlconsole_threeColumnForm_0.setPageContext(pageContext);
	                                    __jspx_th_wlconsole_threeColumnForm_0.setParent(__jspx_th_wlconsole_dialog_1);
	                                    parentTag = __jspx_th_wlconsole_threeColumnForm_0;
	                                    // Three-column form tag; like the action tag, it must not
	                                    // request a buffered body.
	                                    __jspx_eval_tag_status = __jspx_th_wlconsole_threeColumnForm_0.doStartTag();
	                                    if (__jspx_eval_tag_status == BodyTag.EVAL_BODY_BUFFERED)
	                                        throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                                    if (__jspx_eval_tag_status != Tag.SKIP_BODY) {
	                                        out.print("\r\n        ");
	                                        if (__jspx_th_wlconsole_reflectingControl_0 == null) {
	                                            __jspx_th_wlconsole_reflectingControl_0 = new ReflectingControlTag();
	                                        }
	                                        __jspx_th_wlconsole_reflectingControl_0.setPageContext(pageContext);
	                                        __jspx_th_wlconsole_reflectingControl_0.setParent(__jspx_th_wlconsole_threeColumnForm_0);
	                                        parentTag = __jspx_th_wlconsole_reflectingControl_0;
	                                        // Control bound to the bean attribute "Name" and
	                                        // explicitly marked as not required; the next two
	                                        // controls set only their attribute names.
	                                        __jspx_th_wlconsole_reflectingControl_0.setAttribute(StringUtils.valueOf("Name"));
	                                        __jspx_th_wlconsole_reflectingControl_0.setRequired(StringUtils.valueOf("false"));
	                                        // The control has no body on the page, so its start
	                                        // status goes to StandardTagLib.fakeEmptyBodyTag with
	                                        // the page context, instead of running a body loop
	                                        // here.
	                                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_wlconsole_reflectingControl_0, __jspx_th_wlconsole_reflectingControl_0.doStartTag(), true);
	                                        // SKIP_PAGE hands this control to _releaseTags, which
	                                        // follows the parent links up to the action tag,
	                                        // releasing each one, before the method returns
	                                        // without writing the rest of the page.
	                                        if (__jspx_th_wlconsole_reflectingControl_0.doEndTag() == Tag.SKIP_PAGE) {
	                                            parentTag = null;
	                                            _releaseTags(__jspx_th_wlconsole_reflectingControl_0);
	                                            return;
	                                        }
	                                        // Moves parentTag back to the enclosing form before
	                                        // release, so a later failure releases only tags that
	                                        // are still open.
	                                        parentTag = __jspx_th_wlconsole_reflectingControl_0.getParent();
	                                        // Resets the handler, so the same instance can be
	                                        // reconfigured for the next control.
	                                        __jspx_th_wlconsole_reflectingControl_0.release();
	                                        out.print("\r\n        ");
	                                        if (__jspx_th_wlconsole_reflectingControl_1 == null) {
	                                            __jspx_th_wlconsole_reflectingControl_1 = new ReflectingControlTag();
	                                        }
	                                        __jspx_th_wlconsole_reflectingControl_1.setPageContext(pageContext);
	                                        __jspx_th_wlconsole_reflectingControl_1.setParent(__jspx_th_wlconsole_threeColumnForm_0);
	                                        parentTag = __jspx_th_wlconsole_reflectingControl_1;
	                                        // Same control type bound to "JNDIName", using the
	                                        // second handler instance.
	                                        __jspx_th_wlconsole_reflectingControl_1.setAttribute(StringUtils.valueOf("JNDIName"));
	                                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_wlconsole_reflectingControl_1, __jspx_th_wlconsole_reflectingControl_1.doStartTag(), true);
	                                        if (__jspx_th_wlconsole_reflectingControl_1.doEndTag() == Tag.SKIP_PAGE) {
	                                            parentTag = null;
	                                            _releaseTags(__jspx_th_wlconsole_reflectingControl_1);
	                                            return;
	                                        }
	                                        parentTag = __jspx_th_wlconsole_reflectingControl_1.getParent();
	                                        __jspx_th_wlconsole_reflectingControl_1.release();
	                                        out.print("\r\n        ");
	                                        // reflectingControl_1 already exists at this point, so
	                                        // the released handler from the JNDIName control is
	                                        // set up again, this time for "Properties".
	                                        if (__jspx_th_wlconsole_reflectingControl_1 == null) {
	                                            __jspx_th_wlconsole_reflectingControl_1 = new ReflectingControlTag();
	                                        }
	                                        __jspx_th_wlconsole_reflectingControl_1.setPageContext(pageContext);
	                                        __jspx_th_wlconsole_reflectingControl_1.setParent(__jspx_th_wlconsole_threeColumnForm_0);
	                                        parentTag = __jspx_th_wlconsole_reflectingControl_1;
	                                        __jspx_th_wlconsole_reflectingControl_1.setAttribute(StringUtils.valueOf("Properties"));
	                                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_wlconsole_reflectingControl_1, __jspx_th_wlconsole_reflectingControl_1.doStartTag(), true);
	                                        if (__jspx_th_wlconsole_reflectingControl_1.doEndTag() == Tag.SKIP_PAGE) {
	                                            parentTag = null;
	                                            _releaseTags(__jspx_th_wlconsole_reflectingControl_1);
	                                            return;
	                                        }
	                                        parentTag = __jspx_th_wlconsole_reflectingControl_1.getParent();
	                                        __jspx_th_wlconsole_reflectingControl_1.release();
	                                        out.print("\r\n      ");
	                                    }
	                                    // The form's end result is checked on every pass, so
	                                    // SKIP_PAGE here stops the page even while it is inside
	                                    // the dialog's repeat loop.
	                                    if (__jspx_th_wlconsole_threeColumnForm_0.doEndTag() == Tag.SKIP_PAGE) {
	                                        parentTag = null;
	                                        _releaseTags(__jspx_th_wlconsole_threeColumnForm_0);
	                                        return;
	                                    }
	                                    parentTag = __jspx_th_wlconsole_threeColumnForm_0.getParent();
	                                    __jspx_th_wlconsole_threeColumnForm_0.release();
	                                    out.print("\r\n    ");
	                                } while (__jspx_th_wlconsole_dialog_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	                            } finally {
	                                // Pops only when this dialog's own start status pushed a body,
	                                // matching the push one-for-one.
	                                if (__jspx_eval_tag_1 == BodyTag.EVAL_BODY_BUFFERED) {
	                                    out = pageContext.popBody();
	                                }
	                            }
	                        }
	                        // The "config" dialog ends here; SKIP_PAGE releases it together with
	                        // the outer dialog, page, bean and action tags.
	                        if (__jspx_th_wlconsole_dialog_1.doEndTag() == Tag.SKIP_PAGE) {
	                            parentTag = null;
	                            _releaseTags(__jspx_th_wlconsole_dialog_1);
	                            return;
	                        }
	                        parentTag = __jspx_th_wlconsole_dialog_1.getParent();
	                        __jspx_th_wlconsole_dialog_1.release();
	                        out.print("\r\n    ");
	                        // Same dialog_1 instance, released above, now set up as the "targets"
	                        // dialog under the outer dialog.
	                        if (__jspx_th_wlconsole_dialog_1 == null) {
	                            __jspx_th_wlconsole_dialog_1 = new DialogTag();
	                        }
	                        __jspx_th_wlconsole_dialog_1.setPageContext(pageContext);
	                        __jspx_th_wlconsole_dialog_1.setParent(__jspx_th_wlconsole_dialog_0);
	                        parentTag = __jspx_th_wlconsole_dialog_1;
	                        __jspx_th_wlconsole_dialog_1.setName(StringUtils.valueOf("targets"));
	                        int __jspx_eval_tag_2 = __jspx_th_wlconsole_dialog_1.doStartTag();
	                        if (__jspx_eval_tag_2 != Tag.SKIP_BODY) {
	                            if (__jspx_eval_tag_2 == BodyTag.EVAL_BODY_BUFFERED) {
	                                out = pageContext.pushBody();
	                                __jspx_th_wlconsole_dialog_1.setBodyContent((BodyContent) out);
	                                __jspx_th_wlconsole_dialog_1.doInitBody();
	                            }
	                            try {
	                                do {
	                                    out.print("\r\n      ");
	                                    if (__jspx_th_wlconsole_dialog_2 == null) {
	                                        __jspx_th_wlconsole_dialog_2 = new DialogTag();
	                                    }
	                                    __jspx_th_wlconsole_dialog_2.setPageContext(pageContext);
	                                    // "servers" is nested inside "targets", one level deeper
	                                    // than the sibling "config" dialog.
	                                    __jspx_th_wlconsole_dialog_2.setParent(__jspx_th_wlconsole_dialog_1);
	                                    parentTag = __jspx_th_wlconsole_dialog_2;
	                                    __jspx_th_wlconsole_dialog_2.setName(StringUtils.valueOf("servers"));
	                                    int __jspx_eval_tag_3 = __jspx_th_wlconsole_dialog_2.doStartTag();
	                                    if (__jspx_eval_tag_3 != Tag.SKIP_BODY) {
	                                        if (__jspx_eval_tag_3 == BodyTag.EVAL_BODY_BUFFERED) {
	                                            out = pageContext.pushBody();
	                                            __jspx_th_wlconsole_dialog_2.setBodyContent((BodyContent) out);
	                                            __jspx_th_wlconsole_dialog_2.doInitBody();
	                                        }
	                                        try {
	                                            do {
	                                                out.print("\r\n        ");
	                                                if (__jspx_th_wlconsole_threeColumnForm_0 == null) {
	                                                    __jspx_th_wlconsole_threeColumnForm_0 = new ThreeColumnFormTag();
	                                                }
	                                                __jspx_th_wlconsole_threeColumnForm_0.setPageContext(pageContext);
	                                                // The form handler released in the "config" branch
	                                                // is reused here with dialog_2 as its parent.
	                                                __jspx_th_wlconsole_threeColumnForm_0.setParent(__jspx_th_wlconsole_dialog_2);
	                                                parentTag = __jspx_th_wlconsole_threeColumnForm_0;
	                                                __jspx_eval_tag_status = __jspx_th_wlconsole_threeColumnForm_0.doStartTag();
	                                                if (__jspx_eval_tag_status == BodyTag.EVAL_BODY_BUFFERED)
	                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                                                if (__jspx_eval_tag_status != Tag.SKIP_BODY) {
	                                                    out.print("\r\n          ");
	                                                    if (__jspx_th_wlconsole_reflectingControl_1 == null) {
	                                                        __jspx_th_wlconsole_reflectingControl_1 = new ReflectingControlTag();
	                                                    }
	                                                    __jspx_th_wlconsole_reflectingControl_1.setPageContext(pageContext);
	                                                    __jspx_th_wlconsole_reflectingControl_1.setParent(__jspx_th_wlconsole_threeColumnForm_0);
	                                                    parentTag = __jspx_th_wlconsole_reflectingControl_1;
	                                                    // Control bound to "Targets-Server". A SKIP_PAGE
	                                                    // from it would release, in order, this control, the
	                                                    // form, the "servers" dialog, "targets", the outer
	                                                    // dialog, the page tag, the bean declaration and the
	                                                    // action tag.
	                                                    __jspx_th_wlconsole_reflectingControl_1.setAttribute(StringUtils.valueOf("Targets-Server"));
	                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_wlconsole_reflectingControl_1, __jspx_th_wlconsole_reflectingControl_1.doStartTag(), true);
	                                                    if (__jspx_th_wlconsole_reflectingControl_1.doEndTag() == Tag.SKIP_PAGE) {
	                                                        parentTag = null;
	                                                        _releaseTags(__jspx_th_wlconsole_reflectingControl_1);
	                                                        return;
	                                                    }
	                                                    parentTag = __jspx_th_wlconsole_reflectingControl_1.getParent();
	                                                    __jspx_th_wlconsole_reflectingControl_1.release();
	                                                    out.print("\r\n        ");
	                                                }
	                                                if (__jspx_th_wlconsole_threeColumnForm_0.doEndTag() == Tag.SKIP_PAGE) {
	                                                    parentTag = null;
	                                                    _releaseTags(__jspx_th_wlconsole_threeColumnForm_0);
	                                                    return;
	                                                }
	                                                parentTag = __jspx_th_wlconsole_threeColumnForm_0.getParent();
	                                                __jspx_th_wlconsole_threeColumnForm_0.release();
	                                                out.print("\r\n      ");
	                                            } while (__jspx_th_wlconsole_dialog_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	                                        } finally {
	                                            // Pops the "servers" body, if one was pushed, before
	                                            // dialog_2 is reused for "clusters".
	                                            if (__jspx_eval_tag_3 == BodyTag.EVAL_BODY_BUFFERED) {
	                                                out = pageContext.popBody();
	                                            }
	                                        }
	                                    }
	                                    // The "servers" dialog must end and be released before the
	                                    // same handler is set up as "clusters".
	                                    if (__jspx_th_wlconsole_dialog_2.doEndTag() == Tag.SKIP_PAGE) {
	                                        parentTag = null;
	                                        _releaseTags(__jspx_th_wlconsole_dialog_2);
	                                        return;
	                                    }
	                                    parentTag = __jspx_th_wlconsole_dialog_2.getParent();
	                                    __jspx_th_wlconsole_dialog_2.release();
	                                    out.print("\r\n      ");
	                                    if (__jspx_th_wlconsole_dialog_2 == null) {
	                                        __jspx_th_wlconsole_dialog_2 = new DialogTag();
	                                    }
	                                    __jspx_th_wlconsole_dialog_2.setPageContext(pageContext);
	                                    __jspx_th_wlconsole_dialog_2.setParent(__jspx_th_wlconsole_dialog_1);
	                                    parentTag = __jspx_th_wlconsole_dialog_2;
	                                    // Second sub-dialog of "targets"; same handler as
	                                    // "servers", with a different name.
	                                    __jspx_th_wlconsole_dialog_2.setName(StringUtils.valueOf("clusters"));
	                                    int __jspx_eval_tag_4 = __jspx_th_wlconsole_dialog_2.doStartTag();
	                                    if (__jspx_eval_tag_4 != Tag.SKIP_BODY) {
	                                        if (__jspx_eval_tag_4 == BodyTag.EVAL_BODY_BUFFERED) {
	                                            out = pageContext.pushBody();
	                                            __jspx_th_wlconsole_dialog_2.setBodyContent((BodyContent) out);
	                                            __jspx_th_wlconsole_dialog_2.doInitBody();
	                                        }
	                                        try {
	                                            do {
	                                                out.print("\r\n        ");
	                                                if (__jspx_th_wlconsole_threeColumnForm_0 == null) {
	                                                    __jspx_th_wlconsole_threeColumnForm_0 = new ThreeColumnFormTag();
	                                                }
	                                                __jspx_th_wlconsole_threeColumnForm_0.setPageContext(pageContext);
	                                                __jspx_th_wlconsole_threeColumnForm_0.setParent(__jspx_th_wlconsole_dialog_2);
	                                                parentTag = __jspx_th_wlconsole_threeColumnForm_0;
	                                                __jspx_eval_tag_status = __jspx_th_wlconsole_threeColumnForm_0.doStartTag();
	                                                if (__jspx_eval_tag_status == BodyTag.EVAL_BODY_BUFFERED)
	                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                                                if (__jspx_eval_tag_status != Tag.SKIP_BODY) {
	                                                    out.print("\r\n          ");
	                                                    if (__jspx_th_wlconsole_reflectingControl_1 == null) {
	                                                        __jspx_th_wlconsole_reflectingControl_1 = new ReflectingControlTag();
	                                                    }
	                                                    __jspx_th_wlconsole_reflectingControl_1.setPageContext(pageContext);
	                                                    __jspx_th_wlconsole_reflectingControl_1.setParent(__jspx_th_wlconsole_threeColumnForm_0);
	                                                    parentTag = __jspx_th_wlconsole_reflectingControl_1;
	                                                    // Control bound to "Targets-Cluster", again on the
	                                                    // shared reflectingControl_1 instance.
	                                                    __jspx_th_wlconsole_reflectingControl_1.setAttribute(StringUtils.valueOf("Targets-Cluster"));
	                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_wlconsole_reflectingControl_1, __jspx_th_wlconsole_reflectingControl_1.doStartTag(), true);
	                                                    if (__jspx_th_wlconsole_reflectingControl_1.doEndTag() == Tag.SKIP_PAGE) {
	                                                        parentTag = null;
	                                                        _releaseTags(__jspx_th_wlconsole_reflectingControl_1);
	                                                        return;
	                                                    }
	                                                    parentTag = __jspx_th_wlconsole_reflectingControl_1.getParent();
	                                                    __jspx_th_wlconsole_reflectingControl_1.release();
	                                                    out.print("\r\n        ");
	                                                }
	                                                if (__jspx_th_wlconsole_threeColumnForm_0.doEndTag() == Tag.SKIP_PAGE) {
	                                                    parentTag = null;
	                                                    _releaseTags(__jspx_th_wlconsole_threeColumnForm_0);
	                                                    return;
	                                                }
	                                                parentTag = __jspx_th_wlconsole_threeColumnForm_0.getParent();
	                                                __jspx_th_wlconsole_threeColumnForm_0.release();
	                                                out.print("\r\n      ");
	                                            } while (__jspx_th_wlconsole_dialog_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	                                        } finally {
	                                            // Uses __jspx_eval_tag_4, the status of the
	                                            // "clusters" start; "servers" kept its own status in
	                                            // __jspx_eval_tag_3.
	                                            if (__jspx_eval_tag_4 == BodyTag.EVAL_BODY_BUFFERED) {
	                                                out = pageContext.popBody();
	                                            }
	                                        }
	                                    }
	                                    if (__jspx_th_wlconsole_dialog_2.doEndTag() == Tag.SKIP_PAGE) {
	                                        parentTag = null;
	                                        _releaseTags(__jspx_th_wlconsole_dialog_2);
	                                        return;
	                                    }
	                                    parentTag = __jspx_th_wlconsole_dialog_2.getParent();
	                                    __jspx_th_wlconsole_dialog_2.release();
	                                    out.print("\r\n    ");
	                                } while (__jspx_th_wlconsole_dialog_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	                            } finally {
	                                if (__jspx_eval_tag_2 == BodyTag.EVAL_BODY_BUFFERED) {
	                                    out = pageContext.popBody();
	                                }
	                            }
	                        }
	                        // The "targets" dialog ends here; SKIP_PAGE releases it and everything
	                        // above it.
	                        if (__jspx_th_wlconsole_dialog_1.doEndTag() == Tag.SKIP_PAGE) {
	                            parentTag = null;
	                            _releaseTags(__jspx_th_wlconsole_dialog_1);
	                            return;
	                        }
	                        parentTag = __jspx_th_wlconsole_dialog_1.getParent();
	                        __jspx_th_wlconsole_dialog_1.release();
	                        out.print("\r\n    ");
	                        if (__jspx_th_wlconsole_dialog_2 == null) {
	                            __jspx_th_wlconsole_dialog_2 = new DialogTag();
	                        }
	                        __jspx_th_wlconsole_dialog_2.setPageContext(pageContext);
	                        // "notes" reuses the dialog_2 handle but is parented to the outer
	                        // dialog, making it a sibling of "config" and "targets", not a child
	                        // of "targets".
	                        __jspx_th_wlconsole_dialog_2.setParent(__jspx_th_wlconsole_dialog_0);
	                        parentTag = __jspx_th_wlconsole_dialog_2;
	                        __jspx_th_wlconsole_dialog_2.setName(StringUtils.valueOf("notes"));
	                        int __jspx_eval_tag_5 = __jspx_th_wlconsole_dialog_2.doStartTag();
	                        if (__jspx_eval_tag_5 != Tag.SKIP_BODY) {
	                            if (__jspx_eval_tag_5 == BodyTag.EVAL_BODY_BUFFERED) {
	                                out = pageContext.pushBody();
	                                __jspx_th_wlconsole_dialog_2.setBodyContent((BodyContent) out);
	                                __jspx_th_wlconsole_dialog_2.doInitBody();
	                            }
	                            try {
	                                do {
	                                    out.print("\r\n      ");
	                                    if (__jspx_th_wlconsole_threeColumnForm_0 == null) {
	                                        __jspx_th_wlconsole_threeColumnForm_0 = new ThreeColumnFormTag();
	                                    }
	                                    __jspx_th_wlconsole_threeColumnForm_0.setPageContext(pageContext);
	                                    __jspx_th_wlconsole_threeColumnForm_0.setParent(__jspx_th_wlconsole_dialog_2);
	                                    parentTag = __jspx_th_wlconsole_threeColumnForm_0;
	                                    __jspx_eval_tag_status = __jspx_th_wlconsole_threeColumnForm_0.doStartTag();
	                                    if (__jspx_eval_tag_status == BodyTag.EVAL_BODY_BUFFERED)
	                                        throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                                    if (__jspx_eval_tag_status != Tag.SKIP_BODY) {
	                                        out.print("\r\n        ");
	                                        if (__jspx_th_wlconsole_reflectingControl_2 == null) {
	                                            __jspx_th_wlconsole_reflectingControl_2 = new ReflectingControlTag();
	                                        }
	                                        __jspx_th_wlconsole_reflectingControl_2.setPageContext(pageContext);
	                                        __jspx_th_wlconsole_reflectingControl_2.setParent(__jspx_th_wlconsole_threeColumnForm_0);
	                                        parentTag = __jspx_th_wlconsole_reflectingControl_2;
	                                        // Integer.valueOf turns the string "6" into Integer 6,
	                                        // and the same happens for width 40 below; a
	                                        // non-numeric string would throw NumberFormatException
	                                        // into the catch block.
	                                        __jspx_th_wlconsole_reflectingControl_2.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
	                                        __jspx_th_wlconsole_reflectingControl_2.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
	                                        // Only this control uses the third handler and sets
	                                        // explicit height and width.
	                                        __jspx_th_wlconsole_reflectingControl_2.setAttribute(StringUtils.valueOf("Notes"));
	                                        StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_wlconsole_reflectingControl_2, __jspx_th_wlconsole_reflectingControl_2.doStartTag(), true);
	                                        if (__jspx_th_wlconsole_reflectingControl_2.doEndTag() == Tag.SKIP_PAGE) {
	                                            parentTag = null;
	                                            _releaseTags(__jspx_th_wlconsole_reflectingControl_2);
	                                            return;
	                                        }
	                                        parentTag = __jspx_th_wlconsole_reflectingControl_2.getParent();
	                                        __jspx_th_wlconsole_reflectingControl_2.release();
	                                        out.print("\r\n      ");
	                                    }
	                                    if (__jspx_th_wlconsole_threeColumnForm_0.doEndTag() == Tag.SKIP_PAGE) {
	                                        parentTag = null;
	                                        _releaseTags(__jspx_th_wlconsole_threeColumnForm_0);
	                                        return;
	                                    }
	                                    parentTag = __jspx_th_wlconsole_threeColumnForm_0.getParent();
	                                    __jspx_th_wlconsole_threeColumnForm_0.release();
	                                    out.print("\r\n    ");
	                                } while (__jspx_th_wlconsole_dialog_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	                            } finally {
	                                // Pops the "notes" body, if any, before its doEndTag is called
	                                // below.
	                                if (__jspx_eval_tag_5 == BodyTag.EVAL_BODY_BUFFERED) {
	                                    out = pageContext.popBody();
	                                }
	                            }
	                        }
	                        if (__jspx_th_wlconsole_dialog_2.doEndTag() == Tag.SKIP_PAGE) {
	                            parentTag = null;
	                            _releaseTags(__jspx_th_wlconsole_dialog_2);
	                            return;
	                        }
	                        parentTag = __jspx_th_wlconsole_dialog_2.getParent();
	                        __jspx_th_wlconsole_dialog_2.release();
	                        // Ends one pass of the outer dialog's body, which holds the config,
	                        // targets and notes dialogs.
	                        out.print("\r\n    ");
	                    } while (__jspx_th_wlconsole_dialog_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	                } finally {
	                    // Outermost pop for the dialog tree; after it, out is back to whatever
	                    // writer was current before the outer dialog started.
	                    if (__jspx_eval_tag_0 == BodyTag.EVAL_BODY_BUFFERED) {
	                        out = pageContext.popBody();
	                    }
	                }
	            }
	            // The outer dialog ends here; SKIP_PAGE releases it, the page tag, the bean
	            // declaration and the action tag.
	            if (__jspx_th_wlconsole_dialog_0.doEndTag() == Tag.SKIP_PAGE) {
	                parentTag = null;
	                _releaseTags(__jspx_th_wlconsole_dialog_0);
	                return;
	            }
	            parentTag = __jspx_th_wlconsole_dialog_0.getParent();
	            __jspx_th_wlconsole_dialog_0.release();
	            out.print("\r\n  ");
	        }
	        // The page tag ends whether or not its body ran.
	        if (__jspx_th_wlconsole_page_0.doEndTag() == Tag.SKIP_PAGE) {
	            parentTag = null;
	            _releaseTags(__jspx_th_wlconsole_page_0);
	            return;
	        }
	        parentTag = __jspx_th_wlconsole_page_0.getParent();
	        __jspx_th_wlconsole_page_0.release();
	        out.print("\r\n ");
	    }
	    // The bean-declaration tag ends after its body; SKIP_PAGE releases it and the action tag.
	    if (__jspx_th_wlconsole_declareBean_1.doEndTag() == Tag.SKIP_PAGE) {
	        parentTag = null;
	        _releaseTags(__jspx_th_wlconsole_declareBean_1);
	        return;
	    }
	    parentTag = __jspx_th_wlconsole_declareBean_1.getParent();
	    __jspx_th_wlconsole_declareBean_1.release();
	    // Re-read after the tag ended, because the end call may replace or remove the "theMail"
	    // attribute.
	    theMail = (MailSessionMBean)pageContext.findAttribute("theMail");
	    out.print("\r\n");
	}
	// Outermost end call; if it returns SKIP_PAGE, only the action tag is left to release.
	if (__jspx_th_wlconsole_action_0.doEndTag() == Tag.SKIP_PAGE) {
	    parentTag = null;
	    _releaseTags(__jspx_th_wlconsole_action_0);
	    return;
	}
	parentTag = __jspx_th_wlconsole_action_0.getParent();
	__jspx_th_wlconsole_action_0.release();
	// Re-read for the same reason as theMail: the end call may change the published "action"
	// attribute.
	action = (MBeanDialogAction)pageContext.findAttribute("action");
	out.print("\r\n\r\n\r\n\r\n");
        } catch (Throwable __ex) {
            // unwind any body writers still pushed
            while (out != null && out != __jspx_page_out)
                out = pageContext.popBody();
            // parentTag still names the tag that was open when the throw happened, or null if the
            // failure came before the action tag was set up, in which case nothing is released.
            _releaseTags(parentTag);
            ((PageContextImpl)pageContext).handlePageException(__ex);
        } 
    }

    /**
     * Releases the given tag and then each ancestor, reading the parent before calling release,
     * since release may reset the tag's state. A null argument does nothing. An exception from one
     * release is ignored, so the remaining ancestors are still released.
     */
    private static void _releaseTags(Tag parentTag) {
        Tag t = null;
        // The walk stops at the action tag, whose parent was set to null.
        while (parentTag != null) {
            t = parentTag;
            parentTag = t.getParent();
            // Errors from release are dropped so that cleanup continues up the chain and does not
            // replace the exception already being handled.
            try {
                t.release();
            } catch (Exception ex) { }
        }
    }

 /**
  * Same staleness test as _isStale, but takes the checker as a parameter, so it can be called
  * without a servlet instance; returns true only when the checker reports the resource stale.
  */
 public static boolean _staticIsStale(StaleChecker sci) {
    Object compilationContext = null;
    long now = 0L;
    // These literal arguments must match the ones in _isStale exactly.
    if (sci.isResourceStale("/domain/MailSession.jsp",1067900703732l,"6.1.6.0","America/Los_Angeles")) 
     return true;
    return false;
  }

}
