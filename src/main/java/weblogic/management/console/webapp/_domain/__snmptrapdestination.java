/*
 * Renders the console form for an SNMP trap destination by driving a nest of custom tag handlers
 * through the standard JSP tag lifecycle inside one _jspService call. An ActionTag publishes an
 * MBeanDialogAction under the name action, and a DeclareBeanTag declares that action's MBean.
 * Inside those sit a page, two nested dialogs and a three-column form holding four reflecting
 * controls, for the Name, Community, Host and Port attributes. The local __p tracks the innermost
 * open tag, so an early SKIP_PAGE return or a thrown error can release that tag and its ancestors
 * through _releaseTags. Two staleness methods ask a StaleChecker whether
 * /domain/SNMPTrapDestination.jsp has changed.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;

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
 * Servlet for the SNMP trap destination page, and also a StaleIndicator, so the container can ask
 * it whether its page source has changed.
 */
public final class __snmptrapdestination extends JspBase
    implements StaleIndicator
{
    /**
     * Returns true when the checker reports /domain/SNMPTrapDestination.jsp as stale for the
     * recorded timestamp, version string and time zone, and false otherwise. It uses the servlet
     * context as the checker, so the cast throws ClassCastException if the context does not
     * implement StaleChecker.
     */
    public boolean _isStale() {
        // -- Declarations
        StaleChecker __dependencies = (StaleChecker)getServletConfig().getServletContext();
        Object __dependency = null;
        long __lastModified = 0;

        if (__dependencies.isResourceStale("/domain/SNMPTrapDestination.jsp", 1067900704576L, "6.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }

    public void _jspService(javax.servlet.http.HttpServletRequest request,
                            javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException,
            javax.servlet.ServletException
    {
        // -- Declarations
        javax.servlet.ServletContext __webappContext = getServletConfig().getServletContext();
        javax.servlet.jsp.tagext.Tag __p = null;
        int __intValue = 0;
        // -- Declarations for tag handlers
        DeclareBeanTag __bean2 = null;
        ActionTag __action1 = null;
        DialogTag __dialog1 = null;
        ThreeColumnFormTag __threeColumnForm1 = null;
        DialogTag __dialog2 = null;
        ReflectingControlTag __genericControl1 = null;
        PageTag __page1 = null;

        // -- Initializations (request, session, etc.)
        javax.servlet.jsp.PageContext __pageContext;
        // Arguments per the JspFactory API: uncaught errors go to /common/error.jsp, the page
        // needs a session, the output buffer is 8192 characters, and it autoflushes when full.
        __pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        // Keeps the container's writer so the catch block can pop any pushed body contents back to
        // it.
        javax.servlet.jsp.JspWriter out = __pageContext.getOut();
        javax.servlet.jsp.JspWriter __originalOut = out;

        // Creates the HTTP session up front if the request has none.
        request.getSession(true);
        try {
            out.print("\r\n\r\n\r\n");
            if (__action1 == null) __action1 = new ActionTag();
            __action1.setPageContext(__pageContext);
            __action1.setParent(null);
            // From here on, each tag is stored in __p as soon as it opens, so the catch block
            // knows where to start releasing.
            __p = __action1;
            __action1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            __action1.setId(StringUtils.valueOf("action"));
            __intValue = __action1.doStartTag();
            // ActionTag is a plain Tag, so EVAL_BODY_BUFFERED is not a legal answer from it; the
            // same guard follows each non-body tag's doStartTag.
            if (__intValue == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // findAttribute searches the page, request, session and application scopes in that
            // order. If nothing named action is found, action is null and the getMBean call below
            // throws, which the catch block passes to the error page.
            MBeanDialogAction action = (MBeanDialogAction)__pageContext.findAttribute("action");
            // Child tags and template text are written only when the start tag does not return
            // SKIP_BODY; the matching doEndTag runs either way.
            if (__intValue != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.print("\r\n ");
                if (__bean2 == null) __bean2 = new DeclareBeanTag();
                __bean2.setPageContext(__pageContext);
                // The parent link puts the bean tag inside the action tag, so a release walk from
                // any inner tag reaches the action tag too.
                __bean2.setParent(__action1);
                __p = __bean2;
                // The declared bean is the MBean held by the action the ActionTag published.
                __bean2.setBean(action.getMBean());
                __bean2.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPTrapDestinationMBean"));
                __intValue = __bean2.doStartTag();
                if (__intValue == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (__intValue != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    out.print("\r\n  ");
                    if (__page1 == null) __page1 = new PageTag();
                    __page1.setPageContext(__pageContext);
                    __page1.setParent(__bean2);
                    __p = __page1;
                    __intValue = __page1.doStartTag();
                    if (__intValue == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (__intValue != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        out.print("  \r\n    ");
                        if (__dialog1 == null) __dialog1 = new DialogTag();
                        __dialog1.setPageContext(__pageContext);
                        __dialog1.setParent(__page1);
                        __p = __dialog1;
                        // DialogTag can buffer its body, so its start value is kept in its own
                        // variable; the finally block needs it later to decide whether to pop.
                        int __dialog1Value = __dialog1.doStartTag();
                        if (__dialog1Value != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            // -- Start body
                            if (__dialog1Value == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                // For EVAL_BODY_BUFFERED, output is redirected into a BodyContent
                                // handed to the dialog until the matching popBody.
                                out = __pageContext.pushBody();
                                HttpServletResponse __resp = (HttpServletResponse)__pageContext.getResponse();
                                __dialog1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                __dialog1.doInitBody();
                            }
                            try {
                                // The dialog body is written at least once, then repeated while
                                // doAfterBody returns EVAL_BODY_AGAIN.
                                do {
                                    out.print("\r\n      ");
                                    if (__dialog2 == null) __dialog2 = new DialogTag();
                                    __dialog2.setPageContext(__pageContext);
                                    __dialog2.setParent(__dialog1);
                                    __p = __dialog2;
                                    // The inner dialog is named general and is nested inside the
                                    // outer dialog.
                                    __dialog2.setName(StringUtils.valueOf("general"));
                                    int __dialog2Value = __dialog2.doStartTag();
                                    if (__dialog2Value != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        // -- Start body
                                        if (__dialog2Value == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            // Buffers the inner dialog's body the same way as the
                                            // outer one, stacking a second BodyContent on top of
                                            // the first.
                                            out = __pageContext.pushBody();
                                            HttpServletResponse __resp = (HttpServletResponse)__pageContext.getResponse();
                                            __dialog2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                            __dialog2.doInitBody();
                                        }
                                        try {
                                            do {
                                                out.print("\r\n        ");
                                                if (__threeColumnForm1 == null) __threeColumnForm1 = new ThreeColumnFormTag();
                                                __threeColumnForm1.setPageContext(__pageContext);
                                                __threeColumnForm1.setParent(__dialog2);
                                                __p = __threeColumnForm1;
                                                // The form tag is not a body tag, so its children
                                                // are written straight to whichever writer is
                                                // current, possibly a dialog's BodyContent.
                                                __intValue = __threeColumnForm1.doStartTag();
                                                if (__intValue == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if (__intValue != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                    out.print("\r\n          ");
                                                    if (__genericControl1 == null) __genericControl1 = new ReflectingControlTag();
                                                    __genericControl1.setPageContext(__pageContext);
                                                    __genericControl1.setParent(__threeColumnForm1);
                                                    __p = __genericControl1;
                                                    // The Name attribute is the first of four controls
                                                    // written in order: Name, Community, Host, Port.
                                                    __genericControl1.setAttribute(StringUtils.valueOf("Name"));
                                                    // A control has no body of its own, so its
                                                    // doStartTag result goes to
                                                    // StandardTagLib.fakeEmptyBodyTag instead of driving
                                                    // a body loop.
                                                    StandardTagLib.fakeEmptyBodyTag(__pageContext, __genericControl1, __genericControl1.doStartTag(), true);
                                                    // SKIP_PAGE stops the page. __p is cleared before
                                                    // releasing this control and every ancestor, and the
                                                    // return skips all later output.
                                                    if (__genericControl1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        __p = null;
                                                        _releaseTags(__genericControl1);
                                                        return;
                                                    }
                                                    // After the control closes, __p falls back to its
                                                    // parent, the form, so a later error does not
                                                    // release the finished control again.
                                                    __p = __genericControl1.getParent();
                                                    __genericControl1.release();
                                                    out.print(" \r\n          ");
                                                    // The same handler instance is reused for each
                                                    // control; the null check only matters the first
                                                    // time, and its setters are called again before each
                                                    // doStartTag.
                                                    if (__genericControl1 == null) __genericControl1 = new ReflectingControlTag();
                                                    __genericControl1.setPageContext(__pageContext);
                                                    __genericControl1.setParent(__threeColumnForm1);
                                                    __p = __genericControl1;
                                                    // Second control, bound to the Community attribute.
                                                    __genericControl1.setAttribute(StringUtils.valueOf("Community"));
                                                    StandardTagLib.fakeEmptyBodyTag(__pageContext, __genericControl1, __genericControl1.doStartTag(), true);
                                                    if (__genericControl1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        __p = null;
                                                        _releaseTags(__genericControl1);
                                                        return;
                                                    }
                                                    __p = __genericControl1.getParent();
                                                    __genericControl1.release();
                                                    out.print(" \r\n          ");
                                                    if (__genericControl1 == null) __genericControl1 = new ReflectingControlTag();
                                                    __genericControl1.setPageContext(__pageContext);
                                                    __genericControl1.setParent(__threeColumnForm1);
                                                    __p = __genericControl1;
                                                    // Third control, bound to the Host attribute.
                                                    __genericControl1.setAttribute(StringUtils.valueOf("Host"));
                                                    StandardTagLib.fakeEmptyBodyTag(__pageContext, __genericControl1, __genericControl1.doStartTag(), true);
                                                    if (__genericControl1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        __p = null;
                                                        _releaseTags(__genericControl1);
                                                        return;
                                                    }
                                                    __p = __genericControl1.getParent();
                                                    __genericControl1.release();
                                                    out.print("\r\n          ");
                                                    if (__genericControl1 == null) __genericControl1 = new ReflectingControlTag();
                                                    __genericControl1.setPageContext(__pageContext);
                                                    __genericControl1.setParent(__threeColumnForm1);
                                                    __p = __genericControl1;
                                                    // Fourth and last control, bound to the Port
                                                    // attribute.
                                                    __genericControl1.setAttribute(StringUtils.valueOf("Port"));
                                                    StandardTagLib.fakeEmptyBodyTag(__pageContext, __genericControl1, __genericControl1.doStartTag(), true);
                                                    if (__genericControl1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        __p = null;
                                                        _releaseTags(__genericControl1);
                                                        return;
                                                    }
                                                    __p = __genericControl1.getParent();
                                                    __genericControl1.release();
                                                    out.print("\r\n        ");
                                                }
                                                // The form ends after its four controls. A SKIP_PAGE
                                                // here releases the form, both dialogs, the page,
                                                // the bean tag and the action tag.
                                                if (__threeColumnForm1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    __p = null;
                                                    _releaseTags(__threeColumnForm1);
                                                    return;
                                                }
                                                __p = __threeColumnForm1.getParent();
                                                // The form handler is released on each pass of the
                                                // dialog loop, then set up again on the next pass.
                                                __threeColumnForm1.release();
                                                out.print("\r\n      ");
                                            } while (__dialog2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                        }
                                        finally {
                                            // -- Pop body if necessary
                                            if (__dialog2Value == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                out = __pageContext.popBody();
                                            HttpServletResponse __resp = (HttpServletResponse)__pageContext.getResponse();
                                        }
                                    }
                                    // Runs even when the inner dialog skipped its body. By this
                                    // point any BodyContent it pushed has already been popped in
                                    // the finally block.
                                    if (__dialog2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        __p = null;
                                        _releaseTags(__dialog2);
                                        return;
                                    }
                                    __p = __dialog2.getParent();
                                    __dialog2.release();
                                    // This text lands in the outer dialog's BodyContent if that
                                    // dialog chose buffering.
                                    out.print("\r\n    ");
                                } while (__dialog1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                            }
                            finally {
                                // -- Pop body if necessary
                                if (__dialog1Value == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                    out = __pageContext.popBody();
                                HttpServletResponse __resp = (HttpServletResponse)__pageContext.getResponse();
                            }
                        }
                        // The outer dialog's end tag sees its body content already popped, so any
                        // output it writes goes to the page's own writer.
                        if (__dialog1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __p = null;
                            _releaseTags(__dialog1);
                            return;
                        }
                        __p = __dialog1.getParent();
                        __dialog1.release();
                        out.print("\r\n  ");
                    }
                    // Closing order mirrors opening order: page, then bean, then action.
                    if (__page1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __p = null;
                        _releaseTags(__page1);
                        return;
                    }
                    __p = __page1.getParent();
                    __page1.release();
                    out.print("\r\n ");
                }
                // After this end tag, __p moves back to the action tag.
                if (__bean2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __p = null;
                    _releaseTags(__bean2);
                    return;
                }
                __p = __bean2.getParent();
                __bean2.release();
                out.print("\r\n");
            }
            // The outermost tag closes last. Its SKIP_PAGE only suppresses the trailing newline,
            // since nothing else follows.
            if (__action1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __p = null;
                _releaseTags(__action1);
                return;
            }
            __p = __action1.getParent();
            __action1.release();
            // Reads the action attribute again after its tag has ended, so the local matches what
            // the page context now holds.
            action = (MBeanDialogAction)__pageContext.findAttribute("action");
            out.print("\r\n");
        }
        catch(Throwable __e) {
            // Pops every BodyContent still pushed, whichever nested tag threw, so the error page
            // writes to the original writer.
            while (out != null && out != __originalOut)
                out = __pageContext.popBody();
            // release leftover tags
            _releaseTags(__p);
            ((PageContextImpl)__pageContext).handlePageException(__e);
        }
    }

    // releases the given tag and all of its ancestors
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag __tag) {
        // Walks up the parent chain from the given tag until a null parent, so passing null does
        // nothing.
        while (__tag != null) {
            javax.servlet.jsp.tagext.Tag __currTag = __tag;
            // Reads the parent before calling release(), so the walk continues even if release()
            // resets the handler's fields.
            __tag = __tag.getParent();

            try {
                // Each exception is swallowed, so one failing release() does not stop the
                // ancestors from being released.
                __currTag.release();
            } catch (Exception e) {
                // Nothing to be done. Just swallow it!
            }
        }
    }

    /**
     * Static staleness checker.
     */
    public static boolean _staticIsStale(StaleChecker __dependencies) {
        // -- Declarations
        Object __dependency = null;
        long __lastModified = 0;

        // The same check as _isStale, but against a caller-supplied checker, so it needs no
        // servlet instance or servlet context.
        if (__dependencies.isResourceStale("/domain/SNMPTrapDestination.jsp", 1067900704576L, "6.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }
}
