/*
 * Serves a console page for editing an EJB local reference descriptor bean by driving a fixed nest
 * of custom tags. The nest runs from an action tag that publishes an MBeanDialogAction as
 * "action", through a bean declaration built from that action's MBean, a page tag, an outer
 * dialog, an inner dialog named "config" and a three-column form, down to two reflecting controls
 * for the EJBRefName and JNDIName attributes. Each tag receives its page context and parent before
 * doStartTag, and its body runs only when doStartTag returns nonzero. When a doEndTag returns
 * SKIP_PAGE, that tag and its open ancestors are released and the request ends. _parent tracks the
 * innermost open tag so the catch block can release the chain from there up to the root. _isStale
 * and _staticIsStale report whether the page's JSP resource has changed, using the servlet
 * context's StaleChecker.
 */
package weblogic.management.console.webapp._ejb._weblogic;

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

public final class __ejblocalreferencedescription extends JspBase implements StaleIndicator{
    /**
     * The cast requires the container's servlet context to implement StaleChecker; otherwise a
     * ClassCastException is thrown here.
     */
    public boolean _isStale() {
	StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
        Object lastModified = null;
        long lastModDate = 0;

	// Returns the checker's verdict for this resource path, passing the fixed stamp, version and
	// time zone arguments unchanged.
	if(sc.isResourceStale("/ejb/weblogic/EJBLocalReferenceDescription.jsp",1067900707997L,"6.1.6.0","America/Los_Angeles"))
	    return true;
	return false;
    }
    /**
     * Renders the page by running each tag's start, body and end steps in nesting order, writing
     * literal whitespace between tags to the current writer.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
    {
        getServletConfig().getServletContext();
        Tag _parent = null;
       // Each __beginN holds the doStartTag result for nesting depth N. A result of 0 (SKIP_BODY)
       // skips that tag's body and every tag nested in it, but the tag's doEndTag still runs.
       int __begin0 = 0;

        int __begin1 = 0;

        int __begin2 = 0;

        int __begin3 = 0;

        int __begin4 = 0;

        int __begin5 = 0;

        int __begin6 = 0;

        // The tag handler locals start out null, and each one is created on first use below.
        ActionTag _jozactionStartTag8 = null;
        __ejblocalreferencedescription page = this;
        ReflectingControlTag _jozreflectingControlStartTag12 = null;
        DeclareBeanTag _jozdeclareBeanStartTag9 = null;
        DialogTag _jozdialogStartTag10 = null;
        DialogTag _jozconfigDialogStartTag11 = null;
        PageTag _jozpageStartTag13 = null;
        ThreeColumnFormTag _jozthreeColumnFormStartTag14 = null;



        // The arguments are the error page "/common/error.jsp", a session requirement, an
        // 8192-byte buffer and auto-flush. handlePageException in the catch block dispatches
        // failures to that error page.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
	    this, request, response,
	    "/common/error.jsp", true, 8192, true);
        JspWriter out = null;
        // hoist the "implicit" variables
	JspWriter writer = pageContext.getOut();
        out = writer;

	// getSession(true) creates a session if none exists, before any tag runs.
	request.getSession(true);
        try {

            out.print("\r\n\r\n\r\n");
            __begin0 = 0;
            // declare vars
            MBeanDialogAction action = null;

            // invoke tag
            if (_jozactionStartTag8 == null)
                _jozactionStartTag8 = new ActionTag();
            // setPageContext and setParent must precede the attribute setters and doStartTag. The
            // action tag is the root, so its parent is null.
            _jozactionStartTag8.setPageContext(pageContext);
            _jozactionStartTag8.setParent(null);


            // _parent is moved to the new tag before doStartTag, so an exception from the start
            // step still releases this tag and its ancestors.
            _parent = _jozactionStartTag8;

            _jozactionStartTag8
		.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            _jozactionStartTag8.setId(StringUtils.valueOf("action"));
            __begin0 = _jozactionStartTag8.doStartTag();
	    // ActionTag is not a BodyTag, so a buffered-body result (EVAL_BODY_BUFFERED) is refused
	    // rather than given a body buffer.
	    if(__begin0==BodyTag.EVAL_BODY_BUFFERED) {
		throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    }

            // The action tag, given id "action", exposes its object as a scoped attribute, and
            // findAttribute searches the page, request, session and application scopes. If nothing
            // is found, action is null, the getMBean call below throws, and the catch block routes
            // the failure to the error page.
            action = (MBeanDialogAction) pageContext.findAttribute("action");
            if(__begin0 == 0) {
                ;
            }
            else {

                    out.print("\r\n");
                    __begin1 = 0;

                    // invoke tag
                    if (_jozdeclareBeanStartTag9 == null)
                        _jozdeclareBeanStartTag9 = new DeclareBeanTag();
                    _jozdeclareBeanStartTag9.setPageContext(pageContext);
                    // Each parent link mirrors the nesting, so getParent walks from any open tag
                    // back to the action tag.
                    _jozdeclareBeanStartTag9.setParent(_jozactionStartTag8);


                    _parent = _jozdeclareBeanStartTag9;

                    // The declared bean is the action's MBean, typed by the descriptor interface
                    // named in setClass.
                    _jozdeclareBeanStartTag9
			.setBean(action.getMBean());
                    _jozdeclareBeanStartTag9
			.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.EJBLocalReferenceDescriptionMBean"));
                    __begin1 = _jozdeclareBeanStartTag9.doStartTag();
                    if(__begin1==BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		    }

                    if(__begin1 == 0) {
                        ;
                    }
                    else {

                            out.print("\r\n\r\n");
                            __begin2 = 0;

                            // invoke tag
                            if (_jozpageStartTag13 == null)
                                _jozpageStartTag13 = new PageTag();
                            _jozpageStartTag13.setPageContext(pageContext);
                            _jozpageStartTag13.setParent(_jozdeclareBeanStartTag9);


                            _parent = _jozpageStartTag13;

                            __begin2 = _jozpageStartTag13.doStartTag();
                            if(__begin2==BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			    }

                            if(__begin2 == 0) {
                                ;
                            }
                            else {

                                    out.print("\r\n  ");
                                    __begin3 = 0;

                                    // invoke tag
                                    if (_jozdialogStartTag10 == null)
                                        _jozdialogStartTag10 = new DialogTag();
                                    _jozdialogStartTag10.setPageContext(pageContext);
                                    _jozdialogStartTag10.setParent(_jozpageStartTag13);


                                    _parent = _jozdialogStartTag10;

                                    // DialogTag is the one handler here allowed to request a
                                    // buffered body, so its result is not checked against
                                    // EVAL_BODY_BUFFERED.
                                    __begin3 = _jozdialogStartTag10.doStartTag();
                                    if(__begin3 == 0) {
                                        ;
                                    }
                                    else {
                                        if(__begin3 == BodyTag.EVAL_BODY_BUFFERED) {
                                            // pushBody redirects out into a fresh BodyContent. The
                                            // handler then needs setBodyContent and doInitBody
                                            // before its body is first evaluated.
                                            out = pageContext.pushBody();
                                            page = this;
                                            _jozdialogStartTag10.setBodyContent((BodyContent) out);
                                            _jozdialogStartTag10.doInitBody();
                                        }
                                        try {
                                        // The body runs at least once and repeats while
                                        // doAfterBody returns EVAL_BODY_AGAIN. The nested tags are
                                        // re-initialised and released on every pass.
                                        do {

                                            out.print("\r\n    ");
                                            __begin4 = 0;

                                            // invoke tag
                                            if (_jozconfigDialogStartTag11 == null)
                                                _jozconfigDialogStartTag11 = new DialogTag();
                                            _jozconfigDialogStartTag11.setPageContext(pageContext);
                                            _jozconfigDialogStartTag11.setParent(_jozdialogStartTag10);


                                            _parent = _jozconfigDialogStartTag11;

                                            // The name "config" sets this inner dialog apart from
                                            // the unnamed outer dialog that encloses it.
                                            _jozconfigDialogStartTag11
					        .setName(StringUtils.valueOf("config"));
                                            __begin4 = _jozconfigDialogStartTag11.doStartTag();
                                            if(__begin4 == 0) {
                                                ;
                                            }
                                            else {
                                                // The same buffering protocol as the outer dialog
                                                // applies, and a second pushBody nests inside any
                                                // buffer already pushed.
                                                if(__begin4 == BodyTag.EVAL_BODY_BUFFERED) {
                                                    out = pageContext.pushBody();
                                                    page = this;
                                                    _jozconfigDialogStartTag11.setBodyContent((BodyContent) out);
                                                    _jozconfigDialogStartTag11.doInitBody();
                                                }
                                                try {
                                                do {

                                                    out.print("\r\n      ");
                                                    __begin5 = 0;

                                                    // invoke tag
                                                    if (_jozthreeColumnFormStartTag14 == null)
                                                        _jozthreeColumnFormStartTag14 = new ThreeColumnFormTag();
                                                    _jozthreeColumnFormStartTag14.setPageContext(pageContext);
                                                    _jozthreeColumnFormStartTag14.setParent(_jozconfigDialogStartTag11);


                                                    _parent = _jozthreeColumnFormStartTag14;

                                                    __begin5 = _jozthreeColumnFormStartTag14.doStartTag();
                                                    if(__begin5==BodyTag.EVAL_BODY_BUFFERED) {
		                                        throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		                                    }

                                                    if(__begin5 == 0) {
                                                        ;
                                                    }
                                                    else {

                                                            out.print("\r\n        ");
                                                            __begin6 = 0;

                                                            // invoke tag
                                                            if (_jozreflectingControlStartTag12 == null)
                                                                _jozreflectingControlStartTag12 = new ReflectingControlTag();
                                                            _jozreflectingControlStartTag12.setPageContext(pageContext);
                                                             _jozreflectingControlStartTag12.setParent(_jozthreeColumnFormStartTag14); 


                                                            _parent =_jozreflectingControlStartTag12;

                                                            // The control is bound to the descriptor attribute
                                                            // named here, on the bean declared by the enclosing
                                                            // declare-bean tag.
                                                            _jozreflectingControlStartTag12.setAttribute(StringUtils.valueOf("EJBRefName"));
                                                            __begin6 = _jozreflectingControlStartTag12.doStartTag();

                                                               // The control tag has no body, so instead of a body
                                                               // loop, the start result is passed to
                                                               // StandardTagLib.fakeEmptyBodyTag before doEndTag.
                                                               StandardTagLib.fakeEmptyBodyTag(pageContext,_jozreflectingControlStartTag12,__begin6,true);
                                                            if(_jozreflectingControlStartTag12.doEndTag()== Tag.SKIP_PAGE) {
								_parent = null;
								_releaseTags(_jozreflectingControlStartTag12);
                                                                return;
							    }
                                                            // _parent returns to the form tag before release, so
                                                            // a later exception releases from the form upward
                                                            // instead of from this finished control.
                                                            _parent = _jozreflectingControlStartTag12.getParent();
                                                            _jozreflectingControlStartTag12.release();

                                                            out.print("\r\n        ");
                                                            __begin6 = 0;

                                                            // invoke tag
                                                            if (_jozreflectingControlStartTag12 == null)
                                                                _jozreflectingControlStartTag12 = new ReflectingControlTag();
                                                            // The same handler instance serves the second
                                                            // control after its release, so it gets its page
                                                            // context and parent again before the new attribute
                                                            // is set.
                                                            _jozreflectingControlStartTag12.setPageContext(pageContext);
                                                             _jozreflectingControlStartTag12.setParent(_jozthreeColumnFormStartTag14); 


                                                            _parent =_jozreflectingControlStartTag12;

                                                            _jozreflectingControlStartTag12.setAttribute(StringUtils.valueOf("JNDIName"));
                                                            __begin6 = _jozreflectingControlStartTag12.doStartTag();

                                                               StandardTagLib.fakeEmptyBodyTag(pageContext,_jozreflectingControlStartTag12,__begin6,true);
                                                            if(_jozreflectingControlStartTag12.doEndTag()== Tag.SKIP_PAGE) {
								_parent = null;
								_releaseTags(_jozreflectingControlStartTag12);
                                                                return;
							    }
                                                            _parent = _jozreflectingControlStartTag12.getParent();
                                                            _jozreflectingControlStartTag12.release();

                                                            out.print("\r\n      ");
                                                    }

                                                    // doEndTag runs whether or not the form's body was
                                                    // evaluated.
                                                    if(_jozthreeColumnFormStartTag14.doEndTag()== Tag.SKIP_PAGE) {
			                                        _parent = null;
								_releaseTags(_jozthreeColumnFormStartTag14);
		                                                return;
		                                            }
                                                    _parent = _jozthreeColumnFormStartTag14.getParent();
                                                    _jozthreeColumnFormStartTag14.release();

                                                    out.print("\r\n    ");
                                                } while(_jozconfigDialogStartTag11.doAfterBody()== IterationTag.EVAL_BODY_AGAIN);
                                                } finally {
                                                // Runs in finally so out returns to the enclosing
                                                // writer even if the body throws. It pops only when
                                                // this dialog pushed a buffer; otherwise the stack
                                                // would be unbalanced.
                                                if(__begin4 == BodyTag.EVAL_BODY_BUFFERED) {
                                                    out = pageContext.popBody();
                                                    page = this;
                                                }
                                                }
                                            }

                                            // With EVAL_BODY_BUFFERED the dialog's buffered body
                                            // is now in its BodyContent, and doEndTag is where the
                                            // handler can use it.
                                            if(_jozconfigDialogStartTag11.doEndTag()== Tag.SKIP_PAGE) {
                                                _parent = null;
						_releaseTags(_jozconfigDialogStartTag11);
                                                return;
                                            }
                                            _parent = _jozconfigDialogStartTag11.getParent();
                                            _jozconfigDialogStartTag11.release();

                                            out.print("\r\n  ");
                                        } while(_jozdialogStartTag10.doAfterBody()== IterationTag.EVAL_BODY_AGAIN);
                                        } finally {
                                        // Pops the outer dialog's buffer, if one was pushed, after
                                        // the inner dialog's own pop has already run.
                                        if(__begin3 == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.popBody();
                                            page = this;
                                        }
                                        }
                                    }

                                    if(_jozdialogStartTag10.doEndTag()== Tag.SKIP_PAGE) {
                                        _parent = null;
					_releaseTags(_jozdialogStartTag10);
                                        return;
                                    }
                                    _parent = _jozdialogStartTag10.getParent();
                                    _jozdialogStartTag10.release();

                                    out.print("\r\n");
                            }

                            // The page tag ends only after the outer dialog and everything inside
                            // it have finished.
                            if(_jozpageStartTag13.doEndTag()== Tag.SKIP_PAGE) {
                                _parent = null;
				_releaseTags(_jozpageStartTag13);
                                return;
                            }
                            _parent = _jozpageStartTag13.getParent();
                            _jozpageStartTag13.release();

                            out.print("\r\n\r\n");
                    }

                    if(_jozdeclareBeanStartTag9.doEndTag()== Tag.SKIP_PAGE) {
                        _parent = null;
		        _releaseTags(_jozdeclareBeanStartTag9);
                        return;
                    }
                    _parent = _jozdeclareBeanStartTag9.getParent();
                    _jozdeclareBeanStartTag9.release();

                    out.print("\r\n");
            }

            // SKIP_PAGE from the root tag stops the request after releasing only this tag, because
            // its parent is null.
            if(_jozactionStartTag8.doEndTag()== Tag.SKIP_PAGE) {
                _parent = null;
		_releaseTags(_jozactionStartTag8);
                return;
            }
            _parent = _jozactionStartTag8.getParent();
            _jozactionStartTag8.release();


	    // Looks up the "action" attribute again after the action tag has ended.
	    action = (MBeanDialogAction) pageContext.findAttribute("action");

            out.print("\r\n");
        } catch(Throwable throwable) {
            // Unwinds every body buffer still pushed, so the error handling writes to the root
            // writer instead of a discarded buffer.
            while ((out != null) && (out != writer))
                out = pageContext.popBody();
	    // Releases from the innermost tag open at the failure up to the action tag, before the
	    // exception is handed to the error page.
	    _releaseTags(_parent);
            ((PageContextImpl) pageContext).handlePageException(throwable);
        }
    }

    /**
     * Walks the getParent chain from the given tag to the root, releasing each tag in turn; a null
     * argument does nothing. Each parent is read before release because release may clear a tag's
     * state. An exception from one release is swallowed, so the remaining ancestors are still
     * released.
     */
    private static void _releaseTags(Tag parent) {
        while (parent != null) {
            Tag t = parent;
            parent = parent.getParent();
            try {
                t.release();
            } catch (java.lang.Exception ex) {}
        }
    }

    /**
     * Performs the same staleness check as _isStale without an instance, using a StaleChecker
     * supplied by the caller instead of the servlet context.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object lastModified = null;
        long lastModDate = 0;

	if(sc.isResourceStale("/ejb/weblogic/EJBLocalReferenceDescription.jsp",1067900707997L,"6.1.6.0","America/Los_Angeles"))
	    return true;
	return false;
    }
}
