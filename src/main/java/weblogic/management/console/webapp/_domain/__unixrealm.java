/*
 * Renders an administration console dialog for a UnixRealmMBean by driving a fixed tree of console
 * custom tags through the classic JSP tag protocol. An ActionTag exposes an MBeanDialogAction
 * under the id "action", and a DeclareBeanTag declares that action's MBean as a UnixRealmMBean.
 * Inside a PageTag, an outer DialogTag holds two named DialogTags, "config" and "notes", each
 * wrapping a ThreeColumnFormTag of ReflectingControlTag fields. The local variable t always tracks
 * the innermost open tag so an early return or exception can release it and its ancestors. Two
 * staleness checks report whether the source resource "/domain/UnixRealm.jsp" has changed.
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

/**
 * Implementing StaleIndicator lets the container ask this servlet whether its source resource has
 * changed, through _isStale or the static _staticIsStale.
 */
public final class __unixrealm  extends weblogic.servlet.jsp.JspBase    implements weblogic.servlet.jsp.StaleIndicator
 {


  /**
   * Requires the servlet context to implement StaleChecker, otherwise the cast throws
   * ClassCastException; the answer is whatever isResourceStale returns for the fixed path, stamp,
   * version and zone arguments, which must stay identical to those in _staticIsStale.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker __wl_pc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object __wl_dependencies = null;
    boolean __wl_stale;
    long [] __wl_lastModified = null;
    if (__wl_stale = __wl_pc.isResourceStale("/domain/UnixRealm.jsp",1067900705669L,"6.1.6.0","America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Each tag goes through setPageContext, setParent, attribute setters, doStartTag, an optional
   * body, doEndTag and release, strictly nested, so an inner tag's end always comes before its
   * parent's end and output text between tags lands in whatever writer is current.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException,ServletException
  {
    getServletConfig().getServletContext();
    // Holds the innermost tag still open; it is moved to the parent after each release and set to
    // null before an early return, so the catch block never releases a tag twice.
    Tag t = null;
    // The two DialogTag start results get their own variables because each finally block checks
    // them again after nested tags have overwritten the shared __jsp_tag_starteval.
    int __jsp_tag_starteval;
    int __jsp_tag_2_starteval;
    int __jsp_tag_4_starteval;
    boolean autoflush = true;;
    int bufferSize = 8192;
    weblogic.management.console.tags.DeclareBeanTag __jsp_tag_0 = null;
    weblogic.management.console.tags.ActionTag __jsp_tag_1 = null;
    weblogic.management.console.tags.DialogTag __jsp_tag_2 = null;
    weblogic.management.console.tags.ThreeColumnFormTag __jsp_tag_3 = null;
    weblogic.management.console.tags.DialogTag __jsp_tag_4 = null;
    weblogic.management.console.tags.ReflectingControlTag __jsp_tag_5 = null;
    weblogic.management.console.tags.ReflectingControlTag __jsp_tag_6 = null;
    weblogic.management.console.tags.PageTag __jsp_tag_7 = null;

    __unixrealm jsp = this;

    // The page context is created with "/common/error.jsp" as error page, a session required, an
    // 8192 byte buffer and autoflush on; handlePageException in the catch block relies on this
    // error page.
    PageContext __jsp_page_context = JspFactory.getDefaultFactory().getPageContext(jsp, request, response, "/common/error.jsp", true, bufferSize, autoflush);
    JspWriter out = __jsp_page_context.getOut();
    // Keeps the root writer so the catch block can pop pushed body contents until out is back to
    // it.
    JspWriter out_save = out;
    request.getSession(true);
    try {
      out.print("\r\n\r\n\r\n");
      // Declared before the ActionTag runs and filled from the page context once doStartTag has
      // returned.
      weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
      if (__jsp_tag_1 == null) {
        __jsp_tag_1 = new weblogic.management.console.tags.ActionTag();
      }
      __jsp_tag_1.setPageContext(__jsp_page_context);
      __jsp_tag_1.setParent(null);
      t = __jsp_tag_1;
      __jsp_tag_1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      __jsp_tag_1.setId(weblogic.utils.StringUtils.valueOf("action"));
      // ActionTag is handled as a plain Tag, so a start result of EVAL_BODY_BUFFERED has no buffer
      // to receive it and is turned into a JspTagException instead.
      __jsp_tag_starteval = __jsp_tag_1.doStartTag();
      if (__jsp_tag_starteval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag " +
        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Looked up by the same id given to setId; if no scope holds "action" the value is null and
      // the getMBean call below throws NullPointerException, which the catch block sends to the
      // error page.
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction) __jsp_page_context.findAttribute("action");
      // SKIP_BODY omits every nested tag and goes straight to doEndTag, so the whole dialog
      // renders only when each enclosing tag allows its body.
      if (__jsp_tag_starteval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n ");
        if (__jsp_tag_0 == null) {
          __jsp_tag_0 = new weblogic.management.console.tags.DeclareBeanTag();
        }
        __jsp_tag_0.setPageContext(__jsp_page_context);
        __jsp_tag_0.setParent(__jsp_tag_1);
        t = __jsp_tag_0;
        // The bean handed to DeclareBeanTag comes from the action, and the class string names the
        // type it is declared as for the nested controls.
        __jsp_tag_0.setBean(action.getMBean());
        __jsp_tag_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.UnixRealmMBean"));
        __jsp_tag_starteval = __jsp_tag_0.doStartTag();
        if (__jsp_tag_starteval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag " +
          "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__jsp_tag_starteval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.print("\r\n  ");
          if (__jsp_tag_7 == null) {
            __jsp_tag_7 = new weblogic.management.console.tags.PageTag();
          }
          __jsp_tag_7.setPageContext(__jsp_page_context);
          __jsp_tag_7.setParent(__jsp_tag_0);
          t = __jsp_tag_7;
          __jsp_tag_starteval = __jsp_tag_7.doStartTag();
          if (__jsp_tag_starteval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag " +
            "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__jsp_tag_starteval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.print("\r\n    ");
            if (__jsp_tag_2 == null) {
              __jsp_tag_2 = new weblogic.management.console.tags.DialogTag();
            }
            __jsp_tag_2.setPageContext(__jsp_page_context);
            __jsp_tag_2.setParent(__jsp_tag_7);
            t = __jsp_tag_2;
            // Unlike the tags above, DialogTag may buffer its body, so EVAL_BODY_BUFFERED is
            // accepted here and handled below rather than rejected.
            __jsp_tag_2_starteval = __jsp_tag_2.doStartTag();
            if (__jsp_tag_2_starteval != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
              if (__jsp_tag_2_starteval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                // pushBody returns a new BodyContent that becomes out, so all later prints until
                // the matching popBody go into the dialog's buffer; the response is reread from
                // the page context after each push or pop.
                out = __jsp_page_context.pushBody();
                response = (HttpServletResponse)__jsp_page_context.getResponse();
                __jsp_tag_2.setBodyContent((BodyContent)out);
                __jsp_tag_2.doInitBody();
              }
              try {
                // The body always runs once and then repeats for as long as doAfterBody returns
                // EVAL_BODY_AGAIN, rebuilding both inner dialogs on every pass.
                do
                {
                  out.print("\r\n    ");
                  if (__jsp_tag_4 == null) {
                    __jsp_tag_4 = new weblogic.management.console.tags.DialogTag();
                  }
                  __jsp_tag_4.setPageContext(__jsp_page_context);
                  __jsp_tag_4.setParent(__jsp_tag_2);
                  t = __jsp_tag_4;
                  // The same DialogTag instance serves both inner dialogs; here it is named
                  // "config", and after release it is set up again as "notes".
                  __jsp_tag_4.setName(weblogic.utils.StringUtils.valueOf("config"));
                  __jsp_tag_4_starteval = __jsp_tag_4.doStartTag();
                  if (__jsp_tag_4_starteval != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                  {
                    if (__jsp_tag_4_starteval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      out = __jsp_page_context.pushBody();
                      response = (HttpServletResponse)__jsp_page_context.getResponse();
                      __jsp_tag_4.setBodyContent((BodyContent)out);
                      __jsp_tag_4.doInitBody();
                    }
                    try {
                      do
                      {
                        out.print("\r\n      ");
                        if (__jsp_tag_3 == null) {
                          __jsp_tag_3 = new weblogic.management.console.tags.ThreeColumnFormTag();
                        }
                        __jsp_tag_3.setPageContext(__jsp_page_context);
                        __jsp_tag_3.setParent(__jsp_tag_4);
                        t = __jsp_tag_3;
                        // The shared start variable is safe to reuse here because it is checked
                        // right away and not needed after the nested controls run.
                        __jsp_tag_starteval = __jsp_tag_3.doStartTag();
                        if (__jsp_tag_starteval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag " +
                          "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (__jsp_tag_starteval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.print("\r\n        ");
                          if (__jsp_tag_5 == null) {
                            __jsp_tag_5 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          __jsp_tag_5.setPageContext(__jsp_page_context);
                          __jsp_tag_5.setParent(__jsp_tag_3);
                          t = __jsp_tag_5;
                          // Each field is one ReflectingControlTag selected by the attribute name;
                          // the same instance is released and set up again for Name, AuthProgram
                          // and RealmClassName.
                          __jsp_tag_5.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                          // The control has no body; its doStartTag result goes to
                          // StandardTagLib.fakeEmptyBodyTag with true as the last argument instead
                          // of running body text.
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__jsp_page_context, __jsp_tag_5, __jsp_tag_5.doStartTag(), true);
                          // SKIP_PAGE ends the request: the control and every ancestor up the
                          // parent chain are released and the method returns, while the enclosing
                          // finally blocks still pop any pushed body content.
                          if (__jsp_tag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          {
                            t = null;
                            releaseTags(__jsp_tag_5);
                            return;
                          }
                          // t moves to the parent before release so a later failure releases only
                          // tags that are still open.
                          t = __jsp_tag_5.getParent();
                          __jsp_tag_5.release();
                          out.print("\r\n        ");
                          if (__jsp_tag_5 == null) {
                            __jsp_tag_5 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          __jsp_tag_5.setPageContext(__jsp_page_context);
                          __jsp_tag_5.setParent(__jsp_tag_3);
                          t = __jsp_tag_5;
                          __jsp_tag_5.setAttribute(weblogic.utils.StringUtils.valueOf("AuthProgram"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__jsp_page_context, __jsp_tag_5, __jsp_tag_5.doStartTag(), true);
                          if (__jsp_tag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          {
                            t = null;
                            releaseTags(__jsp_tag_5);
                            return;
                          }
                          t = __jsp_tag_5.getParent();
                          __jsp_tag_5.release();
                          out.print("\r\n");
                          // RealmClassName is shown only when the action is not creating a new
                          // realm; in create mode the form has just Name and AuthProgram.
                          if (action.isCreate() != true)
                          {
                            out.print("\r\n        ");
                            if (__jsp_tag_5 == null) {
                              __jsp_tag_5 = new weblogic.management.console.tags.ReflectingControlTag();
                            }
                            __jsp_tag_5.setPageContext(__jsp_page_context);
                            __jsp_tag_5.setParent(__jsp_tag_3);
                            t = __jsp_tag_5;
                            __jsp_tag_5.setAttribute(weblogic.utils.StringUtils.valueOf("RealmClassName"));
                            weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__jsp_page_context, __jsp_tag_5, __jsp_tag_5.doStartTag(), true);
                            if (__jsp_tag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            {
                              t = null;
                              releaseTags(__jsp_tag_5);
                              return;
                            }
                            t = __jsp_tag_5.getParent();
                            __jsp_tag_5.release();
                            out.print("\r\n");
                          }
                          out.print("\r\n      ");
                        }
                        if (__jsp_tag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        {
                          t = null;
                          releaseTags(__jsp_tag_3);
                          return;
                        }
                        t = __jsp_tag_3.getParent();
                        __jsp_tag_3.release();
                        out.print("\r\n    ");
                      }
                      while (__jsp_tag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }
                    finally {
                      // Runs on normal exit, exception or early return; body content is popped
                      // only when this dialog's start result pushed it, keeping the writer stack
                      // balanced.
                      if (__jsp_tag_4_starteval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = __jsp_page_context.popBody();
                      }
                      response = (HttpServletResponse)__jsp_page_context.getResponse();
                    }
                  }
                  // doEndTag is reached both after the body loop and when doStartTag returned
                  // SKIP_BODY, so the tag is always ended and released.
                  if (__jsp_tag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  {
                    t = null;
                    releaseTags(__jsp_tag_4);
                    return;
                  }
                  t = __jsp_tag_4.getParent();
                  __jsp_tag_4.release();
                  out.print("\r\n    ");
                  if (__jsp_tag_4 == null) {
                    __jsp_tag_4 = new weblogic.management.console.tags.DialogTag();
                  }
                  __jsp_tag_4.setPageContext(__jsp_page_context);
                  __jsp_tag_4.setParent(__jsp_tag_2);
                  t = __jsp_tag_4;
                  // Second use of the reused instance, as the "notes" dialog with its own form and
                  // buffered body handling.
                  __jsp_tag_4.setName(weblogic.utils.StringUtils.valueOf("notes"));
                  __jsp_tag_4_starteval = __jsp_tag_4.doStartTag();
                  if (__jsp_tag_4_starteval != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                  {
                    if (__jsp_tag_4_starteval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      out = __jsp_page_context.pushBody();
                      response = (HttpServletResponse)__jsp_page_context.getResponse();
                      __jsp_tag_4.setBodyContent((BodyContent)out);
                      __jsp_tag_4.doInitBody();
                    }
                    try {
                      do
                      {
                        out.print("\r\n      ");
                        if (__jsp_tag_3 == null) {
                          __jsp_tag_3 = new weblogic.management.console.tags.ThreeColumnFormTag();
                        }
                        __jsp_tag_3.setPageContext(__jsp_page_context);
                        __jsp_tag_3.setParent(__jsp_tag_4);
                        t = __jsp_tag_3;
                        __jsp_tag_starteval = __jsp_tag_3.doStartTag();
                        if (__jsp_tag_starteval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag " +
                          "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (__jsp_tag_starteval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.print("\r\n        ");
                          if (__jsp_tag_6 == null) {
                            __jsp_tag_6 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          __jsp_tag_6.setPageContext(__jsp_page_context);
                          __jsp_tag_6.setParent(__jsp_tag_3);
                          t = __jsp_tag_6;
                          // Height and width reach the control as Integer values parsed from
                          // strings, giving a 6 by 40 control for the Notes attribute.
                          __jsp_tag_6.setHeight(Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")));
                          __jsp_tag_6.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")));
                          __jsp_tag_6.setAttribute(weblogic.utils.StringUtils.valueOf("Notes"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__jsp_page_context, __jsp_tag_6, __jsp_tag_6.doStartTag(), true);
                          if (__jsp_tag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          {
                            t = null;
                            releaseTags(__jsp_tag_6);
                            return;
                          }
                          t = __jsp_tag_6.getParent();
                          __jsp_tag_6.release();
                          out.print("\r\n      ");
                        }
                        if (__jsp_tag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        {
                          t = null;
                          releaseTags(__jsp_tag_3);
                          return;
                        }
                        t = __jsp_tag_3.getParent();
                        __jsp_tag_3.release();
                        out.print("\r\n    ");
                      }
                      while (__jsp_tag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }
                    finally {
                      // Same rule as for the "config" dialog: pop only if the "notes" start result
                      // pushed a body.
                      if (__jsp_tag_4_starteval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = __jsp_page_context.popBody();
                      }
                      response = (HttpServletResponse)__jsp_page_context.getResponse();
                    }
                  }
                  if (__jsp_tag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  {
                    t = null;
                    releaseTags(__jsp_tag_4);
                    return;
                  }
                  t = __jsp_tag_4.getParent();
                  __jsp_tag_4.release();
                  out.print("\r\n    ");
                }
                while (__jsp_tag_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }
              finally {
                // Restores the writer that was current before the outer dialog pushed its buffer,
                // even if an inner tag threw or returned early.
                if (__jsp_tag_2_starteval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  out = __jsp_page_context.popBody();
                }
                response = (HttpServletResponse)__jsp_page_context.getResponse();
              }
            }
            // The outer dialog ends only after both inner dialogs have ended and the body loop has
            // finished.
            if (__jsp_tag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              t = null;
              releaseTags(__jsp_tag_2);
              return;
            }
            t = __jsp_tag_2.getParent();
            __jsp_tag_2.release();
            out.print("\r\n  ");
          }
          if (__jsp_tag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          {
            t = null;
            releaseTags(__jsp_tag_7);
            return;
          }
          t = __jsp_tag_7.getParent();
          __jsp_tag_7.release();
          out.print("\r\n ");
        }
        if (__jsp_tag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          t = null;
          releaseTags(__jsp_tag_0);
          return;
        }
        t = __jsp_tag_0.getParent();
        __jsp_tag_0.release();
        out.print("\r\n");
      }
      // The ActionTag is ended last because every other tag is nested inside it; after its release
      // t becomes null, so no tag is left to clean up.
      if (__jsp_tag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        t = null;
        releaseTags(__jsp_tag_1);
        return;
      }
      t = __jsp_tag_1.getParent();
      __jsp_tag_1.release();
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction) __jsp_page_context.findAttribute("action");
      out.print("\r\n\r\n\r\n\r\n");
    }
    catch (Throwable __ee)
    {
      // unwind any body content still pushed back to the page writer
      while ((out != null) && (out != out_save))
      {
        // Each popBody returns the enclosing writer, so the loop stops once out is the root writer
        // again.
        out = __jsp_page_context.popBody();
      }
      // Releasing from t also releases every open ancestor, because releaseTags follows getParent
      // up to the root.
      if (t != null) {
        releaseTags(t);
      }
      ((weblogic.servlet.jsp.PageContextImpl)__jsp_page_context).handlePageException(__ee);
    }
  }


  /**
   * Walks from the given tag up through getParent, releasing each tag; the parent is read before
   * release because release may reset the tag's state. Exceptions from a release are swallowed so
   * the remaining ancestors are still released, but Errors are not caught.
   */
  private static void releaseTags(Tag t) {
    Tag prev;
    while (t != null) {
      prev = t;
      t = t.getParent();
      try {
        prev.release();
      } catch (Exception e) {} //ignore
    }
  }


  /**
   * A static form of _isStale that takes the checker as an argument, so staleness can be tested
   * without an instance or servlet config; the path, stamp, version and zone must match those in
   * _isStale.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __wl_pc) {
    Object __wl_dependencies = null;
    boolean __wl_stale;
    long [] __wl_lastModified = null;
    if (__wl_stale = __wl_pc.isResourceStale("/domain/UnixRealm.jsp",1067900705669L,"6.1.6.0","America/Los_Angeles")) {
      return true;
    }
    return false;
  }

}
