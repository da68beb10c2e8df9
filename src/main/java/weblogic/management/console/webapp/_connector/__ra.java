/*
 * Renders a console form for the bean that an MBeanDialogAction supplies, serving the
 * /connector/RA.jsp resource by driving a fixed nest of tag handlers by hand: an action tag, a
 * bean declaration of type RAMBean, a page, two dialogs, a three-column form and seventeen
 * reflecting controls. Each request runs _jspService, which opens the tags from the outside in,
 * gives each its page context and parent, and closes them in reverse, keeping the innermost open
 * handler in self. The dialogs may buffer their bodies, so the writer is swapped for a pushed body
 * and restored in finally blocks. Any Throwable pops pushed bodies, releases the open tag chain
 * through _releaseTags and goes to the page context's exception handling. _isStale and
 * _staticIsStale report whether the resource has changed, judged against fixed arguments.
 */
package weblogic.management.console.webapp._connector;

import java.io.IOException;

import javax.servlet.ServletContext;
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

import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * The class declares no fields, so every tag handler is a local of a single _jspService call and
 * concurrent requests share no handler state.
 */
public final class __ra extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Casts the servlet context to StaleChecker and passes it the resource path, a fixed long, a
   * version string and a time zone, returning its answer unchanged. If the context does not
   * implement StaleChecker, the cast throws ClassCastException instead of returning false.
   */
  public boolean _isStale() {
    ServletContext servletContext = getServletConfig().getServletContext();
    if (((weblogic.servlet.jsp.StaleChecker)servletContext).isResourceStale("/connector/RA.jsp",1067900701841L, "6.1.6.0", "America/Los_Angeles") )
      return true;
    return false;
  }
  /**
   * Writes the page by calling each handler's lifecycle by hand, in the same nesting as the tags:
   * setPageContext, setParent, attribute setters, doStartTag, body, doEndTag, then release. A
   * SKIP_BODY start result skips a tag's whole nested block and goes straight to its end tag. A
   * SKIP_PAGE end result at any level releases the open chain and returns without writing the
   * rest.
   */
  public void                 _jspService(HttpServletRequest request,
                           HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Always holds the innermost handler whose start has begun and whose end has not finished, so
    // the catch block can release exactly the open chain. It is null before the first tag and
    // after a SKIP_PAGE return.
    Tag                                                         self = null;
    // Handler locals start null and are created on first use; one instance may then be reset and
    // reused, as the reflecting control is for all seventeen rows.
    ActionTag                                                   __action = null;
    DeclareBeanTag                                              __dbTag_bean = null;
    PageTag                                                     __dbTag_page = null;
    DialogTag                                                   __dbTag_dialog = null;
    DialogTag                                                   __dbTag_dialog_2 = null;
    ThreeColumnFormTag                                          __dbTag_threeColumnForm = null;
    ReflectingControlTag                                        __dbTag_reflectingControl = null;

    // The arguments name the error page for uncaught exceptions (/common/error.jsp), ask for a
    // session, and set an 8192-byte output buffer that flushes itself when full.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp",true,8192,true);
    // initialize the implicit objects
    JspWriter                    out = pageContext.getOut();
    // Every pushBody below replaces out, so this reference is what the catch block unwinds back
    // to.
    JspWriter                    _originalOut = out;      // track original JspWriter
    // Creates a session when the request has none, matching the session request made to
    // getPageContext.
    request.getSession(true);

    try
    {
      // Template text between tags is printed as literal line breaks and indents; these strings
      // change only the layout of the response.
      out.print("\r\n\r\n\r\n\r\n");
        // Filled from the page attributes once the action tag has started, and needed before the
        // bean declaration, which reads its bean from it.
        weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
          // <ACTION>
          if (__action == null) 
            __action = new ActionTag();
          // Page context and parent must be set before the attribute setters and doStartTag,
          // because the handler reads both while running.
          __action.setPageContext(pageContext);
          // A null parent marks the outermost tag, so the walk in _releaseTags stops after
          // releasing this handler.
          __action.setParent(null);
          // Updated before doStartTag, so an exception thrown inside the start call still gets
          // this handler released.
          self = __action;
          
          // Class and id are passed as strings; the id "action" is the attribute name looked up
          // right after the start tag.
          __action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
          __action.setId(StringUtils.valueOf("action"));
          int __eval = __action.doStartTag();
          // Only a BodyTag may ask for a buffered body, so this result is treated as an error; the
          // exception reaches the catch block and the page's error handling.
          if ( __eval == BodyTag.EVAL_BODY_BUFFERED )
            throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          // findAttribute searches the page, request, session and application scopes in that
          // order. A missing attribute leaves action null and the bean declaration's getMBean call
          // then throws NullPointerException; an attribute of another type throws
          // ClassCastException here. Both are handled by the catch block.
          action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
          // With SKIP_BODY nothing below runs until the action's end tag, so the bean, page and
          // form are not written at all.
          if (__eval != BodyTag.SKIP_BODY) {
      out.print("\r\n");
            // <DECLARE-BEAN>
            if (__dbTag_bean == null) 
              __dbTag_bean = new DeclareBeanTag();
            __dbTag_bean.setPageContext(pageContext);
            // Each child names its enclosing handler as parent; this chain is what _releaseTags
            // walks upward on an early return or an exception.
            __dbTag_bean.setParent((javax.servlet.jsp.tagext.Tag)__action);
            self = __dbTag_bean;
            
            // The bean comes from the action, so this line relies on the action attribute having
            // been found.
            __dbTag_bean.setBean(action.getMBean());
            // The class string names the type the bean is declared as; the reflecting controls
            // below name attributes read through it.
            __dbTag_bean.setClass(StringUtils.valueOf("weblogic.management.descriptors.connector.RAMBean"));
            __eval = __dbTag_bean.doStartTag();
            if ( __eval == BodyTag.EVAL_BODY_BUFFERED )
              throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__eval != BodyTag.SKIP_BODY) {
      out.print("\r\n\r\n");
                // <PAGE>
                if (__dbTag_page == null) 
                  __dbTag_page = new PageTag();
                __dbTag_page.setPageContext(pageContext);
                // The page tag's parent is the bean declaration, not the action, matching the
                // nesting of the tags.
                __dbTag_page.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_bean);
                self = __dbTag_page;
                
                // The page tag is started with no attributes set; its start result decides whether
                // the dialogs are written.
                __eval = __dbTag_page.doStartTag();
                if ( __eval == BodyTag.EVAL_BODY_BUFFERED )
                  throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (__eval != BodyTag.SKIP_BODY) {
      out.print("\r\n  ");
                  // <DIALOG>
                  if (__dbTag_dialog == null) 
                    __dbTag_dialog = new DialogTag();
                  // Unlike the tags above, the dialog may return EVAL_BODY_BUFFERED without an
                  // exception here, so it is handled as a body tag with a pushed buffer.
                  __dbTag_dialog.setPageContext(pageContext);
                  __dbTag_dialog.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_page);
                  self = __dbTag_dialog;
                  
                  __eval = __dbTag_dialog.doStartTag();
                  // SKIP_BODY is checked first, so neither a buffer push nor a body pass happens
                  // when the dialog declines its body.
                  if (__eval != BodyTag.SKIP_BODY) {
                  if ( __eval == BodyTag.EVAL_BODY_BUFFERED ) {
                    // pushBody returns a new BodyContent and makes it the page context's current
                    // writer; reassigning out sends all following prints, including those of the
                    // nested tags, into this buffer instead of the response.
                    out = pageContext.pushBody();
                    HttpServletResponse castres = (HttpServletResponse)pageContext.getResponse();
                    // The body content must be set before doInitBody, which runs once ahead of the
                    // first body pass.
                    __dbTag_dialog.setBodyContent((BodyContent)out);
                    __dbTag_dialog.doInitBody();
                  }
                  // The finally pops the buffer even when the body throws or returns early on
                  // SKIP_PAGE, keeping pushes and pops paired.
                  try
                  {
                    // A do-while because the body always runs once after a non-skip start; it
                    // repeats while doAfterBody returns EVAL_BODY_AGAIN, and each pass rebuilds
                    // the inner dialog and form.
                    do {
      out.print("\r\n    ");
                      // <DIALOG>
                      if (__dbTag_dialog_2 == null) 
                        __dbTag_dialog_2 = new DialogTag();
                      __dbTag_dialog_2.setPageContext(pageContext);
                      __dbTag_dialog_2.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_dialog);
                      self = __dbTag_dialog_2;
                      
                      // The inner dialog gets the name "config"; the outer dialog is started with
                      // no attributes.
                      __dbTag_dialog_2.setName(StringUtils.valueOf("config"));
                      // Kept in its own variable so the outer __eval still holds the outer
                      // dialog's start result when the outer finally decides whether to pop.
                      int __eval_2 = __dbTag_dialog_2.doStartTag();
                      if (__eval_2 != BodyTag.SKIP_BODY) {
                      if ( __eval_2 == BodyTag.EVAL_BODY_BUFFERED ) {
                        // A second push nests inside any outer buffer, so out now points two
                        // levels below the original writer when both dialogs buffer.
                        out = pageContext.pushBody();
                        HttpServletResponse castres = (HttpServletResponse)pageContext.getResponse();
                        __dbTag_dialog_2.setBodyContent((BodyContent)out);
                        __dbTag_dialog_2.doInitBody();
                      }
                      try
                      {
                        // Each pass of the inner dialog body writes the whole form again, and its
                        // buffered output is whatever the dialog chooses to do with it at its end
                        // tag.
                        do {
      out.print("\r\n      ");
                          // <THREE-COLUMN-FORM>
                          if (__dbTag_threeColumnForm == null) 
                            __dbTag_threeColumnForm = new ThreeColumnFormTag();
                          __dbTag_threeColumnForm.setPageContext(pageContext);
                          __dbTag_threeColumnForm.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_dialog_2);
                          self = __dbTag_threeColumnForm;
                          
                          // A third result variable keeps the dialogs' start results intact for
                          // their own pop decisions.
                          int __eval_3 = __dbTag_threeColumnForm.doStartTag();
                          if ( __eval_3 == BodyTag.EVAL_BODY_BUFFERED )
                            throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          // SKIP_BODY here omits all seventeen rows but still runs the form's end
                          // tag.
                          if (__eval_3 != BodyTag.SKIP_BODY) {
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Rows appear in the response in the order written here, starting
                              // with ConnectorDescription; the attribute string names the bean
                              // property the control reflects.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("ConnectorDescription"));
                              int __eval_4 = __dbTag_reflectingControl.doStartTag();
                              // The start result goes to StandardTagLib.fakeEmptyBodyTag together
                              // with the handler and page context, rather than being checked for
                              // EVAL_BODY_BUFFERED as the outer non-body tags are.
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_4, true);
                              // On SKIP_PAGE the chain from this control up to the action is
                              // released and the method returns; the enclosing finally blocks
                              // still pop any dialog buffers on the way out.
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              // self moves back to the form, since the control has finished and
                              // only the form and its ancestors stay open.
                              self = __dbTag_reflectingControl.getParent();
                              // release resets the handler, but the local keeps the same instance,
                              // so the null check below is false and the next row reuses it after
                              // a fresh page context, parent and attribute.
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Second row; each row keeps its own start-result variable, so the
                              // seventeen rows use __eval_4 through __eval_20.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("ConnectorDisplayName"));
                              int __eval_5 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_5, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // The two icon rows sit between the display name and vendor name;
                              // reordering these blocks reorders the form rows.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("SmallIcon"));
                              int __eval_6 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_6, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("LargeIcon"));
                              int __eval_7 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_7, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Fifth row; like the others, an early return here leaves the
                              // remaining rows and the closing text unwritten.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("ConnectorVendorName"));
                              int __eval_8 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_8, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Sixth row, reflecting ConnectorSpecVersion.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("ConnectorSpecVersion"));
                              int __eval_9 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_9, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Seventh row, reflecting ConnectorEisType.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("ConnectorEisType"));
                              int __eval_10 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_10, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Eighth row, reflecting ConnectorVersion.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("ConnectorVersion"));
                              int __eval_11 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_11, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Ninth row; the two license rows stay adjacent.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("LicenseDescription"));
                              int __eval_12 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_12, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Tenth row, reflecting LicenseRequired.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("LicenseRequired"));
                              int __eval_13 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_13, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Eleventh row; the next five rows reflect the Resourceadapter class
                              // and interface names.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("ResourceadapterManagedconnectionfactoryClass"));
                              int __eval_14 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_14, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Twelfth row, reflecting ResourceadapterConnectionfactoryInterface.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("ResourceadapterConnectionfactoryInterface"));
                              int __eval_15 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_15, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Thirteenth row, reflecting
                              // ResourceadapterConnectionfactoryImplClass.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("ResourceadapterConnectionfactoryImplClass"));
                              int __eval_16 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_16, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Fourteenth row, reflecting ResourceadapterConnectionInterface.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("ResourceadapterConnectionInterface"));
                              int __eval_17 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_17, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Fifteenth row, reflecting ResourceadapterConnectionImplClass.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("ResourceadapterConnectionImplClass"));
                              int __eval_18 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_18, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Sixteenth row, reflecting TransactionSupport.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("TransactionSupport"));
                              int __eval_19 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_19, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              __dbTag_reflectingControl.release();
      out.print("\r\n        ");
                              // <REFLECTING-CONTROL>
                              if (__dbTag_reflectingControl == null) 
                                __dbTag_reflectingControl = new ReflectingControlTag();
                              __dbTag_reflectingControl.setPageContext(pageContext);
                              __dbTag_reflectingControl.setParent((javax.servlet.jsp.tagext.Tag)__dbTag_threeColumnForm);
                              self = __dbTag_reflectingControl;
                              
                              // Seventeenth and last row, reflecting ReauthenticationSupport.
                              __dbTag_reflectingControl.setAttribute(StringUtils.valueOf("ReauthenticationSupport"));
                              int __eval_20 = __dbTag_reflectingControl.doStartTag();
                              StandardTagLib.fakeEmptyBodyTag(pageContext,__dbTag_reflectingControl,__eval_20, true);
                              if ( __dbTag_reflectingControl.doEndTag() == Tag.SKIP_PAGE ) {
                                self = null;
                                _releaseTags (__dbTag_reflectingControl);
                                return ;
                              }
                              self = __dbTag_reflectingControl.getParent();
                              // After this release the handler is not touched again in this body
                              // pass; the next pass of the inner dialog reconfigures it from the
                              // first row.
                              __dbTag_reflectingControl.release();
      out.print("\r\n      ");
                          }
                          // </THREE-COLUMN-FORM>
                          if (__dbTag_threeColumnForm.doEndTag() == Tag.SKIP_PAGE ) {
                            self = null;
                            _releaseTags (__dbTag_threeColumnForm);
                            return ;
                          }
                          // self returns to the inner dialog before the form is released, so an
                          // exception from here on releases only the dialogs and their ancestors.
                          self = __dbTag_threeColumnForm.getParent();
                          __dbTag_threeColumnForm.release();
                          
      out.print("\r\n    ");
                        } while (__dbTag_dialog_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      }
                      finally {
                        // Uses the inner dialog's own start result so a pop happens only when this
                        // dialog pushed, leaving any outer buffer in place.
                        if ( __eval_2 == BodyTag.EVAL_BODY_BUFFERED ) 
                          out = pageContext.popBody();
                        HttpServletResponse castres = (HttpServletResponse) pageContext.getResponse();
                      }
                      }
                      // </DIALOG>
                      if (__dbTag_dialog_2.doEndTag() == Tag.SKIP_PAGE ) {
                        self = null;
                        _releaseTags (__dbTag_dialog_2);
                        return ;
                      }
                      // self moves to the outer dialog, the innermost tag still open.
                      self = __dbTag_dialog_2.getParent();
                      __dbTag_dialog_2.release();
                      
      // Printed into the outer dialog's buffer when it buffers, or into the response otherwise.
      out.print("\r\n  ");
                    } while (__dbTag_dialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  }
                  finally {
                    // Pops only when the outer dialog pushed, so out is back to the writer current
                    // before the dialog began.
                    if ( __eval == BodyTag.EVAL_BODY_BUFFERED ) 
                      out = pageContext.popBody();
                    HttpServletResponse castres = (HttpServletResponse) pageContext.getResponse();
                  }
                  }
                  // </DIALOG>
                  if (__dbTag_dialog.doEndTag() == Tag.SKIP_PAGE ) {
                    self = null;
                    _releaseTags (__dbTag_dialog);
                    return ;
                  }
                  self = __dbTag_dialog.getParent();
                  __dbTag_dialog.release();
                  
      out.print("\r\n  ");
                }
                // </PAGE>
                if (__dbTag_page.doEndTag() == Tag.SKIP_PAGE ) {
                  self = null;
                  _releaseTags (__dbTag_page);
                  return ;
                }
                // self steps up to the bean declaration, the next tag still open.
                self = __dbTag_page.getParent();
                __dbTag_page.release();
                
      out.print("\r\n\r\n");
            }
            // </DECLARE-BEAN>
            if (__dbTag_bean.doEndTag() == Tag.SKIP_PAGE ) {
              self = null;
              _releaseTags (__dbTag_bean);
              return ;
            }
            // self steps up to the action, the last open tag.
            self = __dbTag_bean.getParent();
            __dbTag_bean.release();
            
      out.print("\r\n");
          }
          // </ACTION>
          if ( __action.doEndTag() == Tag.SKIP_PAGE ) {
            self = null;
            _releaseTags (__action);
            return ;
          }
          // getParent is null here, so self is null once every tag has closed.
          self = __action.getParent();
          __action.release();
          
          // Reads the action attribute again after its end tag, with the same scope search and
          // cast as the first lookup, so a missing or mistyped attribute fails the same way.
          action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
      out.print("\r\n");
    
  } catch ( Throwable tthrow)
  {
    // unwind any body contents still pushed before handling the error
    while (out != null && out != _originalOut)
      out = pageContext.popBody();
    // Catches any Throwable, Errors included. When self is null nothing is released; otherwise the
    // open chain is released from the innermost tag up before the page context handles the
    // exception. The cast assumes the page context is a PageContextImpl.
    _releaseTags(self);
    ((PageContextImpl)pageContext).handlePageException(tthrow);
  }

  }
  
  /**
   * Walks from the given handler up through its parents to the outermost tag, releasing each; a
   * null argument does nothing.
   */
  private static void _releaseTags (Tag atag) {
    while (atag != null) {
      // The parent is read before release so the walk does not depend on what release does to the
      // handler's own state.
      Tag tagParent = atag.getParent();
      try {
        atag.release();
      }
      catch (Exception ignore) {}
      atag = tagParent;
    }
  }
    /**
     * Same check as _isStale, taking the StaleChecker as an argument instead of reading it from
     * the servlet context, so it can run without a servlet instance. It passes the same fixed
     * arguments, so the two methods agree.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
      if (checker.isResourceStale("/connector/RA.jsp",1067900701841L, "6.1.6.0", "America/Los_Angeles"))
          return true;
          return false;
        }
  } // end of class
