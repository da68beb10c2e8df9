/*
 * Renders the console page for one parameter entry of a web application: an action tag supplies an
 * MBeanDialogAction, whose MBean is declared as a ParameterMBean, and inside a page tag a dialog
 * wraps a "config" dialog that holds a three-column form of controls for the Description,
 * ParamName and ParamValue attributes. _jspService takes each custom tag through the JSP tag
 * lifecycle (page context, parent, attributes, doStartTag, body, doEndTag, release), nesting the
 * tags in page order. The local _parent tracks the innermost open tag, so an early SKIP_PAGE
 * return or a thrown exception can release that tag and its ancestors through _releaseTags. The
 * two staleness methods ask a StaleChecker whether the page source has changed.
 */
package weblogic.management.console.webapp._war._webapp;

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
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet compiled from /war/webapp/Parameter.jsp.
 */

public final class __parameter
    extends JspBase
    implements StaleIndicator
{
    /**
     * Lets staleness be tested without a servlet instance: returns true exactly when the given
     * checker reports the page source stale, judged against the timestamp, version string and time
     * zone passed along with the path.
     */
    public static boolean _staticIsStale( StaleChecker checker ) {
        Object out = null, page = null;
        long dependentTime = 0l;
        if (
          checker.isResourceStale(
            "/war/webapp/Parameter.jsp",
            1067900767404L,
            "6.1.6.0",
            "America/Los_Angeles")
            || false) {
          return true;
        }
        return false;
    }
 
    public boolean _isStale() {
        // Same test as _staticIsStale, but the checker is this servlet's own context, so the
        // container's ServletContext must implement StaleChecker or the cast throws
        // ClassCastException.
        StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
        Object out = null, page = null;
        long dependentTime = 0l;
        if (
          checker.isResourceStale(
            "/war/webapp/Parameter.jsp",
            1067900767404L,
            "6.1.6.0",
            "America/Los_Angeles")
            || false) {
          return true;
        }
        return false;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        getServletConfig().getServletContext();
        // _parent is moved to each tag as it opens and back to its parent as it closes; every
        // early return and the catch block pass it to _releaseTags so the whole open chain is
        // released.
        Tag _parent = null;
        // __begFlush__ holds the doStartTag result of each tag that may not buffer its body; the
        // two dialogs keep their own results because the finally blocks need them after nested
        // tags have overwritten this one.
        int __begFlush__ = 0, __begBuffer__ = 0, __begPrevBuffer__ = 0, __finalBufferSize__ = 0;
JspWriter out = null,page = null;

        DeclareBeanTag _jspx_th_wl_1 = null;
        ActionTag _jspx_th_wl_2 = null;
        DialogTag _jspx_th_wl_18 = null;
        ThreeColumnFormTag _jspx_th_wl_20 = null;
        DialogTag _jspx_th_wl_27 = null;
        ReflectingControlTag _jspx_th_wl_29 = null;
        PageTag _jspx_th_wl_33 = null;
        __parameter page_0 = this;
        // Error page /common/error.jsp, session required, 8192-byte buffer, autoflush on; the page
        // context must exist before any tag runs, since every tag is handed it.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(page_0, request, response, "/common/error.jsp", true, 8192, true);
        out = pageContext.getOut();
        // page remembers the top-level writer: buffered bodies replace out, and the catch block
        // pops bodies until out is back to this writer.
        page = out;
        // Makes sure a session exists for the rest of the request, creating one if the request has
        // none.
        request.getSession(true);
        try {
            out.print("\r\n\r\n\r\n");
            MBeanDialogAction action = null;
            // Setup order follows the Tag contract: page context and parent first, then
            // attributes, then doStartTag. This outermost tag gets a null parent.
            if (_jspx_th_wl_2 == null) _jspx_th_wl_2 = new ActionTag();
            _jspx_th_wl_2.setPageContext(pageContext);
            _jspx_th_wl_2.setParent(null);
            _parent = _jspx_th_wl_2;
            _jspx_th_wl_2.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            _jspx_th_wl_2.setId(StringUtils.valueOf("action"));
            // A start result of 2 (EVAL_BODY_BUFFERED) is refused with a JspTagException because
            // no body buffer is set up for this tag; 0 skips the body and any other value writes
            // it once straight to out.
            if ((__begFlush__ = _jspx_th_wl_2.doStartTag()) == 2 /* BodyTag.EVAL_BODY_BUFFERED */)
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
// findAttribute searches page, request, session and application scope in that order and yields
// null if no scope holds "action", the id given to the action tag above.
action = (MBeanDialogAction)pageContext.findAttribute("action");
            if (__begFlush__ !=  0/*Tag.SKIP_BODY*/) {
                out.print("\r\n");
                if (_jspx_th_wl_1 == null) _jspx_th_wl_1 = new DeclareBeanTag();
                _jspx_th_wl_1.setPageContext(pageContext);
                _jspx_th_wl_1.setParent(_jspx_th_wl_2);
                _parent = _jspx_th_wl_1;
                // action must be non-null here; a NullPointerException would reach the outer catch
                // and go to the error page.
                _jspx_th_wl_1.setBean(action.getMBean());
                _jspx_th_wl_1.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ParameterMBean"));
                if ((__begFlush__ = _jspx_th_wl_1.doStartTag()) == 2 /* BodyTag.EVAL_BODY_BUFFERED */)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (__begFlush__ !=  0/*Tag.SKIP_BODY*/) {
                    out.print("\r\n\r\n");
                    if (_jspx_th_wl_33 == null) _jspx_th_wl_33 = new PageTag();
                    _jspx_th_wl_33.setPageContext(pageContext);
                    _jspx_th_wl_33.setParent(_jspx_th_wl_1);
                    _parent = _jspx_th_wl_33;
                    if ((__begFlush__ = _jspx_th_wl_33.doStartTag()) == 2 /* BodyTag.EVAL_BODY_BUFFERED */)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (__begFlush__ !=  0/*Tag.SKIP_BODY*/) {
                        out.print("\r\n  ");
                        if (_jspx_th_wl_18 == null) _jspx_th_wl_18 = new DialogTag();
                        _jspx_th_wl_18.setPageContext(pageContext);
                        _jspx_th_wl_18.setParent(_jspx_th_wl_33);
                        _parent = _jspx_th_wl_18;
                        int __begFlush18__;
                        // Unlike the tags above, this dialog may buffer its body: a start result
                        // of 2 swaps out for a pushed BodyContent, hands it to the tag and calls
                        // doInitBody before the first pass.
                        if ((__begFlush18__ = _jspx_th_wl_18.doStartTag()) != Tag.SKIP_BODY) {
                            if (__begFlush18__ == 2 /* BodyTag.EVAL_BODY_BUFFERED */) {
                                out = pageContext.pushBody();
                                // The response local is re-read from the page context after the
                                // push so it matches what the context now reports.
                                response = (HttpServletResponse) pageContext.getResponse();
                                _jspx_th_wl_18.setBodyContent((BodyContent) out);
                                _jspx_th_wl_18.doInitBody();
                            }
                            try {
                                // The body is written at least once and again each time
                                // doAfterBody returns 2 (EVAL_BODY_AGAIN); each pass rebuilds the
                                // nested dialog and form from the start.
                                do {
                                    out.print("\r\n    ");
                                    if (_jspx_th_wl_27 == null) _jspx_th_wl_27 = new DialogTag();
                                    _jspx_th_wl_27.setPageContext(pageContext);
                                    _jspx_th_wl_27.setParent(_jspx_th_wl_18);
                                    _parent = _jspx_th_wl_27;
                                    _jspx_th_wl_27.setName(StringUtils.valueOf("config"));
                                    int __begFlush27__;
                                    if ((__begFlush27__ = _jspx_th_wl_27.doStartTag()) != Tag.SKIP_BODY) {
                                        // Same buffering scheme as the outer dialog; if both
                                        // buffer, output written here lands in this dialog's
                                        // BodyContent, which is nested inside the outer one.
                                        if (__begFlush27__ == 2 /* BodyTag.EVAL_BODY_BUFFERED */) {
                                            out = pageContext.pushBody();
                                            response = (HttpServletResponse) pageContext.getResponse();
                                            _jspx_th_wl_27.setBodyContent((BodyContent) out);
                                            _jspx_th_wl_27.doInitBody();
                                        }
                                        try {
                                            do {
                                                out.print("\r\n      ");
                                                if (_jspx_th_wl_20 == null) _jspx_th_wl_20 = new ThreeColumnFormTag();
                                                _jspx_th_wl_20.setPageContext(pageContext);
                                                _jspx_th_wl_20.setParent(_jspx_th_wl_27);
                                                _parent = _jspx_th_wl_20;
                                                if ((__begFlush__ = _jspx_th_wl_20.doStartTag()) == 2 /* BodyTag.EVAL_BODY_BUFFERED */)
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if (__begFlush__ !=  0/*Tag.SKIP_BODY*/) {
                                                    out.print("\r\n        ");
                                                    // One ReflectingControlTag object serves all three
                                                    // controls: once created the null check is false, so
                                                    // release() resets it and the setters prime it again
                                                    // for the next attribute.
                                                    if (_jspx_th_wl_29 == null) _jspx_th_wl_29 = new ReflectingControlTag();
                                                    _jspx_th_wl_29.setPageContext(pageContext);
                                                    _jspx_th_wl_29.setParent(_jspx_th_wl_20);
                                                    _parent = _jspx_th_wl_29;
                                                    // The controls are rendered in the order
                                                    // Description, ParamName, ParamValue inside the
                                                    // three-column form.
                                                    _jspx_th_wl_29.setAttribute(StringUtils.valueOf("Description"));
                                                    // The control has no body here, so its start result
                                                    // goes to a StandardTagLib helper together with the
                                                    // tag rather than through the body checks used
                                                    // above.
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wl_29, _jspx_th_wl_29.doStartTag(), true);
                                                    // SKIP_PAGE from any end tag stops the page: this
                                                    // tag and its open ancestors are released and
                                                    // nothing more is written.
                                                    if (_jspx_th_wl_29.doEndTag() == Tag.SKIP_PAGE) {
                                                        _parent = null;
                                                        _releaseTags(_jspx_th_wl_29);
                                                        return;
                                                    }
                                                    // _parent moves back up before release so that a
                                                    // later failure releases only tags that are still
                                                    // open.
                                                    _parent = _jspx_th_wl_29.getParent();
                                                    _jspx_th_wl_29.release();
                                                    out.print("\r\n        ");
                                                    if (_jspx_th_wl_29 == null) _jspx_th_wl_29 = new ReflectingControlTag();
                                                    _jspx_th_wl_29.setPageContext(pageContext);
                                                    _jspx_th_wl_29.setParent(_jspx_th_wl_20);
                                                    _parent = _jspx_th_wl_29;
                                                    _jspx_th_wl_29.setAttribute(StringUtils.valueOf("ParamName"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wl_29, _jspx_th_wl_29.doStartTag(), true);
                                                    if (_jspx_th_wl_29.doEndTag() == Tag.SKIP_PAGE) {
                                                        _parent = null;
                                                        _releaseTags(_jspx_th_wl_29);
                                                        return;
                                                    }
                                                    _parent = _jspx_th_wl_29.getParent();
                                                    _jspx_th_wl_29.release();
                                                    out.print("\r\n        ");
                                                    if (_jspx_th_wl_29 == null) _jspx_th_wl_29 = new ReflectingControlTag();
                                                    _jspx_th_wl_29.setPageContext(pageContext);
                                                    _jspx_th_wl_29.setParent(_jspx_th_wl_20);
                                                    _parent = _jspx_th_wl_29;
                                                    _jspx_th_wl_29.setAttribute(StringUtils.valueOf("ParamValue"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wl_29, _jspx_th_wl_29.doStartTag(), true);
                                                    if (_jspx_th_wl_29.doEndTag() == Tag.SKIP_PAGE) {
                                                        _parent = null;
                                                        _releaseTags(_jspx_th_wl_29);
                                                        return;
                                                    }
                                                    _parent = _jspx_th_wl_29.getParent();
                                                    _jspx_th_wl_29.release();
                                                    out.print("\r\n      ");
                                                }
                                                // The form closes only after all three controls; its
                                                // SKIP_PAGE path releases the form and the tags
                                                // around it.
                                                if (_jspx_th_wl_20.doEndTag() == Tag.SKIP_PAGE) {
                                                    _parent = null;
                                                    _releaseTags(_jspx_th_wl_20);
                                                    return;
                                                }
                                                _parent = _jspx_th_wl_20.getParent();
                                                _jspx_th_wl_20.release();
                                                out.print("\r\n    ");
                                            } while (_jspx_th_wl_27.doAfterBody() == 2 /* BodyTag.EVAL_BODY_AGAIN */);
                                        } finally {
                                            // Pops only if this dialog pushed a body, restoring
                                            // out to the enclosing writer even when the body
                                            // throws; an unmatched pop would take the outer
                                            // dialog's buffer instead.
                                            if (__begFlush27__ == 2 /* BodyTag.EVAL_BODY_BUFFERED */)
                                                out = pageContext.popBody();
                                            response = (HttpServletResponse) pageContext.getResponse();
                                        }
                                    }
                                    // doEndTag runs after the finally block, so out is again the
                                    // enclosing writer when the dialog ends and can use whatever
                                    // it buffered.
                                    if (_jspx_th_wl_27.doEndTag() == Tag.SKIP_PAGE) {
                                        _parent = null;
                                        _releaseTags(_jspx_th_wl_27);
                                        return;
                                    }
                                    _parent = _jspx_th_wl_27.getParent();
                                    _jspx_th_wl_27.release();
                                    out.print("\r\n  ");
                                } while (_jspx_th_wl_18.doAfterBody() == 2 /* BodyTag.EVAL_BODY_AGAIN */);
                            } finally {
                                // Same rule for the outer dialog: popping only on its own push
                                // keeps out equal to the page writer once the dialog is done.
                                if (__begFlush18__ == 2 /* BodyTag.EVAL_BODY_BUFFERED */)
                                    out = pageContext.popBody();
                                response = (HttpServletResponse) pageContext.getResponse();
                            }
                        }
                        if (_jspx_th_wl_18.doEndTag() == Tag.SKIP_PAGE) {
                            _parent = null;
                            _releaseTags(_jspx_th_wl_18);
                            return;
                        }
                        _parent = _jspx_th_wl_18.getParent();
                        _jspx_th_wl_18.release();
                        out.print("\r\n  ");
                    }
                    // The page tag ends after the dialog, so anything it writes on closing follows
                    // the dialog's output.
                    if (_jspx_th_wl_33.doEndTag() == Tag.SKIP_PAGE) {
                        _parent = null;
                        _releaseTags(_jspx_th_wl_33);
                        return;
                    }
                    _parent = _jspx_th_wl_33.getParent();
                    _jspx_th_wl_33.release();
                    out.print("\r\n\r\n");
                }
                if (_jspx_th_wl_1.doEndTag() == Tag.SKIP_PAGE) {
                    _parent = null;
                    _releaseTags(_jspx_th_wl_1);
                    return;
                }
                _parent = _jspx_th_wl_1.getParent();
                _jspx_th_wl_1.release();
                out.print("\r\n");
            }
            // The action tag closes last; after this _parent returns to null because the tag was
            // given no parent.
            if (_jspx_th_wl_2.doEndTag() == Tag.SKIP_PAGE) {
                _parent = null;
                _releaseTags(_jspx_th_wl_2);
                return;
            }
            _parent = _jspx_th_wl_2.getParent();
            _jspx_th_wl_2.release();
// Re-reads the attribute after the action tag has ended, so the local holds whatever the scopes
// contain once the tag is done.
action = (MBeanDialogAction)pageContext.findAttribute("action");
            out.print("\r\n");
        } catch (Throwable _jspx_exception) {
            // pop all possible BodyContents so we can write to top-most JspWriter
            while ( out != null && out != page )
                out = pageContext.popBody();
            // _parent is the innermost tag still open when the failure happened, or null if none
            // was open, in which case nothing is released.
            _releaseTags(_parent);
            ((PageContextImpl)pageContext).handlePageException( _jspx_exception );
            // The exception has been passed to the page context, set up with /common/error.jsp as
            // this page's error page, so no further output is written here.
            return;
        }
    }

    /**
     * Releases t and then each ancestor reached by getParent until a tag with no parent.
     */
    private static void _releaseTags( Tag t )
    {
        while ( t != null ) {
            // The parent link is read before release() because release may reset the tag's state,
            // parent included.
            Tag parent = t;
            t = t.getParent();
            try {
                // An exception from one release is ignored so that the ancestors above it are
                // still released.
                parent.release();
            } catch ( java.lang.Exception ex ) {}
        }
    }

}
