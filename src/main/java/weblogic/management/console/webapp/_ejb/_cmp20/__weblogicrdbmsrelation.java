/*
 * Renders a configuration dialog for a relation MBean by driving a nest of console tag handlers:
 * action, bean declaration, page, two dialogs, a three-column form, and inside the form two
 * reflecting controls bound to the RelationName and TableName attributes. Each handler gets its
 * page context and parent, then runs doStartTag, then its body, then doEndTag, working from the
 * outside in and closing from the inside out. The parentTag variable always names the innermost
 * handler still open, so a failure or a SKIP_PAGE result can release that handler and every
 * ancestor through _releaseTags. The two dialogs may buffer their bodies by swapping the out
 * writer with pushBody and popBody. _isStale and _staticIsStale run the same check on whether the
 * page resource has changed.
 */
package weblogic.management.console.webapp._ejb._cmp20;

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

public final class __weblogicrdbmsrelation extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	/**
	 * Gets the StaleChecker by casting the servlet context, so the check works only when the
	 * container's context implements that interface; it passes the fixed resource path, timestamp,
	 * version and zone to isResourceStale.
	 */
	public boolean _isStale() {
		StaleChecker ____sc = (StaleChecker)getServletConfig().getServletContext();
		Object __lastModified = null;
		long __lastModifiedLong = 0;
		
		if (____sc.isResourceStale("/ejb/cmp20/WeblogicRDBMSRelation.jsp", 1067900706669l, "6.1.6.0","America/Los_Angeles"  )) return true; 
		return false;
	}


  /**
   * If any handler's end step returns SKIP_PAGE, the method releases that handler and its
   * ancestors and then returns at once, so nothing after that point is written.
   */
  public void _jspService(HttpServletRequest request, 
                          HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Tag parentTag = null;
    int __jspparams = 0;
    int __jspeflag = 0;
    int __jspimportcnt = 0;
    int __jspincludecnt = 0;
    int __childcount = 0;
    int __dialog0flag = 0;
    int __dialog1flag = 0;
    boolean __exception = false;
    DeclareBeanTag declareBean0 = null;
    ActionTag action0 = null;
    DialogTag dialog0 = null;
    ThreeColumnFormTag threeColumnForm0 = null;
    DialogTag dialog1 = null;
    ReflectingControlTag reflectingControl0 = null;
    PageTag page0 = null;

    JspFactory __jspfactory = JspFactory.getDefaultFactory();
    __weblogicrdbmsrelation __page = this;
    // The error page is "/common/error.jsp", a session is required, the buffer is 8192 bytes and
    // autoflush is on; the catch block hands every Throwable to handlePageException on this
    // context.
    PageContext pageContext = __jspfactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop buffered bodies until out is back at the page's own writer,
    // however deep the failure happened.
    JspWriter __originalOut = out;

    	
    // Creates a session if none exists, before any body text is printed, so the session can still
    // be attached to the response.
    request.getSession(true);
    

    try {
      __jspparams = 0;
      
      // global declarations
      MBeanDialogAction action = null;
     
      out.print("\r\n\r\n\r\n");


  //  [begin] body: tag ActionTag -> ActionTag
  if (action0 == null) {
    action0 = new weblogic.management.console.tags.ActionTag();
  }
  action0.setPageContext(pageContext);
  action0.setParent(null);
  parentTag = action0;

        
  action0.setClass((String)weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
  action0.setId((String)weblogic.utils.StringUtils.valueOf("action"));
  __jspeflag = action0.doStartTag();
  // These handlers are used as plain Tags, so a buffered-body result cannot be given a BodyContent
  // and is rejected with an exception.
  if (__jspeflag == BodyTag.EVAL_BODY_BUFFERED) {
    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  } 
  // findAttribute searches the page, request, session and application scopes in that order and
  // returns whatever the action handler left under the id "action".
  action = (MBeanDialogAction) pageContext.findAttribute("action");
    if (__jspeflag != Tag.SKIP_BODY) {
        out.print("\r\n");



  //  [begin] body: tag DeclareBeanTag -> DeclareBeanTag
  if (declareBean0 == null) {
    declareBean0 = new weblogic.management.console.tags.DeclareBeanTag();
  }
  declareBean0.setPageContext(pageContext);
  declareBean0.setParent(action0);
  parentTag = declareBean0;
 

        
  // If nothing was found under "action", action is null and this call throws; the outer catch then
  // routes the exception to the error page.
  declareBean0.setBean(action.getMBean());
  declareBean0.setClass((String)weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBean"));
  __jspeflag = declareBean0.doStartTag();
  if (__jspeflag == BodyTag.EVAL_BODY_BUFFERED) {
    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.DeclareBeanTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  } 
    if (__jspeflag != Tag.SKIP_BODY) {
        out.print("\r\n\r\n");



  //  [begin] body: tag PageTag -> PageTag
  if (page0 == null) {
    page0 = new weblogic.management.console.tags.PageTag();
  }
  page0.setPageContext(pageContext);
  page0.setParent(declareBean0);
  parentTag = page0;
 

 

        
  __jspeflag = page0.doStartTag();
  if (__jspeflag == BodyTag.EVAL_BODY_BUFFERED) {
    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  } 
    if (__jspeflag != Tag.SKIP_BODY) {
        out.print("\r\n  ");



  //  [begin] body: tag DialogTag -> DialogTag
  if (dialog0 == null) {
    dialog0 = new weblogic.management.console.tags.DialogTag();
  }
  dialog0.setPageContext(pageContext);
  dialog0.setParent(page0);
  parentTag = dialog0;
 

 

        
  // The dialog result goes into its own flag rather than __jspeflag, because inner handlers
  // overwrite __jspeflag and the finally block below needs this value to know whether to pop a
  // body.
  __dialog0flag = dialog0.doStartTag();
  if (__dialog0flag != Tag.SKIP_BODY) {
    if (__dialog0flag == BodyTag.EVAL_BODY_BUFFERED) {
      // pushBody returns a new BodyContent that becomes out, so everything printed until the
      // matching popBody is buffered for the dialog and not sent to the response.
      out = pageContext.pushBody();
      HttpServletResponse __response = (HttpServletResponse) pageContext.getResponse();

      dialog0.setBodyContent((BodyContent) out);
      dialog0.doInitBody();
    } 
    { // start 'try' block
      try {
        // The body is printed once and then repeated for as long as doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
          out.print("\r\n    ");



  //  [begin] body: tag DialogTag -> DialogTag
  if (dialog1 == null) {
    dialog1 = new weblogic.management.console.tags.DialogTag();
  }
  dialog1.setPageContext(pageContext);
  dialog1.setParent(dialog0);
  parentTag = dialog1;
 

        
  // Only the inner dialog gets a name, "config"; the outer one is left unnamed.
  dialog1.setName((String)weblogic.utils.StringUtils.valueOf("config"));
  __dialog1flag = dialog1.doStartTag();
  if (__dialog1flag != Tag.SKIP_BODY) {
    if (__dialog1flag == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      HttpServletResponse __response = (HttpServletResponse) pageContext.getResponse();

      dialog1.setBodyContent((BodyContent) out);
      dialog1.doInitBody();
    } 
    { // start 'try' block
      try {
        do {
          out.print("\r\n      ");



  //  [begin] body: tag ThreeColumnFormTag -> ThreeColumnFormTag
  if (threeColumnForm0 == null) {
    threeColumnForm0 = new weblogic.management.console.tags.ThreeColumnFormTag();
  }
  threeColumnForm0.setPageContext(pageContext);
  threeColumnForm0.setParent(dialog1);
  parentTag = threeColumnForm0;
 

 

        
  __jspeflag = threeColumnForm0.doStartTag();
  if (__jspeflag == BodyTag.EVAL_BODY_BUFFERED) {
    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ThreeColumnFormTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  } 
    if (__jspeflag != Tag.SKIP_BODY) {
        out.print("\r\n        ");






  //  [begin] body: tag ReflectingControlTag -> ReflectingControlTag
  if (reflectingControl0 == null) {
    reflectingControl0 = new weblogic.management.console.tags.ReflectingControlTag();
  }
  reflectingControl0.setPageContext(pageContext);
  reflectingControl0.setParent(threeColumnForm0);
  parentTag = reflectingControl0;
 

        
        // Binds this first control to the RelationName attribute of the bean declared above.
        reflectingControl0.setAttribute((String)weblogic.utils.StringUtils.valueOf("RelationName"));

  __childcount = reflectingControl0.doStartTag();

  // The control has no body text, so its start result is passed to
  // StandardTagLib.fakeEmptyBodyTag, and doEndTag is called only after that.
  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl0, __childcount, true);
  if (reflectingControl0.doEndTag() == Tag.SKIP_PAGE) {
    parentTag = null;
     // release all tags 
    _releaseTags(reflectingControl0);
    return;
  } 
   // parentTag goes back to the form before the control is released, so a later failure starts its
   // release from the form and not from this already released control.
   parentTag = reflectingControl0.getParent(); // recycle
   reflectingControl0.release();


  //  [end] body: tag ReflectingControlTag -> ReflectingControlTag

        
        out.print("\r\n        ");






  //  [begin] body: tag ReflectingControlTag -> ReflectingControlTag
  if (reflectingControl0 == null) {
    // The same control instance is reused for the second field, so its page context, parent and
    // attribute are all set again before doStartTag.
    reflectingControl0 = new weblogic.management.console.tags.ReflectingControlTag();
  }
  reflectingControl0.setPageContext(pageContext);
  reflectingControl0.setParent(threeColumnForm0);
  parentTag = reflectingControl0;
 

        
        // Binds this second control to the TableName attribute.
        reflectingControl0.setAttribute((String)weblogic.utils.StringUtils.valueOf("TableName"));

  __childcount = reflectingControl0.doStartTag();

  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl0, __childcount, true);
  if (reflectingControl0.doEndTag() == Tag.SKIP_PAGE) {
    parentTag = null;
     // release all tags 
    _releaseTags(reflectingControl0);
    return;
  } 
   parentTag = reflectingControl0.getParent(); // recycle
   reflectingControl0.release();


  //  [end] body: tag ReflectingControlTag -> ReflectingControlTag

        
        out.print("\r\n      ");

    } 
  // The form ends only after both controls have ended; a SKIP_PAGE result here releases the form
  // and every handler above it.
  if (threeColumnForm0.doEndTag() == Tag.SKIP_PAGE) {
    parentTag = null;
     // release all tags 
    _releaseTags(threeColumnForm0);
    return;
  } 
   parentTag = threeColumnForm0.getParent(); // recycle
   threeColumnForm0.release();

  //  [end] body: tag ThreeColumnFormTag -> ThreeColumnFormTag

        
        out.print("\r\n    ");

      } while (dialog1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    } 
    finally { // start 'finally' block
      // if tag extends BodyTag and did not return SKIP_BODY 
      if (__dialog1flag == BodyTag.EVAL_BODY_BUFFERED) {
        // Running this in finally means an exception in the body cannot leave out pointing at the
        // dialog's buffer; it is popped only if a body was pushed.
        out = pageContext.popBody();
      } 
       HttpServletResponse __response = (HttpServletResponse) pageContext.getResponse();

    } // end 'finally' block
  } // end 'try' block
  } 
  // doEndTag runs after popBody, so by then the dialog holds its full buffered body and out is the
  // enclosing writer again.
  if (dialog1.doEndTag() == Tag.SKIP_PAGE) {
    parentTag = null;
     // release all tags 
    _releaseTags(dialog1);
    return;
  } 
   parentTag = dialog1.getParent(); // recycle
   dialog1.release();

  //  [end] body: tag DialogTag -> DialogTag

        
        out.print("\r\n  ");

      } while (dialog0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    } 
    finally { // start 'finally' block
      // if tag extends BodyTag and did not return SKIP_BODY 
      if (__dialog0flag == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      } 
       HttpServletResponse __response = (HttpServletResponse) pageContext.getResponse();

    } // end 'finally' block
  } // end 'try' block
  } 
  // For the outer dialog, the end step sees the inner dialog's output as part of its own buffered
  // body.
  if (dialog0.doEndTag() == Tag.SKIP_PAGE) {
    parentTag = null;
     // release all tags 
    _releaseTags(dialog0);
    return;
  } 
   parentTag = dialog0.getParent(); // recycle
   dialog0.release();

  //  [end] body: tag DialogTag -> DialogTag

        
        out.print("\r\n");

    } 
  if (page0.doEndTag() == Tag.SKIP_PAGE) {
    parentTag = null;
     // release all tags 
    _releaseTags(page0);
    return;
  } 
   parentTag = page0.getParent(); // recycle
   page0.release();

  //  [end] body: tag PageTag -> PageTag

        
        out.print("\r\n\r\n");

    } 
  if (declareBean0.doEndTag() == Tag.SKIP_PAGE) {
    parentTag = null;
     // release all tags 
    _releaseTags(declareBean0);
    return;
  } 
   parentTag = declareBean0.getParent(); // recycle
   declareBean0.release();

  //  [end] body: tag DeclareBeanTag -> DeclareBeanTag

        
        out.print("\r\n");

    } 
  if (action0.doEndTag() == Tag.SKIP_PAGE) {
    parentTag = null;
     // release all tags 
    _releaseTags(action0);
    return;
  } 
   parentTag = action0.getParent(); // recycle
   action0.release();
// Reads the "action" attribute again after the action handler has ended, taking whatever value
// that handler left in scope.
action = (MBeanDialogAction) pageContext.findAttribute("action");


  //  [end] body: tag ActionTag -> ActionTag

        
        out.print("\r\n");

      } catch (Throwable  __ee ) {
    while (out != null && out != __originalOut) out = pageContext.popBody();
    // Bodies are popped first and handlers released second, then the exception is passed on;
    // parentTag may be null if the failure came before the first handler was set, and then nothing
    // is released.
    _releaseTags(parentTag);
        
         ((PageContextImpl)pageContext).handlePageException( __ee );
      }
  }

  /**
   * Walks up the getParent chain from the given tag and releases each one, stopping at a tag whose
   * parent is null; with a null argument it does nothing.
   */
  private static void _releaseTags(Tag parentTag) {

  while (parentTag != null) {
    Tag currentTag = parentTag;
    // The parent is read before release, so the walk still moves upward even if release clears the
    // tag's parent link.
    parentTag = parentTag.getParent();
    try {
    // An Exception from one release is ignored so the rest of the chain is still released; an
    // Error is not caught here.
    currentTag.release();
    } catch (Exception e) {
    }
  }
  return;
 }



	/**
	 * Runs the same check as _isStale but takes the checker as an argument, so no instance is
	 * needed; the path, timestamp, version and zone must match those in _isStale.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
		Object __lastModified = null;
		long __lastModifiedLong = 0;
		
		if (sc.isResourceStale("/ejb/cmp20/WeblogicRDBMSRelation.jsp", 1067900706669l, "6.1.6.0","America/Los_Angeles"  )) return true;
		return false;
	}
}
