/*
 * Serves the administration console page that edits the TransTimeoutSeconds attribute of a
 * TransactionDescriptorMBean. _jspService gets an MBeanDialogAction through an ActionTag and
 * declares the action's MBean. It then nests a page tag, two dialog tags, a three-column form and
 * a reflecting control, driving each through the doStartTag/doEndTag protocol. The local variable
 * tag always points at the innermost open handler, so a thrown error or a SKIP_PAGE result can
 * release that handler and every ancestor through _releaseTags. _isStale and _staticIsStale let
 * the container ask whether TransactionDescriptor.jsp has changed.
 */
package weblogic.management.console.webapp._ejb._ejb20;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can call _isStale on a loaded instance.
 */
public final class __transactiondescriptor extends JspBase implements StaleIndicator {

	/**
	 * Requires the servlet context to implement StaleChecker; any other context makes the cast
	 * throw ClassCastException.
	 */
	public boolean _isStale() {
		StaleChecker sc = (StaleChecker)getServletConfig()
			.getServletContext();
		long[] lm_t = null;
		long lm = 0l;
		// Asks the checker whether the page resource differs from the recorded stamp; the answer
		// is the same as _staticIsStale gives for the same checker.
		if (sc.isResourceStale("/ejb/ejb20/TransactionDescriptor.jsp", 1067900707919l, "6.1.6.0", "America/Los_Angeles")) return true;
		return false;
	}
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
					throws IOException, ServletException {
		ServletConfig config = getServletConfig();
		ServletContext application = config.getServletContext();
		JspWriter out = null;
		Tag tag = null;
		int __length = 0;
		int __token = 0;
		int bodyCont = 0;
		int methodExists = 0;
		int methodBody = 0;
		int __oldLength = 0;
		weblogic.management.console.tags.DeclareBeanTag _jspx_thr_5 = null;
		weblogic.management.console.tags.ActionTag _jspx_thr_1 = null;
		weblogic.management.console.tags.DialogTag _jspx_thr_6 = null;
		weblogic.management.console.tags.ThreeColumnFormTag _jspx_thr_4 = null;
		weblogic.management.console.tags.DialogTag _jspx_thr_3 = null;
		weblogic.management.console.tags.ReflectingControlTag _jspx_thr_7 = null;
		weblogic.management.console.tags.PageTag _jspx_thr_2 = null;
		__transactiondescriptor _ojee = this;
		// Builds the page context with /common/error.jsp as the error page, session participation
		// on, an 8192-byte buffer and autoflush, so handlePageException below can forward failures
		// there.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
		JspWriter _originalWriter = out = pageContext.getOut();
		HttpServletResponse _rspns = response;
		// Passing true creates a session when the request has none.
		HttpSession session = request.getSession(true);

		try {
			out.print("\r\n\r\n\r\n");
			weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
			// The handler variables are locals that start as null, so each request builds fresh
			// handler instances.
			if (_jspx_thr_1 == null) {
				_jspx_thr_1 = new weblogic.management.console.tags.ActionTag();
			}
			_jspx_thr_1.setPageContext(pageContext);
			_jspx_thr_1.setParent(null);
			tag = _jspx_thr_1;
			_jspx_thr_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			_jspx_thr_1.setId(StringUtils.valueOf("action"));
			int __bodyTag = _jspx_thr_1.doStartTag();
			// EVAL_BODY_TAG has the same value as EVAL_BODY_BUFFERED, so a handler that does not
			// implement BodyTag returning it is rejected here rather than buffered.
			if (__bodyTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag " + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// The action is read back from the page context under the id "action" only after
			// doStartTag. It must be read before the nested DeclareBeanTag calls
			// action.getMBean().
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction)(pageContext.findAttribute("action"));
			if (__bodyTag != Tag.SKIP_BODY) {
				out.print("\r\n");
				if (_jspx_thr_5 == null) {
					_jspx_thr_5 = new weblogic.management.console.tags.DeclareBeanTag();
				}
				_jspx_thr_5.setPageContext(pageContext);
				_jspx_thr_5.setParent(_jspx_thr_1);
				tag = _jspx_thr_5;
				// If no "action" attribute was found, this dereference throws
				// NullPointerException, which the outer catch routes to the error page.
				_jspx_thr_5.setBean((action.getMBean()));
				_jspx_thr_5.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb20.TransactionDescriptorMBean"));
				__bodyTag = _jspx_thr_5.doStartTag();
				if (__bodyTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
					throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag " + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				if (__bodyTag != Tag.SKIP_BODY) {
					out.print("\r\n\r\n");
					if (_jspx_thr_2 == null) {
						_jspx_thr_2 = new weblogic.management.console.tags.PageTag();
					}
					_jspx_thr_2.setPageContext(pageContext);
					_jspx_thr_2.setParent(_jspx_thr_5);
					tag = _jspx_thr_2;
					__bodyTag = _jspx_thr_2.doStartTag();
					if (__bodyTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag " + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if (__bodyTag != Tag.SKIP_BODY) {
						out.print("\r\n  ");
						if (_jspx_thr_6 == null) {
							_jspx_thr_6 = new weblogic.management.console.tags.DialogTag();
						}
						_jspx_thr_6.setPageContext(pageContext);
						_jspx_thr_6.setParent(_jspx_thr_2);
						tag = _jspx_thr_6;
						// Unlike the non-body tags above, DialogTag may ask for buffering, so its
						// result is kept in its own variable for the finally block that pops the
						// body.
						int __bodyTag_6 = _jspx_thr_6.doStartTag();
						if (__bodyTag_6 != Tag.SKIP_BODY) {
							if (__bodyTag_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
								// pushBody swaps out for a BodyContent, so all text up to the
								// matching popBody goes into the dialog's buffer instead of the
								// response.
								out = pageContext.pushBody();
								_rspns = (HttpServletResponse)(pageContext.getResponse());
								_jspx_thr_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
								_jspx_thr_6.doInitBody();
							}
							try {
								// The body is written at least once and repeated while doAfterBody
								// returns EVAL_BODY_AGAIN.
								do {
									out.print("\r\n    ");
									if (_jspx_thr_3 == null) {
										_jspx_thr_3 = new weblogic.management.console.tags.DialogTag();
									}
									_jspx_thr_3.setPageContext(pageContext);
									_jspx_thr_3.setParent(_jspx_thr_6);
									tag = _jspx_thr_3;
									// The inner dialog is named "config"; it may buffer
									// independently of the outer dialog and keeps its own start
									// result in __bodyTag_3.
									_jspx_thr_3.setName(StringUtils.valueOf("config"));
									int __bodyTag_3 = _jspx_thr_3.doStartTag();
									if (__bodyTag_3 != Tag.SKIP_BODY) {
										if (__bodyTag_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
											out = pageContext.pushBody();
											_rspns = (HttpServletResponse)(pageContext.getResponse());
											_jspx_thr_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
											_jspx_thr_3.doInitBody();
										}
										try {
											do {
												out.print("\r\n      ");
												if (_jspx_thr_4 == null) {
													_jspx_thr_4 = new weblogic.management.console.tags.ThreeColumnFormTag();
												}
												_jspx_thr_4.setPageContext(pageContext);
												_jspx_thr_4.setParent(_jspx_thr_3);
												tag = _jspx_thr_4;
												__bodyTag = _jspx_thr_4.doStartTag();
												if (__bodyTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
													throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag " + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}
												if (__bodyTag != Tag.SKIP_BODY) {
													out.print("\r\n        ");
													if (_jspx_thr_7 == null) {
														_jspx_thr_7 = new weblogic.management.console.tags.ReflectingControlTag();
													}
													_jspx_thr_7.setPageContext(pageContext);
													_jspx_thr_7.setParent(_jspx_thr_4);
													tag = _jspx_thr_7;
													// The control is bound to the MBean attribute
													// TransTimeoutSeconds.
													_jspx_thr_7.setAttribute(StringUtils.valueOf("TransTimeoutSeconds"));
													__bodyTag = _jspx_thr_7.doStartTag();
													// The control has no body text between its start and
													// end, so the start result goes to fakeEmptyBodyTag
													// before doEndTag is called.
													StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_thr_7, __bodyTag, true);
													// On SKIP_PAGE the rest of the page is abandoned.
													// This handler and all its ancestors are released
													// and the method returns without writing anything
													// further.
													if (_jspx_thr_7.doEndTag() == Tag.SKIP_PAGE) {
														tag = null;
														_releaseTags(_jspx_thr_7);
														return;
													}
													// After a normal end, tag steps back to the parent
													// so a later failure releases only handlers that are
													// still open.
													tag = _jspx_thr_7.getParent();
													_jspx_thr_7.release();
													out.print("\r\n      ");
												}
												if (_jspx_thr_4.doEndTag() == Tag.SKIP_PAGE) {
													tag = null;
													_releaseTags(_jspx_thr_4);
													return;
												}
												tag = _jspx_thr_4.getParent();
												_jspx_thr_4.release();
												out.print("\r\n    ");
											} while (_jspx_thr_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
										} finally {
											// The body is popped in finally, so out returns to the
											// enclosing writer even when the loop throws.
											if (__bodyTag_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
												out = pageContext.popBody();
											}
											_rspns = (HttpServletResponse)(pageContext.getResponse());
										}
									}
									if (_jspx_thr_3.doEndTag() == Tag.SKIP_PAGE) {
										tag = null;
										_releaseTags(_jspx_thr_3);
										return;
									}
									tag = _jspx_thr_3.getParent();
									_jspx_thr_3.release();
									out.print("\r\n  ");
								} while (_jspx_thr_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
							} finally {
								if (__bodyTag_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
									out = pageContext.popBody();
								}
								_rspns = (HttpServletResponse)(pageContext.getResponse());
							}
						}
						if (_jspx_thr_6.doEndTag() == Tag.SKIP_PAGE) {
							tag = null;
							_releaseTags(_jspx_thr_6);
							return;
						}
						tag = _jspx_thr_6.getParent();
						_jspx_thr_6.release();
						out.print("\r\n");
					}
					if (_jspx_thr_2.doEndTag() == Tag.SKIP_PAGE) {
						tag = null;
						_releaseTags(_jspx_thr_2);
						return;
					}
					tag = _jspx_thr_2.getParent();
					_jspx_thr_2.release();
					out.print("\r\n\r\n");
				}
				if (_jspx_thr_5.doEndTag() == Tag.SKIP_PAGE) {
					tag = null;
					_releaseTags(_jspx_thr_5);
					return;
				}
				tag = _jspx_thr_5.getParent();
				_jspx_thr_5.release();
				out.print("\r\n");
			}
			if (_jspx_thr_1.doEndTag() == Tag.SKIP_PAGE) {
				tag = null;
				_releaseTags(_jspx_thr_1);
				return;
			}
			tag = _jspx_thr_1.getParent();
			_jspx_thr_1.release();
			weblogic.management.console.actions.mbean.MBeanDialogAction action_4 = (weblogic.management.console.actions.mbean.MBeanDialogAction)(pageContext.findAttribute("action"));
			out.print("\r\n");
		} catch (Throwable t) {
			// Pops every pushed body until out is back to the page's own writer, whatever depth
			// the failure happened at.
			while (out != null && out != _originalWriter) {
				out = pageContext.popBody();
			}
			// Releases the innermost open handler and walks up through its parents; tag is null
			// when nothing is open.
			_releaseTags(tag);
			((PageContextImpl)pageContext).handlePageException(t);
		}
	}
	/**
	 * Walks the parent chain from t upward and releases each handler; a null t does nothing.
	 */
	private static void _releaseTags(Tag t) {
		while (t != null) {
			Tag tmp = t;
			t = t.getParent();
			try {
				// Exceptions from release are swallowed, so one failing handler does not stop its
				// ancestors from being released.
				tmp.release();
			} catch (Exception e) {
			}
		}
	}
	/**
	 * A static form of the staleness check. It takes the checker as an argument, so it can be used
	 * without an instance or its servlet config.
	 */
	public static boolean _staticIsStale(StaleChecker sc) {
		long[] lm_t = null;
		long lm = 0l;
	        if (sc.isResourceStale("/ejb/ejb20/TransactionDescriptor.jsp", 1067900707919l, "6.1.6.0" , "America/Los_Angeles")) return true;
		return false;
	}
}
