/*
 * Renders a console page for editing one resource reference of an EJB 2.0 descriptor, and reports
 * whether the page source has changed. _jspService nests custom tags in a fixed order: action,
 * declared bean, page, outer dialog, "config" dialog, three-column form, and then five reflecting
 * controls, one each for Description, ResRefName, ResType, ResAuth and ResSharingScope. Each tag
 * gets its page context and parent before doStartTag and is ended and released in reverse order.
 * Tag instances live only in local variables for one request. A SKIP_PAGE result from any doEndTag
 * releases the chain of tags still open and returns at once. Any exception unwinds body buffers
 * and is sent to the error page.
 */
package weblogic.management.console.webapp._ejb._ejb20;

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

/**
 * Implementing StaleIndicator lets the container ask, through _isStale, whether the page source
 * has changed since this class was built.
 */
public final class __resourceref extends JspBase implements StaleIndicator {

    /**
     * Returns true only when the StaleChecker reports the page resource as stale against the fixed
     * timestamp, version and zone passed here, and false in every other case.
     */
    public boolean _isStale() {
        ServletContext __application = getServletConfig().getServletContext();
        // The servlet context must also implement StaleChecker; if it does not, this cast throws
        // ClassCastException.
        StaleChecker __stalechecker = (StaleChecker) __application;
        Object __loader = null;
        long __timestamp = 0L;
        if (__stalechecker.isResourceStale("/ejb/ejb20/ResourceRef.jsp", 1067900707872L,
            "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Handles one request by writing literal text and driving each tag's doStartTag, doAfterBody
     * and doEndTag calls in the order the page nests them. `out` can be swapped for a pushed
     * BodyContent while a dialog body is buffered. `__currentOutTag` always names the innermost
     * tag not yet released, so cleanup can walk up from it.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        PageContext pageContext = null;
        ServletContext application = this.getServletConfig().getServletContext();
        JspWriter originalOut;
        JspWriter out = null;
        Object page = this;
        Tag __currentOutTag = null;
        // An 8192-character output buffer with autoflush on, handed to getPageContext below.
        int __bufferSize = 8192;
        int __actionId = 0;

        // All tag handlers start as null and are created on first use. After release() the same
        // instance is set up again and reused, as happens for the five controls.
        ActionTag ejb20_ResourceRef_jsp__action = null;
        DeclareBeanTag ejb20_ResourceRef_jsp__declareBean = null;
        DialogTag ejb20_ResourceRef_jsp__dialog = null;
        ThreeColumnFormTag ejb20_ResourceRef_jsp_formTag = null;
        DialogTag ejb20_ResourceRef_jsp_configDialog = null;
        ReflectingControlTag ejb20_ResourceRef_jsp__controlTag = null;
        PageTag ejb20_ResourceRef_jsp__pageTag = null;

        // The arguments ask for a session, name "/common/error.jsp" as the error page used by
        // handlePageException, and turn on autoflush for the buffer.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,
            response, "/common/error.jsp", true, __bufferSize, true);
        // originalOut remembers the response writer, so the catch block knows when every pushed
        // body has been popped.
        originalOut = out = pageContext.getOut();
        // Makes sure a session exists before any tag runs, creating one if the request has none.
        request.getSession(true);

        try {
            Object pageResponse;

            out.print("\r\n\r\n\r\n");
            Object pageObject = null;

            if (ejb20_ResourceRef_jsp__action == null) {
                ejb20_ResourceRef_jsp__action = new ActionTag();
            }
            // Setting the page context and a null parent makes this action tag the root of the tag
            // chain that _releaseTags walks.
            ejb20_ResourceRef_jsp__action.setPageContext(pageContext);
            ejb20_ResourceRef_jsp__action.setParent(null);
            __currentOutTag = ejb20_ResourceRef_jsp__action;
            // The action tag is told which action class to use and under which id to expose it;
            // the class name is passed as a plain string.
            ejb20_ResourceRef_jsp__action.setClass(StringUtils
                .valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            ejb20_ResourceRef_jsp__action.setId(StringUtils.valueOf("action"));
            __actionId = ejb20_ResourceRef_jsp__action.doStartTag();
            // ActionTag is not a BodyTag, so a buffered-body result from it is treated as an error
            // and sent to the catch block.
            if (__actionId == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class "
                    + "weblogic.management.console.tags.ActionTag does not implement BodyTag, "
                    + "it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // findAttribute searches page, request, session and application scope in turn for the
            // "action" id given to the tag. The result must be an MBeanDialogAction, or the cast
            // throws and the error page is shown.
            MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");

            // With SKIP_BODY (0) everything nested inside the action is skipped, and control goes
            // straight to its doEndTag.
            if (__actionId != Tag.SKIP_BODY) {
                out.print("\r\n");

                if (ejb20_ResourceRef_jsp__declareBean == null) {
                    ejb20_ResourceRef_jsp__declareBean = new DeclareBeanTag();
                }
                ejb20_ResourceRef_jsp__declareBean.setPageContext(pageContext);
                // Each nested tag's parent is the tag that encloses it. getParent() is what
                // _releaseTags and the end-of-tag steps use to move back out.
                ejb20_ResourceRef_jsp__declareBean.setParent(ejb20_ResourceRef_jsp__action);
                __currentOutTag = ejb20_ResourceRef_jsp__declareBean;
                // The bean comes from the action found above. If no "action" attribute was found,
                // action is null, this call throws NullPointerException, and the catch block
                // handles it.
                ejb20_ResourceRef_jsp__declareBean.setBean(action.getMBean());
                ejb20_ResourceRef_jsp__declareBean
                    .setClass(StringUtils
                        .valueOf("weblogic.management.descriptors.ejb20.ResourceRefMBean"));
                // The declared bean is typed as a ResourceRefMBean descriptor, by class name,
                // before its start tag runs.
                __actionId = ejb20_ResourceRef_jsp__declareBean.doStartTag();
                if (__actionId == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class "
                        + "weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, "
                        + "it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                // The rest of the page only renders when the bean tag does not return SKIP_BODY.
                if (__actionId != Tag.SKIP_BODY) {
                    out.print("\r\n\r\n");

                    if (ejb20_ResourceRef_jsp__pageTag == null) {
                        ejb20_ResourceRef_jsp__pageTag = new PageTag();
                    }
                    ejb20_ResourceRef_jsp__pageTag.setPageContext(pageContext);
                    ejb20_ResourceRef_jsp__pageTag.setParent(ejb20_ResourceRef_jsp__declareBean);
                    __currentOutTag = ejb20_ResourceRef_jsp__pageTag;
                    // PageTag gets no attributes here; only its parent and page context are set.
                    __actionId = ejb20_ResourceRef_jsp__pageTag.doStartTag();
                    if (__actionId == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class "
                            + "weblogic.management.console.tags.PageTag does not implement BodyTag, "
                            + "it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // A SKIP_BODY result from the page tag drops both dialogs and the form, but
                    // the page tag's doEndTag still runs.
                    if (__actionId != Tag.SKIP_BODY) {
                        out.print("\r\n  ");

                        if (ejb20_ResourceRef_jsp__dialog == null) {
                            ejb20_ResourceRef_jsp__dialog = new DialogTag();
                        }
                        // The outer dialog has no attributes and is the parent of the "config"
                        // dialog inside it.
                        ejb20_ResourceRef_jsp__dialog.setPageContext(pageContext);
                        ejb20_ResourceRef_jsp__dialog.setParent(ejb20_ResourceRef_jsp__pageTag);
                        __currentOutTag = ejb20_ResourceRef_jsp__dialog;
                        // kept apart from __actionId, which the nested tags overwrite
                        int __dialogActionId = ejb20_ResourceRef_jsp__dialog.doStartTag();
                        // Unlike the other tags, both dialogs may buffer their body. For example,
                        // a result of EVAL_BODY_INCLUDE (1) writes the body straight to `out`,
                        // while EVAL_BODY_BUFFERED (2) first pushes a BodyContent.
                        if (__dialogActionId != Tag.SKIP_BODY) {
                            if (__dialogActionId == BodyTag.EVAL_BODY_BUFFERED) {
                                // pushBody returns a new BodyContent, and every write until the
                                // matching popBody lands in it. The dialog gets that buffer before
                                // doInitBody, so it can read what the body wrote.
                                out = pageContext.pushBody();
                                pageResponse = pageContext.getResponse();
                                ejb20_ResourceRef_jsp__dialog.setBodyContent((BodyContent) out);
                                ejb20_ResourceRef_jsp__dialog.doInitBody();
                            }
                            try {
                                // The body runs at least once and repeats while the dialog's
                                // doAfterBody returns EVAL_BODY_AGAIN (2). Each pass sets up the
                                // inner dialog again from scratch.
                                do {
                                    out.print("\r\n    ");

                                    if (ejb20_ResourceRef_jsp_configDialog == null) {
                                        ejb20_ResourceRef_jsp_configDialog = new DialogTag();
                                    }
                                    ejb20_ResourceRef_jsp_configDialog.setPageContext(pageContext);
                                    ejb20_ResourceRef_jsp_configDialog.setParent(ejb20_ResourceRef_jsp__dialog);
                                    __currentOutTag = ejb20_ResourceRef_jsp_configDialog;
                                    // The inner dialog is named "config"; the name is its only
                                    // attribute.
                                    ejb20_ResourceRef_jsp_configDialog.setName(StringUtils.valueOf("config"));
                                    int __configDialogActionId = ejb20_ResourceRef_jsp_configDialog.doStartTag();
                                    // The inner dialog's result is held in its own variable for
                                    // the same reason as the outer one: the form and control tags
                                    // below overwrite __actionId before the finally block checks
                                    // it.
                                    if (__configDialogActionId != Tag.SKIP_BODY) {
                                        if (__configDialogActionId == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            pageResponse = pageContext.getResponse();
                                            ejb20_ResourceRef_jsp_configDialog.setBodyContent((BodyContent) out);
                                            ejb20_ResourceRef_jsp_configDialog.doInitBody();
                                        }
                                        try {
                                            // Same repeat rule as the outer dialog, driven by the
                                            // "config" dialog's doAfterBody. Each pass sets up the
                                            // form and its five controls again.
                                            do {
                                                out.print("\r\n      ");

                                                if (ejb20_ResourceRef_jsp_formTag == null) {
                                                    ejb20_ResourceRef_jsp_formTag = new ThreeColumnFormTag();
                                                }
                                                ejb20_ResourceRef_jsp_formTag.setPageContext(pageContext);
                                                ejb20_ResourceRef_jsp_formTag.setParent(ejb20_ResourceRef_jsp_configDialog);
                                                __currentOutTag = ejb20_ResourceRef_jsp_formTag;
                                                // ThreeColumnFormTag is not a BodyTag, so
                                                // EVAL_BODY_BUFFERED is rejected just as it is for
                                                // the action tag.
                                                __actionId = ejb20_ResourceRef_jsp_formTag.doStartTag();
                                                if (__actionId == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class "
                                                        + "weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, "
                                                        + "it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }
                                                // The five control fields only render when the form
                                                // does not skip its body.
                                                if (__actionId != Tag.SKIP_BODY) {
                                                    out.print("\r\n        ");

                                                    // One ReflectingControlTag instance is shared by all
                                                    // five fields. Each use resets its page context, its
                                                    // parent (the form) and the attribute name before
                                                    // starting again.
                                                    if (ejb20_ResourceRef_jsp__controlTag == null) {
                                                        ejb20_ResourceRef_jsp__controlTag = new ReflectingControlTag();
                                                    }
                                                    ejb20_ResourceRef_jsp__controlTag.setPageContext(pageContext);
                                                    ejb20_ResourceRef_jsp__controlTag.setParent(ejb20_ResourceRef_jsp_formTag);
                                                    __currentOutTag = ejb20_ResourceRef_jsp__controlTag;
                                                    // The attribute name picks which property of the
                                                    // declared bean this control shows; this first one
                                                    // is "Description".
                                                    ejb20_ResourceRef_jsp__controlTag.setAttribute(StringUtils.valueOf("Description"));
                                                    // The start result goes to
                                                    // StandardTagLib.fakeEmptyBodyTag instead of being
                                                    // checked here, and nothing is written between
                                                    // doStartTag and doEndTag.
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ejb20_ResourceRef_jsp__controlTag, ejb20_ResourceRef_jsp__controlTag.doStartTag(), true);
                                                    // 5 is SKIP_PAGE: the rest of the page is not rendered
                                                    if (ejb20_ResourceRef_jsp__controlTag.doEndTag() == (short) 5) {
                                                        __currentOutTag = null;
                                                        // Releases this control, then walks up through the
                                                        // form, both dialogs, the page, the bean and the
                                                        // action, so every open tag is released before the
                                                        // early return.
                                                        _releaseTags(ejb20_ResourceRef_jsp__controlTag);
                                                        return;
                                                    } else {
                                                        // On the normal path the current tag moves back to
                                                        // the form. The control is then released before it
                                                        // is set up again for the next field.
                                                        __currentOutTag = ejb20_ResourceRef_jsp__controlTag.getParent();
                                                        ejb20_ResourceRef_jsp__controlTag.release();
                                                        out.print(" \r\n        ");

                                                        if (ejb20_ResourceRef_jsp__controlTag == null) {
                                                            ejb20_ResourceRef_jsp__controlTag = new ReflectingControlTag();
                                                        }
                                                        ejb20_ResourceRef_jsp__controlTag.setPageContext(pageContext);
                                                        ejb20_ResourceRef_jsp__controlTag.setParent(ejb20_ResourceRef_jsp_formTag);
                                                        __currentOutTag = ejb20_ResourceRef_jsp__controlTag;
                                                        // The second field is bound to the "ResRefName"
                                                        // attribute, with the same start, end and SKIP_PAGE
                                                        // handling as the first.
                                                        ejb20_ResourceRef_jsp__controlTag.setAttribute(StringUtils.valueOf("ResRefName"));
                                                        StandardTagLib.fakeEmptyBodyTag(pageContext, ejb20_ResourceRef_jsp__controlTag, ejb20_ResourceRef_jsp__controlTag.doStartTag(), true);
                                                        if (ejb20_ResourceRef_jsp__controlTag.doEndTag() == (short) 5) {
                                                            __currentOutTag = null;
                                                            _releaseTags(ejb20_ResourceRef_jsp__controlTag);
                                                            return;
                                                        } else {
                                                            __currentOutTag = ejb20_ResourceRef_jsp__controlTag.getParent();
                                                            ejb20_ResourceRef_jsp__controlTag.release();
                                                            out.print("\r\n        ");

                                                            if (ejb20_ResourceRef_jsp__controlTag == null) {
                                                                ejb20_ResourceRef_jsp__controlTag = new ReflectingControlTag();
                                                            }
                                                            ejb20_ResourceRef_jsp__controlTag.setPageContext(pageContext);
                                                            ejb20_ResourceRef_jsp__controlTag.setParent(ejb20_ResourceRef_jsp_formTag);
                                                            __currentOutTag = ejb20_ResourceRef_jsp__controlTag;
                                                            // The third field is bound to "ResType"; from here
                                                            // the set-up steps are identical to the ones above.
                                                            ejb20_ResourceRef_jsp__controlTag.setAttribute(StringUtils.valueOf("ResType"));
                                                            StandardTagLib.fakeEmptyBodyTag(pageContext, ejb20_ResourceRef_jsp__controlTag, ejb20_ResourceRef_jsp__controlTag.doStartTag(), true);
                                                            if (ejb20_ResourceRef_jsp__controlTag.doEndTag() == (short) 5) {
                                                                __currentOutTag = null;
                                                                _releaseTags(ejb20_ResourceRef_jsp__controlTag);
                                                                return;
                                                            } else {
                                                                __currentOutTag = ejb20_ResourceRef_jsp__controlTag.getParent();
                                                                ejb20_ResourceRef_jsp__controlTag.release();
                                                                out.print("\r\n        ");

                                                                if (ejb20_ResourceRef_jsp__controlTag == null) {
                                                                    ejb20_ResourceRef_jsp__controlTag = new ReflectingControlTag();
                                                                }
                                                                ejb20_ResourceRef_jsp__controlTag.setPageContext(pageContext);
                                                                ejb20_ResourceRef_jsp__controlTag.setParent(ejb20_ResourceRef_jsp_formTag);
                                                                __currentOutTag = ejb20_ResourceRef_jsp__controlTag;
                                                                // The fourth field is bound to "ResAuth".
                                                                ejb20_ResourceRef_jsp__controlTag.setAttribute(StringUtils.valueOf("ResAuth"));
                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, ejb20_ResourceRef_jsp__controlTag, ejb20_ResourceRef_jsp__controlTag.doStartTag(), true);
                                                                if (ejb20_ResourceRef_jsp__controlTag.doEndTag() == (short) 5) {
                                                                    __currentOutTag = null;
                                                                    _releaseTags(ejb20_ResourceRef_jsp__controlTag);
                                                                    return;
                                                                } else {
                                                                    __currentOutTag = ejb20_ResourceRef_jsp__controlTag.getParent();
                                                                    ejb20_ResourceRef_jsp__controlTag.release();
                                                                    out.print("\r\n        ");

                                                                    if (ejb20_ResourceRef_jsp__controlTag == null) {
                                                                        ejb20_ResourceRef_jsp__controlTag = new ReflectingControlTag();
                                                                    }
                                                                    ejb20_ResourceRef_jsp__controlTag.setPageContext(pageContext);
                                                                    ejb20_ResourceRef_jsp__controlTag.setParent(ejb20_ResourceRef_jsp_formTag);
                                                                    __currentOutTag = ejb20_ResourceRef_jsp__controlTag;
                                                                    // The fifth and last field is bound to
                                                                    // "ResSharingScope". After it ends, only the form's
                                                                    // end tag is left.
                                                                    ejb20_ResourceRef_jsp__controlTag.setAttribute(StringUtils.valueOf("ResSharingScope"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ejb20_ResourceRef_jsp__controlTag, ejb20_ResourceRef_jsp__controlTag.doStartTag(), true);
                                                                    if (ejb20_ResourceRef_jsp__controlTag.doEndTag() == (short) 5) {
                                                                        __currentOutTag = null;
                                                                        _releaseTags(ejb20_ResourceRef_jsp__controlTag);
                                                                        return;
                                                                    } else {
                                                                        __currentOutTag = ejb20_ResourceRef_jsp__controlTag.getParent();
                                                                        ejb20_ResourceRef_jsp__controlTag.release();
                                                                        out.print("\r\n      ");
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // The form's end tag runs even when its body was
                                                // skipped. SKIP_PAGE here releases the form and
                                                // every tag enclosing it.
                                                if (ejb20_ResourceRef_jsp_formTag.doEndTag() == (short) 5) {
                                                    __currentOutTag = null;
                                                    _releaseTags(ejb20_ResourceRef_jsp_formTag);
                                                    return;
                                                } else {
                                                    __currentOutTag = ejb20_ResourceRef_jsp_formTag.getParent();
                                                    ejb20_ResourceRef_jsp_formTag.release();
                                                    out.print("\r\n    ");
                                                }
                                            } while (ejb20_ResourceRef_jsp_configDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Pops only when this dialog pushed a body, so the
                                            // stack of writers stays matched. Because this runs in
                                            // finally, an exception inside the body still restores
                                            // the enclosing writer before it spreads.
                                            if (__configDialogActionId == BodyTag.EVAL_BODY_BUFFERED) {
                                                out = pageContext.popBody();
                                            }
                                            pageResponse = pageContext.getResponse();
                                        }
                                    }
                                    // The "config" dialog ends after its buffer, if any, has been
                                    // popped, so its doEndTag can pass on what it collected.
                                    if (ejb20_ResourceRef_jsp_configDialog.doEndTag() == (short) 5) {
                                        __currentOutTag = null;
                                        _releaseTags(ejb20_ResourceRef_jsp_configDialog);
                                        return;
                                    } else {
                                        __currentOutTag = ejb20_ResourceRef_jsp_configDialog.getParent();
                                        ejb20_ResourceRef_jsp_configDialog.release();
                                        out.print("\r\n  ");
                                    }
                                } while (ejb20_ResourceRef_jsp__dialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            } finally {
                                // Restores the writer that was current before the outer dialog
                                // pushed its body; it runs whether the loop ends normally or
                                // throws.
                                if (__dialogActionId == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                }
                                pageResponse = pageContext.getResponse();
                            }
                        }
                        // Closing continues outward from the outer dialog. Each level checks for
                        // SKIP_PAGE the same way and returns after releasing the rest of the
                        // chain.
                        if (ejb20_ResourceRef_jsp__dialog.doEndTag() == (short) 5) {
                            __currentOutTag = null;
                            _releaseTags(ejb20_ResourceRef_jsp__dialog);
                            return;
                        } else {
                            __currentOutTag = ejb20_ResourceRef_jsp__dialog.getParent();
                            ejb20_ResourceRef_jsp__dialog.release();
                            out.print("\r\n  ");
                        }
                    }
                    // The page tag ends after both dialogs. Its release moves the current tag back
                    // to the declared bean.
                    if (ejb20_ResourceRef_jsp__pageTag.doEndTag() == (short) 5) {
                        __currentOutTag = null;
                        _releaseTags(ejb20_ResourceRef_jsp__pageTag);
                        return;
                    } else {
                        __currentOutTag = ejb20_ResourceRef_jsp__pageTag.getParent();
                        ejb20_ResourceRef_jsp__pageTag.release();
                        out.print("\r\n\r\n");
                    }
                }
                // The bean tag's end runs even if the page tag was skipped by a SKIP_BODY start
                // result.
                if (ejb20_ResourceRef_jsp__declareBean.doEndTag() == (short) 5) {
                    __currentOutTag = null;
                    _releaseTags(ejb20_ResourceRef_jsp__declareBean);
                    return;
                } else {
                    __currentOutTag = ejb20_ResourceRef_jsp__declareBean.getParent();
                    ejb20_ResourceRef_jsp__declareBean.release();
                    out.print("\r\n");
                }
            }
            // The action tag is the last to end. On SKIP_PAGE only this root tag is left to
            // release.
            if (ejb20_ResourceRef_jsp__action.doEndTag() == (short) 5) {
                __currentOutTag = null;
                _releaseTags(ejb20_ResourceRef_jsp__action);
                return;
            } else {
                __currentOutTag = ejb20_ResourceRef_jsp__action.getParent();
                ejb20_ResourceRef_jsp__action.release();
                action = (MBeanDialogAction) pageContext.findAttribute("action");
                out.print("\r\n");
            }
        } catch (Throwable __throwable2) {
            // Pops any body buffers still pushed, so the error handling writes to the response
            // writer and not to a dialog's BodyContent.
            while (out != null && out != originalOut) {
                out = pageContext.popBody();
            }
            // Releases the innermost tag that was open when the failure happened, together with
            // all its ancestors, before the error page is shown.
            _releaseTags(__currentOutTag);
            ((PageContextImpl) pageContext).handlePageException(__throwable2);
        }
    }

    /**
     * Releases a tag and then each ancestor reached through getParent, stopping at the root, whose
     * parent is null. A null argument does nothing.
     */
    private static void _releaseTags(Tag __currentOutTag) {
        Tag __previousOutTag;
        while (__currentOutTag != null) {
            // The parent is read before release(), since a released tag may no longer hold its
            // parent link.
            __previousOutTag = __currentOutTag;
            __currentOutTag = __currentOutTag.getParent();
            // An exception from one release is ignored, so one failing tag cannot stop its
            // ancestors from being released.
            try {
                __previousOutTag.release();
            } catch (Exception __ex) {
            }
        }
    }

    /**
     * Does the same staleness test as _isStale, but the caller passes the StaleChecker, so no
     * servlet instance or servlet config is needed. It returns true only when the resource is
     * reported stale.
     */
    public static boolean _staticIsStale(StaleChecker __stalechecker) {
        Object __loader = null;
        long __timestamp = 0L;
        if (__stalechecker.isResourceStale("/ejb/ejb20/ResourceRef.jsp", 1067900707872L,
            "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
}
