/*
 * Renders a console form for a bean whose class name is given as SessionDescriptorMBean. Each
 * request gets a page context with an error page and a session. It then drives a fixed nest of
 * custom tags in order, writing the literal whitespace between them. The nest runs ActionTag,
 * DeclareBeanTag, PageTag, an outer DialogTag, an inner DialogTag named config, a
 * ThreeColumnFormTag and eighteen ReflectingControlTag rows, each naming one attribute. The object
 * the outermost tag leaves under the name action supplies the bean for DeclareBeanTag. Any tag can
 * end the page through SKIP_PAGE, and any throwable unwinds body buffers, releases the open tags
 * and goes to the page context's error handling.
 */
package weblogic.management.console.webapp._war._webappext;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;

/**
 * Servlet for the page, implementing StaleIndicator so the container can ask an instance whether
 * the page resource changed, while _staticIsStale offers the same check without an instance. It
 * has no fields, so all per-request state lives in locals of _jspService and concurrent requests
 * share only the servlet config.
 */
public final class __sessiondescriptor extends JspBase implements StaleIndicator {


    /**
     * Asks the servlet context whether the page resource is stale; the context must implement
     * StaleChecker or the cast throws ClassCastException. The resource path and the fixed values
     * after it are passed unchanged, and true comes back only when isResourceStale reports a
     * change, otherwise false.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();

        Object deps[];
        long lastModified[];

        if (sc.isResourceStale(
            "/war/webappext/SessionDescriptor.jsp", 1067900767607L, "6.1.6.0", "America/Los_Angeles")) 
            return true;


        return false;
    }

    /**
     * Writes the page for one request. Tags are started outer to inner and ended inner to outer,
     * mirroring their nesting, and every doEndTag result decides whether the rest of the page is
     * still written. Every tag gets setPageContext and setParent before its attributes and
     * doStartTag, then release() after doEndTag, in that order.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();

        // Reassigned whenever a body buffer is pushed or popped, so it always names the writer the
        // next print goes to.
        javax.servlet.jsp.JspWriter out = null;

        Object page = this;
        // Innermost tag started and not yet released; set before each doStartTag and moved to the
        // parent after each normal end, so at any throw it heads exactly the chain _releaseTags
        // must walk.
        Tag __activeTag = null;

        // Start result for the tags handled as plain Tags; the two DialogTags keep theirs in
        // separate locals because their finally blocks need the value after nested tags have
        // overwritten this one.
        int __jspEvalBodyInt;
        // Scratch holder for each literal attribute value before it is converted by
        // StringUtils.valueOf and handed to a setter.
        String s;

        // One local per tag position in the page, all null at the start of every request; tag6
        // serves all eighteen control rows.
        weblogic.management.console.tags.DeclareBeanTag tag1 = null;
        weblogic.management.console.tags.ActionTag tag2 = null;
        weblogic.management.console.tags.DialogTag tag3 = null;
        weblogic.management.console.tags.ThreeColumnFormTag tag4 = null;
        weblogic.management.console.tags.DialogTag tag5 = null;
        weblogic.management.console.tags.ReflectingControlTag tag6 = null;
        weblogic.management.console.tags.PageTag tag7 = null;
          

        // Page context with /common/error.jsp as error page, a session required, an 8192-byte
        // buffer and autoflush on. The call sits outside the try, so a failure here propagates to
        // the caller instead of reaching handlePageException.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
            request, response, "/common/error.jsp", true, 8192, true);
        // Page-level writer, also kept as __originalOut so the error path can tell when every
        // pushed body has been popped again.
        out = pageContext.getOut();
        final javax.servlet.jsp.JspWriter __originalOut = out;
        
        // Makes sure a session exists before any output is written, creating one when the request
        // carries none.
        request.getSession(true);

        try {
            
            // Template text between tags is written straight to the current writer and keeps the
            // page's line breaks and indentation.
            out.print("\r\n\r\n\r\n");
            // Declared here but assigned only after tag2 has started, because the object it names
            // is looked up under the id that tag2 is given.
            weblogic.management.console.actions.mbean.MBeanDialogAction action;
      
            s = "weblogic.management.console.actions.mbean.MBeanDialogAction";

            // Each tag is built only while its local is still null; since every local starts null
            // per request, each position gets one instance per request and later uses re-prime it.
            if (tag2 == null) {
                tag2 = new weblogic.management.console.tags.ActionTag();  
            }
            tag2.setPageContext(pageContext); 
            // A null parent marks ActionTag as the outermost tag, which is also where every parent
            // walk in _releaseTags stops.
            tag2.setParent(null);
            __activeTag = tag2;
            tag2.setClass(weblogic.utils.StringUtils.valueOf(s));
            s = "action";
            tag2.setId(weblogic.utils.StringUtils.valueOf(s));

            
            // ActionTag is handled as a plain Tag, so an EVAL_BODY_BUFFERED result is rejected
            // with a JspTagException that the catch block routes to the error handling.
            __jspEvalBodyInt = tag2.doStartTag();

            if (__jspEvalBodyInt == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " 
                         + "weblogic.management.console.tags.ActionTag "
                         + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          
            s = "action";
            // findAttribute searches page, request, session and application scopes in that order.
            // A stored object of another type throws ClassCastException here; a missing one leaves
            // action null, so getMBean below throws once the body runs; both end in the catch
            // block.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute(s);
  

            // The body runs only when doStartTag did not return SKIP_BODY; with SKIP_BODY control
            // goes straight to tag2.doEndTag and nothing inside is written.
            if (__jspEvalBodyInt != Tag.SKIP_BODY) {
                
                out.print("\r\n");
    
                // DeclareBeanTag receives the bean from the action and this interface name; tag2
                // is set as its parent so the getParent chain matches the page's nesting.
                s = "weblogic.management.descriptors.webappext.SessionDescriptorMBean";

                if (tag1 == null) {
                       tag1 = new weblogic.management.console.tags.DeclareBeanTag();
                }
                tag1.setPageContext(pageContext); 
                    tag1.setParent(tag2);
                __activeTag = tag1;
                tag1.setBean(action.getMBean());
                tag1.setClass(weblogic.utils.StringUtils.valueOf(s));

                
                // Same plain-Tag rule as for ActionTag; a SKIP_BODY result here skips the whole
                // form and jumps to tag1.doEndTag.
                __jspEvalBodyInt = tag1.doStartTag();

                if (__jspEvalBodyInt == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " 
                        + "weblogic.management.console.tags.DeclareBeanTag "
                        + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  

                if (__jspEvalBodyInt != Tag.SKIP_BODY) {
                    
                    out.print("\r\n\r\n");

                    // PageTag wraps everything written inside DeclareBeanTag and takes no
                    // attributes, only context and parent.
                    if (tag7 == null) {
                          tag7 = new weblogic.management.console.tags.PageTag();
                    }
                    tag7.setPageContext(pageContext); 
                      tag7.setParent(tag1);
                    __activeTag = tag7;
                    


                    
                    // Plain-Tag rule again; SKIP_BODY here omits both dialogs and goes to
                    // tag7.doEndTag.
                    __jspEvalBodyInt = tag7.doStartTag();

                    if (__jspEvalBodyInt == BodyTag.EVAL_BODY_BUFFERED)
                      throw new JspTagException("Since tag class " 
                          + "weblogic.management.console.tags.PageTag "
                          + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                

                    if (__jspEvalBodyInt != Tag.SKIP_BODY) {
                        
                        out.print("\r\n  ");

                        // Outer DialogTag, given no name; it and tag5 are the only tags allowed a
                        // buffered body.
                        if (tag3 == null) {
                              tag3 = new weblogic.management.console.tags.DialogTag();
                        }
                        tag3.setPageContext(pageContext); 
                        tag3.setParent(tag7);
                        __activeTag = tag3;
                        

                        
                        // Kept in its own local because the finally block below must know, after
                        // all nested tags have run and changed __jspEvalBodyInt, whether a buffer
                        // was pushed for this tag.
                        int __tag3EvalBody = tag3.doStartTag();

                        if (__tag3EvalBody != Tag.SKIP_BODY) {

                            // For a buffered body pushBody swaps in a new BodyContent, the tag
                            // receives that buffer and doInitBody runs before the first pass, so
                            // all body output until popBody lands in the buffer rather than the
                            // response. Any other non-skip result writes straight through.
                            if (__tag3EvalBody == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                final HttpServletResponse __outerResponse =
                                    (HttpServletResponse)pageContext.getResponse();
                                tag3.setBodyContent((BodyContent) out);
                                tag3.doInitBody();
                            }

                            // The do-while runs the body once and repeats it while doAfterBody
                            // returns EVAL_BODY_AGAIN; the finally block pops the buffer on normal
                            // exit, on an early return after SKIP_PAGE and when a nested tag
                            // throws.
                            try {
                                do {
                                    out.print("\r\n    ");

                                    // Inner DialogTag named config, nested in tag3. It is released
                                    // at its end but never set back to null, so a repeat of tag3's
                                    // body re-primes the same instance.
                                    if (tag5 == null) {
                                          tag5 = new weblogic.management.console.tags.DialogTag();
                                    }
                                    tag5.setPageContext(pageContext); 
                                    tag5.setParent(tag3);
                                    __activeTag = tag5;
                                    s = "config";
                                    tag5.setName(weblogic.utils.StringUtils.valueOf(s));

                                    
                                    // Separate local for the same reason as __tag3EvalBody: the
                                    // finally block below reads it after the form and its rows
                                    // have run.
                                    int __tag5EvalBody = tag5.doStartTag();

                                    if (__tag5EvalBody != Tag.SKIP_BODY) {

                                        // Pushing here stacks a second BodyContent over any buffer
                                        // pushed for tag3, and the matching popBody restores
                                        // exactly the writer that was current before this push.
                                        if (__tag5EvalBody == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            final HttpServletResponse __outerResponse =
                                                (HttpServletResponse)pageContext.getResponse();
                                            tag5.setBodyContent((BodyContent) out);
                                            tag5.doInitBody();
                                        }

                                        try {
                                            // Each pass of tag5's body re-runs the whole form with
                                            // all eighteen rows; another pass follows only while
                                            // tag5.doAfterBody returns EVAL_BODY_AGAIN.
                                            do {
                                                out.print("\r\n      ");

                                                // ThreeColumnFormTag holds the control rows and is
                                                // the parent of every tag6 use; as a plain Tag it
                                                // must not ask for a buffered body.
                                                if (tag4 == null) {
                                                      tag4 = new weblogic.management.console.tags.ThreeColumnFormTag();
                                                }
                                                tag4.setPageContext(pageContext); 
                                                tag4.setParent(tag5);
                                                __activeTag = tag4;
                                                

                                                
                                                __jspEvalBodyInt = tag4.doStartTag();

                                                if (__jspEvalBodyInt == BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new JspTagException("Since tag class " 
                                                        + "weblogic.management.console.tags.ThreeColumnFormTag "
                                                        + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              

                                                // When the form skips its body no control rows are
                                                // written, but its doEndTag still runs below.
                                                if (__jspEvalBodyInt != Tag.SKIP_BODY) {
                                                    
                                                    out.print("\r\n        ");

                                                    // First row creates tag6. Because tag6 is never set
                                                    // back to null, every later row reuses this instance
                                                    // after release(), re-primed with the page context,
                                                    // parent tag4 and a new attribute name.
                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    s = "URLRewritingEnabled";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    // The start result is not checked inline as for the
                                                    // other tags; it goes with the page context, the tag
                                                    // and true to StandardTagLib.fakeEmptyBodyTag, and
                                                    // doEndTag is called afterwards in every case.
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    // SKIP_PAGE ends the request at once: tag6 and all
                                                    // its ancestors are released through the parent
                                                    // chain because none of their doEndTag calls will
                                                    // run. Otherwise the marker moves back to tag4 and
                                                    // tag6 is released for the next row.
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    // From this row on the null test is always false,
                                                    // since tag6 keeps its reference after release().
                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    // Row 2 of 18; rows appear on the page in exactly
                                                    // the order of these blocks, and each still has tag4
                                                    // as parent, not the previous row.
                                                    s = "IDLength";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    // Rows 3 to 7 repeat the same steps for
                                                    // CookieComment, CookieDomain, CookieMaxAgeSecs,
                                                    // CookieName and CookiePath.
                                                    s = "CookieComment";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    s = "CookieDomain";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    // Row 5; a SKIP_PAGE result here means the thirteen
                                                    // rows after it are never written and no enclosing
                                                    // doEndTag runs.
                                                    s = "CookieMaxAgeSecs";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    s = "CookieName";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    s = "CookiePath";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    // Row 8 of 18. If its doEndTag returns SKIP_PAGE,
                                                    // the ten rows after it are never written and
                                                    // _releaseTags frees tag6, tag4, tag5, tag3, tag7,
                                                    // tag1 and tag2.
                                                    s = "InvalidationIntervalSecs";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    // Row 9, the last one before the group of
                                                    // PersistentStore attribute names.
                                                    s = "JDBCConnectionTimeoutSecs";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    // Rows 10 to 14 name the PersistentStore attributes;
                                                    // each follows the same prime, start, end and
                                                    // release sequence as the first row.
                                                    s = "PersistentStoreCookieName";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    s = "PersistentStoreDir";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    s = "PersistentStorePool";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    s = "PersistentStoreType";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    s = "PersistentStoreTable";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    // Row 15, followed by TrackingEnabled and
                                                    // TimeoutSecs with the same steps.
                                                    s = "CookiesEnabled";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    s = "TrackingEnabled";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    s = "TimeoutSecs";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n        ");

                                                    if (tag6 == null) {
                                                          tag6 = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    tag6.setPageContext(pageContext); 
                                                    tag6.setParent(tag4);
                                                    __activeTag = tag6;
                                                    // Row 18, the last; after it the form's trailing
                                                    // whitespace is written and control reaches
                                                    // tag4.doEndTag.
                                                    s = "ConsoleMainAttribute";
                                                    tag6.setAttribute(weblogic.utils.StringUtils.valueOf(s));
                                                    
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag6, tag6.doStartTag(), true);
                                                    
                                                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                                                        __activeTag = null;
                                                        _releaseTags(tag6);
                                                        return;
                                                    } else {
                                                        __activeTag = tag6.getParent();
                                                        tag6.release();
                                                    }
                                                    
                                                    out.print("\r\n      ");
                                                }
                                                
                                                // Form end. SKIP_PAGE releases tag4 and its five
                                                // ancestors; otherwise the marker returns to tag5
                                                // and the form is released so a later pass of tag5's
                                                // body can re-prime the same instance.
                                                if (tag4.doEndTag() == Tag.SKIP_PAGE) {
                                                  __activeTag = null;
                                                  _releaseTags(tag4);
                                                  return;
                                                } else {
                                                  __activeTag = tag4.getParent();
                                                  tag4.release();
                                                }

                                                out.print("\r\n    ");

                                            } while (tag5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // restore the writer that was active before the inner dialog body
                                            if (__tag5EvalBody == BodyTag.EVAL_BODY_BUFFERED) {
                                                // Runs in every exit path, including an early return
                                                // and a throw, so each pushBody for tag5 is matched
                                                // by exactly one pop.
                                                out = pageContext.popBody();
                                            }

                                            final HttpServletResponse __outerResponse = (HttpServletResponse)pageContext.getResponse();
                                        }
                                    }
                                    
                                    // tag5 ends after its buffer has been popped, so out is again
                                    // the writer outside its body while its BodyContent still
                                    // holds what the body passes wrote.
                                    if (tag5.doEndTag() == Tag.SKIP_PAGE) {
                                      __activeTag = null;
                                      _releaseTags(tag5);
                                      return;
                                    } else {
                                      __activeTag = tag5.getParent();
                                      tag5.release();
                                    }

                                    // Whitespace after the inner dialog goes to the writer
                                    // restored by the pop above, inside tag3's buffer when that
                                    // one was pushed.
                                    out.print("\r\n  ");

                                } while (tag3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                                // restore the writer that was active before the outer dialog body
                                if (__tag3EvalBody == BodyTag.EVAL_BODY_BUFFERED) {
                                    // Undoes only the push made for tag3; tag5's pop has already
                                    // run by the time control reaches here.
                                    out = pageContext.popBody();
                                }

                                final HttpServletResponse __outerResponse = (HttpServletResponse)pageContext.getResponse();
                            }
                        }

                        // Outer dialog end; its parent is tag7, so on a normal end the marker
                        // returns to the page tag.
                        if (tag3.doEndTag() == Tag.SKIP_PAGE) {
                          __activeTag = null;
                          _releaseTags(tag3);
                          return;
                        } else {
                          __activeTag = tag3.getParent();
                          tag3.release();
                        }

                        out.print("\r\n  ");
                        
                    }
                    
                    // PageTag ends after both dialogs; SKIP_PAGE here releases tag7, tag1 and tag2
                    // and returns.
                    if (tag7.doEndTag() == Tag.SKIP_PAGE) {
                      __activeTag = null;
                      _releaseTags(tag7);
                      return;
                    } else {
                      __activeTag = tag7.getParent();
                      tag7.release();
                    }

                    out.print("\r\n\r\n");
                    
                }
                
                // DeclareBeanTag end; SKIP_PAGE releases it together with tag2.
                if (tag1.doEndTag() == Tag.SKIP_PAGE) {
                    __activeTag = null;
                    _releaseTags(tag1);
                    return;
                } else {
                    __activeTag = tag1.getParent();
                    tag1.release();
                }

                out.print("\r\n");
                
            }

            
            // Outermost end. Since tag2's parent is null, the normal path leaves __activeTag null
            // and nothing remains open for the error path.
            if (tag2.doEndTag() == Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(tag2);
                return;
            } else {
                __activeTag = tag2.getParent();
                tag2.release();
            }

            s = "action";
            // The name action is looked up again in all scopes after ActionTag has ended; the same
            // ClassCastException rule as the first lookup applies.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute(s);

            out.print("\r\n");
      
        } catch (Throwable t) {
            
            // Pops every BodyContent still in place so error handling writes through the page's
            // own writer, stopping as soon as out is the writer obtained at the start.
            while (out != null && out != __originalOut)
               out = pageContext.popBody();

            
            // Releases the innermost open tag and all its ancestors before handlePageException
            // takes the throwable, which goes on to the error page named when the page context was
            // created.
            _releaseTags(__activeTag);
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }

    /**
     * Releases a tag and every ancestor reachable through getParent, innermost first. The parent
     * is read before release() so the walk does not depend on what release leaves in the tag, and
     * each failure is swallowed so one bad tag cannot stop the others. Null does nothing. Starting
     * at tag4, it releases six tags, tag4, tag5, tag3, tag7, tag1 and tag2, then stops at tag2's
     * null parent.
     */
    private static void _releaseTags(Tag activeTag) {
        while (activeTag != null) {
            Tag t = activeTag;
            activeTag = activeTag.getParent();
            try { t.release(); } catch (Exception _ex) { }
        }
    }
    
    /**
     * Static form of _isStale that takes the StaleChecker directly, so the check needs no servlet
     * instance or config. It passes the same resource path and fixed values and returns true only
     * when the checker reports the resource stale.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        Object deps[];
        long lastModified[];


        if (sc.isResourceStale(
            "/war/webappext/SessionDescriptor.jsp", 1067900767607L, "6.1.6.0", "America/Los_Angeles")) 
            return true;

        
        return false;
    }
}
