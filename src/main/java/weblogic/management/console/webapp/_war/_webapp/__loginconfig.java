/*
 * Writes a page whose whole content comes from a fixed nest of console tags, driven by hand
 * through the JSP tag protocol: an ActionTag publishes "action", a DeclareBeanTag declares that
 * action's MBean, and a PageTag, two DialogTags and a ThreeColumnFormTag wrap four
 * ReflectingControlTags for AuthMethod, RealmName, LoginPage and ErrorPage. Each tag is given its
 * page context and parent, started, its body written, ended and released in strict nesting order.
 * The local _tag tracks the innermost tag still open, so a failure can release the open chain
 * before the page context routes the throwable to /common/error.jsp. _isStale and _staticIsStale
 * both report whether /war/webapp/LoginConfig.jsp is stale, one through the servlet context and
 * one through a checker the caller supplies.
 */
package weblogic.management.console.webapp._war._webapp;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet page class that also implements StaleIndicator, so a container holding it can ask
 * through _isStale whether the resource it serves has changed.
 */
@SuppressWarnings("all")
public final class __loginconfig extends JspBase implements StaleIndicator {

	/**
	 * Asks the servlet context, acting as a StaleChecker, whether the resource at the fixed path
	 * is stale against the stored timestamp and strings, and returns its answer unchanged.
	 */
	@Override
	public boolean _isStale() {
		// The cast throws ClassCastException if the servlet context does not implement
		// StaleChecker, so this method relies on a container whose contexts do.
		StaleChecker checker = (StaleChecker) getServletConfig()
				.getServletContext();
		long lastModified = 0L;
		if (checker.isResourceStale("/war/webapp/LoginConfig.jsp",
				1067900767388L, "6.1.6.0", "America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Renders one request by opening each tag, writing the literal text around it and closing it
	 * again, in the same order as the nesting. When any doEndTag returns SKIP_PAGE, that tag and
	 * every ancestor are released and the method returns at once, so nothing after that tag is
	 * written.
	 */
	@Override
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		ServletContext application = getServletConfig().getServletContext();
		JspWriter out;
		JspWriter _originalOut;
		// Innermost open tag at each moment: set when a tag is configured, moved to its parent
		// after a normal doEndTag, and cleared before an early return, so the catch block releases
		// exactly the tags still open.
		Tag _tag = null; // for releaseTags
		int __jsp_tag_starteval;
		int caughtThrowable = 0;
		int _copy__jsp_tag_starteval;
		int __result = 0;
		int _copy__result = 0;
		int __jsp_tag_result = 0;
		int _copy__jsp_tag_result = 0;

		weblogic.management.console.tags.DeclareBeanTag _jspx_th_weblogic_console_DeclareBeanTag_0 = null;
		weblogic.management.console.tags.ActionTag _jspx_th_weblogic_console_ActionTag_0 = null;
		weblogic.management.console.tags.DialogTag _jspx_th_weblogic_console_DialogTag_0 = null;
		weblogic.management.console.tags.ThreeColumnFormTag _jspx_th_weblogic_console_ThreeColumnFormTag_0 = null;
		weblogic.management.console.tags.DialogTag _jspx_th_weblogic_console_DialogTag_1 = null;
		weblogic.management.console.tags.ReflectingControlTag _jspx_th_weblogic_console_ReflectingControlTag_0 = null;
		weblogic.management.console.tags.PageTag _jspx_th_weblogic_console_PageTag_0 = null;
		__loginconfig page = this;
		// Arguments follow JspFactory.getPageContext: error page /common/error.jsp, a session is
		// needed, an 8192-byte buffer and autoflush on.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
				"/common/error.jsp", true, 8192, true);
		// The page's own writer is kept so the catch block can pop body writers until out is back
		// to it.
		_originalOut = out = pageContext.getOut();
		HttpSession session = request.getSession(true);

		try {
			out.print("\r\n\r\n\r\n");

			// ------------- action
			weblogic.management.console.actions.mbean.MBeanDialogAction action = null;

			// The locals start as null, so this check always creates a fresh tag here; the same
			// pattern matters only where a tag variable is reused.
			if (_jspx_th_weblogic_console_ActionTag_0 == null)
				_jspx_th_weblogic_console_ActionTag_0 = new weblogic.management.console.tags.ActionTag();
			_jspx_th_weblogic_console_ActionTag_0
					.setPageContext(pageContext);
			_jspx_th_weblogic_console_ActionTag_0.setParent(null);

			_tag = _jspx_th_weblogic_console_ActionTag_0;

			// The tag receives the action class name and the id "action", under which the
			// published object is looked up in the page context right after doStartTag.
			_jspx_th_weblogic_console_ActionTag_0.setClass(StringUtils
					.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			_jspx_th_weblogic_console_ActionTag_0.setId(StringUtils
					.valueOf("action"));
			__jsp_tag_starteval = _jspx_th_weblogic_console_ActionTag_0
					.doStartTag();

			// ActionTag is handled as a plain Tag with no body buffering, so a buffered start
			// result cannot be honoured and is turned into a JspTagException, which the catch
			// block sends to the error page.
			if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
						"Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			// get variables
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext
					.findAttribute("action");
			// end of get variables

			if (__jsp_tag_starteval != Tag.SKIP_BODY) { // begin [body]
				// Literal text is written only when the body is evaluated; with SKIP_BODY the
				// nested tags are skipped and control goes straight to the ActionTag's doEndTag.
				out.print("\r\n");

				// ---- declareBean
				// (weblogic.management.console.tags.DeclareBeanTag)

				if (_jspx_th_weblogic_console_DeclareBeanTag_0 == null)
					_jspx_th_weblogic_console_DeclareBeanTag_0 = new weblogic.management.console.tags.DeclareBeanTag();
				_jspx_th_weblogic_console_DeclareBeanTag_0
						.setPageContext(pageContext);
				// Setting the parent links the tags into the chain that _releaseTags later walks
				// upward.
				_jspx_th_weblogic_console_DeclareBeanTag_0
						.setParent(_jspx_th_weblogic_console_ActionTag_0);

				_tag = _jspx_th_weblogic_console_DeclareBeanTag_0;

				// If the page context held no "action" attribute, action is null here and getMBean
				// throws a NullPointerException, which ends in the error page like any other
				// failure.
				_jspx_th_weblogic_console_DeclareBeanTag_0.setBean(action.getMBean());
				_jspx_th_weblogic_console_DeclareBeanTag_0
						.setClass(StringUtils
								.valueOf("weblogic.management.descriptors.webapp.LoginConfigMBean"));
				__jsp_tag_starteval = _jspx_th_weblogic_console_DeclareBeanTag_0
						.doStartTag();

				if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED)
					throw new JspTagException(
							"Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

				if (__jsp_tag_starteval != Tag.SKIP_BODY) { // begin [body]
					out.print("\r\n\r\n");

					if (_jspx_th_weblogic_console_PageTag_0 == null)
						_jspx_th_weblogic_console_PageTag_0 = new weblogic.management.console.tags.PageTag();
					_jspx_th_weblogic_console_PageTag_0
							.setPageContext(pageContext);
					// Each nested tag's parent is the tag enclosing it in the body, giving the
					// chain ActionTag, DeclareBeanTag, PageTag, DialogTag, DialogTag,
					// ThreeColumnFormTag, ReflectingControlTag.
					_jspx_th_weblogic_console_PageTag_0
							.setParent(_jspx_th_weblogic_console_DeclareBeanTag_0);

					_tag = _jspx_th_weblogic_console_PageTag_0;

					__jsp_tag_starteval = _jspx_th_weblogic_console_PageTag_0
							.doStartTag();

					if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED)
						throw new JspTagException(
								"Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

					if (__jsp_tag_starteval != Tag.SKIP_BODY) { // begin [body]
						out.print("\r\n  ");

						// ---- DialogTag
						if (_jspx_th_weblogic_console_DialogTag_0 == null)
							_jspx_th_weblogic_console_DialogTag_0 = new weblogic.management.console.tags.DialogTag();
						_jspx_th_weblogic_console_DialogTag_0
								.setPageContext(pageContext);
						_jspx_th_weblogic_console_DialogTag_0
								.setParent(_jspx_th_weblogic_console_PageTag_0);

						_tag = _jspx_th_weblogic_console_DialogTag_0;

						// Unlike the other tags, DialogTag may ask for a buffered body, so its
						// start result is kept in its own variable and checked again in the
						// finally block.
						int __jsp_dialog_starteval = _jspx_th_weblogic_console_DialogTag_0
								.doStartTag();

						if (__jsp_dialog_starteval != Tag.SKIP_BODY) {
							// begin [body]
							if (__jsp_dialog_starteval == BodyTag.EVAL_BODY_BUFFERED) {
								// For a buffered body, out is switched to a new BodyContent that
								// the tag receives before doInitBody, so everything written in the
								// loop goes to that buffer and not to the page.
								out = pageContext.pushBody();
								HttpServletResponse resp = (HttpServletResponse) pageContext
										.getResponse();
								_jspx_th_weblogic_console_DialogTag_0
										.setBodyContent((BodyContent) out);
								_jspx_th_weblogic_console_DialogTag_0
										.doInitBody();
							}
							// The finally block pops the buffer whatever happens in the body, so
							// out is the enclosing writer again before this dialog's doEndTag
							// runs.
							try {
								// The body runs at least once and repeats for as long as
								// doAfterBody returns EVAL_BODY_AGAIN.
								do {
									out.print("\r\n    ");

									// ---- DialogTag
									if (_jspx_th_weblogic_console_DialogTag_1 == null)
										_jspx_th_weblogic_console_DialogTag_1 = new weblogic.management.console.tags.DialogTag();
									_jspx_th_weblogic_console_DialogTag_1
											.setPageContext(pageContext);
									_jspx_th_weblogic_console_DialogTag_1
											.setParent(_jspx_th_weblogic_console_DialogTag_0);

									_tag = _jspx_th_weblogic_console_DialogTag_1;

									// The inner dialog gets the name "config"; apart from that it
									// is set up and looped exactly like the outer one.
									_jspx_th_weblogic_console_DialogTag_1
											.setName(StringUtils.valueOf("config"));
									int __jsp_config_starteval = _jspx_th_weblogic_console_DialogTag_1
											.doStartTag();

									if (__jsp_config_starteval != Tag.SKIP_BODY) {
										// begin [body]
										if (__jsp_config_starteval == BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.pushBody();
											HttpServletResponse resp = (HttpServletResponse) pageContext
													.getResponse();
											_jspx_th_weblogic_console_DialogTag_1
													.setBodyContent((BodyContent) out);
											_jspx_th_weblogic_console_DialogTag_1
													.doInitBody();
										}
										try {
											do {
												out.print("\r\n      ");

												// ---- ThreeColumnFormTag

												if (_jspx_th_weblogic_console_ThreeColumnFormTag_0 == null)
													_jspx_th_weblogic_console_ThreeColumnFormTag_0 = new weblogic.management.console.tags.ThreeColumnFormTag();
												_jspx_th_weblogic_console_ThreeColumnFormTag_0
														.setPageContext(pageContext);
												_jspx_th_weblogic_console_ThreeColumnFormTag_0
														.setParent(_jspx_th_weblogic_console_DialogTag_1);

												_tag = _jspx_th_weblogic_console_ThreeColumnFormTag_0;

												__jsp_tag_starteval = _jspx_th_weblogic_console_ThreeColumnFormTag_0
														.doStartTag();

												// ThreeColumnFormTag gets the same check as
												// ActionTag: a buffered start result cannot be
												// honoured and is rejected.
												if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED)
													throw new JspTagException(
															"Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

												if (__jsp_tag_starteval != Tag.SKIP_BODY) {
													// begin [body]
													out.print("\r\n        ");

													// ---- reflectingControl
													if (_jspx_th_weblogic_console_ReflectingControlTag_0 == null)
														_jspx_th_weblogic_console_ReflectingControlTag_0 = new weblogic.management.console.tags.ReflectingControlTag();
													_jspx_th_weblogic_console_ReflectingControlTag_0
															.setPageContext(pageContext);
													_jspx_th_weblogic_console_ReflectingControlTag_0
															.setParent(_jspx_th_weblogic_console_ThreeColumnFormTag_0);

													_tag = _jspx_th_weblogic_console_ReflectingControlTag_0;

													// Four controls follow, each set up the same way and
													// differing only in the attribute name passed here.
													_jspx_th_weblogic_console_ReflectingControlTag_0
															.setAttribute(StringUtils
																	.valueOf("AuthMethod"));
													__jsp_tag_starteval = _jspx_th_weblogic_console_ReflectingControlTag_0
															.doStartTag();
													// The control has no body, so its start result goes,
													// together with the page context and the tag, to
													// StandardTagLib.fakeEmptyBodyTag in place of a body
													// loop.
													StandardTagLib
															.fakeEmptyBodyTag(
																	pageContext,
																	_jspx_th_weblogic_console_ReflectingControlTag_0,
																	__jsp_tag_starteval,
																	true);

													// SKIP_PAGE ends the whole request: the control and
													// all its ancestors are released and nothing more is
													// written.
													if (_jspx_th_weblogic_console_ReflectingControlTag_0
															.doEndTag() == Tag.SKIP_PAGE) {
														_tag = null;
														_releaseTags(_jspx_th_weblogic_console_ReflectingControlTag_0);
														return;
													} else {
														// On a normal end, _tag moves up to the form tag
														// before release, so a later failure does not
														// release this control a second time through the
														// catch block.
														_tag = _jspx_th_weblogic_console_ReflectingControlTag_0
																.getParent();
														_jspx_th_weblogic_console_ReflectingControlTag_0
																.release();
													}
													out.print("\r\n        ");

													// ---- reflectingControl
													if (_jspx_th_weblogic_console_ReflectingControlTag_0 == null)
														_jspx_th_weblogic_console_ReflectingControlTag_0 = new weblogic.management.console.tags.ReflectingControlTag();
													_jspx_th_weblogic_console_ReflectingControlTag_0
															.setPageContext(pageContext);
													_jspx_th_weblogic_console_ReflectingControlTag_0
															.setParent(_jspx_th_weblogic_console_ThreeColumnFormTag_0);

													_tag = _jspx_th_weblogic_console_ReflectingControlTag_0;

													_jspx_th_weblogic_console_ReflectingControlTag_0
															.setAttribute(StringUtils
																	.valueOf("RealmName"));
													__jsp_tag_starteval = _jspx_th_weblogic_console_ReflectingControlTag_0
															.doStartTag();
													StandardTagLib
															.fakeEmptyBodyTag(
																	pageContext,
																	_jspx_th_weblogic_console_ReflectingControlTag_0,
																	__jsp_tag_starteval,
																	true);

													if (_jspx_th_weblogic_console_ReflectingControlTag_0
															.doEndTag() == Tag.SKIP_PAGE) {
														_tag = null;
														_releaseTags(_jspx_th_weblogic_console_ReflectingControlTag_0);
														return;
													} else {
														_tag = _jspx_th_weblogic_console_ReflectingControlTag_0
																.getParent();
														_jspx_th_weblogic_console_ReflectingControlTag_0
																.release();
													}
													out.print("\r\n        ");

													// ---- reflectingControl
													if (_jspx_th_weblogic_console_ReflectingControlTag_0 == null)
														_jspx_th_weblogic_console_ReflectingControlTag_0 = new weblogic.management.console.tags.ReflectingControlTag();
													_jspx_th_weblogic_console_ReflectingControlTag_0
															.setPageContext(pageContext);
													_jspx_th_weblogic_console_ReflectingControlTag_0
															.setParent(_jspx_th_weblogic_console_ThreeColumnFormTag_0);

													_tag = _jspx_th_weblogic_console_ReflectingControlTag_0;

													_jspx_th_weblogic_console_ReflectingControlTag_0
															.setAttribute(StringUtils
																	.valueOf("LoginPage"));
													__jsp_tag_starteval = _jspx_th_weblogic_console_ReflectingControlTag_0
															.doStartTag();
													StandardTagLib
															.fakeEmptyBodyTag(
																	pageContext,
																	_jspx_th_weblogic_console_ReflectingControlTag_0,
																	__jsp_tag_starteval,
																	true);

													if (_jspx_th_weblogic_console_ReflectingControlTag_0
															.doEndTag() == Tag.SKIP_PAGE) {
														_tag = null;
														_releaseTags(_jspx_th_weblogic_console_ReflectingControlTag_0);
														return;
													} else {
														_tag = _jspx_th_weblogic_console_ReflectingControlTag_0
																.getParent();
														_jspx_th_weblogic_console_ReflectingControlTag_0
																.release();
													}
													out.print("\r\n        ");

													// ---- reflectingControl
													if (_jspx_th_weblogic_console_ReflectingControlTag_0 == null)
														_jspx_th_weblogic_console_ReflectingControlTag_0 = new weblogic.management.console.tags.ReflectingControlTag();
													_jspx_th_weblogic_console_ReflectingControlTag_0
															.setPageContext(pageContext);
													_jspx_th_weblogic_console_ReflectingControlTag_0
															.setParent(_jspx_th_weblogic_console_ThreeColumnFormTag_0);

													_tag = _jspx_th_weblogic_console_ReflectingControlTag_0;

													_jspx_th_weblogic_console_ReflectingControlTag_0
															.setAttribute(StringUtils
																	.valueOf("ErrorPage"));
													__jsp_tag_starteval = _jspx_th_weblogic_console_ReflectingControlTag_0
															.doStartTag();
													StandardTagLib
															.fakeEmptyBodyTag(
																	pageContext,
																	_jspx_th_weblogic_console_ReflectingControlTag_0,
																	__jsp_tag_starteval,
																	true);

													if (_jspx_th_weblogic_console_ReflectingControlTag_0
															.doEndTag() == Tag.SKIP_PAGE) {
														_tag = null;
														_releaseTags(_jspx_th_weblogic_console_ReflectingControlTag_0);
														return;
													} else {
														_tag = _jspx_th_weblogic_console_ReflectingControlTag_0
																.getParent();
														_jspx_th_weblogic_console_ReflectingControlTag_0
																.release();
													}
													out.print("\r\n      ");
												}
												// The form's doEndTag runs whether or not its body
												// was evaluated, as the protocol requires for every
												// tag whose doStartTag has run.
												if (_jspx_th_weblogic_console_ThreeColumnFormTag_0
														.doEndTag() == Tag.SKIP_PAGE) {
													_tag = null;
													_releaseTags(_jspx_th_weblogic_console_ThreeColumnFormTag_0);
													return;
												} else {
													_tag = _jspx_th_weblogic_console_ThreeColumnFormTag_0
															.getParent();
													_jspx_th_weblogic_console_ThreeColumnFormTag_0
															.release();
												}
												out.print("\r\n    ");
											} while (_jspx_th_weblogic_console_DialogTag_1
													.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
										} finally {
											// end [body]
											if (__jsp_config_starteval == BodyTag.EVAL_BODY_BUFFERED)
												out = pageContext.popBody();
											HttpServletResponse resp = (HttpServletResponse) pageContext
													.getResponse();
										}
									}
									// The inner dialog ends only after its buffer, if any, has
									// been popped, so its doEndTag sees out restored to the outer
									// dialog's writer.
									if (_jspx_th_weblogic_console_DialogTag_1
											.doEndTag() == Tag.SKIP_PAGE) {
										_tag = null;
										_releaseTags(_jspx_th_weblogic_console_DialogTag_1);
										return;
									} else {
										_tag = _jspx_th_weblogic_console_DialogTag_1
												.getParent();
										_jspx_th_weblogic_console_DialogTag_1
												.release();
									}
									out.print("\r\n  ");
								} while (_jspx_th_weblogic_console_DialogTag_0
										.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
							} finally {
								// end [body]
								if (__jsp_dialog_starteval == BodyTag.EVAL_BODY_BUFFERED)
									out = pageContext.popBody();
								HttpServletResponse resp = (HttpServletResponse) pageContext
										.getResponse();
							}
						}
						// The outer dialog ends after its finally block has restored out to the
						// writer from before its body.
						if (_jspx_th_weblogic_console_DialogTag_0.doEndTag() == Tag.SKIP_PAGE) {
							_tag = null;
							_releaseTags(_jspx_th_weblogic_console_DialogTag_0);
							return;
						} else {
							_tag = _jspx_th_weblogic_console_DialogTag_0
									.getParent();
							_jspx_th_weblogic_console_DialogTag_0.release();
						}
						out.print("\r\n  ");
					}
					// Ending PageTag moves _tag back to the DeclareBeanTag, keeping the chain of
					// open tags correct for the catch block.
					if (_jspx_th_weblogic_console_PageTag_0.doEndTag() == Tag.SKIP_PAGE) {
						_tag = null;
						_releaseTags(_jspx_th_weblogic_console_PageTag_0);
						return;
					} else {
						_tag = _jspx_th_weblogic_console_PageTag_0.getParent();
						_jspx_th_weblogic_console_PageTag_0.release();
					}
					out.print("\r\n\r\n");
				}
				if (_jspx_th_weblogic_console_DeclareBeanTag_0.doEndTag() == Tag.SKIP_PAGE) {
					_tag = null;
					_releaseTags(_jspx_th_weblogic_console_DeclareBeanTag_0);
					return;
				} else {
					_tag = _jspx_th_weblogic_console_DeclareBeanTag_0.getParent();
					_jspx_th_weblogic_console_DeclareBeanTag_0.release();
				}
				out.print("\r\n");
			}
			// The ActionTag ends last, after all its nested tags, and SKIP_PAGE here also skips
			// the closing text.
			if (_jspx_th_weblogic_console_ActionTag_0.doEndTag() == Tag.SKIP_PAGE) {
				_tag = null;
				_releaseTags(_jspx_th_weblogic_console_ActionTag_0);
				return;
			} else {
				_tag = _jspx_th_weblogic_console_ActionTag_0.getParent();
				_jspx_th_weblogic_console_ActionTag_0.release();
			}
			// get variables
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext
					.findAttribute("action");
			// end of get variables
			out.print("\r\n");
		} catch (Throwable ___ex) {
			// A failure inside a buffered dialog body leaves out on a BodyContent; popping until
			// out is the original writer keeps the error handling from writing into a buffer.
			while (out != null && out != _originalOut) {
				out = pageContext.popBody();
			}
			// Releases the innermost open tag and its ancestors; it is null only when no tag was
			// open, and then nothing is released.
			_releaseTags(_tag);
			((PageContextImpl) pageContext).handlePageException(___ex);
		}
	}

	/**
	 * Release a tag and all of its ancestors
	 * 
	 * @param t innermost tag to release
	 */
	private static void _releaseTags(Tag t) {
		// Walks from the given tag up to the root, releasing each tag once.
		while (t != null) {
			Tag t2 = t;
			// The parent is read before release so that the walk does not depend on what release
			// leaves in the tag.
			t = t.getParent();
			try {
				// Any exception from one release is swallowed, so the tags above it are still
				// released.
				t2.release();
			} catch (Exception ___ex) {
			}
		}
	}

	/**
	 * Same staleness check as _isStale, but the StaleChecker is passed in, so the check works
	 * without an instance of this page or a servlet context.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		long lastModified = 0L;
		if (checker.isResourceStale("/war/webapp/LoginConfig.jsp",
				1067900767388L, "6.1.6.0", "America/Los_Angeles"))
			return true;
		return false;
	}
}
