/*
 * Renders an administration console page that shows a configuration form for an auth filter bean
 * by driving a fixed nest of custom tags. The nest runs action, then bean declaration, then page,
 * then dialog, then a dialog named "config", then a three-column form, then a reflecting control
 * for the "Filter" attribute. Each tag is given the page context and its parent, started, has its
 * body run unless skipped, then ended and released; a SKIP_PAGE result from any end call stops the
 * page. `_activeTag` always points at the innermost open tag, so the error path can release
 * exactly the open chain. The two staleness methods let the container ask whether the page
 * resource has changed.
 */
package weblogic.management.console.webapp._war._webappext;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.JspBase;

/**
 * Implements StaleIndicator so the container can poll `_isStale`; `_staticIsStale` answers the
 * same question without an instance.
 */
public final class __authfilter extends JspBase implements weblogic.servlet.jsp.StaleIndicator {
	public boolean _isStale() {
		// The cast requires the servlet context to implement StaleChecker; otherwise a
		// ClassCastException is thrown instead of a result.
		weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		long lastModified_ = 0;
		java.lang.Object compileWhen_ = null;
		// Returns true exactly when the checker reports the page resource stale for these
		// arguments, and false otherwise.
		if (sci.isResourceStale("/war/webappext/AuthFilter.jsp",1067900767544L,"6.1.6.0","America/Los_Angeles")) {
			return true;
		}
		return false;
	}


  /**
   * Writes the page: literal whitespace between tags goes straight to `out`, while every tag
   * handler is run through the start, body and end protocol by hand.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
	getServletConfig().getServletContext();
	javax.servlet.jsp.tagext.Tag _activeTag = null;
	int __begEndTag = 0;
	int _evalDoAfterBody = 0;
	int _evalAttr = 0;
	int _bufSize = 0;
	int _postExec = 0;
	int _tagCount = 0;
	boolean pageFlush = true;
	// Each handler variable starts null and is instantiated on first use; every later use re-sets
	// its page context and parent before starting it.
	weblogic.management.console.tags.DeclareBeanTag _activeDeclareBeanTag = null;
	weblogic.management.console.tags.ActionTag _activeActionTag = null;
	weblogic.management.console.tags.DialogTag _activeDialogTag = null;
	weblogic.management.console.tags.ThreeColumnFormTag _activeThreeColumnFormTag = null;
	weblogic.management.console.tags.DialogTag _activeDialogTag_C = null;
	weblogic.management.console.tags.ReflectingControlTag _activeReflectingControlTag = null;
	weblogic.management.console.tags.PageTag _activePageTag = null;

		__authfilter  page = this;
	    // The page requests a session, an 8192-byte buffer with autoflush, and "/common/error.jsp"
	    // as the target for uncaught errors.
	    PageContext pageContext = JspFactory.getDefaultFactory().
	    getPageContext(this, request, response,
	    "/common/error.jsp", pageFlush, 8192, true);
 		JspWriter _originalOut = pageContext.getOut();
 		JspWriter out = _originalOut;
		// Creates the session if none exists yet.
		request.getSession(true);
		try {
		out.print("\r\n\r\n\r\n");
		weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
        if (_activeActionTag == null)
            _activeActionTag = new weblogic.management.console.tags.ActionTag();
        _activeActionTag.setPageContext(pageContext); 
        _activeActionTag.setParent(null);
        _activeTag = _activeActionTag;
        _activeActionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
        _activeActionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
        // None of these simple tags implement BodyTag, so a buffered-body result is rejected with
        // JspTagException, which the catch block sends to the error page.
        _evalAttr = _activeActionTag.doStartTag(); 
        if (_evalAttr == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class " +
               "weblogic.management.console.tags.ActionTag does not " +
               "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // The tag was given id "action", and the instance is read back by that name; findAttribute
        // searches page, request, session and application scope in that order and yields null if
        // none holds it.
        action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
        if (_evalAttr != Tag.SKIP_BODY) {
           out.print("\r\n");
        if (_activeDeclareBeanTag == null)
            _activeDeclareBeanTag = new weblogic.management.console.tags.DeclareBeanTag();
        _activeDeclareBeanTag.setPageContext(pageContext); 
        // The cast is valid only because `_activeTag` still holds the ActionTag started above;
        // every nested tag depends on this same ordering.
        _activeDeclareBeanTag.setParent((weblogic.management.console.tags.ActionTag) _activeTag);
        _activeTag = _activeDeclareBeanTag;
        // The bean shown comes from the action's MBean and is declared under the given class name;
        // a null `action` here throws, and the catch routes that to the error page.
        _activeDeclareBeanTag.setBean(action.getMBean());
_activeDeclareBeanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webappext.AuthFilterMBean"));
        _evalAttr = _activeDeclareBeanTag.doStartTag(); 
        if (_evalAttr == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class " +
               "weblogic.management.console.tags.DeclareBeanTag does not " +
               "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_evalAttr != Tag.SKIP_BODY) {
           out.print("\r\n\r\n");
           if (_activePageTag == null)
               _activePageTag = new weblogic.management.console.tags.PageTag();
           _activePageTag.setPageContext(pageContext); 
           _activePageTag.setParent((weblogic.management.console.tags.DeclareBeanTag) _activeTag);
           _activeTag = _activePageTag;
           _evalAttr = _activePageTag.doStartTag(); 
           if (_evalAttr == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class " +
                  "weblogic.management.console.tags.PageTag does not " +
                  "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
           }
           if (_evalAttr != Tag.SKIP_BODY) {
              out.print("\r\n  ");
              if (_activeDialogTag == null)
                  _activeDialogTag = new weblogic.management.console.tags.DialogTag();
              _activeDialogTag.setPageContext(pageContext); 
              _activeDialogTag.setParent((weblogic.management.console.tags.PageTag) _activeTag);
              _activeTag = _activeDialogTag;
              // Unlike the simple tags, DialogTag may ask for a buffered body: `pushBody` then
              // swaps `out` for a BodyContent, so nested output is captured by the dialog instead
              // of going to the page writer.
              int _evalDialogBody = _activeDialogTag.doStartTag(); 
              if (_evalDialogBody != Tag.SKIP_BODY) {
              if (_evalDialogBody == BodyTag.EVAL_BODY_BUFFERED) {
                 // handling of BodyTag
                 out = pageContext.pushBody();
                 HttpServletResponse r = (HttpServletResponse) pageContext.getResponse();
                 _activeDialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                 _activeDialogTag.doInitBody();
              }
              try {
              // The body runs at least once and repeats while `doAfterBody` returns
              // EVAL_BODY_AGAIN; the nested handlers are reused on each pass and re-initialised
              // before each start.
              do {
	 out.print("\r\n    ");
                 if (_activeDialogTag_C == null)
                     _activeDialogTag_C = new weblogic.management.console.tags.DialogTag();
                 _activeDialogTag_C.setPageContext(pageContext); 
                 _activeDialogTag_C.setParent((weblogic.management.console.tags.DialogTag) _activeTag);
                 _activeTag = _activeDialogTag_C;
                 // The inner dialog is the one named "config", and the form and control below are
                 // its content.
                 _activeDialogTag_C.setName(weblogic.utils.StringUtils.valueOf("config"));
                 int _evalDialogCBody = _activeDialogTag_C.doStartTag(); 
                 if (_evalDialogCBody != Tag.SKIP_BODY) {
                 if (_evalDialogCBody == BodyTag.EVAL_BODY_BUFFERED) {
                    // handling of BodyTag
                    out = pageContext.pushBody();
                    HttpServletResponse r = (HttpServletResponse) pageContext.getResponse();
                    _activeDialogTag_C.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _activeDialogTag_C.doInitBody();
                 }
                 try {
                 do {
	 out.print("\r\n      ");
                    if (_activeThreeColumnFormTag == null)
                        _activeThreeColumnFormTag = new weblogic.management.console.tags.ThreeColumnFormTag();
                    _activeThreeColumnFormTag.setPageContext(pageContext); 
                    _activeThreeColumnFormTag.setParent((weblogic.management.console.tags.DialogTag) _activeTag);
                    _activeTag = _activeThreeColumnFormTag;
                    _evalAttr = _activeThreeColumnFormTag.doStartTag(); 
                    if (_evalAttr == BodyTag.EVAL_BODY_BUFFERED) {
                       throw new JspTagException("Since tag class " +
                           "weblogic.management.console.tags.ThreeColumnFormTag does not " +
                           "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_evalAttr != Tag.SKIP_BODY) {
                       out.print("\r\n        ");
                       if (_activeReflectingControlTag == null)
                           _activeReflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
                       _activeReflectingControlTag.setPageContext(pageContext); 
                       _activeReflectingControlTag.setParent((weblogic.management.console.tags.ThreeColumnFormTag) _activeTag);
                       _activeTag = _activeReflectingControlTag;
                       _activeReflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("Filter"));
                       // The control has no body text, so its start result is passed to
                       // `StandardTagLib.fakeEmptyBodyTag` before its end is called.
                       weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _activeReflectingControlTag, _activeReflectingControlTag.doStartTag(), true);
                     // On SKIP_PAGE the control and all its ancestors are released via
                     // `_releaseTags`, and the method returns without writing anything further.
                     if (_activeReflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_activeReflectingControlTag);
                        return;
                     } 
                     // `_activeTag` steps back to the parent before the release, so the enclosing
                     // form is again the innermost open tag for its own end handling.
                     _activeTag = _activeReflectingControlTag.getParent();
                     _activeReflectingControlTag.release();
	 out.print("\r\n      ");
                    }
                    if (_activeThreeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
                       _activeTag = null;
                       _releaseTags(_activeThreeColumnFormTag);
                       return;
                    } 
                    _activeTag = _activeThreeColumnFormTag.getParent();
                    _activeThreeColumnFormTag.release();
	 out.print("\r\n    ");
                 } while (_activeDialogTag_C.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                 } finally {
                 // Runs even when the body throws, and pops only if a body was pushed, so the
                 // writer stack stays balanced for the enclosing tag.
                 if (_evalDialogCBody == BodyTag.EVAL_BODY_BUFFERED)
                    out = pageContext.popBody();
                 HttpServletResponse r = (HttpServletResponse) pageContext.getResponse();
                 }
                 }
                 if (_activeDialogTag_C.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(_activeDialogTag_C);
                    return;
                 } 
                 _activeTag = _activeDialogTag_C.getParent();
                 _activeDialogTag_C.release();
	 out.print("\r\n  ");
              } while (_activeDialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              } finally {
              // The same balancing for the outer dialog; after it, `out` is again the writer that
              // was current before that dialog started.
              if (_evalDialogBody == BodyTag.EVAL_BODY_BUFFERED)
                 out = pageContext.popBody();
              HttpServletResponse r = (HttpServletResponse) pageContext.getResponse();
              }
              }
           if (_activeDialogTag.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(_activeDialogTag);
              return;
           } 
           _activeTag = _activeDialogTag.getParent();
           _activeDialogTag.release();
	 out.print("\r\n  ");
           }
           // The page tag is ended only after the whole dialog nest has closed; SKIP_PAGE here
           // also releases the bean and action tags above it.
           if (_activePageTag.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(_activePageTag);
              return;
           } 
           _activeTag = _activePageTag.getParent();
           _activePageTag.release();
	 out.print("\r\n\r\n");
        }
        if (_activeDeclareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
           _activeTag = null;
           _releaseTags(_activeDeclareBeanTag);
           return;
        } 
        _activeTag = _activeDeclareBeanTag.getParent();
        _activeDeclareBeanTag.release();
	 out.print("\r\n");
        }
        // The outermost tag ends last; once it is released, `_activeTag` becomes its parent, which
        // is null because the tag was given no parent.
        if (_activeActionTag.doEndTag() == Tag.SKIP_PAGE) {
           _activeTag = null;
           _releaseTags(_activeActionTag);
           return;
        } 
        _activeTag = _activeActionTag.getParent();
        _activeActionTag.release();
		// The action is read again after its tag has ended, in case ending the tag changed the
		// stored attribute.
		action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
		out.print("\r\n");
		} catch (Throwable t) {
					// Pops every pushed body buffer until `out` is back to the original writer, so
					// the error handling does not write into a dialog's captured body.
					while (out != null && out != _originalOut)
						out = pageContext.popBody();
					// Releases from the innermost open tag outward; a null `_activeTag`, as before
					// any tag starts, releases nothing.
					_releaseTags(_activeTag);
	    ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
			} 

  }

  /**
   * Walks from the given tag up its parent chain, releasing each tag; a null argument does
   * nothing.
   */
  private static void _releaseTags(Tag tag) {
     while (tag != null) {
        Tag p = tag;
        // The parent is read before `release`, so the walk can continue even if release clears the
        // tag's parent link.
        tag = tag.getParent();
        try {
           // An exception from one release is swallowed so the remaining ancestors are still
           // released.
           p.release();
        }
        catch (Exception e) {
           // ignore exceptions here.
        }
     }
  }

	/**
	 * Performs the same resource check as `_isStale`, but with a checker supplied by the caller,
	 * so it needs neither an instance nor a servlet context.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
		long lastModified_ = 0;
		java.lang.Object compileWhen_ = null;
		if (sci.isResourceStale("/war/webappext/AuthFilter.jsp",1067900767544L,"6.1.6.0","America/Los_Angeles")) {
			return true;
		}
		return false;
	}

}
