/*
 * Renders a configuration dialog for a filter descriptor bean by running a fixed nest of console
 * tags within one request. _jspService has the action tag publish an MBeanDialogAction, then
 * passes that action's bean to a declare-bean tag typed as FilterMBean. Inside it nests a page
 * tag, an outer dialog, an inner dialog named "config", and a three-column form that holds six
 * reflecting controls, one per bean attribute. The local t tracks the innermost open tag, so an
 * early SKIP_PAGE return or a thrown exception releases the chain from that tag up to the root
 * through _releaseTags. The two staleness methods ask a StaleChecker whether the Filter.jsp
 * resource has changed against a recorded stamp.
 */
package weblogic.management.console.webapp._war._webapp;

public final class __filter
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator
{

	/**
	 * Gets the checker by casting the servlet context, so a context that does not implement
	 * StaleChecker makes this throw ClassCastException rather than return false. The result is
	 * true only when the checker reports the resource stale for the recorded stamp, version string
	 * and time zone.
	 */
	public boolean _isStale(){
		weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		Object loadedAt = null;
		long checkInterval = 0l;

			if( sci.isResourceStale("/war/webapp/Filter.jsp", 1067900767357l, "6.1.6.0", "America/Los_Angeles") ){
				return true;
			}

		return false;
	}

	public void _jspService(javax.servlet.http.HttpServletRequest httpServletRequest, javax.servlet.http.HttpServletResponse httpServletResponse) throws java.io.IOException, javax.servlet.ServletException{
		getServletConfig().getServletContext();
		javax.servlet.jsp.tagext.Tag t = null;
		int __i = 0;
			int __iCount = 0;
			int __iMax = 0;
			int __iState = 0;
			int __iExecuted = 0;
		weblogic.management.console.tags.DeclareBeanTag declareBeanTag = null;
		weblogic.management.console.tags.ActionTag actionTag = null;
		weblogic.management.console.tags.DialogTag dialogTag = null;
		weblogic.management.console.tags.ThreeColumnFormTag threeColumnFormTag = null;
		weblogic.management.console.tags.DialogTag dialogTag1 = null;
		weblogic.management.console.tags.ReflectingControlTag reflectingControlTag = null;
		weblogic.management.console.tags.PageTag pageTag = null;
		final __filter self = this;
		// The arguments route uncaught errors to /common/error.jsp, require a session, and use an
		// 8192-byte buffer that flushes automatically instead of overflowing.
		final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, httpServletRequest, httpServletResponse, "/common/error.jsp", true, 8192, true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Keeps the page's own writer, so the catch block can pop any body writers that buffering
		// tags pushed and get back to exactly this one.
		final javax.servlet.jsp.JspWriter temp_out = out;
		// Passing true creates a session when the request has none, so session is never null here.
		final javax.servlet.http.HttpSession session = httpServletRequest.getSession(true);

		try {
			out.print("\r\n\r\n\r\n");

			weblogic.management.console.actions.mbean.MBeanDialogAction action = null;

			// JSP tag
			if(actionTag == null){
				actionTag = new weblogic.management.console.tags.ActionTag();
			}
			actionTag.setPageContext(pageContext);
			actionTag.setParent(null);
			// t is set before doStartTag, so an exception thrown from the start call still
			// releases this tag in the catch block.
			t = actionTag;
			actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			actionTag.setId((java.lang.String)  weblogic.utils.StringUtils.valueOf("action"));
			// ActionTag is not a body tag, so a buffered-body result is turned into a
			// JspTagException on the next line rather than handled.
			__i = actionTag.doStartTag();
			// begin use-bean

			if (__i==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// The lookup relies on doStartTag having stored the action under the id "action". If
			// it is absent, findAttribute yields null and action.getMBean() below throws, which
			// the catch sends to the error page.
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

			// end use-bean
			if (__i != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				out.print("\r\n");

				// JSP tag
				if(declareBeanTag == null){
					declareBeanTag = new weblogic.management.console.tags.DeclareBeanTag();
				}
				declareBeanTag.setPageContext(pageContext);
				declareBeanTag.setParent(actionTag);
				t = declareBeanTag;
				// The declared bean is whatever the action holds, checked against FilterMBean by
				// the class name set on the next line.
				declareBeanTag.setBean(action.getMBean());
				declareBeanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webapp.FilterMBean"));
				int __i4 = declareBeanTag.doStartTag();
				if (__i4==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				if (__i4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					out.print("\r\n\r\n");

					// JSP tag
					if(pageTag == null){
						pageTag = new weblogic.management.console.tags.PageTag();
					}
					pageTag.setPageContext(pageContext);
					pageTag.setParent(declareBeanTag);
					t = pageTag;
					int __i5 = pageTag.doStartTag();
					if (__i5==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if (__i5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						out.print("\r\n  ");

						// JSP tag
						if(dialogTag == null){
							dialogTag = new weblogic.management.console.tags.DialogTag();
						}
						dialogTag.setPageContext(pageContext);
						dialogTag.setParent(pageTag);
						t = dialogTag;
						// Unlike the other tags, a dialog tag may ask for a buffered body, so its
						// result is kept in __i and checked again in the finally block to decide
						// whether to pop.
						__i = dialogTag.doStartTag();
						if (__i!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
							if (__i==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
								// With a buffered body, out now points at the pushed BodyContent,
								// so all body text goes to the dialog instead of the page, and the
								// response is re-read from the page context.
								out = pageContext.pushBody();
								httpServletResponse = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
								dialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
								dialogTag.doInitBody();
							}
							try {
								// The body runs at least once and repeats while doAfterBody
								// returns EVAL_BODY_BUFFERED. Each pass recreates nothing, because
								// the child tags are only constructed when their variables are
								// still null.
								do{
									out.print("\r\n    ");

									// JSP tag
									if(dialogTag1 == null){
										dialogTag1 = new weblogic.management.console.tags.DialogTag();
									}
									dialogTag1.setPageContext(pageContext);
									dialogTag1.setParent(dialogTag);
									t = dialogTag1;
									// The inner dialog is named "config"; it uses the same push
									// and pop handling as the outer one, tracked in __i9.
									dialogTag1.setName((java.lang.String)  weblogic.utils.StringUtils.valueOf("config"));
									int __i9 = dialogTag1.doStartTag();
									if (__i9!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
										if (__i9==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
											out = pageContext.pushBody();
											httpServletResponse = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
											dialogTag1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
											dialogTag1.doInitBody();
										}
										try {
											do{
												out.print("\r\n      ");

												// JSP tag
												if(threeColumnFormTag == null){
													threeColumnFormTag = new weblogic.management.console.tags.ThreeColumnFormTag();
												}
												threeColumnFormTag.setPageContext(pageContext);
												threeColumnFormTag.setParent(dialogTag1);
												t = threeColumnFormTag;
												// The form tag must not buffer, so a buffered result
												// throws just as it does for the action tag.
												int __i14 = threeColumnFormTag.doStartTag();
												if (__i14 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												if (__i14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
													out.print("\r\n        ");

													// JSP tag
													if(reflectingControlTag == null){
														reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
													}
													reflectingControlTag.setPageContext(pageContext);
													reflectingControlTag.setParent(threeColumnFormTag);
													t = reflectingControlTag;
													// The six controls render, in order, FilterName,
													// UIData.Description, UIData.DisplayName,
													// UIData.SmallIconFileName, UIData.LargeIconFileName
													// and FilterClass. Each pass sets only the attribute
													// name and parent on the same tag object.
													reflectingControlTag.setAttribute((java.lang.String)  weblogic.utils.StringUtils.valueOf("FilterName"));
													// The start result goes to
													// StandardTagLib.fakeEmptyBodyTag because the
													// control has no body in the page; only doEndTag
													// decides whether rendering continues.
													weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
													// SKIP_PAGE ends the whole page. The chain from this
													// control up to the action tag is released, and the
													// method returns without writing anything further.
													if(reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
														t = null;
														_releaseTags(reflectingControlTag);
														return;
													}
													// After a normal end, t moves back to the form tag
													// before release, so a failure in a later step
													// releases from the correct open tag.
													t = reflectingControlTag.getParent();
													reflectingControlTag.release();
													out.print("\r\n        ");

													// JSP tag
													if(reflectingControlTag == null){
														// reflectingControlTag is not nulled after release,
														// so this branch never runs. The released instance
														// from the previous control is reused with a new
														// attribute.
														reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
													}
													reflectingControlTag.setPageContext(pageContext);
													reflectingControlTag.setParent(threeColumnFormTag);
													t = reflectingControlTag;
													reflectingControlTag.setAttribute((java.lang.String)  weblogic.utils.StringUtils.valueOf("UIData.Description"));
													weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
													if(reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
														t = null;
														_releaseTags(reflectingControlTag);
														return;
													}
													t = reflectingControlTag.getParent();
													reflectingControlTag.release();
													out.print("\r\n        ");

													// JSP tag
													if(reflectingControlTag == null){
														reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
													}
													reflectingControlTag.setPageContext(pageContext);
													reflectingControlTag.setParent(threeColumnFormTag);
													t = reflectingControlTag;
													reflectingControlTag.setAttribute((java.lang.String)  weblogic.utils.StringUtils.valueOf("UIData.DisplayName"));
													weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
													if(reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
														t = null;
														_releaseTags(reflectingControlTag);
														return;
													}
													t = reflectingControlTag.getParent();
													reflectingControlTag.release();
													out.print("\r\n        ");

													// JSP tag
													if(reflectingControlTag == null){
														reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
													}
													reflectingControlTag.setPageContext(pageContext);
													reflectingControlTag.setParent(threeColumnFormTag);
													t = reflectingControlTag;
													reflectingControlTag.setAttribute((java.lang.String)  weblogic.utils.StringUtils.valueOf("UIData.SmallIconFileName"));
													weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
													if(reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
														t = null;
														_releaseTags(reflectingControlTag);
														return;
													}
													t = reflectingControlTag.getParent();
													reflectingControlTag.release();
													out.print("\r\n        ");

													// JSP tag
													if(reflectingControlTag == null){
														reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
													}
													reflectingControlTag.setPageContext(pageContext);
													reflectingControlTag.setParent(threeColumnFormTag);
													t = reflectingControlTag;
													reflectingControlTag.setAttribute((java.lang.String)  weblogic.utils.StringUtils.valueOf("UIData.LargeIconFileName"));
													weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
													if(reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
														t = null;
														_releaseTags(reflectingControlTag);
														return;
													}
													t = reflectingControlTag.getParent();
													reflectingControlTag.release();
													out.print("\r\n        ");

													// JSP tag
													if(reflectingControlTag == null){
														reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
													}
													reflectingControlTag.setPageContext(pageContext);
													reflectingControlTag.setParent(threeColumnFormTag);
													t = reflectingControlTag;
													reflectingControlTag.setAttribute((java.lang.String)  weblogic.utils.StringUtils.valueOf("FilterClass"));
													weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
													if(reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
														t = null;
														_releaseTags(reflectingControlTag);
														return;
													}
													t = reflectingControlTag.getParent();
													reflectingControlTag.release();
													out.print("\r\n      ");
												}
												// The form tag ends only after all six controls have
												// ended, which keeps the order of tag lifecycle
												// calls strictly nested.
												if(threeColumnFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
													t = null;
													_releaseTags(threeColumnFormTag);
													return;
												}
												t = threeColumnFormTag.getParent();
												threeColumnFormTag.release();
												out.print("\r\n    ");
											} while (dialogTag1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
										} finally {
											// Runs even when the body throws, so out is restored
											// to the outer dialog's writer. It pops only if this
											// dialog actually pushed a body, which avoids popping
											// a writer that belongs to an enclosing tag.
											if (__i9==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
											httpServletResponse = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
										}
									}
									// The inner dialog's doEndTag sees its BodyContent only after
									// the finally block has popped it, so out here is the outer
									// writer again.
									if(dialogTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
										t = null;
										_releaseTags(dialogTag1);
										return;
									}
									t = dialogTag1.getParent();
									dialogTag1.release();
									out.print("\r\n  ");
								} while (dialogTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
							} finally {
								// Same restoration for the outer dialog, returning out to the page
								// writer kept in temp_out when that dialog buffered.
								if (__i==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
								httpServletResponse = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
							}
						}
						if(dialogTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
							t = null;
							_releaseTags(dialogTag);
							return;
						}
						t = dialogTag.getParent();
						dialogTag.release();
						out.print("\r\n  ");
					}
					// Each enclosing tag ends in reverse order of starting: page, then
					// declare-bean, then action. A SKIP_PAGE result at any level stops the rest.
					if(pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
						t = null;
						_releaseTags(pageTag);
						return;
					}
					t = pageTag.getParent();
					pageTag.release();
					out.print("\r\n\r\n");
				}
				if (declareBeanTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
					t = null;
					_releaseTags(declareBeanTag);
					return;
				}
				t = declareBeanTag.getParent();
				declareBeanTag.release();
				out.print("\r\n");
			}
			if(actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
				t = null;
				_releaseTags(actionTag);
				return;
			}
			// The action tag is released last because every other tag in the chain has it as an
			// ancestor.
			t = actionTag.getParent();
			actionTag.release();
			{
				weblogic.management.console.actions.mbean.MBeanDialogAction lastAction = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
			}
			out.print("\r\n");

		} catch(java.lang.Throwable __ee){
			// unwind body writers pushed by tags before handing off to the error page
			while(out != null && out != temp_out){
				// Each pop returns the next outer writer. The loop stops at the page writer, so
				// the error page is not written into a leftover tag body.
				out = pageContext.popBody();
			}
			// t is the innermost tag still open when the failure happened, or null if nothing was
			// open, in which case nothing is released.
			_releaseTags(t);
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__ee);
		}
	}

	/**
	 * Walks from the given tag up through its parents, releasing each one. A null argument does
	 * nothing. The parent is read before release(), so the walk does not depend on what release
	 * leaves in the tag. An Exception from one release is swallowed, so the remaining ancestors
	 * are still released.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag foot){
		while( foot != null ){
			javax.servlet.jsp.tagext.Tag t = foot;
			foot = foot.getParent();
			try{ t.release(); }catch( Exception any ){ }
		}
	}

  /**
   * Takes the checker directly instead of deriving it from a servlet config, so it can be called
   * without an instance. It checks the same resource, stamp, version and zone as _isStale.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci){
		Object loadedAt = null;
		long checkInterval = 0l;
		if( sci.isResourceStale("/war/webapp/Filter.jsp", 1067900767357l, "6.1.6.0", "America/Los_Angeles") ){
			return true;
		}
		return false;
	}
}
