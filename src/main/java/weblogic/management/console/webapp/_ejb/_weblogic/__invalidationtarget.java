/*
 * Renders the console page for an invalidation-target bean. _jspService walks a fixed nest of
 * custom tags: an action tag, a bean declaration, a page tag, two dialog tags, a three-column
 * form, and one reflecting control for the EJBName attribute. Each tag gets the shared PageContext
 * and its enclosing tag as parent, is started, and is later ended in reverse order. _activeTag
 * tracks the innermost open tag so that a throw or an early SKIP_PAGE can release the open chain
 * through _releaseTags. The two staleness methods report whether the page resource has changed
 * since the recorded timestamp.
 */
package weblogic.management.console.webapp._ejb._weblogic;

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

public final class __invalidationtarget extends JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Casts the servlet context to StaleChecker and asks whether the page resource no longer
     * matches the recorded timestamp, version string and time zone.
     */
    public boolean _isStale() {
      StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
      if (sc.isResourceStale("/ejb/weblogic/InvalidationTarget.jsp", 1067900708404L, "6.1.6.0", "America/Los_Angeles")) {
        return true;
      }
      return false;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
           throws java.io.IOException, ServletException {

        getServletConfig().getServletContext();
    // JspWriter
        JspWriter out = null;
        Tag _activeTag = null;
        // The context names /common/error.jsp as its error page, joins a session, and uses an
        // 8192-byte buffer with autoflush. Anything thrown below ends up in handlePageException on
        // this same context.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

        out = pageContext.getOut();
        // jspOut keeps the top-level writer, because out is swapped for a BodyContent whenever a
        // dialog tag buffers its body. The catch block pops back until out equals jspOut again.
        JspWriter jspOut = out;

        // Creates a session if the request has none, before any output is written.
        request.getSession(true);

  try {

      out.print("\r\n\r\n\r\n");
      ActionTag _jspx_AT_0 = null;
      MBeanDialogAction action = null;
      DeclareBeanTag _jspx_DBT_0 = null;
      PageTag _jspx_PT_0 = null;
      DialogTag _jspx_DT_0 = null;
      ThreeColumnFormTag _jspx_TCFT_0 = null;
      DialogTag _jspx_DT_1 = null;
      ReflectingControlTag _jspx_RCT_0 = null;

  // Tag handlers are built per request, then given the page context and parent before doStartTag,
  // which may read both.
  if (_jspx_AT_0 == null)
    _jspx_AT_0 = new ActionTag();
  _jspx_AT_0.setPageContext(pageContext);
  _jspx_AT_0.setParent( null );
  _activeTag = _jspx_AT_0;
    _jspx_AT_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
  _jspx_AT_0.setId(StringUtils.valueOf("action"));
  int _jspx_eval_AT_0 = _jspx_AT_0.doStartTag();
  // Only the dialog tags are allowed to buffer. Any other tag whose start returns EVAL_BODY_TAG
  // aborts the page with a JspTagException.
  if (_jspx_eval_AT_0 == BodyTag.EVAL_BODY_TAG) 
    throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  // The action tag stores its object under the id "action". The bean declaration below calls
  // action.getMBean(), so that attribute must be present by now.
  action = (MBeanDialogAction) pageContext.findAttribute("action");
  if (_jspx_eval_AT_0 != BodyTag.SKIP_BODY) {
      out.print("\r\n");

  if (_jspx_DBT_0 == null)
    _jspx_DBT_0 = new DeclareBeanTag();
  _jspx_DBT_0.setPageContext(pageContext);
  _jspx_DBT_0.setParent(_jspx_AT_0);
  _activeTag = _jspx_DBT_0;
  // The declared bean is the MBean held by the action, typed by the class name set next.
  _jspx_DBT_0.setBean(action.getMBean());
  _jspx_DBT_0.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.InvalidationTargetMBean"));
  int _jspx_eval_DBT_0 = _jspx_DBT_0.doStartTag();
  if (_jspx_eval_DBT_0 == BodyTag.EVAL_BODY_TAG) 
    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  if (_jspx_eval_DBT_0 != BodyTag.SKIP_BODY) {
      out.print("\r\n\r\n");

  if (_jspx_PT_0 == null)
    _jspx_PT_0 = new PageTag();
  _jspx_PT_0.setPageContext(pageContext);
  _jspx_PT_0.setParent(_jspx_DBT_0);
  _activeTag = _jspx_PT_0;
  int _jspx_eval_PT_0 = _jspx_PT_0.doStartTag();
  if (_jspx_eval_PT_0 == BodyTag.EVAL_BODY_TAG) 
    throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  if (_jspx_eval_PT_0 != BodyTag.SKIP_BODY) {
      out.print("\r\n  ");

  if (_jspx_DT_0 == null)
    _jspx_DT_0 = new DialogTag();
  _jspx_DT_0.setPageContext(pageContext);
  _jspx_DT_0.setParent(_jspx_PT_0);
  _activeTag = _jspx_DT_0;
  int _jspx_eval_DT_0 = _jspx_DT_0.doStartTag();
  // When the dialog returns EVAL_BODY_BUFFERED, out becomes a fresh BodyContent handed to the tag,
  // and the body writes into that buffer instead of the page.
  if (_jspx_eval_DT_0 != BodyTag.SKIP_BODY) {
    if (_jspx_eval_DT_0 == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      HttpServletResponse bodyResponse = (HttpServletResponse) pageContext.getResponse();
      _jspx_DT_0.setBodyContent((BodyContent) out);
      _jspx_DT_0.doInitBody();
    }
    try {
      // The body repeats while doAfterBody returns EVAL_BODY_AGAIN. On later passes the inner tag
      // objects already exist and are reconfigured.
      do {
      out.print("\r\n    ");

  if (_jspx_DT_1 == null)
    _jspx_DT_1 = new DialogTag();
  _jspx_DT_1.setPageContext(pageContext);
  _jspx_DT_1.setParent(_jspx_DT_0);
  _activeTag = _jspx_DT_1;
  // The inner dialog is named config.
  _jspx_DT_1.setName(StringUtils.valueOf("config"));
  int _jspx_eval_DT_1 = _jspx_DT_1.doStartTag();
  if (_jspx_eval_DT_1 != BodyTag.SKIP_BODY) {
    if (_jspx_eval_DT_1 == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      HttpServletResponse bodyResponse = (HttpServletResponse) pageContext.getResponse();
      _jspx_DT_1.setBodyContent((BodyContent) out);
      _jspx_DT_1.doInitBody();
    }
    try {
      do {
      out.print("\r\n      ");

  if (_jspx_TCFT_0 == null)
    _jspx_TCFT_0 = new ThreeColumnFormTag();
  _jspx_TCFT_0.setPageContext(pageContext);
  _jspx_TCFT_0.setParent(_jspx_DT_1);
  _activeTag = _jspx_TCFT_0;
  int _jspx_eval_TCFT_0 = _jspx_TCFT_0.doStartTag();
  if (_jspx_eval_TCFT_0 == BodyTag.EVAL_BODY_TAG) 
    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  if (_jspx_eval_TCFT_0 != BodyTag.SKIP_BODY) {
      out.print("    \r\n        ");

  if (_jspx_RCT_0 == null)
    _jspx_RCT_0 = new ReflectingControlTag();
  _jspx_RCT_0.setPageContext(pageContext);
  _jspx_RCT_0.setParent(_jspx_TCFT_0);
  _activeTag = _jspx_RCT_0;
    // The control reflects the bean's EJBName attribute.
    _jspx_RCT_0.setAttribute(StringUtils.valueOf("EJBName"));
  int _jspx_eval_RCT_0 = _jspx_RCT_0.doStartTag();
  // The start result is passed to fakeEmptyBodyTag together with the page context, in place of
  // evaluating a body, before the end tag runs.
  StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_RCT_0, _jspx_eval_RCT_0, true);
  // SKIP_PAGE from an end tag stops the page: this tag and every ancestor are released and nothing
  // more is printed. Otherwise its parent becomes active again and only this tag is released.
  if (_jspx_RCT_0.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_RCT_0);
    return;
  } else {
    _activeTag = _jspx_RCT_0.getParent();
    _jspx_RCT_0.release();
  }

      out.print("                        \r\n      ");
  }
  // The form ends after its single control; the same SKIP_PAGE rule applies to it and its chain.
  if (_jspx_TCFT_0.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_TCFT_0);
    return;
  } else {
    _activeTag = _jspx_TCFT_0.getParent();
    _jspx_TCFT_0.release();
  }

      out.print("\r\n    ");
} while (_jspx_DT_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  }
  finally {
    // Pops only a buffer this tag pushed, so out is restored to the enclosing writer even if the
    // body threw.
    if (_jspx_eval_DT_1 == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
    }
    HttpServletResponse bodyResponse = (HttpServletResponse) pageContext.getResponse();
  }
  }
  // The inner dialog ends only after its buffer is popped, so its output has already left the
  // buffer.
  if (_jspx_DT_1.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_DT_1);
    return;
  } else {
    _activeTag = _jspx_DT_1.getParent();
    _jspx_DT_1.release();
  }

      out.print("\r\n\r\n  ");
} while (_jspx_DT_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  }
  finally {
    if (_jspx_eval_DT_0 == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
    }
    HttpServletResponse bodyResponse = (HttpServletResponse) pageContext.getResponse();
  }
  }
  // The outer dialog ends the same way, after its own buffer is popped.
  if (_jspx_DT_0.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_DT_0);
    return;
  } else {
    _activeTag = _jspx_DT_0.getParent();
    _jspx_DT_0.release();
  }

      out.print("\r\n  ");
  }
  if (_jspx_PT_0.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_PT_0);
    return;
  } else {
    _activeTag = _jspx_PT_0.getParent();
    _jspx_PT_0.release();
  }

      out.print("\r\n\r\n");
  }
  if (_jspx_DBT_0.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_DBT_0);
    return;
  } else {
    _activeTag = _jspx_DBT_0.getParent();
    _jspx_DBT_0.release();
  }

      out.print("\r\n");
  }
  // The outermost tag ends last; SKIP_PAGE here releases just this tag, since it has no parent.
  if (_jspx_AT_0.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_AT_0);
    return;
  } else {
    _activeTag = _jspx_AT_0.getParent();
    _jspx_AT_0.release();
    // action is re-read after the end tag so it reflects whatever the tag left in scope.
    action = (MBeanDialogAction) pageContext.findAttribute("action");
  }

      out.print("\r\n\r\n\r\n\r\n");
} catch (Throwable t) {
  // pop up until we reach our pushBody()
  while (out != null && out != jspOut) {
    // Unwinds every BodyContent still pushed by a dialog tag, so the error is handled with the
    // page's original writer.
    out = pageContext.popBody();
  }

  // release active tags
  _releaseTags (_activeTag);

  ((PageContextImpl)pageContext).handlePageException(t);
}
}

          /**
           * Walks from the given tag up through getParent, releasing each one. A release that
           * throws is ignored, so the remaining ancestors still get released. A null tag does
           * nothing.
           */
          private static void _releaseTags(Tag t) {
            while (t != null) {
              Tag parent = t;
              t = t.getParent();
              try { parent.release(); } catch (Exception e) { }
            }
          }

        // Checks the page source for staleness without needing an instance
       public static boolean _staticIsStale( StaleChecker sc ) {
         // Returns true exactly when isResourceStale reports the path stale for the recorded
         // timestamp, version string and time zone.
         if (sc.isResourceStale("/ejb/weblogic/InvalidationTarget.jsp", 1067900708404L, "6.1.6.0", "America/Los_Angeles")) {
           return true;
         }
        return false;
    }

}
