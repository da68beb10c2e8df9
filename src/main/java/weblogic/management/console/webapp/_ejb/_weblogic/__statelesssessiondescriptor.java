/*
 * Renders the console page for a stateless session descriptor by running a fixed nest of custom
 * tags in order: action, declare-bean, page, header links, and two singleton-creation links.
 * _jspService descends into a tag's body only when its doStartTag does not return SKIP_BODY, then
 * closes tags innermost first. A SKIP_PAGE result from any doEndTag releases that tag's ancestor
 * chain and ends the request early. _isStale and _staticIsStale report whether the page resource
 * has changed, and any Throwable is passed to the page context's error handling after the tags are
 * released.
 */
package weblogic.management.console.webapp._ejb._weblogic;

/*
 *   Warning, this class is generated!
 */
public final  class __statelesssessiondescriptor extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


          /**
           * Casts the servlet context to StaleChecker, so this works only where the container's
           * context implements that interface; otherwise the cast throws ClassCastException.
           */
          public boolean _isStale() {
          Object obj = null;
          weblogic.servlet.jsp.StaleChecker jspStaleChecker  = 
             (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
          long lastModified_page = 0l;
          // The result is exactly what isResourceStale returns for this resource path and these
          // fixed arguments.
          if (jspStaleChecker.isResourceStale("/ejb/weblogic/StatelessSessionDescriptor.jsp", 1067900708529l,"6.1.6.0","America/Los_Angeles" )) { return true; }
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
		weblogic.management.console.tags.HeaderLinksTag headerLinks_0 = null;
		weblogic.management.console.tags.CreateSingletonLinkTag createSingletonLink_0 = null;
		weblogic.management.console.tags.PageTag page_0 = null;


		javax.servlet.jsp.JspFactory factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		// Arguments in order: this servlet, the request, the response, "/common/error.jsp" as the
		// error page, a session is needed, an 8192-byte buffer, and autoflush on.
		__pageContext = factory.getPageContext( this, (javax.servlet.http.HttpServletRequest) request, response, "/common/error.jsp", true, 8192, true);
      		out = __pageContext.getOut();
      		// Keeps the top-level writer so the catch block can pop body writers until out is back
      		// at this one.
      		javax.servlet.jsp.JspWriter base = out;
                  // Creates a session if the request has none, before any tag runs.
                  request.getSession(true);
      		
	try{

out.print("\r\n\r\n\r\n");
Object obj = null;
// The handler locals start null on every call, so each request gets a new ActionTag.
if(action_0 == null) action_0 = new weblogic.management.console.tags.ActionTag();
action_0.setPageContext(__pageContext);
action_0.setParent(null);
// Tracks the innermost started tag so the catch block can release it and all its ancestors.
__activeTag = action_0;
action_0.setClass((java.lang.String)weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
action_0.setId((java.lang.String)weblogic.utils.StringUtils.valueOf("action"));
int evalBody = action_0.doStartTag();
// ActionTag does not implement BodyTag, so a buffered-body result is rejected instead of pushing a
// body writer; the same check guards the other plain tags below.
if(evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
	throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
        // The action is looked up after doStartTag because the tag's id is "action". If nothing is
        // stored under that name, action is null and the getMBean call below throws, which reaches
        // the catch block.
        weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) __pageContext.findAttribute("action");
if(evalBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
out.print("\r\n");
if(declareBean_0 == null) declareBean_0 = new weblogic.management.console.tags.DeclareBeanTag();
declareBean_0.setPageContext(__pageContext);
declareBean_0.setParent(action_0);
__activeTag = declareBean_0;
// The bean and its class are set before doStartTag, so the tag has both when it starts.
declareBean_0.setBean(action.getMBean());
declareBean_0.setClass((java.lang.String)weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.StatelessSessionDescriptorMBean"));
evalBody = declareBean_0.doStartTag();
if(evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
	throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.DeclareBeanTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
if(evalBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
out.print("\r\n");
if(page_0 == null) page_0 = new weblogic.management.console.tags.PageTag();
page_0.setPageContext(__pageContext);
page_0.setParent(declareBean_0);
__activeTag = page_0;
evalBody = page_0.doStartTag();
if(evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
	throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
if(evalBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
out.print("\r\n");
if(headerLinks_0 == null) headerLinks_0 = new weblogic.management.console.tags.HeaderLinksTag();
headerLinks_0.setPageContext(__pageContext);
headerLinks_0.setParent(page_0);
__activeTag = headerLinks_0;
evalBody = headerLinks_0.doStartTag();
if(evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
	throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.HeaderLinksTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
if(evalBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
out.print("\r\n  ");
if(createSingletonLink_0 == null) createSingletonLink_0 = new weblogic.management.console.tags.CreateSingletonLinkTag();
createSingletonLink_0.setPageContext(__pageContext);
createSingletonLink_0.setParent(headerLinks_0);
__activeTag = createSingletonLink_0;
createSingletonLink_0.setClass((java.lang.String)weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.PoolMBean"));
evalBody = createSingletonLink_0.doStartTag();
if(evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
	throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.CreateSingletonLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
// On SKIP_PAGE this tag and every ancestor up to the action tag are released, and the rest of the
// page is not written.
if ( createSingletonLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ){
	__activeTag = null;
	_releaseTags(createSingletonLink_0);
	return ;
	}
// After a normal end, the active tag moves back to the parent, so a later failure releases only
// tags that are still open.
__activeTag = createSingletonLink_0.getParent();
createSingletonLink_0.release();
out.print("\r\n  ");
// The handler is still non-null here, so the same instance is reset with a parent and a new class
// for the second link.
if(createSingletonLink_0 == null) createSingletonLink_0 = new weblogic.management.console.tags.CreateSingletonLinkTag();
createSingletonLink_0.setPageContext(__pageContext);
createSingletonLink_0.setParent(headerLinks_0);
__activeTag = createSingletonLink_0;
createSingletonLink_0.setClass((java.lang.String)weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.StatelessClusteringMBean"));
evalBody = createSingletonLink_0.doStartTag();
if(evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
	throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.CreateSingletonLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
if ( createSingletonLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ){
	__activeTag = null;
	_releaseTags(createSingletonLink_0);
	return ;
	}
__activeTag = createSingletonLink_0.getParent();
createSingletonLink_0.release();
out.print("\r\n");
}

// Tags are closed innermost first: header links, then page, declare-bean, and action.
if ( headerLinks_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ){
	__activeTag = null;
	_releaseTags(headerLinks_0);
	return ;
	}
__activeTag = headerLinks_0.getParent();
headerLinks_0.release();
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
// Reads "action" again after the action tag has ended, picking up whatever is stored under that
// name at that point.
action = (weblogic.management.console.actions.mbean.MBeanDialogAction) __pageContext.findAttribute("action");

out.print("\r\n\r\n\r\n");
}catch(Throwable e){
// Pops body writers until out equals base; this page never pushes one, so the loop ends at once.
for (; out != null && out != base ;   out = __pageContext.popBody()) {}
_releaseTags(__activeTag);
((weblogic.servlet.jsp.PageContextImpl)__pageContext).handlePageException(e);
}
}

      /**
       * Walks from the given tag up through getParent, releasing each tag. Exceptions from release
       * are swallowed so the rest of the chain is still released. A null tag releases nothing.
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
         * Makes the same staleness check as _isStale, but with a checker passed in by the caller,
         * so no servlet instance is needed.
         */
        public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker jspStaleChecker) {
          Object obj = null;
          long lastModified_page = 0l;
          if (jspStaleChecker.isResourceStale("/ejb/weblogic/StatelessSessionDescriptor.jsp", 1067900708529l,"6.1.6.0","America/Los_Angeles")) { return true; }

          return false;
          }

}
