/*
 * Renders the configuration dialog for a JDBCDataSourceMBean by driving a tree of console tag
 * handlers in strict start, body and end order, and reports whether the page resource behind it
 * has changed. _jspService first resolves the dialog action and, from it, the bean. It then nests
 * a page tag, a dialog, and sections named config, targets (with servers and clusters subsections)
 * and notes, each holding a ThreeColumnFormTag with ReflectingControlTag fields bound to bean
 * attributes. The local __current tracks the innermost open tag, so an early SKIP_PAGE return or a
 * thrown error can release that tag and all its ancestors through _releaseTags. _isStale and
 * _staticIsStale put the same question to a StaleChecker, one through the servlet context and one
 * through a checker the caller supplies.
 */
package weblogic.management.console.webapp._domain;

/**
 * Implementing StaleIndicator lets the container ask an instance, through _isStale, whether the
 * page resource has changed.
 */
public  final class __jdbcdatasource extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Casts the servlet context to StaleChecker, so a context of any other type makes this throw
   * ClassCastException instead of returning false.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

    Object taglibs[] = null;
    long lastModified[] = null;
    
    // These arguments must stay identical to the ones in _staticIsStale, or the instance check and
    // the static check could disagree about the same resource.
    if (sci.isResourceStale("/domain/JDBCDataSource.jsp", 1067900702747L, "6.1.6.0", "America/Los_Angeles")) return true;
  	return false;
  }


  /**
   * Each handler runs its doStartTag, its body and its doEndTag before control moves to the next
   * sibling, so output appears in page order. A SKIP_PAGE result from any doEndTag ends the
   * request at once, after releasing that handler and its ancestors.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException {

  javax.servlet.ServletContext application = getServletConfig().getServletContext();
  // Holds the innermost tag whose doStartTag has run and whose release has not. The catch block at
  // the end uses it to release the open chain when anything throws.
  javax.servlet.jsp.tagext.Tag __current = null;
  int __previousIndent = 0;
  int __currentIndent = 0;
  int __parentIndent  = 0;
  int __oldIndent  	  = 0;
  int __indent     	  = 0;
  // Every handler local starts null and is created on first use. A later tag of the same kind
  // reuses the instance after its release, and each reuse sets page context, parent and attributes
  // again before doStartTag.
  weblogic.management.console.tags.ActionTag __J_action = null;
  weblogic.management.console.tags.DeclareBeanTag __J_theBean = null;
  weblogic.management.console.tags.DialogTag __J_dialog = null;
  weblogic.management.console.tags.ThreeColumnFormTag __J_configForm = null;
  weblogic.management.console.tags.DialogTag __J_collapsibleSection1 = null;
  weblogic.management.console.tags.DialogTag __J_collapsibleSection2 = null;
  weblogic.management.console.tags.ReflectingControlTag __J_reflectingControl8 = null;
  weblogic.management.console.tags.ReflectingControlTag __J_reflectingControl1 = null;
  weblogic.management.console.tags.ReflectingControlTag __J_reflectingControl4 = null;
  weblogic.management.console.tags.ReflectingControlTag __J_reflectingControl2 = null;
  weblogic.management.console.tags.PageTag __J_page3 = null;
  weblogic.management.console.webapp._domain.__jdbcdatasource page = this;
  // Arguments are the error page path "/common/error.jsp", needsSession true, a buffer of 8192
  // bytes, and autoFlush true, so a full buffer is flushed rather than raising an overflow.
  javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

  
    javax.servlet.jsp.JspWriter out = pageContext.getOut();

  // Keeps the page's base writer. out is replaced whenever a buffered body is pushed, and the
  // catch loop pops bodies until out is this writer again.
  javax.servlet.jsp.JspWriter JspWriter = out;
  // Passing true creates a session when the request has none, so session is never null here.
  javax.servlet.http.HttpSession session= request.getSession(true);
  // The try covers the whole tag tree. Any Throwable, checked or not, reaches the catch below,
  // which unwinds bodies and tags and then passes the error to the page context, which was given
  // the error page path above.
  try {
    out.print("\r\n\r\n");
    out.print("\r\n\r\n");
    

    /* ----- TagHandler ActionTag ----- */
    

    weblogic.management.console.actions.mbean.MBeanDialogAction action = null;

    if( __J_action == null )
    {
      __J_action = new weblogic.management.console.tags.ActionTag();
    }
    __J_action.setPageContext(pageContext);
    // A null parent marks the action tag as the root of the tree, and _releaseTags stops walking
    // when it gets past this tag.
    __J_action.setParent(null);
    __current = __J_action;
    
    // setClass names the action type, and setId gives the attribute name, "action", under which
    // the variable is looked up after doStartTag.
    __J_action.setClass((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction")));
    __J_action.setId((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("action")));

    int __eval_J_action = __J_action.doStartTag();
    
    // ActionTag is a plain Tag, so EVAL_BODY_BUFFERED is not a legal result for it. The check
    // rejects that result before any body output happens.
    if (__eval_J_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    // findAttribute searches the page, request, session and application scopes in that order. If
    // no attribute named action exists, action is null and the getMBean call below throws
    // NullPointerException, which the outer catch handles.
    action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

    // With SKIP_BODY, everything nested under the action is skipped and control goes straight to
    // the action's doEndTag further down.
    if (__eval_J_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
{ 
    out.print("\r\n ");
    

    /* ----- TagHandler DeclareBeanTag ----- */
    

    weblogic.management.configuration.JDBCDataSourceMBean theBean = null;

    if( __J_theBean == null )
    {
      __J_theBean = new weblogic.management.console.tags.DeclareBeanTag();
    }
    __J_theBean.setPageContext(pageContext);
    // Parent links copy the nesting of the tags, so getParent from any inner tag walks back out to
    // the action tag.
    __J_theBean.setParent(__J_action);
    __current = __J_theBean;
    // The bean comes from the action, so the action tag must have started and put its variable in
    // scope before this line runs.
    __J_theBean.setBean(action.getMBean());
    
    __J_theBean.setClass((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JDBCDataSourceMBean")));
    __J_theBean.setId((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("theBean")));

    int __eval_J_theBean = __J_theBean.doStartTag();
    
    if (__eval_J_theBean == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    // The cast to JDBCDataSourceMBean throws ClassCastException if the declared bean is of any
    // other type, which ends the page through the outer catch.
    theBean = (weblogic.management.configuration.JDBCDataSourceMBean) pageContext.findAttribute("theBean");

    if (__eval_J_theBean != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
{ 
    out.print("\r\n  ");
    

    /* ----- TagHandler PageTag ----- */
    

    if( __J_page3 == null )
    {
      __J_page3 = new weblogic.management.console.tags.PageTag();
    }
    __J_page3.setPageContext(pageContext);
    __J_page3.setParent(__J_theBean);
    __current = __J_page3;
    

    int __eval_J_page3 = __J_page3.doStartTag();
    
    // PageTag is checked the same way as the tags above, because a buffered result would need
    // BodyTag support.
    if (__eval_J_page3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (__eval_J_page3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
{ 
    out.print("\r\n    ");
    

    /* ----- TagHandler DialogTag ----- */
    

    if( __J_dialog == null )
    {
      __J_dialog = new weblogic.management.console.tags.DialogTag();
    }
    __J_dialog.setPageContext(pageContext);
    __J_dialog.setParent(__J_page3);
    __current = __J_dialog;

    // DialogTag, unlike the tags above, may ask for a buffered body, so its result decides whether
    // a body writer is pushed.
    int __eval_J_dialog = __J_dialog.doStartTag();
    if (__eval_J_dialog != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // For a buffered body, out is switched to a BodyContent from pushBody, handed to the dialog,
    // and doInitBody runs once before the first body pass. The BodyTag contract requires this
    // order.
    if (__eval_J_dialog == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      javax.servlet.http.HttpServletResponse response1 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
      ((weblogic.management.console.tags.DialogTag)__J_dialog).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      ((weblogic.management.console.tags.DialogTag)__J_dialog).doInitBody();
    }
    // The finally below pops the pushed body even when the body throws or returns on SKIP_PAGE, so
    // out never stays on a body writer past this block.
    try {
    // The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN, so every
    // nested tag can run once per pass.
    do {
    out.print("\r\n    ");
    

    /* ----- TagHandler DialogTag name='config' ----- */
    

    if( __J_collapsibleSection1 == null )
    {
      __J_collapsibleSection1 = new weblogic.management.console.tags.DialogTag();
    }
    __J_collapsibleSection1.setPageContext(pageContext);
    __J_collapsibleSection1.setParent(__J_dialog);
    __current = __J_collapsibleSection1;
    // The name selects which section this DialogTag handler draws. The same handler is later
    // renamed for the targets section.
    __J_collapsibleSection1.setName((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("config")));

    int __eval_J_config = __J_collapsibleSection1.doStartTag();
    if (__eval_J_config != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // Only a buffered result pushes a body, and the finally pops only under the same condition,
    // keeping pushes and pops paired.
    if (__eval_J_config == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      javax.servlet.http.HttpServletResponse response2 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
      ((weblogic.management.console.tags.DialogTag)__J_collapsibleSection1).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      ((weblogic.management.console.tags.DialogTag)__J_collapsibleSection1).doInitBody();
    }
    try {
    do {
    out.print("\r\n      ");
    

    /* ----- TagHandler ThreeColumnFormTag ----- */
    

    if( __J_configForm == null )
    {
      __J_configForm = new weblogic.management.console.tags.ThreeColumnFormTag();
    }
    __J_configForm.setPageContext(pageContext);
    // The form's parent is the section it sits in, so a release walk from any field passes through
    // the form and the section.
    __J_configForm.setParent(__J_collapsibleSection1);
    __current = __J_configForm;
    

    int __eval_J_configForm = __J_configForm.doStartTag();
    
    if (__eval_J_configForm == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    // SKIP_BODY from the form skips all six fields and goes to the form's doEndTag.
    if (__eval_J_configForm != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
{ 
    out.print("\r\n        ");
    

    /* ----- TagHandler ReflectingControlTag attribute='Name' required='false' ----- */
    

    if( __J_reflectingControl8 == null )
    {
      __J_reflectingControl8 = new weblogic.management.console.tags.ReflectingControlTag();
    }
    __J_reflectingControl8.setPageContext(pageContext);
    __J_reflectingControl8.setParent(__J_configForm);
    __current = __J_reflectingControl8;
    // Binds this control to the bean's Name attribute. setRequired("false") passes the string
    // form, not a boolean.
    __J_reflectingControl8.setAttribute((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("Name")));
    __J_reflectingControl8.setRequired((java.lang.String) weblogic.utils.StringUtils.valueOf("false"));

    // The control has no body, so its doStartTag result goes straight to
    // StandardTagLib.fakeEmptyBodyTag together with the page context. That helper, not this
    // method, decides what the result means.
    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
    		pageContext, 
    		__J_reflectingControl8, 
    		__J_reflectingControl8.doStartTag(),
    		true);

    // On SKIP_PAGE, __current is cleared, and the control plus every ancestor up to the action tag
    // is released before returning. Each enclosing finally still runs on the return and pops any
    // pushed body.
    if (__J_reflectingControl8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_reflectingControl8);
return;
    }
    else {

    // release the reflectingControl tag and place the parent return back on the __current var
    __current = __J_reflectingControl8.getParent();
    // __current moves to the parent before release, so if the next step throws, the catch releases
    // the form and not a handler that has already been released.
    __J_reflectingControl8.release();
    out.print("\r\n        ");
    

    /* ----- TagHandler ReflectingControlTag attribute='JNDIName' ----- */
    

    if( __J_reflectingControl1 == null )
    {
      __J_reflectingControl1 = new weblogic.management.console.tags.ReflectingControlTag();
    }
    __J_reflectingControl1.setPageContext(pageContext);
    __J_reflectingControl1.setParent(__J_configForm);
    __current = __J_reflectingControl1;
    // The JNDIName field gets no required setting, unlike Name, so the control uses whatever it
    // holds by default.
    __J_reflectingControl1.setAttribute((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("JNDIName")));

    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
    		pageContext, 
    		__J_reflectingControl1, 
    		__J_reflectingControl1.doStartTag(),
    		true);

    if (__J_reflectingControl1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_reflectingControl1);
return;
    }
    else {

    // release the reflectingControl tag and place the parent return back on the __current var
    __current = __J_reflectingControl1.getParent();
    __J_reflectingControl1.release();
    out.print("\r\n        ");
    

    /* ----- TagHandler ReflectingControlTag attribute='PoolName' ----- */
    

    if( __J_reflectingControl1 == null )
    {
      __J_reflectingControl1 = new weblogic.management.console.tags.ReflectingControlTag();
    }
    __J_reflectingControl1.setPageContext(pageContext);
    __J_reflectingControl1.setParent(__J_configForm);
    __current = __J_reflectingControl1;
    __J_reflectingControl1.setAttribute((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("PoolName")));

    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
    		pageContext, 
    		__J_reflectingControl1, 
    		__J_reflectingControl1.doStartTag(),
    		true);

    if (__J_reflectingControl1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_reflectingControl1);
return;
    }
    else {

    // release the reflectingControl tag and place the parent return back on the __current var
    __current = __J_reflectingControl1.getParent();
    __J_reflectingControl1.release();
    out.print("\r\n        ");
    

    /* ----- TagHandler ReflectingControlTag attribute='RowPrefetchEnabled' ----- */
    

    if( __J_reflectingControl1 == null )
    {
      __J_reflectingControl1 = new weblogic.management.console.tags.ReflectingControlTag();
    }
    __J_reflectingControl1.setPageContext(pageContext);
    __J_reflectingControl1.setParent(__J_configForm);
    __current = __J_reflectingControl1;
    // The RowPrefetchEnabled field reuses the same control handler, with its attribute name reset.
    __J_reflectingControl1.setAttribute((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("RowPrefetchEnabled")));

    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
    		pageContext, 
    		__J_reflectingControl1, 
    		__J_reflectingControl1.doStartTag(),
    		true);

    if (__J_reflectingControl1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_reflectingControl1);
return;
    }
    else {

    // release the reflectingControl tag and place the parent return back on the __current var
    __current = __J_reflectingControl1.getParent();
    __J_reflectingControl1.release();
    out.print("\r\n        ");
    

    /* ----- TagHandler ReflectingControlTag attribute='RowPrefetchSize' ----- */
    

    if( __J_reflectingControl1 == null )
    {
      __J_reflectingControl1 = new weblogic.management.console.tags.ReflectingControlTag();
    }
    __J_reflectingControl1.setPageContext(pageContext);
    __J_reflectingControl1.setParent(__J_configForm);
    __current = __J_reflectingControl1;
    // RowPrefetchSize is the last of the four fields that share __J_reflectingControl1 inside the
    // config form.
    __J_reflectingControl1.setAttribute((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("RowPrefetchSize")));

    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
    		pageContext, 
    		__J_reflectingControl1, 
    		__J_reflectingControl1.doStartTag(),
    		true);

    if (__J_reflectingControl1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_reflectingControl1);
return;
    }
    else {

    // release the reflectingControl tag and place the parent return back on the __current var
    __current = __J_reflectingControl1.getParent();
    __J_reflectingControl1.release();
    out.print("\r\n        ");
    

    /* ----- TagHandler ReflectingControlTag units='bytes' attribute='StreamChunkSize' ----- */
    

    if( __J_reflectingControl4 == null )
    {
      __J_reflectingControl4 = new weblogic.management.console.tags.ReflectingControlTag();
    }
    __J_reflectingControl4.setPageContext(pageContext);
    __J_reflectingControl4.setParent(__J_configForm);
    __current = __J_reflectingControl4;
    // The StreamChunkSize field is the only one in the config form given units, the string
    // "bytes", which is passed to the control as is.
    __J_reflectingControl4.setUnits((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("bytes")));
    __J_reflectingControl4.setAttribute((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("StreamChunkSize")));

    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
    		pageContext, 
    		__J_reflectingControl4, 
    		__J_reflectingControl4.doStartTag(),
    		true);

    if (__J_reflectingControl4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_reflectingControl4);
return;
    }
    else {

    // release the reflectingControl tag and place the parent return back on the __current var
    __current = __J_reflectingControl4.getParent();
    __J_reflectingControl4.release();
    out.print("\r\n      ");
    } //end of else part for StreamChunkSize
    } //end of else part for RowPrefetchSize
    } //end of else part for RowPrefetchEnabled
    } //end of else part for PoolName
    } //end of else part for JNDIName
    } //end of else part for Name
}
    // The form's doEndTag runs whether or not its body was skipped, and SKIP_PAGE here also
    // releases the config section, dialog, page, bean and action tags.
    if (__J_configForm.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_configForm);
return;
    }
    else {

    // release the threeColumnForm tag and place the parent return back on the __current var
    __current = __J_configForm.getParent();
    __J_configForm.release();
    out.print("\r\n    ");
    } //end of else part for __J_configForm
    } while(__J_collapsibleSection1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
    }
    finally {
      // Pops the body only if doStartTag asked for buffering, and restores out to the writer of
      // the enclosing dialog.
      if(__eval_J_config == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
      javax.servlet.http.HttpServletResponse response2 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
    }
    }
    // The config section ends before the targets section starts, so the two never hold the shared
    // handler at the same time.
    if (__J_collapsibleSection1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_collapsibleSection1);
return;
    }
    else {

    // release the collapsibleSection tag and place the parent return back on the __current var
    __current = __J_collapsibleSection1.getParent();
    __J_collapsibleSection1.release();
    out.print("\r\n    ");
    

    /* ----- TagHandler DialogTag name='targets' ----- */
    

    if( __J_collapsibleSection1 == null )
    {
      // __J_collapsibleSection1 still holds the config section's handler, so it is reused and
      // renamed targets instead of being created again.
      __J_collapsibleSection1 = new weblogic.management.console.tags.DialogTag();
    }
    __J_collapsibleSection1.setPageContext(pageContext);
    // The parent is the dialog again, making targets a sibling of config.
    __J_collapsibleSection1.setParent(__J_dialog);
    __current = __J_collapsibleSection1;
    __J_collapsibleSection1.setName((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("targets")));

    int __eval_J_targets = __J_collapsibleSection1.doStartTag();
    if (__eval_J_targets != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (__eval_J_targets == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      javax.servlet.http.HttpServletResponse response3 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
      ((weblogic.management.console.tags.DialogTag)__J_collapsibleSection1).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      ((weblogic.management.console.tags.DialogTag)__J_collapsibleSection1).doInitBody();
    }
    try {
    do {
    out.print("\r\n      ");
    

    /* ----- TagHandler DialogTag name='servers' ----- */
    

    if( __J_collapsibleSection2 == null )
    {
      __J_collapsibleSection2 = new weblogic.management.console.tags.DialogTag();
    }
    __J_collapsibleSection2.setPageContext(pageContext);
    // servers is nested inside targets, so its release chain runs through the targets section
    // before reaching the dialog.
    __J_collapsibleSection2.setParent(__J_collapsibleSection1);
    __current = __J_collapsibleSection2;
    __J_collapsibleSection2.setName((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("servers")));

    int __eval_J_servers = __J_collapsibleSection2.doStartTag();
    if (__eval_J_servers != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (__eval_J_servers == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      javax.servlet.http.HttpServletResponse response4 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
      ((weblogic.management.console.tags.DialogTag)__J_collapsibleSection2).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      ((weblogic.management.console.tags.DialogTag)__J_collapsibleSection2).doInitBody();
    }
    try {
    do {
    out.print("\r\n        ");
    

    /* ----- TagHandler ThreeColumnFormTag ----- */
    

    if( __J_configForm == null )
    {
      __J_configForm = new weblogic.management.console.tags.ThreeColumnFormTag();
    }
    __J_configForm.setPageContext(pageContext);
    // The shared form handler now hangs under the servers subsection, so SKIP_PAGE here releases
    // servers, targets, dialog and the tags above.
    __J_configForm.setParent(__J_collapsibleSection2);
    __current = __J_configForm;
    

    int __eval_J_configForm = __J_configForm.doStartTag();
    
    if (__eval_J_configForm == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (__eval_J_configForm != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
{ 
    out.print("\r\n          ");
    

    /* ----- TagHandler ReflectingControlTag attribute='Targets-Server' ----- */
    

    if( __J_reflectingControl1 == null )
    {
      __J_reflectingControl1 = new weblogic.management.console.tags.ReflectingControlTag();
    }
    __J_reflectingControl1.setPageContext(pageContext);
    __J_reflectingControl1.setParent(__J_configForm);
    __current = __J_reflectingControl1;
    // This field edits the bean attribute named "Targets-Server", passed as is to the control.
    __J_reflectingControl1.setAttribute((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("Targets-Server")));

    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
    		pageContext, 
    		__J_reflectingControl1, 
    		__J_reflectingControl1.doStartTag(),
    		true);

    if (__J_reflectingControl1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_reflectingControl1);
return;
    }
    else {

    // release the reflectingControl tag and place the parent return back on the __current var
    __current = __J_reflectingControl1.getParent();
    __J_reflectingControl1.release();
    out.print("\r\n        ");
    } //end of else part for Targets-Server
}
    if (__J_configForm.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_configForm);
return;
    }
    else {

    // release the threeColumnForm tag and place the parent return back on the __current var
    __current = __J_configForm.getParent();
    __J_configForm.release();
    out.print("\r\n      ");
    } //end of else part for __J_configForm
    } while(__J_collapsibleSection2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
    }
    finally {
      if(__eval_J_servers == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
      javax.servlet.http.HttpServletResponse response4 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
    }
    }
    // Ending the servers subsection moves __current back to the targets section, which stays open
    // for the clusters subsection.
    if (__J_collapsibleSection2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_collapsibleSection2);
return;
    }
    else {

    // release the collapsibleSection tag and place the parent return back on the __current var
    __current = __J_collapsibleSection2.getParent();
    __J_collapsibleSection2.release();
    out.print("\r\n      ");
    

    /* ----- TagHandler DialogTag name='clusters' ----- */
    

    if( __J_collapsibleSection2 == null )
    {
      // __J_collapsibleSection2 still holds the servers handler, so it is reused and renamed
      // clusters.
      __J_collapsibleSection2 = new weblogic.management.console.tags.DialogTag();
    }
    __J_collapsibleSection2.setPageContext(pageContext);
    // The parent is still the targets section, making clusters a sibling of servers.
    __J_collapsibleSection2.setParent(__J_collapsibleSection1);
    __current = __J_collapsibleSection2;
    __J_collapsibleSection2.setName((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("clusters")));

    int __eval_J_clusters = __J_collapsibleSection2.doStartTag();
    if (__eval_J_clusters != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (__eval_J_clusters == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      javax.servlet.http.HttpServletResponse response5 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
      ((weblogic.management.console.tags.DialogTag)__J_collapsibleSection2).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      ((weblogic.management.console.tags.DialogTag)__J_collapsibleSection2).doInitBody();
    }
    try {
    do {
    out.print("\r\n        ");
    

    /* ----- TagHandler ThreeColumnFormTag ----- */
    

    if( __J_configForm == null )
    {
      __J_configForm = new weblogic.management.console.tags.ThreeColumnFormTag();
    }
    __J_configForm.setPageContext(pageContext);
    __J_configForm.setParent(__J_collapsibleSection2);
    __current = __J_configForm;
    

    int __eval_J_configForm = __J_configForm.doStartTag();
    
    if (__eval_J_configForm == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (__eval_J_configForm != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
{ 
    out.print("\r\n          ");
    

    /* ----- TagHandler ReflectingControlTag attribute='Targets-Cluster' ----- */
    

    if( __J_reflectingControl1 == null )
    {
      __J_reflectingControl1 = new weblogic.management.console.tags.ReflectingControlTag();
    }
    __J_reflectingControl1.setPageContext(pageContext);
    __J_reflectingControl1.setParent(__J_configForm);
    __current = __J_reflectingControl1;
    // This field edits the bean attribute named "Targets-Cluster".
    __J_reflectingControl1.setAttribute((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("Targets-Cluster")));

    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
    		pageContext, 
    		__J_reflectingControl1, 
    		__J_reflectingControl1.doStartTag(),
    		true);

    if (__J_reflectingControl1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_reflectingControl1);
return;
    }
    else {

    // release the reflectingControl tag and place the parent return back on the __current var
    __current = __J_reflectingControl1.getParent();
    __J_reflectingControl1.release();
    out.print("\r\n        ");
    } //end of else part for Targets-Cluster
}
    if (__J_configForm.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_configForm);
return;
    }
    else {

    // release the threeColumnForm tag and place the parent return back on the __current var
    __current = __J_configForm.getParent();
    __J_configForm.release();
    out.print("\r\n      ");
    } //end of else part for __J_configForm
    } while(__J_collapsibleSection2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
    }
    finally {
      if(__eval_J_clusters == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
      javax.servlet.http.HttpServletResponse response5 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
    }
    }
    if (__J_collapsibleSection2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_collapsibleSection2);
return;
    }
    else {

    // release the collapsibleSection tag and place the parent return back on the __current var
    __current = __J_collapsibleSection2.getParent();
    __J_collapsibleSection2.release();
    out.print("\r\n    ");
    } //end of else part for clusters
    } //end of else part for servers
    } while(__J_collapsibleSection1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
    }
    finally {
      if(__eval_J_targets == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
      javax.servlet.http.HttpServletResponse response3 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
    }
    }
    // The targets section closes only after both subsections have ended, so __current returns to
    // the dialog before notes begins.
    if (__J_collapsibleSection1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_collapsibleSection1);
return;
    }
    else {

    // release the collapsibleSection tag and place the parent return back on the __current var
    __current = __J_collapsibleSection1.getParent();
    __J_collapsibleSection1.release();
    out.print("\r\n    ");
    

    /* ----- TagHandler DialogTag name='notes' ----- */
    

    if( __J_collapsibleSection2 == null )
    {
      // The notes section reuses the clusters handler, and its parent is reset to the dialog so it
      // sits beside config and targets.
      __J_collapsibleSection2 = new weblogic.management.console.tags.DialogTag();
    }
    __J_collapsibleSection2.setPageContext(pageContext);
    __J_collapsibleSection2.setParent(__J_dialog);
    __current = __J_collapsibleSection2;
    __J_collapsibleSection2.setName((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("notes")));

    int __eval_J_notes = __J_collapsibleSection2.doStartTag();
    if (__eval_J_notes != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (__eval_J_notes == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      javax.servlet.http.HttpServletResponse response6 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
      ((weblogic.management.console.tags.DialogTag)__J_collapsibleSection2).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      ((weblogic.management.console.tags.DialogTag)__J_collapsibleSection2).doInitBody();
    }
    try {
    do {
    out.print("\r\n      ");
    

    /* ----- TagHandler ThreeColumnFormTag ----- */
    

    if( __J_configForm == null )
    {
      __J_configForm = new weblogic.management.console.tags.ThreeColumnFormTag();
    }
    __J_configForm.setPageContext(pageContext);
    __J_configForm.setParent(__J_collapsibleSection2);
    __current = __J_configForm;
    

    int __eval_J_configForm = __J_configForm.doStartTag();
    
    if (__eval_J_configForm == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (__eval_J_configForm != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
{ 
    out.print("\r\n        ");
    

    /* ----- TagHandler ReflectingControlTag height='6' width='40' attribute='Notes' ----- */
    

    if( __J_reflectingControl2 == null )
    {
      __J_reflectingControl2 = new weblogic.management.console.tags.ReflectingControlTag();
    }
    __J_reflectingControl2.setPageContext(pageContext);
    __J_reflectingControl2.setParent(__J_configForm);
    __current = __J_reflectingControl2;
    // The strings "6" and "40" are parsed into Integer values 6 and 40 for the size setters. Text
    // that is not a number would throw NumberFormatException.
    __J_reflectingControl2.setHeight(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")));
    __J_reflectingControl2.setWidth(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")));
    // Binds the multi-line control to the bean's Notes attribute, using the height and width set
    // just above.
    __J_reflectingControl2.setAttribute((java.lang.String) ((java.lang.String) weblogic.utils.StringUtils.valueOf("Notes")));

    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
    		pageContext, 
    		__J_reflectingControl2, 
    		__J_reflectingControl2.doStartTag(),
    		true);

    if (__J_reflectingControl2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_reflectingControl2);
return;
    }
    else {

    // release the reflectingControl tag and place the parent return back on the __current var
    __current = __J_reflectingControl2.getParent();
    __J_reflectingControl2.release();
    out.print("\r\n      ");
    } //end of else part for Notes
}
    if (__J_configForm.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_configForm);
return;
    }
    else {

    // release the threeColumnForm tag and place the parent return back on the __current var
    __current = __J_configForm.getParent();
    __J_configForm.release();
    out.print("\r\n    ");
    } //end of else part for __J_configForm
    } while(__J_collapsibleSection2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
    }
    finally {
      if(__eval_J_notes == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
      javax.servlet.http.HttpServletResponse response6 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
    }
    }
    if (__J_collapsibleSection2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_collapsibleSection2);
return;
    }
    else {

    // release the collapsibleSection tag and place the parent return back on the __current var
    __current = __J_collapsibleSection2.getParent();
    __J_collapsibleSection2.release();
    out.print("\r\n    ");
    } //end of else part for notes
    } //end of else part for targets
    } //end of else part for config
    } while(__J_dialog.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
    }
    finally {
      // Closes the dialog's buffered body, if there is one, so the page tag's doEndTag writes to
      // the base writer again.
      if(__eval_J_dialog == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
      javax.servlet.http.HttpServletResponse response1 = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
    }
    }
    // The dialog ends after all three sections and their forms have been released.
    if (__J_dialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_dialog);
return;
    }
    else {

    // release the dialog tag and place the parent return back on the __current var
    __current = __J_dialog.getParent();
    __J_dialog.release();
    out.print("\r\n  ");
    } //end of else part for __J_dialog
}
    
    // The page tag ends only after the dialog, which keeps the page's output wrapped around
    // everything inside it.
    if (__J_page3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_page3);
return;
    }
    else {

    // release the page tag and place the parent return back on the __current var
    __current = __J_page3.getParent();
    __J_page3.release();
    out.print("\r\n ");
    } //end of else part for __J_page3
}
    
    if (__J_theBean.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_theBean);
return;
    }
    else {

    // release the declareBean tag and place the parent return back on the __current var
    __current = __J_theBean.getParent();
    __J_theBean.release();
    // theBean is read from scope again after the declare tag ends, so any change made by doEndTag
    // shows up in the variable.
    theBean = (weblogic.management.configuration.JDBCDataSourceMBean) pageContext.findAttribute("theBean");
    out.print("\r\n");
    } //end of else part for __J_theBean
}
    
    if (__J_action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __current = null;
      _releaseTags(__J_action);
return;
    }
    else {

    // release the action tag and place the parent return back on the __current var
    __current = __J_action.getParent();
    __J_action.release();
    // action is refreshed the same way after its tag ends. It is the last step before the trailing
    // text is printed.
    action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
    out.print("\r\n\r\n\r\n\r\n");
    } //end of else part for __J_action


} catch (java.lang.Throwable t) {
    // The finally blocks normally restore out as the error passes through them. This loop pops any
    // remaining body writers until out is the base writer, and stops at null.
    while ((out != null) && (out != JspWriter))
      out = pageContext.popBody();
    // Releases the innermost open tag and every ancestor. If the error came before any tag
    // started, __current is null and nothing is released.
    _releaseTags(__current);
    ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
  }
}

  /**
   * Walks from the given tag up through its parents and releases each one. A null argument does
   * nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
    while (t != null) {
      javax.servlet.jsp.tagext.Tag current = t;
      // The parent is read before release, because release may reset the handler's state,
      // including its parent link, which would cut the walk short.
      t = t.getParent(); 
      try {
        // An Exception from one release is ignored so that the remaining ancestors are still
        // released. An Error is not caught and leaves the walk early.
        current.release();
      }
      catch (Exception e) { // don't fail releasing... just continue
      }
    } 
  }


  /**
   * Lets a caller check staleness through its own StaleChecker, without an instance or servlet
   * context. The arguments match those in _isStale.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    Object taglibs[] = null;
    long lastModified[] = null;
    
    if (sci.isResourceStale("/domain/JDBCDataSource.jsp", 1067900702747L, "6.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }
}
