/*
 * Renders the configuration dialog for an RPC service MBean as a nest of console tags: an action
 * tag, a bean declaration, a page, an outer dialog and an inner dialog named config, a
 * three-column form, and four reflecting controls for JNDIName, HomeInterfaceName,
 * RemoteInterfaceName and URI. `_jspService` drives each tag through the JSP lifecycle by hand:
 * set context and parent, doStartTag, body, doEndTag, release. The local `releaseTag` always
 * points at the innermost tag still open, so the catch block can release exactly the unfinished
 * chain through `_releaseTags`. `_isStale` and `_staticIsStale` run the same resource check, one
 * via the servlet context and one via a supplied checker.
 */
package weblogic.management.console.webapp._war._webservices;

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
import weblogic.management.descriptors.webservice.RPCServiceMBean;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Compiled form of /war/webservices/RPCService.jsp: renders the configuration
 * dialog of an RPC service descriptor.
 */
public final class __rpcservice extends JspBase
 implements StaleIndicator
{


  // true when the JSP source has changed since this class was compiled
  public boolean _isStale()
  {
    // The servlet context must implement StaleChecker; otherwise this cast throws
    // ClassCastException.
    StaleChecker checker
    = (StaleChecker)getServletConfig().getServletContext();

    // The path and stamp values passed here are identical to those in `_staticIsStale`, so any
    // change must be made in both places.
    if (checker.isResourceStale("/war/webservices/RPCService.jsp", 1067900767654L, "6.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }




  /**
   * Returns early, without printing the rest of the page, whenever any tag's doEndTag answers
   * SKIP_PAGE; in that case that tag and its ancestors are released first.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Tag releaseTag     = null;   // tag that may need releasing
    int bodyAction;              // assigned value of doStartTag()
    DeclareBeanTag __jspx_th_declareBean_1 = null;
    ActionTag __jspx_th_action_0 = null;
    DialogTag __jspx_th_dialog_0 = null;
    ThreeColumnFormTag __jspx_th_threeColumnForm_0 = null;
    DialogTag __jspx_th_dialog_1 = null;
    ReflectingControlTag __jspx_th_control_0 = null;
    PageTag __jspx_th_page_0 = null;
    // The arguments set /common/error.jsp as the error page, ask for a session, and set an
    // 8192-byte buffer with autoflush on. The catch block relies on that error page being set.
    PageContext pageContext
      = JspFactory.getDefaultFactory().getPageContext(this,
                                                      request,
                                                      response,
                                                      "/common/error.jsp",
                                                      true,
                                                      8192,
                                                      true);
    JspWriter out = pageContext.getOut();
    // Keeps the page's base writer so the catch block can tell how many pushed body buffers remain
    // to unwind.
    JspWriter _jspx_out = out;
    // Makes sure a session exists before any tag runs, creating one if needed.
    request.getSession(true);

    try
    {
      out.print("\r\n\r\n");
      out.print("\r\n\r\n");
      MBeanDialogAction action = null;
      if (__jspx_th_action_0 == null)
      {
        __jspx_th_action_0 = new ActionTag();
      }
      __jspx_th_action_0.setPageContext(pageContext);
      __jspx_th_action_0.setParent(null);

      releaseTag = __jspx_th_action_0;
      // The id set on the next line is the attribute name that is looked up after doStartTag.
      __jspx_th_action_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      __jspx_th_action_0.setId(StringUtils.valueOf("action"));

      bodyAction = __jspx_th_action_0.doStartTag();

      // ActionTag is treated as a plain Tag, so a buffered-body result is an error rather than a
      // reason to push a body buffer.
      if (bodyAction == BodyTag.EVAL_BODY_BUFFERED)
      {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      // Scoped lookup across page, request, session and application; the body below needs this
      // object because it calls getMBean() on it.
      action = (MBeanDialogAction)pageContext.findAttribute("action");

      if (bodyAction != Tag.SKIP_BODY)
      {
        out.print("\r\n");
        RPCServiceMBean rpcService = null;
        if (__jspx_th_declareBean_1 == null)
        {
          __jspx_th_declareBean_1 = new DeclareBeanTag();
        }
        __jspx_th_declareBean_1.setPageContext(pageContext);
        // The parent link lets `_releaseTags` walk from any inner tag back up to the action tag.
        __jspx_th_declareBean_1.setParent(__jspx_th_action_0);

        releaseTag = __jspx_th_declareBean_1;
        // Hands the action's MBean to the declaration, which publishes it under the id rpcService
        // as an RPCServiceMBean.
        __jspx_th_declareBean_1.setBean(action.getMBean());
        __jspx_th_declareBean_1.setClass(StringUtils.valueOf("weblogic.management.descriptors.webservice.RPCServiceMBean"));
        __jspx_th_declareBean_1.setId(StringUtils.valueOf("rpcService"));

        bodyAction = __jspx_th_declareBean_1.doStartTag();

        if (bodyAction == BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        // The cast throws ClassCastException if the attribute holds some other type; that
        // exception is routed to the catch block.
        rpcService = (RPCServiceMBean)pageContext.findAttribute("rpcService");

        if (bodyAction != Tag.SKIP_BODY)
        {
          out.print("\r\n");
          if (__jspx_th_page_0 == null)
          {
            __jspx_th_page_0 = new PageTag();
          }
          __jspx_th_page_0.setPageContext(pageContext);
          __jspx_th_page_0.setParent(__jspx_th_declareBean_1);

          releaseTag = __jspx_th_page_0;
          bodyAction = __jspx_th_page_0.doStartTag();

          if (bodyAction == BodyTag.EVAL_BODY_BUFFERED)
          {
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if (bodyAction != Tag.SKIP_BODY)
          {
            out.print("\r\n  ");
            if (__jspx_th_dialog_0 == null)
            {
              __jspx_th_dialog_0 = new DialogTag();
            }
            __jspx_th_dialog_0.setPageContext(pageContext);
            __jspx_th_dialog_0.setParent(__jspx_th_page_0);

            releaseTag = __jspx_th_dialog_0;
            // Kept in its own variable, not the shared bodyAction, because the finally block needs
            // this value after the nested tags have overwritten bodyAction.
            int dialog0Action = __jspx_th_dialog_0.doStartTag();

            if (dialog0Action != Tag.SKIP_BODY)
            {
              // buffered body: the dialog renders its own content
              if (dialog0Action == BodyTag.EVAL_BODY_BUFFERED)
              {
                // Redirects `out` into a BodyContent buffer owned by the dialog; the finally block
                // must pop it, or later output would keep going to the buffer.
                out = pageContext.pushBody();
                response = (HttpServletResponse)pageContext.getResponse();
                __jspx_th_dialog_0.setBodyContent((BodyContent)out);
                __jspx_th_dialog_0.doInitBody();
              }

              try
              {
                // The body runs at least once and is repeated for as long as doAfterBody returns
                // EVAL_BODY_AGAIN.
                do
                {
                  out.print("\r\n    ");
                  if (__jspx_th_dialog_1 == null)
                  {
                    __jspx_th_dialog_1 = new DialogTag();
                  }
                  __jspx_th_dialog_1.setPageContext(pageContext);
                  __jspx_th_dialog_1.setParent(__jspx_th_dialog_0);

                  releaseTag = __jspx_th_dialog_1;
                  // The name config is set before doStartTag, so the tag can use it when it
                  // starts.
                  __jspx_th_dialog_1.setName(StringUtils.valueOf("config"));
                  // The same reason as for dialog0Action applies: this value must survive the
                  // nested form and controls for the finally block below.
                  int dialog1Action = __jspx_th_dialog_1.doStartTag();

                  if (dialog1Action != Tag.SKIP_BODY)
                  {
                    if (dialog1Action == BodyTag.EVAL_BODY_BUFFERED)
                    {
                      out = pageContext.pushBody();
                      response = (HttpServletResponse)pageContext.getResponse();
                      __jspx_th_dialog_1.setBodyContent((BodyContent)out);
                      __jspx_th_dialog_1.doInitBody();
                    }

                    try
                    {
                      do
                      {
                        out.print("\r\n      ");
                        if (__jspx_th_threeColumnForm_0 == null)
                        {
                          __jspx_th_threeColumnForm_0 = new ThreeColumnFormTag();
                        }
                        __jspx_th_threeColumnForm_0.setPageContext(pageContext);
                        __jspx_th_threeColumnForm_0.setParent(__jspx_th_dialog_1);

                        releaseTag = __jspx_th_threeColumnForm_0;
                        // The form tag may reuse the shared bodyAction because nothing after its
                        // end reads this value again.
                        bodyAction = __jspx_th_threeColumnForm_0.doStartTag();

                        if (bodyAction == BodyTag.EVAL_BODY_BUFFERED)
                        {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        if (bodyAction != Tag.SKIP_BODY)
                        {
                          out.print("\r\n        ");
                          if (__jspx_th_control_0 == null)
                          {
                            __jspx_th_control_0 = new ReflectingControlTag();
                          }
                          __jspx_th_control_0.setPageContext(pageContext);
                          __jspx_th_control_0.setParent(__jspx_th_threeColumnForm_0);

                          releaseTag = __jspx_th_control_0;
                          // The string 48 is parsed to the Integer 48; the first three controls
                          // use this width and the URI control uses 30.
                          __jspx_th_control_0.setWidth(Integer.valueOf(StringUtils.valueOf("48")));
                          __jspx_th_control_0.setAttribute(StringUtils.valueOf("JNDIName"));
                          // doStartTag's result for the control is passed straight to this helper
                          // together with the page context; no body is written between start and
                          // end.
                          StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_control_0, __jspx_th_control_0.doStartTag(), true);

                          // On SKIP_PAGE, releaseTag is cleared first so the catch block cannot
                          // release the same chain a second time if release throws.
                          if (__jspx_th_control_0.doEndTag() == Tag.SKIP_PAGE)
                          {
                            releaseTag = null;
                            _releaseTags(__jspx_th_control_0);
                            return;
                          }
                          else
                          {
                            // Moving releaseTag to the parent before release() means a later
                            // exception releases only tags that are still open, here the form and
                            // upward.
                            releaseTag = __jspx_th_control_0.getParent();
                            __jspx_th_control_0.release();
                          }

                          out.print("\r\n        ");
                          // The reference is not set to null after release(), so this check is
                          // false here and the same control instance is reused for each of the
                          // four attributes.
                          if (__jspx_th_control_0 == null)
                          {
                            __jspx_th_control_0 = new ReflectingControlTag();
                          }
                          __jspx_th_control_0.setPageContext(pageContext);
                          __jspx_th_control_0.setParent(__jspx_th_threeColumnForm_0);

                          releaseTag = __jspx_th_control_0;
                          __jspx_th_control_0.setWidth(Integer.valueOf(StringUtils.valueOf("48")));
                          // Each reuse sets width and attribute again, because release() is called
                          // between uses and may reset them.
                          __jspx_th_control_0.setAttribute(StringUtils.valueOf("HomeInterfaceName"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_control_0, __jspx_th_control_0.doStartTag(), true);

                          if (__jspx_th_control_0.doEndTag() == Tag.SKIP_PAGE)
                          {
                            releaseTag = null;
                            _releaseTags(__jspx_th_control_0);
                            return;
                          }
                          else
                          {
                            releaseTag = __jspx_th_control_0.getParent();
                            __jspx_th_control_0.release();
                          }

                          out.print("\r\n        ");
                          if (__jspx_th_control_0 == null)
                          {
                            __jspx_th_control_0 = new ReflectingControlTag();
                          }
                          __jspx_th_control_0.setPageContext(pageContext);
                          __jspx_th_control_0.setParent(__jspx_th_threeColumnForm_0);

                          releaseTag = __jspx_th_control_0;
                          __jspx_th_control_0.setWidth(Integer.valueOf(StringUtils.valueOf("48")));
                          __jspx_th_control_0.setAttribute(StringUtils.valueOf("RemoteInterfaceName"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_control_0, __jspx_th_control_0.doStartTag(), true);

                          if (__jspx_th_control_0.doEndTag() == Tag.SKIP_PAGE)
                          {
                            releaseTag = null;
                            _releaseTags(__jspx_th_control_0);
                            return;
                          }
                          else
                          {
                            releaseTag = __jspx_th_control_0.getParent();
                            __jspx_th_control_0.release();
                          }

                          out.print("\r\n        ");
                          if (__jspx_th_control_0 == null)
                          {
                            __jspx_th_control_0 = new ReflectingControlTag();
                          }
                          __jspx_th_control_0.setPageContext(pageContext);
                          __jspx_th_control_0.setParent(__jspx_th_threeColumnForm_0);

                          releaseTag = __jspx_th_control_0;
                          // A width of 30 for URI against 48 for the three name fields; for
                          // example, setting 48 here would make all four controls the same width.
                          __jspx_th_control_0.setWidth(Integer.valueOf(StringUtils.valueOf("30")));
                          __jspx_th_control_0.setAttribute(StringUtils.valueOf("URI"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_control_0, __jspx_th_control_0.doStartTag(), true);

                          if (__jspx_th_control_0.doEndTag() == Tag.SKIP_PAGE)
                          {
                            releaseTag = null;
                            _releaseTags(__jspx_th_control_0);
                            return;
                          }
                          else
                          {
                            releaseTag = __jspx_th_control_0.getParent();
                            __jspx_th_control_0.release();
                          }

                          out.print("\r\n      ");
                        }

                        // The form's end tag runs whether or not its body was evaluated; SKIP_BODY
                        // only skips the four controls.
                        if (__jspx_th_threeColumnForm_0.doEndTag() == Tag.SKIP_PAGE)
                        {
                          releaseTag = null;
                          _releaseTags(__jspx_th_threeColumnForm_0);
                          return;
                        }
                        else
                        {
                          releaseTag = __jspx_th_threeColumnForm_0.getParent();
                          __jspx_th_threeColumnForm_0.release();
                        }

                        out.print("\r\n    ");
                      }
                      while (__jspx_th_dialog_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    finally
                    {
                      // The body is popped only if it was pushed, which keeps push and pop
                      // balanced. Because this runs in finally, the writer is also restored when
                      // an exception passes through, before the catch block checks it.
                      if (dialog1Action == BodyTag.EVAL_BODY_BUFFERED)
                      {
                        out = pageContext.popBody();
                      }
                      // After any pop, the response is read again from the page context.
                      response = (HttpServletResponse)pageContext.getResponse();
                    }
                  }

                  // The end tag of the config dialog runs after the body loop and its buffer are
                  // done, so the tag sees the completed body content.
                  if (__jspx_th_dialog_1.doEndTag() == Tag.SKIP_PAGE)
                  {
                    releaseTag = null;
                    _releaseTags(__jspx_th_dialog_1);
                    return;
                  }
                  else
                  {
                    releaseTag = __jspx_th_dialog_1.getParent();
                    __jspx_th_dialog_1.release();
                  }

                  out.print("\r\n  ");
                }
                while (__jspx_th_dialog_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              finally
              {
                // This does the same balancing for the outer dialog. For example, if both dialogs
                // buffered, two pops take `out` back to the base writer.
                if (dialog0Action == BodyTag.EVAL_BODY_BUFFERED)
                {
                  out = pageContext.popBody();
                }
                response = (HttpServletResponse)pageContext.getResponse();
              }
            }

            // The end tag of the outer dialog is reached even when doStartTag returned SKIP_BODY
            // and the inner dialog never ran.
            if (__jspx_th_dialog_0.doEndTag() == Tag.SKIP_PAGE)
            {
              releaseTag = null;
              _releaseTags(__jspx_th_dialog_0);
              return;
            }
            else
            {
              releaseTag = __jspx_th_dialog_0.getParent();
              __jspx_th_dialog_0.release();
            }

            out.print("\r\n  ");
          }

          // The page tag closes only after the dialogs inside it are released.
          if (__jspx_th_page_0.doEndTag() == Tag.SKIP_PAGE)
          {
            releaseTag = null;
            _releaseTags(__jspx_th_page_0);
            return;
          }
          else
          {
            releaseTag = __jspx_th_page_0.getParent();
            __jspx_th_page_0.release();
          }

          out.print("\r\n\r\n");
        }

        // The declaration's end tag runs after the page is finished, still inside the action's
        // body.
        if (__jspx_th_declareBean_1.doEndTag() == Tag.SKIP_PAGE)
        {
          releaseTag = null;
          _releaseTags(__jspx_th_declareBean_1);
          return;
        }
        else
        {
          releaseTag = __jspx_th_declareBean_1.getParent();
          __jspx_th_declareBean_1.release();
        }

        // Reads the attribute again from the page context now that the declaration's end tag has
        // run.
        rpcService = (RPCServiceMBean)pageContext.findAttribute("rpcService");
        out.print("\r\n");
      }

      // The action tag is the root of the chain, so its getParent() gives null and releaseTag ends
      // up null after a normal finish.
      if (__jspx_th_action_0.doEndTag() == Tag.SKIP_PAGE)
      {
        releaseTag = null;
        _releaseTags(__jspx_th_action_0);
        return;
      }
      else
      {
        releaseTag = __jspx_th_action_0.getParent();
        __jspx_th_action_0.release();
      }

      // Reads the action attribute again after the action's end tag has run, in the same way as
      // for rpcService.
      action = (MBeanDialogAction)pageContext.findAttribute("action");
      out.print("\r\n");
    }
    catch(Throwable __jspx_t)
    {
      // unwind any body contents still pushed
      while((out != null) && (out != _jspx_out))
      {
        // Each pop drops one pushed body buffer until `out` is the page's base writer again, so
        // the error page writes to the real response stream.
        out = pageContext.popBody();
      }

      // Releases the innermost open tag and every ancestor; when releaseTag is null nothing is
      // done.
      _releaseTags(releaseTag);

      ((PageContextImpl)pageContext).handlePageException(__jspx_t);
    }
  }


/**
 * Releases the given tag and all of its ancestors, ignoring failures.
 *
 * @param t the innermost tag in use
 */

  private static void _releaseTags(Tag t)
  {
    // The walk stops after the root tag, whose parent is null.
    while(t != null)
    {
      Tag p = t;
      // The parent is read before release() so the walk can go on even if releasing the tag clears
      // its state.
      t = t.getParent();

      try
      {
        // Exceptions are swallowed so that one failing tag does not stop its ancestors from being
        // released.
        p.release();
      }
      catch (Exception e)
      {
        // ignored
      }
    }
  }

  /**
  * Reports whether the JSP source has changed since this class was compiled.
  *
  * @param checker used to check the JSP resource
  * @return true if the JSP is stale
  */

  public static boolean _staticIsStale(StaleChecker checker)
  {
    // This uses the same resource path and stamp arguments as `_isStale`, but with the caller's
    // checker instead of the servlet context.
    if (checker.isResourceStale("/war/webservices/RPCService.jsp", 1067900767654L, "6.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }}
