/*
 * Renders the connector resource adapter settings page for one request. `_jspService` drives a
 * fixed nest of console tag handlers: an action that publishes an `MBeanDialogAction` as "action",
 * then a bean declaration over that action's MBean, a page, two nested dialogs and a three-column
 * form holding one `ReflectingControlTag` per adapter attribute, with whitespace written between
 * them. Every handler goes through `setPageContext`, `setParent`, its attribute setters,
 * `doStartTag`, its body, `doEndTag` and `release`, in that order. `__current` tracks the
 * innermost open handler so that an early `SKIP_PAGE` return or a thrown failure can release the
 * open chain through `_releaseTags`. `_isStale` and `_staticIsStale` both ask a `StaleChecker`
 * whether the page resource has changed against the same fixed arguments.
 */
package weblogic.management.console.webapp._connector;

/**
 * Declares no fields, so no handler or writer state survives between requests; every call to
 * `_jspService` starts from fresh locals.
 */
public final class __weblogicra extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Gets its checker by casting the servlet context, so it throws `ClassCastException` if that
   * context does not implement `StaleChecker`. It returns true only when `isResourceStale` reports
   * the page path stale. Its arguments match `_staticIsStale` exactly, so a change here must be
   * made there as well.
   */
  public  boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker s_sc_ = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext(); long s_time_ = 0;//lookup resource stale checker
    if (s_sc_.isResourceStale("/connector/WeblogicRA.jsp", 1067900701904L, "6.1.6.0", "America/Los_Angeles"))
      return true; // see if it has changed
    
    return false;
  }

  /**
   * Writes the whole page through `pageContext`, nesting each handler inside its parent's body.
   * Each parent's body runs only when its `doStartTag` result is not `SKIP_BODY`. Any `Throwable`
   * is caught at the end and handed to the page context's exception handling rather than thrown to
   * the caller.
   */
  public  void _jspService(javax.servlet.http.HttpServletRequest request, 
                                      javax.servlet.http.HttpServletResponse response)
       throws java.io.IOException, javax.servlet.ServletException {

	javax.servlet.ServletConfig config = getServletConfig();
	javax.servlet.ServletContext application = config.getServletContext();
       
    // Page implicit variables (session linked)
    javax.servlet.jsp.tagext.Tag __current = null; // current custom tag instance
    // Stays null until `getSession(true)` runs below.
    javax.servlet.http.HttpSession session = null;

    // Reusable tag pool: each handler is created on first use and reused afterwards
    weblogic.management.console.tags.ActionTag tCTag1 = null;
    // All handler locals start null on every request, so each "create if null" block builds its
    // handler on first use. `tCTag7` is the one instance reused for all twelve attribute controls.
    weblogic.management.console.tags.DeclareBeanTag tCTag2 = null;
    weblogic.management.console.tags.PageTag tCTag3 = null;
    weblogic.management.console.tags.DialogTag tCTag4 = null;
    // A second `DialogTag` instance is needed because this one is open inside `tCTag4` while
    // `tCTag4`'s body is still running; sharing one object would overwrite the outer dialog's
    // state.
    weblogic.management.console.tags.DialogTag tCTag5 = null;
    weblogic.management.console.tags.ThreeColumnFormTag tCTag6 = null;
    weblogic.management.console.tags.ReflectingControlTag tCTag7 = null;

    // "Needed references" (generally references to standard implicit vars)
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

    // `out` is reassigned whenever a dialog buffers its body. `tempOut` keeps the page's own
    // writer so the catch block knows how far to pop.
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.JspWriter tempOut = out;
    javax.servlet.http.HttpServletResponse response2 = null;
    // Shared start result for the handlers that cannot buffer. The two dialogs keep their own
    // results in `iTgDialog` and `iTgConfig`, because their `finally` blocks must test that value
    // after inner handlers have overwritten `iTg`.
    int iTg;
    String tmpString = null;
	  
    // With `true`, a new session is created when the request has none.
    session = request.getSession(true);

    // Covers the entire render, so a failure anywhere in the tag nest reaches the single catch
    // below. Early returns inside still run the `finally` blocks that pop buffered bodies.
    try {
      // Page Body Text on Output List
      tmpString = "\r\n\r\n\r\n\r\n";
      out.print(tmpString);
      tmpString = null;

      // ActionTag
      if (tCTag1 == null) {
        tCTag1 = new weblogic.management.console.tags.ActionTag();
      }
      // Page context and parent must be set before the setters and `doStartTag`. The parent is
      // null because this is the outermost handler, which also ends the walk in `_releaseTags`.
      tCTag1.setPageContext(pageContext);
      tCTag1.setParent(null);
      __current = tCTag1;
      // The id "action" is the attribute name that `findAttribute` reads right after `doStartTag`,
      // so the two strings must stay identical.
      tCTag1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      tCTag1.setId(weblogic.utils.StringUtils.valueOf("action"));
      // `ActionTag` is not a `BodyTag`, so a buffered-body result is rejected with
      // `JspTagException`. The catch block then releases the chain and hands the exception to the
      // page context.
      iTg = tCTag1.doStartTag();
      if (iTg == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // `findAttribute` searches page, request, session and application scope in turn. If no
      // attribute is found, `action` is null and `action.getMBean()` below throws
      // `NullPointerException`. An attribute of another type throws `ClassCastException`. Both
      // failures end in the catch block.
      weblogic.management.console.actions.mbean.MBeanDialogAction action =
        (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

      // Look to see if the action requires printing the body.
      if ( iTg != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
        // Written only when the action tag allows its body.
        out.print("\r\n");

        // DeclareBeanTag
        if (tCTag2 == null) {
          tCTag2 = new weblogic.management.console.tags.DeclareBeanTag();
        }
        // Parent is the action tag, making it the next link in the chain `_releaseTags` walks
        // upward.
        tCTag2.setPageContext(pageContext);
        tCTag2.setParent(tCTag1);
        __current = tCTag2;
        // The bean comes from the action found above, so this line depends on the `ActionTag`
        // having run `doStartTag` first. The class name names the MBean type the declaration uses.
        tCTag2.setBean(action.getMBean());
        tCTag2.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.connector.WeblogicRAMBean"));
        // Same non-buffering rule as the action tag: a buffered result throws.
        iTg = tCTag2.doStartTag();
        if (iTg == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        // Look to see if the action requires printing the body.
        if ( iTg != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
          out.print("\r\n\r\n");

          // PageTag
          if (tCTag3 == null) {
            tCTag3 = new weblogic.management.console.tags.PageTag();
          }
          // Page tag sits inside the bean declaration; its body holds both dialogs.
          tCTag3.setPageContext(pageContext);
          tCTag3.setParent(tCTag2);
          __current = tCTag3;
          // Like the two tags above it, the page tag may not ask for buffering.
          iTg = tCTag3.doStartTag();
          if (iTg == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          // Look to see if the action requires printing the body.
          if ( iTg != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            tmpString = "\r\n  ";
            out.print(tmpString);
            tmpString = null;

            // DialogTag
            if (tCTag4 == null) {
              // Outer dialog, created on first use and parented to the page tag.
              tCTag4 = new weblogic.management.console.tags.DialogTag();
            }
            tCTag4.setPageContext(pageContext);
            tCTag4.setParent(tCTag3);
            __current = tCTag4;
            // Unlike the tags above, a dialog may return `EVAL_BODY_BUFFERED`, so there is no
            // throw here.
            int iTgDialog = tCTag4.doStartTag();

            // Look to see if the action requires printing the body.
            if ( iTgDialog != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
              // Only a buffered result redirects output. With `EVAL_BODY_INCLUDE`, the body prints
              // straight to the enclosing writer and nothing is pushed.
              if (iTgDialog == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                // Now we are buffering the body
                out = pageContext.pushBody();
                response2 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                tCTag4.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                // `doInitBody` runs once, after the buffer is attached and before the first pass
                // of the body.
                tCTag4.doInitBody();
              }
              try {
                // The body runs at least once and repeats as long as `doAfterBody` returns
                // `EVAL_BODY_BUFFERED`. Each pass rebuilds the inner dialog and form from scratch.
                do {
                  tmpString = "\r\n    ";
                  out.print(tmpString);
                  tmpString = null;

                  // DialogTag
                  if (tCTag5 == null) {
                    tCTag5 = new weblogic.management.console.tags.DialogTag();
                  }
                  // Re-initialized on every pass, because the previous pass ended with `release`.
                  tCTag5.setPageContext(pageContext);
                  tCTag5.setParent(tCTag4);
                  __current = tCTag5;
                  // Names this inner dialog "config". It is the only attribute the outer or inner
                  // dialog is given.
                  tCTag5.setName(weblogic.utils.StringUtils.valueOf("config"));
                  // Kept in its own local so the matching `finally` can still tell whether a body
                  // was pushed.
                  int iTgConfig = tCTag5.doStartTag();

                  // Look to see if the action requires printing the body.
                  if ( iTgConfig != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                    if (iTgConfig == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      // Now we are buffering the body
                      out = pageContext.pushBody();
                      response2 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                      tCTag5.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                      tCTag5.doInitBody();
                    }
                    try {
                      // Same repeat rule as the outer dialog, driven by the inner dialog's
                      // `doAfterBody`.
                      do {
                        tmpString = "\r\n      ";
                        out.print(tmpString);
                        tmpString = null;

                        // ThreeColumnFormTag
                        if (tCTag6 == null) {
                          tCTag6 = new weblogic.management.console.tags.ThreeColumnFormTag();
                        }
                        // The form is parented to the inner dialog; its body holds the attribute
                        // controls.
                        tCTag6.setPageContext(pageContext);
                        tCTag6.setParent(tCTag5);
                        __current = tCTag6;
                        // The form may not buffer; a buffered result throws.
                        iTg = tCTag6.doStartTag();
                        if (iTg == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        // Look to see if the action requires printing the body.
                        if ( iTg != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                          tmpString = "\r\n        ";
                          out.print(tmpString);
                          tmpString = null;

                          // ReflectingControlTag
                          if (tCTag7 == null) {
                            tCTag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          // `tCTag7` is set up again from scratch for each control because the
                          // previous block released it. Its parent is always the form.
                          tCTag7.setPageContext(pageContext);
                          tCTag7.setParent(tCTag6);
                          __current = tCTag7;
                          // Each control receives only the name of one adapter attribute. The
                          // order of these blocks is the order in which the controls are written.
                          tCTag7.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
                          iTg = tCTag7.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,tCTag7,iTg, true);
                          // On `SKIP_PAGE`, `_releaseTags` releases this control and every
                          // ancestor up to the action tag, then returns. The enclosing `finally`
                          // blocks still pop any dialog buffers on the way out.
                          if (tCTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(tCTag7);
                            return;
                          }
                          // `__current` moves back to the form before `release`, so if `release`
                          // throws, the catch block starts releasing from the form and does not
                          // release this control a second time.
                          __current = tCTag7.getParent();
                          tCTag7.release();

                          // Indentation text written between two controls, inside whichever buffer
                          // is current.
                          tmpString = "\r\n        ";
                          out.print(tmpString);
                          tmpString = null;

                          // ReflectingControlTag
                          if (tCTag7 == null) {
                            tCTag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          tCTag7.setPageContext(pageContext);
                          tCTag7.setParent(tCTag6);
                          __current = tCTag7;
                          // Same sequence as the Description control; only the attribute name
                          // differs.
                          tCTag7.setAttribute(weblogic.utils.StringUtils.valueOf("ConnectionFactoryName"));
                          iTg = tCTag7.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,tCTag7,iTg, true);
                          if (tCTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(tCTag7);
                            return;
                          }
                          __current = tCTag7.getParent();
                          tCTag7.release();

                          tmpString = "\r\n        ";
                          out.print(tmpString);
                          tmpString = null;

                          // ReflectingControlTag
                          if (tCTag7 == null) {
                            tCTag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          tCTag7.setPageContext(pageContext);
                          tCTag7.setParent(tCTag6);
                          __current = tCTag7;
                          tCTag7.setAttribute(weblogic.utils.StringUtils.valueOf("JndiName"));
                          iTg = tCTag7.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,tCTag7,iTg, true);
                          if (tCTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(tCTag7);
                            return;
                          }
                          __current = tCTag7.getParent();
                          tCTag7.release();

                          tmpString = "\r\n        ";
                          out.print(tmpString);
                          tmpString = null;

                          // ReflectingControlTag
                          if (tCTag7 == null) {
                            tCTag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          tCTag7.setPageContext(pageContext);
                          tCTag7.setParent(tCTag6);
                          __current = tCTag7;
                          // Same setup, start, end and release steps; only the attribute name
                          // changes.
                          tCTag7.setAttribute(weblogic.utils.StringUtils.valueOf("InitialCapacity"));
                          iTg = tCTag7.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,tCTag7,iTg, true);
                          if (tCTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(tCTag7);
                            return;
                          }
                          __current = tCTag7.getParent();
                          tCTag7.release();

                          tmpString = "\r\n        ";
                          out.print(tmpString);
                          tmpString = null;

                          // ReflectingControlTag
                          if (tCTag7 == null) {
                            tCTag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          tCTag7.setPageContext(pageContext);
                          tCTag7.setParent(tCTag6);
                          __current = tCTag7;
                          tCTag7.setAttribute(weblogic.utils.StringUtils.valueOf("MaxCapacity"));
                          iTg = tCTag7.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,tCTag7,iTg, true);
                          if (tCTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(tCTag7);
                            return;
                          }
                          __current = tCTag7.getParent();
                          tCTag7.release();

                          tmpString = "\r\n        ";
                          out.print(tmpString);
                          tmpString = null;

                          // ReflectingControlTag
                          if (tCTag7 == null) {
                            tCTag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          tCTag7.setPageContext(pageContext);
                          tCTag7.setParent(tCTag6);
                          __current = tCTag7;
                          // Same sequence again for another attribute; the start result is still
                          // passed to `fakeEmptyBodyTag` before `doEndTag`.
                          tCTag7.setAttribute(weblogic.utils.StringUtils.valueOf("CapacityIncrement"));
                          iTg = tCTag7.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,tCTag7,iTg, true);
                          if (tCTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(tCTag7);
                            return;
                          }
                          __current = tCTag7.getParent();
                          tCTag7.release();

                          tmpString = "\r\n        ";
                          out.print(tmpString);
                          tmpString = null;

                          // ReflectingControlTag
                          if (tCTag7 == null) {
                            tCTag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          tCTag7.setPageContext(pageContext);
                          tCTag7.setParent(tCTag6);
                          __current = tCTag7;
                          tCTag7.setAttribute(weblogic.utils.StringUtils.valueOf("ShrinkingEnabled"));
                          iTg = tCTag7.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,tCTag7,iTg, true);
                          if (tCTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(tCTag7);
                            return;
                          }
                          __current = tCTag7.getParent();
                          tCTag7.release();

                          tmpString = "\r\n        ";
                          out.print(tmpString);
                          tmpString = null;

                          // ReflectingControlTag
                          if (tCTag7 == null) {
                            tCTag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          tCTag7.setPageContext(pageContext);
                          tCTag7.setParent(tCTag6);
                          __current = tCTag7;
                          // Same per-control steps, again with `tCTag6` as parent.
                          tCTag7.setAttribute(weblogic.utils.StringUtils.valueOf("ShrinkPeriodMinutes"));
                          iTg = tCTag7.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,tCTag7,iTg, true);
                          if (tCTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(tCTag7);
                            return;
                          }
                          __current = tCTag7.getParent();
                          tCTag7.release();

                          tmpString = "\r\n        ";
                          out.print(tmpString);
                          tmpString = null;

                          // ReflectingControlTag
                          if (tCTag7 == null) {
                            tCTag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          tCTag7.setPageContext(pageContext);
                          tCTag7.setParent(tCTag6);
                          __current = tCTag7;
                          tCTag7.setAttribute(weblogic.utils.StringUtils.valueOf("RaLinkRef"));
                          iTg = tCTag7.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,tCTag7,iTg, true);
                          if (tCTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(tCTag7);
                            return;
                          }
                          __current = tCTag7.getParent();
                          tCTag7.release();

                          tmpString = "\r\n        ";
                          out.print(tmpString);
                          tmpString = null;

                          // ReflectingControlTag
                          if (tCTag7 == null) {
                            tCTag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          tCTag7.setPageContext(pageContext);
                          tCTag7.setParent(tCTag6);
                          __current = tCTag7;
                          // Same handling: on `SKIP_PAGE` the whole open chain is released from
                          // this control upward.
                          tCTag7.setAttribute(weblogic.utils.StringUtils.valueOf("NativeLibDir"));
                          iTg = tCTag7.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,tCTag7,iTg, true);
                          if (tCTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(tCTag7);
                            return;
                          }
                          __current = tCTag7.getParent();
                          tCTag7.release();

                          tmpString = "\r\n        ";
                          out.print(tmpString);
                          tmpString = null;

                          // ReflectingControlTag
                          if (tCTag7 == null) {
                            tCTag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          tCTag7.setPageContext(pageContext);
                          tCTag7.setParent(tCTag6);
                          __current = tCTag7;
                          tCTag7.setAttribute(weblogic.utils.StringUtils.valueOf("LoggingEnabled"));
                          iTg = tCTag7.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,tCTag7,iTg, true);
                          if (tCTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(tCTag7);
                            return;
                          }
                          __current = tCTag7.getParent();
                          tCTag7.release();

                          tmpString = "\r\n        ";
                          out.print(tmpString);
                          tmpString = null;

                          // ReflectingControlTag
                          if (tCTag7 == null) {
                            tCTag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          tCTag7.setPageContext(pageContext);
                          tCTag7.setParent(tCTag6);
                          __current = tCTag7;
                          // Last control in the form, handled exactly like the eleven before it.
                          tCTag7.setAttribute(weblogic.utils.StringUtils.valueOf("LogFilename"));
                          iTg = tCTag7.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,tCTag7,iTg, true);
                          if (tCTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(tCTag7);
                            return;
                          }
                          __current = tCTag7.getParent();
                          tCTag7.release();

                          // Closing indentation of the form body, printed only when the form's
                          // body ran.
                          tmpString = "\r\n      ";
                          out.print(tmpString);
                          tmpString = null;
                        }

                        // Runs whether or not the form's body ran; `SKIP_PAGE` here releases from
                        // the form upward.
                        if (tCTag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __current = null;
                          _releaseTags(tCTag6);
                          return;
                        }
                        __current = tCTag6.getParent();
                        tCTag6.release();

                        // Text after the form, still inside the inner dialog's loop and buffer.
                        tmpString = "\r\n    ";
                        out.print(tmpString);
                        tmpString = null;
                      } while (tCTag5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                    }
                    finally {
                      // Pops only when this dialog pushed, restoring `out` to the outer dialog's
                      // buffer or to the page writer. Being in `finally`, it also runs on an
                      // exception or an early return, keeping pushes and pops paired.
                      if (iTgConfig == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      response2 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                    }
                  }

                  // The inner dialog ends after its buffer has been popped, so `out` is already
                  // the enclosing writer again.
                  if (tCTag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __current = null;
                    _releaseTags(tCTag5);
                    return;
                  }
                  __current = tCTag5.getParent();
                  tCTag5.release();

                  // Written into the outer dialog's output for each pass of its loop.
                  tmpString = "\r\n  ";
                  out.print(tmpString);
                  tmpString = null;
                } while (tCTag4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
              }
              finally {
                // Pops the outer dialog's buffer under the same rule: only if it was pushed, and
                // in every exit path.
                if (iTgDialog == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                }
                response2 = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
              }
            }

            // The outer dialog ends after its body and buffer are finished.
            if (tCTag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              __current = null;
              _releaseTags(tCTag4);
              return;
            }
            __current = tCTag4.getParent();
            tCTag4.release();

            // Printed after the outer dialog, inside the page tag's body.
            tmpString = "\r\n  ";
            out.print(tmpString);
            tmpString = null;
          }

          // The page tag ends after both dialogs have closed.
          if (tCTag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(tCTag3);
            return;
          }
          __current = tCTag3.getParent();
          tCTag3.release();

          // Blank lines after the page tag, inside the bean declaration's body.
          tmpString = "\r\n\r\n";
          out.print(tmpString);
          tmpString = null;
        }

        // A bean declaration's `SKIP_PAGE` releases it and the action tag, then stops the page.
        if (tCTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __current = null;
          _releaseTags(tCTag2);
          return;
        }
        __current = tCTag2.getParent();
        tCTag2.release();

        // Final text inside the action tag's body.
        tmpString = "\r\n";
        out.print(tmpString);
        tmpString = null;
      }

      // The action tag ends last, after everything nested in it has closed.
      if (tCTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(tCTag1);
        return;
      }
      __current = tCTag1.getParent();
      tCTag1.release();

      // To pick up any modifications on the bean, do some recasting ...
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction)
        pageContext.findAttribute("action");
      // Trailing text after all tags; normal completion ends here.
      tmpString = "\r\n";
      out.print(tmpString);
      tmpString = null;
    } catch (Throwable e) {
      // Clean out the body stream (partial body is invalid anyway)
      while ( out != null  && out != tempOut)
        out = pageContext.popBody();

      // Releases the innermost open handler and all its ancestors. If the failure happened before
      // any handler was assigned, `__current` is null and nothing is released. The preceding loop
      // pops every body still pushed until `out` is the page writer again.
      _releaseTags(__current);
      // Let top level handler do something good with it ...
      ((weblogic.servlet.jsp.PageContextImpl )pageContext).handlePageException (e);
    }
  }

  /**
   * Releases the given tag and all of its ancestors, for example when the
   * page ends early.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag __current) {
    // Walks `getParent` links from the given handler upward. For example, starting at `tCTag7` it
    // releases 7, 6, 5, 4, 3, 2 and 1, then stops because `tCTag1`'s parent was set to null. A
    // null argument releases nothing.
    while (__current != null) {
      javax.servlet.jsp.tagext.Tag __parent = __current;
      // The parent is read before `release`, so the walk does not depend on what `release` leaves
      // in the handler.
      __current = __current.getParent();
      try {
        // An `Exception` from one release is swallowed so the remaining ancestors are still
        // released. An `Error` is not caught and ends the walk.
        __parent.release();
      }
      catch (Exception ex) {
        // don't let this stop the release of other tags
      }
    }
  }

  /**
   * This method may be used instead of the instance method to determine
   * staleness of files before going to the trouble of creating an instance
   * of the class.
   *
   * @param s_sc_ a resource stale checker.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker s_sc_) {
    long s_time_ = 0; // see if it has changed
    
    // Uses the same path and arguments as `_isStale`, but works from a checker passed in by the
    // caller, so no page instance or servlet config is needed.
    if (s_sc_.isResourceStale("/connector/WeblogicRA.jsp", 1067900701904L, "6.1.6.0", "America/Los_Angeles"))
      return true;
    
    // Reached only when the checker reports the resource current.
    return false;
  }
}
