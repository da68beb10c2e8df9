/*
 * Renders a console page for editing a method descriptor bean by driving a fixed nest of tag
 * handlers: action, then bean, then page, which holds header links and a dialog with two named
 * sections, each containing a three-column form of reflecting controls. Each handler gets the page
 * context and its parent, is started, may have its body run, is ended and is released. _activeTag
 * always points at the innermost live handler so the catch block can release that handler and
 * every ancestor. A doEndTag result of SKIP_PAGE releases the chain and stops output at once.
 * _isStale and _staticIsStale ask a StaleChecker whether the Method.jsp resource is newer than a
 * stored modification time.
 */
package weblogic.management.console.webapp._ejb._ejb11;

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

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.CreateSingletonLinkTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __method extends JspBase implements StaleIndicator {
public boolean _isStale() {
  // The servlet context is cast to StaleChecker, so this throws ClassCastException if the
  // container's context does not implement that interface.
  final ServletContext application = getServletConfig().getServletContext();
  long JspLastModified = 0;
	// Both staleness methods pass the same path, timestamp, version string and zone, so they
	// answer the same question; change them together.
	JspLastModified = 1067900706904L;
  if (((StaleChecker)application).isResourceStale("/ejb/ejb11/Method.jsp", JspLastModified, "6.1.6.0", "America/Los_Angeles")) {
      return true;
  }
  return false;
}
public void _jspService(HttpServletRequest _request, HttpServletResponse _response)
throws IOException, ServletException
{
  ServletContext application = getServletConfig().getServletContext();
  Tag _activeTag = null;
  int __switchVal;
  int __dialogStatus;
  int __sectionStatus;
  DeclareBeanTag beanTag = null;
  ActionTag actionTag = null;
  DialogTag dialogTag = null;
  ThreeColumnFormTag formTag = null;
  HeaderLinksTag headerLinksTag = null;
  CreateSingletonLinkTag singletonLinkTag = null;
  DialogTag sectionTag = null;
  ReflectingControlTag controlTag = null;
  PageTag pageTag = null;
  JspFactory _factory = JspFactory.getDefaultFactory();
  // Arguments: error page "/common/error.jsp", a session is needed, an 8192-byte buffer, and
  // autoflush on.
  PageContext pageContext = _factory.getPageContext(this, _request, _response, "/common/error.jsp", true, 8192, true);
  JspWriter out = pageContext.getOut();
  // Kept so the catch block can pop pushed body buffers until the writer is back to the page's
  // own.
  JspWriter _originalOut = out;
  _request.getSession(true);

  try {
out.print("\r\n\r\n\r\n");
// Handler locals start null, so the first use creates each one. Later uses of sectionTag, formTag
// and controlTag find them set and reuse the released instance with a fresh context, parent and
// attributes.
if (actionTag == null)
  actionTag = new ActionTag();
actionTag.setPageContext(pageContext);
actionTag.setParent(null);
_activeTag = actionTag;
actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
actionTag.setId(StringUtils.valueOf("action"));
__switchVal = actionTag.doStartTag();
// ActionTag is a plain Tag, so a buffered-body status cannot be honoured and is treated as an
// error.
if (__switchVal == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
if (__switchVal != Tag.SKIP_BODY)
{
  out.print("\r\n");
if (beanTag == null)
  beanTag = new DeclareBeanTag();
beanTag.setPageContext(pageContext);
beanTag.setParent(actionTag);
_activeTag = beanTag;
// The bean handler receives the action's MBean plus a class name for the declared bean.
beanTag.setBean(action.getMBean());
beanTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.MethodMBean"));
__switchVal = beanTag.doStartTag();
if (__switchVal == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (__switchVal != Tag.SKIP_BODY)
{
  out.print("\r\n\r\n");
if (pageTag == null)
  pageTag = new PageTag();
pageTag.setPageContext(pageContext);
pageTag.setParent(beanTag);
_activeTag = pageTag;
__switchVal = pageTag.doStartTag();
if (__switchVal == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (__switchVal != Tag.SKIP_BODY)
{
  out.print("\r\n  ");
if (headerLinksTag == null)
  headerLinksTag = new HeaderLinksTag();
headerLinksTag.setPageContext(pageContext);
headerLinksTag.setParent(pageTag);
_activeTag = headerLinksTag;
__switchVal = headerLinksTag.doStartTag();
if (__switchVal == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (__switchVal != Tag.SKIP_BODY)
{
  out.print("\r\n    ");
if (singletonLinkTag == null)
  singletonLinkTag = new CreateSingletonLinkTag();
singletonLinkTag.setPageContext(pageContext);
singletonLinkTag.setParent(headerLinksTag);
_activeTag = singletonLinkTag;
singletonLinkTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.MethodParamsMBean"));
// This link has no body, so only the buffered status is rejected and doEndTag follows straight
// away.
if (singletonLinkTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
// On SKIP_PAGE, _activeTag is cleared and the whole chain from this handler up is released here,
// so the catch block finds nothing left to release.
if (singletonLinkTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(singletonLinkTag);
  return;
}
// On a normal end, the active handler moves back to the parent before this one is released.
_activeTag = singletonLinkTag.getParent();
singletonLinkTag.release();
  out.print("\r\n  ");
}
if (headerLinksTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(headerLinksTag);
  return;
}
_activeTag = headerLinksTag.getParent();
headerLinksTag.release();
  out.print("\r\n  ");
if (dialogTag == null)
  dialogTag = new DialogTag();
dialogTag.setPageContext(pageContext);
// The dialog's parent is pageTag, making it a sibling of the header links, which have already
// ended.
dialogTag.setParent(pageTag);
_activeTag = dialogTag;
__dialogStatus = dialogTag.doStartTag();
if (__dialogStatus != Tag.SKIP_BODY)
{
  if (__dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
  {
    // A buffered body swaps out for a BodyContent that the dialog reads later. The response is
    // fetched again from the page context after the swap.
    out = pageContext.pushBody();
    _response = (HttpServletResponse) pageContext.getResponse();
    dialogTag.setBodyContent((BodyContent) out);
    dialogTag.doInitBody();
  }
  try {
  // The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN.
  do {
  out.print("\r\n    ");
if (sectionTag == null)
  sectionTag = new DialogTag();
sectionTag.setPageContext(pageContext);
sectionTag.setParent(dialogTag);
_activeTag = sectionTag;
// The "config" section shows Description, EJBName and MethodName.
sectionTag.setName(StringUtils.valueOf("config"));
__sectionStatus = sectionTag.doStartTag();
if (__sectionStatus != Tag.SKIP_BODY)
{
  if (__sectionStatus == BodyTag.EVAL_BODY_BUFFERED)
  {
    out = pageContext.pushBody();
    _response = (HttpServletResponse) pageContext.getResponse();
    sectionTag.setBodyContent((BodyContent) out);
    sectionTag.doInitBody();
  }
  try {
  do {
  out.print("\r\n      ");
if (formTag == null)
  formTag = new ThreeColumnFormTag();
formTag.setPageContext(pageContext);
formTag.setParent(sectionTag);
_activeTag = formTag;
__switchVal = formTag.doStartTag();
if (__switchVal == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (__switchVal != Tag.SKIP_BODY)
{
  out.print("\r\n        ");
if (controlTag == null)
  controlTag = new ReflectingControlTag();
controlTag.setPageContext(pageContext);
controlTag.setParent(formTag);
_activeTag = controlTag;
controlTag.setAttribute(StringUtils.valueOf("Description"));
// The control has an empty body, so its start status is handed to the library helper instead of
// being checked here.
StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
if (controlTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(controlTag);
  return;
}
_activeTag = controlTag.getParent();
controlTag.release();
  out.print("\r\n        ");
if (controlTag == null)
  controlTag = new ReflectingControlTag();
controlTag.setPageContext(pageContext);
controlTag.setParent(formTag);
_activeTag = controlTag;
controlTag.setAttribute(StringUtils.valueOf("EJBName"));
StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
if (controlTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(controlTag);
  return;
}
_activeTag = controlTag.getParent();
controlTag.release();
  out.print("\r\n        ");
if (controlTag == null)
  controlTag = new ReflectingControlTag();
controlTag.setPageContext(pageContext);
controlTag.setParent(formTag);
_activeTag = controlTag;
controlTag.setAttribute(StringUtils.valueOf("MethodName"));
StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
if (controlTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(controlTag);
  return;
}
_activeTag = controlTag.getParent();
controlTag.release();
  out.print("\r\n      ");
}
if (formTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(formTag);
  return;
}
_activeTag = formTag.getParent();
formTag.release();
  out.print("\r\n    ");
  } while (sectionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    // restore the writer replaced by the buffered body
    if (__sectionStatus == BodyTag.EVAL_BODY_BUFFERED)
      out = pageContext.popBody();
    // The response is fetched again on every exit, including after an exception, so it matches the
    // writer that is now current.
    _response = (HttpServletResponse) pageContext.getResponse();
  }
}
// The section ends only after its finally block has popped any buffer it pushed.
if (sectionTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(sectionTag);
  return;
}
_activeTag = sectionTag.getParent();
sectionTag.release();
  out.print("\r\n    ");
// The same section and form instances are reused for the second section after their release above.
if (sectionTag == null)
  sectionTag = new DialogTag();
sectionTag.setPageContext(pageContext);
sectionTag.setParent(dialogTag);
_activeTag = sectionTag;
// The "optional" section holds only MethodIntf.
sectionTag.setName(StringUtils.valueOf("optional"));
__sectionStatus = sectionTag.doStartTag();
if (__sectionStatus != Tag.SKIP_BODY)
{
  if (__sectionStatus == BodyTag.EVAL_BODY_BUFFERED)
  {
    out = pageContext.pushBody();
    _response = (HttpServletResponse) pageContext.getResponse();
    sectionTag.setBodyContent((BodyContent) out);
    sectionTag.doInitBody();
  }
  try {
  do {
  out.print("\r\n      ");
if (formTag == null)
  formTag = new ThreeColumnFormTag();
formTag.setPageContext(pageContext);
formTag.setParent(sectionTag);
_activeTag = formTag;
__switchVal = formTag.doStartTag();
if (__switchVal == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (__switchVal != Tag.SKIP_BODY)
{
  out.print("\r\n        ");
if (controlTag == null)
  controlTag = new ReflectingControlTag();
controlTag.setPageContext(pageContext);
controlTag.setParent(formTag);
_activeTag = controlTag;
controlTag.setAttribute(StringUtils.valueOf("MethodIntf"));
StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
if (controlTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(controlTag);
  return;
}
_activeTag = controlTag.getParent();
controlTag.release();
  out.print("\r\n      ");
}
if (formTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(formTag);
  return;
}
_activeTag = formTag.getParent();
formTag.release();
  out.print("\r\n    ");
  } while (sectionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (__sectionStatus == BodyTag.EVAL_BODY_BUFFERED)
      out = pageContext.popBody();
    _response = (HttpServletResponse) pageContext.getResponse();
  }
}
if (sectionTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(sectionTag);
  return;
}
_activeTag = sectionTag.getParent();
sectionTag.release();
  out.print("\r\n  ");
  } while (dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    // The dialog's buffer is popped last, after both inner sections have popped theirs, which
    // keeps the push and pop order nested.
    if (__dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
      out = pageContext.popBody();
    _response = (HttpServletResponse) pageContext.getResponse();
  }
}
if (dialogTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(dialogTag);
  return;
}
_activeTag = dialogTag.getParent();
dialogTag.release();
  out.print("\r\n  ");
}
if (pageTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(pageTag);
  return;
}
_activeTag = pageTag.getParent();
pageTag.release();
  out.print("\r\n\r\n");
}
if (beanTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(beanTag);
  return;
}
_activeTag = beanTag.getParent();
beanTag.release();
  out.print("\r\n");
}
if (actionTag.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
  _releaseTags(actionTag);
  return;
}
_activeTag = actionTag.getParent();
actionTag.release();
action = (MBeanDialogAction)pageContext.findAttribute("action");
  out.print("\r\n");
}
catch (Throwable _t) {
  while (out != null && out != _originalOut) out = pageContext.popBody();
  // Releases the innermost active handler and every ancestor. It is null when a SKIP_PAGE path has
  // already done this.
  _releaseTags(_activeTag);
  ((PageContextImpl)pageContext).handlePageException(_t);
}
}
/**
 * Walks from the given handler up through getParent, releasing each one. Starting at the controls,
 * it releases seven: control, form, section, dialog, page, bean and action. An exception from one
 * release is swallowed so the rest are still released.
 */
private static void _releaseTags(Tag firstTag)
{
  while (firstTag != null)
  {
    Tag currentTag = firstTag;
    // The parent is read before release() so the walk does not depend on what release leaves in
    // the parent field.
    firstTag = currentTag.getParent();
    try {currentTag.release();} catch (Exception e) {/* Ignore */}
  }
}
/**
 * Same check as _isStale, but takes the checker as an argument, so no servlet instance or context
 * is needed.
 */
public static boolean _staticIsStale(StaleChecker sc) {
  long JspLastModified = 0;
	JspLastModified = 1067900706904L;
  if (sc.isResourceStale("/ejb/ejb11/Method.jsp", JspLastModified, "6.1.6.0", "America/Los_Angeles")) {
      return true;
  }
  return false;
}
}
