/*
 * Renders the console page for configuring a JDBC transaction data source by driving a fixed tree
 * of console tags: action, then bean, then page, then an outer dialog holding "config", "targets"
 * and "notes" dialogs, each with three-column forms of reflecting controls. Every tag follows the
 * same cycle: set page context and parent, start, run the body unless SKIP_BODY, end, then
 * release; a SKIP_PAGE result from any end call stops the response after releasing the open chain
 * through _releaseTags. __jtag1 always points at the innermost open tag, so the catch block can
 * release the whole chain after an exception. Buffered bodies are pushed and popped in matched
 * pairs so that out is the page writer again when each tag ends. _isStale and _staticIsStale make
 * the same StaleChecker query so the container can tell whether the page source has changed.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.http.HttpServletResponse;

/**
 * A page servlet whose staleness the container can query through the StaleIndicator method
 * _isStale, besides serving requests through _jspService.
 */
public final class __jdbctxdatasource extends weblogic.servlet.jsp.JspBase 
	implements weblogic.servlet.jsp.StaleIndicator  {

	/**
	 * Gets its checker by casting the servlet context, so it needs a context that implements
	 * StaleChecker; otherwise the cast throws ClassCastException. It returns true only when
	 * isResourceStale reports that the page resource no longer matches the timestamp, version and
	 * zone recorded here.
	 */
	public boolean _isStale() {
	    weblogic.servlet.jsp.StaleChecker _staleChecker = 
			(weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        Object _stalePage = null;
		long _stalePageDependencyLastModifiedTimestamp = 0;

		if(_staleChecker.isResourceStale("/domain/JDBCTxDataSource.jsp",1067900703169L,"6.1.6.0","America/Los_Angeles")==true) return true;


		return false;
	}

	/**
	 * Renders one request by walking the tag tree in document order. Each tag variable may be set
	 * up several times, once for each place it appears. Output goes to out, which points at a
	 * pushed BodyContent while a buffering dialog body runs. Any Throwable goes to
	 * handlePageException after the open tags are released.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request, 
		javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException {

		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		
		// Innermost tag currently open. It is set just before each tag starts and moved back to
		// the parent after each tag ends, so the catch block releases exactly the tags still
		// active.
		javax.servlet.jsp.tagext.Tag __jtag1 = null;
		int __jspendtag1 = 0;
		int __jspsaveScratchIndex1 = 0;
		int __jspstartOffset1 = 0;
		int __jspbodyOffset1 = 0;
		int __jspendOffset1 = 0;
		int __jspcachedScratchIndex1 = 0;
		int __jspcachedStartOffset1 = 0;
		int __jspcachedEndOffset1 = 0;
		// One handler instance per tag variable. Siblings of the same kind reuse it after
		// release(), so state left over from an earlier use must be reset by the setters called
		// before the next start.
		weblogic.management.console.tags.DeclareBeanTag bean = null;
		weblogic.management.console.tags.ActionTag action = null;
		weblogic.management.console.tags.DialogTag dialog = null;
		weblogic.management.console.tags.ThreeColumnFormTag tcform = null;
		weblogic.management.console.tags.DialogTag cdialog = null;
		weblogic.management.console.tags.DialogTag ddialog = null;
		weblogic.management.console.tags.ReflectingControlTag control = null;
		weblogic.management.console.tags.ReflectingControlTag control2 = null;
		weblogic.management.console.tags.PageTag page = null;

		// Page context with "/common/error.jsp" as error page, session participation on, an
		// 8192-byte buffer and autoflush; handlePageException in the catch block relies on this
		// error page.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().
					getPageContext(this, request, response, "/common/error.jsp", true, 8192,
					true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Saved so the catch block can pop every pushed body back to this writer, however deep the
		// failure happened.
		javax.servlet.jsp.JspWriter __jspOriginalOut = out;
		// Creates the session, if missing, before any content is written and the response can be
		// committed.
		request.getSession(true);
		try {			
			out.print("\r\n\r\n");
			out.print("\r\n\r\n");
		
			// The local starts as null, so this always builds a fresh ActionTag on entry.
			if (action == null) {
				action = new weblogic.management.console.tags.ActionTag();
			}			
			javax.servlet.jsp.PageContext pageContext0 = pageContext;
			action.setPageContext(pageContext0);
			action.setParent(null);
__jtag1 = action;
			// The class name selects the action implementation the tag sets up, and the id
			// "action" is the attribute name that findAttribute reads back below.
			java.lang.String atn3 =
				weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction");
			action.setClass(atn3);
			java.lang.String atn4 =
				weblogic.utils.StringUtils.valueOf("action");
			action.setId(atn4);
			// ActionTag is not a BodyTag, so a buffered result cannot be honoured and raises
			// JspTagException instead of being ignored.
			int __jtagreturn2 = action.doStartTag();
			if(__jtagreturn2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			/* Scripting variables */
			weblogic.management.console.actions.mbean.MBeanDialogAction _action = null;

			
			// Reads the action the start tag published under "action" from any scope. The bean tag
			// below calls _action.getMBean(), so the action must be present whenever the body
			// runs.
			_action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
			if(__jtagreturn2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	 
			{
				out.print("\r\n ");
				if (bean == null) {
					bean = new weblogic.management.console.tags.DeclareBeanTag();
				}
				
				bean.setPageContext(pageContext);
				bean.setParent(action);
__jtag1 = bean;
				// The bean tag is given the action's MBean and declares it as a
				// JDBCTxDataSourceMBean under id "source", the attribute read back into _bean.
				bean.setBean(_action.getMBean());
				java.lang.String atn6 =
					weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JDBCTxDataSourceMBean");
				bean.setClass(atn6);
				java.lang.String atn7 =
					weblogic.utils.StringUtils.valueOf("source");
				bean.setId(atn7);
				int __jtagreturn8 = bean.doStartTag();
				if(__jtagreturn8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				/* Scripting variables */
				weblogic.management.configuration.JDBCTxDataSourceMBean _bean = null;

				
				// The cast throws ClassCastException if "source" holds an object of another type;
				// findAttribute yields null if nothing was stored.
				_bean = (weblogic.management.configuration.JDBCTxDataSourceMBean)pageContext.findAttribute("source");
				if(__jtagreturn8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	 
				{
					out.print("\r\n  ");
					if (page == null) {
						page = new weblogic.management.console.tags.PageTag();
					}
					
					page.setPageContext(pageContext);
					page.setParent(bean);
__jtag1 = page;
					// Like the action and bean tags, the page tag may only return SKIP_BODY or
					// EVAL_BODY_INCLUDE; a buffered result is rejected below.
					int __jtagreturn9 = page.doStartTag();
					if(__jtagreturn9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if(__jtagreturn9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	 
					{
						out.print("\r\n    ");
						if (dialog == null) {
							dialog = new weblogic.management.console.tags.DialogTag();
						}
						
						dialog.setPageContext(pageContext);
						dialog.setParent(page);
__jtag1 = dialog;
						// Unlike the tags above, DialogTag may ask for a buffered body, so
						// EVAL_BODY_BUFFERED is handled here instead of rejected.
						int __jtagreturn10 = dialog.doStartTag();
						if(__jtagreturn10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	
						{
							if(__jtagreturn10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
							{
								// pushBody swaps out for a BodyContent, so all body text goes into
								// the dialog's buffer. The tag receives the buffer through
								// setBodyContent before doInitBody, as the BodyTag contract
								// requires.
								out = pageContext.pushBody();
								HttpServletResponse response0 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
								dialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
								dialog.doInitBody();
							}
							try {
							// The do-while runs the body at least once and repeats it while
							// doAfterBody returns EVAL_BODY_AGAIN. The same child tags are set up
							// again on each pass.
							do 
							{
								out.print("\r\n    ");
								if (cdialog == null) {
									cdialog = new weblogic.management.console.tags.DialogTag();
								}
								
								cdialog.setPageContext(pageContext);
								cdialog.setParent(dialog);
__jtag1 = cdialog;
								// The "config" dialog holds the general settings form. cdialog is
								// reused below for the "targets" dialog at the same level.
								java.lang.String atn11 =
									weblogic.utils.StringUtils.valueOf("config");
								cdialog.setName(atn11);
								int __jtagreturn12 = cdialog.doStartTag();
								if(__jtagreturn12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	
								{
									if(__jtagreturn12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
									{
										out = pageContext.pushBody();
										HttpServletResponse response0 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
										cdialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
										cdialog.doInitBody();
									}
									try {
									do 
									{
										out.print("\r\n      ");
										if (tcform == null) {
											tcform = new weblogic.management.console.tags.ThreeColumnFormTag();
										}
										
										tcform.setPageContext(pageContext);
										tcform.setParent(cdialog);
__jtag1 = tcform;
										// The form tag's body is included directly; a buffered
										// result would throw just as for the action tag.
										int __jtagreturn13 = tcform.doStartTag();
										if(__jtagreturn13 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
											throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}
										if(__jtagreturn13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	 
										{
											out.print("\r\n        ");
											if (control == null) {
												control = new weblogic.management.console.tags.ReflectingControlTag();
											}
											
											control.setPageContext(pageContext);
											control.setParent(tcform);
__jtag1 = control;
											// The first of seven reflecting controls in this form,
											// each bound by attribute name: Name, JNDIName,
											// PoolName, EnableTwoPhaseCommit, RowPrefetchEnabled,
											// RowPrefetchSize and StreamChunkSize. They are
											// emitted in the order written here.
											control.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
											// No body loop is driven for the control. Its start
											// result goes straight to
											// StandardTagLib.fakeEmptyBodyTag, and doEndTag is
											// called right after.
											weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
											if(control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
__jtag1 = null;
												_releaseTags(control);
												return;
											}
// __jtag1 falls back to the form before release, so a failure while setting up the next control
// releases from the form upward rather than from a handler already released.
__jtag1 = control.getParent();
											// Released before reuse; the next block sets page
											// context, parent and attribute again on this same
											// instance.
											control.release();
											out.print("\r\n        ");
											if (control == null) {
												control = new weblogic.management.console.tags.ReflectingControlTag();
											}
											
											control.setPageContext(pageContext);
											control.setParent(tcform);
__jtag1 = control;
											control.setAttribute(weblogic.utils.StringUtils.valueOf("JNDIName"));
											weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
											if(control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
__jtag1 = null;
												_releaseTags(control);
												return;
											}
__jtag1 = control.getParent();
											control.release();
											out.print("\r\n        ");
											if (control == null) {
												control = new weblogic.management.console.tags.ReflectingControlTag();
											}
											
											control.setPageContext(pageContext);
											control.setParent(tcform);
__jtag1 = control;
											control.setAttribute(weblogic.utils.StringUtils.valueOf("PoolName"));
											weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
											if(control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
__jtag1 = null;
												_releaseTags(control);
												return;
											}
__jtag1 = control.getParent();
											control.release();
											out.print("\r\n        ");
											if (control == null) {
												control = new weblogic.management.console.tags.ReflectingControlTag();
											}
											
											control.setPageContext(pageContext);
											control.setParent(tcform);
__jtag1 = control;
											control.setAttribute(weblogic.utils.StringUtils.valueOf("EnableTwoPhaseCommit"));
											weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
											if(control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
__jtag1 = null;
												_releaseTags(control);
												return;
											}
__jtag1 = control.getParent();
											control.release();
											out.print("\r\n        ");
											if (control == null) {
												control = new weblogic.management.console.tags.ReflectingControlTag();
											}
											
											control.setPageContext(pageContext);
											control.setParent(tcform);
__jtag1 = control;
											control.setAttribute(weblogic.utils.StringUtils.valueOf("RowPrefetchEnabled"));
											weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
											if(control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
__jtag1 = null;
												_releaseTags(control);
												return;
											}
__jtag1 = control.getParent();
											control.release();
											out.print("\r\n        ");
											if (control == null) {
												control = new weblogic.management.console.tags.ReflectingControlTag();
											}
											
											control.setPageContext(pageContext);
											control.setParent(tcform);
__jtag1 = control;
											control.setAttribute(weblogic.utils.StringUtils.valueOf("RowPrefetchSize"));
											weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
											if(control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
__jtag1 = null;
												_releaseTags(control);
												return;
											}
__jtag1 = control.getParent();
											control.release();
											out.print("\r\n        ");
											if (control == null) {
												control = new weblogic.management.console.tags.ReflectingControlTag();
											}
											
											control.setPageContext(pageContext);
											control.setParent(tcform);
__jtag1 = control;
											control.setAttribute(weblogic.utils.StringUtils.valueOf("StreamChunkSize"));
											weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
											if(control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
__jtag1 = null;
												_releaseTags(control);
												return;
											}
__jtag1 = control.getParent();
											control.release();
											out.print("\r\n      ");
										}
										// Ending the form after its controls; SKIP_PAGE here
										// releases the form and every ancestor before returning.
										int __jtagreturn16 = tcform.doEndTag();
										if(__jtagreturn16 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
										{
__jtag1 = null;
											_releaseTags(tcform);
											return;
										}
__jtag1 = tcform.getParent();
										tcform.release();
										out.print("\r\n    ");
									}
									while(cdialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
									} finally {
										// a buffered body is popped on every way out of the tag body
										if(__jtagreturn12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
											// Runs on normal exit and on exception, so the writer
											// is restored before cdialog.doEndTag and before any
											// outer tag writes.
											out = pageContext.popBody();
										}
									}
								}
								// Ending "config" also covers the case where its start returned
								// SKIP_BODY and the body never ran.
								if(cdialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
								{
__jtag1 = null;
									_releaseTags(cdialog);
									return;
								}
__jtag1 = cdialog.getParent();
								cdialog.release();
								out.print("\r\n    ");
								// The same cdialog instance, released just above, now renders the
								// "targets" dialog under the outer dialog.
								if (cdialog == null) {
									cdialog = new weblogic.management.console.tags.DialogTag();
								}
								
								cdialog.setPageContext(pageContext);
								cdialog.setParent(dialog);
__jtag1 = cdialog;
								java.lang.String atn17 =
									weblogic.utils.StringUtils.valueOf("targets");
								cdialog.setName(atn17);
								int __jtagreturn18 = cdialog.doStartTag();
								if(__jtagreturn18 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	
								{
									if(__jtagreturn18 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
									{
										out = pageContext.pushBody();
										HttpServletResponse response0 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
										cdialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
										cdialog.doInitBody();
									}
									try {
									do 
									{
										out.print("\r\n      ");
										if (ddialog == null) {
											ddialog = new weblogic.management.console.tags.DialogTag();
										}
										
										ddialog.setPageContext(pageContext);
										ddialog.setParent(cdialog);
__jtag1 = ddialog;
										java.lang.String atn20 =
											weblogic.utils.StringUtils.valueOf("servers");
										// The "servers" sub-dialog wraps a form with a single
										// Targets-Server control. The "clusters" sub-dialog below
										// has the same shape with Targets-Cluster.
										ddialog.setName(atn20);
										int __jtagreturn21 = ddialog.doStartTag();
										if(__jtagreturn21 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	
										{
											if(__jtagreturn21 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
											{
												out = pageContext.pushBody();
												HttpServletResponse response0 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
												ddialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
												ddialog.doInitBody();
											}
											try {
											do 
											{
												out.print("\r\n        ");
												if (tcform == null) {
													tcform = new weblogic.management.console.tags.ThreeColumnFormTag();
												}
												
												tcform.setPageContext(pageContext);
												tcform.setParent(ddialog);
__jtag1 = tcform;
												// __jtagreturn22 is declared again in the clusters
												// block; each declaration lives only in its own
												// do-while body.
												int __jtagreturn22 = tcform.doStartTag();
												if(__jtagreturn22 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
													throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}
												if(__jtagreturn22 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	 
												{
													out.print("\r\n          ");
													if (control == null) {
														control = new weblogic.management.console.tags.ReflectingControlTag();
													}
													
													control.setPageContext(pageContext);
													control.setParent(tcform);
__jtag1 = control;
													java.lang.String atn23 =
														weblogic.utils.StringUtils.valueOf("Targets-Server");
													control.setAttribute(atn23);
													// Same empty-body handling as the config controls,
													// but the end result is kept in a local before the
													// SKIP_PAGE test.
													weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
													int __jtagreturn24 = control.doEndTag();
													if(__jtagreturn24 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
													{
__jtag1 = null;
														_releaseTags(control);
														return;
													}
__jtag1 = control.getParent();
													control.release();
													out.print("\r\n        ");
												}
												int __jtagreturn25 = tcform.doEndTag();
												if(__jtagreturn25 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
												{
__jtag1 = null;
													_releaseTags(tcform);
													return;
												}
__jtag1 = tcform.getParent();
												tcform.release();
												out.print("\r\n      ");
											}
											while(ddialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
											} finally {
												// Pops the servers buffer only if this dialog pushed
												// one. The result tested is this dialog's own start
												// value, not that of an enclosing dialog.
												if(__jtagreturn21 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
													out = pageContext.popBody();
												}
											}
										}
										if(ddialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
										{
__jtag1 = null;
											_releaseTags(ddialog);
											return;
										}
__jtag1 = ddialog.getParent();
										ddialog.release();
										out.print("\r\n      ");
										// ddialog is reused for "clusters" after the "servers" use
										// was released; its parent is again cdialog.
										if (ddialog == null) {
											ddialog = new weblogic.management.console.tags.DialogTag();
										}
										
										ddialog.setPageContext(pageContext);
										ddialog.setParent(cdialog);
__jtag1 = ddialog;
										java.lang.String atn39 =
											weblogic.utils.StringUtils.valueOf("clusters");
										// Clusters form, parented to ddialog like the servers
										// form.
										ddialog.setName(atn39);
										int __jtagreturn40 = ddialog.doStartTag();
										if(__jtagreturn40 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	
										{
											if(__jtagreturn40 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
											{
												out = pageContext.pushBody();
												HttpServletResponse response0 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
												ddialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
												ddialog.doInitBody();
											}
											try {
											do 
											{
												out.print("\r\n        ");
												if (tcform == null) {
													tcform = new weblogic.management.console.tags.ThreeColumnFormTag();
												}
												
												tcform.setPageContext(pageContext);
												tcform.setParent(ddialog);
__jtag1 = tcform;
												int __jtagreturn22 = tcform.doStartTag();
												if(__jtagreturn22 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
													throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}
												if(__jtagreturn22 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	 
												{
													out.print("\r\n          ");
													if (control == null) {
														control = new weblogic.management.console.tags.ReflectingControlTag();
													}
													
													control.setPageContext(pageContext);
													control.setParent(tcform);
__jtag1 = control;
													java.lang.String atn26 =
														weblogic.utils.StringUtils.valueOf("Targets-Cluster");
													control.setAttribute(atn26);
													weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
													int __jtagreturn27 = control.doEndTag();
													if(__jtagreturn27 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
													{
__jtag1 = null;
														_releaseTags(control);
														return;
													}
__jtag1 = control.getParent();
													control.release();
													out.print("\r\n        ");
												}
												int __jtagreturn28 = tcform.doEndTag();
												if(__jtagreturn28 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
												{
__jtag1 = null;
													_releaseTags(tcform);
													return;
												}
__jtag1 = tcform.getParent();
												tcform.release();
												out.print("\r\n      ");
											}
											while(ddialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
											} finally {
												// Pops only the buffer pushed by the clusters
												// dialog's own start. The "targets" buffer stays on
												// the stack until the finally block just after it.
												if(__jtagreturn40 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
													out = pageContext.popBody();
												}
											}
										}
										if(ddialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
										{
__jtag1 = null;
											_releaseTags(ddialog);
											return;
										}
__jtag1 = ddialog.getParent();
										ddialog.release();
										out.print("\r\n    ");
									}
									while(cdialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
									} finally {
										// Restores the writer that was current before the
										// "targets" dialog pushed its body.
										if(__jtagreturn18 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.popBody();
										}
									}
								}
								if(cdialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
								{
__jtag1 = null;
									_releaseTags(cdialog);
									return;
								}
__jtag1 = cdialog.getParent();
								cdialog.release();
								out.print("\r\n    ");
								if (ddialog == null) {
									ddialog = new weblogic.management.console.tags.DialogTag();
								}
								
								ddialog.setPageContext(pageContext);
								ddialog.setParent(dialog);
__jtag1 = ddialog;
								// The "notes" dialog sits beside "config" and "targets" directly
								// under the outer dialog. It reuses ddialog, so its parent is
								// dialog here and not cdialog.
								java.lang.String atn37 =
									weblogic.utils.StringUtils.valueOf("notes");
								ddialog.setName(atn37);
								int __jtagreturn38 = ddialog.doStartTag();
								if(__jtagreturn38 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	
								{
									if(__jtagreturn38 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
									{
										out = pageContext.pushBody();
										HttpServletResponse response0 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
										ddialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
										ddialog.doInitBody();
									}
									try {
									do 
									{
										out.print("\r\n      ");
										if (tcform == null) {
											tcform = new weblogic.management.console.tags.ThreeColumnFormTag();
										}
										
										tcform.setPageContext(pageContext);
										tcform.setParent(ddialog);
__jtag1 = tcform;
										int __jtagreturn13 = tcform.doStartTag();
										if(__jtagreturn13 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
											throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}
										if(__jtagreturn13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	 
										{
											out.print("\r\n        ");
											// A separate control2 instance carries the Notes
											// control with its own height and width settings.
											if (control2 == null) {
												control2 = new weblogic.management.console.tags.ReflectingControlTag();
											}
											
											control2.setPageContext(pageContext);
											control2.setParent(tcform);
__jtag1 = control2;
											// Height 6 and width 40 are parsed from fixed decimal
											// strings with Integer.valueOf, so parsing cannot fail
											// for these values.
											java.lang.Integer atn29 =
												java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("6"));
											control2.setHeight(atn29);
											java.lang.Integer atn30 =
												java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("40"));
											control2.setWidth(atn30);
											java.lang.String atn31 =
												weblogic.utils.StringUtils.valueOf("Notes");
											control2.setAttribute(atn31);
											// The notes control follows the same start, empty-body
											// and end cycle as the other controls.
											weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, control2, control2.doStartTag(), true);
											int __jtagreturn32 = control2.doEndTag();
											if(__jtagreturn32 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
__jtag1 = null;
												_releaseTags(control2);
												return;
											}
__jtag1 = control2.getParent();
											control2.release();
											out.print("\r\n      ");
										}
										int __jtagreturn33 = tcform.doEndTag();
										if(__jtagreturn33 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
										{
__jtag1 = null;
											_releaseTags(tcform);
											return;
										}
__jtag1 = tcform.getParent();
										tcform.release();
										out.print("\r\n    ");
									}
									while(ddialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
									} finally {
										// Restores the writer pushed by the notes dialog, if it
										// buffered.
										if(__jtagreturn38 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.popBody();
										}
									}
								}
								if(ddialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
								{
__jtag1 = null;
									_releaseTags(ddialog);
									return;
								}
__jtag1 = ddialog.getParent();
								ddialog.release();
								out.print("\r\n    ");
							}
							while(dialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
							} finally {
								// Outermost buffer pop. After it, out is the page writer again for
								// the end of the outer dialog and the tags around it.
								if(__jtagreturn10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
									out = pageContext.popBody();
								}
							}
						}
						// SKIP_PAGE from the outer dialog releases dialog, page, bean and action
						// in turn through their parent links.
						if(dialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						{
__jtag1 = null;
							_releaseTags(dialog);
							return;
						}
__jtag1 = dialog.getParent();
						dialog.release();
						out.print("\r\n  ");
					}
					// The page tag ends only after the outer dialog has been released, or right
					// away when its start returned SKIP_BODY.
					int __jtagreturn34 = page.doEndTag();
					if(__jtagreturn34 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
					{
__jtag1 = null;
						_releaseTags(page);
						return;
					}
__jtag1 = page.getParent();
					page.release();
					out.print("\r\n ");
				}
				// Ending the bean tag after the page tag; the bean scope closes here.
				int __jtagreturn35 = bean.doEndTag();
				if(__jtagreturn35 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				{
__jtag1 = null;
					_releaseTags(bean);
					return;
				}
__jtag1 = bean.getParent();
				bean.release();
				
				// Reads "source" again after the bean tag has ended, so _bean holds whatever the
				// tag left in that attribute when it closed.
				_bean = (weblogic.management.configuration.JDBCTxDataSourceMBean)pageContext.findAttribute("source");
				out.print("\r\n");
			}
			// The action tag always ends last, even when its body was skipped, because this call
			// sits outside the SKIP_BODY test.
			int __jtagreturn36 = action.doEndTag();
			if(__jtagreturn36 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			{
__jtag1 = null;
				_releaseTags(action);
				return;
			}
__jtag1 = action.getParent();
			action.release();
			
			// Reads "action" again after the action tag has ended, matching the refresh of _bean
			// above.
			_action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
			out.print("\r\n\r\n\r\n\r\n");
		} catch( Throwable __jspexception ) {
			// Pops any BodyContent still pushed, for instance when setBodyContent or doInitBody
			// threw before the try whose finally would pop it. The loop stops once out is the
			// original writer again.
			while(out != null && out != __jspOriginalOut)  {
				out = pageContext.popBody();
			}
			// Releases from the innermost open tag outward. A null __jtag1, after a normal end or
			// a SKIP_PAGE, releases nothing.
			_releaseTags(__jtag1);
			((weblogic.servlet.jsp.PageContextImpl)pageContext).
				handlePageException(__jspexception);
			return;
		}
	}

	/**
	 * Walks from the given tag up its parent chain, calling release() on each. The parent is read
	 * before release because release may clear it. Exceptions from one release are swallowed so
	 * the ancestors are still released, but Errors are not caught. A null tag leaves the loop at
	 * once.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
		while (tag != null) {
			javax.servlet.jsp.tagext.Tag t = tag;
			tag = tag.getParent();
			try {
				t.release();
			} catch (Exception ex) {
				// keep releasing the remaining parent tags
			}
		}
	}

	/**
	 * Same check as _isStale, but against a caller-supplied StaleChecker, so it needs no servlet
	 * instance or cast of the servlet context.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _staleChecker) {
		Object _stalePage = null;
		long _stalePageDependencyLastModifiedTimestamp = 0;

		if(_staleChecker.isResourceStale("/domain/JDBCTxDataSource.jsp",1067900703169L,"6.1.6.0","America/Los_Angeles")==true) return true;


		return false;
	}


}
