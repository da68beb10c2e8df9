/*
 * Serves an admin-console page for one EJB local reference: an ActionTag creates the request's
 * "action" object, a DeclareBeanTag binds that action's MBean, and nested PageTag, DialogTag,
 * DialogTag("config") and ThreeColumnFormTag elements wrap six ReflectingControlTag fields
 * (Description, EJBRefName, EJBRefType, LocalHome, Local, EJBLink). _jspService drives each tag
 * through setPageContext, setParent, attribute setters, doStartTag, an optional body and doEndTag,
 * in that order. The locals tag0 and currentTag always point at the innermost open tag, so an
 * exception can release the whole open chain through _releaseTags. _isStale and _staticIsStale run
 * the same freshness check against the page resource.
 */
package weblogic.management.console.webapp._ejb._ejb20;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Serves the page and also reports, through StaleIndicator, whether the page resource has changed
 * since the recorded values.
 */
public final class __ejblocalref  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator{


    /**
     * Returns true only when the servlet context, used as a StaleChecker, reports the page
     * resource as stale; the two locals set above take no part in the result.
     */
    public boolean _isStale()   {
        Object compileTime;
        long   lastModified;

        compileTime  = null;
        lastModified = 0L;
		
		// The cast assumes the container's ServletContext implements StaleChecker; any other
		// context makes this throw ClassCastException.
		StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
        // The path, recorded long value, version string and time-zone id must match the ones in
        // _staticIsStale, so both checks agree on the same resource.
        if ( checker.isResourceStale("/ejb/ejb20/EJBLocalRef.jsp", 1067900707326L, "6.1.6.0", "America/Los_Angeles") )
			return true;		
		
        return false;
    } 


    /**
     * Writes the page by nesting seven tag handlers; every doEndTag that returns SKIP_PAGE stops
     * the request at once after releasing the open tags, and any Throwable unwinds buffered bodies
     * and goes to the page context's exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException  {
        getServletConfig().getServletContext();
        // Tracks the innermost open tag so the catch block can release it and every ancestor; it
        // is set to null before each early return because those paths release the chain
        // themselves.
        javax.servlet.jsp.tagext.Tag currentTag = null;
        
        // Innermost open tag, passed as the parent of the next tag; after each doEndTag it moves
        // back to its parent so siblings get the right parent.
        javax.servlet.jsp.tagext.Tag tag0;

        // One handler variable per tag type; tmpBeanTag6 is reused for all six
        // ReflectingControlTag fields, which is why each use is followed by release() before the
        // next setAttribute.
        weblogic.management.console.tags.DeclareBeanTag tmpBeanTag1 = null;
        weblogic.management.console.tags.ActionTag tmpBeanTag2 = null;
        weblogic.management.console.tags.DialogTag tmpBeanTag3 = null;
        weblogic.management.console.tags.ThreeColumnFormTag tmpBeanTag4 = null;
        weblogic.management.console.tags.DialogTag tmpBeanTag5 = null;
        weblogic.management.console.tags.ReflectingControlTag tmpBeanTag6 = null;
        weblogic.management.console.tags.PageTag tmpBeanTag7 = null;

        // Hold each tag's doStartTag result; the DialogTag results (_jsp__tag12, _jsp__tag10) are
        // read again in the finally blocks to decide whether a body buffer has to be popped.
        int _jsp__tag13 = 0, _jsp__tag0 = 0, _jsp__tag12 = 0, _jsp__tag10 = 0, _jsp__tag2 = 0, _jsp__tag1 = 0;
        __ejblocalref page = this;
        // Arguments: servlet, request, response, error page "/common/error.jsp", a session is
        // needed, an 8192-byte buffer and autoflush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the catch block can pop every pushed BodyContent until out is the page's own
        // writer again.
        JspWriter originalOut = out;
        // Makes sure a session exists before any tag runs, creating one if the request has none.
        request.getSession(true);
        try {
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");
            // Declared here so the body can reach the object the ActionTag publishes; it stays
            // null if the tag never stores an "action" attribute.
            weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
            if (tmpBeanTag2==null)
            {
                tmpBeanTag2 = new weblogic.management.console.tags.ActionTag(); 
                
            }
            // The page context and parent must be set before attributes and doStartTag; this
            // outermost tag has no parent.
            tmpBeanTag2.setPageContext(pageContext);
            tmpBeanTag2.setParent(null);
            tag0 = currentTag = tmpBeanTag2;
            // The class name and id "action" tell the ActionTag what to build and under which
            // attribute name, read back by findAttribute below.
            tmpBeanTag2.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            tmpBeanTag2.setId(StringUtils.valueOf("action"));
            // A tag treated as non-buffering must not ask for a buffered body; returning
            // EVAL_BODY_BUFFERED here is turned into a JspTagException, which the catch block
            // hands to page exception handling.
            if ((_jsp__tag0=tmpBeanTag2.doStartTag())==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // findAttribute searches page, request, session and application scope in turn, so
            // "action" is found in whichever scope the tag stored it.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
            // Any result other than SKIP_BODY renders the nested content; SKIP_BODY jumps straight
            // to this tag's doEndTag.
            if (_jsp__tag0!=javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
            {
                out.print("\r\n");
                if (tmpBeanTag1==null)
                {
                    tmpBeanTag1 = new weblogic.management.console.tags.DeclareBeanTag(); 
                    
                }
                tmpBeanTag1.setPageContext(pageContext);
                tmpBeanTag1.setParent((javax.servlet.jsp.tagext.Tag)tag0);
                tag0 = currentTag = tmpBeanTag1;
                // Gives the DeclareBeanTag the MBean held by the action together with the expected
                // interface name; a null action would fail here with a NullPointerException caught
                // below.
                tmpBeanTag1.setBean(action.getMBean());
                tmpBeanTag1.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb20.EJBLocalRefMBean"));
                if ((_jsp__tag1=tmpBeanTag1.doStartTag())==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (_jsp__tag1!=javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
                {
                    out.print("\r\n");
                    out.print("\r\n");
                    if (tmpBeanTag7==null)
                    {
                        tmpBeanTag7 = new weblogic.management.console.tags.PageTag(); 
                        
                    }
                    tmpBeanTag7.setPageContext(pageContext);
                    tmpBeanTag7.setParent((javax.servlet.jsp.tagext.Tag)tag0);
                    tag0 = currentTag = tmpBeanTag7;
                    // PageTag gets the DeclareBeanTag as parent, since tag0 was moved to it on the
                    // start above.
                    if ((_jsp__tag2=tmpBeanTag7.doStartTag())==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (_jsp__tag2!=javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
                    {
                        out.print("\r\n  ");
                        if (tmpBeanTag3==null)
                        {
                            tmpBeanTag3 = new weblogic.management.console.tags.DialogTag(); 
                            
                        }
                        tmpBeanTag3.setPageContext(pageContext);
                        tmpBeanTag3.setParent((javax.servlet.jsp.tagext.Tag)tag0);
                        tag0 = currentTag = tmpBeanTag3;
                        // DialogTag may buffer its body, so unlike the tags above its
                        // EVAL_BODY_BUFFERED result is accepted and kept for the finally block.
                        _jsp__tag12 = tmpBeanTag3.doStartTag();
                        if (_jsp__tag12!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                        {
                            if (_jsp__tag12==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                            {
                                // Redirects out into a fresh BodyContent so the body's text goes
                                // to the tag rather than the page; doInitBody runs only after
                                // setBodyContent, as the tag protocol requires.
                                out = pageContext.pushBody();
                                // The response is read again from the page context after switching
                                // writers, so later code uses the context's current response.
                                response = (HttpServletResponse)pageContext.getResponse();
                                tmpBeanTag3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                tmpBeanTag3.doInitBody();
                            }
                            try  
                            {
                                // The body is written at least once and repeated for as long as
                                // doAfterBody returns EVAL_BODY_AGAIN.
                                do  
                                {
                                    out.print("\r\n    ");
                                    if (tmpBeanTag5==null)
                                    {
                                        tmpBeanTag5 = new weblogic.management.console.tags.DialogTag(); 
                                        
                                    }
                                    tmpBeanTag5.setPageContext(pageContext);
                                    tmpBeanTag5.setParent((javax.servlet.jsp.tagext.Tag)tag0);
                                    tag0 = currentTag = tmpBeanTag5;
                                    // The inner dialog is named "config"; its body holds the
                                    // three-column form with the fields.
                                    tmpBeanTag5.setName(StringUtils.valueOf("config"));
                                    _jsp__tag10 = tmpBeanTag5.doStartTag();
                                    if (_jsp__tag10!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                                    {
                                        // Same buffering rule as the outer dialog: only an
                                        // EVAL_BODY_BUFFERED start pushes a body, and _jsp__tag10
                                        // records it for the matching pop.
                                        if (_jsp__tag10==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                        {
                                            out = pageContext.pushBody();
                                            response = (HttpServletResponse)pageContext.getResponse();
                                            tmpBeanTag5.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                            tmpBeanTag5.doInitBody();
                                        }
                                        try  
                                        {
                                            do  
                                            {
                                                out.print("\r\n      ");
                                                if (tmpBeanTag4==null)
                                                {
                                                    tmpBeanTag4 = new weblogic.management.console.tags.ThreeColumnFormTag(); 
                                                    
                                                }
                                                tmpBeanTag4.setPageContext(pageContext);
                                                tmpBeanTag4.setParent((javax.servlet.jsp.tagext.Tag)tag0);
                                                tag0 = currentTag = tmpBeanTag4;
                                                // ThreeColumnFormTag has the inner dialog as parent
                                                // and is held to the non-buffering rule, so its body
                                                // is written straight to out.
                                                if ((_jsp__tag13=tmpBeanTag4.doStartTag())==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if (_jsp__tag13!=javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
                                                {
                                                    out.print("\r\n        ");
                                                    if (tmpBeanTag6==null)
                                                    {
                                                        tmpBeanTag6 = new weblogic.management.console.tags.ReflectingControlTag(); 
                                                        
                                                    }
                                                    tmpBeanTag6.setPageContext(pageContext);
                                                    tmpBeanTag6.setParent((javax.servlet.jsp.tagext.Tag)tag0);
                                                    tag0 = currentTag = tmpBeanTag6;
                                                    // Each ReflectingControlTag names one MBean
                                                    // attribute; here "Description" is the first of six
                                                    // fields, in the order they are written.
                                                    tmpBeanTag6.setAttribute(StringUtils.valueOf("Description"));
                                                    // The control has no body, so its start result is
                                                    // handed to StandardTagLib.fakeEmptyBodyTag instead
                                                    // of driving a body loop here.
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tmpBeanTag6, tmpBeanTag6.doStartTag(), true);
                                                    // SKIP_PAGE ends the request: the control and all
                                                    // its ancestors are released and nothing further is
                                                    // written.
                                                    if (tmpBeanTag6.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)
                                                    {
                                                        currentTag = null;
                                                        _releaseTags(tmpBeanTag6);
                                                        
                                                        return ;
                                                    }
                                                    else  
                                                    {
                                                        // Moves the innermost tag back to the form tag and
                                                        // releases the handler so the same variable can be
                                                        // set up for the next field.
                                                        tag0 = currentTag = tag0.getParent();
                                                        tmpBeanTag6.release();
                                                        
                                                    }
                                                    out.print("\r\n        ");
                                                    if (tmpBeanTag6==null)
                                                    {
                                                        tmpBeanTag6 = new weblogic.management.console.tags.ReflectingControlTag(); 
                                                        
                                                    }
                                                    tmpBeanTag6.setPageContext(pageContext);
                                                    tmpBeanTag6.setParent((javax.servlet.jsp.tagext.Tag)tag0);
                                                    tag0 = currentTag = tmpBeanTag6;
                                                    // Second field; the same setup, start, end and
                                                    // release steps repeat with tmpBeanTag6 and the form
                                                    // tag as parent.
                                                    tmpBeanTag6.setAttribute(StringUtils.valueOf("EJBRefName"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tmpBeanTag6, tmpBeanTag6.doStartTag(), true);
                                                    if (tmpBeanTag6.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)
                                                    {
                                                        currentTag = null;
                                                        _releaseTags(tmpBeanTag6);
                                                        
                                                        return ;
                                                    }
                                                    else  
                                                    {
                                                        tag0 = currentTag = tag0.getParent();
                                                        tmpBeanTag6.release();
                                                        
                                                    }
                                                    out.print("\r\n        ");
                                                    if (tmpBeanTag6==null)
                                                    {
                                                        tmpBeanTag6 = new weblogic.management.console.tags.ReflectingControlTag(); 
                                                        
                                                    }
                                                    tmpBeanTag6.setPageContext(pageContext);
                                                    tmpBeanTag6.setParent((javax.servlet.jsp.tagext.Tag)tag0);
                                                    tag0 = currentTag = tmpBeanTag6;
                                                    // Third field, EJBRefType, written with the same
                                                    // steps as the two before it.
                                                    tmpBeanTag6.setAttribute(StringUtils.valueOf("EJBRefType"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tmpBeanTag6, tmpBeanTag6.doStartTag(), true);
                                                    if (tmpBeanTag6.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)
                                                    {
                                                        currentTag = null;
                                                        _releaseTags(tmpBeanTag6);
                                                        
                                                        return ;
                                                    }
                                                    else  
                                                    {
                                                        tag0 = currentTag = tag0.getParent();
                                                        tmpBeanTag6.release();
                                                        
                                                    }
                                                    out.print("\r\n        ");
                                                    if (tmpBeanTag6==null)
                                                    {
                                                        tmpBeanTag6 = new weblogic.management.console.tags.ReflectingControlTag(); 
                                                        
                                                    }
                                                    tmpBeanTag6.setPageContext(pageContext);
                                                    tmpBeanTag6.setParent((javax.servlet.jsp.tagext.Tag)tag0);
                                                    tag0 = currentTag = tmpBeanTag6;
                                                    // Fourth field, LocalHome; the parent is still the
                                                    // form tag because each previous control moved tag0
                                                    // back to it.
                                                    tmpBeanTag6.setAttribute(StringUtils.valueOf("LocalHome"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tmpBeanTag6, tmpBeanTag6.doStartTag(), true);
                                                    if (tmpBeanTag6.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)
                                                    {
                                                        currentTag = null;
                                                        _releaseTags(tmpBeanTag6);
                                                        
                                                        return ;
                                                    }
                                                    else  
                                                    {
                                                        tag0 = currentTag = tag0.getParent();
                                                        tmpBeanTag6.release();
                                                        
                                                    }
                                                    out.print("\r\n        ");
                                                    if (tmpBeanTag6==null)
                                                    {
                                                        tmpBeanTag6 = new weblogic.management.console.tags.ReflectingControlTag(); 
                                                        
                                                    }
                                                    tmpBeanTag6.setPageContext(pageContext);
                                                    tmpBeanTag6.setParent((javax.servlet.jsp.tagext.Tag)tag0);
                                                    tag0 = currentTag = tmpBeanTag6;
                                                    // Fifth field, Local, with the same
                                                    // release-and-reuse pattern.
                                                    tmpBeanTag6.setAttribute(StringUtils.valueOf("Local"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tmpBeanTag6, tmpBeanTag6.doStartTag(), true);
                                                    if (tmpBeanTag6.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)
                                                    {
                                                        currentTag = null;
                                                        _releaseTags(tmpBeanTag6);
                                                        
                                                        return ;
                                                    }
                                                    else  
                                                    {
                                                        tag0 = currentTag = tag0.getParent();
                                                        tmpBeanTag6.release();
                                                        
                                                    }
                                                    out.print("\r\n        ");
                                                    if (tmpBeanTag6==null)
                                                    {
                                                        tmpBeanTag6 = new weblogic.management.console.tags.ReflectingControlTag(); 
                                                        
                                                    }
                                                    tmpBeanTag6.setPageContext(pageContext);
                                                    tmpBeanTag6.setParent((javax.servlet.jsp.tagext.Tag)tag0);
                                                    tag0 = currentTag = tmpBeanTag6;
                                                    // Last field, EJBLink; after its release tag0 is
                                                    // again the ThreeColumnFormTag, ready for that tag's
                                                    // doEndTag.
                                                    tmpBeanTag6.setAttribute(StringUtils.valueOf("EJBLink"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tmpBeanTag6, tmpBeanTag6.doStartTag(), true);
                                                    if (tmpBeanTag6.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)
                                                    {
                                                        currentTag = null;
                                                        _releaseTags(tmpBeanTag6);
                                                        
                                                        return ;
                                                    }
                                                    else  
                                                    {
                                                        tag0 = currentTag = tag0.getParent();
                                                        tmpBeanTag6.release();
                                                        
                                                    }
                                                    out.print("\r\n      ");
                                                }
                                                // Ends the form; on SKIP_PAGE the form and its
                                                // ancestors are released, otherwise tag0 moves back
                                                // to the inner dialog.
                                                if (tmpBeanTag4.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)
                                                {
                                                    currentTag = null;
                                                    _releaseTags(tmpBeanTag4);
                                                    
                                                    return ;
                                                }
                                                else  
                                                {
                                                    tag0 = currentTag = tag0.getParent();
                                                    tmpBeanTag4.release();
                                                    
                                                }
                                                out.print("\r\n    ");
                                            }
                                            while(tmpBeanTag5.doAfterBody()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                            
                                        }
                                        finally  
                                        {
                                            // Runs even when the body throws, so a pushed buffer
                                            // is always popped and out is the enclosing writer
                                            // again before doEndTag or the catch block runs.
                                            if (_jsp__tag10==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                out = pageContext.popBody();
                                            response = (HttpServletResponse)pageContext.getResponse();
                                            
                                        }
                                        
                                    }
                                    // Ends the "config" dialog after its body loop; the parent
                                    // restore leaves tag0 at the outer dialog for the next
                                    // doAfterBody check.
                                    if (tmpBeanTag5.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)
                                    {
                                        currentTag = null;
                                        _releaseTags(tmpBeanTag5);
                                        
                                        return ;
                                    }
                                    else  
                                    {
                                        tag0 = currentTag = tag0.getParent();
                                        tmpBeanTag5.release();
                                        
                                    }
                                    out.print("\r\n  ");
                                }
                                while(tmpBeanTag3.doAfterBody()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                
                            }
                            finally  
                            {
                                // Pops the outer dialog's buffer only if its start asked for
                                // buffering, matching the push above one for one.
                                if (_jsp__tag12==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                response = (HttpServletResponse)pageContext.getResponse();
                                
                            }
                            
                        }
                        // Ends the outer dialog; the normal path returns tag0 to the PageTag.
                        if (tmpBeanTag3.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)
                        {
                            currentTag = null;
                            _releaseTags(tmpBeanTag3);
                            
                            return ;
                        }
                        else  
                        {
                            tag0 = currentTag = tag0.getParent();
                            tmpBeanTag3.release();
                            
                        }
                        out.print("\r\n");
                    }
                    // Ends the PageTag; tag0 goes back to the DeclareBeanTag.
                    if (tmpBeanTag7.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)
                    {
                        currentTag = null;
                        _releaseTags(tmpBeanTag7);
                        
                        return ;
                    }
                    else  
                    {
                        tag0 = currentTag = tag0.getParent();
                        tmpBeanTag7.release();
                        
                    }
                    out.print("\r\n\r\n");
                }
                // Ends the DeclareBeanTag; tag0 goes back to the ActionTag.
                if (tmpBeanTag1.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)
                {
                    currentTag = null;
                    _releaseTags(tmpBeanTag1);
                    
                    return ;
                }
                else  
                {
                    tag0 = currentTag = tag0.getParent();
                    tmpBeanTag1.release();
                    
                }
                out.print("\r\n");
            }
            // Ends the outermost tag; on the normal path tag0 becomes the ActionTag's parent,
            // which is null.
            if (tmpBeanTag2.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)
            {
                currentTag = null;
                _releaseTags(tmpBeanTag2);
                
                return ;
            }
            else  
            {
                tag0 = currentTag = tag0.getParent();
                tmpBeanTag2.release();
                
            }
            // Reads "action" again after the ActionTag has ended, in case its end step changed the
            // stored attribute.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
            out.print("\r\n");
        }
        
        catch (Throwable t) {
            
            // Pops any BodyContent writers still open so the error handling writes to the page's
            // own writer; with no buffered dialog open, the loop does nothing.
            while(out != null && out != originalOut)  
            {
                out = pageContext.popBody();
                
            }
            // Releases the tag that was open when the failure happened and every ancestor; when
            // currentTag is null nothing is released.
            _releaseTags(currentTag);
            ((PageContextImpl)pageContext).handlePageException(t);
            
        }
        return ;
    } 

	  /**
	   * Walks from the given tag up through getParent, releasing each one; the parent is read
	   * before release because release may clear it.
	   */
	  private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
		javax.servlet.jsp.tagext.Tag current;
		while (t != null) {
		  current = t;
		  t = t.getParent();
		  try {
			// A failing release is ignored so the remaining ancestors are still released.
			current.release();
		  } 
		  catch (Exception e) {}
		}
	  }



  /**
   * Same check as _isStale but takes the StaleChecker as an argument, so it can run without an
   * instance or servlet config; the two unused locals take no part.
   */
  public static boolean _staticIsStale( StaleChecker checker )
  {
    Object compileTime=null;
    long lastModified=0l;

    if (checker.isResourceStale("/ejb/ejb20/EJBLocalRef.jsp", 1067900707326L, "6.1.6.0", "America/Los_Angeles"))
      return true;

    return false;
  }

}
