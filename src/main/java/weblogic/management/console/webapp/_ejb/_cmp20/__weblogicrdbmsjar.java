/*
 * Renders the console dialog for a CMP 2.0 RDBMS JAR descriptor, built entirely from nested custom
 * tags whose start and end results decide what is printed. An ActionTag places an
 * MBeanDialogAction in the page scope under "action", and its MBean is passed to a DeclareBeanTag
 * typed as WeblogicRDBMSJarMBean. Inside that sit a PageTag, an outer DialogTag, a DialogTag named
 * "config" and a three-column form holding two reflecting controls, for CreateDefaultDBMSTables
 * and ValidateDbSchemaWith. Each tag is started, has its body rendered, and is ended and released
 * in strict nesting order. The local _jspx_parent always points at the innermost open tag, so
 * early returns and the exception handler can release the whole open chain.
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
 * A servlet backing one console page; the container asks it through StaleIndicator whether its JSP
 * resource has changed, and calls _jspService for each request.
 */
public final class __weblogicrdbmsjar extends JspBase implements StaleIndicator {

    /**
     * Asks the servlet context, cast to StaleChecker, whether the page resource is stale. It
     * returns exactly what isResourceStale reports for the recorded path and stamp values, and
     * keeps no state between calls.
     */
    public boolean _isStale() {
    	StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
    	Object deps = null;
    	long lastModified = 0L;
    	if (checker.isResourceStale("/ejb/cmp20/WeblogicRDBMSJar.jsp", 1067900706654L, "6.1.6.0", "America/Los_Angeles"))
    		return true;
    	return false;
    }

    /**
     * Writes the whole page to the response. Every tag gets its page context and parent before
     * doStartTag, and release after doEndTag. A SKIP_PAGE from any end tag releases the open chain
     * and returns at once, so nothing after that tag is written.
     */
    public  void _jspService( HttpServletRequest request,  HttpServletResponse  response )
        throws IOException, ServletException {

        getServletConfig().getServletContext();

        // Tracks the innermost tag that has been started but not yet released; the catch block and
        // each SKIP_PAGE branch start their release walk here.
        javax.servlet.jsp.tagext.Tag _jspx_parent = null;
        int __jsp_tag_starteval;
        int __jspTagNestLevel0 = 0;
        int __jspTagNestLevel1 = 0;
        int __jspTagNestLevel2 = 0;
        int __jspTagNestLevel3 = 0;
        int __jspTagNestLevel4 = 0;
        int __jspTagNestLevel5 = 0;
        int __jspTagNestLevel6 = 0;

        // Tag handler locals start as null and are created lazily. A handler that is released is
        // then reused for its next occurrence instead of being created again.
        DeclareBeanTag __BeanTag  = null;
        ActionTag __ActionTag  = null;
        DialogTag __ConfigDialogTag  = null;
        ThreeColumnFormTag __ConfigThreeColumnForm1  = null;
        DialogTag __DialogTag  = null;
        ReflectingControlTag __CRTL  = null;
        PageTag __PageTag  = null;
        __weblogicrdbmsjar page = this;
        // Output is buffered at 8192 bytes with auto-flush on, a session is required, and
        // /common/error.jsp is registered as the page context's error page.
        PageContext pageContext = JspFactory.getDefaultFactory()
                .getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter _jspx_out = out;
        // Makes sure a session exists before any page text is written, since a new session cannot
        // be created once the response has been committed.
        request.getSession(true);

        try{
            out.print("\r\n\r\n\r\n");

	MBeanDialogAction action;

            if(__ActionTag  == null){
                  __ActionTag  = new ActionTag();
            }
            __ActionTag.setPageContext(pageContext);
            __ActionTag.setParent(null);

            _jspx_parent = __ActionTag ;
            String __clz = StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction");
            __ActionTag.setClass(__clz);
            String __idv = StringUtils.valueOf("action");
            __ActionTag.setId(__idv);

            // ActionTag is handled as a simple tag, so a buffered-body result is rejected instead
            // of pushing a body that nothing would pop.
            __jsp_tag_starteval = __ActionTag.doStartTag();
            if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }


            // Reads the action that the start tag published under the id "action". If no attribute
            // has that name, findAttribute returns null, and the getMBean call below throws into
            // the catch block.
            action = (MBeanDialogAction) pageContext.findAttribute("action");

            // The nested content, and so the whole dialog, is written only when the action tag
            // agrees to evaluate its body.
            if (__jsp_tag_starteval != Tag.SKIP_BODY) {
                out.print("\r\n");

                if(__BeanTag  == null){
                      __BeanTag  = new DeclareBeanTag();
                }
                __BeanTag.setPageContext(pageContext);
                __BeanTag.setParent(__ActionTag );

                _jspx_parent = __BeanTag ;
                // The descriptor MBean comes from the action found above, so this block depends on
                // ActionTag having run doStartTag first.
                __BeanTag.setBean(action.getMBean());
                String __cls= StringUtils.valueOf("weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean");
                __BeanTag.setClass(__cls);

                __jsp_tag_starteval = __BeanTag.doStartTag();

                // Here the buffered-body check is made only after the tag has chosen to evaluate
                // its body, unlike the other simple tags, which check before the SKIP_BODY test.
                if (__jsp_tag_starteval != Tag.SKIP_BODY) {
                    if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    out.print("\r\n\r\n");

                    if(__PageTag  == null){
                          __PageTag  = new PageTag();
                    }
                    __PageTag.setPageContext(pageContext);
                    __PageTag.setParent(__BeanTag );

                    _jspx_parent = __PageTag ;

                    __jsp_tag_starteval = __PageTag.doStartTag();
                    if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (__jsp_tag_starteval != Tag.SKIP_BODY) {
                        out.print("\r\n  ");

                        if(__DialogTag  == null){
                              __DialogTag  = new DialogTag();
                        }
                        __DialogTag.setPageContext(pageContext);
                        __DialogTag.setParent(__PageTag );

                        _jspx_parent = __DialogTag ;

                        // each body tag keeps its own start value, it decides whether its body is popped
                        int __dialog_starteval = __DialogTag.doStartTag();

                        // DialogTag may ask for a buffered body. In that case out is swapped for a
                        // fresh BodyContent, which is handed to the tag before doInitBody, so
                        // everything up to the matching pop is captured by the tag and not sent to
                        // the response.
                        if (__dialog_starteval != Tag.SKIP_BODY) {
                            if (__dialog_starteval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                HttpServletResponse resp = (HttpServletResponse) pageContext.getResponse();
                                __DialogTag .setBodyContent((BodyContent)out);
                                __DialogTag .doInitBody();
                            }
                            try {
                                // The body is written at least once and written again for as long
                                // as doAfterBody returns EVAL_BODY_AGAIN.
                                do {
                                    out.print("\r\n    ");

                                    // The inner dialog is named "config" and gets the outer dialog
                                    // as its parent. Its start result is kept in its own local,
                                    // because the shared __jsp_tag_starteval is overwritten by the
                                    // tags nested inside it before this dialog's finally block
                                    // reads it.
                                    if(__ConfigDialogTag  == null){
                                          __ConfigDialogTag  = new DialogTag();
                                    }
                                    __ConfigDialogTag.setPageContext(pageContext);
                                    __ConfigDialogTag.setParent(__DialogTag );

                                    _jspx_parent = __ConfigDialogTag ;
                                    String __name= StringUtils.valueOf("config");
                                    __ConfigDialogTag.setName(__name);

                                    int __config_starteval = __ConfigDialogTag.doStartTag();

                                    if (__config_starteval != Tag.SKIP_BODY) {
                                        // When both dialogs buffer, the BodyContents are stacked
                                        // two deep, and each finally block pops only the level its
                                        // own tag pushed.
                                        if (__config_starteval == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            HttpServletResponse resp = (HttpServletResponse) pageContext.getResponse();
                                            __ConfigDialogTag .setBodyContent((BodyContent)out);
                                            __ConfigDialogTag .doInitBody();
                                        }
                                        try {
                                            do {
                                                out.print("\r\n      ");

                                                if(__ConfigThreeColumnForm1  == null){
                                                      __ConfigThreeColumnForm1  = new ThreeColumnFormTag();
                                                }
                                                __ConfigThreeColumnForm1.setPageContext(pageContext);
                                                __ConfigThreeColumnForm1.setParent(__ConfigDialogTag );

                                                _jspx_parent = __ConfigThreeColumnForm1 ;

                                                // The form tag must not buffer, and its controls are
                                                // written only when it does not skip its body.
                                                __jsp_tag_starteval = __ConfigThreeColumnForm1.doStartTag();
                                                if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                if (__jsp_tag_starteval != Tag.SKIP_BODY) {
                                                    out.print("\r\n        ");

                                                    // Each control names one descriptor attribute. The
                                                    // same handler instance is configured, run and
                                                    // released for each attribute in turn.
                                                    if(__CRTL  == null){
                                                          __CRTL  = new ReflectingControlTag();
                                                    }
                                                    __CRTL.setPageContext(pageContext);
                                                    __CRTL.setParent(__ConfigThreeColumnForm1 );

                                                    _jspx_parent = __CRTL ;
                                                    String __attr= StringUtils.valueOf("CreateDefaultDBMSTables");
                                                    __CRTL.setAttribute(__attr);

                                                    // The control has no body in the page, so its start
                                                    // result is passed to
                                                    // StandardTagLib.fakeEmptyBodyTag rather than
                                                    // branched on here.
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __CRTL, __CRTL.doStartTag(), true);

                                                    if (__CRTL.doEndTag() == Tag.SKIP_PAGE) {
                                                        _jspx_parent = null;
                                                        _releaseTags(__CRTL);
                                                        return;
                                                    }
                                                    // Steps the chain back out, for example from __CRTL
                                                    // to __ConfigThreeColumnForm1, before the handler is
                                                    // released, so a later failure releases only tags
                                                    // that are still open.
                                                    _jspx_parent = _jspx_parent.getParent();
                                                    __CRTL.release();
                                                    out.print("\r\n        ");

                                                    // After the first control, __CRTL is no longer null,
                                                    // so the released instance is set up again with the
                                                    // second attribute name.
                                                    if(__CRTL  == null){
                                                          __CRTL  = new ReflectingControlTag();
                                                    }
                                                    __CRTL.setPageContext(pageContext);
                                                    __CRTL.setParent(__ConfigThreeColumnForm1 );

                                                    _jspx_parent = __CRTL ;
                                                    String __attr1= StringUtils.valueOf("ValidateDbSchemaWith");
                                                    __CRTL.setAttribute(__attr1);

                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __CRTL, __CRTL.doStartTag(), true);

                                                    if (__CRTL.doEndTag() == Tag.SKIP_PAGE) {
                                                        _jspx_parent = null;
                                                        _releaseTags(__CRTL);
                                                        return;
                                                    }
                                                    _jspx_parent = _jspx_parent.getParent();
                                                    __CRTL.release();
                                                    out.print("\r\n      ");
                                                }

                                                // The form's end tag runs even when its start
                                                // skipped the body, matching how every tag here is
                                                // always ended once started.
                                                if (__ConfigThreeColumnForm1.doEndTag() == Tag.SKIP_PAGE) {
                                                    _jspx_parent = null;
                                                    _releaseTags(__ConfigThreeColumnForm1);
                                                    return;
                                                }
                                                _jspx_parent = _jspx_parent.getParent();
                                                __ConfigThreeColumnForm1.release();
                                                out.print("\r\n    ");

                                            // A repeat of the config dialog rebuilds the form and
                                            // both controls, because each was released at the end
                                            // of the pass before.
                                            if (__ConfigDialogTag.doAfterBody() != IterationTag.EVAL_BODY_AGAIN) break;
                                            } while (true);
                                        } finally {
                                            // Restores out to the enclosing writer only if this
                                            // dialog pushed a body, so the end tag and the text
                                            // after it go to the right level even when the body
                                            // threw.
                                            if (__config_starteval == BodyTag.EVAL_BODY_BUFFERED) {out = pageContext.popBody();}
                                            HttpServletResponse resp = (HttpServletResponse) pageContext.getResponse();
                                        }
                                    }

                                    // For buffered dialogs, doEndTag runs after the pop, so the
                                    // tag can write its captured BodyContent to the restored
                                    // writer.
                                    if (__ConfigDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_parent = null;
                                        _releaseTags(__ConfigDialogTag);
                                        return;
                                    }
                                    _jspx_parent = _jspx_parent.getParent();
                                    __ConfigDialogTag.release();
                                    out.print("\r\n  ");

                                // Looping repeats the config dialog inside the outer dialog, each
                                // time with a new start for the inner dialog.
                                if (__DialogTag.doAfterBody() != IterationTag.EVAL_BODY_AGAIN) break;
                                } while (true);
                            } finally {
                                // The same pop rule as for the inner dialog, applied to the outer
                                // one's own start result.
                                if (__dialog_starteval == BodyTag.EVAL_BODY_BUFFERED) {out = pageContext.popBody();}
                                HttpServletResponse resp = (HttpServletResponse) pageContext.getResponse();
                            }
                        }

                        if (__DialogTag.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_parent = null;
                            _releaseTags(__DialogTag);
                            return;
                        }
                        _jspx_parent = _jspx_parent.getParent();
                        __DialogTag.release();
                        out.print("\r\n");
                    }

                    // The page tag ends after the dialogs have closed and their bodies are popped,
                    // so out is back at the writer the page tag started with.
                    if (__PageTag.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_parent = null;
                        _releaseTags(__PageTag);
                        return;
                    }
                    _jspx_parent = _jspx_parent.getParent();
                    __PageTag.release();
                    out.print("\r\n\r\n");
                }

                // Ending the bean declaration moves the chain back to the action tag, the last
                // open tag.
                if (__BeanTag.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_parent = null;
                    _releaseTags(__BeanTag);
                    return;
                }
                _jspx_parent = _jspx_parent.getParent();
                __BeanTag.release();
                out.print("\r\n");
            }

            // The action tag is ended last, even if its body was skipped, and a SKIP_PAGE result
            // returns before the trailing line break.
            if (__ActionTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_parent = null;
                _releaseTags(__ActionTag);
                return;
            }
            _jspx_parent = _jspx_parent.getParent();
            __ActionTag.release();
            // Looks the action up again after the end tag, so the local reflects whatever the
            // scopes hold at that point.
            action = (MBeanDialogAction) pageContext.findAttribute("action");
            out.print("\r\n");

        } catch (Throwable t) {
            // Pops every BodyContent still pushed, so the error is handled on the original writer.
            // For example, a failure inside the form while both dialogs buffer pops twice.
            while ((out != null) && (out != _jspx_out))
              out = pageContext.popBody();
            // Releases every tag still open, starting from the innermost one, before the throwable
            // goes to the page context's exception handling.
            _releaseTags(_jspx_parent);
            ((PageContextImpl)pageContext).handlePageException(t);
        }
    }
    /**
     * Walks from the given tag up through its parents and releases each one. An exception from one
     * release is swallowed so that the tags above it are still released.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
    	while (t != null) {
    		javax.servlet.jsp.tagext.Tag tmp = t;
    		// The parent is read before release is called, so the walk does not depend on what
    		// release leaves in the tag.
    		t = t.getParent();
    		try { tmp.release(); } catch (Exception e) {}
    	}
  	}
  
    /**
     * Makes the same check as _isStale on a checker passed in by the caller, so staleness can be
     * tested without an instance or its servlet config.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
    	Object deps = null;
    	long lastModified = 0L;
    	if (checker.isResourceStale("/ejb/cmp20/WeblogicRDBMSJar.jsp", 1067900706654L, "6.1.6.0", "America/Los_Angeles"))
    		return true;
    	return false;
    }
  }
