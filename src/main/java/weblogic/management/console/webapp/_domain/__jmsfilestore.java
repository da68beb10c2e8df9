/*
 * Renders a console dialog for editing a JMS file store MBean by driving a fixed tree of custom
 * tag handlers through the standard JSP tag lifecycle. The request path runs from an action tag
 * that publishes the action object, to a bean declaration, a page wrapper, an outer dialog, and
 * two inner dialogs named "config" and "notes". Each dialog holds a three-column form of
 * reflecting controls for the Name, Directory and Notes attributes. Two staleness checks, one per
 * instance and one static, report whether the page resource has changed since this class was
 * built. The tag handlers are request-local and are released as each one ends, or as a chain when
 * rendering stops early or fails.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletConfig;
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

import weblogic.management.configuration.JMSFileStoreMBean;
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
 * Page servlet whose _jspService method writes the dialog markup; it also acts as a
 * StaleIndicator, so the container can ask whether the page resource has changed and the class
 * must be rebuilt.
 */
public final class __jmsfilestore extends JspBase implements StaleIndicator {

    /**
     * Obtains the checker by casting the servlet context to StaleChecker, then returns that
     * checker's verdict for the page resource against the recorded stamp, version and zone.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
        Object obj = null;
        long stamp = 0;
        if (checker.isResourceStale("/domain/JMSFileStore.jsp", 1067900703372L, "6.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Each tag follows the same sequence: set its page context and parent, set its attributes,
     * call doStartTag, render its body unless SKIP_BODY comes back, then call doEndTag. If
     * doEndTag returns SKIP_PAGE, the method releases that tag and all its ancestors and returns
     * with no further output. Otherwise __current moves back to the parent and the tag is
     * released.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        ServletConfig config = this.getServletConfig();
        ServletContext application = config.getServletContext();
        JspWriter out = null;
        Object page = this;
        HttpSession session = null;
        // Always points at the innermost tag that is started but not yet released, so the catch
        // block can release exactly the open chain.
        Tag __current = null;

        // Each __evalN holds the doStartTag result for one nesting depth; the buffered-body
        // cleanup in the finally blocks reads it later.
        int __eval0 = 0; int __eval1 = 0; int __eval2 = 0; int __eval3 = 0; int __eval4 = 0; int __eval5 = 0;
        // Handler slots stay null until first use; __tag3 and __tag4 each serve twice, once for
        // the "config" dialog and once for the "notes" dialog.
        DeclareBeanTag __tag2 = null; ActionTag __tag1 = null; DialogTag __tag0 = null; ThreeColumnFormTag __tag4 = null; DialogTag __tag3 = null;
        ReflectingControlTag __tag7 = null; ReflectingControlTag __tag6 = null; ReflectingControlTag __tag5 = null; PageTag __tag8 = null;
        // Exceptions thrown by the page go to "/common/error.jsp"; the page takes part in a
        // session and uses an 8192-byte output buffer with auto-flush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                "/common/error.jsp", true, 8192, true);
        out = pageContext.getOut();
        // The writer the page started with; body pushes replace out, so the catch block pops until
        // out equals this again.
        JspWriter __originalOut = out;
        // Passing true creates a session when the request has none, which the page context setup
        // above also requires.
        session = request.getSession(true);
        try {
            out.print("\r\n\r\n\r\n");
            Object obj = null;
            // ActionTag takes the action class name and the id "action"; the lookup after
            // doStartTag expects the tag to have published an attribute under that id.
            if (__tag1 == null) { __tag1 = new ActionTag(); }
            __tag1.setPageContext(pageContext);
            __tag1.setParent(null);
            __current = __tag1;
            __tag1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            __tag1.setId(StringUtils.valueOf("action"));
            __eval0 = __tag1.doStartTag();
            // ActionTag is handled as a plain Tag, so a buffered-body return cannot be served here
            // and aborts the page with a JspTagException that the catch block passes on.
            if (__eval0 == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException(
                        "Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // findAttribute searches page, request, session and application scope in turn; if no
            // "action" attribute exists, action is null and the getMBean call below throws, which
            // the catch block hands to error handling.
            MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
            if (__eval0 != Tag.SKIP_BODY) {
                out.print("\r\n ");
                Object beanObj = null;
                if (__tag2 == null) { __tag2 = new DeclareBeanTag(); }
                __tag2.setPageContext(pageContext);
                __tag2.setParent(__tag1);
                __current = __tag2;
                // The MBean comes from the action, and the declared class and id "theBean"
                // describe how DeclareBeanTag exposes it to the nested tags.
                __tag2.setBean(action.getMBean());
                __tag2.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSFileStoreMBean"));
                __tag2.setId(StringUtils.valueOf("theBean"));
                __eval1 = __tag2.doStartTag();
                if (__eval1 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
                            "Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                // The cast fails with a ClassCastException if "theBean" holds something other than
                // a JMSFileStoreMBean; the catch block handles that like any other failure.
                JMSFileStoreMBean theBean = (JMSFileStoreMBean) pageContext.findAttribute("theBean");
                if (__eval1 != Tag.SKIP_BODY) {
                    out.print("\r\n  ");
                    if (__tag8 == null) { __tag8 = new PageTag(); }
                    __tag8.setPageContext(pageContext);
                    __tag8.setParent(__tag2);
                    __current = __tag8;
                    __eval2 = __tag8.doStartTag();
                    if (__eval2 == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException(
                                "Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    // PageTag wraps the outer dialog, and the dialog is rendered only when PageTag
                    // does not skip its body.
                    if (__eval2 != Tag.SKIP_BODY) {
                        out.print("\r\n    ");
                        if (__tag0 == null) { __tag0 = new DialogTag(); }
                        __tag0.setPageContext(pageContext);
                        __tag0.setParent(__tag8);
                        __current = __tag0;
                        // DialogTag may ask for its body to be buffered, so unlike the plain tags
                        // it has no guard against EVAL_BODY_BUFFERED.
                        __eval3 = __tag0.doStartTag();
                        if (__eval3 != Tag.SKIP_BODY) {
                            // For a buffered body, out is swapped to a fresh BodyContent that the
                            // tag receives before doInitBody, so everything printed in the loop
                            // goes into the tag's buffer rather than the response.
                            if (__eval3 == BodyTag.EVAL_BODY_BUFFERED) { out = pageContext.pushBody(); ((BodyTag) __tag0).setBodyContent((BodyContent) out); ((BodyTag) __tag0).doInitBody(); }
                            try {
                                // The body runs at least once and again each time doAfterBody
                                // returns EVAL_BODY_AGAIN; the finally clause pops the pushed body
                                // even when an exception escapes the loop.
                                do {
                                    out.print("\r\n    ");
                                    if (__tag3 == null) { __tag3 = new DialogTag(); }
                                    __tag3.setPageContext(pageContext);
                                    __tag3.setParent(__tag0);
                                    __current = __tag3;
                                    // The inner dialog named "config" holds the Name and Directory
                                    // controls in its own three-column form.
                                    __tag3.setName(StringUtils.valueOf("config"));
                                    __eval4 = __tag3.doStartTag();
                                    if (__eval4 != Tag.SKIP_BODY) {
                                        // Same buffering steps as the outer dialog, tracked by
                                        // __eval4 so the matching finally pops only what was
                                        // pushed here.
                                        if (__eval4 == BodyTag.EVAL_BODY_BUFFERED) { out = pageContext.pushBody(); ((BodyTag) __tag3).setBodyContent((BodyContent) out); ((BodyTag) __tag3).doInitBody(); }
                                        try {
                                            do {
                                                out.print("\r\n      ");
                                                if (__tag4 == null) { __tag4 = new ThreeColumnFormTag(); }
                                                __tag4.setPageContext(pageContext);
                                                __tag4.setParent(__tag3);
                                                __current = __tag4;
                                                __eval5 = __tag4.doStartTag();
                                                // ThreeColumnFormTag is treated as a plain Tag, so a
                                                // buffered-body return aborts the page.
                                                if (__eval5 == BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new JspTagException(
                                                            "Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if (__eval5 != Tag.SKIP_BODY) {
                                                    out.print("\r\n        ");
                                                    // The do/while(false) block runs exactly once and
                                                    // only scopes the handling of a single control.
                                                    do {
                                                        if (__tag5 == null) { __tag5 = new ReflectingControlTag(); }
                                                        __tag5.setPageContext(pageContext);
                                                        __tag5.setParent(__tag4);
                                                        __current = __tag5;
                                                        __tag5.setAttribute(StringUtils.valueOf("Name"));
                                                        __tag5.setRequired(StringUtils.valueOf("false"));
                                                        // The control has no body, so its doStartTag result
                                                        // goes to fakeEmptyBodyTag instead of driving a body
                                                        // loop here.
                                                        StandardTagLib.fakeEmptyBodyTag(pageContext, __tag5, __tag5.doStartTag(), true);
                                                        // When SKIP_PAGE comes back, the release walks from
                                                        // this control up through the form, dialogs, page,
                                                        // bean and action tags.
                                                        if (__tag5.doEndTag() == Tag.SKIP_PAGE) { __current = null;
                                                            _releaseTags(__tag5); return; } else { __current = __tag5.getParent();
                                                            __tag5.release(); }
                                                    } while (false);
                                                    out.print("\r\n        ");
                                                    do {
                                                        if (__tag6 == null) { __tag6 = new ReflectingControlTag(); }
                                                        __tag6.setPageContext(pageContext);
                                                        __tag6.setParent(__tag4);
                                                        __current = __tag6;
                                                        // Only the attribute name is set, so the required
                                                        // flag keeps whatever the tag's own default is,
                                                        // unlike the Name control above.
                                                        __tag6.setAttribute(StringUtils.valueOf("Directory"));
                                                        StandardTagLib.fakeEmptyBodyTag(pageContext, __tag6, __tag6.doStartTag(), true);
                                                        if (__tag6.doEndTag() == Tag.SKIP_PAGE) { __current = null;
                                                            _releaseTags(__tag6); return; } else { __current = __tag6.getParent();
                                                            __tag6.release(); }
                                                    } while (false);
                                                    out.print("\r\n      ");
                                                }
                                                // The form is released here but the field still
                                                // holds it, so the "notes" block reinitialises the
                                                // same instance rather than creating a new one.
                                                if (__tag4.doEndTag() == Tag.SKIP_PAGE) { __current = null; _releaseTags(__tag4); return; } else { __current = __tag4.getParent(); __tag4.release(); }
                                                out.print("\r\n    ");
                                            } while (__tag3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally { if (__eval4 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody(); }
                                    }
                                    // After release, __tag3 is non-null, so the null check below
                                    // skips construction and the same DialogTag is reset with a
                                    // new parent and the name "notes".
                                    if (__tag3.doEndTag() == Tag.SKIP_PAGE) { __current = null; _releaseTags(__tag3); return; } else { __current = __tag3.getParent(); __tag3.release(); }
                                    out.print("\r\n    ");
                                    if (__tag3 == null) { __tag3 = new DialogTag(); }
                                    __tag3.setPageContext(pageContext);
                                    __tag3.setParent(__tag0);
                                    __current = __tag3;
                                    __tag3.setName(StringUtils.valueOf("notes"));
                                    // __eval4 is overwritten with the "notes" dialog's result; the
                                    // "config" finally has already run, so its value is no longer
                                    // needed.
                                    __eval4 = __tag3.doStartTag();
                                    if (__eval4 != Tag.SKIP_BODY) {
                                        if (__eval4 == BodyTag.EVAL_BODY_BUFFERED) { out = pageContext.pushBody(); ((BodyTag) __tag3).setBodyContent((BodyContent) out); ((BodyTag) __tag3).doInitBody(); }
                                        try {
                                            do {
                                                out.print("\r\n      ");
                                                if (__tag4 == null) { __tag4 = new ThreeColumnFormTag(); }
                                                __tag4.setPageContext(pageContext);
                                                __tag4.setParent(__tag3);
                                                __current = __tag4;
                                                __eval5 = __tag4.doStartTag();
                                                if (__eval5 == BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new JspTagException(
                                                            "Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if (__eval5 != Tag.SKIP_BODY) {
                                                    out.print("\r\n        ");
                                                    do {
                                                        if (__tag7 == null) { __tag7 = new ReflectingControlTag(); }
                                                        __tag7.setPageContext(pageContext);
                                                        __tag7.setParent(__tag4);
                                                        __current = __tag7;
                                                        // Height 6 and width 40 are parsed from constant
                                                        // strings into Integer objects before being passed
                                                        // to the setters.
                                                        __tag7.setHeight(new Integer(StringUtils.valueOf("6")));
                                                        __tag7.setWidth(new Integer(StringUtils.valueOf("40")));
                                                        // The Notes control is the only field in the "notes"
                                                        // dialog's form.
                                                        __tag7.setAttribute(StringUtils.valueOf("Notes"));
                                                        StandardTagLib.fakeEmptyBodyTag(pageContext, __tag7, __tag7.doStartTag(), true);
                                                        if (__tag7.doEndTag() == Tag.SKIP_PAGE) { __current = null;
                                                            _releaseTags(__tag7); return; } else { __current = __tag7.getParent();
                                                            __tag7.release(); }
                                                    } while (false);
                                                    out.print("\r\n      ");
                                                }
                                                // Ends the "notes" form, using the same SKIP_PAGE
                                                // handling as the "config" form.
                                                if (__tag4.doEndTag() == Tag.SKIP_PAGE) { __current = null; _releaseTags(__tag4); return; } else { __current = __tag4.getParent(); __tag4.release(); }
                                                out.print("\r\n    ");
                                            } while (__tag3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally { if (__eval4 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody(); }
                                    }
                                    // Ends the "notes" dialog; the loop condition that follows
                                    // then asks the outer dialog whether to render both inner
                                    // dialogs again.
                                    if (__tag3.doEndTag() == Tag.SKIP_PAGE) { __current = null; _releaseTags(__tag3); return; } else { __current = __tag3.getParent(); __tag3.release(); }
                                    out.print("\r\n    ");
                                } while (__tag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            } finally { if (__eval3 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody(); }
                        }
                        // Once the outer dialog is released, __current returns to PageTag, so a
                        // later failure releases only the tags that are still open.
                        if (__tag0.doEndTag() == Tag.SKIP_PAGE) { __current = null; _releaseTags(__tag0); return; } else { __current = __tag0.getParent(); __tag0.release(); }
                        out.print("\r\n  ");
                    }
                    if (__tag8.doEndTag() == Tag.SKIP_PAGE) { __current = null; _releaseTags(__tag8); return; } else { __current = __tag8.getParent(); __tag8.release(); }
                    out.print("\r\n ");
                }
                // The bean tag may have changed or removed "theBean" during doEndTag, which is why
                // the variable is looked up again right after.
                if (__tag2.doEndTag() == Tag.SKIP_PAGE) { __current = null; _releaseTags(__tag2); return; } else { __current = __tag2.getParent(); __tag2.release(); }
                // refresh the scripting variable once the tag has ended
                theBean = (JMSFileStoreMBean) pageContext.findAttribute("theBean");
                out.print("\r\n");
            }
            // After this release, __current becomes ActionTag's parent, which is null, so a
            // failure past this point releases no tags.
            if (__tag1.doEndTag() == Tag.SKIP_PAGE) { __current = null; _releaseTags(__tag1); return; } else { __current = __tag1.getParent(); __tag1.release(); }
            // Re-reads "action" after the tag has ended, in the same way "theBean" is re-read
            // above.
            action = (MBeanDialogAction) pageContext.findAttribute("action");
            out.print("\r\n\r\n\r\n\r\n");
        } catch (Throwable e) {
            while (out != null && out != __originalOut) out = pageContext.popBody();
            // The preceding loop has already unwound any pushed bodies, for example two levels
            // when both dialogs buffer. This releases the open tag chain before the exception is
            // handed to the page context's error handling.
            _releaseTags(__current);
            ((PageContextImpl) pageContext).handlePageException(e);
        }
    }

    /**
     * Walks up the parent links and releases each tag in turn, reading the parent before release
     * in case release clears it. Exceptions from release are ignored so the rest of the chain is
     * still freed. Starting from the Name control, the order is that control, the form, "config",
     * the outer dialog, the page, the bean tag and the action tag.
     */
    private static void _releaseTags(Tag tag) { while (tag != null) { Tag released = tag; tag = tag.getParent(); try { released.release(); } catch (Exception e) {} } }

    /**
     * Same check as _isStale with the same resource, stamp, version and zone, but it takes the
     * checker as an argument, so it can run without an instance of the page.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        Object obj = null;
        long stamp = 0;
        if (checker.isResourceStale("/domain/JMSFileStore.jsp", 1067900703372L, "6.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }
}
