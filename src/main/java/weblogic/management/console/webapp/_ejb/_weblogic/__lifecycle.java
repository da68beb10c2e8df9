/*
 * Renders an administration console dialog for a lifecycle MBean by driving a fixed nest of custom
 * tags: an action tag, a bean declaration, a page helper, an outer dialog, a dialog named config,
 * a three-column form and one reflecting control for the PassivationStrategy attribute. Each tag
 * is given the page context and its parent, started, has its body written, then ended and released
 * in reverse order. The local _parent always points at the innermost open tag so that a failure
 * anywhere can release the open chain. The stale checks let the container compare Lifecycle.jsp
 * against a stored timestamp.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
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

public final class __lifecycle extends JspBase
  implements StaleIndicator {

/**
 * Method to check if the jsp has changed on disk after the last load.
 * @return boolean. True if the resource is stale, false otherwise.
 **/
public boolean _isStale() {
	// The servlet context is cast to StaleChecker; a context of another type makes this cast throw
	// ClassCastException.
	StaleChecker checker =
	(StaleChecker)getServletConfig().getServletContext();
  // Returns true only when the checker reports the page path stale for the stored timestamp,
  // version string and time zone ID.
  if (checker.isResourceStale(
    "/ejb/weblogic/Lifecycle.jsp",
    1067900708419L,
    "6.1.6.0",
    "America/Los_Angeles")) 
{return true;}

	return false;}



/**
 * Writes the page text and runs the nested tags in order; if any doEndTag returns SKIP_PAGE, the
 * open tags are released and the method returns without writing the rest of the page.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
	{

	// innermost tag that is currently open; released on error
	Tag _parent = null;


	// Every handler starts null, so each null check below creates a fresh handler on every
	// request.
	DeclareBeanTag _bean_tag = null;
	MBeanDialogAction action = null;
	ActionTag _action_tag = null;
	DialogTag _dialog_tag = null;
	ThreeColumnFormTag _avp_tag = null;
	DialogTag _fdialog_tag = null;
	ReflectingControlTag _aattribute_tag = null;
	PageTag _helper_tag = null;


	// The page context uses /common/error.jsp as its error page, joins a session, and has an
	// 8192-byte buffer with autoflush on.
	PageContext pageContext = JspFactory.getDefaultFactory()
		.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
	JspWriter out = pageContext.getOut();
	// o keeps the top-level writer so the catch block can pop any pushed body buffers back down to
	// it.
	JspWriter o = out;
	request.getSession(true);

	try
	{

    out.print("\r\n\r\n\r\n");
  if (_action_tag == null)
{_action_tag = new ActionTag();}
  _action_tag.setPageContext(pageContext);
  _action_tag.setParent(null);
  _parent = _action_tag;
  _action_tag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
  _action_tag.setId(StringUtils.valueOf("action"));
  // Tags that do not implement BodyTag may not ask for a buffered body, so that result is rejected
  // here.
  int _actionTag_doStartTag = _action_tag.doStartTag();
if (_actionTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  // findAttribute searches page, request, session and application scope for "action"; if nothing
  // is found, action is null and the getMBean call below throws into the catch block.
  action = (MBeanDialogAction) pageContext.findAttribute("action");
if (_actionTag_doStartTag != Tag.SKIP_BODY) {
    out.print("\r\n");
  if (_bean_tag == null)
{_bean_tag = new DeclareBeanTag();}
  _bean_tag.setPageContext(pageContext);
  _bean_tag.setParent(_action_tag);
  _parent = _bean_tag;
  _bean_tag.setBean(action.getMBean());
  _bean_tag.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.LifecycleMBean"));
  int _beanTag_doStartTag = _bean_tag.doStartTag();
if (_beanTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_beanTag_doStartTag != Tag.SKIP_BODY) {
    out.print("\r\n\r\n");
  if (_helper_tag == null)
{_helper_tag = new PageTag();}
  _helper_tag.setPageContext(pageContext);
  _helper_tag.setParent(_bean_tag);
  _parent = _helper_tag;
  int _helperTag_doStartTag = _helper_tag.doStartTag();
if (_helperTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_helperTag_doStartTag != Tag.SKIP_BODY) {
    out.print("\r\n  ");
  if (_dialog_tag == null)
{_dialog_tag = new DialogTag();}
  _dialog_tag.setPageContext(pageContext);
  _dialog_tag.setParent(_helper_tag);
  _parent = _dialog_tag;
  int _dialogTag_doStartTag = _dialog_tag.doStartTag();
// A DialogTag may buffer its body: pushBody swaps out for a BodyContent that the tag receives, and
// the response is read again from the page context.
if (_dialogTag_doStartTag != Tag.SKIP_BODY) {
if (_dialogTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    response = (HttpServletResponse)
        pageContext.getResponse();
    _dialog_tag.setBodyContent((BodyContent) out);
    _dialog_tag.doInitBody();
}
try {
// The body is written once and then repeated for as long as doAfterBody returns EVAL_BODY_AGAIN.
do {
    out.print("\r\n    ");
  if (_fdialog_tag == null)
{_fdialog_tag = new DialogTag();}
  _fdialog_tag.setPageContext(pageContext);
  _fdialog_tag.setParent(_dialog_tag);
  _parent = _fdialog_tag;
  _fdialog_tag.setName(StringUtils.valueOf("config"));
  int _fdialogTag_doStartTag = _fdialog_tag.doStartTag();
if (_fdialogTag_doStartTag != Tag.SKIP_BODY) {
if (_fdialogTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    response = (HttpServletResponse)
        pageContext.getResponse();
    _fdialog_tag.setBodyContent((BodyContent) out);
    _fdialog_tag.doInitBody();
}
try {
do {
    out.print("\r\n      ");
  if (_avp_tag == null)
{_avp_tag = new ThreeColumnFormTag();}
  _avp_tag.setPageContext(pageContext);
  _avp_tag.setParent(_fdialog_tag);
  _parent = _avp_tag;
  int _avpTag_doStartTag = _avp_tag.doStartTag();
if (_avpTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_avpTag_doStartTag != Tag.SKIP_BODY) {
    out.print("    \r\n        ");
  if (_aattribute_tag == null)
{_aattribute_tag = new ReflectingControlTag();}
  _aattribute_tag.setPageContext(pageContext);
  _aattribute_tag.setParent(_avp_tag);
  _parent = _aattribute_tag;
  _aattribute_tag.setAttribute(StringUtils.valueOf("PassivationStrategy"));
  int _aattributeTag_doStartTag = _aattribute_tag.doStartTag();
    // The control tag has no body, so its start result goes to StandardTagLib.fakeEmptyBodyTag
    // instead of a body loop.
    StandardTagLib.fakeEmptyBodyTag(pageContext, _aattribute_tag, _aattributeTag_doStartTag, true);
  // On SKIP_PAGE this tag and all of its ancestors are released before returning, and _parent is
  // cleared beforehand.
  if (_aattribute_tag.doEndTag() == Tag.SKIP_PAGE)
{
  _parent = null;
  _releaseTags(_aattribute_tag);
  return;
}
  // After a normal end, _parent moves back to the enclosing tag before release, so a later failure
  // releases from the right level.
  _parent = _aattribute_tag.getParent();
  _aattribute_tag.release();
out.print("                        \r\n      ");
}
  if (_avp_tag.doEndTag() == Tag.SKIP_PAGE)
{
  _parent = null;
  _releaseTags(_avp_tag);
  return;
}
  _parent = _avp_tag.getParent();
  _avp_tag.release();
out.print("\r\n    ");
} while (_fdialog_tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
} finally {
// The finally block pops the body only if one was pushed, so out is restored even when an
// exception leaves the loop.
if (_fdialogTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED)
    out = pageContext.popBody();
response = (HttpServletResponse)
    pageContext.getResponse();
}
}
  if (_fdialog_tag.doEndTag() == Tag.SKIP_PAGE)
{
  _parent = null;
  _releaseTags(_fdialog_tag);
  return;
}
  _parent = _fdialog_tag.getParent();
  _fdialog_tag.release();
out.print("\r\n\r\n  ");
} while (_dialog_tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
} finally {
if (_dialogTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED)
    out = pageContext.popBody();
response = (HttpServletResponse)
    pageContext.getResponse();
}
}
  if (_dialog_tag.doEndTag() == Tag.SKIP_PAGE)
{
  _parent = null;
  _releaseTags(_dialog_tag);
  return;
}
  _parent = _dialog_tag.getParent();
  _dialog_tag.release();
out.print("\r\n  ");
}
  if (_helper_tag.doEndTag() == Tag.SKIP_PAGE)
{
  _parent = null;
  _releaseTags(_helper_tag);
  return;
}
  _parent = _helper_tag.getParent();
  _helper_tag.release();
out.print("\r\n\r\n");
}
  if (_bean_tag.doEndTag() == Tag.SKIP_PAGE)
{
  _parent = null;
  _releaseTags(_bean_tag);
  return;
}
  _parent = _bean_tag.getParent();
  _bean_tag.release();
out.print("\r\n");
}
  if (_action_tag.doEndTag() == Tag.SKIP_PAGE)
{
  _parent = null;
  _releaseTags(_action_tag);
  return;
}
  _parent = _action_tag.getParent();
  _action_tag.release();
action = (MBeanDialogAction) pageContext.findAttribute("action");
out.print("\r\n\r\n\r\n\r\n");


	}
	catch (Throwable t)
	{
		// Pops every body pushed since o, so the error page writes to the top-level writer.
		while (out != null && out != o) {
			out = pageContext.popBody();
		}
		// Releases the innermost open tag and then each ancestor in turn.
		_releaseTags(_parent);
		((PageContextImpl) pageContext).handlePageException(t);
	}
	}

	/**
	 * Walks the getParent chain upward; each parent is read before its tag is released, and
	 * exceptions from release are ignored so that one failing tag does not stop the rest.
	 */
	private static void _releaseTags(Tag tag) {
		while (tag != null) {
			Tag parent = tag;
			tag = tag.getParent();

			try {
				parent.release();
			} catch (Exception e) {}
		}
	}

	/**
	 * Runs the same stale check as _isStale, but for a given checker and without needing an
	 * instance.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
  if (checker.isResourceStale(
    "/ejb/weblogic/Lifecycle.jsp",
    1067900708419L,
    "6.1.6.0",
    "America/Los_Angeles")) 
{return true;}

		return false;}



	public __lifecycle() {
		super();
	}

 }
