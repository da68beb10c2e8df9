/*
 * Renders a console dialog for a session bean's security role reference. An ActionTag creates an
 * MBeanDialogAction, a DeclareBeanTag exposes that action's MBean as a SecurityRoleRefMBean, and
 * nested page, dialog and three-column form tags render one reflecting control each for
 * Description, RoleName and RoleLink. _jspService drives every tag through the JSP tag lifecycle
 * (setPageContext, setParent, doStartTag, body, doEndTag, release). It keeps parentTag on the
 * innermost open tag so that a SKIP_PAGE result or a thrown error can release the whole open chain
 * through _releaseTags. _isStale and _staticIsStale ask a StaleChecker whether the page's JSP
 * resource has changed.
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

/**
 * A JspBase page servlet that also implements StaleIndicator, so the container can ask an instance
 * whether its JSP resource is out of date.
 */
public final class __sessionsecurityroleref extends JspBase implements StaleIndicator
{
  /**
   * Requires the servlet context to implement StaleChecker; any other context makes the cast throw
   * ClassCastException. The resource path and stamp passed here must match those in
   * _staticIsStale, or the two checks could disagree.
   */
  public boolean _isStale()
  {
    StaleChecker staleChecker = (StaleChecker)this.getServletConfig().getServletContext();
    Object result = null;
    long start = 0;
    if (staleChecker.isResourceStale("/ejb/ejb11/SessionSecurityRoleRef.jsp", 1067900707216L, "6.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }

  /**
   * Writes the page through nested tag handlers whose output goes to the page context writer. Any
   * tag's doEndTag returning SKIP_PAGE releases the tags still open and returns at once, so later
   * markup is not written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    this.getServletConfig().getServletContext();
    Tag parentTag = null;
    int __jspx_eval_bean = 0;
    int __jspx_eval_dialog = 0;
    int __jspx_eval_dialog1 = 0;
    int __jspx_eval_form = 0;
    int _jspx_eval_i = 0;
    int _jspx_eval_t = 0;
    int result = 0;
    DeclareBeanTag _jspx_th_bean_DeclareBeanTag_1 = null;
    ActionTag _jspx_th_dialog_ActionTag_0 = null;
    DialogTag _jspx_th_dialog_DialogTag_2 = null;
    ThreeColumnFormTag _jspx_th_dialog_ThreeColumnFormTag_3 = null;
    DialogTag _jspx_th_dialog_DialogTag_1 = null;
    ReflectingControlTag _jspx_th_dialog_ReflectingControlTag_0 = null;
    PageTag _jspx_th_dialog_PageTag_0 = null;
    __sessionsecurityroleref page = this;

    // Arguments are this servlet, the request and response, error page /common/error.jsp, session
    // required, an 8192-byte buffer and autoflush on. Any Throwable caught below is routed through
    // this page context to that error page.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

    // START: EXPRESSION PROCESSING VARIABLE DECLARATIONS
    JspWriter out = pageContext.getOut();
    // Keeps the base writer so the catch block can pop pushed body writers until out is back to
    // this one.
    JspWriter _jspx_out = out;
    // END: EXPRESSION PROCESSING VARIABLE DECLARATIONS
    request.getSession(true);

    try
    {
      out.print("\r\n");
      out.print("\r\n");
      out.print("\r\n");
      MBeanDialogAction action = null;
      {
        // The handler variable starts as null in this method, so this first check always builds a
        // new ActionTag.
        if( _jspx_th_dialog_ActionTag_0 == null ) _jspx_th_dialog_ActionTag_0 = new ActionTag();
        (_jspx_th_dialog_ActionTag_0).setPageContext(pageContext);
        (_jspx_th_dialog_ActionTag_0).setParent(null);
        // parentTag always names the innermost open tag; the catch block and _releaseTags walk
        // outward from it, so it must be set before doStartTag can throw.
        parentTag = _jspx_th_dialog_ActionTag_0;
        (_jspx_th_dialog_ActionTag_0).setClass("weblogic.management.console.actions.mbean.MBeanDialogAction");
        (_jspx_th_dialog_ActionTag_0).setId("action");
        // ActionTag is not a BodyTag, so a buffered-body result is treated as a tag error rather
        // than pushed as body content.
        result = (_jspx_th_dialog_ActionTag_0).doStartTag();
        if (result == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        //  end Action
        action = (MBeanDialogAction) pageContext.findAttribute("action");
        // The nested content runs only when the action tag asks for its body; on SKIP_BODY the
        // page goes straight to the ActionTag end.
        if (result != Tag.SKIP_BODY)
        {
          out.print("\r\n");
          {
            // If no attribute named action was found, action is null and the getMBean call just
            // below throws a NullPointerException, which the outer catch hands to the error page.
            if( _jspx_th_bean_DeclareBeanTag_1 == null ) _jspx_th_bean_DeclareBeanTag_1 = new DeclareBeanTag();
            (_jspx_th_bean_DeclareBeanTag_1).setPageContext(pageContext);
            (_jspx_th_bean_DeclareBeanTag_1).setParent(_jspx_th_dialog_ActionTag_0);
            parentTag = _jspx_th_bean_DeclareBeanTag_1;
            (_jspx_th_bean_DeclareBeanTag_1).setBean(((MBeanDialogAction)action).getMBean());
            (_jspx_th_bean_DeclareBeanTag_1).setClass("weblogic.management.descriptors.ejb11.SecurityRoleRefMBean");
            // The bean tag gets the action's MBean together with the class name it is exposed as,
            // and its start result decides whether the page tag runs at all.
            __jspx_eval_bean = (_jspx_th_bean_DeclareBeanTag_1).doStartTag();
            if (__jspx_eval_bean == BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__jspx_eval_bean != Tag.SKIP_BODY)
            {
              out.print("\r\n");
              {
                // The page tag is parented to the bean tag, so a release walk from any inner tag
                // reaches the bean tag and then the action tag.
                if( _jspx_th_dialog_PageTag_0 == null ) _jspx_th_dialog_PageTag_0 = new PageTag();
                (_jspx_th_dialog_PageTag_0).setPageContext(pageContext);
                (_jspx_th_dialog_PageTag_0).setParent(_jspx_th_bean_DeclareBeanTag_1);
                parentTag = _jspx_th_dialog_PageTag_0;
                result = (_jspx_th_dialog_PageTag_0).doStartTag();
                if (result == BodyTag.EVAL_BODY_BUFFERED)
                  throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (result != Tag.SKIP_BODY)
                {
                  out.print("\r\n  ");
                  {
                    if( _jspx_th_dialog_DialogTag_2 == null ) _jspx_th_dialog_DialogTag_2 = new DialogTag();
                    (_jspx_th_dialog_DialogTag_2).setPageContext(pageContext);
                    (_jspx_th_dialog_DialogTag_2).setParent(_jspx_th_dialog_PageTag_0);
                    parentTag = _jspx_th_dialog_DialogTag_2;
                    // DialogTag is not guarded against EVAL_BODY_BUFFERED like the other tags,
                    // because a buffered body is a valid result here and is handled just below.
                    __jspx_eval_dialog1 = (_jspx_th_dialog_DialogTag_2).doStartTag();
                    if (__jspx_eval_dialog1 != Tag.SKIP_BODY)
                    {
                      if (__jspx_eval_dialog1 == BodyTag.EVAL_BODY_BUFFERED)
                      {
                        // pushBody swaps out for a BodyContent buffer, so everything printed in
                        // this dialog body goes to the tag, not the response, until popBody in the
                        // finally block.
                        out = pageContext.pushBody();
                        javax.servlet.http.HttpServletResponse res = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                        (_jspx_th_dialog_DialogTag_2).setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                        (_jspx_th_dialog_DialogTag_2).doInitBody();
                      }
                      try
                      {
                        // The body runs at least once and repeats for as long as doAfterBody
                        // returns EVAL_BODY_AGAIN.
                        do
                        {
                          out.print("\r\n    ");
                          {
                            // The inner dialog is named config and is parented to the outer
                            // dialog, so it is written into the outer dialog's buffer when that
                            // one was pushed.
                            if( _jspx_th_dialog_DialogTag_1 == null ) _jspx_th_dialog_DialogTag_1 = new DialogTag();
                            (_jspx_th_dialog_DialogTag_1).setPageContext(pageContext);
                            (_jspx_th_dialog_DialogTag_1).setParent(_jspx_th_dialog_DialogTag_2);
                            parentTag = _jspx_th_dialog_DialogTag_1;
                            (_jspx_th_dialog_DialogTag_1).setName("config");
                            __jspx_eval_dialog = (_jspx_th_dialog_DialogTag_1).doStartTag();
                            if (__jspx_eval_dialog != Tag.SKIP_BODY)
                            {
                              // Each dialog tracks its own start result, so this inner push is
                              // matched by its own pop and does not disturb the outer buffer.
                              if (__jspx_eval_dialog == BodyTag.EVAL_BODY_BUFFERED)
                              {
                                out = pageContext.pushBody();
                                javax.servlet.http.HttpServletResponse res = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                                (_jspx_th_dialog_DialogTag_1).setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                (_jspx_th_dialog_DialogTag_1).doInitBody();
                              }
                              try
                              {
                                do
                                {
                                  out.print("\r\n      ");
                                  {
                                    // The form tag may not buffer its body, so any
                                    // EVAL_BODY_BUFFERED result is rejected as a tag error.
                                    if( _jspx_th_dialog_ThreeColumnFormTag_3 == null ) _jspx_th_dialog_ThreeColumnFormTag_3 = new ThreeColumnFormTag();
                                    (_jspx_th_dialog_ThreeColumnFormTag_3).setPageContext(pageContext);
                                    (_jspx_th_dialog_ThreeColumnFormTag_3).setParent(_jspx_th_dialog_DialogTag_1);
                                    parentTag = _jspx_th_dialog_ThreeColumnFormTag_3;
                                    result = (_jspx_th_dialog_ThreeColumnFormTag_3).doStartTag();
                                    if (result == BodyTag.EVAL_BODY_BUFFERED)
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (result != Tag.SKIP_BODY)
                                    {
                                      out.print("\r\n        ");
                                      {
                                        // First of three reflecting controls on the form; each
                                        // names one MBean attribute, here Description.
                                        if( _jspx_th_dialog_ReflectingControlTag_0 == null ) _jspx_th_dialog_ReflectingControlTag_0 = new ReflectingControlTag();
                                        (_jspx_th_dialog_ReflectingControlTag_0).setPageContext(pageContext);
                                        (_jspx_th_dialog_ReflectingControlTag_0).setParent(_jspx_th_dialog_ThreeColumnFormTag_3);
                                        parentTag = _jspx_th_dialog_ReflectingControlTag_0;
                                        (_jspx_th_dialog_ReflectingControlTag_0).setAttribute("Description");
                                        // The control is written with no body, so its doStartTag
                                        // result goes to StandardTagLib.fakeEmptyBodyTag instead
                                        // of driving a body loop.
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_dialog_ReflectingControlTag_0, (_jspx_th_dialog_ReflectingControlTag_0).doStartTag(), true);
                                        if ((_jspx_th_dialog_ReflectingControlTag_0).doEndTag() == Tag.SKIP_PAGE)
                                        {
                                          // parentTag is cleared before the chain from this
                                          // control upward is released, so the catch block never
                                          // walks tags this branch already released.
                                          parentTag = null;
                                          _releaseTags (_jspx_th_dialog_ReflectingControlTag_0);
                                          return;
                                        }
                                        else
                                        {
                                          // On normal end, parentTag falls back to the form tag
                                          // before this control is released, keeping it on the
                                          // innermost open tag.
                                          parentTag = ((ReflectingControlTag)_jspx_th_dialog_ReflectingControlTag_0).getParent();
                                          ((ReflectingControlTag)_jspx_th_dialog_ReflectingControlTag_0).release();
                                        }
                                      }
                                      out.print("\r\n        ");
                                      {
                                        // The variable still holds the control released above, so
                                        // this same instance is reused; page context and parent
                                        // are set again after release, and only the attribute
                                        // changes, here to RoleName.
                                        if( _jspx_th_dialog_ReflectingControlTag_0 == null ) _jspx_th_dialog_ReflectingControlTag_0 = new ReflectingControlTag();
                                        (_jspx_th_dialog_ReflectingControlTag_0).setPageContext(pageContext);
                                        (_jspx_th_dialog_ReflectingControlTag_0).setParent(_jspx_th_dialog_ThreeColumnFormTag_3);
                                        parentTag = _jspx_th_dialog_ReflectingControlTag_0;
                                        (_jspx_th_dialog_ReflectingControlTag_0).setAttribute("RoleName");
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_dialog_ReflectingControlTag_0, (_jspx_th_dialog_ReflectingControlTag_0).doStartTag(), true);
                                        if ((_jspx_th_dialog_ReflectingControlTag_0).doEndTag() == Tag.SKIP_PAGE)
                                        {
                                          parentTag = null;
                                          _releaseTags (_jspx_th_dialog_ReflectingControlTag_0);
                                          return;
                                        }
                                        else
                                        {
                                          parentTag = ((ReflectingControlTag)_jspx_th_dialog_ReflectingControlTag_0).getParent();
                                          ((ReflectingControlTag)_jspx_th_dialog_ReflectingControlTag_0).release();
                                        }
                                      }
                                      out.print("\r\n        ");
                                      {
                                        // The third pass over the same control instance, this time
                                        // for the RoleLink attribute, following the same
                                        // release-and-reuse steps.
                                        if( _jspx_th_dialog_ReflectingControlTag_0 == null ) _jspx_th_dialog_ReflectingControlTag_0 = new ReflectingControlTag();
                                        (_jspx_th_dialog_ReflectingControlTag_0).setPageContext(pageContext);
                                        (_jspx_th_dialog_ReflectingControlTag_0).setParent(_jspx_th_dialog_ThreeColumnFormTag_3);
                                        parentTag = _jspx_th_dialog_ReflectingControlTag_0;
                                        (_jspx_th_dialog_ReflectingControlTag_0).setAttribute("RoleLink");
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_dialog_ReflectingControlTag_0, (_jspx_th_dialog_ReflectingControlTag_0).doStartTag(), true);
                                        if ((_jspx_th_dialog_ReflectingControlTag_0).doEndTag() == Tag.SKIP_PAGE)
                                        {
                                          parentTag = null;
                                          _releaseTags (_jspx_th_dialog_ReflectingControlTag_0);
                                          return;
                                        }
                                        else
                                        {
                                          parentTag = ((ReflectingControlTag)_jspx_th_dialog_ReflectingControlTag_0).getParent();
                                          ((ReflectingControlTag)_jspx_th_dialog_ReflectingControlTag_0).release();
                                        }
                                      }
                                      out.print("   \r\n      ");
                                    }
                                    // Closing the form also ends the three controls' group;
                                    // SKIP_PAGE here stops the page before the inner dialog's
                                    // remaining output.
                                    if ((_jspx_th_dialog_ThreeColumnFormTag_3).doEndTag() == Tag.SKIP_PAGE)
                                    {
                                      parentTag = null;
                                      _releaseTags (_jspx_th_dialog_ThreeColumnFormTag_3);
                                      return;
                                    }
                                    else
                                    {
                                      parentTag = ((ThreeColumnFormTag)_jspx_th_dialog_ThreeColumnFormTag_3).getParent();
                                      ((ThreeColumnFormTag)_jspx_th_dialog_ThreeColumnFormTag_3).release();
                                    }
                                  }
                                  out.print("\r\n    ");
                                }
                                while ((_jspx_th_dialog_DialogTag_1).doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }
                              finally
                              {
                                // The pop runs even when the body throws, so out always returns to
                                // the enclosing writer if this dialog pushed one.
                                if (__jspx_eval_dialog == BodyTag.EVAL_BODY_BUFFERED)
                                  out = pageContext.popBody();
                                javax.servlet.http.HttpServletResponse res = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                              }
                            }
                            // The inner dialog ends only after its buffered body, if any, was
                            // popped, so the tag sees its full body content at doEndTag.
                            if ((_jspx_th_dialog_DialogTag_1).doEndTag() == Tag.SKIP_PAGE)
                            {
                              parentTag = null;
                              _releaseTags (_jspx_th_dialog_DialogTag_1);
                              return;
                            }
                            else
                            {
                              parentTag = ((DialogTag)_jspx_th_dialog_DialogTag_1).getParent();
                              ((DialogTag)_jspx_th_dialog_DialogTag_1).release();
                            }
                          }
                          // After each full pass of the inner dialog, the outer dialog's
                          // doAfterBody decides whether to render the body again.
                          out.print("\r\n  ");
                        }
                        while ((_jspx_th_dialog_DialogTag_2).doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      }
                      finally
                      {
                        // Pops the outer dialog's buffer only when one was pushed, restoring the
                        // base writer for the page tag's remaining output.
                        if (__jspx_eval_dialog1 == BodyTag.EVAL_BODY_BUFFERED)
                          out = pageContext.popBody();
                        javax.servlet.http.HttpServletResponse res = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
                      }
                    }
                    // From here outward each end tag follows the same pattern: SKIP_PAGE releases
                    // the chain and returns, otherwise parentTag moves to the parent before
                    // release.
                    if ((_jspx_th_dialog_DialogTag_2).doEndTag() == Tag.SKIP_PAGE)
                    {
                      parentTag = null;
                      _releaseTags (_jspx_th_dialog_DialogTag_2);
                      return;
                    }
                    else
                    {
                      parentTag = ((DialogTag)_jspx_th_dialog_DialogTag_2).getParent();
                      ((DialogTag)_jspx_th_dialog_DialogTag_2).release();
                    }
                  }
                  out.print("\r\n  ");
                }
                // Ending the page tag precedes ending the bean tag, matching the nesting order in
                // which they were started.
                if ((_jspx_th_dialog_PageTag_0).doEndTag() == Tag.SKIP_PAGE)
                {
                  parentTag = null;
                  _releaseTags (_jspx_th_dialog_PageTag_0);
                  return;
                }
                else
                {
                  parentTag = ((PageTag)_jspx_th_dialog_PageTag_0).getParent();
                  ((PageTag)_jspx_th_dialog_PageTag_0).release();
                }
              }
              out.print("\r\n\r\n");
            }
            // The bean tag ends after everything that used the declared SecurityRoleRefMBean has
            // been rendered.
            if ((_jspx_th_bean_DeclareBeanTag_1).doEndTag() == Tag.SKIP_PAGE)
            {
              parentTag = null;
              _releaseTags (_jspx_th_bean_DeclareBeanTag_1);
              return;
            }
            else
            {
              parentTag = ((DeclareBeanTag)_jspx_th_bean_DeclareBeanTag_1).getParent();
              ((DeclareBeanTag)_jspx_th_bean_DeclareBeanTag_1).release();
            }
          }
          out.print("\r\n");
        }
        // The action tag is the outermost handler; releasing it on SKIP_PAGE releases only itself,
        // since its parent is null.
        if ((_jspx_th_dialog_ActionTag_0).doEndTag() == Tag.SKIP_PAGE)
        {
          parentTag = null;
          _releaseTags (_jspx_th_dialog_ActionTag_0);
          return;
        }
        else
        {
          parentTag = ((ActionTag)_jspx_th_dialog_ActionTag_0).getParent();
          ((ActionTag)_jspx_th_dialog_ActionTag_0).release();
        }
        // Re-reads action after the ActionTag closes, so the variable matches whatever the page
        // context now holds under that name.
        action  = (MBeanDialogAction) pageContext.findAttribute("action"); 
      }
      out.print("\r\n");
    }
    catch (Throwable __jspx_t)
    {
      // Pops any body writers a throwing dialog left pushed; for example with both dialogs
      // buffered, two pops bring out back to _jspx_out.
      while (out != null && out != _jspx_out )
        out = pageContext.popBody();
      // Releases every tag still open, from the innermost outward, before the page context handles
      // the error.
      _releaseTags (parentTag);
      ((PageContextImpl)pageContext).handlePageException(__jspx_t);
    }
  }

  /**
   * Walks from the given tag through getParent to the top, releasing each handler; a null argument
   * does nothing.
   */
  private static void _releaseTags (Tag parentTag)
  {
    // START: TAG RELEASING
    while (parentTag != null)
    {
      Tag tag = parentTag;
      // The parent is read before release is called on the tag, because release may reset the
      // handler's state.
      parentTag = parentTag.getParent();
      // An exception from one release is swallowed, so the walk still reaches and releases every
      // enclosing tag.
      try
      {
        tag.release();
      }
      catch ( Exception ex )
      {
        // Error occured in releasing tag
      }
    }
  }

  /**
   * Performs the same staleness check as _isStale, for the same resource path and stamp, but
   * without an instance, using the StaleChecker the caller passes in.
   */
  public static boolean _staticIsStale(StaleChecker staleChecker)
  {
    Object result = null;
    long start = 0;
    if (staleChecker.isResourceStale("/ejb/ejb11/SessionSecurityRoleRef.jsp", 1067900707216L, "6.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }

}
