/*
 * Renders a console dialog page by driving a fixed nest of custom tags. An ActionTag publishes an
 * MBeanDialogAction, a DeclareBeanTag binds that action's MBean, and inside a PageTag, two
 * DialogTags and a ThreeColumnFormTag, four ReflectingControlTags emit one row per MBean
 * attribute. Each tag gets the shared pageContext, its enclosing tag as parent, then doStartTag,
 * body and doEndTag in that order. The local tagPtr follows the innermost open tag so failures can
 * release the open chain. Two staleness methods pass the same resource path and fixed arguments to
 * a StaleChecker.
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

public final class __statelessclustering
		extends JspBase
		implements StaleIndicator {
	/**
	 * Casts the servlet context to StaleChecker, so the context must implement that interface or a
	 * ClassCastException is thrown; the arguments must stay identical to those in _staticIsStale.
	 */
	public boolean _isStale() {
		StaleChecker checker =
				(StaleChecker) getServletConfig().getServletContext();
		return ((checker.isResourceStale("/ejb/weblogic/StatelessClustering.jsp",
										 1067900708529L,
										 "6.1.6.0",
										 "America/Los_Angeles"))) ? true :
				false;
	}

	/**
	 * Any tag whose doEndTag returns SKIP_PAGE ends the request early: that tag and all its
	 * ancestors are released and the method returns without writing the rest of the page.
	 */
	public void _jspService(HttpServletRequest request,
							HttpServletResponse response) throws
			java.io.IOException, ServletException {
		getServletConfig().getServletContext();
		// Always set to the tag most recently opened, or back to its parent once it closes, so the
		// catch block can release exactly the tags still open.
		Tag tagPtr = null;
		weblogic.management.console.tags.DeclareBeanTag __wl_dtag0 = null;
		weblogic.management.console.tags.ActionTag __wl_dtag1 = null;
		weblogic.management.console.tags.DialogTag __wl_dtag2 = null;
		weblogic.management.console.tags.ThreeColumnFormTag __wl_dtag3 = null;
		weblogic.management.console.tags.DialogTag __wl_dtag4 = null;
		weblogic.management.console.tags.ReflectingControlTag __wl_dtag5 = null;
		weblogic.management.console.tags.PageTag __wl_dtag6 = null;
		// Asks for a page context with error page "/common/error.jsp", a session, an 8192-byte
		// buffer and autoflush on, following the JspFactory argument order.
		PageContext pageContext =
				JspFactory.getDefaultFactory().getPageContext(this,
				request,
				response,
				"/common/error.jsp",
				true,
				8192,
				true);
		JspWriter out = pageContext.getOut();
		// Kept so the catch block can pop pushed body writers until out is this initial writer
		// again.
		JspWriter __wl_initwriter = out;
		request.getSession(true);
		try {
			out.print("\r\n\r\n\r\n");
			MBeanDialogAction action;
			if (__wl_dtag1 == null) {
				__wl_dtag1 = new weblogic.management.console.tags.ActionTag();
			}
			__wl_dtag1.setPageContext(pageContext);
			__wl_dtag1.setParent(null);
			tagPtr = __wl_dtag1;
			__wl_dtag1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			__wl_dtag1.setId(StringUtils.valueOf("action"));
			int actionStartResult = __wl_dtag1.doStartTag();
			// The value 2 is BodyTag.EVAL_BODY_BUFFERED; a tag that is not a BodyTag may not ask
			// for buffering, so the exception goes to the outer catch and the error handling
			// there.
			if (actionStartResult == 2) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// Read after doStartTag so that whatever the tag stored under the id "action" is
			// visible; findAttribute searches page, request, session and application scopes in
			// turn. The value must be non-null, because its MBean is read below.
			action =
					(MBeanDialogAction) pageContext.findAttribute("action");
			if (actionStartResult != Tag.SKIP_BODY) {
				out.print("\r\n");
				if (__wl_dtag0 == null) {
					__wl_dtag0 =
							new weblogic.management.console.tags.DeclareBeanTag();
				}
				__wl_dtag0.setPageContext(pageContext);
				__wl_dtag0.setParent(__wl_dtag1);
				tagPtr = __wl_dtag0;
				// Binds the action's MBean, declared as the stateless clustering MBean class, so
				// the nested controls have a bean to reflect on.
				__wl_dtag0.setBean(action.getMBean());
				__wl_dtag0.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.StatelessClusteringMBean"));
				int declareBeanStartResult = __wl_dtag0.doStartTag();
				if (declareBeanStartResult == 2) {
					throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				if (declareBeanStartResult != Tag.SKIP_BODY) {
					out.print("\r\n\r\n");
					if (__wl_dtag6 == null) {
						__wl_dtag6 = new weblogic.management.console.tags.PageTag();
					}
					__wl_dtag6.setPageContext(pageContext);
					__wl_dtag6.setParent(__wl_dtag0);
					tagPtr = __wl_dtag6;
					int pageStartResult = __wl_dtag6.doStartTag();
					if (pageStartResult == 2) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if (pageStartResult != Tag.SKIP_BODY) {
						out.print("\r\n  ");
						if (__wl_dtag2 == null) {
							__wl_dtag2 = new weblogic.management.console.tags.DialogTag();
						}
						__wl_dtag2.setPageContext(pageContext);
						__wl_dtag2.setParent(__wl_dtag6);
						tagPtr = __wl_dtag2;
						int dialogStartResult = __wl_dtag2.doStartTag();
						// The dialog tag may ask for buffering: on 2, pushBody swaps out for a
						// BodyContent, so every write in the loop below goes into that buffer
						// instead of the response.
						if (dialogStartResult != Tag.SKIP_BODY) {
							if (dialogStartResult == 2) {
								out = pageContext.pushBody();
								HttpServletResponse resp = (HttpServletResponse) pageContext.getResponse();
								__wl_dtag2.setBodyContent((BodyContent) out);
								__wl_dtag2.doInitBody();
							}
							try {
								// The body is written at least once and repeated while doAfterBody
								// returns 2, the value of EVAL_BODY_AGAIN.
								do {
									out.print("\r\n    ");
									if (__wl_dtag4 == null) {
										__wl_dtag4 = new weblogic.management.console.tags.DialogTag();
									}
									__wl_dtag4.setPageContext(pageContext);
									__wl_dtag4.setParent(__wl_dtag2);
									tagPtr = __wl_dtag4;
									// The inner dialog is named "config"; it follows the same
									// push, loop and pop pattern as its parent.
									__wl_dtag4.setName(StringUtils.valueOf("config"));
									int __wl_dtag_EvalStart4 = __wl_dtag4.doStartTag();
									if (__wl_dtag_EvalStart4 != Tag.SKIP_BODY) {
										if (__wl_dtag_EvalStart4 == 2) {
											out = pageContext.pushBody();
											HttpServletResponse resp = (HttpServletResponse) pageContext.getResponse();
											__wl_dtag4.setBodyContent((BodyContent) out);
											__wl_dtag4.doInitBody();
										}
										try {
											do {
												out.print("\r\n      ");
												if (__wl_dtag3 == null) {
													__wl_dtag3 = new weblogic.management.console.tags.ThreeColumnFormTag();
												}
												__wl_dtag3.setPageContext(pageContext);
												__wl_dtag3.setParent(__wl_dtag4);
												tagPtr = __wl_dtag3;
												int threeColumnFormTagStartResult = __wl_dtag3.doStartTag();
												if (threeColumnFormTagStartResult == 2) {
													throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}
												if (threeColumnFormTagStartResult != Tag.SKIP_BODY) {
													// The four rows below share one ReflectingControlTag
													// instance: it stays non-null after release, so each
													// row only re-sets context, parent and attribute
													// name.
													out.print("\r\n        ");
													// Reflecting Control
													if (__wl_dtag5 == null) {
														__wl_dtag5 = new weblogic.management.console.tags.ReflectingControlTag();
													}
													__wl_dtag5.setPageContext(pageContext);
													__wl_dtag5.setParent(__wl_dtag3);
													tagPtr = __wl_dtag5;
													__wl_dtag5.setAttribute(StringUtils.valueOf("StatelessBeanIsClusterable"));
													// The control has no body here, so its start result
													// is handed to StandardTagLib.fakeEmptyBodyTag
													// rather than driving a body loop in this method.
													StandardTagLib.fakeEmptyBodyTag(pageContext,
													__wl_dtag5,
													__wl_dtag5.doStartTag(),
													true);
													if (__wl_dtag5.doEndTag() == Tag.SKIP_PAGE) {
														tagPtr = null;
														_releaseTags(__wl_dtag5);
														return;
													}
													// Points tagPtr back at the form tag before the
													// release, so an error in the next row releases the
													// form and its ancestors but not this finished
													// control.
													tagPtr = __wl_dtag5.getParent();
													__wl_dtag5.release();
													out.print("\r\n        ");
													// Reflecting Control
													if (__wl_dtag5 == null) {
														__wl_dtag5 = new weblogic.management.console.tags.ReflectingControlTag();
													}
													__wl_dtag5.setPageContext(pageContext);
													__wl_dtag5.setParent(__wl_dtag3);
													tagPtr = __wl_dtag5;
													__wl_dtag5.setAttribute(StringUtils.valueOf("StatelessBeanLoadAlgorithm"));
													StandardTagLib.fakeEmptyBodyTag(pageContext,
													__wl_dtag5,
													__wl_dtag5.doStartTag(),
													true);
													if (__wl_dtag5.doEndTag() == Tag.SKIP_PAGE) {
														tagPtr = null;
														_releaseTags(__wl_dtag5);
														return;
													}
													tagPtr = __wl_dtag5.getParent();
													__wl_dtag5.release();
													out.print("\r\n        ");
													// Reflecting Control
													if (__wl_dtag5 == null) {
														__wl_dtag5 = new weblogic.management.console.tags.ReflectingControlTag();
													}
													__wl_dtag5.setPageContext(pageContext);
													__wl_dtag5.setParent(__wl_dtag3);
													tagPtr = __wl_dtag5;
													__wl_dtag5.setAttribute(StringUtils.valueOf("StatelessBeanCallRouterClassName"));
													StandardTagLib.fakeEmptyBodyTag(pageContext,
													__wl_dtag5,
													__wl_dtag5.doStartTag(),
													true);
													if (__wl_dtag5.doEndTag() == Tag.SKIP_PAGE) {
														tagPtr = null;
														_releaseTags(__wl_dtag5);
														return;
													}
													tagPtr = __wl_dtag5.getParent();
													__wl_dtag5.release();
													out.print("\r\n        ");
													// Reflecting Control
													if (__wl_dtag5 == null) {
														__wl_dtag5 = new weblogic.management.console.tags.ReflectingControlTag();
													}
													__wl_dtag5.setPageContext(pageContext);
													__wl_dtag5.setParent(__wl_dtag3);
													tagPtr = __wl_dtag5;
													__wl_dtag5.setAttribute(StringUtils.valueOf("StatelessBeanMethodsAreIdempotent"));
													StandardTagLib.fakeEmptyBodyTag(pageContext,
													__wl_dtag5,
													__wl_dtag5.doStartTag(),
													true);
													if (__wl_dtag5.doEndTag() == Tag.SKIP_PAGE) {
														tagPtr = null;
														_releaseTags(__wl_dtag5);
														return;
													}
													tagPtr = __wl_dtag5.getParent();
													__wl_dtag5.release();
													out.print("\r\n      ");
												}
												// Closes the form after its rows; the enclosing
												// "config" dialog may then loop back and render the
												// form again.
												if (__wl_dtag3.doEndTag() == Tag.SKIP_PAGE) {
													tagPtr = null;
													_releaseTags(__wl_dtag3);
													return;
												}
												tagPtr = __wl_dtag3.getParent();
												__wl_dtag3.release();
												out.print("\r\n    ");
											} while (__wl_dtag4.doAfterBody() == 2);
										} finally {
											// restore the writer replaced by the buffered body
											if (__wl_dtag_EvalStart4 == 2) {
												// Runs in a finally, so the pushed buffer is popped
												// even when the body throws, before the outer catch
												// unwinds.
												out = pageContext.popBody();
											}
											HttpServletResponse resp = (HttpServletResponse) pageContext.getResponse();
										}
									}
									// The end tag is reached whether or not the body ran, so
									// SKIP_BODY from doStartTag still gives a normal close.
									if (__wl_dtag4.doEndTag() == Tag.SKIP_PAGE) {
										tagPtr = null;
										_releaseTags(__wl_dtag4);
										return;
									}
									tagPtr = __wl_dtag4.getParent();
									__wl_dtag4.release();
									out.print("\r\n    \r\n  ");
								} while (__wl_dtag2.doAfterBody() == 2);
							} finally {
								// restore the writer replaced by the buffered body
								if (dialogStartResult == 2) {
									out = pageContext.popBody();
								}
								HttpServletResponse resp = (HttpServletResponse) pageContext.getResponse();
							}
						}
						if (__wl_dtag2.doEndTag() == Tag.SKIP_PAGE) {
							tagPtr = null;
							_releaseTags(__wl_dtag2);
							return;
						}
						tagPtr = __wl_dtag2.getParent();
						__wl_dtag2.release();
						out.print("\r\n  ");
					}
					if (__wl_dtag6.doEndTag() == Tag.SKIP_PAGE) {
						tagPtr = null;
						_releaseTags(__wl_dtag6);
						return;
					}
					tagPtr = __wl_dtag6.getParent();
					__wl_dtag6.release();
					out.print("\r\n\r\n");
				}
				if (__wl_dtag0.doEndTag() == Tag.SKIP_PAGE) {
					tagPtr = null;
					_releaseTags(__wl_dtag0);
					return;
				}
				tagPtr = __wl_dtag0.getParent();
				__wl_dtag0.release();
				out.print("\r\n");
			}
			if (__wl_dtag1.doEndTag() == Tag.SKIP_PAGE) {
				tagPtr = null;
				_releaseTags(__wl_dtag1);
				return;
			}
			tagPtr = __wl_dtag1.getParent();
			__wl_dtag1.release();
			// Read again after the ActionTag has closed, so a value it stored or replaced during
			// doEndTag is seen.
			action = (MBeanDialogAction) pageContext.findAttribute("action");
			out.print("\r\n\r\n\r\n");
		} catch (Throwable __ee) {
			// Pops every body writer still pushed, so out is back to the page writer before the
			// error is handled; then the open tags are released from tagPtr upward and the
			// throwable goes to handlePageException.
			while (out != null && out != __wl_initwriter)
				out = pageContext.popBody();
			_releaseTags(tagPtr);
			((PageContextImpl) pageContext).handlePageException(__ee);
		}
	}

	/**
	 * Walks from the given tag up through getParent, releasing each one. For example, starting at
	 * the ReflectingControlTag it releases that tag, the form tag, the "config" dialog, the outer
	 * dialog, the page tag, the bean tag and the action tag, then stops at the null parent.
	 * Exceptions from release are ignored so one failing tag cannot stop the rest; a null argument
	 * does nothing.
	 */
	private static void _releaseTags(Tag tag) {
		while (tag != null) {
			Tag t = tag;
			tag = tag.getParent();
			try {
				t.release();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Same check as _isStale but with a checker supplied by the caller, so no servlet instance or
	 * context cast is needed; the two argument lists must be kept in step.
	 */
	public static boolean _staticIsStale(StaleChecker sc) {
		return ((sc.isResourceStale("/ejb/weblogic/StatelessClustering.jsp",
									1067900708529L,
									"6.1.6.0",
									"America/Los_Angeles"))) ? true : false;
	}
}
