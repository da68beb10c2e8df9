/*
 * Renders a console page for a message-driven destination descriptor bean by running a nested
 * chain of custom tags through the JSP tag lifecycle. The outermost ActionTag publishes an
 * MBeanDialogAction under the name "action". A DeclareBeanTag binds that action's MBean, and a
 * PageTag wraps an outer dialog, an inner dialog named "config", a three-column form and two
 * reflecting controls for the DestinationType and SubscriptionDurability attributes. _jspService
 * opens the tags depth first, calls doEndTag and release on each, and returns early whenever a
 * doEndTag answers SKIP_PAGE, while __oldTag tracks the innermost open tag for cleanup through
 * _releaseTags. _isStale and _staticIsStale ask a StaleChecker whether the page's source resource
 * has changed.
 */
package weblogic.management.console.webapp._ejb._ejb20;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Extends JspBase for the servlet plumbing and meets the StaleIndicator contract through _isStale.
 */
public final class __messagedrivendestination extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    public __messagedrivendestination() {
    }

    /**
     * Casts the servlet context to StaleChecker, so the container's context must implement that
     * interface or a ClassCastException is thrown; the method returns true only when
     * isResourceStale reports the resource as stale.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker _check_in = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        Object _check_varIn = null;
        long _check_timeIn = 0L;
        // The path and fixed arguments here match those in _staticIsStale, so both methods give
        // the same answer for the same checker and must be kept in step.
        if (_check_in.isResourceStale("/ejb/ejb20/MessageDrivenDestination.jsp", 1067900707779L, "6.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Writes the page by driving each tag handler in nesting order, with fixed whitespace text
     * printed between the tags; any Throwable from a tag is routed to the catch block at the end.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
            throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        javax.servlet.jsp.tagext.Tag __oldTag = null;
        int __oldIndex = 0;
        int __jspx_th_actionTag_id_1_min_count = 0;
        int __jspx_th_reflectControl2_attribute_2_min_count = 0;
        int __jspx_th_reflectControl3_attribute_3_min_count = 0;
        int __jspx_th_tableLabelCell_1_min_count = 0;
        int __jspx_th_valueCell_4_min_count = 0;
        int __jspx_th_tableButton_5_min_count = 0;
        // Each handler starts null and is created at its first use below;
        // __jspx_th_reflectControl_11 serves both reflecting controls, being released after the
        // first and then configured again for the second.
        weblogic.management.console.tags.DeclareBeanTag __jspx_th_declareBean_6 = null;
        weblogic.management.console.tags.ActionTag __jspx_th_action_7 = null;
        weblogic.management.console.tags.DialogTag __jspx_th_dialog_8 = null;
        weblogic.management.console.tags.ThreeColumnFormTag __jspx_th_tableLayout_9 = null;
        weblogic.management.console.tags.DialogTag __jspx_th_moreDialog_10 = null;
        weblogic.management.console.tags.ReflectingControlTag __jspx_th_reflectControl_11 = null;
        weblogic.management.console.tags.PageTag __jspx_th_page_12 = null;
        __messagedrivendestination _jspx_page_1 = this;
        javax.servlet.jsp.JspWriter _jspx_out_2 = null;
        // Requests a page context with "/common/error.jsp" as the error page, a session, an
        // 8192-character buffer and autoflush on; the catch block hands failures to this context's
        // handlePageException.
        javax.servlet.jsp.PageContext _jspx_page_context_3 = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        // _jspx_out_2 keeps the page's base writer, so the catch block can tell when every pushed
        // body writer has been popped and out is back at the base.
        javax.servlet.jsp.JspWriter out = _jspx_out_2 = _jspx_page_context_3.getOut();
        // Passing true creates a session when the request has none, so the tags below can rely on
        // one existing.
        request.getSession(true);
        try {
            out.print("\r\n\r\n\r\n");
            // Declared before the tag runs because the ActionTag is what places the object into
            // the page context; it is read back only after doStartTag.
            weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
            // weblogic.management.console.actions.mbean.MBeanDialogAction  action
            if (__jspx_th_action_7 == null) {
                __jspx_th_action_7 = new weblogic.management.console.tags.ActionTag();
            }
            __jspx_th_action_7.setPageContext(_jspx_page_context_3);
            __jspx_th_action_7.setParent(null);
            __oldTag = __jspx_th_action_7;
            // ActionTag
            __jspx_th_action_7.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            // ActionTag
            __jspx_th_action_7.setId(weblogic.utils.StringUtils.valueOf("action"));
            int __jspx_eval_action_7 = __jspx_th_action_7.doStartTag();
            // ActionTag is driven as a plain Tag, so a start result of EVAL_BODY_BUFFERED cannot
            // be honoured and is turned into a JspTagException, which falls to the catch block.
            if (__jspx_eval_action_7 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // findAttribute searches page, request, session and application scope in that order;
            // if nothing is stored under "action" the variable stays null and action.getMBean()
            // below would throw once the body runs.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction)/* - */_jspx_page_context_3.findAttribute("action");
            // With SKIP_BODY the whole nested page is skipped and control goes straight to the
            // ActionTag's doEndTag.
            if (__jspx_eval_action_7 != Tag.SKIP_BODY) {
                // start text
                out.print("\r\n");
                if (__jspx_th_declareBean_6 == null) {
                    __jspx_th_declareBean_6 = new weblogic.management.console.tags.DeclareBeanTag();
                }
                __jspx_th_declareBean_6.setPageContext(_jspx_page_context_3);
                // Each handler's parent is its enclosing tag, which forms the chain that
                // _releaseTags follows outward on early return or failure.
                __jspx_th_declareBean_6.setParent(__jspx_th_action_7);
                __oldTag = __jspx_th_declareBean_6;
                // DeclareBeanTag
                __jspx_th_declareBean_6.setBean(action.getMBean());
                // DeclareBeanTag
                __jspx_th_declareBean_6.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.ejb20.MessageDrivenDestinationMBean"));
                int __jspx_eval_declareBean_6 = __jspx_th_declareBean_6.doStartTag();
                if (__jspx_eval_declareBean_6 == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.DeclareBeanTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__jspx_eval_declareBean_6 != Tag.SKIP_BODY) {
                    // start text
                    out.print("\r\n\r\n");
                    // weblogic.management.console.tags.PageTag
                    if (__jspx_th_page_12 == null) {
                        __jspx_th_page_12 = new weblogic.management.console.tags.PageTag();
                    }
                    __jspx_th_page_12.setPageContext(_jspx_page_context_3);
                    __jspx_th_page_12.setParent(__jspx_th_declareBean_6);
                    __oldTag = __jspx_th_page_12;
                    // PageTag also refuses a buffered body, just as the two outer tags did.
                    int __jspx_eval_page_12 = __jspx_th_page_12.doStartTag();
                    if (__jspx_eval_page_12 == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__jspx_eval_page_12 != Tag.SKIP_BODY) {
                        // start text
                        out.print("\r\n  ");
                        // weblogic.management.console.tags.DialogTag
                        if (__jspx_th_dialog_8 == null) {
                            __jspx_th_dialog_8 = new weblogic.management.console.tags.DialogTag();
                        }
                        __jspx_th_dialog_8.setPageContext(_jspx_page_context_3);
                        __jspx_th_dialog_8.setParent(__jspx_th_page_12);
                        __oldTag = __jspx_th_dialog_8;
                        // Unlike the outer tags, DialogTag may ask for a buffered body, so both
                        // EVAL_BODY_INCLUDE and EVAL_BODY_BUFFERED lead into the body.
                        int __jspx_eval_dialog_8 = __jspx_th_dialog_8.doStartTag();
                        if (__jspx_eval_dialog_8 != Tag.SKIP_BODY) {
                            if (__jspx_eval_dialog_8 == BodyTag.EVAL_BODY_BUFFERED) {
                                // pushBody swaps out for a BodyContent that collects the dialog
                                // body; the tag receives it through setBodyContent and then
                                // doInitBody before the first pass, and the finally block below
                                // pops it back.
                                out = _jspx_page_context_3.pushBody();
                                HttpServletResponse r = (HttpServletResponse) _jspx_page_context_3.getResponse();
                                ((weblogic.management.console.tags.DialogTag) __jspx_th_dialog_8).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                ((weblogic.management.console.tags.DialogTag) __jspx_th_dialog_8).doInitBody();
                            }
                            try {
                                // The body runs at least once and repeats while doAfterBody
                                // returns EVAL_BODY_AGAIN; each pass sets up the inner dialog,
                                // form and controls afresh on the current writer.
                                do {
                                    // start text
                                    out.print("\r\n    ");
                                    // weblogic.management.console.tags.DialogTag
                                    if (__jspx_th_moreDialog_10 == null) {
                                        __jspx_th_moreDialog_10 = new weblogic.management.console.tags.DialogTag();
                                    }
                                    __jspx_th_moreDialog_10.setPageContext(_jspx_page_context_3);
                                    __jspx_th_moreDialog_10.setParent(__jspx_th_dialog_8);
                                    __oldTag = __jspx_th_moreDialog_10;
                                    // DialogTag
                                    __jspx_th_moreDialog_10.setName(weblogic.utils.StringUtils.valueOf("config"));
                                    int __jspx_eval_moreDialog_10 = __jspx_th_moreDialog_10.doStartTag();
                                    if (__jspx_eval_moreDialog_10 != Tag.SKIP_BODY) {
                                        if (__jspx_eval_moreDialog_10 == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = _jspx_page_context_3.pushBody();
                                            HttpServletResponse r = (HttpServletResponse) _jspx_page_context_3.getResponse();
                                            ((weblogic.management.console.tags.DialogTag) __jspx_th_moreDialog_10).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                            ((weblogic.management.console.tags.DialogTag) __jspx_th_moreDialog_10).doInitBody();
                                        }
                                        try {
                                            do {
                                                // start text
                                                out.print("\r\n      ");
                                                // weblogic.management.console.tags.ThreeColumnFormTag
                                                if (__jspx_th_tableLayout_9 == null) {
                                                    __jspx_th_tableLayout_9 = new weblogic.management.console.tags.ThreeColumnFormTag();
                                                }
                                                __jspx_th_tableLayout_9.setPageContext(_jspx_page_context_3);
                                                __jspx_th_tableLayout_9.setParent(__jspx_th_moreDialog_10);
                                                __oldTag = __jspx_th_tableLayout_9;
                                                // The three-column form has no buffered body, so
                                                // only a plain include or a skip is accepted.
                                                int __jspx_eval_tableLayout_9 = __jspx_th_tableLayout_9.doStartTag();
                                                if (__jspx_eval_tableLayout_9 == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.ThreeColumnFormTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }
                                                if (__jspx_eval_tableLayout_9 != Tag.SKIP_BODY) {
                                                    // start text
                                                    out.print("\r\n        ");
                                                    // weblogic.management.console.tags.ReflectingControlTag
                                                    if (__jspx_th_reflectControl_11 == null) {
                                                        __jspx_th_reflectControl_11 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    __jspx_th_reflectControl_11.setPageContext(_jspx_page_context_3);
                                                    __jspx_th_reflectControl_11.setParent(__jspx_th_tableLayout_9);
                                                    __oldTag = __jspx_th_reflectControl_11;
                                                    // ReflectingControlTag
                                                    __jspx_th_reflectControl_11.setAttribute(weblogic.utils.StringUtils.valueOf("DestinationType"));
                                                    int __jspx_eval_reflectControl_11 = __jspx_th_reflectControl_11.doStartTag();
                                                    // The control has no body, so instead of a body loop
                                                    // the start result and handler are passed to
                                                    // StandardTagLib.fakeEmptyBodyTag before doEndTag.
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(_jspx_page_context_3,
                                                        __jspx_th_reflectControl_11, __jspx_eval_reflectControl_11, true);
                                                    // On SKIP_PAGE, __oldTag is cleared so the catch
                                                    // block cannot release the chain a second time, the
                                                    // chain from this control outward is released, and
                                                    // the return passes through the enclosing finally
                                                    // blocks, which pop any pushed body writers.
                                                    if (__jspx_th_reflectControl_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        __oldTag = null;
                                                        _releaseTags(__jspx_th_reflectControl_11);
                                                        return;
                                                    }
                                                    // Moving __oldTag back to the parent before release
                                                    // keeps it pointing at the innermost tag still open.
                                                    __oldTag = __jspx_th_reflectControl_11.getParent();
                                                    __jspx_th_reflectControl_11.release();
                                                    // start text
                                                    out.print("\r\n        ");
                                                    // weblogic.management.console.tags.ReflectingControlTag
                                                    if (__jspx_th_reflectControl_11 == null) {
                                                        // The handler was released but not set to null, so
                                                        // this check is false and the same instance is
                                                        // reused with its page context, parent and attribute
                                                        // set again.
                                                        __jspx_th_reflectControl_11 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    __jspx_th_reflectControl_11.setPageContext(_jspx_page_context_3);
                                                    __jspx_th_reflectControl_11.setParent(__jspx_th_tableLayout_9);
                                                    __oldTag = __jspx_th_reflectControl_11;
                                                    // ReflectingControlTag
                                                    __jspx_th_reflectControl_11.setAttribute(weblogic.utils.StringUtils.valueOf("SubscriptionDurability"));
                                                    int __jspx_eval_reflectControl_11_1 = __jspx_th_reflectControl_11.doStartTag();
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(_jspx_page_context_3,
                                                        __jspx_th_reflectControl_11, __jspx_eval_reflectControl_11_1, true);
                                                    if (__jspx_th_reflectControl_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        __oldTag = null;
                                                        _releaseTags(__jspx_th_reflectControl_11);
                                                        return;
                                                    }
                                                    __oldTag = __jspx_th_reflectControl_11.getParent();
                                                    __jspx_th_reflectControl_11.release();
                                                    // start text
                                                    out.print("\r\n      ");
                                                }
                                                // The form's doEndTag runs even when its body was
                                                // skipped, and a SKIP_PAGE answer ends the page from
                                                // here outward.
                                                if (__jspx_th_tableLayout_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    __oldTag = null;
                                                    _releaseTags(__jspx_th_tableLayout_9);
                                                    return;
                                                }
                                                __oldTag = __jspx_th_tableLayout_9.getParent();
                                                __jspx_th_tableLayout_9.release();
                                                // start text
                                                out.print("\r\n    ");
                                            } while (__jspx_th_moreDialog_10.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // restore the writer replaced for a buffered body
                                            if (__jspx_eval_moreDialog_10 == BodyTag.EVAL_BODY_BUFFERED) {
                                                out = _jspx_page_context_3.popBody();
                                            }
                                            HttpServletResponse r = (HttpServletResponse) _jspx_page_context_3.getResponse();
                                        }
                                    }
                                    // Runs once the inner dialog's body loop and its finally block
                                    // have finished, so any buffered body has already been popped
                                    // before the tag ends.
                                    if (__jspx_th_moreDialog_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        __oldTag = null;
                                        _releaseTags(__jspx_th_moreDialog_10);
                                        return;
                                    }
                                    __oldTag = __jspx_th_moreDialog_10.getParent();
                                    // After release the instance is kept, so the next pass of the
                                    // outer dialog loop reuses it instead of creating a new one.
                                    __jspx_th_moreDialog_10.release();
                                    // start text
                                    out.print("\r\n  ");
                                } while (__jspx_th_dialog_8.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                                // restore the writer replaced for a buffered body
                                if (__jspx_eval_dialog_8 == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = _jspx_page_context_3.popBody();
                                }
                                HttpServletResponse r = (HttpServletResponse) _jspx_page_context_3.getResponse();
                            }
                        }
                        // Ends the outer dialog after its body writer has been restored; SKIP_PAGE
                        // releases the dialog, page, bean and action tags and returns.
                        if (__jspx_th_dialog_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __oldTag = null;
                            _releaseTags(__jspx_th_dialog_8);
                            return;
                        }
                        __oldTag = __jspx_th_dialog_8.getParent();
                        __jspx_th_dialog_8.release();
                        // start text
                        out.print("\r\n");
                    }
                    // Ends the PageTag, and by then the dialog tags inside it have all been
                    // released.
                    if (__jspx_th_page_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __oldTag = null;
                        _releaseTags(__jspx_th_page_12);
                        return;
                    }
                    __oldTag = __jspx_th_page_12.getParent();
                    __jspx_th_page_12.release();
                    // start text
                    out.print("\r\n\r\n");
                }
                // Ends the DeclareBeanTag; a SKIP_PAGE here releases it and the ActionTag.
                if (__jspx_th_declareBean_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __oldTag = null;
                    _releaseTags(__jspx_th_declareBean_6);
                    return;
                }
                __oldTag = __jspx_th_declareBean_6.getParent();
                __jspx_th_declareBean_6.release();
                // start text
                out.print("\r\n");
            }
            // The ActionTag was given a null parent, so releasing from it touches only that one
            // tag.
            if (__jspx_th_action_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __oldTag = null;
                _releaseTags(__jspx_th_action_7);
                return;
            }
            __oldTag = __jspx_th_action_7.getParent();
            __jspx_th_action_7.release();
            // The action is looked up again after its tag has ended, using the same "action" key.
            weblogic.management.console.actions.mbean.MBeanDialogAction  actionAfter = (weblogic.management.console.actions.mbean.MBeanDialogAction)/* - */_jspx_page_context_3.findAttribute("action");
            // start text
            out.print("\r\n");
        } catch (Throwable e) {
            // Pops any body writers still pushed when the throwable arrived, so the error is
            // handled on the page's base writer; for example, a failure inside the "config"
            // dialog's buffered body leaves the BodyContent in place until this loop pops it.
            while (out != null && !(out == _jspx_out_2)) {
                out = _jspx_page_context_3.popBody();
            }
            // __oldTag is the innermost tag open at the failure, so, for example, an error in the
            // second control's doStartTag releases that control, then the form, the inner and
            // outer dialogs, page, declareBean and action in turn.
            _releaseTags(__oldTag);
            ((weblogic.servlet.jsp.PageContextImpl) _jspx_page_context_3).handlePageException(e);
        }
    }

    /**
     * Releases a tag and each ancestor reached through getParent, stopping at a null parent; a
     * null argument does nothing. The parent is read before release is called, so the walk does
     * not depend on a tag's state after release, and exceptions from release are swallowed so one
     * failing tag cannot stop the rest from being released.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
        Tag oldTag;
        while (tag != null) {
            oldTag = tag;
            tag = tag.getParent();
            try {
                oldTag.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Static form of _isStale that takes the checker as an argument, so it can be called without a
     * servlet instance or servlet context.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        Object _check_varIn = null;
        long _check_timeIn = 0L;
        if (checker.isResourceStale("/ejb/ejb20/MessageDrivenDestination.jsp", 1067900707779L, "6.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }
}
