/*
 * Renders a console dialog for a stateful session clustering bean by driving a fixed nest of
 * custom tags: an action tag, a bean declaration, a page, an outer dialog, a dialog named
 * "config", a three-column form and four reflecting controls, one per bean attribute. _jspService
 * opens each tag with doStartTag, emits its body only when the tag does not return SKIP_BODY, then
 * closes it with doEndTag, and stops the whole page as soon as any end returns SKIP_PAGE. The
 * local actualParent always points at the innermost open tag, so _releaseTags can release that tag
 * and every ancestor on an early stop or an exception. _isStale and _staticIsStale put the same
 * staleness question to a StaleChecker.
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

/**
 * Servlet compiled from the JSP page /ejb/weblogic/StatefulSessionClustering.jsp.
 */


public 
final class __statefulsessionclustering extends JspBase implements StaleIndicator
{


  /**
   * Casts the servlet context to StaleChecker, so the container's context must implement that
   * interface or a ClassCastException is thrown; returns true only when the checker reports the
   * page resource stale for the given path and fixed values.
   */
  public boolean _isStale () {
    StaleChecker checker = (StaleChecker)
      getServletConfig().getServletContext();

    // stale-based dependencies
    if (checker.isResourceStale("/ejb/weblogic/StatefulSessionClustering.jsp", 1067900708513L, "6.1.6.0", "America/Los_Angeles"))
      return true;

    return false;
  }
  /**
   * Writes the page through nested tag calls in strict start, body, end order; any Throwable,
   * including the JspTagException raised for a disallowed start status, is caught once at the
   * bottom, where pushed bodies are unwound and tags released before the error is handed to the
   * page context.
   */
  public void _jspService(HttpServletRequest _request,
                          HttpServletResponse _response)
    throws IOException, ServletException
  {
    
    getServletConfig().getServletContext();
    JspWriter out = null;
    Tag actualParent = null;
    int jspEndTag = 0;
    int intAttr = 0;
    int status = 0;
    int dialogStatus = 0;
    int register = 0;
    DeclareBeanTag declareBeanTag = null;
    ActionTag actionTag = null;
    DialogTag dialog = null;
    DialogTag dialog_config = null;
    ThreeColumnFormTag threeColumnForm = null;
    ReflectingControlTag reflectingControl = null;
    PageTag pageTag = null;
    PageContext pageContext;
    // Asks the default factory for a page context with "/common/error.jsp" as the error page, a
    // session required, an 8192-byte buffer and autoflush on; out starts as that context's base
    // writer.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, _request, _response, "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    // Keeps the page's base writer so the catch block can tell when every pushed body has been
    // popped and out is back at this writer.
    JspWriter logWriter = out;
    // Makes sure a session exists, creating one when the request has none.
    _request.getSession(true);

    try {
      out.print("\r\n\r\n\r\n");
      // Each tag instance is created at most once per request; later null checks find it already
      // set and reuse the released instance, calling its setters again.
      if (actionTag == null)
        actionTag = new ActionTag();

      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      // From here on, actualParent is moved to each tag as it opens and back to its parent as it
      // closes, so it always names the innermost tag still open.
      actualParent = actionTag;

      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

      actionTag.setId(StringUtils.valueOf("action"));

      // ActionTag does not implement BodyTag, so a start status of EVAL_BODY_BUFFERED is treated
      // as an error and thrown into the catch block.
      register = actionTag.doStartTag();
      if (register == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class " +
                                  "weblogic.management.console.tags.ActionTag does not implement " +
                                  "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      // findAttribute searches page, request, session and application scope in that order; if
      // nothing is stored under "action", action is null and the getMBean call below throws, which
      // sends the request to the error page.
      MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");

      // When the action tag returns SKIP_BODY, everything nested is skipped and control goes
      // straight to the action tag's doEndTag.
      if (register != Tag.SKIP_BODY)
        {
          out.print("\r\n");
          if (declareBeanTag == null)
            declareBeanTag = new DeclareBeanTag();

          declareBeanTag.setPageContext(pageContext);
          declareBeanTag.setParent(actionTag);
          actualParent = declareBeanTag;

          // Hands the action's MBean to the declare tag together with the descriptor class name it
          // should be treated as.
          declareBeanTag.setBean(action.getMBean());

          declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.StatefulSessionClusteringMBean"));

          intAttr = declareBeanTag.doStartTag();
          if (intAttr == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class " +
                                      "weblogic.management.console.tags.DeclareBeanTag does not implement " +
                                      "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

          if (intAttr != Tag.SKIP_BODY)
            {
              out.print("\r\n\r\n");
              if (pageTag == null)
                pageTag = new PageTag();

              pageTag.setPageContext(pageContext);
              pageTag.setParent(declareBeanTag);
              actualParent = pageTag;

              intAttr = pageTag.doStartTag();
              if (intAttr == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class " +
                                          "weblogic.management.console.tags.PageTag does not implement " +
                                          "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

              if (intAttr != Tag.SKIP_BODY)
                {
                  out.print("\r\n  ");
                  if (dialog == null)
                    dialog = new DialogTag();

                  dialog.setPageContext(pageContext);
                  dialog.setParent(pageTag);
                  actualParent = dialog;

                  // Unlike the other tags, DialogTag may ask for a buffered body, so its status is
                  // kept in dialogStatus; every later exit inside this block checks it to know
                  // whether a body must be popped.
                  dialogStatus = dialog.doStartTag();

                  if (dialogStatus != Tag.SKIP_BODY)
                    {
                      if (dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
                        {
                          // pushBody redirects out to a new BodyContent, which is given to the
                          // dialog and initialised before the first body pass; from here until the
                          // matching popBody all output lands in that buffer.
                          out = pageContext.pushBody();
                          HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                          dialog.setBodyContent((BodyContent) out);
                          dialog.doInitBody();
                        }

                      // The body runs at least once and repeats while doAfterBody returns
                      // EVAL_BODY_AGAIN; on each pass the inner tags are set up again because they
                      // were released at the end of the previous pass.
                      do {
                        out.print("\r\n    ");
                        if (dialog_config == null)
                          dialog_config = new DialogTag();

                        dialog_config.setPageContext(pageContext);
                        dialog_config.setParent(dialog);
                        actualParent = dialog_config;

                        dialog_config.setName(StringUtils.valueOf("config"));

                        // The inner dialog's start status is kept separately in status, so early
                        // exits can pop its buffer first and then the outer one, inner before
                        // outer as the body stack requires.
                        status = dialog_config.doStartTag();

                        if (status != Tag.SKIP_BODY)
                          {
                            if (status == BodyTag.EVAL_BODY_BUFFERED)
                              {
                                out = pageContext.pushBody();
                                HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                                dialog_config.setBodyContent((BodyContent) out);
                                dialog_config.doInitBody();
                              }

                            do {
                              out.print("\r\n      ");
                              if (threeColumnForm == null)
                                threeColumnForm = new ThreeColumnFormTag();

                              threeColumnForm.setPageContext(pageContext);
                              threeColumnForm.setParent(dialog_config);
                              actualParent = threeColumnForm;

                              // ThreeColumnFormTag is not a BodyTag either, so a buffered status
                              // raises the same error as the action tag.
                              intAttr = threeColumnForm.doStartTag();
                              if (intAttr == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class " +
                                                          "weblogic.management.console.tags.ThreeColumnFormTag does not implement " +
                                                          "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                              if (intAttr != Tag.SKIP_BODY)
                                {
                                  out.print("    \r\n        ");
                                  if (reflectingControl == null)
                                    reflectingControl = new ReflectingControlTag();

                                  reflectingControl.setPageContext(pageContext);
                                  reflectingControl.setParent(threeColumnForm);
                                  actualParent = reflectingControl;

                                  // Each of the four reflecting controls names one bean attribute;
                                  // the same control instance is reused for all four, released
                                  // after each.
                                  reflectingControl.setAttribute(StringUtils.valueOf("HomeIsClusterable"));

                                  intAttr = reflectingControl.doStartTag();
                                  // The control has no body on the page, so instead of a body loop
                                  // its start status is passed with the tag to
                                  // StandardTagLib.fakeEmptyBodyTag.
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl, intAttr, true);

                                  jspEndTag = reflectingControl.doEndTag();
                                  // On SKIP_PAGE, releases this control and all its ancestors,
                                  // then pops the inner dialog's buffer before the outer one so
                                  // out ends at the page writer, and returns without running any
                                  // remaining end methods.
                                  if (jspEndTag == Tag.SKIP_PAGE)
                                    {
                                      actualParent = null;
                                      _releaseTags(reflectingControl);
                                      if (status == BodyTag.EVAL_BODY_BUFFERED)
                                        out = pageContext.popBody();
                                      if (dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
                                        out = pageContext.popBody();
                                      return;
                                    }
                                  else
                                    {
                                      // On a normal end, actualParent steps back to the form and
                                      // the control is released so it can be set up fresh for the
                                      // next attribute.
                                      actualParent = reflectingControl.getParent();
                                      reflectingControl.release();
                                    }

                                  out.print("\r\n        ");
                                  // The control is non-null by now, so no new instance is made;
                                  // the released one is given its page context, parent and
                                  // attribute again.
                                  if (reflectingControl == null)
                                    reflectingControl = new ReflectingControlTag();

                                  reflectingControl.setPageContext(pageContext);
                                  reflectingControl.setParent(threeColumnForm);
                                  actualParent = reflectingControl;

                                  // Second control, same open, end and release sequence as the
                                  // first, for HomeLoadAlgorithm.
                                  reflectingControl.setAttribute(StringUtils.valueOf("HomeLoadAlgorithm"));

                                  intAttr = reflectingControl.doStartTag();
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl, intAttr, true);

                                  jspEndTag = reflectingControl.doEndTag();
                                  if (jspEndTag == Tag.SKIP_PAGE)
                                    {
                                      actualParent = null;
                                      _releaseTags(reflectingControl);
                                      if (status == BodyTag.EVAL_BODY_BUFFERED)
                                        out = pageContext.popBody();
                                      if (dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
                                        out = pageContext.popBody();
                                      return;
                                    }
                                  else
                                    {
                                      actualParent = reflectingControl.getParent();
                                      reflectingControl.release();
                                    }

                                  out.print("\r\n        ");
                                  if (reflectingControl == null)
                                    reflectingControl = new ReflectingControlTag();

                                  reflectingControl.setPageContext(pageContext);
                                  reflectingControl.setParent(threeColumnForm);
                                  actualParent = reflectingControl;

                                  // Third control, for HomeCallRouterClassName.
                                  reflectingControl.setAttribute(StringUtils.valueOf("HomeCallRouterClassName"));

                                  intAttr = reflectingControl.doStartTag();
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl, intAttr, true);

                                  jspEndTag = reflectingControl.doEndTag();
                                  if (jspEndTag == Tag.SKIP_PAGE)
                                    {
                                      actualParent = null;
                                      _releaseTags(reflectingControl);
                                      if (status == BodyTag.EVAL_BODY_BUFFERED)
                                        out = pageContext.popBody();
                                      if (dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
                                        out = pageContext.popBody();
                                      return;
                                    }
                                  else
                                    {
                                      actualParent = reflectingControl.getParent();
                                      reflectingControl.release();
                                    }

                                  out.print("\r\n        ");
                                  if (reflectingControl == null)
                                    reflectingControl = new ReflectingControlTag();

                                  reflectingControl.setPageContext(pageContext);
                                  reflectingControl.setParent(threeColumnForm);
                                  actualParent = reflectingControl;

                                  // Fourth and last control, for ReplicationType.
                                  reflectingControl.setAttribute(StringUtils.valueOf("ReplicationType"));

                                  intAttr = reflectingControl.doStartTag();
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl, intAttr, true);

                                  jspEndTag = reflectingControl.doEndTag();
                                  if (jspEndTag == Tag.SKIP_PAGE)
                                    {
                                      actualParent = null;
                                      _releaseTags(reflectingControl);
                                      if (status == BodyTag.EVAL_BODY_BUFFERED)
                                        out = pageContext.popBody();
                                      if (dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
                                        out = pageContext.popBody();
                                      return;
                                    }
                                  else
                                    {
                                      actualParent = reflectingControl.getParent();
                                      reflectingControl.release();
                                    }

                                  out.print("\r\n      ");
                                }

                              // The form ends only after all four controls; SKIP_PAGE here unwinds
                              // exactly as for a control, popping both dialog buffers if they were
                              // pushed.
                              jspEndTag = threeColumnForm.doEndTag();
                              if (jspEndTag == Tag.SKIP_PAGE)
                                {
                                  actualParent = null;
                                  _releaseTags(threeColumnForm);
                                  if (status == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                  if (dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                  return;
                                }
                              else
                                {
                                  actualParent = threeColumnForm.getParent();
                                  threeColumnForm.release();
                                }

                              out.print("\r\n    ");
                            }
                            while (dialog_config.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

                            // Pops the inner dialog's buffer once its body loop is done, so out is
                            // back at the outer dialog's buffer or the page writer before the
                            // inner dialog's doEndTag runs.
                            if (status == BodyTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();

                            HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                          }

                        // The inner dialog's own buffer is already popped, so on SKIP_PAGE only
                        // the outer dialog's buffer may still need popping.
                        jspEndTag = dialog_config.doEndTag();
                        if (jspEndTag == Tag.SKIP_PAGE)
                          {
                            actualParent = null;
                            _releaseTags(dialog_config);
                            if (dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();
                            return;
                          }
                        else
                          {
                            actualParent = dialog_config.getParent();
                            dialog_config.release();
                          }

                        out.print("\r\n  ");
                      }
                      while (dialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

                      // Closes the outer dialog's buffer after its loop; from here out is the
                      // page's base writer again.
                      if (dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
                        out = pageContext.popBody();

                      HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                    }

                  // No buffers are open at this point, so a SKIP_PAGE exit needs only to release
                  // the dialog and its ancestors.
                  jspEndTag = dialog.doEndTag();
                  if (jspEndTag == Tag.SKIP_PAGE)
                    {
                      actualParent = null;
                      _releaseTags(dialog);
                      return;
                    }
                  else
                    {
                      actualParent = dialog.getParent();
                      dialog.release();
                    }

                  out.print("\r\n  ");
                }

              // The page tag closes after the dialog; SKIP_PAGE releases it along with the declare
              // and action tags above it.
              jspEndTag = pageTag.doEndTag();
              if (jspEndTag == Tag.SKIP_PAGE)
                {
                  actualParent = null;
                  _releaseTags(pageTag);
                  return;
                }
              else
                {
                  actualParent = pageTag.getParent();
                  pageTag.release();
                }

              out.print("\r\n\r\n");
            }

          // The declare tag closes after the page tag, with the same stop-or-release choice.
          jspEndTag = declareBeanTag.doEndTag();
          if (jspEndTag == Tag.SKIP_PAGE)
            {
              actualParent = null;
              _releaseTags(declareBeanTag);
              return;
            }
          else
            {
              actualParent = declareBeanTag.getParent();
              declareBeanTag.release();
            }

          out.print("\r\n");
        }

      // The action tag is the outermost tag, so after its end the local action value is looked up
      // again and trailing line breaks are written.
      jspEndTag = actionTag.doEndTag();
      if (jspEndTag == Tag.SKIP_PAGE)
        {
          actualParent = null;
          _releaseTags(actionTag);
          return;
        }
      else
        {
          actualParent = actionTag.getParent();
          actionTag.release();
        }

      action = (MBeanDialogAction) pageContext.findAttribute("action");
      out.print("\r\n\r\n\r\n\r\n");
    }
    catch (Throwable nnf) {
      // unwind any pushed body contents back to the page's own writer
      while (out != null && out != logWriter) {
        // Pops every body still pushed when the error hit, so the error page is written through
        // the page's own writer and not into a leftover buffer.
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and all its ancestors, then passes the Throwable to the
      // container's page context, which forwards to the error page set when the context was
      // created.
      _releaseTags(actualParent);
            ((PageContextImpl)pageContext).handlePageException(nnf);
    }

  }
  /**
   * Walks from the given tag up through getParent, releasing each one; a null tag releases
   * nothing, and an exception from one release is swallowed so the rest of the chain is still
   * released. For example, starting at a reflecting control it releases seven tags: the control,
   * form, inner dialog, outer dialog, page, declare and action tags.
   */
  private static void _releaseTags(Tag tag) {
    Tag nextTag = null;
    while (tag != null) {
      nextTag = tag;
      // The parent is read before release is called, so the walk can go on upward even if release
      // resets the tag's parent link.
      tag = tag.getParent();
      try {
        nextTag.release();
      }
      catch (Exception e) { }
    }
  }
  /**
   * Runs the same check as _isStale but with the checker supplied by the caller, so it needs no
   * servlet instance or servlet context.
   */
  public static boolean _staticIsStale(StaleChecker checker) {

    // stale-based dependencies
    if (checker.isResourceStale("/ejb/weblogic/StatefulSessionClustering.jsp", 1067900708513L, "6.1.6.0", "America/Los_Angeles"))
      return true;

    return false;
  }

}
