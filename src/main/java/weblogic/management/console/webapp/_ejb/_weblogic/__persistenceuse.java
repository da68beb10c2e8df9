/*
 * Renders a console dialog for a PersistenceUseMBean by driving a fixed nest of custom tags:
 * action, declare-bean, page, dialog, a dialog named "config", a three-column form, and two
 * reflecting controls for the TypeIdentifier and TypeVersion attributes. Each tag gets the page
 * context and its enclosing tag as parent, then is started. Its body runs only when doStartTag
 * does not return SKIP_BODY, and it is then ended and released. __tag0 always points at the
 * innermost tag still live, so a Throwable anywhere unwinds pushed body writers, releases that tag
 * and its ancestors, and passes the exception to the page context. The two staleness methods ask a
 * StaleChecker whether the PersistenceUse.jsp resource has changed against a recorded stamp.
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

public final class __persistenceuse extends JspBase implements StaleIndicator{
  /**
   * Reads the checker from this servlet's own context, so the context must implement StaleChecker
   * or the cast throws. It is the same test as _staticIsStale.
   */
  public boolean _isStale()	{
    StaleChecker application = (StaleChecker) getServletConfig().getServletContext();
    if ( application.isResourceStale("/ejb/weblogic/PersistenceUse.jsp", 1067900708451L,"6.1.6.0", "America/Los_Angeles"))
      return true;
    return false; 
  }

  public void  _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
    getServletConfig().getServletContext();
    // the tag currently being processed, released on error
    Tag  __tag0 = null;
    ActionTag __actionTag = null;
    DeclareBeanTag __declareBeanTag = null;
    PageTag __pageTag = null;
    DialogTag __dialogTag = null;
    DialogTag __configDialogTag = null;
    ThreeColumnFormTag __formTag = null;
    ReflectingControlTag __controlTag = null;
    // Tags that cannot buffer share __startTagRetVal. The two dialogs keep their own results
    // because their finally blocks run after nested tags have overwritten the shared value.
    int __startTagRetVal = 0, __tempInt;
    int __dialogStartRetVal, __configStartRetVal;
    HttpServletResponse response1;
    // Passes, in order: error page "/common/error.jsp", a session is needed, an 8192-byte buffer,
    // and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
      "/common/error.jsp", true, 8192, true);
    JspWriter jsp_out = pageContext.getOut();
    // Kept so the catch block can pop buffered bodies until the writer is back to this one.
    JspWriter _jspx_originalOut = jsp_out;
    // Creates a session if the request has none.
    request.getSession(true);
    
    try { 

    jsp_out.print( "\r\n\r\n\r\n" );


      
    /*** tag id="action" class="weblogic.management.console.actions.mbean.MBeanDialogAction" ***/
    MBeanDialogAction  action = null;

    if( __actionTag == null ) 
      __actionTag = new ActionTag();

    __actionTag.setPageContext( pageContext );
    __actionTag.setParent( null );
    // __tag0 is set before the setters run, so a failure in a setter or in doStartTag still
    // releases this tag.
    __tag0 = __actionTag;
    __actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
    __actionTag.setId(StringUtils.valueOf("action"));

    __startTagRetVal = __actionTag.doStartTag();


    // ActionTag is not a BodyTag, so a buffered-body result is rejected instead of being silently
    // ignored.
    if (__startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
      throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    // Read only after doStartTag, which is what publishes "action". findAttribute returns null
    // when no scope holds it, and then the getMBean call below throws into the catch.
    action = (MBeanDialogAction)pageContext.findAttribute("action");

    if ( __startTagRetVal != Tag.SKIP_BODY) {
      jsp_out.print( "\r\n" );


      
    /*** tag class="weblogic.management.descriptors.weblogic.PersistenceUseMBean" ***/

    if( __declareBeanTag == null ) 
      __declareBeanTag = new DeclareBeanTag();

    __declareBeanTag.setPageContext( pageContext );
    __declareBeanTag.setParent( __actionTag );
    __tag0 = __declareBeanTag;
    // Binds the action's MBean to this tag and declares it as PersistenceUseMBean for the tags
    // nested inside.
    __declareBeanTag.setBean(action.getMBean());
    __declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.PersistenceUseMBean"));

    __startTagRetVal = __declareBeanTag.doStartTag();


    if (__startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
      throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if ( __startTagRetVal != Tag.SKIP_BODY) {
      jsp_out.print( "\r\n\r\n" );


      
    /*** tag class="weblogic.management.console.tags.PageTag" ***/

    if( __pageTag == null ) 
      __pageTag = new PageTag();

    __pageTag.setPageContext( pageContext );
    // Each setParent links a tag to its enclosing one; _releaseTags and the getParent steps after
    // each end tag rely on this chain.
    __pageTag.setParent( __declareBeanTag );
    __tag0 = __pageTag;

    __startTagRetVal = __pageTag.doStartTag();


    if (__startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
      throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if ( __startTagRetVal != Tag.SKIP_BODY) {
        jsp_out.print( "\r\n  " );


        
    /*** tag class="weblogic.management.console.tags.DialogTag" ***/

    if( __dialogTag == null ) 
      __dialogTag = new DialogTag();

    __dialogTag.setPageContext( pageContext );
    __dialogTag.setParent( __pageTag );
    __tag0 = __dialogTag;

    __dialogStartRetVal = __dialogTag.doStartTag();

    // Unlike the other tags, the dialog may buffer its body. SKIP_BODY jumps straight to its
    // doEndTag.
    if ( __dialogStartRetVal != Tag.SKIP_BODY) {

    if (__dialogStartRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {

        // pushBody replaces the writer, so everything printed until the matching popBody lands in
        // the dialog's BodyContent rather than the response.
        jsp_out = pageContext.pushBody();

        response1 = (HttpServletResponse)pageContext.getResponse();
        __dialogTag.setBodyContent((BodyContent) jsp_out );
        __dialogTag.doInitBody();
    }

    try {

      // The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN. Each
      // pass rebuilds the nested config dialog and form.
      do {
        jsp_out.print( "\r\n    " );


        
    /*** tag class="weblogic.management.console.tags.DialogTag" name="config" ***/

    if( __configDialogTag == null ) 
      __configDialogTag = new DialogTag();

    __configDialogTag.setPageContext( pageContext );
    __configDialogTag.setParent( __dialogTag );
    __tag0 = __configDialogTag;
    // Differs from the outer dialog only by the name "config".
    __configDialogTag.setName(StringUtils.valueOf("config"));

    __configStartRetVal = __configDialogTag.doStartTag();

    if ( __configStartRetVal != Tag.SKIP_BODY) {

    if (__configStartRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {

        // This nests a second buffer inside any buffer the outer dialog pushed, so up to two
        // bodies can be open at once.
        jsp_out = pageContext.pushBody();

        response1 = (HttpServletResponse)pageContext.getResponse();
        __configDialogTag.setBodyContent((BodyContent) jsp_out );
        __configDialogTag.doInitBody();
    }

    try {

      do {
        jsp_out.print( "\r\n      " );


        
    /*** tag class="weblogic.management.console.tags.ThreeColumnFormTag" ***/

    if( __formTag == null ) 
      __formTag = new ThreeColumnFormTag();

    __formTag.setPageContext( pageContext );
    // The form's parent is the config dialog, so releasing from the form climbs through both
    // dialogs, the page, the bean and the action.
    __formTag.setParent( __configDialogTag );
    __tag0 = __formTag;

    __startTagRetVal = __formTag.doStartTag();


    if (__startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if ( __startTagRetVal != Tag.SKIP_BODY) {
        jsp_out.print( "\r\n        " );


        
    /*** tag class="weblogic.management.console.tags.ReflectingControlTag" attribute="TypeIdentifier" ***/

    if( __controlTag == null ) 
      __controlTag = new ReflectingControlTag();

    __controlTag.setPageContext( pageContext );
    __controlTag.setParent( __formTag );
    __tag0 = __controlTag;
    __controlTag.setAttribute(StringUtils.valueOf("TypeIdentifier"));

    // The control is handled as a tag with an empty body: its start result goes to
    // fakeEmptyBodyTag and doEndTag follows at once.
    __tempInt = __controlTag.doStartTag();

    StandardTagLib.fakeEmptyBodyTag(pageContext, __controlTag, __tempInt, true);

  // SKIP_PAGE releases this tag and every ancestor, then returns, so no further output is written.
  // EVAL_PAGE and any other value carry on with the page.
  switch (__controlTag.doEndTag()) {
     case Tag.SKIP_PAGE:
          __tag0 = null;
          _releaseTags(__controlTag);
        return;
      case Tag.EVAL_PAGE:
        break;
      default:
        break;
    }
    // Moving __tag0 to the parent means a later failure releases from the form upward and does not
    // release this control a second time.
    __tag0 = __controlTag.getParent();
    // After release, __controlTag stays non-null, so the next control block reuses this same
    // instance and its setters re-initialise it.
    __controlTag.release();


          jsp_out.print( "\r\n        " );


        
    /*** tag class="weblogic.management.console.tags.ReflectingControlTag" attribute="TypeVersion" ***/

    if( __controlTag == null ) 
      __controlTag = new ReflectingControlTag();

    // Same instance as the TypeIdentifier control. Here the attribute becomes TypeVersion, and the
    // parent and page context are set again.
    __controlTag.setPageContext( pageContext );
    __controlTag.setParent( __formTag );
    __tag0 = __controlTag;
    __controlTag.setAttribute(StringUtils.valueOf("TypeVersion"));

    __tempInt = __controlTag.doStartTag();

    StandardTagLib.fakeEmptyBodyTag(pageContext, __controlTag, __tempInt, true);

  switch (__controlTag.doEndTag()) {
     case Tag.SKIP_PAGE:
          __tag0 = null;
          _releaseTags(__controlTag);
        return;
      case Tag.EVAL_PAGE:
        break;
      default:
        break;
    }
    __tag0 = __controlTag.getParent();
    __controlTag.release();


    jsp_out.print( "\r\n      " );


    }

  // The form's end tag runs whether or not its body ran.
  switch (__formTag.doEndTag()) {
     case Tag.SKIP_PAGE:
          __tag0 = null;
          _releaseTags(__formTag);
        return;
      case Tag.EVAL_PAGE:
        break;
      default:
        break;
    }
    __tag0 = __formTag.getParent();
    __formTag.release();


    jsp_out.print( "\r\n    " );


     }
      while (__configDialogTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);

    } finally {
      // Pops only if this dialog pushed a body, keeping writer nesting balanced even when its body
      // throws.
      if (__configStartRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          jsp_out = pageContext.popBody();
      }
      response1 = (HttpServletResponse)pageContext.getResponse();
    }

    }

  // Called after the finally block, so any buffered body has been popped and jsp_out is the outer
  // writer again.
  switch (__configDialogTag.doEndTag()) {
     case Tag.SKIP_PAGE:
          __tag0 = null;
          _releaseTags(__configDialogTag);
        return;
      case Tag.EVAL_PAGE:
        break;
      default:
        break;
    }
    __tag0 = __configDialogTag.getParent();
    __configDialogTag.release();


    jsp_out.print( "\r\n  " );


     }
      while (__dialogTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);

    } finally {
      // Restores the writer that was current before the outer dialog buffered.
      if (__dialogStartRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          jsp_out = pageContext.popBody();
      }
      response1 = (HttpServletResponse)pageContext.getResponse();
    }

    }

  switch (__dialogTag.doEndTag()) {
     case Tag.SKIP_PAGE:
          __tag0 = null;
          _releaseTags(__dialogTag);
        return;
      case Tag.EVAL_PAGE:
        break;
      default:
        break;
    }
    __tag0 = __dialogTag.getParent();
    __dialogTag.release();


    jsp_out.print( "\r\n" );


    }

  // The page tag ends only after both dialogs have ended and been released.
  switch (__pageTag.doEndTag()) {
     case Tag.SKIP_PAGE:
          __tag0 = null;
          _releaseTags(__pageTag);
        return;
      case Tag.EVAL_PAGE:
        break;
      default:
        break;
    }
    __tag0 = __pageTag.getParent();
    __pageTag.release();


    jsp_out.print( "\r\n\r\n" );


    }

  switch (__declareBeanTag.doEndTag()) {
     case Tag.SKIP_PAGE:
          __tag0 = null;
          _releaseTags(__declareBeanTag);
        return;
      case Tag.EVAL_PAGE:
        break;
      default:
        break;
    }
    __tag0 = __declareBeanTag.getParent();
    __declareBeanTag.release();


    jsp_out.print( "\r\n" );


    }

  // The outermost end tag. SKIP_PAGE here only releases the action tag, which has no parent.
  switch (__actionTag.doEndTag()) {
     case Tag.SKIP_PAGE:
          __tag0 = null;
          _releaseTags(__actionTag);
        return;
      case Tag.EVAL_PAGE:
        break;
      default:
        break;
    }
    __tag0 = __actionTag.getParent();
    __actionTag.release();

    action = (MBeanDialogAction)pageContext.findAttribute("action");


    jsp_out.print( "\r\n" );


    } catch (Throwable  __exception) {
      // Pops every body still pushed, from innermost outward, so the error handling writes to the
      // writer the page started with.
      while ((jsp_out != null) && (jsp_out != _jspx_originalOut)) 
        jsp_out = pageContext.popBody();
      // Releases the innermost live tag and its ancestors. A null __tag0 releases nothing.
      _releaseTags(__tag0);
      ((PageContextImpl)pageContext).handlePageException(__exception);
    }
  }

  /**
   * Climbs the parent chain from t, reading each parent before calling release. An exception from
   * one release is swallowed so the tags above it are still released.
   */
  private static  void  _releaseTags(Tag t) {
    while (t != null) {
      Tag  temp = t;
      t = t.getParent();
      try { temp.release(); }
      catch (Exception excp) {}
    }
  }

  /**
   * Does the same check as _isStale, but on a checker passed in by the caller, so no servlet
   * instance is needed.
   */
  public static boolean _staticIsStale(StaleChecker application)  {
    if ( application.isResourceStale("/ejb/weblogic/PersistenceUse.jsp", 1067900708451L,"6.1.6.0", "America/Los_Angeles"))
      return true;
    return false; 
  }

}
