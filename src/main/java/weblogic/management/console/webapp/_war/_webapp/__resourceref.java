/*
 * Renders the console dialog for a web application's resource reference. An action tag makes an
 * MBeanDialogAction available as "action", and its MBean is declared with the ResourceRefMBean
 * class name. Nested page, dialog, "config" dialog and three-column form tags then wrap one
 * reflecting control each for Description, RefName, RefType, Auth and SharingScope. Every tag is
 * started, given its children, then ended and released innermost first, while currentTag names the
 * innermost open tag. Any throwable unwinds pushed bodies, releases the open chain and is passed
 * to the page context's exception handling.
 */
package weblogic.management.console.webapp._war._webapp;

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

public final class __resourceref extends JspBase implements StaleIndicator
{
  /**
   * Asks the servlet context, cast to StaleChecker, whether the ResourceRef.jsp resource is stale
   * for the fixed arguments shown. A context that is not a StaleChecker makes the cast throw.
   */
  public boolean _isStale() {
    StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
    StaleIndicator indicator = null;
    long lastModified = 0;

    if (checker.isResourceStale("/war/webapp/ResourceRef.jsp", 1067900767435L, "6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  public  void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();

    // innermost open tag; its chain is released if the page fails
    Tag currentTag = null;

    ActionTag actionTag = null;
    DeclareBeanTag declareBeanTag = null;
    PageTag pageTag = null;
    DialogTag dialogTag = null;
    DialogTag configTag = null;
    ThreeColumnFormTag formTag = null;
    ReflectingControlTag controlTag = null;

    // Errors forward to "/common/error.jsp"; the page takes part in a session and writes through
    // an 8192-byte buffer that flushes automatically when full.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                 "/common/error.jsp", true, 8192, true);

    // writer keeps the base writer, so the catch block can tell how many pushed bodies are still
    // open by popping until out equals it again.
    JspWriter out = pageContext.getOut(), writer = out;
    // Creates a session if none exists yet.
    request.getSession(true);

        try {
              out.print("\r\n\r\n\r\n");

              // Every tag variable starts null, so this creates the tag; the same null check only
              // lets an instance be reused for controlTag, which appears five times.
              if (actionTag == null) {
                actionTag = new ActionTag();
              }
              actionTag.setPageContext(pageContext);
              actionTag.setParent(null);
              currentTag = actionTag;
              actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
              actionTag.setId(StringUtils.valueOf("action"));
              // ActionTag is not a body tag, so a result of 2 (EVAL_BODY_BUFFERED) is rejected and
              // ends up in the catch block.
              int actionEval = actionTag.doStartTag();
              if (actionEval == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              // Looked up by the id set above, after doStartTag has run, so the nested tags can
              // use the action.
              MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
              // A result of 0 (SKIP_BODY) skips all the nested tags and goes straight to the
              // action's end tag.
              if (actionEval != 0) {
                out.print("\r\n");

          if (declareBeanTag == null) {
            declareBeanTag = new DeclareBeanTag();
          }
          declareBeanTag.setPageContext(pageContext);
          declareBeanTag.setParent(actionTag);
          currentTag = declareBeanTag;
          // The declared bean is the MBean held by the action found above.
          declareBeanTag.setBean(action.getMBean());
          declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ResourceRefMBean"));
          int declareBeanEval = declareBeanTag.doStartTag();
          if (declareBeanEval == 2)
          {
            throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if (declareBeanEval != 0)
          {
              out.print("\r\n\r\n");

          if (pageTag == null) {
            pageTag = new PageTag();
          }
          pageTag.setPageContext(pageContext);
          pageTag.setParent(declareBeanTag);
          currentTag = pageTag;
          int pageEval = pageTag.doStartTag();
          if (pageEval == 2)
          {
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if (pageEval != 0)
          {
              out.print("\r\n  ");

          if (dialogTag == null) {
            dialogTag = new DialogTag();
          }
          dialogTag.setPageContext(pageContext);
          dialogTag.setParent(pageTag);
          currentTag = dialogTag;
          int dialogEval = dialogTag.doStartTag();
          // DialogTag may buffer its body: on 2 the output is redirected into a pushed BodyContent
          // before the body runs, and on 0 the body is skipped.
          if (dialogEval != 0)
          {
            if (dialogEval == 2)
            {
              // get the inner content as a BodyContent
              out = pageContext.pushBody();
              dialogTag.setBodyContent((BodyContent) out);
              dialogTag.doInitBody();
            }

            try
            {
            // The body is written at least once and repeated while doAfterBody returns
            // EVAL_BODY_AGAIN.
            do
            {
              out.print("\r\n    ");

          if (configTag == null) {
            configTag = new DialogTag();
          }
          configTag.setPageContext(pageContext);
          configTag.setParent(dialogTag);
          currentTag = configTag;
          // A second DialogTag named "config" nests inside the first, with the same buffering and
          // repeat rules.
          configTag.setName(StringUtils.valueOf("config"));
          int configEval = configTag.doStartTag();
          if (configEval != 0)
          {
            if (configEval == 2)
            {
              // get the inner content as a BodyContent
              out = pageContext.pushBody();
              configTag.setBodyContent((BodyContent) out);
              configTag.doInitBody();
            }

            try
            {
            do
            {
              out.print("\r\n      ");

          if (formTag == null) {
            formTag = new ThreeColumnFormTag();
          }
          formTag.setPageContext(pageContext);
          formTag.setParent(configTag);
          currentTag = formTag;
          int formEval = formTag.doStartTag();
          if (formEval == 2)
          {
            throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if (formEval != 0)
          {
              out.print("\r\n        ");

          // One ReflectingControlTag instance serves all five controls. It is released after each
          // use, so its page context, parent and attribute are set again every time.
          if (controlTag == null) {
            controlTag = new ReflectingControlTag();
          }
          controlTag.setPageContext(pageContext);
          controlTag.setParent(formTag);
          currentTag = controlTag;
          controlTag.setAttribute(StringUtils.valueOf("Description"));
          // The start result goes to StandardTagLib.fakeEmptyBodyTag instead of being checked
          // here.
          StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
          // SKIP_PAGE releases the control and every ancestor, then returns without writing the
          // rest of the page.
          if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null; _releaseTags(controlTag); return;
          }
          // currentTag steps back to the form before the control is released, so a later failure
          // never releases a finished tag twice.
          currentTag = controlTag.getParent(); controlTag.release();
                out.print("\r\n        ");

          if (controlTag == null) {
            controlTag = new ReflectingControlTag();
          }
          controlTag.setPageContext(pageContext);
          controlTag.setParent(formTag);
          currentTag = controlTag;
          controlTag.setAttribute(StringUtils.valueOf("RefName"));
          StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
          if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null; _releaseTags(controlTag); return;
          }
          currentTag = controlTag.getParent(); controlTag.release();
                out.print("\r\n        ");

          if (controlTag == null) {
            controlTag = new ReflectingControlTag();
          }
          controlTag.setPageContext(pageContext);
          controlTag.setParent(formTag);
          currentTag = controlTag;
          controlTag.setAttribute(StringUtils.valueOf("RefType"));
          StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
          if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null; _releaseTags(controlTag); return;
          }
          currentTag = controlTag.getParent(); controlTag.release();
                out.print("\r\n        ");

          if (controlTag == null) {
            controlTag = new ReflectingControlTag();
          }
          controlTag.setPageContext(pageContext);
          controlTag.setParent(formTag);
          currentTag = controlTag;
          controlTag.setAttribute(StringUtils.valueOf("Auth"));
          StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
          if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null; _releaseTags(controlTag); return;
          }
          currentTag = controlTag.getParent(); controlTag.release();
                out.print("\r\n        ");

          if (controlTag == null) {
            controlTag = new ReflectingControlTag();
          }
          controlTag.setPageContext(pageContext);
          controlTag.setParent(formTag);
          currentTag = controlTag;
          controlTag.setAttribute(StringUtils.valueOf("SharingScope"));
          StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
          if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null; _releaseTags(controlTag); return;
          }
          currentTag = controlTag.getParent(); controlTag.release();
                out.print("\r\n      ");
          }

          // The form ends after its five controls; SKIP_PAGE releases the form and all its
          // ancestors.
          if (formTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null; _releaseTags(formTag); return;
          }
          currentTag = formTag.getParent(); formTag.release();
                out.print("\r\n    ");

            } while (configTag.doAfterBody() ==
            javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            }
            finally {
              // Pops the body only if one was pushed, so out is restored even when the body
              // throws.
              if (configEval == 2)
              {
                // pop the body
                out = pageContext.popBody();
              }
            }
          }

          if (configTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null; _releaseTags(configTag); return;
          }
          currentTag = configTag.getParent(); configTag.release();
                out.print("\r\n  ");

            } while (dialogTag.doAfterBody() ==
            javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            }
            finally {
              if (dialogEval == 2)
              {
                // pop the body
                out = pageContext.popBody();
              }
            }
          }

          // The outer dialog ends only after its buffered body, if any, has been popped.
          if (dialogTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null; _releaseTags(dialogTag); return;
          }
          currentTag = dialogTag.getParent(); dialogTag.release();
                out.print("\r\n\r\n");
          }

          if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null; _releaseTags(pageTag); return;
          }
          currentTag = pageTag.getParent(); pageTag.release();
                out.print("\r\n");
          }

          if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null; _releaseTags(declareBeanTag); return;
          }
          currentTag = declareBeanTag.getParent(); declareBeanTag.release();
                  out.print("\r\n");
              }

              // The action is the outermost tag; once it ends cleanly, currentTag becomes its
              // parent, null.
              if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
                currentTag = null; _releaseTags(actionTag); return;
              }
              currentTag = actionTag.getParent(); actionTag.release();
              MBeanDialogAction action2 = (MBeanDialogAction)pageContext.findAttribute("action");


            out.print("\r\n");

        }
        catch (Throwable _jspx_ex)
        {
          // Pops every body still pushed. For example, a failure inside the config body with both
          // dialogs buffering needs two pops before out equals writer.
          while (out != null && out != writer)
          {
            out = pageContext.popBody();
          }
          // Releases the innermost open tag and its ancestors before the exception is handled.
          _releaseTags(currentTag);
          ((PageContextImpl)pageContext).handlePageException(_jspx_ex);
        }
    }

  /**
   * Releases a tag and then each ancestor in turn; null does nothing. An exception from one
   * release is ignored so the rest of the chain is still released.
   */
  private static void _releaseTags(Tag t)
  {
    while (t != null) {
      Tag current = t;
      // The parent is read before release, so the walk does not depend on what release resets.
      t = t.getParent();
      try
      {
        current.release();
      }
      catch (Exception ignore) {
      }
    }
  }

  /**
   * The same stale check as _isStale, but it takes the checker as an argument and needs no servlet
   * instance.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    StaleIndicator indicator = null;
    long lastModified = 0;

    if (checker.isResourceStale("/war/webapp/ResourceRef.jsp", 1067900767435L, "6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
}
