/*
 * Renders the console's configuration dialog for an EJB 2.0 entity reference by running a fixed
 * nest of console tags and writing the literal whitespace between them. _jspService opens a page
 * context and runs ActionTag to obtain an MBeanDialogAction. It passes that action's MBean to
 * DeclareBeanTag, then nests PageTag, two DialogTags and a three-column form holding six
 * reflecting controls, one per attribute. Each tag gets its page context and parent before
 * doStartTag and is released after doEndTag, while __tag tracks the innermost open tag so a
 * failure can release the whole open chain through _releaseTags. _isStale and _staticIsStale
 * report whether the source page is stale against fixed constants.
 */
package weblogic.management.console.webapp._ejb._ejb20;

/**
 * Implementing StaleIndicator lets the container ask _isStale whether the page behind this class
 * has changed.
 */
public final class  __ejbentityref extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


       /**
        * Gets its StaleChecker by casting the servlet context, so it depends on the context
        * implementing that interface. It returns true only when isResourceStale reports the page
        * path stale for the three constants below.
        */
       public boolean _isStale() {
       weblogic.servlet.jsp.StaleChecker sc = 
    (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        java.util.Date lmt = null;
        long check = 0L;

        // These constants are passed through unchanged and repeat those in _staticIsStale, so both
        // methods must be kept identical to give the same answer.
        long _timeStamp_0 = 1067900707310L;
        String _package_0 = "6.1.6.0";
        String _tZ_0 = "America/Los_Angeles";
        if (sc.isResourceStale("/ejb/ejb20/EJBEntityRef.jsp", 
            _timeStamp_0, _package_0, _tZ_0)) return true;


        return false;
    }

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.ServletContext application = getServletConfig().getServletContext();
        // Always the innermost tag currently open. It is set before each doStartTag and moved to
        // the parent after each release, so the catch block releases exactly the tags still open.
        javax.servlet.jsp.tagext.Tag  __tag  = null;
        int  __result= 0;
        // start results of the two dialog tags, needed again when their bodies are popped
        int  __result_2 = 0;
        int  __result_4 = 0;
        // Each handler is created on first use. The single ReflectingControlTag handler is reused
        // for all six controls.
        weblogic.management.console.tags.DeclareBeanTag __wl_tl_wl_0=null;
        weblogic.management.console.tags.ActionTag __wl_tl_wl_1=null;
        weblogic.management.console.tags.DialogTag __wl_tl_wl_2=null;
        weblogic.management.console.tags.ThreeColumnFormTag __wl_tl_wl_3=null;
        weblogic.management.console.tags.DialogTag __wl_tl_wl_4=null;
        weblogic.management.console.tags.ReflectingControlTag __wl_tl_wl_5=null;
        weblogic.management.console.tags.PageTag __wl_tl_wl_6=null;
        __ejbentityref page = this;
        javax.servlet.jsp.JspFactory __jspf = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // The arguments set /common/error.jsp as the error page, ask for a session, and give an
        // 8192-character buffer with autoflush on.
        javax.servlet.jsp.PageContext pageContext = __jspf.getPageContext(this,
                                                    request,
                                                    response,
                                                    "/common/error.jsp", true, 8192, true);


        // __out_obj keeps the page's own writer while __out moves to each pushed body buffer,
        // which is how the catch block knows how far to unwind.
        javax.servlet.jsp.JspWriter __out_obj = pageContext.getOut();
        javax.servlet.jsp.JspWriter __out = __out_obj; 

        // Passing true creates a session when the request has none.
        javax.servlet.http.HttpSession    session = request.getSession(true);

        try {

            __out.print("\r\n\r\n\r\n");

      weblogic.management.console.actions.mbean.MBeanDialogAction action = 
null;

            // BEGIN TAG weblogic.management.console.tags.ActionTag
            if( __wl_tl_wl_1 == null )
            __wl_tl_wl_1 = new weblogic.management.console.tags.ActionTag();

            __wl_tl_wl_1.setPageContext(pageContext);
            // ActionTag is the outermost tag, so its null parent is where _releaseTags stops
            // walking.
            __wl_tl_wl_1.setParent( null );

            __tag = __wl_tl_wl_1;
// The id "action" is the name looked up with findAttribute right after the start tag.
__wl_tl_wl_1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
__wl_tl_wl_1.setId(weblogic.utils.StringUtils.valueOf("action"));

            // A tag that does not implement BodyTag cannot take a buffered body. That return value
            // is therefore turned into an exception, which lands in the catch block and goes to
            // the error page.
            if ((__result = __wl_tl_wl_1.doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Read only after doStartTag, so the attribute the tag exposes under its id is already
            // set. findAttribute searches page, request, session and application scope in that
            // order.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
            // SKIP_BODY skips every nested tag. Any other allowed value writes the nested content
            // straight to __out.
            if( __result != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                __out.print("\r\n");

                // BEGIN TAG weblogic.management.console.tags.DeclareBeanTag
                if( __wl_tl_wl_0 == null )
                __wl_tl_wl_0 = new weblogic.management.console.tags.DeclareBeanTag();

                __wl_tl_wl_0.setPageContext(pageContext);
                __wl_tl_wl_0.setParent( __wl_tl_wl_1 );

                __tag = __wl_tl_wl_0;

                // The bean handed to DeclareBeanTag is the action's MBean, and the class attribute
                // names the MBean interface it is declared as.
                __wl_tl_wl_0.setBean(action.getMBean());
__wl_tl_wl_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.ejb20.EJBEntityRefMBean"));

                if ((__result = __wl_tl_wl_0.doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if( __result != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                    __out.print("\r\n\r\n");

                    // BEGIN TAG weblogic.management.console.tags.PageTag
                    if( __wl_tl_wl_6 == null )
                    __wl_tl_wl_6 = new weblogic.management.console.tags.PageTag();

                    __wl_tl_wl_6.setPageContext(pageContext);
                    __wl_tl_wl_6.setParent( __wl_tl_wl_0 );

                    __tag = __wl_tl_wl_6;

                    if ((__result = __wl_tl_wl_6.doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if( __result != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                        __out.print("\r\n  ");

                        // BEGIN TAG weblogic.management.console.tags.DialogTag
                        if( __wl_tl_wl_2 == null )
                        __wl_tl_wl_2 = new weblogic.management.console.tags.DialogTag();

                        __wl_tl_wl_2.setPageContext(pageContext);
                        __wl_tl_wl_2.setParent( __wl_tl_wl_6 );

                        __tag = __wl_tl_wl_2;

                        // DialogTag may ask for a buffered body, so its start result is kept in
                        // __result_2 for the finally block rather than in the shared __result.
                        if ((__result_2 = __wl_tl_wl_2.doStartTag()) != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (__result_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                // pushBody returns a BodyContent that receives all later prints
                                // until popped. The BodyTag contract requires setBodyContent and
                                // then doInitBody before the first pass over the body.
                                __out = pageContext.pushBody();
                                javax.servlet.http.HttpServletResponse __response  =  (javax.servlet.http.HttpServletResponse) pageContext.getResponse();

                                __wl_tl_wl_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)__out);
                                __wl_tl_wl_2.doInitBody();
                            }

       // The try wraps the body loop so the matching popBody runs even on exceptions or on a
       // SKIP_PAGE return from deeper tags.
       try {

                            // The body is always written once, then repeated while doAfterBody
                            // returns EVAL_BODY_AGAIN. For example, a first doAfterBody of
                            // SKIP_BODY leaves exactly one copy.
                            do {

                                __out.print("\r\n    ");

                                // BEGIN TAG weblogic.management.console.tags.DialogTag
                                if( __wl_tl_wl_4 == null )
                                __wl_tl_wl_4 = new weblogic.management.console.tags.DialogTag();

                                __wl_tl_wl_4.setPageContext(pageContext);
                                __wl_tl_wl_4.setParent( __wl_tl_wl_2 );

                                __tag = __wl_tl_wl_4;
// Only the inner dialog gets a name; the outer one is started with no attributes.
__wl_tl_wl_4.setName(weblogic.utils.StringUtils.valueOf("config"));

                                // The inner dialog's start result goes into __result_4 so its own
                                // finally block can tell whether a body was pushed.
                                if ((__result_4 = __wl_tl_wl_4.doStartTag()) != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (__result_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        __out = pageContext.pushBody();
                                        javax.servlet.http.HttpServletResponse __response  =  (javax.servlet.http.HttpServletResponse) pageContext.getResponse();

                                        __wl_tl_wl_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent)__out);
                                        __wl_tl_wl_4.doInitBody();
                                    }

       try {

                                    do {

                                        __out.print("\r\n      ");

                                        // BEGIN TAG weblogic.management.console.tags.ThreeColumnFormTag
                                        if( __wl_tl_wl_3 == null )
                                        __wl_tl_wl_3 = new weblogic.management.console.tags.ThreeColumnFormTag();

                                        __wl_tl_wl_3.setPageContext(pageContext);
                                        __wl_tl_wl_3.setParent( __wl_tl_wl_4 );

                                        __tag = __wl_tl_wl_3;

                                        // The form is treated as a non-body tag, so its nested
                                        // controls write into whichever writer __out currently is.
                                        if ((__result = __wl_tl_wl_3.doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if( __result != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                            __out.print("\r\n        ");

                                            // BEGIN TAG weblogic.management.console.tags.ReflectingControlTag
                                            if( __wl_tl_wl_5 == null )
                                            __wl_tl_wl_5 = new weblogic.management.console.tags.ReflectingControlTag();

                                            __wl_tl_wl_5.setPageContext(pageContext);
                                            __wl_tl_wl_5.setParent( __wl_tl_wl_3 );

                                            __tag = __wl_tl_wl_5;

// The six controls are set up identically and differ only in this attribute value.
__wl_tl_wl_5.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));

                                            // No body is written for the control. Its doStartTag
                                            // result is handed, with the handler and page context,
                                            // to StandardTagLib.fakeEmptyBodyTag before doEndTag
                                            // is called.
                                            weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __wl_tl_wl_5, __wl_tl_wl_5.doStartTag(), true);
                                            // SKIP_PAGE ends rendering. The control and all its
                                            // ancestors are released and the method returns, and
                                            // the enclosing finally blocks still pop any buffered
                                            // dialog bodies on the way out.
                                            if( __wl_tl_wl_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                                __tag   = null;
                                                _releaseTags(__wl_tl_wl_5);
                                                return;
                                            }

                                            // __tag moves to the parent before release, so a later
                                            // failure will not release this closed handler again.
                                            __tag = __wl_tl_wl_5.getParent();
                                            __wl_tl_wl_5.release();
                                            __out.print("\r\n        ");
                                            // BEGIN TAG weblogic.management.console.tags.ReflectingControlTag
                                            if( __wl_tl_wl_5 == null )
                                            __wl_tl_wl_5 = new weblogic.management.console.tags.ReflectingControlTag();

                                            // The handler released above is still non-null, so the
                                            // guard does not recreate it. The same instance is
                                            // given its page context, parent and attribute afresh
                                            // for the next control.
                                            __wl_tl_wl_5.setPageContext(pageContext);
                                            __wl_tl_wl_5.setParent( __wl_tl_wl_3 );

                                            __tag = __wl_tl_wl_5;

__wl_tl_wl_5.setAttribute(weblogic.utils.StringUtils.valueOf("RemoteEJBName"));

                                            weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __wl_tl_wl_5, __wl_tl_wl_5.doStartTag(), true);
                                            if( __wl_tl_wl_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                                __tag   = null;
                                                _releaseTags(__wl_tl_wl_5);
                                                return;
                                            }

                                            __tag = __wl_tl_wl_5.getParent();
                                            __wl_tl_wl_5.release();
                                            __out.print("\r\n        ");
                                            // BEGIN TAG weblogic.management.console.tags.ReflectingControlTag
                                            if( __wl_tl_wl_5 == null )
                                            __wl_tl_wl_5 = new weblogic.management.console.tags.ReflectingControlTag();

                                            __wl_tl_wl_5.setPageContext(pageContext);
                                            __wl_tl_wl_5.setParent( __wl_tl_wl_3 );

                                            __tag = __wl_tl_wl_5;

__wl_tl_wl_5.setAttribute(weblogic.utils.StringUtils.valueOf("EJBRefName"));

                                            weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __wl_tl_wl_5, __wl_tl_wl_5.doStartTag(), true);
                                            if( __wl_tl_wl_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                                __tag   = null;
                                                _releaseTags(__wl_tl_wl_5);
                                                return;
                                            }

                                            __tag = __wl_tl_wl_5.getParent();
                                            __wl_tl_wl_5.release();
                                            __out.print("\r\n        ");
                                            // BEGIN TAG weblogic.management.console.tags.ReflectingControlTag
                                            if( __wl_tl_wl_5 == null )
                                            __wl_tl_wl_5 = new weblogic.management.console.tags.ReflectingControlTag();

                                            __wl_tl_wl_5.setPageContext(pageContext);
                                            __wl_tl_wl_5.setParent( __wl_tl_wl_3 );

                                            __tag = __wl_tl_wl_5;

__wl_tl_wl_5.setAttribute(weblogic.utils.StringUtils.valueOf("Home"));

                                            weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __wl_tl_wl_5, __wl_tl_wl_5.doStartTag(), true);
                                            if( __wl_tl_wl_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                                __tag   = null;
                                                _releaseTags(__wl_tl_wl_5);
                                                return;
                                            }

                                            __tag = __wl_tl_wl_5.getParent();
                                            __wl_tl_wl_5.release();
                                            __out.print("\r\n        ");
                                            // BEGIN TAG weblogic.management.console.tags.ReflectingControlTag
                                            if( __wl_tl_wl_5 == null )
                                            __wl_tl_wl_5 = new weblogic.management.console.tags.ReflectingControlTag();

                                            __wl_tl_wl_5.setPageContext(pageContext);
                                            __wl_tl_wl_5.setParent( __wl_tl_wl_3 );

                                            __tag = __wl_tl_wl_5;

__wl_tl_wl_5.setAttribute(weblogic.utils.StringUtils.valueOf("Remote"));

                                            weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __wl_tl_wl_5, __wl_tl_wl_5.doStartTag(), true);
                                            if( __wl_tl_wl_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                                __tag   = null;
                                                _releaseTags(__wl_tl_wl_5);
                                                return;
                                            }

                                            __tag = __wl_tl_wl_5.getParent();
                                            __wl_tl_wl_5.release();
                                            __out.print("\r\n        ");
                                            // BEGIN TAG weblogic.management.console.tags.ReflectingControlTag
                                            if( __wl_tl_wl_5 == null )
                                            __wl_tl_wl_5 = new weblogic.management.console.tags.ReflectingControlTag();

                                            __wl_tl_wl_5.setPageContext(pageContext);
                                            __wl_tl_wl_5.setParent( __wl_tl_wl_3 );

                                            __tag = __wl_tl_wl_5;

__wl_tl_wl_5.setAttribute(weblogic.utils.StringUtils.valueOf("EJBLink"));

                                            weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __wl_tl_wl_5, __wl_tl_wl_5.doStartTag(), true);
                                            if( __wl_tl_wl_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                                __tag   = null;
                                                _releaseTags(__wl_tl_wl_5);
                                                return;
                                            }

                                            __tag = __wl_tl_wl_5.getParent();
                                            __wl_tl_wl_5.release();
                                            __out.print("\r\n      ");

                                        }
                                        // The form's end tag runs whether or not its body was
                                        // skipped.
                                        if( __wl_tl_wl_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                            __tag   = null;
                                            _releaseTags(__wl_tl_wl_3);
                                            return;
                                        }

                                        __tag = __wl_tl_wl_3.getParent();
                                        __wl_tl_wl_3.release();
                                        __out.print("\r\n    ");

                                        // The inner dialog decides whether the whole form is
                                        // written again. EVAL_BODY_AGAIN loops, and any other
                                        // value leaves the loop.
                                        int afterBodyValue = __wl_tl_wl_4.doAfterBody();
                                        if (afterBodyValue == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                                        } else {
                                            break;
                                        }
                                    } while(true);

        } finally {
                                    // the inner dialog's buffered body is popped on every way out
                                    if( __result_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        // The pop happens only when a body was pushed. For
                                        // example, an EVAL_BODY_INCLUDE start pushed nothing, so
                                        // __out stays as it is. popBody returns the enclosing
                                        // writer, meaning the outer dialog's buffer or the page
                                        // writer.
                                        __out = pageContext.popBody();
                                    }
                                    javax.servlet.http.HttpServletResponse __response  =  (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
        }

                                }
                                // The inner dialog's end tag runs after its body is popped, so
                                // __out is the enclosing writer again by then.
                                if( __wl_tl_wl_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                    __tag   = null;
                                    _releaseTags(__wl_tl_wl_4);
                                    return;
                                }

                                __tag = __wl_tl_wl_4.getParent();
                                __wl_tl_wl_4.release();
                                __out.print("\r\n  ");

                                // The outer dialog's doAfterBody decides whether the inner dialog
                                // and form are written again.
                                int afterBodyValue = __wl_tl_wl_2.doAfterBody();
                                if (afterBodyValue == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                                } else {
                                    break;
                                }
                            } while(true);

        } finally {
                            // the outer dialog's buffered body is popped on every way out
                            if( __result_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                __out = pageContext.popBody();
                            }
                            javax.servlet.http.HttpServletResponse __response  =  (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
        }

                        }
                        // Runs after the outer body has been popped, mirroring the inner dialog's
                        // order.
                        if( __wl_tl_wl_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                            __tag   = null;
                            _releaseTags(__wl_tl_wl_2);
                            return;
                        }

                        __tag = __wl_tl_wl_2.getParent();
                        __wl_tl_wl_2.release();
                        __out.print("\r\n");

                    }
                    // The page tag's end is reached whether or not its body ran, and SKIP_PAGE
                    // stops everything outside it.
                    if( __wl_tl_wl_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                        __tag   = null;
                        _releaseTags(__wl_tl_wl_6);
                        return;
                    }

                    __tag = __wl_tl_wl_6.getParent();
                    __wl_tl_wl_6.release();
                    __out.print("\r\n\r\n");

                }
                // DeclareBeanTag closes only after all content that used its bean has been
                // written.
                if( __wl_tl_wl_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                    __tag   = null;
                    _releaseTags(__wl_tl_wl_0);
                    return;
                }

                __tag = __wl_tl_wl_0.getParent();
                __wl_tl_wl_0.release();
                __out.print("\r\n");

            }
            // ActionTag closes last, and SKIP_PAGE here still returns before the trailing newline.
            if( __wl_tl_wl_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                __tag   = null;
                _releaseTags(__wl_tl_wl_1);
                return;
            }

            // The outermost tag has no parent, so __tag becomes null and a failure after this
            // point releases nothing.
            __tag = __wl_tl_wl_1.getParent();
            __wl_tl_wl_1.release();

      // Looked up again after the end tag, so action holds whatever the scopes contain once
      // ActionTag has finished.
      action = 
(weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
            __out.print("\r\n");

        } catch (Throwable t) {
            // Pop out all buffers that are not the original buffer
            while ((__out != null) && (__out != __out_obj)) {
                // Finally blocks run before this catch, so any dialog bodies are usually already
                // popped. For example, with both dialogs buffered, the loop finds __out equal to
                // __out_obj and pops nothing. It only unwinds buffers still left open.
                __out = pageContext.popBody();
            }

            // Releases the innermost open tag and every ancestor before handlePageException sends
            // the failure on toward the error page.
            _releaseTags(__tag);
            ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
        }

    }
    /**
     * Walks from t up the parent chain, releasing each handler. A null t does nothing. Exceptions
     * from release are ignored, so one failing handler cannot stop its ancestors from being
     * released.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
        while (t != null) {
            javax.servlet.jsp.tagext.Tag cur   = t;
            // The parent is read before release(), which may reset the handler's state, parent
            // included.
            t   = t.getParent();
            try {
                cur.release();
            } catch (Exception ex) {
            }
        }
    }



	  /**
	   * Static form of _isStale that takes the checker from the caller, so staleness can be
	   * checked without a servlet instance. It uses the same path and constants.
	   */
	  public static boolean _staticIsStale(
	      weblogic.servlet.jsp.StaleChecker sc) {
        java.util.Date lmt = null;
        long check = 0L;

		long _timeStamp_0 = 1067900707310L;
		String _package_0 = "6.1.6.0";
		String _tZ_0 = "America/Los_Angeles";
        if (sc.isResourceStale("/ejb/ejb20/EJBEntityRef.jsp", 
            _timeStamp_0, _package_0, _tZ_0)) return true;


		return false;
	}
}
