/*
 * Renders a console table page that lists CharsetMappingMBean beans. An ActionTag runs
 * ListMBeansAction and a DeclareBeanSetTag declares the beans it returns. Inside a PageTag, a
 * HeaderLinksTag holding a CreateLinkTag comes before a TableTag with ColumnTags for
 * IANACharsetName and JavaCharsetName. _jspService calls each handler by hand in document order,
 * and none of these tags may buffer its body: every one turns an EVAL_BODY_BUFFERED start result
 * into a JspTagException. The local __tag tracks the innermost open tag, so a Throwable releases
 * it and its ancestors through _releaseTags before the page context handles the error. _isStale
 * and _staticIsStale ask a StaleChecker whether CharsetMappingTable.jsp must be rebuilt.
 */
package weblogic.management.console.webapp._war._webappext;

/**
* This class is generated.  You should not edit it.
*/

public final class __charsetmappingtable extends weblogic.servlet.jsp.JspBase
implements weblogic.servlet.jsp.StaleIndicator {
/**
* Indicates whether this JSP should be recompiled.
*/
public boolean _isStale() {
    // Casts the servlet context to StaleChecker, so a context that does not implement that
    // interface makes this method throw ClassCastException.
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

    // Returns true only when the checker reports the JSP resource stale against the fixed values
    // embedded here.
    if (checker.isResourceStale("/war/webappext/CharsetMappingTable.jsp", 1067900767560L, "6.1.6.0", "America/Los_Angeles"))
        return true;
    return false;
}

/**
 * Obtains a PageContext and walks the tag tree, printing template text between tags; a SKIP_PAGE
 * from any doEndTag returns at once, and any Throwable is routed through the catch block.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, 
                        javax.servlet.http.HttpServletResponse response)
throws java.io.IOException, javax.servlet.ServletException
{
    getServletConfig().getServletContext();
    // Innermost open tag handler; set on entry to each tag and reset to its parent on normal exit,
    // so the catch block releases just the chain still open.
    javax.servlet.jsp.tagext.Tag __tag = null;

    // Start result shared by every tag; each nested tag overwrites it.
    int __result = 0;

    // tag handlers used by this page
    
    
    weblogic.management.console.tags.ActionTag actionTag = null;
    
    
    weblogic.management.console.tags.CreateLinkTag createLinkTag = null;
    
    
    weblogic.management.console.tags.DeclareBeanSetTag declareBeanSetTag = null;
    
    
    weblogic.management.console.tags.HeaderLinksTag headerLinksTag = null;
    
    
    weblogic.management.console.tags.TableTag tableTag = null;
    
    
    weblogic.management.console.tags.PageTag pageTag = null;
    
    
    // One handler serves both columns: released after the first and reconfigured for the second.
    weblogic.management.console.tags.ColumnTag columnTag = null;
    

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
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    
    // the page's own writer; pushed body writers are unwound down to it on error
    final javax.servlet.jsp.JspWriter weblogicOut = out;
    

    
    // Creates an HTTP session when the request has none, before any tag runs.
    request.getSession(true);
    
    
    try {
        
        

        out.print("\r\n\r\n\r\n");
        {
            
            // Null on first use, so a handler is built; each handler variable is created at most
            // once per request.
            if (actionTag == null)
                actionTag = new weblogic.management.console.tags.ActionTag();
            actionTag.setPageContext(pageContext);
            // Root of the tag tree: a null parent is where _releaseTags stops.
            actionTag.setParent( null );
            __tag = actionTag;
            
            
            // Names ListMBeansAction as the action class and "action" as its id, the name
            // findAttribute reads after doStartTag.
            actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
            
            actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
            
            __result = actionTag.doStartTag();
            if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException(
                 "Since tag class "
                 + "weblogic.management.console.tags.ActionTag "
                 + "does not implement BodyTag, it cannot return "
                 + "BodyTag.EVAL_BODY_BUFFERED");
            // A missing attribute leaves action null, making the getBeans call below throw
            // NullPointerException when the body runs; an object of another type fails this cast.
            // Both reach the catch block.
            weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
            // On SKIP_BODY the bean set, header and table are all skipped and control goes
            // straight to actionTag.doEndTag.
            if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.print("\r\n");
            {
                
                if (declareBeanSetTag == null)
                    declareBeanSetTag = new weblogic.management.console.tags.DeclareBeanSetTag();
                declareBeanSetTag.setPageContext(pageContext);
                declareBeanSetTag.setParent( actionTag );
                __tag = declareBeanSetTag;
                
                
                // The bean collection comes from the action, and the class name given next is
                // CharsetMappingMBean.
                declareBeanSetTag.setBeans(action.getBeans());
                
                declareBeanSetTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webappext.CharsetMappingMBean"));
                
                __result = declareBeanSetTag.doStartTag();
                if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new javax.servlet.jsp.JspTagException(
                     "Since tag class "
                     + "weblogic.management.console.tags.DeclareBeanSetTag "
                     + "does not implement BodyTag, it cannot return "
                     + "BodyTag.EVAL_BODY_BUFFERED");
                if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.print("\r\n\r\n");
                {
                    
                    if (pageTag == null)
                        pageTag = new weblogic.management.console.tags.PageTag();
                    pageTag.setPageContext(pageContext);
                    pageTag.setParent( declareBeanSetTag );
                    __tag = pageTag;
                    
                    
                    __result = pageTag.doStartTag();
                    if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException(
                         "Since tag class "
                         + "weblogic.management.console.tags.PageTag "
                         + "does not implement BodyTag, it cannot return "
                         + "BodyTag.EVAL_BODY_BUFFERED");
                    // No template text sits between the page start and the header links, so
                    // nothing is printed before headerLinksTag starts.
                    if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    {
                        
                        if (headerLinksTag == null)
                            headerLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
                        headerLinksTag.setPageContext(pageContext);
                        headerLinksTag.setParent( pageTag );
                        __tag = headerLinksTag;
                        
                        
                        __result = headerLinksTag.doStartTag();
                        if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                            throw new javax.servlet.jsp.JspTagException(
                             "Since tag class "
                             + "weblogic.management.console.tags.HeaderLinksTag "
                             + "does not implement BodyTag, it cannot return "
                             + "BodyTag.EVAL_BODY_BUFFERED");
                        // The create link is the only child of the header links and runs only if
                        // the header's start result is not SKIP_BODY.
                        if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        {
                            
                            if (createLinkTag == null)
                                createLinkTag = new weblogic.management.console.tags.CreateLinkTag();
                            createLinkTag.setPageContext(pageContext);
                            createLinkTag.setParent( headerLinksTag );
                            __tag = createLinkTag;
                            
                            
                            __result = createLinkTag.doStartTag();
                            if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                throw new javax.servlet.jsp.JspTagException(
                                 "Since tag class "
                                 + "weblogic.management.console.tags.CreateLinkTag "
                                 + "does not implement BodyTag, it cannot return "
                                 + "BodyTag.EVAL_BODY_BUFFERED");
                            // The create link has no body, so doEndTag follows directly, whatever
                            // doStartTag returned short of the buffered case.
                            if (createLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __tag = null;
                                _releaseTags(createLinkTag);
                                return;
                            }
                            // release is done below;
                            __tag = createLinkTag.getParent();
                            createLinkTag.release();
                            }
                        }
                        // Closing the header links returns __tag to the page tag before the table
                        // starts.
                        if (headerLinksTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __tag = null;
                            _releaseTags(headerLinksTag);
                            return;
                        }
                        // release is done below;
                        __tag = headerLinksTag.getParent();
                        headerLinksTag.release();
                    }
                    out.print("\r\n  ");
                    {
                        
                        if (tableTag == null)
                            tableTag = new weblogic.management.console.tags.TableTag();
                        tableTag.setPageContext(pageContext);
                        tableTag.setParent( pageTag );
                        __tag = tableTag;
                        
                        
                        // The table is a second child of the page tag, so its parent is pageTag,
                        // not the header links.
                        __result = tableTag.doStartTag();
                        if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                            throw new javax.servlet.jsp.JspTagException(
                             "Since tag class "
                             + "weblogic.management.console.tags.TableTag "
                             + "does not implement BodyTag, it cannot return "
                             + "BodyTag.EVAL_BODY_BUFFERED");
                        if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        out.print("\r\n        ");
                        {
                            
                            if (columnTag == null)
                                columnTag = new weblogic.management.console.tags.ColumnTag();
                            columnTag.setPageContext(pageContext);
                            columnTag.setParent( tableTag );
                            __tag = columnTag;
                            
                            
                            // First column, for the IANACharsetName attribute.
                            columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("IANACharsetName"));
                            
                            __result = columnTag.doStartTag();
                            if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                throw new javax.servlet.jsp.JspTagException(
                                 "Since tag class "
                                 + "weblogic.management.console.tags.ColumnTag "
                                 + "does not implement BodyTag, it cannot return "
                                 + "BodyTag.EVAL_BODY_BUFFERED");
                            // SKIP_PAGE stops the page: __tag is cleared, this column and all its
                            // ancestors are released, and the method returns without further
                            // output.
                            if (columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __tag = null;
                                _releaseTags(columnTag);
                                return;
                            }
                            // release is done below;
                            __tag = columnTag.getParent();
                            // Released at once so the same handler can be reconfigured for the
                            // JavaCharsetName column.
                            columnTag.release();
                        }
                        out.print("\r\n        ");
                        {
                            
                            // Non-null after the first column, so the existing handler gets a new
                            // page context, parent and attribute.
                            if (columnTag == null)
                                columnTag = new weblogic.management.console.tags.ColumnTag();
                            columnTag.setPageContext(pageContext);
                            columnTag.setParent( tableTag );
                            __tag = columnTag;
                            
                            
                            columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("JavaCharsetName"));
                            
                            __result = columnTag.doStartTag();
                            if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                throw new javax.servlet.jsp.JspTagException(
                                 "Since tag class "
                                 + "weblogic.management.console.tags.ColumnTag "
                                 + "does not implement BodyTag, it cannot return "
                                 + "BodyTag.EVAL_BODY_BUFFERED");
                            if (columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __tag = null;
                                _releaseTags(columnTag);
                                return;
                            }
                            // release is done below;
                            __tag = columnTag.getParent();
                            columnTag.release();
                        }
                        out.print("\r\n  ");
                        }
                        // Closes the table after both columns; a SKIP_PAGE here releases the
                        // table, page, bean set and action tags.
                        if (tableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __tag = null;
                            _releaseTags(tableTag);
                            return;
                        }
                        // release is done below;
                        __tag = tableTag.getParent();
                        tableTag.release();
                    }
                    out.print("\r\n  ");
                    }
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
                // The bean-set tag closes after the page tag, in reverse order of opening.
                if (declareBeanSetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __tag = null;
                    _releaseTags(declareBeanSetTag);
                    return;
                }
                // release is done below;
                __tag = declareBeanSetTag.getParent();
                declareBeanSetTag.release();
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
            action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
        }
        out.print("\r\n");
    } catch (Throwable __e) {
        // error occurred
        while (out != null && out != weblogicOut)
            out = pageContext.popBody();
        // Since no tag here pushes a body, the unwinding loop finds out already at the page
        // writer; __tag and its ancestors are then released and the page context, given
        // /common/error.jsp as its error page, receives the throwable.
        _releaseTags(__tag);
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__e);
        
    }
}

/**
 * Releases t and then each ancestor, reading the parent before release because a handler's release
 * may reset its parent link; a failing release is swallowed so the walk continues, and a null
 * argument does nothing.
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
    if (checker.isResourceStale("/war/webappext/CharsetMappingTable.jsp", 1067900767560L, "6.1.6.0", "America/Los_Angeles"))
        return true;
    return false;
}

}
