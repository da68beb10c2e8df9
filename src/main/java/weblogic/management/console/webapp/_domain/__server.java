/*
 * Renders a console page for one server's settings. ActionTag publishes an MBeanDialogAction as
 * "action", and DeclareBeanTag exposes that action's MBean as the ServerMBean "server". PageTag
 * and DialogTag then wrap five included console pages and a nested "notes" dialog holding a Notes
 * text control, and a top-level ScriptTag writes an unload handler. Every tag runs the same
 * sequence: setPageContext, setParent, its attributes, doStartTag, the body, doEndTag and release.
 * __current always names the innermost open tag, so the SKIP_PAGE and exception paths can release
 * it and all its ancestors through _releaseTags.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.PageContextImpl;

public final class __server extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Casts the servlet context to StaleChecker, so the context must implement it or a
	 * ClassCastException results. Returns true only when the checker reports "/domain/Server.jsp"
	 * stale for the fixed arguments passed; _staticIsStale makes the same check.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker sc = 
			(weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		weblogic.servlet.jsp.StaleIndicator si = null;
		{
			long __lastCheck = 0l; 
			if (sc.isResourceStale("/domain/Server.jsp", 
				1067900704607l, "6.1.6.0", "America/Los_Angeles")) return true; 
		}
		return false;
	}

  public void _jspService(javax.servlet.http.
		     HttpServletRequest request,
		     javax.servlet.http.
		     HttpServletResponse response)
    throws java.io.IOException, javax.servlet.
    ServletException {
		javax.servlet.ServletContext application = 
			getServletConfig().getServletContext();
		// Innermost tag that has started but not finished. Every exit path hands it to
		// _releaseTags, so it must be updated before each doStartTag and reset to the parent after
		// each doEndTag.
		javax.servlet.jsp.tagext.Tag __current = null; 
    	boolean __stacked=false;
    	boolean __single_line=false; 
    	boolean __isNew=false;
		int __begin_line = 0;
    	int __end_line   = 0;
	    int __begin_col = 0;
		int __end_col = 0;
		// All handlers start null, so each "create if null" block below makes a new instance. The
		// five includes share one IncludeTag, which is reset by setPageContext, setParent and
		// setConsolePath before each use.
		weblogic.management.console.tags.DeclareBeanTag __DeclareBeanTag = null;
		weblogic.management.console.tags.ActionTag __ActionTag = null;
		weblogic.management.console.tags.DialogTag __DialogTag = null;
		weblogic.management.console.tags.ThreeColumnFormTag __ThreeColumnFormTag = null;
		weblogic.management.console.tags.DialogTag __NotesDialogTag = null;
		weblogic.management.console.tags.IncludeTag __IncludeTag = null;
		weblogic.management.console.tags.ReflectingControlTag __ReflectingControlTag = null;
		weblogic.management.console.tags.PageTag __PageTag = null;
		weblogic.management.console.tags.ScriptTag __ScriptTag = null;

	// Buffered page context: errors go to "/common/error.jsp", the page takes part in a session,
	// the buffer holds 8192 characters and autoflush is on.
	javax.servlet.jsp.PageContext pageContext =
	javax.servlet.jsp.JspFactory.getDefaultFactory().
			      getPageContext(this,request,response,
			      "/common/error.jsp",true,8192,true);

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
			// Keeps the base page writer so the catch block can pop body writers pushed by the
			// dialogs until out is back to this one.
			javax.servlet.jsp.JspWriter __p_out = out;
		javax.servlet.http.HttpSession session = request.getSession(true);
	try{
		out.print("\r\n\r\n\r\n"); 
	Object actionObj = null;
	
	if(__ActionTag == null)
	{
		__ActionTag = new weblogic.management.console.tags.ActionTag();
	}
			__ActionTag.setPageContext(pageContext);
			__ActionTag.setParent(null);
	__current = __ActionTag; 
  			__ActionTag.setClass(
			 weblogic.utils.StringUtils.valueOf(
"weblogic.management.console.actions.mbean.MBeanDialogAction")
			);

  			__ActionTag.setId(
			 weblogic.utils.StringUtils.valueOf(
"action")
			);

		// ActionTag is used without body buffering, so EVAL_BODY_BUFFERED is treated as an error
		// rather than followed by a pushBody.
		int actionResult = __ActionTag.doStartTag();

		if(actionResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			
    		// findAttribute searches the page, request, session and application scopes in turn.
    		// The body below calls action.getMBean(), so doStartTag must have stored a non-null
    		// "action" before the body runs.
    		weblogic.management.console.actions.mbean.MBeanDialogAction action = 
  	(weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");  
			
		// SKIP_BODY bypasses the whole nested page and goes straight to ActionTag.doEndTag, so
		// only the leading and trailing text and the script are written.
		if(actionResult!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
			
		{
			out.print("\r\n  ");

	Object beanObj = null;
	
	if(__DeclareBeanTag == null)
	{
		__DeclareBeanTag = new weblogic.management.console.tags.DeclareBeanTag();
	}
			__DeclareBeanTag.setPageContext(pageContext);
			// Each handler's parent is the tag that encloses it, and this chain is the path that
			// _releaseTags walks upward.
			__DeclareBeanTag.setParent(__ActionTag);
	__current = __DeclareBeanTag; 
  			// The bean comes from the action and is declared under the id "server" as a
  			// ServerMBean, then read back below with the same cast.
  			__DeclareBeanTag.setBean(
			 action.getMBean()
			);

  			__DeclareBeanTag.setClass(
			 weblogic.utils.StringUtils.valueOf(
"weblogic.management.configuration.ServerMBean")
			);

  			__DeclareBeanTag.setId(
			 weblogic.utils.StringUtils.valueOf(
"server")
			);

		int beanResult = __DeclareBeanTag.doStartTag();

		if(beanResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			
    		weblogic.management.configuration.ServerMBean server = 
  	(weblogic.management.configuration.ServerMBean) pageContext.findAttribute("server");  
			
		if(beanResult!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
			
		{
			out.print("\r\n    ");

	if( __PageTag == null)
	{
		__PageTag = new weblogic.management.console.tags.PageTag();
	}
			__PageTag.setPageContext(pageContext);
			__PageTag.setParent(__DeclareBeanTag);
	__current =  __PageTag; 
		int pageResult = __PageTag.doStartTag();

		if(pageResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if(pageResult!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
			
		{
			out.print("\r\n      ");

	if(__DialogTag == null)
	{
		__DialogTag = new weblogic.management.console.tags.DialogTag();
	}
			__DialogTag.setPageContext(pageContext);
			__DialogTag.setParent(__PageTag);
	__current = __DialogTag; 
		int dialogResult = __DialogTag.doStartTag();

		// If the dialog asks for buffering, out is replaced by the BodyContent from pushBody,
		// handed to the tag and initialised before the first pass. From then on every print in the
		// body goes into that buffer instead of the page.
		if(dialogResult!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
			{
			if(dialogResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
			//Push the output stream with the bodycontent.
			out=pageContext.pushBody();
			javax.servlet.http.
			HttpServletResponse response1 = 
			(HttpServletResponse)pageContext.getResponse();
			__DialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
			__DialogTag.doInitBody();
			}
			
			try{
			// The body repeats while doAfterBody returns EVAL_BODY_BUFFERED. The finally block
			// pops the buffer on every exit, including a return or an exception.
			do{
			out.print("\r\n        ");

	// The five includes render in a fixed order: ServerConfig, ServerMonitor, ServerLogging,
	// ServerDeployments, ServerServices. Each include is released after its doEndTag because the
	// same instance serves the next path.
	if( __IncludeTag == null)
	{
		__IncludeTag = new weblogic.management.console.tags.IncludeTag();
	}
			__IncludeTag.setPageContext(pageContext);
			__IncludeTag.setParent(__DialogTag);
	__current =  __IncludeTag; 
  			__IncludeTag.setConsolePath(
			 weblogic.utils.StringUtils.valueOf(
"/domain/ServerConfig.jsp")
			);

		if(__IncludeTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IncludeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		// On SKIP_PAGE, this tag and every ancestor are released and the method returns at once.
		// The enclosing finally blocks still pop any buffered writers.
		if(__IncludeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__IncludeTag);
			return;
		}
	// __current moves back to the enclosing dialog before release, so an exception in the next
	// step releases the correct chain.
	__current = __IncludeTag.getParent(); 
			__IncludeTag.release();
		out.print("\r\n        ");

	if( __IncludeTag == null)
	{
		__IncludeTag = new weblogic.management.console.tags.IncludeTag();
	}
			__IncludeTag.setPageContext(pageContext);
			__IncludeTag.setParent(__DialogTag);
	__current =  __IncludeTag; 
  			__IncludeTag.setConsolePath(
			 weblogic.utils.StringUtils.valueOf(
"/domain/ServerMonitor.jsp")
			);

		if(__IncludeTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IncludeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if(__IncludeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__IncludeTag);
			return;
		}
	__current = __IncludeTag.getParent(); 
			__IncludeTag.release();
		out.print("\r\n        ");

	if( __IncludeTag == null)
	{
		__IncludeTag = new weblogic.management.console.tags.IncludeTag();
	}
			__IncludeTag.setPageContext(pageContext);
			__IncludeTag.setParent(__DialogTag);
	__current =  __IncludeTag; 
  			__IncludeTag.setConsolePath(
			 weblogic.utils.StringUtils.valueOf(
"/domain/ServerLogging.jsp")
			);

		if(__IncludeTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IncludeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if(__IncludeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__IncludeTag);
			return;
		}
	__current = __IncludeTag.getParent(); 
			__IncludeTag.release();
		out.print("\r\n        ");

	if( __IncludeTag == null)
	{
		__IncludeTag = new weblogic.management.console.tags.IncludeTag();
	}
			__IncludeTag.setPageContext(pageContext);
			__IncludeTag.setParent(__DialogTag);
	__current =  __IncludeTag; 
  			__IncludeTag.setConsolePath(
			 weblogic.utils.StringUtils.valueOf(
"/domain/ServerDeployments.jsp")
			);

		if(__IncludeTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IncludeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if(__IncludeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__IncludeTag);
			return;
		}
	__current = __IncludeTag.getParent(); 
			__IncludeTag.release();
		out.print("\r\n        ");

	if( __IncludeTag == null)
	{
		__IncludeTag = new weblogic.management.console.tags.IncludeTag();
	}
			__IncludeTag.setPageContext(pageContext);
			__IncludeTag.setParent(__DialogTag);
	__current =  __IncludeTag; 
  			__IncludeTag.setConsolePath(
			 weblogic.utils.StringUtils.valueOf(
"/domain/ServerServices.jsp")
			);

		if(__IncludeTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IncludeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if(__IncludeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__IncludeTag);
			return;
		}
	__current = __IncludeTag.getParent(); 
			__IncludeTag.release();
		out.print("\r\n        ");

	// A second DialogTag instance named "notes", nested in the outer dialog, with its own optional
	// buffer and body loop.
	if(__NotesDialogTag == null)
	{
		__NotesDialogTag = new weblogic.management.console.tags.DialogTag();
	}
			__NotesDialogTag.setPageContext(pageContext);
			__NotesDialogTag.setParent(__DialogTag);
	__current = __NotesDialogTag; 
  			__NotesDialogTag.setName(
			 weblogic.utils.StringUtils.valueOf(
"notes")
			);

		int notesResult = __NotesDialogTag.doStartTag();

		if(notesResult!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
			{
			if(notesResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
			//Push the output stream with the bodycontent.
			out=pageContext.pushBody();
			javax.servlet.http.
			HttpServletResponse response1 = 
			(HttpServletResponse)pageContext.getResponse();
			__NotesDialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
			__NotesDialogTag.doInitBody();
			}
			
			try{
			do{
			out.print("\r\n          ");

	if(__ThreeColumnFormTag == null)
	{
		__ThreeColumnFormTag = new weblogic.management.console.tags.ThreeColumnFormTag();
	}
			__ThreeColumnFormTag.setPageContext(pageContext);
			__ThreeColumnFormTag.setParent(__NotesDialogTag);
	__current = __ThreeColumnFormTag; 
		// The form tag also rejects buffering. On SKIP_BODY its only effect is its own doEndTag
		// and release.
		int formResult = __ThreeColumnFormTag.doStartTag();

		if(formResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			
		if(formResult!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
			
		{
			out.print("\r\n            ");

	if( __ReflectingControlTag == null)
	{
		__ReflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
	}
			__ReflectingControlTag.setPageContext(pageContext);
			__ReflectingControlTag.setParent(__ThreeColumnFormTag);
	__current =  __ReflectingControlTag; 
  			// Height 6 and width 40 are parsed from strings through Integer. For example, "40"
  			// becomes the int 40 passed to setWidth.
  			__ReflectingControlTag.setHeight(
 new java.lang.Integer( weblogic.utils.StringUtils.valueOf("6")).intValue()
			);

  			__ReflectingControlTag.setWidth(
 new java.lang.Integer( weblogic.utils.StringUtils.valueOf("40")).intValue()
			);

  			// "Notes" names the attribute that this control shows.
  			__ReflectingControlTag.setAttribute(
			 weblogic.utils.StringUtils.valueOf(
"Notes")
			);

		int __ReflectingControlTagresult = __ReflectingControlTag.doStartTag();

  // This control has no body, so its start result goes to StandardTagLib.fakeEmptyBodyTag before
  // doEndTag.
  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,__ReflectingControlTag,
__ReflectingControlTagresult,true);

		if(__ReflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__ReflectingControlTag);
			return;
		}
	__current = __ReflectingControlTag.getParent(); 
			__ReflectingControlTag.release();
		out.print("\r\n          ");

			}

		if(__ThreeColumnFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__ThreeColumnFormTag);
			return;
		}
	__current = __ThreeColumnFormTag.getParent(); 
			__ThreeColumnFormTag.release();
		out.print("\r\n        ");

			}
			while (__NotesDialogTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
			} finally {
			// restore the enclosing writer on every exit from the body
			if(notesResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			out = pageContext.popBody();
			HttpServletResponse response1 = (HttpServletResponse)pageContext.getResponse();
			}
			}

		// By this point the finally block has popped the notes buffer, so out again refers to the
		// outer dialog's writer, or to the page writer if nothing was pushed.
		if(__NotesDialogTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__NotesDialogTag);
			return;
		}
	__current = __NotesDialogTag.getParent(); 
			__NotesDialogTag.release();
		out.print("\r\n      ");

			}
    while (__DialogTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
			} finally {
			// restore the enclosing writer on every exit from the body
			if(dialogResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			out = pageContext.popBody();
			HttpServletResponse response1 = (HttpServletResponse)pageContext.getResponse();
			}
			}

		// This runs after the outer dialog's finally block, so its end tag writes through
		// whichever writer PageTag's body uses.
		if(__DialogTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__DialogTag);
			return;
		}
	__current = __DialogTag.getParent(); 
			__DialogTag.release();
		out.print("\r\n\r\n\r\n    ");

			}

		if(__PageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__PageTag);
			return;
		}
	__current = __PageTag.getParent(); 
			__PageTag.release();
		out.print("\r\n  ");

			}

		if(__DeclareBeanTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__DeclareBeanTag);
			return;
		}
	__current = __DeclareBeanTag.getParent(); 
			__DeclareBeanTag.release();
		// The local server variable is read again from the scoped attribute after DeclareBeanTag
		// has ended.
		server = 
  	(weblogic.management.configuration.ServerMBean) pageContext.findAttribute("server");  
			out.print("\r\n");

			}

		if(__ActionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__ActionTag);
			return;
		}
	__current = __ActionTag.getParent(); 
			__ActionTag.release();
		// The local action variable is likewise read again from the scoped attribute after
		// ActionTag has ended.
		action = 
  	(weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");  
			out.print("\r\n\r\n\r\n"); 
	
	// ScriptTag sits at the top level with a null parent, so a SKIP_PAGE here releases only this
	// one tag.
	if(__ScriptTag == null)
	{
		__ScriptTag = new weblogic.management.console.tags.ScriptTag();
	}
			__ScriptTag.setPageContext(pageContext);
			__ScriptTag.setParent(null);
	__current = __ScriptTag; 
		int scriptResult = __ScriptTag.doStartTag();

		if(scriptResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if(scriptResult!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
			
		{
			// The emitted function calls formUnloadCheck('form') when the page unloads.
			out.print("\r\n  function wl_onunload() {\r\n    formUnloadCheck('form');\r\n  }\r\n");

			}

		if(__ScriptTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		{
			__current = null;
		_releaseTags(__ScriptTag);
			return;
		}
	__current = __ScriptTag.getParent(); 
			__ScriptTag.release();
		out.print("\r\n\r\n\r\n"); 

	}
		catch(Throwable t)
		{
	while((out!=null)&&(out!=__p_out))out=pageContext.popBody();
	// Releases the tag that was open when the error arose and all its ancestors, then passes the
	// Throwable to the page context. That context was created with the error page given above.
	_releaseTags(__current );
		((PageContextImpl) pageContext).handlePageException(t);
		} }



	/**
	 * Walks from the given tag up through getParent, releasing each one in turn. Each parent is
	 * read before release is called. An exception from one release is caught and ignored, so the
	 * walk still reaches the outer tags. A null argument does nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag __current)
	{
		javax.servlet.jsp.tagext.Tag __parent; 
		while(__current !=null) 
		{
			__parent = __current; 
			__current = __parent.getParent();
			try
			{
			__parent.release();
			}catch(Exception e){}
		} 
	}

	/**
	 * Same single staleness check as _isStale, but it takes the checker as an argument and so
	 * needs no servlet instance.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
		weblogic.servlet.jsp.StaleIndicator si = null;
		{
			long __lastCheck = 0l; 
			if (sc.isResourceStale("/domain/Server.jsp", 
				1067900704607l, "6.1.6.0", "America/Los_Angeles")) return true; 
		}
		return false;
	}
}
