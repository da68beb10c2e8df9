/*
 * Renders a console page for editing a method-parameters MBean by running a fixed nest of custom
 * tags: an action tag, a bean declaration, a page, a dialog, an inner dialog named "config", a
 * three-column form and a reflecting control bound to the "MethodParams" attribute. Each tag
 * shares the one pageContext and is linked to the tag around it through __parentTag. Tags start in
 * document order and end in reverse. __currentTag always names the innermost open tag, so any
 * early return or error can release that tag and every tag above it. Two staleness methods ask the
 * container whether the MethodParams.jsp resource has changed.
 */
package weblogic.management.console.webapp._ejb._ejb11;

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

public final class __methodparams extends JspBase implements StaleIndicator {
  /**
   * Gets the StaleChecker from this servlet's context and returns true only when the checker
   * reports the MethodParams.jsp resource as stale.
   */
  public boolean _isStale() {
    StaleChecker __sc = (StaleChecker)getServletConfig().getServletContext();
    if (!__sc.isResourceStale("/ejb/ejb11/MethodParams.jsp", 1067900706919L, "6.1.6.0", "America/Los_Angeles"))
      return false;
    else
      return true;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
    getServletConfig().getServletContext();
    Tag __currentTag = null;
    Tag __parentTag = null;
    // The arguments set /common/error.jsp as the error page, require a session, use an 8192-byte
    // buffer and turn on autoflush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
            "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the page's own writer so the error handler can pop every body writer pushed by the
    // dialog tags until it gets back to this one.
    JspWriter __originalOut = out;
    request.getSession(true);

    try {
     out.print("\r\n\r\n\r\n");

   MBeanDialogAction _jsp_action = null;
   ActionTag _jsp_action_tag = null;
   // The tag variable was set to null on the line above, so the conditional always builds a new
   // ActionTag.
   __currentTag = _jsp_action_tag = (_jsp_action_tag == null ? new ActionTag() : _jsp_action_tag);
   _jsp_action_tag.setPageContext(pageContext);
   _jsp_action_tag.setParent(__parentTag);
   __parentTag = __currentTag;
   _jsp_action_tag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
   _jsp_action_tag.setId(StringUtils.valueOf("action"));
   int __action_eval = _jsp_action_tag.doStartTag();
   // The action tag is driven as a plain Tag and is never given a BodyContent, so a request for a
   // buffered body cannot be met and fails here.
   if (__action_eval == BodyTag.EVAL_BODY_BUFFERED) 
      throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   // The action tag's start step must publish the action under "action" in some scope, because
   // findAttribute searches page, request, session and application scope. If nothing is found, the
   // getMBean call below throws, and the catch block at the end handles that error.
   _jsp_action = (MBeanDialogAction)pageContext.findAttribute("action");
   if (__action_eval != Tag.SKIP_BODY) {
     out.print("\r\n");

   // declares the MethodParamsMBean held by the dialog action
   DeclareBeanTag MethodParams_tag = null;
   __currentTag = MethodParams_tag = (MethodParams_tag == null ? new DeclareBeanTag() : MethodParams_tag);
   MethodParams_tag.setPageContext(pageContext);
   MethodParams_tag.setParent(__parentTag);
   __parentTag = __currentTag;

   // The MBean comes from the dialog action, so this bean tag depends on the action tag having
   // started first.
   MethodParams_tag.setBean(_jsp_action.getMBean());
   MethodParams_tag.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.MethodParamsMBean"));
   int __MethodParams_eval = MethodParams_tag.doStartTag();
   if (__MethodParams_eval == BodyTag.EVAL_BODY_BUFFERED) 
      throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   if (__MethodParams_eval != Tag.SKIP_BODY) {
     out.print("\r\n\r\n");

   PageTag page_tag = null;
   __currentTag = page_tag = (page_tag == null ? new PageTag() : page_tag);
   page_tag.setPageContext(pageContext);
   page_tag.setParent(__parentTag);
   __parentTag = __currentTag;
   int __page_eval = page_tag.doStartTag();
   if (__page_eval == BodyTag.EVAL_BODY_BUFFERED) 
      throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   if (__page_eval != Tag.SKIP_BODY) {
     out.print("\r\n  ");

   DialogTag dialog_tag = null;
   __currentTag = dialog_tag = (dialog_tag == null ? new DialogTag() : dialog_tag);
   dialog_tag.setPageContext(pageContext);
   dialog_tag.setParent(__parentTag);
   __parentTag = __currentTag;
   int __dialog_eval = dialog_tag.doStartTag();
   // The dialog tag may ask for a buffered body. In that case out is swapped for a BodyContent,
   // and the body loop below writes into that buffer instead of the response.
   if ((__dialog_eval != Tag.SKIP_BODY)) {
     if (__dialog_eval == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      dialog_tag.setBodyContent((BodyContent)out);
      dialog_tag.doInitBody();
      }
   try {
// The body runs again for as long as doAfterBody returns EVAL_BODY_AGAIN. The nested tags are
// created anew on each pass, so no pass reuses a released tag.
do {
     out.print("\r\n    ");

   DialogTag config_tag = null;
   __currentTag = config_tag = (config_tag == null ? new DialogTag() : config_tag);
   config_tag.setPageContext(pageContext);
   config_tag.setParent(__parentTag);
   __parentTag = __currentTag;

   config_tag.setName(StringUtils.valueOf("config"));
   int __config_eval = config_tag.doStartTag();
   if ((__config_eval != Tag.SKIP_BODY)) {
     if (__config_eval == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      config_tag.setBodyContent((BodyContent)out);
      config_tag.doInitBody();
      }
   try {
do {
     out.print("\r\n      ");

   ThreeColumnFormTag form_tag = null;
   __currentTag = form_tag = (form_tag == null ? new ThreeColumnFormTag() : form_tag);
   form_tag.setPageContext(pageContext);
   form_tag.setParent(__parentTag);
   __parentTag = __currentTag;
   int __form_eval = form_tag.doStartTag();
   if (__form_eval == BodyTag.EVAL_BODY_BUFFERED) 
      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   if (__form_eval != Tag.SKIP_BODY) {
     out.print("\r\n        ");

   ReflectingControlTag control_tag = null;
   __currentTag = control_tag = (control_tag == null ? new ReflectingControlTag() : control_tag);
   control_tag.setPageContext(pageContext);
   control_tag.setParent(__parentTag);
   __parentTag = __currentTag;

   control_tag.setAttribute(StringUtils.valueOf("MethodParams"));
   int control__eval = control_tag.doStartTag();
   // The control has no body, so its start result is passed to StandardTagLib.fakeEmptyBodyTag and
   // no body is written here.
   StandardTagLib.fakeEmptyBodyTag(pageContext, control_tag, control__eval, true);

         // If an end tag returns SKIP_PAGE, the rest of the page must not be written. This tag and
         // all its ancestors are released, and the method returns. Otherwise only this tag is
         // released, and __currentTag steps back to its parent.
         if (control_tag.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(control_tag);
            return;
          }
          __currentTag = control_tag.getParent();
          control_tag.release();
          out.print("\r\n      ");
          }
         if (form_tag.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(form_tag);
            return;
          }
          __currentTag = form_tag.getParent();
          form_tag.release();
          out.print("\r\n    ");
} while (config_tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
   } finally {
     // restore the writer replaced by pushBody
     if (__config_eval == BodyTag.EVAL_BODY_BUFFERED) {
       out = pageContext.popBody();
     }
   }
   }
         if (config_tag.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(config_tag);
            return;
          }
          __currentTag = config_tag.getParent();
          config_tag.release();
          out.print("\r\n  ");
} while (dialog_tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
   } finally {
     // The popBody in this finally block runs even when the body throws, so out is back to the
     // outer writer before the next end tag or the error handler runs.
     if (__dialog_eval == BodyTag.EVAL_BODY_BUFFERED) {
       out = pageContext.popBody();
     }
   }
   }
         if (dialog_tag.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(dialog_tag);
            return;
          }
          __currentTag = dialog_tag.getParent();
          dialog_tag.release();
          out.print("\r\n  ");
          }
         if (page_tag.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(page_tag);
            return;
          }
          __currentTag = page_tag.getParent();
          page_tag.release();
          out.print("\r\n\r\n");
         }
         if (MethodParams_tag.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(MethodParams_tag);
            return;
          }
          __currentTag = MethodParams_tag.getParent();
          MethodParams_tag.release();
          out.print("\r\n");
         }
         if (_jsp_action_tag.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(_jsp_action_tag);
            return;
          }
          __currentTag = _jsp_action_tag.getParent();
          _jsp_action_tag.release();
    // Reads the "action" attribute again after the action tag has ended, so the local variable
    // reflects whatever the end step left in scope.
    _jsp_action = (MBeanDialogAction)pageContext.findAttribute("action");
    out.print("\r\n");
    }
    catch (Throwable pageContext_exceptionvar_) {
        // Pops every buffered body still open, so the error page goes to the original writer and
        // not into a dialog's buffer.
        while (out != null && out != __originalOut)
          out = pageContext.popBody();
        // Releases the innermost open tag and every tag above it. If the error came before the
        // first tag, __currentTag is null and nothing is released.
        _releaseTags(__currentTag);
      ((PageContextImpl)pageContext).handlePageException(pageContext_exceptionvar_);
    }

  }


  /**
   * Walks from t up the parent chain, releasing each tag. The parent is read before release
   * because release may clear the tag's state.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      Tag tmp = t;
      t = t.getParent();
      // An exception from one tag's release is swallowed, so the tags above it are still released.
      try {
        tmp.release();
      }
      catch (Exception ie) {
      }
    }
  }

  /**
   * Does the same check as _isStale, but uses a caller-supplied StaleChecker, so it works without
   * a servlet instance.
   */
  public static boolean _staticIsStale(StaleChecker __sc) {
    if (!__sc.isResourceStale("/ejb/ejb11/MethodParams.jsp", 1067900706919L, "6.1.6.0", "America/Los_Angeles"))
      return false;
    else
      return true;
  }


}
