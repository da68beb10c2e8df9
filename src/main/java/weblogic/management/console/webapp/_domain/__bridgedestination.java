/*
 * Renders the console dialog that edits a bridge destination's settings by driving a fixed tree of
 * console tags. An action tag stores an MBeanDialogAction under "action", and a bean-declaring tag
 * exposes that action's MBean as a BridgeDestinationMBean under "theBean". Inside a page tag, an
 * outer dialog holds a "config" dialog and a "notes" dialog, and each lays out reflecting controls
 * in a form tag. _jspService walks this tree in document order and keeps the innermost open tag in
 * _activeTag, so a failure can release that tag and its ancestors through _releaseTags. _isStale
 * and _staticIsStale both ask a StaleChecker whether the page resource has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.BridgeDestinationMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.GenericLayoutElementTag;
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
 * The class has no fields, so all per-request state, including every tag object, lives in locals
 * of _jspService. Nothing is shared between concurrent requests through this instance.
 */
public final class __bridgedestination extends JspBase implements StaleIndicator {

    /**
     * Casts the servlet context to StaleChecker, so the container's context must implement that
     * interface or the cast throws ClassCastException. The answer is exactly what isResourceStale
     * reports for the fixed resource path, long value and two strings, which are the same
     * arguments _staticIsStale passes.
     */
    public boolean _isStale() {
        final StaleChecker checker = (StaleChecker) this.
            getServletConfig().getServletContext();
        Object deps[] = null;
        long lastModified = 0L;
        if (checker.
            isResourceStale("/domain/BridgeDestination.jsp", 1067900702201L, "6.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Handles one request by writing fixed template text around the tag calls. The page context
     * sends uncaught errors to "/common/error.jsp", uses a session, an 8192-byte buffer and
     * autoflush. Every early return comes from some tag's doEndTag answering SKIP_PAGE. At that
     * point that tag and its ancestors are released and no further page output is written.
     */
    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
        throws IOException, ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        // Holds the innermost tag whose start has been called but which has not yet been released,
        // so the catch block knows where to begin releasing. Each tag's setup assigns it. After a
        // normal end it moves back to that tag's parent.
        Tag _activeTag = null;
        // The __result variables hold doStartTag results. __result3, __result4 and __result5
        // belong to the three dialogs and are read again in finally blocks to decide whether a
        // pushed body must be popped. __result is set first by the action tag and later reused for
        // the "config" form tag.
        int __result = 0;
        int __result1 = 0;
        int __result2 = 0;
        int __result3 = 0;
        int __result4 = 0;
        int __result5 = 0;
        int __result6 = 0;
        // Every tag handle starts null, so each "create if null" test below builds an object only
        // on first use. Later uses of __dialog, __twoColumn, __classpath and __element reconfigure
        // the same object after its release.
        DeclareBeanTag __deckBean = null;
        ActionTag __action = null;
        GenericLayoutElementTag __element = null;
        DialogTag __dialog1 = null;
        ThreeColumnFormTag __twoColumn = null;
        DialogTag __dialog = null;
        ReflectingControlTag __notes = null;
        ReflectingControlTag __classpath = null;
        ReflectingControlTag __name_ = null;
        PageTag __page = null;

        JspBase __page_reference = this;
        PageContext pageContext = JspFactory.getDefaultFactory().
            getPageContext(this, request, response,
                           "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Remembered so the catch block can pop body buffers until the writer is back to the
        // page's own writer.
        final JspWriter __originalOut = out;
        // Passing true creates a session when none exists, which matches the needsSession flag
        // given to getPageContext above.
        HttpSession session = request.getSession(true);

        try {
            out
                .print("\r\n\r\n\r\n");

            String __resName_ = null;
            // Always true at this point because __action was just initialised to null. The same
            // pattern repeats for every tag below.
            if (__action == null) {
                __action = new ActionTag();
            }
            // The page context and parent are set before the attribute setters and doStartTag, so
            // the tag can use them during its start. The action tag is the root of the tree, hence
            // the null parent.
            __action.setPageContext(pageContext);
            __action.setParent(null);
            _activeTag = __action;
            // The class name and id are the only inputs given to the action tag. The page then
            // expects doStartTag to have stored an MBeanDialogAction under the id "action".
            __action.setClass(StringUtils.
                                            valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            __action.setId(StringUtils.
                                         valueOf("action"));
            __result = __action.doStartTag();
            // ActionTag is driven as a plain Tag, so a buffered-body answer is rejected with a
            // JspTagException. The catch block then hands that exception to handlePageException.
            if (__result == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // findAttribute searches page, request, session and application scope in that order. A
            // missing attribute yields null, and an object of another type fails the cast with
            // ClassCastException.
            MBeanDialogAction action = (MBeanDialogAction) pageContext.
                findAttribute("action");
            // Any start result other than SKIP_BODY writes the body exactly once. This tag has no
            // doAfterBody loop, so it cannot repeat its body.
            if (__result != Tag.SKIP_BODY) {
                out
                    .print("\r\n ");

                __resName_ = null;
                if (__deckBean == null) {
                    __deckBean = new DeclareBeanTag();
                }
                __deckBean.setPageContext(pageContext);
                __deckBean.setParent(__action);
                _activeTag = __deckBean;
                // action.getMBean() is called directly, so a null action (no "action" attribute
                // found) throws NullPointerException here. That exception goes to the catch block
                // with _activeTag pointing at __deckBean.
                __deckBean.setBean(action.getMBean());
                __deckBean.setClass(StringUtils.
                                                      valueOf("weblogic.management.configuration.BridgeDestinationMBean"));
                // The MBean is declared as a BridgeDestinationMBean under the id "theBean" and
                // read back immediately after the start.
                __deckBean.setId(StringUtils.valueOf("theBean"));
                __result1 = __deckBean.doStartTag();
                if (__result1 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                BridgeDestinationMBean theBean = (BridgeDestinationMBean) pageContext.
                    findAttribute("theBean");
                if (__result1 != Tag.SKIP_BODY) {
                    out
                        .print("\r\n\r\n  ");

                    if (__page == null) {
                        __page = new PageTag();
                    }
                    __page.setPageContext(pageContext);
                    // The page tag is nested under the bean tag, so releasing from any inner tag
                    // also releases __deckBean and __action.
                    __page.setParent(__deckBean);
                    _activeTag = __page;
                    __result2 = __page.doStartTag();
                    if (__result2 == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (__result2 != Tag.SKIP_BODY) {
                        out
                            .print("\r\n    ");

                        if (__dialog1 == null) {
                            __dialog1 = new DialogTag();
                        }
                        __dialog1.setPageContext(pageContext);
                        __dialog1.setParent(__page);
                        _activeTag = __dialog1;
                        // DialogTag is the one tag here that may buffer its body. On
                        // EVAL_BODY_BUFFERED the writer is swapped for a new BodyContent from
                        // pushBody, that buffer is handed to the tag, and doInitBody runs before
                        // the first pass.
                        __result3 = __dialog1.doStartTag();
                        if (__result3 != Tag.SKIP_BODY) {
                            if (__result3 == BodyTag.EVAL_BODY_BUFFERED) {
                                // From here on, everything printed, including the output of both
                                // inner dialogs, goes into __dialog1's body content rather than
                                // straight to the response writer.
                                out = pageContext.pushBody();
                                HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
                                __dialog1.setBodyContent((BodyContent) out);
                                __dialog1.doInitBody();
                            }
                            // The try/finally pops the pushed body even when a nested tag throws
                            // or a SKIP_PAGE return leaves early. This keeps the writer stack in
                            // step with the tag nesting.
                            try {
                                // Runs the whole outer dialog body, both inner dialogs included,
                                // again for as long as __dialog1.doAfterBody returns
                                // EVAL_BODY_AGAIN. Any other value ends the loop after the current
                                // pass.
                                while (true) {
                                    out
                                        .print("\r\n    ");

                                    // __dialog serves both inner dialogs. It is created here on
                                    // the first pass, released after "config", and then set up
                                    // again under the name "notes".
                                    if (__dialog == null) {
                                        __dialog = new DialogTag();
                                    }
                                    __dialog.setPageContext(pageContext);
                                    __dialog.setParent(__dialog1);
                                    _activeTag = __dialog;
                                    __dialog.setName(StringUtils.
                                                                   valueOf("config"));
                                    // The "config" dialog follows the same buffering protocol as
                                    // the outer one, with its own saved result in __result4.
                                    __result4 = __dialog.doStartTag();
                                    if (__result4 != Tag.SKIP_BODY) {
                                        if (__result4 == BodyTag.
                                                EVAL_BODY_BUFFERED) {
                                            // If the outer dialog also buffered, the writer stack
                                            // now holds two body contents above the page writer.
                                            // Each one is popped by its own finally block.
                                            out = pageContext.pushBody();
                                            HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
                                            __dialog.setBodyContent((BodyContent) out);
                                            __dialog.doInitBody();
                                        }
                                        try {
                                            // Repeats the "config" form for as long as
                                            // __dialog.doAfterBody answers EVAL_BODY_AGAIN. Every
                                            // repeat reuses the tag objects already held in the
                                            // handles.
                                            while (true) {
                                                out
                                                    .print("\r\n      ");

                                                if (__twoColumn == null) {
                                                    __twoColumn = new ThreeColumnFormTag();
                                                }
                                                __twoColumn.setPageContext(pageContext);
                                                // The form's parent is the current inner dialog. The
                                                // reflecting controls below take the form as their
                                                // parent, which gives the release walk its chain up
                                                // to __action.
                                                __twoColumn.setParent(__dialog);
                                                _activeTag = __twoColumn;
                                                __result = __twoColumn.
                                                    doStartTag();
                                                // ThreeColumnFormTag is driven as a plain Tag, so
                                                // only EVAL_BODY_BUFFERED is rejected. Any other
                                                // non-skip answer writes the controls once.
                                                if (__result == BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if (__result != Tag.
                                                           SKIP_BODY) {
                                                    out
                                                        .print("\r\n        ");

                                                    if (__name_ == null) {
                                                        __name_ = new ReflectingControlTag();
                                                    }
                                                    __name_.setPageContext(pageContext);
                                                    __name_.setParent(__twoColumn);
                                                    _activeTag = __name_;
                                                    // Each reflecting control is told which MBean
                                                    // attribute to show through setAttribute. Only this
                                                    // "Name" control sets required to "false"; the other
                                                    // controls never call setRequired.
                                                    __name_.
                                                        setAttribute(
                                                            StringUtils.
                                                                valueOf(
                                                                    "Name"));
                                                    __name_.
                                                        setRequired(
                                                            StringUtils.
                                                                valueOf(
                                                                    "false"));
                                                    // The control is used as an empty element. Its
                                                    // doStartTag result goes to
                                                    // StandardTagLib.fakeEmptyBodyTag instead of driving
                                                    // a body, and doEndTag follows right after.
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __name_, __name_.doStartTag(), true);
                                                    // SKIP_PAGE stops the page. _activeTag is cleared
                                                    // first so the catch block cannot release the chain
                                                    // a second time. The tag and all its ancestors are
                                                    // released and the method returns, while the
                                                    // enclosing finally blocks still pop any buffered
                                                    // bodies.
                                                    if (__name_.
                                                            doEndTag() ==
                                                            Tag.
                                                             SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(__name_);
                                                        return;
                                                    }
                                                    // After a normal end the active tag moves back to
                                                    // the parent before release. A later exception then
                                                    // releases the enclosing tags rather than this
                                                    // finished one.
                                                    _activeTag = __name_.getParent();
                                                    __name_.release();
                                                    out
                                                        .print("\r\n        ");

                                                    // __classpath is the single handle for the
                                                    // AdapterJNDIName, Classpath, Properties, UserName
                                                    // and UserPassword controls. After its first
                                                    // creation this null test is false, and the released
                                                    // object is reconfigured with the next attribute
                                                    // name.
                                                    if (__classpath ==
                                                        null) {
                                                        __classpath =
                                                                new ReflectingControlTag();
                                                    }
                                                    __classpath.
                                                        setPageContext(
                                                            pageContext);
                                                    __classpath.
                                                        setParent(__twoColumn);
                                                    _activeTag =
                                                            __classpath;
                                                    // AdapterJNDIName is the first control served by the
                                                    // shared __classpath object.
                                                    __classpath.
                                                        setAttribute(
                                                            StringUtils.
                                                                valueOf(
                                                                    "AdapterJNDIName"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __classpath, __classpath.doStartTag(), true);
                                                    if (__classpath.
                                                            doEndTag() ==
                                                            Tag.
                                                             SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(__classpath);
                                                        return;
                                                    }
                                                    _activeTag =
                                                            __classpath.
                                                            getParent();
                                                    __classpath.
                                                        release();
                                                    out
                                                        .print("\r\n        ");

                                                    if (__classpath == null) {
                                                        __classpath =
                                                                new ReflectingControlTag();
                                                    }
                                                    __classpath.
                                                        setPageContext(
                                                            pageContext);
                                                    __classpath.
                                                        setParent(__twoColumn);
                                                    _activeTag = __classpath;
                                                    // The second pass of the shared control object, now
                                                    // bound to the "Classpath" attribute with the same
                                                    // page context and form parent.
                                                    __classpath.
                                                        setAttribute(
                                                            StringUtils.
                                                                valueOf(
                                                                    "Classpath"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __classpath, __classpath.doStartTag(), true);
                                                    if (__classpath.
                                                            doEndTag() ==
                                                            Tag.
                                                             SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(__classpath);
                                                        return;
                                                    }
                                                    _activeTag =
                                                            __classpath.
                                                            getParent();
                                                    __classpath.release();
                                                    out
                                                        .print("\r\n        ");

                                                    // A layout element with no attributes set. It
                                                    // appears twice in the form, once between Classpath
                                                    // and Properties and once between Properties and
                                                    // UserName.
                                                    if (__element == null) {
                                                        __element =
                                                                new GenericLayoutElementTag();
                                                    }
                                                    __element.
                                                        setPageContext(
                                                            pageContext);
                                                    __element.
                                                        setParent(__twoColumn);
                                                    _activeTag = __element;
                                                    // The start result is checked only against
                                                    // EVAL_BODY_BUFFERED. SKIP_BODY and
                                                    // EVAL_BODY_INCLUDE lead to the same path because
                                                    // the element has no body content, and doEndTag runs
                                                    // next either way.
                                                    if (__element.doStartTag() ==
                                                            BodyTag.
                                                                EVAL_BODY_BUFFERED)
                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    if (__element.doEndTag() ==
                                                            Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(__element);
                                                        return;
                                                    }
                                                    _activeTag =
                                                            __element.getParent();
                                                    __element.release();
                                                    out
                                                        .print("\r\n        ");

                                                    if (__classpath == null) {
                                                        __classpath =
                                                                new ReflectingControlTag();
                                                    }
                                                    __classpath.
                                                        setPageContext(
                                                            pageContext);
                                                    __classpath.
                                                        setParent(__twoColumn);
                                                    _activeTag = __classpath;
                                                    // The third reuse of the shared control object,
                                                    // bound to the "Properties" attribute.
                                                    __classpath.
                                                        setAttribute(
                                                            StringUtils.
                                                                valueOf(
                                                                    "Properties"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __classpath, __classpath.doStartTag(), true);
                                                    if (__classpath.
                                                            doEndTag() ==
                                                            Tag.
                                                             SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(__classpath);
                                                        return;
                                                    }
                                                    _activeTag =
                                                            __classpath.
                                                            getParent();
                                                    __classpath.release();
                                                    out
                                                        .print("\r\n        ");

                                                    // The same element object is configured again. It
                                                    // gets no attributes, so it matches the first use
                                                    // except for its position in the form.
                                                    if (__element == null) {
                                                        __element =
                                                                new GenericLayoutElementTag();
                                                    }
                                                    __element.
                                                        setPageContext(
                                                            pageContext);
                                                    __element.
                                                        setParent(__twoColumn);
                                                    _activeTag = __element;
                                                    if (__element.doStartTag() ==
                                                            BodyTag.
                                                                EVAL_BODY_BUFFERED)
                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    if (__element.doEndTag() ==
                                                            Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(__element);
                                                        return;
                                                    }
                                                    _activeTag =
                                                            __element.getParent();
                                                    __element.release();
                                                    out
                                                        .print("\r\n        ");

                                                    if (__classpath == null) {
                                                        __classpath =
                                                                new ReflectingControlTag();
                                                    }
                                                    __classpath.
                                                        setPageContext(
                                                            pageContext);
                                                    __classpath.
                                                        setParent(__twoColumn);
                                                    _activeTag = __classpath;
                                                    // The shared control object is rebound to
                                                    // "UserName".
                                                    __classpath.
                                                        setAttribute(
                                                            StringUtils.
                                                                valueOf(
                                                                    "UserName"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __classpath, __classpath.doStartTag(), true);
                                                    if (__classpath.
                                                            doEndTag() ==
                                                            Tag.
                                                             SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(__classpath);
                                                        return;
                                                    }
                                                    _activeTag =
                                                            __classpath.
                                                            getParent();
                                                    __classpath.release();
                                                    out
                                                        .print("\r\n        ");

                                                    if (__classpath == null) {
                                                        __classpath =
                                                                new ReflectingControlTag();
                                                    }
                                                    __classpath.
                                                        setPageContext(
                                                            pageContext);
                                                    __classpath.
                                                        setParent(__twoColumn);
                                                    _activeTag = __classpath;
                                                    // The last use of the shared control object in the
                                                    // "config" form, bound to "UserPassword".
                                                    __classpath.
                                                        setAttribute(
                                                            StringUtils.
                                                                valueOf(
                                                                    "UserPassword"));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __classpath, __classpath.doStartTag(), true);
                                                    if (__classpath.
                                                            doEndTag() ==
                                                            Tag.
                                                             SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(__classpath);
                                                        return;
                                                    }
                                                    _activeTag =
                                                            __classpath.
                                                            getParent();
                                                    __classpath.release();
                                                    out
                                                        .print("\r\n      ");

                                                }
                                                // The form's end runs whether or not its start
                                                // skipped the controls. A SKIP_PAGE here releases
                                                // the form, the dialog and every ancestor up to
                                                // __action.
                                                if (__twoColumn.doEndTag() ==
                                                        Tag.SKIP_PAGE) {
                                                    _activeTag = null;
                                                    _releaseTags(__twoColumn);
                                                    return;
                                                }
                                                _activeTag =
                                                        __twoColumn.getParent();
                                                __twoColumn.release();
                                                out
                                                    .print("\r\n    ");

                                                // Asks the "config" dialog whether to repeat its
                                                // body. EVAL_BODY_AGAIN reruns the form and its
                                                // controls with the existing objects.
                                                if (__dialog.doAfterBody() !=
                                                        BodyTag.EVAL_BODY_AGAIN)
                                                    break;
                                            }
                                        } finally {
                                            // Pops only if this dialog pushed a body, judged by
                                            // its saved start result. The writer then goes back to
                                            // whatever __dialog1 was writing into.
                                            if (__result4 ==
                                                    BodyTag.EVAL_BODY_BUFFERED)
                                                out = pageContext.popBody();
                                            final HttpServletResponse response3 = (HttpServletResponse) pageContext.getResponse();
                                        }
                                    }
                                    // The dialog's end runs even when its start returned
                                    // SKIP_BODY, so the tag always finishes before it is released.
                                    if (__dialog.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(__dialog);
                                        return;
                                    }
                                    _activeTag = __dialog.getParent();
                                    __dialog.release();
                                    out
                                        .print("\r\n    ");

                                    // Always false here, since __dialog was assigned while setting
                                    // up "config". The same object is reused for the "notes"
                                    // dialog.
                                    if (__dialog == null) {
                                        __dialog = new DialogTag();
                                    }
                                    __dialog.setPageContext(pageContext);
                                    __dialog.setParent(__dialog1);
                                    _activeTag = __dialog;
                                    // The second inner dialog is named "notes" and holds only the
                                    // Notes control.
                                    __dialog.setName(StringUtils.
                                                                   valueOf("notes"));
                                    // Its start result is kept separately in __result5, so the
                                    // finally block below pops only the body pushed for "notes".
                                    __result5 = __dialog.doStartTag();
                                    if (__result5 != Tag.SKIP_BODY) {
                                        if (__result5 == BodyTag.
                                                EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            HttpServletResponse response5 = (HttpServletResponse) pageContext.getResponse();
                                            __dialog.setBodyContent((BodyContent) out);
                                            __dialog.doInitBody();
                                        }
                                        try {
                                            while (true) {
                                                out
                                                    .print("\r\n      ");

                                                // Always false for the same reason: __twoColumn
                                                // already holds the form object used inside
                                                // "config".
                                                if (__twoColumn == null) {
                                                    __twoColumn = new ThreeColumnFormTag();
                                                }
                                                __twoColumn.setPageContext(pageContext);
                                                __twoColumn.setParent(__dialog);
                                                _activeTag = __twoColumn;
                                                __result6 = __twoColumn.
                                                    doStartTag();
                                                if (__result6 == BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if (__result6 != Tag.
                                                           SKIP_BODY) {
                                                    out
                                                        .print("\r\n        ");

                                                    if (__notes == null) {
                                                        __notes = new ReflectingControlTag();
                                                    }
                                                    __notes.setPageContext(pageContext);
                                                    __notes.setParent(__twoColumn);
                                                    _activeTag = __notes;
                                                    // The text "6" is passed through StringUtils.valueOf
                                                    // and Integer.valueOf, so setHeight receives an
                                                    // Integer of 6. A non-numeric literal would throw
                                                    // NumberFormatException at this point.
                                                    __notes.
                                                        setHeight(
                                                            Integer.valueOf(
                                                                StringUtils.
                                                                    valueOf(
                                                                        "6")));
                                                    // Likewise, setWidth receives an Integer of 40
                                                    // parsed from its text.
                                                    __notes.
                                                        setWidth(
                                                            Integer.valueOf(
                                                                StringUtils.
                                                                    valueOf(
                                                                        "40")));
                                                    __notes.
                                                        setAttribute(
                                                            StringUtils.
                                                                valueOf(
                                                                    "Notes"));
                                                    // Notes is used as an empty element in the same way
                                                    // as the controls in the "config" form.
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __notes, __notes.doStartTag(), true);
                                                    if (__notes.
                                                            doEndTag() ==
                                                            Tag.
                                                             SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(__notes);
                                                        return;
                                                    }
                                                    _activeTag = __notes.getParent();
                                                    __notes.release();
                                                    out
                                                        .print("\r\n      ");

                                                }
                                                // Ends the "notes" form. A SKIP_PAGE answer releases
                                                // the chain from the form upward and returns.
                                                if (__twoColumn.doEndTag() ==
                                                        Tag.SKIP_PAGE) {
                                                    _activeTag = null;
                                                    _releaseTags(__twoColumn);
                                                    return;
                                                }
                                                _activeTag =
                                                        __twoColumn.getParent();
                                                __twoColumn.release();
                                                out
                                                    .print("\r\n    ");

                                                // The "notes" dialog repeats its form only while
                                                // doAfterBody returns EVAL_BODY_AGAIN.
                                                if (__dialog.doAfterBody() !=
                                                        BodyTag.EVAL_BODY_AGAIN)
                                                    break;
                                            }
                                        } finally {
                                            // Pops the "notes" body only if that dialog pushed
                                            // one, using __result5.
                                            if (__result5 ==
                                                    BodyTag.EVAL_BODY_BUFFERED)
                                                out = pageContext.popBody();
                                            final HttpServletResponse response6 = (HttpServletResponse) pageContext.getResponse();
                                        }
                                    }
                                    // Ends the "notes" dialog. After this the outer dialog decides
                                    // whether to run both inner dialogs again.
                                    if (__dialog.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(__dialog);
                                        return;
                                    }
                                    _activeTag = __dialog.getParent();
                                    __dialog.release();
                                    out
                                        .print("\r\n    ");

                                    // Repeating __dialog1's body reruns the "config" and "notes"
                                    // dialogs with the same reused tag objects.
                                    if (__dialog1.doAfterBody() !=
                                            BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                }
                            } finally {
                                // Pops the outer dialog's buffer if it pushed one. After this, out
                                // is back to the page writer for the rest of the page.
                                if (__result3 ==
                                        BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                final HttpServletResponse response8 = (HttpServletResponse) pageContext.getResponse();
                            }
                        }
                        // The outer dialog ends only after its buffer has been popped, so its end
                        // writes to the page writer.
                        if (__dialog1.doEndTag() == Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(__dialog1);
                            return;
                        }
                        _activeTag = __dialog1.getParent();
                        __dialog1.release();
                        out
                            .print("\r\n  ");

                    }
                    // Ends the page tag. On a normal end the active tag returns to __deckBean.
                    if (__page.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__page);
                        return;
                    }
                    _activeTag = __page.getParent();
                    __page.release();
                    out
                        .print("\r\n ");

                }
                // Ends the bean-declaring tag. A SKIP_PAGE answer here releases it together with
                // the action tag.
                if (__deckBean.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(__deckBean);
                    return;
                }
                _activeTag = __deckBean.getParent();
                __deckBean.release();
                // Reads "theBean" again after the tag's end, so the local reflects the attribute's
                // value at that point.
                theBean = (BridgeDestinationMBean) pageContext.
                    findAttribute("theBean");
                out
                    .print("\r\n");

            }
            // Ends the root action tag. After release, _activeTag goes back to its null parent, so
            // a later failure has nothing to release.
            if (__action.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(__action);
                return;
            }
            _activeTag = __action.getParent();
            __action.release();
            // Reads "action" again after the action tag's end.
            action = (MBeanDialogAction) pageContext.
                findAttribute("action");
            out
                .print("\r\n\r\n\r\n\r\n");

        } catch (Throwable t) {
            // Pops every body still on the writer stack, stopping at the page's own writer. This
            // matters when a dialog's setBodyContent or doInitBody throws after pushBody but
            // before its try block, because no finally block pops that body.
            while (out != null && out != __originalOut) {
                out = pageContext.popBody();
            }
            // Releases the innermost open tag and its ancestors; nothing is released when
            // _activeTag is null. The throwable then goes to handlePageException, which relies on
            // the page context being a PageContextImpl.
            _releaseTags(_activeTag);
            ((weblogic.servlet.jsp.PageContextImpl) pageContext).
                handlePageException(t);
        }
    }

    /**
     * Walks from the given tag up through getParent, releasing each tag on the way. A null
     * argument does nothing. An Exception from one release is swallowed so that the remaining
     * ancestors are still released.
     */
    private static void _releaseTags(Tag t) {
        Tag curr = t;
        while (curr != null) {
            Tag tmpTag = curr;
            // The parent is read before release is called, because release may reset the tag's
            // state, including its parent link.
            curr = curr.getParent();
            try {
                tmpTag.release();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Makes the same check as _isStale, but the StaleChecker is passed in. This lets a caller test
     * the page without a servlet instance or its config.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        Object deps[] = null;
        long lastModified = 0L;
        if (checker.
            isResourceStale("/domain/BridgeDestination.jsp", 1067900702201L, "6.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }
}
