/*
 * Renders the console page for a transaction descriptor: action, declare-bean and page tags wrap
 * two nested dialog tags, a three-column form and one reflecting control for the
 * "TransTimeoutSeconds" attribute. _jspService starts the tags outermost first and closes them
 * innermost first. The two dialog tags may buffer their bodies, which pushes a new writer, and may
 * repeat their bodies through doAfterBody; finally blocks restore the enclosing writer. A
 * SKIP_PAGE result from any doEndTag releases that tag's ancestor chain and stops the request.
 * Staleness is reported for the page resource, and any Throwable goes to the page context after
 * the writers are unwound and the tags released.
 */
package weblogic.management.console.webapp._ejb._weblogic;

/*
 *   Warning, this class is generated!
 */
public final  class __transactiondescriptor extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


          /**
           * The servlet context must implement StaleChecker, or the cast throws
           * ClassCastException.
           */
          public boolean _isStale() {
          Object obj = null;
          weblogic.servlet.jsp.StaleChecker jspStaleChecker  = 
             (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
          long lastModified_page = 0l;
          // Returns exactly the isResourceStale answer for this resource path and these fixed
          // arguments.
          if (jspStaleChecker.isResourceStale("/ejb/weblogic/TransactionDescriptor.jsp", 1067900708544l,"6.1.6.0","America/Los_Angeles" )) { return true; }
          return false;
          
          }
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException{

      		final javax.servlet.ServletConfig config = getServletConfig();
      		final javax.servlet.ServletContext application = config.getServletContext();
      		javax.servlet.jsp.tagext.Tag __activeTag = null;
		javax.servlet.jsp.JspWriter out = null;
		javax.servlet.jsp.PageContext __pageContext = null;

             		int __postInit = 0;
             		int _jsp__lineno = 0;
             		int __beginValue = 0;
             		int __endValue = 0;
       		javax.servlet.jsp.HttpJspPage page = this;
      
		weblogic.management.console.tags.DeclareBeanTag declareBean_0 = null;
		weblogic.management.console.tags.ActionTag action_0 = null;
		weblogic.management.console.tags.DialogTag dialog_0 = null;
		weblogic.management.console.tags.ThreeColumnFormTag threeColumnForm_0 = null;
		weblogic.management.console.tags.DialogTag dialog_1 = null;
		weblogic.management.console.tags.ReflectingControlTag reflectingControl_0 = null;
		weblogic.management.console.tags.PageTag page_0 = null;


		javax.servlet.jsp.JspFactory factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		// Arguments in order: this servlet, the request, the response, "/common/error.jsp" as the
		// error page, a session is needed, an 8192-byte buffer, and autoflush on.
		__pageContext = factory.getPageContext( this, (javax.servlet.http.HttpServletRequest) request, response, "/common/error.jsp", true, 8192, true);
      		out = __pageContext.getOut();
      		// Remembers the top-level writer; the catch block pops pushed bodies until out is this
      		// writer again.
      		javax.servlet.jsp.JspWriter base = out;
                  request.getSession(true);
      		
	try{

out.print("\r\n\r\n\r\n");
Object obj = null;
if(action_0 == null) action_0 = new weblogic.management.console.tags.ActionTag();
action_0.setPageContext(__pageContext);
action_0.setParent(null);
__activeTag = action_0;
action_0.setClass((java.lang.String)weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
action_0.setId((java.lang.String)weblogic.utils.StringUtils.valueOf("action"));
// ActionTag, DeclareBeanTag, PageTag and ThreeColumnFormTag results are checked against
// EVAL_BODY_BUFFERED and rejected, since those tags do not implement BodyTag.
int evalBody = action_0.doStartTag();
if(evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
	throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
        // Resolved after doStartTag under the id "action". If nothing is stored there, action is
        // null and getMBean below throws into the catch block.
        weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) __pageContext.findAttribute("action");
if(evalBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
out.print("\r\n");
if(declareBean_0 == null) declareBean_0 = new weblogic.management.console.tags.DeclareBeanTag();
declareBean_0.setPageContext(__pageContext);
declareBean_0.setParent(action_0);
__activeTag = declareBean_0;
// The bean and its class are set before doStartTag, so the tag has both when it starts.
declareBean_0.setBean(action.getMBean());
declareBean_0.setClass((java.lang.String)weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.TransactionDescriptorMBean"));
evalBody = declareBean_0.doStartTag();
if(evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
	throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.DeclareBeanTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
if(evalBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
out.print("\r\n\r\n");
if(page_0 == null) page_0 = new weblogic.management.console.tags.PageTag();
page_0.setPageContext(__pageContext);
page_0.setParent(declareBean_0);
__activeTag = page_0;
evalBody = page_0.doStartTag();
if(evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
	throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
if(evalBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
out.print("\r\n  ");
if(dialog_0 == null) dialog_0 = new weblogic.management.console.tags.DialogTag();
dialog_0.setPageContext(__pageContext);
dialog_0.setParent(page_0);
__activeTag = dialog_0;
// DialogTag's start result is not rejected when buffered; instead a buffered result redirects
// output into a body, as below.
int dialogBody_0 = dialog_0.doStartTag();
if(dialogBody_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
if(dialogBody_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
	// After pushBody, out writes into a BodyContent handed to the tag. The finally below pops it,
	// so the enclosing writer comes back even if the body throws.
	out = __pageContext.pushBody();
                        javax.servlet.http.HttpServletResponse __response = (javax.servlet.http.HttpServletResponse) __pageContext.getResponse();
	dialog_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
	// doInitBody runs once, before the first pass of the body, and only when the body is buffered.
	dialog_0.doInitBody();
	}

try{
// The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN. The nested
// tags are reconfigured on every pass.
do{
out.print("\r\n    ");
if(dialog_1 == null) dialog_1 = new weblogic.management.console.tags.DialogTag();
dialog_1.setPageContext(__pageContext);
dialog_1.setParent(dialog_0);
__activeTag = dialog_1;
// The inner dialog is named "config" before it starts.
dialog_1.setName((java.lang.String)weblogic.utils.StringUtils.valueOf("config"));
int dialogBody_1 = dialog_1.doStartTag();
if(dialogBody_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
if(dialogBody_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
	out = __pageContext.pushBody();
                        javax.servlet.http.HttpServletResponse __response = (javax.servlet.http.HttpServletResponse) __pageContext.getResponse();
	dialog_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
	dialog_1.doInitBody();
	}

try{
do{
out.print("\r\n      ");
if(threeColumnForm_0 == null) threeColumnForm_0 = new weblogic.management.console.tags.ThreeColumnFormTag();
threeColumnForm_0.setPageContext(__pageContext);
threeColumnForm_0.setParent(dialog_1);
__activeTag = threeColumnForm_0;
evalBody = threeColumnForm_0.doStartTag();
if(evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
	throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.ThreeColumnFormTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
if(evalBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
out.print("\r\n        ");
if(reflectingControl_0 == null) reflectingControl_0 = new weblogic.management.console.tags.ReflectingControlTag();
reflectingControl_0.setPageContext(__pageContext);
reflectingControl_0.setParent(threeColumnForm_0);
__activeTag = reflectingControl_0;
// The control is pointed at the "TransTimeoutSeconds" attribute before doStartTag.
reflectingControl_0.setAttribute((java.lang.String)weblogic.utils.StringUtils.valueOf("TransTimeoutSeconds"));
// The start result goes to StandardTagLib.fakeEmptyBodyTag rather than through the BUFFERED check
// used for the plain tags.
weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__pageContext, reflectingControl_0, reflectingControl_0.doStartTag(), true);
if ( reflectingControl_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ){
	__activeTag = null;
	_releaseTags(reflectingControl_0);
	return ;
	}
__activeTag = reflectingControl_0.getParent();
reflectingControl_0.release();
out.print("\r\n      ");
}

if ( threeColumnForm_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ){
	__activeTag = null;
	_releaseTags(threeColumnForm_0);
	return ;
	}
__activeTag = threeColumnForm_0.getParent();
threeColumnForm_0.release();
out.print("\r\n    ");
}while(dialog_1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
}
finally{
// restore the enclosing writer if the body was buffered
switch (dialogBody_1) {
// Pops only when this dialog pushed a body; this case then falls through into default.
case javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED:
out = __pageContext.popBody();
default:
javax.servlet.http.HttpServletResponse __response = (javax.servlet.http.HttpServletResponse) __pageContext.getResponse();
}
}
}

// doEndTag runs after the inner writer is popped, so anything it writes goes to the enclosing
// dialog's output.
if ( dialog_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ){
	__activeTag = null;
	_releaseTags(dialog_1);
	return ;
	}
// Moving the active tag back to the parent keeps the release chain in the catch block limited to
// tags that are still open.
__activeTag = dialog_1.getParent();
dialog_1.release();
out.print("\r\n  ");
}while( dialog_0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
}
finally{
// restore the enclosing writer if the body was buffered
switch (dialogBody_0) {
case javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED:
out = __pageContext.popBody();
default:
javax.servlet.http.HttpServletResponse __response = (javax.servlet.http.HttpServletResponse) __pageContext.getResponse();
}
}
}

// Closing continues outward: the outer dialog, then page, declare-bean, and action, each with the
// same SKIP_PAGE exit.
if ( dialog_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ){
	__activeTag = null;
	_releaseTags(dialog_0);
	return ;
	}
__activeTag = dialog_0.getParent();
dialog_0.release();
out.print("\r\n  ");
}

if ( page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ){
	__activeTag = null;
	_releaseTags(page_0);
	return ;
	}
__activeTag = page_0.getParent();
page_0.release();
out.print("\r\n");
}

if ( declareBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ){
	__activeTag = null;
	_releaseTags(declareBean_0);
	return ;
	}
__activeTag = declareBean_0.getParent();
declareBean_0.release();
out.print("\r\n");
}

if ( action_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ){
	__activeTag = null;
	_releaseTags(action_0);
	return ;
	}
__activeTag = action_0.getParent();
action_0.release();
// Reads "action" again once the action tag has ended, picking up whatever is stored under that
// name at that point.
action = (weblogic.management.console.actions.mbean.MBeanDialogAction) __pageContext.findAttribute("action");

out.print("\r\n\r\n\r\n");
}catch(Throwable e){
// Pops any body writers still above base, so the error handling writes through the top-level
// writer.
for (; out != null && out != base ;   out = __pageContext.popBody()) {}
// Releases the tag that was active when the failure happened, along with all its ancestors.
_releaseTags(__activeTag);
((weblogic.servlet.jsp.PageContextImpl)__pageContext).handlePageException(e);
}
}

      /**
       * Releases the given tag and each ancestor reached through getParent. Exceptions from
       * release are ignored, so every tag in the chain is still visited. A null argument does
       * nothing.
       */
      private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag){
      while ( tag != null){
      javax.servlet.jsp.tagext.Tag tmptag = tag;
      tag = tag.getParent();
      try {
      tmptag.release();
      }catch(Exception e){}
      }
      }


        /**
         * Makes the same check as _isStale, using a checker supplied by the caller instead of the
         * servlet context.
         */
        public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker jspStaleChecker) {
          Object obj = null;
          long lastModified_page = 0l;
          if (jspStaleChecker.isResourceStale("/ejb/weblogic/TransactionDescriptor.jsp", 1067900708544l,"6.1.6.0","America/Los_Angeles")) { return true; }

          return false;
          }

}
