/*
 * Writes an HTML console page for one EJB 2.0 jar descriptor by driving a fixed nest of custom
 * tags in document order. An action tag provides an MBeanDialogAction, and its MBean is declared
 * as the EJBJarMBean "EJBJar". Inside a page tag, a header section shows three create links for
 * the jar's enterprise-beans, assembly-descriptor and relationships children, and a dialog with a
 * "config" section shows a three-column form of five reflected attributes. Every tag gets its page
 * context and parent, then its attributes, then start, body, end and release, while currentTag
 * tracks the innermost open tag so that an early SKIP_PAGE or any Throwable releases that tag and
 * all its ancestors. _isStale and _staticIsStale let the servlet container ask whether the JSP
 * resource this class renders has changed.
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.DoCreateMBeanNoPropertiesAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.CreateSingletonLinkTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Holds no per-request state in instance fields: every tag and writer lives in locals of
 * _jspService, so concurrent requests share only the three static Class caches below.
 */
public final class __ejbjar extends JspBase implements StaleIndicator {

    /**
     * Lazily filled caches for the three child descriptor interfaces used by the create links;
     * each is loaded on first use through loadClass and reused afterwards, and a racing first load
     * only stores the same Class twice.
     */
    static Class assemblyDescriptorMBeanClass;
    static Class relationshipsMBeanClass;
    static Class enterpriseBeansMBeanClass;

    /**
     * Answers the container's staleness query by checking a single dependency, the EJBJar.jsp
     * resource, against the recorded modification stamp; it returns true only when the checker
     * reports that resource stale.
     */
    public boolean _isStale() {
        ServletContext application = getServletConfig().getServletContext();
        // The servlet context is cast directly, so this only works in a container whose context
        // implements StaleChecker; otherwise the cast throws ClassCastException.
        StaleChecker checker = (StaleChecker) application;
        Object page = null;
        long lastModified = 0;

        // Use dependencies to detect if page is stale
        if (checker.isResourceStale("/ejb/ejb20/EJBJar.jsp", 1067900707326L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Renders one request. Template text is printed between tag calls, and each tag's body is
     * written only when its doStartTag did not return SKIP_BODY. Any exception, including the
     * JspTagException thrown for an illegal EVAL_BODY_BUFFERED return, reaches the catch at the
     * end and goes to the page's error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        ServletContext application = getServletConfig().getServletContext();
        Object page = this;

        // Innermost open tag; released together with its parents on error or SKIP_PAGE.
        Tag currentTag = null;

        // Tag variables, if any.
        DeclareBeanTag bean = null;
        ActionTag action = null;
        DialogTag dialog = null;
        ThreeColumnFormTag threeColumnForm = null;
        HeaderLinksTag headerLinks = null;
        CreateSingletonLinkTag createSingletonLink = null;
        // A second DialogTag, nested inside dialog and named "config"; it is kept apart from
        // dialog because both are open at the same time.
        DialogTag config = null;
        ReflectingControlTag reflectingControl = null;
        PageTag page1 = null;

        Object temp = null;

        // Asks for a page context with "/common/error.jsp" as error page, a session, an
        // 8192-character output buffer and auto-flush, so output is buffered and an error can
        // still be forwarded until that buffer first flushes.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the catch block can tell how many BodyContent writers pushBody has stacked on
        // top of the page writer and pop them all.
        JspWriter _originalOut = out;
        // Forces a session to exist (true creates one if absent) before any tag runs.
        Object session = request.getSession(true);

        try {
            out.print("\r\n\r\n\r\n");
            out.print("\r\n");
            out.print("\r\n\r\n");

            temp = null;
            if (action == null) {
                // The null check always creates the tag here, because action starts as null in
                // this call.
                action = new ActionTag();
            }
            action.setPageContext(pageContext);
            action.setParent(null);
            currentTag = action;
            // Tells the action tag which action class to provide and under which id; the id
            // "action" is the name looked up through findAttribute right after doStartTag.
            action.setClass(
                    StringUtils.valueOf(
                        "weblogic.management.console.actions.mbean.MBeanDialogAction"
                    ));
            action.setId(
                    StringUtils.valueOf(
                        "action"
                    ));
            // ActionTag is handled as a plain Tag, so a buffered-body return is treated as an
            // error rather than by pushing a body.
            int __eval_tag = action.doStartTag();
            if (__eval_tag == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, " +
                        "it cannot return BodyTag.EVAL_BODY_BUFFERED"
                );
            }
            // findAttribute searches page, request, session and application scope in that order;
            // if nothing is stored under "action" the null leads to a NullPointerException at
            // getMBean, and a wrong type gives a ClassCastException, both ending in the catch
            // block.
            MBeanDialogAction action_temp =
                    (MBeanDialogAction)
                    pageContext.findAttribute(
                        "action"
                    );

            // Everything up to the action's doEndTag is the action tag's body and is skipped when
            // doStartTag returns SKIP_BODY; the end tag still runs in that case.
            if (__eval_tag != Tag.SKIP_BODY) {
                out.print("\r\n");

                temp = null;
                if (bean == null) {
                    bean = new DeclareBeanTag();
                }
                bean.setPageContext(pageContext);
                // The parent links set here form the chain that _releaseTags walks upward; action
                // has a null parent, which ends that walk.
                bean.setParent(action);
                currentTag = bean;
                // The bean declared as "EJBJar" is the MBean held by the action, so the page edits
                // whatever descriptor the action was set up with.
                bean.setBean(action_temp.getMBean());
                bean.setClass(
                        StringUtils.valueOf(
                            "weblogic.management.descriptors.ejb20.EJBJarMBean"
                        ));
                bean.setId(
                        StringUtils.valueOf(
                            "EJBJar"
                        ));
                int __eval_tag_bean = bean.doStartTag();
                if (__eval_tag_bean == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException(
                        "Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, " +
                            "it cannot return BodyTag.EVAL_BODY_BUFFERED"
                    );
                }
                // Read back from scope after doStartTag, because the declare tag is what stores
                // the bean under the id "EJBJar"; all three create actions below use this
                // reference.
                EJBJarMBean bean_temp =
                        (EJBJarMBean)
                        pageContext.findAttribute(
                            "EJBJar"
                        );

                if (__eval_tag_bean != Tag.SKIP_BODY) {
                    out.print("\r\n\r\n");

                    // page1 encloses both the header links and the dialog, so its end tag runs
                    // only after both are finished.
                    if (page1 == null) {
                        page1 = new PageTag();
                    }
                    page1.setPageContext(pageContext);
                    page1.setParent(bean);
                    currentTag = page1;
                    int __eval_tag_page = page1.doStartTag();
                    if (__eval_tag_page == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException(
                            "Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, " +
                                "it cannot return BodyTag.EVAL_BODY_BUFFERED"
                        );
                    }

                    if (__eval_tag_page != Tag.SKIP_BODY) {
                        out.print("\r\n  ");

                        if (headerLinks == null) {
                            headerLinks = new HeaderLinksTag();
                        }
                        headerLinks.setPageContext(pageContext);
                        headerLinks.setParent(page1);
                        currentTag = headerLinks;
                        // HeaderLinksTag is also handled as a plain Tag; its body holds the three
                        // create links.
                        int __eval_tag_links = headerLinks.doStartTag();
                        if (__eval_tag_links == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException(
                                "Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, " +
                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED"
                            );
                        }

                        if (__eval_tag_links != Tag.SKIP_BODY) {
                            out.print("\r\n");

                            // One edit action is shared by all three create actions, passed to
                            // each as its third argument, so whichever link is used hands on the
                            // same edit action for bean_temp.
                            EditMBeanAction editBeanAction =
                                new EditMBeanAction( bean_temp, null, false );
                            // The cached Class is used when present; otherwise loadClass loads and
                            // stores it in the static field in the same expression, and a missing
                            // class raises NoClassDefFoundError, which the catch block passes to
                            // the error page.
                            DoCreateMBeanNoPropertiesAction createTag = new DoCreateMBeanNoPropertiesAction(
                                                                   bean_temp,
                                                                   assemblyDescriptorMBeanClass != null ? assemblyDescriptorMBeanClass : (assemblyDescriptorMBeanClass = loadClass("weblogic.management.descriptors.ejb20.AssemblyDescriptorMBean")),
                                                                   editBeanAction
                                                                   );
                            DoCreateMBeanNoPropertiesAction createReference = new DoCreateMBeanNoPropertiesAction(
                                                                   bean_temp,
                                                                   relationshipsMBeanClass != null ? relationshipsMBeanClass : (relationshipsMBeanClass = loadClass("weblogic.management.descriptors.ejb20.RelationshipsMBean")),
                                                                   editBeanAction
                                                                   );
                            DoCreateMBeanNoPropertiesAction createParameter = new DoCreateMBeanNoPropertiesAction(
                                                                   bean_temp,
                                                                   enterpriseBeansMBeanClass != null ? enterpriseBeansMBeanClass : (enterpriseBeansMBeanClass = loadClass("weblogic.management.descriptors.ejb20.EnterpriseBeansMBean")),
                                                                   editBeanAction
                                                                   );
                            out.print("\r\n    ");

                            // Only this first null check creates the tag; the next two links find
                            // createSingletonLink non-null and configure the same instance again
                            // after its release call.
                            if (createSingletonLink == null) {
                                createSingletonLink = new CreateSingletonLinkTag();
                            }
                            createSingletonLink.setPageContext(pageContext);
                            createSingletonLink.setParent(headerLinks);
                            currentTag = createSingletonLink;
                            // The links are written in this order: enterprise beans
                            // (createParameter), assembly descriptor (createTag), then
                            // relationships (createReference); the class string given to each
                            // matches the Class passed to its action.
                            createSingletonLink.setAction(createParameter);
                            createSingletonLink.setClass(
                                    StringUtils.valueOf(
                                        "weblogic.management.descriptors.ejb20.EnterpriseBeansMBean"
                                    ));
                            // These link tags have no body: only the buffered-body case is
                            // rejected, any other start result goes straight on to doEndTag.
                            if (createSingletonLink.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException(
                                    "Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, " +
                                        "it cannot return BodyTag.EVAL_BODY_BUFFERED"
                                );
                            }
                            // SKIP_PAGE means the rest of the page must not be written: currentTag
                            // is cleared so the catch block cannot release again, this tag and all
                            // its ancestors are released, and the method returns.
                            if (createSingletonLink.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(createSingletonLink);
                                return;
                            }
                            // After a normal end, the innermost open tag is the parent again, so a
                            // failure in the following text releases from headerLinks upward.
                            currentTag = createSingletonLink.getParent();
                            createSingletonLink.release();
                            out.print("\r\n    ");

                            if (createSingletonLink == null) {
                                createSingletonLink = new CreateSingletonLinkTag();
                            }
                            createSingletonLink.setPageContext(pageContext);
                            createSingletonLink.setParent(headerLinks);
                            currentTag = createSingletonLink;
                            createSingletonLink.setAction(createTag);
                            createSingletonLink.setClass(
                                    StringUtils.valueOf(
                                        "weblogic.management.descriptors.ejb20.AssemblyDescriptorMBean"
                                    ));
                            if (createSingletonLink.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException(
                                    "Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, " +
                                        "it cannot return BodyTag.EVAL_BODY_BUFFERED"
                                );
                            }
                            if (createSingletonLink.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(createSingletonLink);
                                return;
                            }
                            currentTag = createSingletonLink.getParent();
                            createSingletonLink.release();
                            out.print("\r\n    ");

                            if (createSingletonLink == null) {
                                createSingletonLink = new CreateSingletonLinkTag();
                            }
                            createSingletonLink.setPageContext(pageContext);
                            createSingletonLink.setParent(headerLinks);
                            currentTag = createSingletonLink;
                            createSingletonLink.setAction(createReference);
                            createSingletonLink.setClass(
                                    StringUtils.valueOf(
                                        "weblogic.management.descriptors.ejb20.RelationshipsMBean"
                                    ));
                            if (createSingletonLink.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException(
                                    "Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, " +
                                        "it cannot return BodyTag.EVAL_BODY_BUFFERED"
                                );
                            }
                            if (createSingletonLink.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(createSingletonLink);
                                return;
                            }
                            currentTag = createSingletonLink.getParent();
                            createSingletonLink.release();
                            out.print("\r\n  ");
                        }
                        // headerLinks' end tag runs whether or not its body was skipped, and a
                        // SKIP_PAGE here ends the page without writing the dialog.
                        if (headerLinks.doEndTag() == Tag.SKIP_PAGE) {
                            currentTag = null;
                            _releaseTags(headerLinks);
                            return;
                        }
                        currentTag = headerLinks.getParent();
                        headerLinks.release();
                        out.print("\r\n  ");

                        if (dialog == null) {
                            dialog = new DialogTag();
                        }
                        dialog.setPageContext(pageContext);
                        dialog.setParent(page1);
                        currentTag = dialog;
                        // Unlike the tags above, DialogTag may return EVAL_BODY_BUFFERED, in which
                        // case its body is collected into a BodyContent instead of being written
                        // straight out.
                        int __eval_tag_dialog = dialog.doStartTag();

                        if (__eval_tag_dialog != Tag.SKIP_BODY) {
                            if (__eval_tag_dialog == BodyTag.EVAL_BODY_BUFFERED) {
                                // pushBody makes out a new BodyContent, so every print up to the
                                // matching popBody lands in the dialog's buffer; the tag is given
                                // that buffer before doInitBody, as the tag lifecycle requires.
                                out = pageContext.pushBody();
                                HttpServletResponse _tag_response = (HttpServletResponse)pageContext.getResponse();
                                dialog.setBodyContent((BodyContent)out);
                                dialog.doInitBody();
                            }

                            try {
                                // The body runs at least once and is repeated while doAfterBody
                                // returns EVAL_BODY_AGAIN, so every tag inside is set up, ended
                                // and released once per pass.
                                do {
                                    out.print("\r\n    ");

                                    if (config == null) {
                                        config = new DialogTag();
                                    }
                                    config.setPageContext(pageContext);
                                    config.setParent(dialog);
                                    currentTag = config;
                                    // The name "config" is the only attribute given to this inner
                                    // dialog; the outer dialog gets none.
                                    config.setName(
                                            StringUtils.valueOf(
                                                "config"
                                            ));
                                    int __eval_tag_config = config.doStartTag();

                                    if (__eval_tag_config != Tag.SKIP_BODY) {
                                        if (__eval_tag_config == BodyTag.EVAL_BODY_BUFFERED) {
                                            // A second pushBody nests a new buffer over the
                                            // dialog's, so config's content is collected
                                            // separately; for example, with both buffered, out is
                                            // two BodyContents above _originalOut at this point.
                                            out = pageContext.pushBody();
                                            HttpServletResponse _tag_response_ = (HttpServletResponse)pageContext.getResponse();
                                            config.setBodyContent((BodyContent)out);
                                            config.doInitBody();
                                        }

                                        try {
                                            do {
                                                out.print("\r\n      ");

                                                if (threeColumnForm == null) {
                                                    threeColumnForm = new ThreeColumnFormTag();
                                                }
                                                threeColumnForm.setPageContext(pageContext);
                                                threeColumnForm.setParent(config);
                                                currentTag = threeColumnForm;
                                                // ThreeColumnFormTag is handled as a plain Tag and
                                                // wraps the five attribute controls.
                                                int __eval_tag_form = threeColumnForm.doStartTag();
                                                if (__eval_tag_form == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, " +
                                                            "it cannot return BodyTag.EVAL_BODY_BUFFERED"
                                                    );
                                                }

                                                if (__eval_tag_form != Tag.SKIP_BODY) {
                                                    out.print("\r\n        ");

                                                    if (reflectingControl == null) {
                                                        reflectingControl = new ReflectingControlTag();
                                                    }
                                                    reflectingControl.setPageContext(pageContext);
                                                    reflectingControl.setParent(threeColumnForm);
                                                    currentTag = reflectingControl;
                                                    // Five controls follow, one per attribute name, in
                                                    // this order: Description, DisplayName, SmallIcon,
                                                    // LargeIcon, EJBClientJar. Each reuses the same
                                                    // reflectingControl instance after its release, with
                                                    // only the attribute name changed.
                                                    reflectingControl.setAttribute(
                                                            StringUtils.valueOf(
                                                                "Description"
                                                            ));
                                                    // The start result is not checked here; it is
                                                    // handed, with the page context and the tag, to
                                                    // StandardTagLib.fakeEmptyBodyTag, and the end tag
                                                    // runs afterwards as for any other tag.
                                                    StandardTagLib.fakeEmptyBodyTag(
                                                        pageContext, reflectingControl, reflectingControl.doStartTag(), true
                                                        );
                                                    if (reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                                                        currentTag = null;
                                                        _releaseTags(reflectingControl);
                                                        return;
                                                    }
                                                    currentTag = reflectingControl.getParent();
                                                    reflectingControl.release();
                                                    out.print("\r\n        ");

                                                    if (reflectingControl == null) {
                                                        reflectingControl = new ReflectingControlTag();
                                                    }
                                                    reflectingControl.setPageContext(pageContext);
                                                    reflectingControl.setParent(threeColumnForm);
                                                    currentTag = reflectingControl;
                                                    reflectingControl.setAttribute(
                                                            StringUtils.valueOf(
                                                                "DisplayName"
                                                            ));
                                                    StandardTagLib.fakeEmptyBodyTag(
                                                        pageContext, reflectingControl, reflectingControl.doStartTag(), true
                                                        );
                                                    if (reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                                                        currentTag = null;
                                                        _releaseTags(reflectingControl);
                                                        return;
                                                    }
                                                    currentTag = reflectingControl.getParent();
                                                    reflectingControl.release();
                                                    out.print("\r\n        ");

                                                    if (reflectingControl == null) {
                                                        reflectingControl = new ReflectingControlTag();
                                                    }
                                                    reflectingControl.setPageContext(pageContext);
                                                    reflectingControl.setParent(threeColumnForm);
                                                    currentTag = reflectingControl;
                                                    reflectingControl.setAttribute(
                                                            StringUtils.valueOf(
                                                                "SmallIcon"
                                                            ));
                                                    StandardTagLib.fakeEmptyBodyTag(
                                                        pageContext, reflectingControl, reflectingControl.doStartTag(), true
                                                        );
                                                    if (reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                                                        currentTag = null;
                                                        _releaseTags(reflectingControl);
                                                        return;
                                                    }
                                                    currentTag = reflectingControl.getParent();
                                                    reflectingControl.release();
                                                    out.print("\r\n        ");

                                                    if (reflectingControl == null) {
                                                        reflectingControl = new ReflectingControlTag();
                                                    }
                                                    reflectingControl.setPageContext(pageContext);
                                                    reflectingControl.setParent(threeColumnForm);
                                                    currentTag = reflectingControl;
                                                    reflectingControl.setAttribute(
                                                            StringUtils.valueOf(
                                                                "LargeIcon"
                                                            ));
                                                    StandardTagLib.fakeEmptyBodyTag(
                                                        pageContext, reflectingControl, reflectingControl.doStartTag(), true
                                                        );
                                                    if (reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                                                        currentTag = null;
                                                        _releaseTags(reflectingControl);
                                                        return;
                                                    }
                                                    currentTag = reflectingControl.getParent();
                                                    reflectingControl.release();
                                                    out.print("  \r\n        ");

                                                    if (reflectingControl == null) {
                                                        reflectingControl = new ReflectingControlTag();
                                                    }
                                                    reflectingControl.setPageContext(pageContext);
                                                    reflectingControl.setParent(threeColumnForm);
                                                    currentTag = reflectingControl;
                                                    reflectingControl.setAttribute(
                                                            StringUtils.valueOf(
                                                                "EJBClientJar"
                                                            ));
                                                    StandardTagLib.fakeEmptyBodyTag(
                                                        pageContext, reflectingControl, reflectingControl.doStartTag(), true
                                                        );
                                                    if (reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                                                        currentTag = null;
                                                        _releaseTags(reflectingControl);
                                                        return;
                                                    }
                                                    currentTag = reflectingControl.getParent();
                                                    reflectingControl.release();
                                                    out.print("\r\n      ");
                                                }
                                                // The form's end tag runs after all five controls,
                                                // or right after a SKIP_BODY start.
                                                if (threeColumnForm.doEndTag() == Tag.SKIP_PAGE) {
                                                    currentTag = null;
                                                    _releaseTags(threeColumnForm);
                                                    return;
                                                }
                                                currentTag = threeColumnForm.getParent();
                                                threeColumnForm.release();
                                                out.print("\r\n    ");
                                            } while (config.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Restore the writer replaced by pushBody on every way out of the body.
                                            if (__eval_tag_config == BodyTag.EVAL_BODY_BUFFERED) {
                                                // Pops exactly the buffer pushed for config, whether
                                                // the body finished or threw, so out again refers to
                                                // the dialog's buffer, or to the page writer when
                                                // the dialog was not buffered.
                                                out = pageContext.popBody();
                                            }
                                            HttpServletResponse _tag_response_ = (HttpServletResponse)pageContext.getResponse();
                                        }
                                    }
                                    // config's end tag runs once, after its body loop has
                                    // finished, and sees the completed buffer.
                                    if (config.doEndTag() == Tag.SKIP_PAGE) {
                                        currentTag = null;
                                        _releaseTags(config);
                                        return;
                                    }
                                    currentTag = config.getParent();
                                    config.release();
                                    // This text is printed after popBody, so it goes into the
                                    // dialog's buffer when the dialog is buffered, not into
                                    // config's.
                                    out.print("\r\n  ");
                                } while (dialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                                // Restore the writer replaced by pushBody on every way out of the body.
                                if (__eval_tag_dialog == BodyTag.EVAL_BODY_BUFFERED) {
                                    // Pops the dialog's buffer on every way out of its body; for
                                    // example, with both dialogs buffered, config's finally took
                                    // out from two levels to one and this brings it back to
                                    // _originalOut.
                                    out = pageContext.popBody();
                                }
                                HttpServletResponse _tag_response = (HttpServletResponse)pageContext.getResponse();
                            }
                        }
                        // dialog's end tag runs after its body loop has finished, with all of its
                        // body already collected.
                        if (dialog.doEndTag() == Tag.SKIP_PAGE) {
                            currentTag = null;
                            _releaseTags(dialog);
                            return;
                        }
                        currentTag = dialog.getParent();
                        dialog.release();
                        out.print("\r\n  ");
                    }
                    // page1 ends only after both the header links and the dialog have ended.
                    if (page1.doEndTag() == Tag.SKIP_PAGE) {
                        currentTag = null;
                        _releaseTags(page1);
                        return;
                    }
                    currentTag = page1.getParent();
                    page1.release();
                    out.print("\r\n\r\n");
                }
                // The bean tag's end runs after the page and before the action ends, the reverse
                // of their start order.
                if (bean.doEndTag() == Tag.SKIP_PAGE) {
                    currentTag = null;
                    _releaseTags(bean);
                    return;
                }
                currentTag = bean.getParent();
                bean.release();
                EJBJarMBean bean_temp_ =
                        (EJBJarMBean)
                        pageContext.findAttribute(
                            "EJBJar"
                        );
                out.print("\r\n");
            }
            // The outermost tag ends last; a SKIP_PAGE here skips only the final line break.
            if (action.doEndTag() == Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(action);
                return;
            }
            // action's parent is null, so after this release no tag is open and an exception from
            // the last print releases nothing.
            currentTag = action.getParent();
            action.release();
            MBeanDialogAction action_temp_ =
                    (MBeanDialogAction)
                    pageContext.findAttribute(
                        "action"
                    );
            out.print("\r\n");
        }
        catch (Throwable e)
        {
            // Unwind any pushed bodies, release the open tags and hand the error to the page.
            while (out != null && out != _originalOut)
            {
                // Each popBody returns the writer below the current buffer, so the loop ends on
                // the page writer however many bodies were open when the error occurred.
                out = pageContext.popBody();
            }
            // currentTag is the innermost tag open at the time of the failure, or null when none
            // is open, in which case nothing is released.
            _releaseTags(currentTag);
            ((PageContextImpl)pageContext).handlePageException(e);
        }
    }

    /**
     * Releases a tag and then each of its ancestors in turn, ending at a tag whose parent is null.
     * For example, a SKIP_PAGE from a reflecting control releases that control, threeColumnForm,
     * config, dialog, page1, bean and action, in that order.
     */
    private static void _releaseTags(Tag tag) {
        while (tag != null) {
            Tag tagParent = tag;
            // The parent is read before release, so the walk does not depend on what release does
            // to the tag.
            tag = tag.getParent();

            try {
                // An exception from one release is ignored, so it cannot stop the rest of the
                // chain from being released or replace the error already being handled.
                tagParent.release();
            } catch (Exception _ex) {}
        }
    }

    // The staleness indicator to check whether the jsp page is stale.
    public static boolean _staticIsStale(StaleChecker checker) {
        // Makes the same single resource check as _isStale, but takes the checker as an argument,
        // so it can be called without an instance or a servlet config.
        Object page = null;
        long lastModified = 0;

        // Use dependencies to detect if page is stale
        if (checker.isResourceStale("/ejb/ejb20/EJBJar.jsp", 1067900707326L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
     * which lets it be called inside the expressions that fill the Class caches; in _jspService
     * that Error is caught as a Throwable and sent to the error page.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
