/*
 * Renders a console page for a single CharsetMappingMBean. An ActionTag runs MBeanDialogAction, a
 * DeclareBeanTag declares the bean that action returns, and a PageTag holds two nested DialogTags.
 * The inner dialog holds a ThreeColumnFormTag with ReflectingControlTags for IANACharsetName and
 * JavaCharsetName. _jspService drives every tag handler by hand in document order: it sets the
 * page context and parent, applies attributes and calls doStartTag, runs the body unless SKIP_BODY
 * comes back, then calls doEndTag and release. The local __tag tracks the innermost open tag, so
 * on any Throwable _releaseTags can release it and its ancestors. _isStale and _staticIsStale ask
 * a StaleChecker whether CharsetMapping.jsp must be rebuilt.
 */
package weblogic.management.console.webapp._war._webappext;

/**
* This class is generated.  You should not edit it.
*/

public final class __charsetmapping extends weblogic.servlet.jsp.JspBase
implements weblogic.servlet.jsp.StaleIndicator {
/**
* Indicates whether this JSP should be recompiled.
*/
public boolean _isStale() {
    // Casts the servlet context to StaleChecker, so a context that does not implement that
    // interface makes this method throw ClassCastException.
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

    // Passes the JSP path and the fixed values embedded here to the checker; the method returns
    // true only when the checker reports the resource stale.
    if (checker.isResourceStale("/war/webappext/CharsetMapping.jsp", 1067900767544L, "6.1.6.0", "America/Los_Angeles"))
        return true;
    return false;
}

/**
 * Obtains a PageContext, walks the tag tree writing template text between tags, and on any
 * Throwable unwinds pushed body writers, releases the open tag chain and passes the error to the
 * page context. A SKIP_PAGE from any doEndTag ends the method at once, so the remaining template
 * text is never written.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, 
                        javax.servlet.http.HttpServletResponse response)
throws java.io.IOException, javax.servlet.ServletException
{
    getServletConfig().getServletContext();
    // Innermost open tag handler; each tag block sets it on entry and resets it to the parent on a
    // normal exit, so the catch block releases exactly the chain still open.
    javax.servlet.jsp.tagext.Tag __tag = null;

    // Shared start result of the tags that never buffer; each nested tag overwrites it, so it
    // cannot be tested again after a body has run.
    int __result = 0;

    // start results of the two dialog tags, checked again when their buffered bodies are popped
    int __dialogResult = 0, __configResult = 0;

    // tag handlers used by this page
    
    
    weblogic.management.console.tags.ActionTag actionTag = null;
    
    
    weblogic.management.console.tags.DeclareBeanTag declareBeanTag = null;
    
    
    weblogic.management.console.tags.DialogTag dialogTag = null;
    
    
    weblogic.management.console.tags.ThreeColumnFormTag threeColumnFormTag = null;
    
    
    weblogic.management.console.tags.DialogTag dialogTag2 = null;
    
    
    // Used for both controls in the form: created once, released after the first control, then
    // reconfigured for the second.
    weblogic.management.console.tags.ReflectingControlTag reflectingControlTag = null;
    
    
    weblogic.management.console.tags.PageTag pageTag = null;
    

    // Standard JspFactory arguments: /common/error.jsp as the error page, a session required, an
    // 8192-character buffer and autoflush on.
    final javax.servlet.jsp.PageContext pageContext =
    javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
        this, 
        request, 
        response, 
        "/common/error.jsp",
        true, 
        8192, 
        true);
    // Reassigned as body writers are pushed and popped, so each print lands in the writer of the
    // innermost buffering dialog.
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    
    // the page's own writer; pushed body writers are unwound down to it on error
    final javax.servlet.jsp.JspWriter weblogicOut = out;
    

    
    // Creates an HTTP session when the request has none, before any tag runs.
    request.getSession(true);
    
    
    try {
        
        

        out.print("\r\n\r\n\r\n");
        {
            
            // Null on first use, so a handler is built; because the variable then stays non-null,
            // each handler variable is created at most once per request.
            if (actionTag == null)
                actionTag = new weblogic.management.console.tags.ActionTag();
            actionTag.setPageContext(pageContext);
            // Top of the tag tree: a null parent is where _releaseTags stops walking.
            actionTag.setParent( null );
            __tag = actionTag;
            
            
            // Names MBeanDialogAction as the action class and "action" as its id, the same name
            // findAttribute reads right after doStartTag.
            actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            
            actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
            
            __result = actionTag.doStartTag();
            // ActionTag is not driven as a body tag, so a buffered-body result is turned into a
            // JspTagException that the catch block passes to the error handling.
            if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException(
                 "Since tag class "
                 + "weblogic.management.console.tags.ActionTag "
                 + "does not implement BodyTag, it cannot return "
                 + "BodyTag.EVAL_BODY_BUFFERED");
            // Searches every page-context scope for "action". If the attribute is missing, action
            // is null and the getMBean call below throws NullPointerException when the body runs.
            // An object of another type fails this cast. Both errors reach the catch block.
            weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
            // On SKIP_BODY the whole nested tree is skipped and control goes straight to
            // actionTag.doEndTag.
            if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.print("\r\n");
            {
                
                if (declareBeanTag == null)
                    declareBeanTag = new weblogic.management.console.tags.DeclareBeanTag();
                declareBeanTag.setPageContext(pageContext);
                // Parent links mirror the tag nesting and form the chain that _releaseTags walks
                // upward.
                declareBeanTag.setParent( actionTag );
                __tag = declareBeanTag;
                
                
                // The bean object comes from the action, and the class name given next is
                // CharsetMappingMBean.
                declareBeanTag.setBean(action.getMBean());
                
                declareBeanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webappext.CharsetMappingMBean"));
                
                __result = declareBeanTag.doStartTag();
                if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new javax.servlet.jsp.JspTagException(
                     "Since tag class "
                     + "weblogic.management.console.tags.DeclareBeanTag "
                     + "does not implement BodyTag, it cannot return "
                     + "BodyTag.EVAL_BODY_BUFFERED");
                if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.print("\r\n\r\n");
                {
                    
                    if (pageTag == null)
                        pageTag = new weblogic.management.console.tags.PageTag();
                    pageTag.setPageContext(pageContext);
                    pageTag.setParent( declareBeanTag );
                    __tag = pageTag;
                    
                    
                    __result = pageTag.doStartTag();
                    if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException(
                         "Since tag class "
                         + "weblogic.management.console.tags.PageTag "
                         + "does not implement BodyTag, it cannot return "
                         + "BodyTag.EVAL_BODY_BUFFERED");
                    if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    out.print("\r\n  ");
                    {
                        
                        if (dialogTag == null)
                            dialogTag = new weblogic.management.console.tags.DialogTag();
                        dialogTag.setPageContext(pageContext);
                        dialogTag.setParent( pageTag );
                        __tag = dialogTag;
                        
                        
                        
                        __dialogResult = dialogTag.doStartTag();
                        if (__dialogResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            // Only EVAL_BODY_BUFFERED pushes a BodyContent; any other non-skip
                            // result runs the body straight into the current writer.
                            if (__dialogResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                // pushBody returns a new BodyContent that becomes out, so
                                // everything printed until the matching popBody is captured for
                                // this dialog instead of reaching the response.
                                out = pageContext.pushBody();
                                javax.servlet.http.HttpServletResponse outerResponse = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                                dialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                // setBodyContent and doInitBody run once, before the first pass
                                // over the body, as the BodyTag contract orders.
                                dialogTag.doInitBody();
                            }
                            try {
                                // The body runs at least once and repeats while doAfterBody
                                // returns 2, the value of IterationTag.EVAL_BODY_AGAIN.
                                do {
                                    out.print("\r\n    ");
                                    {
                                        
                                        if (dialogTag2 == null)
                                            dialogTag2 = new weblogic.management.console.tags.DialogTag();
                                        dialogTag2.setPageContext(pageContext);
                                        dialogTag2.setParent( dialogTag );
                                        __tag = dialogTag2;
                                        
                                        
                                        // Inner dialog named config; when it buffers, its
                                        // BodyContent is pushed on top of the outer dialog's, so
                                        // two writers can be stacked above the page writer.
                                        dialogTag2.setName(weblogic.utils.StringUtils.valueOf("config"));
                                        
                                        __configResult = dialogTag2.doStartTag();
                                        if (__configResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                            if (__configResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                out = pageContext.pushBody();
                                                javax.servlet.http.HttpServletResponse outerResponse = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                                                dialogTag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                                dialogTag2.doInitBody();
                                            }
                                            try {
                                                do {
                                                    out.print("\r\n      ");
                                                    {
                                                        
                                                        if (threeColumnFormTag == null)
                                                            threeColumnFormTag = new weblogic.management.console.tags.ThreeColumnFormTag();
                                                        threeColumnFormTag.setPageContext(pageContext);
                                                        threeColumnFormTag.setParent( dialogTag2 );
                                                        __tag = threeColumnFormTag;
                                                        
                                                        
                                                        // The form tag's start result goes into the shared
                                                        // __result, which is why the dialog results are kept
                                                        // in their own variables.
                                                        __result = threeColumnFormTag.doStartTag();
                                                        if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                            throw new javax.servlet.jsp.JspTagException(
                                                             "Since tag class "
                                                             + "weblogic.management.console.tags.ThreeColumnFormTag "
                                                             + "does not implement BodyTag, it cannot return "
                                                             + "BodyTag.EVAL_BODY_BUFFERED");
                                                        if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                        out.print("\r\n        ");
                                                        {
                                                            
                                                            if (reflectingControlTag == null)
                                                                reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
                                                            reflectingControlTag.setPageContext(pageContext);
                                                            reflectingControlTag.setParent( threeColumnFormTag );
                                                            __tag = reflectingControlTag;
                                                            
                                                            
                                                            reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("IANACharsetName"));
                                                            
                                                            __result = reflectingControlTag.doStartTag();
                                                            // Unlike the other tags, no buffered-body check is
                                                            // made here; the start result is handed to
                                                            // StandardTagLib.fakeEmptyBodyTag before doEndTag is
                                                            // called.
                                                            weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, __result, true);
                                                            // SKIP_PAGE stops the page: __tag is cleared, this
                                                            // tag and every ancestor are released, and the
                                                            // method returns without the remaining output or the
                                                            // outer doEndTag calls.
                                                            if (reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                __tag = null;
                                                                _releaseTags(reflectingControlTag);
                                                                return;
                                                            }
                                                            // release is done below;
                                                            __tag = reflectingControlTag.getParent();
                                                            // Released straight after doEndTag so the same
                                                            // handler can take the JavaCharsetName control next.
                                                            reflectingControlTag.release();
                                                        }
                                                        out.print("\r\n        ");
                                                        {
                                                            
                                                            // Non-null after the first control, so the existing
                                                            // handler gets a fresh page context, parent and
                                                            // attribute instead of a new instance.
                                                            if (reflectingControlTag == null)
                                                                reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
                                                            reflectingControlTag.setPageContext(pageContext);
                                                            reflectingControlTag.setParent( threeColumnFormTag );
                                                            __tag = reflectingControlTag;
                                                            
                                                            
                                                            reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("JavaCharsetName"));
                                                            
                                                            __result = reflectingControlTag.doStartTag();
                                                            weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, __result, true);
                                                            if (reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                __tag = null;
                                                                _releaseTags(reflectingControlTag);
                                                                return;
                                                            }
                                                            // release is done below;
                                                            __tag = reflectingControlTag.getParent();
                                                            reflectingControlTag.release();
                                                        }
                                                        out.print("\r\n      ");
                                                        }
                                                        // Runs after both controls, closing the form inside
                                                        // the config dialog's current writer.
                                                        if (threeColumnFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                            __tag = null;
                                                            _releaseTags(threeColumnFormTag);
                                                            return;
                                                        }
                                                        // release is done below;
                                                        __tag = threeColumnFormTag.getParent();
                                                        threeColumnFormTag.release();
                                                    }
                                                    out.print("\r\n    ");
                                                }
                                                while (dialogTag2.doAfterBody() == 2);
                                            } finally {
                                                // Runs even when the body throws, so the config
                                                // BodyContent is popped and out again refers to the
                                                // outer dialog's writer; __configResult is tested
                                                // because __result now holds the form's result.
                                                if (__configResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                    out = pageContext.popBody();
                                                }
                                                javax.servlet.http.HttpServletResponse outerResponse = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                                            }
                                        }
                                        // Called after the pop, so whatever doEndTag writes goes
                                        // to the outer dialog's writer, not the inner BodyContent.
                                        if (dialogTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            __tag = null;
                                            _releaseTags(dialogTag2);
                                            return;
                                        }
                                        // release is done below;
                                        __tag = dialogTag2.getParent();
                                        dialogTag2.release();
                                    }
                                    out.print("\r\n  ");
                                }
                                while (dialogTag.doAfterBody() == 2);
                            } finally {
                                // Pops the outer dialog's BodyContent when it was pushed,
                                // restoring the page writer before doEndTag; __dialogResult is
                                // used since __result was overwritten by the inner tags.
                                if (__dialogResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                }
                                javax.servlet.http.HttpServletResponse outerResponse = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                            }
                        }
                        // For the dialog tags doEndTag runs even when doStartTag returned
                        // SKIP_BODY, since the check sits outside the body block.
                        if (dialogTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __tag = null;
                            _releaseTags(dialogTag);
                            return;
                        }
                        // release is done below;
                        __tag = dialogTag.getParent();
                        dialogTag.release();
                    }
                    out.print("\r\n  ");
                    }
                    // Closes the page tag after the dialogs; a SKIP_PAGE here releases the page,
                    // bean and action tags.
                    if (pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __tag = null;
                        _releaseTags(pageTag);
                        return;
                    }
                    // release is done below;
                    __tag = pageTag.getParent();
                    pageTag.release();
                }
                out.print("\r\n\r\n");
                }
                if (declareBeanTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __tag = null;
                    _releaseTags(declareBeanTag);
                    return;
                }
                // release is done below;
                __tag = declareBeanTag.getParent();
                declareBeanTag.release();
            }
            out.print("\r\n");
            }
            // Last tag call of the page, made even when the action's body was skipped.
            if (actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(actionTag);
                return;
            }
            // release is done below;
            __tag = actionTag.getParent();
            actionTag.release();
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
        }
        out.print("\r\n");
    } catch (Throwable __e) {
        // error occurred
        while (out != null && out != weblogicOut)
            out = pageContext.popBody();
        // The loop above pops every body writer still stacked; _releaseTags then releases __tag
        // and its ancestors, and the page context, set up with /common/error.jsp as its error
        // page, receives the throwable.
        _releaseTags(__tag);
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__e);
        
    }
}

/**
 * Releases t and then each ancestor in turn, reading the parent before release because a handler's
 * release may reset its parent link; a failing release is swallowed so the walk still reaches the
 * top, and a null argument does nothing.
 */
private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
    for(; t != null; ) {
        javax.servlet.jsp.tagext.Tag parent = t.getParent();
        try {
            t.release();
        } catch (Exception ex) {
            // ignore release failures
        }
        t = parent;
    }
}
/**
* Indicates whether this JSP should be recompiled.
*/
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {

    // Same check as _isStale, but with a caller-supplied checker, so no servlet instance or
    // context is needed.
    if (checker.isResourceStale("/war/webappext/CharsetMapping.jsp", 1067900767544L, "6.1.6.0", "America/Los_Angeles"))
        return true;
    return false;
}

}
