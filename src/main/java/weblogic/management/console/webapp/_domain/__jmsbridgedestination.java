/*
 * Renders a form of controls for the attributes of a JMSBridgeDestinationMBean, and tells the
 * container whether the page resource has changed. _jspService gets a page context and looks up a
 * dialog action object and its bean. It then nests page, dialog, form and control tag handlers,
 * each created, configured, started, ended and released in strict order. A local currentTag always
 * names the innermost open tag, so an abort can release that tag and every ancestor through
 * _releaseTags. The two staleness methods ask a StaleChecker about the same resource path with the
 * same fixed arguments.
 */
package weblogic.management.console.webapp._domain;

/**
 * Implements StaleIndicator through _isStale and also offers _staticIsStale for callers that
 * already hold a checker. It has no fields, so all per-request state lives in the locals of
 * _jspService.
 */
public final class __jmsbridgedestination  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Casts the servlet context to StaleChecker, so it throws ClassCastException if the container's
   * context does not implement that interface. The result is exactly the checker's verdict for the
   * resource path, fixed long, version string and time-zone ID passed below.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker s;
    javax.servlet.ServletContext context=getServletConfig().getServletContext();
    s = (weblogic.servlet.jsp.StaleChecker) context;
    Object resource;
    long lastModified = 0;

	 // The same four arguments appear in _staticIsStale; changing one without the other would make
	 // the two checks disagree.
	 if (s.isResourceStale("/domain/JMSBridgeDestination.jsp", 
					1067900703185L,
					"6.1.6.0",
					"America/Los_Angeles")) {
	return true;
	 }


    return false;
  }

  /**
   * Writes the page for one request. Template whitespace goes to whatever writer out currently is,
   * which is a body buffer while a dialog has pushed one. Any Throwable ends in the catch at the
   * bottom, which unwinds writers and tags and hands the error to the page context.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
  {

    javax.servlet.ServletConfig config     = getServletConfig();
    javax.servlet.ServletContext context   = config.getServletContext();
    int m_numtable                         = 0;
    int m_numtr                            = 0;
    int m_numtd                            = 0;
    int m_numli                            = 0;
    int m_numform                          = 0;
    int m_numul                            = 0;
    int m_numol                            = 0;
    weblogic.management.console.tags.DeclareBeanTag TagBean8 = null;
    weblogic.management.console.tags.ActionTag TagAction20 = null;
    weblogic.management.console.tags.GenericLayoutElementTag TagGenericLayoutElement21 = null;
    weblogic.management.console.tags.DialogTag TagDialog28 = null;
    weblogic.management.console.tags.ThreeColumnFormTag TagThreeColumnForm29 = null;
    weblogic.management.console.tags.DialogTag TagDialog31 = null;
    weblogic.management.console.tags.ReflectingControlTag TagReflectingControl32 = null;
    weblogic.management.console.tags.ReflectingControlTag TagReflectingControl35 = null;
    weblogic.management.console.tags.ReflectingControlTag TagReflectingControl64 = null;
    weblogic.management.console.tags.ReflectingControlTag TagReflectingControl89 = null;
    weblogic.management.console.tags.PageTag TagPage97 = null;
    javax.servlet.jsp.PageContext pageContext = null;
    __jmsbridgedestination thisObj = this;
    javax.servlet.jsp.JspFactory factory = javax.servlet.jsp.JspFactory.getDefaultFactory();

    // Per the JspFactory signature, the page uses "/common/error.jsp" as its error page, needs a
    // session, buffers 8192 bytes of output and flushes automatically when that buffer fills.
    javax.servlet.jsp.PageContext pc =  factory.getPageContext(this, request, response,
				"/common/error.jsp", true, 8192, true);
    pageContext = pc;
    javax.servlet.jsp.tagext.Tag  currentTag = null;
    // topOut is remembered so the error path can tell when every pushed body has been popped.
    javax.servlet.jsp.JspWriter topOut = pc.getOut();
    javax.servlet.jsp.JspWriter out = topOut;
    // getSession(true) creates a session when the request has none, so this never yields null.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {
		out.print("\r\n\r\n\r\n");
		Object TagEvalResult_1 = null;
		// ActionTag: action
		if(TagAction20 == null){
		    TagAction20 = new weblogic.management.console.tags.ActionTag();
		}
		TagAction20.setPageContext(pageContext);
		TagAction20.setParent(null);
		// currentTag is set before every doStartTag and reset to the parent after every release,
		// so it always names the innermost open tag for the error path.
		currentTag = TagAction20;

		// ActionTag attrs: 
		  TagAction20.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
		  TagAction20.setId(weblogic.utils.StringUtils.valueOf("action"));
		// The action tag is handled as a simple tag: no body buffer is pushed for it, so a
		// buffered-body result is rejected with JspTagException rather than having its body
		// written to the wrong writer.
		int startTagReturnValue_23 = TagAction20.doStartTag();
		if(startTagReturnValue_23 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// The tag's id is "action", so the object it exposes is found by that name across the
		// page, request, session and application scopes. A value of another type fails the cast
		// with ClassCastException, which reaches the catch block and the error page.
		TagEvalResult_1 =  (weblogic.management.console.actions.mbean.MBeanDialogAction)  pageContext.findAttribute("action");
		// A SKIP_BODY result from doStartTag jumps straight to this tag's doEndTag, leaving out
		// everything nested inside it.
		if( startTagReturnValue_23 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ){
		out.print("\r\n ");
		Object TagEvalResult_2 = null;
		// DeclareBeanTag: theBean
		if(TagBean8 == null){
		    TagBean8 = new weblogic.management.console.tags.DeclareBeanTag();
		}
		TagBean8.setPageContext(pageContext);
		// Parents follow the nesting: bean under action, page under bean, and so on down to the
		// controls. This is the chain _releaseTags walks upward.
		TagBean8.setParent(TagAction20);
		currentTag = TagBean8;

		// DeclareBeanTag attrs: 
		  TagBean8.setBean(((weblogic.management.console.actions.mbean.MBeanDialogAction) TagEvalResult_1).getMBean());
		  TagBean8.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JMSBridgeDestinationMBean"));
		  TagBean8.setId(weblogic.utils.StringUtils.valueOf("theBean"));
		int startTagReturnValue_10 = TagBean8.doStartTag();
		if(startTagReturnValue_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// The bean is read back under the id given to the tag and cast to the class named in
		// setClass.
		TagEvalResult_2 =  (weblogic.management.configuration.JMSBridgeDestinationMBean)  pageContext.findAttribute("theBean");
		if( startTagReturnValue_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ){
		out.print("\r\n\r\n  ");
		// PageTag
		if(TagPage97 == null){
		    TagPage97 = new weblogic.management.console.tags.PageTag();
		}
		TagPage97.setPageContext(pageContext);
		TagPage97.setParent(TagBean8);
		currentTag = TagPage97;
		int startTagReturnValue_12 = TagPage97.doStartTag();
		if(startTagReturnValue_12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if( startTagReturnValue_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ){
		out.print("\r\n    ");
		// DialogTag
		if(TagDialog28 == null){
		    TagDialog28 = new weblogic.management.console.tags.DialogTag();
		}
		TagDialog28.setPageContext(pageContext);
		TagDialog28.setParent(TagPage97);
		currentTag = TagDialog28;
		// The outer dialog may buffer its body. On EVAL_BODY_BUFFERED, out is swapped for a pushed
		// BodyContent that the tag receives before doInitBody, so all output of both inner dialogs
		// goes into that buffer rather than to topOut.
		int startTagReturnValue_14 = TagDialog28.doStartTag();
		if( startTagReturnValue_14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ){
			if(startTagReturnValue_14 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
				out = pageContext.pushBody();
				javax.servlet.http.HttpServletResponse response22 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
				TagDialog28.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				TagDialog28.doInitBody();
			}
			// The try wraps the repeat loop so the finally pops the pushed body even when a nested
			// tag returns early for SKIP_PAGE or throws. Without it, out would keep pointing at a
			// buffer.
			try{
			// The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN. A
			// repeating dialog therefore renders its whole child tree again with the same handler
			// variables.
			do{
		out.print("\r\n    ");
		// invoke the custom tag weblogic.management.console.tags:Dialog
		if(TagDialog31 == null){
		    TagDialog31 = new weblogic.management.console.tags.DialogTag();
		}
		TagDialog31.setPageContext(pageContext);
		TagDialog31.setParent(TagDialog28);
		currentTag = TagDialog31;

		// DialogTag attrs: 
		  TagDialog31.setName(weblogic.utils.StringUtils.valueOf("config"));
		int startTagReturnValue_16 = TagDialog31.doStartTag();
		if( startTagReturnValue_16 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ){
			if(startTagReturnValue_16 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
				out = pageContext.pushBody();
				javax.servlet.http.HttpServletResponse response30 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
				TagDialog31.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				TagDialog31.doInitBody();
			}
			try{
			do{
		out.print("\r\n      ");
		// invoke the custom tag weblogic.management.console.tags:ThreeColumnForm
		if(TagThreeColumnForm29 == null){
		    TagThreeColumnForm29 = new weblogic.management.console.tags.ThreeColumnFormTag();
		}
		TagThreeColumnForm29.setPageContext(pageContext);
		TagThreeColumnForm29.setParent(TagDialog31);
		currentTag = TagThreeColumnForm29;
		// ThreeColumnForm is rejected for buffered bodies like the other simple tags, so its
		// controls write directly to the current out.
		int startTagReturnValue_18 = TagThreeColumnForm29.doStartTag();
		if(startTagReturnValue_18 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if( startTagReturnValue_18 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ){
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:ReflectingControl
		if(TagReflectingControl32 == null){
		    TagReflectingControl32 = new weblogic.management.console.tags.ReflectingControlTag();
		}
		TagReflectingControl32.setPageContext(pageContext);
		TagReflectingControl32.setParent(TagThreeColumnForm29);
		currentTag = TagReflectingControl32;

		// ReflectingControlTag attrs: 
		  TagReflectingControl32.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
		  // Name is the only control given a Required value, and that value is "false"; the reused
		  // handler below never receives this setter call.
		  TagReflectingControl32.setRequired(weblogic.utils.StringUtils.valueOf("false"));
			javax.servlet.jsp.tagext.Tag t_33 = TagReflectingControl32;
			// Each control's start result goes to StandardTagLib.fakeEmptyBodyTag instead of the
			// inline checks used for other tags. Nothing is printed between start and end, and
			// doEndTag is called next.
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, t_33,
				t_33.doStartTag(), true );
		int endTagReturnValue_34 = TagReflectingControl32.doEndTag();
		// SKIP_PAGE means the rest of the page must not be evaluated. The open chain from this
		// control up to the action tag is released and the method returns, running the enclosing
		// finally blocks, which pop dialog bodies on the way out.
		if(endTagReturnValue_34 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagReflectingControl32);
 		 	return;
		}
		 // Moving currentTag to the parent before release keeps the error path from releasing this
		 // control a second time.
		 currentTag = TagReflectingControl32.getParent();
		 TagReflectingControl32.release();
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:ReflectingControl
		if(TagReflectingControl35 == null){
		    TagReflectingControl35 = new weblogic.management.console.tags.ReflectingControlTag();
		}
		TagReflectingControl35.setPageContext(pageContext);
		TagReflectingControl35.setParent(TagThreeColumnForm29);
		currentTag = TagReflectingControl35;

		// ReflectingControlTag attrs: 
		  TagReflectingControl35.setAttribute(weblogic.utils.StringUtils.valueOf("AdapterJNDIName"));
			javax.servlet.jsp.tagext.Tag t_36 = TagReflectingControl35;
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, t_36,
				t_36.doStartTag(), true );
		int endTagReturnValue_37 = TagReflectingControl35.doEndTag();
		if(endTagReturnValue_37 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagReflectingControl35);
 		 	return;
		}
		 currentTag = TagReflectingControl35.getParent();
		 TagReflectingControl35.release();
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:ReflectingControl
		if(TagReflectingControl35 == null){
		    TagReflectingControl35 = new weblogic.management.console.tags.ReflectingControlTag();
		}
		TagReflectingControl35.setPageContext(pageContext);
		TagReflectingControl35.setParent(TagThreeColumnForm29);
		currentTag = TagReflectingControl35;

		// ReflectingControlTag attrs: 
		  TagReflectingControl35.setAttribute(weblogic.utils.StringUtils.valueOf("Classpath"));
			javax.servlet.jsp.tagext.Tag t_39 = TagReflectingControl35;
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, t_39,
				t_39.doStartTag(), true );
		int endTagReturnValue_40 = TagReflectingControl35.doEndTag();
		if(endTagReturnValue_40 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagReflectingControl35);
 		 	return;
		}
		 currentTag = TagReflectingControl35.getParent();
		 TagReflectingControl35.release();
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:GenericLayoutElement
		if(TagGenericLayoutElement21 == null){
		    TagGenericLayoutElement21 = new weblogic.management.console.tags.GenericLayoutElementTag();
		}
		TagGenericLayoutElement21.setPageContext(pageContext);
		TagGenericLayoutElement21.setParent(TagThreeColumnForm29);
		currentTag = TagGenericLayoutElement21;
		int startTagReturnValue_42 = TagGenericLayoutElement21.doStartTag();
		if(startTagReturnValue_42 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		int endTagReturnValue_43 = TagGenericLayoutElement21.doEndTag();
		if(endTagReturnValue_43 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagGenericLayoutElement21);
 		 	return;
		}
		 currentTag = TagGenericLayoutElement21.getParent();
		 TagGenericLayoutElement21.release();
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:ReflectingControl
		if(TagReflectingControl35 == null){
		    TagReflectingControl35 = new weblogic.management.console.tags.ReflectingControlTag();
		}
		TagReflectingControl35.setPageContext(pageContext);
		TagReflectingControl35.setParent(TagThreeColumnForm29);
		currentTag = TagReflectingControl35;

		// ReflectingControlTag attrs: 
		  TagReflectingControl35.setAttribute(weblogic.utils.StringUtils.valueOf("ConnectionURL"));
			javax.servlet.jsp.tagext.Tag t_45 = TagReflectingControl35;
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, t_45,
				t_45.doStartTag(), true );
		int endTagReturnValue_46 = TagReflectingControl35.doEndTag();
		if(endTagReturnValue_46 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagReflectingControl35);
 		 	return;
		}
		 currentTag = TagReflectingControl35.getParent();
		 TagReflectingControl35.release();
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:ReflectingControl
		if(TagReflectingControl35 == null){
		    TagReflectingControl35 = new weblogic.management.console.tags.ReflectingControlTag();
		}
		TagReflectingControl35.setPageContext(pageContext);
		TagReflectingControl35.setParent(TagThreeColumnForm29);
		currentTag = TagReflectingControl35;

		// ReflectingControlTag attrs: 
		  TagReflectingControl35.setAttribute(weblogic.utils.StringUtils.valueOf("InitialContextFactory"));
			javax.servlet.jsp.tagext.Tag t_48 = TagReflectingControl35;
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, t_48,
				t_48.doStartTag(), true );
		int endTagReturnValue_49 = TagReflectingControl35.doEndTag();
		if(endTagReturnValue_49 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagReflectingControl35);
 		 	return;
		}
		 currentTag = TagReflectingControl35.getParent();
		 TagReflectingControl35.release();
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:ReflectingControl
		if(TagReflectingControl35 == null){
		    TagReflectingControl35 = new weblogic.management.console.tags.ReflectingControlTag();
		}
		TagReflectingControl35.setPageContext(pageContext);
		TagReflectingControl35.setParent(TagThreeColumnForm29);
		currentTag = TagReflectingControl35;

		// ReflectingControlTag attrs: 
		  TagReflectingControl35.setAttribute(weblogic.utils.StringUtils.valueOf("ConnectionFactoryJNDIName"));
			javax.servlet.jsp.tagext.Tag t_51 = TagReflectingControl35;
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, t_51,
				t_51.doStartTag(), true );
		int endTagReturnValue_52 = TagReflectingControl35.doEndTag();
		if(endTagReturnValue_52 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagReflectingControl35);
 		 	return;
		}
		 currentTag = TagReflectingControl35.getParent();
		 TagReflectingControl35.release();
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:ReflectingControl
		if(TagReflectingControl35 == null){
		    TagReflectingControl35 = new weblogic.management.console.tags.ReflectingControlTag();
		}
		TagReflectingControl35.setPageContext(pageContext);
		TagReflectingControl35.setParent(TagThreeColumnForm29);
		currentTag = TagReflectingControl35;

		// ReflectingControlTag attrs: 
		  TagReflectingControl35.setAttribute(weblogic.utils.StringUtils.valueOf("DestinationJNDIName"));
			javax.servlet.jsp.tagext.Tag t_54 = TagReflectingControl35;
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, t_54,
				t_54.doStartTag(), true );
		int endTagReturnValue_55 = TagReflectingControl35.doEndTag();
		if(endTagReturnValue_55 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagReflectingControl35);
 		 	return;
		}
		 currentTag = TagReflectingControl35.getParent();
		 TagReflectingControl35.release();
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:ReflectingControl
		if(TagReflectingControl35 == null){
		    TagReflectingControl35 = new weblogic.management.console.tags.ReflectingControlTag();
		}
		TagReflectingControl35.setPageContext(pageContext);
		TagReflectingControl35.setParent(TagThreeColumnForm29);
		currentTag = TagReflectingControl35;

		// ReflectingControlTag attrs: 
		  TagReflectingControl35.setAttribute(weblogic.utils.StringUtils.valueOf("DestinationType"));
			javax.servlet.jsp.tagext.Tag t_57 = TagReflectingControl35;
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, t_57,
				t_57.doStartTag(), true );
		int endTagReturnValue_58 = TagReflectingControl35.doEndTag();
		if(endTagReturnValue_58 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagReflectingControl35);
 		 	return;
		}
		 currentTag = TagReflectingControl35.getParent();
		 TagReflectingControl35.release();
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:GenericLayoutElement
		if(TagGenericLayoutElement21 == null){
		    TagGenericLayoutElement21 = new weblogic.management.console.tags.GenericLayoutElementTag();
		}
		TagGenericLayoutElement21.setPageContext(pageContext);
		TagGenericLayoutElement21.setParent(TagThreeColumnForm29);
		currentTag = TagGenericLayoutElement21;
		int startTagReturnValue_60 = TagGenericLayoutElement21.doStartTag();
		if(startTagReturnValue_60 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		int endTagReturnValue_61 = TagGenericLayoutElement21.doEndTag();
		if(endTagReturnValue_61 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagGenericLayoutElement21);
 		 	return;
		}
		 currentTag = TagGenericLayoutElement21.getParent();
		 TagGenericLayoutElement21.release();
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:ReflectingControl
		if(TagReflectingControl35 == null){
		    TagReflectingControl35 = new weblogic.management.console.tags.ReflectingControlTag();
		}
		TagReflectingControl35.setPageContext(pageContext);
		TagReflectingControl35.setParent(TagThreeColumnForm29);
		currentTag = TagReflectingControl35;

		// ReflectingControlTag attrs: 
		  TagReflectingControl35.setAttribute(weblogic.utils.StringUtils.valueOf("UserName"));
			javax.servlet.jsp.tagext.Tag t_65 = TagReflectingControl35;
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, t_65,
				t_65.doStartTag(), true );
		int endTagReturnValue_66 = TagReflectingControl35.doEndTag();
		if(endTagReturnValue_66 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagReflectingControl35);
 		 	return;
		}
		 currentTag = TagReflectingControl35.getParent();
		 TagReflectingControl35.release();
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:ReflectingControl
		if(TagReflectingControl64 == null){
		    TagReflectingControl64 = new weblogic.management.console.tags.ReflectingControlTag();
		}
		TagReflectingControl64.setPageContext(pageContext);
		TagReflectingControl64.setParent(TagThreeColumnForm29);
		currentTag = TagReflectingControl64;

		// ReflectingControlTag attrs: 
		  TagReflectingControl64.setAttribute(weblogic.utils.StringUtils.valueOf("UserPassword"));
		  TagReflectingControl64.setEncrypted(weblogic.utils.StringUtils.valueOf("true"));
			javax.servlet.jsp.tagext.Tag t_68 = TagReflectingControl64;
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, t_68,
				t_68.doStartTag(), true );
		int endTagReturnValue_69 = TagReflectingControl64.doEndTag();
		if(endTagReturnValue_69 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagReflectingControl64);
 		 	return;
		}
		 currentTag = TagReflectingControl64.getParent();
		 TagReflectingControl64.release();
		out.print("\r\n      ");
		}
		// The form ends after its controls, or directly after its start if that returned
		// SKIP_BODY.
		int endTagReturnValue_70 = TagThreeColumnForm29.doEndTag();
		if(endTagReturnValue_70 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagThreeColumnForm29);
 		 	return;
		}
		 currentTag = TagThreeColumnForm29.getParent();
		 TagThreeColumnForm29.release();
		out.print("\r\n    ");
			}while(TagDialog31.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
			}
			finally{
			// The body is popped only when this dialog pushed one, so each pushBody at a start
			// matches exactly one popBody here and the writer nesting stays balanced.
			if(startTagReturnValue_16 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				out = pageContext.popBody();
			javax.servlet.http.HttpServletResponse response71 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
			}
		}
		// doEndTag runs after the writer has been restored, so the dialog ends with the enclosing
		// writer current rather than its own buffer.
		int endTagReturnValue_71 = TagDialog31.doEndTag();
		if(endTagReturnValue_71 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagDialog31);
 		 	return;
		}
		 currentTag = TagDialog31.getParent();
		 TagDialog31.release();
		out.print("\r\n    ");
		// DialogTag
		if(TagDialog31 == null){
		    TagDialog31 = new weblogic.management.console.tags.DialogTag();
		}
		// The same handler, just released, is reconfigured as the "notes" dialog with the outer
		// dialog as its parent again.
		TagDialog31.setPageContext(pageContext);
		TagDialog31.setParent(TagDialog28);
		currentTag = TagDialog31;

		// DialogTag attrs: 
		  TagDialog31.setName(weblogic.utils.StringUtils.valueOf("notes"));
		int startTagReturnValue_73 = TagDialog31.doStartTag();
		if( startTagReturnValue_73 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ){
			if(startTagReturnValue_73 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
				out = pageContext.pushBody();
				javax.servlet.http.HttpServletResponse response75 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
				TagDialog31.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				TagDialog31.doInitBody();
			}
			try{
			do{
		out.print("\r\n      ");
		// invoke the custom tag weblogic.management.console.tags:ThreeColumnForm
		if(TagThreeColumnForm29 == null){
		    TagThreeColumnForm29 = new weblogic.management.console.tags.ThreeColumnFormTag();
		}
		TagThreeColumnForm29.setPageContext(pageContext);
		TagThreeColumnForm29.setParent(TagDialog31);
		currentTag = TagThreeColumnForm29;
		int startTagReturnValue_77 = TagThreeColumnForm29.doStartTag();
		if(startTagReturnValue_77 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if( startTagReturnValue_77 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ){
		out.print("\r\n        ");
		// invoke the custom tag weblogic.management.console.tags:ReflectingControl
		if(TagReflectingControl89 == null){
		    TagReflectingControl89 = new weblogic.management.console.tags.ReflectingControlTag();
		}
		TagReflectingControl89.setPageContext(pageContext);
		TagReflectingControl89.setParent(TagThreeColumnForm29);
		currentTag = TagReflectingControl89;

		// ReflectingControlTag attrs: 
		  TagReflectingControl89.setHeight(new Integer(weblogic.utils.StringUtils.valueOf("6")));
		  TagReflectingControl89.setWidth(new Integer(weblogic.utils.StringUtils.valueOf("40")));
		  TagReflectingControl89.setAttribute(weblogic.utils.StringUtils.valueOf("Notes"));
			javax.servlet.jsp.tagext.Tag t_90 = TagReflectingControl89;
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, t_90,
				t_90.doStartTag(), true );
		int endTagReturnValue_91 = TagReflectingControl89.doEndTag();
		if(endTagReturnValue_91 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagReflectingControl89);
 		 	return;
		}
		 currentTag = TagReflectingControl89.getParent();
		 TagReflectingControl89.release();
		out.print("\r\n      ");
		}
		int endTagReturnValue_92 = TagThreeColumnForm29.doEndTag();
		if(endTagReturnValue_92 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagThreeColumnForm29);
 		 	return;
		}
		 currentTag = TagThreeColumnForm29.getParent();
		 TagThreeColumnForm29.release();
		out.print("\r\n    ");
			}while(TagDialog31.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
			}
			finally{
			if(startTagReturnValue_73 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				out = pageContext.popBody();
			javax.servlet.http.HttpServletResponse response93 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
			}
		}
		int endTagReturnValue_93 = TagDialog31.doEndTag();
		if(endTagReturnValue_93 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagDialog31);
 		 	return;
		}
		 currentTag = TagDialog31.getParent();
		 TagDialog31.release();
		out.print("\r\n    ");
			}while(TagDialog28.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
			}
			finally{
			if(startTagReturnValue_14 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				out = pageContext.popBody();
			javax.servlet.http.HttpServletResponse response94 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
			}
		}
		// Closing runs in strict reverse of opening: outer dialog, page, bean, then action, each
		// step moving currentTag up one level.
		int endTagReturnValue_94 = TagDialog28.doEndTag();
		if(endTagReturnValue_94 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagDialog28);
 		 	return;
		}
		 currentTag = TagDialog28.getParent();
		 TagDialog28.release();
		out.print("\r\n  ");
		}
		int endTagReturnValue_95 = TagPage97.doEndTag();
		if(endTagReturnValue_95 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagPage97);
 		 	return;
		}
		 currentTag = TagPage97.getParent();
		 TagPage97.release();
		out.print("\r\n ");
		}
		int endTagReturnValue_96 = TagBean8.doEndTag();
		if(endTagReturnValue_96 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagBean8);
 		 	return;
		}
		 currentTag = TagBean8.getParent();
		 TagBean8.release();
		TagEvalResult_2 =  (weblogic.management.configuration.JMSBridgeDestinationMBean)  pageContext.findAttribute("theBean");
	out.print("\r\n");
		}
		int endTagReturnValue_97 = TagAction20.doEndTag();
		if(endTagReturnValue_97 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			currentTag = null;
			_releaseTags(TagAction20);
 		 	return;
		}
		 currentTag = TagAction20.getParent();
		 TagAction20.release();
		TagEvalResult_1 =  (weblogic.management.console.actions.mbean.MBeanDialogAction)  pageContext.findAttribute("action");
		out.print("\r\n\r\n\r\n\r\n");
    }
    catch (Throwable e) {
	// The finally blocks normally restore out while the exception unwinds, and this loop pops
	// whatever is still pushed. For example, it pops once when doInitBody throws after pushBody
	// but before its try block began.
	while(out != null && out != topOut) {
		out = pageContext.popBody();
	}
	// Releases from the innermost open tag up to the action tag, whose parent is null. For
	// example, an exception inside the Classpath control releases that control, the form, the
	// config dialog, the outer dialog, the page, the bean tag and the action tag, in that order.
	_releaseTags(currentTag);
	((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(e);
    }
  }


   /**
    * Releases a tag and then each ancestor in turn; a null argument releases nothing. The parent
    * is read before release is called, so the walk does not depend on the parent link surviving
    * release. An Exception from one release is swallowed so the rest of the chain is still
    * released.
    */
   private static void _releaseTags(javax.servlet.jsp.tagext.Tag to) {
      for(javax.servlet.jsp.tagext.Tag t = to; t != null; t = to) {
        to = t.getParent();
        try
        {
          t.release();
        }
        catch (Exception ignore)
        {}
      }
    }


   /**
    * Runs the same check as _isStale but with a caller-supplied checker, so no servlet context or
    * instance is needed. It returns true exactly when the checker reports the resource stale.
    */
   public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker s)
   {
        Object resource;
        long lastModified = 0;


		if (s.isResourceStale("/domain/JMSBridgeDestination.jsp", 
				1067900703185L,
				"6.1.6.0",
				"America/Los_Angeles")) {
			return true;
		}

      return false;
   }

}
