/*
 * Renders a console page for editing a web application's security constraint by running a fixed
 * tree of console custom tags against the request's page context. An ActionTag publishes an
 * "action" object, whose MBean is declared as the page bean. Inside it sit a page tag, header
 * links offering creation of two singleton child beans, and a dialog whose "config" section holds
 * a three-column form with one reflecting control for DisplayName. Each tag is given the page
 * context and its parent, then started; its body runs only when start does not return SKIP_BODY,
 * and then it is ended. _parent tracks the innermost open tag so a failure can release the open
 * chain.
 */
package weblogic.management.console.webapp._war._webapp;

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

import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __securityconstraint
extends weblogic.servlet.jsp.JspBase
implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Casts the servlet context to StaleChecker, so it works only where the container's context
	 * implements that interface; reports stale when the checker says the page resource has changed
	 * relative to the fixed arguments.
	 */
	public boolean _isStale() {
		ServletContext application = getServletConfig().getServletContext();
		StaleChecker checker;
		Object o;
		long lo;
		o = null;
		lo = 0;
		checker = (weblogic.servlet.jsp.StaleChecker) application;

		if ( checker.isResourceStale("/war/webapp/SecurityConstraint.jsp",1067900767435L, "6.1.6.0", "America/Los_Angeles") )
					return true;

		
		return false;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

		ServletConfig config;
		ServletContext application;
		Object o;
		int i;
		JspWriter out;
		JspWriter _originalOut;
		Tag _parent;
		Object page;
		PageContext pageContext;

		config = getServletConfig();
		application = config.getServletContext();

		_parent = null;
		i = 0;
		weblogic.management.console.tags.DeclareBeanTag _tag0 = null;
		weblogic.management.console.tags.ActionTag _tag1 = null;
		weblogic.management.console.tags.DialogTag _tag2 = null;
		weblogic.management.console.tags.ThreeColumnFormTag _tag3 = null;
		weblogic.management.console.tags.HeaderLinksTag _tag4 = null;
		weblogic.management.console.tags.CreateSingletonLinkTag _tag5 = null;
		weblogic.management.console.tags.DialogTag _tag6 = null;
		weblogic.management.console.tags.ReflectingControlTag _tag7 = null;
		weblogic.management.console.tags.PageTag _tag8 = null;
		page = this;
		JspFactory _jspFactory = (JspFactory) JspFactory.getDefaultFactory();
		// The page context uses "/common/error.jsp" as its error page, with session support on, an
		// 8192-byte buffer and autoflush; handlePageException in the catch block relies on this
		// setup.
		pageContext = _jspFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
		out = pageContext.getOut();		
		_originalOut = out;
		// Passing true creates a session when the request has none.
		HttpSession session = request.getSession(true);

		try {


			out.print("\r\n\r\n\r\n");

			o = null;

			
			if (_tag1 == null) {			
				_tag1 = new weblogic.management.console.tags.ActionTag();
			}
			_tag1.setPageContext(pageContext);
			_tag1.setParent(null);
			_parent = _tag1;
			// The action class name and id "action" are set before start, because starting the tag
			// is what places the action object under that name for findAttribute below.
			_tag1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			_tag1.setId(StringUtils.valueOf("action"));
			i = _tag1.doStartTag();
			// These tags do not implement BodyTag, so a request for a buffered body aborts the
			// page with JspTagException, which the catch block below handles.
			if(i == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// findAttribute searches page, request, session and application scope in turn; if
			// nothing is found, action is null and the getMBean call below throws, ending in the
			// catch block.
			weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
			if (i != Tag.SKIP_BODY) {

				out.print("\r\n");

				
				if (_tag0 == null) {			
					_tag0 = new weblogic.management.console.tags.DeclareBeanTag();
				}
				_tag0.setPageContext(pageContext);
				_tag0.setParent(_tag1);
				_parent = _tag0;
				// The bean comes from the action, so this tag depends on the ActionTag's start
				// having already run.
				_tag0.setBean(action.getMBean());
				_tag0.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.SecurityConstraintMBean"));
				i = _tag0.doStartTag();
				if(i == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				if (i != Tag.SKIP_BODY) {

					out.print("\r\n\r\n");

					
					if (_tag8 == null) {			
						_tag8 = new weblogic.management.console.tags.PageTag();
					}
					_tag8.setPageContext(pageContext);
					_tag8.setParent(_tag0);
					_parent = _tag8;
					i = _tag8.doStartTag();
					if(i == BodyTag.EVAL_BODY_BUFFERED) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if (i != Tag.SKIP_BODY) {

						out.print("\r\n  ");

						
						if (_tag4 == null) {			
							_tag4 = new weblogic.management.console.tags.HeaderLinksTag();
						}
						_tag4.setPageContext(pageContext);
						_tag4.setParent(_tag8);
						_parent = _tag4;
						i = _tag4.doStartTag();
						if(i == BodyTag.EVAL_BODY_BUFFERED) {
							throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						}
						if (i != Tag.SKIP_BODY) {

							out.print("\r\n    ");

							
							if (_tag5 == null) {			
								_tag5 = new weblogic.management.console.tags.CreateSingletonLinkTag();
							}
							_tag5.setPageContext(pageContext);
							_tag5.setParent(_tag4);
							_parent = _tag5;
							_tag5.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.AuthConstraintMBean"));
							i = _tag5.doStartTag();
							if(i == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							// SKIP_PAGE from doEndTag ends the whole page: this tag and every
							// ancestor are released through _releaseTags, and nothing more is
							// written.
							if (_tag5.doEndTag() == Tag.SKIP_PAGE)
							{
								_parent = null;
								_releaseTags(_tag5);
								return;
							} else {
								// _parent is moved back to the enclosing tag before this one is
								// released, so a later failure only releases tags that are still
								// open.
								_parent = _tag5.getParent();
								_tag5.release();
							}

							out.print("\r\n    ");

							
							// _tag5 is still non-null after release, so the same instance is
							// reused and fully set up again with page context, parent and the
							// second class name.
							if (_tag5 == null) {			
								_tag5 = new weblogic.management.console.tags.CreateSingletonLinkTag();
							}
							_tag5.setPageContext(pageContext);
							_tag5.setParent(_tag4);
							_parent = _tag5;
							_tag5.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.UserDataConstraintMBean"));
							i = _tag5.doStartTag();
							if(i == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (_tag5.doEndTag() == Tag.SKIP_PAGE)
							{
								_parent = null;
								_releaseTags(_tag5);
								return;
							} else {
								_parent = _tag5.getParent();
								_tag5.release();
							}

							out.print("\r\n  ");

						}
						if (_tag4.doEndTag() == Tag.SKIP_PAGE)
						{
							_parent = null;
							_releaseTags(_tag4);
							return;
						} else {
							_parent = _tag4.getParent();
							_tag4.release();
						}

						out.print("\r\n  ");

						
						if (_tag2 == null) {			
							_tag2 = new weblogic.management.console.tags.DialogTag();
						}
						_tag2.setPageContext(pageContext);
						_tag2.setParent(_tag8);
						_parent = _tag2;
						// kept separately: nested tags overwrite i before this body is popped
						int dialogStart = _tag2.doStartTag();
						// When start asks for buffering, pushBody swaps out for a BodyContent that
						// collects the body, and the tag receives it before doInitBody runs.
						if(dialogStart != Tag.SKIP_BODY) {
							if(dialogStart == BodyTag.EVAL_BODY_BUFFERED) {
								out = pageContext.pushBody();
								HttpServletResponse r = (HttpServletResponse) pageContext.getResponse();
								_tag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
								_tag2.doInitBody();
							}
							try {
								// The body repeats while doAfterBody returns EVAL_BODY_BUFFERED;
								// for example, returning it once and then SKIP_BODY prints the
								// body twice.
								do {

									out.print("\r\n    ");

									
									if (_tag6 == null) {			
										_tag6 = new weblogic.management.console.tags.DialogTag();
									}
									_tag6.setPageContext(pageContext);
									_tag6.setParent(_tag2);
									_parent = _tag6;
									_tag6.setName(StringUtils.valueOf("config"));
									// A local is used for the same reason as dialogStart: the form
									// and control tags below overwrite i before this section's
									// body is popped.
									int configStart = _tag6.doStartTag();
									if(configStart != Tag.SKIP_BODY) {
										if(configStart == BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.pushBody();
											HttpServletResponse r = (HttpServletResponse) pageContext.getResponse();
											_tag6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
											_tag6.doInitBody();
										}
										try {
											do {

												out.print("\r\n      ");

												
												if (_tag3 == null) {			
													_tag3 = new weblogic.management.console.tags.ThreeColumnFormTag();
												}
												_tag3.setPageContext(pageContext);
												_tag3.setParent(_tag6);
												_parent = _tag3;
												i = _tag3.doStartTag();
												if(i == BodyTag.EVAL_BODY_BUFFERED) {
													throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}
												if (i != Tag.SKIP_BODY) {

													out.print("\r\n        ");

													
													if (_tag7 == null) {			
														_tag7 = new weblogic.management.console.tags.ReflectingControlTag();
													}
													_tag7.setPageContext(pageContext);
													_tag7.setParent(_tag3);
													_parent = _tag7;
													// The control is bound to the DisplayName attribute
													// of the bean declared above.
													_tag7.setAttribute(StringUtils.valueOf("DisplayName"));
													i = _tag7.doStartTag();
													// This tag has no body in the page, so its start
													// result is handed to
													// StandardTagLib.fakeEmptyBodyTag in place of the
													// usual body checks.
													StandardTagLib.fakeEmptyBodyTag(pageContext, _tag7, i, true);
													if (_tag7.doEndTag() == Tag.SKIP_PAGE)
													{
														_parent = null;
														_releaseTags(_tag7);
														return;
													} else {
														_parent = _tag7.getParent();
														_tag7.release();
													}

													out.print("\r\n      ");

												}
												if (_tag3.doEndTag() == Tag.SKIP_PAGE)
												{
													_parent = null;
													_releaseTags(_tag3);
													return;
												} else {
													_parent = _tag3.getParent();
													_tag3.release();
												}

												out.print("\r\n    ");

											} while (_tag6.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
										} finally {
											// Popping in finally restores the enclosing writer
											// even when the body throws, keeping each pushBody
											// paired with one popBody.
											if(configStart == BodyTag.EVAL_BODY_BUFFERED) {
												out = pageContext.popBody();
											}
											HttpServletResponse r = (HttpServletResponse) pageContext.getResponse();
										}
									}
									// doEndTag runs whether or not the body was skipped, so the
									// config section is always closed before the outer dialog body
									// continues.
									if (_tag6.doEndTag() == Tag.SKIP_PAGE)
									{
										_parent = null;
										_releaseTags(_tag6);
										return;
									} else {
										_parent = _tag6.getParent();
										_tag6.release();
									}

									out.print("\r\n  ");

								} while (_tag2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
							} finally {
								if(dialogStart == BodyTag.EVAL_BODY_BUFFERED) {
									out = pageContext.popBody();
								}
								HttpServletResponse r = (HttpServletResponse) pageContext.getResponse();
							}
						}
						if (_tag2.doEndTag() == Tag.SKIP_PAGE)
						{
							_parent = null;
							_releaseTags(_tag2);
							return;
						} else {
							_parent = _tag2.getParent();
							_tag2.release();
						}

						out.print("\r\n  ");

					}
					if (_tag8.doEndTag() == Tag.SKIP_PAGE)
					{
						_parent = null;
						_releaseTags(_tag8);
						return;
					} else {
						_parent = _tag8.getParent();
						_tag8.release();
					}

					out.print("\r\n\r\n");

				}
				if (_tag0.doEndTag() == Tag.SKIP_PAGE)
				{
					_parent = null;
					_releaseTags(_tag0);
					return;
				} else {
					_parent = _tag0.getParent();
					_tag0.release();
				}


				out.print("\r\n");

			}
			if (_tag1.doEndTag() == Tag.SKIP_PAGE)
			{
				_parent = null;
				_releaseTags(_tag1);
				return;
			} else {
				_parent = _tag1.getParent();
				_tag1.release();
			}

			weblogic.management.console.actions.mbean.MBeanDialogAction action1 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

			out.print("\r\n");


		}
		catch(Throwable _ex0) {
			// Any bodies still pushed are popped until out is back to the original writer, so the
			// error page writes to the page's own stream.
			while(out != null && out != _originalOut) {
				out = pageContext.popBody();
			}
			// Releases the innermost open tag and every ancestor reachable through getParent; when
			// _parent is null, nothing is released.
			_releaseTags(_parent);
			((PageContextImpl)pageContext).handlePageException(_ex0);
		}
	}

	/**
	 * Walks from the given tag up to the root. It reads each parent before calling release, since
	 * release may reset the tag's state. It catches each exception from release, so one failing
	 * tag does not stop the rest from being released.
	 */
	private static void _releaseTags(Tag _tag) {
		while(_tag != null) {
			Tag tag = _tag;
			_tag = _tag.getParent();
			try {
				tag.release();
			} catch(Exception _ex0) { }
		}
	}
	/**
	 * Performs the same staleness test as _isStale, but takes the checker as an argument, so it
	 * needs neither an instance nor a servlet config.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		Object o;
		long lo;
		o = null;
		lo = 0;

		if ( checker.isResourceStale("/war/webapp/SecurityConstraint.jsp",1067900767435L, "6.1.6.0", "America/Los_Angeles") )
					return true;

		
		return false;
	}
}
