/*
 * Renders the descriptor page for an EJB as a set of nested tags: an action tag, a bean
 * declaration, a page, an outer dialog, and an inner "config" dialog holding a form with a persist
 * button and a validate button. The action tag publishes an MBeanDialogAction as "action". That
 * action's MBean is passed to DeclareBeanTag, which publishes it as an EJBDescriptorMBean under
 * "bean", and that bean is handed to both button actions. At each level, doStartTag decides
 * whether the body runs. If doEndTag returns SKIP_PAGE, the chain of open tags is released and the
 * method returns. On any Throwable, open body buffers are popped and tags are released starting
 * from the innermost one.
 */
package weblogic.management.console.webapp._ejb;

/**
 * <p>Description: The <code>EJBDescriptor</code> page is the page
        for the overall descriptor for an EJB</p>
 *
 */
public final class __ejbdescriptor extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Asks the servlet context, cast to StaleChecker, whether "/ejb/EJBDescriptor.jsp" is stale
     * against fixed stamp arguments. The cast throws ClassCastException if the container's context
     * does not implement StaleChecker.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
	if (sci.isResourceStale("/ejb/EJBDescriptor.jsp",
		      1067900706294L, "6.1.6.0", "America/Los_Angeles"))
		return true;
        return false;
    }

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        // Holds the innermost tag currently open. It is set before each doStartTag and reset to
        // the parent after each release, so that on failure the catch block can release from this
        // tag up to the root.
        javax.servlet.jsp.tagext.Tag __current = null;
	int __bodyMod = 0;
	int __tag_count = 0;
        int __eval = 0;
        // Kept apart from __eval so that the inner dialog's start result does not overwrite the
        // outer dialog's. The outer finally block still compares __eval with EVAL_BODY_BUFFERED to
        // decide whether to pop a body.
        int __evalBody = 0;
        weblogic.management.console.tags.DeclareBeanTag bean = null;
	weblogic.management.console.tags.ActionTag action = null;
	weblogic.management.console.tags.DialogTag modals = null;
	weblogic.management.console.tags.ButtonTag button = null;
	weblogic.management.console.tags.DialogTag modal = null;
	weblogic.management.console.tags.PageTag page = null;
	// Follows the standard JspFactory argument order: error page "/common/error.jsp", session
	// required, an 8192-byte buffer, and autoflush on.
	javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
	javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Keeps the base writer so the catch block can pop pushed body buffers until out is back
        // to it.
        javax.servlet.jsp.JspWriter $j_out = out;
        javax.servlet.http.HttpSession session = request.getSession(true);
	try {
	    out.print("\r\n\r\n\r\n");
	    out.print("\r\n");
	    out.print("\r\n");
	    out.print("\r\n");
	    out.print("\r\n");
	    out.print("\r\n");
	    out.print("\r\n\r\n");
            
            // instantiate the action bean
            weblogic.management.console.actions.mbean.MBeanDialogAction
                action$bean = null;
            // Every handler variable is a fresh local, so this test is always true and a new
            // ActionTag is built on each request.
            if (action == null) {
                action = new weblogic.management.console.tags.ActionTag();
            }
            action.setPageContext(pageContext);
            action.setParent(null);
            __current = action;
            action.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            action.setId(weblogic.utils.StringUtils.valueOf("action"));
            __eval = action.doStartTag();
            // ActionTag is driven as a plain Tag, so a buffered-body result is rejected with an
            // exception instead of being handled.
            if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Relies on doStartTag having stored the action under "action"; findAttribute searches
            // the page, request, session and application scopes. If the attribute is absent, the
            // result is null and getMBean below throws NullPointerException, which reaches the
            // catch block.
            action$bean = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
            if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	            out.print("\r\n");
                
	            // get the bean
	            weblogic.management.descriptors.toplevel.EJBDescriptorMBean
	                bean$bean = null;
	            if (bean == null) {
	                bean = new weblogic.management.console.tags.DeclareBeanTag();
	            }
	            bean.setPageContext(pageContext);
	            bean.setParent(action);
	            __current = bean;
	            // The descriptor comes from the action's MBean. If the object stored under "bean"
	            // is not an EJBDescriptorMBean, the cast below throws ClassCastException.
	            bean.setBean(action$bean.getMBean());
	            bean.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.toplevel.EJBDescriptorMBean"));
	            bean.setId(weblogic.utils.StringUtils.valueOf("bean"));
	            __eval = bean.doStartTag();
	            if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
	                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	            }
	    	    bean$bean = (weblogic.management.descriptors.toplevel.EJBDescriptorMBean)pageContext.findAttribute("bean");

	            if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	            	out.print("\r\n");
	        
				// render this page
				if (page == null) {
				  page = new weblogic.management.console.tags.PageTag();
				}
				page.setPageContext(pageContext);
				page.setParent(bean);
				__current = page;
				__eval = page.doStartTag();
				if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					out.print("\r\n  ");
	
					// render the modal dialogs
					if (modals == null) {
					  modals = new weblogic.management.console.tags.DialogTag();
					}
					modals.setPageContext(pageContext);
					modals.setParent(page);
					__current = modals;
					__eval = modals.doStartTag();
					// A buffered result swaps out for a BodyContent from pushBody. That content is
					// given to the tag before doInitBody, so the dialog's body output is captured
					// by the tag instead of reaching the response.
					if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					  if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		        		out = pageContext.pushBody();
				        javax.servlet.http.HttpServletResponse __resp = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
		        		modals.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		        		modals.doInitBody();
		      		  }
					  try {
					  // Runs the body at least once and repeats it while doAfterBody returns
					  // EVAL_BODY_AGAIN, so a repeat writes the inner dialog again.
					  do {
						out.print("\r\n    ");
						
						// render the config dialog
						if (modal == null) {
						  modal = new weblogic.management.console.tags.DialogTag();
						}
						modal.setPageContext(pageContext);
						modal.setParent(modals);
						__current = modal;
						modal.setName(weblogic.utils.StringUtils.valueOf("config"));
						__evalBody = modal.doStartTag();
						if (__evalBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						  // Same buffering as the outer dialog. Because both push onto the page
						  // context's stack, the inner finally must pop before the outer one does.
						  if (__evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		        			out = pageContext.pushBody();
		        			javax.servlet.http.HttpServletResponse __resp = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
		        			modal.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		        			modal.doInitBody();
		      			  }
						  try {
						  do {
							out.print("\r\n\r\n");
	
			              	// initialize the catalog
			              	weblogic.management.console.catalog.Catalog catalog = weblogic.management.console.helpers.Helpers.catalog(pageContext);
	
		              		// get the label for the button
		              		out.print("\r\n<form>\r\n<table><tr><td width='325'>\r\n");
							out.print(weblogic.utils.StringUtils.valueOf(catalog.getText("descriptor.label.persist")));
							out.print("</td><td width='750'>\r\n");
							
							// instantiate the action bean
							weblogic.management.console.actions.mbean.DoPersistTopLevelDescriptorAction
								aButtonAction = new
								weblogic.management.console.actions.mbean.DoPersistTopLevelDescriptorAction(bean$bean);
			
							// render the button
							out.print("\r\n        ");
							// One ButtonTag instance serves both buttons. It is released after the
							// first end tag and then reconfigured with a new label and action for
							// the second.
							if (button == null) {
							  button = new weblogic.management.console.tags.ButtonTag();
							}
							button.setPageContext(pageContext);
							button.setParent(modal);
							__current = button;
							button.setLabelId(weblogic.utils.StringUtils.valueOf("Persist"));
							button.setAction(aButtonAction);
							if (button.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
								throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							// Any result other than SKIP_PAGE releases the button and continues
							// the form. SKIP_PAGE releases the button and every ancestor, then
							// returns without writing the rest of the page.
							if (button.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								__current = button.getParent();
								button.release();
								
								out.print("\r\n</td></tr><tr><td>\r\n");
							}
							else {
								__current = null;
								_releaseTags(button);
								return;
							}
							
							// get the label for the button
							out.print(weblogic.utils.StringUtils.valueOf(catalog.getText("descriptor.label.validate")));
							out.print("</td><td>\r\n");
							
							// instantiate the action bean
							weblogic.management.console.actions.mbean.DoValidateTopLevelDescriptorAction
								bButtonAction = new
								weblogic.management.console.actions.mbean.DoValidateTopLevelDescriptorAction(bean$bean);
			
							// render the second button
							out.print("\r\n        ");
							if (button == null) {
							  button = new weblogic.management.console.tags.ButtonTag();
							}
							button.setPageContext(pageContext);
							button.setParent(modal);
							__current = button;
							button.setLabelId(weblogic.utils.StringUtils.valueOf("Validate"));
							button.setAction(bButtonAction);
							if (button.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
								throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (button.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								__current = button.getParent();
								button.release();
								
								out.print("\r\n</td></tr>\r\n</table>\r\n</form>\r\n\r\n    ");
							}
							else {
								__current = null;
								_releaseTags(button);
								return;
							}
	
						  } while (modal.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
						  } finally {
							// Pops only if this dialog pushed a body, restoring out to the outer
							// writer even when the body throws.
							if (__evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
								out = pageContext.popBody();
							}
							javax.servlet.http.HttpServletResponse __resp = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
						  }
						}
						// Closes the config dialog. Its trailing text goes to whichever writer is
						// current, which is the outer dialog's buffer if that one was pushed.
						if (modal.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						  __current = modal.getParent();
						  modal.release();
						  out.print("        \r\n  ");
						}
						else {
						  __current = null;
						  _releaseTags(modal);
						  return;
						}
					  } while (modals.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
					  } finally {
						if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
							out = pageContext.popBody();
						}
						javax.servlet.http.HttpServletResponse __resp = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
					  }
					}
					// The outer dialog's end follows its finally block, so out is back to the page
					// writer before any trailing text is printed.
					if (modals.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
					  __current = modals.getParent();
					  modals.release();
					  out.print("\r\n  ");
					}
					else {
					  __current = null;
					  _releaseTags(modals);
					  return;
					}
				}
				if (page.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				  __current = page.getParent();
				  page.release();
				  out.print("\r\n\r\n");
				}
				else {
					__current = null;
					_releaseTags(page);
					return;
				}
	
	    	}
	      	// The bean tag ends only after its whole body, including the page tag, has closed.
	      	// SKIP_PAGE stops here as it does at the other levels.
	      	if (bean.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__current = bean.getParent();
			bean.release();
	
			// reset the reference to the bean
	 		bean$bean = (weblogic.management.descriptors.toplevel.EJBDescriptorMBean)pageContext.findAttribute("bean");
	
			out.print("\r\n");
	    	} 
	    	else {
			__current = null;
			_releaseTags(bean);
			return;
	    	}
	    }
      	if (action.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		__current = action.getParent();
		action.release();
		action$bean = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
		out.print("\r\n\r\n\r\n");
	  }
	  else {
	  	__current = null;
	  	_releaseTags(action);
	  	return;
	  }
    } catch (Throwable __t) {
        // Pops every body buffer still pushed by a dialog, so out is the base writer again before
        // the exception is handled by the page context set up with "/common/error.jsp".
        while (out != null && out != $j_out) { 
	    out = pageContext.popBody();
        }
	_releaseTags(__current);
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__t);
    }
  }

	/**
	 * Walks from t up to the root through getParent, reading the parent before release so the
	 * chain is not lost. Exceptions from release are ignored so every ancestor is still released.
	 * For example, starting at the button it releases the button, modal, modals, page, bean, and
	 * finally action, whose parent is null. A null t does nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
		for (; t != null; ) {
			javax.servlet.jsp.tagext.Tag parent = t.getParent();
			try { t.release(); } catch (java.lang.Exception __tag_release_exn) {}
			t = parent;
		}
	}

    /**
     * Does the same stale check as _isStale, but with a checker supplied by the caller, so no
     * servlet instance is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
	if (sci.isResourceStale("/ejb/EJBDescriptor.jsp",
		      1067900706294L, "6.1.6.0", "America/Los_Angeles"))
		return true;
        return false;
    }
}
