/*
 * Renders a console page for one EJB 1.1 security role reference, as a servlet built on JspBase.
 * An ActionTag publishes an MBeanDialogAction under "action". A DeclareBeanTag declares that
 * action's MBean as a SecurityRoleRefMBean. Nested page, dialog, "config" dialog and three-column
 * form tags then wrap three reflecting controls for Description, RoleName and RoleLink. Every tag
 * handler follows the same order: page context, parent, attributes, doStartTag, body, doEndTag,
 * release. The local tag always points at the innermost live handler, so a failure can release the
 * whole parent chain through _releaseTags.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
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
 * StaleIndicator lets the servlet container ask this page whether its source resource has changed.
 */
public final class __entitysecurityroleref
extends JspBase implements StaleIndicator {


  /**
   * Casts the servlet context to StaleChecker and returns true only when the checker reports the
   * page resource as stale against the fixed stamp arguments; it is the same test as
   * _staticIsStale, but it reaches the checker through this servlet's own config.
   */
  public boolean _isStale() {
    StaleChecker __checker = (StaleChecker)getServletConfig().getServletContext();
    Object dependency = null;
    long lastModified = 0;
    if (__checker.isResourceStale("/ejb/ejb11/EntitySecurityRoleRef.jsp", 1067900706857L, "6.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }





  /**
   * Writes the page for one request by driving the nested tag handlers in document order, printing
   * the literal whitespace between them. Any doEndTag returning SKIP_PAGE stops output at once,
   * after releasing that handler and all its ancestors.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Tag tag = null;
    int actionId = 0;
    int tagId_70 = 0;
    int tagId_72 = 0;
    int tagId_73 = 0;
    int tagId_74 = 0;
    int actionId7_75 = 0;
    int actionId_76 = 0;
    DeclareBeanTag _jspx_th_bean_005f1 = null;
    ActionTag _jspx_th_action_005f1 = null;
    DialogTag _jspx_th_dialog_005f1 = null;
    ThreeColumnFormTag _jspx_th_formLayout_005f1 = null;
    DialogTag _jspx_th_dialog_005f2 = null;
    ReflectingControlTag _jspx_th_control_005f1 = null;
    PageTag _jspx_th_mbc_005fpage_005f1 = null;
    __entitysecurityroleref _jspx_page = this;
    // The arguments ask for "/common/error.jsp" as the error page, a session, an 8192-byte output
    // buffer and autoflush.
    PageContext pageContext =
      JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                    "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the top-level writer, because out is swapped for BodyContent writers while buffered
    // dialogs run and the catch block must unwind back to this one.
    JspWriter _jspx_out = out;
    // Creates a session if the request has none, so the session scope is available to
    // findAttribute and the tags.
    request.getSession(true);
    try
    {
      out.print("\r\n\r\n\r\n");

      MBeanDialogAction action = null;
      // Each local handler starts null, so a fresh handler is built on every request; inside the
      // body loops the same instance is reused on later passes.
      if (_jspx_th_action_005f1 == null)
        _jspx_th_action_005f1 = new ActionTag();

      _jspx_th_action_005f1.setPageContext(pageContext);
      // The action tag is the root of the chain, so _releaseTags stops after releasing it.
      _jspx_th_action_005f1.setParent(null);
      // tag is set before doStartTag, so an exception thrown by the start call still releases this
      // handler.
      tag = _jspx_th_action_005f1;
      _jspx_th_action_005f1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      _jspx_th_action_005f1.setId(StringUtils.valueOf("action"));
      actionId = _jspx_th_action_005f1.doStartTag();
      // ActionTag is not a BodyTag, so a buffered-body result cannot be honoured; the
      // JspTagException goes to the catch block below and from there to the error page.
      if( actionId == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class " +
        "weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return " +
         "BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches the page, request, session and application scopes in turn, picking
      // up the action object the tag stored under "action" during doStartTag.
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      // The body runs only when doStartTag did not return SKIP_BODY; doEndTag below runs in both
      // cases.
      if(actionId!=Tag.SKIP_BODY) {
        out.print("\r\n");
        if (_jspx_th_bean_005f1 == null)
          _jspx_th_bean_005f1 = new DeclareBeanTag();

        _jspx_th_bean_005f1.setPageContext(pageContext);
        _jspx_th_bean_005f1.setParent(_jspx_th_action_005f1);
        tag = _jspx_th_bean_005f1;
        // Hands the bean tag the MBean held by the action, together with the interface name it
        // should be declared as.
        _jspx_th_bean_005f1.setBean(action.getMBean());
        _jspx_th_bean_005f1.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.SecurityRoleRefMBean"));
        tagId_70 = _jspx_th_bean_005f1.doStartTag();
        if( tagId_70 == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
          "weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return " +
           "BodyTag.EVAL_BODY_BUFFERED");
        }
        if(tagId_70!=Tag.SKIP_BODY) {
          out.print("\r\n\r\n");
          if (_jspx_th_mbc_005fpage_005f1 == null)
            _jspx_th_mbc_005fpage_005f1 = new PageTag();

          _jspx_th_mbc_005fpage_005f1.setPageContext(pageContext);
          _jspx_th_mbc_005fpage_005f1.setParent(_jspx_th_bean_005f1);
          tag = _jspx_th_mbc_005fpage_005f1;
          tagId_72 = _jspx_th_mbc_005fpage_005f1.doStartTag();
          if( tagId_72 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class " +
            "weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return " +
             "BodyTag.EVAL_BODY_BUFFERED");
          }
          if(tagId_72!=Tag.SKIP_BODY) {
            out.print("\r\n  ");
            if (_jspx_th_dialog_005f1 == null)
              _jspx_th_dialog_005f1 = new DialogTag();

            _jspx_th_dialog_005f1.setPageContext(pageContext);
            _jspx_th_dialog_005f1.setParent(_jspx_th_mbc_005fpage_005f1);
            tag = _jspx_th_dialog_005f1;
            tagId_73 = _jspx_th_dialog_005f1.doStartTag();
            // The dialog is checked for SKIP_BODY first and only then for buffering; a buffered
            // result pushes a BodyContent so the body text is captured for the dialog instead of
            // going straight to the response.
            if(tagId_73!=Tag.SKIP_BODY) {
              if( tagId_73 == BodyTag.EVAL_BODY_BUFFERED) {
                out = pageContext.pushBody();
                HttpServletResponse response1 = (HttpServletResponse)pageContext.getResponse();
                _jspx_th_dialog_005f1.setBodyContent((BodyContent)out);
                // doInitBody must follow setBodyContent and come before the first body pass.
                _jspx_th_dialog_005f1.doInitBody();
              }
              int evaluateDoAfterBody;
              try{
                // Repeats the whole dialog body, inner dialog included, for as long as doAfterBody
                // returns EVAL_BODY_AGAIN.
                do{
                  out.print("\r\n    ");
                  if (_jspx_th_dialog_005f2 == null)
                    _jspx_th_dialog_005f2 = new DialogTag();

                  _jspx_th_dialog_005f2.setPageContext(pageContext);
                  _jspx_th_dialog_005f2.setParent(_jspx_th_dialog_005f1);
                  tag = _jspx_th_dialog_005f2;
                  // Names the inner dialog "config"; it is buffered and looped in the same way as
                  // its parent.
                  _jspx_th_dialog_005f2.setName(StringUtils.valueOf("config"));
                  actionId7_75 = _jspx_th_dialog_005f2.doStartTag();
                  if(actionId7_75!=Tag.SKIP_BODY) {
                    if( actionId7_75 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      HttpServletResponse response1 = (HttpServletResponse)pageContext.getResponse();
                      _jspx_th_dialog_005f2.setBodyContent((BodyContent)out);
                      _jspx_th_dialog_005f2.doInitBody();
                    }
                    {
                      int evalDoAfterBody;
                      try{
                        do{
                          out.print("\r\n      ");
                          if (_jspx_th_formLayout_005f1 == null)
                            _jspx_th_formLayout_005f1 = new ThreeColumnFormTag();

                          _jspx_th_formLayout_005f1.setPageContext(pageContext);
                          _jspx_th_formLayout_005f1.setParent(_jspx_th_dialog_005f2);
                          tag = _jspx_th_formLayout_005f1;
                          // tag now points at the form layout, so a failure in its controls
                          // releases from here up to the action tag.
                          tagId_74 = _jspx_th_formLayout_005f1.doStartTag();
                          if( tagId_74 == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class " +
                            "weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return " +
                             "BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if(tagId_74!=Tag.SKIP_BODY) {
                            out.print("\r\n        ");
                            if (_jspx_th_control_005f1 == null)
                              _jspx_th_control_005f1 = new ReflectingControlTag();

                            _jspx_th_control_005f1.setPageContext(pageContext);
                            _jspx_th_control_005f1.setParent(_jspx_th_formLayout_005f1);
                            tag = _jspx_th_control_005f1;
                            // The three controls share one handler; release between them resets it
                            // before the next setAttribute, so each control sees only its own
                            // property name.
                            _jspx_th_control_005f1.setAttribute(StringUtils.valueOf("Description"));
                            actionId_76 = _jspx_th_control_005f1.doStartTag();
                            {
                              // The control's start result is passed on so the control is handled
                              // as a tag with an empty body before its doEndTag.
                              StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_control_005f1,actionId_76,true);
                              if (_jspx_th_control_005f1.doEndTag() == Tag.SKIP_PAGE)
                              {
                                // tag is cleared before the explicit release, so an exception
                                // cannot make the catch block release the same chain again.
                                tag = null;
                                // Releases the control, the form layout, both dialogs, the page,
                                // the bean and the action tag, which is seven handlers, before
                                // returning.
                                _releaseTags(_jspx_th_control_005f1);
                                return;
                              }
                              // After a normal end, tag falls back to the parent, because the
                              // control is about to be released and must not be released twice on
                              // a later failure.
                              tag = _jspx_th_control_005f1.getParent();
                              _jspx_th_control_005f1.release();
                            }
                            out.print("\r\n        ");
                            if (_jspx_th_control_005f1 == null)
                              _jspx_th_control_005f1 = new ReflectingControlTag();

                            _jspx_th_control_005f1.setPageContext(pageContext);
                            _jspx_th_control_005f1.setParent(_jspx_th_formLayout_005f1);
                            tag = _jspx_th_control_005f1;
                            _jspx_th_control_005f1.setAttribute(StringUtils.valueOf("RoleName"));
                            actionId_76 = _jspx_th_control_005f1.doStartTag();
                            {
                              StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_control_005f1,actionId_76,true);
                              if (_jspx_th_control_005f1.doEndTag() == Tag.SKIP_PAGE)
                              {
                                tag = null;
                                _releaseTags(_jspx_th_control_005f1);
                                return;
                              }
                              tag = _jspx_th_control_005f1.getParent();
                              _jspx_th_control_005f1.release();
                            }
                            out.print("\r\n        ");
                            if (_jspx_th_control_005f1 == null)
                              _jspx_th_control_005f1 = new ReflectingControlTag();

                            _jspx_th_control_005f1.setPageContext(pageContext);
                            _jspx_th_control_005f1.setParent(_jspx_th_formLayout_005f1);
                            tag = _jspx_th_control_005f1;
                            _jspx_th_control_005f1.setAttribute(StringUtils.valueOf("RoleLink"));
                            actionId_76 = _jspx_th_control_005f1.doStartTag();
                            {
                              StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_control_005f1,actionId_76,true);
                              if (_jspx_th_control_005f1.doEndTag() == Tag.SKIP_PAGE)
                              {
                                tag = null;
                                _releaseTags(_jspx_th_control_005f1);
                                return;
                              }
                              tag = _jspx_th_control_005f1.getParent();
                              _jspx_th_control_005f1.release();
                            }
                            out.print("   \r\n      ");
                          }
                          if (_jspx_th_formLayout_005f1.doEndTag() == Tag.SKIP_PAGE)
                          {
                            tag = null;
                            _releaseTags(_jspx_th_formLayout_005f1);
                            return;
                          }
                          tag = _jspx_th_formLayout_005f1.getParent();
                          _jspx_th_formLayout_005f1.release();
                          out.print("\r\n    ");
                          // doAfterBody of the "config" dialog decides whether the form is
                          // rendered again.
                          evalDoAfterBody = _jspx_th_dialog_005f2.doAfterBody();
                        } // end of do
                        while(evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
                      } // end of try
                      finally {
                        // Runs even when the body throws, so out is restored to the enclosing
                        // writer only if this dialog pushed one; this happens before doEndTag,
                        // which then writes to the outer writer.
                        if(actionId7_75 == BodyTag.EVAL_BODY_BUFFERED)
                          out = pageContext.popBody();
                        HttpServletResponse response1 = (HttpServletResponse)pageContext.getResponse();
                      }
                    }
                  }
                  // Same SKIP_PAGE handling as for the controls, one level up the chain.
                  if (_jspx_th_dialog_005f2.doEndTag() == Tag.SKIP_PAGE)
                  {
                    tag = null;
                    _releaseTags(_jspx_th_dialog_005f2);
                    return;
                  }
                  tag = _jspx_th_dialog_005f2.getParent();
                  _jspx_th_dialog_005f2.release();
                  out.print("\r\n  ");
                  evaluateDoAfterBody = _jspx_th_dialog_005f1.doAfterBody();
                } // end of do
                while(evaluateDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
              }
              finally {
                // Pops the outer dialog's BodyContent only when its own doStartTag asked for
                // buffering, matching the push above.
                if(tagId_73 == BodyTag.EVAL_BODY_BUFFERED)
                  out = pageContext.popBody();
                HttpServletResponse response1 = (HttpServletResponse)pageContext.getResponse();
              }
            }
            if (_jspx_th_dialog_005f1.doEndTag() == Tag.SKIP_PAGE)
            {
              tag = null;
              _releaseTags(_jspx_th_dialog_005f1);
              return;
            }
            tag = _jspx_th_dialog_005f1.getParent();
            _jspx_th_dialog_005f1.release();
            out.print("\r\n  ");
          }
          // The page tag's end runs after both dialogs have fully ended and released.
          if (_jspx_th_mbc_005fpage_005f1.doEndTag() == Tag.SKIP_PAGE)
          {
            tag = null;
            _releaseTags(_jspx_th_mbc_005fpage_005f1);
            return;
          }
          tag = _jspx_th_mbc_005fpage_005f1.getParent();
          _jspx_th_mbc_005fpage_005f1.release();
          out.print("\r\n\r\n");
        }
        if (_jspx_th_bean_005f1.doEndTag() == Tag.SKIP_PAGE)
        {
          tag = null;
          _releaseTags(_jspx_th_bean_005f1);
          return;
        }
        tag = _jspx_th_bean_005f1.getParent();
        _jspx_th_bean_005f1.release();
        out.print("\r\n");
      }
      if (_jspx_th_action_005f1.doEndTag() == Tag.SKIP_PAGE)
      {
        tag = null;
        _releaseTags(_jspx_th_action_005f1);
        return;
      }
      tag = _jspx_th_action_005f1.getParent();
      _jspx_th_action_005f1.release();
      // Reads "action" again after the action tag has ended, since its doEndTag may have replaced
      // the stored attribute.
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      out.print("\r\n");
    } catch (Throwable t) {
      // Pops each BodyContent still pushed by an unfinished dialog until out is the top-level
      // writer again.
      while (out != null && out != _jspx_out)
        out = pageContext.popBody();
      // Releases from the innermost tracked handler up to the root; if tag is null, nothing is
      // released.
      _releaseTags(tag);
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }

  /**
   * Walks from the given handler up through getParent to the root, releasing each one. The parent
   * is read before release, so a release that resets the handler's fields cannot cut the walk
   * short. Exceptions from any one release are swallowed, so the rest are still released. A null
   * argument does nothing.
   */
  private static void _releaseTags(Tag tag)
  {
    Tag parent;
    while (tag != null)
    {
      parent = tag;
      tag = tag.getParent();
      try
      {
        parent.release();
      }
      catch (Exception e) {} // ignore exceptions and continue
    }
  }


  /**
   * Static form of _isStale that takes the StaleChecker as an argument, so the container can test
   * staleness without an instance of the page.
   */
  public static boolean _staticIsStale(StaleChecker __checker) {
    Object dependency = null;
    long lastModified = 0;
    if (__checker.isResourceStale("/ejb/ejb11/EntitySecurityRoleRef.jsp", 1067900706857L, "6.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }


}
