/*
 * Renders a console dialog for editing one filter mapping. An ActionTag makes an
 * MBeanDialogAction, found afterwards as page attribute "action"; its MBean is declared as a
 * FilterMappingMBean, and nested page, dialog and three-column form tags wrap controls for the
 * Filter, UrlPattern and Servlet properties. Each tag gets the page context and its parent, is
 * started, has its body written unless it returns SKIP_BODY, and is then ended. A SKIP_PAGE from
 * any doEndTag releases the open chain and stops the page. The variable activeTag always points at
 * the innermost open tag, so error handling can release tags from there outward.
 */
package weblogic.management.console.webapp._war._webapp;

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

public final class __filtermapping extends JspBase implements StaleIndicator
{
  /**
   * Casts the servlet context to StaleChecker, so a container whose context does not implement it
   * fails here with ClassCastException.
   */
  public boolean _isStale()
  {
    ServletContext context = getServletConfig().getServletContext();
    StaleChecker checker = ((StaleChecker)context);

    Object lastModMap = null;
    long lastModLong = 0L;


    // Reports stale when the checker judges the FilterMapping.jsp resource changed against the
    // fixed timestamp, version string and time zone passed with it.
    if (checker.isResourceStale("/war/webapp/FilterMapping.jsp", 1067900767357L, "6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
  /**
   * Writes the page by running the tag tree in document order; literal out.print calls place the
   * whitespace between tags.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletContext application = this.getServletConfig().getServletContext();
    // Updated before each doStartTag and reset to the parent after each release, so the catch
    // block knows exactly which tags are still open.
    Tag activeTag = null;
    int paramIndex = 0;

    // All start null, so each "if null, create" test builds a fresh tag on first use; a released
    // tag stays in its variable and is reused.
    DeclareBeanTag DeclareBeanTag1 = null;
    ActionTag ActionTag1 = null;
    DialogTag DialogTag1 = null;
    ThreeColumnFormTag ThreeColumnFormTag1 = null;
    DialogTag DialogTag2 = null;
    ReflectingControlTag ReflectingControlTag1 = null;
    PageTag PageTag1 = null;



    __filtermapping _jsp = this;
    // Error page "/common/error.jsp", session joined, 8192-byte buffer with autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop pushed body writers back to this one.
    JspWriter _originalOut = out;
    // Creates a session when the request has none.
    HttpSession session = request.getSession(true);
    try
    {
      out.print("\r\n\r\n\r\n");
      Object tempObject = null;

  if (ActionTag1 == null)
    ActionTag1 = new ActionTag();
  ActionTag1.setPageContext(pageContext);
  ActionTag1.setParent(null);
  activeTag = ActionTag1;
  ActionTag1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
  ActionTag1.setId(StringUtils.valueOf("action"));
  int __result2 = ActionTag1.doStartTag();
  // ActionTag is not a BodyTag, so a buffered body cannot be set up; the exception goes to the
  // catch block and the error page.
  if (__result2 == BodyTag.EVAL_BODY_BUFFERED)
  {
    throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  // Read after doStartTag because the tag's id "action" is the attribute name looked up; a null
  // result makes action.getMBean() below throw NullPointerException.
  MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
  if (__result2 != Tag.SKIP_BODY)
  {

      out.print("\r\n");

  if (DeclareBeanTag1 == null)
    DeclareBeanTag1 = new DeclareBeanTag();
  DeclareBeanTag1.setPageContext(pageContext);
  DeclareBeanTag1.setParent( ((Tag) ActionTag1) );
  activeTag = DeclareBeanTag1;
  // The declared bean is the action's MBean, so the controls below edit that object.
  DeclareBeanTag1.setBean(action.getMBean());
  DeclareBeanTag1.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.FilterMappingMBean"));
  int __result1 = DeclareBeanTag1.doStartTag();
  if (__result1 == BodyTag.EVAL_BODY_BUFFERED)
  {
    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__result1 != Tag.SKIP_BODY)
  {

      out.print("\r\n\r\n");

  if (PageTag1 == null)
    PageTag1 = new PageTag();
  PageTag1.setPageContext(pageContext);
  // PageTag nests inside DeclareBeanTag, so it and every tag under it can reach the declared bean
  // through the parent chain.
  PageTag1.setParent( ((Tag) DeclareBeanTag1) );
  activeTag = PageTag1;
  int __result = PageTag1.doStartTag();
  if (__result == BodyTag.EVAL_BODY_BUFFERED)
  {
    throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__result != Tag.SKIP_BODY)
  {

      out.print("\r\n  ");

    if (DialogTag1 == null)
      DialogTag1 = new DialogTag();
    DialogTag1.setPageContext(pageContext);
    DialogTag1.setParent( ((Tag) PageTag1) );
    activeTag = DialogTag1;
    // DialogTag may ask for buffering, unlike the tags above, so its result is not rejected.
    int __result17 = DialogTag1.doStartTag();
    if (__result17 != Tag.SKIP_BODY)
    {
      if (__result17 == BodyTag.EVAL_BODY_BUFFERED)
      {
          // pushBody swaps out for a BodyContent; setBodyContent and doInitBody must run before
          // the first body pass, and the finally block pops it back.
          out = pageContext.pushBody();
          final HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
DialogTag1.setBodyContent((BodyContent)out);
DialogTag1.doInitBody();

      }
      try
      {
      // Repeats the body while doAfterBody returns EVAL_BODY_AGAIN, so the inner tags may run more
      // than once.
      do {

out.print("\r\n    ");

      if (DialogTag2 == null)
        DialogTag2 = new DialogTag();
      DialogTag2.setPageContext(pageContext);
      DialogTag2.setParent( ((Tag) DialogTag1) );
      activeTag = DialogTag2;
      // The inner dialog is named "config" and, like the outer one, may buffer its body.
      DialogTag2.setName(StringUtils.valueOf("config"));
      int __result14 = DialogTag2.doStartTag();
      if (__result14 != Tag.SKIP_BODY)
      {
        if (__result14 == BodyTag.EVAL_BODY_BUFFERED)
        {
            out = pageContext.pushBody();
            final HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
DialogTag2.setBodyContent((BodyContent)out);
DialogTag2.doInitBody();

        }
        try
        {
        do {

out.print("\r\n      ");

      if (ThreeColumnFormTag1 == null)
        ThreeColumnFormTag1 = new ThreeColumnFormTag();
      ThreeColumnFormTag1.setPageContext(pageContext);
      ThreeColumnFormTag1.setParent( ((Tag) DialogTag2) );
      activeTag = ThreeColumnFormTag1;
      int __result5 = ThreeColumnFormTag1.doStartTag();
      if (__result5 == BodyTag.EVAL_BODY_BUFFERED)
      {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__result5 != Tag.SKIP_BODY)
      {

          out.print("\r\n        ");

    if (ReflectingControlTag1 == null)
      ReflectingControlTag1 = new ReflectingControlTag();
    ReflectingControlTag1.setPageContext(pageContext);
    ReflectingControlTag1.setParent( ((Tag) ThreeColumnFormTag1) );
    activeTag = ReflectingControlTag1;
    // The control is bound to the bean property "Filter"; the next two reuse this same instance
    // for "UrlPattern" and "Servlet".
    ReflectingControlTag1.setAttribute(StringUtils.valueOf("Filter"));
    int __result4 = ReflectingControlTag1.doStartTag();
    // With no body text for this control, its start result goes to StandardTagLib.fakeEmptyBodyTag
    // instead of a body loop.
    StandardTagLib.fakeEmptyBodyTag(pageContext, ReflectingControlTag1, __result4, true);

    if (ReflectingControlTag1.doEndTag() == Tag.SKIP_PAGE)
    {
      activeTag = null;
      _releaseTags(ReflectingControlTag1);
      return;
    }
    // Moving activeTag to the parent before release keeps the catch block from releasing this tag
    // twice.
    activeTag = ReflectingControlTag1.getParent();
    ReflectingControlTag1.release();

          out.print("\r\n        ");

    // Still non-null after release, so the same object is set up again with a new attribute.
    if (ReflectingControlTag1 == null)
      ReflectingControlTag1 = new ReflectingControlTag();
    ReflectingControlTag1.setPageContext(pageContext);
    ReflectingControlTag1.setParent( ((Tag) ThreeColumnFormTag1) );
    activeTag = ReflectingControlTag1;
    ReflectingControlTag1.setAttribute(StringUtils.valueOf("UrlPattern"));
    int __result6 = ReflectingControlTag1.doStartTag();
    StandardTagLib.fakeEmptyBodyTag(pageContext, ReflectingControlTag1, __result6, true);

    if (ReflectingControlTag1.doEndTag() == Tag.SKIP_PAGE)
    {
      activeTag = null;
      _releaseTags(ReflectingControlTag1);
      return;
    }
    activeTag = ReflectingControlTag1.getParent();
    ReflectingControlTag1.release();

          out.print("\r\n        ");

    if (ReflectingControlTag1 == null)
      ReflectingControlTag1 = new ReflectingControlTag();
    ReflectingControlTag1.setPageContext(pageContext);
    ReflectingControlTag1.setParent( ((Tag) ThreeColumnFormTag1) );
    activeTag = ReflectingControlTag1;
    ReflectingControlTag1.setAttribute(StringUtils.valueOf("Servlet"));
    int __result7 = ReflectingControlTag1.doStartTag();
    StandardTagLib.fakeEmptyBodyTag(pageContext, ReflectingControlTag1, __result7, true);

    if (ReflectingControlTag1.doEndTag() == Tag.SKIP_PAGE)
    {
      activeTag = null;
      _releaseTags(ReflectingControlTag1);
      return;
    }
    activeTag = ReflectingControlTag1.getParent();
    ReflectingControlTag1.release();

          out.print("\r\n      ");

      }
// The form is ended after all three controls, whether or not its body ran.
if (ThreeColumnFormTag1.doEndTag() == Tag.SKIP_PAGE)
  {
    activeTag = null;
    _releaseTags(ThreeColumnFormTag1);
    return;
  }
  activeTag = ThreeColumnFormTag1.getParent();
  ThreeColumnFormTag1.release();


out.print("\r\n    ");

           } while (DialogTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        finally
        {
          // restore the enclosing writer on every way out of the body
          if (__result14 == BodyTag.EVAL_BODY_BUFFERED)
            out = pageContext.popBody();
        }
  }
    // Ended after the finally block has popped its buffer, so end output goes to the enclosing
    // writer.
    if (DialogTag2.doEndTag() == Tag.SKIP_PAGE)
    {
      activeTag = null;
      _releaseTags(DialogTag2);
      return;
    }
    activeTag = DialogTag2.getParent();
  DialogTag2.release();

out.print("\r\n  ");
          }
          while (DialogTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        finally
        {
          // restore the enclosing writer on every way out of the body
          if (__result17 == BodyTag.EVAL_BODY_BUFFERED)
            out = pageContext.popBody();
        }
  }
        // With DialogTag1 ended, activeTag moves back to PageTag1.
        if (DialogTag1.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(DialogTag1);
          return;
        }
        activeTag = DialogTag1.getParent();
      DialogTag1.release();

out.print("\r\n  ");

      }
// Ending order runs innermost first and mirrors the start order: page, then bean declaration, then
// action.
if (PageTag1.doEndTag() == Tag.SKIP_PAGE)
  {
    activeTag = null;
    _releaseTags(PageTag1);
    return;
  }
  activeTag = PageTag1.getParent();
  PageTag1.release();


out.print("\r\n\r\n");

  }
// A SKIP_PAGE here releases DeclareBeanTag1 and its parent ActionTag1 before returning.
if (DeclareBeanTag1.doEndTag() == Tag.SKIP_PAGE)
  {
    activeTag = null;
    _releaseTags(DeclareBeanTag1);
    return;
  }
  activeTag = DeclareBeanTag1.getParent();
  DeclareBeanTag1.release();


out.print("\r\n");

  }
// ActionTag1 is the last tag ended; its parent is null, so activeTag becomes null.
if (ActionTag1.doEndTag() == Tag.SKIP_PAGE)
  {
    activeTag = null;
    _releaseTags(ActionTag1);
    return;
  }
  activeTag = ActionTag1.getParent();
  ActionTag1.release();
  action = (MBeanDialogAction) pageContext.findAttribute("action");

out.print("\r\n");

    }
    catch (Throwable __t0)
    {
      // Pops every BodyContent still pushed by an unfinished dialog, so the error handling writes
      // to the page's own writer.
      while (out != null && out != _originalOut)
        out = pageContext.popBody();
      // Releases the innermost open tag and all its ancestors before the error page runs.
      _releaseTags(activeTag);
      ((PageContextImpl)pageContext).handlePageException(__t0);
    }
  }

  /**
   * Walks up the parent chain, releasing each tag; reading the parent before release keeps the
   * walk working if release clears it. From ReflectingControlTag1 that is seven releases, ending
   * at ActionTag1. An exception from one release is ignored so the rest still run.
   */
  private static void _releaseTags(Tag activeTag)
  {
    while (activeTag != null)
    {
      Tag tmp = activeTag;
      activeTag = activeTag.getParent();
      try
      {
        tmp.release();
      }
      catch(Exception ignored) { }
    }
  }
  /**
   * Same check as _isStale, but the caller supplies the checker, so no servlet instance or context
   * is needed.
   */
  public static boolean _staticIsStale(StaleChecker checker)
  {
    Object lastModMap = null;
    long lastModLong = 0L;


    if (checker.isResourceStale("/war/webapp/FilterMapping.jsp", 1067900767357L, "6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
}
