/*
 * Serves the console page for a pool descriptor. _jspService nests custom tags in this order:
 * action, declareBean, page, dialog, a dialog named config, threeColumnForm and two
 * reflectingControl tags, writing fixed markup between them. The action tag publishes an
 * MBeanDialogAction under the name "action", and its MBean is passed to declareBean together with
 * the PoolMBean class name. Each tag is started with doStartTag, its body runs unless the result
 * is SKIP_BODY, and it is ended with doEndTag; a SKIP_PAGE result releases that tag and its
 * ancestors and stops the page. _currentTag tracks the innermost open tag so the catch block can
 * release the open chain on any failure.
 */
package weblogic.management.console.webapp._ejb._weblogic;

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

public final class __pool extends JspBase implements StaleIndicator {

  /**
   * Returns true only when the servlet context, cast to StaleChecker, reports the Pool.jsp
   * resource stale against the stored long and version strings. The cast throws ClassCastException
   * if the context is not a StaleChecker.
   */
  public boolean _isStale() {
    StaleChecker sc = 
		(StaleChecker)getServletConfig().getServletContext();
    boolean result = false;
    long oldLastModified = 0L;
if (
sc.isResourceStale("/ejb/weblogic/Pool.jsp"
, 1067900708451L
, "6.1.6.0", "America/Los_Angeles")) {
      result = true;
    }
    
    return result;
  }

  public void _jspService(HttpServletRequest request, 
                          HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();Tag _currentTag = null;
    int __bodyCount = 0;
    int _bufferSize = 0;
    int _jspState = 0;
    int _jspResumeState = 0;
    int _initBodyState = 0;
    DeclareBeanTag declarebeantag = null;
    ActionTag actiontag = null;
    DialogTag dialogtag = null;
    ThreeColumnFormTag threecolumnformtag = null;
    DialogTag dialogtag_0 = null;
    ReflectingControlTag ctrltag = null;
    PageTag pagetag = null;
final __pool	tmpObj = this;final JspFactory	__jspxf__ = 
		JspFactory.getDefaultFactory();
// Sets the error page to /common/error.jsp, requests a session, and asks for an 8192-byte buffer
// with autoflush. The writer taken from this context receives all output below.
PageContext	pageContext = __jspxf__.getPageContext(this, request, response, "/common/error.jsp"
		, true, 8192, true);
JspWriter	out = pageContext.getOut();
// Kept so the catch block can pop any pushed body writers back to this one.
JspWriter	__originalOut__ = out;
request.getSession(true);

	try {
		
    // HTML // end       
    out.print("\r\n\r\n\r\n");
    

		//[ action ]**************************************************************************************************************************************
		

	Object copyAction = null;
	// Always true here, because the tags are locals that start as null, so each request builds its
	// own instances.
	if (actiontag == null) { actiontag = new ActionTag(); }
	actiontag.setPageContext(pageContext);
	actiontag.setParent(null);_currentTag = 
	actiontag;actiontag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
	actiontag.setId(StringUtils.valueOf("action"));

	// ActionTag is not a BodyTag, so a buffered result is rejected with JspTagException rather
	// than handled.
	int __eval_action = actiontag.doStartTag();
	if (__eval_action == BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " +
                "weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	// This lookup depends on doStartTag having stored the action under the id set above. If no
	// such attribute exists, action is null and action.getMBean() below throws; the catch block
	// then routes that failure to the error page.
	MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
	if (__eval_action != Tag.SKIP_BODY) {
    // HTML // end       
    out.print("\r\n");
    

		//[ declareBean ]**************************************************************************************************************************************
		if (declarebeantag == null) { declarebeantag = new DeclareBeanTag(); }
		declarebeantag.setPageContext(pageContext);
		// The bean comes from the action found above, so this tag can only be configured after the
		// action tag has started.
		declarebeantag.setParent(actiontag);_currentTag = 
		declarebeantag;declarebeantag.setBean(action.getMBean());
		declarebeantag.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.PoolMBean"));

		int __eval_declareBean = declarebeantag.doStartTag();
		if (__eval_declareBean == BodyTag.EVAL_BODY_BUFFERED)
			throw new JspTagException("Since tag class " +
                "weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		if (__eval_declareBean != Tag.SKIP_BODY) {
    // HTML // end       
    out.print("\r\n\r\n");
    

		//[ page ]**************************************************************************************************************************************


		if (pagetag == null) { pagetag = new PageTag(); }
		pagetag.setPageContext(pageContext);
		pagetag.setParent(declarebeantag);_currentTag = 
		pagetag;

		int __eval_page = pagetag.doStartTag();
		if (__eval_page == BodyTag.EVAL_BODY_BUFFERED)
			throw new JspTagException("Since tag class " +
                "weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		if (__eval_page != Tag.SKIP_BODY) {
    // HTML // end       
    out.print("\r\n  ");
    

		//[ dialog ]**************************************************************************************************************************************


		if (dialogtag == null) { dialogtag = new DialogTag(); }
		dialogtag.setPageContext(pageContext);
		dialogtag.setParent(pagetag);_currentTag = 
		dialogtag;

		int __eval_dialog = dialogtag.doStartTag();
		if (__eval_dialog != Tag.SKIP_BODY) {
		// DialogTag may ask for buffering. pushBody then swaps out for a BodyContent, which the
		// tag receives before doInitBody, so the markup below goes into that buffer instead of the
		// page.
		if (__eval_dialog == BodyTag.EVAL_BODY_BUFFERED) {
			//do out = pushBody
			out = pageContext.pushBody();HttpServletResponse	__originalResponse__ = (HttpServletResponse)pageContext.getResponse();dialogtag.setBodyContent((BodyContent)out);
			dialogtag.doInitBody();
		}
		try {
		// The body repeats while doAfterBody returns EVAL_BODY_BUFFERED; any other value ends the
		// loop.
		do {

    // HTML // end       
    out.print("\r\n    ");
    

		//[ dialog ]**************************************************************************************************************************************


		if (dialogtag_0 == null) { dialogtag_0 = new DialogTag(); }
		dialogtag_0.setPageContext(pageContext);
		// The inner config dialog nests inside the outer dialog and gets its own buffer only if
		// its own doStartTag asks for one.
		dialogtag_0.setParent(dialogtag);_currentTag = 
		dialogtag_0;dialogtag_0.setName(StringUtils.valueOf("config"));

		int __eval_dialog_0 = dialogtag_0.doStartTag();
		if (__eval_dialog_0 != Tag.SKIP_BODY) {
		if (__eval_dialog_0 == BodyTag.EVAL_BODY_BUFFERED) {
			//do out = pushBody
			out = pageContext.pushBody();HttpServletResponse	__originalResponse__ = (HttpServletResponse)pageContext.getResponse();dialogtag_0.setBodyContent((BodyContent)out);
			dialogtag_0.doInitBody();
		}
		try {
		do {

    // HTML // end       
    out.print("\r\n      ");
    

		//[ threeColumnForm ]**************************************************************************************************************************************


		if (threecolumnformtag == null) { threecolumnformtag = new ThreeColumnFormTag(); }
		threecolumnformtag.setPageContext(pageContext);
		threecolumnformtag.setParent(dialogtag_0);_currentTag = 
		threecolumnformtag;

		int __eval_threeColumnForm = threecolumnformtag.doStartTag();
		if (__eval_threeColumnForm == BodyTag.EVAL_BODY_BUFFERED)
			throw new JspTagException("Since tag class " +
                "weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		if (__eval_threeColumnForm != Tag.SKIP_BODY) {
    // HTML // end       
    out.print("\r\n        ");
    

		//[ reflectingControl ]**************************************************************************************************************************************


		if (ctrltag == null) { ctrltag = new ReflectingControlTag(); }
		ctrltag.setPageContext(pageContext);
		ctrltag.setParent(threecolumnformtag);_currentTag = 
		ctrltag;ctrltag.setAttribute(StringUtils.valueOf("MaxBeansInFreePool"));
		// Runs doStartTag and hands its result to StandardTagLib.fakeEmptyBodyTag, since this
		// control has no body text.
		StandardTagLib.fakeEmptyBodyTag(pageContext, ctrltag, ctrltag.doStartTag(), true);

		// SKIP_PAGE ends the request: the tag and every enclosing tag are released through the
		// parent chain, and nothing more is written.
		if (ctrltag.doEndTag() == Tag.SKIP_PAGE) {
			_currentTag = null;
			_releaseTags(ctrltag);
			return;
		}

		// Moves _currentTag back to the parent, so a later failure releases only the tags that are
		// still open.
		_currentTag = ctrltag.getParent();

		// After release, the same instance is reconfigured for the second control, which is why
		// the next null check finds it non-null.
		ctrltag.release();
    // HTML // end       
    out.print("\r\n        ");
    

		//[ reflectingControl ]**************************************************************************************************************************************

		if (ctrltag == null) { ctrltag = new ReflectingControlTag(); }
		// Reuses the released control, setting InitialBeansInFreePool in place of
		// MaxBeansInFreePool under the same parent form.
		ctrltag.setPageContext(pageContext);
		ctrltag.setParent(threecolumnformtag);_currentTag = 
		ctrltag;ctrltag.setAttribute(StringUtils.valueOf("InitialBeansInFreePool"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, ctrltag, ctrltag.doStartTag(), true);

		if (ctrltag.doEndTag() == Tag.SKIP_PAGE) {
			_currentTag = null;
			_releaseTags(ctrltag);
			return;
		}

		_currentTag = ctrltag.getParent();

		ctrltag.release();
    // HTML // end       
    out.print("\r\n      ");
    
  	} // if doStartTag()
	// The form is ended whether or not its body ran, since doEndTag follows the skipped block as
	// well.
	if (threecolumnformtag.doEndTag() == Tag.SKIP_PAGE) {
		_currentTag = null;
		_releaseTags(threecolumnformtag);
		return;
	}

	_currentTag = threecolumnformtag.getParent();

	threecolumnformtag.release();
    // HTML // end       
    out.print("\r\n    ");
    
  	} while (dialogtag_0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
		} finally {
		// Pops only if this dialog pushed a buffer. Because the pop sits in finally, push and pop
		// stay paired even when the body throws.
		if (__eval_dialog_0 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
		HttpServletResponse	__originalResponse__ = (HttpServletResponse)pageContext.getResponse();
		}
  	} // if doStartTag()
	if (dialogtag_0.doEndTag() == Tag.SKIP_PAGE) {
		_currentTag = null;
		_releaseTags(dialogtag_0);
		return;
	}

	_currentTag = dialogtag_0.getParent();

	dialogtag_0.release();
    // HTML // end       
    out.print("\r\n  ");
    
  	} while (dialogtag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
		} finally {
		// Restores the writer that was in use before the outer dialog pushed its buffer, so the
		// text printed after it reaches the page writer.
		if (__eval_dialog == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
		HttpServletResponse	__originalResponse__ = (HttpServletResponse)pageContext.getResponse();
		}
  	} // if doStartTag()
	if (dialogtag.doEndTag() == Tag.SKIP_PAGE) {
		_currentTag = null;
		_releaseTags(dialogtag);
		return;
	}

	_currentTag = dialogtag.getParent();

	dialogtag.release();
    // HTML // end       
    out.print("\r\n");
    
  	} // if doStartTag()
	if (pagetag.doEndTag() == Tag.SKIP_PAGE) {
		_currentTag = null;
		_releaseTags(pagetag);
		return;
	}

	_currentTag = pagetag.getParent();

	pagetag.release();
    // HTML // end       
    out.print("\r\n\r\n");
    
  	} // if doStartTag()
	if (declarebeantag.doEndTag() == Tag.SKIP_PAGE) {
		_currentTag = null;
		_releaseTags(declarebeantag);
		return;
	}

	_currentTag = declarebeantag.getParent();

	declarebeantag.release();
    // HTML // end       
    out.print("\r\n");
    
} // skip
if (actiontag.doEndTag() == Tag.SKIP_PAGE) {
	_currentTag = null;
	_releaseTags(actiontag);
	return;
}

_currentTag = actiontag.getParent();

actiontag.release();
// Refreshes the local from the page scopes after the action tag has ended.
action = (MBeanDialogAction)pageContext.findAttribute("action");
    // HTML // end       
    out.print("\r\n\r\n\r\n");
    
	} catch (Throwable t) {
		// Pops every pushed body buffer, so the error handling writes through the page's own
		// writer. The loop stops at the original writer or at null.
		while (out != null && out != __originalOut__) {
			out = pageContext.popBody();
		}
		// Releases the innermost open tag and each of its ancestors; when no tag is open, the
		// value is null and nothing is released.
		_releaseTags(_currentTag);
		((PageContextImpl)pageContext).handlePageException(t);
	}
  } // jspService


/**
 * Walks from t up through getParent, releasing each tag. The parent is read before release so the
 * walk does not depend on a tag's state afterwards. An exception from one release is swallowed so
 * the rest of the chain is still released, and a null t does nothing.
 */
private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
  while (t != null) {
    javax.servlet.jsp.tagext.Tag parent = 
      t.getParent();
      try { t.release(); }  catch (Exception ex) {}
    t = parent;
  }
}

/**
 * Performs the same Pool.jsp check as _isStale, but with a caller-supplied StaleChecker, so no
 * servlet instance or config is needed.
 */
public static boolean _staticIsStale(StaleChecker staleChecker) {
    boolean result = false;
    long oldLastModified = 0L;
if (
staleChecker.isResourceStale("/ejb/weblogic/Pool.jsp"
, 1067900708451L
, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
  
    return result;
}
}
