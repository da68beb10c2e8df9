/*
 * Renders a console form for one XMLEntitySpecRegistryEntryMBean by driving a fixed tree of custom
 * tags through the JSP tag lifecycle. _jspService gets a page context and runs ActionTag, which
 * publishes an MBeanDialogAction under the name "action". It then declares that action's MBean and
 * nests a page tag, an outer dialog and two named dialogs, "config" and "notes", whose
 * three-column forms hold reflecting controls for the entry's attributes. Each tag handler object
 * is created at most once per request and reused for tags of the same kind, with context and
 * parent reset before every use and release called after it. _activeTag always names the innermost
 * open tag, so an early stop or a thrown error can release the whole chain through _releaseTags,
 * while _isStale and _staticIsStale report whether the page resource has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletConfig;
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
 * Serves requests through _jspService and, as a StaleIndicator, answers whether the page resource
 * has changed so the container can act on it.
 */
public final class __xmlentityspecregistryentry extends JspBase
    implements StaleIndicator
{
    /**
     * Casts the servlet context to StaleChecker, which throws ClassCastException if the context is
     * not one, and returns the checker's answer for the page resource with the fixed arguments
     * shown.
     */
    public boolean _isStale()
    {
        StaleChecker stale = (StaleChecker)getServletConfig().getServletContext();
        Object ri = null;
        long lastModified = 0L;
        // _staticIsStale passes exactly the same arguments, so both methods give the same answer
        // for the same checker.
        if(stale.isResourceStale("/domain/XMLEntitySpecRegistryEntry.jsp", 1067900705872L,"6.1.6.0", "America/Los_Angeles"))
            {
                return true;
            }
        return false;
    }

    /**
     * Every tag below follows one pattern: set context and parent, make it _activeTag, set its
     * attributes, call doStartTag, write the body unless SKIP_BODY, then call doEndTag. On
     * SKIP_PAGE the page stops; otherwise the parent becomes active again and the handler is
     * released.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        Object page = this;
        // Holds the innermost tag whose start has begun and whose end has not yet been handled;
        // the catch block releases from here upward, so it is set before each doStartTag and moved
        // back to the parent after each doEndTag.
        Tag _activeTag = null;

        int __begin = 0;
        int __end = 0;
        int _savedState = 0;
        int _initState = 0;
        int _bodyState = 0;
        int _aspectState = 0;


        // These slots start null on every request, so each handler kind is instantiated at most
        // once per request. Several slots are reused, for example _reflectingLabelFor_0 serves all
        // five labels of the config form.
        DeclareBeanTag _bean_0 = null;
        ActionTag _action_0 = null;
        DialogTag _dialog_0 = null;
        ThreeColumnFormTag _field_0 = null;
        DialogTag _dialog_1 = null;
        ReflectingControlTag _reflectingLabelFor_0 = null;
        ReflectingControlTag _reflectingLabelFor_1 = null;
        PageTag _page_0 = null;

        // The arguments name /common/error.jsp as the error page and ask for a session, an
        // 8192-byte buffer and auto-flush; handlePageException in the catch block relies on this
        // context.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request, response, "/common/error.jsp",true,8192,true);

        JspWriter out = pageContext.getOut();
        // Keeps the page's own writer so the catch block can pop every body pushed by a dialog
        // until out is back to this one.
        JspWriter _originalOut =out;

        // The returned session is not used; the call only makes sure one exists before any tag
        // runs.
        request.getSession(true);

        try{
            out.print("\r\n\r\n");
            out.print(" \r\n\r\n");
            // start action
            ActionTag __action_0 = null;
            if (_action_0 == null)
                _action_0 = new  ActionTag();
            __action_0 = _action_0;
            __action_0.setPageContext(pageContext);
            __action_0.setParent(null);

            // Marking the action active before its start lets the catch block release it if
            // doStartTag throws.
            _activeTag = _action_0;

            __action_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            // The id set here is the same name passed to findAttribute after doStartTag, which is
            // how the action object reaches the rest of the page.
            __action_0.setId(StringUtils.valueOf("action"));

            // __begin is shared by every non-dialog tag and is overwritten by nested tags, so it
            // is read only right after the call that set it.
            __begin = __action_0.doStartTag();
            // ActionTag is driven as a plain Tag, so a buffered-body result cannot be honoured; it
            // becomes a JspTagException that the catch block hands to the error page. The same
            // guard follows each non-dialog start below.
            if(__begin == BodyTag.EVAL_BODY_BUFFERED)
            {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // Relies on ActionTag's start having stored an object under "action". If nothing is
            // found, action is null and the getMBean call below throws, and a wrong type throws
            // ClassCastException; either way the catch block takes over.
            MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
            // On SKIP_BODY the whole nested form is left out, and only the action's doEndTag runs.
            if (__begin != Tag.SKIP_BODY)
            {
                out.print("\r\n ");
                // start declareBean
                DeclareBeanTag __declareBean_0 = null;
                if (_bean_0 == null)
                    _bean_0 = new  DeclareBeanTag();
                __declareBean_0 = _bean_0;
                __declareBean_0.setPageContext(pageContext);
                __declareBean_0.setParent(__action_0);

                _activeTag = _bean_0;

                // The action's MBean and its interface name go to the bean declaration; this is
                // the only place the body uses the action.
                __declareBean_0.setBean(action.getMBean());
                __declareBean_0.setClass(StringUtils.valueOf("weblogic.management.configuration.XMLEntitySpecRegistryEntryMBean"));

                __begin = __declareBean_0.doStartTag();
                if(__begin == BodyTag.EVAL_BODY_BUFFERED)
                {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (__begin != Tag.SKIP_BODY)
                {
                    out.print("\r\n  ");
                    // start page
                    PageTag __page_0 = null;
                    if (_page_0 == null)
                        _page_0 = new  PageTag();
                    __page_0 = _page_0;
                    __page_0.setPageContext(pageContext);
                    __page_0.setParent(__declareBean_0);

                    _activeTag = _page_0;


                    // PageTag takes no attributes here, only the page context and the bean
                    // declaration as its parent.
                    __begin = __page_0.doStartTag();
                    if(__begin == BodyTag.EVAL_BODY_BUFFERED)
                    {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (__begin != Tag.SKIP_BODY)
                    {
                        out.print("\r\n    ");
                        // start dialog
                        DialogTag __dialog_0 = null;
                        if (_dialog_0 == null)
                            _dialog_0 = new  DialogTag();
                        __dialog_0 = _dialog_0;
                        __dialog_0.setPageContext(pageContext);
                        __dialog_0.setParent(__page_0);

                        _activeTag = _dialog_0;


                        // Dialog start results get their own variables instead of __begin because
                        // the finally block must still know, after nested tags have overwritten
                        // __begin, whether this dialog pushed a body.
                        int __dialogBegin_0 = __dialog_0.doStartTag();
                        try {
                            if (__dialogBegin_0 != Tag.SKIP_BODY)
                            {
                                if (__dialogBegin_0 == BodyTag.EVAL_BODY_BUFFERED)
                                {
                                    // For a buffered body, output is redirected into a BodyContent
                                    // pushed on the page context and handed to the dialog before
                                    // doInitBody. Everything printed until the matching popBody
                                    // goes into that buffer, not the response.
                                    out = pageContext.pushBody();
                                    HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
                                    __dialog_0.setBodyContent((BodyContent)out);
                                    __dialog_0.doInitBody();
                                }


                                // The body is written once, then again for as long as doAfterBody
                                // returns EVAL_BODY_AGAIN; the loop ends only when it returns
                                // anything else.
                                do {
                                    out.print("\r\n    ");
                                    // start dialog
                                    DialogTag __dialog_1 = null;
                                    // _dialog_1 serves both the config dialog and, later, the
                                    // notes dialog. Each use resets its context and parent, and
                                    // release runs after its end.
                                    if (_dialog_1 == null)
                                        _dialog_1 = new  DialogTag();
                                    __dialog_1 = _dialog_1;
                                    __dialog_1.setPageContext(pageContext);
                                    __dialog_1.setParent(__dialog_0);

                                    _activeTag = _dialog_1;

                                    // Only the name differs between the two inner dialogs; the
                                    // notes dialog below gets "notes" on the same handler.
                                    __dialog_1.setName(StringUtils.valueOf("config"));

                                    int __dialogBegin_1 = __dialog_1.doStartTag();
                                    try {
                                        if (__dialogBegin_1 != Tag.SKIP_BODY)
                                        {
                                            if (__dialogBegin_1 == BodyTag.EVAL_BODY_BUFFERED)
                                            {
                                                out = pageContext.pushBody();
                                                HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
                                                __dialog_1.setBodyContent((BodyContent)out);
                                                __dialog_1.doInitBody();
                                            }


                                            do {
                                                out.print("\r\n      ");
                                                // start field
                                                ThreeColumnFormTag __field_0 = null;
                                                if (_field_0 == null)
                                                    _field_0 = new  ThreeColumnFormTag();
                                                __field_0 = _field_0;
                                                __field_0.setPageContext(pageContext);
                                                __field_0.setParent(__dialog_1);

                                                _activeTag = _field_0;


                                                // ThreeColumnFormTag gets the same buffered-result
                                                // guard as the other non-dialog tags.
                                                __begin = __field_0.doStartTag();
                                                if(__begin == BodyTag.EVAL_BODY_BUFFERED)
                                                {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                if (__begin != Tag.SKIP_BODY)
                                                {
                                                    out.print("\r\n        ");
                                                    // start reflectingLabelFor
                                                    ReflectingControlTag __reflectingLabelFor_0 = null;
                                                    if (_reflectingLabelFor_0 == null)
                                                        _reflectingLabelFor_0 = new  ReflectingControlTag();
                                                    __reflectingLabelFor_0 = _reflectingLabelFor_0;
                                                    __reflectingLabelFor_0.setPageContext(pageContext);
                                                    __reflectingLabelFor_0.setParent(__field_0);

                                                    _activeTag = _reflectingLabelFor_0;

                                                    // Each label takes only an attribute name. PublicId,
                                                    // SystemId, EntityURI, WhenToCache and
                                                    // CacheTimeoutInterval are written in that order,
                                                    // each with identical start, end and release steps.
                                                    __reflectingLabelFor_0.setAttribute(StringUtils.valueOf("PublicId"));

                                                    __begin = __reflectingLabelFor_0.doStartTag();
                                                    // These controls have no body text in the page, so
                                                    // the start result goes to
                                                    // StandardTagLib.fakeEmptyBodyTag instead of a body
                                                    // loop, and doEndTag follows at once.
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingLabelFor_0, __begin, true);
                                                    // SKIP_PAGE from any tag's end stops the page:
                                                    // _releaseTags releases this tag and every ancestor
                                                    // up to the action, and the method returns without
                                                    // writing the remaining markup. The enclosing
                                                    // finally blocks still run on that return, so any
                                                    // body a dialog pushed is popped.
                                                    if (__reflectingLabelFor_0.doEndTag() == Tag.SKIP_PAGE)
                                                    {
                                                        _activeTag = null;
                                                        _releaseTags(__reflectingLabelFor_0);
                                                        return;
                                                    }
                                                    else
                                                    {
                                                        // Otherwise the form becomes active again, and the
                                                        // handler is released so the next label can reuse
                                                        // the same object.
                                                        _activeTag = __reflectingLabelFor_0.getParent();
                                                        __reflectingLabelFor_0.release();
                                                    }
                                                    out.print("\r\n        ");
                                                    // start reflectingLabelFor
                                                    ReflectingControlTag __reflectingLabelFor_1 = null;
                                                    // _reflectingLabelFor_0 was filled for the PublicId
                                                    // label, so this check never creates a new object,
                                                    // and SystemId runs on that same handler. The same
                                                    // holds for the three labels after it.
                                                    if (_reflectingLabelFor_0 == null)
                                                        _reflectingLabelFor_0 = new  ReflectingControlTag();
                                                    __reflectingLabelFor_1 = _reflectingLabelFor_0;
                                                    __reflectingLabelFor_1.setPageContext(pageContext);
                                                    __reflectingLabelFor_1.setParent(__field_0);

                                                    _activeTag = _reflectingLabelFor_0;

                                                    __reflectingLabelFor_1.setAttribute(StringUtils.valueOf("SystemId"));

                                                    __begin = __reflectingLabelFor_1.doStartTag();
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingLabelFor_1, __begin, true);
                                                    if (__reflectingLabelFor_1.doEndTag() == Tag.SKIP_PAGE)
                                                    {
                                                        _activeTag = null;
                                                        _releaseTags(__reflectingLabelFor_1);
                                                        return;
                                                    }
                                                    else
                                                    {
                                                        _activeTag = __reflectingLabelFor_1.getParent();
                                                        __reflectingLabelFor_1.release();
                                                    }
                                                    out.print("\r\n        ");
                                                    // start reflectingLabelFor
                                                    ReflectingControlTag __reflectingLabelFor_2 = null;
                                                    if (_reflectingLabelFor_0 == null)
                                                        _reflectingLabelFor_0 = new  ReflectingControlTag();
                                                    __reflectingLabelFor_2 = _reflectingLabelFor_0;
                                                    __reflectingLabelFor_2.setPageContext(pageContext);
                                                    __reflectingLabelFor_2.setParent(__field_0);

                                                    _activeTag = _reflectingLabelFor_0;

                                                    __reflectingLabelFor_2.setAttribute(StringUtils.valueOf("EntityURI"));

                                                    __begin = __reflectingLabelFor_2.doStartTag();
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingLabelFor_2, __begin, true);
                                                    if (__reflectingLabelFor_2.doEndTag() == Tag.SKIP_PAGE)
                                                    {
                                                        _activeTag = null;
                                                        _releaseTags(__reflectingLabelFor_2);
                                                        return;
                                                    }
                                                    else
                                                    {
                                                        _activeTag = __reflectingLabelFor_2.getParent();
                                                        __reflectingLabelFor_2.release();
                                                    }
                                                    out.print("\r\n        ");
                                                    // start reflectingLabelFor
                                                    ReflectingControlTag __reflectingLabelFor_3 = null;
                                                    if (_reflectingLabelFor_0 == null)
                                                        _reflectingLabelFor_0 = new  ReflectingControlTag();
                                                    __reflectingLabelFor_3 = _reflectingLabelFor_0;
                                                    __reflectingLabelFor_3.setPageContext(pageContext);
                                                    __reflectingLabelFor_3.setParent(__field_0);

                                                    _activeTag = _reflectingLabelFor_0;

                                                    __reflectingLabelFor_3.setAttribute(StringUtils.valueOf("WhenToCache"));

                                                    __begin = __reflectingLabelFor_3.doStartTag();
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingLabelFor_3, __begin, true);
                                                    if (__reflectingLabelFor_3.doEndTag() == Tag.SKIP_PAGE)
                                                    {
                                                        _activeTag = null;
                                                        _releaseTags(__reflectingLabelFor_3);
                                                        return;
                                                    }
                                                    else
                                                    {
                                                        _activeTag = __reflectingLabelFor_3.getParent();
                                                        __reflectingLabelFor_3.release();
                                                    }
                                                    out.print("\r\n        ");
                                                    // start reflectingLabelFor
                                                    ReflectingControlTag __reflectingLabelFor_4 = null;
                                                    if (_reflectingLabelFor_0 == null)
                                                        _reflectingLabelFor_0 = new  ReflectingControlTag();
                                                    __reflectingLabelFor_4 = _reflectingLabelFor_0;
                                                    __reflectingLabelFor_4.setPageContext(pageContext);
                                                    __reflectingLabelFor_4.setParent(__field_0);

                                                    _activeTag = _reflectingLabelFor_0;

                                                    __reflectingLabelFor_4.setAttribute(StringUtils.valueOf("CacheTimeoutInterval"));

                                                    __begin = __reflectingLabelFor_4.doStartTag();
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingLabelFor_4, __begin, true);
                                                    if (__reflectingLabelFor_4.doEndTag() == Tag.SKIP_PAGE)
                                                    {
                                                        _activeTag = null;
                                                        _releaseTags(__reflectingLabelFor_4);
                                                        return;
                                                    }
                                                    else
                                                    {
                                                        _activeTag = __reflectingLabelFor_4.getParent();
                                                        __reflectingLabelFor_4.release();
                                                    }
                                                    out.print("\r\n      ");
                                                }
                                                // The form's end runs even when its body was
                                                // skipped. SKIP_PAGE here releases the chain from
                                                // the form upward, which is five handlers for the
                                                // config form: form, config dialog, outer dialog,
                                                // page tag, bean declaration and then the action,
                                                // six in all.
                                                if (__field_0.doEndTag() == Tag.SKIP_PAGE)
                                                {
                                                    _activeTag = null;
                                                    _releaseTags(__field_0);
                                                    return;
                                                }
                                                else
                                                {
                                                    _activeTag = __field_0.getParent();
                                                    __field_0.release();
                                                }
                                                out.print("\r\n    ");
                                            }
                                            while (__dialog_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        }
                                    }
                                    finally {
                                        // Pops only if this dialog pushed a body. Doing it in
                                        // finally means an exception or early return inside the
                                        // body still restores out to the enclosing writer.
                                        if (__dialogBegin_1 == BodyTag.EVAL_BODY_BUFFERED)
                                            out = pageContext.popBody();
                                    }
                                    // The dialog's end runs after the pop, so by then out is the
                                    // enclosing writer again.
                                    if (__dialog_1.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                        _activeTag = null;
                                        _releaseTags(__dialog_1);
                                        return;
                                    }
                                    else
                                    {
                                        _activeTag = __dialog_1.getParent();
                                        __dialog_1.release();
                                    }
                                    out.print("\r\n    ");
                                    // start dialog
                                    DialogTag __dialog_2 = null;
                                    // _dialog_1 was released after the config dialog's end and is
                                    // reused here with the outer dialog as its parent again.
                                    if (_dialog_1 == null)
                                        _dialog_1 = new  DialogTag();
                                    __dialog_2 = _dialog_1;
                                    __dialog_2.setPageContext(pageContext);
                                    __dialog_2.setParent(__dialog_0);

                                    _activeTag = _dialog_1;

                                    __dialog_2.setName(StringUtils.valueOf("notes"));

                                    int __dialogBegin_2 = __dialog_2.doStartTag();
                                    try {
                                        if (__dialogBegin_2 != Tag.SKIP_BODY)
                                        {
                                            if (__dialogBegin_2 == BodyTag.EVAL_BODY_BUFFERED)
                                            {
                                                out = pageContext.pushBody();
                                                HttpServletResponse __response = (HttpServletResponse)pageContext.getResponse();
                                                __dialog_2.setBodyContent((BodyContent)out);
                                                __dialog_2.doInitBody();
                                            }


                                            do {
                                                out.print("\r\n      ");
                                                // start field
                                                ThreeColumnFormTag __field_1 = null;
                                                // _field_0 was released after the config form and is
                                                // reused here, now under the notes dialog.
                                                if (_field_0 == null)
                                                    _field_0 = new  ThreeColumnFormTag();
                                                __field_1 = _field_0;
                                                __field_1.setPageContext(pageContext);
                                                __field_1.setParent(__dialog_2);

                                                _activeTag = _field_0;


                                                __begin = __field_1.doStartTag();
                                                if(__begin == BodyTag.EVAL_BODY_BUFFERED)
                                                {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                if (__begin != Tag.SKIP_BODY)
                                                {
                                                    out.print("\r\n        ");
                                                    // start reflectingLabelFor
                                                    ReflectingControlTag __reflectingLabelFor_5 = null;
                                                    // The notes control has its own handler slot,
                                                    // separate from the five config labels.
                                                    if (_reflectingLabelFor_1 == null)
                                                        _reflectingLabelFor_1 = new  ReflectingControlTag();
                                                    __reflectingLabelFor_5 = _reflectingLabelFor_1;
                                                    __reflectingLabelFor_5.setPageContext(pageContext);
                                                    __reflectingLabelFor_5.setParent(__field_1);

                                                    _activeTag = _reflectingLabelFor_1;

                                                    // Height and width are set before the attribute
                                                    // name. Integer.valueOf parses 6 and 40 here and
                                                    // would throw NumberFormatException on non-numeric
                                                    // text, which the catch block would receive.
                                                    __reflectingLabelFor_5.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                                    __reflectingLabelFor_5.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                                    __reflectingLabelFor_5.setAttribute(StringUtils.valueOf("Notes"));

                                                    __begin = __reflectingLabelFor_5.doStartTag();
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingLabelFor_5, __begin, true);
                                                    // As with the config labels, SKIP_PAGE here releases
                                                    // seven handlers: this control, its form, the notes
                                                    // dialog, the outer dialog, the page tag, the bean
                                                    // declaration and the action.
                                                    if (__reflectingLabelFor_5.doEndTag() == Tag.SKIP_PAGE)
                                                    {
                                                        _activeTag = null;
                                                        _releaseTags(__reflectingLabelFor_5);
                                                        return;
                                                    }
                                                    else
                                                    {
                                                        _activeTag = __reflectingLabelFor_5.getParent();
                                                        __reflectingLabelFor_5.release();
                                                    }
                                                    out.print("\r\n      ");
                                                }
                                                // The notes form ends the same way as the config
                                                // form, releasing its ancestors if SKIP_PAGE stops
                                                // the page.
                                                if (__field_1.doEndTag() == Tag.SKIP_PAGE)
                                                {
                                                    _activeTag = null;
                                                    _releaseTags(__field_1);
                                                    return;
                                                }
                                                else
                                                {
                                                    _activeTag = __field_1.getParent();
                                                    __field_1.release();
                                                }
                                                out.print("\r\n    ");
                                            }
                                            while (__dialog_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        }
                                    }
                                    finally {
                                        // Pops the notes dialog's body only if it was pushed, so
                                        // out is the outer dialog's writer again before the outer
                                        // loop checks doAfterBody.
                                        if (__dialogBegin_2 == BodyTag.EVAL_BODY_BUFFERED)
                                            out = pageContext.popBody();
                                    }
                                    // SKIP_PAGE here releases the notes dialog and its four
                                    // ancestors; otherwise the outer dialog becomes active again.
                                    if (__dialog_2.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                        _activeTag = null;
                                        _releaseTags(__dialog_2);
                                        return;
                                    }
                                    else
                                    {
                                        _activeTag = __dialog_2.getParent();
                                        __dialog_2.release();
                                    }
                                    out.print("\r\n    ");
                                }
                                while (__dialog_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                        }
                        finally {
                            // Undoes the outer dialog's push last, because the inner dialogs'
                            // pushes were popped inside its body; this keeps pushes and pops
                            // strictly nested.
                            if (__dialogBegin_0 == BodyTag.EVAL_BODY_BUFFERED)
                                out = pageContext.popBody();
                        }
                        // The outer dialog's end runs with out restored to the page writer, so
                        // anything it writes goes to the response.
                        if (__dialog_0.doEndTag() == Tag.SKIP_PAGE)
                        {
                            _activeTag = null;
                            _releaseTags(__dialog_0);
                            return;
                        }
                        else
                        {
                            _activeTag = __dialog_0.getParent();
                            __dialog_0.release();
                        }
                        out.print("\r\n  ");
                    }
                    // The page tag ends after every dialog is closed; SKIP_PAGE here releases the
                    // page tag, the bean declaration and the action.
                    if (__page_0.doEndTag() == Tag.SKIP_PAGE)
                    {
                        _activeTag = null;
                        _releaseTags(__page_0);
                        return;
                    }
                    else
                    {
                        _activeTag = __page_0.getParent();
                        __page_0.release();
                    }
                    out.print("\r\n ");
                }
                // The bean declaration ends after the page tag, the reverse of the start order.
                if (__declareBean_0.doEndTag() == Tag.SKIP_PAGE)
                {
                    _activeTag = null;
                    _releaseTags(__declareBean_0);
                    return;
                }
                else
                {
                    _activeTag = __declareBean_0.getParent();
                    __declareBean_0.release();
                }
                out.print("\r\n");
            }
            // The action ends last. Its parent is null, so on the normal path _activeTag ends up
            // null and a later failure would release nothing.
            if (__action_0.doEndTag() == Tag.SKIP_PAGE)
            {
                _activeTag = null;
                _releaseTags(__action_0);
                return;
            }
            else
            {
                _activeTag = __action_0.getParent();
                __action_0.release();
            }
            MBeanDialogAction action1 = (MBeanDialogAction)pageContext.findAttribute("action");

            out.print("\r\n");
        } catch(Throwable t) {
            while (out!=null&& out!=_originalOut) out=pageContext.popBody();
            // By this point the loop above has unwound every pushed body. Release starts from the
            // innermost open tag, and a failure before any tag started leaves _activeTag null, so
            // nothing is released. handlePageException then receives the throwable, using the
            // error page set when the context was created.
            _releaseTags(_activeTag);
            ((PageContextImpl)pageContext).handlePageException(t);
        }
    }

    /**
     * Walks from the given tag to the root through getParent and calls release on each, swallowing
     * exceptions so one failing release does not stop the rest. A null tag releases nothing, and
     * the loop ends at the action, whose parent is null.
     */
    private static void _releaseTags(Tag tag)
    {
        while (tag != null)
        {
            Tag tagToRelease = tag;
            // The parent is read before release so the walk can continue even if release resets
            // the tag's parent link.
            tag = tag.getParent();
            try {
                tagToRelease.release();
            }
            catch(Exception ignore){} // ignore any reset exceptions
        }
    }

    /**
     * Makes the same check as _isStale with the checker passed in, so it needs no servlet instance
     * or config; a null checker throws NullPointerException.
     */
    public static boolean _staticIsStale(StaleChecker stale)
    {
        Object ri = null;
        long lastModified = 0L;
        if(stale.isResourceStale("/domain/XMLEntitySpecRegistryEntry.jsp", 1067900705872L,"6.1.6.0", "America/Los_Angeles"))
            {
                return true;
            }
        return false;
    }

}
