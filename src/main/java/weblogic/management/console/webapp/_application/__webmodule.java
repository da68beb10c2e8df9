/*
 * Renders a management-console page for a web module through a fixed nesting of custom tags: an
 * action tag, a bean declaration, a page, an outer dialog, an inner "config" dialog, and a
 * three-column form holding three reflecting controls. Each tag goes through setPageContext,
 * setParent, its setters, doStartTag, its body, doEndTag and release, in that order. A doEndTag
 * result of SKIP_PAGE releases that tag and its ancestors and ends the request. The two stale
 * checks ask a StaleChecker whether the page resource has changed since a recorded stamp.
 */
package weblogic.management.console.webapp._application;

/**
 * Implementing StaleIndicator lets the container call _isStale on an instance; _staticIsStale
 * answers the same question without one.
 */
public final class __webmodule extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/* Special methods required by WebLogic to handle JSPs */

	public boolean _isStale() {
		Object servlet, resource;
		long time;

		servlet = getServletConfig().getServletContext();
		resource = null;
		time = 0L;

		// The servlet context is cast to StaleChecker, so a context that does not implement it
		// makes this throw ClassCastException; otherwise the result is exactly the checker's
		// answer for this resource path and stamp.
		if (((weblogic.servlet.jsp.StaleChecker) servlet).isResourceStale("/application/WebModule.jsp", 1067900700966L, "6.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Writes the page for one request, walking the tag tree in document order; markup between tags
	 * is printed as CR/LF and space strings.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
		javax.servlet.ServletContext application;
		Object page;
		javax.servlet.jsp.PageContext pageContext;
		javax.servlet.jsp.JspWriter out;
		Object out_wl_in;
		javax.servlet.jsp.tagext.Tag _activeTag;
		int _action;
		int _tag0;
		int _tag1;
		int _tag2;
		int _tag3;
		int _tag4;
		int _tag5;
		int _tag6;

		application = getServletConfig().getServletContext();
		_activeTag = null;

		_tag0 =
		_tag1 =
		_tag2 =
		_tag3 =
		_tag4 =
		_tag5 =
		_tag6 = 0;

		// Each handle starts null and is created by the null check just before its first use;
		// every later use resets its page context and parent first.
		weblogic.management.console.tags.DeclareBeanTag declareBean_tag0 = null;
		weblogic.management.console.tags.ActionTag action_tag0 = null;
		weblogic.management.console.tags.DialogTag dialog_tag0 = null;
		weblogic.management.console.tags.ThreeColumnFormTag form_tag0 = null;
		weblogic.management.console.tags.DialogTag dialog_tag1 = null;
		weblogic.management.console.tags.ReflectingControlTag controlStub_tag0 = null;
		weblogic.management.console.tags.PageTag page_tag0 = null;
		page = this;
		// Arguments give /common/error.jsp as the error page, ask for a session, and set an
		// 8192-byte buffer with autoflush; throwables caught at the end reach that page through
		// handlePageException.
		pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
		out = pageContext.getOut();
		// The base writer is remembered so the catch block can pop body buffers until out is back
		// to it.
		out_wl_in = out;
		request.getSession(true);
		try {
			out.print("\r\n\r\n\r\n");

			if ((action_tag0 == null)) {
				action_tag0 = new weblogic.management.console.tags.ActionTag();

			}
			action_tag0.setPageContext(pageContext);
			action_tag0.setParent(null);

			// _activeTag tracks the innermost started tag, and the catch block releases from there
			// up the parent chain.
			_activeTag = action_tag0;
			action_tag0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			action_tag0.setId(weblogic.utils.StringUtils.valueOf("action"));
			_action = action_tag0.doStartTag();
			// ActionTag is driven as a plain Tag, so a request to buffer its body is turned into a
			// JspTagException; any other value other than SKIP_BODY renders the body once.
			if (_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// The action object is looked up across all scopes under "action" right after
			// doStartTag, so the tag must have stored it by then; the next lines call getMBean on
			// it without a null check.
			weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
			if ((_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)) {
				out.print("\r\n");
				if ((declareBean_tag0 == null)) {
					declareBean_tag0 = new weblogic.management.console.tags.DeclareBeanTag();

				}
				declareBean_tag0.setPageContext(pageContext);
				declareBean_tag0.setParent(action_tag0);

				_activeTag = declareBean_tag0;
				// The action's MBean is passed in along with the WebModuleMBean type name for the
				// nested tags to use.
				declareBean_tag0.setBean(action.getMBean());
				declareBean_tag0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.application.WebModuleMBean"));
				_action = declareBean_tag0.doStartTag();
				if (_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
					throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				if ((_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)) {
					out.print("\r\n\r\n");
					if ((page_tag0 == null)) {
						page_tag0 = new weblogic.management.console.tags.PageTag();

					}
					page_tag0.setPageContext(pageContext);
					page_tag0.setParent(declareBean_tag0);

					_activeTag = page_tag0;
					_action = page_tag0.doStartTag();
					if (_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
						throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if ((_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)) {
						out.print("\r\n  ");
						if ((dialog_tag0 == null)) {
							dialog_tag0 = new weblogic.management.console.tags.DialogTag();

						}
						dialog_tag0.setPageContext(pageContext);
						dialog_tag0.setParent(page_tag0);

						_activeTag = dialog_tag0;
						// DialogTag may ask for body buffering, so its start result is kept in its
						// own variable and checked again in the finally block.
						int _dialogAction0 = dialog_tag0.doStartTag();

						if ((_dialogAction0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)) {
							// the dialog body is buffered when the tag asks for it
							if (_dialogAction0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
								// pushBody replaces out with a BodyContent buffer that the dialog
								// receives; doInitBody runs once before the first pass of the
								// body.
								out = pageContext.pushBody();
								javax.servlet.http.HttpServletResponse _bodyResponse = ((javax.servlet.http.HttpServletResponse) pageContext.getResponse());

								dialog_tag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
								dialog_tag0.doInitBody();

							}

							try {
								// The body always runs at least once and repeats while doAfterBody
								// returns EVAL_BODY_AGAIN; two such returns render the inner
								// dialog three times.
								do {
									out.print("\r\n    ");
									if ((dialog_tag1 == null)) {
										dialog_tag1 = new weblogic.management.console.tags.DialogTag();

									}
									dialog_tag1.setPageContext(pageContext);
									dialog_tag1.setParent(dialog_tag0);

									_activeTag = dialog_tag1;
									dialog_tag1.setName(weblogic.utils.StringUtils.valueOf("config"));
									// The inner dialog handles the "config" name and may buffer
									// its body independently of the outer one.
									int _dialogAction1 = dialog_tag1.doStartTag();

									if ((_dialogAction1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)) {
										if (_dialogAction1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.pushBody();
											javax.servlet.http.HttpServletResponse _bodyResponse = ((javax.servlet.http.HttpServletResponse) pageContext.getResponse());

											dialog_tag1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
											dialog_tag1.doInitBody();

										}

										try {
											do {
												out.print("\r\n      ");
												if ((form_tag0 == null)) {
													form_tag0 = new weblogic.management.console.tags.ThreeColumnFormTag();

												}
												form_tag0.setPageContext(pageContext);
												form_tag0.setParent(dialog_tag1);

												_activeTag = form_tag0;
												_action = form_tag0.doStartTag();
												if (_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												if ((_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)) {
													out.print("\r\n        ");
													if ((controlStub_tag0 == null)) {
														controlStub_tag0 = new weblogic.management.console.tags.ReflectingControlTag();

													}
													controlStub_tag0.setPageContext(pageContext);
													controlStub_tag0.setParent(form_tag0);

													_activeTag = controlStub_tag0;
													controlStub_tag0.setAttribute(weblogic.utils.StringUtils.valueOf("ModuleURI"));
													// The control has an empty body, so its doStartTag
													// result is passed to fakeEmptyBodyTag instead of
													// evaluating a body; doEndTag follows.
													weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, controlStub_tag0, controlStub_tag0.doStartTag(), true);
													int _doEndResult = controlStub_tag0.doEndTag();
													// SKIP_PAGE releases this control and every ancestor
													// up to the action tag, then returns without writing
													// anything further.
													if (_doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														_activeTag = null;
														_releaseTags(controlStub_tag0);
														return;
													}
													// On a normal end the active tag goes back to the
													// form and the handle is released, then reused for
													// the next control with a different attribute name.
													_activeTag = controlStub_tag0.getParent();
													controlStub_tag0.release();
													out.print(" \r\n        ");
													if ((controlStub_tag0 == null)) {
														controlStub_tag0 = new weblogic.management.console.tags.ReflectingControlTag();

													}
													controlStub_tag0.setPageContext(pageContext);
													controlStub_tag0.setParent(form_tag0);

													_activeTag = controlStub_tag0;
													// Same sequence as the previous control, bound to
													// the ContextRoot attribute.
													controlStub_tag0.setAttribute(weblogic.utils.StringUtils.valueOf("ContextRoot"));
													weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, controlStub_tag0, controlStub_tag0.doStartTag(), true);
													_doEndResult = controlStub_tag0.doEndTag();
													if (_doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														_activeTag = null;
														_releaseTags(controlStub_tag0);
														return;
													}
													_activeTag = controlStub_tag0.getParent();
													controlStub_tag0.release();
													out.print("\r\n        ");
													if ((controlStub_tag0 == null)) {
														controlStub_tag0 = new weblogic.management.console.tags.ReflectingControlTag();

													}
													controlStub_tag0.setPageContext(pageContext);
													controlStub_tag0.setParent(form_tag0);

													_activeTag = controlStub_tag0;
													// Third control, bound to AltDDURI, after which the
													// form's own body is finished.
													controlStub_tag0.setAttribute(weblogic.utils.StringUtils.valueOf("AltDDURI"));
													weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, controlStub_tag0, controlStub_tag0.doStartTag(), true);
													_doEndResult = controlStub_tag0.doEndTag();
													if (_doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														_activeTag = null;
														_releaseTags(controlStub_tag0);
														return;
													}
													_activeTag = controlStub_tag0.getParent();
													controlStub_tag0.release();
													out.print("\r\n      ");
												}
												// The form tag ends after all three controls;
												// SKIP_PAGE here releases it and its ancestors.
												_action = form_tag0.doEndTag();
												if (_action == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
													_activeTag = null;
													_releaseTags(form_tag0);
													return;
												}
												_activeTag = form_tag0.getParent();
												form_tag0.release();
												out.print("\r\n    ");
											} while ((dialog_tag1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN));
										} finally {
											// The buffer is popped only when one was pushed, so
											// pushes and pops stay matched even if the body
											// throws.
											if (_dialogAction1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
												out = pageContext.popBody();
											javax.servlet.http.HttpServletResponse _bodyResponse = ((javax.servlet.http.HttpServletResponse) pageContext.getResponse());
										}
									}
									// Ending the inner dialog after its last pass; as elsewhere,
									// SKIP_PAGE releases the chain and returns.
									if (dialog_tag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
										_activeTag = null;
										_releaseTags(dialog_tag1);
										return;
									}
									_activeTag = dialog_tag1.getParent();
									dialog_tag1.release();
									out.print("\r\n  ");
								} while ((dialog_tag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN));
							} finally {
								// Same matched pop for the outer dialog's buffer, done before its
								// doEndTag so out is the page writer again.
								if (_dialogAction0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
									out = pageContext.popBody();
								javax.servlet.http.HttpServletResponse _bodyResponse = ((javax.servlet.http.HttpServletResponse) pageContext.getResponse());
							}
						}
						if (dialog_tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
							_activeTag = null;
							_releaseTags(dialog_tag0);
							return;
						}
						_activeTag = dialog_tag0.getParent();
						dialog_tag0.release();
						out.print("\r\n  ");

					}
					// The page tag ends only after the whole dialog subtree has ended and been
					// released.
					int _doEndResult = page_tag0.doEndTag();
					if (_doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_activeTag = null;
						_releaseTags(page_tag0);
						return;
					}
					_activeTag = page_tag0.getParent();
					page_tag0.release();
					out.print("\r\n\r\n");
				}
				if (declareBean_tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
					_activeTag = null;
					_releaseTags(declareBean_tag0);
					return;
				}
				_activeTag = declareBean_tag0.getParent();
				declareBean_tag0.release();
				out.print("\r\n");
			}
			// Outermost end; a SKIP_PAGE here releases only the action tag, whose parent is null.
			if (action_tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(action_tag0);
				return;
			}
			_activeTag = action_tag0.getParent();
			action_tag0.release();
			weblogic.management.console.actions.mbean.MBeanDialogAction action_wl_tag;
			// "action" is looked up again after the action tag has been released, and the value is
			// kept in a local.
			action_wl_tag = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

			out.print("\r\n");
		} catch (Throwable _t) {

			// Body buffers pushed by either dialog are popped first, so the error handling writes
			// through the original writer.
			while (out != null && out != out_wl_in)
				out = pageContext.popBody();
			// When the failure happens before any tag has started, _activeTag is null and nothing
			// is released.
			_releaseTags(_activeTag);
			((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(_t);

		}
		return;

	}

	/**
	 * Releases a tag and then each ancestor by following getParent; the parent is read before
	 * release so the walk continues whatever release does to the tag.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
		for (javax.servlet.jsp.tagext.Tag parent; t != null;) {
			parent = t.getParent();
			try {
				t.release();
			} catch (Exception e) {
				// Exceptions from one release are ignored so the remaining ancestors are still
				// released.
				;
			}
			t = parent;
		}
	}

	/**
	 * Takes the checker as an argument and passes the same path, stamp and strings as _isStale, so
	 * both checks give the same answer for the same checker.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
		Object o;
		long t;
		o = null;
		t = 0L;
		if (sc.isResourceStale("/application/WebModule.jsp", 1067900700966L, "6.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
}
