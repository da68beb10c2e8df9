/*
 * Renders a console page for a servlet descriptor by running a fixed nest of custom tags. An
 * action tag publishes an MBeanDialogAction under "action", and a bean declaration is bound to
 * that action's MBean. Inside them sit a page tag, two dialog tags (the inner one named "config")
 * and a three-column form that holds seven reflecting controls, one per descriptor attribute.
 * _jspService drives each tag through the JSP tag lifecycle and tracks the innermost live tag in
 * _activeTag, so that a failure or an early stop can release the whole parent chain through
 * _releaseTags. The two stale-check methods report whether the page resource this class serves is
 * out of date, one through the servlet's own context and one through a supplied checker.
 */
package weblogic.management.console.webapp._war._webapp;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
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

/**
 * Implements StaleIndicator so the container can ask an instance whether it still matches its page
 * resource; the static variant below answers the same question without an instance.
 */
public final class __servlet extends JspBase implements StaleIndicator {

    /**
     * Gets its answer by casting the servlet context to StaleChecker, so the context must
     * implement that interface or a ClassCastException is thrown. The result is exactly what
     * isResourceStale returns for this page's path.
     */
    public boolean _isStale() {
        ServletContext application = getServletConfig().getServletContext();
        ServletContext context = application;
        StaleChecker checker = (StaleChecker) context;
        Object object = null;
        long lastModified = 0;

        // The path and the three fixed arguments must stay identical to the call in
        // _staticIsStale, or the two checks could disagree about the same resource.
        if (checker.isResourceStale("/war/webapp/Servlet.jsp", 1067900767466l, "6.1.6.0", "America/Los_Angeles"))
            return true;
        
        return false;
    }


    /**
     * Renders the page by opening each tag in document order and closing it in reverse order. A
     * tag's end always runs, even when its start returned SKIP_BODY, and a SKIP_PAGE from any end
     * stops the whole response early. Any Throwable is caught at the bottom, and the failure is
     * passed to the page context's exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException 
    {
        ServletContext application = getServletConfig().getServletContext();

        Tag _activeTag = null;

        Object page = this;

        JspFactory _jspxFactory = JspFactory.getDefaultFactory();
        DeclareBeanTag _jspx_th_worldsharp_DeclareBeanTag_0 = null;
        ActionTag _jspx_th_worldsharp_ActionTag_0 = null;
        DialogTag _jspx_th_worldsharp_DialogTag_0 = null;
        ThreeColumnFormTag _jspx_th_worldsharp_ThreeColumnFormTag_0 = null;
        DialogTag _jspx_th_worldsharp_DialogTag_1 = null;
        ReflectingControlTag _jspx_th_worldsharp_ReflectingControlTag_0 = null;
        PageTag _jspx_th_worldsharp_PageTag_0 = null;
        // The arguments give "/common/error.jsp" as the error page, ask for a session, and set an
        // 8192-byte output buffer with autoflush on. Because autoflush is on, output past 8192
        // bytes is flushed rather than raising a buffer overflow.
        PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Remembers the page-level writer. When nested tags have swapped out for body buffers, the
        // catch block pops them until it gets back to this writer.
        JspWriter _originalOut = out;

        // Makes sure a session exists before any tag runs, creating one if the request has none.
        request.getSession(true);
        try {
            //
            // Begin HTML
            //
            out.print("\r\n\r\n\r\n");
            // Stays null until the action tag's start has run, because the "action" attribute only
            // exists after that point.
            MBeanDialogAction _jspx_th_worldsharp_wm_action_0 = null;
            // Each handler local starts out null, so this creates the instance on first use. The
            // same object is then reset with setPageContext and setParent every time it is opened.
            if (_jspx_th_worldsharp_ActionTag_0 == null)
                _jspx_th_worldsharp_ActionTag_0 = new ActionTag();
            _jspx_th_worldsharp_ActionTag_0.setPageContext(pageContext);
            // The action tag is the root of the tag tree, so its parent is null and _releaseTags
            // stops after releasing it.
            _jspx_th_worldsharp_ActionTag_0.setParent(null);
            _activeTag = _jspx_th_worldsharp_ActionTag_0;
            _jspx_th_worldsharp_ActionTag_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            _jspx_th_worldsharp_ActionTag_0.setId(StringUtils.valueOf("action"));
            // ActionTag is not a BodyTag, so a buffered result is refused with a JspTagException.
            // That exception reaches the catch block below like any other failure.
            int __eval_tag = _jspx_th_worldsharp_ActionTag_0.doStartTag();
            if (__eval_tag == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // The attribute is looked up across all scopes only after doStartTag, since the action
            // tag is what binds it. If nothing is bound, getMBean below throws on the null value,
            // and the catch routes the failure to the error page.
            _jspx_th_worldsharp_wm_action_0 = (MBeanDialogAction) pageContext.findAttribute("action");
            // SKIP_BODY skips all nested content, but the action tag's doEndTag further down still
            // runs either way.
            if (__eval_tag != Tag.SKIP_BODY) {
                out.print("\r\n");
                if (_jspx_th_worldsharp_DeclareBeanTag_0 == null)
                    _jspx_th_worldsharp_DeclareBeanTag_0 = new DeclareBeanTag();
                _jspx_th_worldsharp_DeclareBeanTag_0.setPageContext(pageContext);
                _jspx_th_worldsharp_DeclareBeanTag_0.setParent(_jspx_th_worldsharp_ActionTag_0);
                _activeTag = _jspx_th_worldsharp_DeclareBeanTag_0;
                // Gives the declaration the MBean held by the action, together with the descriptor
                // interface name it should be treated as. Everything nested below depends on this
                // bean.
                _jspx_th_worldsharp_DeclareBeanTag_0.setBean(_jspx_th_worldsharp_wm_action_0.getMBean());
                _jspx_th_worldsharp_DeclareBeanTag_0.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ServletMBean"));
                int __eval_tag_0 = _jspx_th_worldsharp_DeclareBeanTag_0.doStartTag();
                if (__eval_tag_0 == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__eval_tag_0 != Tag.SKIP_BODY) {
                    out.print("\r\n\r\n");
                    if (_jspx_th_worldsharp_PageTag_0 == null)
                        _jspx_th_worldsharp_PageTag_0 = new PageTag();
                    _jspx_th_worldsharp_PageTag_0.setPageContext(pageContext);
                    // Each child is parented to the tag that encloses it in the page. This chain
                    // is what lets _releaseTags walk from any inner tag up to the action tag.
                    _jspx_th_worldsharp_PageTag_0.setParent(_jspx_th_worldsharp_DeclareBeanTag_0);
                    _activeTag = _jspx_th_worldsharp_PageTag_0;
                    // The page tag wraps both dialogs. Like the outer tags, it is rejected if it
                    // asks for a buffered body.
                    int __eval_tag_1 = _jspx_th_worldsharp_PageTag_0.doStartTag();
                    if (__eval_tag_1 == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__eval_tag_1 != Tag.SKIP_BODY) {
                        out.print("\r\n  ");
                        if (_jspx_th_worldsharp_DialogTag_0 == null)
                            _jspx_th_worldsharp_DialogTag_0 = new DialogTag();
                        _jspx_th_worldsharp_DialogTag_0.setPageContext(pageContext);
                        _jspx_th_worldsharp_DialogTag_0.setParent(_jspx_th_worldsharp_PageTag_0);
                        _activeTag = _jspx_th_worldsharp_DialogTag_0;
                        // DialogTag may return EVAL_BODY_BUFFERED, so it is checked for SKIP_BODY
                        // first and only then for buffering.
                        int __eval_tag_2 = _jspx_th_worldsharp_DialogTag_0.doStartTag();
                        if (__eval_tag_2 != Tag.SKIP_BODY) {
                            if (__eval_tag_2 == BodyTag.EVAL_BODY_BUFFERED) {
                                // Buffered BodyTags
                                out = pageContext.pushBody();
                                HttpServletResponse resshim = (HttpServletResponse) pageContext.getResponse();
                                _jspx_th_worldsharp_DialogTag_0.setBodyContent((BodyContent) out);
                                _jspx_th_worldsharp_DialogTag_0.doInitBody();
                            }
                            // The try/finally makes sure the pushed body is popped even when a
                            // nested tag throws or returns SKIP_PAGE, so out is always restored to
                            // the enclosing writer.
                            try {
                                // The body runs again for as long as doAfterBody returns
                                // EVAL_BODY_AGAIN. Each pass reopens the inner dialog from
                                // setPageContext onward, which is why the handlers are reset
                                // rather than recreated.
                                do {
                                    out.print("\r\n    ");
                                    if (_jspx_th_worldsharp_DialogTag_1 == null)
                                        _jspx_th_worldsharp_DialogTag_1 = new DialogTag();
                                    _jspx_th_worldsharp_DialogTag_1.setPageContext(pageContext);
                                    _jspx_th_worldsharp_DialogTag_1.setParent(_jspx_th_worldsharp_DialogTag_0);
                                    _activeTag = _jspx_th_worldsharp_DialogTag_1;
                                    // Names the inner dialog "config". This is the dialog that
                                    // holds the attribute form.
                                    _jspx_th_worldsharp_DialogTag_1.setName(StringUtils.valueOf("config"));
                                    int __eval_tag_3 = _jspx_th_worldsharp_DialogTag_1.doStartTag();
                                    if (__eval_tag_3 != Tag.SKIP_BODY) {
                                        if (__eval_tag_3 == BodyTag.EVAL_BODY_BUFFERED) {
                                            // Buffered BodyTags
                                            out = pageContext.pushBody();
                                            HttpServletResponse resshim = (HttpServletResponse) pageContext.getResponse();
                                            _jspx_th_worldsharp_DialogTag_1.setBodyContent((BodyContent) out);
                                            _jspx_th_worldsharp_DialogTag_1.doInitBody();
                                        }
                                        try {
                                            do {
                                                out.print("\r\n      ");
                                                // The null check creates the form handler only on
                                                // the first pass of the enclosing loops. Later
                                                // passes reuse the instance released at the end of
                                                // the previous pass.
                                                if (_jspx_th_worldsharp_ThreeColumnFormTag_0 == null)
                                                    _jspx_th_worldsharp_ThreeColumnFormTag_0 = new ThreeColumnFormTag();
                                                _jspx_th_worldsharp_ThreeColumnFormTag_0.setPageContext(pageContext);
                                                _jspx_th_worldsharp_ThreeColumnFormTag_0.setParent(_jspx_th_worldsharp_DialogTag_1);
                                                _activeTag = _jspx_th_worldsharp_ThreeColumnFormTag_0;
                                                // ThreeColumnFormTag must not ask for buffering. If
                                                // its start returns SKIP_BODY, no controls are
                                                // written, but its doEndTag still runs.
                                                int __eval_tag_4 = _jspx_th_worldsharp_ThreeColumnFormTag_0.doStartTag();
                                                if (__eval_tag_4 == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }
                                                if (__eval_tag_4 != Tag.SKIP_BODY) {
                                                    out.print("\r\n        ");
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0 == null)
                                                        _jspx_th_worldsharp_ReflectingControlTag_0 = new ReflectingControlTag();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setPageContext(pageContext);
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setParent(_jspx_th_worldsharp_ThreeColumnFormTag_0);
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0;
                                                    // First form row, bound to the bean's
                                                    // "UIData.Description" attribute. The controls
                                                    // appear in the form in the same order as these
                                                    // blocks.
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setAttribute(StringUtils.valueOf("UIData.Description"));
                                                    int __eval_tag_5 = _jspx_th_worldsharp_ReflectingControlTag_0.doStartTag();
                                                    // The start result is handed to
                                                    // StandardTagLib.fakeEmptyBodyTag rather than being
                                                    // checked here, because the control has no body of
                                                    // its own in the page.
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_worldsharp_ReflectingControlTag_0, __eval_tag_5, true);
                                                    // A SKIP_PAGE from doEndTag stops rendering. The
                                                    // control and all its ancestors are released, then
                                                    // the method returns. The return still passes
                                                    // through the enclosing finally blocks, which pop
                                                    // any pushed bodies.
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_th_worldsharp_ReflectingControlTag_0);
                                                        return;
                                                    }
                                                    // Once the control has ended, _activeTag moves back
                                                    // to the form, so a later failure releases from the
                                                    // form upward. release() resets the handler before
                                                    // it is reused for the next attribute.
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0.getParent();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.release();
                                                    out.print("\r\n        ");
                                                    // The same control handler serves every row. The
                                                    // handler is already set at this point, so the null
                                                    // check does not create a new one; only the
                                                    // attribute name changes from row to row.
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0 == null)
                                                        _jspx_th_worldsharp_ReflectingControlTag_0 = new ReflectingControlTag();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setPageContext(pageContext);
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setParent(_jspx_th_worldsharp_ThreeColumnFormTag_0);
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0;
                                                    // Second row, bound to "UIData.DisplayName".
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setAttribute(StringUtils.valueOf("UIData.DisplayName"));
                                                    int __eval_tag_6 = _jspx_th_worldsharp_ReflectingControlTag_0.doStartTag();
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_worldsharp_ReflectingControlTag_0, __eval_tag_6, true);
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_th_worldsharp_ReflectingControlTag_0);
                                                        return;
                                                    }
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0.getParent();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.release();
                                                    out.print("\r\n        ");
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0 == null)
                                                        _jspx_th_worldsharp_ReflectingControlTag_0 = new ReflectingControlTag();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setPageContext(pageContext);
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setParent(_jspx_th_worldsharp_ThreeColumnFormTag_0);
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0;
                                                    // Third row, bound to "UIData.SmallIconFileName".
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setAttribute(StringUtils.valueOf("UIData.SmallIconFileName"));
                                                    int __eval_tag_7 = _jspx_th_worldsharp_ReflectingControlTag_0.doStartTag();
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_worldsharp_ReflectingControlTag_0, __eval_tag_7, true);
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_th_worldsharp_ReflectingControlTag_0);
                                                        return;
                                                    }
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0.getParent();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.release();
                                                    out.print("\r\n        ");
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0 == null)
                                                        _jspx_th_worldsharp_ReflectingControlTag_0 = new ReflectingControlTag();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setPageContext(pageContext);
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setParent(_jspx_th_worldsharp_ThreeColumnFormTag_0);
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0;
                                                    // Fourth row, bound to "UIData.LargeIconFileName".
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setAttribute(StringUtils.valueOf("UIData.LargeIconFileName"));
                                                    int __eval_tag_8 = _jspx_th_worldsharp_ReflectingControlTag_0.doStartTag();
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_worldsharp_ReflectingControlTag_0, __eval_tag_8, true);
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_th_worldsharp_ReflectingControlTag_0);
                                                        return;
                                                    }
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0.getParent();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.release();
                                                    out.print("\r\n        ");
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0 == null)
                                                        _jspx_th_worldsharp_ReflectingControlTag_0 = new ReflectingControlTag();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setPageContext(pageContext);
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setParent(_jspx_th_worldsharp_ThreeColumnFormTag_0);
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0;
                                                    // Fifth row, bound to "ServletName".
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setAttribute(StringUtils.valueOf("ServletName"));
                                                    int __eval_tag_9 = _jspx_th_worldsharp_ReflectingControlTag_0.doStartTag();
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_worldsharp_ReflectingControlTag_0, __eval_tag_9, true);
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_th_worldsharp_ReflectingControlTag_0);
                                                        return;
                                                    }
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0.getParent();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.release();
                                                    out.print("\r\n        ");
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0 == null)
                                                        _jspx_th_worldsharp_ReflectingControlTag_0 = new ReflectingControlTag();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setPageContext(pageContext);
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setParent(_jspx_th_worldsharp_ThreeColumnFormTag_0);
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0;
                                                    // Sixth row, bound to "ServletClass".
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setAttribute(StringUtils.valueOf("ServletClass"));
                                                    int __eval_tag_10 = _jspx_th_worldsharp_ReflectingControlTag_0.doStartTag();
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_worldsharp_ReflectingControlTag_0, __eval_tag_10, true);
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_th_worldsharp_ReflectingControlTag_0);
                                                        return;
                                                    }
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0.getParent();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.release();
                                                    out.print("\r\n        ");
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0 == null)
                                                        _jspx_th_worldsharp_ReflectingControlTag_0 = new ReflectingControlTag();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setPageContext(pageContext);
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setParent(_jspx_th_worldsharp_ThreeColumnFormTag_0);
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0;
                                                    // Seventh row, bound to "JspFile".
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setAttribute(StringUtils.valueOf("JspFile"));
                                                    int __eval_tag_11 = _jspx_th_worldsharp_ReflectingControlTag_0.doStartTag();
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_worldsharp_ReflectingControlTag_0, __eval_tag_11, true);
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_th_worldsharp_ReflectingControlTag_0);
                                                        return;
                                                    }
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0.getParent();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.release();
                                                    out.print("\r\n        ");
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0 == null)
                                                        _jspx_th_worldsharp_ReflectingControlTag_0 = new ReflectingControlTag();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setPageContext(pageContext);
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setParent(_jspx_th_worldsharp_ThreeColumnFormTag_0);
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0;
                                                    // Last row, bound to "LoadOnStartup". After it,
                                                    // control returns to the form's end tag.
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.setAttribute(StringUtils.valueOf("LoadOnStartup"));
                                                    int __eval_tag_12 = _jspx_th_worldsharp_ReflectingControlTag_0.doStartTag();
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_worldsharp_ReflectingControlTag_0, __eval_tag_12, true);
                                                    if (_jspx_th_worldsharp_ReflectingControlTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_th_worldsharp_ReflectingControlTag_0);
                                                        return;
                                                    }
                                                    _activeTag = _jspx_th_worldsharp_ReflectingControlTag_0.getParent();
                                                    _jspx_th_worldsharp_ReflectingControlTag_0.release();
                                                    out.print("\r\n      ");
                                                }
                                                // The form's end runs after all seven rows, or right
                                                // away if its start skipped the body. It follows the
                                                // same SKIP_PAGE rule as every other tag.
                                                if (_jspx_th_worldsharp_ThreeColumnFormTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                    _activeTag = null;
                                                    _releaseTags(_jspx_th_worldsharp_ThreeColumnFormTag_0);
                                                    return;
                                                }
                                                _activeTag = _jspx_th_worldsharp_ThreeColumnFormTag_0.getParent();
                                                _jspx_th_worldsharp_ThreeColumnFormTag_0.release();
                                                out.print("\r\n    ");
                                            } while (_jspx_th_worldsharp_DialogTag_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        }
                                        finally {
                                            // Pops only when this dialog actually pushed a buffer,
                                            // keeping pushBody and popBody balanced. An extra pop
                                            // would take away the outer dialog's buffer.
                                            if (__eval_tag_3 == BodyTag.EVAL_BODY_BUFFERED)
                                                out = pageContext.popBody();
                                            HttpServletResponse cleanshim = (HttpServletResponse) pageContext.getResponse();
                                        }
                                    }
                                    // The inner dialog's doEndTag runs after its buffer has been
                                    // popped, so out already points at the enclosing writer again.
                                    if (_jspx_th_worldsharp_DialogTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jspx_th_worldsharp_DialogTag_1);
                                        return;
                                    }
                                    // Control moves back to the outer dialog. On the next outer
                                    // pass, the inner dialog is opened again with the same
                                    // handler.
                                    _activeTag = _jspx_th_worldsharp_DialogTag_1.getParent();
                                    _jspx_th_worldsharp_DialogTag_1.release();
                                    out.print("\r\n  ");
                                } while (_jspx_th_worldsharp_DialogTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            finally {
                                // Restores out for the outer dialog under the same condition used
                                // to push it, so later output goes to the page writer rather than
                                // to a dialog buffer.
                                if (__eval_tag_2 == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                HttpServletResponse cleanshim = (HttpServletResponse) pageContext.getResponse();
                            }
                        }
                        // The outer dialog's end runs whether or not its body was evaluated.
                        if (_jspx_th_worldsharp_DialogTag_0.doEndTag() == Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(_jspx_th_worldsharp_DialogTag_0);
                            return;
                        }
                        _activeTag = _jspx_th_worldsharp_DialogTag_0.getParent();
                        _jspx_th_worldsharp_DialogTag_0.release();
                        out.print("\r\n  ");
                    }
                    // The page tag's end comes after both dialogs have closed. A SKIP_PAGE here
                    // releases the page tag, the declaration and the action tag.
                    if (_jspx_th_worldsharp_PageTag_0.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_th_worldsharp_PageTag_0);
                        return;
                    }
                    _activeTag = _jspx_th_worldsharp_PageTag_0.getParent();
                    _jspx_th_worldsharp_PageTag_0.release();
                    out.print("\r\n\r\n");
                }
                // The bean declaration closes after the page tag and before the action tag, in
                // reverse order of opening.
                if (_jspx_th_worldsharp_DeclareBeanTag_0.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(_jspx_th_worldsharp_DeclareBeanTag_0);
                    return;
                }
                _activeTag = _jspx_th_worldsharp_DeclareBeanTag_0.getParent();
                _jspx_th_worldsharp_DeclareBeanTag_0.release();
                out.print("\r\n");
            }
            // The root tag closes last. _releaseTags on it releases only the action tag itself,
            // since its parent is null.
            if (_jspx_th_worldsharp_ActionTag_0.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(_jspx_th_worldsharp_ActionTag_0);
                return;
            }
            _activeTag = _jspx_th_worldsharp_ActionTag_0.getParent();
            _jspx_th_worldsharp_ActionTag_0.release();
            MBeanDialogAction  _jspx_th_worldsharp_wm_action_1 = (MBeanDialogAction) pageContext.findAttribute("action");
            out.print("\r\n");

            //
            // End HTML 
            //
        } catch (Throwable ex) {
            while (out != null && out != _originalOut) out = pageContext.popBody();;
            // Output buffers are popped first so the response writer is restored. The chain is
            // then released from the innermost tag that was open when the failure happened, which
            // clears every ancestor up to the root.
            _releaseTags(_activeTag);
            ((PageContextImpl) pageContext).handlePageException(ex);
        }
    }
    /**
     * Walks from the given tag up through its parents and releases each one. A null argument does
     * nothing.
     */
    private static void _releaseTags(Tag t) {
        while (t != null) {
            Tag n = t;
            // The parent is read before release() is called, because release may reset the
            // handler's state, including its parent link.
            t = t.getParent();
            try {

                // A failure in one release is suppressed so that the ancestors above it are still
                // released.
                n.release();
            } catch (Exception ex) {
                //suppress exceptions
            }
        }
    }
    /**
     * Gives the same answer as _isStale but uses a checker supplied by the caller, so no servlet
     * instance or servlet context is needed.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        Object object = null;
        long lastModified = 0;

        if (checker.isResourceStale("/war/webapp/Servlet.jsp", 1067900767466l, "6.1.6.0", "America/Los_Angeles"))
            return true;
        

        return false;
    }
}
