/*
 * Renders a console page with two buttons, persist and validate, for a connector descriptor MBean,
 * and reports whether the page source has changed. _jspService nests custom tags in a fixed order:
 * action, bean, page, two dialogs, then one button tag used twice. Each tag gets the page context
 * and its parent, is started, has its body written unless skipped, and is then ended and released.
 * The action tag puts "action" in scope, the bean tag publishes that action's MBean as "bean", and
 * the buttons carry persist and validate actions built on it. A SKIP_PAGE from any end tag
 * releases the tag chain and stops output, and any throwable unwinds pushed bodies before the page
 * context handles it.
 */
package weblogic.management.console.webapp._connector;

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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.DoPersistTopLevelDescriptorAction;
import weblogic.management.console.actions.mbean.DoValidateTopLevelDescriptorAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.ButtonTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.descriptors.connector.ConnectorDescriptorMBean;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Compiled page for /connector/ConnectorDescriptor.jsp: persist and validate
 * buttons for a connector descriptor.
 **/
public final class __connectordescriptor extends JspBase implements StaleIndicator
{


	/**
	 * Casts the servlet context to StaleChecker, so this only works in a container whose context
	 * implements that interface; otherwise it throws ClassCastException.
	 */
	public boolean _isStale()
	{
		StaleChecker staleChecker = (StaleChecker) getServletConfig().getServletContext();
		Object compileTime = null;
		long loadTime = 0L;

		if (staleChecker.isResourceStale("/connector/ConnectorDescriptor.jsp", 1067900701794L, "6.1.6.0",
				"America/Los_Angeles"))
		{
			return true;
		}


		return false;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, ServletException
	{
		getServletConfig().getServletContext();
		JspWriter out = null;
		Tag _activeTag = null;
		int __jspEx = 0;
		int __dialogEx0 = 0;
		int __dialogEx1 = 0;
		DeclareBeanTag beanTag_0 = null;
		ActionTag actionTag_0 = null;
		DialogTag dialogTag_0 = null;
		ButtonTag buttonTag_0 = null;
		DialogTag dialogTag_1 = null;
		PageTag pageTag_0 = null;
		final JspBase __page = this;
		// Arguments follow JspFactory.getPageContext: errors forward to /common/error.jsp, a
		// session is required, and output uses an 8192-byte auto-flushing buffer.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
				"/common/error.jsp", true, 8192, true);
		out = pageContext.getOut();
		// Keeps the top-level writer so the catch block can pop body writers until out is back to
		// it.
		final JspWriter __out = out;
		// Creates a session if the request has none, matching the session requirement given to the
		// page context.
		request.getSession(true);



		try
		{


			out.print("\r\n\r\n\r\n");
			out.print("\r\n");
			out.print("\r\n");
			out.print("\r\n");
			out.print("\r\n");
			out.print("\r\n");
			out.print("\r\n\r\n");

			java.lang.Object __resultActionTag_0 = null;
			if (actionTag_0 == null)
				actionTag_0 = new ActionTag();
			actionTag_0.setPageContext(pageContext);
			actionTag_0.setParent(null);
			_activeTag = actionTag_0;
			actionTag_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));


			actionTag_0.setId(StringUtils.valueOf("action"));


			__jspEx = actionTag_0.doStartTag();
			// Every tag except the dialogs is driven as a plain Tag with no body buffering, so a
			// buffered-body return is rejected rather than silently written unbuffered.
			if (__jspEx == BodyTag.EVAL_BODY_BUFFERED)
			{
				throw new JspTagException(
						"Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}


			// Read after doStartTag because the action tag puts the object in scope under its id;
			// if it is absent, action.getMBean() below throws NullPointerException, which goes to
			// the error page.
			MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");

			if (__jspEx != Tag.SKIP_BODY)
			{
				out.print("\r\n");

				java.lang.Object __resultActionTag_0_0 = null;
				if (beanTag_0 == null)
					beanTag_0 = new DeclareBeanTag();
				beanTag_0.setPageContext(pageContext);
				beanTag_0.setParent(actionTag_0);
				_activeTag = beanTag_0;
				beanTag_0.setBean(action.getMBean());
				beanTag_0.setClass(StringUtils
						.valueOf("weblogic.management.descriptors.connector.ConnectorDescriptorMBean"));


				beanTag_0.setId(StringUtils.valueOf("bean"));


				__jspEx = beanTag_0.doStartTag();
				if (__jspEx == BodyTag.EVAL_BODY_BUFFERED)
				{
					throw new JspTagException(
							"Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}


				// Read after doStartTag, since the bean tag stores the MBean under the id "bean";
				// both button actions below are built on this value.
				ConnectorDescriptorMBean bean = (ConnectorDescriptorMBean) pageContext.findAttribute("bean");

				if (__jspEx != Tag.SKIP_BODY)
				{
					out.print("\r\n");

					if (pageTag_0 == null)
						pageTag_0 = new PageTag();
					pageTag_0.setPageContext(pageContext);
					pageTag_0.setParent(beanTag_0);
					_activeTag = pageTag_0;


					__jspEx = pageTag_0.doStartTag();
					if (__jspEx == BodyTag.EVAL_BODY_BUFFERED)
					{
						throw new JspTagException(
								"Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}


					if (__jspEx != Tag.SKIP_BODY)
					{
						out.print("\r\n  ");

						if (dialogTag_0 == null)
							dialogTag_0 = new DialogTag();
						dialogTag_0.setPageContext(pageContext);
						dialogTag_0.setParent(pageTag_0);
						_activeTag = dialogTag_0;


						// Dialog tags may ask for buffering; in that case out becomes a pushed
						// BodyContent, and the tag receives it before doInitBody runs.
						if ((__dialogEx0 = dialogTag_0.doStartTag()) != Tag.SKIP_BODY)
						{
							if (__dialogEx0 == BodyTag.EVAL_BODY_BUFFERED)
							{
								out = pageContext.pushBody();
								HttpServletResponse r = (HttpServletResponse) pageContext
										.getResponse();
								dialogTag_0.setBodyContent((BodyContent) out);
								dialogTag_0.doInitBody();
							}

							// the buffered body is popped on every way out: normal end, early return or exception
							try
							{
								// Runs the body at least once and repeats it while the outer
								// dialog's doAfterBody returns EVAL_BODY_AGAIN.
								do
								{
									out.print("\r\n    ");

									if (dialogTag_1 == null)
										dialogTag_1 = new DialogTag();
									dialogTag_1.setPageContext(pageContext);
									dialogTag_1.setParent(dialogTag_0);
									_activeTag = dialogTag_1;
									dialogTag_1.setName(StringUtils.valueOf("config"));


									if ((__dialogEx1 = dialogTag_1.doStartTag()) != Tag.SKIP_BODY)
									{
										if (__dialogEx1 == BodyTag.EVAL_BODY_BUFFERED)
										{
											out = pageContext.pushBody();
											HttpServletResponse r = (HttpServletResponse) pageContext
													.getResponse();
											dialogTag_1.setBodyContent((BodyContent) out);
											dialogTag_1.doInitBody();
										}

										try
										{
											do
											{
												out.print("\r\n\r\n");

												// Resolves the localized labels; the catalog is
												// looked up again on each pass of the dialog body.
												Catalog cat = Helpers.catalog(pageContext);

												out.print("\r\n<form>\r\n<table><tr><td width='325'>\r\n");
												out.print(StringUtils.valueOf(cat.getText("descriptor.label.persist")));
												out.print("</td><td width='750'>\r\n");
												DoPersistTopLevelDescriptorAction persistAction = new DoPersistTopLevelDescriptorAction(
														bean);
												out.print("\r\n        ");

												// The same ButtonTag instance serves both buttons:
												// it is released after the persist button and set up
												// again for validate, so the null check only creates
												// it on the first pass.
												if (buttonTag_0 == null)
													buttonTag_0 = new ButtonTag();
												buttonTag_0.setPageContext(pageContext);
												buttonTag_0.setParent(dialogTag_1);
												_activeTag = buttonTag_0;
												buttonTag_0.setLabelId(StringUtils.valueOf("Persist"));


												buttonTag_0.setAction(persistAction);


												if (buttonTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
												{
													throw new JspTagException(
															"Since tag class weblogic.management.console.tags.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}


												// On SKIP_PAGE this tag and every ancestor are
												// released through the parent chain and the method
												// returns; the enclosing finally blocks still pop
												// any buffered dialog bodies on the way out.
												if (buttonTag_0.doEndTag() == Tag.SKIP_PAGE)
												{
													_activeTag = null;
													_releaseTags(buttonTag_0);
													return;
												}
												// Moves _activeTag to the parent before release so
												// that, if a later step throws, the catch block
												// releases starting from the right tag.
												_activeTag = buttonTag_0.getParent();
												buttonTag_0.release();


												out.print("\r\n</td></tr><tr><td>\r\n");
												out.print(StringUtils
														.valueOf(cat.getText("descriptor.label.validate")));
												out.print("</td><td>\r\n");
												DoValidateTopLevelDescriptorAction validateAction = new DoValidateTopLevelDescriptorAction(
														bean);
												out.print("\r\n        ");

												// On the second use buttonTag_0 is already set, so
												// the released instance gets a fresh context,
												// parent, label and action.
												if (buttonTag_0 == null)
													buttonTag_0 = new ButtonTag();
												buttonTag_0.setPageContext(pageContext);
												buttonTag_0.setParent(dialogTag_1);
												_activeTag = buttonTag_0;
												buttonTag_0.setLabelId(StringUtils.valueOf("Validate"));


												buttonTag_0.setAction(validateAction);


												if (buttonTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
												{
													throw new JspTagException(
															"Since tag class weblogic.management.console.tags.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}


												if (buttonTag_0.doEndTag() == Tag.SKIP_PAGE)
												{
													_activeTag = null;
													_releaseTags(buttonTag_0);
													return;
												}
												_activeTag = buttonTag_0.getParent();
												buttonTag_0.release();


												out.print("\r\n</td></tr>\r\n</table>\r\n</form>\r\n\r\n    ");
											}
											while (dialogTag_1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
										}
										finally
										{
											// Pops only when this dialog pushed a body, keeping
											// pushes and pops balanced so out again points at the
											// enclosing writer.
											if (__dialogEx1 == BodyTag.EVAL_BODY_BUFFERED)
												out = pageContext.popBody();
										}
									}

									// doEndTag runs whether or not the start tag skipped the body,
									// as the tag protocol requires.
									if (dialogTag_1.doEndTag() == Tag.SKIP_PAGE)
									{
										_activeTag = null;
										_releaseTags(dialogTag_1);
										return;
									}
									_activeTag = dialogTag_1.getParent();
									dialogTag_1.release();

									out.print("        \r\n  ");
								}
								while (dialogTag_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
							}
							finally
							{
								if (__dialogEx0 == BodyTag.EVAL_BODY_BUFFERED)
									out = pageContext.popBody();
							}
						}

						// Same end handling for the outer dialog; its body writer has already been
						// popped by the finally block above.
						if (dialogTag_0.doEndTag() == Tag.SKIP_PAGE)
						{
							_activeTag = null;
							_releaseTags(dialogTag_0);
							return;
						}
						_activeTag = dialogTag_0.getParent();
						dialogTag_0.release();

						out.print("\r\n  ");
					}

					// The page tag closes after both dialogs, and a SKIP_PAGE here releases it
					// together with the bean and action tags above it.
					if (pageTag_0.doEndTag() == Tag.SKIP_PAGE)
					{
						_activeTag = null;
						_releaseTags(pageTag_0);
						return;
					}
					_activeTag = pageTag_0.getParent();
					pageTag_0.release();

					out.print("\r\n\r\n");
				}

				if (beanTag_0.doEndTag() == Tag.SKIP_PAGE)
				{
					_activeTag = null;
					_releaseTags(beanTag_0);
					return;
				}
				_activeTag = beanTag_0.getParent();
				beanTag_0.release();

				__resultActionTag_0_0 = (java.lang.Object) pageContext.findAttribute("bean");


				out.print("\r\n");
			}

			// The action tag is outermost, so its parent is null and _activeTag becomes null once
			// it is released.
			if (actionTag_0.doEndTag() == Tag.SKIP_PAGE)
			{
				_activeTag = null;
				_releaseTags(actionTag_0);
				return;
			}
			_activeTag = actionTag_0.getParent();
			actionTag_0.release();

			__resultActionTag_0 = (java.lang.Object) pageContext.findAttribute("action");


			out.print("\r\n\r\n\r\n");

		}
		catch (java.lang.Throwable __exception)
		{
			// Pops any body writers still stacked above the page writer so that the error handling
			// writes to the top-level output.
			while (out != null && out != __out)
				out = pageContext.popBody();
			// Releases from the innermost tag that was active when the throwable occurred up to
			// the root; if nothing was active yet, _activeTag is null and nothing is released.
			_releaseTags(_activeTag);
			((PageContextImpl) pageContext).handlePageException(__exception);
		}
	}

	/**
	 * Walks parent links from the given tag to the root, releasing each one. The parent is read
	 * before release because release may clear it. An exception from one release is ignored so
	 * that the rest of the chain is still released.
	 */
	private static void _releaseTags(Tag _activeTag)
	{
		while (_activeTag != null)
		{
			Tag t = _activeTag;
			_activeTag = _activeTag.getParent();
			try
			{
				t.release();
			}
			catch (Exception __ignore)
			{
			}
		}
	}


	/**
	 * Runs the same resource check as _isStale, but with a checker supplied by the caller, so no
	 * servlet instance or config is needed.
	 */
	public static boolean _staticIsStale(StaleChecker staleChecker)
	{
		Object compileTime = null;
		long loadTime = 0L;

		if (staleChecker.isResourceStale("/connector/ConnectorDescriptor.jsp", 1067900701794L, "6.1.6.0",
				"America/Los_Angeles"))
		{
			return true;
		}


		return false;
	}


}
