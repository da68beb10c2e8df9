/*
 * Serves an HTTP request by writing a page built from a fixed nest of console tags. An action tag
 * publishes an MBean dialog action as the attribute "action". A bean tag declares that action's
 * MBean as a resource environment reference bean. Inside page and dialog tags, a three-column form
 * shows reflecting controls for the Description, ResourceEnvRefName and ResourceEnvRefType
 * attributes. Each tag gets the page context and its enclosing tag as parent, is started, runs its
 * body only when the start call does not return SKIP_BODY, and is then ended and released, while
 * the local variable tag tracks the innermost open tag so early exits and errors can release the
 * chain.
 */
package weblogic.management.console.webapp._ejb._ejb20;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

/**
 * Implements StaleIndicator through _isStale, which reports whether the page resource named in the
 * check has changed.
 */
public final class __resourceenvref extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Casts the servlet context to StaleChecker, so the context must implement that interface or a
     * ClassCastException is thrown. Returns true only when isResourceStale reports a change
     * against the fixed timestamp, version string and time zone. The arguments match those in
     * _staticIsStale, so both methods must be edited together.
     */
    public boolean _isStale()  {
        // get the servlet context..
        weblogic.servlet.jsp.StaleChecker sci = 
            (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

        long newFile = 0;

        if (sci.isResourceStale("/ejb/ejb20/ResourceEnvRef.jsp", 
                1067900707857L, "6.1.6.0", 
                 "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    public void _jspService(javax.servlet.http.HttpServletRequest request,
                            javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

        // get the servlet context..
        getServletConfig().getServletContext();
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.tagext.Tag tag = null;
        int __jspx_RB = 0;
        int __jspx_RD = 0;
        int __jspx_RF = 0;
        int __jspx_Regular = 0;
        int __jspx_BufferBody = 0;
        int __jspx_AfterBody = 0;
        int __jspx_AfterInitBody = 0;

        weblogic.management.console.tags.DeclareBeanTag declareBeanTag = null;
        weblogic.management.console.tags.ActionTag actionTag = null;
        weblogic.management.console.tags.DialogTag dialogTag = null;
        weblogic.management.console.tags.ThreeColumnFormTag threeColumnFormTag = null;
        weblogic.management.console.tags.DialogTag dialogTag1 = null;
        weblogic.management.console.tags.ReflectingControlTag reflectingControlTag = null;
        weblogic.management.console.tags.PageTag pageTag = null;
        javax.servlet.jsp.PageContext pageContext = null;
        weblogic.management.console.actions.mbean.MBeanDialogAction action;
        // The arguments select "/common/error.jsp" as the error page, require a session, set an
        // 8192-byte output buffer and turn on autoflush. The writer taken from this context is
        // where all page text below is printed.
        pageContext = 
            JspFactory.getDefaultFactory().getPageContext(
                        this, 
                        request, 
                        response, 
                        "/common/error.jsp", 
                        true, 
                        8192, 
                        true);
        out = pageContext.getOut();
        // Keeps the page-level writer so the catch block can pop any pushed body writers until out
        // is back to this one.
        javax.servlet.jsp.JspWriter originalOut = out;
        // Force session creation.
        request.getSession(true);

        try {
            // Begin Output of HTML

            out.print("\r\n\r\n\r\n");
            // Begin Output of JSP Action
            java.lang.Object __tmp = null;
            // Every tag variable is a local that starts as null, so each request creates a new tag
            // instance on its first use here.
            if (actionTag == null) {
                actionTag = new weblogic.management.console.tags.ActionTag();
            }
            // Each tag is given the page context and its parent before any attribute setter or
            // doStartTag call. The action tag is outermost, so its parent is null, and that null
            // ends the walk in _releaseTags.
            actionTag.setPageContext((javax.servlet.jsp.PageContext) pageContext);  // Set current context
            actionTag.setParent(null);

            // From here on, tag names the innermost started tag, so a throw releases from this
            // point outward.
            tag = (javax.servlet.jsp.tagext.Tag)actionTag;

            // The action tag is given the action class name and the id "action". The start call
            // below is expected to publish the action under that name, and the lookup after it
            // reads the action back from the scoped attributes.
            actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));

            int __tmpStartTagValue = actionTag.doStartTag();

            // The action tag is handled as a plain Tag, so a buffered-body result is rejected with
            // a JspTagException. The catch block hands that exception to the page's error
            // handling.
            if (__tmpStartTagValue == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // findAttribute searches page, request, session and application scope in that order
            // and yields null if no scope holds "action". A null here makes the getMBean call
            // below throw, which sends the request to the error page.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) 
                pageContext.findAttribute("action");
            // When doStartTag returns SKIP_BODY, all nested tags are bypassed and control goes
            // straight to the action tag's doEndTag.
            if (__tmpStartTagValue != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // Begin Output of HTML

                out.print("\r\n");
                // Begin Output of JSP Action
                if (declareBeanTag == null) {
                    declareBeanTag = new weblogic.management.console.tags.DeclareBeanTag();
                }
                declareBeanTag.setPageContext((javax.servlet.jsp.PageContext) pageContext);  // Set current context
                declareBeanTag.setParent(actionTag);  // Set current context's parent

                tag = (javax.servlet.jsp.tagext.Tag)declareBeanTag;

                // The bean is the MBean held by the action, and the class is given as a plain
                // string naming ResourceEnvRefMBean.
                declareBeanTag.setBean(action.getMBean());
                declareBeanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.ejb20.ResourceEnvRefMBean"));

                // Like the action tag, the bean tag is rejected with a JspTagException if it asks
                // for a buffered body.
                int __tmpStartTagValue1 = declareBeanTag.doStartTag();

                if (__tmpStartTagValue1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (__tmpStartTagValue1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    // Begin Output of HTML

                    out.print("\r\n\r\n");
                    // Begin Output of JSP Action
                    if (pageTag == null) {
                        pageTag = new weblogic.management.console.tags.PageTag();
                    }
                    pageTag.setPageContext((javax.servlet.jsp.PageContext) pageContext);  // Set current context
                    pageTag.setParent(declareBeanTag);  // Set current context's parent

                    tag = (javax.servlet.jsp.tagext.Tag)pageTag;

                    // The page tag also gets no buffered body, so its nested output goes straight
                    // to the current writer.
                    int __tmpStartTagValue2 = pageTag.doStartTag();

                    if (__tmpStartTagValue2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
                      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (__tmpStartTagValue2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        // Begin Output of HTML

                        out.print("\r\n  ");
                        // Begin Output of JSP Action
                        if (dialogTag == null) {
                            dialogTag = new weblogic.management.console.tags.DialogTag();
                        }
                        dialogTag.setPageContext((javax.servlet.jsp.PageContext) pageContext);  // Set current context
                        dialogTag.setParent(pageTag);  // Set current context's parent

                        tag = (javax.servlet.jsp.tagext.Tag)dialogTag;

                        // The outer dialog tag is the first that may buffer. On
                        // EVAL_BODY_BUFFERED, pushBody swaps out for a BodyContent writer, and the
                        // tag receives it and runs doInitBody before the first pass of its body.
                        int __tmpStartTagValue3 = dialogTag.doStartTag();

                        // Do we need to reset & reallocate out?
                        if (__tmpStartTagValue3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            HttpServletResponse preparedResponse = (HttpServletResponse) pageContext.getResponse();
                            dialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            dialogTag.doInitBody();
                        }
                        // The finally block below pops the pushed body even when the body throws
                        // or returns early, so out refers to the enclosing writer again before
                        // doEndTag runs.
                        try {
                            if (__tmpStartTagValue3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                // The body runs at least once and repeats while doAfterBody
                                // returns EVAL_BODY_AGAIN. On later passes the inner dialog tag is
                                // not null, so the same instance is reused and its context, parent
                                // and name are set again after its earlier release.
                                do {
                                    // Begin Output of HTML

                                    out.print("\r\n    ");
                                    // Begin Output of JSP Action
                                    if (dialogTag1 == null) {
                                        dialogTag1 = new weblogic.management.console.tags.DialogTag();
                                    }
                                    dialogTag1.setPageContext((javax.servlet.jsp.PageContext) pageContext);  // Set current context
                                    dialogTag1.setParent(dialogTag);  // Set current context's parent

                                    tag = (javax.servlet.jsp.tagext.Tag)dialogTag1;

                                    // The inner dialog tag is named "config". Its body may be
                                    // buffered in the same way as the outer dialog's.
                                    dialogTag1.setName(weblogic.utils.StringUtils.valueOf("config"));

                                    int __tmpStartTagValue4 = dialogTag1.doStartTag();

                                    // Do we need to reset & reallocate out?
                                    if (__tmpStartTagValue4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        // This second pushBody stacks on top of any writer pushed
                                        // for the outer dialog, so two pops may be needed to get
                                        // back to the page writer.
                                        out = pageContext.pushBody();
                                        HttpServletResponse preparedResponse = (HttpServletResponse) pageContext.getResponse();
                                        dialogTag1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                        dialogTag1.doInitBody();
                                    }
                                    try {
                                        if (__tmpStartTagValue4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                            // This loop follows the same rule as the outer one:
                                            // one pass, then more passes while the inner dialog's
                                            // doAfterBody returns EVAL_BODY_AGAIN.
                                            do {
                                                // Begin Output of HTML

                                                out.print("\r\n      ");
                                                // Begin Output of JSP Action
                                                if (threeColumnFormTag == null) {
                                                    threeColumnFormTag = new weblogic.management.console.tags.ThreeColumnFormTag();
                                                }
                                                threeColumnFormTag.setPageContext((javax.servlet.jsp.PageContext) pageContext);  // Set current context
                                                threeColumnFormTag.setParent(dialogTag1);  // Set current context's parent

                                                tag = (javax.servlet.jsp.tagext.Tag)threeColumnFormTag;

                                                // The three-column form tag is a plain Tag, so it is
                                                // rejected with a JspTagException if it asks for a
                                                // buffered body.
                                                int __tmpStartTagValue5 = threeColumnFormTag.doStartTag();

                                                if (__tmpStartTagValue5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
                                                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if (__tmpStartTagValue5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                    // Begin Output of HTML

                                                    out.print("\r\n        ");
                                                    // Begin Output of JSP Action
                                                    if (reflectingControlTag == null) {
                                                        reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    // The first control's parent is the form tag, which
                                                    // ties it into the chain that _releaseTags walks.
                                                    reflectingControlTag.setPageContext((javax.servlet.jsp.PageContext) pageContext);  // Set current context
                                                    reflectingControlTag.setParent(threeColumnFormTag);  // Set current context's parent

                                                    tag = (javax.servlet.jsp.tagext.Tag)reflectingControlTag;

                                                    // Each control is told which attribute of the
                                                    // declared bean to show. Here it is Description,
                                                    // followed by ResourceEnvRefName and
                                                    // ResourceEnvRefType.
                                                    reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));

                                                    int __tmpStartTagValue7 = reflectingControlTag.doStartTag();

                                                    int tmpDoEndValue7 = 0;
                                                    // The control has no body on the page, so its start
                                                    // result is passed to
                                                    // StandardTagLib.fakeEmptyBodyTag before doEndTag is
                                                    // called.
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, __tmpStartTagValue7, true);

                                                    tmpDoEndValue7 = reflectingControlTag.doEndTag();
                                                    // SKIP_PAGE stops the page. tag is cleared, and the
                                                    // release goes from this control up through every
                                                    // ancestor, so the catch block does not release
                                                    // anything twice. The return still runs the
                                                    // enclosing finally blocks, so pushed bodies are
                                                    // popped.
                                                    if (tmpDoEndValue7 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        tag = null;
                                                        _releaseTags((javax.servlet.jsp.tagext.Tag)reflectingControlTag);
                                                        return;
                                                    }

                                                    // tag moves to the parent before release, so a later
                                                    // throw starts releasing from the form tag and not
                                                    // from the control already released.
                                                    tag = reflectingControlTag.getParent();
                                                    reflectingControlTag.release();
                                                    // End Output of JSP Action
                                                    // Begin Output of HTML

                                                    out.print("\r\n        ");
                                                    // Begin Output of JSP Action
                                                    if (reflectingControlTag == null) {
                                                        // After the first control, reflectingControlTag is
                                                        // no longer null, so the same instance is set up
                                                        // again for the next attribute after its release.
                                                        reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    reflectingControlTag.setPageContext((javax.servlet.jsp.PageContext) pageContext);  // Set current context
                                                    reflectingControlTag.setParent(threeColumnFormTag);  // Set current context's parent

                                                    tag = (javax.servlet.jsp.tagext.Tag)reflectingControlTag;

                                                    reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("ResourceEnvRefName"));

                                                    int __tmpStartTagValue9 = reflectingControlTag.doStartTag();

                                                    int tmpDoEndValue9 = 0;
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, __tmpStartTagValue9, true);

                                                    // As with the first control, a SKIP_PAGE result ends
                                                    // the page after releasing this control and all its
                                                    // ancestors.
                                                    tmpDoEndValue9 = reflectingControlTag.doEndTag();
                                                    if (tmpDoEndValue9 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        tag = null;
                                                        _releaseTags((javax.servlet.jsp.tagext.Tag)reflectingControlTag);
                                                        return;
                                                    }

                                                    tag = reflectingControlTag.getParent();
                                                    reflectingControlTag.release();
                                                    // End Output of JSP Action
                                                    // Begin Output of HTML

                                                    out.print("\r\n        ");
                                                    // Begin Output of JSP Action
                                                    if (reflectingControlTag == null) {
                                                        reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    reflectingControlTag.setPageContext((javax.servlet.jsp.PageContext) pageContext);  // Set current context
                                                    reflectingControlTag.setParent(threeColumnFormTag);  // Set current context's parent

                                                    tag = (javax.servlet.jsp.tagext.Tag)reflectingControlTag;

                                                    reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("ResourceEnvRefType"));

                                                    int __tmpStartTagValue11 = reflectingControlTag.doStartTag();

                                                    int tmpDoEndValue11 = 0;
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, __tmpStartTagValue11, true);

                                                    // The third control ends the same way, and control
                                                    // then goes back to the form tag's end.
                                                    tmpDoEndValue11 = reflectingControlTag.doEndTag();
                                                    if (tmpDoEndValue11 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        tag = null;
                                                        _releaseTags((javax.servlet.jsp.tagext.Tag)reflectingControlTag);
                                                        return;
                                                    }

                                                    tag = reflectingControlTag.getParent();
                                                    reflectingControlTag.release();
                                                    // End Output of JSP Action
                                                    // Begin Output of HTML

                                                    out.print("\r\n      ");
                                                }   // End of Tag action body
                                                // The form tag ends after its three controls. A
                                                // SKIP_PAGE result releases from the form tag
                                                // outward and returns.
                                                if (threeColumnFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    tag = null;
                                                    _releaseTags((javax.servlet.jsp.tagext.Tag)threeColumnFormTag);
                                                    return;
                                                }
                                                // tag goes back to the inner dialog before the form
                                                // tag is released, ready for the next pass of the
                                                // loop or for the dialog's own end.
                                                tag = threeColumnFormTag.getParent();
                                                threeColumnFormTag.release();
                                                // End Output of JSP Action
                                                // Begin Output of HTML

                                                out.print("\r\n    ");
                                            } while (dialogTag1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);   // End of Tag action body
                                        }
                                    } finally {
                                        // Pops only when this tag pushed a body, so the writer
                                        // stack stays balanced. The popped writer becomes out
                                        // again for the rest of the outer dialog's body.
                                        if (__tmpStartTagValue4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.popBody();
                                        }
                                        HttpServletResponse preparedResponse = (HttpServletResponse) pageContext.getResponse();

                                    }
                                    // The inner dialog's doEndTag runs after its body writer has
                                    // been popped, so any buffered content it writes goes to the
                                    // outer writer.
                                    if (dialogTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        tag = null;
                                        _releaseTags((javax.servlet.jsp.tagext.Tag)dialogTag1);
                                        return;
                                    }
                                    tag = dialogTag1.getParent();
                                    dialogTag1.release();
                                    // End Output of JSP Action
                                    // Begin Output of HTML

                                    out.print("\r\n  ");
                                } while (dialogTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);   // End of Tag action body
                            }
                        } finally {
                            // Balances the outer dialog's pushBody. After this, out is the
                            // page-level writer again unless an error occurred earlier.
                            if (__tmpStartTagValue3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                            }
                            HttpServletResponse preparedResponse = (HttpServletResponse) pageContext.getResponse();

                        }
                        // The outer dialog ends here. SKIP_PAGE releases it along with the page,
                        // bean and action tags.
                        if (dialogTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags((javax.servlet.jsp.tagext.Tag)dialogTag);
                            return;
                        }
                        tag = dialogTag.getParent();
                        dialogTag.release();
                        // End Output of JSP Action
                        // Begin Output of HTML

                        out.print("\r\n");
                    }   // End of Tag action body
                    // The page tag ends once the dialogs are done. tag then moves to the bean tag.
                    if (pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        tag = null;
                        _releaseTags((javax.servlet.jsp.tagext.Tag)pageTag);
                        return;
                    }
                    tag = pageTag.getParent();
                    pageTag.release();
                    // End Output of JSP Action
                    // Begin Output of HTML

                    out.print("\r\n\r\n");
                }   // End of Tag action body
                // The bean tag ends after the page tag, in reverse order of starting.
                if (declareBeanTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags((javax.servlet.jsp.tagext.Tag)declareBeanTag);
                    return;
                }
                tag = declareBeanTag.getParent();
                declareBeanTag.release();
                // End Output of JSP Action
                // Begin Output of HTML

                out.print("\r\n");
            }   // End of Tag action body
            // The action tag ends last. A SKIP_PAGE result releases only this tag, because its
            // parent is null.
            if (actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                tag = null;
                _releaseTags((javax.servlet.jsp.tagext.Tag)actionTag);
                return;
            }
            tag = actionTag.getParent();
            actionTag.release();
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) 
                pageContext.findAttribute("action");

            // End Output of JSP Action
            // Begin Output of HTML

            out.print("\r\n");
        } catch (Throwable e) {
            // Unwind any pushed bodies back to the page writer before reporting the error.
            for (; out != null && out != originalOut; out = pageContext.popBody()) {
            }
            // The pops above leave out at the page writer. Releasing then starts from the
            // innermost tag recorded in tag, and handlePageException receives the original
            // throwable. The cast requires the page context to be a PageContextImpl.
            _releaseTags(tag);
            ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(e);
        }
    }

    /**
     * Walks from the given tag up its parent chain and releases each tag, doing nothing for null.
     * The parent is read before release in case release clears it. Exceptions from release are
     * ignored, so one failing tag still lets its ancestors be released. For example, starting at
     * the reflecting control releases seven tags: the control, form, inner dialog, outer dialog,
     * page, bean and action tags, and the walk stops at the action tag's null parent.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
        while (tag != null) {
            javax.servlet.jsp.tagext.Tag oldTag = tag;
            tag = tag.getParent();
            try {
                oldTag.release();
            }
            catch (Exception e) {
            }
        }
    }

    /**
     * Performs the same stale check as _isStale without an instance, taking the checker as an
     * argument. It returns true only when isResourceStale reports a change for the same path,
     * timestamp, version string and time zone.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        long newFile = 0;

        if (sci.isResourceStale("/ejb/ejb20/ResourceEnvRef.jsp", 
                1067900707857L, "6.1.6.0", 
                 "America/Los_Angeles")) {
            return true;
        }

        return false;
    }
}
