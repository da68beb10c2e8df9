/*
 * Renders a console form for a message-driven EJB descriptor bean by driving a fixed tree of
 * console tag handlers through the standard JSP tag lifecycle. An ActionTag publishes the "action"
 * attribute, a DeclareBeanTag publishes "bean" from action.getMBean(), and a PageTag then wraps a
 * header-link block and an outer DialogTag holding "required" and "optional" dialogs, each with a
 * "config" dialog containing a ThreeColumnFormTag of ReflectingControlTags named after bean
 * attributes. Throughout _jspService, __currentTag tracks the innermost open tag and out switches
 * between the page writer and pushed body buffers, so any exit can release the open tags and pop
 * the right number of buffers. _isStale and _staticIsStale run the same StaleChecker query.
 */
package weblogic.management.console.webapp._ejb._ejb20;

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

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.CreateSingletonLinkTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator through _isStale, which asks the same question as _staticIsStale but
 * gets the checker from the servlet context instead of a parameter.
 */
public final class __messagedriven extends JspBase implements StaleIndicator
{

	/**
	 * Returns the StaleChecker's verdict on the page resource; the fixed path and stamp arguments
	 * match those in _staticIsStale, so the two checks always agree as long as both are edited
	 * together.
	 */
	public boolean _isStale()
	{
		ServletContext context = getServletConfig().getServletContext();
		// Precondition: the servlet context must itself implement StaleChecker, otherwise this
		// cast throws ClassCastException.
		StaleChecker staleChecker = (StaleChecker) context;

		String filePath = null;
		long lastModified = 0;

		if (staleChecker.isResourceStale("/ejb/ejb20/MessageDriven.jsp",
				1067900707763L, "6.1.6.0", "America/Los_Angeles"))
			return true;
		else
			return false;
	}

	/**
	 * Writes the page by opening each tag, running its body zero or more times and closing it,
	 * strictly innermost-last. Any doEndTag returning SKIP_PAGE releases the open tag chain, pops
	 * any body buffers still pushed and returns at once, so the rest of the page is not written.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException
	{

		ServletContext application = getServletConfig().getServletContext();
		Tag __currentTag = null;
		int __tagStatus = 0;
		int __startTagStatus = 0;
		int __bitData = 0;
		int __pageDialogStatus = 0;
		int __requiredStatus = 0;
		int __requiredConfigStatus = 0;
		int __optionalStatus = 0;
		int __optionalConfigStatus = 0;
		DeclareBeanTag __declareBeanTag = null;
		ActionTag __actionTag = null;
		DialogTag __dialogTag = null;
		ThreeColumnFormTag __threeColumnFormTag = null;
		HeaderLinksTag __headerLinksTag = null;
		CreateSingletonLinkTag __createSingletonLinkTag = null;
		DialogTag __dialogTag1 = null;
		DialogTag __dialogTag2 = null;
		ReflectingControlTag __reflectingControlTag = null;
		ReflectingControlTag __reflectingControlTag1 = null;
		PageTag __pageTag = null;

		JspBase __page = this;
		// Passing true creates a session when the request has none, matching the session flag
		// given to the page context below.
		HttpSession session = request.getSession(true);
		JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		// The arguments name "/common/error.jsp" as the error page, ask for a session and set an
		// 8192-character buffer with autoflush; the catch block hands failures to
		// handlePageException, which uses this error page.
		PageContext pageContext = _jspxFactory.getPageContext(__page, request,
				response, "/common/error.jsp", true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Kept so the catch block can pop every body buffer pushed by a dialog until the writer is
		// back to the page writer.
		JspWriter _originalOut = out;

		try
		{

			out.print("\r\n");
			out.print("\r\n");
			out.print("\r\n");
			out.print("\r\n");

			MBeanDialogAction action = null;
			// The handler fields start null, so this always builds a new ActionTag; the same
			// null-or-reuse pattern lets later blocks reuse a released handler instance.
			__actionTag = (__actionTag == null) ? new ActionTag() : __actionTag;

			__actionTag.setPageContext(pageContext);
			__actionTag.setParent(null);
			// __currentTag must name the innermost open tag at every point, because the catch
			// block releases from it up through its parents.
			__currentTag = __actionTag;

			String valueActionTag;

			valueActionTag = StringUtils
					.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction");
			__actionTag.setClass(valueActionTag);
			valueActionTag = StringUtils.valueOf("action");
			__actionTag.setId(valueActionTag);
			__startTagStatus = __actionTag.doStartTag();
			// ActionTag is driven as a plain Tag, so a buffered-body status is rejected; the
			// thrown JspTagException lands in the catch block and goes to the error page.
			if (__startTagStatus == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
						"Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			// The tag publishes the action under its id "action" during doStartTag, so it is read
			// back here and again after doEndTag.
			action = (MBeanDialogAction) pageContext.findAttribute("action");

			// On SKIP_BODY everything inside the action, including the bean declaration and the
			// whole form, is skipped and control goes straight to the action's doEndTag.
			if (__startTagStatus != Tag.SKIP_BODY)
			{

				out.print("\r\n");

				MessageDrivenMBean bean = null;

				__declareBeanTag = (__declareBeanTag == null) ? new DeclareBeanTag()
						: __declareBeanTag;

				__declareBeanTag.setPageContext(pageContext);
				__declareBeanTag.setParent(__actionTag);
				__currentTag = __declareBeanTag;

				String valueDeclareBeanTag;
				// Throws NullPointerException when no "action" attribute was published; that is
				// caught below and sent to the error page.
				__declareBeanTag.setBean(action.getMBean());
				valueDeclareBeanTag = StringUtils
						.valueOf("weblogic.management.descriptors.ejb20.MessageDrivenMBean");
				__declareBeanTag.setClass(valueDeclareBeanTag);
				valueDeclareBeanTag = StringUtils.valueOf("bean");
				__declareBeanTag.setId(valueDeclareBeanTag);

				__startTagStatus = __declareBeanTag.doStartTag();
				if (__startTagStatus == BodyTag.EVAL_BODY_BUFFERED)
					throw new JspTagException(
							"Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

				// The bean may be null here; only the AcknowledgeMode condition further down
				// checks for that before using it.
				bean = (MessageDrivenMBean) pageContext
						.findAttribute("bean");

				if (__startTagStatus != Tag.SKIP_BODY)
				{

					out.print("\r\n");
					out.print("\r\n");

					__pageTag = (__pageTag == null) ? new PageTag()
							: __pageTag;

					__pageTag.setPageContext(pageContext);
					__pageTag.setParent(__declareBeanTag);
					__currentTag = __pageTag;

					// __tagStatus is shared by every non-buffering tag; it is safe because each
					// value is tested right after it is set and never needed again.
					__tagStatus = __pageTag.doStartTag();
					if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED)
						throw new JspTagException(
								"Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

					if (__tagStatus != Tag.SKIP_BODY)
					{

						out.print("\r\n");
						out.print("  ");

						// The header-link block sits directly under the PageTag, before the outer
						// dialog.
						__headerLinksTag = (__headerLinksTag == null) ? new HeaderLinksTag()
								: __headerLinksTag;

						__headerLinksTag.setPageContext(pageContext);
						__headerLinksTag.setParent(__pageTag);
						__currentTag = __headerLinksTag;

						__tagStatus = __headerLinksTag.doStartTag();
						if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED)
							throw new JspTagException(
									"Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

						if (__tagStatus != Tag.SKIP_BODY)
						{

							out.print("\r\n");
							out.print("    ");

							// Two singleton-create links are written, one per descriptor class
							// name; both use the same handler instance, reset after release.
							__createSingletonLinkTag = (__createSingletonLinkTag == null) ? new CreateSingletonLinkTag()
									: __createSingletonLinkTag;

							__createSingletonLinkTag.setPageContext(pageContext);
							__createSingletonLinkTag.setParent(__headerLinksTag);
							__currentTag = __createSingletonLinkTag;

							String valueCreateSingletonLinkTag;
							valueCreateSingletonLinkTag = 
								StringUtils.valueOf("weblogic.management.descriptors.ejb20.SecurityIdentityMBean");
							__createSingletonLinkTag.setClass(valueCreateSingletonLinkTag);

							__tagStatus = __createSingletonLinkTag.doStartTag();
							if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED)
								throw new JspTagException(
										"Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

							// The link tag has no body, so its start status is only checked for
							// the illegal buffered value; SKIP_PAGE here releases this tag and all
							// its parents and ends the page.
							if (__createSingletonLinkTag.doEndTag() == Tag.SKIP_PAGE)
							{
								__currentTag = null;
								_releaseTags(__createSingletonLinkTag);
								return;
							} else
							{
								// Moving __currentTag back to the parent keeps the catch block's
								// release chain pointing at tags that are still open.
								__currentTag = __createSingletonLinkTag.getParent();
								__createSingletonLinkTag.release();
							}
							out.print("\r\n");
							out.print("    ");

							// The handler is non-null after the first link, so this reuses it,
							// resetting its context, parent and class before the second start.
							__createSingletonLinkTag = (__createSingletonLinkTag == null) ? new CreateSingletonLinkTag()
									: __createSingletonLinkTag;

							__createSingletonLinkTag.setPageContext(pageContext);
							__createSingletonLinkTag.setParent(__headerLinksTag);
							__currentTag = __createSingletonLinkTag;

							valueCreateSingletonLinkTag = 
								StringUtils.valueOf("weblogic.management.descriptors.ejb20.MessageDrivenDestinationMBean");
							__createSingletonLinkTag.setClass(valueCreateSingletonLinkTag);

							__tagStatus = __createSingletonLinkTag.doStartTag();
							if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED)
								throw new JspTagException(
										"Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

							if (__createSingletonLinkTag.doEndTag() == Tag.SKIP_PAGE)
							{
								__currentTag = null;
								_releaseTags(__createSingletonLinkTag);
								return;
							} else
							{
								__currentTag = __createSingletonLinkTag.getParent();
								__createSingletonLinkTag.release();
							}
							out.print("\r\n");
							out.print("  ");

						}

						// Closes the header-link block; no body buffers are pushed at this depth,
						// so a SKIP_PAGE return needs no pops.
						if (__headerLinksTag.doEndTag() == Tag.SKIP_PAGE)
						{
							__currentTag = null;
							_releaseTags(__headerLinksTag);
							return;
						} else
						{
							__currentTag = __headerLinksTag.getParent();
							__headerLinksTag.release();
						}
						out.print("\r\n");
						out.print("  ");

						// The outer dialog may buffer its body, so its start status is kept in
						// __pageDialogStatus for the whole section; every early return inside it
						// must pop its buffer when that status is EVAL_BODY_BUFFERED.
						__dialogTag1 = (__dialogTag1 == null) ? new DialogTag()
								: __dialogTag1;

						__dialogTag1.setPageContext(pageContext);
						__dialogTag1.setParent(__pageTag);
						__currentTag = __dialogTag1;

						__pageDialogStatus = __dialogTag1.doStartTag();

						if (__pageDialogStatus != Tag.SKIP_BODY)
						{

							if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
							{
								// pushBody redirects out into a new BodyContent; the tag must
								// receive it through setBodyContent and doInitBody before the
								// first body pass, as BodyTag requires.
								out = pageContext.pushBody();
								HttpServletResponse response1 = (HttpServletResponse) pageContext
										.getResponse();
								__dialogTag1.setBodyContent((BodyContent) out);
								__dialogTag1.doInitBody();
							}
							// The body always runs once and repeats while doAfterBody returns
							// EVAL_BODY_AGAIN, so every tag inside is opened and closed again on
							// each pass.
							do
							{
								out.print("\r\n    ");

								// __dialogTag2 here is the "required" dialog; the optional section
								// later reuses this same variable for its inner "config" dialog.
								__dialogTag2 = (__dialogTag2 == null) ? new DialogTag()
										: __dialogTag2;

								__dialogTag2.setPageContext(pageContext);
								__dialogTag2.setParent(__dialogTag1);
								__currentTag = __dialogTag2;

								String valueDialogTag2;
								valueDialogTag2 = StringUtils.valueOf("required");
								__dialogTag2.setName(valueDialogTag2);

								// Kept in its own variable because returns from deeper tags must
								// know whether this dialog pushed a buffer.
								__requiredStatus = __dialogTag2.doStartTag();

								if (__requiredStatus != Tag.SKIP_BODY)
								{

									if (__requiredStatus == BodyTag.EVAL_BODY_BUFFERED)
									{
										out = pageContext.pushBody();
										HttpServletResponse response5 = (HttpServletResponse) pageContext
												.getResponse();
										__dialogTag2.setBodyContent((BodyContent) out);
										__dialogTag2.doInitBody();
									}
									do
									{
										out.print("\r\n    ");

										// __dialogTag here is the required section's "config"
										// dialog, nested in the required dialog; the optional
										// section later reuses it as the "optional" dialog.
										__dialogTag = (__dialogTag == null) ? new DialogTag()
												: __dialogTag;

										__dialogTag.setPageContext(pageContext);
										__dialogTag.setParent(__dialogTag2);
										__currentTag = __dialogTag;

										String valueDialogTag;
										valueDialogTag = StringUtils.valueOf("config");
										__dialogTag.setName(valueDialogTag);

										// Third possible buffer level; within the required section
										// pops always go config first, then required, then the
										// outer dialog.
										__requiredConfigStatus = __dialogTag.doStartTag();

										if (__requiredConfigStatus != Tag.SKIP_BODY)
										{

											if (__requiredConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
											{
												out = pageContext.pushBody();
												HttpServletResponse response12 = (HttpServletResponse) pageContext
														.getResponse();
												__dialogTag.setBodyContent((BodyContent) out);
												__dialogTag.doInitBody();
											}
											do
											{
												out.print("\r\n      ");

												// The form tag rejects buffered bodies like the
												// other plain tags, and its controls are only
												// written when its start does not return SKIP_BODY.
												__threeColumnFormTag = (__threeColumnFormTag == null) ? new ThreeColumnFormTag()
														: __threeColumnFormTag;

												__threeColumnFormTag.setPageContext(pageContext);
												__threeColumnFormTag.setParent(__dialogTag);
												__currentTag = __threeColumnFormTag;

												__tagStatus = __threeColumnFormTag
														.doStartTag();
												if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED)
													throw new JspTagException(
															"Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

												if (__tagStatus != Tag.SKIP_BODY)
												{

													out.print("\r\n         ");

													// Each ReflectingControlTag is given the name of a
													// bean attribute through setAttribute; this first
													// one names "EJBName".
													__reflectingControlTag = (__reflectingControlTag == null) ? new ReflectingControlTag()
															: __reflectingControlTag;

													__reflectingControlTag.setPageContext(pageContext);
													__reflectingControlTag
															.setParent(__threeColumnFormTag);
													__currentTag = __reflectingControlTag;

													String valueReflectingControlTag;
													valueReflectingControlTag = 
														StringUtils.valueOf("EJBName");
													__reflectingControlTag
															.setAttribute(valueReflectingControlTag);

													// The start status is kept in __bitData and handed
													// with the tag to StandardTagLib.fakeEmptyBodyTag,
													// since the control has no body in this page.
													__bitData = __reflectingControlTag
															.doStartTag();
													StandardTagLib
															.fakeEmptyBodyTag(
																	pageContext,
																	__reflectingControlTag,
																	__bitData,
																	true);

													// Unwinds in reverse push order and only for dialogs
													// that actually buffered; for example, if only the
													// outer dialog returned EVAL_BODY_BUFFERED, exactly
													// one popBody runs before returning.
													if (__reflectingControlTag
															.doEndTag() == Tag.SKIP_PAGE)
													{
														__currentTag = null;
														_releaseTags(__reflectingControlTag);
														// unwind the body contents pushed by the enclosing dialogs
														if (__requiredConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__requiredStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														return;
													} else
													{
														__currentTag = __reflectingControlTag
																.getParent();
														__reflectingControlTag.release();
													}
													out.print("\r\n        ");

													// A second control handler is used here because this
													// control also gets a width, set only on this
													// instance.
													__reflectingControlTag1 = (__reflectingControlTag1 == null) ? new ReflectingControlTag()
															: __reflectingControlTag1;

													__reflectingControlTag1.setPageContext(pageContext);
													__reflectingControlTag1
															.setParent(__threeColumnFormTag);
													__currentTag = __reflectingControlTag1;

													Integer widthReflectingControlTag1 = null;
													String tempString;
													tempString = StringUtils
															.valueOf("60");
													// The width text "60" is turned into an Integer for
													// setWidth; a non-numeric value here would throw
													// NumberFormatException at request time.
													widthReflectingControlTag1 = Integer
															.valueOf(tempString);
													__reflectingControlTag1
															.setWidth(widthReflectingControlTag1);

													String valueReflectingControlTag1;
													valueReflectingControlTag1 = 
														StringUtils.valueOf("EJBClass");
													__reflectingControlTag1
															.setAttribute(valueReflectingControlTag1);

													__bitData = __reflectingControlTag1
															.doStartTag();
													StandardTagLib
															.fakeEmptyBodyTag(
																	pageContext,
																	__reflectingControlTag1,
																	__bitData,
																	true);

													if (__reflectingControlTag1
															.doEndTag() == Tag.SKIP_PAGE)
													{
														__currentTag = null;
														_releaseTags(__reflectingControlTag1);
														if (__requiredConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__requiredStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														return;
													} else
													{
														__currentTag = __reflectingControlTag1
																.getParent();
														__reflectingControlTag1.release();
													}
													out.print("\r\n        ");

													// The first control handler is reused for
													// "TransactionType" after its release, with its
													// context, parent and attribute set again.
													__reflectingControlTag = (__reflectingControlTag == null) ? new ReflectingControlTag()
															: __reflectingControlTag;

													__reflectingControlTag.setPageContext(pageContext);
													__reflectingControlTag
															.setParent(__threeColumnFormTag);
													__currentTag = __reflectingControlTag;

													valueReflectingControlTag1 = 
														StringUtils.valueOf("TransactionType");
													__reflectingControlTag
															.setAttribute(valueReflectingControlTag1);

													__bitData = __reflectingControlTag
															.doStartTag();
													StandardTagLib
															.fakeEmptyBodyTag(
																	pageContext,
																	__reflectingControlTag,
																	__bitData,
																	true);

													if (__reflectingControlTag
															.doEndTag() == Tag.SKIP_PAGE)
													{
														__currentTag = null;
														_releaseTags(__reflectingControlTag);
														if (__requiredConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__requiredStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														return;
													} else
													{
														__currentTag = __reflectingControlTag
																.getParent();
														__reflectingControlTag.release();
													}
													out.print("\r\n      ");

												}

												// Closing the form still happens inside the config
												// dialog, so a SKIP_PAGE return must pop all three
												// possible buffers.
												if (__threeColumnFormTag
														.doEndTag() == Tag.SKIP_PAGE)
												{
													__currentTag = null;
													_releaseTags(__threeColumnFormTag);
													if (__requiredConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
														out = pageContext.popBody();
													if (__requiredStatus == BodyTag.EVAL_BODY_BUFFERED)
														out = pageContext.popBody();
													if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
														out = pageContext.popBody();
													return;
												} else
												{
													__currentTag = __threeColumnFormTag
															.getParent();
													__threeColumnFormTag.release();
												}
												out.print("\r\n    ");

											} while (__dialogTag
													.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

											// The config dialog's buffer is popped after its body
											// loop ends and before doEndTag, so its end tag writes
											// to the enclosing writer.
											if (__requiredConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
											{
												out = pageContext.popBody();
											}
											HttpServletResponse response2 = (HttpServletResponse) pageContext
													.getResponse();

										}

										// The config buffer is already popped here, so a SKIP_PAGE
										// return only pops the required dialog and outer dialog
										// buffers.
										if (__dialogTag.doEndTag() == Tag.SKIP_PAGE)
										{
											__currentTag = null;
											_releaseTags(__dialogTag);
											if (__requiredStatus == BodyTag.EVAL_BODY_BUFFERED)
												out = pageContext.popBody();
											if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
												out = pageContext.popBody();
											return;
										} else
										{
											__currentTag = __dialogTag.getParent();
											__dialogTag.release();
										}
										out.print("\r\n    ");

									} while (__dialogTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

									// Pops the required dialog's buffer after its loop, again
									// before its doEndTag.
									if (__requiredStatus == BodyTag.EVAL_BODY_BUFFERED)
									{
										out = pageContext.popBody();
									}
									HttpServletResponse response13 = (HttpServletResponse) pageContext
											.getResponse();

								}

								// Only the outer dialog's buffer can still be pushed at this
								// point.
								if (__dialogTag2.doEndTag() == Tag.SKIP_PAGE)
								{
									__currentTag = null;
									_releaseTags(__dialogTag2);
									if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
										out = pageContext.popBody();
									return;
								} else
								{
									__currentTag = __dialogTag2.getParent();
									__dialogTag2.release();
								}
								out.print("\r\n    ");

								// __dialogTag is reused as the "optional" dialog under the outer
								// dialog, and __dialogTag2 becomes its "config" child, the reverse
								// of their roles in the required section.
								__dialogTag = (__dialogTag == null) ? new DialogTag()
										: __dialogTag;

								__dialogTag.setPageContext(pageContext);
								__dialogTag.setParent(__dialogTag1);
								__currentTag = __dialogTag;

								String valueDialogTag;
								valueDialogTag = StringUtils.valueOf("optional");
								__dialogTag.setName(valueDialogTag);

								// Optional-section pops go optional config first, then optional,
								// then the outer dialog, tracked through these separate status
								// variables.
								__optionalStatus = __dialogTag.doStartTag();

								if (__optionalStatus != Tag.SKIP_BODY)
								{

									if (__optionalStatus == BodyTag.EVAL_BODY_BUFFERED)
									{
										out = pageContext.pushBody();
										HttpServletResponse response2 = (HttpServletResponse) pageContext
												.getResponse();
										__dialogTag.setBodyContent((BodyContent) out);
										__dialogTag.doInitBody();
									}
									do
									{
										out.print("\r\n      ");

										__dialogTag2 = (__dialogTag2 == null) ? new DialogTag()
												: __dialogTag2;

										__dialogTag2.setPageContext(pageContext);
										__dialogTag2.setParent(__dialogTag);
										__currentTag = __dialogTag2;

										valueDialogTag2 = StringUtils.valueOf("config");
										__dialogTag2.setName(valueDialogTag2);

										// Status of the optional section's "config" dialog, the
										// innermost buffer level in this section.
										__optionalConfigStatus = __dialogTag2.doStartTag();

										if (__optionalConfigStatus != Tag.SKIP_BODY)
										{

											if (__optionalConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
											{
												out = pageContext.pushBody();
												HttpServletResponse response7 = (HttpServletResponse) pageContext
														.getResponse();
												__dialogTag2.setBodyContent((BodyContent) out);
												__dialogTag2.doInitBody();
											}
											do
											{
												out.print("\r\n        ");

												__threeColumnFormTag = (__threeColumnFormTag == null) ? new ThreeColumnFormTag()
														: __threeColumnFormTag;

												__threeColumnFormTag.setPageContext(pageContext);
												__threeColumnFormTag.setParent(__dialogTag2);
												__currentTag = __threeColumnFormTag;

												__tagStatus = __threeColumnFormTag
														.doStartTag();
												if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED)
													throw new JspTagException(
															"Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

												if (__tagStatus != Tag.SKIP_BODY)
												{

													out.print("\r\n          ");

													__reflectingControlTag = (__reflectingControlTag == null) ? new ReflectingControlTag()
															: __reflectingControlTag;

													__reflectingControlTag.setPageContext(pageContext);
													__reflectingControlTag
															.setParent(__threeColumnFormTag);
													__currentTag = __reflectingControlTag;

													String valueReflectingControlTag;
													// The optional form starts with the
													// "MessageSelector" control.
													valueReflectingControlTag = 
														StringUtils.valueOf("MessageSelector");
													__reflectingControlTag
															.setAttribute(valueReflectingControlTag);

													__bitData = __reflectingControlTag
															.doStartTag();
													StandardTagLib
															.fakeEmptyBodyTag(
																	pageContext,
																	__reflectingControlTag,
																	__bitData,
																	true);

													if (__reflectingControlTag
															.doEndTag() == Tag.SKIP_PAGE)
													{
														__currentTag = null;
														_releaseTags(__reflectingControlTag);
														if (__optionalConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__optionalStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														return;
													} else
													{
														__currentTag = __reflectingControlTag
																.getParent();
														__reflectingControlTag.release();
													}
													out.print("\r\n        ");

													// AcknowledgeMode is shown only when the bean exists
													// and its transaction type equals "Bean" ignoring
													// case; for example "bean" shows it, while
													// "Container" or a null type hides it.
													if (bean != null
															&& bean.getTransactionType() != null
															&& bean.getTransactionType()
																	.equalsIgnoreCase(
																			"Bean"))
													{
														out.print("\r\n              ");

														// Inside the conditional the same control handler is
														// reused, so it must be fully reset here even though
														// it was just released.
														__reflectingControlTag = (__reflectingControlTag == null) ? new ReflectingControlTag()
																: __reflectingControlTag;

														__reflectingControlTag.setPageContext(pageContext);
														__reflectingControlTag
																.setParent(__threeColumnFormTag);
														__currentTag = __reflectingControlTag;

														String valueReflectingControlTag1;
														valueReflectingControlTag1 = 
															StringUtils.valueOf("AcknowledgeMode");
														__reflectingControlTag
																.setAttribute(valueReflectingControlTag1);

														__bitData = __reflectingControlTag
																.doStartTag();
														StandardTagLib
																.fakeEmptyBodyTag(
																		pageContext,
																		__reflectingControlTag,
																		__bitData,
																		true);

														if (__reflectingControlTag
																.doEndTag() == Tag.SKIP_PAGE)
														{
															__currentTag = null;
															_releaseTags(__reflectingControlTag);
															if (__optionalConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
																out = pageContext.popBody();
															if (__optionalStatus == BodyTag.EVAL_BODY_BUFFERED)
																out = pageContext.popBody();
															if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
																out = pageContext.popBody();
															return;
														} else
														{
															__currentTag = __reflectingControlTag
																	.getParent();
															__reflectingControlTag.release();
														}
														out.print("\r\n         ");

													}
													out.print("\r\n          ");

													// The remaining optional controls, "Description",
													// "DisplayName", "SmallIcon" and "LargeIcon", each
													// reuse this handler in turn with the same open,
													// fake-empty-body, close sequence.
													__reflectingControlTag = (__reflectingControlTag == null) ? new ReflectingControlTag()
															: __reflectingControlTag;

													__reflectingControlTag.setPageContext(pageContext);
													__reflectingControlTag
															.setParent(__threeColumnFormTag);
													__currentTag = __reflectingControlTag;

													String valueReflectingControlTag1;
													valueReflectingControlTag1 = 
														StringUtils.valueOf("Description");
													__reflectingControlTag
															.setAttribute(valueReflectingControlTag1);

													__bitData = __reflectingControlTag
															.doStartTag();
													StandardTagLib
															.fakeEmptyBodyTag(
																	pageContext,
																	__reflectingControlTag,
																	__bitData,
																	true);

													if (__reflectingControlTag
															.doEndTag() == Tag.SKIP_PAGE)
													{
														__currentTag = null;
														_releaseTags(__reflectingControlTag);
														if (__optionalConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__optionalStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														return;
													} else
													{
														__currentTag = __reflectingControlTag
																.getParent();
														__reflectingControlTag.release();
													}
													out.print("\r\n          ");

													__reflectingControlTag = (__reflectingControlTag == null) ? new ReflectingControlTag()
															: __reflectingControlTag;

													__reflectingControlTag.setPageContext(pageContext);
													__reflectingControlTag
															.setParent(__threeColumnFormTag);
													__currentTag = __reflectingControlTag;

													valueReflectingControlTag1 = 
														StringUtils.valueOf("DisplayName");
													__reflectingControlTag
															.setAttribute(valueReflectingControlTag1);

													__bitData = __reflectingControlTag
															.doStartTag();
													StandardTagLib
															.fakeEmptyBodyTag(
																	pageContext,
																	__reflectingControlTag,
																	__bitData,
																	true);

													if (__reflectingControlTag
															.doEndTag() == Tag.SKIP_PAGE)
													{
														__currentTag = null;
														_releaseTags(__reflectingControlTag);
														if (__optionalConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__optionalStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														return;
													} else
													{
														__currentTag = __reflectingControlTag
																.getParent();
														__reflectingControlTag.release();
													}
													out.print("\r\n          ");

													__reflectingControlTag = (__reflectingControlTag == null) ? new ReflectingControlTag()
															: __reflectingControlTag;

													__reflectingControlTag.setPageContext(pageContext);
													__reflectingControlTag
															.setParent(__threeColumnFormTag);
													__currentTag = __reflectingControlTag;

													valueReflectingControlTag1 = 
														StringUtils.valueOf("SmallIcon");
													__reflectingControlTag
															.setAttribute(valueReflectingControlTag1);

													__bitData = __reflectingControlTag
															.doStartTag();
													StandardTagLib
															.fakeEmptyBodyTag(
																	pageContext,
																	__reflectingControlTag,
																	__bitData,
																	true);

													if (__reflectingControlTag
															.doEndTag() == Tag.SKIP_PAGE)
													{
														__currentTag = null;
														_releaseTags(__reflectingControlTag);
														if (__optionalConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__optionalStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														return;
													} else
													{
														__currentTag = __reflectingControlTag
																.getParent();
														__reflectingControlTag.release();
													}
													out.print("\r\n          ");

													__reflectingControlTag = (__reflectingControlTag == null) ? new ReflectingControlTag()
															: __reflectingControlTag;

													__reflectingControlTag.setPageContext(pageContext);
													__reflectingControlTag
															.setParent(__threeColumnFormTag);
													__currentTag = __reflectingControlTag;

													valueReflectingControlTag1 = 
														StringUtils.valueOf("LargeIcon");
													__reflectingControlTag
															.setAttribute(valueReflectingControlTag1);

													__bitData = __reflectingControlTag
															.doStartTag();
													StandardTagLib
															.fakeEmptyBodyTag(
																	pageContext,
																	__reflectingControlTag,
																	__bitData,
																	true);

													if (__reflectingControlTag
															.doEndTag() == Tag.SKIP_PAGE)
													{
														__currentTag = null;
														_releaseTags(__reflectingControlTag);
														if (__optionalConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__optionalStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
														return;
													} else
													{
														__currentTag = __reflectingControlTag
																.getParent();
														__reflectingControlTag.release();
													}
													out.print("\r\n        ");

												}

												// Closing the optional form; a SKIP_PAGE return pops
												// the optional config, optional and outer dialog
												// buffers in that order.
												if (__threeColumnFormTag
														.doEndTag() == Tag.SKIP_PAGE)
												{
													__currentTag = null;
													_releaseTags(__threeColumnFormTag);
													if (__optionalConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
														out = pageContext.popBody();
													if (__optionalStatus == BodyTag.EVAL_BODY_BUFFERED)
														out = pageContext.popBody();
													if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
														out = pageContext.popBody();
													return;
												} else
												{
													__currentTag = __threeColumnFormTag
															.getParent();
													__threeColumnFormTag.release();
												}
												out.print("\r\n      ");

											} while (__dialogTag2
													.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

											// Pops the optional config buffer before its doEndTag,
											// as in the required section.
											if (__optionalConfigStatus == BodyTag.EVAL_BODY_BUFFERED)
											{
												out = pageContext.popBody();
											}
											HttpServletResponse response8 = (HttpServletResponse) pageContext
													.getResponse();

										}

										// The optional config buffer is already popped, so only
										// the optional and outer dialog buffers may remain.
										if (__dialogTag2.doEndTag() == Tag.SKIP_PAGE)
										{
											__currentTag = null;
											_releaseTags(__dialogTag2);
											if (__optionalStatus == BodyTag.EVAL_BODY_BUFFERED)
												out = pageContext.popBody();
											if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
												out = pageContext.popBody();
											return;
										} else
										{
											__currentTag = __dialogTag2.getParent();
											__dialogTag2.release();
										}
										out.print("\r\n    ");

									} while (__dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

									// Pops the optional dialog's buffer after its body loop.
									if (__optionalStatus == BodyTag.EVAL_BODY_BUFFERED)
									{
										out = pageContext.popBody();
									}
									HttpServletResponse response2 = (HttpServletResponse) pageContext
											.getResponse();

								}

								// Only the outer dialog buffer can remain pushed when this dialog
								// ends the page.
								if (__dialogTag.doEndTag() == Tag.SKIP_PAGE)
								{
									__currentTag = null;
									_releaseTags(__dialogTag);
									if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
										out = pageContext.popBody();
									return;
								} else
								{
									__currentTag = __dialogTag.getParent();
									__dialogTag.release();
								}
								out.print("\r\n  ");

							} while (__dialogTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

							// The outer dialog's buffer is popped here, which returns out to the
							// page writer before the dialog's own doEndTag.
							if (__pageDialogStatus == BodyTag.EVAL_BODY_BUFFERED)
							{
								out = pageContext.popBody();
							}
							HttpServletResponse response3 = (HttpServletResponse) pageContext
									.getResponse();

						}

						// No buffers remain pushed at this depth, so SKIP_PAGE needs only the tag
						// release.
						if (__dialogTag1.doEndTag() == Tag.SKIP_PAGE)
						{
							__currentTag = null;
							_releaseTags(__dialogTag1);
							return;
						} else
						{
							__currentTag = __dialogTag1.getParent();
							__dialogTag1.release();
						}
						out.print("\r\n");

					}

					// Closes the PageTag, whose parent is the bean declaration.
					if (__pageTag.doEndTag() == Tag.SKIP_PAGE)
					{
						__currentTag = null;
						_releaseTags(__pageTag);
						return;
					} else
					{
						__currentTag = __pageTag.getParent();
						__pageTag.release();
					}
					out.print("\r\n");
					out.print("\r\n");

				}

				// Closes the bean declaration; the "bean" attribute is read again afterwards as
				// the tag may have changed it in doEndTag.
				if (__declareBeanTag.doEndTag() == Tag.SKIP_PAGE)
				{
					__currentTag = null;
					_releaseTags(__declareBeanTag);
					return;
				} else
				{
					__currentTag = __declareBeanTag.getParent();
					__declareBeanTag.release();
				}
				bean = (MessageDrivenMBean) pageContext
						.findAttribute("bean");
				out.print("\r\n");

			}

			// Closes the outermost tag, after which "action" is read again and the trailing line
			// breaks are written.
			if (__actionTag.doEndTag() == Tag.SKIP_PAGE)
			{
				__currentTag = null;
				_releaseTags(__actionTag);
				return;
			} else
			{
				__currentTag = __actionTag.getParent();
				__actionTag.release();
			}
			action = (MBeanDialogAction) pageContext
					.findAttribute("action");
			out.print("\r\n");
			out.print("\r\n");
			out.print("\r\n");
			out.print("\r\n");

		} catch (Throwable t)
		{
			// Pops every buffer still pushed when the failure hit; for example, a failure inside
			// the optional config with all three dialogs buffering pops three times before the
			// writer matches the original.
			while (out != null && out != _originalOut)
				out = pageContext.popBody();
			// Releases the innermost open tag and every parent above it, then hands the failure to
			// the page context.
			_releaseTags(__currentTag);
			((PageContextImpl) pageContext).handlePageException(t);
		}
	}

	/**
	 * Walks from the given tag up through getParent, releasing each one; a null argument does
	 * nothing, and an exception from one release is swallowed so the remaining parents are still
	 * released.
	 */
	private static void _releaseTags(Tag toBeReleased)
	{
		while (toBeReleased != null)
		{
			Tag nextTag = toBeReleased;
			// The parent is read before release is called, so the walk does not depend on the
			// parent link surviving release.
			toBeReleased = toBeReleased.getParent();
			try
			{
				nextTag.release();
			} catch (Exception e)
			{
			} // ignore errors during release
		}
	}

	/**
	 * Static form of the staleness test that takes the checker as a parameter and needs no servlet
	 * instance; its resource path and stamp arguments must stay identical to those in _isStale.
	 */
	public static boolean _staticIsStale(StaleChecker staleChecker)
	{

		String filePath = null;
		long lastModified = 0;

		if (staleChecker.isResourceStale("/ejb/ejb20/MessageDriven.jsp",
				1067900707763L, "6.1.6.0", "America/Los_Angeles"))
			return true;
		else
			return false;
	}
}
