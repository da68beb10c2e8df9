/*
 * Renders the server deployments dialog by driving nested console tag handlers through the JSP tag
 * lifecycle in _jspService. An ActionTag publishes an MBeanDialogAction as "action", and a
 * DeclareBeanTag exposes that action's MBean as the ServerMBean "server". A "deployments"
 * DialogTag then wraps four sections, ejb, webapp, jca and classes, each a ThreeColumnFormTag of
 * target controls, and the first three add a monitor link scoped to that server. The local
 * _activeTag tracks the innermost open handler, so the catch block can release it and its
 * ancestors through _releaseTags. _isStale and _staticIsStale run the same staleness check for the
 * page resource.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StandardTagLib;

/**
 * Implements StaleIndicator through the two staleness methods below; the class has no fields, so
 * all per-request state lives in locals of _jspService.
 */
public final class __serverdeployments
   extends weblogic.servlet.jsp.JspBase
   implements weblogic.servlet.jsp.StaleIndicator
{


    /**
     * Casts the servlet context to StaleChecker, so it throws ClassCastException on a container
     * whose context does not implement that interface; returns true only when the checker reports
     * the page resource stale against the recorded stamp.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci =
          (weblogic.servlet.jsp.StaleChecker)
	  this.getServletConfig().getServletContext();
	java.lang.Object stamp = null;
	long lastModified = 0;

	if (sci.isResourceStale("/domain/ServerDeployments.jsp", 1067900704638l, "6.1.6.0","America/Los_Angeles") ) {
	    return true; // Resource is stale
	}

        return false;
   }

    /**
     * Runs the tag tree in document order: each handler gets its page context and parent before
     * any attribute setter, then doStartTag, its body, doEndTag and release. A SKIP_PAGE from any
     * doEndTag ends the request early after releasing the open chain.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException
    {
        getServletConfig().getServletContext();

        // Holds the innermost handler currently open; it is updated on every start and end so that
        // failure cleanup knows exactly which chain to release.
        Tag _activeTag = null;
        // __begin and __end are shared by every non-dialog tag for its start and end results, so
        // their values are overwritten as the nesting proceeds.
        int __begin;
        int __end;
        weblogic.management.console.tags.DeclareBeanTag _tag0 = null;
        weblogic.management.console.tags.ActionTag _tag1 = null;
        weblogic.management.console.tags.GenericLayoutElementTag _tag2 = null;
        weblogic.management.console.tags.MonitorLinkTag _tag3 = null;
        weblogic.management.console.tags.ThreeColumnFormTag _tag4 = null;
        weblogic.management.console.tags.DialogTag _tag5 = null;
        weblogic.management.console.tags.DialogTag _tag6 = null;
        weblogic.management.console.tags.ReflectingControlTag _tag7 = null;
    __serverdeployments page = this;
        // Sets the error page /common/error.jsp, requires a session, and uses an 8192-character
        // buffer with autoflush; exceptions caught below reach that error page through
        // handlePageException.
        PageContext pageContext =
          JspFactory.getDefaultFactory().getPageContext(
	    this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
    // Marks how far to unwind: the catch block pops body contents until out is this writer again.
    JspWriter __originalOut = out;
        // Makes sure a session exists, creating one if needed, before any output is written.
        request.getSession(true);

    try {

      out.print("\r\n\r\n\r\n");
      {
	java.lang.Object _bean = null;

	if (_tag1 == null)
	    _tag1 = new weblogic.management.console.tags.ActionTag();
	// ActionTag is the outermost handler, so it has a null parent.
	_tag1.setPageContext(pageContext);
	_tag1.setParent(null);
	_activeTag = _tag1;
        
        // The action class and the id "action" must be set before doStartTag, because the action
        // is looked up under that id right after it.
        _tag1.setClass(weblogic.utils.StringUtils.valueOf(
        "weblogic.management.console.actions.mbean.MBeanDialogAction"));
	_tag1.setId(weblogic.utils.StringUtils.valueOf(
        "action"));

        
        // ActionTag is not a BodyTag, so a buffered-body result is rejected with JspTagException.
        __begin = _tag1.doStartTag();
	if (__begin == BodyTag.EVAL_BODY_BUFFERED)
	    throw new javax.servlet.jsp.JspTagException(
	      "Since tag class weblogic.management.console.tags.ActionTag "+
              "does not implement BodyTag, it cannot return "+
	      "BodyTag.EVAL_BODY_BUFFERED");
	// findAttribute searches the page, request, session and application scopes in turn; if nothing
	// is stored under "action", the call action.getMBean() below throws NullPointerException.
	weblogic.management.console.actions.mbean.MBeanDialogAction action =
        (weblogic.management.console.actions.mbean.MBeanDialogAction)
          pageContext.findAttribute("action");

        // The body is written only when doStartTag did not return SKIP_BODY; because ActionTag is
        // not a body tag, its body goes straight to out.
        if (__begin != Tag.SKIP_BODY) {
	  out.print("\r\n  ");
	  {

	    java.lang.Object _bean0 = null;

	    if (_tag0 == null)
	      _tag0 = new weblogic.management.console.tags.DeclareBeanTag();
	    _tag0.setPageContext(pageContext);
	    _tag0.setParent(_tag1);
	    _activeTag = _tag0;
        
            // The bean comes from the action, so the ServerMBean declared here is whatever MBean
            // the dialog action holds; the class name given is the type the local server is cast
            // to.
            _tag0.setBean(action.getMBean());

            _tag0.setClass(weblogic.utils.StringUtils.valueOf(
            "weblogic.management.configuration.ServerMBean"));
            _tag0.setId(weblogic.utils.StringUtils.valueOf(
            "server"));

	    
            __begin = _tag0.doStartTag();
	    if (__begin == BodyTag.EVAL_BODY_BUFFERED)
	      throw new javax.servlet.jsp.JspTagException(
	        "Since tag class weblogic.management.console.tags.DeclareBeanTag does "+
                "not implement BodyTag, it cannot return "+
	        "BodyTag.EVAL_BODY_BUFFERED");
            // If the found object is not a ServerMBean, this cast throws ClassCastException, which
            // lands in the catch block at the end of the method.
            weblogic.management.configuration.ServerMBean server =
              (weblogic.management.configuration.ServerMBean)
                pageContext.findAttribute("server");

            if (__begin != Tag.SKIP_BODY) {
	      out.print("\r\n    ");
	      {
		// _tag5 is the outer "deployments" dialog; unlike the layout tags inside it, it may ask
		// for a buffered body.
		if (_tag5 == null)
		  _tag5 = new weblogic.management.console.tags.DialogTag();
		_tag5.setPageContext(pageContext);
		_tag5.setParent(_tag0);
		_activeTag = _tag5;
		
		_tag5.setName(weblogic.utils.StringUtils.valueOf(
		"deployments"));
		

		// Kept apart from __begin because the finally block needs the dialog's start result after
		// the inner tags have overwritten __begin.
		int __dialogBegin = _tag5.doStartTag();
		
		if (__dialogBegin != Tag.SKIP_BODY) {
		    if (__dialogBegin == BodyTag.EVAL_BODY_BUFFERED) {
			// In the buffered case, out is swapped for a fresh BodyContent so the whole dialog
			// text is captured for the tag; doInitBody runs once, before the first pass only.
			out = pageContext.pushBody();
    HttpServletResponse response0 = (HttpServletResponse)
        pageContext.getResponse();
			_tag5.setBodyContent((BodyContent) out);
			_tag5.doInitBody();
		    }

		    try {
			// Repeats the body while doAfterBody returns EVAL_BODY_AGAIN; each pass writes the
			// output of all four sections again.
			do {
		      out.print("\r\n      ");
		      {
			// One DialogTag instance in _tag6 serves all four sections; each use resets the page
			// context, the parent _tag5 and the section name before doStartTag.
			if (_tag6 == null)
			  _tag6 = new weblogic.management.console.tags.DialogTag();
			_tag6.setPageContext(pageContext);
			_tag6.setParent(_tag5);
			_activeTag = _tag6;
		
			_tag6.setName(weblogic.utils.StringUtils.valueOf(
			"ejb"));
			

			// Declared inside the section block, so each section's finally pops only the body that
			// this section pushed.
			int __sectionBegin = _tag6.doStartTag();
			
			if (__sectionBegin != Tag.SKIP_BODY) {
			    if (__sectionBegin == BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.pushBody();
    HttpServletResponse response1 = (HttpServletResponse)
        pageContext.getResponse();
				_tag6.setBodyContent((BodyContent) out);
				_tag6.doInitBody();
			    }

			    try {
				do {
			      out.print("\r\n        ");
			      {
				// _tag4 is likewise reused for the form in every section, and each time it is
				// parented to the current section tag.
				if (_tag4 == null)
				  _tag4 = new weblogic.management.console.tags.ThreeColumnFormTag();
				_tag4.setPageContext(pageContext);
				_tag4.setParent(_tag6);
				_activeTag = _tag4;

                                
				__begin = _tag4.doStartTag();
				if (__begin == BodyTag.EVAL_BODY_BUFFERED)
				  throw new javax.servlet.jsp.JspTagException(
				    "Since tag class weblogic.management."+
                                    "console.tags.ThreeColumnFormTag "+
                                    "does not implement BodyTag, it "+
                                    "cannot return BodyTag.EVAL_BODY_"+
                                    "BUFFERED");
				
				if (__begin != Tag.SKIP_BODY) {
				      out.print("\r\n          ");
				      {
					if (_tag7 == null)
					  _tag7 = new weblogic.management.console.tags.ReflectingControlTag();
					_tag7.setPageContext(pageContext);
					_tag7.setParent(_tag4);
					_activeTag = _tag7;

                                        
					// EJBComponents@Targets is passed as a plain string; it is the only setting on
					// this control, which is the first of the target controls, one per section and
					// two in the classes section.
					_tag7.setAttribute(weblogic.utils.StringUtils.valueOf(
					"EJBComponents@Targets"));
					
					// The start result goes to StandardTagLib.fakeEmptyBodyTag instead of the
					// explicit buffered check used for the other tags, and doEndTag follows with
					// no body output from this page.
					StandardTagLib.fakeEmptyBodyTag(pageContext,_tag7,_tag7.doStartTag(),true);
					// SKIP_PAGE stops the page: _releaseTags releases this tag and every ancestor
					// up to ActionTag, and the method returns.
					if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
					    _activeTag = null;
					    _releaseTags(_tag7);
					    return;
					}
					// The active tag moves to the parent before release, so a failure after this
					// point never causes the catch block to release this handler a second time.
					_activeTag = _tag7.getParent();
					_tag7.release();
				      }
				      out.print("\r\n          ");
				      {
					if (_tag2 == null)
					  _tag2 = new weblogic.management.console.tags.GenericLayoutElementTag();
					_tag2.setPageContext(pageContext);
					_tag2.setParent(_tag4);
					_activeTag = _tag2;

                                        
					// GenericLayoutElementTag gets no attributes and has no body; its start result
					// is checked only for the buffered case, and doEndTag is called whatever
					// doStartTag returned.
					__begin = _tag2.doStartTag();
					if (__begin == BodyTag.EVAL_BODY_BUFFERED)
					  throw new javax.servlet.jsp.JspTagException(
					    "Since tag class weblogic.management."+
                                            "console.tags.GenericLayoutElementTag "+
                                            "does not implement BodyTag, it "+
                                            "cannot return BodyTag.EVAL_BODY_"+
                                            "BUFFERED");
					
					if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
					    _activeTag = null;
					    _releaseTags(_tag2);
					    return;
					}
					_activeTag = _tag2.getParent();
					_tag2.release();
				      }
				      out.print("\r\n          ");
				      {
					if (_tag3 == null)
					  _tag3 = new weblogic.management.console.tags.MonitorLinkTag();
					_tag3.setPageContext(pageContext);
					_tag3.setParent(_tag4);
					_activeTag = _tag3;

					// The monitor link is scoped to the server bean from DeclareBeanTag and is
					// given the runtime MBean class EJBComponentRuntimeMBean for this section.
					_tag3.setScope(server);
					_tag3.setClass(weblogic.utils.StringUtils.valueOf(
					"weblogic.management.runtime.EJBComponentRuntimeMBean"));
                                        
					__begin = _tag3.doStartTag();
					if (__begin == BodyTag.EVAL_BODY_BUFFERED)
					  throw new javax.servlet.jsp.JspTagException(
					    "Since tag class weblogic.management."+
                                            "console.tags.MonitorLinkTag does not "+
                                            "implement BodyTag, it cannot "+
                                            "return BodyTag.EVAL_BODY_BUFFE"+
                                            "RED");
					
					if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
					    _activeTag = null;
					    _releaseTags(_tag3);
					    return;
					}
					_activeTag = _tag3.getParent();
					_tag3.release();
				      }
				      out.print("\r\n        ");
				}

				// The form is ended whether or not its body ran; a return here still passes
				// through the enclosing section's finally, which pops that section's body if one
				// was pushed.
				__end = _tag4.doEndTag();
				
				if (__end == Tag.SKIP_PAGE) {
				    _activeTag = null;
				    _releaseTags(_tag4);
				    return;
				}
				_activeTag = _tag4.getParent();
				_tag4.release();
			      }
			
			out.print("\r\n      ");
				} while (_tag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			    } finally {
				// Restores out to the enclosing writer only when this section pushed a body; it
				// also runs when an exception or an early return leaves the loop.
				if (__sectionBegin == BodyTag.EVAL_BODY_BUFFERED)
				  out = pageContext.popBody();
			    }
			}

			// The section is ended even when its body was skipped.
			__end = _tag6.doEndTag();
			
			if (__end == Tag.SKIP_PAGE) {
			    _activeTag = null;
			    _releaseTags(_tag6);
			    return;
			}
			_activeTag = _tag6.getParent();
			_tag6.release();
		      }
		    
                      // _tag6 is already non-null here, so the webapp section only resets the
                      // existing handler and does not create a new one.
                      out.print("\r\n      ");
		      {
			if (_tag6 == null)
			  _tag6 = new weblogic.management.console.tags.DialogTag();
			_tag6.setPageContext(pageContext);
			_tag6.setParent(_tag5);
			_activeTag = _tag6;
		
			// Same layout as the ejb section, with WebAppComponents@Targets and a link for
			// WebAppComponentRuntimeMBean.
			_tag6.setName(weblogic.utils.StringUtils.valueOf(
			"webapp"));
			

			int __sectionBegin = _tag6.doStartTag();
			
			if (__sectionBegin != Tag.SKIP_BODY) {
			    if (__sectionBegin == BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.pushBody();
    HttpServletResponse response2 = (HttpServletResponse)
        pageContext.getResponse();
				_tag6.setBodyContent((BodyContent) out);
				_tag6.doInitBody();
			    }

			    try {
				do {
			      out.print("\r\n        ");
			      {
				if (_tag4 == null)
				  _tag4 = new weblogic.management.console.tags.ThreeColumnFormTag();
				_tag4.setPageContext(pageContext);
				_tag4.setParent(_tag6);
				_activeTag = _tag4;

                                
				__begin = _tag4.doStartTag();
				if (__begin == BodyTag.EVAL_BODY_BUFFERED)
				  throw new javax.servlet.jsp.JspTagException(
				    "Since tag class weblogic.management."+
                                    "console.tags.ThreeColumnFormTag "+
                                    "does not implement BodyTag, it "+
                                    "cannot return BodyTag.EVAL_BODY_"+
                                    "BUFFERED");
				
				if (__begin != Tag.SKIP_BODY) {
				      out.print("\r\n          ");
				      {
					if (_tag7 == null)
					  _tag7 = new weblogic.management.console.tags.ReflectingControlTag();
					_tag7.setPageContext(pageContext);
					_tag7.setParent(_tag4);
					_activeTag = _tag7;

                                        
					_tag7.setAttribute(weblogic.utils.StringUtils.valueOf(
					"WebAppComponents@Targets"));
					
					StandardTagLib.fakeEmptyBodyTag(pageContext,_tag7,_tag7.doStartTag(),true);
					if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
					    _activeTag = null;
					    _releaseTags(_tag7);
					    return;
					}
					_activeTag = _tag7.getParent();
					_tag7.release();
				      }
				      out.print("\r\n          ");
				      {
					if (_tag2 == null)
					  _tag2 = new weblogic.management.console.tags.GenericLayoutElementTag();
					_tag2.setPageContext(pageContext);
					_tag2.setParent(_tag4);
					_activeTag = _tag2;

                                        
					__begin = _tag2.doStartTag();
					if (__begin == BodyTag.EVAL_BODY_BUFFERED)
					  throw new javax.servlet.jsp.JspTagException(
					    "Since tag class weblogic.management."+
                                            "console.tags.GenericLayoutElementTag "+
                                            "does not implement BodyTag, it "+
                                            "cannot return BodyTag.EVAL_BODY_"+
                                            "BUFFERED");
					
					if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
					    _activeTag = null;
					    _releaseTags(_tag2);
					    return;
					}
					_activeTag = _tag2.getParent();
					_tag2.release();
				      }
				      out.print("\r\n          ");
				      {
					if (_tag3 == null)
					  _tag3 = new weblogic.management.console.tags.MonitorLinkTag();
					_tag3.setPageContext(pageContext);
					_tag3.setParent(_tag4);
					_activeTag = _tag3;

					_tag3.setScope(server);
					_tag3.setClass(weblogic.utils.StringUtils.valueOf(
					"weblogic.management.runtime.WebAppComponentRuntimeMBean"));
                                        
					__begin = _tag3.doStartTag();
					if (__begin == BodyTag.EVAL_BODY_BUFFERED)
					  throw new javax.servlet.jsp.JspTagException(
					    "Since tag class weblogic.management."+
                                            "console.tags.MonitorLinkTag does not "+
                                            "implement BodyTag, it cannot "+
                                            "return BodyTag.EVAL_BODY_BUFFE"+
                                            "RED");
					
					if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
					    _activeTag = null;
					    _releaseTags(_tag3);
					    return;
					}
					_activeTag = _tag3.getParent();
					_tag3.release();
				      }
				      out.print("\r\n        ");
				}

				__end = _tag4.doEndTag();
				
				if (__end == Tag.SKIP_PAGE) {
				    _activeTag = null;
				    _releaseTags(_tag4);
				    return;
				}
				_activeTag = _tag4.getParent();
				_tag4.release();
			      }
			
			out.print("\r\n      ");
				} while (_tag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			    } finally {
				if (__sectionBegin == BodyTag.EVAL_BODY_BUFFERED)
				  out = pageContext.popBody();
			    }
			}

			__end = _tag6.doEndTag();
			
			if (__end == Tag.SKIP_PAGE) {
			    _activeTag = null;
			    _releaseTags(_tag6);
			    return;
			}
			_activeTag = _tag6.getParent();
			_tag6.release();
		      }
		    
                      out.print("\r\n      ");
		      {
			if (_tag6 == null)
			  _tag6 = new weblogic.management.console.tags.DialogTag();
			_tag6.setPageContext(pageContext);
			_tag6.setParent(_tag5);
			_activeTag = _tag6;
		
			// Same layout again, with ConnectorComponents@Targets and a link for
			// ConnectorConnectionPoolRuntimeMBean.
			_tag6.setName(weblogic.utils.StringUtils.valueOf(
			"jca"));
			

			int __sectionBegin = _tag6.doStartTag();
			
			if (__sectionBegin != Tag.SKIP_BODY) {
			    if (__sectionBegin == BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.pushBody();
    HttpServletResponse response3 = (HttpServletResponse)
        pageContext.getResponse();
				_tag6.setBodyContent((BodyContent) out);
				_tag6.doInitBody();
			    }

			    try {
				do {
			      out.print("\r\n        ");
			      {
				if (_tag4 == null)
				  _tag4 = new weblogic.management.console.tags.ThreeColumnFormTag();
				_tag4.setPageContext(pageContext);
				_tag4.setParent(_tag6);
				_activeTag = _tag4;

                                
				__begin = _tag4.doStartTag();
				if (__begin == BodyTag.EVAL_BODY_BUFFERED)
				  throw new javax.servlet.jsp.JspTagException(
				    "Since tag class weblogic.management."+
                                    "console.tags.ThreeColumnFormTag "+
                                    "does not implement BodyTag, it "+
                                    "cannot return BodyTag.EVAL_BODY_"+
                                    "BUFFERED");
				
				if (__begin != Tag.SKIP_BODY) {
				      out.print("\r\n          ");
				      {
					if (_tag7 == null)
					  _tag7 = new weblogic.management.console.tags.ReflectingControlTag();
					_tag7.setPageContext(pageContext);
					_tag7.setParent(_tag4);
					_activeTag = _tag7;

                                        
					_tag7.setAttribute(weblogic.utils.StringUtils.valueOf(
					"ConnectorComponents@Targets"));
					
					StandardTagLib.fakeEmptyBodyTag(pageContext,_tag7,_tag7.doStartTag(),true);
					if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
					    _activeTag = null;
					    _releaseTags(_tag7);
					    return;
					}
					_activeTag = _tag7.getParent();
					_tag7.release();
				      }
				      out.print("\r\n          ");
				      {
					if (_tag2 == null)
					  _tag2 = new weblogic.management.console.tags.GenericLayoutElementTag();
					_tag2.setPageContext(pageContext);
					_tag2.setParent(_tag4);
					_activeTag = _tag2;

                                        
					__begin = _tag2.doStartTag();
					if (__begin == BodyTag.EVAL_BODY_BUFFERED)
					  throw new javax.servlet.jsp.JspTagException(
					    "Since tag class weblogic.management."+
                                            "console.tags.GenericLayoutElementTag "+
                                            "does not implement BodyTag, it "+
                                            "cannot return BodyTag.EVAL_BODY_"+
                                            "BUFFERED");
					
					if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
					    _activeTag = null;
					    _releaseTags(_tag2);
					    return;
					}
					_activeTag = _tag2.getParent();
					_tag2.release();
				      }
				      out.print("\r\n          ");
				      {
					if (_tag3 == null)
					  _tag3 = new weblogic.management.console.tags.MonitorLinkTag();
					_tag3.setPageContext(pageContext);
					_tag3.setParent(_tag4);
					_activeTag = _tag3;

					_tag3.setScope(server);
					_tag3.setClass(weblogic.utils.StringUtils.valueOf(
					"weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean"));
                                        
					__begin = _tag3.doStartTag();
					if (__begin == BodyTag.EVAL_BODY_BUFFERED)
					  throw new javax.servlet.jsp.JspTagException(
					    "Since tag class weblogic.management."+
                                            "console.tags.MonitorLinkTag does not "+
                                            "implement BodyTag, it cannot "+
                                            "return BodyTag.EVAL_BODY_BUFFE"+
                                            "RED");
					
					if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
					    _activeTag = null;
					    _releaseTags(_tag3);
					    return;
					}
					_activeTag = _tag3.getParent();
					_tag3.release();
				      }
				      out.print("\r\n        ");
				}

				__end = _tag4.doEndTag();
				
				if (__end == Tag.SKIP_PAGE) {
				    _activeTag = null;
				    _releaseTags(_tag4);
				    return;
				}
				_activeTag = _tag4.getParent();
				_tag4.release();
			      }
			
			out.print("\r\n      ");
				} while (_tag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			    } finally {
				if (__sectionBegin == BodyTag.EVAL_BODY_BUFFERED)
				  out = pageContext.popBody();
			    }
			}

			__end = _tag6.doEndTag();
			
			if (__end == Tag.SKIP_PAGE) {
			    _activeTag = null;
			    _releaseTags(_tag6);
			    return;
			}
			_activeTag = _tag6.getParent();
			_tag6.release();
		      }
		    
                      out.print("\r\n      ");
		      {
			if (_tag6 == null)
			  _tag6 = new weblogic.management.console.tags.DialogTag();
			_tag6.setPageContext(pageContext);
			_tag6.setParent(_tag5);
			_activeTag = _tag6;
		
			// This section holds only two target controls, StartupClasses and ShutdownClasses, and
			// has no layout element or monitor link.
			_tag6.setName(weblogic.utils.StringUtils.valueOf(
			"classes"));
			

			int __sectionBegin = _tag6.doStartTag();
			
			if (__sectionBegin != Tag.SKIP_BODY) {
			    if (__sectionBegin == BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.pushBody();
    HttpServletResponse response4 = (HttpServletResponse)
        pageContext.getResponse();
				_tag6.setBodyContent((BodyContent) out);
				_tag6.doInitBody();
			    }

			    try {
				do {
			      out.print("\r\n        ");
			      {
				if (_tag4 == null)
				  _tag4 = new weblogic.management.console.tags.ThreeColumnFormTag();
				_tag4.setPageContext(pageContext);
				_tag4.setParent(_tag6);
				_activeTag = _tag4;

                                
				__begin = _tag4.doStartTag();
				if (__begin == BodyTag.EVAL_BODY_BUFFERED)
				  throw new javax.servlet.jsp.JspTagException(
				    "Since tag class weblogic.management."+
                                    "console.tags.ThreeColumnFormTag "+
                                    "does not implement BodyTag, it "+
                                    "cannot return BodyTag.EVAL_BODY_"+
                                    "BUFFERED");
				
				if (__begin != Tag.SKIP_BODY) {
				      out.print("\r\n          ");
				      {
					if (_tag7 == null)
					  _tag7 = new weblogic.management.console.tags.ReflectingControlTag();
					_tag7.setPageContext(pageContext);
					_tag7.setParent(_tag4);
					_activeTag = _tag7;

                                        
					_tag7.setAttribute(weblogic.utils.StringUtils.valueOf(
					"StartupClasses@Targets"));
					
					StandardTagLib.fakeEmptyBodyTag(pageContext,_tag7,_tag7.doStartTag(),true);
					if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
					    _activeTag = null;
					    _releaseTags(_tag7);
					    return;
					}
					_activeTag = _tag7.getParent();
					_tag7.release();
				      }
				      out.print("\r\n          ");
				      {
					// _tag7 is used twice in a row: the startup control was released just above,
					// and the shutdown control resets its page context, parent and attribute
					// before starting.
					if (_tag7 == null)
					  _tag7 = new weblogic.management.console.tags.ReflectingControlTag();
					_tag7.setPageContext(pageContext);
					_tag7.setParent(_tag4);
					_activeTag = _tag7;

                                        
					_tag7.setAttribute(weblogic.utils.StringUtils.valueOf(
					"ShutdownClasses@Targets"));
					
					StandardTagLib.fakeEmptyBodyTag(pageContext,_tag7,_tag7.doStartTag(),true);
					if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
					    _activeTag = null;
					    _releaseTags(_tag7);
					    return;
					}
					_activeTag = _tag7.getParent();
					_tag7.release();
				      }
				      out.print("\r\n        ");
				}

				__end = _tag4.doEndTag();
				
				if (__end == Tag.SKIP_PAGE) {
				    _activeTag = null;
				    _releaseTags(_tag4);
				    return;
				}
				_activeTag = _tag4.getParent();
				_tag4.release();
			      }
			
			out.print("\r\n      ");
				} while (_tag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			    } finally {
				if (__sectionBegin == BodyTag.EVAL_BODY_BUFFERED)
				  out = pageContext.popBody();
			    }
			}

			__end = _tag6.doEndTag();
			
			if (__end == Tag.SKIP_PAGE) {
			    _activeTag = null;
			    _releaseTags(_tag6);
			    return;
			}
			_activeTag = _tag6.getParent();
			_tag6.release();
		      }
		    
                      out.print("\r\n    ");
			} while (_tag5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
		    } finally {
			// __dialogBegin decides the pop, because __begin no longer holds the dialog's start
			// result.
			if (__dialogBegin == BodyTag.EVAL_BODY_BUFFERED)
			  out = pageContext.popBody();
		    }
		}

		__end = _tag5.doEndTag();
		
		if (__end == Tag.SKIP_PAGE) {
		    _activeTag = null;
		    _releaseTags(_tag5);
		    return;
		}
		_activeTag = _tag5.getParent();
		_tag5.release();
	      }
	    
              out.print("\r\n ");
	    }
	    // DeclareBeanTag is ended even if its body was skipped.
	    if (_tag0.doEndTag() == Tag.SKIP_PAGE) {
		_activeTag = null;
		_releaseTags(_tag0);
		return;
	    }
	    _activeTag = _tag0.getParent();
	    _tag0.release();
	    // Reads "server" again after the tag has ended, so the local holds whatever the tag left
	    // under that name.
	    server = (weblogic.management.configuration.ServerMBean)
	      pageContext.findAttribute("server");
	  }

	  out.print("\r\n");
	}
	if (_tag1.doEndTag() == Tag.SKIP_PAGE) {
	    _activeTag = null;
	    _releaseTags(_tag1);
	    return;
	}
	_activeTag = _tag1.getParent();
	_tag1.release();
	// Reads "action" again after ActionTag has ended, matching how server is refreshed above.
	action = (weblogic.management.console.actions.mbean.MBeanDialogAction)
	  pageContext.findAttribute("action");

	out.print("\r\n");
      }

    }
    catch (Throwable t) {
	// Unwinds every BodyContent writer the dialog tags pushed until out is back to the page
	// writer, and stops early if out becomes null.
	while ((out != null) && (out != __originalOut))
	  out = pageContext.popBody();
	// Releases the innermost open handler and its ancestors; when no tag is open, _activeTag is
	// null and _releaseTags does nothing.
	_releaseTags(_activeTag);
	((PageContextImpl) pageContext).handlePageException(t);

    }
    }

    /**
     * Walks from the given handler to the root through getParent and releases each one. The parent
     * is read before release, and an exception from any single release is swallowed so the rest of
     * the chain is still released; a null argument does nothing.
     */
    private static void _releaseTags(Tag parent) {
      while (parent != null) {
	  Tag t = parent;
	  parent = t.getParent();
   	  try {
	      t.release();
   	  } catch (Exception _ex) {
	  }
      }
    }

    /**
     * Runs the same check as _isStale, but with the checker supplied by the caller, so no instance
     * of this page is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
	
	java.lang.Object stamp = null;
	long lastModified = 0;

	if (sci.isResourceStale("/domain/ServerDeployments.jsp", 1067900704638l, "6.1.6.0","America/Los_Angeles") ) {
	    return true; // Resource is stale
	}

        return false;
   }


}
