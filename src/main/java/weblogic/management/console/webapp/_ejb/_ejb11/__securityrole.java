/*
 * Renders the console page for editing a security role by running a fixed nest of custom tags: an
 * action tag, a bean declaration, a page, an outer dialog, a dialog named "config", a three-column
 * form and two reflecting controls. Each tag is given the page context and its parent, then
 * started, and its body is written only when doStartTag returns nonzero; the tag is then ended and
 * released. currentTag tracks the innermost live tag so that a failure can release the whole
 * chain. The two dialog tags may buffer their bodies, so the writer is swapped by pushBody and
 * restored by popBody around them.
 */
package weblogic.management.console.webapp._ejb._ejb11;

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

/**
 * Servlet for the security role page; as a StaleIndicator it lets the container ask whether the
 * page's resource has changed since the recorded modification time.
 */
final public class __securityrole extends JspBase implements StaleIndicator {
	/**
	 * Casts the servlet context to StaleChecker, so it throws ClassCastException if the context
	 * does not implement it; it returns exactly what isResourceStale reports, making the same
	 * check as _staticIsStale.
	 */
	public boolean _isStale() {
		StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();

		Object application = null;
		long lastModified=0L;

		if (checker.isResourceStale("/ejb/ejb11/SecurityRole.jsp", 1067900707013L, "6.1.6.0", "America/Los_Angeles")) {
			return true;
		}

		return false;
	}

	/**
	 * Writes the page to the response. If any tag's doEndTag returns SKIP_PAGE, output stops at
	 * once after that tag and its ancestors are released; any Throwable is passed to
	 * handlePageException after the writers and tags are unwound.
	 */
	public void _jspService(HttpServletRequest req, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		getServletConfig().getServletContext();

		// Always names the innermost tag that has been started but not yet released; the catch
		// block uses it to release that tag and every tag above it.
		Tag currentTag = null;
		int _tag0 = 0;
		int _tag1 = 0;
		int _tag2 = 0;
		int _tag3 = 0;
		int _tag4 = 0;
		int _tag5 = 0;
		int _tag6 = 0;
		weblogic.management.console.tags.DeclareBeanTag _jspx_th_console_declarebean_0=null;
		weblogic.management.console.tags.ActionTag _jspx_th_console_action_0=null;
		weblogic.management.console.tags.DialogTag _jspx_th_console_dialog_0=null;
		weblogic.management.console.tags.ThreeColumnFormTag _jspx_th_console_threecolumnform_0=null;
		weblogic.management.console.tags.DialogTag _jspx_th_console_dialog_1=null;
		weblogic.management.console.tags.ReflectingControlTag _jspx_th_console_reflectingcontrol_0=null;
		weblogic.management.console.tags.PageTag _jspx_th_console_page_0=null;


		JspBase jspPage = this;
		// The arguments set /common/error.jsp as the error page, require a session, use an
		// 8192-byte buffer and turn on autoflush.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, req, response, "/common/error.jsp", true, 8192, true);

		JspWriter out = pageContext.getOut();
		// Kept so the catch block can pop buffered body writers until it is back at the response
		// writer.
		JspWriter _originalOut=out;

		// Creates a session before any output if the request has none.
		req.getSession(true);
		try {

			out.print("\r\n\r\n\r\n\r\n");

			Object obj = null;
			if (_jspx_th_console_action_0==null){
				_jspx_th_console_action_0 = new weblogic.management.console.tags.ActionTag();
			}
			_jspx_th_console_action_0.setPageContext(pageContext);
			_jspx_th_console_action_0.setParent(null);
			currentTag = _jspx_th_console_action_0;

			_jspx_th_console_action_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			_jspx_th_console_action_0.setId(StringUtils.valueOf("action"));
			int tagResult = _jspx_th_console_action_0.doStartTag();
			// ActionTag is handled as a plain Tag, so a buffered-body result cannot be honoured
			// and is rejected with an exception instead of being treated as an include.
			if (tagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// doStartTag is expected to have stored the action under the id "action"; if it did
			// not, action is null and action.getMBean() below throws, which the catch block routes
			// to the error page.
			MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");

			// A result of 0 is SKIP_BODY; any other allowed result includes the body, so
			// everything nested runs only in that case.
			if (tagResult!=0) {

				out.print("\r\n");

				if (_jspx_th_console_declarebean_0==null){
					_jspx_th_console_declarebean_0 = new weblogic.management.console.tags.DeclareBeanTag();
				}
				_jspx_th_console_declarebean_0.setPageContext(pageContext);
				_jspx_th_console_declarebean_0.setParent(_jspx_th_console_action_0);
				currentTag = _jspx_th_console_declarebean_0;

				// Exposes the action's MBean as a SecurityRoleMBean so the reflecting controls
				// further in can read its attributes.
				_jspx_th_console_declarebean_0.setBean(action.getMBean());
				_jspx_th_console_declarebean_0.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.SecurityRoleMBean"));

				tagResult = _jspx_th_console_declarebean_0.doStartTag();
				if (tagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

				if (tagResult!=0) {

					out.print("\r\n\r\n");

					if (_jspx_th_console_page_0==null){
						_jspx_th_console_page_0 = new weblogic.management.console.tags.PageTag();
					}
					_jspx_th_console_page_0.setPageContext(pageContext);
					_jspx_th_console_page_0.setParent(_jspx_th_console_declarebean_0);
					currentTag = _jspx_th_console_page_0;

					tagResult = _jspx_th_console_page_0.doStartTag();
					if (tagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

					if (tagResult!=0) {

						out.print("\r\n  ");

						if (_jspx_th_console_dialog_0==null){
							_jspx_th_console_dialog_0 = new weblogic.management.console.tags.DialogTag();
						}
						_jspx_th_console_dialog_0.setPageContext(pageContext);
						_jspx_th_console_dialog_0.setParent(_jspx_th_console_page_0);
						currentTag = _jspx_th_console_dialog_0;

						// Kept in its own variable, not tagResult, because inner tags overwrite
						// tagResult and the finally block must still know whether pushBody was
						// called.
						int dialog0Result = _jspx_th_console_dialog_0.doStartTag();
						if (dialog0Result!=0) {
							if (dialog0Result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
								// From here until popBody, everything the body prints goes into
								// this BodyContent buffer, which the dialog tag receives before
								// doInitBody.
								out = pageContext.pushBody();
								HttpServletResponse response_17 = (HttpServletResponse) pageContext.getResponse();
								_jspx_th_console_dialog_0.setBodyContent((BodyContent) out);
								_jspx_th_console_dialog_0.doInitBody();
							}
							try {
								// The body runs at least once and repeats while doAfterBody
								// returns EVAL_BODY_AGAIN; on each pass the inner tags reuse their
								// instances, because the null checks only create them the first
								// time.
								do {

									out.print("\r\n    ");

									if (_jspx_th_console_dialog_1==null){
										_jspx_th_console_dialog_1 = new weblogic.management.console.tags.DialogTag();
									}
									_jspx_th_console_dialog_1.setPageContext(pageContext);
									_jspx_th_console_dialog_1.setParent(_jspx_th_console_dialog_0);
									currentTag = _jspx_th_console_dialog_1;

									_jspx_th_console_dialog_1.setName(StringUtils.valueOf("config"));

									// Same buffering logic as the outer dialog, with its own
									// result variable for the inner finally block.
									int dialog1Result = _jspx_th_console_dialog_1.doStartTag();
									if (dialog1Result!=0) {
										if (dialog1Result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.pushBody();
											HttpServletResponse response_18 = (HttpServletResponse) pageContext.getResponse();
											_jspx_th_console_dialog_1.setBodyContent((BodyContent) out);
											_jspx_th_console_dialog_1.doInitBody();
										}
										try {
											do {

												out.print("\r\n      ");

												if (_jspx_th_console_threecolumnform_0==null){
													_jspx_th_console_threecolumnform_0 = new weblogic.management.console.tags.ThreeColumnFormTag();
												}
												_jspx_th_console_threecolumnform_0.setPageContext(pageContext);
												_jspx_th_console_threecolumnform_0.setParent(_jspx_th_console_dialog_1);
												currentTag = _jspx_th_console_threecolumnform_0;

												tagResult = _jspx_th_console_threecolumnform_0.doStartTag();
												if (tagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

												if (tagResult!=0) {

													out.print("\r\n        ");

													if (_jspx_th_console_reflectingcontrol_0==null){
														_jspx_th_console_reflectingcontrol_0 = new weblogic.management.console.tags.ReflectingControlTag();
													}
													_jspx_th_console_reflectingcontrol_0.setPageContext(pageContext);
													_jspx_th_console_reflectingcontrol_0.setParent(_jspx_th_console_threecolumnform_0);
													currentTag = _jspx_th_console_reflectingcontrol_0;

													// Each control binds one attribute of the declared
													// bean: Description here, then RoleName, both using
													// one tag instance that is reset after each release.
													_jspx_th_console_reflectingcontrol_0.setAttribute(StringUtils.valueOf("Description"));

													tagResult = _jspx_th_console_reflectingcontrol_0.doStartTag();
													StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_console_reflectingcontrol_0,tagResult, true);
													if(_jspx_th_console_reflectingcontrol_0.doEndTag() == Tag.SKIP_PAGE) {
														currentTag=null;
														_releaseTags(_jspx_th_console_reflectingcontrol_0);
														return;
													}
													// Moving currentTag back to the form before release
													// keeps the catch block from releasing the ended
													// control a second time.
													currentTag = _jspx_th_console_reflectingcontrol_0.getParent();
													_jspx_th_console_reflectingcontrol_0.release();

													out.print("\r\n        ");

													// Always false here, because the variable still
													// holds the instance created above; the same object
													// is reset with setPageContext and setParent and
													// then reused.
													if (_jspx_th_console_reflectingcontrol_0==null){
														_jspx_th_console_reflectingcontrol_0 = new weblogic.management.console.tags.ReflectingControlTag();
													}
													_jspx_th_console_reflectingcontrol_0.setPageContext(pageContext);
													_jspx_th_console_reflectingcontrol_0.setParent(_jspx_th_console_threecolumnform_0);
													currentTag = _jspx_th_console_reflectingcontrol_0;

													_jspx_th_console_reflectingcontrol_0.setAttribute(StringUtils.valueOf("RoleName"));

													tagResult = _jspx_th_console_reflectingcontrol_0.doStartTag();
													StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_console_reflectingcontrol_0,tagResult, true);
													if(_jspx_th_console_reflectingcontrol_0.doEndTag() == Tag.SKIP_PAGE) {
														currentTag=null;
														_releaseTags(_jspx_th_console_reflectingcontrol_0);
														return;
													}
													currentTag = _jspx_th_console_reflectingcontrol_0.getParent();
													_jspx_th_console_reflectingcontrol_0.release();

													out.print("\r\n      ");
												}

												// doEndTag is called even when the form's body was
												// skipped, as the tag protocol requires of every
												// started tag.
												if(_jspx_th_console_threecolumnform_0.doEndTag() == Tag.SKIP_PAGE) {
													currentTag=null;
													_releaseTags(_jspx_th_console_threecolumnform_0);
													return;
												}
												currentTag = _jspx_th_console_threecolumnform_0.getParent();
												_jspx_th_console_threecolumnform_0.release();

												out.print("\r\n    ");
											} while (_jspx_th_console_dialog_1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
										} finally {
											// restore the writer replaced by pushBody
											if (dialog1Result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
												// Pops only when pushBody was called, so pushes and
												// pops stay paired and out goes back to the
												// enclosing writer even if the body threw.
												out = pageContext.popBody();
											}
										}
									}

									// The inner dialog is ended after its body loop and any
									// popBody, so it ends with the enclosing writer back in place.
									if(_jspx_th_console_dialog_1.doEndTag() == Tag.SKIP_PAGE) {
										currentTag=null;
										_releaseTags(_jspx_th_console_dialog_1);
										return;
									}
									currentTag = _jspx_th_console_dialog_1.getParent();
									_jspx_th_console_dialog_1.release();

									out.print("\r\n  ");
								} while (_jspx_th_console_dialog_0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
							} finally {
								// restore the writer replaced by pushBody
								if (dialog0Result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
									// Restores the writer in use before the outer dialog buffered
									// its body, including when an exception leaves the loop.
									out = pageContext.popBody();
								}
							}
						}

						if(_jspx_th_console_dialog_0.doEndTag() == Tag.SKIP_PAGE) {
							currentTag=null;
							_releaseTags(_jspx_th_console_dialog_0);
							return;
						}
						currentTag = _jspx_th_console_dialog_0.getParent();
						_jspx_th_console_dialog_0.release();

						out.print("\r\n  ");
					}

					// Ending the page tag follows its dialog children; a SKIP_PAGE here releases
					// the page tag, the bean tag and the action tag.
					if(_jspx_th_console_page_0.doEndTag() == Tag.SKIP_PAGE) {
						currentTag=null;
						_releaseTags(_jspx_th_console_page_0);
						return;
					}
					currentTag = _jspx_th_console_page_0.getParent();
					_jspx_th_console_page_0.release();

					out.print("\r\n\r\n");
				}

				// Reached whether or not the bean tag's body ran, since its start result only
				// decided whether the nested page was written.
				if(_jspx_th_console_declarebean_0.doEndTag() == Tag.SKIP_PAGE) {
					currentTag=null;
					_releaseTags(_jspx_th_console_declarebean_0);
					return;
				}
				currentTag = _jspx_th_console_declarebean_0.getParent();
				_jspx_th_console_declarebean_0.release();

				out.print("\r\n");
			}

			// The outermost tag is ended last; after release, currentTag becomes null because the
			// action tag was given no parent.
			if(_jspx_th_console_action_0.doEndTag() == Tag.SKIP_PAGE) {
				currentTag=null;
				_releaseTags(_jspx_th_console_action_0);
				return;
			}
			currentTag = _jspx_th_console_action_0.getParent();
			_jspx_th_console_action_0.release();

			action = (MBeanDialogAction) pageContext.findAttribute("action");

			out.print("\r\n");

		} catch (Throwable e) {
			// Pops every body writer left open by the exception until out is back at the original
			// writer, or null, so the error page writes to the real response.
			for (; out!=null && out!=_originalOut ;out=pageContext.popBody()) {}
			// Releases the innermost live tag and all its ancestors; with null, nothing is
			// released.
			_releaseTags(currentTag);
			((PageContextImpl)pageContext).handlePageException(e);
		}
	}

	/**
	 * Walks up from the given tag and releases each one in turn, reading the parent before release
	 * because release may clear that link. An exception from one release is ignored so the
	 * remaining ancestors are still released.
	 */
	private static void _releaseTags(Tag tag) {
		while (tag!=null)  {
			Tag doomed = tag;
			tag=tag.getParent();
			try {
				doomed.release();
			} catch (Exception e) {
				// failures while releasing a tag are ignored
			}
		}
	}
	/**
	 * Static form of the staleness check that takes the checker directly, so a caller can test the
	 * page without an instance; it returns the isResourceStale result for the same path and
	 * recorded values.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		Object application = null;
		long lastModified=0L;

		if (checker.isResourceStale("/ejb/ejb11/SecurityRole.jsp", 1067900707013L, "6.1.6.0", "America/Los_Angeles")) {
			return true;
		}

		return false;
	}
}
