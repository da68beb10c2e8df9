/*
 * Renders a settings page for one shutdown class bean by driving a nested tree of custom tags. An
 * action tag publishes an "action" attribute, and its MBean is declared as "shutdown". A page tag
 * then wraps an outer dialog holding "config", "targets" (with "servers" and "clusters"
 * sub-dialogs) and "notes" sections, each a three-column form of reflecting controls. Every tag
 * runs setPageContext, setParent, its attributes, doStartTag, an optional body, doEndTag and
 * release, and tag objects are reused for sibling tags; __jspx_lastTag always points at the
 * innermost open tag so an early return or a Throwable can release it and all its ancestors.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StandardTagLib;

/**
 * Implements StaleIndicator so the container can ask, through _isStale, whether the page resource
 * is out of date against the fixed values passed to the checker.
 */
public final class __shutdownclass extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * The servlet context is cast straight to StaleChecker, so a context of any other type makes
     * this throw ClassCastException; the result is simply the checker's answer for this resource.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        String url = null;
        long time = 0;

        if (checker.isResourceStale("/domain/ShutdownClass.jsp",1067900704747L,"6.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Writes the page in one pass: fixed whitespace is printed between tags, and every tag's start
     * and end results decide whether its body runs and whether the rest of the page is skipped.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        ServletContext ctx = getServletConfig().getServletContext();
        HttpSession session;
        javax.servlet.jsp.PageContext pageContext;
        JspWriter out;
        javax.servlet.jsp.tagext.Tag __jspx_lastTag = null;
        // Holds the start result of tags without a body; each such tag overwrites it, so it is
        // only meaningful right after the doStartTag that set it.
        int sccntrl = Tag.SKIP_BODY;
        // start results of the body tags, kept to pop their buffered bodies
        int bodyCntrl_3 = Tag.SKIP_BODY;
        int bodyCntrl_6 = Tag.SKIP_BODY;
        int bodyCntrl_7 = Tag.SKIP_BODY;
        weblogic.management.console.tags.DeclareBeanTag __jsp_tag_1 = null;
        weblogic.management.console.actions.mbean.MBeanDialogAction _action = null;
        weblogic.management.console.tags.ActionTag __jsp_tag_0 = null;
        weblogic.management.console.tags.DialogTag __jsp_tag_3 = null;
        weblogic.management.console.tags.ThreeColumnFormTag __jsp_tag_5 = null;
        weblogic.management.console.tags.DialogTag __jsp_tag_6 = null;
        weblogic.management.console.tags.DialogTag __jsp_tag_7 = null;
        weblogic.management.console.tags.ReflectingControlTag __jsp_tag_8 = null;
        weblogic.management.console.tags.ReflectingControlTag __jsp_tag_9 = null;
        weblogic.management.console.tags.ReflectingControlTag __jsp_tag_10 = null;
        weblogic.management.console.tags.PageTag __jsp_tag_11 = null;
        // The page context gets "/common/error.jsp" as its error page, takes part in the session,
        // and uses an 8192-byte buffer with autoflush on.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp",true, 8192, true);
        out = pageContext.getOut();
        // Kept so the catch block can pop every pushed body until the writer is back to this one.
        JspWriter __originalOut = out;

        // Passing true creates a session when the request has none.
        session = request.getSession(true);

        try {
out.print("\r\n\r\n\r\n");

if (__jsp_tag_0 == null) {
    __jsp_tag_0 = new weblogic.management.console.tags.ActionTag();
}
__jsp_tag_0.setPageContext(pageContext);
__jsp_tag_0.setParent(null);
__jspx_lastTag = __jsp_tag_0;
__jsp_tag_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
__jsp_tag_0.setId(weblogic.utils.StringUtils.valueOf("action"));
// The start result is checked against EVAL_BODY_BUFFERED because a plain Tag may not ask for a
// buffered body; only BodyTag handlers may.
sccntrl = __jsp_tag_0.doStartTag();

if (sccntrl == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

// This lookup must follow doStartTag, which is where the tag puts the "action" attribute in scope;
// findAttribute searches page, request, session and application in that order.
_action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

// The body runs only when the start result is not SKIP_BODY, but doEndTag further down is still
// called in both cases.
if (sccntrl != Tag.SKIP_BODY) {

out.print("\r\n ");

if (__jsp_tag_1 == null) {
    __jsp_tag_1 = new weblogic.management.console.tags.DeclareBeanTag();
}
__jsp_tag_1.setPageContext(pageContext);
__jsp_tag_1.setParent(__jsp_tag_0);
__jspx_lastTag = __jsp_tag_1;
// The declared bean is whatever MBean the action object holds, so the action attribute has to be
// found before this point.
__jsp_tag_1.setBean(_action.getMBean());
__jsp_tag_1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ShutdownClassMBean"));
__jsp_tag_1.setId(weblogic.utils.StringUtils.valueOf("shutdown"));
sccntrl = __jsp_tag_1.doStartTag();

if (sccntrl == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

// Read after doStartTag for the same reason as the action lookup; if the attribute holds another
// type the cast throws ClassCastException.
weblogic.management.configuration.ShutdownClassMBean shutdown = (weblogic.management.configuration.ShutdownClassMBean)pageContext.findAttribute("shutdown");

if (sccntrl != Tag.SKIP_BODY) {

out.print("\r\n  ");

if (__jsp_tag_11 == null) {
    __jsp_tag_11 = new weblogic.management.console.tags.PageTag();
}
__jsp_tag_11.setPageContext(pageContext);
__jsp_tag_11.setParent(__jsp_tag_1);
__jspx_lastTag = __jsp_tag_11;
sccntrl = __jsp_tag_11.doStartTag();

if (sccntrl == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

if (sccntrl != Tag.SKIP_BODY) {

out.print("\r\n    ");

if (__jsp_tag_3 == null) {
    __jsp_tag_3 = new weblogic.management.console.tags.DialogTag();
}
__jsp_tag_3.setPageContext(pageContext);
__jsp_tag_3.setParent(__jsp_tag_11);
__jspx_lastTag = __jsp_tag_3;
// Kept in its own variable, not in sccntrl, because the finally block for this tag needs its start
// result after nested tags have overwritten sccntrl.
bodyCntrl_3 = __jsp_tag_3.doStartTag();

if (bodyCntrl_3 != Tag.SKIP_BODY) {
// For a buffered body, out is switched to a new BodyContent, and the tag must get setBodyContent
// and doInitBody before the first pass through its body.
if (bodyCntrl_3 == BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    __jsp_tag_3.setBodyContent((BodyContent) out);
    __jsp_tag_3.doInitBody();
}
try {
// The body runs at least once and repeats as long as doAfterBody returns EVAL_BODY_AGAIN; the same
// pattern wraps every dialog below.
do {

out.print("\r\n    ");

if (__jsp_tag_6 == null) {
    __jsp_tag_6 = new weblogic.management.console.tags.DialogTag();
}
__jsp_tag_6.setPageContext(pageContext);
__jsp_tag_6.setParent(__jsp_tag_3);
__jspx_lastTag = __jsp_tag_6;
// The first nested dialog; the same tag object is later reconfigured as "targets".
__jsp_tag_6.setName(weblogic.utils.StringUtils.valueOf("config"));
bodyCntrl_6 = __jsp_tag_6.doStartTag();

if (bodyCntrl_6 != Tag.SKIP_BODY) {
if (bodyCntrl_6 == BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    __jsp_tag_6.setBodyContent((BodyContent) out);
    __jsp_tag_6.doInitBody();
}
try {
do {

out.print("\r\n      ");

if (__jsp_tag_5 == null) {
    __jsp_tag_5 = new weblogic.management.console.tags.ThreeColumnFormTag();
}
__jsp_tag_5.setPageContext(pageContext);
__jsp_tag_5.setParent(__jsp_tag_6);
__jspx_lastTag = __jsp_tag_5;
sccntrl = __jsp_tag_5.doStartTag();

if (sccntrl == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

if (sccntrl != Tag.SKIP_BODY) {

out.print("\r\n        ");

if (__jsp_tag_8 == null) {
    __jsp_tag_8 = new weblogic.management.console.tags.ReflectingControlTag();
}
__jsp_tag_8.setPageContext(pageContext);
__jsp_tag_8.setParent(__jsp_tag_5);
__jspx_lastTag = __jsp_tag_8;
__jsp_tag_8.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
__jsp_tag_8.setRequired(weblogic.utils.StringUtils.valueOf("false"));
// The control has no body, so instead of a body loop its start result goes straight to
// StandardTagLib.fakeEmptyBodyTag.
StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_8, __jsp_tag_8.doStartTag(), true);

// SKIP_PAGE stops the rest of the page: this tag and every ancestor are released and the method
// returns without printing anything further.
if (__jsp_tag_8.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_8);
    return;
}
// After a normal end the innermost open tag is the parent again, so a later failure releases from
// the right level.
__jspx_lastTag = __jsp_tag_8.getParent();
__jsp_tag_8.release();
out.print("\r\n        ");

if (__jsp_tag_9 == null) {
    __jsp_tag_9 = new weblogic.management.console.tags.ReflectingControlTag();
}
__jsp_tag_9.setPageContext(pageContext);
__jsp_tag_9.setParent(__jsp_tag_5);
__jspx_lastTag = __jsp_tag_9;
__jsp_tag_9.setAttribute(weblogic.utils.StringUtils.valueOf("ClassName"));
StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_9, __jsp_tag_9.doStartTag(), true);

if (__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_9);
    return;
}
__jspx_lastTag = __jsp_tag_9.getParent();
__jsp_tag_9.release();
out.print("\r\n        ");

// The object built for "ClassName" still exists, so the null check fails and the same instance is
// reset and reused for "DeploymentOrder".
if (__jsp_tag_9 == null) {
    __jsp_tag_9 = new weblogic.management.console.tags.ReflectingControlTag();
}
__jsp_tag_9.setPageContext(pageContext);
__jsp_tag_9.setParent(__jsp_tag_5);
__jspx_lastTag = __jsp_tag_9;
__jsp_tag_9.setAttribute(weblogic.utils.StringUtils.valueOf("DeploymentOrder"));
StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_9, __jsp_tag_9.doStartTag(), true);

if (__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_9);
    return;
}
__jspx_lastTag = __jsp_tag_9.getParent();
__jsp_tag_9.release();
out.print("\r\n        ");

if (__jsp_tag_10 == null) {
    __jsp_tag_10 = new weblogic.management.console.tags.ReflectingControlTag();
}
__jsp_tag_10.setPageContext(pageContext);
__jsp_tag_10.setParent(__jsp_tag_5);
__jspx_lastTag = __jsp_tag_10;
// Height and width are parsed from text; here 4 and 40, while the Notes control further down uses
// 6 and 40.
__jsp_tag_10.setHeight(Integer.valueOf(weblogic.utils.StringUtils.valueOf("4")).intValue());
__jsp_tag_10.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")).intValue());
__jsp_tag_10.setAttribute(weblogic.utils.StringUtils.valueOf("Arguments"));
StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_10, __jsp_tag_10.doStartTag(), true);

if (__jsp_tag_10.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_10);
    return;
}
__jspx_lastTag = __jsp_tag_10.getParent();
__jsp_tag_10.release();
out.print("\r\n      ");
}

// The form tag ends only after all its controls, whether or not its body ran.
if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_5);
    return;
}
__jspx_lastTag = __jsp_tag_5.getParent();
__jsp_tag_5.release();
out.print("\r\n    ");
} while (__jsp_tag_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
} finally {
    // A body is popped only when one was pushed for this tag, which keeps the body stack balanced
    // even if the body threw.
    if (bodyCntrl_6 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
    }
}
}

// doEndTag runs after the pop, so the dialog ends with out back on the enclosing writer.
if (__jsp_tag_6.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_6);
    return;
}
__jspx_lastTag = __jsp_tag_6.getParent();
__jsp_tag_6.release();
out.print("\r\n    ");

// __jsp_tag_6 is reused for the "targets" dialog; overwriting bodyCntrl_6 is fine because the
// finally block for the config dialog has already run.
if (__jsp_tag_6 == null) {
    __jsp_tag_6 = new weblogic.management.console.tags.DialogTag();
}
__jsp_tag_6.setPageContext(pageContext);
__jsp_tag_6.setParent(__jsp_tag_3);
__jspx_lastTag = __jsp_tag_6;
__jsp_tag_6.setName(weblogic.utils.StringUtils.valueOf("targets"));
bodyCntrl_6 = __jsp_tag_6.doStartTag();

if (bodyCntrl_6 != Tag.SKIP_BODY) {
if (bodyCntrl_6 == BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    __jsp_tag_6.setBodyContent((BodyContent) out);
    __jsp_tag_6.doInitBody();
}
try {
do {

out.print("\r\n      ");

if (__jsp_tag_7 == null) {
    __jsp_tag_7 = new weblogic.management.console.tags.DialogTag();
}
__jsp_tag_7.setPageContext(pageContext);
__jsp_tag_7.setParent(__jsp_tag_6);
__jspx_lastTag = __jsp_tag_7;
__jsp_tag_7.setName(weblogic.utils.StringUtils.valueOf("servers"));
// bodyCntrl_7 serves the "servers" and "clusters" sub-dialogs in turn, and later "notes"; each use
// is finished before the next start.
bodyCntrl_7 = __jsp_tag_7.doStartTag();

if (bodyCntrl_7 != Tag.SKIP_BODY) {
if (bodyCntrl_7 == BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    __jsp_tag_7.setBodyContent((BodyContent) out);
    __jsp_tag_7.doInitBody();
}
try {
do {

out.print("\r\n        ");

if (__jsp_tag_5 == null) {
    __jsp_tag_5 = new weblogic.management.console.tags.ThreeColumnFormTag();
}
__jsp_tag_5.setPageContext(pageContext);
// The same form object is used again, now parented to the servers dialog rather than the config
// dialog.
__jsp_tag_5.setParent(__jsp_tag_7);
__jspx_lastTag = __jsp_tag_5;
sccntrl = __jsp_tag_5.doStartTag();

if (sccntrl == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

if (sccntrl != Tag.SKIP_BODY) {

out.print("\r\n          ");

if (__jsp_tag_9 == null) {
    __jsp_tag_9 = new weblogic.management.console.tags.ReflectingControlTag();
}
__jsp_tag_9.setPageContext(pageContext);
__jsp_tag_9.setParent(__jsp_tag_5);
__jspx_lastTag = __jsp_tag_9;
// One control inside the servers form, bound to the attribute "Targets-Server".
__jsp_tag_9.setAttribute(weblogic.utils.StringUtils.valueOf("Targets-Server"));
StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_9, __jsp_tag_9.doStartTag(), true);

if (__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_9);
    return;
}
__jspx_lastTag = __jsp_tag_9.getParent();
__jsp_tag_9.release();
out.print("\r\n        ");
}

if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_5);
    return;
}
__jspx_lastTag = __jsp_tag_5.getParent();
__jsp_tag_5.release();
out.print("\r\n      ");
} while (__jsp_tag_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
} finally {
    if (bodyCntrl_7 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
    }
}
}

if (__jsp_tag_7.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_7);
    return;
}
__jspx_lastTag = __jsp_tag_7.getParent();
__jsp_tag_7.release();
out.print("\r\n      ");

// Second sub-dialog of targets, reusing __jsp_tag_7 after the servers dialog was released.
if (__jsp_tag_7 == null) {
    __jsp_tag_7 = new weblogic.management.console.tags.DialogTag();
}
__jsp_tag_7.setPageContext(pageContext);
__jsp_tag_7.setParent(__jsp_tag_6);
__jspx_lastTag = __jsp_tag_7;
__jsp_tag_7.setName(weblogic.utils.StringUtils.valueOf("clusters"));
bodyCntrl_7 = __jsp_tag_7.doStartTag();

if (bodyCntrl_7 != Tag.SKIP_BODY) {
if (bodyCntrl_7 == BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    __jsp_tag_7.setBodyContent((BodyContent) out);
    __jsp_tag_7.doInitBody();
}
try {
do {

out.print("\r\n        ");

if (__jsp_tag_5 == null) {
    __jsp_tag_5 = new weblogic.management.console.tags.ThreeColumnFormTag();
}
__jsp_tag_5.setPageContext(pageContext);
__jsp_tag_5.setParent(__jsp_tag_7);
__jspx_lastTag = __jsp_tag_5;
sccntrl = __jsp_tag_5.doStartTag();

if (sccntrl == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

if (sccntrl != Tag.SKIP_BODY) {

out.print("\r\n          ");

if (__jsp_tag_9 == null) {
    __jsp_tag_9 = new weblogic.management.console.tags.ReflectingControlTag();
}
__jsp_tag_9.setPageContext(pageContext);
__jsp_tag_9.setParent(__jsp_tag_5);
__jspx_lastTag = __jsp_tag_9;
// Same pattern as the servers control, bound to "Targets-Cluster".
__jsp_tag_9.setAttribute(weblogic.utils.StringUtils.valueOf("Targets-Cluster"));
StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_9, __jsp_tag_9.doStartTag(), true);

if (__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_9);
    return;
}
__jspx_lastTag = __jsp_tag_9.getParent();
__jsp_tag_9.release();
out.print("\r\n        ");
}

if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_5);
    return;
}
__jspx_lastTag = __jsp_tag_5.getParent();
__jsp_tag_5.release();
out.print("\r\n      ");
} while (__jsp_tag_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
} finally {
    if (bodyCntrl_7 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
    }
}
}

if (__jsp_tag_7.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_7);
    return;
}
__jspx_lastTag = __jsp_tag_7.getParent();
__jsp_tag_7.release();
out.print("\r\n    ");
} while (__jsp_tag_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
} finally {
    if (bodyCntrl_6 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
    }
}
}

if (__jsp_tag_6.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_6);
    return;
}
__jspx_lastTag = __jsp_tag_6.getParent();
__jsp_tag_6.release();
out.print("\r\n    ");

// __jsp_tag_7 is reused once more, but its parent is now the outer dialog, making "notes" a
// sibling of "config" and "targets".
if (__jsp_tag_7 == null) {
    __jsp_tag_7 = new weblogic.management.console.tags.DialogTag();
}
__jsp_tag_7.setPageContext(pageContext);
__jsp_tag_7.setParent(__jsp_tag_3);
__jspx_lastTag = __jsp_tag_7;
__jsp_tag_7.setName(weblogic.utils.StringUtils.valueOf("notes"));
bodyCntrl_7 = __jsp_tag_7.doStartTag();

if (bodyCntrl_7 != Tag.SKIP_BODY) {
if (bodyCntrl_7 == BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    __jsp_tag_7.setBodyContent((BodyContent) out);
    __jsp_tag_7.doInitBody();
}
try {
do {

out.print("\r\n      ");

if (__jsp_tag_5 == null) {
    __jsp_tag_5 = new weblogic.management.console.tags.ThreeColumnFormTag();
}
__jsp_tag_5.setPageContext(pageContext);
__jsp_tag_5.setParent(__jsp_tag_7);
__jspx_lastTag = __jsp_tag_5;
sccntrl = __jsp_tag_5.doStartTag();

if (sccntrl == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

if (sccntrl != Tag.SKIP_BODY) {

out.print("\r\n        ");

if (__jsp_tag_10 == null) {
    __jsp_tag_10 = new weblogic.management.console.tags.ReflectingControlTag();
}
__jsp_tag_10.setPageContext(pageContext);
__jsp_tag_10.setParent(__jsp_tag_5);
__jspx_lastTag = __jsp_tag_10;
__jsp_tag_10.setHeight(Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")).intValue());
__jsp_tag_10.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")).intValue());
__jsp_tag_10.setAttribute(weblogic.utils.StringUtils.valueOf("Notes"));
StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_10, __jsp_tag_10.doStartTag(), true);

if (__jsp_tag_10.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_10);
    return;
}
__jspx_lastTag = __jsp_tag_10.getParent();
__jsp_tag_10.release();
out.print("\r\n      ");
}

if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_5);
    return;
}
__jspx_lastTag = __jsp_tag_5.getParent();
__jsp_tag_5.release();
out.print("\r\n    ");
} while (__jsp_tag_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
} finally {
    if (bodyCntrl_7 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
    }
}
}

if (__jsp_tag_7.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_7);
    return;
}
__jspx_lastTag = __jsp_tag_7.getParent();
__jsp_tag_7.release();
out.print("\r\n    ");
} while (__jsp_tag_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
} finally {
    if (bodyCntrl_3 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
    }
}
}

// The outer dialog ends after its body's buffer, if any, was popped in the finally above.
if (__jsp_tag_3.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_3);
    return;
}
__jspx_lastTag = __jsp_tag_3.getParent();
__jsp_tag_3.release();
out.print("\r\n  ");
}

// The page tag ends only after the whole dialog tree is closed.
if (__jsp_tag_11.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_11);
    return;
}
__jspx_lastTag = __jsp_tag_11.getParent();
__jsp_tag_11.release();
out.print("\r\n ");
}

if (__jsp_tag_1.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_1);
    return;
}
__jspx_lastTag = __jsp_tag_1.getParent();
__jsp_tag_1.release();
// The attribute is looked up again after doEndTag, mirroring the lookup after doStartTag.
shutdown = (weblogic.management.configuration.ShutdownClassMBean)pageContext.findAttribute("shutdown");

out.print("\r\n");
}

if (__jsp_tag_0.doEndTag() == Tag.SKIP_PAGE) {
    __jspx_lastTag = null;
    _releaseTags(__jsp_tag_0);
    return;
}
__jspx_lastTag = __jsp_tag_0.getParent();
__jsp_tag_0.release();
// Same re-read for "action" once the outermost tag has ended.
_action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

out.print("\r\n\r\n\r\n\r\n");
        }
        catch(Throwable e) {
            // Any Throwable first unwinds pushed bodies down to the original writer, then releases
            // the open tag chain, then goes to the page context, which was given
            // "/common/error.jsp" as error page.
            while (out != null && out != __originalOut)
                out = pageContext.popBody();
            _releaseTags(__jspx_lastTag);
            ((PageContextImpl)pageContext).handlePageException(e);
        }
    }

    /**
     * Walks from the given tag up through getParent, releasing each one; the parent is read before
     * release so the walk does not depend on what release leaves in the tag, and a null tag
     * releases nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
        while (tag != null) {
            javax.servlet.jsp.tagext.Tag t = tag;
            tag = tag.getParent();
            // Exceptions from one release are swallowed so that the remaining ancestors are still
            // released.
            try { t.release(); } catch(Exception e) { }
        }
    }
    /**
     * Static form of the staleness test that takes the checker directly, so it can be asked
     * without a servlet instance; it passes the same resource and values as _isStale.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
		String url = null;
		long time = 0;

		if (checker.isResourceStale("/domain/ShutdownClass.jsp",1067900704747L,"6.1.6.0", "America/Los_Angeles")) return true;
		return false;
	}

}
