/*
 * Renders the console page for a startup class's configuration by driving a fixed tree of console
 * tags against a single page context. An ActionTag supplies an MBeanDialogAction, and a
 * DeclareBeanTag exposes that action's MBean as "startup", typed as StartupClassMBean. A PageTag
 * wraps an outer DialogTag holding three child dialogs: "config", "targets" (which nests "servers"
 * and "clusters") and "notes". Each child dialog holds a ThreeColumnFormTag of
 * ReflectingControlTags, one per MBean attribute. Two locals are shared across the whole method:
 * __oldTag tracks the innermost tag still open, and out switches between the page writer and
 * pushed body buffers. The two stale checks ask a StaleChecker whether "/domain/StartupClass.jsp"
 * has changed.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StandardTagLib;


/**
 * Holds no fields, so every request's tag instances and writers live in locals of _jspService, and
 * concurrent requests share nothing through this object.
 */
public final class __startupclass
      extends weblogic.servlet.jsp.JspBase
      implements weblogic.servlet.jsp.StaleIndicator
{


    /**
     * Casts the servlet context to StaleChecker, so a context that does not implement it fails
     * with ClassCastException. Returns true only when isResourceStale reports the page resource
     * stale for the fixed arguments passed here; otherwise returns false.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        java.io.File f = null;
        long lastModified = 0L;

        if (sc.isResourceStale("/domain/StartupClass.jsp", 1067900704794L, "6.1.6.0", "America/Los_Angeles")) return true;

        return false;
    }


    /**
     * Starts every tag with setPageContext and setParent before doStartTag, calls doEndTag whether
     * or not the body ran, and then releases the tag. Any Throwable is handled in the catch at the
     * end. Any tag's doEndTag returning SKIP_PAGE ends the request early after releasing the open
     * tag chain.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletContext application = getServletConfig().getServletContext();
        javax.servlet.jsp.tagext.Tag __oldTag = null;

        weblogic.management.console.tags.DeclareBeanTag __declareBeanTag = null;
        weblogic.management.console.tags.ActionTag __actionTag = null;
        weblogic.management.console.tags.DialogTag __dialogTag = null;
        weblogic.management.console.tags.ThreeColumnFormTag __threeColumnFormTag = null;
        weblogic.management.console.tags.DialogTag __dialogTag1 = null;
        weblogic.management.console.tags.DialogTag __dialogTag2 = null;
        weblogic.management.console.tags.ReflectingControlTag __reflectingControlTag = null;
        weblogic.management.console.tags.ReflectingControlTag __reflectingControlTag1 = null;
        weblogic.management.console.tags.ReflectingControlTag __reflectingControlTag2 = null;
        weblogic.management.console.tags.PageTag __pageTag = null;
        // Following the JspFactory argument order, this names "/common/error.jsp" as the error
        // page, asks for a session, and sets an 8192-byte autoflushing buffer. Exceptions passed
        // to handlePageException in the catch are sent to that error page.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // The catch stops popping body buffers once out is back to this writer, so this reference
        // must be taken before any pushBody.
        JspWriter _originalOut = out;
        // Creates the session if none exists, before any output is written.
        request.getSession(true);
        try {
        out.print("\r\n\r\n\r\n");

        // The ActionTag is the root of the tree, so its parent is null and every other tag's
        // parent chain ends here.
        __actionTag = new weblogic.management.console.tags.ActionTag();
        __actionTag.setPageContext(pageContext);
        __actionTag.setParent(null);
        // Invariant: __oldTag always names the innermost tag started but not yet released, so
        // _releaseTags(__oldTag) in the catch releases exactly the open tags up to the root.
        __oldTag = __actionTag;
        __actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
        __actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
        int __eval = __actionTag.doStartTag();
        // A tag that does not implement BodyTag may not ask for buffering, so this result is
        // rejected with a JspTagException. The exception reaches the catch and goes to the error
        // page.
        if (__eval==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // Looks up "action" across all scopes after doStartTag. findAttribute returns null when
        // nothing is stored, and then action.getMBean() below throws NullPointerException, which
        // is handled by the catch.
        weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

        // SKIP_BODY skips every nested tag. The matching doEndTag further down still runs in
        // either case.
        if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n ");

        __declareBeanTag = new weblogic.management.console.tags.DeclareBeanTag();
        __declareBeanTag.setPageContext(pageContext);
        __declareBeanTag.setParent(__actionTag);
        __oldTag = __declareBeanTag;
        // Passes the action's MBean to DeclareBeanTag. The tag publishes it under id "startup"
        // with the declared class StartupClassMBean, and the cast at the next lookup relies on
        // that type.
        __declareBeanTag.setBean(action.getMBean());
        __declareBeanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.StartupClassMBean"));
        __declareBeanTag.setId(weblogic.utils.StringUtils.valueOf("startup"));
        int __eval3 = __declareBeanTag.doStartTag();
        if (__eval3==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        weblogic.management.configuration.StartupClassMBean startup = (weblogic.management.configuration.StartupClassMBean) pageContext.findAttribute("startup");

        if (__eval3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n  ");

        __pageTag = new weblogic.management.console.tags.PageTag();
        __pageTag.setPageContext(pageContext);
        // Parent links follow the nesting order, action then declareBean then page, and
        // _releaseTags later climbs them in reverse.
        __pageTag.setParent(__declareBeanTag);
        __oldTag = __pageTag;
        int __eval5 = __pageTag.doStartTag();
        if (__eval5==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__eval5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n    ");

        // Unlike the other tags, DialogTag may return EVAL_BODY_BUFFERED, so no guard follows
        // doStartTag here and its body can go to a pushed buffer.
        __dialogTag = new weblogic.management.console.tags.DialogTag();
        __dialogTag.setPageContext(pageContext);
        __dialogTag.setParent(__pageTag);
        __oldTag = __dialogTag;
        int __eval7 = __dialogTag.doStartTag();
        if (__eval7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // For a buffered body, pushBody redirects out to a fresh BodyContent. That buffer is given
        // to the tag and doInitBody is called before the first pass of the body, following the JSP
        // BodyTag lifecycle.
        if (__eval7==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
          __dialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __dialogTag.doInitBody();
        }

        try {
        // The body runs at least once, then repeats while doAfterBody returns EVAL_BODY_AGAIN.
        // Each pass builds the whole nested subtree again with new or reset tag instances.
        do {
        out.print("\r\n    ");

        __dialogTag1 = new weblogic.management.console.tags.DialogTag();
        __dialogTag1.setPageContext(pageContext);
        __dialogTag1.setParent(__dialogTag);
        __oldTag = __dialogTag1;
        // "config" is the first child dialog under the outer dialog and holds the general settings
        // form.
        __dialogTag1.setName(weblogic.utils.StringUtils.valueOf("config"));
        int __eval10 = __dialogTag1.doStartTag();
        if (__eval10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (__eval10==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
          __dialogTag1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __dialogTag1.doInitBody();
        }

        try {
        do {
        out.print("\r\n      ");

        __threeColumnFormTag = new weblogic.management.console.tags.ThreeColumnFormTag();
        __threeColumnFormTag.setPageContext(pageContext);
        __threeColumnFormTag.setParent(__dialogTag1);
        __oldTag = __threeColumnFormTag;
        // The form's body holds the six controls below. If doStartTag returns SKIP_BODY, all of
        // them are skipped but the form's doEndTag still runs.
        int __eval12 = __threeColumnFormTag.doStartTag();
        if (__eval12==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__eval12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n        ");

        __reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
        __reflectingControlTag.setPageContext(pageContext);
        __reflectingControlTag.setParent(__threeColumnFormTag);
        __oldTag = __reflectingControlTag;
        // Each ReflectingControlTag is given the MBean attribute name it renders. This one is
        // "Name", with required set to "false".
        __reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
        __reflectingControlTag.setRequired(weblogic.utils.StringUtils.valueOf("false"));
        // The doStartTag result is handed to StandardTagLib.fakeEmptyBodyTag with the flag true,
        // since the control has no body in the page. doEndTag then decides whether the page
        // continues.
        StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag, __reflectingControlTag.doStartTag(), true);
        // On SKIP_PAGE, __oldTag is cleared first so the catch cannot release anything twice.
        // _releaseTags then frees this control and every ancestor up to the ActionTag, and the
        // method returns without writing the rest of the page.
        if (__reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__reflectingControlTag);
          return;
        }
        // After a normal end, __oldTag steps back to the parent so the catch's cleanup starts from
        // the innermost tag still open.
        __oldTag = __reflectingControlTag.getParent();
        __reflectingControlTag.release();
        out.print("\r\n        ");

        __reflectingControlTag1 = new weblogic.management.console.tags.ReflectingControlTag();
        __reflectingControlTag1.setPageContext(pageContext);
        __reflectingControlTag1.setParent(__threeColumnFormTag);
        __oldTag = __reflectingControlTag1;
        __reflectingControlTag1.setAttribute(weblogic.utils.StringUtils.valueOf("ClassName"));
        StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag1, __reflectingControlTag1.doStartTag(), true);
        if (__reflectingControlTag1.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__reflectingControlTag1);
          return;
        }
        __oldTag = __reflectingControlTag1.getParent();
        __reflectingControlTag1.release();
        out.print("\r\n        ");

        // The ClassName control's instance is reused for "DeploymentOrder". Its page context,
        // parent and attribute are set again before doStartTag, and the null check only creates a
        // new instance if the variable is null.
        if (__reflectingControlTag1 == null) __reflectingControlTag1 = new weblogic.management.console.tags.ReflectingControlTag();
        __reflectingControlTag1.setPageContext(pageContext);
        __reflectingControlTag1.setParent(__threeColumnFormTag);
        __oldTag = __reflectingControlTag1;
        __reflectingControlTag1.setAttribute(weblogic.utils.StringUtils.valueOf("DeploymentOrder"));
        StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag1, __reflectingControlTag1.doStartTag(), true);
        if (__reflectingControlTag1.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__reflectingControlTag1);
          return;
        }
        __oldTag = __reflectingControlTag1.getParent();
        __reflectingControlTag1.release();
        out.print("\r\n        ");

        __reflectingControlTag2 = new weblogic.management.console.tags.ReflectingControlTag();
        __reflectingControlTag2.setPageContext(pageContext);
        __reflectingControlTag2.setParent(__threeColumnFormTag);
        __oldTag = __reflectingControlTag2;
        // Integer.valueOf parses the literals, so the "Arguments" control gets height 4 and width
        // 40. A non-numeric literal would throw NumberFormatException into the catch.
        __reflectingControlTag2.setHeight(Integer.valueOf(weblogic.utils.StringUtils.valueOf("4")));
        __reflectingControlTag2.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")));
        __reflectingControlTag2.setAttribute(weblogic.utils.StringUtils.valueOf("Arguments"));
        StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag2, __reflectingControlTag2.doStartTag(), true);
        if (__reflectingControlTag2.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__reflectingControlTag2);
          return;
        }
        __oldTag = __reflectingControlTag2.getParent();
        __reflectingControlTag2.release();
        out.print("\r\n        ");

        if (__reflectingControlTag1 == null) __reflectingControlTag1 = new weblogic.management.console.tags.ReflectingControlTag();
        __reflectingControlTag1.setPageContext(pageContext);
        __reflectingControlTag1.setParent(__threeColumnFormTag);
        __oldTag = __reflectingControlTag1;
        // The same instance is reset once more, here for "FailureIsFatal" and next for
        // "LoadBeforeAppDeployments", so only one parent and attribute are set at any time.
        __reflectingControlTag1.setAttribute(weblogic.utils.StringUtils.valueOf("FailureIsFatal"));
        StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag1, __reflectingControlTag1.doStartTag(), true);
        if (__reflectingControlTag1.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__reflectingControlTag1);
          return;
        }
        __oldTag = __reflectingControlTag1.getParent();
        __reflectingControlTag1.release();
        out.print("\r\n        ");

        if (__reflectingControlTag1 == null) __reflectingControlTag1 = new weblogic.management.console.tags.ReflectingControlTag();
        __reflectingControlTag1.setPageContext(pageContext);
        __reflectingControlTag1.setParent(__threeColumnFormTag);
        __oldTag = __reflectingControlTag1;
        __reflectingControlTag1.setAttribute(weblogic.utils.StringUtils.valueOf("LoadBeforeAppDeployments"));
        StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag1, __reflectingControlTag1.doStartTag(), true);
        if (__reflectingControlTag1.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__reflectingControlTag1);
          return;
        }
        __oldTag = __reflectingControlTag1.getParent();
        __reflectingControlTag1.release();
        out.print("\r\n      ");
        }
        // The form ends after its controls. On SKIP_PAGE the chain from the form upward is
        // released; the controls have already been released.
        if (__threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__threeColumnFormTag);
          return;
        }
        __oldTag = __threeColumnFormTag.getParent();
        __threeColumnFormTag.release();
        out.print("\r\n    ");
        } while (__dialogTag1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        } finally {
        // Pops only if this dialog pushed a buffer, so out returns to the writer that was current
        // before the dialog. Because it is a finally, this also happens when the body throws,
        // before the catch unwinds any further buffers.
        if (__eval10==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          out = pageContext.popBody();
        HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
        }
        }
        // The dialog's doEndTag runs after the body loop and after the buffer pop, whether or not
        // the body ran.
        if (__dialogTag1.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__dialogTag1);
          return;
        }
        __oldTag = __dialogTag1.getParent();
        __dialogTag1.release();
        out.print("\r\n    ");

        // The "config" dialog instance is reused as the "targets" dialog. Its parent is reset to
        // the outer dialog and its name to "targets".
        if (__dialogTag1 == null) __dialogTag1 = new weblogic.management.console.tags.DialogTag();
        __dialogTag1.setPageContext(pageContext);
        __dialogTag1.setParent(__dialogTag);
        __oldTag = __dialogTag1;
        __dialogTag1.setName(weblogic.utils.StringUtils.valueOf("targets"));
        int __eval17 = __dialogTag1.doStartTag();
        if (__eval17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (__eval17==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
          __dialogTag1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __dialogTag1.doInitBody();
        }

        try {
        do {
        out.print("\r\n      ");

        // "servers" is nested one level deeper, inside "targets", so its parent is __dialogTag1
        // and not the outer dialog.
        __dialogTag2 = new weblogic.management.console.tags.DialogTag();
        __dialogTag2.setPageContext(pageContext);
        __dialogTag2.setParent(__dialogTag1);
        __oldTag = __dialogTag2;
        __dialogTag2.setName(weblogic.utils.StringUtils.valueOf("servers"));
        int __eval22 = __dialogTag2.doStartTag();
        if (__eval22 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (__eval22==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
          __dialogTag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __dialogTag2.doInitBody();
        }

        try {
        do {
        out.print("\r\n        ");

        // The form instance from "config" is reused here with the "servers" dialog as its parent.
        // That parent reset keeps _releaseTags climbing the right chain.
        if (__threeColumnFormTag == null) __threeColumnFormTag = new weblogic.management.console.tags.ThreeColumnFormTag();
        __threeColumnFormTag.setPageContext(pageContext);
        __threeColumnFormTag.setParent(__dialogTag2);
        __oldTag = __threeColumnFormTag;
        int __eval24 = __threeColumnFormTag.doStartTag();
        if (__eval24==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__eval24 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n          ");

        if (__reflectingControlTag1 == null) __reflectingControlTag1 = new weblogic.management.console.tags.ReflectingControlTag();
        __reflectingControlTag1.setPageContext(pageContext);
        __reflectingControlTag1.setParent(__threeColumnFormTag);
        __oldTag = __reflectingControlTag1;
        // Only one control, for "Targets-Server", sits in this form.
        __reflectingControlTag1.setAttribute(weblogic.utils.StringUtils.valueOf("Targets-Server"));
        StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag1, __reflectingControlTag1.doStartTag(), true);
        if (__reflectingControlTag1.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__reflectingControlTag1);
          return;
        }
        __oldTag = __reflectingControlTag1.getParent();
        __reflectingControlTag1.release();
        out.print("\r\n        ");
        }
        // The form must end before the enclosing "servers" dialog's doAfterBody is consulted, so
        // each pass of the dialog body opens and closes a complete form.
        if (__threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__threeColumnFormTag);
          return;
        }
        __oldTag = __threeColumnFormTag.getParent();
        __threeColumnFormTag.release();
        out.print("\r\n      ");
        } while (__dialogTag2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        } finally {
        if (__eval22==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          out = pageContext.popBody();
        HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
        }
        }
        // After "servers" ends and is released, the same instance is reset below for "clusters"
        // under the same "targets" parent.
        if (__dialogTag2.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__dialogTag2);
          return;
        }
        __oldTag = __dialogTag2.getParent();
        __dialogTag2.release();
        out.print("\r\n      ");

        if (__dialogTag2 == null) __dialogTag2 = new weblogic.management.console.tags.DialogTag();
        __dialogTag2.setPageContext(pageContext);
        __dialogTag2.setParent(__dialogTag1);
        __oldTag = __dialogTag2;
        // "clusters" repeats the "servers" layout with one control for "Targets-Cluster".
        __dialogTag2.setName(weblogic.utils.StringUtils.valueOf("clusters"));
        int __eval29 = __dialogTag2.doStartTag();
        if (__eval29 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (__eval29==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
          __dialogTag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __dialogTag2.doInitBody();
        }

        try {
        do {
        out.print("\r\n        ");

        if (__threeColumnFormTag == null) __threeColumnFormTag = new weblogic.management.console.tags.ThreeColumnFormTag();
        __threeColumnFormTag.setPageContext(pageContext);
        __threeColumnFormTag.setParent(__dialogTag2);
        __oldTag = __threeColumnFormTag;
        int __eval31 = __threeColumnFormTag.doStartTag();
        if (__eval31==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__eval31 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n          ");

        // The control instance is reset for each use here, so its parent is always the form that
        // is current at that point.
        if (__reflectingControlTag1 == null) __reflectingControlTag1 = new weblogic.management.console.tags.ReflectingControlTag();
        __reflectingControlTag1.setPageContext(pageContext);
        __reflectingControlTag1.setParent(__threeColumnFormTag);
        __oldTag = __reflectingControlTag1;
        __reflectingControlTag1.setAttribute(weblogic.utils.StringUtils.valueOf("Targets-Cluster"));
        StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag1, __reflectingControlTag1.doStartTag(), true);
        if (__reflectingControlTag1.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__reflectingControlTag1);
          return;
        }
        __oldTag = __reflectingControlTag1.getParent();
        __reflectingControlTag1.release();
        out.print("\r\n        ");
        }
        // As with "servers", the form closes inside each pass of the "clusters" body.
        if (__threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__threeColumnFormTag);
          return;
        }
        __oldTag = __threeColumnFormTag.getParent();
        __threeColumnFormTag.release();
        out.print("\r\n      ");
        } while (__dialogTag2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        } finally {
        if (__eval29==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          out = pageContext.popBody();
        HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
        }
        }
        // This doEndTag closes "clusters". The loop and pop for the enclosing "targets" dialog
        // follow.
        if (__dialogTag2.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__dialogTag2);
          return;
        }
        __oldTag = __dialogTag2.getParent();
        __dialogTag2.release();
        out.print("\r\n    ");
        } while (__dialogTag1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        } finally {
        // The pop depends on the "targets" start result __eval17. The inner dialogs have already
        // popped their own buffers, so out is back to the writer that was current when "targets"
        // started.
        if (__eval17==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          out = pageContext.popBody();
        HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
        }
        }
        // "targets" ends only after both of its nested dialogs have ended.
        if (__dialogTag1.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__dialogTag1);
          return;
        }
        __oldTag = __dialogTag1.getParent();
        __dialogTag1.release();
        out.print("\r\n    ");

        // The "servers"/"clusters" instance is reused as the "notes" dialog. Its parent is set
        // back to the outer dialog because "notes" is a sibling of "config" and "targets".
        if (__dialogTag2 == null) __dialogTag2 = new weblogic.management.console.tags.DialogTag();
        __dialogTag2.setPageContext(pageContext);
        __dialogTag2.setParent(__dialogTag);
        __oldTag = __dialogTag2;
        __dialogTag2.setName(weblogic.utils.StringUtils.valueOf("notes"));
        int __eval34 = __dialogTag2.doStartTag();
        if (__eval34 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (__eval34==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
          __dialogTag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __dialogTag2.doInitBody();
        }

        try {
        do {
        out.print("\r\n      ");

        if (__threeColumnFormTag == null) __threeColumnFormTag = new weblogic.management.console.tags.ThreeColumnFormTag();
        __threeColumnFormTag.setPageContext(pageContext);
        __threeColumnFormTag.setParent(__dialogTag2);
        __oldTag = __threeColumnFormTag;
        int __eval36 = __threeColumnFormTag.doStartTag();
        if (__eval36==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__eval36 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n        ");

        if (__reflectingControlTag2 == null) __reflectingControlTag2 = new weblogic.management.console.tags.ReflectingControlTag();
        __reflectingControlTag2.setPageContext(pageContext);
        __reflectingControlTag2.setParent(__threeColumnFormTag);
        __oldTag = __reflectingControlTag2;
        // The "Notes" control is given height 6 and width 40, two rows more than the "Arguments"
        // control in "config".
        __reflectingControlTag2.setHeight(Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")));
        __reflectingControlTag2.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")));
        __reflectingControlTag2.setAttribute(weblogic.utils.StringUtils.valueOf("Notes"));
        StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag2, __reflectingControlTag2.doStartTag(), true);
        if (__reflectingControlTag2.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__reflectingControlTag2);
          return;
        }
        __oldTag = __reflectingControlTag2.getParent();
        __reflectingControlTag2.release();
        out.print("\r\n      ");
        }
        // The notes form ends inside each pass of the "notes" body, as with the other forms.
        if (__threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__threeColumnFormTag);
          return;
        }
        __oldTag = __threeColumnFormTag.getParent();
        __threeColumnFormTag.release();
        out.print("\r\n    ");
        } while (__dialogTag2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        } finally {
        if (__eval34==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          out = pageContext.popBody();
        HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
        }
        }
        // After "notes" ends, the outer dialog's doAfterBody below decides whether the three child
        // dialogs are rendered again.
        if (__dialogTag2.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__dialogTag2);
          return;
        }
        __oldTag = __dialogTag2.getParent();
        __dialogTag2.release();
        out.print("\r\n    ");
        } while (__dialogTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        } finally {
        // This finally mirrors the inner ones for the outer dialog, using __eval7 from its
        // doStartTag.
        if (__eval7==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          out = pageContext.popBody();
        HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
        }
        }
        // The outer dialog, the page tag, the bean declaration and the action end in reverse order
        // of their start. Each one can still stop the page with SKIP_PAGE.
        if (__dialogTag.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__dialogTag);
          return;
        }
        __oldTag = __dialogTag.getParent();
        __dialogTag.release();
        out.print("\r\n  ");
        }
        // The PageTag ends after the outer dialog is released, so __oldTag already points at it.
        if (__pageTag.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__pageTag);
          return;
        }
        __oldTag = __pageTag.getParent();
        __pageTag.release();
        out.print("\r\n ");
        }
        // DeclareBeanTag ends and is released last but one. Its parent is the ActionTag, so
        // __oldTag becomes the root.
        if (__declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__declareBeanTag);
          return;
        }
        __oldTag = __declareBeanTag.getParent();
        __declareBeanTag.release();
        // Reads "startup" again after the declaring tag has ended, so the variable reflects
        // whatever the attribute holds at this point.
        startup = (weblogic.management.configuration.StartupClassMBean) pageContext.findAttribute("startup");
        out.print("\r\n");
        }
        // The root tag ends last. Its getParent is null, so after release __oldTag is null and the
        // catch would have nothing to release.
        if (__actionTag.doEndTag() == Tag.SKIP_PAGE) {
          __oldTag = null;
          _releaseTags(__actionTag);
          return;
        }
        __oldTag = __actionTag.getParent();
        __actionTag.release();
        // Reads "action" again after the ActionTag ends, as was done for "startup" above.
        action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
        out.print("\r\n\r\n\r\n\r\n");
    } catch(Throwable ex) {
        // unwind any pushed body content back to the page writer
        while(out!=null && out != _originalOut)
          out = pageContext.popBody();

        // Releases the innermost open tag and all its ancestors, then passes the Throwable to the
        // page context, which sends it to the error page named when the context was created.
        _releaseTags(__oldTag);
        ((PageContextImpl)pageContext).handlePageException(ex);
    }
}

    /**
     * Walks the parent chain from the given tag to the root, releasing each tag, and does nothing
     * for null. The parent is read before release, so the walk can continue after each tag is
     * released. For example, SKIP_PAGE from the "Name" control releases seven tags: control, form,
     * "config" dialog, outer dialog, page, declareBean and action.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
         while (tag!=null) {
            // clear the dude from the tag stack
            javax.servlet.jsp.tagext.Tag oldTag = tag;
            tag = tag.getParent();
            try {
               oldTag.release();
            } catch(Exception e) {
               // ignore failures so the remaining parents are still released
            }
         }
    }

    /**
     * Runs the same check as _isStale against a StaleChecker passed in by the caller, so no
     * servlet instance or config is needed; it returns true only when the resource is reported
     * stale.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        java.io.File f = null;
        long lastModified = 0L;

        if (sc.isResourceStale("/domain/StartupClass.jsp", 1067900704794L, "6.1.6.0", "America/Los_Angeles")) return true;

        return false;
    }


}
