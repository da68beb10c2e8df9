/*
 * Renders the console dialog for an authentication-mechanism MBean by driving a fixed nest of
 * custom tags in order: an action tag, a bean declaration, a page, an outer dialog, an inner
 * dialog named config, a three-column form, and three reflecting controls. Each tag goes through
 * the same sequence: set its page context and parent, set its attributes, call doStartTag, write
 * its body if allowed, then call doEndTag and release. The two dialog tags may buffer their
 * bodies, so the response writer is swapped for a body writer and later restored. The currentTag
 * local always points at the innermost open tag, so the catch block and the SKIP_PAGE exits can
 * release the whole open chain. Two stale checks ask a StaleChecker whether the source resource
 * has changed.
 */
package weblogic.management.console.webapp._connector;

import java.io.IOException;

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
 * Servlet whose _jspService writes the page, with _isStale and _staticIsStale both reporting
 * whether the backing resource must be reloaded.
 */
public final class __authenticationmechanism extends JspBase implements StaleIndicator {

    /**
     * Uses the servlet context as the checker, so the cast throws ClassCastException if the
     * container's context is not a StaleChecker.
     */
    public boolean _isStale() {
        StaleChecker s = (StaleChecker)
        getServletConfig().getServletContext();
        // Same resource path and arguments as _staticIsStale, so both checks always agree for the
        // same checker.
        if (s.isResourceStale (
        "/connector/AuthenticationMechanism.jsp",
        1067900701747L,
        "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Control follows the tag nesting: a tag's body runs only when its doStartTag did not return
     * SKIP_BODY, and every doEndTag returning SKIP_PAGE stops the page at once after releasing the
     * open tag chain.
     */
    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
            throws IOException, ServletException {
        ServletContext application = getServletConfig().getServletContext();
        // Kept in step with the innermost open tag so a failure anywhere releases exactly the tags
        // still open.
        Tag currentTag = null;
        int breakCnt = 0;
        int clearCnt = 0;
        int bcntx = 0;
        int ecntx = 0;
        int parcntx = 0;
        int sparcntx = 0;
        int sbcntx = 0;
        int cntx = 0;
        // start results of the body-buffering dialog tags, needed to pop their bodies
        int dialogBreakCnt = 0;
        int configDialogBreakCnt = 0;
        // One local per tag kind; each is created on first use and reused, which is why the
        // reflecting control is reset before each of its three uses.
        DeclareBeanTag declareBean = null;
        ActionTag action = null;
        DialogTag dialog = null;
        ThreeColumnFormTag threeColumnForm = null;
        DialogTag configDialog = null;
        ReflectingControlTag reflectingControl = null;
        PageTag page = null;
        JspBase jspbase = __authenticationmechanism.this;
        // Arguments are the error page URL, a session requirement, an 8192-character output buffer
        // and auto-flush on, in the order JspFactory.getPageContext defines.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
                                  request,
                                  response, "/common/error.jsp",
                                  true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Remembered so the catch block can pop pushed body writers until the response writer is
        // current again.
        JspWriter __originalout = out;
        // Passing true creates a session when the request has none.
        HttpSession session = request.getSession(true);
        HttpServletResponse __pageresponse = null;
        try {
            out.print("\r\n" +
                      "\r\n" +
                      "\r\n" +
                      "\r\n");
            // Holds the action object that the action tag publishes under its id; the bean
            // declaration below reads its MBean.
            MBeanDialogAction dialogAction = null;
            // element 1
            // begin action
            if (action == null)
                action = new ActionTag();
            action.setPageContext(pageContext);
            // The action tag is the root of the tag tree, so the parent chain walked by
            // _releaseTags ends here.
            action.setParent(null);
            currentTag = action;
            // class
            String ___class = "weblogic.management.console.actions.mbean.MBeanDialogAction";
            action.setClass(StringUtils.valueOf(___class));
            // id
            String actionID = "action";
            action.setId(StringUtils.valueOf(actionID));
            // This tag does not buffer a body, so a buffered start result is rejected with an
            // exception, which the catch block sends to page error handling.
            if (
            (breakCnt = action.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException(
                "Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // Looked up by the id given to the tag; if nothing is stored under it, dialogAction is
            // null and the getMBean call below throws, ending in the catch block.
            dialogAction = (MBeanDialogAction) pageContext.findAttribute(actionID);
            // Any result other than SKIP_BODY lets the nested markup run; SKIP_BODY jumps straight
            // to the action's doEndTag.
            if (breakCnt != Tag.SKIP_BODY) {
                out.print("\r\n" +
                          "");
                // element 2
                // begin declareBean
                String mbeanID = "";
                // The class name passed to the bean declaration as text, alongside the MBean taken
                // from the action.
                mbeanID = "weblogic.management.descriptors.connector.AuthenticationMechanismMBean";
                if (declareBean == null)
                    declareBean = new DeclareBeanTag();
                declareBean.setPageContext(pageContext);
                // Nested under the action so the release chain runs declareBean, then action.
                declareBean.setParent(action);
                currentTag = declareBean;
                // bean
                declareBean.setBean(dialogAction.getMBean());
                // class
                declareBean.setClass(StringUtils.valueOf(mbeanID));
                // Same non-buffering guard as for the action tag.
                if (
                (breakCnt = declareBean.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (breakCnt != Tag.SKIP_BODY) {
                    out.print("\r\n" +
                              "\r\n" +
                              "");
                    // element 4
                    // begin page
                    if (page == null)
                        page = new PageTag();
                    page.setPageContext(pageContext);
                    // Parent link makes page the next tag up from the outer dialog.
                    page.setParent(declareBean);
                    currentTag = page;
                    if (
                    (breakCnt = page.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException(
                        "Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    // When the page tag skips its body, no dialog is written and control goes to
                    // page.doEndTag.
                    if (breakCnt != Tag.SKIP_BODY) {
                        out.print("\r\n" +
                                  "  ");
                        // element 5
                        // begin dialog
                        if (dialog == null)
                            dialog = new DialogTag();
                        dialog.setPageContext(pageContext);
                        dialog.setParent(page);
                        currentTag = dialog;
                        // The dialog tag may buffer; its start result is kept in its own variable
                        // because breakCnt is overwritten by inner tags and the finally block
                        // still needs this value.
                        if (
                        (dialogBreakCnt = dialog.doStartTag()) != Tag.SKIP_BODY) {
                            // Only a buffered start swaps the writer; any other non-skip result
                            // writes the body straight to the current writer.
                            if (dialogBreakCnt == BodyTag.EVAL_BODY_BUFFERED) {
                                // From here on out points at a BodyContent, so all nested output
                                // collects in the dialog's body until it is popped.
                                out = pageContext.pushBody();
                                // pageresponse
                                __pageresponse = (HttpServletResponse) pageContext.getResponse();
                                // The body must be attached before doInitBody so the tag sees its
                                // buffer when it initialises.
                                dialog.setBodyContent((BodyContent) out);
                                dialog.doInitBody();
                            }
                            // The finally below pops the pushed body even when a nested SKIP_PAGE
                            // return or an exception leaves the loop.
                            try {
                                // The body is written at least once and repeated while doAfterBody
                                // asks for another pass.
                                do {
                                    out.print("\r\n" +
                                              "    ");
                                    // element 6
                                    // begin dialog
                                    if (configDialog == null)
                                        configDialog = new DialogTag();
                                    configDialog.setPageContext(pageContext);
                                    configDialog.setParent(dialog);
                                    currentTag = configDialog;
                                    // name
                                    String name = "config";
                                    // This inner dialog differs from the outer one only by being
                                    // named config; it is a separate instance with its own start
                                    // result.
                                    configDialog.setName(StringUtils.valueOf(name));
                                    // Same buffering protocol as the outer dialog, but its
                                    // pushBody stacks on top of the outer body, so pops must
                                    // happen innermost first.
                                    if (
                                    (configDialogBreakCnt = configDialog.doStartTag()) != Tag.SKIP_BODY) {
                                        if (configDialogBreakCnt == BodyTag.EVAL_BODY_BUFFERED) {
                                            // Pushes a second body writer; the outer dialog's body
                                            // stays beneath it on the page context's stack.
                                            out = pageContext.pushBody();
                                            // pageresponse
                                            __pageresponse = (HttpServletResponse) pageContext.getResponse();
                                            configDialog.setBodyContent((BodyContent) out);
                                            configDialog.doInitBody();
                                        }
                                        try {
                                            // Repeats the form while the config dialog's
                                            // doAfterBody asks for another pass.
                                            do {
                                                out.print("\r\n" +
                                                          "      ");
                                                // element 7
                                                // begin threeColumnForm
                                                if (threeColumnForm == null)
                                                    threeColumnForm = new ThreeColumnFormTag();
                                                threeColumnForm.setPageContext(pageContext);
                                                threeColumnForm.setParent(configDialog);
                                                currentTag = threeColumnForm;
                                                // The form tag does not buffer, so a buffered start
                                                // result is treated as an error.
                                                if (
                                                (breakCnt = threeColumnForm.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new JspTagException(
                                                    "Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                // When the form skips its body, none of the three
                                                // controls is written.
                                                if (breakCnt != Tag.SKIP_BODY) {
                                                    out.print("\r\n" +
                                                              "        ");
                                                    // element 8
                                                    // begin reflectingControl
                                                    if (reflectingControl == null)
                                                        reflectingControl = new ReflectingControlTag();
                                                    reflectingControl.setPageContext(pageContext);
                                                    reflectingControl.setParent(threeColumnForm);
                                                    currentTag = reflectingControl;
                                                    // attribute
                                                    String attribute = "Description";
                                                    // First control edits the Description attribute of
                                                    // the declared bean.
                                                    reflectingControl.setAttribute(StringUtils.valueOf(attribute));
                                                    // The start result is not tested here; it goes to
                                                    // StandardTagLib.fakeEmptyBodyTag together with the
                                                    // tag, and doEndTag follows directly because the
                                                    // element has no body.
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                                                    reflectingControl,
                                                                                    reflectingControl.doStartTag(),
                                                                                    true);
                                                    // SKIP_PAGE from a control releases it and every
                                                    // ancestor, then returns; the finally blocks above
                                                    // still pop any pushed bodies.
                                                    if (
                                                    reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                                                        currentTag = null;
                                                        _releaseTags(reflectingControl);
                                                        return;
                                                    }
                                                    // After a normal end the open tag is the form again,
                                                    // so a later failure releases from the form upward.
                                                    currentTag = reflectingControl.getParent();
                                                    // Released before reuse; the next control sets page
                                                    // context, parent and attribute again on this same
                                                    // instance.
                                                    reflectingControl.release();
                                                    out.print("\r\n" +
                                                              "        ");
                                                    // element 9
                                                    // begin reflectingControl
                                                    if (reflectingControl == null)
                                                        reflectingControl = new ReflectingControlTag();
                                                    // The null check above is false by now, so the
                                                    // released instance is reconfigured rather than
                                                    // replaced.
                                                    reflectingControl.setPageContext(pageContext);
                                                    reflectingControl.setParent(threeColumnForm);
                                                    currentTag = reflectingControl;
                                                    // attribute
                                                    attribute = "AuthenticationMechanismType";
                                                    // Second control edits AuthenticationMechanismType.
                                                    reflectingControl.setAttribute(StringUtils.valueOf(attribute));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                                                    reflectingControl,
                                                                                    reflectingControl.doStartTag(),
                                                                                    true);
                                                    if (
                                                    reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                                                        currentTag = null;
                                                        _releaseTags(reflectingControl);
                                                        return;
                                                    }
                                                    currentTag = reflectingControl.getParent();
                                                    reflectingControl.release();
                                                    out.print("\r\n" +
                                                              "        ");
                                                    // element 10
                                                    // begin reflectingControl
                                                    if (reflectingControl == null)
                                                        reflectingControl = new ReflectingControlTag();
                                                    // Third use of the same instance, again with full
                                                    // reinitialisation after the release above.
                                                    reflectingControl.setPageContext(pageContext);
                                                    reflectingControl.setParent(threeColumnForm);
                                                    currentTag = reflectingControl;
                                                    // attribute
                                                    attribute = "CredentialInterface";
                                                    // Third control edits CredentialInterface.
                                                    reflectingControl.setAttribute(StringUtils.valueOf(attribute));
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                                                    reflectingControl,
                                                                                    reflectingControl.doStartTag(),
                                                                                    true);
                                                    if (
                                                    reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                                                        currentTag = null;
                                                        _releaseTags(reflectingControl);
                                                        return;
                                                    }
                                                    currentTag = reflectingControl.getParent();
                                                    reflectingControl.release();
                                                    out.print("\r\n" +
                                                              "      ");
                                                }
                                                // The form closes after all three controls, or
                                                // directly when its body was skipped.
                                                if (threeColumnForm.doEndTag() == Tag.SKIP_PAGE) {
                                                    currentTag = null;
                                                    _releaseTags(threeColumnForm);
                                                    return;
                                                }
                                                // Moves the open-tag marker back to the config
                                                // dialog before the form is released.
                                                currentTag = threeColumnForm.getParent();
                                                threeColumnForm.release();
                                                out.print("\r\n" +
                                                          "    ");
                                            }
                                            while (configDialog.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                        } finally {
                                            // Pops only when this dialog pushed a body, so an
                                            // unbuffered start leaves the outer writer alone; out
                                            // then refers to the outer dialog's body or the
                                            // response writer.
                                            if (configDialogBreakCnt == BodyTag.EVAL_BODY_BUFFERED)
                                                out = pageContext.popBody();
                                            // pageresponse
                                            __pageresponse = (HttpServletResponse) pageContext.getResponse();
                                        }
                                    }
                                    // Runs after the pop, so the config dialog's end tag works
                                    // with the enclosing writer restored.
                                    if (
                                    configDialog.doEndTag() == Tag.SKIP_PAGE) {
                                        currentTag = null;
                                        _releaseTags(configDialog);
                                        return;
                                    }
                                    // Open tag becomes the outer dialog again.
                                    currentTag = configDialog.getParent();
                                    configDialog.release();
                                    out.print("\r\n" +
                                              "  ");
                                }
                                while (dialog.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                            } finally {
                                // Undoes the outer dialog's push; with both dialogs buffered the
                                // pops run config first, then this one, mirroring the push order.
                                if (dialogBreakCnt == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                // pageresponse
                                __pageresponse = (HttpServletResponse) pageContext.getResponse();
                            }
                        }
                        // Closing the outer dialog happens with the page-level writer current
                        // again.
                        if (
                        dialog.doEndTag() == Tag.SKIP_PAGE) {
                            currentTag = null;
                            _releaseTags(dialog);
                            return;
                        }
                        currentTag = dialog.getParent();
                        dialog.release();
                        out.print("\r\n" +
                                  "  ");
                    }
                    // Page tag ends whether or not its body ran.
                    if (page.doEndTag() == Tag.SKIP_PAGE) {
                        currentTag = null;
                        _releaseTags(page);
                        return;
                    }
                    currentTag = page.getParent();
                    page.release();
                    out.print("\r\n" +
                              "\r\n" +
                              "");
                }
                // Bean declaration ends after the page, keeping the close order the reverse of the
                // open order.
                if (declareBean.doEndTag() == Tag.SKIP_PAGE) {
                    currentTag = null;
                    _releaseTags(declareBean);
                    return;
                }
                currentTag = declareBean.getParent();
                declareBean.release();
                out.print("\r\n" +
                          "");
            }
            // The action tag closes last; a normal end sets currentTag to its null parent, leaving
            // nothing for the catch block to release.
            if (action.doEndTag() == Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(action);
                return;
            }
            currentTag = action.getParent();
            action.release();
            dialogAction = (MBeanDialogAction) pageContext.findAttribute(
                "action");
            // Trailing template text written after every tag has closed.
            out.print("\r\n");
        } catch (Throwable __exception) {;
            // Pops every body writer still pushed, for example both dialog bodies if the failure
            // came from inside the form, so the error is reported through the original writer.
            while (out != null && out != __originalout)
                out = pageContext.popBody();
            // Releases the innermost open tag and every ancestor, then hands the failure to the
            // page context for error handling.
            _releaseTags(currentTag);
            ((PageContextImpl) pageContext).handlePageException(__exception);
        }
    }

    /**
     * Releases a tag and each ancestor in turn, ignoring exceptions from any single release so the
     * rest of the chain is still freed.
     */
    private static void _releaseTags(Tag t) {
        // A null start does nothing. Starting from a reflecting control, the walk releases the
        // control, form, config dialog, dialog, page, bean declaration and action, then stops at
        // the action's null parent.
        while (t != null) {
            Tag pt = t;
            // The parent is read before release because release may clear the tag's state, parent
            // included.
            t = t.getParent();
            // An Exception from one tag's release is swallowed; Errors are not caught and still
            // propagate.
            try {
                pt.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same check as _isStale, but the checker is supplied by the caller instead of being taken
     * from this servlet's context.
     */
    public static boolean _staticIsStale(StaleChecker s) {
        if (s.isResourceStale (
        "/connector/AuthenticationMechanism.jsp",
        1067900701747L,
        "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

}
