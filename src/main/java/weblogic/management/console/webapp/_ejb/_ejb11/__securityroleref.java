/*
 * Serves a console page that edits the Description, RoleName and RoleLink properties of a
 * SecurityRoleRefMBean, taken from an MBeanDialogAction's MBean. _jspService opens a fixed nest of
 * custom tags and writes literal markup between them: action, declare-bean, page, outer dialog,
 * inner dialog "config", three-column form, and three reflecting controls. Each tag is opened by
 * setting its page context and parent, then calling doStartTag. Closing runs doEndTag, moves the
 * shared __tag pointer back to the parent, and calls release. _isStale and _staticIsStale let the
 * container ask whether the page resource has changed, and _releaseTags cleans up the tag chain on
 * early exits and errors.
 */
package weblogic.management.console.webapp._ejb._ejb11;

import javax.servlet.jsp.JspFactory;

import weblogic.utils.StringUtils;

/**
 * Acts as the servlet for the page; JspBase supplies the servlet plumbing, and StaleIndicator
 * exposes _isStale to the container.
 */
public final class __securityroleref  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Gets a StaleChecker by casting the servlet context, so it throws ClassCastException if the
   * context does not implement that interface; it returns exactly what isResourceStale reports for
   * this page's path.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = 
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

    Object wls_page = null;
    long   wls_timeout_check = 0;


    // These literal arguments must match the ones in _staticIsStale, so both staleness checks
    // agree on the same resource.
    if (sci.isResourceStale("/ejb/ejb11/SecurityRoleRef.jsp",1067900707029L,"6.1.6.0","America/Los_Angeles")) {
       return true;
    }

    return false;
  }

  /**
   * Renders the page for one request by walking the tag nest depth-first. If any doEndTag returns
   * SKIP_PAGE, the method releases the open tag chain, pops any buffered dialog bodies and returns
   * without writing more. Any Throwable goes to the outer catch, which unwinds and hands it to the
   * page context's exception handling.
   */
  public  void _jspService(javax.servlet.http.HttpServletRequest request , javax.servlet.http.HttpServletResponse response)
            throws java.io.IOException, javax.servlet.ServletException
  {

    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    // Points at the innermost open tag. Each new tag takes it as its parent, each close resets it
    // to that tag's parent, and the error path releases from it upward.
    javax.servlet.jsp.tagext.Tag __tag = null;

    
    final int __JSP_TAG_PAGECONTEXT_TAG_ASSIGNMENT_44_5249645ddffd5aa7_id0_0 = 0,
              __JSP_TAG_PAGECONTEXT_TAG_ASSIGNMENT_44_5249645ddffd5aa7_id0_1 = 0,
              __JSP_TAG_PAGECONTEXT_TAG_ASSIGNMENT_44_5249645ddffd5aa7_id0_2 = 0,
              __JSP_TAG_PAGECONTEXT_TAG_ASSIGNMENT_44_5249645ddffd5aa7_id0_3 = 0,
              __JSP_TAG_PAGECONTEXT_TAG_ASSIGNMENT_44_5249645ddffd5aa7_id0_4 = 0,
              __JSP_TAG_PAGECONTEXT_TAG_ASSIGNMENT_44_5249645ddffd5aa7_id0_5 = 0,
              __JSP_TAG_PAGECONTEXT_TAG_ASSIGNMENT_44_5249645ddffd5aa7_id0_6 = 0;
    // Tag handler locals start as null on every request and are created lazily below. The single
    // ReflectingControlTag instance serves all three controls in turn.
    weblogic.management.console.tags.DeclareBeanTag __JSP_TAG_DECLAREBEAN_BEANFROM0 = null;
    weblogic.management.console.tags.ActionTag __JSP_TAG_ACTION_0 = null;
    weblogic.management.console.tags.DialogTag __JSP_TAG_DIALOG_1 = null;
    weblogic.management.console.tags.ThreeColumnFormTag __JSP_TAG_THREECOLUMNFORM_2 = null;
    weblogic.management.console.tags.DialogTag __JSP_TAG_DIALOG_3 = null;
    weblogic.management.console.tags.ReflectingControlTag __JSP_TAG_REFLECTINGCONTROL_4 = null;
    weblogic.management.console.tags.PageTag __JSP_TAG_PAGE_5 = null;

    final __securityroleref page0 = this;

    // The page context uses "/common/error.jsp" as its error page, joins a session, and has an
    // 8192-byte auto-flushing buffer. Exceptions passed to handlePageException at the end are
    // routed by this setup.
    javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the top-level writer, because out is reassigned whenever a dialog pushes a body. The
    // catch block pops until out equals this writer again.
    final javax.servlet.jsp.JspWriter _jspx_out = out;

    // Passing true creates a session when the request has none, so a session always exists for the
    // tags.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {

            out.print("\r\n\r\n\r\n\r\n");

            Object tagObj = null;

            // Each handler is constructed only if the local is still null. Because the locals are
            // fresh per request, this is always true for the first use of each tag here.
            if ( __JSP_TAG_ACTION_0 == null ) {
                __JSP_TAG_ACTION_0 = new weblogic.management.console.tags.ActionTag();
            }
            __JSP_TAG_ACTION_0.setPageContext( pageContext );
            // At top level __tag is null, so the action tag gets a null parent. Nested tags get
            // the tag opened just before them.
            __JSP_TAG_ACTION_0.setParent( ( __tag != null ? __tag : null ) );
            __tag = __JSP_TAG_ACTION_0;
            __JSP_TAG_ACTION_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

            __JSP_TAG_ACTION_0.setId(StringUtils.valueOf("action"));

            // ActionTag is treated as a plain tag. A start result of EVAL_BODY_BUFFERED is
            // rejected with a JspTagException, which the outer catch turns into a page exception.
            int __result = __JSP_TAG_ACTION_0.doStartTag();
            if ( __result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                throw new javax.servlet.jsp.JspTagException( "Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
            weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute( "action" );
            // Everything nested below runs only when the action tag asks for its body. On
            // SKIP_BODY, control jumps straight to the action's doEndTag.
            if ( __result != javax.servlet.jsp.tagext.Tag.SKIP_BODY )
            {
                out.print( "\r\n" );

                if ( __JSP_TAG_DECLAREBEAN_BEANFROM0 == null ) {
                    __JSP_TAG_DECLAREBEAN_BEANFROM0 = new weblogic.management.console.tags.DeclareBeanTag();
                }
                __JSP_TAG_DECLAREBEAN_BEANFROM0.setPageContext( pageContext );
                __JSP_TAG_DECLAREBEAN_BEANFROM0.setParent( ( __tag != null ? __tag : null ) );
                __tag = __JSP_TAG_DECLAREBEAN_BEANFROM0;
                // The declared bean is the MBean held by the action, and setClass names
                // SecurityRoleRefMBean as its expected type. The property names used by the
                // controls below belong to that type.
                __JSP_TAG_DECLAREBEAN_BEANFROM0.setBean(action.getMBean());

                __JSP_TAG_DECLAREBEAN_BEANFROM0.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.SecurityRoleRefMBean"));

                // Same contract as the action tag: a buffered body is refused, and SKIP_BODY
                // bypasses the whole page tag.
                int __BeanValue = __JSP_TAG_DECLAREBEAN_BEANFROM0.doStartTag();
                if ( __BeanValue == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                    throw new javax.servlet.jsp.JspTagException( "Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );

                if ( __BeanValue != javax.servlet.jsp.tagext.Tag.SKIP_BODY )
                {
                    out.print( "\r\n\r\n" );

                    if ( __JSP_TAG_PAGE_5 == null ) {
                        __JSP_TAG_PAGE_5 = new weblogic.management.console.tags.PageTag();
                    }
                    __JSP_TAG_PAGE_5.setPageContext( pageContext );
                    __JSP_TAG_PAGE_5.setParent( ( __tag != null ? __tag : null ) );
                    __tag = __JSP_TAG_PAGE_5;

                    // PageTag also refuses buffered bodies. Its body holds the outer dialog and
                    // all its content.
                    int __result_5 = __JSP_TAG_PAGE_5.doStartTag();

                    if ( __result_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                        throw new javax.servlet.jsp.JspTagException( "Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );

                    if ( __result_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY )
                    {
                        out.print( "\r\n  " );

                        if ( __JSP_TAG_DIALOG_3 == null ) {
                            __JSP_TAG_DIALOG_3 = new weblogic.management.console.tags.DialogTag();
                        }
                        __JSP_TAG_DIALOG_3.setPageContext( pageContext );
                        __JSP_TAG_DIALOG_3.setParent( ( __tag != null ? __tag : null ) );
                        __tag = __JSP_TAG_DIALOG_3;

                        // DialogTag, unlike the tags above it, may ask for a buffered body. The
                        // result is kept in __result_44 because later early exits test it to
                        // decide whether a body must be popped.
                        int __result_44 = __JSP_TAG_DIALOG_3.doStartTag();

                        if ( __result_44 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                            // For a buffered body, pushBody swaps out for a BodyContent. The
                            // handler must receive that content through setBodyContent before
                            // doInitBody runs, following the BodyTag order. Output printed inside
                            // the loop then goes to the dialog rather than to the client.
                            if ( __result_44 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
                                out = pageContext.pushBody();
                                // The response is re-read from the page context after every push
                                // and pop, so the local stays in step with whatever the page
                                // context currently reports.
                                response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                __JSP_TAG_DIALOG_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                __JSP_TAG_DIALOG_3.doInitBody();
                            }

                            // This try exists so that a failure inside the dialog body still pops
                            // its pushed body before the Throwable is rethrown to outer levels.
                            try {

                                // The body runs at least once and repeats while doAfterBody
                                // returns EVAL_BODY_AGAIN. Each pass re-renders the inner dialog
                                // and form.
                                do {

                                    out.print( "\r\n    " );

                                    if ( __JSP_TAG_DIALOG_1 == null ) {
                                        __JSP_TAG_DIALOG_1 = new weblogic.management.console.tags.DialogTag();
                                    }
                                    __JSP_TAG_DIALOG_1.setPageContext( pageContext );
                                    __JSP_TAG_DIALOG_1.setParent( ( __tag != null ? __tag : null ) );
                                    __tag = __JSP_TAG_DIALOG_1;
                                    // The inner dialog is named "config". Its start result is held
                                    // in __result_11 for the same pop decisions as the outer
                                    // dialog's.
                                    __JSP_TAG_DIALOG_1.setName(StringUtils.valueOf("config"));

                                    int __result_11 = __JSP_TAG_DIALOG_1.doStartTag();

                                    if ( __result_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                        if ( __result_11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
                                            out = pageContext.pushBody();
                                            response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                            __JSP_TAG_DIALOG_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                            __JSP_TAG_DIALOG_1.doInitBody();
                                        }

                                        try {

                                            do {

                                                out.print( "\r\n      " );

                                                if ( __JSP_TAG_THREECOLUMNFORM_2 == null ) {
                                                    __JSP_TAG_THREECOLUMNFORM_2 = new weblogic.management.console.tags.ThreeColumnFormTag();
                                                }
                                                __JSP_TAG_THREECOLUMNFORM_2.setPageContext( pageContext );
                                                __JSP_TAG_THREECOLUMNFORM_2.setParent( ( __tag != null ? __tag : null ) );
                                                __tag = __JSP_TAG_THREECOLUMNFORM_2;

                                                // ThreeColumnFormTag refuses buffered bodies. Its
                                                // body is the three controls, which are therefore
                                                // written into whichever writer out currently is,
                                                // such as a dialog's BodyContent.
                                                int __result_18 = __JSP_TAG_THREECOLUMNFORM_2.doStartTag();

                                                if ( __result_18 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                                    throw new javax.servlet.jsp.JspTagException( "Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );

                                                if ( __result_18 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {

                                                    out.print( "\r\n        " );

                                                    if ( __JSP_TAG_REFLECTINGCONTROL_4 == null ) {
                                                        __JSP_TAG_REFLECTINGCONTROL_4 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    __JSP_TAG_REFLECTINGCONTROL_4.setPageContext( pageContext );
                                                    __JSP_TAG_REFLECTINGCONTROL_4.setParent( ( __tag != null ? __tag : null ) );
                                                    __tag = __JSP_TAG_REFLECTINGCONTROL_4;
                                                    // Binds this control to the "Description" property
                                                    // of the declared bean.
                                                    __JSP_TAG_REFLECTINGCONTROL_4.setAttribute(StringUtils.valueOf("Description"));

                                                    int __result_24 = __JSP_TAG_REFLECTINGCONTROL_4.doStartTag();

                                                    // No body content is written for this control. Its
                                                    // start result is passed to
                                                    // StandardTagLib.fakeEmptyBodyTag instead of being
                                                    // checked here.
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,__JSP_TAG_REFLECTINGCONTROL_4,__result_24, true);

                                                    // On SKIP_PAGE the control's chain is released, and
                                                    // then both dialogs' buffered bodies are popped,
                                                    // inner before outer. Output then returns to the
                                                    // top-level writer before the method returns.
                                                    if ( __JSP_TAG_REFLECTINGCONTROL_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                                                    {
                                                        __tag = null;
                                                        _releaseTags( __JSP_TAG_REFLECTINGCONTROL_4 );
                                                        // unwind both dialog bodies before leaving the page
                                                        if ( __result_11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                                            out = pageContext.popBody();
                                                        response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                                        if ( __result_44 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                                            out = pageContext.popBody();
                                                        response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                                        return;
                                                    }
                                                    // Restores the form as the current parent and
                                                    // releases the handler, so the next control nests
                                                    // under the form rather than under this control.
                                                    __tag = __JSP_TAG_REFLECTINGCONTROL_4.getParent();
                                                    __JSP_TAG_REFLECTINGCONTROL_4.release();

                                                    out.print( "\r\n        " );

                                                    if ( __JSP_TAG_REFLECTINGCONTROL_4 == null ) {
                                                        __JSP_TAG_REFLECTINGCONTROL_4 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    __JSP_TAG_REFLECTINGCONTROL_4.setPageContext( pageContext );
                                                    __JSP_TAG_REFLECTINGCONTROL_4.setParent( ( __tag != null ? __tag : null ) );
                                                    __tag = __JSP_TAG_REFLECTINGCONTROL_4;
                                                    // Second control, bound to "RoleName"; it has the
                                                    // same empty-body handling and SKIP_PAGE unwinding
                                                    // as the first.
                                                    __JSP_TAG_REFLECTINGCONTROL_4.setAttribute(StringUtils.valueOf("RoleName"));

                                                    int __result_30 = __JSP_TAG_REFLECTINGCONTROL_4.doStartTag();

                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,__JSP_TAG_REFLECTINGCONTROL_4,__result_30, true);

                                                    if ( __JSP_TAG_REFLECTINGCONTROL_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                                                    {
                                                        __tag = null;
                                                        _releaseTags( __JSP_TAG_REFLECTINGCONTROL_4 );
                                                        if ( __result_11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                                            out = pageContext.popBody();
                                                        response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                                        if ( __result_44 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                                            out = pageContext.popBody();
                                                        response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                                        return;
                                                    }
                                                    __tag = __JSP_TAG_REFLECTINGCONTROL_4.getParent();
                                                    __JSP_TAG_REFLECTINGCONTROL_4.release();

                                                    out.print( "\r\n        " );

                                                    if ( __JSP_TAG_REFLECTINGCONTROL_4 == null ) {
                                                        __JSP_TAG_REFLECTINGCONTROL_4 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    __JSP_TAG_REFLECTINGCONTROL_4.setPageContext( pageContext );
                                                    __JSP_TAG_REFLECTINGCONTROL_4.setParent( ( __tag != null ? __tag : null ) );
                                                    __tag = __JSP_TAG_REFLECTINGCONTROL_4;
                                                    // Third control, bound to "RoleLink".
                                                    __JSP_TAG_REFLECTINGCONTROL_4.setAttribute(StringUtils.valueOf("RoleLink"));

                                                    int __result_36 = __JSP_TAG_REFLECTINGCONTROL_4.doStartTag();

                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,__JSP_TAG_REFLECTINGCONTROL_4,__result_36, true);

                                                    if ( __JSP_TAG_REFLECTINGCONTROL_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                                                    {
                                                        __tag = null;
                                                        _releaseTags( __JSP_TAG_REFLECTINGCONTROL_4 );
                                                        if ( __result_11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                                            out = pageContext.popBody();
                                                        response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                                        if ( __result_44 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                                            out = pageContext.popBody();
                                                        response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                                        return;
                                                    }
                                                    __tag = __JSP_TAG_REFLECTINGCONTROL_4.getParent();
                                                    __JSP_TAG_REFLECTINGCONTROL_4.release();

                                                    out.print( "\r\n      " );

                                                }

                                                // The form closes after its body. A SKIP_PAGE here
                                                // still has both dialog bodies open, so both are
                                                // popped before returning.
                                                if ( __JSP_TAG_THREECOLUMNFORM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                                                {
                                                    __tag = null;
                                                    _releaseTags( __JSP_TAG_THREECOLUMNFORM_2 );
                                                    if ( __result_11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                                        out = pageContext.popBody();
                                                    response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                                    if ( __result_44 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                                        out = pageContext.popBody();
                                                    response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                                    return;
                                                }
                                                // After the form is released, __tag is the inner
                                                // dialog again. That matters if the inner dialog's
                                                // body loop runs another pass.
                                                __tag = __JSP_TAG_THREECOLUMNFORM_2.getParent();
                                                __JSP_TAG_THREECOLUMNFORM_2.release();

                                                out.print( "\r\n    " );

                                            } while ( __JSP_TAG_DIALOG_1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );

                                        } catch ( Throwable t ) {

                                            // Pops only the inner dialog's body, so the rethrown
                                            // Throwable reaches the outer dialog's catch with
                                            // exactly one level left to pop.
                                            if ( __result_11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                                out = pageContext.popBody();
                                            response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                            throw t;

                                        }
                                        // Normal completion of the inner dialog: its buffered body
                                        // is popped before doEndTag, so the end tag runs with out
                                        // back on the outer dialog's writer.
                                        if ( __result_11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                            out = pageContext.popBody();
                                        response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                    }

                                    // At this point only the outer dialog may still have a pushed
                                    // body. A SKIP_PAGE therefore pops at most one level.
                                    if ( __JSP_TAG_DIALOG_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                                    {
                                        __tag = null;
                                        _releaseTags( __JSP_TAG_DIALOG_1 );
                                        if ( __result_44 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                            out = pageContext.popBody();
                                        response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                        return;
                                    }
                                    __tag = __JSP_TAG_DIALOG_1.getParent();
                                    __JSP_TAG_DIALOG_1.release();

                                    out.print( "\r\n  " );

                                } while ( __JSP_TAG_DIALOG_3.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );

                            } catch ( Throwable t ) {

                                // Same unwinding as the inner catch, one level up. After this pop,
                                // out is back on the page-level writer when the outer catch runs.
                                if ( __result_44 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                    out = pageContext.popBody();
                                response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                                throw t;

                            }

                            // The outer dialog's body is popped before its doEndTag, so no
                            // buffered bodies remain afterwards.
                            if ( __result_44 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                                out = pageContext.popBody();
                            response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
                        }

                        // By here all bodies are popped, so SKIP_PAGE only needs to release the
                        // tag chain from the outer dialog up to the action tag.
                        if ( __JSP_TAG_DIALOG_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                        {
                            __tag = null;
                            _releaseTags( __JSP_TAG_DIALOG_3 );
                            return;
                        }
                        __tag = __JSP_TAG_DIALOG_3.getParent();
                        __JSP_TAG_DIALOG_3.release();

                        out.print( "\r\n  " );

                    }
                    // PageTag end. Its SKIP_PAGE path releases the page, declare-bean and action
                    // tags through the parent chain.
                    if ( __JSP_TAG_PAGE_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                    {
                        __tag = null;
                        _releaseTags( __JSP_TAG_PAGE_5 );
                        return;
                    }
                    __tag = __JSP_TAG_PAGE_5.getParent();
                    __JSP_TAG_PAGE_5.release();

                    out.print( "\r\n\r\n" );

                }
                // Declare-bean end, reached whether or not its body ran.
                if ( __JSP_TAG_DECLAREBEAN_BEANFROM0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                {
                    __tag = null;
                    _releaseTags( __JSP_TAG_DECLAREBEAN_BEANFROM0 );
                    return;
                }
                __tag = __JSP_TAG_DECLAREBEAN_BEANFROM0.getParent();
                __JSP_TAG_DECLAREBEAN_BEANFROM0.release();

                out.print( "\r\n" );

            }
            // Action end, the last tag. After release, __tag returns to null.
            if ( __JSP_TAG_ACTION_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
            {
                __tag = null;
                _releaseTags( __JSP_TAG_ACTION_0 );
                return;
            }
            __tag = __JSP_TAG_ACTION_0.getParent();
            __JSP_TAG_ACTION_0.release();
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute( "action" );

            out.print( "\r\n" );


        }
		 catch ( Throwable t ) {
			// Pops every body still pushed when the failure happened, such as one or both dialog
			// bodies, so that error handling writes through the page-level writer.
			while ( out != null && out != _jspx_out )
				out = pageContext.popBody();
			
			// Releases the innermost open tag and all its ancestors. If __tag is null, for example
			// when nothing was open, the call does nothing.
			_releaseTags( __tag );
			
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
			
		} 	
	 
		
}

	/**
	 * Releases a tag and each ancestor up to the root, walking getParent.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
		while (t != null) {
			javax.servlet.jsp.tagext.Tag tmp = t;
			// The parent is read before release, since release may reset the handler's state,
			// including its parent link.
			t = t.getParent();
			// Any Exception from one release is ignored, so the remaining ancestors are still
			// released.
			try {
				tmp.release();
			} catch (Exception e) {}
		}
	}

	/**
	 * Static counterpart of _isStale that lets a caller check staleness with a given StaleChecker
	 * without a servlet instance.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {

		Object wls_page = null;
		long   wls_timeout_check = 0;


		// Must stay identical to the arguments in _isStale, or the two checks could disagree.
		if (sci.isResourceStale("/ejb/ejb11/SecurityRoleRef.jsp",1067900707029L,"6.1.6.0","America/Los_Angeles")) {
			return true;
		}

		return false;
	}

}
