/*
 * Renders the console dialog for a custom realm MBean by driving a fixed nesting of console tag
 * handlers. An action tag publishes an MBeanDialogAction as the attribute action, and a bean
 * declaration binds that action's MBean. Inside it sit a page, an outer dialog and two named
 * sections, config and notes, each holding a three-column form of reflecting controls. _jspService
 * opens the tags outermost first, prints whitespace between them and closes them innermost first.
 * __parent tracks the innermost open tag, so the catch block and every SKIP_PAGE exit can release
 * the open chain through _releaseTags. Two stale checks test the page resource against a stored
 * timestamp.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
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
 * StaleIndicator lets the container ask an instance, or the class through _staticIsStale, whether
 * the page resource is out of date.
 */
public final class __customrealm extends JspBase implements StaleIndicator
{
  /**
   * Casts the servlet context to StaleChecker, so a context that does not implement it throws
   * ClassCastException. It then asks whether /domain/CustomRealm.jsp differs from the stored
   * timestamp, version string and time zone, the same test _staticIsStale makes.
   */
  public boolean _isStale() {
    StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
    if (sc.isResourceStale("/domain/CustomRealm.jsp", 1067900702404L, 
    "6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

 
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    // Innermost open tag: set when a tag opens, moved to its parent when it closes, and walked by
    // _releaseTags on an early return or an exception.
    Tag __parent = null;
    JspWriter topOut;
    JspWriter out;
    // Handler variables start null and are created lazily inside their blocks; after release() a
    // reference stays non-null, so a later block of the same kind reuses that instance.
    DeclareBeanTag declareBeanTag = null;
    ActionTag actionTag = null;
    DialogTag dialogTag = null;
    ThreeColumnFormTag formTag = null;
    DialogTag sectionDialogTag = null;
    // Shared by the four config controls, which reuse this one instance and reset only its page
    // context, parent and attribute each time.
    ReflectingControlTag controlTag = null;
    ReflectingControlTag notesControlTag = null;
    PageTag pageTag = null;
    __customrealm _jspx_page = this;

    // Page context from the default factory with error page /common/error.jsp, a session required,
    // an 8192-byte buffer and auto-flush on; handlePageException in the catch block works through
    // this context.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);  
    JspWriter topOutReal = pageContext.getOut();
    // topOut keeps the base writer, so the catch block knows how far to unwind bodies that tags
    // pushed.
    out = topOut = topOutReal;
    HttpServletResponse bodyResponse;
    // Passing true creates a session when the request has none.
    HttpSession session = request.getSession(true);
    try {
      out.print("\r\n\r\n\r\n");
      MBeanDialogAction action = null;
      {
        if (actionTag==null) {
          actionTag = new ActionTag();
        }
        actionTag.setPageContext(pageContext);
        actionTag.setParent(null);
        __parent = actionTag;
        // The tag gets the action class to use and the id to publish it under; the lookup below
        // reads it back by that id.
        actionTag.setClass( StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
        actionTag.setId( StringUtils.valueOf("action"));
        int __eval_ = actionTag.doStartTag();
        // ActionTag is not a BodyTag, so a buffered-body result is rejected with JspTagException
        // instead of pushing a body the tag could not receive.
        if (__eval_ == BodyTag.EVAL_BODY_BUFFERED) 
          throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // findAttribute searches page, request, session and then application scope, and yields
        // null if none holds an attribute named action.
        action = (MBeanDialogAction)pageContext.findAttribute("action");
          if (__eval_ != actionTag.SKIP_BODY) {
            out.print("\r\n ");
            {
              if (declareBeanTag==null) {
                declareBeanTag = new DeclareBeanTag();
              }
              declareBeanTag.setPageContext(pageContext);
              declareBeanTag.setParent(actionTag);
              __parent = declareBeanTag;
              // If action is null this throws NullPointerException, which the outer catch passes
              // to handlePageException.
              declareBeanTag.setBean( action.getMBean());
              // Declares the bound MBean as a CustomRealmMBean for the tags nested inside.
              declareBeanTag.setClass( StringUtils.valueOf("weblogic.management.configuration.CustomRealmMBean"));
              int __eval_1 = declareBeanTag.doStartTag();
              if (__eval_1 == BodyTag.EVAL_BODY_BUFFERED) 
                throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (__eval_1 != declareBeanTag.SKIP_BODY) {
                out.print("\r\n  ");
                {
                  if (pageTag==null) {
                    pageTag = new PageTag();
                  }
                  pageTag.setPageContext(pageContext);
                  pageTag.setParent(declareBeanTag);
                  __parent = pageTag;
                  int __eval_2 = pageTag.doStartTag();
                  if (__eval_2 == BodyTag.EVAL_BODY_BUFFERED) 
                    throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (__eval_2 != pageTag.SKIP_BODY) {
                    out.print("\r\n    ");
                    {
                      if (dialogTag==null) {
                        dialogTag = new DialogTag();
                      }
                      dialogTag.setPageContext(pageContext);
                      dialogTag.setParent(pageTag);
                      __parent = dialogTag;
                      int __eval_3 = dialogTag.doStartTag();
                      // DialogTag may ask for buffering. Then out is swapped for a pushed
                      // BodyContent, which is handed to the tag and initialised before the first
                      // pass, so body text goes to the tag instead of the page.
                      if (__eval_3 != dialogTag.SKIP_BODY) {
                        if (__eval_3 == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.pushBody();
                          bodyResponse = (HttpServletResponse)pageContext.getResponse();
                          dialogTag.setBodyContent((BodyContent)out);
                          dialogTag.doInitBody();
                        }
                        try {
                          // Repeats the body while doAfterBody returns 2, which is
                          // IterationTag.EVAL_BODY_AGAIN in the javax.servlet.jsp.tagext API.
                          do {
                            out.print("\r\n    ");
                            {
                              if (sectionDialogTag==null) {
                                sectionDialogTag = new DialogTag();
                              }
                              sectionDialogTag.setPageContext(pageContext);
                              sectionDialogTag.setParent(dialogTag);
                              __parent = sectionDialogTag;
                              // The same section handler is later renamed notes; this pass names
                              // it config.
                              sectionDialogTag.setName( StringUtils.valueOf("config"));
                              int __eval_4 = sectionDialogTag.doStartTag();
                              if (__eval_4 != sectionDialogTag.SKIP_BODY) {
                                if (__eval_4 == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  bodyResponse = (HttpServletResponse)pageContext.getResponse();
                                  sectionDialogTag.setBodyContent((BodyContent)out);
                                  sectionDialogTag.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n      ");
                                    {
                                      if (formTag==null) {
                                        formTag = new ThreeColumnFormTag();
                                      }
                                      formTag.setPageContext(pageContext);
                                      formTag.setParent(sectionDialogTag);
                                      __parent = formTag;
                                      int __eval_5 = formTag.doStartTag();
                                      if (__eval_5 == BodyTag.EVAL_BODY_BUFFERED) 
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      if (__eval_5 != formTag.SKIP_BODY) {
                                        out.print("\r\n        ");
                                        {
                                          if (controlTag==null) {
                                            controlTag = new ReflectingControlTag();
                                          }
                                          controlTag.setPageContext(pageContext);
                                          controlTag.setParent(formTag);
                                          __parent = controlTag;
                                          controlTag.setAttribute( StringUtils.valueOf("Name"));
                                          // The control is given no body text here. Its start
                                          // result goes to StandardTagLib.fakeEmptyBodyTag, and
                                          // doEndTag follows directly.
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                          // SKIP_PAGE ends the page: the control and each of its
                                          // ancestors are released and the method returns, while
                                          // the finally blocks on the way out still pop any
                                          // buffered bodies.
                                          if (controlTag.doEndTag() == controlTag.SKIP_PAGE) {
                                            __parent = null;
                                            _releaseTags(controlTag);
                                            return;
                                          }
                                          // __parent steps back to the form before the release, so
                                          // a later failure starts releasing from a tag that is
                                          // still open.
                                          __parent = controlTag.getParent();
                                          controlTag.release();
                                        }
                                        out.print("\r\n        ");
                                        {
                                          if (controlTag==null) {
                                            controlTag = new ReflectingControlTag();
                                          }
                                          controlTag.setPageContext(pageContext);
                                          controlTag.setParent(formTag);
                                          __parent = controlTag;
                                          // Same handler, now bound to RealmClassName.
                                          // ConfigurationData and Password follow in that order,
                                          // giving four controls in the config form.
                                          controlTag.setAttribute( StringUtils.valueOf("RealmClassName"));
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                          if (controlTag.doEndTag() == controlTag.SKIP_PAGE) {
                                            __parent = null;
                                            _releaseTags(controlTag);
                                            return;
                                          }
                                          __parent = controlTag.getParent();
                                          controlTag.release();
                                        }
                                        out.print("\r\n        ");
                                        {
                                          if (controlTag==null) {
                                            controlTag = new ReflectingControlTag();
                                          }
                                          controlTag.setPageContext(pageContext);
                                          controlTag.setParent(formTag);
                                          __parent = controlTag;
                                          controlTag.setAttribute( StringUtils.valueOf("ConfigurationData"));
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                          if (controlTag.doEndTag() == controlTag.SKIP_PAGE) {
                                            __parent = null;
                                            _releaseTags(controlTag);
                                            return;
                                          }
                                          __parent = controlTag.getParent();
                                          controlTag.release();
                                        }
                                        out.print("\r\n        ");
                                        {
                                          if (controlTag==null) {
                                            controlTag = new ReflectingControlTag();
                                          }
                                          controlTag.setPageContext(pageContext);
                                          controlTag.setParent(formTag);
                                          __parent = controlTag;
                                          controlTag.setAttribute( StringUtils.valueOf("Password"));
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                          if (controlTag.doEndTag() == controlTag.SKIP_PAGE) {
                                            __parent = null;
                                            _releaseTags(controlTag);
                                            return;
                                          }
                                          __parent = controlTag.getParent();
                                          controlTag.release();
                                        }
                                        out.print("\r\n      ");
                                      }
                                      // Returning here from inside the section loop still runs
                                      // that loop's finally, so a body the section pushed is
                                      // popped before the method exits.
                                      if (formTag.doEndTag() == formTag.SKIP_PAGE) {
                                        __parent = null;
                                        _releaseTags(formTag);
                                        return;
                                      }
                                      __parent = formTag.getParent();
                                      formTag.release();
                                      out.print("\r\n    ");
                                    }
                                  } while (sectionDialogTag.doAfterBody() == 2);
                                } finally {
                                  // Pops only if this section pushed a body. Otherwise the pop
                                  // would unwind a body owned by the outer dialog.
                                  if (__eval_4 == BodyTag.EVAL_BODY_BUFFERED) 
                                    out = pageContext.popBody();
                                  bodyResponse = (HttpServletResponse)pageContext.getResponse();
                                }
                              }
                              // The section closes after its body writer is restored, so output
                              // after this point reaches the enclosing writer.
                              if (sectionDialogTag.doEndTag() == sectionDialogTag.SKIP_PAGE) {
                                __parent = null;
                                _releaseTags(sectionDialogTag);
                                return;
                              }
                              __parent = sectionDialogTag.getParent();
                              sectionDialogTag.release();
                              out.print("\r\n    ");
                              {
                                // The reference survived release(), so the notes section reuses
                                // the config section's handler under a new name.
                                if (sectionDialogTag==null) {
                                  sectionDialogTag = new DialogTag();
                                }
                                sectionDialogTag.setPageContext(pageContext);
                                sectionDialogTag.setParent(dialogTag);
                                __parent = sectionDialogTag;
                                sectionDialogTag.setName( StringUtils.valueOf("notes"));
                                int __eval_6 = sectionDialogTag.doStartTag();
                                if (__eval_6 != sectionDialogTag.SKIP_BODY) {
                                  if (__eval_6 == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    bodyResponse = (HttpServletResponse)pageContext.getResponse();
                                    sectionDialogTag.setBodyContent((BodyContent)out);
                                    sectionDialogTag.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print("\r\n      ");
                                      {
                                        if (formTag==null) {
                                          formTag = new ThreeColumnFormTag();
                                        }
                                        formTag.setPageContext(pageContext);
                                        formTag.setParent(sectionDialogTag);
                                        __parent = formTag;
                                        int __eval_7 = formTag.doStartTag();
                                        if (__eval_7 == BodyTag.EVAL_BODY_BUFFERED) 
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (__eval_7 != formTag.SKIP_BODY) {
                                          out.print("\r\n        ");
                                          {
                                            // Notes use their own control handler instead of the
                                            // one shared by the config form.
                                            if (notesControlTag==null) {
                                              notesControlTag = new ReflectingControlTag();
                                            }
                                            notesControlTag.setPageContext(pageContext);
                                            notesControlTag.setParent(formTag);
                                            __parent = notesControlTag;
                                            // Sizes the notes control with a height of 6 and a
                                            // width of 40, both parsed from literal strings.
                                            notesControlTag.setHeight(Integer.valueOf( StringUtils.valueOf("6")));
                                            notesControlTag.setWidth(Integer.valueOf( StringUtils.valueOf("40")));
                                            notesControlTag.setAttribute( StringUtils.valueOf("Notes"));
                                            StandardTagLib.fakeEmptyBodyTag(pageContext, notesControlTag, notesControlTag.doStartTag(), true);
                                            if (notesControlTag.doEndTag() == notesControlTag.SKIP_PAGE) {
                                              __parent = null;
                                              _releaseTags(notesControlTag);
                                              return;
                                            }
                                            __parent = notesControlTag.getParent();
                                            notesControlTag.release();
                                          }
                                          out.print("\r\n      ");
                                        }
                                        if (formTag.doEndTag() == formTag.SKIP_PAGE) {
                                          __parent = null;
                                          _releaseTags(formTag);
                                          return;
                                        }
                                        __parent = formTag.getParent();
                                        formTag.release();
                                        out.print("\r\n    ");
                                      }
                                    } while (sectionDialogTag.doAfterBody() == 2);
                                  } finally {
                                    if (__eval_6 == BodyTag.EVAL_BODY_BUFFERED) 
                                      out = pageContext.popBody();
                                    bodyResponse = (HttpServletResponse)pageContext.getResponse();
                                  }
                                }
                                if (sectionDialogTag.doEndTag() == sectionDialogTag.SKIP_PAGE) {
                                  __parent = null;
                                  _releaseTags(sectionDialogTag);
                                  return;
                                }
                                __parent = sectionDialogTag.getParent();
                                sectionDialogTag.release();
                                out.print("\r\n    ");
                              }
                            }
                          } while (dialogTag.doAfterBody() == 2);
                        } finally {
                          // Restores the writer that was active before the outer dialog pushed a
                          // body; without it, the rest of the page would go into the dialog's
                          // buffer.
                          if (__eval_3 == BodyTag.EVAL_BODY_BUFFERED) 
                            out = pageContext.popBody();
                          bodyResponse = (HttpServletResponse)pageContext.getResponse();
                        }
                      }
                      // The outer dialog ends only after both sections have closed, matching the
                      // nesting order.
                      if (dialogTag.doEndTag() == dialogTag.SKIP_PAGE) {
                        __parent = null;
                        _releaseTags(dialogTag);
                        return;
                      }
                      __parent = dialogTag.getParent();
                      dialogTag.release();
                      out.print("\r\n  ");
                    }
                  }
                  if (pageTag.doEndTag() == pageTag.SKIP_PAGE) {
                    __parent = null;
                    _releaseTags(pageTag);
                    return;
                  }
                  __parent = pageTag.getParent();
                  pageTag.release();
                  out.print("\r\n ");
                }
              }
              // If this returns SKIP_PAGE, the bean tag and the action tag above it are both
              // released.
              if (declareBeanTag.doEndTag() == declareBeanTag.SKIP_PAGE) {
                __parent = null;
                _releaseTags(declareBeanTag);
                return;
              }
              __parent = declareBeanTag.getParent();
              declareBeanTag.release();
              out.print("\r\n");
            }
          }
          // Last tag to close; the page then prints trailing whitespace unless the action skips
          // the rest of the page.
          if (actionTag.doEndTag() == actionTag.SKIP_PAGE) {
            __parent = null;
            _releaseTags(actionTag);
            return;
          }
          __parent = actionTag.getParent();
          actionTag.release();
          action = (MBeanDialogAction)pageContext.findAttribute("action");
          out.print("\r\n\r\n\r\n\r\n");
      }
    } catch (Throwable e) {
      // Pop any body content still pushed by tags
      while (out != null && out != topOut) {
        // Each popBody returns the enclosing writer, so the loop ends once out is back at topOut.
        out = pageContext.popBody();
      }
      // Releases from the innermost open tag up through every ancestor before the error page
      // handling runs.
      _releaseTags(__parent);
      ((PageContextImpl)pageContext).handlePageException(e);
    }
  }

  /**
   * Releases t and then each ancestor reached through getParent, which it reads before calling
   * release. A null argument does nothing.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      Tag tmp = t;
      t = t.getParent();
      // Exceptions from one release are swallowed so the remaining ancestors are still released.
      try { tmp.release(); } catch (Exception ex) {}
    }
  }
  /**
   * Makes the same resource, timestamp, version and time zone test as _isStale, but with a
   * caller-supplied checker, so no servlet instance is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    if (sc.isResourceStale("/domain/CustomRealm.jsp", 1067900702404L, 
    "6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

}
