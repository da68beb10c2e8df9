/*
 * Renders a console page for one web-app resource environment reference by driving a fixed nest of
 * custom tags: an action tag, a bean declaration, a page tag, two dialog tags, a three-column form
 * and three reflecting controls for Description, RefName and RefType. Each tag gets its page
 * context and parent, then its start tag, then a body that runs only if the start result allows
 * it, then its end tag. If any end tag returns SKIP_PAGE, that tag and all its ancestors are
 * released and the request ends. _jspx_CurrentTag tracks the innermost open tag, so the catch
 * block can release the open chain and hand the Throwable to the page's error handling. Both
 * staleness methods run the same source check, one through the servlet context and one through a
 * checker passed in.
 */
package weblogic.management.console.webapp._war._webapp;

import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StandardTagLib;

public final class __resourceenvref extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Casts the servlet context to StaleChecker, which throws ClassCastException if the
     * container's context does not implement that interface, then asks it about one fixed resource
     * path and timestamp. Returns true as soon as the checker reports the resource stale,
     * otherwise false.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        String file = null;
        long time = 0;

        // These arguments match those in _staticIsStale, so both methods give the same answer for
        // a given checker.
        file = "/war/webapp/ResourceEnvRef.jsp"; time = 1067900767419l;
        if (sci.isResourceStale(file, time,"6.1.6.0","America/Los_Angeles")) return true;

        return false;
    }


    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
    {
        getServletConfig().getServletContext();


// Holds the innermost tag whose start has run and which is not yet closed; it moves back to the
// parent after each release, so the catch never releases an already-closed tag.
javax.servlet.jsp.tagext.Tag _jspx_CurrentTag = null;
int _jspx_whatToDo;
int _jspx_whatToDo_dialog2;
int _jspx_whatToDo_dialog3;
int _jspx_limit0 = 0;
int _jspx_limit1 = 0;
int _jspx_limit2 = 0;
int _jspx_limit3 = 0;
int _jspx_limit4 = 0;
int _jspx_limit5 = 0;
int _jspx_limit6 = 0;
weblogic.management.console.tags.DeclareBeanTag _jspx_th_wlconsole_declareBean1 = null;
weblogic.management.console.tags.ActionTag _jspx_th_wlconsole_action0 = null;
weblogic.management.console.tags.DialogTag _jspx_th_wlconsole_dialog2 = null;
weblogic.management.console.tags.ThreeColumnFormTag _jspx_th_wlconsole_threeColumnForm0 = null;
weblogic.management.console.tags.DialogTag _jspx_th_wlconsole_dialog3 = null;
weblogic.management.console.tags.ReflectingControlTag _jspx_th_wlconsole_reflectingControl0 = null;
weblogic.management.console.tags.PageTag _jspx_th_wlconsole_page0 = null;
weblogic.management.console.webapp._war._webapp.__resourceenvref _jsp_parent_page = this;
javax.servlet.jsp.JspFactory _jsp_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
// The page context is created with /common/error.jsp as its error page, a session, an 8192-byte
// buffer and autoflush. The starting writer is kept in _jspx_out so the catch can pop nested body
// writers back down to it.
javax.servlet.jsp.PageContext pageContext = ((javax.servlet.jsp.PageContext) _jsp_jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true));
javax.servlet.jsp.JspWriter out = pageContext.getOut();
javax.servlet.jsp.JspWriter _jspx_out = out;
// Creates a session if the request has none.
javax.servlet.http.HttpSession session = request.getSession(true);
try {
out.print("\r\n\r\n\r\n");


                
  int count  = 0;
  java.lang.Object action = null; 
  java.lang.Object def = null; 


// The action tag is the root of the tag tree, so its parent is null. After doStartTag, "action" is
// looked up through every scope with findAttribute and cast to MBeanDialogAction; an object of
// another type under that name throws ClassCastException.
if (_jspx_th_wlconsole_action0 == null) _jspx_th_wlconsole_action0 = new weblogic.management.console.tags.ActionTag();
_jspx_th_wlconsole_action0.setPageContext(pageContext);
_jspx_th_wlconsole_action0.setParent(null);
_jspx_CurrentTag = _jspx_th_wlconsole_action0;
_jspx_th_wlconsole_action0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
_jspx_th_wlconsole_action0.setId(weblogic.utils.StringUtils.valueOf("action"));
_jspx_whatToDo = _jspx_th_wlconsole_action0.doStartTag();
// Tags that do not implement BodyTag may not ask for buffering; that result becomes a
// JspTagException, which the outer catch routes to the error page.
if (_jspx_whatToDo == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
weblogic.management.console.actions.mbean.MBeanDialogAction action_raw = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
action = (action_raw == null) ? null : action_raw;

if (_jspx_whatToDo != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.print("\r\n");

if (_jspx_th_wlconsole_declareBean1 == null) _jspx_th_wlconsole_declareBean1 = new weblogic.management.console.tags.DeclareBeanTag();
_jspx_th_wlconsole_declareBean1.setPageContext(pageContext);
_jspx_th_wlconsole_declareBean1.setParent(_jspx_th_wlconsole_action0);
_jspx_CurrentTag = _jspx_th_wlconsole_declareBean1;
// The action is cast and asked for its MBean; if no "action" attribute was found, this throws
// NullPointerException, which the catch handles.
_jspx_th_wlconsole_declareBean1.setBean(((weblogic.management.console.actions.mbean.MBeanDialogAction) action).getMBean());
_jspx_th_wlconsole_declareBean1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webapp.ResourceEnvRefMBean"));
_jspx_whatToDo = _jspx_th_wlconsole_declareBean1.doStartTag();
if (_jspx_whatToDo == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

if (_jspx_whatToDo != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.print("\r\n\r\n");

if (_jspx_th_wlconsole_page0 == null) _jspx_th_wlconsole_page0 = new weblogic.management.console.tags.PageTag();
_jspx_th_wlconsole_page0.setPageContext(pageContext);
_jspx_th_wlconsole_page0.setParent(_jspx_th_wlconsole_declareBean1);
_jspx_CurrentTag = _jspx_th_wlconsole_page0;
_jspx_whatToDo = _jspx_th_wlconsole_page0.doStartTag();
if (_jspx_whatToDo == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

if (_jspx_whatToDo != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.print("\r\n  ");

// The dialog's start result is kept in its own variable because _jspx_whatToDo is overwritten by
// nested tags, and the finally block needs the original value to decide whether to pop a body.
if (_jspx_th_wlconsole_dialog2 == null) _jspx_th_wlconsole_dialog2 = new weblogic.management.console.tags.DialogTag();
_jspx_th_wlconsole_dialog2.setPageContext(pageContext);
_jspx_th_wlconsole_dialog2.setParent(_jspx_th_wlconsole_page0);
_jspx_CurrentTag = _jspx_th_wlconsole_dialog2;
_jspx_whatToDo_dialog2 = _jspx_th_wlconsole_dialog2.doStartTag();
if (_jspx_whatToDo_dialog2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
// the body is buffered only when the tag asks for it
if (_jspx_whatToDo_dialog2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
	// From here until popBody, everything printed goes into the tag's BodyContent instead of the
	// enclosing writer.
	out = pageContext.pushBody();
	_jspx_th_wlconsole_dialog2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
	_jspx_th_wlconsole_dialog2.doInitBody();
	}
try {
// The body runs once and repeats while doAfterBody returns EVAL_BODY_AGAIN; each pass sets up the
// inner dialog and form again.
do {
out.print("\r\n    ");

if (_jspx_th_wlconsole_dialog3 == null) _jspx_th_wlconsole_dialog3 = new weblogic.management.console.tags.DialogTag();
_jspx_th_wlconsole_dialog3.setPageContext(pageContext);
_jspx_th_wlconsole_dialog3.setParent(_jspx_th_wlconsole_dialog2);
_jspx_CurrentTag = _jspx_th_wlconsole_dialog3;
_jspx_th_wlconsole_dialog3.setName(weblogic.utils.StringUtils.valueOf("config"));
_jspx_whatToDo_dialog3 = _jspx_th_wlconsole_dialog3.doStartTag();
if (_jspx_whatToDo_dialog3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
if (_jspx_whatToDo_dialog3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
	out = pageContext.pushBody();
	_jspx_th_wlconsole_dialog3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
	_jspx_th_wlconsole_dialog3.doInitBody();
	}
try {
do {
out.print("\r\n      ");

if (_jspx_th_wlconsole_threeColumnForm0 == null) _jspx_th_wlconsole_threeColumnForm0 = new weblogic.management.console.tags.ThreeColumnFormTag();
_jspx_th_wlconsole_threeColumnForm0.setPageContext(pageContext);
_jspx_th_wlconsole_threeColumnForm0.setParent(_jspx_th_wlconsole_dialog3);
_jspx_CurrentTag = _jspx_th_wlconsole_threeColumnForm0;
_jspx_whatToDo = _jspx_th_wlconsole_threeColumnForm0.doStartTag();
if (_jspx_whatToDo == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

if (_jspx_whatToDo != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
out.print("\r\n        ");

// One field serves all three reflecting controls. It is still non-null after release, so the same
// object gets its page context, parent and attribute again for each later control instead of a new
// instance.
if (_jspx_th_wlconsole_reflectingControl0 == null) _jspx_th_wlconsole_reflectingControl0 = new weblogic.management.console.tags.ReflectingControlTag();
_jspx_th_wlconsole_reflectingControl0.setPageContext(pageContext);
_jspx_th_wlconsole_reflectingControl0.setParent(_jspx_th_wlconsole_threeColumnForm0);
_jspx_CurrentTag = _jspx_th_wlconsole_reflectingControl0;
_jspx_th_wlconsole_reflectingControl0.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
// attr1 = "Description"

StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wlconsole_reflectingControl0, _jspx_th_wlconsole_reflectingControl0.doStartTag(), true);
// On SKIP_PAGE the rest of the page is dropped: this control and every ancestor up to the action
// tag are released, and the method returns without writing more.
if (_jspx_th_wlconsole_reflectingControl0.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_CurrentTag = null;
	_releaseTags(_jspx_th_wlconsole_reflectingControl0);
	return;
	}
// Moving the current tag back to the parent before release keeps the catch from releasing this
// control a second time.
_jspx_CurrentTag = _jspx_th_wlconsole_reflectingControl0.getParent();
_jspx_th_wlconsole_reflectingControl0.release();
out.print("\r\n        ");

if (_jspx_th_wlconsole_reflectingControl0 == null) _jspx_th_wlconsole_reflectingControl0 = new weblogic.management.console.tags.ReflectingControlTag();
_jspx_th_wlconsole_reflectingControl0.setPageContext(pageContext);
_jspx_th_wlconsole_reflectingControl0.setParent(_jspx_th_wlconsole_threeColumnForm0);
_jspx_CurrentTag = _jspx_th_wlconsole_reflectingControl0;
_jspx_th_wlconsole_reflectingControl0.setAttribute(weblogic.utils.StringUtils.valueOf("RefName"));
// attr1 = "RefName"

StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wlconsole_reflectingControl0, _jspx_th_wlconsole_reflectingControl0.doStartTag(), true);
if (_jspx_th_wlconsole_reflectingControl0.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_CurrentTag = null;
	_releaseTags(_jspx_th_wlconsole_reflectingControl0);
	return;
	}
_jspx_CurrentTag = _jspx_th_wlconsole_reflectingControl0.getParent();
_jspx_th_wlconsole_reflectingControl0.release();
out.print("\r\n        ");

if (_jspx_th_wlconsole_reflectingControl0 == null) _jspx_th_wlconsole_reflectingControl0 = new weblogic.management.console.tags.ReflectingControlTag();
_jspx_th_wlconsole_reflectingControl0.setPageContext(pageContext);
_jspx_th_wlconsole_reflectingControl0.setParent(_jspx_th_wlconsole_threeColumnForm0);
_jspx_CurrentTag = _jspx_th_wlconsole_reflectingControl0;
_jspx_th_wlconsole_reflectingControl0.setAttribute(weblogic.utils.StringUtils.valueOf("RefType"));
// attr1 = "RefType"

StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wlconsole_reflectingControl0, _jspx_th_wlconsole_reflectingControl0.doStartTag(), true);
if (_jspx_th_wlconsole_reflectingControl0.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_CurrentTag = null;
	_releaseTags(_jspx_th_wlconsole_reflectingControl0);
	return;
	}
_jspx_CurrentTag = _jspx_th_wlconsole_reflectingControl0.getParent();
_jspx_th_wlconsole_reflectingControl0.release();
out.print("\r\n      ");
} // end if

// The form's end tag runs even when its start result skipped the body.
if (_jspx_th_wlconsole_threeColumnForm0.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_CurrentTag = null;
	_releaseTags(_jspx_th_wlconsole_threeColumnForm0);
	return;
	}
_jspx_CurrentTag = _jspx_th_wlconsole_threeColumnForm0.getParent();
_jspx_th_wlconsole_threeColumnForm0.release();
out.print("\r\n    ");

}
 while (_jspx_th_wlconsole_dialog3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
finally {
	// A body is popped only if this dialog pushed one, so the writer stack stays balanced even
	// when the body throws.
	if (_jspx_whatToDo_dialog3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		out = pageContext.popBody();
		}
}
} // end if

// The config dialog's end tag runs whether or not its body ran.
if (_jspx_th_wlconsole_dialog3.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_CurrentTag = null;
	_releaseTags(_jspx_th_wlconsole_dialog3);
	return;
	}
_jspx_CurrentTag = _jspx_th_wlconsole_dialog3.getParent();
_jspx_th_wlconsole_dialog3.release();
out.print("\r\n  ");

}
 while (_jspx_th_wlconsole_dialog2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
finally {
	if (_jspx_whatToDo_dialog2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		out = pageContext.popBody();
		}
}
} // end if

// SKIP_PAGE from the outer dialog releases it, the page tag, the bean declaration and the action
// tag.
if (_jspx_th_wlconsole_dialog2.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_CurrentTag = null;
	_releaseTags(_jspx_th_wlconsole_dialog2);
	return;
	}
_jspx_CurrentTag = _jspx_th_wlconsole_dialog2.getParent();
_jspx_th_wlconsole_dialog2.release();
out.print("\r\n  ");
} // end if

if (_jspx_th_wlconsole_page0.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_CurrentTag = null;
	_releaseTags(_jspx_th_wlconsole_page0);
	return;
	}
_jspx_CurrentTag = _jspx_th_wlconsole_page0.getParent();
_jspx_th_wlconsole_page0.release();
out.print("\r\n\r\n");
} // end if

if (_jspx_th_wlconsole_declareBean1.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_CurrentTag = null;
	_releaseTags(_jspx_th_wlconsole_declareBean1);
	return;
	}
_jspx_CurrentTag = _jspx_th_wlconsole_declareBean1.getParent();
_jspx_th_wlconsole_declareBean1.release();
out.print("\r\n");
} // end if

// The action tag closes last; a SKIP_PAGE result from it releases only itself, because it has no
// parent.
if (_jspx_th_wlconsole_action0.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_CurrentTag = null;
	_releaseTags(_jspx_th_wlconsole_action0);
	return;
	}
_jspx_CurrentTag = _jspx_th_wlconsole_action0.getParent();
_jspx_th_wlconsole_action0.release();
// "action" is read again after the tag closes, so the variable reflects whatever is bound under
// that name at that point.
action_raw = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
action = (action_raw == null) ? null : action_raw;
out.print("\r\n");
} catch (Throwable t) {
// Pops every pushed body until out is back to the starting writer, so output from the error
// handling goes to the page's own writer and not a tag buffer.
if ((out != null) && (out != _jspx_out)) {
	while (out != null && out != _jspx_out) {
		out = pageContext.popBody();
	}
}
// Releases the innermost open tag and every ancestor, then handlePageException takes the
// Throwable, using the error page given when the context was created.
_releaseTags(_jspx_CurrentTag);
((PageContextImpl) pageContext).handlePageException(t);
}
}

/**
 * Walks from the given tag up through getParent, calling release on each one; exceptions from
 * release are swallowed so one failing tag does not stop the rest, and a null tag does nothing.
 * The parent is read before release, so the walk does not depend on what release leaves in the
 * tag.
 */
private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
	while (tag != null) {
		javax.servlet.jsp.tagext.Tag currentTag = tag;
		tag = tag.getParent();
		try {
			currentTag.release();
		} catch (Exception re) {
		}
	}
}


    /**
     * Runs the same check as _isStale but with a checker supplied by the caller, so staleness can
     * be tested without an instance or a servlet context.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker psc) {
        String file = null;
        long time = 0;

		file = "/war/webapp/ResourceEnvRef.jsp"; time = 1067900767419l;
		if (psc.isResourceStale(file, time,"6.1.6.0","America/Los_Angeles")) return true;

		return false;
    }
}
