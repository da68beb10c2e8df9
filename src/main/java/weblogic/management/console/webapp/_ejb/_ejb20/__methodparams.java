/*
 * Serves one console page as a servlet by opening a nested chain of custom tags, each inside the
 * last: action, declare bean, page, dialog, a "config" dialog, a three-column form and a
 * reflecting control. It writes literal line breaks between them and closes the tags in reverse
 * order. `_activeTag` always points at the innermost tag that is still open. So when an end tag
 * returns SKIP_PAGE, or anything throws, `_releaseTags` can release exactly the open tags by
 * walking parent links. The two stale checks ask the servlet context whether the page source has
 * changed since this class was built.
 */
package weblogic.management.console.webapp._ejb._ejb20;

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

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __methodparams extends JspBase implements StaleIndicator {


  public boolean _isStale() {
    // The cast throws ClassCastException unless the container's ServletContext implements
    // StaleChecker.
    StaleChecker servletContext = (StaleChecker)getServletConfig().getServletContext();
    Object page = null;
    long now = 0;
    if (servletContext.isResourceStale("/ejb/ejb20/MethodParams.jsp" ,1067900707794L, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }


  /**
   * Each request builds fresh tag objects, since every tag variable starts as null here, so no tag
   * state carries over between requests.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    getServletConfig().getServletContext();
    Object page = this;
    javax.servlet.jsp.tagext.Tag _activeTag = null;
    weblogic.management.console.tags.ActionTag __action = null;
    weblogic.management.console.tags.DeclareBeanTag __declareBean = null;
    weblogic.management.console.tags.PageTag __page = null;
    weblogic.management.console.tags.DialogTag __dialog = null;
    weblogic.management.console.tags.DialogTag __dialog0 = null;
    weblogic.management.console.tags.ReflectingControlTag __reflectingControl = null;
    weblogic.management.console.tags.ThreeColumnFormTag __threeColumnForm = null;
    // The arguments set "/common/error.jsp" as the error page, require a session, use an
    // 8192-character buffer and turn on auto-flush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the unbuffered writer so the catch block can tell when every pushed body has been
    // popped.
    JspWriter toplevel = out;
    request.getSession(true);
    try {
      out.print("\r\n\r\n\r\n");
        weblogic.management.console.actions.mbean.MBeanDialogAction action;
      { // action:

        if (__action == null) {
          __action = new weblogic.management.console.tags.ActionTag();
        }
        __action.setPageContext(pageContext);
        __action.setParent(null);
        // `_activeTag` is set before `doStartTag`, so a throw during start still releases this tag
        // and its ancestors.
        _activeTag = __action;

        __action.setClass(StringUtils.valueOf(
                "weblogic.management.console.actions.mbean.MBeanDialogAction"));
        __action.setId((String)StringUtils.valueOf(
                "action"));
        int __action_val = 0;
        // ActionTag is handled as a plain Tag, so asking for a buffered body is rejected instead
        // of silently ignored.
        if ((__action_val=__action.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // Reads back what the action tag stored under the id "action". `findAttribute` searches
        // page, request, session and application scope in turn.
        action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
        if (__action_val != Tag.SKIP_BODY) {
          out.print("\r\n");

      { // declare:

        if (__declareBean == null) {
          __declareBean = new weblogic.management.console.tags.DeclareBeanTag();
        }
        __declareBean.setPageContext(pageContext);
        // These parent links form the chain that both `_releaseTags` and the `getParent` steps
        // walk.
        __declareBean.setParent(__action);
        _activeTag = __declareBean;

          // Uses the `action` found above. If no attribute was stored, this call throws
          // NullPointerException, which the catch block sends to the error page.
          __declareBean.setBean(action.getMBean());
          __declareBean.setClass(StringUtils.valueOf(
                  "weblogic.management.descriptors.ejb20.MethodParamsMBean"));
        int __declare_val = 0;
        if ((__declare_val=__declareBean.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__declare_val != Tag.SKIP_BODY) {
          out.print("\r\n\r\n");

      { // page:

        if (__page == null) {
          __page = new weblogic.management.console.tags.PageTag();
        }
        __page.setPageContext(pageContext);
        __page.setParent(__declareBean);
        _activeTag = __page;

        int __page_val = 0;
        if ((__page_val=__page.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__page_val != Tag.SKIP_BODY) {
          out.print("\r\n  ");

      { // dialog:

        if (__dialog == null) {
          __dialog = new weblogic.management.console.tags.DialogTag();
        }
        __dialog.setPageContext(pageContext);
        __dialog.setParent(__page);
        _activeTag = __dialog;

        int __dialog_val = 0;
        // DialogTag may ask for buffering. In that case `pushBody` replaces `out`, so all the
        // nested output goes into the dialog's BodyContent until it is popped.
        if ((__dialog_val=__dialog.doStartTag()) != Tag.SKIP_BODY) {
          if (__dialog_val == BodyTag.EVAL_BODY_BUFFERED) {
            out = pageContext.pushBody();
            __dialog.setBodyContent((BodyContent) out);
            __dialog.doInitBody();
          }
          try {

        // The body repeats for as long as `doAfterBody` returns EVAL_BODY_AGAIN. A single pass is
        // the usual case.
        for(;;) {
          out.print("\r\n    ");

      { // dialog:

        if (__dialog0 == null) {
          __dialog0 = new weblogic.management.console.tags.DialogTag();
        }
        __dialog0.setPageContext(pageContext);
        __dialog0.setParent(__dialog);
        _activeTag = __dialog0;

          __dialog0.setName(StringUtils.valueOf(
                  "config"));
        int __dialog0_val = 0;
        if ((__dialog0_val=__dialog0.doStartTag()) != Tag.SKIP_BODY) {
          if (__dialog0_val == BodyTag.EVAL_BODY_BUFFERED) {
            out = pageContext.pushBody();
            __dialog0.setBodyContent((BodyContent) out);
            __dialog0.doInitBody();
          }
          try {

        for(;;) {
          out.print("\r\n      ");

      { // threeColumnForm:

        if (__threeColumnForm == null) {
          __threeColumnForm = new weblogic.management.console.tags.ThreeColumnFormTag();
        }
        __threeColumnForm.setPageContext(pageContext);
        __threeColumnForm.setParent(__dialog0);
        _activeTag = __threeColumnForm;

        int __threeColumnForm_val = 0;
        if ((__threeColumnForm_val=__threeColumnForm.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__threeColumnForm_val != Tag.SKIP_BODY) {
          out.print("\r\n        ");

      { // reflectingControl:

        if (__reflectingControl == null) {
          __reflectingControl = new weblogic.management.console.tags.ReflectingControlTag();
        }
        __reflectingControl.setPageContext(pageContext);
        __reflectingControl.setParent(__threeColumnForm);
        _activeTag = __reflectingControl;

          __reflectingControl.setAttribute(StringUtils.valueOf(
                  "MethodParams"));
        // The reflecting control has no body in the page, so its start result goes to
        // `StandardTagLib.fakeEmptyBodyTag` instead of driving a body loop.
        StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControl, __reflectingControl.doStartTag(), true);
        // SKIP_PAGE ends the request at once. This tag and every ancestor are released, and no
        // further output is written.
        if (__reflectingControl.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      { _activeTag = null; _releaseTags(__reflectingControl); }
          return;
        } else {
      // Moving `_activeTag` up to the parent before release keeps it on the innermost tag that is
      // still open. A later failure then never releases this tag twice.
      _activeTag = _activeTag.getParent();
      __reflectingControl.release();
        }

          out.print("\r\n      ");

      }
        }
        if (__threeColumnForm.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      { _activeTag = null; _releaseTags(__threeColumnForm); }
          return;
        } else {
      _activeTag = _activeTag.getParent();
      __threeColumnForm.release();
        }

          out.print("\r\n    ");

      }
          // The config dialog's body runs again only on EVAL_BODY_AGAIN. Any other result leaves
          // the loop and goes on to the finally block and `doEndTag`.
          if (__dialog0.doAfterBody() != IterationTag.EVAL_BODY_AGAIN) break;
        }

          } finally {
            // The pop happens in finally so that `out` is restored to the enclosing writer even
            // when the body throws. This keeps the pushes and pops balanced.
            if (__dialog0_val == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
            }
          }
        }
        if (__dialog0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      { _activeTag = null; _releaseTags(__dialog0); }
          return;
        } else {
      _activeTag = _activeTag.getParent();
      __dialog0.release();
        }

          out.print("\r\n  ");

      }
          if (__dialog.doAfterBody() != IterationTag.EVAL_BODY_AGAIN) break;
        }

          } finally {
            // Same pairing for the outer dialog. Its pop must come after the inner dialog's pop,
            // because bodies form a stack.
            if (__dialog_val == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
            }
          }
        }
        if (__dialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      { _activeTag = null; _releaseTags(__dialog); }
          return;
        } else {
      _activeTag = _activeTag.getParent();
      __dialog.release();
        }

          out.print("\r\n");

      }
        }
          if (__page.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      { _activeTag = null; _releaseTags(__page); }
          return;
        } else {
      _activeTag = _activeTag.getParent();
      __page.release();
        }

          out.print("\r\n\r\n");

      }
        }
        if (__declareBean.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      { _activeTag = null; _releaseTags(__declareBean); }
          return;
        } else {
      _activeTag = _activeTag.getParent();
      __declareBean.release();
        }

          out.print("\r\n");

      }
        }
        if (__action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      { _activeTag = null; _releaseTags(__action); }
          return;
        } else {
      _activeTag = _activeTag.getParent();
      __action.release();
        }

        // Reads the attribute again after the action tag's end, since `doEndTag` may have replaced
        // or removed it.
        action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
          out.print("\r\n");

      }
    } catch (Throwable __ee) {
      while (out != null && out != toplevel) out = pageContext.popBody();
       // Releases only the tags still open at the point of failure. The ones already closed were
       // released and are no longer on the `_activeTag` chain.
       _releaseTags(_activeTag);
       ((PageContextImpl)pageContext).handlePageException(__ee);
    }
  }
        
  /**
   * Releases a tag and then each ancestor up to the root. A null argument releases nothing. The
   * parent is read before `release` is called, because `release` may clear the tag's parent link.
   * Each release failure is ignored so the rest of the chain is still released.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag _activeTag) {
    while (_activeTag != null) {
        javax.servlet.jsp.tagext.Tag _parentTag = _activeTag;
        _activeTag        = _activeTag.getParent();
         try {
        _parentTag.release();
         } catch (Exception _e) {
         // ignore at this point
         }
    } 
  }

  /**
   * Same check as `_isStale`, but the caller passes the StaleChecker in. It can therefore run
   * without an instance or a servlet config.
   */
  public static boolean _staticIsStale(StaleChecker servletContext) {
    Object page = null;
    long now = 0;
    if (servletContext.isResourceStale("/ejb/ejb20/MethodParams.jsp" ,1067900707794L, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
}
