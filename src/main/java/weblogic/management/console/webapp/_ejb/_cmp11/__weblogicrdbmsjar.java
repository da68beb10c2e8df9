/*
 * Renders a console form for editing a WeblogicRDBMSJarMBean and reports whether its page resource
 * has changed. _jspService opens a PageContext, runs an ActionTag that publishes an
 * MBeanDialogAction under "action", and declares that action's MBean. Inside that it nests a page
 * tag, an outer dialog, a "config" dialog, a three-column form and two reflecting controls. Each
 * handler goes through setPageContext, setParent, attributes, doStartTag, body, doEndTag, release.
 * The local `parent` tracks the innermost open tag, so a SKIP_PAGE result or an exception can
 * release the open chain through _releaseTags.
 */
package weblogic.management.console.webapp._ejb._cmp11;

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
import javax.servlet.jsp.tagext.Tag;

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

/**
 * Servlet for one console page; both staleness methods below query the same resource path with
 * identical fixed arguments.
 */
public final class __weblogicrdbmsjar  extends JspBase implements StaleIndicator{

    /**
     * Method can be used to inspect whether the jsp is stale.
     */
    public boolean _isStale() {
        // The cast throws ClassCastException if the container's ServletContext does not implement
        // StaleChecker.
        StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();

		Object arg = null;
		long lastModified = 0;

        // The result is exactly the checker's answer for this resource path and these fixed
        // arguments.
        if(checker.isResourceStale("/ejb/cmp11/WeblogicRDBMSJar.jsp", 1067900706419l, "6.1.6.0","America/Los_Angeles" )) {
            return true;
        }

        return false;
    }
    
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, javax.servlet.ServletException {
        
		ServletContext application = getServletConfig().getServletContext();

        // Holds the innermost tag whose doStartTag has run. It is set at each start and reset to
        // getParent() at each end, so the catch block releases only tags still open.
        Tag parent = null;
        int bod3 = 0;
        int bod5 = 0;
        int bod7 = 0;
        int bod9 = 0;
        int bod11 = 0;
        int bod14 = 0;
        
		// Handlers are locals that start null, so each request builds its own instances; the null
		// checks below create each one on first use.
		weblogic.management.console.tags.DeclareBeanTag  __declareBeanTag0 = null;
		weblogic.management.console.tags.ActionTag  __actionTag0 = null;
		weblogic.management.console.tags.DialogTag  __dialogTag1 = null;
		weblogic.management.console.tags.ThreeColumnFormTag  __threeColumnFormTag0 = null;
		weblogic.management.console.tags.DialogTag  __dialogTag2 = null;
		weblogic.management.console.tags.ReflectingControlTag  __reflectingControlTag0 = null;
		weblogic.management.console.tags.PageTag  __pageTag0 = null;
        final __weblogicrdbmsjar page      = this;
        // The arguments give error page "/common/error.jsp", session participation, an 8192-byte
        // output buffer and autoflush.
        PageContext pageContext = JspFactory.getDefaultFactory().
            getPageContext(this, request, response,
            "/common/error.jsp", true, 8192, true);
        JspWriter out  = pageContext.getOut();
        // Keeps the base writer so the catch block can pop any pushed body buffers back down to
        // it.
        final JspWriter initOut = out;
        
        // Passing true creates a session when the request has none.
        final HttpSession session  = request.getSession(true);
        try {
            out.print("\r\n\r\n\r\n");
            
		MBeanDialogAction action = null;
		if (__actionTag0 == null)
			 __actionTag0 = new ActionTag();
		__actionTag0.setPageContext(pageContext);
		__actionTag0.setParent(null);
		parent = __actionTag0;
		__actionTag0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
		__actionTag0.setId( StringUtils.valueOf("action"));
		int __eval0 = __actionTag0.doStartTag();
		// ActionTag's start result must not be EVAL_BODY_BUFFERED; if it is, a JspTagException is
		// thrown, and the catch below passes it to the error page.
		if (__eval0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// Read after doStartTag because the tag publishes the object under its id. findAttribute
		// searches page, request, session and application scopes. If nothing is found, action is
		// null and getMBean below throws NullPointerException, which goes to the catch.
		action = (MBeanDialogAction)pageContext.findAttribute("action");
		if (__eval0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			
            out.print("\r\n");
			
		if (__declareBeanTag0 == null)
			 __declareBeanTag0 = new DeclareBeanTag();
		__declareBeanTag0.setPageContext(pageContext);
		__declareBeanTag0.setParent(__actionTag0);
		parent = __declareBeanTag0;
		// The declared bean is the MBean held by the action, named with the expected descriptor
		// interface class.
		__declareBeanTag0.setBean(action.getMBean());
		__declareBeanTag0.setClass(StringUtils.valueOf("weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean"));
		int __eval3 = __declareBeanTag0.doStartTag();
		if (__eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (__eval3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			
			out.print("\r\n\r\n");
			
			if (__pageTag0 == null)
				__pageTag0 = new PageTag();
			__pageTag0.setPageContext(pageContext);
			__pageTag0.setParent(__declareBeanTag0);
			parent = __pageTag0;
			int __eval1 = __pageTag0.doStartTag();
			if (__eval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
				if (__eval1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					
		        out.print("\r\n  ");
		        
			if (__dialogTag1 == null)
				__dialogTag1 = new DialogTag();
			__dialogTag1.setPageContext(pageContext);
			__dialogTag1.setParent(__pageTag0);
			parent = __dialogTag1;
			int __eval2 = __dialogTag1.doStartTag();

			// SKIP_BODY bypasses the whole dialog body, but doEndTag still runs below.
			if ((__eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)) {
				if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					// For a buffered body, out becomes the pushed BodyContent, so the text printed
					// inside goes into the dialog's buffer rather than straight to the response.
					out = pageContext.pushBody();
					pageContext.getResponse();
					__dialogTag1.setBodyContent((BodyContent)out);
					__dialogTag1.doInitBody();
				}

				try {
					// The body runs once, then repeats while doAfterBody returns EVAL_BODY_AGAIN.
					do {
						out.print("\r\n    ");
						
			if (__dialogTag2 == null)
				__dialogTag2 = new DialogTag();
			__dialogTag2.setPageContext(pageContext);
			__dialogTag2.setParent(__dialogTag1);
			parent = __dialogTag2;
			// The inner dialog is named "config"; its body follows the same buffering and repeat
			// rules as the outer dialog.
			__dialogTag2.setName( StringUtils.valueOf("config"));
			int __eval5 = __dialogTag2.doStartTag();

			if ((__eval5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)) {
				if (__eval5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					pageContext.getResponse();
					__dialogTag2.setBodyContent((BodyContent)out);
					__dialogTag2.doInitBody();
				}

				try {
					do {
						out.print("\r\n      ");
						
			if (__threeColumnFormTag0 == null)
				__threeColumnFormTag0 = new ThreeColumnFormTag();
			__threeColumnFormTag0.setPageContext(pageContext);
			__threeColumnFormTag0.setParent(__dialogTag2);
			parent = __threeColumnFormTag0;
			int __eval7 = __threeColumnFormTag0.doStartTag();
			if (__eval7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
				if (__eval7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					
		        out.print("\r\n        ");
		        
			if (__reflectingControlTag0 == null)
				__reflectingControlTag0 = new ReflectingControlTag();
			__reflectingControlTag0.setPageContext(pageContext);
			__reflectingControlTag0.setParent(__threeColumnFormTag0);
			parent = __reflectingControlTag0;
			// Each control is bound to an MBean attribute by name; this one handles
			// CreateDefaultDBMSTables.
			__reflectingControlTag0.setAttribute(StringUtils.valueOf("CreateDefaultDBMSTables"));
			int __eval8 = __reflectingControlTag0.doStartTag();
			StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag0, __eval8, true);
			// SKIP_PAGE from any doEndTag releases this tag and every ancestor, then returns, so
			// nothing after it is written.
			if (__reflectingControlTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parent = null;
				_releaseTags(__reflectingControlTag0);
				return;
			}
			// Restoring the enclosing tag before release keeps `parent` correct for the catch
			// block.
			parent = __reflectingControlTag0.getParent();
			__reflectingControlTag0.release();
			
		        out.print("\r\n        ");
		        
			// The variable is no longer null, so this handler instance is reused. Page context,
			// parent and attribute are set again before the second start, here for
			// ValidateDbSchemaWith.
			if (__reflectingControlTag0 == null)
				__reflectingControlTag0 = new ReflectingControlTag();
			__reflectingControlTag0.setPageContext(pageContext);
			__reflectingControlTag0.setParent(__threeColumnFormTag0);
			parent = __reflectingControlTag0;
			__reflectingControlTag0.setAttribute(StringUtils.valueOf("ValidateDbSchemaWith"));
			int __eval11 = __reflectingControlTag0.doStartTag();
			StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag0, __eval11, true);
			if (__reflectingControlTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parent = null;
				_releaseTags(__reflectingControlTag0);
				return;
			}
			parent = __reflectingControlTag0.getParent();
			__reflectingControlTag0.release();
			
		        out.print("\r\n      ");
		        
				}
                
			if (__threeColumnFormTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parent = null;
				_releaseTags(__threeColumnFormTag0);
				return;
			}
			parent = __threeColumnFormTag0.getParent();
			__threeColumnFormTag0.release();
			
			out.print("\r\n    ");
			
					} while (__dialogTag2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
				} finally {
					// restore the enclosing writer if a body buffer was pushed
					if (__eval5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						// Being in finally, the enclosing writer is restored even when the body
						// throws, so the later prints and the catch block use the correct writer.
						out = pageContext.popBody();
						pageContext.getResponse();
					}
				}
			}
                
			if (__dialogTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parent = null;
				_releaseTags(__dialogTag2);
				return;
			}
			parent = __dialogTag2.getParent();
			__dialogTag2.release();
			
			out.print("\r\n  ");
			
					} while (__dialogTag1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
				} finally {
					// restore the enclosing writer if a body buffer was pushed
					if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						// Same restoration for the outer dialog, done after the inner dialog's
						// buffer has already been popped.
						out = pageContext.popBody();
						pageContext.getResponse();
					}
				}
			}
                
			if (__dialogTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parent = null;
				_releaseTags(__dialogTag1);
				return;
			}
			parent = __dialogTag1.getParent();
			__dialogTag1.release();

			out.print("\r\n");
			
				}
                
			if (__pageTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parent = null;
				_releaseTags(__pageTag0);
				return;
			}
			parent = __pageTag0.getParent();
			__pageTag0.release();
			out.print("\r\n\r\n");
			
				}
                
			if (__declareBeanTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parent = null;
				_releaseTags(__declareBeanTag0);
				return;
			}
			parent = __declareBeanTag0.getParent();
			__declareBeanTag0.release();
			out.print("\r\n");
			
			}
                    
			  if (__actionTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				  parent = null;
				  _releaseTags(__actionTag0);
				  return;
			  }
			  parent = __actionTag0.getParent();
			  __actionTag0.release();
			  // Looked up again after the end tag, since the attribute in scope may have changed
			  // while the tag ran.
			  action = (MBeanDialogAction)pageContext.findAttribute("action");
			
            out.print("\r\n");
            
        }
        catch (Throwable e1) {
            // Pops every body buffer still pushed by the dialogs until out is the original writer
            // again.
            while (out != null && (out != initOut)) {
                out = pageContext.popBody();
            }
            // Releases from the innermost open tag up to the root, or does nothing if `parent` is
            // null.
            _releaseTags(parent);
            ((PageContextImpl)pageContext).handlePageException(e1);
        }
            
    }

    /**
     * Walks from the given tag to the root through getParent, releasing each one. For example,
     * started at the second reflecting control, it releases the control, form, config dialog,
     * outer dialog, page, declared bean and action, then stops at the action's null parent.
     */
    private static void _releaseTags(Tag tag) {
        Tag t = tag;
        while(t != null) {
            Tag parent = t;
            // The parent is read before release, so the walk does not depend on the state release
            // leaves behind.
            t = t.getParent();
            try {
                // Exceptions from release are swallowed so that one failing tag does not stop its
                // ancestors from being released.
                parent.release();
            }
            catch (Exception e1) {
            }
        }
    }

	
	/**
	 * Static method that can be used to check whether a jsp is stale.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		Object arg = null;
		long lastModified = 0;

        // Same check as _isStale, but the checker is supplied by the caller, so no servlet
        // configuration is needed.
        if(checker.isResourceStale("/ejb/cmp11/WeblogicRDBMSJar.jsp", 1067900706419l, "6.1.6.0","America/Los_Angeles" )) {
            return true;
        }

		return false;
	}
}
