/*
 * Renders the console's edit dialog for an SNMP gauge monitor MBean by driving a fixed tree of
 * custom tags through the standard JSP tag lifecycle. _jspService nests an ActionTag, which
 * supplies an MBeanDialogAction named "action", around a DeclareBeanTag binding that action's
 * MBean as a SNMPGaugeMonitorMBean, then a PageTag and an outer DialogTag holding two dialogs,
 * "general" and "servers", each a ThreeColumnFormTag of ReflectingControlTags, one per MBean
 * attribute. __currentTag tracks the innermost open tag so _releaseTags can release it and its
 * ancestors when the page stops early or throws. _isStale and _staticIsStale run the same
 * staleness check.
 */
package weblogic.management.console.webapp._domain;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.StaleChecker;

/**
 * As a StaleIndicator the page answers _isStale, so the container can ask whether its source
 * resource has changed since this class was built.
 */
public final class __snmpgaugemonitor extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Gets its checker by casting the servlet context to StaleChecker, so the context must implement
   * that interface or this throws ClassCastException.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    Object deps[];
    deps = null;
    long lastModified[];
    lastModified = null;
    
    // Passes the source path, a recorded modification time, a version string and a time zone ID;
    // the answer is just the checker's result, and the same arguments appear in _staticIsStale, so
    // the two must be kept identical.
    if (checker.isResourceStale(
       "/domain/SNMPGaugeMonitor.jsp", 1067900703966l,
       "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request,
    javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    // Holds the innermost tag whose doStartTag has run and whose doEndTag has not finished; the
    // catch block releases from here upward, so every tag start sets it and every tag end resets
    // it to the parent.
    javax.servlet.jsp.tagext.Tag __currentTag=null;
    javax.servlet.jsp.PageContext __ctx=null;
    int __cx = 0, __cx2 = 0, __cx3 = 0, __cx4 = 0, __cx5 = 0, __cx6 = 0, __cx7 = 0;
    weblogic.management.console.tags.DeclareBeanTag __tag0 = null;
    weblogic.management.console.tags.ActionTag __tag1 = null;
    weblogic.management.console.tags.DialogTag __tag2 = null;
    weblogic.management.console.tags.ThreeColumnFormTag __tag3 = null;
    weblogic.management.console.tags.DialogTag __tag4 = null;
    weblogic.management.console.tags.ReflectingControlTag __tag5 = null;
    weblogic.management.console.tags.PageTag __tag6 = null;
    final weblogic.servlet.jsp.JspBase __page = this;
        // Asks the standard JspFactory for a page context with "/common/error.jsp" as the error
        // page, a session required, an 8192-character output buffer and auto-flush on, so output
        // past 8192 characters flushes instead of failing.
        __ctx = (javax.servlet.jsp.PageContext) javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp",  true, 8192, true);

    javax.servlet.jsp.JspWriter out = __ctx.getOut();
    // Remembered so the catch block can pop every pushed body writer until out is this writer
    // again.
    javax.servlet.jsp.JspWriter __originalOut = out;
    // Creates the session if absent before any template text is printed, so a new session's cookie
    // can still go into the response headers.
    request.getSession(true);



    try {
      // Template whitespace written ahead of the tags.
      out.print("\r\n\r\n\r\n");
      // Filled from the page context after ActionTag starts; the tag is expected to store the
      // action under the id "action".
      MBeanDialogAction  action = null;
      // Begin: ActionTag
      if (__tag1 == null) __tag1 = new ActionTag();
      __tag1.setPageContext(__ctx);
      __tag1.setParent(null);
      __currentTag = __tag1;
      weblogic.management.console.tags.ActionTag __selfTag1_1 = __tag1;
__tag1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
__tag1.setId(weblogic.utils.StringUtils.valueOf("action"));
      // The start result is kept because it decides both whether the body runs and, for buffered
      // tags, whether the finally block must pop a body.
      int __evalTag[] = new int[]{__tag1.doStartTag()};
      // Buffered evaluation needs a BodyContent and doInitBody, which only BodyTag offers, so a
      // non-BodyTag returning EVAL_BODY_BUFFERED is refused with a JspTagException that the catch
      // block sends to the error page.
      if (__evalTag[0] == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
         throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scope in turn and returns
      // null if nothing is stored; the cast throws ClassCastException if the stored object is not
      // an MBeanDialogAction.
      action= (MBeanDialogAction)__ctx.findAttribute("action");

      // Any result other than SKIP_BODY, here EVAL_BODY_INCLUDE, runs the nested content straight
      // into the current writer.
      if (__evalTag[0] != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.print("\r\n ");
          // Begin: DeclareBeanTag
          if (__tag0 == null) __tag0 = new DeclareBeanTag();
          __tag0.setPageContext(__ctx);
          // Parent links let each nested tag find its enclosing tag through getParent, and they
          // form the chain _releaseTags walks.
          __tag0.setParent(__selfTag1_1);
          __currentTag = __tag0;
          weblogic.management.console.tags.DeclareBeanTag __selfTag0_2 = __tag0;
// The bean comes from the action found above; if no "action" attribute existed, action is null,
// this call throws NullPointerException, and the catch block forwards to the error page.
__tag0.setBean(action.getMBean());
// Declares the bean's type as SNMPGaugeMonitorMBean, the interface whose attributes the controls
// below name.
__tag0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.SNMPGaugeMonitorMBean"));
          int __evalTag0[] = new int[]{__tag0.doStartTag()};
          if (__evalTag0[0] == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
             throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if (__evalTag0[0] != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.print("\r\n  ");
              // Begin: PageTag
              if (__tag6 == null) __tag6 = new PageTag();
              __tag6.setPageContext(__ctx);
              __tag6.setParent(__selfTag0_2);
              __currentTag = __tag6;
              weblogic.management.console.tags.PageTag __selfTag6_3 = __tag6;
              // The PageTag wraps the whole dialog and follows the same rule as above: only
              // non-buffered start results are accepted.
              int __evalTag6[] = new int[]{__tag6.doStartTag()};
              if (__evalTag6[0] == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                 throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (__evalTag6[0] != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  out.print("\r\n    ");
                  // Begin: DialogTag
                  if (__tag4 == null) __tag4 = new DialogTag();
                  __tag4.setPageContext(__ctx);
                  __tag4.setParent(__selfTag6_3);
                  __currentTag = __tag4;
                  weblogic.management.console.tags.DialogTag __selfTag4_4 = __tag4;

                  // DialogTag may ask for buffering, so unlike the tags above it is not refused
                  // EVAL_BODY_BUFFERED.
                  int __evalTag4[] = new int[]{__tag4.doStartTag()};
                  if (__evalTag4[0] != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (__evalTag4[0] == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                       // pushBody swaps out for a fresh BodyContent, so everything the nested
                       // dialogs print is captured for this tag rather than sent to the response;
                       // the finally block below must pop it.
                       out = __ctx.pushBody();
                       javax.servlet.http.HttpServletResponse __currentTagResponse = (javax.servlet.http.HttpServletResponse) __ctx.getResponse();

                       __tag4.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                       // doInitBody runs only in the buffered case, after setBodyContent, as the
                       // BodyTag contract orders.
                       __tag4.doInitBody();
                    }
                 try {
                    // The body is written at least once and repeated for as long as doAfterBody
                    // asks for another pass.
                    do {
                      out.print("\r\n      ");
                      // Begin: DialogTag
                      if (__tag2 == null) __tag2 = new DialogTag();
                      __tag2.setPageContext(__ctx);
                      __tag2.setParent(__selfTag4_4);
                      __currentTag = __tag2;
                      weblogic.management.console.tags.DialogTag __selfTag2_5 = __tag2;
// Names this inner dialog "general"; the second dialog below reuses the same DialogTag object with
// the name "servers".
__tag2.setName(weblogic.utils.StringUtils.valueOf("general"));

                      int __evalTag2[] = new int[]{__tag2.doStartTag()};
                      // Same buffering choice as the outer dialog: SKIP_BODY skips straight to
                      // doEndTag, EVAL_BODY_BUFFERED pushes a body, anything else writes directly.
                      if (__evalTag2[0] != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (__evalTag2[0] == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                           out = __ctx.pushBody();
                           javax.servlet.http.HttpServletResponse __currentTagResponse = (javax.servlet.http.HttpServletResponse) __ctx.getResponse();

                           __tag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                           __tag2.doInitBody();
                        }
                 try {
                              do {
                                out.print("\r\n        ");
                                // Begin: ThreeColumnFormTag
                                if (__tag3 == null) __tag3 = new ThreeColumnFormTag();
                                __tag3.setPageContext(__ctx);
                                __tag3.setParent(__selfTag2_5);
                                __currentTag = __tag3;
                                weblogic.management.console.tags.ThreeColumnFormTag __selfTag3_6 = __tag3;
                                // ThreeColumnFormTag must not buffer; its body is the run of
                                // controls that follows.
                                int __evalTag3[] = new int[]{__tag3.doStartTag()};
                                if (__evalTag3[0] == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                   throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (__evalTag3[0] != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    out.print("\r\n          ");
                                    // Begin: ReflectingControlTag
                                    if (__tag5 == null) __tag5 = new ReflectingControlTag();
                                    __tag5.setPageContext(__ctx);
                                    __tag5.setParent(__selfTag3_6);
                                    __currentTag = __tag5;
                                    weblogic.management.console.tags.ReflectingControlTag __selfTag5_7 = __tag5;
// Each ReflectingControlTag is given one attribute name of the declared bean; the controls print
// in the order they appear here.
__tag5.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                                    // The control has no body in the page, so the doStartTag
                                    // result is handed to StandardTagLib.fakeEmptyBodyTag with the
                                    // page context and the tag instead of running a body.
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, __tag5, __tag5.doStartTag(), true);
                                    // SKIP_PAGE stops the page: the control and all its ancestors
                                    // are released and the method returns; the enclosing finally
                                    // blocks still pop any pushed bodies on the way out.
                                    if (__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      __currentTag = null;
                                      _releaseTags(__tag5);
                                      return;
                                    }
                                    // Restores the parent as current tag before release, so a
                                    // failure in a later sibling releases from the form upward and
                                    // not from this already-released control.
                                    __currentTag = __tag5.getParent();
                                    __tag5.release();
// End: ReflectingControlTag

                                    out.print("\r\n          ");
                                    // Begin: ReflectingControlTag
                                    if (__tag5 == null) __tag5 = new ReflectingControlTag();
                                    // The same ReflectingControlTag object is reused after
                                    // release, so its page context, parent and attribute must all
                                    // be set again before it starts.
                                    __tag5.setPageContext(__ctx);
                                    __tag5.setParent(__selfTag3_6);
                                    __currentTag = __tag5;
                                    // Second control of the "general" form, with the same start,
                                    // end and release steps as the first.
                                    __tag5.setAttribute(weblogic.utils.StringUtils.valueOf("MonitoredMBeanType"));
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, __tag5, __tag5.doStartTag(), true);
                                    if (__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      __currentTag = null;
                                      _releaseTags(__tag5);
                                      return;
                                    }
                                    __currentTag = __tag5.getParent();
                                    __tag5.release();
// End: ReflectingControlTag

                                    out.print("\r\n          ");
                                    // Begin: ReflectingControlTag
                                    if (__tag5 == null) __tag5 = new ReflectingControlTag();
                                    __tag5.setPageContext(__ctx);
                                    __tag5.setParent(__selfTag3_6);
                                    __currentTag = __tag5;
                                    // As before, only the attribute name differs between these
                                    // repeated control blocks.
                                    __tag5.setAttribute(weblogic.utils.StringUtils.valueOf("MonitoredMBeanName"));
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, __tag5, __tag5.doStartTag(), true);
                                    if (__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      __currentTag = null;
                                      _releaseTags(__tag5);
                                      return;
                                    }
                                    __currentTag = __tag5.getParent();
                                    __tag5.release();
// End: ReflectingControlTag

                                    out.print("\r\n          ");
                                    // Begin: ReflectingControlTag
                                    if (__tag5 == null) __tag5 = new ReflectingControlTag();
                                    __tag5.setPageContext(__ctx);
                                    __tag5.setParent(__selfTag3_6);
                                    __currentTag = __tag5;
                                    // Fourth control in the form; an early SKIP_PAGE here also
                                    // leaves the controls below unprinted.
                                    __tag5.setAttribute(weblogic.utils.StringUtils.valueOf("MonitoredAttributeName"));
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, __tag5, __tag5.doStartTag(), true);
                                    if (__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      __currentTag = null;
                                      _releaseTags(__tag5);
                                      return;
                                    }
                                    __currentTag = __tag5.getParent();
                                    __tag5.release();
// End: ReflectingControlTag

                                    out.print("\r\n          ");
                                    // Begin: ReflectingControlTag
                                    if (__tag5 == null) __tag5 = new ReflectingControlTag();
                                    __tag5.setPageContext(__ctx);
                                    __tag5.setParent(__selfTag3_6);
                                    __currentTag = __tag5;
                                    // Fifth control of the "general" form.
                                    __tag5.setAttribute(weblogic.utils.StringUtils.valueOf("PollingInterval"));
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, __tag5, __tag5.doStartTag(), true);
                                    if (__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      __currentTag = null;
                                      _releaseTags(__tag5);
                                      return;
                                    }
                                    __currentTag = __tag5.getParent();
                                    __tag5.release();
// End: ReflectingControlTag

                                    out.print("\r\n          ");
                                    // Begin: ReflectingControlTag
                                    if (__tag5 == null) __tag5 = new ReflectingControlTag();
                                    __tag5.setPageContext(__ctx);
                                    __tag5.setParent(__selfTag3_6);
                                    __currentTag = __tag5;
                                    // Sixth control; its end and release follow the same order as
                                    // the others.
                                    __tag5.setAttribute(weblogic.utils.StringUtils.valueOf("ThresholdHigh"));
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, __tag5, __tag5.doStartTag(), true);
                                    if (__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      __currentTag = null;
                                      _releaseTags(__tag5);
                                      return;
                                    }
                                    __currentTag = __tag5.getParent();
                                    __tag5.release();
// End: ReflectingControlTag

                                    out.print("\r\n          ");
                                    // Begin: ReflectingControlTag
                                    if (__tag5 == null) __tag5 = new ReflectingControlTag();
                                    __tag5.setPageContext(__ctx);
                                    __tag5.setParent(__selfTag3_6);
                                    __currentTag = __tag5;
                                    // Last control of the "general" form, after which the form's
                                    // closing whitespace is printed.
                                    __tag5.setAttribute(weblogic.utils.StringUtils.valueOf("ThresholdLow"));
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, __tag5, __tag5.doStartTag(), true);
                                    if (__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      __currentTag = null;
                                      _releaseTags(__tag5);
                                      return;
                                    }
                                    __currentTag = __tag5.getParent();
                                    __tag5.release();
// End: ReflectingControlTag

                                    out.print("            \r\n        ");
                                }

                                // The form ends only after all seven controls have ended, matching
                                // the nesting order the tag lifecycle requires.
                                if (__tag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  __currentTag = null;
                                  _releaseTags(__tag3);
                                  return;
                                }
                                __currentTag = __tag3.getParent();
                                __tag3.release();
// End: ThreeColumnFormTag

                              	out.print("\r\n      ");
                              } while (__tag2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                 } finally {
                   // Pops only if this dialog pushed a body, so out again points at the enclosing
                   // writer; being in finally, this also runs on an early return or a thrown
                   // exception.
                   if (__evalTag2[0] == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                           out = __ctx.popBody();
                   }
                            javax.servlet.http.HttpServletResponse __currentTagResponse = (javax.servlet.http.HttpServletResponse) __ctx.getResponse();
                 }
                          }

                          // doEndTag runs after the body writer is popped, so a buffering dialog
                          // can write its captured body to the enclosing writer here.
                          if (__tag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags(__tag2);
                            return;
                          }
                          __currentTag = __tag2.getParent();
                          // Releasing here lets the same DialogTag object be set up again for the
                          // "servers" dialog.
                          __tag2.release();
// End: DialogTag

                          out.print("\r\n\r\n      ");
                          // Begin: DialogTag
                          if (__tag2 == null) __tag2 = new DialogTag();
                          __tag2.setPageContext(__ctx);
                          __tag2.setParent(__selfTag4_4);
                          __currentTag = __tag2;
                          // Reassigning the self reference makes the second form's parent the
                          // reset dialog rather than a stale reference.
                          __selfTag2_5 = __tag2;
__tag2.setName(weblogic.utils.StringUtils.valueOf("servers"));

                          // A separate result array is kept for this dialog because its finally
                          // block must test this dialog's own start result.
                          int __evalTag2_5[] = new int[]{__tag2.doStartTag()};
                          if (__evalTag2_5[0] != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (__evalTag2_5[0] == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                               out = __ctx.pushBody();
                               javax.servlet.http.HttpServletResponse __currentTagResponse = (javax.servlet.http.HttpServletResponse) __ctx.getResponse();

                               __tag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                               __tag2.doInitBody();
                            }
                 try {
                              do {
                                out.print("\r\n        ");
                                // Begin: ThreeColumnFormTag
                                if (__tag3 == null) __tag3 = new ThreeColumnFormTag();
                                __tag3.setPageContext(__ctx);
                                __tag3.setParent(__selfTag2_5);
                                __currentTag = __tag3;
                                weblogic.management.console.tags.ThreeColumnFormTag __selfTag3_6 = __tag3;
                                // The second form follows the same rule as the first: buffering is
                                // refused.
                                int __evalTag3_6[] = new int[]{__tag3.doStartTag()};
                                if (__evalTag3_6[0] == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                   throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (__evalTag3_6[0] != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    out.print("\r\n          ");
                                    // Begin: ReflectingControlTag
                                    if (__tag5 == null) __tag5 = new ReflectingControlTag();
                                    __tag5.setPageContext(__ctx);
                                    __tag5.setParent(__selfTag3_6);
                                    __currentTag = __tag5;
                                    weblogic.management.console.tags.ReflectingControlTag __selfTag5_7 = __tag5;
// The "servers" dialog holds a single control, for the EnabledServers attribute.
__tag5.setAttribute(weblogic.utils.StringUtils.valueOf("EnabledServers"));
                                    // As in the first form, the control's start result goes to
                                    // fakeEmptyBodyTag because the control has no body.
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, __tag5, __tag5.doStartTag(), true);
                                    if (__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      __currentTag = null;
                                      _releaseTags(__tag5);
                                      return;
                                    }
                                    __currentTag = __tag5.getParent();
                                    __tag5.release();
// End: ReflectingControlTag

                                    out.print("              \r\n        ");
                                }

                                // Ending and releasing the form here, before the dialog's
                                // doAfterBody, keeps each pass of the dialog body self-contained.
                                if (__tag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  __currentTag = null;
                                  _releaseTags(__tag3);
                                  return;
                                }
                                __currentTag = __tag3.getParent();
                                __tag3.release();
// End: ThreeColumnFormTag

                              	out.print("\r\n      ");
                              } while (__tag2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                 } finally {
                   // Tests this dialog's own start result, so a body is popped only when it was
                   // pushed.
                   if (__evalTag2_5[0] == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                           out = __ctx.popBody();
                   }
                            javax.servlet.http.HttpServletResponse __currentTagResponse = (javax.servlet.http.HttpServletResponse) __ctx.getResponse();
                 }
                          }

                          // Ends the "servers" dialog; SKIP_PAGE releases it and its ancestors and
                          // skips the rest of the page.
                          if (__tag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags(__tag2);
                            return;
                          }
                          __currentTag = __tag2.getParent();
                          __tag2.release();
// End: DialogTag

                          out.print("\r\n\r\n\r\n    ");
                        } while (__tag4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                 } finally {
                   // Pops the outer dialog's buffered body after both inner dialogs have finished,
                   // keeping pushes and pops strictly nested.
                   if (__evalTag4[0] == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                           out = __ctx.popBody();
                   }
                    javax.servlet.http.HttpServletResponse __currentTagResponse = (javax.servlet.http.HttpServletResponse) __ctx.getResponse();
                 }
                  }

                  // The outer dialog ends after its body writer is restored, as with the inner
                  // dialogs.
                  if (__tag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags(__tag4);
                    return;
                  }
                  __currentTag = __tag4.getParent();
                  __tag4.release();
// End: DialogTag

                  out.print("\r\n  ");
              }

              // The PageTag closes only after the whole dialog tree has ended and been released.
              if (__tag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __currentTag = null;
                _releaseTags(__tag6);
                return;
              }
              __currentTag = __tag6.getParent();
              __tag6.release();
// End: PageTag

              out.print("\r\n ");
          }

          // Closing DeclareBeanTag after the PageTag keeps its end call last among the tags inside
          // ActionTag.
          if (__tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(__tag0);
            return;
          }
          __currentTag = __tag0.getParent();
          __tag0.release();
// End: DeclareBeanTag

          out.print("\r\n");
      }

      // The root tag ends last; SKIP_PAGE here only skips the trailing newline.
      if (__tag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__tag1);
        return;
      }
      __currentTag = __tag1.getParent();
      __tag1.release();
// End: ActionTag

      action= (MBeanDialogAction)__ctx.findAttribute("action");
      // Trailing newline from the template after the last tag.
      out.print("\r\n");
    } catch (Throwable __exception) {
      while (out != null && out != __originalOut) out = __ctx.popBody();
      // Bodies are popped first so the error page writes to the real response writer; then the
      // open tag and all its ancestors are released before handlePageException sends the failure
      // to the error page set above.
      _releaseTags(__currentTag);
      ((weblogic.servlet.jsp.PageContextImpl) __ctx).handlePageException(__exception);
    }
  }

  /**
   * Releases a tag and every ancestor reached through getParent, stopping at the root whose parent
   * is null. Example: a SKIP_PAGE from a control releases the control, the form, the inner dialog,
   * the outer dialog, the PageTag, the DeclareBeanTag and the ActionTag, seven calls. A null
   * argument releases nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
  	while (t != null) {
		javax.servlet.jsp.tagext.Tag parent = t;
		// The parent is read before release, since release may clear the tag's fields, including
		// its parent link.
		t = t.getParent();
		try {
			// Exceptions from one release are swallowed so the ancestors above it are still
			// released.
			parent.release();		  
		} catch (Exception e) { }
	}
  }


  /**
   * Runs the same check as _isStale, but takes the checker as an argument, so it needs no page
   * instance and no servlet context cast.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    Object deps[];
    deps = null;
    long lastModified[];
    lastModified = null;
    // Must keep the same path, modification time, version string and time zone as _isStale so both
    // methods give the same answer.
    if (checker.isResourceStale(
       "/domain/SNMPGaugeMonitor.jsp", 1067900703966l,
       "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
}
