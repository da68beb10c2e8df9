/*
 * Renders the console form for an SNMP counter monitor MBean. An action tag exposes an
 * MBeanDialogAction, a bean tag declares that action's MBean, and a page tag wraps an outer dialog
 * that holds two named inner dialogs. Each inner dialog holds a three-column form of reflecting
 * controls, one per MBean attribute name. Each tag is started, has its body run for as long as it
 * asks, is ended and is then released, and `parent` always follows the innermost open tag so that
 * a failure can release the whole chain. The two staleness methods report whether the page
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
 * Servlet for one console page; the StaleIndicator methods below let the container ask whether the
 * page resource is out of date.
 */
public final class __snmpcountermonitor extends JspBase implements StaleIndicator {

/**
 * Casts the servlet context to StaleChecker, so it throws ClassCastException if the context does
 * not implement it. It returns exactly what isResourceStale reports for the page path and the
 * fixed values passed.
 */
public boolean _isStale()	{

    Object mainFileObject = null;
    long thisLastModified = 0;
    String thisVersion = "6.1.6.0";
    StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();

    
    if (checker.isResourceStale("/domain/SNMPCounterMonitor.jsp",1067900703904L,thisVersion,"America/Los_Angeles"))
        return true;
    else
        return false;

    }
    /**
     * Runs once per request and writes the page through a tag tree nested action, bean, page,
     * outer dialog, inner dialog, form, control. Any SKIP_PAGE from a doEndTag releases the open
     * tags and returns at once, so nothing after that point is written.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) 
	throws IOException, ServletException {

	DeclareBeanTag _bean1 = null;
	ActionTag _action2 = null;
	DialogTag _formheader3 = null;
	ThreeColumnFormTag _form4 = null;
	DialogTag _dialog5 = null;
	ReflectingControlTag _field6 = null;
	PageTag _page7 = null;
	
	getServletConfig().getServletContext();

	// Arguments: error page "/common/error.jsp", session needed, 8192-byte buffer, autoflush on.
	PageContext pageContext = JspFactory.getDefaultFactory().
		getPageContext(this, request, response, "/common/error.jsp", true,
			8192, true);

	// Always the innermost tag started and not yet released; the catch block releases from here up
	// to the root.
	Tag parent = null;
	JspWriter out = pageContext.getOut();
	// The base writer; pushBody replaces `out` with nested body writers, and the catch block pops
	// back to this one.
	JspWriter nestedOut = out;

	// Start result of whichever non-buffering tag was started last; it is overwritten at each
	// start.
	int evalResult = 0;
	// start results of the body-buffering tags, kept apart so their pops match their pushes
	int headerEval = 0;
	int dialogEval = 0;

	// Creates a session if the request has none, as the page context was asked for one.
	request.getSession(true);


    try {
	    out.print("\r\n\r\n\r\n");
	  
	
	// The local was set to null above, so a new ActionTag is always built here.
	if (_action2 == null)
	    _action2 = new ActionTag();
	_action2.setPageContext(pageContext);
	_action2.setParent(null);

	parent = _action2;

	_action2.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
	_action2.setId(StringUtils.valueOf("action"));

	// ActionTag is handled as a plain Tag, so a buffered start result is turned into a
	// JspTagException, which the catch block sends to the error page.
	evalResult = _action2.doStartTag();
	if (evalResult == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
				      "weblogic.management.console.tags.ActionTag does not implement " +
				      "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	// Reads the attribute named by the id set above. It is dereferenced only inside the body, so a
	// null here fails only if the tag does not skip its body.
	MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
	if (evalResult != Tag.SKIP_BODY) {
	    out.print("\r\n ");
	  
	
	if (_bean1 == null)
	    _bean1 = new DeclareBeanTag();
	_bean1.setPageContext(pageContext);
	_bean1.setParent(_action2);

	parent = _bean1;

	// The declared bean is the action's MBean, and its class is given as SNMPCounterMonitorMBean.
	_bean1.setBean(action.getMBean());
	_bean1.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPCounterMonitorMBean"));

	evalResult = _bean1.doStartTag();
	if (evalResult == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
				      "weblogic.management.console.tags.DeclareBeanTag does not implement " +
				      "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	if (evalResult != Tag.SKIP_BODY) {
	    out.print("\r\n  ");
	  
	
	if (_page7 == null)
	    _page7 = new PageTag();
	_page7.setPageContext(pageContext);
	_page7.setParent(_bean1);

	parent = _page7;

	evalResult = _page7.doStartTag();
	if (evalResult == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
				      "weblogic.management.console.tags.PageTag does not implement " +
				      "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	if (evalResult != Tag.SKIP_BODY) {
	    out.print("  \r\n    ");
	  
	
	if (_formheader3 == null)
	    _formheader3 = new DialogTag();
	_formheader3.setPageContext(pageContext);
	_formheader3.setParent(_page7);

	parent = _formheader3;

	// This DialogTag may buffer, so its result is kept in headerEval rather than evalResult, which
	// the nested tags overwrite.
	headerEval = _formheader3.doStartTag();
	if (headerEval != Tag.SKIP_BODY) {

	      if (headerEval == BodyTag.EVAL_BODY_BUFFERED) {
		// The body writer must be pushed and handed to the tag before doInitBody, so that the
		// initialisation and every later print land in the tag's buffer instead of the page.
		out = pageContext.pushBody();
		HttpServletResponse response_ = (HttpServletResponse) pageContext.getResponse();
		_formheader3.setBodyContent((BodyContent) out);
		_formheader3.doInitBody();
	      }
	  try {

	    // Repeats the body while doAfterBody returns EVAL_BODY_BUFFERED, whose value equals
	    // EVAL_BODY_AGAIN; any other result ends the loop.
	    do {
	    out.print("\r\n      ");
	  
	
	if (_dialog5 == null)
	    _dialog5 = new DialogTag();
	_dialog5.setPageContext(pageContext);
	_dialog5.setParent(_formheader3);

	parent = _dialog5;

	// Names this inner dialog; a second dialog with the same tag instance is named "servers"
	// below.
	_dialog5.setName(StringUtils.valueOf("config"));

	// Kept in dialogEval so the finally block below pops only when this dialog pushed.
	dialogEval = _dialog5.doStartTag();
	if (dialogEval != Tag.SKIP_BODY) {

	      if (dialogEval == BodyTag.EVAL_BODY_BUFFERED) {
		out = pageContext.pushBody();
		HttpServletResponse response_ = (HttpServletResponse) pageContext.getResponse();
		_dialog5.setBodyContent((BodyContent) out);
		_dialog5.doInitBody();
	      }
	  try {

	    do {
	    out.print("\r\n        ");
	  
	
	if (_form4 == null)
	    _form4 = new ThreeColumnFormTag();
	_form4.setPageContext(pageContext);
	_form4.setParent(_dialog5);

	parent = _form4;

	evalResult = _form4.doStartTag();
	if (evalResult == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
				      "weblogic.management.console.tags.ThreeColumnFormTag does not implement " +
				      "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	if (evalResult != Tag.SKIP_BODY) {
	    out.print("\r\n          ");
	  
	
	  // On the first control a ReflectingControlTag is built; every later control reuses that
	  // instance, and each use sets the page context, parent and attribute again before starting.
	  if (_field6 == null)
	      _field6 = new ReflectingControlTag();
	  _field6.setPageContext(pageContext);
	  _field6.setParent(_form4);

	  parent = _field6;

	  _field6.setAttribute(StringUtils.valueOf("Name"));

	  // The control has no body, so its start result goes to StandardTagLib.fakeEmptyBodyTag
	  // instead of a body loop.
	  StandardTagLib.fakeEmptyBodyTag(pageContext, _field6, _field6.doStartTag(), true);

	  // On SKIP_PAGE the control and every ancestor up to the action tag are released before
	  // returning.
	  if (_field6.doEndTag() == Tag.SKIP_PAGE) {
	         parent = null;
	         _releaseTags(_field6);
	         return;
	  }
	  // Restores `parent` to the form before the control is released, so a later failure does not
	  // start the release walk from the finished control.
	  parent = _field6.getParent();
	        _field6.release();
	out.print("\r\n          ");
	  
	
	  // Same sequence as above; only the attribute name differs.
	  if (_field6 == null)
	      _field6 = new ReflectingControlTag();
	  _field6.setPageContext(pageContext);
	  _field6.setParent(_form4);

	  parent = _field6;

	  _field6.setAttribute(StringUtils.valueOf("MonitoredMBeanType"));

	  StandardTagLib.fakeEmptyBodyTag(pageContext, _field6, _field6.doStartTag(), true);

	  if (_field6.doEndTag() == Tag.SKIP_PAGE) {
	         parent = null;
	         _releaseTags(_field6);
	         return;
	  }
	  parent = _field6.getParent();
	        _field6.release();
	out.print("\r\n          ");
	  
	
	  if (_field6 == null)
	      _field6 = new ReflectingControlTag();
	  _field6.setPageContext(pageContext);
	  _field6.setParent(_form4);

	  parent = _field6;

	  _field6.setAttribute(StringUtils.valueOf("MonitoredMBeanName"));

	  StandardTagLib.fakeEmptyBodyTag(pageContext, _field6, _field6.doStartTag(), true);

	  if (_field6.doEndTag() == Tag.SKIP_PAGE) {
	         parent = null;
	         _releaseTags(_field6);
	         return;
	  }
	  parent = _field6.getParent();
	        _field6.release();
	out.print("\r\n          ");
	  
	
	  if (_field6 == null)
	      _field6 = new ReflectingControlTag();
	  _field6.setPageContext(pageContext);
	  _field6.setParent(_form4);

	  parent = _field6;

	  _field6.setAttribute(StringUtils.valueOf("MonitoredAttributeName"));

	  StandardTagLib.fakeEmptyBodyTag(pageContext, _field6, _field6.doStartTag(), true);

	  if (_field6.doEndTag() == Tag.SKIP_PAGE) {
	         parent = null;
	         _releaseTags(_field6);
	         return;
	  }
	  parent = _field6.getParent();
	        _field6.release();
	out.print("\r\n          ");
	  
	
	  if (_field6 == null)
	      _field6 = new ReflectingControlTag();
	  _field6.setPageContext(pageContext);
	  _field6.setParent(_form4);

	  parent = _field6;

	  _field6.setAttribute(StringUtils.valueOf("PollingInterval"));

	  StandardTagLib.fakeEmptyBodyTag(pageContext, _field6, _field6.doStartTag(), true);

	  if (_field6.doEndTag() == Tag.SKIP_PAGE) {
	         parent = null;
	         _releaseTags(_field6);
	         return;
	  }
	  parent = _field6.getParent();
	        _field6.release();
	out.print("\r\n          ");
	  
	
	  if (_field6 == null)
	      _field6 = new ReflectingControlTag();
	  _field6.setPageContext(pageContext);
	  _field6.setParent(_form4);

	  parent = _field6;

	  _field6.setAttribute(StringUtils.valueOf("Threshold"));

	  StandardTagLib.fakeEmptyBodyTag(pageContext, _field6, _field6.doStartTag(), true);

	  if (_field6.doEndTag() == Tag.SKIP_PAGE) {
	         parent = null;
	         _releaseTags(_field6);
	         return;
	  }
	  parent = _field6.getParent();
	        _field6.release();
	out.print("\r\n          ");
	  
	
	  if (_field6 == null)
	      _field6 = new ReflectingControlTag();
	  _field6.setPageContext(pageContext);
	  _field6.setParent(_form4);

	  parent = _field6;

	  _field6.setAttribute(StringUtils.valueOf("Offset"));

	  StandardTagLib.fakeEmptyBodyTag(pageContext, _field6, _field6.doStartTag(), true);

	  if (_field6.doEndTag() == Tag.SKIP_PAGE) {
	         parent = null;
	         _releaseTags(_field6);
	         return;
	  }
	  parent = _field6.getParent();
	        _field6.release();
	out.print("\r\n          ");
	  
	
	  if (_field6 == null)
	      _field6 = new ReflectingControlTag();
	  _field6.setPageContext(pageContext);
	  _field6.setParent(_form4);

	  parent = _field6;

	  _field6.setAttribute(StringUtils.valueOf("Modulus"));

	  StandardTagLib.fakeEmptyBodyTag(pageContext, _field6, _field6.doStartTag(), true);

	  if (_field6.doEndTag() == Tag.SKIP_PAGE) {
	         parent = null;
	         _releaseTags(_field6);
	         return;
	  }
	  parent = _field6.getParent();
	        _field6.release();
	out.print("\r\n        ");
	}

	// The form ends only after all eight controls; on SKIP_PAGE the release walk starts at the
	// form.
	if (_form4.doEndTag() == Tag.SKIP_PAGE) {
	       parent = null;
	       _releaseTags(_form4);
	       return;
	  }
	parent = _form4.getParent();
	    _form4.release();
	  out.print("\r\n      ");
	  }
	    while (_dialog5.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
	   } 
	    finally {
	        // Pops only if this dialog pushed, and runs even when the body throws. With both
	        // dialogs buffered there are two pushes, and this block plus the outer one at the
	        // header each pop one, which restores the base writer.
	        if (dialogEval == BodyTag.EVAL_BODY_BUFFERED)
	            out = pageContext.popBody();
	        HttpServletResponse response_ = (HttpServletResponse) pageContext.getResponse();
	    }

	}

	// doEndTag runs after the pop, so the dialog ends with `out` back at its enclosing writer.
	if (_dialog5.doEndTag() == Tag.SKIP_PAGE) {
	       parent = null;
	       _releaseTags(_dialog5);
	       return;
	  }
	parent = _dialog5.getParent();
	    _dialog5.release();
	  out.print("\r\n\r\n      ");
	  
	
	// _dialog5 is never null here, so the instance just released is reused for the second dialog.
	// dialogEval can be overwritten because the first dialog's finally block has already run.
	if (_dialog5 == null)
	    _dialog5 = new DialogTag();
	_dialog5.setPageContext(pageContext);
	_dialog5.setParent(_formheader3);

	parent = _dialog5;

	_dialog5.setName(StringUtils.valueOf("servers"));

	dialogEval = _dialog5.doStartTag();
	if (dialogEval != Tag.SKIP_BODY) {

	      if (dialogEval == BodyTag.EVAL_BODY_BUFFERED) {
		out = pageContext.pushBody();
		HttpServletResponse response_ = (HttpServletResponse) pageContext.getResponse();
		_dialog5.setBodyContent((BodyContent) out);
		_dialog5.doInitBody();
	      }
	  try {

	    do {
	    out.print("\r\n        ");
	  
	
	// _form4 is likewise reused, and is parented to the reused dialog.
	if (_form4 == null)
	    _form4 = new ThreeColumnFormTag();
	_form4.setPageContext(pageContext);
	_form4.setParent(_dialog5);

	parent = _form4;

	evalResult = _form4.doStartTag();
	if (evalResult == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
				      "weblogic.management.console.tags.ThreeColumnFormTag does not implement " +
				      "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	if (evalResult != Tag.SKIP_BODY) {
	    out.print("\r\n          ");
	  
	
	  if (_field6 == null)
	      _field6 = new ReflectingControlTag();
	  _field6.setPageContext(pageContext);
	  _field6.setParent(_form4);

	  parent = _field6;

	  // The only control in this form; its attribute name is passed as given.
	  _field6.setAttribute(StringUtils.valueOf("EnabledServers"));

	  StandardTagLib.fakeEmptyBodyTag(pageContext, _field6, _field6.doStartTag(), true);

	  if (_field6.doEndTag() == Tag.SKIP_PAGE) {
	         parent = null;
	         _releaseTags(_field6);
	         return;
	  }
	  parent = _field6.getParent();
	        _field6.release();
	out.print("              \r\n        ");
	}

	if (_form4.doEndTag() == Tag.SKIP_PAGE) {
	       parent = null;
	       _releaseTags(_form4);
	       return;
	  }
	parent = _form4.getParent();
	    _form4.release();
	  out.print("\r\n      ");
	  }
	    while (_dialog5.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
	   } 
	    finally {
	        if (dialogEval == BodyTag.EVAL_BODY_BUFFERED)
	            out = pageContext.popBody();
	        HttpServletResponse response_ = (HttpServletResponse) pageContext.getResponse();
	    }

	}

	if (_dialog5.doEndTag() == Tag.SKIP_PAGE) {
	       parent = null;
	       _releaseTags(_dialog5);
	       return;
	  }
	parent = _dialog5.getParent();
	    _dialog5.release();
	  out.print("\r\n\r\n    ");
	  }
	  while (_formheader3.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
	 } 
	  finally {
	      // Pops the header's body writer only if it pushed one, after both inner dialogs have
	      // popped theirs.
	      if (headerEval == BodyTag.EVAL_BODY_BUFFERED)
	          out = pageContext.popBody();
	      HttpServletResponse response_ = (HttpServletResponse) pageContext.getResponse();
	  }

	}

	// Ends the outer dialog with `out` restored to the page writer.
	if (_formheader3.doEndTag() == Tag.SKIP_PAGE) {
	       parent = null;
	       _releaseTags(_formheader3);
	       return;
	  }
	parent = _formheader3.getParent();
	    _formheader3.release();
	  out.print("\r\n  ");
	}

	// Ends the page tag.
	if (_page7.doEndTag() == Tag.SKIP_PAGE) {
	       parent = null;
	       _releaseTags(_page7);
	       return;
	  }
	parent = _page7.getParent();
	    _page7.release();
	  out.print("\r\n ");
	}

	// BodyTag.SKIP_PAGE is the constant inherited from Tag, so this test matches the ones above.
	if (_bean1.doEndTag() == BodyTag.SKIP_PAGE) {
	       parent = null;
	       _releaseTags(_bean1);
	       return;
	  }
	parent = _bean1.getParent();
	    _bean1.release();
	  out.print("\r\n");
	}

	// Ends the outermost tag. On SKIP_PAGE only the action tag is released, because its parent was
	// set to null.
	if (_action2.doEndTag() == BodyTag.SKIP_PAGE) {
	       parent = null;
	       _releaseTags(_action2);
	       return;
	  }
	parent = _action2.getParent();
	    _action2.release();
	  MBeanDialogAction action1 = (MBeanDialogAction) pageContext.findAttribute("action");
	out.print("\r\n");
        }
        catch(Throwable t) {
         // Unwinds every body writer still pushed when the exception hit, so the error handling
         // writes to the base writer and not into a tag buffer.
         while (out != null && out != nestedOut) {
		out = pageContext.popBody();
	 }
         // Releases the innermost open tag and all its ancestors before the exception goes to the
         // page context's error handling.
         _releaseTags(parent);
         ((PageContextImpl)pageContext).handlePageException(t);
        }
    }

     /**
      * Walks from t up through getParent and releases each tag, so passing the innermost tag frees
      * the whole chain. The parent is read before release so the walk does not rely on the tag
      * after cleanup. Exceptions from release are ignored so the ancestors are still released, and
      * a null argument does nothing.
      */
     private static void _releaseTags(Tag t) {
	  while (t != null) {
		Tag t1 = t;
		t = t.getParent();
		try {
			t1.release();
		} catch (Exception e) {}
	  }
     }
    /**
     * Performs the same check as _isStale, but against a caller-supplied StaleChecker, so it needs
     * no servlet instance or servlet context.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
	
	Object mainFileObject = null;
	long thisLastModified = 0;
	String thisVersion = "6.1.6.0";
	
	
	if (checker.isResourceStale("/domain/SNMPCounterMonitor.jsp",1067900703904L,thisVersion,"America/Los_Angeles"))
	    return true;
	else
	    return false;

       }
}
