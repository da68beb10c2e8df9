/*
 * Renders an editing dialog for an automatic-key-generation bean by driving a fixed nest of custom
 * tags: an action tag, a bean-declaring tag, a page tag, an outer dialog, an inner dialog named
 * "config", and a three-column form holding three reflecting controls for GeneratorType,
 * GeneratorName and KeyCacheSize. The action tag stores an "action" attribute, and the MBean it
 * carries is passed to the bean-declaring tag. Each tag gets the page context and its parent, runs
 * doStartTag, runs its body unless the start returns SKIP_BODY, then runs doEndTag and is
 * released. A SKIP_PAGE from any end tag releases that tag and every ancestor and stops output,
 * and activeTag lets the catch block release whatever chain is still open after a failure.
 * _isStale and _staticIsStale ask a StaleChecker whether the source JSP changed after a recorded
 * time.
 */
package weblogic.management.console.webapp._ejb._cmp20;

import java.io.IOException;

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
 * A final servlet class; implementing StaleIndicator lets the container ask an instance whether
 * its source page has changed.
 */
public final class __automatickeygeneration extends JspBase implements StaleIndicator {
    public boolean _isStale() {
        // The servlet context must implement StaleChecker, or this cast throws ClassCastException.
        StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
        Object lastModified = null;
        long oldTime = 0L;

        // This string and the timestamp below are the recorded baseline that the checker compares
        // against; _staticIsStale holds the same pair, so change both together.
        lastModified = "6.1.6.0";
        oldTime = 1067900706466L;
        // compare the current times on the JSP files
        if (checker.isResourceStale("/ejb/cmp20/AutomaticKeyGeneration.jsp", oldTime, (String)lastModified, "America/Los_Angeles")) {
            return true;
        }
        // False is returned only when the checker reports that the resource is not stale against
        // the recorded baseline.
        return false;
    }

    /**
     * Handles one request by walking the tag tree in document order, writing template whitespace
     * between tags, and unwinding tags and body writers on early exit or error.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
        getServletConfig().getServletContext();
        // Always points at the innermost tag started but not yet released, so the catch block can
        // release exactly the open chain; each normal end moves it to the tag's parent before the
        // release.
        Tag activeTag = null;
        // Holds the action tag's start result; the other tags keep their start results in their
        // own locals.
        int __result = 0;
        int __bodyInit = 0;
        int __bodyAfter = 0;
        int __trc = 0;
        int __nestedlevel = 0;
        int __cIsNew = 0;
        int __tIsNew = 0;
        // Every tag handler local starts null on each call, so each "== null" check below creates
        // a fresh handler per request.
        DeclareBeanTag __dectag4 = null;
        ActionTag __tag2 = null;
        DialogTag __tag9 = null;
        ThreeColumnFormTag __tag10 = null;
        DialogTag dialog = null;
        ReflectingControlTag reflectingcontrol4 = null;
        PageTag __tag3 = null;

        JspBase page               = this;
        JspFactory factory              = JspFactory.getDefaultFactory();
        // The arguments set the error page to /common/error.jsp, require a session, and use an
        // 8192-character buffer with autoflush on.
        PageContext pagecontext = factory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        // The first writer is kept so the catch block can pop any pushed body writers back down to
        // it.
        JspWriter _originalOut = pagecontext.getOut();
        JspWriter out = _originalOut;
        // Creates a session if none exists; the returned session is not kept.
        request.getSession(true);

        try {

            out.print("\r\n\r\n\r\n");

            /***** tag Action, type weblogic.management.console.tags.ActionTag start. *****/

            if (__tag2 == null) {
                __tag2 = new ActionTag();
            }
            __tag2.setPageContext( pagecontext );
            __tag2.setParent(null);
            activeTag = __tag2;
            // The class name tells the action tag which action to build, and the id "action" is
            // the attribute name read back just below.
            __tag2.setClass( StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction") );
            __tag2.setId( StringUtils.valueOf("action") );
            __result = __tag2.doStartTag();

            // ActionTag does not implement BodyTag, so a buffered-body result cannot be honoured
            // and is turned into an error instead.
            if (__result == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            MBeanDialogAction __action2;
            // findAttribute searches page, request, session and application scopes in turn. The
            // body below dereferences this value, so by the time the body runs the action tag's
            // start must have stored an MBeanDialogAction under "action".
            __action2 = (MBeanDialogAction)pagecontext.findAttribute("action");
            if (__result != Tag.SKIP_BODY) {
                out.print("\r\n");

                /***** tag DeclareBean, type weblogic.management.console.tags.DeclareBeanTag start. *****/

                if (__dectag4 == null) {
                    __dectag4 = new DeclareBeanTag();
                }
                __dectag4.setPageContext( pagecontext );
                __dectag4.setParent( __tag2 );
                activeTag = __dectag4;
                // The bean edited by this page comes from the action, so the action tag has to run
                // first.
                __dectag4.setBean( __action2.getMBean() );
                // Names the bean interface that the declared bean is expected to have.
                __dectag4.setClass( StringUtils.valueOf("weblogic.management.descriptors.cmp20.AutomaticKeyGenerationMBean") );
                int __beanResult = __dectag4.doStartTag();

                if (__beanResult == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (__beanResult != Tag.SKIP_BODY) {
                    out.print("\r\n\r\n");
                    /***** tag Page, type weblogic.management.console.tags.PageTag start. *****/

                    if (__tag3 == null) {
                        __tag3 = new PageTag();
                    }
                    __tag3.setPageContext( pagecontext );
                    __tag3.setParent( __dectag4 );
                    activeTag = __tag3;
                    // The page tag is the parent of the outer dialog, which attaches to it through
                    // setParent.
                    int __pageResult = __tag3.doStartTag();

                    if (__pageResult == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__pageResult != Tag.SKIP_BODY) {

                        out.print("\r\n  ");

                        // tag Dialog, type weblogic.management.console.tags.DialogTag start.

                        if (dialog == null) {
                            // just allocate a new object.
                            dialog = new DialogTag();
                        }
                        // generate setPageContext method call
                        dialog.setPageContext( pagecontext );
                        // generate setParent method call to associate tag with its parent.
                        dialog.setParent( __tag3 );
                        activeTag = dialog;

                        // Unlike the action, bean and page tags, a dialog may ask for a buffered
                        // body, so no exception is thrown for EVAL_BODY_BUFFERED here.
                        int __dialogResult = dialog.doStartTag();

                        // For a buffered result, pushBody swaps out for a BodyContent that
                        // collects the body's output for the dialog, and doInitBody runs once
                        // before the first pass; otherwise the body writes straight to the current
                        // writer.
                        if (__dialogResult != Tag.SKIP_BODY) {
                            HttpServletResponse response4;
                            // if we get BodyTag.EVAL_BODY_BUFFERED, we should buffer
                            if (__dialogResult == BodyTag.EVAL_BODY_BUFFERED) {
                                // push a body out stream
                                out = pagecontext.pushBody();
                                response4 = (HttpServletResponse)pagecontext.getResponse();
                                // reset out to the bodies PrintWriter
                                ((BodyTag)dialog).setBodyContent((BodyContent)out);
                                // call doInitBody();
                                dialog.doInitBody();
                            }
                            // The finally pops the pushed body even when the body throws or
                            // returns early, so the writer stack stays balanced.
                            try {
                                // The body repeats as long as doAfterBody returns EVAL_BODY_AGAIN.
                                // That test runs after each pass whether or not the body was
                                // buffered, so one pass is the minimum.
                                do {

                                    out.print("\r\n    ");

                                    // tag Dialog, type weblogic.management.console.tags.DialogTag start.

                                    if (__tag9 == null) {
                                        // just allocate a new object.
                                        __tag9 = new DialogTag();
                                    }
                                    // generate setPageContext method call
                                    __tag9.setPageContext( pagecontext );
                                    // generate setParent method call to associate tag with its parent.
                                    __tag9.setParent( dialog );
                                    activeTag = __tag9;

                                    // The inner dialog is the only one given a name, "config"; the
                                    // outer dialog uses default attributes.
                                    __tag9.setName(StringUtils.valueOf("config"));

                                    int __configResult = __tag9.doStartTag();

                                    // The buffering here works as for the outer dialog, but the
                                    // BodyContent is pushed on top of the outer one. Its output
                                    // therefore lands in the outer dialog's buffer when both
                                    // buffer.
                                    if (__configResult != Tag.SKIP_BODY) {
                                        HttpServletResponse response6;
                                        // if we get BodyTag.EVAL_BODY_BUFFERED, we should buffer
                                        if (__configResult == BodyTag.EVAL_BODY_BUFFERED) {
                                            // push a body out stream
                                            out = pagecontext.pushBody();
                                            response6 = (HttpServletResponse)pagecontext.getResponse();
                                            // reset out to the bodies PrintWriter
                                            ((BodyTag)__tag9).setBodyContent((BodyContent)out);
                                            // call doInitBody();
                                            __tag9.doInitBody();
                                        }
                                        try {
                                            do {

                                                out.print("\r\n      ");

                                                // tag ThreeColumnForm, type weblogic.management.console.tags.ThreeColumnFormTag start.

                                                if (__tag10 == null) {
                                                    // just allocate a new object.
                                                    __tag10 = new ThreeColumnFormTag();
                                                }
                                                // generate setPageContext method call
                                                __tag10.setPageContext( pagecontext );
                                                // generate setParent method call to associate tag with its parent.
                                                __tag10.setParent( __tag9 );
                                                activeTag = __tag10;
                                                // The form does not implement BodyTag, so only
                                                // SKIP_BODY or plain body evaluation are accepted.
                                                int __formResult = __tag10.doStartTag();

                                                if (__formResult == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }
                                                if (__formResult != Tag.SKIP_BODY) {

                                                    out.print("\r\n        ");

                                                    // tag ReflectingControl, type weblogic.management.console.tags.ReflectingControlTag start.

                                                    if (reflectingcontrol4 == null) {
                                                        // just allocate a new object.
                                                        reflectingcontrol4 = new ReflectingControlTag();
                                                    }
                                                    // generate setPageContext method call
                                                    reflectingcontrol4.setPageContext( pagecontext );
                                                    // generate setParent method call to associate tag with its parent.
                                                    reflectingcontrol4.setParent( __tag10 );
                                                    activeTag = reflectingcontrol4;

                                                    // The attribute names the bean property this control
                                                    // renders; the three controls differ only in this
                                                    // name.
                                                    reflectingcontrol4.setAttribute(StringUtils.valueOf("GeneratorType"));

                                                    // The control has no body, so its start result goes
                                                    // to StandardTagLib.fakeEmptyBodyTag together with
                                                    // the page context instead of driving a body loop.
                                                    StandardTagLib.fakeEmptyBodyTag(pagecontext, reflectingcontrol4, reflectingcontrol4.doStartTag(), true);

                                                    // On SKIP_PAGE, activeTag is cleared before
                                                    // returning so the catch block cannot release the
                                                    // chain a second time. _releaseTags then releases
                                                    // this control and all of its ancestors, up to the
                                                    // action tag.
                                                    if (reflectingcontrol4.doEndTag() == Tag.SKIP_PAGE) {
                                                        activeTag = null;
                                                        _releaseTags(reflectingcontrol4);
                                                        // return from _jspService;
                                                        return;
                                                    }
                                                    // DEFAULT: RELEASE automatically.
                                                    activeTag = reflectingcontrol4.getParent();
                                                    // The same handler object is released here and then
                                                    // reconfigured for the next control, so each setter
                                                    // has to be called again before each doStartTag.
                                                    reflectingcontrol4.release();

                                                    out.print("\r\n        ");

                                                    // tag ReflectingControl, type weblogic.management.console.tags.ReflectingControlTag start.

                                                    if (reflectingcontrol4 == null) {
                                                        // just allocate a new object.
                                                        reflectingcontrol4 = new ReflectingControlTag();
                                                    }
                                                    // generate setPageContext method call
                                                    reflectingcontrol4.setPageContext( pagecontext );
                                                    // generate setParent method call to associate tag with its parent.
                                                    reflectingcontrol4.setParent( __tag10 );
                                                    activeTag = reflectingcontrol4;

                                                    // The second control shows GeneratorName under the
                                                    // same form parent.
                                                    reflectingcontrol4.setAttribute(StringUtils.valueOf("GeneratorName"));

                                                    StandardTagLib.fakeEmptyBodyTag(pagecontext, reflectingcontrol4, reflectingcontrol4.doStartTag(), true);

                                                    if (reflectingcontrol4.doEndTag() == Tag.SKIP_PAGE) {
                                                        activeTag = null;
                                                        _releaseTags(reflectingcontrol4);
                                                        // return from _jspService;
                                                        return;
                                                    }
                                                    // DEFAULT: RELEASE automatically.
                                                    activeTag = reflectingcontrol4.getParent();
                                                    reflectingcontrol4.release();

                                                    out.print("\r\n        ");

                                                    // tag ReflectingControl, type weblogic.management.console.tags.ReflectingControlTag start.

                                                    if (reflectingcontrol4 == null) {
                                                        // just allocate a new object.
                                                        reflectingcontrol4 = new ReflectingControlTag();
                                                    }
                                                    // generate setPageContext method call
                                                    reflectingcontrol4.setPageContext( pagecontext );
                                                    // generate setParent method call to associate tag with its parent.
                                                    reflectingcontrol4.setParent( __tag10 );
                                                    activeTag = reflectingcontrol4;

                                                    // The third control shows KeyCacheSize; after it the
                                                    // form body ends.
                                                    reflectingcontrol4.setAttribute(StringUtils.valueOf("KeyCacheSize"));

                                                    StandardTagLib.fakeEmptyBodyTag(pagecontext, reflectingcontrol4, reflectingcontrol4.doStartTag(), true);

                                                    if (reflectingcontrol4.doEndTag() == Tag.SKIP_PAGE) {
                                                        activeTag = null;
                                                        _releaseTags(reflectingcontrol4);
                                                        // return from _jspService;
                                                        return;
                                                    }
                                                    // DEFAULT: RELEASE automatically.
                                                    activeTag = reflectingcontrol4.getParent();
                                                    reflectingcontrol4.release();

                                                    out.print("                        \r\n      ");
                                                }
                                                // The form's end tag runs even when its start
                                                // returned SKIP_BODY, as do all the end tags below.
                                                if (__tag10.doEndTag() == Tag.SKIP_PAGE) {
                                                    activeTag = null;
                                                    _releaseTags(__tag10);
                                                    // return from _jspService;
                                                    return;
                                                }
                                                // DEFAULT: RELEASE automatically.
                                                activeTag = __tag10.getParent();
                                                __tag10.release();

                                                out.print("\r\n    ");
                                            } while (__tag9.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Pops only when this tag pushed a body. After the
                                            // pop, out is again the writer that was current before
                                            // the inner dialog began.
                                            if (__configResult == BodyTag.EVAL_BODY_BUFFERED) {
                                                // pop body of the stack
                                                out = pagecontext.popBody();
                                            }
                                            // This response lookup runs on every exit from the
                                            // inner dialog's body, normal or exceptional.
                                            response6 = (HttpServletResponse)pagecontext.getResponse();
                                        }
                                    }

                                    // The inner dialog's end tag sees the full buffered content,
                                    // because the finally above has already popped the body by
                                    // this point.
                                    if (__tag9.doEndTag() == Tag.SKIP_PAGE) {
                                        activeTag = null;
                                        _releaseTags(__tag9);
                                        // return from _jspService;
                                        return;
                                    }
                                    // DEFAULT: RELEASE automatically.
                                    activeTag = __tag9.getParent();
                                    __tag9.release();

                                    out.print("\r\n  ");
                                } while (dialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                                // This pop mirrors the outer dialog's pushBody and restores the
                                // page-level writer before the outer dialog's end tag runs.
                                if (__dialogResult == BodyTag.EVAL_BODY_BUFFERED) {
                                    // pop body of the stack
                                    out = pagecontext.popBody();
                                }
                                response4 = (HttpServletResponse)pagecontext.getResponse();
                            }
                        }

                        // A SKIP_PAGE here releases the outer dialog, page, bean and action tags,
                        // leaving the rest of the page unwritten.
                        if (dialog.doEndTag() == Tag.SKIP_PAGE) {
                            activeTag = null;
                            _releaseTags(dialog);
                            // return from _jspService;
                            return;
                        }
                        // DEFAULT: RELEASE automatically.
                        activeTag = dialog.getParent();
                        dialog.release();

                        out.print("\r\n");
                    }

                    // The page tag's end follows the dialog's release, and the parent set earlier
                    // lets activeTag step back to the bean-declaring tag.
                    if (__tag3.doEndTag() == Tag.SKIP_PAGE) {
                        activeTag = null;
                        _releaseTags(__tag3);
                        // return from _jspService;
                        return;
                    }
                    // DEFAULT: RELEASE automatically.
                    activeTag = __tag3.getParent();
                    __tag3.release();

                    out.print("\r\n\r\n");
                }

                // The bean-declaring tag's end tag runs only when the action tag's start did not
                // skip its body.
                if (__dectag4.doEndTag() == Tag.SKIP_PAGE) {
                    activeTag = null;
                    _releaseTags(__dectag4);
                    // return from _jspService;
                    return;
                }
                // DEFAULT: RELEASE automatically.
                activeTag = __dectag4.getParent();
                __dectag4.release();

                out.print("\r\n");
            }

            // The action tag's end runs whatever its start returned. Its parent is null, so
            // activeTag becomes null after the release.
            if (__tag2.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(__tag2);
                // return from _jspService;
                return;
            }
            // DEFAULT: RELEASE automatically.
            activeTag = __tag2.getParent();
            __tag2.release();

            __action2 = (MBeanDialogAction)pagecontext.findAttribute("action");
            out.print("\r\n");

        } catch( Throwable t ) {
            // ensure that the JspWriter is popped down to the first one.
            while ((out != null) && (out != _originalOut)) out = pagecontext.popBody();
            // The writer stack is unwound first so the error handling writes through the page's
            // own writer. Then activeTag and all of its ancestors are released before the
            // throwable goes to handlePageException, along with the error page named when the page
            // context was created.
            _releaseTags(activeTag);
            ((PageContextImpl) pagecontext).handlePageException(t);
        }

    }

    /**
     * Releases a tag and each ancestor, innermost first, and does nothing for null. For example,
     * starting from a reflecting control it releases seven tags: control, form, inner dialog,
     * outer dialog, page, bean-declaring tag and action tag.
     */
    private static void _releaseTags(Tag t) {
        while (t != null) {
            Tag parent = t;
            // The parent is read before the release because release may clear the tag's state,
            // including its parent link.
            t = t.getParent();
            // try to release the tag.  catch any exceptions.
            try {
                // Any exception from one release is swallowed so the remaining ancestors are still
                // released.
                parent.release();
            } catch (Exception e) {
                // Chomp the Exception
            }
        }
    }

    /**
     * Runs the same check as _isStale without an instance, with the caller supplying the checker.
     * The resource path, baseline string, timestamp and time zone must stay identical to those in
     * _isStale.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        Object lastModified = null;
        long oldTime = 0L;

        lastModified = "6.1.6.0";
        oldTime = 1067900706466L;
        // compare the current times on the JSP files
        if (checker.isResourceStale("/ejb/cmp20/AutomaticKeyGeneration.jsp", oldTime, (String)lastModified, "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

}
