/*
 * Renders one admin console page for a web application's authorization constraint by running a
 * fixed nesting of console tag handlers inside a JSP-style service method. An ActionTag places a
 * MBeanDialogAction under the attribute "action", whose MBean is bound through a DeclareBeanTag as
 * an AuthConstraintMBean. Inside a PageTag, an outer DialogTag holds a DialogTag named "config",
 * which holds a ThreeColumnFormTag with reflecting controls for "Description" and "Roles". The
 * local _tag always points at the innermost started tag, so an early stop or a failure can release
 * that tag and every ancestor through _releaseTags. The two staleness methods let the container
 * ask whether the page's source resource has changed.
 */
package weblogic.management.console.webapp._war._webapp;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Serves a single console page; implementing StaleIndicator lets the container query staleness
 * through either the instance method or the static method.
 */
public final class __authconstraint extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Casts the servlet context to a StaleChecker and returns its verdict on the page resource; a
     * context of any other type makes the cast throw ClassCastException.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        JspWriter out = null;
        long t = 0;
        if (checker.isResourceStale("/war/webapp/AuthConstraint.jsp", 1067900767310l, "6.1.6.0", "America/Los_Angeles"))
           return true;
        return false;
    }


    /**
     * Every tag here follows the same sequence: setPageContext, setParent, attribute setters,
     * doStartTag, optional body, doEndTag and then release. A SKIP_PAGE result from any doEndTag
     * ends the response at once, after that tag and its ancestors have been released.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        // Tracks the innermost tag that has been started; the outer catch releases from here up
        // through the parent chain.
        Tag _tag = null;
        // Start result of the outer dialog, kept in its own variable because its finally block
        // checks it to decide whether a body writer must be popped.
        int __jspEval = 0;
        int __tagReturn = 0;
        // Start result of the "config" dialog, kept apart from __eval because the form tag inside
        // its body overwrites __eval.
        int __tagCount =  0;
        int __eval =  0;
        weblogic.management.console.tags.DeclareBeanTag declarebean = null;
        weblogic.management.console.tags.ActionTag action = null;
        weblogic.management.console.tags.DialogTag dialog = null;
        weblogic.management.console.tags.ThreeColumnFormTag formtag = null;
        weblogic.management.console.tags.DialogTag dialog2 = null;
        weblogic.management.console.tags.ReflectingControlTag reflectingcontrol = null;
        weblogic.management.console.tags.PageTag pagetag = null;
        HttpSession session = null;
        JspWriter out = null;
        Object page =  this;
        JspWriter _originalOut = null;

        // Arguments: error page "/common/error.jsp", a session is needed, 8192-byte buffer,
        // autoflush on; uncaught failures are routed to that error page by handlePageException.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp" , true, 8192, true);
        // Remembers the base writer so the error path can pop pushed body writers until out is
        // back to it.
        _originalOut = out = pageContext.getOut();
        session = request.getSession(true);
        try
        {
            out.print("\r\n\r\n\r\n");
            java.lang.String _wl_akey = null;
            if (action == null) {
                action = new weblogic.management.console.tags.ActionTag();
            }
            action.setPageContext(pageContext);
            action.setParent(null);
            _tag = action;
            action.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            action.setId(weblogic.utils.StringUtils.valueOf("action"));
            // ActionTag does not implement BodyTag, so a buffering request from it is a contract
            // violation; the JspTagException falls to the outer catch.
            __eval = action.doStartTag();
            if (__eval == BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // findAttribute searches the page, request, session and application scopes in that
            // order for the attribute the ActionTag stored under its id. If it is missing,
            // getMBean below throws NullPointerException, which is handed to the error page.
            weblogic.management.console.actions.mbean.MBeanDialogAction action1 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

            if (__eval  !=  Tag.SKIP_BODY) {
                out.print("\r\n");
                if (declarebean == null) {
                    declarebean = new weblogic.management.console.tags.DeclareBeanTag();
                }
                declarebean.setPageContext(pageContext);
                declarebean.setParent(action);
                _tag = declarebean;
                // Hands the action's MBean to DeclareBeanTag together with the interface name it
                // is declared under.
                declarebean.setBean(action1.getMBean());
                declarebean.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webapp.AuthConstraintMBean"));
                __eval = declarebean.doStartTag();
                if (__eval == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__eval  !=  Tag.SKIP_BODY) {
                    out.print("\r\n\r\n");
                    if (pagetag == null) {
                        pagetag = new weblogic.management.console.tags.PageTag();
                    }
                    pagetag.setPageContext(pageContext);
                    pagetag.setParent(declarebean);
                    _tag = pagetag;
                    __eval = pagetag.doStartTag();
                    if (__eval == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (__eval  !=  Tag.SKIP_BODY) {
                        out.print("\r\n  ");
                        if (dialog == null) {
                            dialog = new weblogic.management.console.tags.DialogTag();
                        }
                        dialog.setPageContext(pageContext);
                        dialog.setParent(pagetag);
                        _tag = dialog;
                        // The outer dialog may request buffering. In that case pushBody swaps out
                        // for a BodyContent, the tag receives it, and doInitBody runs once before
                        // the first body pass.
                        __jspEval = dialog.doStartTag();
                        if (__jspEval  !=  Tag.SKIP_BODY) {
                            if (__jspEval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
                                dialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                dialog.doInitBody();
                            }
                            java.lang.Throwable _oldThrowable2 = null;
                            try
                            {
                                // The body always runs at least once and repeats while doAfterBody
                                // returns EVAL_BODY_BUFFERED, which has the same value as
                                // IterationTag.EVAL_BODY_AGAIN.
                                do {
                                    out.print("\r\n    ");
                                    if (dialog2 == null) {
                                        dialog2 = new weblogic.management.console.tags.DialogTag();
                                    }
                                    dialog2.setPageContext(pageContext);
                                    dialog2.setParent(dialog);
                                    _tag = dialog2;
                                    // Names the inner dialog "config"; its body holds the form
                                    // with the editable fields.
                                    dialog2.setName(weblogic.utils.StringUtils.valueOf("config"));
                                    __tagCount = dialog2.doStartTag();
                                    if (__tagCount  !=  Tag.SKIP_BODY) {
                                        if (__tagCount == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
                                            dialog2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                            dialog2.doInitBody();
                                        }
                                        java.lang.Throwable _oldThrowable3 = null;
                                        try
                                        {
                                            // Repeats the form for as long as the "config" dialog
                                            // asks for its body again, and builds a new form with
                                            // both controls on each pass.
                                            do {
                                                out.print("\r\n      ");
                                                if (formtag == null) {
                                                    formtag = new weblogic.management.console.tags.ThreeColumnFormTag();
                                                }
                                                formtag.setPageContext(pageContext);
                                                formtag.setParent(dialog2);
                                                _tag = formtag;
                                                __eval = formtag.doStartTag();
                                                if (__eval == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }
                                                if (__eval  !=  Tag.SKIP_BODY) {
                                                    out.print("\r\n        ");
                                                    if (reflectingcontrol == null) {
                                                        reflectingcontrol = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    reflectingcontrol.setPageContext(pageContext);
                                                    reflectingcontrol.setParent(formtag);
                                                    _tag = reflectingcontrol;
                                                    reflectingcontrol.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
                                                    // The control has no body, so its start result is
                                                    // handed to the library helper and doEndTag follows
                                                    // directly.
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext , reflectingcontrol, reflectingcontrol.doStartTag(), true);
                                                    if (reflectingcontrol.doEndTag() == Tag.SKIP_PAGE) {
                                                        _tag = null;
                                                        _releaseTags(reflectingcontrol);
                                                        return;
                                                    }
                                                    // Moves _tag back to the form before release, so a
                                                    // later failure does not try to release the control
                                                    // a second time.
                                                    _tag = reflectingcontrol.getParent();
                                                    reflectingcontrol.release();
                                                    out.print("\r\n        ");
                                                    // The same handler object is reused for "Roles"
                                                    // after release; setPageContext, setParent and
                                                    // setAttribute are applied again before it starts.
                                                    if (reflectingcontrol == null) {
                                                        reflectingcontrol = new weblogic.management.console.tags.ReflectingControlTag();
                                                    }
                                                    reflectingcontrol.setPageContext(pageContext);
                                                    reflectingcontrol.setParent(formtag);
                                                    _tag = reflectingcontrol;
                                                    reflectingcontrol.setAttribute(weblogic.utils.StringUtils.valueOf("Roles"));
                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext , reflectingcontrol, reflectingcontrol.doStartTag(), true);
                                                    if ((reflectingcontrol.doEndTag() == Tag.SKIP_PAGE)) {
                                                        _tag = null;
                                                        _releaseTags(reflectingcontrol);
                                                        return;
                                                    }
                                                    _tag = reflectingcontrol.getParent();
                                                    reflectingcontrol.release();
                                                    out.print("\r\n      ");
                                                }

                                                if (formtag.doEndTag() == Tag.SKIP_PAGE) {
                                                    _tag = null;
                                                    _releaseTags(formtag);
                                                    return;
                                                }
                                                _tag = formtag.getParent();
                                                formtag.release();
                                                out.print("\r\n    ");
                                            } while (dialog2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                        }
                                        catch (java.lang.Throwable t) {
                                            // Records the throwable so the finally block can
                                            // rethrow it once the body writer has been restored.
                                            _oldThrowable3 = t;
                                            throw t;
                                        }
                                        finally {
                                            // Pops only if this dialog pushed a writer, so out
                                            // returns to the enclosing writer. An extra pop here
                                            // would unbalance the outer dialog's writer stack.
                                            if (__tagCount  == BodyTag.EVAL_BODY_BUFFERED) {
                                                out = pageContext.popBody();
                                            }
                                            HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
                                            if ( _oldThrowable3 != null) {
                                                throw _oldThrowable3;
                                            }
                                        }
                                    }

                                    // Runs whether or not the body was evaluated, because a
                                    // SKIP_BODY start result still needs the end tag.
                                    if (dialog2.doEndTag() == Tag.SKIP_PAGE) {
                                        _tag = null;
                                        _releaseTags(dialog2);
                                        return;
                                    }
                                    _tag = dialog2.getParent();
                                    dialog2.release();
                                    out.print("\r\n  ");
                                } while (dialog.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);

                            }
                            catch (java.lang.Throwable t) {
                                _oldThrowable2 = t;
                                throw t;
                            }
                            finally {
                                // Mirrors the "config" dialog: restores the writer that was
                                // current before the outer dialog's pushBody.
                                if (__jspEval  == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                }
                                HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
                                if ( _oldThrowable2 != null) {
                                    throw _oldThrowable2;
                                }
                            }
                        }
                        // Like the inner dialog, the end tag runs even if the start result skipped
                        // the body.
                        if (dialog.doEndTag() == Tag.SKIP_PAGE) {
                            _tag = null;
                            _releaseTags(dialog);
                            return;
                        }
                        _tag = dialog.getParent();
                        dialog.release();
                        out.print("\r\n  ");
                    }
                    if (pagetag.doEndTag() == Tag.SKIP_PAGE) {
                        _tag = null;
                        _releaseTags(pagetag);
                        return;
                    }
                    _tag = pagetag.getParent();
                    pagetag.release();
                    out.print("\r\n\r\n");
                }

                if (declarebean.doEndTag() == Tag.SKIP_PAGE) {
                    _tag = null;
                    _releaseTags(declarebean);
                    return;
                }
                _tag = declarebean.getParent();
                declarebean.release();
                out.print("\r\n");
            }
            // This is the last end tag. After it, no tag is open and _tag falls back to the
            // action's parent, which is null.
            if (action.doEndTag() == Tag.SKIP_PAGE) {
                _tag = null;
                _releaseTags(action);
                return;
            }
            _tag = action.getParent();
            action.release();
            action1 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
            out.print("\r\n");
        }
        catch (java.lang.Throwable t) {
            // Each popBody returns the enclosing writer. Popping until the base writer is reached
            // discards any partial body content, so error output goes to the real response.
            while ((out != null) && (out != _originalOut)) {
                out = pageContext.popBody();
            }
            // Releases the innermost open tag and its ancestors. If the failure came before any
            // tag started, _tag is null and nothing is released.
            _releaseTags(_tag);
            ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
        }
    }

    /**
     * Walks from the given tag up through getParent, releasing each handler. From
     * reflectingcontrol the chain is formtag, dialog2, dialog, pagetag, declarebean and action,
     * which makes seven releases before the null parent of action stops the loop.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag _firstTag)
    {
        javax.servlet.jsp.tagext.Tag _aTag = _firstTag;

        while (_aTag != null)
        {
            javax.servlet.jsp.tagext.Tag _rTag = _aTag;
            // Reads the parent before release, because release may clear the parent link and cut
            // the walk short.
            _aTag = _aTag.getParent();

            try
            {
                _rTag.release();
            }
            catch (java.lang.Exception _rTagEx)
            {
                // A failing release is ignored, so the remaining ancestors are still released.
                _rTag = null;
            }
        }
    }

    /**
     * Performs the same staleness check as _isStale, with the same resource and arguments, but
     * takes the checker as a parameter so no page instance is needed.
     */
    public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker checker) {
        JspWriter out = null;
        long t = 0;
        if (checker.isResourceStale("/war/webapp/AuthConstraint.jsp", 1067900767310l, "6.1.6.0", "America/Los_Angeles"))
        return true;

        return false;
    }

}
