/*
 * Serves the console page for a reference descriptor using the same tag protocol as the pool page,
 * but with only three nested tags: action, declareBean with the ReferenceDescriptorMBean class
 * name, and page. The action tag publishes an MBeanDialogAction as "action", and its MBean feeds
 * declareBean. A SKIP_PAGE result from any doEndTag releases the tag chain and returns. Any
 * throwable pops body writers, releases the open tags and is handed to the page context's error
 * handling.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.PageTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __referencedescriptor extends JspBase implements StaleIndicator {

  /**
   * True only when the context, as a StaleChecker, reports ReferenceDescriptor.jsp stale against
   * the stored long and version strings.
   */
  public boolean _isStale() {
    StaleChecker sc = 
		(StaleChecker)getServletConfig().getServletContext();
    boolean result = false;
    long oldLastModified = 0L;
if (
sc.isResourceStale("/ejb/weblogic/ReferenceDescriptor.jsp"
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
    DeclareBeanTag declarebeantag = null;
    ActionTag actiontag = null;
    PageTag pagetag = null;
final __referencedescriptor	tmpObj = this;final JspFactory	__jspxf__ = 
		JspFactory.getDefaultFactory();
// Error page /common/error.jsp, session required, 8192-byte autoflushing buffer.
PageContext	pageContext = __jspxf__.getPageContext(this, request, response, "/common/error.jsp"
		, true, 8192, true);
JspWriter	out = pageContext.getOut();
JspWriter	__originalOut__ = out;
request.getSession(true);

	try {
		
    // HTML // end       
    out.print("\r\n\r\n\r\n");
    

		//[ action ]**************************************************************************************************************************************
		

	Object copyAction = null;
	if (actiontag == null) { actiontag = new ActionTag(); }
	actiontag.setPageContext(pageContext);
	actiontag.setParent(null);_currentTag = 
	actiontag;actiontag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
	actiontag.setId(StringUtils.valueOf("action"));

	int __eval_action = actiontag.doStartTag();
	if (__eval_action == BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " +
                "weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	// The lookup relies on doStartTag having stored the action under the id "action"; a null here
	// makes getMBean below throw into the catch block.
	MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
	if (__eval_action != Tag.SKIP_BODY) {
    // HTML // end       
    out.print("\r\n");
    

		//[ declareBean ]**************************************************************************************************************************************
		if (declarebeantag == null) { declarebeantag = new DeclareBeanTag(); }
		declarebeantag.setPageContext(pageContext);
		// The MBean can only be taken once the action tag has started and the action has been
		// looked up.
		declarebeantag.setParent(actiontag);_currentTag = 
		declarebeantag;declarebeantag.setBean(action.getMBean());
		declarebeantag.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.ReferenceDescriptorMBean"));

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

		// PageTag may not return EVAL_BODY_BUFFERED; its body, if run, is a single line break.
		int __eval_page = pagetag.doStartTag();
		if (__eval_page == BodyTag.EVAL_BODY_BUFFERED)
			throw new JspTagException("Since tag class " +
                "weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		if (__eval_page != Tag.SKIP_BODY) {
    // HTML // end       
    out.print("\r\n");
    
  	} // if doStartTag()
	// SKIP_PAGE releases the page tag, declareBean and action through the parent chain, then stops
	// output.
	if (pagetag.doEndTag() == Tag.SKIP_PAGE) {
		_currentTag = null;
		_releaseTags(pagetag);
		return;
	}

	// Moves _currentTag to the parent, so a failure after this point releases only declareBean and
	// action.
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
action = (MBeanDialogAction)pageContext.findAttribute("action");
    // HTML // end       
    out.print("\r\n\r\n\r\n");
    
	} catch (Throwable t) {
		// Pops back to the original writer; in this page no tag pushes a body, so normally nothing
		// is popped.
		while (out != null && out != __originalOut__) {
			out = pageContext.popBody();
		}
		_releaseTags(_currentTag);
		((PageContextImpl)pageContext).handlePageException(t);
	}
  } // jspService


/**
 * Releases t and each ancestor in turn, reading each parent before its release. Exceptions from
 * release are ignored so the walk completes, and a null t does nothing.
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
 * Performs the same check as _isStale with a caller-supplied StaleChecker, so it needs no servlet
 * instance.
 */
public static boolean _staticIsStale(StaleChecker staleChecker) {
    boolean result = false;
    long oldLastModified = 0L;
if (
staleChecker.isResourceStale("/ejb/weblogic/ReferenceDescriptor.jsp"
, 1067900708451L
, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
  
    return result;
}
}
