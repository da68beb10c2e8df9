/*
 * Renders a console page for an environment-entry descriptor bean by running a fixed tree of
 * custom tags against one page context. An ActionTag publishes an MBeanDialogAction under the id
 * "action". A DeclareBeanTag exposes that action's MBean as an EnvEntryMBean. A PageTag and an
 * outer DialogTag wrap two named sub-dialogs, "required" and "optional", each holding a
 * ThreeColumnFormTag with two ReflectingControlTags, each bound to one attribute name. The local
 * _parent_ always points at the innermost open tag, so an early return or an exception can release
 * the open chain upward. The two staleness methods make the same StaleChecker query; one uses this
 * servlet's context and the other takes the checker as an argument.
 */
package weblogic.management.console.webapp._ejb._ejb11;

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

public final class __enventry 
  extends JspBase
  implements StaleIndicator
{

  /**
   * Casts the servlet context to StaleChecker, so the container's context must implement that
   * interface or a ClassCastException is thrown. Returns whatever the checker reports for this
   * page's resource path, recorded modification value, release string and time-zone identifier.
   */
  public boolean _isStale() {
    final ServletContext application = getServletConfig().getServletContext();
    final StaleChecker checker = (StaleChecker)application;
    java.util.Date lastModified = null; 
    long lastModLong = 0L; 

    return
      checker.isResourceStale("/ejb/ejb11/EnvEntry.jsp", 1067900706888L,  "6.1.6.0", "America/Los_Angeles") ;
  }
  /**
   * Runs each tag through the Tag lifecycle in nesting order: set the page context and parent,
   * call doStartTag, emit the body only unless SKIP_BODY is returned, call doEndTag, then release.
   * SKIP_PAGE from any doEndTag releases the whole open chain and stops all further output.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
    throws IOException, ServletException
{

    final ServletContext application = getServletConfig().getServletContext();
    JspWriter out = null;
    int __jspx__res;
    PageContext __pageContext;
    JspWriter writer = null;
    Tag _parent_ = null;
    DeclareBeanTag beanTag = null;
    ActionTag actionTag = null;
    DialogTag dialogTag = null;
    ThreeColumnFormTag formTag = null;
    DialogTag dialog2 = null;
    ReflectingControlTag valueTag = null;
    PageTag mb = null;
    __enventry _this = this;
    // Per JspFactory.getPageContext, these arguments set "/common/error.jsp" as the error page,
    // require a session, use an 8192-byte output buffer and turn on autoflush.
    __pageContext = JspFactory.getDefaultFactory().getPageContext(_this, request, response, "/common/error.jsp", true, 8192, true);
    out = __pageContext.getOut();
    // Keeps the page's base writer, so the catch block can pop pushed body writers until out is
    // that writer again.
    writer = out;
    // Creates a session if the request has none, so scope lookups such as findAttribute can also
    // search session scope.
    request.getSession(true);
    try  {
      {
        out.print("\r\n\r\n\r\n\r\n");
      }
      MBeanDialogAction instance_;
      {
        // Each tag object is created only on first use and reused afterwards; later uses set the
        // page context and parent again after the previous release.
        if (actionTag == null) actionTag = new ActionTag();
        actionTag.setPageContext(__pageContext);
        actionTag.setParent(null);
        _parent_ = actionTag;
        actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
        // The code after doStartTag reads the page attribute "action", so the action instance is
        // expected to be stored under the id set here.
        actionTag.setId(StringUtils.valueOf("action"));
        __jspx__res = actionTag.doStartTag();
        // ActionTag is driven as a plain Tag with no body buffering, so a buffered result raises
        // JspTagException, which the catch block sends to the error page.
        if (__jspx__res == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does" + 
 " not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // findAttribute searches page, request, session and application scope in that order. The
        // body then calls getMBean on the result.
        instance_ = (MBeanDialogAction)__pageContext.findAttribute("action");
        // On SKIP_BODY the nested markup is skipped, but doEndTag further down still runs.
        if (__jspx__res != Tag.SKIP_BODY) {
          {
            out.print("\r\n");
          }
          {
            if (beanTag == null) beanTag = new DeclareBeanTag();
            beanTag.setPageContext(__pageContext);
            beanTag.setParent(actionTag);
            _parent_ = beanTag;
            // Binds the action's MBean to the declare-bean tag, with the class string naming the
            // descriptor interface the page works with.
            beanTag.setBean(instance_.getMBean());
            beanTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.EnvEntryMBean"));
            __jspx__res = beanTag.doStartTag();
            if (__jspx__res == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not" + 
 " implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__jspx__res != Tag.SKIP_BODY) {
              {
                out.print("\r\n\r\n");
              }
              {
                if (mb == null) mb = new PageTag();
                mb.setPageContext(__pageContext);
                // The page tag's parent is the bean tag, so _parent_ can walk back through beanTag
                // and actionTag during cleanup.
                mb.setParent(beanTag);
                _parent_ = mb;
                __jspx__res = mb.doStartTag();
                if (__jspx__res == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not" + 
 " implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (__jspx__res != Tag.SKIP_BODY) {
                  {
                    out.print("\r\n  ");
                  }
                  {
                    if (dialogTag == null) dialogTag = new DialogTag();
                    dialogTag.setPageContext(__pageContext);
                    dialogTag.setParent(mb);
                    _parent_ = dialogTag;
                    // DialogTag is the only tag here that may return EVAL_BODY_BUFFERED. In that
                    // case pushBody gives a BodyContent, out is switched to it so the body text
                    // goes into the dialog's buffer, and doInitBody runs once before the first
                    // pass.
                    int eval = dialogTag.doStartTag();
                    HttpServletResponse pageResponse = null;
                    if (eval != Tag.SKIP_BODY) {
                      if (eval == BodyTag.EVAL_BODY_BUFFERED) {
                        out = __pageContext.pushBody();
                        pageResponse = (HttpServletResponse )__pageContext.getResponse();
                        dialogTag.setBodyContent((BodyContent)out);
                        dialogTag.doInitBody();
                      }
                      try {
                        // The body runs at least once and repeats while doAfterBody returns
                        // EVAL_BODY_AGAIN. Each pass prints the full nested markup again.
                        do {
                          {
                            out.print("\r\n    ");
                          }
                          {
                            // One DialogTag object serves both sub-dialogs. Its name and parent
                            // are set again here because release was called on it after its
                            // previous use.
                            if (dialog2 == null) dialog2 = new DialogTag();
                            dialog2.setPageContext(__pageContext);
                            dialog2.setParent(dialogTag);
                            _parent_ = dialog2;
                            // The sub-dialog name "required" groups the entry name and type
                            // controls.
                            dialog2.setName(StringUtils.valueOf("required"));
                            int eval2 = dialog2.doStartTag();
                            HttpServletResponse pageResponse2 = null;
                            if (eval2 != Tag.SKIP_BODY) {
                              // A second buffered body is pushed on top of any buffer the outer
                              // dialog pushed. out then points at the innermost BodyContent until
                              // the matching pop in the finally block.
                              if (eval2 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = __pageContext.pushBody();
                                pageResponse2 = (HttpServletResponse )__pageContext.getResponse();
                                dialog2.setBodyContent((BodyContent)out);
                                dialog2.doInitBody();
                              }
                              try {
                                do {
                                  {
                                    out.print("\r\n      ");
                                  }
                                  {
                                    if (formTag == null) formTag = new ThreeColumnFormTag();
                                    formTag.setPageContext(__pageContext);
                                    formTag.setParent(dialog2);
                                    _parent_ = formTag;
                                    // ThreeColumnFormTag must not request buffering. Its start
                                    // result only decides whether the two controls are emitted.
                                    int eval3 = formTag.doStartTag();
                                    if (eval3 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does" + 
 " not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (eval3 != Tag.SKIP_BODY) {
                                      {
                                        out.print("\r\n        ");
                                      }
                                      {
                                        if (valueTag == null) valueTag = new ReflectingControlTag();
                                        valueTag.setPageContext(__pageContext);
                                        valueTag.setParent(formTag);
                                        _parent_ = valueTag;
                                        // The control reads the bean property named
                                        // "EnvEntryName". It has no body content, so its
                                        // doStartTag result is passed to
                                        // StandardTagLib.fakeEmptyBodyTag instead of running a
                                        // body loop.
                                        valueTag.setAttribute(StringUtils.valueOf("EnvEntryName"));
                                        StandardTagLib.fakeEmptyBodyTag(__pageContext, valueTag, valueTag.doStartTag(),true);
                                        int eval5 = valueTag.doEndTag();
                                        // SKIP_PAGE here releases valueTag and each ancestor up to
                                        // actionTag through _releaseTags, then returns. Nothing
                                        // more is written and the enclosing finally blocks still
                                        // pop any pushed bodies.
                                        if (eval5 == Tag.SKIP_PAGE){
                                          _parent_ = null;
                                          _releaseTags(valueTag);
                                          return;
                                        }
                                        // Steps _parent_ back to the form tag before releasing
                                        // this control, so an exception from here on releases from
                                        // the correct level.
                                        _parent_ = valueTag.getParent();
                                        valueTag.release();
                                      }
                                      {
                                        out.print("\r\n        ");
                                      }
                                      {
                                        if (valueTag == null) valueTag = new ReflectingControlTag();
                                        valueTag.setPageContext(__pageContext);
                                        valueTag.setParent(formTag);
                                        _parent_ = valueTag;
                                        // Same control object, now bound to the "EnvEntryType"
                                        // property.
                                        valueTag.setAttribute(StringUtils.valueOf("EnvEntryType"));
                                        StandardTagLib.fakeEmptyBodyTag(__pageContext, valueTag, valueTag.doStartTag(),true);
                                        int eval6 = valueTag.doEndTag();
                                        if (eval6 == Tag.SKIP_PAGE){
                                          _parent_ = null;
                                          _releaseTags(valueTag);
                                          return;
                                        }
                                        _parent_ = valueTag.getParent();
                                        valueTag.release();
                                      }
                                      {
                                        out.print("\r\n      ");
                                      }
                                    }
                                    // doEndTag runs whether or not the form body was skipped.
                                    int eval4 = formTag.doEndTag();
                                    if (eval4 == Tag.SKIP_PAGE){
                                      _parent_ = null;
                                      _releaseTags(formTag);
                                      return;
                                    }
                                    // After the form ends, _parent_ returns to the enclosing
                                    // sub-dialog before the form tag is released.
                                    _parent_ = formTag.getParent();
                                    formTag.release();
                                  }
                                  {
                                    out.print("\r\n    ");
                                  }
                                } while (dialog2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                              } finally {
                                // Pops only if this sub-dialog pushed a body, so each push is
                                // matched by exactly one pop and out is restored even when the
                                // body throws.
                                if (eval2 == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = __pageContext.popBody();
                                }
                                pageResponse2 = (HttpServletResponse )__pageContext.getResponse();
                              }
                            }
                            // The sub-dialog's end tag runs after its buffer is popped, so any
                            // output it writes goes to the outer dialog's writer, or to the page
                            // writer when the outer dialog did not buffer.
                            int eval7 = dialog2.doEndTag();
                            if (eval7 == Tag.SKIP_PAGE){
                              _parent_ = null;
                              _releaseTags(dialog2);
                              return;
                            }
                            _parent_ = dialog2.getParent();
                            dialog2.release();
                          }
                          {
                            out.print("\r\n    ");
                          }
                          {
                            if (dialog2 == null) dialog2 = new DialogTag();
                            dialog2.setPageContext(__pageContext);
                            dialog2.setParent(dialogTag);
                            _parent_ = dialog2;
                            // The second sub-dialog, "optional", carries the Description and
                            // EnvEntryValue controls through the same start, body and end
                            // sequence.
                            dialog2.setName(StringUtils.valueOf("optional"));
                            int eval8 = dialog2.doStartTag();
                            HttpServletResponse pageResponse2 = null;
                            if (eval8 != Tag.SKIP_BODY) {
                              if (eval8 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = __pageContext.pushBody();
                                pageResponse2 = (HttpServletResponse )__pageContext.getResponse();
                                dialog2.setBodyContent((BodyContent)out);
                                dialog2.doInitBody();
                              }
                              try {
                                do {
                                  {
                                    out.print("\r\n      ");
                                  }
                                  {
                                    if (formTag == null) formTag = new ThreeColumnFormTag();
                                    formTag.setPageContext(__pageContext);
                                    formTag.setParent(dialog2);
                                    _parent_ = formTag;
                                    int eval9 = formTag.doStartTag();
                                    if (eval9 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does" + 
 " not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (eval9 != Tag.SKIP_BODY) {
                                      {
                                        out.print("\r\n        ");
                                      }
                                      {
                                        if (valueTag == null) valueTag = new ReflectingControlTag();
                                        valueTag.setPageContext(__pageContext);
                                        valueTag.setParent(formTag);
                                        _parent_ = valueTag;
                                        // Binds the first optional control to the "Description"
                                        // property.
                                        valueTag.setAttribute(StringUtils.valueOf("Description"));
                                        StandardTagLib.fakeEmptyBodyTag(__pageContext, valueTag, valueTag.doStartTag(),true);
                                        int eval11 = valueTag.doEndTag();
                                        if (eval11 == Tag.SKIP_PAGE){
                                          _parent_ = null;
                                          _releaseTags(valueTag);
                                          return;
                                        }
                                        _parent_ = valueTag.getParent();
                                        valueTag.release();
                                      }
                                      {
                                        out.print(" \r\n        ");
                                      }
                                      {
                                        if (valueTag == null) valueTag = new ReflectingControlTag();
                                        valueTag.setPageContext(__pageContext);
                                        valueTag.setParent(formTag);
                                        _parent_ = valueTag;
                                        // Binds the second optional control to the "EnvEntryValue"
                                        // property.
                                        valueTag.setAttribute(StringUtils.valueOf("EnvEntryValue"));
                                        StandardTagLib.fakeEmptyBodyTag(__pageContext, valueTag, valueTag.doStartTag(),true);
                                        int eval12 = valueTag.doEndTag();
                                        if (eval12 == Tag.SKIP_PAGE){
                                          _parent_ = null;
                                          _releaseTags(valueTag);
                                          return;
                                        }
                                        _parent_ = valueTag.getParent();
                                        valueTag.release();
                                      }
                                      {
                                        out.print("\r\n      ");
                                      }
                                    }
                                    int eval10 = formTag.doEndTag();
                                    if (eval10 == Tag.SKIP_PAGE){
                                      _parent_ = null;
                                      _releaseTags(formTag);
                                      return;
                                    }
                                    _parent_ = formTag.getParent();
                                    formTag.release();
                                  }
                                  {
                                    out.print("\r\n    ");
                                  }
                                } while (dialog2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                              } finally {
                                // Uses eval8, this sub-dialog's own start result, so a pop happens
                                // only when this sub-dialog pushed a body.
                                if (eval8 == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = __pageContext.popBody();
                                }
                                pageResponse2 = (HttpServletResponse )__pageContext.getResponse();
                              }
                            }
                            int eval13 = dialog2.doEndTag();
                            if (eval13 == Tag.SKIP_PAGE){
                              _parent_ = null;
                              _releaseTags(dialog2);
                              return;
                            }
                            _parent_ = dialog2.getParent();
                            dialog2.release();
                          }
                          {
                            out.print("\r\n  ");
                          }
                        } while (dialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                      } finally {
                        // Restores the page-level writer after the outer dialog's passes, but only
                        // if the outer dialog asked for buffering.
                        if (eval == BodyTag.EVAL_BODY_BUFFERED) {
                          out = __pageContext.popBody();
                        }
                        pageResponse = (HttpServletResponse )__pageContext.getResponse();
                      }
                    }
                    // The outer dialog's end tag sees its completed BodyContent, if one was
                    // pushed.
                    int eval14 = dialogTag.doEndTag();
                    if (eval14 == Tag.SKIP_PAGE){
                      _parent_ = null;
                      _releaseTags(dialogTag);
                      return;
                    }
                    _parent_ = dialogTag.getParent();
                    dialogTag.release();
                  }
                  {
                    out.print("\r\n  ");
                  }
                }
                // After the dialog, the page tag, bean tag and action tag end in that order,
                // matching how they were opened.
                int eval15 = mb.doEndTag();
                if (eval15 == Tag.SKIP_PAGE){
                  _parent_ = null;
                  _releaseTags(mb);
                  return;
                }
                _parent_ = mb.getParent();
                mb.release();
              }
              {
                out.print("\r\n\r\n");
              }
            }
            int eval16 = beanTag.doEndTag();
            if (eval16 == Tag.SKIP_PAGE){
              _parent_ = null;
              _releaseTags(beanTag);
              return;
            }
            _parent_ = beanTag.getParent();
            beanTag.release();
          }
          {
            out.print("\r\n");
          }
        }
        int eval17 = actionTag.doEndTag();
        if (eval17 == Tag.SKIP_PAGE){
          _parent_ = null;
          _releaseTags(actionTag);
          return;
        }
        _parent_ = actionTag.getParent();
        actionTag.release();
        // Reads the "action" attribute again after the action tag has ended and been released.
        instance_ = (MBeanDialogAction)__pageContext.findAttribute("action");
      }
      {
        out.print("\r\n");
      }
    }
    catch(Throwable t) {
      // Unwind any body writers still pushed before handing the exception to the error page.
      while ((out != null) && (out != writer)){
        // Each popBody returns the enclosing writer, so repeating until out equals writer removes
        // every buffer still pushed. With both dialogs buffering, this takes two pops.
        out = __pageContext.popBody();
      }
      // Walks from the innermost open tag up through getParent, releasing each one. Each release's
      // exception is swallowed so one failing tag does not stop the others from being released
      // before the page error handler runs.
      while (_parent_ != null){
        // Reads the parent before release, because release may reset the tag's state.
        Tag _next_ = _parent_.getParent();
        try
        {
          _parent_.release();
        }
        catch(Exception e) {}
        _parent_ = _next_;
      }
      ((PageContextImpl)__pageContext).handlePageException(t);
    }
  }

  // Releases the given tag and all of its ancestors, ignoring failures.
  private static void _releaseTags(Tag tag) {
    // Starting from a control, the chain is valueTag, formTag, dialog2, dialogTag, mb, beanTag,
    // actionTag, and the loop ends at actionTag's null parent after seven releases.
    while (tag != null) {
      Tag current = tag;
      // Advances before releasing, because release may reset the parent link the loop depends on.
      tag = tag.getParent();
      try {
        current.release();
      } catch (Exception e) {}
    }
  }

	/**
	 * Answers the same staleness query as _isStale, but takes the checker as a parameter, so it
	 * needs no servlet instance or servlet config.
	 */
	public static boolean _staticIsStale(final StaleChecker checker) {
    java.util.Date lastModified = null; 
    long lastModLong = 0L; 

    return
      checker.isResourceStale("/ejb/ejb11/EnvEntry.jsp", 1067900706888L,  "6.1.6.0", "America/Los_Angeles") ;
  }
}
