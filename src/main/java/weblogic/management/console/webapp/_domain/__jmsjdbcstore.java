/*
 * Renders a configuration page for a JMSJDBCStoreMBean by driving nested custom JSP tags through
 * the standard tag lifecycle. An action tag publishes an MBeanDialogAction as "action", and a bean
 * tag publishes that action's MBean as "theBean". Inside a page tag, an outer dialog holds two
 * named dialogs: "config", with Name, ConnectionPool and PrefixName controls, and "notes", with a
 * Notes control; each lays out its controls in a three-column form. The local t tracks the
 * innermost open tag, so an early SKIP_PAGE return or a thrown error can release that tag and its
 * ancestors through _releaseTags. _isStale and _staticIsStale ask a StaleChecker whether the page
 * resource has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.JMSJDBCStoreMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __jmsjdbcstore extends JspBase implements StaleIndicator {


    /**
     * Reports staleness by handing the page path and fixed stamp arguments to the servlet
     * context's StaleChecker and returning its answer unchanged.
     */
    public boolean _isStale() {

        // The servlet context must implement StaleChecker, otherwise this cast throws
        // ClassCastException.
        StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
        Object object = null;
        long lastModified = 0L;
        // These arguments match those in _staticIsStale, so both entry points give the same answer
        // for the same checker.
        if(checker.isResourceStale("/domain/JMSJDBCStore.jsp", 1067900703372L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }


    /**
     * Each tag is set up, started, has its body run only if the start result allows, and is ended,
     * in document order. A SKIP_PAGE from any doEndTag stops all further output for the request.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
        getServletConfig().getServletContext();

        // declare and initialize tags
        Tag t = null;
        // The start results are held outside the try blocks so each finally can tell whether
        // pushBody was called for its tag and must be undone.
        int actionCount_1 = 0;
        int dialogCount_1 = 0;
        int dialogCount_2 = 0;
        int dialogCount_3 = 0;
	int threeColumnFormCount_1 = 0;
	// One shared slot receives the start result of every ReflectingControlTag in turn.
	int str = 0;
	
        // declare and retrieve page scope objects
        final __jmsjdbcstore page = this;
        // Handles start as null and are created on first use; setParent links them into the chain
        // that _releaseTags walks upward.
        DeclareBeanTag beanCount_1 = null;
        ActionTag actionTag_1 = null;
        DialogTag dialogTag_1 = null;
        ThreeColumnFormTag threeColumnFormTag_1 = null;
        DialogTag dialogTag_2 = null;
        ReflectingControlTag reflectingControlTag_1 = null;
        ReflectingControlTag reflectingControlTag_2 = null;
        ReflectingControlTag reflectingControlTag_3 = null;
        PageTag pageTag_1 = null;
        
        
        
        // send response
        final javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the original writer so the catch block can pop nested body writers until out is
        // back to it.
        final JspWriter jspWriter = out;
        // Creates a session when the request has none.
        request.getSession(true);

	try {
	    
	    out.print("\r\n\r\n\r\n");
	    
	    if (actionTag_1 == null) {
		actionTag_1 = new ActionTag();
	    }
	    actionTag_1.setPageContext(pageContext);
	    actionTag_1.setParent(null);
	    // t is set before each tag starts, so an exception thrown from here on releases this tag
	    // and its ancestors.
	    t = actionTag_1;
	    actionTag_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
	    actionTag_1.setId(StringUtils.valueOf("action"));
	    
	    actionCount_1 = actionTag_1.doStartTag();
	    // EVAL_BODY_BUFFERED is only legal for BodyTag implementers, so for this plain tag that
	    // result is turned into a JspTagException, which the catch block sends to the error page.
	    if (actionCount_1 == BodyTag.EVAL_BODY_BUFFERED) {
		throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    }
	    
	    // initialize intermediate objects
	    MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
	    
	    // The body, including every nested tag, runs only when doStartTag did not return
	    // SKIP_BODY.
	    if (actionCount_1 != Tag.SKIP_BODY) {
		out.print("\r\n ");
		
		if (beanCount_1 == null) {
		    beanCount_1 = new DeclareBeanTag();
		}
		beanCount_1.setPageContext(pageContext);
		beanCount_1.setParent(actionTag_1);
		t = beanCount_1;
		// The action's MBean becomes the bean exposed as "theBean" and typed as JMSJDBCStoreMBean.
		beanCount_1.setBean(action.getMBean());
		beanCount_1.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSJDBCStoreMBean"));
		beanCount_1.setId(StringUtils.valueOf("theBean"));
		
		int beanCount = beanCount_1.doStartTag();
		if (beanCount == BodyTag.EVAL_BODY_BUFFERED) {
		    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		
		// initialize intermediate objects
		JMSJDBCStoreMBean theBean = (JMSJDBCStoreMBean)pageContext.findAttribute("theBean");
		
		if (beanCount != Tag.SKIP_BODY) {
		    out.print("\r\n  ");
		    
		    if (pageTag_1 == null) {
			pageTag_1 = new PageTag();
		    }
		    pageTag_1.setPageContext(pageContext);
		    pageTag_1.setParent(beanCount_1);
		    t = pageTag_1;
		    
		    int pageCount = pageTag_1.doStartTag();
		    if (pageCount == BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		    }
		    
		   
		    
		    if (pageCount != Tag.SKIP_BODY) {
			out.print("\r\n    ");
			
			if (dialogTag_1 == null) {
			    dialogTag_1 = new DialogTag();
			}
			dialogTag_1.setPageContext(pageContext);
			dialogTag_1.setParent(pageTag_1);
			t = dialogTag_1;
			
			dialogCount_1 = dialogTag_1.doStartTag();
			// The dialog may buffer its body. In that case pushBody redirects out into a
			// BodyContent that is handed to the tag, and doInitBody runs before the first pass.
			if (dialogCount_1 != Tag.SKIP_BODY) {
			    
			    if (dialogCount_1 == BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.pushBody();
				HttpServletResponse response1 = (HttpServletResponse)pageContext.getResponse();
				
				dialogTag_1.setBodyContent((BodyContent) out);
				
				dialogTag_1.doInitBody();
			    }
			    
			    try {
			   
			    // The body runs at least once and repeats while doAfterBody returns
			    // EVAL_BODY_AGAIN. The nested tags are set up anew on each pass.
			    do {
				out.print("\r\n    ");
				
				if (dialogTag_2 == null) {
				    dialogTag_2 = new DialogTag();
				}
				dialogTag_2.setPageContext(pageContext);
				dialogTag_2.setParent(dialogTag_1);
				t = dialogTag_2;
				// Names this inner dialog "config". The second inner dialog below reuses the same
				// handle under the name "notes".
				dialogTag_2.setName(StringUtils.valueOf("config"));
				
				dialogCount_2 = dialogTag_2.doStartTag();
				if (dialogCount_2 != Tag.SKIP_BODY) {
				    
				    if (dialogCount_2 == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					HttpServletResponse response2 = (HttpServletResponse)pageContext.getResponse();
					
					dialogTag_2.setBodyContent((BodyContent) out);
					
					dialogTag_2.doInitBody();
				    }
				    
				    try {
				
				    do {
					out.print("\r\n      ");
					
					if (threeColumnFormTag_1 == null) {
					    threeColumnFormTag_1 = new ThreeColumnFormTag();
					}
					threeColumnFormTag_1.setPageContext(pageContext);
					threeColumnFormTag_1.setParent(dialogTag_2);
					t = threeColumnFormTag_1;
					
					threeColumnFormCount_1 = threeColumnFormTag_1.doStartTag();
					if (threeColumnFormCount_1 == BodyTag.EVAL_BODY_BUFFERED) {
					    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					
					if (threeColumnFormCount_1 != Tag.SKIP_BODY) {
					    out.print("\r\n        ");
					    
					    if (reflectingControlTag_1 == null) {
						reflectingControlTag_1 = new ReflectingControlTag();
					    }
					    reflectingControlTag_1.setPageContext(pageContext);
					    reflectingControlTag_1.setParent(threeColumnFormTag_1);
					    t = reflectingControlTag_1;
					    // Binds the control to the bean's Name attribute and marks it as not
					    // required.
					    reflectingControlTag_1.setAttribute(StringUtils.valueOf("Name"));
					    reflectingControlTag_1.setRequired(StringUtils.valueOf("false"));
					    
					    str = reflectingControlTag_1.doStartTag();
					    
					    // The control has no body text, so its start result goes to
					    // StandardTagLib.fakeEmptyBodyTag instead of through a body loop.
					    StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag_1, str, true);
					    
					    // On SKIP_PAGE, this tag and every ancestor are released before returning.
					    // The enclosing finally blocks still pop any bodies pushed for the
					    // dialogs.
					    if (reflectingControlTag_1.doEndTag() == Tag.SKIP_PAGE) {
						t = null;
						_releaseTags(reflectingControlTag_1);
						return;
					    }
					    // After a normal end, t moves back to the still-open parent, so a later
					    // error releases from there, and the finished control is released on its
					    // own.
					    t = reflectingControlTag_1.getParent();
					    reflectingControlTag_1.release();
					    
					    out.print("\r\n        ");
					    
					    if (reflectingControlTag_2 == null) {
						reflectingControlTag_2 = new ReflectingControlTag();
					    }
					    reflectingControlTag_2.setPageContext(pageContext);
					    reflectingControlTag_2.setParent(threeColumnFormTag_1);
					    t = reflectingControlTag_2;
					    // Binds this control to the ConnectionPool attribute; no required flag is
					    // set.
					    reflectingControlTag_2.setAttribute(StringUtils.valueOf("ConnectionPool"));
					    
					    str = reflectingControlTag_2.doStartTag();
					    
					    StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag_2, str, true);
					    
					    if (reflectingControlTag_2.doEndTag() == Tag.SKIP_PAGE) {
						t = null;
						_releaseTags(reflectingControlTag_2);
						return;
					    }
					    t = reflectingControlTag_2.getParent();
					    reflectingControlTag_2.release();
					    
					    out.print("\r\n        ");
					    
					    // The same handle is configured again for PrefixName. Its page context,
					    // parent and attribute are all set before doStartTag.
					    if (reflectingControlTag_2 == null) {
						reflectingControlTag_2 = new ReflectingControlTag();
					    }
					    reflectingControlTag_2.setPageContext(pageContext);
					    reflectingControlTag_2.setParent(threeColumnFormTag_1);
					    t = reflectingControlTag_2;
					    reflectingControlTag_2.setAttribute(StringUtils.valueOf("PrefixName"));
					    
					    str = reflectingControlTag_2.doStartTag();
					    
					    StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag_2, str, true);
					    
					    if (reflectingControlTag_2.doEndTag() == Tag.SKIP_PAGE) {
						t = null;
						_releaseTags(reflectingControlTag_2);
						return;
					    }
					    t = reflectingControlTag_2.getParent();
					    reflectingControlTag_2.release();
					    
					    out.print("\r\n      ");
					}
					
					// Ends the form only after all three controls have ended, keeping the nesting
					// order that the parent links describe.
					if (threeColumnFormTag_1.doEndTag() == Tag.SKIP_PAGE) {
					    t = null;
					    _releaseTags(threeColumnFormTag_1);
					    return;
					}
					t = threeColumnFormTag_1.getParent();
					threeColumnFormTag_1.release();
					
					out.print("\r\n    ");
				    } while (dialogTag_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
				    }
				    finally
				    {
					// Pops only when this dialog pushed a body, restoring out to the enclosing
					// writer. Because this is in a finally, it also runs on early returns and
					// exceptions, so pushes and pops stay paired.
					if (dialogCount_2 == BodyTag.EVAL_BODY_BUFFERED) {
					    out = pageContext.popBody();
					}
					HttpServletResponse response2 = (HttpServletResponse)pageContext.getResponse();
				    }
				}
				
				if (dialogTag_2.doEndTag() == Tag.SKIP_PAGE) {
				    t = null;
				    _releaseTags(dialogTag_2);
				    return;
				}
				t = dialogTag_2.getParent();
				dialogTag_2.release();
				
				out.print("\r\n    ");
				
				// The "notes" dialog has its own start-result slot, dialogCount_3, so its finally
				// tests its own push rather than the "config" dialog's.
				if (dialogTag_2 == null) {
				    dialogTag_2 = new DialogTag();
				}
				dialogTag_2.setPageContext(pageContext);
				dialogTag_2.setParent(dialogTag_1);
				t = dialogTag_2;
				dialogTag_2.setName(StringUtils.valueOf("notes"));
				
				dialogCount_3 = dialogTag_2.doStartTag();
				if (dialogCount_3 != Tag.SKIP_BODY) {
				    
				    if (dialogCount_3 == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					HttpServletResponse response2 = (HttpServletResponse)pageContext.getResponse();
					
					dialogTag_2.setBodyContent((BodyContent) out);
					
					dialogTag_2.doInitBody();
				    }
				    
				    try {
				
				    do {
					out.print("\r\n      ");
					
					if (threeColumnFormTag_1 == null) {
					    threeColumnFormTag_1 = new ThreeColumnFormTag();
					}
					threeColumnFormTag_1.setPageContext(pageContext);
					threeColumnFormTag_1.setParent(dialogTag_2);
					t = threeColumnFormTag_1;
					
					threeColumnFormCount_1 = threeColumnFormTag_1.doStartTag();
					if (threeColumnFormCount_1 == BodyTag.EVAL_BODY_BUFFERED) {
					    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					
					if (threeColumnFormCount_1 != Tag.SKIP_BODY) {
					    out.print("\r\n        ");
					    
					    if (reflectingControlTag_3 == null) {
						reflectingControlTag_3 = new ReflectingControlTag();
					    }
					    reflectingControlTag_3.setPageContext(pageContext);
					    reflectingControlTag_3.setParent(threeColumnFormTag_1);
					    t = reflectingControlTag_3;
					    // Sets the Notes control to a height of 6 and a width of 40, parsing each
					    // from a string with Integer.valueOf.
					    reflectingControlTag_3.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
					    reflectingControlTag_3.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
					    reflectingControlTag_3.setAttribute(StringUtils.valueOf("Notes"));
					    
					    str = reflectingControlTag_3.doStartTag();
					    
					    StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag_3, str, true);
					    
					    if (reflectingControlTag_3.doEndTag() == Tag.SKIP_PAGE) {
						t = null;
						_releaseTags(reflectingControlTag_3);
						return;
					    }
					    t = reflectingControlTag_3.getParent();
					    reflectingControlTag_3.release();
					    
					    out.print("\r\n      ");
					}
					
					if (threeColumnFormTag_1.doEndTag() == Tag.SKIP_PAGE) {
					    t = null;
					    _releaseTags(threeColumnFormTag_1);
					    return;
					}
					t = threeColumnFormTag_1.getParent();
					threeColumnFormTag_1.release();
					
					out.print("\r\n    ");
				    } while (dialogTag_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
				    }
				    finally
				    {
					if (dialogCount_3 == BodyTag.EVAL_BODY_BUFFERED) {
					    out = pageContext.popBody();
					}
					HttpServletResponse response2 = (HttpServletResponse)pageContext.getResponse();
				    }
				}
				
				if (dialogTag_2.doEndTag() == Tag.SKIP_PAGE) {
				    t = null;
				    _releaseTags(dialogTag_2);
				    return;
				}
				t = dialogTag_2.getParent();
				dialogTag_2.release();
				
				out.print("\r\n    ");
			    } while (dialogTag_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			    }
			    finally
			    {
				// Undoes the outer dialog's push last, after both inner dialogs have already
				// popped theirs.
				if (dialogCount_1 == BodyTag.EVAL_BODY_BUFFERED) {
				    out = pageContext.popBody();
				}
				HttpServletResponse response1 = (HttpServletResponse)pageContext.getResponse();
			    }
			}
			
			// The outer dialog ends only after its body loop finishes, and it can still stop the
			// page with SKIP_PAGE.
			if (dialogTag_1.doEndTag() == Tag.SKIP_PAGE) {
			    t = null;
			    _releaseTags(dialogTag_1);
			    return;
			}
			t = dialogTag_1.getParent();
			dialogTag_1.release();
			
			out.print("\r\n  ");
		    }
		    
		    // The page tag closes inside the bean tag, which in turn closes inside the action tag,
		    // mirroring the parent links set during start.
		    if (pageTag_1.doEndTag() == Tag.SKIP_PAGE) {
			t = null;
			_releaseTags(pageTag_1);
			return;
		    }
		    t = pageTag_1.getParent();
		    pageTag_1.release();
		    
		    out.print("\r\n ");
		}
		
		// Ending the bean tag comes before the action tag's end, so "theBean" is read again while
		// the action tag is still open.
		if (beanCount_1.doEndTag() == Tag.SKIP_PAGE) {
		    t = null;
		    _releaseTags(beanCount_1);
		    return;
		}
		t = beanCount_1.getParent();
		beanCount_1.release();
		// finalize intermediate objects
		theBean = (JMSJDBCStoreMBean) pageContext.findAttribute("theBean");
		
		out.print("\r\n");
	    }
	    
	    // The outermost tag ends last; on SKIP_PAGE only this tag remains to be released, since it
	    // has no parent.
	    if (actionTag_1.doEndTag() == Tag.SKIP_PAGE) {
		t = null;
		_releaseTags(actionTag_1);
		return;
	    }
	    t = actionTag_1.getParent();
	    actionTag_1.release();
	    // finalize intermediate objects
	    action = (MBeanDialogAction) pageContext.findAttribute("action");
	    
	    // Trailing whitespace is written only when no tag stopped the page.
	    out.print("\r\n\r\n\r\n\r\n");
	}
	catch (Throwable errorPageThrowable2)
	{
	    // Pops every body still pushed at the point of failure until out is the original writer
	    // again, so the error page writes to the real response.
	    while(out != null && !(out == jspWriter)) 
		out = pageContext.popBody();
	    // Release tags held by the current tag
	    _releaseTags(t);
	    
	    // Delegate to the error page
	    ((PageContextImpl)pageContext).handlePageException(errorPageThrowable2);
	    
	}

    }

    
    /**
     * Releases the given tag and all of its ancestors
     */

    private static void _releaseTags(Tag t) {
	// Walks from the given tag up through getParent, releasing each tag; a null argument does
	// nothing. The parent is read before release, so the walk continues even if release clears it.
	while (t != null) {
	    Tag parent;
	    parent = t;
	    t = t.getParent();
	    try {
		// Exceptions from release are ignored, so one failing tag does not stop its ancestors from
		// being released.
		parent.release();
	    }
	    catch (Exception e) {
		// ignore
	    }
	}
    }
        /**
         * Static form of _isStale that takes the checker directly, so no servlet instance or
         * servlet context is needed; it uses the same path and stamp arguments.
         */
        public static boolean _staticIsStale(StaleChecker checker) {
        Object object = null;
        long lastModified = 0L;
        if(checker.isResourceStale("/domain/JMSJDBCStore.jsp", 1067900703372L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
        }


}
