/*
 * Renders an HTML dialog for a session-bean descriptor. An ActionTag publishes an
 * MBeanDialogAction as the page attribute "action", and a DeclareBeanTag declares that action's
 * MBean as a SessionMBean. A PageTag then wraps an outer DialogTag that holds two named
 * DialogTags, each with a ThreeColumnFormTag of ReflectingControlTags, one per bean attribute.
 * Every tag goes through the same steps: page context and parent are set, then attributes, then
 * doStartTag, then the body, then doEndTag, then release. A SKIP_PAGE from any doEndTag releases
 * that tag and all its ancestors through _releaseTags and returns. _isStale and _staticIsStale ask
 * the servlet context whether the Session.jsp resource is stale.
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
 * Final servlet class; getServletConfig is called unqualified and comes from JspBase, and
 * StaleIndicator contributes the _isStale query.
 */
final public class __session
  extends JspBase implements StaleIndicator
{

  /**
   * Casts the servlet context to StaleChecker, so it needs a context that implements that
   * interface or a ClassCastException follows; returns true exactly when isResourceStale reports
   * the resource stale for the fixed arguments below.
   */
  public boolean _isStale() {
      StaleChecker checker = (StaleChecker)getServletConfig()
          .getServletContext();
      if (checker.isResourceStale("/ejb/ejb11/Session.jsp", 1067900707201L,
          "6.1.6.0", "America/Los_Angeles"))
          return true;
      return false;
  }

  public void _jspService(HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException {
      getServletConfig().getServletContext();
      // Always names the innermost tag that has started but not been released; after each normal
      // release it steps back to the parent, so the catch handler releases the right chain and
      // never a tag that was already released.
      Tag __current = null;
  // Handler locals start null and are created on first use; one instance is reused for repeated
  // tags, e.g. reflectingControlTag42 serves Home, Remote and EJBClass, with all properties set
  // again on every use.
  DeclareBeanTag declareBeanTag8 = null;

  ActionTag actionTag0 = null;

  DialogTag dialogTag0 = null;

  ThreeColumnFormTag threeColumnFormTag4 = null;

  DialogTag dialogTag1 = null;

  ReflectingControlTag reflectingControlTag41 = null;

  ReflectingControlTag reflectingControlTag42 = null;

  PageTag pageTag0 = null;

    // Standard getPageContext arguments: errors are routed to "/common/error.jsp", a session is
    // required, the buffer is 8192 bytes and autoFlush is on, so handlePageException below sends
    // uncaught failures to that page.
    PageContext pageContext = JspFactory.getDefaultFactory()
        .getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the page-level writer so the catch handler can tell when every pushed body writer has
    // been popped.
    JspWriter _jspx_page_out = out;
    // Creates a session if none exists, matching the session flag passed to getPageContext.
    request.getSession(true);
  try {
    out.print("\r\n\r\n\r\n");
    // Typed view of the "action" attribute; it stays null until ActionTag's doStartTag has stored
    // an instance.
    MBeanDialogAction action = null;
    if (actionTag0 == null) {
      actionTag0 = new ActionTag();
    }
    actionTag0.setPageContext(pageContext);
    // A null parent makes ActionTag the root of the tag tree, which is where _releaseTags stops
    // walking.
    actionTag0.setParent( null);
    __current = actionTag0;
    // ActionTag gets the action class name and the id "action"; the id is the key findAttribute
    // uses below to read the instance back.
    actionTag0.setClass((java.lang.String) StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
    actionTag0.setId((java.lang.String) StringUtils.valueOf("action"));
    int __eval = actionTag0.doStartTag();
    // ActionTag is driven as a plain Tag, so a buffered-body request breaks its contract and
    // becomes a JspTagException, which the outer catch hands to the error page.
    if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class "+
      "weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // findAttribute searches the page, request, session and application scopes in that order, so
    // reading after doStartTag picks up whatever instance the tag published.
    action = (MBeanDialogAction) pageContext.findAttribute("action");
    // SKIP_BODY from ActionTag omits the whole dialog; only its doEndTag still runs.
    if (__eval != Tag.SKIP_BODY) {
      out.print("\r\n");
      if (declareBeanTag8 == null) {
        declareBeanTag8 = new DeclareBeanTag();
      }
      declareBeanTag8.setPageContext(pageContext);
      declareBeanTag8.setParent(actionTag0);
      __current = declareBeanTag8;
      // Hands the action's MBean to DeclareBeanTag with the SessionMBean class name; the
      // ReflectingControlTags nested below name only an attribute and rely on this declared bean.
      declareBeanTag8.setBean((java.lang.Object) action.getMBean());
      declareBeanTag8.setClass((java.lang.String) StringUtils.valueOf("weblogic.management.descriptors.ejb11.SessionMBean"));
      int __eval8 = declareBeanTag8.doStartTag();
      if (__eval8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class "+
        "weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__eval8 != Tag.SKIP_BODY) {
        out.print("\r\n\r\n");
        if (pageTag0 == null) {
          pageTag0 = new PageTag();
        }
        pageTag0.setPageContext(pageContext);
        pageTag0.setParent(declareBeanTag8);
        __current = pageTag0;
        // PageTag is also driven as a plain Tag and must not ask for a buffered body.
        int __eval0 = pageTag0.doStartTag();
        if (__eval0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class "+
          "weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__eval0 != Tag.SKIP_BODY) {
          out.print("\r\n  ");
          if (dialogTag0 == null) {
            dialogTag0 = new DialogTag();
          }
          dialogTag0.setPageContext(pageContext);
          dialogTag0.setParent(pageTag0);
          __current = dialogTag0;
          // DialogTag is the only tag here allowed to return EVAL_BODY_BUFFERED; that result makes
          // it capture its body output.
          int __eval1 = dialogTag0.doStartTag();
          if (__eval1 != Tag.SKIP_BODY) {
            if (__eval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            {
              // pushBody swaps the writer for a BodyContent so the body prints into the tag rather
              // than the page; response is re-read from the page context every time the writer
              // changes, keeping both in step.
              out = pageContext.pushBody();
              response = (HttpServletResponse)pageContext.getResponse();
              dialogTag0.setBodyContent((BodyContent)out);
              // doInitBody runs once, before the first pass over the body.
              dialogTag0.doInitBody();
            }
            // a pushed body writer is popped again on every exit, including early returns
            try {
              // The body runs at least once and repeats the whole nested sequence while
              // doAfterBody returns EVAL_BODY_AGAIN.
              do {
                out.print("\r\n    ");
                if (dialogTag1 == null) {
                  dialogTag1 = new DialogTag();
                }
                dialogTag1.setPageContext(pageContext);
                dialogTag1.setParent(dialogTag0);
                __current = dialogTag1;
                // The dialog named "required" holds EJBName, Home, Remote, EJBClass, SessionType
                // and TransactionType; the one named "optional" below holds Description,
                // DisplayName, SmallIcon and LargeIcon.
                dialogTag1.setName((java.lang.String) StringUtils.valueOf("required"));
                int __eval2 = dialogTag1.doStartTag();
                if (__eval2 != Tag.SKIP_BODY) {
                  if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                  {
                    out = pageContext.pushBody();
                    response = (HttpServletResponse)pageContext.getResponse();
                    dialogTag1.setBodyContent((BodyContent)out);
                    dialogTag1.doInitBody();
                  }
                  try {
                    do {
                      out.print("\r\n      ");
                      if (threeColumnFormTag4 == null) {
                        threeColumnFormTag4 = new ThreeColumnFormTag();
                      }
                      threeColumnFormTag4.setPageContext(pageContext);
                      threeColumnFormTag4.setParent(dialogTag1);
                      __current = threeColumnFormTag4;
                      int __eval4 = threeColumnFormTag4.doStartTag();
                      // ThreeColumnFormTag is driven as a plain Tag, so a buffered-body request is
                      // rejected like the others.
                      if (__eval4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class "+
                        "weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__eval4 != Tag.SKIP_BODY) {
                        out.print("\r\n        ");
                        if (reflectingControlTag41 == null) {
                          reflectingControlTag41 = new ReflectingControlTag();
                        }
                        reflectingControlTag41.setPageContext(pageContext);
                        reflectingControlTag41.setParent(threeColumnFormTag4);
                        __current = reflectingControlTag41;
                        // Each control receives only an attribute name; the value it shows comes
                        // from the bean declared by DeclareBeanTag.
                        reflectingControlTag41.setAttribute((java.lang.String) StringUtils.valueOf("EJBName"));
                        // The control has no body, so its doStartTag result goes straight to
                        // StandardTagLib.fakeEmptyBodyTag rather than driving a body loop, and
                        // doEndTag follows at once.
                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag41, reflectingControlTag41.doStartTag(), true);
                        // SKIP_PAGE stops rendering: this control and its ancestors up to
                        // ActionTag are released and the method returns, while the enclosing
                        // finally blocks still pop any pushed writers on the way out.
                        if (reflectingControlTag41.doEndTag() == Tag.SKIP_PAGE)
                        {
                          __current = null; _releaseTags(reflectingControlTag41);
                          return;
                        }
                        // __current moves to the parent before release, so a later exception never
                        // releases this control a second time.
                        __current = reflectingControlTag41.getParent();
                        reflectingControlTag41.release();
                        out.print("\r\n        ");
                        if (reflectingControlTag42 == null) {
                          reflectingControlTag42 = new ReflectingControlTag();
                        }
                        reflectingControlTag42.setPageContext(pageContext);
                        reflectingControlTag42.setParent(threeColumnFormTag4);
                        __current = reflectingControlTag42;
                        // The string "60" is parsed by Integer.valueOf; only Home, Remote and
                        // EJBClass set a width, while the other controls leave theirs unset.
                        reflectingControlTag42.setWidth(Integer.valueOf(StringUtils.valueOf("60")));
                        reflectingControlTag42.setAttribute((java.lang.String) StringUtils.valueOf("Home"));
                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag42, reflectingControlTag42.doStartTag(), true);
                        if (reflectingControlTag42.doEndTag() == Tag.SKIP_PAGE)
                        {
                          __current = null; _releaseTags(reflectingControlTag42);
                          return;
                        }
                        __current = reflectingControlTag42.getParent();
                        reflectingControlTag42.release();
                        out.print("\r\n        ");
                        // Same instance as the Home control, already released; page context,
                        // parent, width and attribute are all set again before it starts.
                        if (reflectingControlTag42 == null) {
                          reflectingControlTag42 = new ReflectingControlTag();
                        }
                        reflectingControlTag42.setPageContext(pageContext);
                        reflectingControlTag42.setParent(threeColumnFormTag4);
                        __current = reflectingControlTag42;
                        reflectingControlTag42.setWidth(Integer.valueOf(StringUtils.valueOf("60")));
                        // Same steps as Home with attribute "Remote": start, fake empty body, end,
                        // then release, or release the chain and return on SKIP_PAGE.
                        reflectingControlTag42.setAttribute((java.lang.String) StringUtils.valueOf("Remote"));
                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag42, reflectingControlTag42.doStartTag(), true);
                        if (reflectingControlTag42.doEndTag() == Tag.SKIP_PAGE)
                        {
                          __current = null; _releaseTags(reflectingControlTag42);
                          return;
                        }
                        __current = reflectingControlTag42.getParent();
                        reflectingControlTag42.release();
                        out.print("\r\n        ");
                        if (reflectingControlTag42 == null) {
                          reflectingControlTag42 = new ReflectingControlTag();
                        }
                        reflectingControlTag42.setPageContext(pageContext);
                        reflectingControlTag42.setParent(threeColumnFormTag4);
                        __current = reflectingControlTag42;
                        reflectingControlTag42.setWidth(Integer.valueOf(StringUtils.valueOf("60")));
                        // Same steps with attribute "EJBClass"; this is the last control that sets
                        // width 60.
                        reflectingControlTag42.setAttribute((java.lang.String) StringUtils.valueOf("EJBClass"));
                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag42, reflectingControlTag42.doStartTag(), true);
                        if (reflectingControlTag42.doEndTag() == Tag.SKIP_PAGE)
                        {
                          __current = null; _releaseTags(reflectingControlTag42);
                          return;
                        }
                        __current = reflectingControlTag42.getParent();
                        reflectingControlTag42.release();
                        out.print("                        \r\n        ");
                        if (reflectingControlTag41 == null) {
                          reflectingControlTag41 = new ReflectingControlTag();
                        }
                        reflectingControlTag41.setPageContext(pageContext);
                        reflectingControlTag41.setParent(threeColumnFormTag4);
                        __current = reflectingControlTag41;
                        // Reuses reflectingControlTag41 for SessionType with no width, like
                        // EJBName.
                        reflectingControlTag41.setAttribute((java.lang.String) StringUtils.valueOf("SessionType"));
                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag41, reflectingControlTag41.doStartTag(), true);
                        if (reflectingControlTag41.doEndTag() == Tag.SKIP_PAGE)
                        {
                          __current = null; _releaseTags(reflectingControlTag41);
                          return;
                        }
                        __current = reflectingControlTag41.getParent();
                        reflectingControlTag41.release();
                        out.print("\r\n        ");
                        if (reflectingControlTag41 == null) {
                          reflectingControlTag41 = new ReflectingControlTag();
                        }
                        reflectingControlTag41.setPageContext(pageContext);
                        reflectingControlTag41.setParent(threeColumnFormTag4);
                        __current = reflectingControlTag41;
                        // TransactionType is the last control in the required form; the form tag's
                        // doEndTag follows.
                        reflectingControlTag41.setAttribute((java.lang.String) StringUtils.valueOf("TransactionType"));
                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag41, reflectingControlTag41.doStartTag(), true);
                        if (reflectingControlTag41.doEndTag() == Tag.SKIP_PAGE)
                        {
                          __current = null; _releaseTags(reflectingControlTag41);
                          return;
                        }
                        __current = reflectingControlTag41.getParent();
                        reflectingControlTag41.release();
                        out.print("\r\n      ");
                      }
                      // The form tag ends whether or not its body ran; on SKIP_PAGE the chain from
                      // the form tag upward is released.
                      if (threeColumnFormTag4.doEndTag() == Tag.SKIP_PAGE)
                      {
                        __current = null; _releaseTags(threeColumnFormTag4);
                        return;
                      }
                      // Returns __current to dialogTag1 before the form tag is released, so the
                      // next loop pass or doEndTag sees a consistent chain.
                      __current = threeColumnFormTag4.getParent();
                      threeColumnFormTag4.release();
                      out.print("\r\n    ");
                    } while (dialogTag1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                  }
                  finally {
                    // Pops only if this dialog pushed a body, and does so on a normal exit, a
                    // return or an exception, restoring the writer of the enclosing dialog.
                    if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    {
                      out = pageContext.popBody();
                    }
                    // Response is refreshed even without a pop, matching the page context's
                    // current state.
                    response = (HttpServletResponse)pageContext.getResponse();
                  }
                }
                // doEndTag runs whether or not the body was evaluated; with a buffered body the
                // tag already holds its BodyContent from setBodyContent.
                if (dialogTag1.doEndTag() == Tag.SKIP_PAGE)
                {
                  __current = null; _releaseTags(dialogTag1);
                  return;
                }
                __current = dialogTag1.getParent();
                dialogTag1.release();
                out.print("\r\n    ");
                // dialogTag1 was just released and is never null here; the same instance is
                // configured afresh as the "optional" dialog.
                if (dialogTag1 == null) {
                  dialogTag1 = new DialogTag();
                }
                dialogTag1.setPageContext(pageContext);
                dialogTag1.setParent(dialogTag0);
                __current = dialogTag1;
                dialogTag1.setName((java.lang.String) StringUtils.valueOf("optional"));
                // Gets its own start result, so the buffering decision and the matching pop below
                // are independent of the "required" dialog.
                int __eval3 = dialogTag1.doStartTag();
                if (__eval3 != Tag.SKIP_BODY) {
                  if (__eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                  {
                    out = pageContext.pushBody();
                    response = (HttpServletResponse)pageContext.getResponse();
                    dialogTag1.setBodyContent((BodyContent)out);
                    dialogTag1.doInitBody();
                  }
                  try {
                    do {
                      out.print("\r\n      ");
                      if (threeColumnFormTag4 == null) {
                        threeColumnFormTag4 = new ThreeColumnFormTag();
                      }
                      threeColumnFormTag4.setPageContext(pageContext);
                      threeColumnFormTag4.setParent(dialogTag1);
                      __current = threeColumnFormTag4;
                      // A new form tag pass uses the same ThreeColumnFormTag instance, reparented
                      // to the optional dialog.
                      int __eval4 = threeColumnFormTag4.doStartTag();
                      if (__eval4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class "+
                        "weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__eval4 != Tag.SKIP_BODY) {
                        out.print("\r\n        ");
                        if (reflectingControlTag41 == null) {
                          reflectingControlTag41 = new ReflectingControlTag();
                        }
                        reflectingControlTag41.setPageContext(pageContext);
                        reflectingControlTag41.setParent(threeColumnFormTag4);
                        __current = reflectingControlTag41;
                        // The optional controls all reuse reflectingControlTag41 and set no width.
                        reflectingControlTag41.setAttribute((java.lang.String) StringUtils.valueOf("Description"));
                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag41, reflectingControlTag41.doStartTag(), true);
                        if (reflectingControlTag41.doEndTag() == Tag.SKIP_PAGE)
                        {
                          __current = null; _releaseTags(reflectingControlTag41);
                          return;
                        }
                        __current = reflectingControlTag41.getParent();
                        reflectingControlTag41.release();
                        out.print("\r\n        ");
                        if (reflectingControlTag41 == null) {
                          reflectingControlTag41 = new ReflectingControlTag();
                        }
                        reflectingControlTag41.setPageContext(pageContext);
                        reflectingControlTag41.setParent(threeColumnFormTag4);
                        __current = reflectingControlTag41;
                        reflectingControlTag41.setAttribute((java.lang.String) StringUtils.valueOf("DisplayName"));
                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag41, reflectingControlTag41.doStartTag(), true);
                        if (reflectingControlTag41.doEndTag() == Tag.SKIP_PAGE)
                        {
                          __current = null; _releaseTags(reflectingControlTag41);
                          return;
                        }
                        __current = reflectingControlTag41.getParent();
                        reflectingControlTag41.release();
                        out.print("\r\n        ");
                        if (reflectingControlTag41 == null) {
                          reflectingControlTag41 = new ReflectingControlTag();
                        }
                        reflectingControlTag41.setPageContext(pageContext);
                        reflectingControlTag41.setParent(threeColumnFormTag4);
                        __current = reflectingControlTag41;
                        reflectingControlTag41.setAttribute((java.lang.String) StringUtils.valueOf("SmallIcon"));
                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag41, reflectingControlTag41.doStartTag(), true);
                        if (reflectingControlTag41.doEndTag() == Tag.SKIP_PAGE)
                        {
                          __current = null; _releaseTags(reflectingControlTag41);
                          return;
                        }
                        __current = reflectingControlTag41.getParent();
                        reflectingControlTag41.release();
                        out.print("\r\n        ");
                        if (reflectingControlTag41 == null) {
                          reflectingControlTag41 = new ReflectingControlTag();
                        }
                        reflectingControlTag41.setPageContext(pageContext);
                        reflectingControlTag41.setParent(threeColumnFormTag4);
                        __current = reflectingControlTag41;
                        // LargeIcon is the last optional control; the form tag ends after it.
                        reflectingControlTag41.setAttribute((java.lang.String) StringUtils.valueOf("LargeIcon"));
                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag41, reflectingControlTag41.doStartTag(), true);
                        if (reflectingControlTag41.doEndTag() == Tag.SKIP_PAGE)
                        {
                          __current = null; _releaseTags(reflectingControlTag41);
                          return;
                        }
                        __current = reflectingControlTag41.getParent();
                        reflectingControlTag41.release();
                        out.print("    \r\n      ");
                      }
                      if (threeColumnFormTag4.doEndTag() == Tag.SKIP_PAGE)
                      {
                        __current = null; _releaseTags(threeColumnFormTag4);
                        return;
                      }
                      __current = threeColumnFormTag4.getParent();
                      threeColumnFormTag4.release();
                      out.print("\r\n    ");
                    } while (dialogTag1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                  }
                  finally {
                    // Mirrors the pop for the "required" dialog, keyed on __eval3 so it undoes
                    // only a push made for this dialog.
                    if (__eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    {
                      out = pageContext.popBody();
                    }
                    response = (HttpServletResponse)pageContext.getResponse();
                  }
                }
                // Ends the optional dialog; SKIP_PAGE releases it and its ancestors.
                if (dialogTag1.doEndTag() == Tag.SKIP_PAGE)
                {
                  __current = null; _releaseTags(dialogTag1);
                  return;
                }
                __current = dialogTag1.getParent();
                dialogTag1.release();
                out.print("        \r\n  ");
              } while (dialogTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
              // Outer dialog's pop; because the inner finally blocks run first, writers come off
              // in reverse order of pushing.
              if (__eval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              {
                out = pageContext.popBody();
              }
              response = (HttpServletResponse)pageContext.getResponse();
            }
          }
          // Outer dialog's doEndTag runs after the writer has been restored to the page writer,
          // whether or not its body ran.
          if (dialogTag0.doEndTag() == Tag.SKIP_PAGE)
          {
            __current = null; _releaseTags(dialogTag0);
            return;
          }
          __current = dialogTag0.getParent();
          dialogTag0.release();
          out.print("\r\n  ");
        }
        // PageTag ends after the dialog has been released and __current has been reset to
        // pageTag0.
        if (pageTag0.doEndTag() == Tag.SKIP_PAGE)
        {
          __current = null; _releaseTags(pageTag0);
          return;
        }
        __current = pageTag0.getParent();
        pageTag0.release();
        out.print("\r\n\r\n");
      }
      // DeclareBeanTag ends only after everything that used its bean has finished.
      if (declareBeanTag8.doEndTag() == Tag.SKIP_PAGE)
      {
        __current = null; _releaseTags(declareBeanTag8);
        return;
      }
      __current = declareBeanTag8.getParent();
      declareBeanTag8.release();
      out.print("\r\n");
    }
    // ActionTag's doEndTag runs even when its body was skipped; SKIP_PAGE here releases only
    // ActionTag, since its parent is null.
    if (actionTag0.doEndTag() == Tag.SKIP_PAGE)
    {
      __current = null; _releaseTags(actionTag0);
      return;
    }
    __current = actionTag0.getParent();
    actionTag0.release();
    // Re-reads the attribute after ActionTag has ended, so the local reflects what the tag left in
    // scope.
    action = (MBeanDialogAction) pageContext.findAttribute("action");
    out.print("\r\n\r\n\r\n");
  } catch(Throwable t) {
    // unwind any body writers still pushed before reporting the error
    while (out != null && out != _jspx_page_out) {
      // Each popBody returns the next enclosing writer; the loop ends at the page writer, and it
      // does not run when the finally blocks have already restored out.
      out = pageContext.popBody();
    }
    // Releases from the innermost live tag up to the root; if no tag has started, __current is
    // null and nothing is released.
    _releaseTags(__current);
		((PageContextImpl)pageContext).handlePageException(t);
  }
}
/**
 * Walks from the given tag to the root through getParent, releasing each one. For example,
 * SKIP_PAGE from reflectingControlTag41 releases it, threeColumnFormTag4, dialogTag1, dialogTag0,
 * pageTag0, declareBeanTag8 and actionTag0, seven tags, then stops at the null parent. A null
 * argument does nothing.
 */
private static void _releaseTags(Tag __tag)
{
  while(__tag != null) {
    final Tag t = __tag;
    // The parent is read before release so the walk does not depend on what release leaves in the
    // tag.
    __tag = __tag.getParent();
    try {
      // An exception from one release is ignored so the remaining ancestors are still released.
      t.release();
    } catch(Exception ee) {
    }
  }
}
/**
 * Static form of _isStale that takes the checker directly, so it works without a servlet instance;
 * its resource path and arguments must match _isStale for the two to agree.
 */
public static boolean _staticIsStale(StaleChecker checker) {
         if (checker.isResourceStale("/ejb/ejb11/Session.jsp", 1067900707201L,
             "6.1.6.0", "America/Los_Angeles"))
             return true;
         return false;
     }
}
