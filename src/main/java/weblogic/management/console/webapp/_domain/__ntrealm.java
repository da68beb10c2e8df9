/*
 * Renders the console dialog for an NT realm configuration bean by driving a nested chain of
 * custom tag handlers by hand inside _jspService. An ActionTag is expected to leave an
 * MBeanDialogAction under the attribute "action". Its bean is handed to a DeclareBeanTag, and a
 * PageTag then wraps an outer DialogTag holding two named inner dialogs, "config" and "notes",
 * each with a ThreeColumnFormTag of ReflectingControlTag fields. __currentTag tracks the innermost
 * open tag, so that on any Throwable the catch block can pop buffered bodies and release that tag
 * and all its ancestors through _releaseTags. _isStale and _staticIsStale report whether the page
 * resource has changed since a stored modification time.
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
 * The container calls _jspService once per request; the two staleness methods from StaleIndicator
 * compare the page resource against its stored modification time.
 */
public final class __ntrealm extends JspBase implements StaleIndicator {
  /**
   * Reaches the checker by casting the servlet context, which must implement StaleChecker or the
   * cast throws ClassCastException. Returns true exactly when isResourceStale does, with the same
   * arguments as _staticIsStale.
   */
  public boolean _isStale() {
    StaleChecker sci = ((StaleChecker) getServletConfig().getServletContext());
    // Stored modification time of the page resource; keep it identical to the one in
    // _staticIsStale so both checks agree.
    long lastModified = 1067900703841L;
    if (sci.isResourceStale("/domain/NTRealm.jsp", lastModified, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Renders the page in tag-nesting order: action, declare-bean, page, outer dialog, inner
   * dialogs, forms, controls. Each tag's doEndTag runs after its body whether or not the body was
   * evaluated, and any SKIP_PAGE ends the request early.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Always the most recently started tag that has not yet ended; each normal doEndTag moves it
    // to the parent, so the catch handler knows where to start releasing.
    Tag __currentTag = null;
    int __jspTag_doStartTag = 0;
    // The outer and inner dialog start results are kept apart from __jspTag_doStartTag because
    // nested tags overwrite that variable. The finally blocks need the dialog's own result to know
    // whether a body was pushed.
    int __outerDialogStart = 0;
    int __tmpTagCount = 0;
    // Handlers start null and are created on first use. var$dialogtag1, var$columnformtag1 and
    // var$controltag1 are reused for several tag occurrences, so page context, parent and
    // attributes are set again before every use.
    DeclareBeanTag var$declaretag0 = null;
    ActionTag var$actiontag0 = null;
    DialogTag var$dialogtag0 = null;
    DialogTag var$dialogtag1 = null;
    ReflectingControlTag var$controltag0 = null;
    ReflectingControlTag var$controltag1 = null;
    ThreeColumnFormTag var$columnformtag1 = null;
    PageTag var$pagetag0 = null;
    // Arguments per JspFactory.getPageContext: error page "/common/error.jsp", session needed, an
    // 8192-byte buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the base writer so the catch block can pop nested body writers until out points back
    // at it.
    JspWriter jw = out;
    // Creates a session if the request has none.
    request.getSession(true);

    try {

      out.print("\r\n\r\n\r\n");


      if (var$actiontag0 == null) var$actiontag0 = new ActionTag();
      var$actiontag0.setPageContext(pageContext);
      var$actiontag0.setParent(null);
      __currentTag = var$actiontag0;
      var$actiontag0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      var$actiontag0.setId(StringUtils.valueOf("action"));
      __jspTag_doStartTag = var$actiontag0.doStartTag();
      // A tag that does not implement BodyTag may not ask for buffering. That return value is
      // turned into a JspTagException, which the catch block sends to the error page.
      if (__jspTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      // findAttribute searches page, request, session and application scope in that order. If
      // nothing is found, action is null and action.getMBean() below throws NullPointerException,
      // which is handled as a page exception.
      MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");


      // The body runs only if the start tag did not return SKIP_BODY; the end tag at the bottom
      // runs either way.
      if (__jspTag_doStartTag != Tag.SKIP_BODY) {

        out.print("\r\n ");


        if (var$declaretag0 == null) var$declaretag0 = new DeclareBeanTag();
        var$declaretag0.setPageContext(pageContext);
        var$declaretag0.setParent(var$actiontag0);
        __currentTag = var$declaretag0;
        // Hands the action's bean to the declare tag, together with the configuration interface
        // name it is declared as.
        var$declaretag0.setBean(action.getMBean());
        var$declaretag0.setClass(StringUtils.valueOf("weblogic.management.configuration.NTRealmMBean"));
        __jspTag_doStartTag = var$declaretag0.doStartTag();
        if (__jspTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }


        if (__jspTag_doStartTag != Tag.SKIP_BODY) {

          out.print("\r\n  ");


          if (var$pagetag0 == null) var$pagetag0 = new PageTag();
          var$pagetag0.setPageContext(pageContext);
          var$pagetag0.setParent(var$declaretag0);
          __currentTag = var$pagetag0;
          __jspTag_doStartTag = var$pagetag0.doStartTag();
          if (__jspTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }


          if (__jspTag_doStartTag != Tag.SKIP_BODY) {

            out.print("\r\n    ");


            if (var$dialogtag0 == null) var$dialogtag0 = new DialogTag();
            var$dialogtag0.setPageContext(pageContext);
            var$dialogtag0.setParent(var$pagetag0);
            __currentTag = var$dialogtag0;
            // Stored in __outerDialogStart because the outer finally must decide about popBody
            // long after nested tags have reused __jspTag_doStartTag.
            __outerDialogStart = var$dialogtag0.doStartTag();

            if (__outerDialogStart != Tag.SKIP_BODY) {

              if (__outerDialogStart == BodyTag.EVAL_BODY_BUFFERED) {
                // With EVAL_BODY_BUFFERED, out becomes a BodyContent, so all body output goes into
                // the dialog's buffer; doInitBody runs once before the first pass.
                out = pageContext.pushBody();
                HttpServletResponse responseBTag = (HttpServletResponse) pageContext.getResponse();
                var$dialogtag0.setBodyContent((BodyContent) out);
                var$dialogtag0.doInitBody();
              }

              // the buffered body is popped again on every way out of the tag body
              try {
                // The body repeats while doAfterBody returns EVAL_BODY_AGAIN. Inner handlers are
                // set up again on each pass because they were released at the end of the one
                // before.
                do {
                  out.print("\r\n    ");


                  if (var$dialogtag1 == null) var$dialogtag1 = new DialogTag();
                  var$dialogtag1.setPageContext(pageContext);
                  var$dialogtag1.setParent(var$dialogtag0);
                  __currentTag = var$dialogtag1;
                  // First inner dialog, named "config", holds the Name, PrimaryDomain and, when
                  // editing, RealmClassName fields.
                  var$dialogtag1.setName(StringUtils.valueOf("config"));
                  __tmpTagCount = var$dialogtag1.doStartTag();

                  if (__tmpTagCount != Tag.SKIP_BODY) {

                    if (__tmpTagCount == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      HttpServletResponse responseBTag = (HttpServletResponse) pageContext.getResponse();
                      var$dialogtag1.setBodyContent((BodyContent) out);
                      var$dialogtag1.doInitBody();
                    }

                    try {
                      do {
                        out.print("\r\n      ");


                        if (var$columnformtag1 == null) var$columnformtag1 = new ThreeColumnFormTag();
                        var$columnformtag1.setPageContext(pageContext);
                        var$columnformtag1.setParent(var$dialogtag1);
                        __currentTag = var$columnformtag1;
                        __jspTag_doStartTag = var$columnformtag1.doStartTag();
                        if (__jspTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }


                        if (__jspTag_doStartTag != Tag.SKIP_BODY) {

                          out.print("\r\n        ");


                          if (var$controltag1 == null) var$controltag1 = new ReflectingControlTag();
                          var$controltag1.setPageContext(pageContext);
                          var$controltag1.setParent(var$columnformtag1);
                          __currentTag = var$controltag1;
                          var$controltag1.setAttribute(StringUtils.valueOf("Name"));
                          // The control has no body in the page, so its doStartTag result goes
                          // straight to StandardTagLib.fakeEmptyBodyTag and no body loop is
                          // opened.
                          StandardTagLib.fakeEmptyBodyTag(pageContext, var$controltag1, var$controltag1.doStartTag(), true);


                          // SKIP_PAGE from any doEndTag stops the page: __currentTag is cleared,
                          // this tag and its ancestors are released, and the method returns.
                          // Enclosing finally blocks still pop any pushed bodies on the way out.
                          if (var$controltag1.doEndTag() == Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags(var$controltag1);
                            return;
                          } else
                            __currentTag = var$controltag1.getParent();

                          // Released after each control because the same handler is reused next
                          // with a different attribute.
                          if (var$controltag1 != null) var$controltag1.release();


                          out.print("\r\n        ");


                          if (var$controltag1 == null) var$controltag1 = new ReflectingControlTag();
                          var$controltag1.setPageContext(pageContext);
                          var$controltag1.setParent(var$columnformtag1);
                          __currentTag = var$controltag1;
                          var$controltag1.setAttribute(StringUtils.valueOf("PrimaryDomain"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, var$controltag1, var$controltag1.doStartTag(), true);


                          if (var$controltag1.doEndTag() == Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags(var$controltag1);
                            return;
                          } else
                            __currentTag = var$controltag1.getParent();

                          if (var$controltag1 != null) var$controltag1.release();


                          out.print("\r\n");
                          // The RealmClassName field is shown only when the action is editing an
                          // existing bean, not when it is creating one.
                          if (!action.isCreate()) {
                            out.print("\r\n        ");


                            if (var$controltag1 == null) var$controltag1 = new ReflectingControlTag();
                            var$controltag1.setPageContext(pageContext);
                            var$controltag1.setParent(var$columnformtag1);
                            __currentTag = var$controltag1;
                            var$controltag1.setAttribute(StringUtils.valueOf("RealmClassName"));
                            StandardTagLib.fakeEmptyBodyTag(pageContext, var$controltag1, var$controltag1.doStartTag(), true);


                            if (var$controltag1.doEndTag() == Tag.SKIP_PAGE) {
                              __currentTag = null;
                              _releaseTags(var$controltag1);
                              return;
                            } else
                              __currentTag = var$controltag1.getParent();

                            if (var$controltag1 != null) var$controltag1.release();


                            out.print("\r\n");
                          }
                          out.print("\r\n      ");
                        }

                        if (var$columnformtag1.doEndTag() == Tag.SKIP_PAGE) {
                          __currentTag = null;
                          _releaseTags(var$columnformtag1);
                          return;
                        } else
                          __currentTag = var$columnformtag1.getParent();

                        if (var$columnformtag1 != null) var$columnformtag1.release();

                        out.print("\r\n    ");
                      } while (var$dialogtag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Pops only if this dialog pushed, keeping pushBody and popBody balanced.
                      // Because it sits in finally, this also happens on early return or on an
                      // exception.
                      if (__tmpTagCount == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      HttpServletResponse responseBTag = (HttpServletResponse) pageContext.getResponse();
                    }
                  }

                  if (var$dialogtag1.doEndTag() == Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags(var$dialogtag1);
                    return;
                  } else
                    __currentTag = var$dialogtag1.getParent();

                  if (var$dialogtag1 != null) var$dialogtag1.release();


                  out.print("\r\n    ");


                  if (var$dialogtag1 == null) var$dialogtag1 = new DialogTag();
                  var$dialogtag1.setPageContext(pageContext);
                  var$dialogtag1.setParent(var$dialogtag0);
                  __currentTag = var$dialogtag1;
                  // Second inner dialog, "notes", reuses the same handler as "config" after its
                  // release above.
                  var$dialogtag1.setName(StringUtils.valueOf("notes"));
                  __tmpTagCount = var$dialogtag1.doStartTag();

                  if (__tmpTagCount != Tag.SKIP_BODY) {

                    if (__tmpTagCount == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      HttpServletResponse responseBTag = (HttpServletResponse) pageContext.getResponse();
                      var$dialogtag1.setBodyContent((BodyContent) out);
                      var$dialogtag1.doInitBody();
                    }

                    try {
                      do {
                        out.print("\r\n      ");


                        if (var$columnformtag1 == null) var$columnformtag1 = new ThreeColumnFormTag();
                        var$columnformtag1.setPageContext(pageContext);
                        var$columnformtag1.setParent(var$dialogtag1);
                        __currentTag = var$columnformtag1;
                        __jspTag_doStartTag = var$columnformtag1.doStartTag();
                        if (__jspTag_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }


                        if (__jspTag_doStartTag != Tag.SKIP_BODY) {

                          out.print("\r\n        ");


                          if (var$controltag0 == null) var$controltag0 = new ReflectingControlTag();
                          var$controltag0.setPageContext(pageContext);
                          var$controltag0.setParent(var$columnformtag1);
                          __currentTag = var$controltag0;
                          // The Notes control gets its own handler, var$controltag0. Its height 6
                          // and width 40 are parsed from strings with Integer.valueOf, so a
                          // non-numeric value would throw NumberFormatException.
                          var$controltag0.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                          var$controltag0.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                          var$controltag0.setAttribute(StringUtils.valueOf("Notes"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, var$controltag0, var$controltag0.doStartTag(), true);


                          if (var$controltag0.doEndTag() == Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags(var$controltag0);
                            return;
                          } else
                            __currentTag = var$controltag0.getParent();

                          if (var$controltag0 != null) var$controltag0.release();


                          out.print("\r\n      ");
                        }

                        if (var$columnformtag1.doEndTag() == Tag.SKIP_PAGE) {
                          __currentTag = null;
                          _releaseTags(var$columnformtag1);
                          return;
                        } else
                          __currentTag = var$columnformtag1.getParent();

                        if (var$columnformtag1 != null) var$columnformtag1.release();

                        out.print("\r\n    ");
                      } while (var$dialogtag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      if (__tmpTagCount == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      HttpServletResponse responseBTag = (HttpServletResponse) pageContext.getResponse();
                    }
                  }

                  if (var$dialogtag1.doEndTag() == Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags(var$dialogtag1);
                    return;
                  } else
                    __currentTag = var$dialogtag1.getParent();

                  if (var$dialogtag1 != null) var$dialogtag1.release();

                  out.print("\r\n    ");
                } while (var$dialogtag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                // Pops the outer dialog's buffer only if its start tag asked for buffering,
                // restoring out to the writer in use before the outer body.
                if (__outerDialogStart == BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                }
                HttpServletResponse responseBTag = (HttpServletResponse) pageContext.getResponse();
              }
            }

            // The outer dialog's end tag runs after its body writer has been popped, so anything
            // it prints goes to the enclosing writer.
            if (var$dialogtag0.doEndTag() == Tag.SKIP_PAGE) {
              __currentTag = null;
              _releaseTags(var$dialogtag0);
              return;
            } else
              __currentTag = var$dialogtag0.getParent();

            if (var$dialogtag0 != null) var$dialogtag0.release();

            out.print("\r\n  ");
          }

          if (var$pagetag0.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(var$pagetag0);
            return;
          } else
            __currentTag = var$pagetag0.getParent();

          if (var$pagetag0 != null) var$pagetag0.release();

          out.print("\r\n ");
        }

        if (var$declaretag0.doEndTag() == Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(var$declaretag0);
          return;
        } else
          __currentTag = var$declaretag0.getParent();

        if (var$declaretag0 != null) var$declaretag0.release();

        out.print("\r\n");
      }


      // The action tag ends last. Its parent is null, so after a normal end __currentTag is null
      // and the catch block would release nothing.
      if (var$actiontag0.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(var$actiontag0);
        return;
      } else
        __currentTag = var$actiontag0.getParent();

      if (var$actiontag0 != null) var$actiontag0.release();

      // Looks up the attribute again after the action tag has ended, so action reflects whatever
      // the scopes hold at that point.
      action = (MBeanDialogAction) pageContext.findAttribute("action");


      out.print("\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
      // On any Throwable, pops body writers until out is the original page writer, leaving the
      // page context's writer stack at its base before handlePageException runs.
      while (out != null && out != jw) {
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and every ancestor; when __currentTag is null, for example
      // before the first tag started, nothing is released.
      _releaseTags(__currentTag);
      ((PageContextImpl) pageContext).handlePageException(t);
    }

  }

  /**
   * Walks from t up through getParent, releasing each tag; a null t does nothing. The parent is
   * read before release because release may reset it. Exceptions from release are ignored, so one
   * failing tag does not stop its ancestors from being released.
   */
  private static void _releaseTags(Tag t) {
   for(;t!=null;) {
    Tag parent = t.getParent();
    try {
      t.release();
    } catch (Exception e) {}
    t = parent;
   }
  }

  /**
   * Static form of the staleness check that takes the checker directly instead of reaching it
   * through a servlet instance; it uses the same resource path and stored time as _isStale.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    long lastModified = 1067900703841L;
    if (sci.isResourceStale("/domain/NTRealm.jsp", lastModified, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
}
