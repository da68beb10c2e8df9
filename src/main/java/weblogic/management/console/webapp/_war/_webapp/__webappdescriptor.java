/*
 * Renders the web-application descriptor dialog. An action tag creates an MBeanDialogAction,
 * stored as "action", and its MBean is exposed as "bean" with the type WebAppDescriptorMBean.
 * Inside them, a page tag holds header links that create the welcome-file-list, session-config and
 * login-config singletons, and a nested dialog named "config" holding a three-column form of five
 * reflecting controls. Every tag goes through the same cycle: page context and parent, then
 * attributes, doStartTag, body, doEndTag, release. _activeTag follows the innermost open tag so
 * that a failure can release the whole chain. _isStale and _staticIsStale report whether the
 * source page has changed since this class was built from it.
 */
package weblogic.management.console.webapp._war._webapp;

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
import weblogic.management.console.tags.CreateSingletonLinkTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.management.descriptors.webapp.WebAppDescriptorMBean;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * A servlet page that renders one console dialog per request; it implements StaleIndicator so its
 * container can ask whether the page must be rebuilt.
 */
public final class __webappdescriptor extends JspBase implements StaleIndicator {


	/**
	 * Casts the servlet context to StaleChecker, so a context of any other type fails here with
	 * ClassCastException. It asks the same question as _staticIsStale, but through this instance's
	 * own servlet config.
	 */
	public boolean _isStale() {
		StaleChecker checker = (StaleChecker) getServletConfig()
				.getServletContext();

		if (checker.isResourceStale(
				"/war/webapp/WebAppDescriptor.jsp",
				1067900767513L, "6.1.6.0", "America/Los_Angeles")) {

			return true;
		}

		return false;
	}

	/**
	 * Writes the page's static text and drives each tag handler in document order, with parents
	 * always started before their children and ended after them. Any Throwable is routed to the
	 * error page through the catch at the end.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {
		getServletConfig().getServletContext();

		// Always holds the innermost tag that has started and not yet been released. It moves back
		// to the parent after each normal end and is set to null on a SKIP_PAGE exit, since that
		// path releases its own chain.
		Tag _activeTag = null;
		// One handler variable per tag kind. _jspx_th5 and _jspx_th7 are reused for sibling tags,
		// and each use is released before the handler is configured again.
		DeclareBeanTag _jspx_th0 = null;
		ActionTag _jspx_th1 = null;
		DialogTag _jspx_th2 = null;
		ThreeColumnFormTag _jspx_th3 = null;
		HeaderLinksTag _jspx_th4 = null;
		CreateSingletonLinkTag _jspx_th5 = null;
		DialogTag _jspx_th6 = null;
		ReflectingControlTag _jspx_th7 = null;
		PageTag _jspx_th8 = null;

		// The page context is set up with "/common/error.jsp" as the error page, session
		// participation on, an 8192-byte output buffer and autoflush on.
		PageContext pageContext = JspFactory
				.getDefaultFactory().getPageContext(this, request, response,
						"/common/error.jsp", true, 8192, true);

		// Kept so the catch block can pop pushed body writers until output is back on the response
		// writer.
		JspWriter _originalOut = pageContext.getOut();

		JspWriter out = _originalOut;
		// initialize the session
		request.getSession(true);

		try {
			out
					.print("\r\n\r\n\r\n");

			if (_jspx_th1 == null) {
				_jspx_th1 = new ActionTag();
			}
			_jspx_th1.setPageContext(pageContext);
			_jspx_th1.setParent(null);
			_activeTag = _jspx_th1;
			_jspx_th1.setClass(StringUtils
					.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			_jspx_th1.setId(StringUtils.valueOf("action"));

			// ActionTag is handled as a plain Tag. A buffered-body result therefore cannot be
			// honoured and is turned into a JspTagException instead.
			int evalDoStartTag = _jspx_th1.doStartTag();

			if (evalDoStartTag == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(
						"Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			// Read only after doStartTag, because the start of the tag is what makes "action"
			// findable. If the attribute is absent this is null, and the getMBean call below then
			// throws NullPointerException into the catch block.
			MBeanDialogAction action = (MBeanDialogAction) pageContext
					.findAttribute("action");

			// On SKIP_BODY the whole nested page is skipped, but doEndTag on the action tag still
			// runs below.
			if (evalDoStartTag != Tag.SKIP_BODY) {

				out
						.print("\r\n");

				if (_jspx_th0 == null) {
					_jspx_th0 = new DeclareBeanTag();
				}
				_jspx_th0.setPageContext(pageContext);
				_jspx_th0.setParent(_jspx_th1);
				_activeTag = _jspx_th0;
				// The bean is taken from the action's MBean, and the class name declares the type
				// under which "bean" is exposed.
				_jspx_th0.setBean(action.getMBean());
				_jspx_th0
						.setClass(StringUtils
								.valueOf("weblogic.management.descriptors.webapp.WebAppDescriptorMBean"));
				_jspx_th0.setId(StringUtils.valueOf("bean"));

				int evalDoStartTag2 = _jspx_th0.doStartTag();

				if (evalDoStartTag2 == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException(
							"Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}

				WebAppDescriptorMBean bean = (WebAppDescriptorMBean) pageContext
						.findAttribute("bean");

				if (evalDoStartTag2 != Tag.SKIP_BODY) {

					out
							.print("\r\n\r\n");

					if (_jspx_th8 == null) {
						_jspx_th8 = new PageTag();
					}
					_jspx_th8.setPageContext(pageContext);
					_jspx_th8.setParent(_jspx_th0);
					_activeTag = _jspx_th8;

					int evalDoStartTag3 = _jspx_th8.doStartTag();

					if (evalDoStartTag3 == BodyTag.EVAL_BODY_BUFFERED) {
						throw new JspTagException(
								"Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}

					if (evalDoStartTag3 != Tag.SKIP_BODY) {

						out
								.print("\r\n  ");

						if (_jspx_th4 == null) {
							_jspx_th4 = new HeaderLinksTag();
						}
						_jspx_th4.setPageContext(pageContext);
						_jspx_th4.setParent(_jspx_th8);
						_activeTag = _jspx_th4;

						// HeaderLinksTag's body holds only the three singleton-create links, which
						// are separated by whitespace text.
						int evalDoStartTag4 = _jspx_th4.doStartTag();

						if (evalDoStartTag4 == BodyTag.EVAL_BODY_BUFFERED) {
							throw new JspTagException(
									"Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						}

						if (evalDoStartTag4 != Tag.SKIP_BODY) {

							out
									.print("\r\n    ");

							if (_jspx_th5 == null) {
								_jspx_th5 = new CreateSingletonLinkTag();
							}
							_jspx_th5.setPageContext(pageContext);
							_jspx_th5.setParent(_jspx_th4);
							_activeTag = _jspx_th5;
							// The link is chosen by the MBean class name, in this case the
							// welcome-file list. The same handler is used afterwards for the
							// session-config and login-config links.
							_jspx_th5
									.setClass(StringUtils
											.valueOf("weblogic.management.descriptors.webapp.WelcomeFileListMBean"));

							int evalDoStartTag5 = _jspx_th5.doStartTag();

							if (evalDoStartTag5 == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException(
										"Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}

							// SKIP_PAGE stops the rest of the page. This tag and all its ancestors
							// are released through _releaseTags, and the method returns without
							// calling any outer doEndTag.
							if (_jspx_th5.doEndTag() == Tag.SKIP_PAGE) {
								_activeTag = null;
								_releaseTags(_jspx_th5);
								return;
							}

							// The active tag is moved to the parent before release, so a later
							// failure does not release this handler a second time.
							_activeTag = _jspx_th5.getParent();

							// Releasing here resets the handler before it is reconfigured for the
							// SessionConfigMBean link.
							_jspx_th5.release();

							out
									.print("\r\n    ");

							if (_jspx_th5 == null) {
								_jspx_th5 = new CreateSingletonLinkTag();
							}
							_jspx_th5.setPageContext(pageContext);
							_jspx_th5.setParent(_jspx_th4);
							_activeTag = _jspx_th5;
							_jspx_th5
									.setClass(StringUtils
											.valueOf("weblogic.management.descriptors.webapp.SessionConfigMBean"));

							int evalDoStartTag6 = _jspx_th5.doStartTag();

							if (evalDoStartTag6 == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException(
										"Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}

							if (_jspx_th5.doEndTag() == Tag.SKIP_PAGE) {
								_activeTag = null;
								_releaseTags(_jspx_th5);
								return;
							}

							_activeTag = _jspx_th5.getParent();

							_jspx_th5.release();

							out
									.print("\r\n    ");

							if (_jspx_th5 == null) {
								_jspx_th5 = new CreateSingletonLinkTag();
							}
							_jspx_th5.setPageContext(pageContext);
							_jspx_th5.setParent(_jspx_th4);
							_activeTag = _jspx_th5;
							_jspx_th5
									.setClass(StringUtils
											.valueOf("weblogic.management.descriptors.webapp.LoginConfigMBean"));

							int evalDoStartTag7 = _jspx_th5.doStartTag();

							if (evalDoStartTag7 == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException(
										"Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}

							if (_jspx_th5.doEndTag() == Tag.SKIP_PAGE) {
								_activeTag = null;
								_releaseTags(_jspx_th5);
								return;
							}

							_activeTag = _jspx_th5.getParent();

							_jspx_th5.release();

							out
									.print("\r\n  ");
						}

						if (_jspx_th4.doEndTag() == Tag.SKIP_PAGE) {
							_activeTag = null;
							_releaseTags(_jspx_th4);
							return;
						}

						_activeTag = _jspx_th4.getParent();

						_jspx_th4.release();

						out
								.print("\r\n  ");

						if (_jspx_th2 == null) {
							_jspx_th2 = new DialogTag();
						}
						_jspx_th2.setPageContext(pageContext);
						_jspx_th2.setParent(_jspx_th8);
						_activeTag = _jspx_th2;

						// Unlike the other tags, DialogTag may return EVAL_BODY_BUFFERED, so there
						// is no rejection check here.
						int evalDoStartTag8 = _jspx_th2.doStartTag();

						if (evalDoStartTag8 != Tag.SKIP_BODY) {

							if (evalDoStartTag8 == BodyTag.EVAL_BODY_BUFFERED) {
								// pushBody swaps out for a BodyContent buffer, which the tag
								// receives before doInitBody. All body output then goes into that
								// buffer until the matching popBody in finally.
								out = pageContext.pushBody();
								HttpServletResponse response2 = (HttpServletResponse) pageContext
										.getResponse();
								_jspx_th2.setBodyContent((BodyContent) out);
								_jspx_th2.doInitBody();
							}

							try {
								// Starting at EVAL_BODY_AGAIN lets the do-while run the body once.
								// It repeats only while doAfterBody returns EVAL_BODY_AGAIN, so a
								// first return of SKIP_BODY renders the body exactly once.
								int evalDoAfterBody = BodyTag.EVAL_BODY_AGAIN;
								do {

									out
											.print("\r\n    ");

									if (_jspx_th6 == null) {
										_jspx_th6 = new DialogTag();
									}
									_jspx_th6.setPageContext(pageContext);
									_jspx_th6.setParent(_jspx_th2);
									_activeTag = _jspx_th6;
									// The inner dialog is named "config" and follows the same
									// buffered-body protocol as its parent dialog.
									_jspx_th6.setName(StringUtils.valueOf("config"));

									int evalDoStartTag9 = _jspx_th6.doStartTag();

									if (evalDoStartTag9 != Tag.SKIP_BODY) {

										// If this inner dialog also buffers, a second BodyContent
										// is stacked on top of the outer dialog's buffer.
										if (evalDoStartTag9 == BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.pushBody();
											HttpServletResponse response4 = (HttpServletResponse) pageContext
													.getResponse();
											_jspx_th6.setBodyContent((BodyContent) out);
											_jspx_th6.doInitBody();
										}

										try {
											int evalDoAfterBody2 = BodyTag.EVAL_BODY_AGAIN;
											do {

												out
														.print("\r\n      ");

												if (_jspx_th3 == null) {
													_jspx_th3 = new ThreeColumnFormTag();
												}
												_jspx_th3.setPageContext(pageContext);
												_jspx_th3.setParent(_jspx_th6);
												_activeTag = _jspx_th3;

												// ThreeColumnFormTag is a plain Tag, so it gets the
												// same buffered-body rejection as ActionTag.
												int evalDoStartTag10 = _jspx_th3
														.doStartTag();

												if (evalDoStartTag10 == BodyTag.EVAL_BODY_BUFFERED) {
													throw new JspTagException(
															"Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}

												if (evalDoStartTag10 != Tag.SKIP_BODY) {

													out
															.print("\r\n        ");

													if (_jspx_th7 == null) {
														_jspx_th7 = new ReflectingControlTag();
													}
													_jspx_th7
															.setPageContext(pageContext);
													_jspx_th7.setParent(_jspx_th3);
													_activeTag = _jspx_th7;
													// Each control is bound by attribute name. The form
													// shows five of them in order: Description,
													// DisplayName, LargeIconFileName, SmallIconFileName
													// and Distributable.
													_jspx_th7
															.setAttribute(StringUtils
																	.valueOf("UIData.Description"));

													int evalDoStartTag11 = _jspx_th7
															.doStartTag();

													// The control has no body content, so instead of a
													// body loop its start result is passed to
													// StandardTagLib.fakeEmptyBodyTag before doEndTag.
													StandardTagLib.fakeEmptyBodyTag(
															pageContext, _jspx_th7,
															evalDoStartTag11, true);

													if (_jspx_th7.doEndTag() == Tag.SKIP_PAGE) {
														_activeTag = null;
														_releaseTags(_jspx_th7);
														return;
													}

													_activeTag = _jspx_th7.getParent();

													// Released before _jspx_th7 is reconfigured for the
													// next attribute, so no setting carries over from
													// one control to the next.
													_jspx_th7.release();

													out
															.print("\r\n        ");

													if (_jspx_th7 == null) {
														_jspx_th7 = new ReflectingControlTag();
													}
													_jspx_th7
															.setPageContext(pageContext);
													_jspx_th7.setParent(_jspx_th3);
													_activeTag = _jspx_th7;
													_jspx_th7
															.setAttribute(StringUtils
																	.valueOf("UIData.DisplayName"));

													int evalDoStartTag12 = _jspx_th7
															.doStartTag();

													StandardTagLib.fakeEmptyBodyTag(
															pageContext, _jspx_th7,
															evalDoStartTag12, true);

													if (_jspx_th7.doEndTag() == Tag.SKIP_PAGE) {
														_activeTag = null;
														_releaseTags(_jspx_th7);
														return;
													}

													_activeTag = _jspx_th7.getParent();

													_jspx_th7.release();

													out
															.print("\r\n        ");

													if (_jspx_th7 == null) {
														_jspx_th7 = new ReflectingControlTag();
													}
													_jspx_th7
															.setPageContext(pageContext);
													_jspx_th7.setParent(_jspx_th3);
													_activeTag = _jspx_th7;
													_jspx_th7
															.setAttribute(StringUtils
																	.valueOf("UIData.LargeIconFileName"));

													int evalDoStartTag13 = _jspx_th7
															.doStartTag();

													StandardTagLib.fakeEmptyBodyTag(
															pageContext, _jspx_th7,
															evalDoStartTag13, true);

													if (_jspx_th7.doEndTag() == Tag.SKIP_PAGE) {
														_activeTag = null;
														_releaseTags(_jspx_th7);
														return;
													}

													_activeTag = _jspx_th7.getParent();

													_jspx_th7.release();

													out
															.print("\r\n        ");

													if (_jspx_th7 == null) {
														_jspx_th7 = new ReflectingControlTag();
													}
													_jspx_th7
															.setPageContext(pageContext);
													_jspx_th7.setParent(_jspx_th3);
													_activeTag = _jspx_th7;
													_jspx_th7
															.setAttribute(StringUtils
																	.valueOf("UIData.SmallIconFileName"));

													int evalDoStartTag14 = _jspx_th7
															.doStartTag();

													StandardTagLib.fakeEmptyBodyTag(
															pageContext, _jspx_th7,
															evalDoStartTag14, true);

													if (_jspx_th7.doEndTag() == Tag.SKIP_PAGE) {
														_activeTag = null;
														_releaseTags(_jspx_th7);
														return;
													}

													_activeTag = _jspx_th7.getParent();

													_jspx_th7.release();

													out
															.print("\r\n        ");

													if (_jspx_th7 == null) {
														_jspx_th7 = new ReflectingControlTag();
													}
													_jspx_th7
															.setPageContext(pageContext);
													_jspx_th7.setParent(_jspx_th3);
													_activeTag = _jspx_th7;
													_jspx_th7
															.setAttribute(StringUtils
																	.valueOf("Distributable"));

													int evalDoStartTag15 = _jspx_th7
															.doStartTag();

													// Distributable is the last control. After it ends,
													// only whitespace remains before the form itself
													// ends.
													StandardTagLib.fakeEmptyBodyTag(
															pageContext, _jspx_th7,
															evalDoStartTag15, true);

													if (_jspx_th7.doEndTag() == Tag.SKIP_PAGE) {
														_activeTag = null;
														_releaseTags(_jspx_th7);
														return;
													}

													_activeTag = _jspx_th7.getParent();

													_jspx_th7.release();

													out
															.print("\r\n      ");
												}

												// The form ends after all five controls, and its
												// release hands the active tag back to the config
												// dialog.
												if (_jspx_th3.doEndTag() == Tag.SKIP_PAGE) {
													_activeTag = null;
													_releaseTags(_jspx_th3);
													return;
												}

												_activeTag = _jspx_th3.getParent();

												_jspx_th3.release();

												out
														.print("\r\n    ");
												// The config dialog decides whether to repeat its
												// body. Every extra pass creates the form and all
												// five controls again.
												evalDoAfterBody2 = _jspx_th6
														.doAfterBody();
											} while (evalDoAfterBody2 == BodyTag.EVAL_BODY_AGAIN);
										} finally {
											// restore the enclosing writer once the buffered body is done
											if (evalDoStartTag9 == BodyTag.EVAL_BODY_BUFFERED) {
												// popBody runs only if this dialog pushed a buffer.
												// This returns out to the enclosing writer, which
												// may be the outer dialog's buffer, even if the body
												// threw.
												out = pageContext.popBody();
											}
										}
									}
									// doEndTag comes after popBody, so the dialog ends with out
									// restored to the writer that encloses it.
									if (_jspx_th6.doEndTag() == Tag.SKIP_PAGE) {
										_activeTag = null;
										_releaseTags(_jspx_th6);
										return;
									}

									_activeTag = _jspx_th6.getParent();

									_jspx_th6.release();

									out
											.print("\r\n  ");
									// The outer dialog's doAfterBody repeats the whole config
									// dialog, including its form and controls.
									evalDoAfterBody = _jspx_th2.doAfterBody();
								} while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
							} finally {
								// restore the enclosing writer once the buffered body is done
								if (evalDoStartTag8 == BodyTag.EVAL_BODY_BUFFERED) {
									out = pageContext.popBody();
								}
							}
						}

						// The outer dialog likewise ends only after its buffer has been popped in
						// the finally above.
						if (_jspx_th2.doEndTag() == Tag.SKIP_PAGE) {
							_activeTag = null;
							_releaseTags(_jspx_th2);
							return;
						}

						_activeTag = _jspx_th2.getParent();

						_jspx_th2.release();

						out
								.print("\r\n  ");
					}

					// The page tag ends after both the header links and the outer dialog are
					// finished.
					if (_jspx_th8.doEndTag() == Tag.SKIP_PAGE) {
						_activeTag = null;
						_releaseTags(_jspx_th8);
						return;
					}

					_activeTag = _jspx_th8.getParent();

					_jspx_th8.release();

					out
							.print("\r\n\r\n");
				}

				// The bean declaration ends after the page tag. Only then does control return to
				// the action tag's body.
				if (_jspx_th0.doEndTag() == Tag.SKIP_PAGE) {
					_activeTag = null;
					_releaseTags(_jspx_th0);
					return;
				}

				_activeTag = _jspx_th0.getParent();

				_jspx_th0.release();

				WebAppDescriptorMBean declaredBean = (WebAppDescriptorMBean) pageContext
						.findAttribute("bean");

				out
						.print("\r\n");
			}

			// The action tag's end runs whether or not its body was evaluated, as the outermost
			// step of the page.
			if (_jspx_th1.doEndTag() == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(_jspx_th1);
				return;
			}

			_activeTag = _jspx_th1.getParent();

			_jspx_th1.release();

			MBeanDialogAction declaredAction = (MBeanDialogAction) pageContext
					.findAttribute("action");

			out
					.print("\r\n\r\n\r\n\r\n\r\n");
		} catch (Throwable t) {
			// Pops every buffer still pushed so the error page writes to the real response. For
			// example, a failure inside the form while both dialogs are buffering needs two pops.
			while (out != null && out != _originalOut) {
				out = pageContext.popBody();
			}
			// Releases the tag open at the failure and all its ancestors, then hands the Throwable
			// to the page context for error handling. The cast assumes the default factory returns
			// a PageContextImpl.
			_releaseTags(_activeTag);
			((PageContextImpl) pageContext).handlePageException(t);
		}

	}

	/**
	 * Walks the parent chain from the given tag up to null and releases each handler. Starting
	 * from a reflecting control, it releases the control, the form, the config dialog, the outer
	 * dialog, the page, the bean declaration and the action tag. Null input does nothing.
	 */
	private static void _releaseTags(Tag tag) {
		while (tag != null) {
			Tag next = tag;

			// The parent is read before release, so the walk does not depend on the tag's state
			// after release.
			tag = tag.getParent();
			try {
				// Exceptions from release are ignored, so a failing handler does not stop its
				// ancestors from being released.
				next.release();
			} catch (Exception ex) {
			}

		}
	}

	/**
	 * A static form of _isStale that takes the checker as an argument, so staleness can be tested
	 * without a page instance. It returns true exactly when isResourceStale reports a change to
	 * "/war/webapp/WebAppDescriptor.jsp".
	 */
	public static boolean _staticIsStale(StaleChecker checker) {

		if (checker.isResourceStale(
				"/war/webapp/WebAppDescriptor.jsp",
				1067900767513L, "6.1.6.0", "America/Los_Angeles")) {

			return true;
		}

		return false;
	}

}
