/*
 * Runs a fixed nesting of custom console tags to print a settings page for a persistence-type
 * descriptor bean. An action tag publishes an MBeanDialogAction and a bean tag declares its MBean.
 * Inside them, a page tag, two dialog tags and a three-column form wrap three reflecting controls
 * for the TypeIdentifier, TypeVersion and TypeStorage attributes. _jspService drives each tag
 * through setPageContext, setParent, doStartTag, body output and doEndTag in that order, and keeps
 * the innermost open tag in __parent so a thrown error can release the whole open chain. _isStale
 * and _staticIsStale ask a StaleChecker whether the page resource has changed.
 */
package weblogic.management.console.webapp._ejb._weblogic;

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

import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.StandardTagLib;

public final class __persistencetype extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Casts the servlet context to a StaleChecker and returns true exactly when it reports the page
   * resource stale against the recorded path, stamp, version string and zone.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker _check = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

    if (_check.isResourceStale("/ejb/weblogic/PersistenceType.jsp", 1067900708435L, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }


    return false;
  }
  /**
   * Tags nest as action, bean, page, dialog, named dialog, form and controls, and each end tag
   * runs only after its whole body has run. A doEndTag returning SKIP_PAGE at any level ends the
   * request at once, after releasing the open tags and popping any buffered bodies.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {


    getServletConfig().getServletContext();
    Tag    __parent  = null;
    ActionTag __theTag00 = null;
    DeclareBeanTag __theTag01 = null;
    PageTag __theTag02 = null;
    DialogTag __theTag03 = null;
    DialogTag __theTag04 = null;
    ThreeColumnFormTag __theTag05 = null;
    ReflectingControlTag __theTag06 = null;
    // Gets the page context with /common/error.jsp as the error page, session participation, an
    // 8192-byte buffer and autoflush on. Every tag below shares this one context.
    PageContext   pageContext =
      JspFactory.getDefaultFactory().getPageContext(
        this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();

    // Keeps the writer as it was before any pushBody, so the catch block knows how far to unwind.
    JspWriter __env_out = out;

    request.getSession(true);
    try {
      out.print("\r\n\r\n\r\n");
      weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
      // Each tag variable starts as null on every request, so this test always builds a fresh
      // instance here.
      if (__theTag00 == null)
        __theTag00 = new ActionTag();
      __theTag00.setPageContext(pageContext);
      __theTag00.setParent(null);
      __parent  = __theTag00;
      __theTag00.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      __theTag00.setId(weblogic.utils.StringUtils.valueOf("action"));
      // The action tag is driven as a plain Tag, so a buffered-body result cannot be honoured. It
      // is turned into a JspTagException, which the catch block handles.
      int     __result  = __theTag00.doStartTag();
      if (__result == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // findAttribute searches the page, request, session and application scopes in that order. If
      // nothing is stored under "action", the variable is null and the getMBean call below throws
      // into the catch block.
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
      if (__result != Tag.SKIP_BODY) {
        out.print("\r\n");
        if (__theTag01 == null)
          __theTag01 = new DeclareBeanTag();
        __theTag01.setPageContext(pageContext);
        __theTag01.setParent(__theTag00);
        __parent  = __theTag01;
        // Binds the action's MBean to the bean tag and names PersistenceTypeMBean as its class, so
        // the nested controls can reflect on that bean.
        __theTag01.setBean(action.getMBean());
        __theTag01.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.weblogic.PersistenceTypeMBean"));
        int     __result3  = __theTag01.doStartTag();
        if (__result3 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (__result3 != Tag.SKIP_BODY) {
          out.print("\r\n\r\n");
          if (__theTag02 == null)
            __theTag02 = new PageTag();
          __theTag02.setPageContext(pageContext);
          __theTag02.setParent(__theTag01);
          __parent  = __theTag02;
          int     __result5  = __theTag02.doStartTag();
          if (__result5 == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (__result5 != Tag.SKIP_BODY) {
            out.print("\r\n  ");
            if (__theTag03 == null)
              __theTag03 = new DialogTag();
            __theTag03.setPageContext(pageContext);
            __theTag03.setParent(__theTag02);
            __parent  = __theTag03;
            // Dialog tags may buffer their body, so their result is not rejected. Instead,
            // EVAL_BODY_BUFFERED triggers pushBody below.
            int     __result7  = __theTag03.doStartTag();
            HttpServletResponse __response;
            // The do/while(false) is a single pass that gives the pop step one place to run. The
            // body itself repeats in the inner loop.
            do {
              if (__result7 != Tag.SKIP_BODY) {
                if (__result7 == BodyTag.EVAL_BODY_BUFFERED) {
                    // pushBody redirects out to a new BodyContent, which is handed to the tag
                    // before doInitBody. Until the matching popBody, all printed text lands in
                    // that buffer.
                    out = pageContext.pushBody();
                    __response = (HttpServletResponse) pageContext.getResponse();
                    __theTag03.setBodyContent((BodyContent)out);
                    __theTag03.doInitBody();
                }
                // The body repeats while doAfterBody returns EVAL_BODY_BUFFERED, whose value
                // equals IterationTag.EVAL_BODY_AGAIN.
                do {
                  out.print("\r\n    ");
                  if (__theTag04 == null)
                    __theTag04 = new DialogTag();
                  __theTag04.setPageContext(pageContext);
                  __theTag04.setParent(__theTag03);
                  __parent  = __theTag04;
                  // The inner dialog is named "config" and follows the same buffering protocol as
                  // its parent.
                  __theTag04.setName(weblogic.utils.StringUtils.valueOf("config"));
                  int     __result10  = __theTag04.doStartTag();
                  HttpServletResponse __response1;
                  do {
                    if (__result10 != Tag.SKIP_BODY) {
                      if (__result10 == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.pushBody();
                          __response1 = (HttpServletResponse) pageContext.getResponse();
                          __theTag04.setBodyContent((BodyContent)out);
                          __theTag04.doInitBody();
                      }
                      do {
                        out.print("\r\n      ");
                        if (__theTag05 == null)
                          __theTag05 = new ThreeColumnFormTag();
                        __theTag05.setPageContext(pageContext);
                        __theTag05.setParent(__theTag04);
                        __parent  = __theTag05;
                        int     __result13  = __theTag05.doStartTag();
                        if (__result13 == BodyTag.EVAL_BODY_BUFFERED)
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (__result13 != Tag.SKIP_BODY) {
                          out.print("\r\n        ");
                          if (__theTag06 == null)
                            __theTag06 = new ReflectingControlTag();
                          __theTag06.setPageContext(pageContext);
                          __theTag06.setParent(__theTag05);
                          __parent  = __theTag06;
                          __theTag06.setAttribute(weblogic.utils.StringUtils.valueOf("TypeIdentifier"));
                          // The control's start result goes to StandardTagLib.fakeEmptyBodyTag
                          // rather than being checked here, and the control has no body of its
                          // own.
                          StandardTagLib.fakeEmptyBodyTag(pageContext, __theTag06, __theTag06.doStartTag(), true);
                          // On SKIP_PAGE, the chain is released from this control upward. The
                          // inner dialog's buffer is popped first, then the outer one, undoing the
                          // pushes in reverse order so out ends on the original writer.
                          if (__theTag06.doEndTag() == Tag.SKIP_PAGE) {
                            __parent  = null;
                            _releaseTags(__theTag06);
                            if (__result10 == BodyTag.EVAL_BODY_BUFFERED)
                                out = pageContext.popBody();
                            __response1 = (HttpServletResponse) pageContext.getResponse();
                            if (__result7 == BodyTag.EVAL_BODY_BUFFERED)
                                out = pageContext.popBody();
                            __response = (HttpServletResponse) pageContext.getResponse();
                            return;
                          }
                          // Moves __parent back to the form before releasing the control, so an
                          // error in between still releases the right chain.
                          __parent  = __theTag06.getParent();
                          __theTag06.release();
                          out.print("\r\n        ");
                          // After the first control, __theTag06 is no longer null, so the same
                          // released instance is reconfigured for TypeVersion and later
                          // TypeStorage.
                          if (__theTag06 == null)
                            __theTag06 = new ReflectingControlTag();
                          __theTag06.setPageContext(pageContext);
                          __theTag06.setParent(__theTag05);
                          __parent  = __theTag06;
                          __theTag06.setAttribute(weblogic.utils.StringUtils.valueOf("TypeVersion"));
                          // Handled like TypeIdentifier: same start handling and same SKIP_PAGE
                          // unwinding.
                          StandardTagLib.fakeEmptyBodyTag(pageContext, __theTag06, __theTag06.doStartTag(), true);
                          if (__theTag06.doEndTag() == Tag.SKIP_PAGE) {
                            __parent  = null;
                            _releaseTags(__theTag06);
                            if (__result10 == BodyTag.EVAL_BODY_BUFFERED)
                                out = pageContext.popBody();
                            __response1 = (HttpServletResponse) pageContext.getResponse();
                            if (__result7 == BodyTag.EVAL_BODY_BUFFERED)
                                out = pageContext.popBody();
                            __response = (HttpServletResponse) pageContext.getResponse();
                            return;
                          }
                          __parent  = __theTag06.getParent();
                          __theTag06.release();
                          out.print("\r\n        ");
                          if (__theTag06 == null)
                            __theTag06 = new ReflectingControlTag();
                          __theTag06.setPageContext(pageContext);
                          __theTag06.setParent(__theTag05);
                          __parent  = __theTag06;
                          __theTag06.setAttribute(weblogic.utils.StringUtils.valueOf("TypeStorage"));
                          // The third and last control on the form is for TypeStorage.
                          StandardTagLib.fakeEmptyBodyTag(pageContext, __theTag06, __theTag06.doStartTag(), true);
                          if (__theTag06.doEndTag() == Tag.SKIP_PAGE) {
                            __parent  = null;
                            _releaseTags(__theTag06);
                            if (__result10 == BodyTag.EVAL_BODY_BUFFERED)
                                out = pageContext.popBody();
                            __response1 = (HttpServletResponse) pageContext.getResponse();
                            if (__result7 == BodyTag.EVAL_BODY_BUFFERED)
                                out = pageContext.popBody();
                            __response = (HttpServletResponse) pageContext.getResponse();
                            return;
                          }
                          __parent  = __theTag06.getParent();
                          __theTag06.release();
                          out.print("\r\n      ");
                        }
                        // On SKIP_PAGE from the form, the form and its ancestors are released, and
                        // both dialog buffers are popped if they were pushed.
                        if (__theTag05.doEndTag() == Tag.SKIP_PAGE) {
                          __parent  = null;
                          _releaseTags(__theTag05);
                          if (__result10 == BodyTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();
                          __response1 = (HttpServletResponse) pageContext.getResponse();
                          if (__result7 == BodyTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();
                          __response = (HttpServletResponse) pageContext.getResponse();
                          return;
                        }
                        __parent  = __theTag05.getParent();
                        __theTag05.release();
                        out.print("\r\n    ");
                      } while (__theTag04.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                    }
                    // Pops only when this dialog pushed a body, so pushes and pops stay paired
                    // even when doStartTag returned SKIP_BODY.
                    if (__result10 == BodyTag.EVAL_BODY_BUFFERED)
                        out = pageContext.popBody();
                    __response1 = (HttpServletResponse) pageContext.getResponse();
                  } while (false);
                  // Only the outer dialog's buffer can still be pushed at this point, so only that
                  // one is popped before returning.
                  if (__theTag04.doEndTag() == Tag.SKIP_PAGE) {
                    __parent  = null;
                    _releaseTags(__theTag04);
                    if (__result7 == BodyTag.EVAL_BODY_BUFFERED)
                        out = pageContext.popBody();
                    __response = (HttpServletResponse) pageContext.getResponse();
                    return;
                  }
                  __parent  = __theTag04.getParent();
                  __theTag04.release();
                  out.print("\r\n  ");
                } while (__theTag03.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
              }
              if (__result7 == BodyTag.EVAL_BODY_BUFFERED)
                  out = pageContext.popBody();
              __response = (HttpServletResponse) pageContext.getResponse();
            } while (false);
            // Both dialog buffers are already popped here, so SKIP_PAGE only needs to release the
            // tags.
            if (__theTag03.doEndTag() == Tag.SKIP_PAGE) {
              __parent  = null;
              _releaseTags(__theTag03);
              return;
            }
            __parent  = __theTag03.getParent();
            __theTag03.release();
            out.print("\r\n");
          }
          if (__theTag02.doEndTag() == Tag.SKIP_PAGE) {
            __parent  = null;
            _releaseTags(__theTag02);
            return;
          }
          __parent  = __theTag02.getParent();
          __theTag02.release();
          out.print("\r\n\r\n");
        }
        // Closing the bean tag comes after the whole page body, and its SKIP_PAGE likewise stops
        // the request.
        if (__theTag01.doEndTag() == Tag.SKIP_PAGE) {
          __parent  = null;
          _releaseTags(__theTag01);
          return;
        }
        __parent  = __theTag01.getParent();
        __theTag01.release();
        out.print("\r\n");
      }
      if (__theTag00.doEndTag() == Tag.SKIP_PAGE) {
        __parent  = null;
        _releaseTags(__theTag00);
        return;
      }
      __parent  = __theTag00.getParent();
      __theTag00.release();
      // Reads "action" again after the action tag has ended, so the variable reflects the
      // attribute's value at that point.
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
    } catch (Throwable __ee) {
      // Pops every body still pushed until out is the original writer again. This matters when the
      // error came from inside a buffered dialog.
      while (out != null && out != __env_out)
        out = pageContext.popBody();
      // Releases from the innermost tag that was open at the time of the error, walking up through
      // all its ancestors, then passes the Throwable to the page context's exception handling.
      _releaseTags(__parent);
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__ee);
    }
  }
  /**
   * Walks parent links upward, releasing each tag and swallowing any exception from release so the
   * rest of the chain is still released. For example, starting at a reflecting control, it
   * releases 7 tags: control, form, named dialog, outer dialog, page, bean tag and action tag. The
   * parent is read before release is called.
   */
  private static void _releaseTags(Tag __parent) {
    while (__parent != null) {
      Tag    __nextParent  = __parent;
      __parent  = __parent.getParent();
      try {
        __nextParent.release();
      } catch (Exception e) {}
    }
  }

  /**
   * Performs the same staleness test as _isStale, but takes the checker as an argument, so it can
   * be called without a servlet instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _check) {

    if (_check.isResourceStale("/ejb/weblogic/PersistenceType.jsp", 1067900708435L, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }


    return false;
  }
}
