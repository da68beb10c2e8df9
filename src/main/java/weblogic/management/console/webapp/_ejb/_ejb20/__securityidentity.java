/*
 * Renders the security-identity page of an EJB 2.0 descriptor by running a fixed tree of console
 * tags. The outermost tag sets up an MBeanDialogAction. A bean declaration wraps that action's
 * MBean. Inside a page tag sit a header-links area with a create link for the RunAs descriptor,
 * and a dialog holding a "config" dialog whose three-column form shows the Description and
 * UseCallerIdentity controls. _jspService takes each tag through setPageContext, setParent,
 * attributes, doStartTag, body, doEndTag and release, keeping the innermost open tag in t_2 so
 * that an early stop or a failure can release that tag and all its ancestors. _isStale and
 * _staticIsStale ask a StaleChecker whether the page source has changed since a recorded
 * modification time.
 */
package weblogic.management.console.webapp._ejb._ejb20;

import java.io.IOException;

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

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.CreateSingletonLinkTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.HeaderLinksTag;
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
 * Generated servlet whose _jspService(HttpServletRequest request, HttpServletResponse response)
 * method renders ejb/ejb20/SecurityIdentity.jsp
 *
 */
public final class __securityidentity extends JspBase implements StaleIndicator {


    /**
     * Walks from the given tag up through getParent, releasing each tag on the way, so one call
     * frees a whole chain of open tags. The parent is read before release is called, so the walk
     * does not depend on what release leaves in the tag. An exception from one release is
     * swallowed so its ancestors are still released. A null argument does nothing.
     */
    private static void _releaseTags( Tag t_2){
        while(t_2 != null) {
            Tag cur_5 = t_2;
            t_2 = t_2.getParent();
            try{
                cur_5.release();
            }catch(Exception ex_6){
            }// end catch
        }// end while
    }

    public boolean _isStale(){
        // The servlet context must implement StaleChecker; if it does not, this cast throws
        // ClassCastException.
        StaleChecker checker_7 = ( StaleChecker )getServletConfig().getServletContext();
        Object loader_8 = null;

        String sourcePath_9 = "/ejb/ejb20/SecurityIdentity.jsp";
        long lastModified_10 = 0L;
        // The modification time recorded for the source path; the checker compares the resource
        // against this value and the two fixed strings below.
        lastModified_10 = 1067900707888L;

        // Gives the same answer as _staticIsStale, but takes the checker from this servlet's own
        // context instead of from a caller.
        if(checker_7.isResourceStale(sourcePath_9, lastModified_10, "6.1.6.0","America/Los_Angeles"))
            return true;
        return false;

    }

    /**
     * Renders one request by opening the tags in document order and printing the literal text
     * between them. Each tag's end is handled right after its body, so the tags close in reverse
     * order of opening. If any doEndTag returns SKIP_PAGE, the method releases the open chain and
     * returns at once, and the text after that tag is not written.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException,ServletException
    {
        ServletContext application_13 = getServletConfig().getServletContext();
        Tag t_2= null;
        boolean needsReevaluation_14 = false;
        boolean weblogicjsp_14_0 = false;
        boolean weblogicjsp_14_1 = false;
        boolean weblogicjsp_14_2 = false;
        boolean weblogicjsp_15_0 = false;
        boolean weblogicjsp_15_1 = false;
        boolean weblogicjsp_15_2 = false;
        weblogic.management.console.tags.DeclareBeanTag __jsp__weblogicjsp_18_0 = null;
        weblogic.management.console.tags.ActionTag __jsp__weblogicjsp_18_1 = null;
        weblogic.management.console.tags.DialogTag __jsp__weblogicjsp_18_2 = null;
        weblogic.management.console.tags.ThreeColumnFormTag __jsp__weblogicjsp_18_3 = null;
        weblogic.management.console.tags.HeaderLinksTag __jsp__weblogicjsp_18_4 = null;
        weblogic.management.console.tags.CreateSingletonLinkTag __jsp__weblogicjsp_18_5 = null;
        weblogic.management.console.tags.DialogTag __jsp__weblogicjsp_18_6 = null;
        weblogic.management.console.tags.ReflectingControlTag __jsp__weblogicjsp_18_7 = null;
        weblogic.management.console.tags.PageTag __jsp__weblogicjsp_18_8 = null;
        __securityidentity page_1 = this;
        // Per the JspFactory contract, the arguments set "/common/error.jsp" as the error page,
        // request that a session be attached, and use an 8192-character buffer with autoflush on.
        final PageContext pageContext_15 = JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext_15.getOut();
        // Keeps the writer the page started with, so the failure handler can pop buffered body
        // writers until it reaches this one again.
        final JspWriter __originalOut__ = out;
        // getSession(true) creates a session when the request has none.
        HttpSession session = request.getSession(true);
        try{
            out.print("\r\n\r\n\r\n");

            if (__jsp__weblogicjsp_18_1 == null) {
                __jsp__weblogicjsp_18_1 = new ActionTag();
            }
            __jsp__weblogicjsp_18_1.setPageContext(pageContext_15);
            __jsp__weblogicjsp_18_1.setParent(null);
            // From here on, t_2 always points at the innermost tag that has been started but not
            // released. That is the tag the failure handler passes to _releaseTags.
            t_2 = __jsp__weblogicjsp_18_1;
            __jsp__weblogicjsp_18_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            __jsp__weblogicjsp_18_1.setId(StringUtils.valueOf("action"));
            // ActionTag is treated as a plain Tag. A start result of EVAL_BODY_BUFFERED is
            // rejected below because there is no BodyContent to hand it.
            int iterator_17 = __jsp__weblogicjsp_18_1.doStartTag();
            if(iterator_17== BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // The body below expects an MBeanDialogAction stored under "action" in some scope.
            // findAttribute searches the page, request, session and application scopes in turn. If
            // nothing is found, action is null and the getMBean call in the body throws, which the
            // catch block below hands to the error handling.
            MBeanDialogAction action = (MBeanDialogAction)pageContext_15.findAttribute("action");
            // The body text and nested tags run only when the start result is something other than
            // SKIP_BODY.
            if(iterator_17 != Tag.SKIP_BODY){
                out.print("\r\n");

                if (__jsp__weblogicjsp_18_0 == null) {
                    __jsp__weblogicjsp_18_0 = new DeclareBeanTag();
                }
                __jsp__weblogicjsp_18_0.setPageContext(pageContext_15);
                // The action tag is set as parent so the nested tag can reach its enclosing tag
                // through getParent, and so _releaseTags can climb back to it.
                __jsp__weblogicjsp_18_0.setParent(__jsp__weblogicjsp_18_1);
                t_2 = __jsp__weblogicjsp_18_0;
                // The declared bean is whatever MBean the action exposes, labelled with the
                // security-identity descriptor class name.
                __jsp__weblogicjsp_18_0.setBean(action.getMBean());
                __jsp__weblogicjsp_18_0.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb20.SecurityIdentityMBean"));
                int iterator_18 = __jsp__weblogicjsp_18_0.doStartTag();
                if(iterator_18== BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if(iterator_18 != Tag.SKIP_BODY){
                    out.print("\r\n\r\n");

                    if (__jsp__weblogicjsp_18_8 == null) {
                        __jsp__weblogicjsp_18_8 = new PageTag();
                    }
                    __jsp__weblogicjsp_18_8.setPageContext(pageContext_15);
                    // The page tag nests inside the bean declaration, so its parent chain runs
                    // page, bean declaration, action.
                    __jsp__weblogicjsp_18_8.setParent(__jsp__weblogicjsp_18_0);
                    t_2 = __jsp__weblogicjsp_18_8;
                    int iterator_19 = __jsp__weblogicjsp_18_8.doStartTag();
                    if(iterator_19== BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if(iterator_19 != Tag.SKIP_BODY){
                        out.print("\r\n  ");

                        if (__jsp__weblogicjsp_18_4 == null) {
                            __jsp__weblogicjsp_18_4 = new HeaderLinksTag();
                        }
                        __jsp__weblogicjsp_18_4.setPageContext(pageContext_15);
                        __jsp__weblogicjsp_18_4.setParent(__jsp__weblogicjsp_18_8);
                        t_2 = __jsp__weblogicjsp_18_4;
                        int iterator_20 = __jsp__weblogicjsp_18_4.doStartTag();
                        if(iterator_20== BodyTag.EVAL_BODY_BUFFERED)
                            throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if(iterator_20 != Tag.SKIP_BODY){
                            out.print("\r\n    ");

                            if (__jsp__weblogicjsp_18_5 == null) {
                                __jsp__weblogicjsp_18_5 = new CreateSingletonLinkTag();
                            }
                            __jsp__weblogicjsp_18_5.setPageContext(pageContext_15);
                            __jsp__weblogicjsp_18_5.setParent(__jsp__weblogicjsp_18_4);
                            t_2 = __jsp__weblogicjsp_18_5;
                            // Only a class name is given. The link tag has no body, so after its
                            // start result is checked it goes straight to doEndTag.
                            __jsp__weblogicjsp_18_5.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb20.RunAsMBean"));
                            if(__jsp__weblogicjsp_18_5.doStartTag()== BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            // On SKIP_PAGE, t_2 is cleared, this tag and every ancestor are
                            // released, and rendering stops without writing the rest of the page.
                            if(__jsp__weblogicjsp_18_5.doEndTag() == Tag.SKIP_PAGE){
                                t_2 = null;
                                _releaseTags(__jsp__weblogicjsp_18_5);
                                return;
                            }else{
                                // On a normal end, t_2 moves back to the still-open parent before
                                // this tag is released, which keeps the invariant that t_2 names
                                // the innermost open tag.
                                t_2 = __jsp__weblogicjsp_18_5.getParent();
                                __jsp__weblogicjsp_18_5.release();
                            } // end else
                            out.print("\r\n  ");

                        } // end body for weblogic:management:console:tags:headerlinks

                        if(__jsp__weblogicjsp_18_4.doEndTag() == Tag.SKIP_PAGE){
                            t_2 = null;
                            _releaseTags(__jsp__weblogicjsp_18_4);
                            return;
                        }else{
                            t_2 = __jsp__weblogicjsp_18_4.getParent();
                            __jsp__weblogicjsp_18_4.release();
                        } // end else
                        out.print("\r\n  ");

                        if (__jsp__weblogicjsp_18_2 == null) {
                            __jsp__weblogicjsp_18_2 = new DialogTag();
                        }
                        __jsp__weblogicjsp_18_2.setPageContext(pageContext_15);
                        // This dialog's parent is the page tag, so it is a sibling of the
                        // header-links tag, which has already been released by this point.
                        __jsp__weblogicjsp_18_2.setParent(__jsp__weblogicjsp_18_8);
                        t_2 = __jsp__weblogicjsp_18_2;
                        int iterator_21 = __jsp__weblogicjsp_18_2.doStartTag();
                        if(iterator_21!= Tag.SKIP_BODY){
                            // Unlike the tags above, DialogTag may ask for a buffered body.
                            // pushBody returns a BodyContent writer, and out is switched to it so
                            // that the body text lands in the dialog's buffer. doInitBody runs
                            // once, before the first pass.
                            if(iterator_21 == BodyTag.EVAL_BODY_BUFFERED){
                                out = pageContext_15.pushBody();
                                // The response is read again from the page context after each push
                                // or pop, keeping the local in step with the page context.
                                response = (HttpServletResponse)pageContext_15.getResponse();
                                __jsp__weblogicjsp_18_2.setBodyContent((BodyContent) out);
                                __jsp__weblogicjsp_18_2.doInitBody();
                            } // end if
                            try{
                                // The body is written at least once and repeated for as long as
                                // the dialog's doAfterBody returns EVAL_BODY_AGAIN.
                                do{
                                    out.print("\r\n    ");

                                    if (__jsp__weblogicjsp_18_6 == null) {
                                        __jsp__weblogicjsp_18_6 = new DialogTag();
                                    }
                                    __jsp__weblogicjsp_18_6.setPageContext(pageContext_15);
                                    __jsp__weblogicjsp_18_6.setParent(__jsp__weblogicjsp_18_2);
                                    t_2 = __jsp__weblogicjsp_18_6;
                                    // The inner dialog is the one named "config"; it follows the
                                    // same optional-buffering pattern as its parent dialog.
                                    __jsp__weblogicjsp_18_6.setName(StringUtils.valueOf("config"));
                                    int iterator_22 = __jsp__weblogicjsp_18_6.doStartTag();
                                    if(iterator_22!= Tag.SKIP_BODY){
                                        if(iterator_22 == BodyTag.EVAL_BODY_BUFFERED){
                                            out = pageContext_15.pushBody();
                                            response = (HttpServletResponse)pageContext_15.getResponse();
                                            __jsp__weblogicjsp_18_6.setBodyContent((BodyContent) out);
                                            __jsp__weblogicjsp_18_6.doInitBody();
                                        } // end if
                                        try{
                                            do{
                                                out.print("\r\n      ");

                                                if (__jsp__weblogicjsp_18_3 == null) {
                                                    __jsp__weblogicjsp_18_3 = new ThreeColumnFormTag();
                                                }
                                                __jsp__weblogicjsp_18_3.setPageContext(pageContext_15);
                                                // The form's parent is the "config" dialog, so a
                                                // release that starts from one of its controls
                                                // climbs through both dialogs, the page, the bean
                                                // declaration and the action.
                                                __jsp__weblogicjsp_18_3.setParent(__jsp__weblogicjsp_18_6);
                                                t_2 = __jsp__weblogicjsp_18_3;
                                                int iterator_23 = __jsp__weblogicjsp_18_3.doStartTag();
                                                if(iterator_23== BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if(iterator_23 != Tag.SKIP_BODY){
                                                    out.print("\r\n        ");

                                                    if (__jsp__weblogicjsp_18_7 == null) {
                                                        __jsp__weblogicjsp_18_7 = new ReflectingControlTag();
                                                    }
                                                    __jsp__weblogicjsp_18_7.setPageContext(pageContext_15);
                                                    __jsp__weblogicjsp_18_7.setParent(__jsp__weblogicjsp_18_3);
                                                    t_2 = __jsp__weblogicjsp_18_7;
                                                    // The first control is bound to the bean's
                                                    // Description attribute.
                                                    __jsp__weblogicjsp_18_7.setAttribute(StringUtils.valueOf("Description"));
                                                    // The control has no body in the page. Instead of
                                                    // running a body loop, the page context, the tag and
                                                    // its start result are passed to
                                                    // StandardTagLib.fakeEmptyBodyTag, with the final
                                                    // flag set to true.
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext_15, __jsp__weblogicjsp_18_7,  __jsp__weblogicjsp_18_7.doStartTag(),true);
                                                    if(__jsp__weblogicjsp_18_7.doEndTag() == Tag.SKIP_PAGE){
                                                        t_2 = null;
                                                        _releaseTags(__jsp__weblogicjsp_18_7);
                                                        return;
                                                    }else{
                                                        t_2 = __jsp__weblogicjsp_18_7.getParent();
                                                        __jsp__weblogicjsp_18_7.release();
                                                    } // end else
                                                    out.print("\r\n        ");

                                                    // the released control tag instance is reused for the next attribute
                                                    if (__jsp__weblogicjsp_18_7 == null) {
                                                        __jsp__weblogicjsp_18_7 = new ReflectingControlTag();
                                                    }
                                                    // The page context and parent are set again before
                                                    // the next doStartTag, because this instance has
                                                    // just been released.
                                                    __jsp__weblogicjsp_18_7.setPageContext(pageContext_15);
                                                    __jsp__weblogicjsp_18_7.setParent(__jsp__weblogicjsp_18_3);
                                                    t_2 = __jsp__weblogicjsp_18_7;
                                                    // The second control is bound to the bean's
                                                    // UseCallerIdentity attribute and is otherwise
                                                    // handled exactly like the Description control.
                                                    __jsp__weblogicjsp_18_7.setAttribute(StringUtils.valueOf("UseCallerIdentity"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext_15, __jsp__weblogicjsp_18_7,  __jsp__weblogicjsp_18_7.doStartTag(),true);
                                                    if(__jsp__weblogicjsp_18_7.doEndTag() == Tag.SKIP_PAGE){
                                                        t_2 = null;
                                                        _releaseTags(__jsp__weblogicjsp_18_7);
                                                        return;
                                                    }else{
                                                        t_2 = __jsp__weblogicjsp_18_7.getParent();
                                                        __jsp__weblogicjsp_18_7.release();
                                                    } // end else
                                                    out.print("\r\n      ");

                                                } // end body for weblogic:management:console:tags:threeColumnForm

                                                // The form ends only after both controls have been
                                                // released, so t_2 is back on the form when this
                                                // check runs.
                                                if(__jsp__weblogicjsp_18_3.doEndTag() == Tag.SKIP_PAGE){
                                                    t_2 = null;
                                                    _releaseTags(__jsp__weblogicjsp_18_3);
                                                    return;
                                                }else{
                                                    t_2 = __jsp__weblogicjsp_18_3.getParent();
                                                    __jsp__weblogicjsp_18_3.release();
                                                } // end else
                                                out.print("\r\n    ");

                                            } while(__jsp__weblogicjsp_18_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // restore the writer pushed for a buffered body
                                            if(iterator_22 == BodyTag.EVAL_BODY_BUFFERED) {
                                                // Because this runs in finally, the pushed writer is
                                                // popped even if the body throws, keeping every
                                                // pushBody matched by one popBody.
                                                out = pageContext_15.popBody();
                                            }// end if
                                            response = (HttpServletResponse)pageContext_15.getResponse();
                                        }
                                    } // end if

                                    // The "config" dialog's doEndTag runs after its buffer has
                                    // been popped, so out is once more the outer dialog's writer
                                    // or the page writer.
                                    if(__jsp__weblogicjsp_18_6.doEndTag() == Tag.SKIP_PAGE){
                                        t_2 = null;
                                        _releaseTags(__jsp__weblogicjsp_18_6);
                                        return;
                                    }else{
                                        t_2 = __jsp__weblogicjsp_18_6.getParent();
                                        __jsp__weblogicjsp_18_6.release();
                                    } // end else
                                    out.print("\r\n  ");

                                } while(__jsp__weblogicjsp_18_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                                // restore the writer pushed for a buffered body
                                if(iterator_21 == BodyTag.EVAL_BODY_BUFFERED) {
                                    // This pops the outer dialog's buffer, so the literal text
                                    // printed after its end goes to the original page writer
                                    // again.
                                    out = pageContext_15.popBody();
                                }// end if
                                response = (HttpServletResponse)pageContext_15.getResponse();
                            }
                        } // end if

                        if(__jsp__weblogicjsp_18_2.doEndTag() == Tag.SKIP_PAGE){
                            t_2 = null;
                            _releaseTags(__jsp__weblogicjsp_18_2);
                            return;
                        }else{
                            t_2 = __jsp__weblogicjsp_18_2.getParent();
                            __jsp__weblogicjsp_18_2.release();
                        } // end else
                        out.print("\r\n");

                    } // end body for weblogic:management:console:tags:page

                    // Closing the page tag returns t_2 to the bean declaration, which is still
                    // open.
                    if(__jsp__weblogicjsp_18_8.doEndTag() == Tag.SKIP_PAGE){
                        t_2 = null;
                        _releaseTags(__jsp__weblogicjsp_18_8);
                        return;
                    }else{
                        t_2 = __jsp__weblogicjsp_18_8.getParent();
                        __jsp__weblogicjsp_18_8.release();
                    } // end else
                    out.print("\r\n\r\n");

                }// end body for declare bean tag

                // After the bean declaration ends and is released, only the action tag remains
                // open.
                if(__jsp__weblogicjsp_18_0.doEndTag() == Tag.SKIP_PAGE){
                    t_2 = null;
                    _releaseTags(__jsp__weblogicjsp_18_0);
                    return;
                }else{
                    t_2 = __jsp__weblogicjsp_18_0.getParent();
                    __jsp__weblogicjsp_18_0.release();
                } // end else
                out.print("\r\n");

            }// end body for action tag

            // The action tag closes last, and its parent is null, so t_2 becomes null on the
            // normal path.
            if(__jsp__weblogicjsp_18_1.doEndTag() == Tag.SKIP_PAGE){
                t_2 = null;
                _releaseTags(__jsp__weblogicjsp_18_1);
                return;
            }else{
                t_2 = __jsp__weblogicjsp_18_1.getParent();
                __jsp__weblogicjsp_18_1.release();
            } // end else
            // The "action" variable is looked up again after its tag has ended.
            action = (MBeanDialogAction)pageContext_15.findAttribute("action");
            out.print("\r\n");

        }
        catch(Throwable ___jsp_rethrow_27){
            // Any BodyContent writers left pushed by a failing dialog body are popped until out is
            // the page's original writer again.
            while(out!= null && out != __originalOut__)
                out = pageContext_15.popBody();
            // Releases the tag that was innermost when the failure happened, together with all of
            // its ancestors; a null t_2 means nothing is left to release.
            _releaseTags(t_2);
            ((PageContextImpl)pageContext_15).handlePageException(___jsp_rethrow_27);
        }// end catch

    }//end _jspService

    /**
     * Performs the same staleness test as _isStale without needing a servlet instance, using the
     * checker the caller supplies with the same path, time and strings.
     */
    public static boolean _staticIsStale(StaleChecker checker_28){
        Object loader_29 = null;

        String sourcePath_30 = "/ejb/ejb20/SecurityIdentity.jsp";
        long lastModified_31 = 0L;
        lastModified_31 = 1067900707888L;

        if(checker_28.isResourceStale(sourcePath_30, lastModified_31, "6.1.6.0","America/Los_Angeles"))
            return true;
        return false;

    }

}// end class
