/*
 * Serves a console page that edits a domain log filter MBean by running a fixed tree of tag
 * handlers for each request. An action tag puts an MBeanDialogAction in scope, and a bean tag
 * exposes that action's MBean as theBean. A page tag then wraps an outer dialog that holds three
 * named dialogs, config, targets (with a nested servers dialog) and notes, and each of them holds
 * a three-column form of reflecting controls bound to MBean attributes. Each handler gets its page
 * context and parent before doStartTag, and _activeTag follows the innermost open handler so that
 * a failure can release the whole chain.
 */
package weblogic.management.console.webapp._domain;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.kernel.Kernel;
import weblogic.management.configuration.DomainLogFilterMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.info.MBeanAttribute;
import weblogic.management.console.info.Valid;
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
 * Page servlet that, as a StaleIndicator, reports whether the page resource it serves has changed.
 * Its static members cache the MBean interface class that the subsystem attribute needs.
 */
public final class __domainlogfilter
  extends JspBase
  implements StaleIndicator
{
	/**
	 * Asks the servlet context, cast to StaleChecker, whether the page resource differs from the
	 * recorded timestamp. It runs the same test as _staticIsStale, but through this instance's
	 * servlet config.
	 */
	public boolean _isStale() {
		ServletContext application= getServletConfig().getServletContext();
	    // The cast only succeeds when the servlet context also implements StaleChecker; otherwise
	    // a ClassCastException is thrown.
	    StaleChecker checker = (StaleChecker) application;
		String[] files= null; long[] times= null;
		if (checker.isResourceStale("/domain/DomainLogFilter.jsp", 1067900702435L, "6.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

  /**
   * Attribute descriptor for SubsystemNames on DomainLogFilterMBean. Its allowed values are not
   * fixed: they are read from the running log manager on each call, so the control offers the
   * subsystems known when the page is rendered.
   */
  static class SubsystemNamesAttribute extends MBeanAttribute
  {
    private final __domainlogfilter     outer;

    public SubsystemNamesAttribute ( __domainlogfilter     outer ) throws Exception
    {
      // Resolves the interface class on the first construction and reuses the cached static field
      // after that; a missing class surfaces as NoClassDefFoundError from loadClass.
      super(( domainLogFilterMBeanClass != null ) ? domainLogFilterMBeanClass : ( domainLogFilterMBeanClass = loadClass( "weblogic.management.configuration.DomainLogFilterMBean" ) ), "SubsystemNames");
      this.outer = outer;
    }

    /**
     * Ignores the passed object and builds Valid entries from the log manager's full subsystem
     * list, so each call reflects the current set.
     */
    public Valid[] getValids( Object __obj ) {
    	return Valid.Factory.getValids( Kernel.getLogManager().getAllSubsystems() );
    }

    /**
     * Always reports that a list of valid values exists, which pairs with getValids above.
     */
    public boolean isValids(){
		return true;
	}
  }

  /**
   * Cache for the DomainLogFilterMBean interface class; it stays null until the first
   * SubsystemNamesAttribute is constructed.
   */
  static Class domainLogFilterMBeanClass;

  /**
   * Renders the page by walking the tag tree in document order. Each handler's doStartTag decides
   * whether its body runs. A body-buffering handler gets a pushed BodyContent, which is popped in
   * finally, and doAfterBody returning EVAL_BODY_AGAIN (2) repeats the body. Any doEndTag
   * returning SKIP_PAGE releases the open chain and returns without writing the rest.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletContext application = getServletConfig().getServletContext();
    Tag _activeTag = null;
    // variable declarations
    int __eval;
    int __eval0;
    int __eval1;
    int __eval2;
    int __eval3;
    int __eval4;
    int __eval5;
    int __eval6;
    int __eval7;
     DeclareBeanTag __bean = null;
     PageTag __page = null;
     ActionTag __action = null;
     DialogTag __dlog = null;
     DialogTag __dlog0 = null;
     ThreeColumnFormTag __frm = null;
     ReflectingControlTag __rfl = null;
     ReflectingControlTag __rfl0 = null;
     ReflectingControlTag __rfl1 = null;
     ReflectingControlTag __rfl2 = null;
     ReflectingControlTag __rfl3 = null;
     DialogTag __dlog1 = null;
    // end variable declarations
    __domainlogfilter page = this;
    // Creates the page context with "/common/error.jsp" as the error page, a session, an 8192-byte
    // buffer and autoflush; handlePageException at the end routes failures through it.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop every BodyContent still pushed until out is the page writer
    // again.
    final JspWriter __originalOut = out;
    // Passing true creates a session when the request has none.
    HttpSession session= request.getSession( true) ;
    try
    {
      out.print("\r\n\r\n\r\n");
      out.print("\r\n");
      out.print("\r\n");
      out.print("\r\n\r\n\r\n");
   __page = null;
   __action = null;
    if ( __action == null )
   __action = new ActionTag();
    __action.setPageContext(pageContext);
    __action.setParent(null);
    // _activeTag records the innermost open handler; the outer catch releases from here up through
    // its parents.
    _activeTag = __action;
		__action.setClass (StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
		__action.setId (StringUtils.valueOf("action"));
    __eval = __action.doStartTag();
    // ActionTag is not a BodyTag, so a buffered-body result cannot be honoured and is rejected as
    // a JspTagException.
    if (__eval == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }		
		MBeanDialogAction action = null;
		// Reads back the object registered under the id "action"; findAttribute searches page,
		// request, session and then application scope, and returns null when no scope holds the
		// id.
		action = (MBeanDialogAction) pageContext.findAttribute ("action");
    if( __eval != Tag.SKIP_BODY ){
      out.print("\r\n ");
   __bean = null;
    if ( __bean == null )
   __bean = new DeclareBeanTag();
    __bean.setPageContext(pageContext);
    __bean.setParent(__action);
    _activeTag = __bean;
		// The bean tag receives the MBean held by the action and publishes it under "theBean".
		__bean.setBean (action.getMBean());
		__bean.setClass (StringUtils.valueOf("weblogic.management.configuration.DomainLogFilterMBean"));
		__bean.setId (StringUtils.valueOf("theBean"));
    __eval2 = __bean.doStartTag();
    if (__eval2 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }		
		DomainLogFilterMBean theBean = null;
		// The cast throws ClassCastException when the scoped object is not a DomainLogFilterMBean.
		theBean = (DomainLogFilterMBean) pageContext.findAttribute ("theBean");
    if( __eval2 != Tag.SKIP_BODY ){
      out.print("\r\n\r\n  ");
   __page = null;
    if ( __page == null )
   __page = new PageTag();
    __page.setPageContext(pageContext);
    __page.setParent(__bean);
    _activeTag = __page;
		
    __eval3 = __page.doStartTag();
    if (__eval3 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }	
    if( __eval3 != Tag.SKIP_BODY ){
      out.print("\r\n    ");
   __dlog = null;
    if ( __dlog == null )
   __dlog = new DialogTag();
    __dlog.setPageContext(pageContext);
    __dlog.setParent(__page);
    _activeTag = __dlog;
		
    __eval4 = __dlog.doStartTag();
    // DialogTag may buffer its body. On EVAL_BODY_BUFFERED, out is swapped for a pushed
    // BodyContent, and the finally below pops it so that later output goes to the enclosing writer
    // again.
    if (__eval4 != Tag.SKIP_BODY) 
  {
    if (__eval4 == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
			 HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
      __dlog.setBodyContent((BodyContent) out);
      __dlog.doInitBody();
    }
   try {
      // The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN (2), so
      // a dialog can emit its contents more than once.
      do {
      out.print("\r\n    ");
   __dlog0 = null;
    if ( __dlog0 == null )
   __dlog0 = new DialogTag();
    __dlog0.setPageContext(pageContext);
    __dlog0.setParent(__dlog);
    _activeTag = __dlog0;
		// The "config" dialog is the first one inside the outer dialog; it holds the name,
		// severity, user id and subsystem controls.
		__dlog0.setName (StringUtils.valueOf("config"));
    __eval5 = __dlog0.doStartTag();
    if (__eval5 != Tag.SKIP_BODY) 
  {
    if (__eval5 == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
			 HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
      __dlog0.setBodyContent((BodyContent) out);
      __dlog0.doInitBody();
    }
   try {
      do {
      out.print("\r\n      ");
   __frm = null;
    if ( __frm == null )
   __frm = new ThreeColumnFormTag();
    __frm.setPageContext(pageContext);
    __frm.setParent(__dlog0);
    _activeTag = __frm;
		
    __eval6 = __frm.doStartTag();
    if (__eval6 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }	
    if( __eval6 != Tag.SKIP_BODY ){
      out.print("\r\n        ");
   __rfl = null;
    if ( __rfl == null )
   __rfl = new ReflectingControlTag();
    __rfl.setPageContext(pageContext);
    __rfl.setParent(__frm);
    _activeTag = __rfl;
		// Each reflecting control binds to one MBean attribute by name; Name is marked as not
		// required.
		__rfl.setAttribute (StringUtils.valueOf("Name"));
		__rfl.setRequired (StringUtils.valueOf("false"));
// These controls have no body, so fakeEmptyBodyTag treats the start result as applying to an empty
// body before doEndTag runs.
StandardTagLib.fakeEmptyBodyTag( pageContext, __rfl, __rfl.doStartTag(), true );
// 5 is Tag.SKIP_PAGE: the handler asked to stop the page, so the open chain is released and
// nothing further is written.
if ( __rfl.doEndTag() == 5 )
{
    _activeTag = null;
    _releaseTags(__rfl);
      return;
}
    // Steps back to the form tag, so that a later failure releases from the right level.
    _activeTag = _activeTag.getParent();
    __rfl.release();
      out.print("\r\n        ");
   __rfl0 = null;
    if ( __rfl0 == null )
   __rfl0 = new ReflectingControlTag();
    __rfl0.setPageContext(pageContext);
    __rfl0.setParent(__frm);
    _activeTag = __rfl0;
		__rfl0.setAttribute (StringUtils.valueOf("SeverityLevel"));
StandardTagLib.fakeEmptyBodyTag( pageContext, __rfl0, __rfl0.doStartTag(), true );
if ( __rfl0.doEndTag() == 5 )
{
    _activeTag = null;
    _releaseTags(__rfl0);
      return;
}
    _activeTag = _activeTag.getParent();
    __rfl0.release();
      out.print("\r\n        ");
   __rfl1 = null;
    if ( __rfl1 == null )
   __rfl1 = new ReflectingControlTag();
    __rfl1.setPageContext(pageContext);
    __rfl1.setParent(__frm);
    _activeTag = __rfl1;
		// Height 4 sizes the UserIds control; Integer.valueOf parses the text and would throw
		// NumberFormatException for non-numeric input.
		__rfl1.setHeight (Integer.valueOf(StringUtils.valueOf("4")));
		__rfl1.setAttribute (StringUtils.valueOf("UserIds"));
StandardTagLib.fakeEmptyBodyTag( pageContext, __rfl1, __rfl1.doStartTag(), true );
if ( __rfl1.doEndTag() == 5 )
{
    _activeTag = null;
    _releaseTags(__rfl1);
      return;
}
    _activeTag = _activeTag.getParent();
    __rfl1.release();
      out.print("\r\n        ");
   __rfl2 = null;
    if ( __rfl2 == null )
   __rfl2 = new ReflectingControlTag();
    __rfl2.setPageContext(pageContext);
    __rfl2.setParent(__frm);
    _activeTag = __rfl2;
		__rfl2.setHeight (Integer.valueOf(StringUtils.valueOf("6")));
		// Instead of naming an attribute, this control gets a SubsystemNamesAttribute instance, so
		// its choices come from getValids at render time.
		__rfl2.setAttributeInstance(new SubsystemNamesAttribute(this) );
StandardTagLib.fakeEmptyBodyTag( pageContext, __rfl2, __rfl2.doStartTag(), true );
if ( __rfl2.doEndTag() == 5 )
{
    _activeTag = null;
    _releaseTags(__rfl2);
      return;
}
    _activeTag = _activeTag.getParent();
    __rfl2.release();
      out.print("\r\n      ");
    }
    // SKIP_PAGE from the form's end releases from the form upward; otherwise the active tag steps
    // back to the enclosing dialog.
    if (__frm.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(__frm);
      return;
    }else {
      _activeTag = __frm.getParent();
      __frm.release();
    }
    out.print("\r\n    ");
     } while (__dlog0.doAfterBody() == 2); 
   }
	 catch (Throwable t) {
	 	throw t;
	 }
   finally {
    // Pops the buffer only if this dialog's start asked for buffering, matching the push above,
    // and does so even when the body threw.
    if (__eval5 == BodyTag.EVAL_BODY_BUFFERED) 
      out = pageContext.popBody();
    HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
   }
  }
    // The dialog's end runs after its buffer has been popped, so its output goes to the enclosing
    // writer.
    if (__dlog0.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(__dlog0);
      return;
    }else {
      _activeTag = __dlog0.getParent();
      __dlog0.release();
    }
    out.print("\r\n    ");
   // __dlog0 is reused for the "targets" dialog once the config dialog has been released.
   __dlog0 = null;
    if ( __dlog0 == null )
   __dlog0 = new DialogTag();
    __dlog0.setPageContext(pageContext);
    __dlog0.setParent(__dlog);
    _activeTag = __dlog0;
		__dlog0.setName (StringUtils.valueOf("targets"));
    // __eval6 now holds the targets dialog's start result, and the finally below tests it. The
    // form nested inside stores its result in __eval1, so this value survives until that test.
    __eval6 = __dlog0.doStartTag();
    if (__eval6 != Tag.SKIP_BODY) 
  {
    if (__eval6 == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
			 HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
      __dlog0.setBodyContent((BodyContent) out);
      __dlog0.doInitBody();
    }
   try {
      do {
      out.print("\r\n      ");
   __dlog1 = null;
    if ( __dlog1 == null )
   __dlog1 = new DialogTag();
    __dlog1.setPageContext(pageContext);
    __dlog1.setParent(__dlog0);
    _activeTag = __dlog1;
		// The "servers" dialog is nested in targets and holds a single control for the
		// Servers@DomainLogFilter attribute.
		__dlog1.setName (StringUtils.valueOf("servers"));
    __eval7 = __dlog1.doStartTag();
    if (__eval7 != Tag.SKIP_BODY) 
  {
    if (__eval7 == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
			 HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
      __dlog1.setBodyContent((BodyContent) out);
      __dlog1.doInitBody();
    }
   try {
      do {
      out.print("\r\n        ");
   __frm = null;
    if ( __frm == null )
   __frm = new ThreeColumnFormTag();
    __frm.setPageContext(pageContext);
    __frm.setParent(__dlog1);
    _activeTag = __frm;
		
    __eval1 = __frm.doStartTag();
    if (__eval1 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }	
    if( __eval1 != Tag.SKIP_BODY ){
      out.print("\r\n          ");
   __rfl0 = null;
    if ( __rfl0 == null )
   __rfl0 = new ReflectingControlTag();
    __rfl0.setPageContext(pageContext);
    __rfl0.setParent(__frm);
    _activeTag = __rfl0;
		__rfl0.setAttribute (StringUtils.valueOf("Servers@DomainLogFilter"));
StandardTagLib.fakeEmptyBodyTag( pageContext, __rfl0, __rfl0.doStartTag(), true );
if ( __rfl0.doEndTag() == 5 )
{
    _activeTag = null;
    _releaseTags(__rfl0);
      return;
}
    _activeTag = _activeTag.getParent();
    __rfl0.release();
      out.print("\r\n        ");
    }
    if (__frm.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(__frm);
      return;
    }else {
      _activeTag = __frm.getParent();
      __frm.release();
    }
    out.print("\r\n      ");
     } while (__dlog1.doAfterBody() == 2); 
   }
	 catch (Throwable t) {
	 	throw t;
	 }
   finally {
    // Pops the servers dialog's buffer; __eval7 still holds that dialog's start result.
    if (__eval7 == BodyTag.EVAL_BODY_BUFFERED) 
      out = pageContext.popBody();
    HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
   }
  }
    if (__dlog1.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(__dlog1);
      return;
    }else {
      _activeTag = __dlog1.getParent();
      __dlog1.release();
    }
    out.print("\r\n    ");
     } while (__dlog0.doAfterBody() == 2); 
   }
	 catch (Throwable t) {
	 	throw t;
	 }
   finally {
    if (__eval6 == BodyTag.EVAL_BODY_BUFFERED) 
      out = pageContext.popBody();
    HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
   }
  }
    if (__dlog0.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(__dlog0);
      return;
    }else {
      _activeTag = __dlog0.getParent();
      __dlog0.release();
    }
    out.print("\r\n    ");
   __dlog1 = null;
    if ( __dlog1 == null )
   __dlog1 = new DialogTag();
    __dlog1.setPageContext(pageContext);
    __dlog1.setParent(__dlog);
    _activeTag = __dlog1;
		__dlog1.setName (StringUtils.valueOf("notes"));
    // The notes dialog reuses __eval6 for its start result, while its form stores into __eval7, so
    // the finally below still tests this dialog's value.
    __eval6 = __dlog1.doStartTag();
    if (__eval6 != Tag.SKIP_BODY) 
  {
    if (__eval6 == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
			 HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
      __dlog1.setBodyContent((BodyContent) out);
      __dlog1.doInitBody();
    }
   try {
      do {
      out.print("\r\n      ");
   __frm = null;
    if ( __frm == null )
   __frm = new ThreeColumnFormTag();
    __frm.setPageContext(pageContext);
    __frm.setParent(__dlog1);
    _activeTag = __frm;
		
    __eval7 = __frm.doStartTag();
    if (__eval7 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }	
    if( __eval7 != Tag.SKIP_BODY ){
      out.print("\r\n        ");
   __rfl3 = null;
    if ( __rfl3 == null )
   __rfl3 = new ReflectingControlTag();
    __rfl3.setPageContext(pageContext);
    __rfl3.setParent(__frm);
    _activeTag = __rfl3;
		// Sizes the Notes control at height 6 and width 40.
		__rfl3.setHeight (Integer.valueOf(StringUtils.valueOf("6")));
		__rfl3.setWidth (Integer.valueOf(StringUtils.valueOf("40")));
		__rfl3.setAttribute (StringUtils.valueOf("Notes"));
StandardTagLib.fakeEmptyBodyTag( pageContext, __rfl3, __rfl3.doStartTag(), true );
if ( __rfl3.doEndTag() == 5 )
{
    _activeTag = null;
    _releaseTags(__rfl3);
      return;
}
    _activeTag = _activeTag.getParent();
    __rfl3.release();
      out.print("\r\n      ");
    }
    if (__frm.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(__frm);
      return;
    }else {
      _activeTag = __frm.getParent();
      __frm.release();
    }
    out.print("\r\n    ");
     } while (__dlog1.doAfterBody() == 2); 
   }
	 catch (Throwable t) {
	 	throw t;
	 }
   finally {
    if (__eval6 == BodyTag.EVAL_BODY_BUFFERED) 
      out = pageContext.popBody();
    HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
   }
  }
    if (__dlog1.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(__dlog1);
      return;
    }else {
      _activeTag = __dlog1.getParent();
      __dlog1.release();
    }
    out.print("\r\n    ");
     } while (__dlog.doAfterBody() == 2); 
   }
	 catch (Throwable t) {
	 	throw t;
	 }
   finally {
    // The outer dialog's buffer, if any, is popped last, after all three named dialogs have
    // finished.
    if (__eval4 == BodyTag.EVAL_BODY_BUFFERED) 
      out = pageContext.popBody();
    HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
   }
  }
    if (__dlog.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(__dlog);
      return;
    }else {
      _activeTag = __dlog.getParent();
      __dlog.release();
    }
    out.print("\r\n  ");
    }
    if (__page.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(__page);
      return;
    }else {
      _activeTag = __page.getParent();
      __page.release();
    }
    out.print("\r\n ");
    }
    if (__bean.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(__bean);
      return;
    }else {
      _activeTag = __bean.getParent();
      __bean.release();
    }
		// Refreshes the local from scope once the bean tag has ended.
		theBean = (DomainLogFilterMBean) pageContext.findAttribute ("theBean");
  out.print("\r\n");
    }
    if (__action.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(__action);
      return;
    }else {
      _activeTag = __action.getParent();
      __action.release();
    }
		action = (MBeanDialogAction) pageContext.findAttribute ("action");
  out.print("\r\n\r\n\r\n");
    }
    catch(Throwable t)
    {
      // Pops any body writers left pushed by an interrupted tag, so the error handling writes to
      // the page's own writer.
      while (out != null && out != __originalOut)
        out = pageContext.popBody();
    // Releases from the innermost open handler through all its ancestors; nothing is released when
    // no handler is open.
    _releaseTags(_activeTag);
      ((PageContextImpl) pageContext).handlePageException(t);
    }
  }

 /**
  * Walks from t up the parent chain, releasing each handler. The parent is read before release so
  * the walk does not depend on a handler's state afterwards, and an exception from one release
  * does not stop the rest.
  */
 private static void _releaseTags(Tag t) {
    while (t != null) {
      Tag next = t.getParent();
      try {
        t.release();
      }
      catch (Exception tagReleaseException){}
      t = next;
    }
	}
	/**
	 * Static counterpart of _isStale that can be called with a StaleChecker and no instance; it
	 * returns true when the page resource differs from the recorded timestamp.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
	String[] files= null; long[] times= null;
	if (checker.isResourceStale("/domain/DomainLogFilter.jsp", 1067900702435L, "6.1.6.0", "America/Los_Angeles")) {
		return true;
	}
		return false;
	}

    /**
     * Resolves a class through Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError with the same message, so callers such as the attribute constructor
     * need no checked handling.
     */
    static Class loadClass ( java.lang.String className )
   {
      try { return Class.forName( className );  }
      catch ( ClassNotFoundException e )        { throw new NoClassDefFoundError( e.getMessage() ); }
   }
}
