/*
 * Renders an admin console page for editing a web application's session configuration. An action
 * tag creates an MBeanDialogAction that the page then reads back as "action". A bean declaration
 * binds that action's MBean as a SessionConfigMBean. Nested page, dialog, form and
 * reflecting-control tags then render a control for the SessionTimeout attribute. Each tag handler
 * follows the JSP lifecycle: set context and parent, doStartTag, optional body buffering and
 * repetition, doEndTag, then release. _activeTag always points at the innermost open handler, so
 * that on failure _releaseTags can release it and every ancestor.
 */
package weblogic.management.console.webapp._war._webapp;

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
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __sessionconfig extends JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Casts the servlet context to a StaleChecker, so a container whose context does not implement
   * that interface fails here with a ClassCastException. It returns true only when the checker
   * reports the source page resource as stale.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    java.lang.Object lock = null;
    long lastModified = 0;
    if (checker.isResourceStale("/war/webapp/SessionConfig.jsp",1067900767497L,"6.1.6.0","America/Los_Angeles"  ))
		return true;
    return false;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {
	getServletConfig().getServletContext();
	// Set to each handler just before its doStartTag and reset to that handler's parent after a
	// normal release, so the catch block knows which chain is still open.
	Tag _activeTag = null;
	int __eval = 0;
	int __evalBody = 0;
	int __eval1 = 0;
	int __evalBody1 = 0;
	int __eval2 = 0;
	int __evalBody2 = 0;
	int __eval3 = 0;
	DeclareBeanTag __declarebeantag = null;
	ActionTag __actiontag = null;
	DialogTag __dialogtag = null;
	ThreeColumnFormTag __threecolumnformtag = null;
	DialogTag __dialogtag1 = null;
	ReflectingControlTag __reflectingcontroltag = null;
	PageTag __pagetag = null;
	__sessionconfig _jsp_parent_og = this;
	// The page context names "/common/error.jsp" as its error page, requires a session, and uses
	// an 8192-byte buffer with autoflush on. Exceptions caught below go to handlePageException,
	// which dispatches to that error page.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
	// _bw keeps the base writer, while out is swapped for a BodyContent whenever a dialog buffers
	// its body. The catch block pops bodies until out is _bw again.
	JspWriter _bw = pageContext.getOut();
	JspWriter out = _bw;
	request.getSession(true);
	try
	{
		out.print("\r\n\r\n\r\n");
			MBeanDialogAction action = null;
			if (__actiontag == null) {
				__actiontag = new ActionTag();
			}
			__actiontag.setPageContext(pageContext);
			__actiontag.setParent(null);
			_activeTag = __actiontag;
			__actiontag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			__actiontag.setId(StringUtils.valueOf("action"));
			// ActionTag is not a BodyTag, so a buffered-body result is rejected with a
			// JspTagException. The catch block below turns that into a page exception.
			int __eval0 = __actiontag.doStartTag();
			if (__eval0 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// Read after doStartTag because the tag publishes the action under its id "action".
			// findAttribute searches page, request, session and application scopes in turn, and if
			// no scope holds it, action stays null.
			action = (MBeanDialogAction) pageContext.findAttribute("action");
			if (__eval0 != Tag.SKIP_BODY){
				out.print("\r\n");
					if (__declarebeantag == null) {
						__declarebeantag = new DeclareBeanTag();
					}
					__declarebeantag.setPageContext(pageContext);
					__declarebeantag.setParent(__actiontag);
					_activeTag = __declarebeantag;
					// The action's MBean becomes the declared bean, so a null action here throws a
					// NullPointerException.
					__declarebeantag.setBean(action.getMBean());
					__declarebeantag.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.SessionConfigMBean"));
					int __eval7 = __declarebeantag.doStartTag();
					if (__eval7 == BodyTag.EVAL_BODY_BUFFERED) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if (__eval7 != Tag.SKIP_BODY){
						out.print("\r\n\r\n");
							if (__pagetag == null) {
								__pagetag = new PageTag();
							}
							__pagetag.setPageContext(pageContext);
							__pagetag.setParent(__declarebeantag);
							_activeTag = __pagetag;
							int __eval8 = __pagetag.doStartTag();
							if (__eval8 == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (__eval8 != Tag.SKIP_BODY){
								out.print("\r\n  ");
									if (__dialogtag == null) {
										__dialogtag = new DialogTag();
									}
									__dialogtag.setPageContext(pageContext);
									__dialogtag.setParent(__pagetag);
									_activeTag = __dialogtag;
									// DialogTag may ask for a buffered body. In that case pushBody
									// redirects out into a BodyContent, which is handed to the tag
									// before doInitBody. The finally block pops it even when the
									// body throws.
									int __eval9 = __dialogtag.doStartTag();
									if (__eval9 != Tag.SKIP_BODY){
									if (__eval9 == BodyTag.EVAL_BODY_BUFFERED) {
										out = pageContext.pushBody();
										HttpServletResponse _bresponse = (HttpServletResponse)pageContext.getResponse();
										__dialogtag.setBodyContent((BodyContent)out);
										__dialogtag.doInitBody();
									}
									try {
										// The body runs once and then repeats for as long as
										// doAfterBody returns EVAL_BODY_AGAIN.
										do{
											out.print("\r\n    ");
												if (__dialogtag1 == null) {
													__dialogtag1 = new DialogTag();
												}
												__dialogtag1.setPageContext(pageContext);
												__dialogtag1.setParent(__dialogtag);
												_activeTag = __dialogtag1;
												// The inner dialog is named "config" and nests under
												// the outer dialog. It follows the same buffering
												// and repeat rules, with its own finally block to
												// pop its body.
												__dialogtag1.setName(StringUtils.valueOf("config"));
												int __eval10 = __dialogtag1.doStartTag();
												if (__eval10 != Tag.SKIP_BODY){
												if (__eval10 == BodyTag.EVAL_BODY_BUFFERED) {
													out = pageContext.pushBody();
													HttpServletResponse _bresponse = (HttpServletResponse)pageContext.getResponse();
													__dialogtag1.setBodyContent((BodyContent)out);
													__dialogtag1.doInitBody();
												}
												try {
													do{
														out.print("\r\n      ");
															if (__threecolumnformtag == null) {
																__threecolumnformtag = new ThreeColumnFormTag();
															}
															__threecolumnformtag.setPageContext(pageContext);
															__threecolumnformtag.setParent(__dialogtag1);
															_activeTag = __threecolumnformtag;
															int __eval11 = __threecolumnformtag.doStartTag();
															if (__eval11 == BodyTag.EVAL_BODY_BUFFERED) {
																throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__eval11 != Tag.SKIP_BODY){
																out.print("\r\n        ");
																	if (__reflectingcontroltag == null) {
																		__reflectingcontroltag = new ReflectingControlTag();
																	}
																	__reflectingcontroltag.setPageContext(pageContext);
																	__reflectingcontroltag.setParent(__threecolumnformtag);
																	_activeTag = __reflectingcontroltag;
																	__reflectingcontroltag.setAttribute(StringUtils.valueOf("SessionTimeout"));
																	// The control has no body, so its doStartTag result
																	// is passed to StandardTagLib.fakeEmptyBodyTag
																	// instead of driving a body loop.
																	StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingcontroltag, __reflectingcontroltag.doStartTag(), true );
																	// A SKIP_PAGE result from any doEndTag ends the page
																	// at once. _activeTag is cleared and this handler
																	// plus all of its ancestors are released before
																	// returning, so no outer doEndTag runs.
																	if (__reflectingcontroltag.doEndTag() == Tag.SKIP_PAGE) {
																		_activeTag = null;
																		_releaseTags(__reflectingcontroltag);
																		return;
																	}
																	// _activeTag moves to the parent before release, in
																	// case release clears the handler's parent
																	// reference.
																	_activeTag = __reflectingcontroltag.getParent();
																	__reflectingcontroltag.release();
																out.print("\r\n      ");
															}
															if (__threecolumnformtag.doEndTag() == Tag.SKIP_PAGE) {
																_activeTag = null;
																_releaseTags(__threecolumnformtag);
																return;
															}
															_activeTag = __threecolumnformtag.getParent();
															__threecolumnformtag.release();
														out.print("\r\n    ");
													__evalBody1 = __dialogtag1.doAfterBody();
													}
													while (__evalBody1 == BodyTag.EVAL_BODY_AGAIN);
												}
												finally
												{
													if (__eval10 == BodyTag.EVAL_BODY_BUFFERED)
														out = pageContext.popBody();
												}
												}

												if (__dialogtag1.doEndTag() == Tag.SKIP_PAGE) {
													_activeTag = null;
													_releaseTags(__dialogtag1);
													return;
												}
												_activeTag = __dialogtag1.getParent();
												__dialogtag1.release();
											out.print("\r\n  ");
										__evalBody = __dialogtag.doAfterBody();
										}
										while(__evalBody == BodyTag.EVAL_BODY_AGAIN);
									}
									finally
									{
										if (__eval9 == BodyTag.EVAL_BODY_BUFFERED)
											out = pageContext.popBody();
									}
									}

									if (__dialogtag.doEndTag() == Tag.SKIP_PAGE) {
										_activeTag = null;
										_releaseTags(__dialogtag);
										return;
									}
									_activeTag = __dialogtag.getParent();
									__dialogtag.release();
								out.print("\r\n  ");
							}
							if (__pagetag.doEndTag() == Tag.SKIP_PAGE) {
								_activeTag = null;
								_releaseTags(__pagetag);
								return;
							}
							_activeTag = __pagetag.getParent();
							__pagetag.release();
						out.print("\r\n\r\n");
					}
					if (__declarebeantag.doEndTag() == Tag.SKIP_PAGE) {
						_activeTag = null;
						_releaseTags(__declarebeantag);
						return;
					}
					_activeTag = __declarebeantag.getParent();
					__declarebeantag.release();
				out.print("\r\n");
			}
			if (__actiontag.doEndTag() == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__actiontag);
				return;
			}
			_activeTag = __actiontag.getParent();
			__actiontag.release();
			action = (MBeanDialogAction) pageContext.findAttribute("action");
		out.print("\r\n");
	}
	catch(Throwable __ee)
	{
		// For any Throwable, buffered bodies left open by the failing dialogs are popped, so the
		// error handling writes through the base writer. The still-open handler chain is then
		// released.
		while (out != null && out != _bw)
			out = pageContext.popBody();
		_releaseTags(_activeTag); // In error cases, release tag handlers
		((PageContextImpl)pageContext).handlePageException(__ee);
	}
  }

  /**
   * Walks upward from the given handler through getParent until null, releasing each one; a null
   * argument does nothing. The parent is read before release because release may reset it.
   * Exceptions from release are swallowed so every ancestor is still released. For example,
   * starting from the reflecting control releases seven handlers: control, form, config dialog,
   * outer dialog, page, bean declaration and action.
   */
  private static void _releaseTags(Tag parent)
  {
    while (parent != null) {
      Tag next = parent;
      parent = parent.getParent();
      try {
        next.release();
      } catch (Exception e) {
      }
    }
  }


/**
 * Performs the same resource check as _isStale, but takes the checker as an argument, so it needs
 * no servlet instance or servlet context.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.lang.Object lock = null;
    long lastModified = 0;
	if (checker.isResourceStale("/war/webapp/SessionConfig.jsp",1067900767497L,"6.1.6.0","America/Los_Angeles"  ))
		return true;
    return false;
  }
}
