/*
 * Renders one console page by running a fixed tree of tag handlers in page order, writing literal
 * whitespace between them. An ActionTag exposes a page attribute named "action". A DeclareBeanTag
 * declares that action's MBean. A PageTag then holds a header with three create-singleton links,
 * followed by a dialog with a nested "config" dialog and a three-column form of two reflecting
 * controls. Throughout _jspService, _activeTag tracks the innermost open tag so the catch block
 * can release it and its ancestors with _releaseTags. _isStale and _staticIsStale both ask a
 * StaleChecker about the same page resource with the same fixed arguments.
 */
package weblogic.management.console.webapp._ejb._weblogic;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;

import weblogic.servlet.jsp.StandardTagLib;

/**
 * Declares no fields, so each request works only with locals created or reused inside _jspService,
 * and concurrent requests share no tag handlers.
 */
public final class __statefulsessiondescriptor extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Casts the servlet context to StaleChecker, so it works only where the container's context
	 * implements that interface; otherwise the cast throws ClassCastException. The answer is
	 * whatever isResourceStale returns for the fixed resource path and arguments.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		java.io.File classFile = null;
		long lastModified = 0;

		// Path and arguments must match the ones in _staticIsStale, or the two stale checks could
		// disagree.
		if (checker.isResourceStale("/ejb/weblogic/StatefulSessionDescriptor.jsp", 1067900708513L, "6.1.6.0", "America/Los_Angeles")) return true;
		return false;
	}

	/**
	 * For every tag, the order is setPageContext, setParent, attribute setters, doStartTag, the
	 * body unless SKIP_BODY, doEndTag and then release. Any doEndTag returning SKIP_PAGE releases
	 * that tag's chain and returns at once, so nothing after it is written.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException
	{
		int java_line_number = 0;
		int jsp_line_number = 0;
		int java_column_number = 0;
		int jsp_column_number = 0;
		getServletConfig().getServletContext();

		// Holds the innermost tag whose doStartTag has run and whose release has not, so a throw
		// at any depth releases exactly the open chain.
		javax.servlet.jsp.tagext.Tag _activeTag = null;
		int   _actionLine = 0;
		int   _actionCol = 0;

		// _activeTag is currently processed jsp-tag


		int  _body_begin_line = 0;


		weblogic.management.console.tags.DeclareBeanTag _jspx_th_console_DeclareBean_0 = null;
		weblogic.management.console.actions.mbean.MBeanDialogAction action;
		weblogic.management.console.tags.ActionTag   _jspx_th_console_Action_0 = null;
		weblogic.management.console.tags.ReflectingControlTag   _jspx_th_console_ReflectingControl_0 = null;
		weblogic.management.console.tags.PageTag   _jspx_th_console_Page_0 = null;
		weblogic.management.console.tags.DialogTag   _jspx_th_console_Dialog_0 = null;
		weblogic.management.console.tags.DialogTag   _jspx_th_console_Dialog_1 = null;
		weblogic.management.console.tags.ThreeColumnFormTag   _jspx_th_console_ThreeColumnForm_0 = null;
		weblogic.management.console.tags.HeaderLinksTag   _jspx_th_console_HeaderLinks_0 = null;
		weblogic.management.console.tags.CreateSingletonLinkTag   _jspx_th_console_CreateSingletonLink_0 = null;
		// Arguments are the servlet, request, response, error page "/common/error.jsp",
		// needsSession true, an 8192-byte buffer and autoflush true. An uncaught exception is
		// later routed to that error page.
		javax.servlet.jsp.PageContext _jspx_page_context = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		// Keeps the base writer so the catch block knows how far to pop pushed body contents.
		javax.servlet.jsp.JspWriter _jspx_saved_out = out;

		// Creates a session if the request has none.
		javax.servlet.http.HttpSession session = request.getSession(true);



		try {
			out.print("\r\n\r\n\r\n");

			// Get a reference to the 'action'
			if (_jspx_th_console_Action_0 == null) _jspx_th_console_Action_0 = new weblogic.management.console.tags.ActionTag();
			_jspx_th_console_Action_0.setPageContext(_jspx_page_context);
			_jspx_th_console_Action_0.setParent(null);
			_activeTag = _jspx_th_console_Action_0;
			_jspx_th_console_Action_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			// The id "action" is the attribute name read back right after doStartTag.
			_jspx_th_console_Action_0.setId(weblogic.utils.StringUtils.valueOf("action"));
			int _result = _jspx_th_console_Action_0.doStartTag();
			// ActionTag is not handled as a body tag here, so a buffered-body request from it is
			// turned into an exception rather than being ignored.
			if (_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// findAttribute searches page, request, session and application scope in that order.
			// If no scope holds "action", this is null and action.getMBean() below throws, which
			// lands in the catch block and the error page.
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction) _jspx_page_context.findAttribute("action");
			if (_result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				out.print("\r\n");

				if (_jspx_th_console_DeclareBean_0 == null) _jspx_th_console_DeclareBean_0 = new weblogic.management.console.tags.DeclareBeanTag();
				_jspx_th_console_DeclareBean_0.setPageContext(_jspx_page_context);
				_jspx_th_console_DeclareBean_0.setParent(_jspx_th_console_Action_0);
				_activeTag = _jspx_th_console_DeclareBean_0;
				// The bean comes from the action, so the ActionTag start must precede this. The
				// class name is passed alongside as a string.
				_jspx_th_console_DeclareBean_0.setBean(action.getMBean());
				_jspx_th_console_DeclareBean_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.StatefulSessionDescriptorMBean"));
				int _result2 = _jspx_th_console_DeclareBean_0.doStartTag();
				if (_result2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
					throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				if (_result2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					out.print("\r\n\r\n");


					if (_jspx_th_console_Page_0 == null) _jspx_th_console_Page_0 = new weblogic.management.console.tags.PageTag();
					_jspx_th_console_Page_0.setPageContext(_jspx_page_context);
					_jspx_th_console_Page_0.setParent(_jspx_th_console_DeclareBean_0);
					_activeTag = _jspx_th_console_Page_0;
					int _result3 = _jspx_th_console_Page_0.doStartTag();
					if (_result3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if (_result3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						out.print("\r\n");

						// HeaderLinks sits inside Page. Its body holds the three singleton links,
						// and each link is closed before HeaderLinks itself ends.
						if (_jspx_th_console_HeaderLinks_0 == null) _jspx_th_console_HeaderLinks_0 = new weblogic.management.console.tags.HeaderLinksTag();
						_jspx_th_console_HeaderLinks_0.setPageContext(_jspx_page_context);
						_jspx_th_console_HeaderLinks_0.setParent(_jspx_th_console_Page_0);
						_activeTag = _jspx_th_console_HeaderLinks_0;
						int _result4 = _jspx_th_console_HeaderLinks_0.doStartTag();
						if (_result4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
							throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						}
						if (_result4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
							out.print("\r\n  ");

							// One handler object serves all three links. After release() the
							// variable stays non-null, so the later blocks reset page context,
							// parent and class on this same instance. Only the class string
							// differs per link.
							if (_jspx_th_console_CreateSingletonLink_0 == null) _jspx_th_console_CreateSingletonLink_0 = new weblogic.management.console.tags.CreateSingletonLinkTag();
							_jspx_th_console_CreateSingletonLink_0.setPageContext(_jspx_page_context);
							_jspx_th_console_CreateSingletonLink_0.setParent(_jspx_th_console_HeaderLinks_0);
							_activeTag = _jspx_th_console_CreateSingletonLink_0;
							_jspx_th_console_CreateSingletonLink_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.StatefulSessionCacheMBean"));
							if (_jspx_th_console_CreateSingletonLink_0.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							// SKIP_PAGE from a link ends the whole page: the link and every
							// ancestor up to ActionTag are released before returning.
							if (_jspx_th_console_CreateSingletonLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								_activeTag = null;
								_releaseTags(_jspx_th_console_CreateSingletonLink_0);
								return;
							}
							// After a normal end, the active tag moves back to the parent. An
							// exception between tags then releases HeaderLinks and its ancestors,
							// not the finished link.
							_activeTag = _jspx_th_console_CreateSingletonLink_0.getParent();
							_jspx_th_console_CreateSingletonLink_0.release();
							out.print("\r\n  ");

							if (_jspx_th_console_CreateSingletonLink_0 == null) _jspx_th_console_CreateSingletonLink_0 = new weblogic.management.console.tags.CreateSingletonLinkTag();
							_jspx_th_console_CreateSingletonLink_0.setPageContext(_jspx_page_context);
							_jspx_th_console_CreateSingletonLink_0.setParent(_jspx_th_console_HeaderLinks_0);
							_activeTag = _jspx_th_console_CreateSingletonLink_0;
							_jspx_th_console_CreateSingletonLink_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.LifecycleMBean"));
							if (_jspx_th_console_CreateSingletonLink_0.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (_jspx_th_console_CreateSingletonLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								_activeTag = null;
								_releaseTags(_jspx_th_console_CreateSingletonLink_0);
								return;
							}
							_activeTag = _jspx_th_console_CreateSingletonLink_0.getParent();
							_jspx_th_console_CreateSingletonLink_0.release();
							out.print("\r\n  ");

							if (_jspx_th_console_CreateSingletonLink_0 == null) _jspx_th_console_CreateSingletonLink_0 = new weblogic.management.console.tags.CreateSingletonLinkTag();
							_jspx_th_console_CreateSingletonLink_0.setPageContext(_jspx_page_context);
							_jspx_th_console_CreateSingletonLink_0.setParent(_jspx_th_console_HeaderLinks_0);
							_activeTag = _jspx_th_console_CreateSingletonLink_0;
							_jspx_th_console_CreateSingletonLink_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.StatefulSessionClusteringMBean"));
							if (_jspx_th_console_CreateSingletonLink_0.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (_jspx_th_console_CreateSingletonLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								_activeTag = null;
								_releaseTags(_jspx_th_console_CreateSingletonLink_0);
								return;
							}
							_activeTag = _jspx_th_console_CreateSingletonLink_0.getParent();
							_jspx_th_console_CreateSingletonLink_0.release();
							out.print("\r\n");
						}
						if (_jspx_th_console_HeaderLinks_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
							_activeTag = null;
							_releaseTags(_jspx_th_console_HeaderLinks_0);
							return;
						}
						_activeTag = _jspx_th_console_HeaderLinks_0.getParent();
						_jspx_th_console_HeaderLinks_0.release();
						out.print("\r\n\r\n  ");

						if (_jspx_th_console_Dialog_0 == null) _jspx_th_console_Dialog_0 = new weblogic.management.console.tags.DialogTag();
						_jspx_th_console_Dialog_0.setPageContext(_jspx_page_context);
						// The outer dialog's parent is Page, not HeaderLinks, because HeaderLinks
						// has already ended.
						_jspx_th_console_Dialog_0.setParent(_jspx_th_console_Page_0);
						_activeTag = _jspx_th_console_Dialog_0;
						int _result5 = _jspx_th_console_Dialog_0.doStartTag();
						// Unlike the tags above, a body-tag result is accepted here. Output is
						// redirected into a pushed BodyContent, which is handed to the tag before
						// doInitBody runs once.
						if (_result5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
							if (_result5 == BodyTag.EVAL_BODY_TAG) {
								out = _jspx_page_context.pushBody();
								_jspx_page_context.getResponse();
								_jspx_th_console_Dialog_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
								_jspx_th_console_Dialog_0.doInitBody();
							}
							// the pushed body is popped again on every way out of the loop
							try {
								// The body runs at least once and repeats while doAfterBody asks
								// for another buffered pass. Each pass rebuilds the inner dialog
								// from scratch.
								do {
									out.print("\r\n    ");

									if (_jspx_th_console_Dialog_1 == null) _jspx_th_console_Dialog_1 = new weblogic.management.console.tags.DialogTag();
									_jspx_th_console_Dialog_1.setPageContext(_jspx_page_context);
									_jspx_th_console_Dialog_1.setParent(_jspx_th_console_Dialog_0);
									_activeTag = _jspx_th_console_Dialog_1;
									// The nested dialog is named "config". It repeats the outer
									// dialog's push, loop and pop pattern one level deeper.
									_jspx_th_console_Dialog_1.setName(weblogic.utils.StringUtils.valueOf("config"));
									int _result6 = _jspx_th_console_Dialog_1.doStartTag();
									if (_result6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
										if (_result6 == BodyTag.EVAL_BODY_TAG) {
											out = _jspx_page_context.pushBody();
											_jspx_page_context.getResponse();
											_jspx_th_console_Dialog_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
											_jspx_th_console_Dialog_1.doInitBody();
										}
										// The try makes sure a body pushed for this dialog is
										// popped even if the form throws or a SKIP_PAGE return
										// leaves early.
										try {
											do {
												out.print("\r\n      ");

												if (_jspx_th_console_ThreeColumnForm_0 == null) _jspx_th_console_ThreeColumnForm_0 = new weblogic.management.console.tags.ThreeColumnFormTag();
												_jspx_th_console_ThreeColumnForm_0.setPageContext(_jspx_page_context);
												_jspx_th_console_ThreeColumnForm_0.setParent(_jspx_th_console_Dialog_1);
												_activeTag = _jspx_th_console_ThreeColumnForm_0;
												// The form's body holds the two reflecting controls,
												// and each is opened and closed in turn under the
												// same parent.
												int _result7 = _jspx_th_console_ThreeColumnForm_0.doStartTag();
												if (_result7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
													throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}
												if (_result7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
													out.print("    \r\n        ");


													if (_jspx_th_console_ReflectingControl_0 == null) _jspx_th_console_ReflectingControl_0 = new weblogic.management.console.tags.ReflectingControlTag();
													_jspx_th_console_ReflectingControl_0.setPageContext(_jspx_page_context);
													_jspx_th_console_ReflectingControl_0.setParent(_jspx_th_console_ThreeColumnForm_0);
													_activeTag = _jspx_th_console_ReflectingControl_0;
													// The attribute string names the property this
													// control reflects, here "PersistentStoreDir". The
													// second control uses "AllowConcurrentCalls".
													_jspx_th_console_ReflectingControl_0.setAttribute(weblogic.utils.StringUtils.valueOf("PersistentStoreDir"));
													int _result8 = _jspx_th_console_ReflectingControl_0.doStartTag();
													// The start result goes to
													// StandardTagLib.fakeEmptyBodyTag before doEndTag is
													// called, with true as the last argument.
													StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_console_ReflectingControl_0, _result8, true);
													if (_jspx_th_console_ReflectingControl_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														_activeTag = null;
														_releaseTags(_jspx_th_console_ReflectingControl_0);
														return;
													}
													_activeTag = _jspx_th_console_ReflectingControl_0.getParent();
													_jspx_th_console_ReflectingControl_0.release();
													out.print("\r\n        ");


													// The handler is reused as with the singleton links,
													// so the attribute must be set again before the
													// second start.
													if (_jspx_th_console_ReflectingControl_0 == null) _jspx_th_console_ReflectingControl_0 = new weblogic.management.console.tags.ReflectingControlTag();
													_jspx_th_console_ReflectingControl_0.setPageContext(_jspx_page_context);
													_jspx_th_console_ReflectingControl_0.setParent(_jspx_th_console_ThreeColumnForm_0);
													_activeTag = _jspx_th_console_ReflectingControl_0;
													_jspx_th_console_ReflectingControl_0.setAttribute(weblogic.utils.StringUtils.valueOf("AllowConcurrentCalls"));
													int _result9 = _jspx_th_console_ReflectingControl_0.doStartTag();
													StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_console_ReflectingControl_0, _result9, true);
													if (_jspx_th_console_ReflectingControl_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														_activeTag = null;
														_releaseTags(_jspx_th_console_ReflectingControl_0);
														return;
													}
													_activeTag = _jspx_th_console_ReflectingControl_0.getParent();
													_jspx_th_console_ReflectingControl_0.release();
													out.print("\r\n      ");
												}
												if (_jspx_th_console_ThreeColumnForm_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
													_activeTag = null;
													_releaseTags(_jspx_th_console_ThreeColumnForm_0);
													return;
												}
												_activeTag = _jspx_th_console_ThreeColumnForm_0.getParent();
												_jspx_th_console_ThreeColumnForm_0.release();
												out.print("\r\n    ");
											} while (_jspx_th_console_Dialog_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
										} finally {
											// Pops only when this level pushed, keeping the writer
											// stack balanced. For example, if doStartTag returned
											// EVAL_BODY_INCLUDE, nothing was pushed and out stays
											// as it was.
											if (_result6 == BodyTag.EVAL_BODY_TAG) {
												out = _jspx_page_context.popBody();
											}
											_jspx_page_context.getResponse();
										}

									}
									// doEndTag comes after the finally block, so the dialog sees
									// its popped state and out is back to the enclosing writer.
									if (_jspx_th_console_Dialog_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
										_activeTag = null;
										_releaseTags(_jspx_th_console_Dialog_1);
										return;
									}
									_activeTag = _jspx_th_console_Dialog_1.getParent();
									_jspx_th_console_Dialog_1.release();
									out.print("\r\n  ");
								} while (_jspx_th_console_Dialog_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
							} finally {
								// Same balancing rule for the outer dialog, so out is the page
								// writer again before Dialog_0's end tag runs.
								if (_result5 == BodyTag.EVAL_BODY_TAG) {
									out = _jspx_page_context.popBody();
								}
								_jspx_page_context.getResponse();
							}

						}
						if (_jspx_th_console_Dialog_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
							_activeTag = null;
							_releaseTags(_jspx_th_console_Dialog_0);
							return;
						}
						_activeTag = _jspx_th_console_Dialog_0.getParent();
						_jspx_th_console_Dialog_0.release();
						out.print("\r\n  ");
					}
					// Page ends only after both its header and dialog have closed, which keeps
					// each child's end inside its parent's span.
					if (_jspx_th_console_Page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_activeTag = null;
						_releaseTags(_jspx_th_console_Page_0);
						return;
					}
					_activeTag = _jspx_th_console_Page_0.getParent();
					_jspx_th_console_Page_0.release();
					out.print("\r\n\r\n");
				}
				if (_jspx_th_console_DeclareBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
					_activeTag = null;
					_releaseTags(_jspx_th_console_DeclareBean_0);
					return;
				}
				_activeTag = _jspx_th_console_DeclareBean_0.getParent();
				_jspx_th_console_DeclareBean_0.release();
				out.print("\r\n");
			}
			// ActionTag's end is reached whether or not its body ran, because only the body sits
			// inside the SKIP_BODY check.
			if (_jspx_th_console_Action_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(_jspx_th_console_Action_0);
				return;
			}
			_activeTag = _jspx_th_console_Action_0.getParent();
			_jspx_th_console_Action_0.release();
			// Reads "action" again after the end tag, so the variable reflects whatever the scopes
			// hold at that point.
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction) _jspx_page_context.findAttribute("action");
			out.print("\r\n\r\n\r\n\r\n");

		} catch (Throwable _ex) {
			while (out != null && out != _jspx_saved_out) out = _jspx_page_context.popBody(); // clear buffers
			// Releases the open chain from the innermost tag upward. If the exception came before
			// any tag started, _activeTag is null and nothing is released.
			_releaseTags(_activeTag);
			((weblogic.servlet.jsp.PageContextImpl)_jspx_page_context).handlePageException(_ex);
		}
	}

	/**
	 * Walks from the given tag through getParent, releasing each one, and does nothing for null.
	 * The parent is read before release() in case release clears it. Exceptions from release are
	 * swallowed so one failing tag does not stop its ancestors from being released.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
		while (t != null) {
			javax.servlet.jsp.tagext.Tag tmp = t;
			t = t.getParent();
			try {
				tmp.release();
			} catch (Exception ex) {};
		}
	}


	 /**
	  * Static form of the stale check for callers holding a StaleChecker but no servlet instance.
	  * It uses the same resource path and arguments as _isStale.
	  */
	 public static boolean _staticIsStale (weblogic.servlet.jsp.StaleChecker checker) {
		java.io.File classFile = null;
		long lastModified = 0;

		if (checker.isResourceStale("/ejb/weblogic/StatefulSessionDescriptor.jsp", 1067900708513L, "6.1.6.0", "America/Los_Angeles")) return true;
		return false;
	}

}
