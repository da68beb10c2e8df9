/*
 * Renders a console form for a web resource collection by running a fixed nesting of custom tags
 * through the standard JSP tag lifecycle, printing whitespace between them. An action tag binds a
 * dialog action under "action", whose MBean feeds a bean-declaration tag; inside it sit a page
 * tag, an outer dialog loop, an inner "config" dialog and a three-column form with four reflecting
 * controls. Each tag gets its page context and parent before doStartTag and is released after
 * doEndTag, and SKIP_PAGE from any end tag releases that tag and its ancestors and returns at
 * once. _parent tracks the innermost open tag so that a failure can release the open chain before
 * the page context handles it. Both staleness methods ask a StaleChecker about the same resource
 * path with the same fixed arguments.
 */
package weblogic.management.console.webapp._war._webapp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Meets the StaleIndicator contract through _isStale and also offers _staticIsStale for callers
 * that already hold a checker.
 */
public final class __webresourcecollection extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    public boolean _isStale() {
        // The servlet context itself must implement StaleChecker; any other context type makes
        // this cast throw ClassCastException.
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        Object unused = null;
        long timestamp = 0L;
        // Returns true only when the checker reports the resource stale; the remaining arguments
        // are passed exactly as they stand and must stay identical to those in _staticIsStale.
        if (checker.isResourceStale("/war/webapp/WebResourceCollection.jsp", 1067900767513l, "6.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Writes the page to the response by starting each tag, printing its body, then ending it,
     * innermost first; any Throwable is routed to the page context's exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
        getServletConfig().getServletContext();
        Tag _parent = null;
        // These hold start-tag return codes; __char is set by the dialog loop's start and must not
        // be reassigned inside its body, since the loop's finally block tests it to decide whether
        // to pop a buffered body.
        int __begin = 0;
        int __end = 0;
        int __char = 0;
        int __line = 0;
        int __text = 0;
        int __filter = 0;
        int __charCount = 0;

        weblogic.management.console.tags.DeclareBeanTag bean = null;
        weblogic.management.console.tags.ActionTag _layoutAction = null;
        weblogic.management.console.tags.DialogTag _dialogLoop = null;
        weblogic.management.console.tags.ThreeColumnFormTag threeColumnTable = null;
        weblogic.management.console.tags.DialogTag _cctag0 = null;
        weblogic.management.console.tags.ReflectingControlTag attrCtrl = null;
        weblogic.management.console.tags.PageTag page = null;

        __webresourcecollection thisPage = this;
        JspWriter out = null;
        // Gets a page context with "/common/error.jsp" as error page, a session required, an
        // 8192-byte buffer and autoflush on.
        PageContext __context = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        out = __context.getOut();
        // Kept so the catch block can pop any pushed body buffers until out is the page's own
        // writer again.
        JspWriter __origOut = out;
        // Creates a session if the request has none, as the page context above was requested with
        // session support.
        request.getSession(true);
        try {
            // ---- Beginning of template ----
            out.print("\r\n\r\n\r\n");
            MBeanDialogAction __actionResult = null;
            if (_layoutAction == null) _layoutAction = new weblogic.management.console.tags.ActionTag();
            _layoutAction.setPageContext(__context);
            _layoutAction.setParent(null);
            _parent = _layoutAction;
            // The action tag is told which action class to use and to expose it under the id
            // "action", which the next lookups rely on.
            _layoutAction.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            _layoutAction.setId(weblogic.utils.StringUtils.valueOf("action"));
            __begin = _layoutAction.doStartTag();
            // ActionTag does not buffer its body, so a buffered-body request is refused with
            // JspTagException, which the outer catch turns into a page exception.
            if (__begin == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // findAttribute searches page, request, session and application scope in that order;
            // if nothing is bound under "action" the result is null and getMBean below throws,
            // ending in the catch block.
            __actionResult = (MBeanDialogAction) __context.findAttribute("action");
            // The body, and every nested tag, is skipped entirely when the action tag returns
            // SKIP_BODY; its end tag still runs.
            if (__begin != Tag.SKIP_BODY) {
                out.print("\r\n");
                if (bean == null) bean = new weblogic.management.console.tags.DeclareBeanTag();
                bean.setPageContext(__context);
                bean.setParent(_layoutAction);
                _parent = bean;
                // The bean-declaration tag takes the action's MBean and is told to treat it as a
                // WebResourceCollectionMBean.
                bean.setBean(__actionResult.getMBean());
                bean.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webapp.WebResourceCollectionMBean"));
                __char = bean.doStartTag();
                if (__char == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (__char != Tag.SKIP_BODY) {
                    out.print("\r\n\r\n");
                    if (page == null) page = new weblogic.management.console.tags.PageTag();
                    page.setPageContext(__context);
                    page.setParent(bean);
                    _parent = page;
                    __end = page.doStartTag();
                    if (__end == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (__end != Tag.SKIP_BODY) {
                        out.print("\r\n  ");
                        if (_dialogLoop == null) _dialogLoop = new weblogic.management.console.tags.DialogTag();
                        _dialogLoop.setPageContext(__context);
                        _dialogLoop.setParent(page);
                        _parent = _dialogLoop;
                        __char = _dialogLoop.doStartTag();
                        // Unlike the tags above, DialogTag may ask for a buffered body, so that
                        // case is handled rather than rejected.
                        if ( __char != Tag.SKIP_BODY) {
                            if (__char == BodyTag.EVAL_BODY_BUFFERED) {
                                // From here out writes into a BodyContent handed to the dialog,
                                // and doInitBody runs once before the first pass; the finally
                                // block pops it back.
                                out = __context.pushBody();
                                HttpServletResponse resp = (HttpServletResponse)__context.getResponse();
                                _dialogLoop.setBodyContent((BodyContent)out);
                                _dialogLoop.doInitBody();
                            }
                            try {
                                // The body runs at least once and repeats while doAfterBody
                                // returns EVAL_BODY_AGAIN, rebuilding the inner dialog, form and
                                // controls on every pass.
                                do {
                                    out.print("\r\n    ");
                                    // The same inner dialog object is reused across passes: it is
                                    // released at its end tag and reconfigured with context,
                                    // parent and name on the next pass.
                                    if (_cctag0 == null) _cctag0 = new weblogic.management.console.tags.DialogTag();
                                    _cctag0.setPageContext(__context);
                                    _cctag0.setParent(_dialogLoop);
                                    _parent = _cctag0;
                                    // The inner dialog is named "config"; nothing else about it is
                                    // set here.
                                    _cctag0.setName(weblogic.utils.StringUtils.valueOf("config"));
                                    __end = _cctag0.doStartTag();
                                    if ( __end != Tag.SKIP_BODY) {
                                        // Same buffering rule as the outer dialog, but tracked in
                                        // __end, which the inner finally block tests.
                                        if (__end == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = __context.pushBody();
                                            HttpServletResponse resp = (HttpServletResponse)__context.getResponse();
                                            _cctag0.setBodyContent((BodyContent)out);
                                            _cctag0.doInitBody();
                                        }
                                        try {
                                            do {
                                                out.print("\r\n      ");
                                                if (threeColumnTable == null) threeColumnTable = new weblogic.management.console.tags.ThreeColumnFormTag();
                                                threeColumnTable.setPageContext(__context);
                                                threeColumnTable.setParent(_cctag0);
                                                _parent = threeColumnTable;
                                                __line = threeColumnTable.doStartTag();
                                                // ThreeColumnFormTag does not buffer, so a
                                                // buffered-body request is refused here as well.
                                                if (__line == BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if (__line != Tag.SKIP_BODY) {
                                                    out.print("\r\n        ");
                                                    if (attrCtrl == null) attrCtrl = new weblogic.management.console.tags.ReflectingControlTag();
                                                    attrCtrl.setPageContext(__context);
                                                    attrCtrl.setParent(threeColumnTable);
                                                    _parent = attrCtrl;
                                                    // Each of the four controls is told only which MBean
                                                    // attribute to show; they run in the order
                                                    // ResourceName, Description, UrlPatterns,
                                                    // HttpMethods, which fixes the row order in the
                                                    // form.
                                                    attrCtrl.setAttribute(weblogic.utils.StringUtils.valueOf("ResourceName"));
                                                    // The start-tag result goes to
                                                    // StandardTagLib.fakeEmptyBodyTag with the flag true
                                                    // in place of a body, since the control has no body
                                                    // text here.
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__context, attrCtrl, attrCtrl.doStartTag(), true);
                                                    // Any result but SKIP_PAGE releases the control and
                                                    // moves _parent back to the form; SKIP_PAGE releases
                                                    // the control and every ancestor and ends the page
                                                    // with nothing more written.
                                                    if (attrCtrl.doEndTag() != Tag.SKIP_PAGE) {
                                                        _parent = attrCtrl.getParent();
                                                        attrCtrl.release();
                                                        out.print("\r\n        ");
                                                    } else {
                                                        _parent = null;
                                                        _releaseTags(attrCtrl);
                                                        return;
                                                    }
                                                    // The released control object is reused: context,
                                                    // parent and attribute are set again before its next
                                                    // start tag.
                                                    if (attrCtrl == null) attrCtrl = new weblogic.management.console.tags.ReflectingControlTag();
                                                    attrCtrl.setPageContext(__context);
                                                    attrCtrl.setParent(threeColumnTable);
                                                    _parent = attrCtrl;
                                                    // Second field, same lifecycle as above with the
                                                    // attribute "Description".
                                                    attrCtrl.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__context, attrCtrl, attrCtrl.doStartTag(), true);
                                                    if (attrCtrl.doEndTag() != Tag.SKIP_PAGE) {
                                                        _parent = attrCtrl.getParent();
                                                        attrCtrl.release();
                                                        out.print("\r\n        ");
                                                    } else {
                                                        _parent = null;
                                                        _releaseTags(attrCtrl);
                                                        return;
                                                    }
                                                    if (attrCtrl == null) attrCtrl = new weblogic.management.console.tags.ReflectingControlTag();
                                                    attrCtrl.setPageContext(__context);
                                                    attrCtrl.setParent(threeColumnTable);
                                                    _parent = attrCtrl;
                                                    // Third field, same lifecycle with the attribute
                                                    // "UrlPatterns".
                                                    attrCtrl.setAttribute(weblogic.utils.StringUtils.valueOf("UrlPatterns"));
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__context, attrCtrl, attrCtrl.doStartTag(), true);
                                                    if (attrCtrl.doEndTag() != Tag.SKIP_PAGE) {
                                                        _parent = attrCtrl.getParent();
                                                        attrCtrl.release();
                                                        out.print("\r\n        ");
                                                    } else {
                                                        _parent = null;
                                                        _releaseTags(attrCtrl);
                                                        return;
                                                    }
                                                    if (attrCtrl == null) attrCtrl = new weblogic.management.console.tags.ReflectingControlTag();
                                                    attrCtrl.setPageContext(__context);
                                                    attrCtrl.setParent(threeColumnTable);
                                                    _parent = attrCtrl;
                                                    // Last field; its trailing whitespace is shorter
                                                    // because the form's closing text follows.
                                                    attrCtrl.setAttribute(weblogic.utils.StringUtils.valueOf("HttpMethods"));
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__context, attrCtrl, attrCtrl.doStartTag(), true);
                                                    if (attrCtrl.doEndTag() != Tag.SKIP_PAGE) {
                                                        _parent = attrCtrl.getParent();
                                                        attrCtrl.release();
                                                        out.print("\r\n      ");
                                                    } else {
                                                        _parent = null;
                                                        _releaseTags(attrCtrl);
                                                        return;
                                                    }
                                                }
                                                // The form's end tag runs even when its start
                                                // returned SKIP_BODY and the four controls were
                                                // skipped.
                                                if (threeColumnTable.doEndTag() != Tag.SKIP_PAGE) {
                                                    _parent = threeColumnTable.getParent();
                                                    threeColumnTable.release();
                                                    out.print("\r\n    ");
                                                } else {
                                                    _parent = null;
                                                    _releaseTags(threeColumnTable);
                                                    return;
                                                }
                                            } while (_cctag0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Runs on normal exit, on an early return and on an
                                            // exception, so a body pushed for the inner dialog is
                                            // always popped and out is restored to the enclosing
                                            // writer.
                                            if (__end == BodyTag.EVAL_BODY_BUFFERED)
                                                out = __context.popBody();
                                            HttpServletResponse resp = (HttpServletResponse)__context.getResponse();
                                        }
                                    }
                                    // The inner dialog ends once per outer pass, after its own
                                    // loop and finally have finished.
                                    if (_cctag0.doEndTag() != Tag.SKIP_PAGE) {
                                        _parent = _cctag0.getParent();
                                        _cctag0.release();
                                        out.print("\r\n  ");
                                    } else {
                                        _parent = null;
                                        _releaseTags(_cctag0);
                                        return;
                                    }
                                } while (_dialogLoop.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            } finally {
                                // Tests __char from the outer dialog's start, so only a body that
                                // tag pushed is popped here.
                                if (__char == BodyTag.EVAL_BODY_BUFFERED)
                                    out = __context.popBody();
                                HttpServletResponse resp = (HttpServletResponse)__context.getResponse();
                            }
                        }
                        // The outer dialog ends only after every outer pass; from here the tags
                        // close outward in reverse order of opening.
                        if (_dialogLoop.doEndTag() != Tag.SKIP_PAGE) {
                            _parent = _dialogLoop.getParent();
                            _dialogLoop.release();
                            out.print("\r\n  ");
                        } else {
                            _parent = null;
                            _releaseTags(_dialogLoop);
                            return;
                        }
                    }
                    // Closing the page tag hands _parent back to the bean tag before the bean tag
                    // itself is ended.
                    if (page.doEndTag() != Tag.SKIP_PAGE) {
                        _parent = page.getParent();
                        page.release();
                        out.print("\r\n\r\n");
                    } else {
                        _parent = null;
                        _releaseTags(page);
                        return;
                    }
                }
                // The bean tag is ended whether or not its body ran.
                if (bean.doEndTag() != Tag.SKIP_PAGE) {
                    _parent = bean.getParent();
                    bean.release();
                    out.print("\r\n");
                } else {
                    _parent = null;
                    _releaseTags(bean);
                    return;
                }
            }
            if (_layoutAction.doEndTag() != Tag.SKIP_PAGE) {
                _parent = _layoutAction.getParent();
                _layoutAction.release();
                // Reads "action" again after the action tag has ended, so __actionResult holds
                // whatever is bound under that name at this point.
                __actionResult = (MBeanDialogAction) __context.findAttribute("action");
                out.print("\r\n");
            } else {
                _parent = null;
                _releaseTags(_layoutAction);
                return;
            }
        } catch (Throwable thr) {
            // Pops every body still pushed by a dialog, so out is back to the page writer before
            // error handling begins.
            while (out != null && out != __origOut) {
                out = __context.popBody();
            }
            // Releases the innermost open tag and its ancestors; for example a throw from the
            // Description control's doStartTag releases that control, the form, the inner dialog,
            // the outer dialog, the page, bean and action tags.
            _releaseTags(_parent);
            ((PageContextImpl)__context).handlePageException(thr);
        }
    }

    // Releases the given tag and all of its ancestors, ignoring failures.
    private static void _releaseTags(Tag _parent) {
        // Walks up through getParent until a tag has no parent; the action tag's parent is null,
        // so the walk stops there.
        while (_parent != null) {
            // The next tag is read before release so the walk does not depend on what release
            // leaves in the tag.
            Tag _next = _parent.getParent();
            try {
                // A failing release is ignored so that the remaining ancestors are still released.
                _parent.release();
            } catch (Exception e){}
            _parent = _next;
        }
    }

    /**
     * Static form of _isStale that takes the checker as an argument; its resource path and fixed
     * arguments must match those in _isStale.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        Object unused = null;
        long timestamp = 0L;
        // Returns true only when the given checker reports the resource stale.
        if (checker.isResourceStale("/war/webapp/WebResourceCollection.jsp", 1067900767513l, "6.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }
}
