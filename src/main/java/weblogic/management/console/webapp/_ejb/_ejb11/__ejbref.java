/*
 * Renders the console dialog for an EJB reference descriptor bean and reports whether the page
 * resource behind it is stale. _jspService opens a chain of nested custom tags: action, bean,
 * page, dialog, config dialog and a three-column form. Each tag runs doStartTag before its body
 * and doEndTag after it, and six reflecting controls inside the form show the bean's fields. The
 * local variable current tracks the innermost open tag, so a failure can release the whole parent
 * chain. _isStale and _staticIsStale run the same staleness check, one through the servlet context
 * and one through a checker passed in.
 */
package weblogic.management.console.webapp._ejb._ejb11;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.utils.StringUtils;

/**
 * Implementing StaleIndicator lets the container call _isStale on an instance; requests are served
 * by _jspService.
 */
public final class __ejbref extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    public boolean _isStale() {
        // The servlet context must implement StaleChecker, or this cast throws ClassCastException
        // before any check is made.
        weblogic.servlet.jsp.StaleChecker _stale = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        Object _bean = null;
        long _lastModified = 0L;
        long _check = 0;

        // The fixed stamp is passed unchanged, with the resource path, a version string and a time
        // zone; only the checker decides what they mean.
        _check = 1067900706826L;
        // Returns true only when the checker reports the resource stale; any other answer falls
        // through to false.
        if (_stale.isResourceStale("/ejb/ejb11/EJBRef.jsp", _check, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes the page by driving every tag's lifecycle in nesting order. A tag's body output
     * appears only when its doStartTag allows it, and a SKIP_PAGE from any doEndTag ends the
     * request early. Any Throwable is caught at the bottom and handed to the page context's error
     * handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        Object page = this;
        javax.servlet.jsp.tagext.Tag current = null;
        int __counter = 0;
        int m_a = 0;
        int m_b = 0;
        int m_c = 0;
        int m_d = 0;
        int m_e = 0;
        int m_f = 0;
        int m_g = 0;
        DeclareBeanTag bean = null;
        ActionTag action = null;
        DialogTag dialog = null;
        ThreeColumnFormTag form = null;
        DialogTag configDialog = null;
        ReflectingControlTag control = null;
        PageTag frag = null;
        // Arguments in order: error page "/common/error.jsp", the page takes part in a session, an
        // 8192-byte output buffer, and auto-flush on.
        PageContext context = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                            "/common/error.jsp",
                                            true, 8192, true);
        JspWriter out = context.getOut();
        // Keeps the page's own writer, so the catch block can pop any pushed body buffers until
        // out is back to this writer.
        JspWriter _JspOut = out;
        // Passing true creates a session when the request has none.
        HttpSession session = request.getSession(true);
        try {
            out.print("\r\n" +
                "\r\n" +
                "\r\n");
            Object action_c0 = null;
            // The tag locals start as null in every call, so each request builds fresh tag
            // instances.
            if (action == null) {
                action = new ActionTag();
            }
            action.setPageContext(context);
            action.setParent(null);
            // current is updated before doStartTag, so an exception thrown from inside the tag
            // still releases it.
            current = action;
            action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            action.setId(StringUtils.valueOf("action"));
            // m_a to m_g hold the start-tag results; the buffered-body checks and the pops later
            // compare against them.
            m_a = action.doStartTag();
            // ActionTag is handled as a plain Tag, so only SKIP_BODY or body inclusion is
            // accepted; a buffered-body request fails the page.
            if (m_a == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Relies on the action tag's doStartTag having published an MBeanDialogAction under
            // the name "action". If it did not, getMBean below throws and the outer catch routes
            // the error.
            MBeanDialogAction action_c = (MBeanDialogAction)context.findAttribute("action");
            // On SKIP_BODY every nested tag is skipped, but the action's doEndTag further down
            // still runs.
            if (m_a != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.print("\r\n" +
                    "");
                if (bean == null) {
                    bean = new DeclareBeanTag();
                }
                bean.setPageContext(context);
                bean.setParent(action);
                current = bean;
                // The declared bean is the action's MBean, and the class string names the type it
                // is expected to have.
                bean.setBean(action_c.getMBean());
                bean.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.EJBRefMBean"));
                m_c = bean.doStartTag();
                if (m_c == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (m_c != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    out.print("\r\n" +
                        "\r\n" +
                        "");
                    if (frag == null) {
                        frag = new PageTag();
                    }
                    frag.setPageContext(context);
                    frag.setParent(bean);
                    current = frag;
                    // PageTag, like the action and bean tags, may not ask for a buffered body.
                    m_d = frag.doStartTag();
                    if (m_d == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (m_d != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        out.print("\r\n" +
                            "  ");
                        if (dialog == null) {
                            dialog = new DialogTag();
                        }
                        dialog.setPageContext(context);
                        dialog.setParent(frag);
                        current = dialog;
                        // DialogTag is the first tag here that may return EVAL_BODY_BUFFERED, so
                        // its body can be captured rather than written directly.
                        m_e = dialog.doStartTag();
                        if (m_e != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (m_e == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                // From here until the matching popBody, all body output goes into
                                // this BodyContent instead of the page writer.
                                out = context.pushBody();
                                HttpServletResponse _r = (HttpServletResponse)context.getResponse();
                                dialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                dialog.doInitBody();
                            }
                            // set when a nested tag skips the rest of the page; the pushed bodies are popped before returning
                            boolean _skipPage = false;
                            try {
                                // The labelled loop repeats the dialog body while doAfterBody
                                // returns EVAL_BODY_AGAIN. break dialogBody leaves it early and
                                // still reaches the pop below.
                                dialogBody:
                                do {
                                    out.print("\r\n" +
                                        "    ");
                                    if (configDialog == null) {
                                        configDialog = new DialogTag();
                                    }
                                    configDialog.setPageContext(context);
                                    configDialog.setParent(dialog);
                                    current = configDialog;
                                    // The inner dialog gets the name "config"; the outer dialog
                                    // gets no name.
                                    configDialog.setName(StringUtils.valueOf("config"));
                                    m_f = configDialog.doStartTag();
                                    if (m_f != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        if (m_f == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            out = context.pushBody();
                                            HttpServletResponse _r = (HttpServletResponse)context.getResponse();
                                            configDialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                            configDialog.doInitBody();
                                        }
                                        try {
                                            // Same repeat-while-EVAL_BODY_AGAIN scheme as
                                            // dialogBody, driven by the config dialog's
                                            // doAfterBody.
                                            configBody:
                                            do {
                                                out.print("\r\n" +
                                                    "      ");
                                                if (form == null) {
                                                    form = new ThreeColumnFormTag();
                                                }
                                                form.setPageContext(context);
                                                form.setParent(configDialog);
                                                current = form;
                                                // The form's start result decides whether any of the
                                                // six controls are written.
                                                m_g = form.doStartTag();
                                                if (m_g == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }
                                                if (m_g != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                    out.print("\r\n" +
                                                        "        ");
                                                    if (control == null) {
                                                        control = new ReflectingControlTag();
                                                    }
                                                    control.setPageContext(context);
                                                    control.setParent(form);
                                                    current = control;
                                                    // The attribute string picks which bean field the
                                                    // control shows. The order of the six blocks fixes
                                                    // the order of the fields in the form.
                                                    control.setAttribute(StringUtils.valueOf("Description"));
                                                    // The control has no body on the page, so its start
                                                    // result is handed to fakeEmptyBodyTag instead of
                                                    // being followed by a body.
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(context, control, control.doStartTag(), true);
                                                    // On SKIP_PAGE the chain from this control up to the
                                                    // action is released. The flag is set and the break
                                                    // leaves the config body so its buffer is popped on
                                                    // the way out.
                                                    if (control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        current = null;
                                                        _releaseTags(control);
                                                        _skipPage = true;
                                                        break configBody;
                                                    }
                                                    // A normal end steps current back to the form and
                                                    // releases the control before the same instance is
                                                    // set up again for the next field.
                                                    current = control.getParent();
                                                    control.release();
                                                    out.print("\r\n" +
                                                        "        ");
                                                    // control is already set at this point, so the same
                                                    // instance is reused. Page context, parent and
                                                    // attribute are all set again.
                                                    if (control == null) {
                                                        control = new ReflectingControlTag();
                                                    }
                                                    control.setPageContext(context);
                                                    control.setParent(form);
                                                    current = control;
                                                    control.setAttribute(StringUtils.valueOf("EJBRefName"));
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(context, control, control.doStartTag(), true);
                                                    if (control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        current = null;
                                                        _releaseTags(control);
                                                        _skipPage = true;
                                                        break configBody;
                                                    }
                                                    current = control.getParent();
                                                    control.release();
                                                    out.print("\r\n" +
                                                        "        ");
                                                    if (control == null) {
                                                        control = new ReflectingControlTag();
                                                    }
                                                    control.setPageContext(context);
                                                    control.setParent(form);
                                                    current = control;
                                                    control.setAttribute(StringUtils.valueOf("EJBRefType"));
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(context, control, control.doStartTag(), true);
                                                    // Example: if this EJBRefType control's doEndTag
                                                    // returns SKIP_PAGE, the code releases control,
                                                    // form, config dialog, dialog, page, bean and action
                                                    // in that order. The config body is popped,
                                                    // dialogBody is broken and the dialog body is
                                                    // popped, and the method returns, so Home, Remote
                                                    // and EJBLink are never written.
                                                    if (control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        current = null;
                                                        _releaseTags(control);
                                                        _skipPage = true;
                                                        break configBody;
                                                    }
                                                    current = control.getParent();
                                                    control.release();
                                                    out.print("\r\n" +
                                                        "        ");
                                                    if (control == null) {
                                                        control = new ReflectingControlTag();
                                                    }
                                                    control.setPageContext(context);
                                                    control.setParent(form);
                                                    current = control;
                                                    control.setAttribute(StringUtils.valueOf("Home"));
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(context, control, control.doStartTag(), true);
                                                    if (control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        current = null;
                                                        _releaseTags(control);
                                                        _skipPage = true;
                                                        break configBody;
                                                    }
                                                    current = control.getParent();
                                                    control.release();
                                                    out.print("                        \r\n" +
                                                        "        ");
                                                    if (control == null) {
                                                        control = new ReflectingControlTag();
                                                    }
                                                    control.setPageContext(context);
                                                    control.setParent(form);
                                                    current = control;
                                                    control.setAttribute(StringUtils.valueOf("Remote"));
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(context, control, control.doStartTag(), true);
                                                    if (control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        current = null;
                                                        _releaseTags(control);
                                                        _skipPage = true;
                                                        break configBody;
                                                    }
                                                    current = control.getParent();
                                                    control.release();
                                                    out.print("\r\n" +
                                                        "        ");
                                                    if (control == null) {
                                                        control = new ReflectingControlTag();
                                                    }
                                                    control.setPageContext(context);
                                                    control.setParent(form);
                                                    current = control;
                                                    control.setAttribute(StringUtils.valueOf("EJBLink"));
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(context, control, control.doStartTag(), true);
                                                    if (control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        current = null;
                                                        _releaseTags(control);
                                                        _skipPage = true;
                                                        break configBody;
                                                    }
                                                    current = control.getParent();
                                                    control.release();
                                                    out.print("\r\n" +
                                                        "      ");
                                                }
                                                // The form's doEndTag runs whether or not its body
                                                // was evaluated.
                                                if (form.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    current = null;
                                                    _releaseTags(form);
                                                    _skipPage = true;
                                                    break configBody;
                                                }
                                                current = form.getParent();
                                                form.release();
                                                out.print("\r\n" +
                                                    "    ");
                                            } while (configDialog.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                                        } catch (Throwable _ex) {
                                            // The body is popped only if it was pushed, keeping
                                            // pushes and pops balanced. The throwable is then
                                            // rethrown to the next handler outward.
                                            if (m_f == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                out = context.popBody();
                                            }
                                            HttpServletResponse _r = (HttpServletResponse)context.getResponse();
                                            throw _ex;
                                        }
                                        // The normal exit pops the config buffer, so out points at
                                        // the dialog's writer again.
                                        if (m_f == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            out = context.popBody();
                                        }
                                        HttpServletResponse _r = (HttpServletResponse)context.getResponse();
                                        // Carries a skip from inside the config body outward. Tags
                                        // are already released, and only the outer buffer remains
                                        // to be popped.
                                        if (_skipPage) {
                                            break dialogBody;
                                        }
                                    }
                                    // Runs after the config body has been popped, so anything this
                                    // end tag writes goes to the enclosing dialog's output.
                                    if (configDialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        current = null;
                                        _releaseTags(configDialog);
                                        _skipPage = true;
                                        break dialogBody;
                                    }
                                    current = configDialog.getParent();
                                    configDialog.release();
                                    out.print("\r\n" +
                                        "  ");
                                } while (dialog.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                            } catch (Throwable _ex) {
                                // Mirrors the inner handler: pop the dialog buffer only if it was
                                // pushed, then rethrow so the outermost catch handles it.
                                if (m_e == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                    out = context.popBody();
                                }
                                HttpServletResponse _r = (HttpServletResponse)context.getResponse();
                                throw _ex;
                            }
                            if (m_e == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                out = context.popBody();
                            }
                            HttpServletResponse _r = (HttpServletResponse)context.getResponse();
                            // Returns only after both buffers are popped; the tags were released
                            // where the skip started.
                            if (_skipPage) {
                                return;
                            }
                        }
                        // The dialog's end tag runs even when its start result skipped the body.
                        if (dialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            current = null;
                            _releaseTags(dialog);
                            return;
                        }
                        current = dialog.getParent();
                        dialog.release();
                        out.print("\r\n" +
                            "  ");
                    }
                    // A SKIP_PAGE here releases from the page tag up through bean and action, then
                    // returns with no further output.
                    if (frag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        current = null;
                        _releaseTags(frag);
                        return;
                    }
                    current = frag.getParent();
                    frag.release();
                    out.print("\r\n" +
                        "\r\n" +
                        "");
                }
                // The bean's end tag runs after its nested page tag has been released or ended.
                if (bean.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    current = null;
                    _releaseTags(bean);
                    return;
                }
                current = bean.getParent();
                bean.release();
                out.print("\r\n" +
                    "");
            }
            // The action's doEndTag always runs once its start tag has returned without throwing,
            // even when the body was skipped.
            if (action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                current = null;
                _releaseTags(action);
                return;
            }
            // The action was given a null parent, so current becomes null and no tag is left open.
            current = action.getParent();
            action.release();
            Object action_c1 = (MBeanDialogAction)context.findAttribute("action");
            out.print("\r\n" +
                "");
        } catch (Throwable _ex) {
            // Unwinds any bodies still pushed by the dialogs, so the error handling writes to the
            // page's own writer.
            while (out != null && out != _JspOut) {
                out = context.popBody();
            }
            // Releases from the innermost tag recorded in current up to the action; a null current
            // releases nothing.
            _releaseTags(current);
            ((weblogic.servlet.jsp.PageContextImpl) context).handlePageException(_ex);
        }
    }

    /**
     * Releases a tag and each of its ancestors, innermost first, following getParent links until
     * null.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
        while (t != null) {
            javax.servlet.jsp.tagext.Tag releasing = t;
            // The parent is read before release is called, so the walk does not depend on what
            // release leaves in the tag.
            t = t.getParent();
            try {
                // Exceptions from one release are ignored, so the remaining ancestors are still
                // released.
                releasing.release();
            } catch (Exception _ex) {
            }
        }
    }

    /**
     * Gives the same answer as _isStale without a servlet instance, using a checker the caller
     * supplies.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _stale) {
        Object _bean = null;
        long _lastModified = 0L;
        long _check = 0;

        _check = 1067900706826L;
        if (_stale.isResourceStale("/ejb/ejb11/EJBRef.jsp", _check, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
}
