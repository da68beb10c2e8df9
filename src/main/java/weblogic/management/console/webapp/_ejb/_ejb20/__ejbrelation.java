/*
 * Serves a console page for an EJB relation bean by running the request through a fixed nest of
 * custom tags. Each tag is set up with setPageContext, setParent and its attributes, then driven
 * through doStartTag, an optional body, doEndTag and release. The outer ActionTag puts an
 * MBeanDialogAction in scope as "action", and DeclareBeanTag declares that action's bean as an
 * EJBRelationMBean. A PageTag then wraps a DialogTag holding a DialogTag named "config", whose
 * ThreeColumnFormTag carries two ReflectingControlTag controls for Description and
 * EJBRelationName. The local _parent names the innermost tag started so far, so a failure can
 * release that tag and its ancestors, and the two staleness methods pass the same fixed path and
 * values to a StaleChecker.
 */
package weblogic.management.console.webapp._ejb._ejb20;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Page servlet. _jspService writes the response. _isStale and _staticIsStale answer the
 * StaleIndicator question of whether the named resource has changed, by delegating to the
 * container's StaleChecker.
 */
public final class __ejbrelation extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Casts the servlet context to StaleChecker, so it relies on the container's context
     * implementing that interface. It returns true only when the checker reports the path stale
     * against the fixed long and the two strings passed with it.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker _stale_checker =
            (weblogic.servlet.jsp.StaleChecker)getServletConfig()
                .getServletContext();
        Object dialog = null;
        long json = 0L;
        if (_stale_checker.isResourceStale("/ejb/ejb20/EJBRelation.jsp",
                                           1067900707357L, "6.1.6.0",
                                           "America/Los_Angeles"))
            return true;
        return false;
    }
    
    /**
     * Renders the page in one pass down the tag tree. Any doEndTag returning SKIP_PAGE ends the
     * request early after releasing the open tags. Any Throwable is routed to the page context's
     * error handling.
     */
    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
      throws java.io.IOException, ServletException {
        getServletConfig().getServletContext();
        javax.servlet.jsp.tagext.Tag _parent = null;
        int __begin = 0;
        int __end = 0;
        int __oldBegin = 0;
        int __oldEnd = 0;
        int _eval = 0;
        int __handledPage = 0;
        int __nextPage = 0;
        weblogic.management.console.tags.DeclareBeanTag _jspx_th_1 = null;
        weblogic.management.console.tags.ActionTag _jspx_th_2 = null;
        weblogic.management.console.tags.DialogTag _jspx_th_3 = null;
        weblogic.management.console.tags.ThreeColumnFormTag _jspx_th_4 = null;
        weblogic.management.console.tags.DialogTag _jspx_th_5 = null;
        weblogic.management.console.tags.ReflectingControlTag _jspx_th_6 = null;
        weblogic.management.console.tags.PageTag _jspx_th_7 = null;
        JspBase _jsp__JspBase = this;
        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // The arguments ask for the error page "/common/error.jsp", a session, an 8192-character
        // output buffer and autoflush. So an uncaught failure reaches that error page through
        // handlePageException, and output is flushed each time 8192 buffered characters fill up.
        javax.servlet.jsp.PageContext _jspx_page_context = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        javax.servlet.jsp.JspWriter _jspx_out = _jspx_page_context.getOut();
         // out starts as the page writer but is reassigned whenever a DialogTag pushes a
         // BodyContent. _jspx_out keeps the base writer so the catch block can pop back to it.
         JspWriter out = _jspx_out;
         // Creates the session if there is none. This happens before anything is printed, while
         // response headers can still be set.
         request.getSession(true);
        try {
            
            out.print("\r\n\r\n\r\n");
;
// Stays null until the ActionTag has run and exposed its object in a scope under the id "action".
weblogic.management.console.actions.mbean.MBeanDialogAction action = null;

            if (_jspx_th_2 == null) {
                _jspx_th_2 = new weblogic.management.console.tags.ActionTag();
            }
            // set the tag file context
            _jspx_th_2.setPageContext(_jspx_page_context);
            // The ActionTag is the root of the tag chain, so it has no parent. _releaseTags stops
            // walking when it reaches it.
            _jspx_th_2.setParent(null);
            // initialize the tag
            _parent = _jspx_th_2;
            _jspx_th_2.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            _jspx_th_2.setId(weblogic.utils.StringUtils.valueOf("action"));
            // run the tag
            _eval = _jspx_th_2.doStartTag();
            // ActionTag is driven as a plain Tag with no body-content setup. EVAL_BODY_TAG shares
            // its value with EVAL_BODY_BUFFERED, so a buffered-body request is rejected with a
            // JspTagException instead of being silently handled as an included body.
            if (_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // findAttribute searches page, request, session and application scope in that order,
            // and returns null if no "action" attribute is found in any of them.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction)_jspx_page_context.findAttribute("action");
            // The body runs only when doStartTag did not return SKIP_BODY. It then writes straight
            // to the current writer, because no body buffer is set up for this tag.
            if (_eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                
                out.print("\r\n");
;

                if (_jspx_th_1 == null) {
                    _jspx_th_1 = new weblogic.management.console.tags.DeclareBeanTag();
                }
                // set the tag file context
                _jspx_th_1.setPageContext(_jspx_page_context);
                // Nesting is recorded through setParent so that _releaseTags can walk from any
                // inner tag back up to the ActionTag.
                _jspx_th_1.setParent(_jspx_th_2);
                // initialize the tag
                _parent = _jspx_th_1;
                // The bean comes from the action found just above. This line needs that lookup to
                // have produced a non-null object.
                _jspx_th_1.setBean(action.getMBean());
                // Names EJBRelationMBean as the class the declared bean is expected to have.
                _jspx_th_1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.ejb20.EJBRelationMBean"));
                // run the tag
                _eval = _jspx_th_1.doStartTag();
                if (_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (_eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                    
                    out.print("\r\n\r\n");
;

                    if (_jspx_th_7 == null) {
                        _jspx_th_7 = new weblogic.management.console.tags.PageTag();
                    }
                    // set the tag file context
                    _jspx_th_7.setPageContext(_jspx_page_context);
                    // PageTag sits under DeclareBeanTag and wraps everything the dialog renders.
                    _jspx_th_7.setParent(_jspx_th_1);
                    // initialize the tag
                    _parent = _jspx_th_7;
                    // run the tag
                    _eval = _jspx_th_7.doStartTag();
                    if (_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (_eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                        
                        out.print("\r\n  ");
                        ;
					
                        if (_jspx_th_3 == null) {
                            _jspx_th_3 = new weblogic.management.console.tags.DialogTag();
                        }
                        // set the tag file context
                        _jspx_th_3.setPageContext(_jspx_page_context);
                        // The outer DialogTag may buffer its body, unlike the tags above, so its
                        // start result is kept in _eval3 for the finally block.
                        _jspx_th_3.setParent(_jspx_th_7);
                        // initialize the tag
                        _parent = _jspx_th_3;
                        // run the tag
                        int _eval3 = _jspx_th_3.doStartTag();
                        // SKIP_BODY is 0, so any other result runs the body. EVAL_BODY_INCLUDE (1)
                        // writes directly to out. EVAL_BODY_BUFFERED (2) first redirects out into
                        // a BodyContent.
                        if (_eval3 != 0) {
                            if (_eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                // pushBody returns a new BodyContent that becomes the current
                                // writer, so every print in the body is captured for the tag.
                                // setBodyContent and doInitBody must follow in that order before
                                // the first pass of the body.
                                out = _jspx_page_context.pushBody();
                                HttpServletResponse _jspx_resp = (HttpServletResponse)_jspx_page_context.getResponse();
                                _jspx_th_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                _jspx_th_3.doInitBody();
                            }
                            try {
                                // Runs the body once, then repeats it only while doAfterBody
                                // returns EVAL_BODY_AGAIN. Each pass re-creates the full set of
                                // inner tags and their output.
                                while (true) {
                                    
                                    out.print("\r\n    ");
                                    ;
                            
                                    if (_jspx_th_5 == null) {
                                        _jspx_th_5 = new weblogic.management.console.tags.DialogTag();
                                    }
                                    // set the tag file context
                                    _jspx_th_5.setPageContext(_jspx_page_context);
                                    // The inner DialogTag is nested in the outer one. A buffered
                                    // outer body means this tag's output lands in the outer
                                    // BodyContent.
                                    _jspx_th_5.setParent(_jspx_th_3);
                                    // initialize the tag
                                    _parent = _jspx_th_5;
                                    // The inner dialog is named "config".
                                    _jspx_th_5.setName(weblogic.utils.StringUtils.valueOf("config"));
                                    // run the tag
                                    int _eval5 = _jspx_th_5.doStartTag();
                                    // Same start handling as the outer dialog, kept separately in
                                    // _eval5. Popping at each level then matches the push made at
                                    // that same level.
                                    if (_eval5 != 0) {
                                        if (_eval5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            out = _jspx_page_context.pushBody();
                                            HttpServletResponse _jspx_resp = (HttpServletResponse)_jspx_page_context.getResponse();
                                            _jspx_th_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                            _jspx_th_5.doInitBody();
                                        }
                                        try {
                                            while (true) {
                                        
                                                out.print("\r\n      ");
                                                ;
                                        
                                                if (_jspx_th_4 == null) {
                                                    _jspx_th_4 = new weblogic.management.console.tags.ThreeColumnFormTag();
                                                }
                                                // set the tag file context
                                                _jspx_th_4.setPageContext(_jspx_page_context);
                                                // The form tag is a plain Tag nested in the inner
                                                // dialog. It rejects a buffered-body result the same
                                                // way ActionTag does.
                                                _jspx_th_4.setParent(_jspx_th_5);
                                                // initialize the tag
                                                _parent = _jspx_th_4;
                                                // run the tag
                                                _eval = _jspx_th_4.doStartTag();
                                                if (_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                                                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                // The two controls are written only if the form's
                                                // doStartTag did not skip its body.
                                                if (_eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                                                    
                                                    out.print("\r\n        ");
                                                    ;
                                                
                                                    if (_jspx_th_6 == null) {
                                                        _jspx_th_6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    // set the tag file context
                                                    _jspx_th_6.setPageContext(_jspx_page_context);
                                                    // Each control is a child of the form tag, which is
                                                    // what its release and any SKIP_PAGE unwinding walk
                                                    // back through.
                                                    _jspx_th_6.setParent(_jspx_th_4);
                                                    // initialize the tag
                                                    _parent = _jspx_th_6;
                                                    // The control is given the property name
                                                    // "Description".
                                                    _jspx_th_6.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
                                                    // run the tag
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_6, _jspx_th_6.doStartTag(), true);
                                                    // check if we need to skip the body and/or end the tag
                                                    if (_jspx_th_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        _parent = null;
                                                        // doEndTag returned SKIP_PAGE, so this tag and every
                                                        // ancestor up to the ActionTag are released, and the
                                                        // method returns without writing the rest of the
                                                        // page.
                                                        _releaseTags(_jspx_th_6);
                                                        return;
                                                    }
                                                    // release the tag
                                                    _parent = _jspx_th_6.getParent();
                                                    // _parent has already been moved back to the form
                                                    // tag, so a failure from here on releases from the
                                                    // form upward. The released instance is then reused
                                                    // for the next control.
                                                    _jspx_th_6.release();
                                                    
                                                    out.print("\r\n        ");
                                                    ;
                                                
                                                    // The instance from the previous control is still
                                                    // set, so no new tag is created. It is reconfigured
                                                    // from scratch by the three setters that follow.
                                                    if (_jspx_th_6 == null) {
                                                        _jspx_th_6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    // set the tag file context
                                                    _jspx_th_6.setPageContext(_jspx_page_context);
                                                    _jspx_th_6.setParent(_jspx_th_4);
                                                    // initialize the tag
                                                    _parent = _jspx_th_6;
                                                    // Second control, for the property name
                                                    // "EJBRelationName". It follows the same start, end
                                                    // and release steps as the first.
                                                    _jspx_th_6.setAttribute(weblogic.utils.StringUtils.valueOf("EJBRelationName"));
                                                    // run the tag
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_6, _jspx_th_6.doStartTag(), true);
                                                    // check if we need to skip the body and/or end the tag
                                                    if (_jspx_th_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        _parent = null;
                                                        _releaseTags(_jspx_th_6);
                                                        return;
                                                    }
                                                    // release the tag
                                                    _parent = _jspx_th_6.getParent();
                                                    _jspx_th_6.release();
                                                    
                                                    out.print("\r\n      ");
                                                }
                                                // check if we need to skip the body and/or end the tag
                                                if (_jspx_th_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    _parent = null;
                                                    _releaseTags(_jspx_th_4);
                                                    return;
                                                }
                                                // release the tag
                                                _parent = _jspx_th_4.getParent();
                                                // After release, the next statements print the
                                                // closing whitespace of the inner dialog's body,
                                                // before that dialog decides whether to repeat.
                                                _jspx_th_4.release();
                                                
                                                out.print("\r\n    ");
                                                ;
                                                // The inner dialog decides after each pass whether
                                                // its body runs again. Any result other than
                                                // EVAL_BODY_AGAIN leaves the loop, and the finally
                                                // block then restores the writer.
                                                int evalDoAfterBody = _jspx_th_5.doAfterBody();
                                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                                    break;
                                            }
                                        } finally {
                                            // restore the writer on every exit from the body, normal or not
                                            if (_eval5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                out = _jspx_page_context.popBody();
                                            HttpServletResponse _jspx_resp = (HttpServletResponse)_jspx_page_context.getResponse();
                                        }
                                    }
                                    // check if we need to skip the body and/or end the tag
                                    if (_jspx_th_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        // By this point the inner dialog's BodyContent, if any,
                                        // has been popped, so a SKIP_PAGE here releases from the
                                        // inner dialog upward.
                                        _parent = null;
                                        _releaseTags(_jspx_th_5);
                                        return;
                                    }
                                    // release the tag
                                    _parent = _jspx_th_5.getParent();
                                    // Releasing the inner dialog inside the outer loop means each
                                    // repeat of the outer body starts from a freshly configured
                                    // inner dialog.
                                    _jspx_th_5.release();
                                    
                                    out.print("\r\n  ");
                                    ;
                                    // Repeat control for the outer dialog. For example, a
                                    // doAfterBody returning EVAL_BODY_AGAIN twice, then SKIP_BODY,
                                    // renders the "config" dialog three times.
                                    int evalDoAfterBody = _jspx_th_3.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                }
                            } finally {
                                // restore the writer on every exit from the body, normal or not
                                if (_eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                    out = _jspx_page_context.popBody();
                                HttpServletResponse _jspx_resp = (HttpServletResponse)_jspx_page_context.getResponse();
                            }
                        }
                        // check if we need to skip the body and/or end the tag
                        if (_jspx_th_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            _parent = null;
                            _releaseTags(_jspx_th_3);
                            return;
                        }
                        // release the tag
                        _parent = _jspx_th_3.getParent();
                        // The outer dialog is finished. _parent already points at PageTag for any
                        // failure in the remaining output.
                        _jspx_th_3.release();
                        
                        out.print("\r\n");
                        ;
                    }
                    // check if we need to skip the body and/or end the tag
                    if (_jspx_th_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _parent = null;
                        _releaseTags(_jspx_th_7);
                        return;
                    }
                    // release the tag
                    _parent = _jspx_th_7.getParent();
                    // Releases PageTag once its body and end tag are done. The tags still open are
                    // DeclareBeanTag and ActionTag.
                    _jspx_th_7.release();
                    
                    out.print("\r\n\r\n");
                    ;
                }
                // check if we need to skip the body and/or end the tag
                if (_jspx_th_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _parent = null;
                    _releaseTags(_jspx_th_1);
                    return;
                }
                // release the tag
                _parent = _jspx_th_1.getParent();
                // Releases DeclareBeanTag, leaving only the ActionTag open.
                _jspx_th_1.release();
                
                out.print("\r\n");
                ;
            }
            // check if we need to skip the body and/or end the tag
            if (_jspx_th_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _parent = null;
                _releaseTags(_jspx_th_2);
                return;
            }
            // release the tag
            _parent = _jspx_th_2.getParent();
            // The ActionTag is the last tag released on the normal path. After this, _parent is
            // null, since the ActionTag had no parent.
            _jspx_th_2.release();
            // Reads "action" from the scopes again now that the ActionTag has finished, so the
            // variable matches what the scopes hold at this point.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction)_jspx_page_context.findAttribute("action");
            
            out.print("\r\n");
            ;
        } catch (Throwable t) {
            // Pops any BodyContent writers the dialogs left pushed, until out is the base writer
            // again. For example, a failure with both dialogs buffered and no pop yet done would
            // take two pops, so the error page writes to the real response.
            while(out != null && out != _jspx_out) {
                out = _jspx_page_context.popBody();
            }
            // _parent is the innermost tag started before the failure. Releasing from there covers
            // it and every enclosing tag, and a null _parent releases nothing.
            _releaseTags(_parent);
            ((PageContextImpl)_jspx_page_context).handlePageException(t);
        }
    }

    /**
     * Walks up the parent chain, releasing each tag. getParent is read before release, since
     * release may clear the parent link. Exceptions from one release are swallowed so the rest of
     * the chain is still released, and a null argument does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
        while (t != null) {
            javax.servlet.jsp.tagext.Tag victim = t;
            t = t.getParent();
            try {
            victim.release();
            } catch(Exception ex) {}
        }
    }
    
    /**
     * Static form of _isStale. It takes the StaleChecker as an argument, so a caller can run the
     * same check with the same fixed path and values without a servlet instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _stale_checker) {
        Object dialog = null;
        long json = 0L;
        if (_stale_checker.isResourceStale("/ejb/ejb20/EJBRelation.jsp",
                                           1067900707357L, "6.1.6.0",
                                           "America/Los_Angeles"))
            return true;
        return false;
    }

}
