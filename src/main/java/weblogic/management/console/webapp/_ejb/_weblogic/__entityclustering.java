/*
 * Renders the console form for an entity-clustering MBean by running a fixed nesting of custom
 * tags through the standard JSP tag lifecycle. The nesting is action, declare-bean, page, outer
 * dialog, a "config" dialog, a three-column form, and three reflecting controls for
 * HomeIsClusterable, HomeLoadAlgorithm and HomeCallRouterClassName. The local parentTag always
 * points at the innermost open tag, so a SKIP_PAGE result or any throwable can release the whole
 * open chain outward through _releaseTags. _isStale and _staticIsStale run the same check, asking
 * the container's StaleChecker whether the page resource needs reloading.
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can call _isStale on a loaded instance before serving
 * it.
 */
public final class __entityclustering extends JspBase implements StaleIndicator {

  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this only works in a container whose context
    // implements that interface; otherwise the cast throws ClassCastException.
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    Object theDate = null;
    long mdat = 0L;

    // The result depends only on the checker, given the resource path, a fixed long, a version
    // string and a zone name; the locals above play no part in it.
    if (checker.isResourceStale("/ejb/weblogic/EntityClustering.jsp", 1067900708388L, "6.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  public void _jspService(HttpServletRequest request,
    HttpServletResponse response) throws IOException, ServletException {
    getServletConfig().getServletContext();
    Tag parentTag = null;
    int __tag_count_start = 0;
    int __tag_count_body = 0;
    int __tag_count_finally = 0;
    int __weblogic_jsp_valid_params = 0;
    int __weblogic_jsp_stale_check = 0;
    int __weblogic_jsp_basis_checks = 0;
    weblogic.management.console.tags.DeclareBeanTag declareBeanTagEval = null;
    weblogic.management.console.tags.ActionTag actionTagEval = null;
    weblogic.management.console.tags.DialogTag pageDialogTagEval = null;
    weblogic.management.console.tags.ThreeColumnFormTag threeColumnFormTagEval = null;
    weblogic.management.console.tags.DialogTag dialogTagEval = null;
    weblogic.management.console.tags.ReflectingControlTag reflectingControlTagEval = null;
    weblogic.management.console.tags.PageTag pageTagEval = null;
    __entityclustering page = this;
    // Arguments follow JspFactory.getPageContext: errors are forwarded to "/common/error.jsp", the
    // page takes part in a session, the buffer is 8192 bytes and it auto-flushes.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the base writer so the catch block can pop pushed body buffers until out is back to
    // it.
    JspWriter writer = out;  
    // Forces a session to exist, matching the session flag given to the page context.
    request.getSession(true);
    try {
      out.print("\r\n\r\n\r\n");
      weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
      if (actionTagEval == null) actionTagEval=new weblogic.management.console.tags.ActionTag();
      actionTagEval.setPageContext(pageContext);
      actionTagEval.setParent(null);
      // Each tag that starts becomes parentTag, and the next tag takes it as its parent, building
      // the chain that _releaseTags walks.
      parentTag = actionTagEval;
      actionTagEval.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      actionTagEval.setId(StringUtils.valueOf("action"));
      int __result = actionTagEval.doStartTag();
      // Only a BodyTag may ask for a buffered body, so this result from ActionTag is rejected and
      // the throw lands in the catch block and the error page.
      if (__result == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException ("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // The tag's id is "action", so it is read back by that name after doStartTag; findAttribute
      // searches page, request, session, then application scope. If nothing is stored, action is
      // null and getMBean below throws, which also goes to the error page.
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
      if (__result != Tag.SKIP_BODY) {
        out.print("\r\n");
        if (declareBeanTagEval == null) declareBeanTagEval=new weblogic.management.console.tags.DeclareBeanTag();
        declareBeanTagEval.setPageContext(pageContext);
        declareBeanTagEval.setParent(parentTag);
        parentTag = declareBeanTagEval;
        declareBeanTagEval.setBean(action.getMBean());
        declareBeanTagEval.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.EntityClusteringMBean"));
        int __result18 = declareBeanTagEval.doStartTag();
        if (__result18 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException ("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (__result18 != Tag.SKIP_BODY) {
          out.print("\r\n\r\n");
          if (pageTagEval == null) pageTagEval=new weblogic.management.console.tags.PageTag();
          pageTagEval.setPageContext(pageContext);
          pageTagEval.setParent(parentTag);
          parentTag = pageTagEval;
          int __result70 = pageTagEval.doStartTag();
          if (__result70 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException ("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (__result70 != Tag.SKIP_BODY) {
            out.print("\r\n  ");
            if (pageDialogTagEval == null) pageDialogTagEval=new weblogic.management.console.tags.DialogTag();
            pageDialogTagEval.setPageContext(pageContext);
            pageDialogTagEval.setParent(parentTag);
            parentTag = pageDialogTagEval;
            int __result121 = pageDialogTagEval.doStartTag();
            // A buffered dialog gets a fresh BodyContent from pushBody; out now writes into that
            // buffer, and setBodyContent then doInitBody run in the order the BodyTag contract
            // requires.
            if (__result121 == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.pushBody();
              HttpServletResponse response204 = (HttpServletResponse)pageContext.getResponse();
              pageDialogTagEval.setBodyContent((BodyContent) out);
              pageDialogTagEval.doInitBody();
            }
            // The finally pops the buffer even when the body throws, so every pushBody has a
            // matching popBody and out returns to the enclosing writer.
            try {
              if (__result121 != Tag.SKIP_BODY) {
                // The body runs at least once and repeats while doAfterBody returns
                // EVAL_BODY_AGAIN; the inner tags are set up again on every pass.
                do {
                  out.print("\r\n    ");
                  if (dialogTagEval == null) dialogTagEval=new weblogic.management.console.tags.DialogTag();
                  dialogTagEval.setPageContext(pageContext);
                  dialogTagEval.setParent(parentTag);
                  parentTag = dialogTagEval;
                  // Names this inner dialog "config", separate from the outer page dialog, which
                  // has no name set.
                  dialogTagEval.setName(StringUtils.valueOf("config"));
                  int __result137 = dialogTagEval.doStartTag();
                  if (__result137 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    HttpServletResponse response172 = (HttpServletResponse)pageContext.getResponse();
                    dialogTagEval.setBodyContent((BodyContent) out);
                    dialogTagEval.doInitBody();
                  }
                  try {
                    if (__result137 != Tag.SKIP_BODY) {
                      do {
                        out.print("\r\n      ");
                        if (threeColumnFormTagEval == null) threeColumnFormTagEval=new weblogic.management.console.tags.ThreeColumnFormTag();
                        threeColumnFormTagEval.setPageContext(pageContext);
                        threeColumnFormTagEval.setParent(parentTag);
                        parentTag = threeColumnFormTagEval;
                        // ThreeColumnFormTag, like the action and bean tags, may not buffer its
                        // body; its children write straight to the current out.
                        int __result159 = threeColumnFormTagEval.doStartTag();
                        if (__result159 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException ("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (__result159 != Tag.SKIP_BODY) {
                          out.print("\r\n        ");
                          if (reflectingControlTagEval == null) reflectingControlTagEval=new weblogic.management.console.tags.ReflectingControlTag();
                          reflectingControlTagEval.setPageContext(pageContext);
                          reflectingControlTagEval.setParent(parentTag);
                          parentTag = reflectingControlTagEval;
                          reflectingControlTagEval.setAttribute(StringUtils.valueOf("HomeIsClusterable"));
                          // These controls print no body text, so the start result goes to
                          // StandardTagLib.fakeEmptyBodyTag instead of a body loop here.
                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTagEval, reflectingControlTagEval.doStartTag(), true);
                          // SKIP_PAGE stops the page: every tag from this control out to the
                          // action tag is released and the rest of the output is skipped.
                          if (reflectingControlTagEval.doEndTag() == Tag.SKIP_PAGE) {
                            parentTag = null;
                            _releaseTags(reflectingControlTagEval);
                            return;
                          }
                          // The parent is read before release so the form tag becomes parentTag
                          // again; HomeLoadAlgorithm is then parented to the form, not to the
                          // HomeIsClusterable control.
                          parentTag = reflectingControlTagEval.getParent();
                          reflectingControlTagEval.release();
                          out.print("\r\n        ");
                          // The instance was released, not cleared, so the null check fails and
                          // the same object is reused; page context, parent and attribute are all
                          // set again before the next start.
                          if (reflectingControlTagEval == null) reflectingControlTagEval=new weblogic.management.console.tags.ReflectingControlTag();
                          reflectingControlTagEval.setPageContext(pageContext);
                          reflectingControlTagEval.setParent(parentTag);
                          parentTag = reflectingControlTagEval;
                          // Each control gets only the MBean attribute name it shows; it is not
                          // given the bean here.
                          reflectingControlTagEval.setAttribute(StringUtils.valueOf("HomeLoadAlgorithm"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTagEval, reflectingControlTagEval.doStartTag(), true);
                          if (reflectingControlTagEval.doEndTag() == Tag.SKIP_PAGE) {
                            parentTag = null;
                            _releaseTags(reflectingControlTagEval);
                            return;
                          }
                          parentTag = reflectingControlTagEval.getParent();
                          reflectingControlTagEval.release();
                          out.print("\r\n        ");
                          if (reflectingControlTagEval == null) reflectingControlTagEval=new weblogic.management.console.tags.ReflectingControlTag();
                          reflectingControlTagEval.setPageContext(pageContext);
                          reflectingControlTagEval.setParent(parentTag);
                          parentTag = reflectingControlTagEval;
                          reflectingControlTagEval.setAttribute(StringUtils.valueOf("HomeCallRouterClassName"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTagEval, reflectingControlTagEval.doStartTag(), true);
                          if (reflectingControlTagEval.doEndTag() == Tag.SKIP_PAGE) {
                            parentTag = null;
                            _releaseTags(reflectingControlTagEval);
                            return;
                          }
                          parentTag = reflectingControlTagEval.getParent();
                          reflectingControlTagEval.release();
                          out.print("\r\n      ");
                        }
                        // The form's end tag runs only after all three controls, or at once when
                        // its start skipped the body.
                        if (threeColumnFormTagEval.doEndTag() == Tag.SKIP_PAGE) {
                          parentTag = null;
                          _releaseTags(threeColumnFormTagEval);
                          return;
                        }
                        // Hands parentTag back to the "config" dialog before the form is released,
                        // so a later pass of the loop parents the form correctly.
                        parentTag = threeColumnFormTagEval.getParent();
                        threeColumnFormTagEval.release();
                        out.print("\r\n    ");
                      } while (dialogTagEval.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                  }
                  finally {
                    // Pops only when this dialog pushed a buffer, keeping the body stack balanced
                    // with the push at the start.
                    if (__result137 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.popBody();
                      HttpServletResponse response235 = (HttpServletResponse)pageContext.getResponse();
                    }
                  }
                  // doEndTag comes after the finally, so a buffered dialog ends with out already
                  // back on the enclosing writer.
                  if (dialogTagEval.doEndTag() == Tag.SKIP_PAGE) {
                    parentTag = null;
                    _releaseTags(dialogTagEval);
                    return;
                  }
                  parentTag = dialogTagEval.getParent();
                  dialogTagEval.release();
                  out.print("\r\n    \r\n  ");
                } while (pageDialogTagEval.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }
            }
            finally {
              // Same balance rule for the outer dialog: its buffer is popped only if its start
              // asked for one.
              if (__result121 == BodyTag.EVAL_BODY_BUFFERED) {
                out = pageContext.popBody();
                HttpServletResponse response305 = (HttpServletResponse)pageContext.getResponse();
              }
            }
            if (pageDialogTagEval.doEndTag() == Tag.SKIP_PAGE) {
              parentTag = null;
              _releaseTags(pageDialogTagEval);
              return;
            }
            parentTag = pageDialogTagEval.getParent();
            pageDialogTagEval.release();
            out.print("\r\n  ");
          }
          // The page tag ends after both dialogs are closed, keeping end tags in the reverse of
          // start order.
          if (pageTagEval.doEndTag() == Tag.SKIP_PAGE) {
            parentTag = null;
            _releaseTags(pageTagEval);
            return;
          }
          parentTag = pageTagEval.getParent();
          pageTagEval.release();
          out.print("\r\n\r\n");
        }
        // DeclareBeanTag closes after the page tag; its bean was set from action.getMBean(), so it
        // wraps everything that reads MBean attributes.
        if (declareBeanTagEval.doEndTag() == Tag.SKIP_PAGE) {
          parentTag = null;
          _releaseTags(declareBeanTagEval);
          return;
        }
        parentTag = declareBeanTagEval.getParent();
        declareBeanTagEval.release();
        out.print("\r\n");
      }
      if (actionTagEval.doEndTag() == Tag.SKIP_PAGE) {
        parentTag = null;
        _releaseTags(actionTagEval);
        return;
      }
      parentTag = actionTagEval.getParent();
      actionTagEval.release();
      // The "action" attribute is looked up again after the action tag ends, using the same name
      // as before.
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
      out.print("\r\n\r\n\r\n");
    }
    catch (Throwable t) {
      while (out != null && out != writer) out = pageContext.popBody();
      // parentTag is the innermost tag open when the throwable hit, so releasing from it covers
      // each open ancestor.
      _releaseTags(parentTag);
      ((PageContextImpl) pageContext).handlePageException(t);
    }
  }

  /**
   * Walks from the given tag through getParent, releasing each tag; a null start does nothing.
   */
  private static void _releaseTags(Tag parentTag) {
    while (parentTag != null) {
      Tag n1 = parentTag;
      // The parent is read before release, since release may reset the tag's state, including its
      // parent.
      parentTag = parentTag.getParent();
      try {
        // Exceptions from one release are swallowed so the rest of the chain is still released.
        n1.release();
      }
      catch (Exception __exception) {
      }
    }
  }

  /**
   * Static form of the same check, taking the checker as an argument so it can run without an
   * instance or servlet config.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    Object theDate = null;

    long mdat = 0L;

    if (checker.isResourceStale("/ejb/weblogic/EntityClustering.jsp", 1067900708388L, "6.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

}
