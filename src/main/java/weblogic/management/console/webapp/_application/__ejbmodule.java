/*
 * Renders the configuration dialog for one EJB module bean. An ActionTag creates an
 * MBeanDialogAction exposed as "action", and a DeclareBeanTag declares that action's MBean with
 * the EJBModuleMBean class name. Inside a PageTag, an outer DialogTag holds a DialogTag named
 * "config", whose ThreeColumnFormTag shows ModuleURI and AltDDURI controls. The two dialog tags
 * are the only ones allowed a buffered body: when they ask for one, output goes into a pushed body
 * content, the body repeats while doAfterBody asks, and finally blocks pop the buffer. _activeTag
 * follows the innermost open tag so error and SKIP_PAGE exits release exactly the open chain.
 */
package weblogic.management.console.webapp._application;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.PageContextImpl;

public final class __ejbmodule extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
    /**
     * Decides whether the page must be reloaded by asking isResourceStale about this page's
     * resource path, with a fixed timestamp, version string and time zone. The servlet context is
     * cast to StaleChecker, so a context that does not implement it makes this throw
     * ClassCastException. The arguments match _staticIsStale and must change together with it.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig()
                .getServletContext();
        long lastModified_ = 0;
        boolean stale_ = false;
        if (checker.isResourceStale("/application/EJBModule.jsp", 1067900700904L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes the page for one request. Literal CR-LF and space strings between tags give the
     * response its whitespace. Any Throwable from the try block, including a JspTagException for
     * an illegal start status, is passed to the page context in the catch block after the writer
     * stack is unwound.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException,
            ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        javax.servlet.jsp.tagext.Tag _activeTag = null;
        int __begOffset = 0;
        int __endOffset = 0;
        int __begLine = 0;
        int __endLine = 0;
        int _tagStatus = 0;
        weblogic.management.console.tags.DeclareBeanTag _jspx_1_declareBean = null;
        weblogic.management.console.tags.ActionTag _jspx_2_action = null;
        weblogic.management.console.tags.DialogTag _jspx_3_dialog = null;
        weblogic.management.console.tags.ThreeColumnFormTag _jspx_5_form = null;
        weblogic.management.console.tags.DialogTag _jspx_4_dialog = null;
        weblogic.management.console.tags.ReflectingControlTag _jspx_6_control = null;
        weblogic.management.console.tags.PageTag _jspx_0_page = null;
        Object page = this;
        // The arguments are, in order: the error page URL, whether a session is needed, the buffer
        // size in bytes (8192) and autoflush. handlePageException in the catch block uses this
        // error page.
        javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory()
                .getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept as the bottom of the writer stack. The catch block pops pushed bodies until out is
        // this writer again, and any push left open by a dialog would otherwise send the error
        // output into a buffer.
        JspWriter __originalOut = out;
        // getSession(true) creates a session when the request has none.
        HttpSession session = request.getSession(true);

        try {
            out.print("\r\n\r\n\r\n");
            weblogic.management.console.actions.mbean.MBeanDialogAction action;
            if (_jspx_2_action == null) {
                _jspx_2_action = new weblogic.management.console.tags.ActionTag();
            }
            _jspx_2_action.setPageContext(pageContext);
            _jspx_2_action.setParent(null);
            // _activeTag is set to each tag before its setters and doStartTag run, so a failure in
            // that tag releases it and its ancestors.
            _activeTag = _jspx_2_action;
            _jspx_2_action.setClass(weblogic.utils.StringUtils
                    .valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            // The id "action" is the name findAttribute uses right after doStartTag to fetch the
            // MBeanDialogAction.
            _jspx_2_action.setId(weblogic.utils.StringUtils.valueOf("action"));
            _tagStatus = _jspx_2_action.doStartTag();
            // A tag that does not implement BodyTag may not ask for a buffered body, so that
            // status is turned into a JspTagException. The same check follows the other non-body
            // tags below, but not the two dialog tags.
            if (_tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException(
                        "Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // The action is read by name from the page-context scopes after doStartTag, so it is
            // whatever object doStartTag stored under "action". findAttribute returns null when no
            // scope holds it.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext
                    .findAttribute("action");
            if (_tagStatus != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.print("\r\n");
                if (_jspx_1_declareBean == null) {
                    _jspx_1_declareBean = new weblogic.management.console.tags.DeclareBeanTag();
                }
                _jspx_1_declareBean.setPageContext(pageContext);
                _jspx_1_declareBean.setParent(_jspx_2_action);
                _activeTag = _jspx_1_declareBean;
                // The single bean comes from the action fetched above, so the ActionTag must have
                // started before this tag is configured.
                _jspx_1_declareBean.setBean(action.getMBean());
                _jspx_1_declareBean.setClass(weblogic.utils.StringUtils
                        .valueOf("weblogic.management.descriptors.application.EJBModuleMBean"));
                int _jspx_1__tagStatus = _jspx_1_declareBean.doStartTag();
                if (_jspx_1__tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException(
                            "Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (_jspx_1__tagStatus != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    out.print("\r\n\r\n");
                    if (_jspx_0_page == null) {
                        _jspx_0_page = new weblogic.management.console.tags.PageTag();
                    }
                    _jspx_0_page.setPageContext(pageContext);
                    // Every tag's parent chain leads back to the action tag, whose parent is null,
                    // which ends the walk in _releaseTags.
                    _jspx_0_page.setParent(_jspx_1_declareBean);
                    _activeTag = _jspx_0_page;
                    int _jspx_0__tagStatus = _jspx_0_page.doStartTag();
                    if (_jspx_0__tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException(
                                "Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_jspx_0__tagStatus != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        out.print("\r\n  ");
                        if (_jspx_3_dialog == null) {
                            _jspx_3_dialog = new weblogic.management.console.tags.DialogTag();
                        }
                        _jspx_3_dialog.setPageContext(pageContext);
                        _jspx_3_dialog.setParent(_jspx_0_page);
                        _activeTag = _jspx_3_dialog;
                        // No illegal-status check follows this doStartTag, because a buffered body
                        // is handled just below.
                        int _jspx_3__tagStatus = _jspx_3_dialog.doStartTag();
                        if (_jspx_3__tagStatus != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            // For a buffered body, out is switched to a new BodyContent from
                            // pushBody, handed to the tag, and doInitBody runs before the first
                            // pass. For any other status that is not SKIP_BODY, the body writes
                            // straight to the current writer.
                            if (_jspx_3__tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                javax.servlet.http.HttpServletResponse __currentResponse = (HttpServletResponse) pageContext
                                        .getResponse();
                                _jspx_3_dialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _jspx_3_dialog.doInitBody();
                            }
                            try {
                                // The body is written once and repeated while doAfterBody returns
                                // EVAL_BODY_TAG, which has the same value as EVAL_BODY_AGAIN. Each
                                // pass sets up and ends the inner dialog again, so no inner tag
                                // state carries over between passes.
                                do {
                                    out.print("\r\n    ");
                                    if (_jspx_4_dialog == null) {
                                        _jspx_4_dialog = new weblogic.management.console.tags.DialogTag();
                                    }
                                    _jspx_4_dialog.setPageContext(pageContext);
                                    _jspx_4_dialog.setParent(_jspx_3_dialog);
                                    _activeTag = _jspx_4_dialog;
                                    // The inner dialog is named "config".
                                    _jspx_4_dialog.setName(weblogic.utils.StringUtils.valueOf("config"));
                                    int _jspx_4__tagStatus = _jspx_4_dialog.doStartTag();
                                    if (_jspx_4__tagStatus != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        if (_jspx_4__tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            javax.servlet.http.HttpServletResponse __currentResponse = (HttpServletResponse) pageContext
                                                    .getResponse();
                                            _jspx_4_dialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                            _jspx_4_dialog.doInitBody();
                                        }
                                        try {
                                            // The inner dialog's body loops the same way, but on
                                            // the inner tag's doAfterBody. Its writes go to the
                                            // innermost pushed buffer, if there is one.
                                            do {
                                                out.print("\r\n      ");
                                                if (_jspx_5_form == null) {
                                                    _jspx_5_form = new weblogic.management.console.tags.ThreeColumnFormTag();
                                                }
                                                _jspx_5_form.setPageContext(pageContext);
                                                _jspx_5_form.setParent(_jspx_4_dialog);
                                                _activeTag = _jspx_5_form;
                                                // The form tag is a plain tag, so a buffered status
                                                // from it is rejected just below.
                                                int _jspx_5__tagStatus = _jspx_5_form.doStartTag();
                                                if (_jspx_5__tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new javax.servlet.jsp.JspTagException(
                                                            "Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }
                                                if (_jspx_5__tagStatus != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                    out.print("\r\n        ");
                                                    if (_jspx_6_control == null) {
                                                        _jspx_6_control = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    _jspx_6_control.setPageContext(pageContext);
                                                    _jspx_6_control.setParent(_jspx_5_form);
                                                    _activeTag = _jspx_6_control;
                                                    _jspx_6_control
                                                            .setAttribute(weblogic.utils.StringUtils.valueOf("ModuleURI"));
                                                    // The start status is passed to
                                                    // StandardTagLib.fakeEmptyBodyTag together with the
                                                    // page context and the tag, instead of being checked
                                                    // here as it is for the other non-body tags.
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                            (javax.servlet.jsp.tagext.Tag) _jspx_6_control,
                                                            _jspx_6_control.doStartTag(), true);
                                                    // A SKIP_PAGE from the control's end releases the
                                                    // control, form, both dialogs, page, bean and action
                                                    // tags. The method then returns, and the finally
                                                    // blocks still pop any pushed bodies on the way out.
                                                    if (_jspx_6_control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_6_control);
                                                        return;
                                                    }
                                                    _activeTag = _jspx_6_control.getParent();
                                                    _jspx_6_control.release();
                                                    out.print(" \r\n        ");
                                                    // This test is false because the variable still
                                                    // holds the first control's tag. The same
                                                    // ReflectingControlTag instance is set up again for
                                                    // AltDDURI after its release().
                                                    if (_jspx_6_control == null) {
                                                        _jspx_6_control = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    _jspx_6_control.setPageContext(pageContext);
                                                    _jspx_6_control.setParent(_jspx_5_form);
                                                    _activeTag = _jspx_6_control;
                                                    _jspx_6_control
                                                            .setAttribute(weblogic.utils.StringUtils.valueOf("AltDDURI"));
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                            (javax.servlet.jsp.tagext.Tag) _jspx_6_control,
                                                            _jspx_6_control.doStartTag(), true);
                                                    if (_jspx_6_control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_6_control);
                                                        return;
                                                    }
                                                    _activeTag = _jspx_6_control.getParent();
                                                    _jspx_6_control.release();
                                                    out.print("\r\n      ");
                                                }
                                                if (_jspx_5_form.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    _activeTag = null;
                                                    _releaseTags(_jspx_5_form);
                                                    return;
                                                }
                                                _activeTag = _jspx_5_form.getParent();
                                                _jspx_5_form.release();
                                                out.print("\r\n    ");
                                            } while (_jspx_4_dialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
                                        } finally {
                                            // The body is popped only when this tag pushed one,
                                            // and in finally so out returns to the enclosing
                                            // writer even when the body throws. A pop without a
                                            // matching push would remove a writer that belongs to
                                            // an enclosing tag.
                                            if (_jspx_4__tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                out = pageContext.popBody();
                                            }
                                            javax.servlet.http.HttpServletResponse __currentResponse = (HttpServletResponse) pageContext
                                                    .getResponse();
                                        }
                                    }
                                    // doEndTag runs after the inner body is popped, so out again
                                    // names the outer dialog's buffer, or the page writer, when
                                    // the following text is printed.
                                    if (_jspx_4_dialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jspx_4_dialog);
                                        return;
                                    }
                                    _activeTag = _jspx_4_dialog.getParent();
                                    _jspx_4_dialog.release();
                                    out.print("\r\n  ");
                                } while (_jspx_3_dialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
                            } finally {
                                // Same pairing for the outer dialog: its buffer is popped only if
                                // it was pushed, which returns out to the page writer.
                                if (_jspx_3__tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                }
                                javax.servlet.http.HttpServletResponse __currentResponse = (HttpServletResponse) pageContext
                                        .getResponse();
                            }
                        }
                        // The outer dialog ends only after its body loop has finished and its
                        // buffer has been popped.
                        if (_jspx_3_dialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(_jspx_3_dialog);
                            return;
                        }
                        _activeTag = _jspx_3_dialog.getParent();
                        _jspx_3_dialog.release();
                        out.print("\r\n  ");
                    }
                    // The page tag ends after the outer dialog, matching its place as the dialog's
                    // parent.
                    if (_jspx_0_page.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_0_page);
                        return;
                    }
                    _activeTag = _jspx_0_page.getParent();
                    _jspx_0_page.release();
                    out.print("\r\n\r\n");
                }
                // The bean tag ends after the page tag, so the declared bean stays in place while
                // the whole dialog renders.
                if (_jspx_1_declareBean.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(_jspx_1_declareBean);
                    return;
                }
                _activeTag = _jspx_1_declareBean.getParent();
                _jspx_1_declareBean.release();
                out.print("\r\n");
            }
            // The action tag ends last, after every nested tag has ended.
            if (_jspx_2_action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(_jspx_2_action);
                return;
            }
            _activeTag = _jspx_2_action.getParent();
            _jspx_2_action.release();
            // The action variable is read again after the tag ends, so it reflects the "action"
            // attribute as doEndTag left it.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext
                    .findAttribute("action");
            out.print("\r\n");
        } catch (Throwable t) {
            // Pops every body content still pushed, for example when a dialog body threw before
            // its finally ran, so out is the page writer before the error is handled.
            while (out != null && out != __originalOut)
                out = pageContext.popBody();
            // Releases the innermost open tag and each of its ancestors. If the failure came
            // before any tag opened, _activeTag is null and nothing is released.
            _releaseTags(_activeTag);
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }

    /**
     * Releases a tag and every ancestor up its parent chain, innermost first. The parent is read
     * before release(), so the walk does not depend on what release() leaves in the tag.
     * Exceptions from release() are swallowed, so one failing tag does not stop the others; a null
     * tag does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
        javax.servlet.jsp.tagext.Tag next;
        while (tag != null) {
            next = tag;
            tag = tag.getParent();
            try {
                next.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Static form of _isStale for a caller that supplies its own checker, with the same path,
     * timestamp, version and time zone.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        long lastModified_ = 0;
        boolean stale_ = false;
        if (checker.isResourceStale("/application/EJBModule.jsp", 1067900700904L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
}
