/*
 * Renders the console dialog for one application configuration bean by running JSP custom tag
 * handlers by hand, in the same nesting as tags in a page. An ActionTag publishes an
 * MBeanDialogAction as attribute "action". A DeclareBeanTag exposes that action's bean as
 * ApplicationMBean "app". Inside a PageTag come header links, then an outer DialogTag holding two
 * named inner dialogs: "config" with Name, Path and Deployed controls plus a components link, and
 * "notes" with a Notes text area. The local `tag` always points at the innermost open handler, so
 * early exits and failures can release the open chain through _releaseTags.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.actions.mbean.MBeanDescriptorFramesetAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.GenericLayoutElementTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet for the application dialog; the two staleness methods let the container ask whether
 * /domain/Application.jsp has changed.
 */
public final class __application extends JspBase implements StaleIndicator {
    /**
     * Cached ComponentMBean class used for the components link, filled by classForName the first
     * time the link is built; null only means no lookup has happened yet.
     */
    static Class componentMBeanClass;

    /**
     * Casts the servlet context to StaleChecker, so it needs the servlet initialised and throws
     * ClassCastException on a context of another type; otherwise it returns the checker's verdict
     * for the page resource.
     */
    public boolean _isStale() {
        StaleChecker stalechecker = (StaleChecker)this.getServletConfig().getServletContext();
        Object object = null;
        long unusedLong = 0L;
        // Arguments match those in _staticIsStale, so the instance and static checks give the same
        // answer; change both together.
        if (stalechecker.isResourceStale("/domain/Application.jsp", 1067900702107L, "6.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Runs each tag's life cycle in order: setPageContext, setParent, attribute setters,
     * doStartTag, body, doEndTag, release. The start result 0 (SKIP_BODY) skips a body, 2
     * (EVAL_BODY_BUFFERED) is allowed only for body-buffering dialogs, and an end result of 5
     * (SKIP_PAGE) stops the page at once.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse httpservletresponse)
                             throws IOException, ServletException {
        this.getServletConfig().getServletContext();
        Tag tag = null;
        int unused0 = 0;
        int unused1 = 0;
        int unused2 = 0;
        int unused3 = 0;
        int unused4 = 0;
        int unused5 = 0;
        int unused6 = 0;
        int unused7 = 0;
        DeclareBeanTag declarebeantag = null;
        ActionTag actiontag = null;
        DialogTag dialogtag = null;
        ThreeColumnFormTag threecolumnformtag = null;
        LinkTag descriptorLinkTag = null;
        LinkTag componentsLinkTag = null;
        GenericLayoutElementTag genericlayoutelementtag = null;
        HeaderLinksTag headerlinkstag = null;
        DialogTag innerDialogTag = null;
        TextTag texttag = null;
        ReflectingControlTag reflectingcontroltag = null;
        ReflectingControlTag controlTag = null;
        ReflectingControlTag notesControlTag = null;
        PageTag pagetag = null;
        __application thisPage = this;
        // The page context sends uncaught failures to /common/error.jsp, takes part in the
        // session, and buffers 8192 bytes of output with autoflush on.
        PageContext pagecontext = JspFactory.getDefaultFactory().getPageContext(thisPage, request, httpservletresponse, "/common/error.jsp", true, 8192, true);
        JspWriter jspwriter = pagecontext.getOut();
        // Keeps the page's own writer so the catch block can pop any pushed body buffers until
        // output reaches this writer again.
        JspWriter baseWriter = jspwriter;
        // Creates the session if the request has none, before any tag runs.
        request.getSession(true);
        try {
            jspwriter.print("\r\n\r\n\r\n");
            jspwriter.print("\r\n");
            jspwriter.print("\r\n\r\n\r\n");
            Object object = null;
            // Handlers are locals that start as null, so this test always passes and every request
            // builds fresh handlers; no handler state is shared between requests or threads.
            if (actiontag == null)
                actiontag = new ActionTag();
            actiontag.setPageContext(pagecontext);
            actiontag.setParent(null);
            // From here until release, a failure in this tag or its children is cleaned up
            // starting at this handler and walking up through its parents.
            tag = actiontag;
            actiontag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            actiontag.setId(StringUtils.valueOf("action"));
            // ActionTag does not buffer bodies, so a start result of 2 is a contract breach and
            // becomes a JspTagException, which the catch block sends to the error page.
            int actionStart = actiontag.doStartTag();
            if (actionStart == 2)
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // findAttribute searches page, request, session and application scope for the id set
            // just above; null here leads to a NullPointerException on getMBean below, which goes
            // to the error page.
            MBeanDialogAction mbeandialogaction = ((MBeanDialogAction)
                                                   pagecontext.findAttribute("action"));
            if (actionStart != 0) {
                jspwriter.print("\r\n  ");
                Object beanObject = null;
                if (declarebeantag == null)
                    declarebeantag = new DeclareBeanTag();
                declarebeantag.setPageContext(pagecontext);
                declarebeantag.setParent(actiontag);
                tag = declarebeantag;
                // The bean comes from the action, and the "app" id makes DeclareBeanTag's result
                // readable through findAttribute on the next lines.
                declarebeantag.setBean(mbeandialogaction.getMBean());
                declarebeantag.setClass(StringUtils.valueOf("weblogic.management.configuration.ApplicationMBean"));
                declarebeantag.setId(StringUtils.valueOf("app"));
                int beanStart = declarebeantag.doStartTag();
                if (beanStart == 2)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                // May be null; the header check below tests for that, but the components link
                // further down passes this value on unchecked.
                ApplicationMBean applicationmbean = ((ApplicationMBean)
                                                     pagecontext.findAttribute("app"));
                if (beanStart != 0) {
                    jspwriter.print("\r\n\r\n  ");
                    if (pagetag == null)
                        pagetag = new PageTag();
                    pagetag.setPageContext(pagecontext);
                    pagetag.setParent(declarebeantag);
                    tag = pagetag;
                    int pageStart = pagetag.doStartTag();
                    if (pageStart == 2)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (pageStart != 0) {
                        jspwriter.print("\r\n    ");
                        if (headerlinkstag == null)
                            headerlinkstag = new HeaderLinksTag();
                        headerlinkstag.setPageContext(pagecontext);
                        headerlinkstag.setParent(pagetag);
                        tag = headerlinkstag;
                        int headerStart = headerlinkstag.doStartTag();
                        if (headerStart == 2)
                            throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        // A HeaderLinksTag start result of 0 skips only its contents; its end tag
                        // still runs below.
                        if (headerStart != 0) {
                            jspwriter.print("\r\n    ");
                            // Header content appears only for an existing bean with no load error.
                            // An EAR gets a link that opens the descriptor frameset in a new
                            // window; any other application gets the "syntheticapp.no.descriptor"
                            // text. A bean with a load error gets neither, just whitespace.
                            if (applicationmbean != null && applicationmbean.getLoadError() == null) {
                                if (applicationmbean.isEar()) {
                                    jspwriter.print("\r\n         ");
                                    if (descriptorLinkTag == null)
                                        descriptorLinkTag = new LinkTag();
                                    descriptorLinkTag.setPageContext(pagecontext);
                                    descriptorLinkTag.setParent(headerlinkstag);
                                    tag = descriptorLinkTag;
                                    descriptorLinkTag.setLabelId(StringUtils.valueOf("Application.edit.descriptor"));
                                    descriptorLinkTag.setAction((new MBeanDescriptorFramesetAction(applicationmbean)));
                                    descriptorLinkTag.setTarget(StringUtils.valueOf("_blank"));
                                    int descriptorLinkStart = descriptorLinkTag.doStartTag();
                                    if (descriptorLinkStart == 2)
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    // SKIP_PAGE from doEndTag releases this handler and every
                                    // ancestor, then returns without writing the rest of the page.
                                    if (descriptorLinkTag.doEndTag() == 5) {
                                        tag = null;
                                        _releaseTags(descriptorLinkTag);
                                        return;
                                    }
                                    // After a normal end the pointer moves back to the parent, so
                                    // an exception later releases only handlers that are still
                                    // open.
                                    tag = descriptorLinkTag.getParent();
                                    descriptorLinkTag.release();
                                    jspwriter.print("\r\n      ");
                                } else {
                                    jspwriter.print("\r\n          ");
                                    if (texttag == null)
                                        texttag = new TextTag();
                                    texttag.setPageContext(pagecontext);
                                    texttag.setParent(headerlinkstag);
                                    tag = texttag;
                                    // Text key used when the application is not an EAR, in place
                                    // of the descriptor link.
                                    texttag.setTextId(StringUtils.valueOf("syntheticapp.no.descriptor"));
                                    int textStart = texttag.doStartTag();
                                    if (textStart == 2)
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (texttag.doEndTag() == 5) {
                                        tag = null;
                                        _releaseTags(texttag);
                                        return;
                                    }
                                    tag = texttag.getParent();
                                    texttag.release();
                                    jspwriter.print("\r\n      ");
                                }
                            }
                            jspwriter.print("\r\n    ");
                        }
                        // Ends the header whether or not its body ran; with SKIP_PAGE the page
                        // stops before the dialog is drawn.
                        if (headerlinkstag.doEndTag() == 5) {
                            tag = null;
                            _releaseTags(headerlinkstag);
                            return;
                        }
                        tag = headerlinkstag.getParent();
                        headerlinkstag.release();
                        jspwriter.print("\r\n\r\n    ");
                        if (dialogtag == null)
                            dialogtag = new DialogTag();
                        dialogtag.setPageContext(pagecontext);
                        dialogtag.setParent(pagetag);
                        tag = dialogtag;
                        // DialogTag may ask for its body to be buffered; its start result decides
                        // whether a body buffer is pushed.
                        int dialogStart = dialogtag.doStartTag();
                        if (dialogStart != 0) {
                            if (dialogStart == 2) {
                                // On 2 the writer is swapped for a BodyContent given to the
                                // dialog, so everything printed in the loop goes into that buffer
                                // until the finally block pops it.
                                jspwriter = pagecontext.pushBody();
                                HttpServletResponse pushedResponse = ((HttpServletResponse)
                                                                      pagecontext.getResponse());
                                dialogtag.setBodyContent((BodyContent) jspwriter);
                                dialogtag.doInitBody();
                            }
                            try {
                                // The body runs at least once and repeats while doAfterBody
                                // returns 2 (EVAL_BODY_AGAIN), each pass rebuilding both inner
                                // dialogs.
                                do {
                                    jspwriter.print("\r\n    ");
                                    // One handler serves both inner dialogs: it is primed here as
                                    // "config", released after its end tag, then primed again as
                                    // "notes" with the same parent.
                                    if (innerDialogTag == null)
                                        innerDialogTag = new DialogTag();
                                    innerDialogTag.setPageContext(pagecontext);
                                    innerDialogTag.setParent(dialogtag);
                                    tag = innerDialogTag;
                                    innerDialogTag.setName(StringUtils.valueOf("config"));
                                    int configStart = innerDialogTag.doStartTag();
                                    // A start result of 0 skips the config form; the inner
                                    // dialog's end tag still runs after the block.
                                    if (configStart != 0) {
                                        if (configStart == 2) {
                                            jspwriter = pagecontext.pushBody();
                                            HttpServletResponse pushedResponse = ((HttpServletResponse)
                                                                                  pagecontext.getResponse());
                                            innerDialogTag.setBodyContent((BodyContent) jspwriter);
                                            innerDialogTag.doInitBody();
                                        }
                                        try {
                                            do {
                                                jspwriter.print("\r\n      ");
                                                if (threecolumnformtag == null)
                                                    threecolumnformtag = new ThreeColumnFormTag();
                                                threecolumnformtag.setPageContext(pagecontext);
                                                threecolumnformtag.setParent(innerDialogTag);
                                                tag = threecolumnformtag;
                                                // The same form handler is reused for the notes
                                                // dialog, so each use resets its page context and
                                                // parent first.
                                                int configFormStart = (threecolumnformtag.doStartTag());
                                                if (configFormStart == 2)
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if (configFormStart != 0) {
                                                    jspwriter.print("\r\n        ");
                                                    if (reflectingcontroltag == null)
                                                        reflectingcontroltag = new ReflectingControlTag();
                                                    reflectingcontroltag.setPageContext(pagecontext);
                                                    reflectingcontroltag.setParent(threecolumnformtag);
                                                    tag = reflectingcontroltag;
                                                    // Name is bound through reflection on the bean;
                                                    // required is passed as the string "false".
                                                    reflectingcontroltag.setAttribute(StringUtils.valueOf("Name"));
                                                    reflectingcontroltag.setRequired(StringUtils.valueOf("false"));
                                                    // Passes the start result straight to StandardTagLib
                                                    // for a control written with no body, so no body
                                                    // text is printed between start and end.
                                                    StandardTagLib.fakeEmptyBodyTag(pagecontext, reflectingcontroltag, reflectingcontroltag.doStartTag(), true);
                                                    if (reflectingcontroltag.doEndTag() == 5) {
                                                        tag = null;
                                                        _releaseTags(reflectingcontroltag);
                                                        return;
                                                    }
                                                    tag = reflectingcontroltag.getParent();
                                                    reflectingcontroltag.release();
                                                    jspwriter.print("\r\n        ");
                                                    // controlTag serves both Path and Deployed; after
                                                    // the release below, the second null test fails and
                                                    // the same handler is primed again with the next
                                                    // attribute.
                                                    if (controlTag == null)
                                                        controlTag = new ReflectingControlTag();
                                                    controlTag.setPageContext(pagecontext);
                                                    controlTag.setParent(threecolumnformtag);
                                                    tag = controlTag;
                                                    controlTag.setAttribute(StringUtils.valueOf("Path"));
                                                    StandardTagLib.fakeEmptyBodyTag(pagecontext, controlTag, controlTag.doStartTag(), true);
                                                    if (controlTag.doEndTag() == 5) {
                                                        tag = null;
                                                        _releaseTags(controlTag);
                                                        return;
                                                    }
                                                    tag = controlTag.getParent();
                                                    controlTag.release();
                                                    jspwriter.print("\r\n        ");
                                                    // Already built for Path, so this reuses the
                                                    // released handler for the Deployed control.
                                                    if (controlTag == null)
                                                        controlTag = new ReflectingControlTag();
                                                    controlTag.setPageContext(pagecontext);
                                                    controlTag.setParent(threecolumnformtag);
                                                    tag = controlTag;
                                                    controlTag.setAttribute(StringUtils.valueOf("Deployed"));
                                                    StandardTagLib.fakeEmptyBodyTag(pagecontext, controlTag, controlTag.doStartTag(), true);
                                                    if (controlTag.doEndTag() == 5) {
                                                        tag = null;
                                                        _releaseTags(controlTag);
                                                        return;
                                                    }
                                                    tag = controlTag.getParent();
                                                    controlTag.release();
                                                    jspwriter.print("\r\n");
                                                    // The components link appears only when the action
                                                    // is not creating a bean; in create mode the form
                                                    // ends after Deployed.
                                                    if (!mbeandialogaction.isCreate()) {
                                                        // The action gets the application bean and the
                                                        // ComponentMBean class, which is looked up once and
                                                        // cached in the static field.
                                                        ListMBeansAction listmbeansaction = (new ListMBeansAction(applicationmbean, (componentMBeanClass != null ? componentMBeanClass : (componentMBeanClass = classForName("weblogic.management.configuration.ComponentMBean")))));
                                                        jspwriter.print("\r\n        ");
                                                        if (genericlayoutelementtag == null)
                                                            genericlayoutelementtag = new GenericLayoutElementTag();
                                                        genericlayoutelementtag.setPageContext(pagecontext);
                                                        genericlayoutelementtag.setParent(threecolumnformtag);
                                                        tag = genericlayoutelementtag;
                                                        // The layout element only wraps the link; if its
                                                        // start returns 0, the link is skipped but the
                                                        // element's end tag still runs.
                                                        int layoutStart = (genericlayoutelementtag.doStartTag());
                                                        if (layoutStart == 2)
                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        if (layoutStart != 0) {
                                                            jspwriter.print("\r\n          ");
                                                            if (componentsLinkTag == null)
                                                                componentsLinkTag = new LinkTag();
                                                            componentsLinkTag.setPageContext(pagecontext);
                                                            componentsLinkTag.setParent(genericlayoutelementtag);
                                                            tag = componentsLinkTag;
                                                            // Link shows the configure icon and the
                                                            // "Application.link.components" text and points at
                                                            // the list action built above.
                                                            componentsLinkTag.setIcon(StringUtils.valueOf("/images/configure.gif"));
                                                            componentsLinkTag.setAction(listmbeansaction);
                                                            componentsLinkTag.setTextId(StringUtils.valueOf("Application.link.components"));
                                                            int componentsLinkStart = componentsLinkTag.doStartTag();
                                                            if (componentsLinkStart == 2)
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            if (componentsLinkTag.doEndTag() == 5) {
                                                                tag = null;
                                                                _releaseTags(componentsLinkTag);
                                                                return;
                                                            }
                                                            tag = componentsLinkTag.getParent();
                                                            componentsLinkTag.release();
                                                            jspwriter.print("\r\n        ");
                                                        }
                                                        if (genericlayoutelementtag.doEndTag() == 5) {
                                                            tag = null;
                                                            _releaseTags(genericlayoutelementtag);
                                                            return;
                                                        }
                                                        tag = genericlayoutelementtag.getParent();
                                                        genericlayoutelementtag.release();
                                                        jspwriter.print("\r\n");
                                                    }
                                                    jspwriter.print("\r\n      ");
                                                }
                                                // The form's end tag runs even when its start
                                                // skipped the controls, so every started handler
                                                // gets an end call.
                                                if (threecolumnformtag.doEndTag() == 5) {
                                                    tag = null;
                                                    _releaseTags(threecolumnformtag);
                                                    return;
                                                }
                                                tag = threecolumnformtag.getParent();
                                                threecolumnformtag.release();
                                                jspwriter.print("\r\n    ");
                                            } while (innerDialogTag.doAfterBody() == 2);
                                        } finally {
                                            // Pops only if this dialog pushed a buffer, keeping
                                            // push and pop paired even when the body throws, so
                                            // the outer writer is restored.
                                            if (configStart == 2)
                                                jspwriter = pagecontext.popBody();
                                            HttpServletResponse poppedResponse = ((HttpServletResponse)
                                                                                  pagecontext.getResponse());
                                        }
                                    }
                                    // Config dialog ends before the notes dialog starts; SKIP_PAGE
                                    // here stops the page before notes is drawn.
                                    if (innerDialogTag.doEndTag() == 5) {
                                        tag = null;
                                        _releaseTags(innerDialogTag);
                                        return;
                                    }
                                    tag = innerDialogTag.getParent();
                                    innerDialogTag.release();
                                    jspwriter.print("\r\n    ");
                                    if (innerDialogTag == null)
                                        innerDialogTag = new DialogTag();
                                    innerDialogTag.setPageContext(pagecontext);
                                    innerDialogTag.setParent(dialogtag);
                                    tag = innerDialogTag;
                                    // Second use of the inner handler, now for the notes section
                                    // under the same outer dialog.
                                    innerDialogTag.setName(StringUtils.valueOf("notes"));
                                    int notesStart = innerDialogTag.doStartTag();
                                    // Same buffered-body pattern as config: push on 2, repeat
                                    // while doAfterBody returns 2, pop in finally.
                                    if (notesStart != 0) {
                                        if (notesStart == 2) {
                                            jspwriter = pagecontext.pushBody();
                                            HttpServletResponse pushedResponse = ((HttpServletResponse)
                                                                                  pagecontext.getResponse());
                                            innerDialogTag.setBodyContent((BodyContent) jspwriter);
                                            innerDialogTag.doInitBody();
                                        }
                                        try {
                                            do {
                                                jspwriter.print("\r\n      ");
                                                if (threecolumnformtag == null)
                                                    threecolumnformtag = new ThreeColumnFormTag();
                                                threecolumnformtag.setPageContext(pagecontext);
                                                threecolumnformtag.setParent(innerDialogTag);
                                                tag = threecolumnformtag;
                                                int notesFormStart = (threecolumnformtag.doStartTag());
                                                if (notesFormStart == 2)
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if (notesFormStart != 0) {
                                                    jspwriter.print("\r\n        ");
                                                    if (notesControlTag == null)
                                                        notesControlTag = new ReflectingControlTag();
                                                    notesControlTag.setPageContext(pagecontext);
                                                    notesControlTag.setParent(threecolumnformtag);
                                                    tag = notesControlTag;
                                                    // Height and width go through a string and
                                                    // Integer.valueOf, giving a text area of 6 rows by
                                                    // 40 columns for the Notes attribute.
                                                    notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                                    notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                                    notesControlTag.setAttribute(StringUtils.valueOf("Notes"));
                                                    StandardTagLib.fakeEmptyBodyTag(pagecontext, notesControlTag, notesControlTag.doStartTag(), true);
                                                    if (notesControlTag.doEndTag() == 5) {
                                                        tag = null;
                                                        _releaseTags(notesControlTag);
                                                        return;
                                                    }
                                                    tag = notesControlTag.getParent();
                                                    notesControlTag.release();
                                                    jspwriter.print("\r\n      ");
                                                }
                                                // Form end for the notes section; on SKIP_PAGE the
                                                // chain from the form up to the action is released.
                                                if (threecolumnformtag.doEndTag() == 5) {
                                                    tag = null;
                                                    _releaseTags(threecolumnformtag);
                                                    return;
                                                }
                                                tag = threecolumnformtag.getParent();
                                                threecolumnformtag.release();
                                                jspwriter.print("\r\n    ");
                                            } while (innerDialogTag.doAfterBody() == 2);
                                        } finally {
                                            if (notesStart == 2)
                                                jspwriter = pagecontext.popBody();
                                            HttpServletResponse poppedResponse = ((HttpServletResponse)
                                                                                  pagecontext.getResponse());
                                        }
                                    }
                                    // Ending the notes dialog lets the outer dialog's loop decide
                                    // whether to run both inner dialogs again.
                                    if (innerDialogTag.doEndTag() == 5) {
                                        tag = null;
                                        _releaseTags(innerDialogTag);
                                        return;
                                    }
                                    tag = innerDialogTag.getParent();
                                    innerDialogTag.release();
                                    jspwriter.print("\r\n    ");
                                } while (dialogtag.doAfterBody() == 2);
                            } finally {
                                // Restores the writer used before the outer dialog's buffer, even
                                // when an inner tag threw.
                                if (dialogStart == 2)
                                    jspwriter = pagecontext.popBody();
                                HttpServletResponse poppedResponse
                                    = ((HttpServletResponse)
                                       pagecontext.getResponse());
                            }
                        }
                        // The outer dialog's end tag runs after its buffer has been popped, so its
                        // output goes to the page writer.
                        if (dialogtag.doEndTag() == 5) {
                            tag = null;
                            _releaseTags(dialogtag);
                            return;
                        }
                        tag = dialogtag.getParent();
                        dialogtag.release();
                        jspwriter.print("\r\n  ");
                    }
                    // Page end runs even when PageTag skipped its body, closing what its start
                    // opened.
                    if (pagetag.doEndTag() == 5) {
                        tag = null;
                        _releaseTags(pagetag);
                        return;
                    }
                    tag = pagetag.getParent();
                    pagetag.release();
                    jspwriter.print("\r\n ");
                }
                // Closing DeclareBeanTag after the page means "app" stays available for the whole
                // page body.
                if (declarebeantag.doEndTag() == 5) {
                    tag = null;
                    _releaseTags(declarebeantag);
                    return;
                }
                tag = declarebeantag.getParent();
                declarebeantag.release();
                ApplicationMBean releasedApplicationMBean = ((ApplicationMBean)
                                                             pagecontext.findAttribute("app"));
                jspwriter.print("\r\n");
            }
            // ActionTag has a null parent, so after this release `tag` becomes null and nothing is
            // left open.
            if (actiontag.doEndTag() == 5) {
                tag = null;
                _releaseTags(actiontag);
                return;
            }
            tag = actiontag.getParent();
            actiontag.release();
            MBeanDialogAction releasedDialogAction = ((MBeanDialogAction)
                                                      pagecontext.findAttribute("action"));
            // Normal finish: trailing whitespace is written and all handlers have already been
            // released one by one.
            jspwriter.print("\r\n\r\n\r\n\r\n");
            return;
        } catch (Throwable throwable) {
            while ((jspwriter != null && jspwriter != baseWriter))
                jspwriter = pagecontext.popBody();
            _releaseTags(tag);
            ((PageContextImpl) pagecontext).handlePageException(throwable);
        }
    }

    /**
     * Walks from the given handler up through getParent to the root and releases each one. The
     * parent is read before release, since release may clear it. An Exception from one release is
     * swallowed so the rest are still released; a null argument does nothing. For example,
     * starting at the notes control it releases seven handlers, ending with the action.
     */
    private static void _releaseTags(Tag tag)
    {
        for (; tag != null; ) {
            Tag current = tag;
            tag = tag.getParent();
            try {
                current.release();
            } catch (Exception exception) {
                // release failures are ignored
            }
        }
    }

    /**
     * Static form of the staleness check: the caller passes in the checker, so no servlet instance
     * or initialised config is needed.
     */
    public static boolean _staticIsStale(StaleChecker stalechecker) {
        Object object = null;
        long unusedLong = 0L;
        if (stalechecker.isResourceStale("/domain/Application.jsp", 1067900702107L, "6.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
     * so it can be called inside an expression; in _jspService that error reaches the catch block
     * and then the error page.
     */
    static Class classForName(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception
                                               .getMessage());
        }
    }
}
