/*
 * Renders the console dialog that edits an SNMP log filter MBean. An ActionTag publishes an
 * MBeanDialogAction under the name "action", a DeclareBeanTag binds that action's MBean as an
 * SNMPLogFilterMBean, and nested page, dialog, "general" dialog and three-column form tags wrap
 * seven ReflectingControlTag fields. _jspService drives every tag through start, body and end in
 * strict nesting order and keeps the innermost open tag in _activeTag, so an early stop or an
 * exception can release the open chain through _releaseTags. Two staleness checks ask a
 * StaleChecker whether /domain/SNMPLogFilter.jsp is stale.
 */
package weblogic.management.console.webapp._domain;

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

/**
 * Implements StaleIndicator so the container can ask an instance whether its source page is stale,
 * alongside the static form used without an instance.
 */
@SuppressWarnings( { "all" })
public final class __snmplogfilter extends JspBase implements StaleIndicator
{
// Casts the servlet context to StaleChecker, so it works only where the container's context
// implements that interface. It then returns the checker's verdict using the same arguments as
// _staticIsStale.
public boolean
_isStale()
{
  StaleChecker stale = (StaleChecker)getServletConfig().getServletContext();
  Object    compilationTime;
  long resourceLastModified;

  compilationTime=null;
  resourceLastModified=0l;
  if (stale.isResourceStale("/domain/SNMPLogFilter.jsp",1067900704497l,"6.1.6.0","America/Los_Angeles")) return true;
  return false;
}

public void
_jspService(HttpServletRequest request, HttpServletResponse response)
  throws IOException, ServletException
{
  getServletConfig().getServletContext();
  Tag _activeTag = null;
  int _oldBuffSize = 0;
  int _tag0 = 0;
  int _tag1 = 0;
  int _tag2 = 0;
  int _tag3 = 0;
  int _tag4 = 0;
  int _tag5 = 0;
  int _tag6 = 0;
  DeclareBeanTag _tag7 = null;
  ActionTag _tag8 = null;
  DialogTag _tag9 = null;
  ThreeColumnFormTag _tag10 = null;
  DialogTag _tag11 = null;
  ReflectingControlTag _tag12 = null;
  PageTag _tag13 = null;
  __snmplogfilter  page = this;

  // Error page "/common/error.jsp", session required, an 8192-byte buffer and autoflush. Any
  // Throwable caught below goes to handlePageException on this context.
  PageContext __pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp",true,8192,true);
  JspWriter out = __pageContext.getOut();
  // Kept so the catch block can pop every pushed BodyContent and return out to the real response
  // writer.
  JspWriter _originalOut =out;
  // Creates a session if none exists, before any tag runs.
  request.getSession(true);

  try {

		out.print("\r\n\r\n\r\n");
		 Object audit191260960 = null;
		// _tag8 is always null at this point, so a new ActionTag is built on every request; the
		// same holds for the other tags' first null checks.
		if (_tag8 == null){
		_tag8 = new ActionTag();
		}
		_tag8.setPageContext(__pageContext);
		_tag8.setParent(null);
		_activeTag = _tag8;
		 _tag8.setClass ( 
		StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction")
		); 
		 _tag8.setId ( 
		StringUtils.valueOf("action")
		); 
		_tag0 = _tag8.doStartTag();
		// ActionTag is not a BodyTag, so a buffered result is rejected with a JspTagException,
		// which the catch block below handles.
		if (_tag0 == BodyTag.EVAL_BODY_BUFFERED ) 
		{
			throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		 
		// findAttribute searches page, request, session and application scope in that order. The
		// lookup comes after doStartTag so that whatever the tag stored under the id "action" is
		// visible.
		MBeanDialogAction action = (MBeanDialogAction)__pageContext.findAttribute("action");
		if (_tag0 != Tag.SKIP_BODY) 
		{
		out.print("\r\n ");
		if (_tag7 == null){
		_tag7 = new DeclareBeanTag();
		}
		_tag7.setPageContext(__pageContext);
		_tag7.setParent(_tag8);
		_activeTag = _tag7;
		 // The MBean bound here is the one the action holds; the class name given next declares
		 // its type for the nested tags.
		 _tag7.setBean ( 
		action.getMBean()
		); 
		 _tag7.setClass ( 
		StringUtils.valueOf("weblogic.management.configuration.SNMPLogFilterMBean")
		); 
		_tag1 = _tag7.doStartTag();
		if (_tag1 == BodyTag.EVAL_BODY_BUFFERED ) 
		{
			throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (_tag1 != Tag.SKIP_BODY) 
		{
		out.print("\r\n  ");
		if (_tag13 == null){
		_tag13 = new PageTag();
		}
		_tag13.setPageContext(__pageContext);
		_tag13.setParent(_tag7);
		_activeTag = _tag13;
		_tag2 = _tag13.doStartTag();
		if (_tag2 == BodyTag.EVAL_BODY_BUFFERED ) 
		{
			throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (_tag2 != Tag.SKIP_BODY) 
		{
		out.print("  \r\n    ");
		if (_tag9 == null){
		_tag9 = new DialogTag();
		}
		_tag9.setPageContext(__pageContext);
		_tag9.setParent(_tag13);
		_activeTag = _tag9;
		_tag4 = _tag9.doStartTag();
		// DialogTag may buffer its body. On EVAL_BODY_BUFFERED, pushBody swaps out for a new
		// BodyContent, which is handed to the tag before doInitBody runs once.
		if (_tag4 != Tag.SKIP_BODY) 
		{
		if (_tag4 == BodyTag.EVAL_BODY_BUFFERED ) 
		{
			out = __pageContext.pushBody();
			HttpServletResponse r = (HttpServletResponse)__pageContext.getResponse();
			_tag9.setBodyContent((BodyContent)out );
			_tag9.doInitBody();
		}
		try {
		// The body repeats while doAfterBody returns EVAL_BODY_BUFFERED (value 2, the same value
		// as EVAL_BODY_AGAIN). SKIP_BODY (0) ends the loop after one pass.
		do {
		out.print("\r\n      ");
		// The inner "general" dialog follows the same push, loop and pop pattern as its parent,
		// with its own start result kept in _tag5.
		if (_tag11 == null){
		_tag11 = new DialogTag();
		}
		_tag11.setPageContext(__pageContext);
		_tag11.setParent(_tag9);
		_activeTag = _tag11;
		 _tag11.setName ( 
		StringUtils.valueOf("general")
		); 
		_tag5 = _tag11.doStartTag();
		if (_tag5 != Tag.SKIP_BODY) 
		{
		if (_tag5 == BodyTag.EVAL_BODY_BUFFERED ) 
		{
			out = __pageContext.pushBody();
			HttpServletResponse r = (HttpServletResponse)__pageContext.getResponse();
			_tag11.setBodyContent((BodyContent)out );
			_tag11.doInitBody();
		}
		try {
		do {
		out.print("\r\n        ");
		if (_tag10 == null){
		_tag10 = new ThreeColumnFormTag();
		}
		_tag10.setPageContext(__pageContext);
		_tag10.setParent(_tag11);
		_activeTag = _tag10;
		_tag6 = _tag10.doStartTag();
		if (_tag6 == BodyTag.EVAL_BODY_BUFFERED ) 
		{
			throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		// The seven controls render only when the form tag asks for its body; the form's doEndTag
		// runs either way.
		if (_tag6 != Tag.SKIP_BODY) 
		{
		out.print("\r\n          ");
		if (_tag12 == null){
		_tag12 = new ReflectingControlTag();
		}
		_tag12.setPageContext(__pageContext);
		_tag12.setParent(_tag10);
		_activeTag = _tag12;
		 _tag12.setAttribute ( 
		StringUtils.valueOf("Name")
		); 
		// The control is run as an empty-bodied tag: its doStartTag result goes straight to
		// StandardTagLib, and no body text is written.
		StandardTagLib.fakeEmptyBodyTag(__pageContext, _tag12, _tag12.doStartTag(), true);
		// SKIP_PAGE releases this control and every enclosing tag, then returns, so none of the
		// later fields or closing output is written.
		if (_tag12.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag12);
			return;
		}
		// _activeTag moves back to the form tag before release, so a later exception releases from
		// the form outward and not from a finished control.
		_activeTag = _tag12.getParent();
		_tag12.release();
		out.print("\r\n          ");
		// _tag12 is no longer null after the first control, so one ReflectingControlTag instance
		// is reused for all seven fields. Each use resets its page context, parent and attribute
		// name.
		if (_tag12 == null){
		_tag12 = new ReflectingControlTag();
		}
		_tag12.setPageContext(__pageContext);
		_tag12.setParent(_tag10);
		_activeTag = _tag12;
		 _tag12.setAttribute ( 
		StringUtils.valueOf("SeverityLevel")
		); 
		StandardTagLib.fakeEmptyBodyTag(__pageContext, _tag12, _tag12.doStartTag(), true);
		if (_tag12.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag12);
			return;
		}
		_activeTag = _tag12.getParent();
		_tag12.release();
		out.print("\r\n          ");
		if (_tag12 == null){
		_tag12 = new ReflectingControlTag();
		}
		_tag12.setPageContext(__pageContext);
		_tag12.setParent(_tag10);
		_activeTag = _tag12;
		 _tag12.setAttribute ( 
		StringUtils.valueOf("SubsystemNames")
		); 
		StandardTagLib.fakeEmptyBodyTag(__pageContext, _tag12, _tag12.doStartTag(), true);
		if (_tag12.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag12);
			return;
		}
		_activeTag = _tag12.getParent();
		_tag12.release();
		out.print("\r\n          ");
		if (_tag12 == null){
		_tag12 = new ReflectingControlTag();
		}
		_tag12.setPageContext(__pageContext);
		_tag12.setParent(_tag10);
		_activeTag = _tag12;
		 _tag12.setAttribute ( 
		StringUtils.valueOf("UserIds")
		); 
		StandardTagLib.fakeEmptyBodyTag(__pageContext, _tag12, _tag12.doStartTag(), true);
		if (_tag12.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag12);
			return;
		}
		_activeTag = _tag12.getParent();
		_tag12.release();
		out.print("\r\n          ");
		if (_tag12 == null){
		_tag12 = new ReflectingControlTag();
		}
		_tag12.setPageContext(__pageContext);
		_tag12.setParent(_tag10);
		_activeTag = _tag12;
		 _tag12.setAttribute ( 
		StringUtils.valueOf("MessageIds")
		); 
		StandardTagLib.fakeEmptyBodyTag(__pageContext, _tag12, _tag12.doStartTag(), true);
		if (_tag12.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag12);
			return;
		}
		_activeTag = _tag12.getParent();
		_tag12.release();
		out.print("\r\n          ");
		if (_tag12 == null){
		_tag12 = new ReflectingControlTag();
		}
		_tag12.setPageContext(__pageContext);
		_tag12.setParent(_tag10);
		_activeTag = _tag12;
		 _tag12.setAttribute ( 
		StringUtils.valueOf("MessageSubstring")
		); 
		StandardTagLib.fakeEmptyBodyTag(__pageContext, _tag12, _tag12.doStartTag(), true);
		if (_tag12.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag12);
			return;
		}
		_activeTag = _tag12.getParent();
		_tag12.release();
		out.print("\r\n          ");
		if (_tag12 == null){
		_tag12 = new ReflectingControlTag();
		}
		_tag12.setPageContext(__pageContext);
		_tag12.setParent(_tag10);
		_activeTag = _tag12;
		 _tag12.setAttribute ( 
		StringUtils.valueOf("EnabledServers")
		); 
		StandardTagLib.fakeEmptyBodyTag(__pageContext, _tag12, _tag12.doStartTag(), true);
		if (_tag12.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag12);
			return;
		}
		_activeTag = _tag12.getParent();
		_tag12.release();
		out.print("\r\n        ");
		}
		// The form tag ends after its controls; SKIP_PAGE here releases the form, both dialogs,
		// the page, the bean and the action tags.
		if (_tag10.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag10);
			return;
		}
		_activeTag = _tag10.getParent();
		_tag10.release();
		out.print("\r\n      ");
		} while (_tag11.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
		} finally {
		// Pops only when this dialog pushed a body. Being in finally, it restores the outer writer
		// even if the body throws, so the enclosing output is not written into a stale buffer.
		if (_tag5 == BodyTag.EVAL_BODY_BUFFERED ) 
		{
			out = __pageContext.popBody();
		}
		HttpServletResponse r = (HttpServletResponse)__pageContext.getResponse();
		}
		}
		// doEndTag runs after the pop, so whatever it writes goes to the enclosing writer.
		if (_tag11.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag11);
			return;
		}
		_activeTag = _tag11.getParent();
		_tag11.release();
		out.print("\r\n    ");
		} while (_tag9.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
		} finally {
		// Same restore for the outer dialog's buffer, which keeps out balanced with the pushes
		// made at the start of that tag.
		if (_tag4 == BodyTag.EVAL_BODY_BUFFERED ) 
		{
			out = __pageContext.popBody();
		}
		HttpServletResponse r = (HttpServletResponse)__pageContext.getResponse();
		}
		}
		if (_tag9.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag9);
			return;
		}
		_activeTag = _tag9.getParent();
		_tag9.release();
		out.print("\r\n  ");
		}
		// The page tag ends only after the whole dialog tree has closed, which keeps the nesting
		// order the tags were started in.
		if (_tag13.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag13);
			return;
		}
		_activeTag = _tag13.getParent();
		_tag13.release();
		out.print("\r\n ");
		}
		if (_tag7.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag7);
			return;
		}
		_activeTag = _tag7.getParent();
		_tag7.release();
		out.print("\r\n");
		}
		// The action tag closes last, after the DeclareBeanTag it encloses has ended and been
		// released.
		if (_tag8.doEndTag() == Tag.SKIP_PAGE ) 
		{
			_activeTag = null;
			_releaseTags(_tag8);
			return;
		}
		_activeTag = _tag8.getParent();
		_tag8.release();
		MBeanDialogAction action608329211 = (MBeanDialogAction)__pageContext.findAttribute("action");

		out.print("\r\n");

  } catch (Throwable t) {
    // Cleanup
    while (out != null && out != _originalOut ) out = __pageContext.popBody();
    // _activeTag is the innermost tag still open, so releasing from it reaches every enclosing
    // tag. It is null when the failure came before the first tag or after the last one ended.
    _releaseTags(_activeTag);
    ((PageContextImpl)__pageContext).handlePageException(t);

  }

}

// Walks from the given tag up through getParent, releasing each one; a null argument does nothing.
private static void _releaseTags(Tag activeTag)
{
  while (activeTag != null) {
    Tag tmpTag = activeTag;
    // The parent is read before release, because release may clear the parent link and stop the
    // walk.
    activeTag = activeTag.getParent();
    try {
      // An exception from one release is ignored so the remaining ancestors are still released.
      tmpTag.release();
    }  catch(Exception e) { //ignored
    }
  }
}

// Static form that takes the StaleChecker directly, so staleness can be checked without a servlet
// instance or its context.
public static boolean
_staticIsStale(StaleChecker stale)
{
  Object compilationTime;
  long    resourceLastModified;

  compilationTime=null;
  resourceLastModified=0l;
  if (stale.isResourceStale("/domain/SNMPLogFilter.jsp",1067900704497l,"6.1.6.0","America/Los_Angeles")) return true;
  return false;
}
}
