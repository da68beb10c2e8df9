/*
 * Renders the console page for a CMP 2.0 WeblogicRDBMSBean descriptor by running a fixed nest of
 * console tags. An ActionTag exposes an MBeanDialogAction, and a DeclareBeanTag binds that
 * action's MBean. Inside it, a PageTag holds header links and a "config" dialog with a
 * three-column form of four reflected attributes. Each tag is driven through setPageContext,
 * setParent, its setters, doStartTag, its body and doEndTag, in that order. The local tagStack
 * tracks the innermost open tag, so that SKIP_PAGE exits and the catch block can release the open
 * chain through _releaseTags. _isStale and _staticIsStale ask the container's StaleChecker whether
 * the JSP source has changed since a fixed begin time.
 */
package weblogic.management.console.webapp._ejb._cmp20;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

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

/**
 * Implements StaleIndicator so the container can ask this servlet whether the JSP it serves must
 * be reloaded.
 */
public final class __weblogicrdbmsbean extends JspBase implements StaleIndicator {


	/**
	 * Answers through the servlet context, so the context given to this servlet must implement
	 * StaleChecker or the cast throws ClassCastException.
	 */
	public boolean _isStale() {
		StaleChecker __ic = (StaleChecker) getServletConfig().getServletContext();
		long __begintime = 0L;
		java.lang.Object __page = null;

		// The literal begin time, the version string and the time zone are passed unchanged to
		// isResourceStale; the same three values appear in _staticIsStale and must stay in step
		// with it.
		__begintime = 1067900706622L;
		if (__ic.isResourceStale("/ejb/cmp20/WeblogicRDBMSBean.jsp", __begintime, "6.1.6.0", "America/Los_Angeles")) return true;
		return false;
	}


	/**
	 * Writes the page by opening each tag, writing the literal text between tags and closing the
	 * tag again. Any doEndTag returning SKIP_PAGE releases the chain from that tag upward and
	 * returns at once, so nothing after that point is written.
	 */
	public void _jspService(HttpServletRequest __req, HttpServletResponse __res) throws IOException, ServletException {
		getServletConfig().getServletContext();
		Tag tagStack = null;
		int __tagStackDepth = 0;
		int __tagStackCapacity = 0;
		int __tagStackOverflowDepth = 0;
		int __okToCompactTagStack = 0;
		int __lastPageTagEnd = 0;
		int __activeTagLevel = 0;
		int __returnToActiveTagLevel = 0;
		DeclareBeanTag ______t0 = null;
		ActionTag ______t1 = null;
		DialogTag ______t2 = null;
		ThreeColumnFormTag ______t3 = null;
		HeaderLinksTag ______t4 = null;
		CreateSingletonLinkTag ______t5 = null;
		DialogTag ______t6 = null;
		ReflectingControlTag ______t7 = null;
		PageTag ______t8 = null;


		weblogic.management.console.actions.mbean.MBeanDialogAction action;

		// The arguments set "/common/error.jsp" as the error page, ask for a session, and use an
		// 8192-byte buffer with autoflush on.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, __req, __res, "/common/error.jsp", true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Keeps the first writer so that the catch block can pop every body pushed by a DialogTag
		// until out is back to this one.
		JspWriter _oldOut = out;
		// Creates the session if none exists, before any output is written.
		__req.getSession(true);
		try {
			// Begin JSP output...
			out.print("\r\n\r\n\r\n");

			java.lang.Class class____0 = null;
			// Each tag variable is still null at this point, so a new instance is made; the check
			// keeps later reuse of the same variable from allocating again.
			if (______t1 == null) {
				______t1 = new ActionTag();
			}
			______t1.setPageContext(pageContext);
			______t1.setParent(null);
			tagStack = ______t1;
			______t1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			______t1.setId(StringUtils.valueOf("action"));
			// ActionTag is used as a plain Tag, so a start result of EVAL_BODY_BUFFERED is
			// rejected with a JspTagException instead of being buffered. The same guard follows
			// every non-body tag below.
			int ______t1_doStartTag = ______t1.doStartTag();
			if (______t1_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// The action object is taken from the page context under the id "action" that was set
			// on the ActionTag. The DeclareBeanTag below reads action.getMBean(), so the tag's
			// doStartTag must have stored that attribute.
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
			if (______t1_doStartTag != Tag.SKIP_BODY) {
				out.print("\r\n");
				if (______t0 == null) {
					______t0 = new DeclareBeanTag();
				}
				______t0.setPageContext(pageContext);
				______t0.setParent(______t1);
				tagStack = ______t0;
				// Binds the MBean held by the action as the bean that the nested page, dialogs and
				// controls work on.
				______t0.setBean(action.getMBean());
				______t0.setClass(StringUtils.valueOf("weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean"));
				int ______t0_doStartTag = ______t0.doStartTag();
				if (______t0_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				if (______t0_doStartTag != Tag.SKIP_BODY) {
					out.print("\r\n\r\n");
					if (______t8 == null) {
						______t8 = new PageTag();
					}
					______t8.setPageContext(pageContext);
					______t8.setParent(______t0);
					tagStack = ______t8;
					int ______t8_doStartTag = ______t8.doStartTag();
					if (______t8_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if (______t8_doStartTag != Tag.SKIP_BODY) {
						out.print("\r\n  ");
						if (______t4 == null) {
							______t4 = new HeaderLinksTag();
						}
						______t4.setPageContext(pageContext);
						______t4.setParent(______t8);
						tagStack = ______t4;
						int ______t4_doStartTag = ______t4.doStartTag();
						if (______t4_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
							throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						}
						if (______t4_doStartTag != Tag.SKIP_BODY) {
							out.print("\r\n    ");
							if (______t5 == null) {
								______t5 = new CreateSingletonLinkTag();
							}
							______t5.setPageContext(pageContext);
							______t5.setParent(______t4);
							tagStack = ______t5;
							// Asks for a link that creates the single AutomaticKeyGenerationMBean
							// child, placed inside the header links.
							______t5.setClass(StringUtils.valueOf("weblogic.management.descriptors.cmp20.AutomaticKeyGenerationMBean"));
							int ______t5_doStartTag = ______t5.doStartTag();
							if (______t5_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							// This link tag writes no body text, so it is closed right after its
							// start.
							if (______t5.doEndTag() == Tag.SKIP_PAGE) {
								tagStack = null;
								_releaseTags(______t5);
								return;
							}
							// After a normal close, tagStack steps back to the parent before
							// release, so a later exception releases only the tags still open.
							tagStack = ______t5.getParent();
							______t5.release();
							out.print("\r\n  ");
						}
						if (______t4.doEndTag() == Tag.SKIP_PAGE) {
							tagStack = null;
							_releaseTags(______t4);
							return;
						}
						tagStack = ______t4.getParent();
						______t4.release();
						out.print("\r\n  ");
						if (______t2 == null) {
							______t2 = new DialogTag();
						}
						______t2.setPageContext(pageContext);
						// The dialog's parent is the PageTag, not the already released
						// HeaderLinksTag, because both sit side by side in the page.
						______t2.setParent(______t8);
						tagStack = ______t2;
						// DialogTag may buffer its body. On EVAL_BODY_BUFFERED the writer is
						// swapped for a pushed BodyContent and doInitBody runs; the body loop then
						// repeats while doAfterBody returns EVAL_BODY_BUFFERED.
						int ______t2_doStartTag = ______t2.doStartTag();
						if (______t2_doStartTag != Tag.SKIP_BODY) {
							if (______t2_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
								out = pageContext.pushBody();
								HttpServletResponse res = (HttpServletResponse) pageContext.getResponse();

								______t2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
								______t2.doInitBody();

							}
							try {
								do {
									out.print("\r\n    ");
									if (______t6 == null) {
										______t6 = new DialogTag();
									}
									______t6.setPageContext(pageContext);
									______t6.setParent(______t2);
									tagStack = ______t6;
									// The inner dialog is named "config" and holds the form; it
									// follows the same buffering and repeat rules as its parent
									// dialog.
									______t6.setName(StringUtils.valueOf("config"));
									int ______t6_doStartTag = ______t6.doStartTag();
									if (______t6_doStartTag != Tag.SKIP_BODY) {
										if (______t6_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.pushBody();
											HttpServletResponse res = (HttpServletResponse) pageContext.getResponse();

											______t6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
											______t6.doInitBody();

										}
										try {
											do {
												out.print("\r\n      ");
												if (______t3 == null) {
													______t3 = new ThreeColumnFormTag();
												}
												______t3.setPageContext(pageContext);
												______t3.setParent(______t6);
												tagStack = ______t3;
												int ______t3_doStartTag = ______t3.doStartTag();
												if (______t3_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
													throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}
												if (______t3_doStartTag != Tag.SKIP_BODY) {
													out.print("\r\n        ");
													if (______t7 == null) {
														______t7 = new ReflectingControlTag();
													}
													______t7.setPageContext(pageContext);
													______t7.setParent(______t3);
													tagStack = ______t7;
													______t7.setAttribute(StringUtils.valueOf("EJBName"));
													// ReflectingControlTag has no body here, so its
													// start result goes to
													// StandardTagLib.fakeEmptyBodyTag instead of the
													// EVAL_BODY_BUFFERED check used for the other tags.
													StandardTagLib.fakeEmptyBodyTag(pageContext, ______t7, ______t7.doStartTag(), true);
													if (______t7.doEndTag() == Tag.SKIP_PAGE) {
														tagStack = null;
														_releaseTags(______t7);
														return;
													}
													tagStack = ______t7.getParent();
													______t7.release();
													out.print("\r\n        ");
													if (______t7 == null) {
														______t7 = new ReflectingControlTag();
													}
													// The ______t7 instance released above is configured
													// again with the page context, the parent and a new
													// attribute name, so one object serves all four
													// controls in turn.
													______t7.setPageContext(pageContext);
													______t7.setParent(______t3);
													tagStack = ______t7;
													// The four controls show EJBName, DataSourceName,
													// TableName and DelayDatabaseInsertUntil of the
													// declared bean, in that order on the form.
													______t7.setAttribute(StringUtils.valueOf("DataSourceName"));
													StandardTagLib.fakeEmptyBodyTag(pageContext, ______t7, ______t7.doStartTag(), true);
													if (______t7.doEndTag() == Tag.SKIP_PAGE) {
														tagStack = null;
														_releaseTags(______t7);
														return;
													}
													tagStack = ______t7.getParent();
													______t7.release();
													out.print("\r\n        ");
													if (______t7 == null) {
														______t7 = new ReflectingControlTag();
													}
													______t7.setPageContext(pageContext);
													______t7.setParent(______t3);
													tagStack = ______t7;
													______t7.setAttribute(StringUtils.valueOf("TableName"));
													StandardTagLib.fakeEmptyBodyTag(pageContext, ______t7, ______t7.doStartTag(), true);
													if (______t7.doEndTag() == Tag.SKIP_PAGE) {
														tagStack = null;
														_releaseTags(______t7);
														return;
													}
													tagStack = ______t7.getParent();
													______t7.release();
													out.print("                        \r\n        ");
													if (______t7 == null) {
														______t7 = new ReflectingControlTag();
													}
													______t7.setPageContext(pageContext);
													______t7.setParent(______t3);
													tagStack = ______t7;
													______t7.setAttribute(StringUtils.valueOf("DelayDatabaseInsertUntil"));
													StandardTagLib.fakeEmptyBodyTag(pageContext, ______t7, ______t7.doStartTag(), true);
													if (______t7.doEndTag() == Tag.SKIP_PAGE) {
														tagStack = null;
														_releaseTags(______t7);
														return;
													}
													tagStack = ______t7.getParent();
													______t7.release();
													out.print("                 \r\n      ");
												}
												// The form closes once per pass of the "config"
												// dialog body, so if doAfterBody asks for another
												// pass the whole form and its four controls are
												// written again.
												if (______t3.doEndTag() == Tag.SKIP_PAGE) {
													tagStack = null;
													_releaseTags(______t3);
													return;
												}
												tagStack = ______t3.getParent();
												______t3.release();
												out.print("\r\n    ");
											} while (______t6.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
										} finally {
											// restore the writer replaced by pushBody on every exit
											if (______t6_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
												out = pageContext.popBody();
											}
											HttpServletResponse res = (HttpServletResponse) pageContext.getResponse();
										}

									}
									// The inner dialog is closed only after its finally block has
									// popped any pushed body, so doEndTag writes to the enclosing
									// writer.
									if (______t6.doEndTag() == Tag.SKIP_PAGE) {
										tagStack = null;
										_releaseTags(______t6);
										return;
									}
									tagStack = ______t6.getParent();
									______t6.release();
									out.print("\r\n  ");
								} while (______t2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
							} finally {
								// restore the writer replaced by pushBody on every exit
								if (______t2_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
									out = pageContext.popBody();
								}
								HttpServletResponse res = (HttpServletResponse) pageContext.getResponse();
							}

						}
						// The outer dialog ends the same way, after its own body, if pushed, has
						// been popped.
						if (______t2.doEndTag() == Tag.SKIP_PAGE) {
							tagStack = null;
							_releaseTags(______t2);
							return;
						}
						tagStack = ______t2.getParent();
						______t2.release();
						out.print("\r\n");
					}
					if (______t8.doEndTag() == Tag.SKIP_PAGE) {
						tagStack = null;
						_releaseTags(______t8);
						return;
					}
					tagStack = ______t8.getParent();
					______t8.release();
					out.print("\r\n\r\n");
				}
				if (______t0.doEndTag() == Tag.SKIP_PAGE) {
					tagStack = null;
					_releaseTags(______t0);
					return;
				}
				tagStack = ______t0.getParent();
				______t0.release();
				out.print("\r\n");
			}
			if (______t1.doEndTag() == Tag.SKIP_PAGE) {
				tagStack = null;
				_releaseTags(______t1);
				return;
			}
			tagStack = ______t1.getParent();
			______t1.release();
			// The attribute is read again after the ActionTag has closed, so the local holds
			// whatever the tag left under "action".
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
			out.print("\r\n");


		} catch (Throwable e) {
			while (out != null && out != _oldOut) out = pageContext.popBody();
			// Releases every tag from the innermost open one up to the root before the exception
			// goes to the page context's error handling.
			_releaseTags(tagStack);
			((PageContextImpl)pageContext).handlePageException(e);
		} 
	}


	/**
	 * Walks from the given tag up through getParent, releasing each tag. The parent is read before
	 * release, and any exception thrown by release is swallowed so that the rest of the chain
	 * still gets released. A null tag does nothing.
	 */
	private static void _releaseTags(Tag tag) {
		while (tag != null) {
			Tag      next = tag.getParent();
			try { tag.release(); } catch (Exception e) {}
			tag = next;
		}
	}


	/**
	 * Makes the same staleness check as _isStale but as a static method with a caller-supplied
	 * checker, so it needs no servlet instance or servlet config.
	 */
	public static boolean _staticIsStale(StaleChecker __ic) {
		long __begintime = 0L;
		java.lang.Object __page = null;

		__begintime = 1067900706622L;
		if (__ic.isResourceStale("/ejb/cmp20/WeblogicRDBMSBean.jsp", __begintime, "6.1.6.0", "America/Los_Angeles")) return true;
		return false;
	}


}
