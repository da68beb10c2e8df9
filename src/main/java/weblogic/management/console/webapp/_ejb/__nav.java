/*
 * Renders an EJB's node in the console navigation tree. The action tag publishes an MBeanNavAction
 * as "action", and DeclareBeanTag publishes that action's MBean as an EJBDescriptorMBean under
 * "EJBDescriptor". A SmartNavNodeTag, labelled with the jar file name minus its directory, wraps
 * three included child navigation pages. Which three are included depends on whether the
 * descriptor's EJB jar MBean is an ejb20 EJBJarMBean. The tag lifecycle matches the descriptor
 * page: SKIP_BODY skips content, SKIP_PAGE releases the open tag chain and returns, and any
 * Throwable is released from the innermost tag and then handled by the page context.
 */
package weblogic.management.console.webapp._ejb;

/**
 * <p>Description: Treenode for ejbs</p>
 *
 */
public final class __nav extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Asks the servlet context, cast to StaleChecker, whether "/ejb/nav.jsp" is stale against
     * fixed stamp arguments.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
	if (sci.isResourceStale("/ejb/nav.jsp",
		      1067900707951L, "6.1.6.0", "America/Los_Angeles"))
		return true;
        return false;
    }

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        // Tracks the innermost open tag so a failure can be released from there up to the action
        // tag.
        javax.servlet.jsp.tagext.Tag __current = null;
	int __bodyMod = 0;
	int __tag_count = 0;
        int __eval = 0;
        weblogic.management.console.tags.DeclareBeanTag bean = null;
	weblogic.management.console.tags.ActionTag action = null;
	weblogic.management.console.tags.SmartNavNodeTag node = null;
	javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
	// Sets UTF-8 HTML as a raw header before the writer is taken, and again through setContentType
	// inside the try.
	response.setHeader("Content-Type", "text/html; charset=UTF-8");
	javax.servlet.jsp.JspWriter out = pageContext.getOut();
        javax.servlet.jsp.JspWriter $j_out = out;
        javax.servlet.http.HttpSession session = request.getSession(true);
	try {
	    response.setContentType("text/html; charset=UTF-8");
	    out.print("\r\n\r\n\r\n ");
	    out.print("\r\n");
            
            // instantiate the action bean
            weblogic.management.console.actions.mbean.MBeanNavAction
                action$bean = null;
            if (action == null) {
                action = new weblogic.management.console.tags.ActionTag();
            }
            action.setPageContext(pageContext);
            action.setParent(null);
            __current = action;
            action.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanNavAction"));
            action.setId(weblogic.utils.StringUtils.valueOf("action"));
            __eval = action.doStartTag();
            if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // If no "action" attribute is found, this is null and getMBean below throws
            // NullPointerException into the catch block.
            action$bean = (weblogic.management.console.actions.mbean.MBeanNavAction)pageContext.findAttribute("action");
            if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	            out.print("\r\n\r\n");
            
	            // get the bean so we can manipulate things
	            weblogic.management.descriptors.toplevel.EJBDescriptorMBean
	                bean$bean = null;
	            if (bean == null) {
	                bean = new weblogic.management.console.tags.DeclareBeanTag();
	            }
	            bean.setPageContext(pageContext);
	            bean.setParent(action);
	            __current = bean;
	            bean.setBean(action$bean.getMBean());
	            bean.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.toplevel.EJBDescriptorMBean"));
	            // This id is the attribute name read back after start and after end, so all three
	            // strings must match.
	            bean.setId(weblogic.utils.StringUtils.valueOf("EJBDescriptor"));
	            __eval = bean.doStartTag();
	            if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
	                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	            }
	    	    bean$bean = (weblogic.management.descriptors.toplevel.EJBDescriptorMBean)pageContext.findAttribute("EJBDescriptor");
	
	            if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	                out.print("\r\n");
	        
				 // get the filename without the path
				 String name = bean$bean.getJarFileName();
				 // Keeps the text after the last JVM file separator. For example, "/apps/my.jar"
				 // with "/" gives lastIndexOf 5 and substring(6), which is "my.jar". With no
				 // separator, lastIndexOf is -1 and the whole name is kept. A path written with a
				 // different separator is also left whole.
				 name = name.substring(name.lastIndexOf(
					System.getProperty("file.separator"))+1);
	            out.print("\r\n\r\n");
	            
	            // display this item as a node inside an applet
	            if (node == null) {
	              node = new weblogic.management.console.tags.SmartNavNodeTag();
	            }
	            node.setPageContext(pageContext);
	            node.setParent(bean);
	            __current = node;
	            // Parsing "true" always yields true, so the node is always shown expanded.
	            node.setExpanded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
	            node.setLabel(name);
	            __eval = node.doStartTag();
	            if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
	              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	            }
	            if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	                out.print("\r\n\r\n     ");
	                
	                // switch on the version of the ejb
	                if (bean$bean.getEJBJarMBean() instanceof weblogic.management.descriptors.ejb20.EJBJarMBean) {
	                    out.print("\r\n          ");
	                    // The relative paths resolve against this page. Each standard include
	                    // flushes out first, and the three child pages are written in the order
	                    // spec, weblogic, then cmp.
	                    pageContext.include("ejb20/nav.jsp");
	                    out.print("\r\n          ");
	                    pageContext.include("weblogic/nav.jsp");
	                    out.print("\r\n          ");
	                    pageContext.include("cmp20/nav.jsp");
	                    out.print("\r\n     ");
	                    
	                } else {
	                out.print("  \r\n          ");
	                    pageContext.include("ejb11/nav.jsp");
	                    out.print("\r\n          ");
	                    pageContext.include("weblogic/nav.jsp");
	                    out.print("\r\n          ");
	                    pageContext.include("cmp11/nav.jsp");
	                    out.print("\r\n     ");
	                }
	            out.print("\r\n");
	    	}
		      	// The node ends after its includes. SKIP_PAGE releases the node and its ancestors
		      	// and then stops the page.
		      	if (node.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
					__current = node.getParent();
					node.release();
					out.print("\r\n");
		      	}
		      	else {
		      		__current = null;
		      		_releaseTags(node);
		      		return;
		      	}
	
	            }
		      	// The descriptor attribute is read again after release using the same
		      	// "EJBDescriptor" id.
		      	if (bean.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		      		__current = bean.getParent();
		      		bean.release();
		 	  		bean$bean = (weblogic.management.descriptors.toplevel.EJBDescriptorMBean)pageContext.findAttribute("EJBDescriptor");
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
			 	action$bean = (weblogic.management.console.actions.mbean.MBeanNavAction)pageContext.findAttribute("action");
	      		out.print("\r\n\r\n\r\n");
	      	}
	      	else {
	      		__current = null;
	      		_releaseTags(action);
	      		return;
	      	}
	} catch (Throwable __t) {
        	// Pops any body buffers above the base writer before the exception is handled, so the
        	// handler writes to the page's own writer.
        	while (out != null && out != $j_out) 
		    out = pageContext.popBody();
		_releaseTags(__current);
		((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__t);
    	}
  }

	/**
	 * Releases t and then each ancestor in turn, reading the parent before each release and
	 * ignoring release exceptions. A null t does nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
		for (; t != null; ) {
			javax.servlet.jsp.tagext.Tag parent = t.getParent();
			try { t.release(); } catch (java.lang.Exception __tag_release_exn) {}
			t = parent;
		}
	}

    /**
     * Performs the same stale check for "/ejb/nav.jsp" using a checker passed by the caller.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
	if (sci.isResourceStale("/ejb/nav.jsp",
		      1067900707951L, "6.1.6.0", "America/Los_Angeles"))
		return true;
        return false;
    }
}
