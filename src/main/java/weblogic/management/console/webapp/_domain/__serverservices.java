/*
 * Handles one HTTP request for a console page by driving a fixed tree of custom tags. An action
 * tag exposes the request's action, a bean tag exposes that action's MBean as server, and an outer
 * dialog named services holds nine inner dialogs. Each inner dialog holds a three-column form of
 * reflecting controls, a layout element and, in some sections, monitor links scoped to server. The
 * local _parent always names the innermost open tag, so a SKIP_PAGE result or a thrown error can
 * release the whole open chain through _releaseTags. _isStale and _staticIsStale report whether
 * the page's backing resource has changed.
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

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.GenericLayoutElementTag;
import weblogic.management.console.tags.MonitorLinkTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet for the page, built on JspBase, and a StaleIndicator so the container can ask whether it
 * needs rebuilding; it keeps no instance state, so every tag and writer lives in locals of
 * _jspService.
 */
public final class __serverservices extends JspBase implements StaleIndicator {

  /**
   * Returns true only when the servlet context's stale checker says the resource changed, so the
   * instance and static checks give the same answer for the same context.
   */
  public boolean _isStale() {
    // The cast assumes the servlet context also implements StaleChecker; a context that does not
    // would make this throw ClassCastException instead of returning false.
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();

    Object b = null;
    long t = 0;
    boolean stale = false;
    
    // The fixed timestamp and strings are passed through unchanged and compared by the checker,
    // not here; any change to the path must be made in _staticIsStale too, or the two checks
    // disagree.
    stale = checker.isResourceStale("/domain/ServerServices.jsp",1067900704685L, "6.1.6.0","America/Los_Angeles");
    if (stale) return true;
    
    return false;
  }

  /**
   * Writes the whole page to the response, one tag at a time in document order. Each tag gets its
   * page context and parent, then doStartTag, an optional body, and doEndTag. A SKIP_PAGE from any
   * end tag stops the page at once, and any Throwable goes to the error page through the catch at
   * the bottom.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletContext application = getServletConfig().getServletContext();
    // Tracks the innermost tag that has started and not yet been released; it is set on every
    // start and restored to getParent() after every normal end, which is what lets the catch
    // release exactly the open tags.
    Tag _parent = null;
    // Each tag variable starts null and is created on first use; once created it stays non-null,
    // so later sections of the same request reuse and reconfigure the same instance after
    // release() instead of building a new one.
    ActionTag __ACTION0 = null;
    DeclareBeanTag __BEAN0 = null;
    DialogTag __DIALOG0 = null;
    DialogTag __DIALOG1 = null;
    ThreeColumnFormTag __THREECOLUMNFORM0 = null;
    ReflectingControlTag __REFLECTINGCONTROL0 = null;
    GenericLayoutElementTag __GENERICLAYOUTELEMENT0 = null;
    MonitorLinkTag __MONITORLINK0 = null;

    // The page context routes unhandled errors to /common/error.jsp, takes part in the session,
    // and buffers up to 8192 bytes with auto-flush, so a page larger than that streams out in
    // chunks rather than failing.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the writer the page started with; body tags replace out with pushed BodyContent
    // writers, and the catch pops until out is back to this one.
    JspWriter __originalOut = out;                                              
    // Passing true creates a session if the request has none, so the tags can rely on session
    // state being there.
    HttpSession session = request.getSession(true);

    try {
      // Line breaks and indentation are written between tags so the page output keeps its layout.
      out.print("\r\n\r\n");
 
      out.print("\r\n\r\n");
 
    // Within one call this is always null at this point, so a fresh ActionTag is built for every
    // request.
    if (__ACTION0 == null) {
      __ACTION0 = new ActionTag();
    }
    __ACTION0.setPageContext(pageContext);
    // A null parent makes the action tag the root of the chain; _releaseTags stops after releasing
    // it because its getParent() ends the walk.
    __ACTION0.setParent(null);
    _parent = __ACTION0;
    // The tag receives the action class name and the id action; the code then reads the action
    // back from the page context under that same id, so the two strings must stay in step.
    __ACTION0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
    __ACTION0.setId(StringUtils.valueOf("action"));
    int __eval__ACTION0 = __ACTION0.doStartTag();
    // Tags handled here run without body buffering, so a buffered-body result is treated as an
    // error; the JspTagException is caught below and sent to the error page after the open tags
    // are released.
    if (__eval__ACTION0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    MBeanDialogAction action = null;
    // findAttribute searches page, request, session and application scope in that order and
    // returns null when no attribute has this name.
    action = (MBeanDialogAction) pageContext.findAttribute("action");
    // With SKIP_BODY the bean tag and every dialog inside it are skipped, yet doEndTag is still
    // called for the action tag below.
    if (__eval__ACTION0 != Tag.SKIP_BODY) {
      
      out.print("\r\n  ");
 
    if (__BEAN0 == null) {
      __BEAN0 = new DeclareBeanTag();
    }
    __BEAN0.setPageContext(pageContext);
    // The bean tag's parent is the action tag, so a release that starts from the bean or any tag
    // beneath it reaches the action tag as well.
    __BEAN0.setParent((Tag)__ACTION0);
    _parent = __BEAN0;
    // If no action was found under the id action, this call throws NullPointerException, which the
    // catch turns into a page error after releasing the bean and action tags.
    __BEAN0.setBean((java.lang.Object)action.getMBean());
    __BEAN0.setClass(StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));
    // The id server is the name read back on the next lines and again after the bean's end tag, so
    // both strings must match.
    __BEAN0.setId(StringUtils.valueOf("server"));
    int __eval__BEAN0 = __BEAN0.doStartTag();
    if (__eval__BEAN0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    ServerMBean server = null;
    // The cast assumes the attribute is a ServerMBean; every monitor link below takes this value
    // as its scope.
    server = (ServerMBean) pageContext.findAttribute("server");
    if (__eval__BEAN0 != Tag.SKIP_BODY) {
      
      out.print("\r\n    ");
 
    // The outer dialog is named services and parents all nine inner dialogs; its body runs in a
    // loop that repeats while doAfterBody asks for another pass.
    if (__DIALOG0 == null) {
      __DIALOG0 = new DialogTag();
    }
    __DIALOG0.setPageContext(pageContext);
    __DIALOG0.setParent((Tag)__BEAN0);
    _parent = __DIALOG0;
    __DIALOG0.setName(StringUtils.valueOf("services"));
    int __eval__DIALOG0 = __DIALOG0.doStartTag();
    // A SKIP_BODY start skips every inner dialog, while any other result runs the body at least
    // once.
    if (__eval__DIALOG0 != Tag.SKIP_BODY) {
      if (__eval__DIALOG0 == BodyTag.EVAL_BODY_BUFFERED) {
        // When the dialog asks for a buffered body, out becomes a new BodyContent so all output of
        // the inner dialogs lands in that buffer; the matching popBody in the finally restores the
        // enclosing writer.
        out = pageContext.pushBody();
        HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
__DIALOG0.setBodyContent((BodyContent) out);
        // doInitBody runs outside the try below, so if it throws, the pushed body is not popped by
        // the finally; the catch loop at the bottom is what unwinds it then.
        __DIALOG0.doInitBody();
      }
      // The finally guarantees the pushed body is popped even if a nested tag throws, so out never
      // stays pointed at a finished buffer.
      try {
      // Everything down to the matching while runs again on each EVAL_BODY_AGAIN from doAfterBody;
      // every nested tag is reconfigured from scratch on each pass because it was released at the
      // end of the previous one.
      do {
        
        out.print("\r\n      ");
 
    // Null only the first time; on a second pass of the outer loop the same DialogTag instance is
    // reused after the release() it got at its last end tag.
    if (__DIALOG1 == null) {
      __DIALOG1 = new DialogTag();
    }
    __DIALOG1.setPageContext(pageContext);
    // Every inner dialog names the outer dialog as parent, so releasing from any form or control
    // inside walks up through both dialogs.
    __DIALOG1.setParent((Tag)__DIALOG0);
    _parent = __DIALOG1;
    // First inner section, named jdbc; its form shows the JDBCConnectionPools@Targets control, a
    // layout element and one monitor link.
    __DIALOG1.setName(StringUtils.valueOf("jdbc"));
    // The start result is kept in its own local because the finally must compare the same value to
    // decide whether a body was pushed.
    int __eval__DIALOG1 = __DIALOG1.doStartTag();
    if (__eval__DIALOG1 != Tag.SKIP_BODY) {
      // Same buffering rule as the outer dialog; if both dialogs buffer, the writer stack is two
      // deep here, and each finally pops one level.
      if (__eval__DIALOG1 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
__DIALOG1.setBodyContent((BodyContent) out);
        __DIALOG1.doInitBody();
      }
      try {
      do {
        
        out.print("\r\n        ");
 
    // The same form instance is reused by every inner dialog's section, each time reparented to
    // the dialog currently open.
    if (__THREECOLUMNFORM0 == null) {
      __THREECOLUMNFORM0 = new ThreeColumnFormTag();
    }
    __THREECOLUMNFORM0.setPageContext(pageContext);
    __THREECOLUMNFORM0.setParent((Tag)__DIALOG1);
    _parent = __THREECOLUMNFORM0;
    int __eval__THREECOLUMNFORM0 = __THREECOLUMNFORM0.doStartTag();
    if (__eval__THREECOLUMNFORM0 == BodyTag.EVAL_BODY_BUFFERED) {
      // Same rule as the action tag: a buffered-body start result from the form becomes a
      // JspTagException.
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // A SKIP_BODY start leaves the form empty but still calls its doEndTag below.
    if (__eval__THREECOLUMNFORM0 != Tag.SKIP_BODY) {
      
      out.print("\r\n          ");
 
    // One control instance serves every control in the page, released after each use and
    // reconfigured by the next block.
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    // The attribute string is handed over as written; nothing in this method reads or splits the
    // text around the @ sign.
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("JDBCConnectionPools@Targets"));
    // The control writes no body here, so its start result is handed straight to
    // StandardTagLib.fakeEmptyBodyTag with the page context and tag instead of running a body
    // loop.
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    // A SKIP_PAGE end result releases this control, the form, both dialogs, the bean and the
    // action tag, then returns with nothing more written.
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      // Reading the parent before release() restores _parent to the form even if release clears
      // the tag's own parent link.
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    // The layout element gets only its page context and parent, no attributes, so whatever it
    // writes comes from its own state and the open tags around it.
    if (__GENERICLAYOUTELEMENT0 == null) {
      __GENERICLAYOUTELEMENT0 = new GenericLayoutElementTag();
    }
    __GENERICLAYOUTELEMENT0.setPageContext(pageContext);
    __GENERICLAYOUTELEMENT0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __GENERICLAYOUTELEMENT0;
    int __eval__GENERICLAYOUTELEMENT0 = __GENERICLAYOUTELEMENT0.doStartTag();
    if (__eval__GENERICLAYOUTELEMENT0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // This tag has no body between start and end, so its end tag follows its start at once.
    if (__GENERICLAYOUTELEMENT0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__GENERICLAYOUTELEMENT0);
      return;
    } else {
      _parent = __GENERICLAYOUTELEMENT0.getParent();
      __GENERICLAYOUTELEMENT0.release();
    }
 
      out.print("\r\n          ");
 
    // The monitor link instance is shared the same way as the control: built once, released after
    // each use and reconfigured by the next block.
    if (__MONITORLINK0 == null) {
      __MONITORLINK0 = new MonitorLinkTag();
    }
    __MONITORLINK0.setPageContext(pageContext);
    __MONITORLINK0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __MONITORLINK0;
    // Every monitor link is scoped to the server bean read after the bean tag started; if that
    // attribute was null, the tag receives null.
    __MONITORLINK0.setScope((java.lang.Object)server);
    // The runtime MBean class name is passed as a plain string; this method never loads or checks
    // that class.
    __MONITORLINK0.setClass(StringUtils.valueOf("weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean"));
    int __eval__MONITORLINK0 = __MONITORLINK0.doStartTag();
    if (__eval__MONITORLINK0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__MONITORLINK0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__MONITORLINK0);
      return;
    } else {
      _parent = __MONITORLINK0.getParent();
      __MONITORLINK0.release();
    }
 
      out.print("\r\n        ");
    }
    // The form's end tag runs after its last child, or straight after a SKIP_BODY start, and a
    // SKIP_PAGE here releases the form and everything above it.
    if (__THREECOLUMNFORM0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__THREECOLUMNFORM0);
      return;
    } else {
      _parent = __THREECOLUMNFORM0.getParent();
      __THREECOLUMNFORM0.release();
    }
 
      // This whitespace is written inside the dialog's body, so it goes to the buffer when the
      // dialog buffers and to the page writer otherwise.
      out.print("\r\n      ");
      } while (__DIALOG1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
      // Pops only if this dialog pushed a body, matching the push at the start; popping when
      // nothing was pushed would drop the outer dialog's buffer.
      if (__eval__DIALOG1 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      }
      HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
      }
    }
    // The inner dialog's end tag runs after its body loop finishes or straight after a SKIP_BODY
    // start.
    if (__DIALOG1.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__DIALOG1);
      return;
    } else {
      // After a normal end, _parent points at the outer dialog again, ready for the next inner
      // section.
      _parent = __DIALOG1.getParent();
      __DIALOG1.release();
    }
 
      out.print("\r\n      ");
 
    // From here on this test is always false, because the jdbc section already set __DIALOG1; the
    // released instance is reconfigured with a new name.
    if (__DIALOG1 == null) {
      __DIALOG1 = new DialogTag();
    }
    __DIALOG1.setPageContext(pageContext);
    __DIALOG1.setParent((Tag)__DIALOG0);
    _parent = __DIALOG1;
    // Second inner section, named jms; its form has two controls and two monitor links, one for
    // connections and one for servers.
    __DIALOG1.setName(StringUtils.valueOf("jms"));
    // A separate local keeps this section's start result apart from the jdbc one, since each
    // finally must test the value from its own start.
    int __eval__DIALOG52 = __DIALOG1.doStartTag();
    if (__eval__DIALOG52 != Tag.SKIP_BODY) {
      if (__eval__DIALOG52 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
__DIALOG1.setBodyContent((BodyContent) out);
        __DIALOG1.doInitBody();
      }
      try {
      do {
        
        out.print("\r\n        ");
 
    if (__THREECOLUMNFORM0 == null) {
      __THREECOLUMNFORM0 = new ThreeColumnFormTag();
    }
    __THREECOLUMNFORM0.setPageContext(pageContext);
    __THREECOLUMNFORM0.setParent((Tag)__DIALOG1);
    _parent = __THREECOLUMNFORM0;
    int __eval__THREECOLUMNFORM0 = __THREECOLUMNFORM0.doStartTag();
    if (__eval__THREECOLUMNFORM0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__eval__THREECOLUMNFORM0 != Tag.SKIP_BODY) {
      
      out.print("\r\n          ");
 
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    // The first control here is JMSDefaultConnectionFactoriesEnabled, set on the control instance
    // last released in the jdbc section.
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("JMSDefaultConnectionFactoriesEnabled"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    // The second control reuses the same instance straight after its release, so any state
    // release() leaves behind carries over between the two.
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("JMSThreadPoolSize"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    if (__GENERICLAYOUTELEMENT0 == null) {
      __GENERICLAYOUTELEMENT0 = new GenericLayoutElementTag();
    }
    __GENERICLAYOUTELEMENT0.setPageContext(pageContext);
    __GENERICLAYOUTELEMENT0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __GENERICLAYOUTELEMENT0;
    int __eval__GENERICLAYOUTELEMENT0 = __GENERICLAYOUTELEMENT0.doStartTag();
    if (__eval__GENERICLAYOUTELEMENT0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__GENERICLAYOUTELEMENT0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__GENERICLAYOUTELEMENT0);
      return;
    } else {
      _parent = __GENERICLAYOUTELEMENT0.getParent();
      __GENERICLAYOUTELEMENT0.release();
    }
 
      out.print("\r\n          ");
 
    if (__MONITORLINK0 == null) {
      __MONITORLINK0 = new MonitorLinkTag();
    }
    __MONITORLINK0.setPageContext(pageContext);
    __MONITORLINK0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __MONITORLINK0;
    // Both monitor links in this section take the same server scope and differ only in the runtime
    // class name.
    __MONITORLINK0.setScope((java.lang.Object)server);
    __MONITORLINK0.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSConnectionRuntimeMBean"));
    int __eval__MONITORLINK0 = __MONITORLINK0.doStartTag();
    if (__eval__MONITORLINK0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__MONITORLINK0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__MONITORLINK0);
      return;
    } else {
      _parent = __MONITORLINK0.getParent();
      __MONITORLINK0.release();
    }
 
      out.print("\r\n          ");
 
    if (__MONITORLINK0 == null) {
      __MONITORLINK0 = new MonitorLinkTag();
    }
    __MONITORLINK0.setPageContext(pageContext);
    __MONITORLINK0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __MONITORLINK0;
    __MONITORLINK0.setScope((java.lang.Object)server);
    __MONITORLINK0.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSServerRuntimeMBean"));
    // Its own local keeps this start result separate from the first monitor link's in the same
    // section.
    int __eval__MONITORLINK02 = __MONITORLINK0.doStartTag();
    if (__eval__MONITORLINK02 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__MONITORLINK0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__MONITORLINK0);
      return;
    } else {
      _parent = __MONITORLINK0.getParent();
      __MONITORLINK0.release();
    }
 
      out.print("\r\n        ");
    }
    if (__THREECOLUMNFORM0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__THREECOLUMNFORM0);
      return;
    } else {
      _parent = __THREECOLUMNFORM0.getParent();
      __THREECOLUMNFORM0.release();
    }
 
      out.print("\r\n      ");
      } while (__DIALOG1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
      if (__eval__DIALOG52 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      }
      HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
      }
    }
    if (__DIALOG1.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__DIALOG1);
      return;
    } else {
      _parent = __DIALOG1.getParent();
      __DIALOG1.release();
    }
 
      out.print("\r\n      ");
 
    if (__DIALOG1 == null) {
      __DIALOG1 = new DialogTag();
    }
    __DIALOG1.setPageContext(pageContext);
    __DIALOG1.setParent((Tag)__DIALOG0);
    _parent = __DIALOG1;
    // Third inner section, named bridge: one MessagingBridgeThreadPoolSize control, a layout
    // element and a monitor link for MessagingBridgeRuntimeMBean.
    __DIALOG1.setName(StringUtils.valueOf("bridge"));
    int __eval__DIALOG72 = __DIALOG1.doStartTag();
    if (__eval__DIALOG72 != Tag.SKIP_BODY) {
      // As in every section, the writer is pushed only when this dialog's own start result asks
      // for buffering.
      if (__eval__DIALOG72 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
__DIALOG1.setBodyContent((BodyContent) out);
        __DIALOG1.doInitBody();
      }
      try {
      do {
        
        out.print("\r\n        ");
 
    if (__THREECOLUMNFORM0 == null) {
      __THREECOLUMNFORM0 = new ThreeColumnFormTag();
    }
    __THREECOLUMNFORM0.setPageContext(pageContext);
    __THREECOLUMNFORM0.setParent((Tag)__DIALOG1);
    _parent = __THREECOLUMNFORM0;
    int __eval__THREECOLUMNFORM0 = __THREECOLUMNFORM0.doStartTag();
    if (__eval__THREECOLUMNFORM0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__eval__THREECOLUMNFORM0 != Tag.SKIP_BODY) {
      
      out.print("\r\n          ");
 
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("MessagingBridgeThreadPoolSize"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    if (__GENERICLAYOUTELEMENT0 == null) {
      __GENERICLAYOUTELEMENT0 = new GenericLayoutElementTag();
    }
    __GENERICLAYOUTELEMENT0.setPageContext(pageContext);
    __GENERICLAYOUTELEMENT0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __GENERICLAYOUTELEMENT0;
    int __eval__GENERICLAYOUTELEMENT0 = __GENERICLAYOUTELEMENT0.doStartTag();
    if (__eval__GENERICLAYOUTELEMENT0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__GENERICLAYOUTELEMENT0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__GENERICLAYOUTELEMENT0);
      return;
    } else {
      _parent = __GENERICLAYOUTELEMENT0.getParent();
      __GENERICLAYOUTELEMENT0.release();
    }
 
      out.print("\r\n          ");
 
    if (__MONITORLINK0 == null) {
      __MONITORLINK0 = new MonitorLinkTag();
    }
    __MONITORLINK0.setPageContext(pageContext);
    __MONITORLINK0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __MONITORLINK0;
    __MONITORLINK0.setScope((java.lang.Object)server);
    // Same server scope as the other links; only the runtime class name changes.
    __MONITORLINK0.setClass(StringUtils.valueOf("weblogic.management.runtime.MessagingBridgeRuntimeMBean"));
    int __eval__MONITORLINK0 = __MONITORLINK0.doStartTag();
    if (__eval__MONITORLINK0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__MONITORLINK0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__MONITORLINK0);
      return;
    } else {
      _parent = __MONITORLINK0.getParent();
      __MONITORLINK0.release();
    }
 
      out.print("\r\n        ");
    }
    if (__THREECOLUMNFORM0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__THREECOLUMNFORM0);
      return;
    } else {
      _parent = __THREECOLUMNFORM0.getParent();
      __THREECOLUMNFORM0.release();
    }
 
      out.print("\r\n      ");
      } while (__DIALOG1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
      if (__eval__DIALOG72 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      }
      HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
      }
    }
    if (__DIALOG1.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__DIALOG1);
      return;
    } else {
      _parent = __DIALOG1.getParent();
      __DIALOG1.release();
    }
 
      out.print("\r\n      ");
 
    if (__DIALOG1 == null) {
      __DIALOG1 = new DialogTag();
    }
    __DIALOG1.setPageContext(pageContext);
    __DIALOG1.setParent((Tag)__DIALOG0);
    _parent = __DIALOG1;
    // Fourth inner section, named xml: four controls and a layout element, with no monitor link.
    __DIALOG1.setName(StringUtils.valueOf("xml"));
    int __eval__DIALOG82 = __DIALOG1.doStartTag();
    if (__eval__DIALOG82 != Tag.SKIP_BODY) {
      if (__eval__DIALOG82 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
__DIALOG1.setBodyContent((BodyContent) out);
        __DIALOG1.doInitBody();
      }
      try {
      do {
        
        out.print("\r\n        ");
 
    if (__THREECOLUMNFORM0 == null) {
      __THREECOLUMNFORM0 = new ThreeColumnFormTag();
    }
    __THREECOLUMNFORM0.setPageContext(pageContext);
    __THREECOLUMNFORM0.setParent((Tag)__DIALOG1);
    _parent = __THREECOLUMNFORM0;
    int __eval__THREECOLUMNFORM0 = __THREECOLUMNFORM0.doStartTag();
    if (__eval__THREECOLUMNFORM0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__eval__THREECOLUMNFORM0 != Tag.SKIP_BODY) {
      
      out.print("\r\n          ");
 
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    // XMLRegistry carries no @ suffix, unlike the target attributes of the jdbc section.
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("XMLRegistry"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    // This attribute and the next two use a dotted path under XMLEntityCache, passed to the
    // control unchanged like the others.
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("XMLEntityCache.CacheMemorySize"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("XMLEntityCache.CacheDiskSize"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    // The last of four controls in a row on the same instance; each block fully resets the page
    // context, parent and attribute before its start tag.
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("XMLEntityCache.CacheTimeoutInterval"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    if (__GENERICLAYOUTELEMENT0 == null) {
      __GENERICLAYOUTELEMENT0 = new GenericLayoutElementTag();
    }
    __GENERICLAYOUTELEMENT0.setPageContext(pageContext);
    __GENERICLAYOUTELEMENT0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __GENERICLAYOUTELEMENT0;
    int __eval__GENERICLAYOUTELEMENT0 = __GENERICLAYOUTELEMENT0.doStartTag();
    if (__eval__GENERICLAYOUTELEMENT0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__GENERICLAYOUTELEMENT0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__GENERICLAYOUTELEMENT0);
      return;
    } else {
      _parent = __GENERICLAYOUTELEMENT0.getParent();
      __GENERICLAYOUTELEMENT0.release();
    }
 
      // Extra blank lines close this form's body; they are written like any other whitespace in
      // the section.
      out.print("\r\n\r\n\r\n        ");
    }
    if (__THREECOLUMNFORM0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__THREECOLUMNFORM0);
      return;
    } else {
      _parent = __THREECOLUMNFORM0.getParent();
      __THREECOLUMNFORM0.release();
    }
 
      out.print("\r\n      ");
      } while (__DIALOG1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
      // Pops the writer pushed for the xml dialog, if any, before its end tag runs.
      if (__eval__DIALOG82 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      }
      HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
      }
    }
    if (__DIALOG1.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__DIALOG1);
      return;
    } else {
      _parent = __DIALOG1.getParent();
      __DIALOG1.release();
    }
 
      out.print("\r\n      ");
 
    if (__DIALOG1 == null) {
      __DIALOG1 = new DialogTag();
    }
    __DIALOG1.setPageContext(pageContext);
    __DIALOG1.setParent((Tag)__DIALOG0);
    _parent = __DIALOG1;
    // Fifth inner section, named WLEC: one WLECConnectionPools@Targets control, a layout element
    // and a monitor link for WLECConnectionPoolRuntimeMBean.
    __DIALOG1.setName(StringUtils.valueOf("WLEC"));
    int __eval__DIALOG92 = __DIALOG1.doStartTag();
    if (__eval__DIALOG92 != Tag.SKIP_BODY) {
      if (__eval__DIALOG92 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
__DIALOG1.setBodyContent((BodyContent) out);
        __DIALOG1.doInitBody();
      }
      try {
      do {
        
        out.print("\r\n        ");
 
    if (__THREECOLUMNFORM0 == null) {
      __THREECOLUMNFORM0 = new ThreeColumnFormTag();
    }
    __THREECOLUMNFORM0.setPageContext(pageContext);
    __THREECOLUMNFORM0.setParent((Tag)__DIALOG1);
    _parent = __THREECOLUMNFORM0;
    int __eval__THREECOLUMNFORM0 = __THREECOLUMNFORM0.doStartTag();
    if (__eval__THREECOLUMNFORM0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__eval__THREECOLUMNFORM0 != Tag.SKIP_BODY) {
      
      out.print("\r\n          ");
 
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("WLECConnectionPools@Targets"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    if (__GENERICLAYOUTELEMENT0 == null) {
      __GENERICLAYOUTELEMENT0 = new GenericLayoutElementTag();
    }
    __GENERICLAYOUTELEMENT0.setPageContext(pageContext);
    __GENERICLAYOUTELEMENT0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __GENERICLAYOUTELEMENT0;
    int __eval__GENERICLAYOUTELEMENT0 = __GENERICLAYOUTELEMENT0.doStartTag();
    if (__eval__GENERICLAYOUTELEMENT0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__GENERICLAYOUTELEMENT0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__GENERICLAYOUTELEMENT0);
      return;
    } else {
      _parent = __GENERICLAYOUTELEMENT0.getParent();
      __GENERICLAYOUTELEMENT0.release();
    }
 
      out.print("\r\n          ");
 
    if (__MONITORLINK0 == null) {
      __MONITORLINK0 = new MonitorLinkTag();
    }
    __MONITORLINK0.setPageContext(pageContext);
    __MONITORLINK0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __MONITORLINK0;
    __MONITORLINK0.setScope((java.lang.Object)server);
    // Like the jdbc section's link, only the class name differs; scope is again the server bean.
    __MONITORLINK0.setClass(StringUtils.valueOf("weblogic.management.runtime.WLECConnectionPoolRuntimeMBean"));
    int __eval__MONITORLINK0 = __MONITORLINK0.doStartTag();
    if (__eval__MONITORLINK0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__MONITORLINK0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__MONITORLINK0);
      return;
    } else {
      _parent = __MONITORLINK0.getParent();
      __MONITORLINK0.release();
    }
 
      out.print("\r\n        ");
    }
    if (__THREECOLUMNFORM0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__THREECOLUMNFORM0);
      return;
    } else {
      _parent = __THREECOLUMNFORM0.getParent();
      __THREECOLUMNFORM0.release();
    }
 
      out.print("\r\n      ");
      } while (__DIALOG1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
      if (__eval__DIALOG92 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      }
      HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
      }
    }
    if (__DIALOG1.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__DIALOG1);
      return;
    } else {
      _parent = __DIALOG1.getParent();
      __DIALOG1.release();
    }
 
      out.print("\r\n      ");
 
    if (__DIALOG1 == null) {
      __DIALOG1 = new DialogTag();
    }
    __DIALOG1.setPageContext(pageContext);
    __DIALOG1.setParent((Tag)__DIALOG0);
    _parent = __DIALOG1;
    // Sixth inner section, named Jolt, built the same way: a targets control, a layout element and
    // a monitor link for its runtime class.
    __DIALOG1.setName(StringUtils.valueOf("Jolt"));
    int __eval__DIALOG102 = __DIALOG1.doStartTag();
    if (__eval__DIALOG102 != Tag.SKIP_BODY) {
      if (__eval__DIALOG102 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
__DIALOG1.setBodyContent((BodyContent) out);
        __DIALOG1.doInitBody();
      }
      try {
      do {
        
        out.print("\r\n        ");
 
    if (__THREECOLUMNFORM0 == null) {
      __THREECOLUMNFORM0 = new ThreeColumnFormTag();
    }
    __THREECOLUMNFORM0.setPageContext(pageContext);
    __THREECOLUMNFORM0.setParent((Tag)__DIALOG1);
    _parent = __THREECOLUMNFORM0;
    int __eval__THREECOLUMNFORM0 = __THREECOLUMNFORM0.doStartTag();
    if (__eval__THREECOLUMNFORM0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__eval__THREECOLUMNFORM0 != Tag.SKIP_BODY) {
      
      out.print("\r\n          ");
 
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("JoltConnectionPools@Targets"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    if (__GENERICLAYOUTELEMENT0 == null) {
      __GENERICLAYOUTELEMENT0 = new GenericLayoutElementTag();
    }
    __GENERICLAYOUTELEMENT0.setPageContext(pageContext);
    __GENERICLAYOUTELEMENT0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __GENERICLAYOUTELEMENT0;
    int __eval__GENERICLAYOUTELEMENT0 = __GENERICLAYOUTELEMENT0.doStartTag();
    if (__eval__GENERICLAYOUTELEMENT0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__GENERICLAYOUTELEMENT0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__GENERICLAYOUTELEMENT0);
      return;
    } else {
      _parent = __GENERICLAYOUTELEMENT0.getParent();
      __GENERICLAYOUTELEMENT0.release();
    }
 
      out.print("\r\n          ");
 
    if (__MONITORLINK0 == null) {
      __MONITORLINK0 = new MonitorLinkTag();
    }
    __MONITORLINK0.setPageContext(pageContext);
    __MONITORLINK0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __MONITORLINK0;
    __MONITORLINK0.setScope((java.lang.Object)server);
    // Scoped to the same server bean as every other monitor link on the page.
    __MONITORLINK0.setClass(StringUtils.valueOf("weblogic.management.runtime.JoltConnectionPoolRuntimeMBean"));
    int __eval__MONITORLINK0 = __MONITORLINK0.doStartTag();
    if (__eval__MONITORLINK0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__MONITORLINK0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__MONITORLINK0);
      return;
    } else {
      _parent = __MONITORLINK0.getParent();
      __MONITORLINK0.release();
    }
 
      out.print("\r\n        ");
    }
    if (__THREECOLUMNFORM0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__THREECOLUMNFORM0);
      return;
    } else {
      _parent = __THREECOLUMNFORM0.getParent();
      __THREECOLUMNFORM0.release();
    }
 
      out.print("\r\n      ");
      } while (__DIALOG1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
      if (__eval__DIALOG102 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      }
      HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
      }
    }
    if (__DIALOG1.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__DIALOG1);
      return;
    } else {
      _parent = __DIALOG1.getParent();
      __DIALOG1.release();
    }
 
      out.print("\r\n      ");
 
    if (__DIALOG1 == null) {
      __DIALOG1 = new DialogTag();
    }
    __DIALOG1.setPageContext(pageContext);
    __DIALOG1.setParent((Tag)__DIALOG0);
    _parent = __DIALOG1;
    // Seventh inner section, named FileT3: a targets control and a layout element with no monitor
    // link.
    __DIALOG1.setName(StringUtils.valueOf("FileT3"));
    int __eval__DIALOG112 = __DIALOG1.doStartTag();
    if (__eval__DIALOG112 != Tag.SKIP_BODY) {
      if (__eval__DIALOG112 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
__DIALOG1.setBodyContent((BodyContent) out);
        __DIALOG1.doInitBody();
      }
      try {
      do {
        
        out.print("\r\n        ");
 
    if (__THREECOLUMNFORM0 == null) {
      __THREECOLUMNFORM0 = new ThreeColumnFormTag();
    }
    __THREECOLUMNFORM0.setPageContext(pageContext);
    __THREECOLUMNFORM0.setParent((Tag)__DIALOG1);
    _parent = __THREECOLUMNFORM0;
    int __eval__THREECOLUMNFORM0 = __THREECOLUMNFORM0.doStartTag();
    if (__eval__THREECOLUMNFORM0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__eval__THREECOLUMNFORM0 != Tag.SKIP_BODY) {
      
      out.print("\r\n          ");
 
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    // The attribute keeps the name as given with the @Targets suffix, like the other target
    // controls.
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("FileT3@Targets"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    if (__GENERICLAYOUTELEMENT0 == null) {
      __GENERICLAYOUTELEMENT0 = new GenericLayoutElementTag();
    }
    __GENERICLAYOUTELEMENT0.setPageContext(pageContext);
    __GENERICLAYOUTELEMENT0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __GENERICLAYOUTELEMENT0;
    int __eval__GENERICLAYOUTELEMENT0 = __GENERICLAYOUTELEMENT0.doStartTag();
    if (__eval__GENERICLAYOUTELEMENT0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__GENERICLAYOUTELEMENT0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__GENERICLAYOUTELEMENT0);
      return;
    } else {
      _parent = __GENERICLAYOUTELEMENT0.getParent();
      __GENERICLAYOUTELEMENT0.release();
    }
 
      out.print("\r\n        ");
    }
    if (__THREECOLUMNFORM0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__THREECOLUMNFORM0);
      return;
    } else {
      _parent = __THREECOLUMNFORM0.getParent();
      __THREECOLUMNFORM0.release();
    }
 
      out.print("\r\n      ");
      } while (__DIALOG1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
      if (__eval__DIALOG112 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      }
      HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
      }
    }
    if (__DIALOG1.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__DIALOG1);
      return;
    } else {
      _parent = __DIALOG1.getParent();
      __DIALOG1.release();
    }
 
      out.print("\r\n      ");
 
    if (__DIALOG1 == null) {
      __DIALOG1 = new DialogTag();
    }
    __DIALOG1.setPageContext(pageContext);
    __DIALOG1.setParent((Tag)__DIALOG0);
    _parent = __DIALOG1;
    // The dialog name here contains a space and is passed as given, like every other name.
    __DIALOG1.setName(StringUtils.valueOf("Virtual Hosts"));
    int __eval__DIALOG122 = __DIALOG1.doStartTag();
    if (__eval__DIALOG122 != Tag.SKIP_BODY) {
      if (__eval__DIALOG122 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
__DIALOG1.setBodyContent((BodyContent) out);
        __DIALOG1.doInitBody();
      }
      try {
      do {
        
        out.print("\r\n        ");
 
    if (__THREECOLUMNFORM0 == null) {
      __THREECOLUMNFORM0 = new ThreeColumnFormTag();
    }
    __THREECOLUMNFORM0.setPageContext(pageContext);
    __THREECOLUMNFORM0.setParent((Tag)__DIALOG1);
    _parent = __THREECOLUMNFORM0;
    int __eval__THREECOLUMNFORM0 = __THREECOLUMNFORM0.doStartTag();
    if (__eval__THREECOLUMNFORM0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__eval__THREECOLUMNFORM0 != Tag.SKIP_BODY) {
      
      out.print("\r\n          ");
 
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    // Sole control of the Virtual Hosts section, followed by a layout element and no monitor link.
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("VirtualHosts@Targets"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    if (__GENERICLAYOUTELEMENT0 == null) {
      __GENERICLAYOUTELEMENT0 = new GenericLayoutElementTag();
    }
    __GENERICLAYOUTELEMENT0.setPageContext(pageContext);
    __GENERICLAYOUTELEMENT0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __GENERICLAYOUTELEMENT0;
    int __eval__GENERICLAYOUTELEMENT0 = __GENERICLAYOUTELEMENT0.doStartTag();
    if (__eval__GENERICLAYOUTELEMENT0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__GENERICLAYOUTELEMENT0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__GENERICLAYOUTELEMENT0);
      return;
    } else {
      _parent = __GENERICLAYOUTELEMENT0.getParent();
      __GENERICLAYOUTELEMENT0.release();
    }
 
      out.print("\r\n        ");
    }
    if (__THREECOLUMNFORM0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__THREECOLUMNFORM0);
      return;
    } else {
      _parent = __THREECOLUMNFORM0.getParent();
      __THREECOLUMNFORM0.release();
    }
 
      out.print("\r\n      ");
      } while (__DIALOG1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
      if (__eval__DIALOG122 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      }
      HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
      }
    }
    if (__DIALOG1.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__DIALOG1);
      return;
    } else {
      _parent = __DIALOG1.getParent();
      __DIALOG1.release();
    }
 
      out.print("\r\n      ");
 
    if (__DIALOG1 == null) {
      __DIALOG1 = new DialogTag();
    }
    __DIALOG1.setPageContext(pageContext);
    __DIALOG1.setParent((Tag)__DIALOG0);
    _parent = __DIALOG1;
    // Last inner section, named Mail: a MailSession@Targets control and a layout element.
    __DIALOG1.setName(StringUtils.valueOf("Mail"));
    int __eval__DIALOG132 = __DIALOG1.doStartTag();
    if (__eval__DIALOG132 != Tag.SKIP_BODY) {
      if (__eval__DIALOG132 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
__DIALOG1.setBodyContent((BodyContent) out);
        __DIALOG1.doInitBody();
      }
      try {
      do {
        
        out.print("\r\n        ");
 
    if (__THREECOLUMNFORM0 == null) {
      __THREECOLUMNFORM0 = new ThreeColumnFormTag();
    }
    __THREECOLUMNFORM0.setPageContext(pageContext);
    __THREECOLUMNFORM0.setParent((Tag)__DIALOG1);
    _parent = __THREECOLUMNFORM0;
    int __eval__THREECOLUMNFORM0 = __THREECOLUMNFORM0.doStartTag();
    if (__eval__THREECOLUMNFORM0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__eval__THREECOLUMNFORM0 != Tag.SKIP_BODY) {
      
      out.print("\r\n          ");
 
    if (__REFLECTINGCONTROL0 == null) {
      __REFLECTINGCONTROL0 = new ReflectingControlTag();
    }
    __REFLECTINGCONTROL0.setPageContext(pageContext);
    __REFLECTINGCONTROL0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __REFLECTINGCONTROL0;
    __REFLECTINGCONTROL0.setAttribute(StringUtils.valueOf("MailSession@Targets"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, __REFLECTINGCONTROL0, __REFLECTINGCONTROL0.doStartTag(), true);
    if (__REFLECTINGCONTROL0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__REFLECTINGCONTROL0);
      return;
    } else {
      _parent = __REFLECTINGCONTROL0.getParent();
      __REFLECTINGCONTROL0.release();
    }
 
      out.print("\r\n          ");
 
    if (__GENERICLAYOUTELEMENT0 == null) {
      __GENERICLAYOUTELEMENT0 = new GenericLayoutElementTag();
    }
    __GENERICLAYOUTELEMENT0.setPageContext(pageContext);
    __GENERICLAYOUTELEMENT0.setParent((Tag)__THREECOLUMNFORM0);
    _parent = __GENERICLAYOUTELEMENT0;
    int __eval__GENERICLAYOUTELEMENT0 = __GENERICLAYOUTELEMENT0.doStartTag();
    if (__eval__GENERICLAYOUTELEMENT0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__GENERICLAYOUTELEMENT0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__GENERICLAYOUTELEMENT0);
      return;
    } else {
      _parent = __GENERICLAYOUTELEMENT0.getParent();
      __GENERICLAYOUTELEMENT0.release();
    }
 
      out.print("\r\n        ");
    }
    if (__THREECOLUMNFORM0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__THREECOLUMNFORM0);
      return;
    } else {
      _parent = __THREECOLUMNFORM0.getParent();
      __THREECOLUMNFORM0.release();
    }
 
      out.print("\r\n      ");
      } while (__DIALOG1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
      if (__eval__DIALOG132 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      }
      HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
      }
    }
    if (__DIALOG1.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__DIALOG1);
      return;
    } else {
      _parent = __DIALOG1.getParent();
      __DIALOG1.release();
    }
 
    // Written after the last inner dialog, still inside the outer dialog's body and so into its
    // buffer when one was pushed.
    out.print("\r\n    ");
      } while (__DIALOG0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
      // Pops the outer dialog's pushed body, if any, once its loop ends or any inner tag throws.
      if (__eval__DIALOG0 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      }
      HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
      }
    }
    // The outer dialog ends only after all nine inner dialogs have ended or were skipped with its
    // body.
    if (__DIALOG0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__DIALOG0);
      return;
    } else {
      _parent = __DIALOG0.getParent();
      __DIALOG0.release();
    }
 
      out.print("\r\n ");
      }
    // The bean tag's end runs whether or not its body ran, since only the body depends on the
    // start result.
    if (__BEAN0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__BEAN0);
      return;
    } else {
      _parent = __BEAN0.getParent();
      __BEAN0.release();
    }
    // server is read again after the end tag because the bean tag may have changed the attribute
    // there; nothing later on the page reads this value.
    server = (ServerMBean) pageContext.findAttribute("server");
 
      out.print("\r\n");
      }
    // The root tag ends last; after a normal end _parent becomes null because its parent was set
    // to null at the start.
    if (__ACTION0.doEndTag() == Tag.SKIP_PAGE) {
      _parent = null;
      _releaseTags(__ACTION0);
      return;
    } else {
      _parent = __ACTION0.getParent();
      __ACTION0.release();
    }
    // Refreshes action the same way as server above, after the action tag's end.
    action = (MBeanDialogAction) pageContext.findAttribute("action");
 
      out.print("\r\n");
    } catch (Throwable t) {
      // Pops every body still pushed, for example one left by a doInitBody that threw before its
      // try began, so the error page writes to the original writer.
      while (out != null && out != __originalOut)
        out = pageContext.popBody();
      // Releases the innermost open tag and all its ancestors; if the layout element in the jdbc
      // form threw, that releases it, the form, the jdbc dialog, the services dialog, the bean tag
      // and the action tag.
      _releaseTags(_parent);
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }

  /**
   * Releases a tag and each of its ancestors in order from the innermost outward; a null argument
   * does nothing.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      // The parent is read before release() because release may clear the tag's parent link, which
      // would cut the walk short.
      Tag parent = t.getParent();
      try {
        // mal-behaved tag implementations shouldn't derail the complete removal
        t.release();
      }
      catch (Exception x) {}
      // The walk ends when a tag's parent is null, which for this page is after the action tag,
      // whose parent was set to null.
      t = parent;
    }
  }

  /**
   * Lets the container ask about staleness without an instance, using a checker it supplies; the
   * result matches _isStale whenever the same checker is used.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    Object b = null;
    long t = 0;
    boolean stale = false;
    
    // Uses the same path, timestamp and strings as _isStale, so the two must be changed together.
    stale = checker.isResourceStale("/domain/ServerServices.jsp",1067900704685L, "6.1.6.0","America/Los_Angeles");
    if (stale) return true;
    
    return false;
  }
}
