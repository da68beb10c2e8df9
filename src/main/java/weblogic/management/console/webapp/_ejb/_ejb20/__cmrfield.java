/*
 * Renders the console page for editing an EJB 2.0 CMR field by driving a fixed nest of console
 * tags: an action tag that exposes an MBeanDialogAction, a bean declaration that exposes a
 * CMRFieldMBean, then a page, an outer dialog, an inner dialog named config, a three-column form
 * and reflecting controls for Description, CMRFieldName and, for relationship roles of
 * multiplicity Many, CMRFieldType. Each tag is given the page context and its parent, started, has
 * its body run unless it returns SKIP_BODY, then is ended and released, innermost first. The local
 * currentTag is kept pointing at the innermost live tag so the error handler and _releaseTags can
 * release that tag and every ancestor. The two staleness methods let a StaleChecker say whether
 * the /ejb/ejb20/CMRField.jsp resource is stale.
 */
package weblogic.management.console.webapp._ejb._ejb20;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Extends JspBase for the servlet plumbing and implements StaleIndicator, whose _isStale method
 * reports whether the page's source resource is stale.
 */
public final class __cmrfield extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Obtains the StaleChecker by casting the servlet context, so the context must implement
     * StaleChecker or a ClassCastException is thrown; returns true only when isResourceStale
     * reports the resource stale, false otherwise.
     */
    public boolean _isStale() {
    
        final weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
    
        java.security.Permission permission = null;
        long JSPCreationTime = 0;
    
        // Passes the same path and stamp arguments as _staticIsStale, so both methods give the
        // same answer for the same checker.
        if ( checker.isResourceStale("/ejb/ejb20/CMRField.jsp", 1067900707294L , "6.1.6.0" , "America/Los_Angeles") ) {
            return true;
        }
    
        return false;
    }

    /**
     * Writes the page markup and tag output in document order; a SKIP_PAGE from any end tag
     * releases the open tag chain and returns at once, and any Throwable is sent to
     * handlePageException after the writer stack is unwound.
     */
    public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response) 
            throws java.io.IOException, javax.servlet.ServletException {
        
        final javax.servlet.ServletContext application = this.getServletConfig().getServletContext(); 
        // Set to each tag as it is configured and back to its parent after a normal end; reset to
        // null just before a SKIP_PAGE release so the catch block does not release the same chain
        // a second time.
        javax.servlet.jsp.tagext.Tag currentTag = null;
        int endTag_ = -1;
        int startTag_ = -1;
        int startTag = -1;
        int startTag__ = -1;
        int endTag__ = -1;
        int endTag = -1;
        int startTag___ = -1;
            // These holders stay null throughout this method, so each tag below is built fresh
            // rather than taken from them.
            java.lang.Object javatag821 = null;
            java.lang.Object javatag797 = null;
            java.lang.Object javatag817 = null;
            java.lang.Object javatag825 = null;
            java.lang.Object javatag815 = null;
            java.lang.Object javatag784 = null;
            java.lang.Object javatag822 = null;
    
        final __cmrfield page = this;
        // Arguments are the servlet, request, response, the error page URL used by
        // handlePageException, needsSession true, an 8192-byte buffer and autoflush true.
        final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Remembered so the catch block can pop any pushed body writers until the original writer
        // is current again.
        final JspWriter initOut = out;
        // Passing true creates a session when the request has none, so session is never null here.
        final javax.servlet.http.HttpSession session = request.getSession(true);
        
        try {
            out.print("\r\n\r\n\r\n");
            out.print("\r\n\r\n\r\n");
        
                weblogic.management.console.tags.ActionTag actionTag = null;
            
                // The ActionTag is the outermost tag, so every other tag on the page is nested
                // inside it.
                if ( javatag784 == null ) {  
                    actionTag = new weblogic.management.console.tags.ActionTag();
                }
                else {
                    actionTag = (weblogic.management.console.tags.ActionTag) javatag784;
                }
                actionTag.setPageContext(pageContext);
                // A null parent marks the root of the chain and stops the walk in _releaseTags.
                actionTag.setParent(null);
                currentTag = actionTag;
                // The tag receives the action class name and the id action; after doStartTag the
                // page looks up an attribute under that same id.
                actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
                actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
                int startTag784 = actionTag.doStartTag();
                // ActionTag is handled as a plain Tag with no BodyContent, so a buffered-body
                // request cannot be honoured and is reported as a JspTagException.
                if ( startTag784 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                // findAttribute searches page, request, session and application scopes in that
                // order and yields null when nothing is stored under the id; it runs after
                // doStartTag so anything the tag stored is visible.
                weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
                // On SKIP_BODY the whole nested page is skipped, but doEndTag below still runs.
                if ( startTag784 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                    out.print("\r\n");
                
                    weblogic.management.console.tags.DeclareBeanTag declareBeanTag = null;
                
                    if ( javatag797 == null ) {  
                        declareBeanTag = new weblogic.management.console.tags.DeclareBeanTag();
                    }
                    else {
                        declareBeanTag = (weblogic.management.console.tags.DeclareBeanTag) javatag797;
                    }
                    declareBeanTag.setPageContext(pageContext);
                    // Linking the parent lets a release started from this tag also reach the
                    // ActionTag.
                    declareBeanTag.setParent(actionTag);
                    currentTag = declareBeanTag;
                    // The bean comes from the action found above, so action must be non-null here;
                    // a null action raises a NullPointerException that the catch block handles.
                    declareBeanTag.setBean(action.getMBean());
                    // Declares the bean as a CMRFieldMBean under the id cmr, which is then looked
                    // up the same way as action.
                    declareBeanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.ejb20.CMRFieldMBean"));
                    declareBeanTag.setId(weblogic.utils.StringUtils.valueOf("cmr"));
                    int startTag797 = declareBeanTag.doStartTag();
                    if ( startTag797 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    
                    weblogic.management.descriptors.ejb20.CMRFieldMBean cmr = (weblogic.management.descriptors.ejb20.CMRFieldMBean)pageContext.findAttribute("cmr");
                    if ( startTag797 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                        out.print("\r\n\r\n");
                    
                        weblogic.management.console.tags.PageTag pageTag = null;
                    
                        if ( javatag815 == null ) {  
                            pageTag = new weblogic.management.console.tags.PageTag();
                        }
                        else {
                            pageTag = (weblogic.management.console.tags.PageTag) javatag815;
                        }
                        pageTag.setPageContext(pageContext);
                        pageTag.setParent(declareBeanTag);
                        currentTag = pageTag;
                        // PageTag takes no attributes; like the other plain tags it may not ask
                        // for a buffered body.
                        int startTag815 = pageTag.doStartTag();
                        if ( startTag815 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        
                        if ( startTag815 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                            out.print("\r\n  ");
                        
                            weblogic.management.console.tags.DialogTag dialogTag = null;
                        
                            if ( javatag821 == null ) {  
                                dialogTag = new weblogic.management.console.tags.DialogTag();
                            }
                            else {
                                dialogTag = (weblogic.management.console.tags.DialogTag) javatag821;
                            }
                            dialogTag.setPageContext(pageContext);
                            dialogTag.setParent(pageTag);
                            currentTag = dialogTag;
                            // DialogTag, unlike the tags above, may return EVAL_BODY_BUFFERED, so
                            // its body output can be captured.
                            int startTag821 = dialogTag.doStartTag();
                            if ( startTag821 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                if ( startTag821 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
                                    // pushBody makes out a new BodyContent writer; all body output
                                    // until the matching popBody goes there instead of the page
                                    // writer.
                                    out = pageContext.pushBody();
                                    final HttpServletResponse response__ = (HttpServletResponse)pageContext.getResponse();
                                    dialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                    // doInitBody runs once, after the BodyContent is attached and
                                    // before the first pass over the body.
                                    dialogTag.doInitBody();                                }
                                try {
                                // The body runs at least once and repeats while doAfterBody
                                // returns EVAL_BODY_BUFFERED, which has the same value as
                                // IterationTag.EVAL_BODY_AGAIN.
                                do {
                                    out.print("\r\n    ");
                                
                                    weblogic.management.console.tags.DialogTag dialogTag_ = null;
                                
                                    if ( javatag817 == null ) {  
                                        dialogTag_ = new weblogic.management.console.tags.DialogTag();
                                    }
                                    else {
                                        dialogTag_ = (weblogic.management.console.tags.DialogTag) javatag817;
                                    }
                                    dialogTag_.setPageContext(pageContext);
                                    // The inner dialog is a child of the outer dialog, so a
                                    // release from here walks through both dialogs up to the
                                    // ActionTag.
                                    dialogTag_.setParent(dialogTag);
                                    currentTag = dialogTag_;
                                    // The name config is the only attribute set on the inner
                                    // dialog.
                                    dialogTag_.setName(weblogic.utils.StringUtils.valueOf("config"));
                                    int startTag817 = dialogTag_.doStartTag();
                                    if ( startTag817 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                        // If this tag also buffers, a second BodyContent is pushed
                                        // on top of the outer dialog's one, so output nests two
                                        // levels deep.
                                        if ( startTag817 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
                                            out = pageContext.pushBody();
                                            final HttpServletResponse response__ = (HttpServletResponse)pageContext.getResponse();
                                            dialogTag_.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                            dialogTag_.doInitBody();                                        }
                                        try {
                                        do {
                                            out.print("\r\n      ");
                                        
                                            weblogic.management.console.tags.ThreeColumnFormTag threeColumnFormTag = null;
                                        
                                            if ( javatag825 == null ) {  
                                                threeColumnFormTag = new weblogic.management.console.tags.ThreeColumnFormTag();
                                            }
                                            else {
                                                threeColumnFormTag = (weblogic.management.console.tags.ThreeColumnFormTag) javatag825;
                                            }
                                            threeColumnFormTag.setPageContext(pageContext);
                                            threeColumnFormTag.setParent(dialogTag_);
                                            currentTag = threeColumnFormTag;
                                            // The form tag parents each reflecting control below,
                                            // and its body is emitted only when it does not return
                                            // SKIP_BODY.
                                            int startTag825 = threeColumnFormTag.doStartTag();
                                            if ( startTag825 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            
                                            if ( startTag825 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                                out.print("\r\n        ");
                                            
                                                weblogic.management.console.tags.ReflectingControlTag reflectingControlTag = null;
                                            
                                                if ( javatag822 == null ) {  
                                                    reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
                                                }
                                                else {
                                                    reflectingControlTag = (weblogic.management.console.tags.ReflectingControlTag) javatag822;
                                                }
                                                reflectingControlTag.setPageContext(pageContext);
                                                reflectingControlTag.setParent(threeColumnFormTag);
                                                currentTag = reflectingControlTag;
                                                // The attribute name Description is handed to the
                                                // control; the tag has no body, so its start result
                                                // goes straight to fakeEmptyBodyTag.
                                                reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
                                                // doStartTag is evaluated first and its result is
                                                // passed to StandardTagLib.fakeEmptyBodyTag together
                                                // with the tag and page context, before doEndTag is
                                                // called.
                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                                                // SKIP_PAGE ends the whole response: the control and
                                                // all its ancestors are released and the method
                                                // returns without writing the rest of the page.
                                                if ( reflectingControlTag.doEndTag() == reflectingControlTag.SKIP_PAGE ) {
                                                    currentTag = null;
                                                    _releaseTags(reflectingControlTag);
                                                    return;
                                                }
                                                else {
                                                    currentTag = reflectingControlTag.getParent();
                                                }
                                                // Released before the variable is reused, so each
                                                // control starts from a fresh instance.
                                                reflectingControlTag.release();
                                                out.print("\r\n        ");
                                            
                                                // The same variable is reused for the next control;
                                                // clearing it and building a new instance keeps the
                                                // Description control's state out of the
                                                // CMRFieldName control.
                                                reflectingControlTag = null;
                                            
                                                if ( javatag822 == null ) {  
                                                    reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
                                                }
                                                else {
                                                    reflectingControlTag = (weblogic.management.console.tags.ReflectingControlTag) javatag822;
                                                }
                                                reflectingControlTag.setPageContext(pageContext);
                                                reflectingControlTag.setParent(threeColumnFormTag);
                                                currentTag = reflectingControlTag;
                                                // Second control, same lifecycle as the first but
                                                // bound to CMRFieldName.
                                                reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("CMRFieldName"));
                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                                                if ( reflectingControlTag.doEndTag() == reflectingControlTag.SKIP_PAGE ) {
                                                    currentTag = null;
                                                    _releaseTags(reflectingControlTag);
                                                    return;
                                                }
                                                else {
                                                    currentTag = reflectingControlTag.getParent();
                                                }
                                                reflectingControlTag.release();
                                                out.print("\r\n        ");
                                            
                                                     // The parent MBean is cast to a relationship role,
                                                     // so a parent of another type raises a
                                                     // ClassCastException that goes to the error page.
                                                     EJBRelationshipRoleMBean r = (EJBRelationshipRoleMBean)   action.getParentMBean();          
                                            // Example: multiplicity Many, many or MANY adds the
                                            // CMRFieldType control, giving three rows; One, or a
                                            // null role or multiplicity, leaves only Description
                                            // and CMRFieldName.
                                            if(r != null && r.getMultiplicity() != null && r.getMultiplicity().equalsIgnoreCase("Many")) {
                                                out.print("\r\n              ");
                                            
                                                reflectingControlTag = null;
                                            
                                                if ( javatag822 == null ) {  
                                                    reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
                                                }
                                                else {
                                                    reflectingControlTag = (weblogic.management.console.tags.ReflectingControlTag) javatag822;
                                                }
                                                reflectingControlTag.setPageContext(pageContext);
                                                reflectingControlTag.setParent(threeColumnFormTag);
                                                currentTag = reflectingControlTag;
                                                // Third control, bound to CMRFieldType; it is
                                                // rendered only for the Many side of a relationship.
                                                reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("CMRFieldType"));
                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                                                if ( reflectingControlTag.doEndTag() == reflectingControlTag.SKIP_PAGE ) {
                                                    currentTag = null;
                                                    _releaseTags(reflectingControlTag);
                                                    return;
                                                }
                                                else {
                                                    currentTag = reflectingControlTag.getParent();
                                                }
                                                reflectingControlTag.release();
                                                out.print("\r\n           ");
                                                }
                                        
                                            out.print("\r\n      ");
                                            }
                                            // The form ends after all its controls, whether or not
                                            // its body was run; SKIP_PAGE again releases the chain
                                            // up to the ActionTag.
                                            if ( threeColumnFormTag.doEndTag() == threeColumnFormTag.SKIP_PAGE ) {
                                                currentTag = null;
                                                _releaseTags(threeColumnFormTag);
                                                return;
                                            }
                                            else {
                                                currentTag = threeColumnFormTag.getParent();
                                            }
                                            threeColumnFormTag.release();
                                            out.print("\r\n    ");
                                        } while (dialogTag_.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                        } finally {
                                        // Runs in finally so the inner BodyContent is popped even
                                        // when the body throws; the check uses the start result
                                        // because a body was pushed only in that case.
                                        if ( startTag817 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
                                            out = pageContext.popBody();
                                        }
                                        final HttpServletResponse response___ = (HttpServletResponse)pageContext.getResponse();
                                        }
                                    }
                                    // The inner dialog's end tag runs after its buffered body has
                                    // been popped, so out is once more the outer dialog's writer
                                    // or the page writer.
                                    if ( dialogTag_.doEndTag() == dialogTag_.SKIP_PAGE ) {
                                        currentTag = null;
                                        _releaseTags(dialogTag_);
                                        
                                        return;
                                    } else {
                                        currentTag = dialogTag_.getParent();
                                    }
                                    dialogTag_.release();
                                    out.print("\r\n  ");
                                } while ( dialogTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED );
                                } finally {
                                // Pops the outer dialog's BodyContent, returning out to the page
                                // writer, on both normal and exceptional exit.
                                if ( startTag821 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
                                    out = pageContext.popBody();
                                }
                                final HttpServletResponse response___ = (HttpServletResponse)pageContext.getResponse();
                                }
                            }
                            // The outer dialog ends after its body loop; a SKIP_PAGE releases it,
                            // the PageTag, the bean declaration and the ActionTag.
                            if ( dialogTag.doEndTag() == dialogTag.SKIP_PAGE ) {
                                currentTag = null;
                                _releaseTags(dialogTag);
                                
                                return;
                            } else {
                                currentTag = dialogTag.getParent();
                            }
                            dialogTag.release();
                            out.print("\r\n");
                        }
                        // PageTag ends once the outer dialog has been ended and released.
                        if ( pageTag.doEndTag() == pageTag.SKIP_PAGE ) {
                            currentTag = null;
                            _releaseTags(pageTag);
                            
                            return;
                        } else {
                            currentTag = pageTag.getParent();
                        }
                        pageTag.release();
                        out.print("\r\n\r\n");
                    }
                    // The bean declaration ends after everything nested inside it has finished.
                    if ( declareBeanTag.doEndTag() == declareBeanTag.SKIP_PAGE ) {
                        currentTag = null;
                        _releaseTags(declareBeanTag);
                        
                        return;
                    } else {
                        currentTag = declareBeanTag.getParent();
                    }
                    declareBeanTag.release();
                
                    // cmr is read again after the end tag, so any value the end tag stored under
                    // that id is picked up.
                    cmr = (weblogic.management.descriptors.ejb20.CMRFieldMBean)pageContext.findAttribute("cmr");
                    out.print("\r\n");
                }
                // The outermost end tag; on a normal finish the parent is null, which leaves
                // currentTag null.
                if ( actionTag.doEndTag() == actionTag.SKIP_PAGE ) {
                    currentTag = null;
                    _releaseTags(actionTag);
                    
                    return;
                } else {
                    currentTag = actionTag.getParent();
                }
                actionTag.release();
            
                // action is read again after the ActionTag ends, in the same way as cmr.
                action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
            out.print("\r\n");
        }
        catch ( final Throwable t ) {
            
            // Pops every BodyContent still pushed when the exception struck, so the error handler
            // writes to the original page writer and not into a buffer.
            while ( (out != null) && (out != initOut) ) {
                out = pageContext.popBody();
            }
    
            
            // Releases the innermost open tag and every ancestor before handlePageException
            // forwards to the error page set on the page context.
            _releaseTags(currentTag);
            ((PageContextImpl)pageContext).handlePageException(t);
        }
    }
  /**
   * Walks from the given tag up through getParent, releasing each tag; a null tag means nothing to
   * do.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
      // The parent is read before release because release may reset a tag's state, including its
      // parent link.
      javax.servlet.jsp.tagext.Tag parent = tag.getParent();
      // Each failure is swallowed so that one tag's release error cannot stop the release of its
      // ancestors or hide the original exception.
      try { tag.release(); }
      catch (Exception e) {}
      tag = parent;
    }
  }


      /**
       * Performs the same staleness check as _isStale, but takes the StaleChecker as an argument,
       * so it can be called without an instance or a servlet context.
       */
      public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker checker) {
    
        java.security.Permission permission = null;
        long JSPCreationTime = 0;
    
        if ( checker.isResourceStale("/ejb/ejb20/CMRField.jsp", 1067900707294L , "6.1.6.0" , "America/Los_Angeles") ) {
            return true;
        }
    
        return false;
    }




}
