/*
 * Renders the console page for editing an EJB 1.1 method permission by driving a fixed nest of
 * console custom tags through the JSP tag lifecycle. An ActionTag supplies an MBeanDialogAction,
 * and a DeclareBeanTag declares that action's MBean under the MethodPermissionMBean class name.
 * Inside that, a PageTag, an outer DialogTag, a DialogTag named config and a ThreeColumnFormTag
 * wrap two ReflectingControlTag uses, one for RoleNames and one for Description. Each tag is given
 * its page context and parent, started, given its body, ended and released in that order. The
 * variable tracking the innermost open tag lets the catch block and _releaseTags free the whole
 * open chain on failure or SKIP_PAGE, and the two stale checks ask the container's StaleChecker
 * whether the page resource has changed.
 */
package weblogic.management.console.webapp._ejb._ejb11;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * <p>Generated from /ejb/ejb11/MethodPermission.jsp.</p>
 */
public final class __methodpermission extends JspBase implements StaleIndicator {


    /**
     * Gets the StaleChecker by casting the servlet context, so that context must implement the
     * interface or the cast throws ClassCastException; returns true only when isResourceStale
     * reports the page resource out of date against the fixed values passed with it.
     */
    public boolean _isStale() {
                weblogic.servlet.jsp.StaleChecker _check_page_checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

        java.lang.Object _check_tag = null;
        long _lastModified = 0l;

        if (_check_page_checker.isResourceStale("/ejb/ejb11/MethodPermission.jsp", 1067900706951L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Writes the page for one request: control descends the tag nest through nested ifs on each
     * doStartTag result and unwinds through doEndTag calls in reverse order; any doEndTag
     * returning SKIP_PAGE releases that tag and its ancestors and returns at once, leaving the
     * rest of the page unwritten.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) 
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletContext application = getServletConfig().getServletContext();

                // _tag names the most recently started tag that is still open, so an exception at
                // any depth can release exactly the open chain by following parent links.
                javax.servlet.jsp.tagext.Tag _tag = null;
                int __jspx[] = {0, 0, 0, 0, 0, 0, 0};
                weblogic.management.console.tags.DeclareBeanTag _tag_0 = null;
                weblogic.management.console.tags.ActionTag _tag_1 = null;
                weblogic.management.console.tags.DialogTag _tag_2 = null;
                weblogic.management.console.tags.ThreeColumnFormTag _tag_3 = null;
                weblogic.management.console.tags.DialogTag _tag_4 = null;
                weblogic.management.console.tags.ReflectingControlTag _tag_5 = null;
                weblogic.management.console.tags.PageTag _tag_6 = null;

        // Requests a page context with /common/error.jsp as error page, a session, an 8192-byte
        // output buffer and auto-flush on; exceptions caught below are handed back through this
        // context.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // initOut keeps the page's own writer so the catch block can pop any body writers pushed
        // by buffering tags back down to it.
        JspWriter initOut = out;
        // getSession(true) creates a session when the request has none.
        javax.servlet.http.HttpSession session = request.getSession(true);
        
        try {
            out.print("\r\n\r\n\r\n");
    weblogic.management.console.actions.mbean.MBeanDialogAction action = null; 
            
            // Every tag variable starts null in this method, so this check creates a new instance
            // on first use; the same pattern recurs for each tag below.
            if (_tag_1 == null) {
               _tag_1 = new weblogic.management.console.tags.ActionTag();
            }
            _tag_1.setPageContext(pageContext);
            _tag_1.setParent(null);
            _tag = _tag_1;
            // The action class name and the id "action" are handed to the tag; after doStartTag
            // the action object is read back by that id.
            _tag_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            _tag_1.setId(StringUtils.valueOf("action"));
            // ActionTag is not a BodyTag, so a buffered-body result breaks the tag contract and is
            // aborted with JspTagException; the same guard follows each non-body tag here.
            int __eval = _tag_1.doStartTag();
            if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // findAttribute searches page, request, session and application scope in turn; if no
            // "action" attribute exists, action is null and the getMBean call below throws, which
            // the catch block sends to handlePageException.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
    
            if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                
                out.print("\r\n");
                if (_tag_0 == null) {
                   _tag_0 = new weblogic.management.console.tags.DeclareBeanTag();
                }
                _tag_0.setPageContext(pageContext);
                // Parent links set here form the chain that _releaseTags and the catch block walk
                // upwards.
                _tag_0.setParent(_tag_1);
                _tag = _tag_0;
                _tag_0.setBean(action.getMBean());
                _tag_0.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.MethodPermissionMBean"));
                int __eval0 = _tag_0.doStartTag();
                if (__eval0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (__eval0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    
                    out.print("\r\n\r\n");
                    if (_tag_6 == null) {
                       _tag_6 = new weblogic.management.console.tags.PageTag();
                    }
                    _tag_6.setPageContext(pageContext);
                    _tag_6.setParent(_tag_0);
                    _tag = _tag_6;
                    int __eval2 = _tag_6.doStartTag();
                    if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
    
                    if (__eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        
                        out.print("\r\n  ");
                        if (_tag_2 == null) {
                           _tag_2 = new weblogic.management.console.tags.DialogTag();
                        }
                        _tag_2.setPageContext(pageContext);
                        _tag_2.setParent(_tag_6);
                        _tag = _tag_2;
                // DialogTag may buffer its body: on EVAL_BODY_BUFFERED the writer is swapped for a
                // BodyContent from pushBody and doInitBody runs before the first pass, so
                // everything printed inside goes to the tag rather than straight to the response.
                int __eval1 = _tag_2.doStartTag();
                
                        if (__eval1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (__eval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                javax.servlet.http.HttpServletResponse response1 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                                _tag_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _tag_2.doInitBody();
                            }
                            try {
                                // The body is written at least once and repeated while doAfterBody
                                // returns EVAL_BODY_AGAIN; with a buffered body each pass appends
                                // to the same BodyContent.
                                do {
                                out.print("\r\n    ");
                                    if (_tag_4 == null) {
                                       _tag_4 = new weblogic.management.console.tags.DialogTag();
                                    }
                                    _tag_4.setPageContext(pageContext);
                                    _tag_4.setParent(_tag_2);
                                    _tag = _tag_4;
                                    // The inner dialog is named config and follows the same
                                    // buffered-body protocol as the outer one, with its own push
                                    // and pop nested inside the outer pair.
                                    _tag_4.setName(StringUtils.valueOf("config"));
                                      int __eval3 = _tag_4.doStartTag();
                            
                                    if (__eval3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        if (__eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            javax.servlet.http.HttpServletResponse response2 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                                            _tag_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                            _tag_4.doInitBody();
                                        }
                                        try {
                                            do {
                                            out.print("\r\n      ");
                                                if (_tag_3 == null) {
                                                   _tag_3 = new weblogic.management.console.tags.ThreeColumnFormTag();
                                                }
                                                _tag_3.setPageContext(pageContext);
                                                _tag_3.setParent(_tag_4);
                                                _tag = _tag_3;
                                                // The form tag cannot buffer, so its two controls
                                                // print through whichever writer the config dialog
                                                // left active.
                                                int __eval4 = _tag_3.doStartTag();
                                                if (__eval4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }
                    
                                                if (__eval4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                    
                                                    out.print("\r\n        ");
                                                    if (_tag_5 == null) {
                                                       _tag_5 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    _tag_5.setPageContext(pageContext);
                                                    _tag_5.setParent(_tag_3);
                                                    _tag = _tag_5;
                                                    // The first control is bound to the RoleNames
                                                    // attribute; it has no body in the page, so its
                                                    // start result goes straight to fakeEmptyBodyTag and
                                                    // doEndTag follows directly.
                                                    _tag_5.setAttribute(StringUtils.valueOf("RoleNames"));
                                                      StandardTagLib.fakeEmptyBodyTag(pageContext, _tag_5, _tag_5.doStartTag(), true);
                                                    // A SKIP_PAGE result here releases the control and
                                                    // every enclosing tag through _releaseTags and ends
                                                    // the request without the remaining markup.
                                                    if (_tag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {     
                                              _tag = null;
                                              _releaseTags(_tag_5);
                                              return;
                                                    } else {
                                                        _tag = _tag_5.getParent();
                                                        // After release the field still holds this instance,
                                                        // so the null check below is false and the second
                                                        // control reuses the same object, reconfigured by
                                                        // the setters for the Description attribute.
                                                        _tag_5.release();
                                                    
                                    out.print("\r\n        ");
                                                        if (_tag_5 == null) {
                                                           _tag_5 = new weblogic.management.console.tags.ReflectingControlTag();
                                                        }
                                                        _tag_5.setPageContext(pageContext);
                                                        _tag_5.setParent(_tag_3);
                                                        _tag = _tag_5;
                                                        _tag_5.setAttribute(StringUtils.valueOf("Description"));
                                                          StandardTagLib.fakeEmptyBodyTag(pageContext, _tag_5, _tag_5.doStartTag(), true);
                                                        if (_tag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {     
                                                  _tag = null;
                                                  _releaseTags(_tag_5);
                                                  return;
                                                        } else {
                                                            _tag = _tag_5.getParent();
                                                            _tag_5.release();
                                                        }
                                    out.print("\r\n      ");
                                                    }
                                                }
                                            // The form tag ends only after both controls; on a
                                            // normal end _tag moves back to the config dialog
                                            // before that dialog's doAfterBody is consulted.
                                            if (_tag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {     
                                      _tag = null;
                                      _releaseTags(_tag_3);
                                      return;
                                            } else {
                                                _tag = _tag_3.getParent();
                                                _tag_3.release();
                                            }
                                out.print("\r\n    ");
                                            } while (_tag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                    
                                        } finally {
                                            // popBody runs in finally only when a body was pushed,
                                            // keeping the writer stack balanced even if the body
                                            // throws; out then refers to the enclosing writer
                                            // again.
                                            if (__eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                out = pageContext.popBody();
                                            }
                                            javax.servlet.http.HttpServletResponse response3 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                                        }
                                    }
                        // The config dialog's doEndTag runs after its body writer has been popped,
                        // so the tag sees its finished BodyContent while out is the outer writer.
                        if (_tag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {     
                  _tag = null;
                  _releaseTags(_tag_4);
                  return;
                        } else {
                            _tag = _tag_4.getParent();
                            _tag_4.release();
                        
                out.print("\r\n  ");
                        }
                                } while (_tag_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                
                            } finally {
                                // Same balancing for the outer dialog; this pop follows the inner
                                // dialog's, mirroring the push order.
                                if (__eval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                }
                                javax.servlet.http.HttpServletResponse response4 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                            }
                        }
                    if (_tag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {     
              _tag = null;
              _releaseTags(_tag_2);
              return;
                    } else {
                        _tag = _tag_2.getParent();
                        _tag_2.release();
                    
            out.print("\r\n  ");
                    }
                    }
    
                       // PageTag ends after the outer dialog, then DeclareBeanTag and ActionTag in
                       // turn, reversing the start order.
                       if (_tag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {     
                  _tag = null;
                  _releaseTags(_tag_6);
                  return;
                       } else {
            _tag = _tag_6.getParent();
            _tag_6.release();

            out.print("\r\n\r\n");
    
                       }
    
                }
                if (_tag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {     
          _tag = null;
          _releaseTags(_tag_0);
          return;
                } else {
                    _tag = _tag_0.getParent();
                    _tag_0.release();
                
        out.print("\r\n");
        
                }
            }
            // ActionTag is ended last, and doEndTag is called even when its start returned
            // SKIP_BODY, as for every tag in the nest.
            if (_tag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {     
      _tag = null;
      _releaseTags(_tag_1);
      return;
            } else {
                _tag = _tag_1.getParent();
                _tag_1.release();
            
            weblogic.management.console.actions.mbean.MBeanDialogAction action0 = null; 
            action0 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
    out.print("\r\n");
            }
        } catch (Throwable __e) {
            // try to restore the page
            while (out!=null && out!=initOut) {
                // Pops each pushed body writer until out is the page's own writer again, so error
                // handling does not write into an abandoned BodyContent.
                out = pageContext.popBody();
            }
            // _tag is the innermost open tag at the point of failure, so it and all its ancestors
            // are released; when no tag was open it is null and nothing is released.
            _releaseTags(_tag);
            ((PageContextImpl) pageContext).handlePageException(__e);
        } 
        
    }

    /**
     * Walks from the given tag up through getParent, releasing each; the parent is read before
     * release is called, and an exception from one release is swallowed so the ancestors are still
     * released. A null argument does nothing.
     */
    private static void _releaseTags(Tag _parent) {
        while (_parent != null) {
            Tag _tag = _parent;
            _parent = _parent.getParent();
            try {
                _tag.release();
            } catch (Exception e) {}
        }
    }


    /**
     * Static counterpart of _isStale that takes the checker as an argument, so staleness can be
     * tested without a servlet instance; it checks the same resource with the same values.
     */
    public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker _check_page_checker) {
                long _lastModified = 0l;

        java.lang.Object _check_tag = null;
        
        if ( _check_page_checker.isResourceStale("/ejb/ejb11/MethodPermission.jsp", 1067900706951L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
    
        return false;
    }

}
