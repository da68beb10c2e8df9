/*
 * Renders the console dialog page for an EJB reference description bean by driving a fixed nest of
 * console tags through the JSP tag lifecycle. _jspService sets up the page context and runs the
 * action tag, whose object the page looks up as "action". It declares that object's MBean as an
 * EjbReferenceDescriptionMBean and nests the page frame, a header link for creating an
 * EjbRefMBean, and a "config" dialog whose three-column form holds controls for JndiName and
 * EjbReference. Each tag is started, its body emitted when allowed, then ended and released, while
 * currentTag tracks the innermost tag not yet released so _releaseTags can free the remaining
 * chain on SKIP_PAGE or on any throwable. _isStale and _staticIsStale let the container ask
 * whether the page's source resource has changed.
 */
package weblogic.management.console.webapp._war._webappext;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

/**
 * Implements StaleIndicator so the container can query staleness through an instance, while the
 * same rule stays reachable statically.
 */
public final class __ejbreferencedescription extends weblogic.servlet.jsp.JspBase  implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Expects the servlet context to implement StaleChecker; any other context makes the cast throw
   * ClassCastException. It delegates to the static check so both paths share one rule.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker =
       (weblogic.servlet.jsp.StaleChecker)
       getServletConfig().getServletContext();
    return _staticIsStale(checker);
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request,
                          javax.servlet.http.HttpServletResponse  response)
    throws IOException, javax.servlet.ServletException {
    getServletConfig().getServletContext();
    javax.servlet.jsp.PageContext pageContext = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter out = null;
    int __result = 0;
    // Points at the innermost tag that has not been released; the catch block releases from here
    // upward, so each step below updates it right after setParent or release.
    javax.servlet.jsp.tagext.Tag currentTag = null;
    HttpServletResponse __bodyResponse = null;

    // One local per tag element, all null at this point, so each null check below creates a fresh
    // instance on every request.
    weblogic.management.console.tags.ActionTag actionTag = null;
    weblogic.management.console.tags.DeclareBeanTag declareBeanTag = null;
    weblogic.management.console.tags.PageTag pageTag = null;
    weblogic.management.console.tags.HeaderLinksTag headerLinksTag = null;
    weblogic.management.console.tags.CreateSingletonLinkTag createSingletonLinkTag = null;
    weblogic.management.console.tags.DialogTag dialogTag = null;
    weblogic.management.console.tags.DialogTag dialogTag1 = null;
    weblogic.management.console.tags.ThreeColumnFormTag threeColumnFormTag = null;
    weblogic.management.console.tags.ReflectingControlTag reflectingControlTag = null;

    // Uncaught exceptions reach /common/error.jsp through handlePageException; the page needs a
    // session, uses an 8192-byte buffer, and flushes automatically when the buffer fills.
    pageContext =  javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,
                "/common/error.jsp", true, 8192, true);

    out = pageContext.getOut();
    // Kept so the catch block can pop any pushed body writers back to the writer the page started
    // with.
    final javax.servlet.jsp.JspWriter __originalOut = out;

    // Creates a session if the request has none, before any tag runs.
    request.getSession(true);
    try {
      out.print("\r\n\r\n\r\n");

        if (actionTag == null) {
          actionTag = new weblogic.management.console.tags.ActionTag();
        }
        actionTag.setPageContext(pageContext);
        actionTag.setParent(null);
        currentTag = actionTag;

    actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

    actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));

      // Tags that are not BodyTag may not ask for a buffered body, so that result is rejected with
      // a JspTagException instead of being treated as an ordinary include-body.
      __result = actionTag.doStartTag();

        if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        // findAttribute searches page, request, session, then application scope for the id set on
        // the action tag, and the object found supplies the bean declared below.
        weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action") ;

      // SKIP_BODY omits all nested content, but the action tag's end still runs further down.
      if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n");

        if (declareBeanTag == null) {
          declareBeanTag = new weblogic.management.console.tags.DeclareBeanTag();
        }
        declareBeanTag.setPageContext(pageContext);
        declareBeanTag.setParent(actionTag);
        currentTag = declareBeanTag;

    // The bean comes from the action looked up above, so the declaration depends on the action tag
    // having started first.
    declareBeanTag.setBean(action.getMBean());

    declareBeanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webappext.EjbReferenceDescriptionMBean"));

        __result = declareBeanTag.doStartTag();

        if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.print("\r\n\r\n");

        if (pageTag == null) {
          pageTag = new weblogic.management.console.tags.PageTag();
        }
        pageTag.setPageContext(pageContext);
        pageTag.setParent(declareBeanTag);
        currentTag = pageTag;

        __result = pageTag.doStartTag();

        if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.print("\r\n  ");

        if (headerLinksTag == null) {
          headerLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
        }
        headerLinksTag.setPageContext(pageContext);
        headerLinksTag.setParent(pageTag);
        currentTag = headerLinksTag;

        __result = headerLinksTag.doStartTag();

        if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.print("\r\n    ");

        if (createSingletonLinkTag == null) {
          createSingletonLinkTag = new weblogic.management.console.tags.CreateSingletonLinkTag();
        }
        createSingletonLinkTag.setPageContext(pageContext);
        createSingletonLinkTag.setParent(headerLinksTag);
        currentTag = createSingletonLinkTag;

    createSingletonLinkTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webapp.EjbRefMBean"));

        __result = createSingletonLinkTag.doStartTag();

        if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

          // Ended straight after start because this link has no body; SKIP_PAGE stops the rest of
          // the page after releasing this tag and each of its ancestors.
          if (createSingletonLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(createSingletonLinkTag);
            return;
          }
          // Moving currentTag to the parent before release keeps the catch block from releasing
          // this tag a second time.
          currentTag = createSingletonLinkTag.getParent();
            createSingletonLinkTag.release();

          out.print("\r\n  ");
        }
          if (headerLinksTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(headerLinksTag);
            return;
          }
          currentTag = headerLinksTag.getParent();
            headerLinksTag.release();

          out.print("\r\n  ");

        if (dialogTag == null) {
          dialogTag = new weblogic.management.console.tags.DialogTag();
        }
        dialogTag.setPageContext(pageContext);
        // The dialog is a sibling of the header links, so its parent is the page tag, not
        // headerLinksTag.
        dialogTag.setParent(pageTag);
        currentTag = dialogTag;

        // DialogTag may buffer its body, so its start result is kept in its own variable for the
        // finally block to decide whether to pop.
        int dialogResult = dialogTag.doStartTag();

        if (dialogResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (dialogResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
             // pushBody swaps out for a BodyContent; every print inside the loop below lands in
             // the dialog's buffer until the matching popBody.
             out = pageContext.pushBody();
              __bodyResponse = (HttpServletResponse) pageContext.getResponse();
              dialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
             dialogTag.doInitBody();
           }
        try {
          // Runs the body at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN,
          // emitting the nested config dialog again each time.
          do {

          out.print("\r\n    ");

        if (dialogTag1 == null) {
          dialogTag1 = new weblogic.management.console.tags.DialogTag();
        }
        dialogTag1.setPageContext(pageContext);
        dialogTag1.setParent(dialogTag);
        currentTag = dialogTag1;

    dialogTag1.setName(weblogic.utils.StringUtils.valueOf("config"));

        int dialog1Result = dialogTag1.doStartTag();

        if (dialog1Result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (dialog1Result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
             // A buffered inner dialog pushes a second BodyContent on top of the outer one; its
             // pop in the inner finally runs before the outer pop, restoring writers in reverse
             // order.
             out = pageContext.pushBody();
              __bodyResponse = (HttpServletResponse) pageContext.getResponse();
              dialogTag1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
             dialogTag1.doInitBody();
           }
        try {
          do {

          out.print("\r\n      ");

        if (threeColumnFormTag == null) {
          threeColumnFormTag = new weblogic.management.console.tags.ThreeColumnFormTag();
        }
        threeColumnFormTag.setPageContext(pageContext);
        threeColumnFormTag.setParent(dialogTag1);
        currentTag = threeColumnFormTag;

        __result = threeColumnFormTag.doStartTag();

        if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.print("\r\n        ");

        if (reflectingControlTag == null) {
          reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
        }
        reflectingControlTag.setPageContext(pageContext);
        reflectingControlTag.setParent(threeColumnFormTag);
        currentTag = reflectingControlTag;

    // This control shows the JndiName attribute of the declared bean; the reused instance below
    // shows EjbReference.
    reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("JndiName"));

// The start result goes to fakeEmptyBodyTag, so no body text is written between start and end for
// this control.
weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);

        if (reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(reflectingControlTag);
            return;
          }
          currentTag = reflectingControlTag.getParent();
            reflectingControlTag.release();

          out.print("\r\n        ");

        // the released tag instance is reused for the second control
        if (reflectingControlTag == null) {
          reflectingControlTag = new weblogic.management.console.tags.ReflectingControlTag();
        }
        reflectingControlTag.setPageContext(pageContext);
        reflectingControlTag.setParent(threeColumnFormTag);
        currentTag = reflectingControlTag;

    reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("EjbReference"));

weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);

        if (reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(reflectingControlTag);
            return;
          }
          currentTag = reflectingControlTag.getParent();
            reflectingControlTag.release();

          out.print("\r\n      ");
        }
          // The form ends only after both controls are released, and the dialog loop's next pass
          // starts after this end.
          if (threeColumnFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(threeColumnFormTag);
            return;
          }
          currentTag = threeColumnFormTag.getParent();
            threeColumnFormTag.release();

          out.print("\r\n    ");

            } while (dialogTag1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          } finally {
             // leave the buffered body on every exit path
             if (dialog1Result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                // popBody returns the enclosing writer, so out points back at the outer dialog's
                // buffer or at the page writer.
                out = pageContext.popBody();
              }
                __bodyResponse = (HttpServletResponse) pageContext.getResponse();
          }
        }
          // Ended once the body loop and its finally have run, so the inner buffer is already
          // popped when the dialog finishes.
          if (dialogTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(dialogTag1);
            return;
          }
          currentTag = dialogTag1.getParent();
            dialogTag1.release();

          out.print("\r\n  ");

            } while (dialogTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          } finally {
             // leave the buffered body on every exit path
             if (dialogResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                out = pageContext.popBody();
              }
                __bodyResponse = (HttpServletResponse) pageContext.getResponse();
          }
        }
          if (dialogTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(dialogTag);
            return;
          }
          currentTag = dialogTag.getParent();
            dialogTag.release();

          out.print("\r\n  ");
        }
          // Ends close outward in reverse nesting order: page, then bean declaration, then action.
          if (pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(pageTag);
            return;
          }
          currentTag = pageTag.getParent();
            pageTag.release();

          out.print("\r\n\r\n");
        }
          if (declareBeanTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(declareBeanTag);
            return;
          }
          currentTag = declareBeanTag.getParent();
            declareBeanTag.release();

          out.print("\r\n");
        }
          if (actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(actionTag);
            return;
          }
          currentTag = actionTag.getParent();
            actionTag.release();

            weblogic.management.console.actions.mbean.MBeanDialogAction pageAction = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action") ;

      out.print("\r\n");

    } catch (Throwable t) {
          // If a dialog threw while buffering, out may still be a BodyContent; popping until the
          // original writer returns lets error handling write to the page's own output.
          while (out != null && out != __originalOut)
            out = pageContext.popBody();

       // Releases the failing tag and all its ancestors; after a normal end currentTag is already
       // the parent, so finished tags are not released again.
       _releaseTags(currentTag);

      weblogic.servlet.jsp.PageContextImpl __pageContextImpl = (weblogic.servlet.jsp.PageContextImpl)pageContext;
         // The page context handles the throwable, forwarding to the error page set up when the
         // context was obtained.
         __pageContextImpl.handlePageException(t);
    }
  }

  /**
   * Walks from the given tag up its parent chain, releasing each. The parent is read before
   * release, so a release that resets the parent cannot cut the walk short. Exceptions from
   * release are swallowed so one failure does not stop the rest. Starting at a reflecting control,
   * it releases 7 tags: the control, the form, both dialogs, the page, the bean declaration and
   * the action, whose parent is null. A null tag releases nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag _tempTag = tag;
      tag = tag.getParent();
      try {
        _tempTag.release();
      } catch (Exception _tempEx1) { ; }
    }
  }

  /**
   * Returns true only when the checker reports the page's source resource stale against the values
   * recorded with it; otherwise false.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    Object _tempStaleObject = null;
    long _tempStaleResult = 0;

    if (checker.isResourceStale(
      "/war/webappext/EjbReferenceDescription.jsp",
      1067900767560L, "6.1.6.0", "America/Los_Angeles")) return true;
   
    return false;
  }

}
