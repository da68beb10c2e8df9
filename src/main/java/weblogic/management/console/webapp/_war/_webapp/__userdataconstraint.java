/*
 * Renders a console dialog for a bean of type
 * weblogic.management.descriptors.webapp.UserDataConstraintMBean, taken from the MBeanDialogAction
 * that the outer action tag exposes, with one form holding controls for its Description and
 * TransportGuarantee attributes. The page is a nest of custom tags: action, declare-bean, page, an
 * outer dialog, a dialog named "config", a three-column form and two reflecting controls.
 * _jspService drives each tag in turn: set page context and parent, start, body unless SKIP_BODY,
 * end, release. The local `parent` always names the innermost tag still open, so a SKIP_PAGE
 * result or a thrown exception can release every open tag from there outward. _isStale and
 * _staticIsStale ask a StaleChecker whether the page resource is stale against fixed recorded
 * values.
 */
package weblogic.management.console.webapp._war._webapp;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public final class __userdataconstraint extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Casts the servlet context to StaleChecker, so a context that does not implement it makes this
   * throw ClassCastException; the result is just the checker's answer for the page resource.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci =
    (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

    
    java.io.File f = null;
    long f_lastModified = 0;
    if (sci.isResourceStale("/war/webapp/UserDataConstraint.jsp",
    1067900767513L, "6.1.6.0", 
      "America/Los_Angeles")) 
      return true;
    return false;
  }
   /**
    * Each tag runs only when every enclosing tag's start did not return SKIP_BODY; the
    * ReflectingControlTag is started twice in a row, once per attribute, inside the form.
    */
   public void _jspService(javax.servlet.http.HttpServletRequest request,
   javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException,javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.tagext.Tag parent = null;

    

    int _jspx_eval_weblogic_management_console_tags_ActionTag = 0;
    int _jspx_eval_weblogic_management_console_tags_DeclareBeanTag = 0;
    int _jspx_eval_weblogic_management_console_tags_DialogTag = 0;
    int _jspx_eval_weblogic_management_console_tags_ThreeColumnFormTag = 0;
    int _jspx_eval_weblogic_management_console_tags_DialogTag_1 = 0;
    int _jspx_eval_weblogic_management_console_tags_ReflectingControlTag = 0;
    int _jspx_eval_weblogic_management_console_tags_PageTag = 0;



      weblogic.management.console.tags.DeclareBeanTag _jspx_th_weblogic_management_console_tags_DeclareBeanTag_1 = null;

    weblogic.management.console.tags.ActionTag _jspx_th_weblogic_ActionTag_0 = null;
    weblogic.management.console.tags.DialogTag _jspx_th_weblogic_DialogTag_0 = null;
    weblogic.management.console.tags.ThreeColumnFormTag _jspx_th_weblogic_ThreeColumnFormTag_1 = null;
    weblogic.management.console.tags.DialogTag _jspx_th_weblogic_DialogTag_1 = null;
    weblogic.management.console.tags.ReflectingControlTag _jspx_th_weblogic_ReflectingControlTag_2 = null;
    weblogic.management.console.tags.PageTag _jspx_th_weblogic_management_console_tags_PageTag_3 = null;
    __userdataconstraint _jspx_ResourceInjector = this;
    // Page context with /common/error.jsp as error page, a session required, an 8192-byte buffer
    // and autoflush on.
    javax.servlet.jsp.PageContext pageContext =
    javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
      this, request, response,
      "/common/error.jsp", true, 8192, true);
    
    JspWriter out = pageContext.getOut();
    // Keeps the first writer, so the catch block can pop pushed body contents until `out` is back
    // to it.
    JspWriter _writer = out;
    // Passing true creates a session when the request has none.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {
 out.print("\r\n\r\n\r\n");



      if (_jspx_th_weblogic_ActionTag_0 == null) {
        _jspx_th_weblogic_ActionTag_0= new weblogic.management.console.tags.ActionTag();
      }
      _jspx_th_weblogic_ActionTag_0.setPageContext(pageContext);
      _jspx_th_weblogic_ActionTag_0.setParent(null);
      // `parent` moves to a tag before its setters and doStartTag run, so an exception from them
      // still releases this tag and its ancestors.
      parent = _jspx_th_weblogic_ActionTag_0; 

        _jspx_th_weblogic_ActionTag_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
        _jspx_th_weblogic_ActionTag_0.setId(weblogic.utils.StringUtils.valueOf("action"));
        _jspx_eval_weblogic_management_console_tags_ActionTag = _jspx_th_weblogic_ActionTag_0.doStartTag();
      // EVAL_BODY_TAG has the same value as EVAL_BODY_BUFFERED, and a tag that does not implement
      // BodyTag has no way to take a buffered body, so that result is refused.
      if (_jspx_eval_weblogic_management_console_tags_ActionTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    weblogic.management.console.actions.mbean.MBeanDialogAction action=null;
    // The action is read back by its id "action" from the page scopes after the tag has started;
    // if nothing was stored there, `action` stays null and getMBean below throws, which lands in
    // the catch block.
    action= (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
      if (_jspx_eval_weblogic_management_console_tags_ActionTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 out.print("\r\n");


        if (_jspx_th_weblogic_management_console_tags_DeclareBeanTag_1 == null) {
          _jspx_th_weblogic_management_console_tags_DeclareBeanTag_1= new weblogic.management.console.tags.DeclareBeanTag();
        }
        _jspx_th_weblogic_management_console_tags_DeclareBeanTag_1.setPageContext(pageContext);
        _jspx_th_weblogic_management_console_tags_DeclareBeanTag_1.setParent(_jspx_th_weblogic_ActionTag_0);
        parent = _jspx_th_weblogic_management_console_tags_DeclareBeanTag_1; 

          // The declared bean is whatever MBean the action holds, tagged with the class name of
          // the constraint bean.
          _jspx_th_weblogic_management_console_tags_DeclareBeanTag_1.setBean(action.getMBean());
          _jspx_th_weblogic_management_console_tags_DeclareBeanTag_1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webapp.UserDataConstraintMBean"));
          _jspx_eval_weblogic_management_console_tags_DeclareBeanTag = _jspx_th_weblogic_management_console_tags_DeclareBeanTag_1.doStartTag();
        if (_jspx_eval_weblogic_management_console_tags_DeclareBeanTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_eval_weblogic_management_console_tags_DeclareBeanTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 out.print("\r\n\r\n");


        if (_jspx_th_weblogic_management_console_tags_PageTag_3 == null) {
          _jspx_th_weblogic_management_console_tags_PageTag_3= new weblogic.management.console.tags.PageTag();
        }
        _jspx_th_weblogic_management_console_tags_PageTag_3.setPageContext(pageContext);
        // Each child gets its enclosing tag as parent, so nested tags can reach the action and
        // bean through the getParent chain.
        _jspx_th_weblogic_management_console_tags_PageTag_3.setParent(_jspx_th_weblogic_management_console_tags_DeclareBeanTag_1);
        parent = _jspx_th_weblogic_management_console_tags_PageTag_3; 

        _jspx_eval_weblogic_management_console_tags_PageTag = _jspx_th_weblogic_management_console_tags_PageTag_3.doStartTag();
        if (_jspx_eval_weblogic_management_console_tags_PageTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_eval_weblogic_management_console_tags_PageTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 out.print("\r\n  ");


        if (_jspx_th_weblogic_DialogTag_0 == null) {
          _jspx_th_weblogic_DialogTag_0= new weblogic.management.console.tags.DialogTag();
        }
        _jspx_th_weblogic_DialogTag_0.setPageContext(pageContext);
        _jspx_th_weblogic_DialogTag_0.setParent(_jspx_th_weblogic_management_console_tags_PageTag_3);
        parent = _jspx_th_weblogic_DialogTag_0; 

        _jspx_eval_weblogic_management_console_tags_DialogTag = _jspx_th_weblogic_DialogTag_0.doStartTag();
        // Unlike the tags above, the dialog may ask for a buffered body, so its result is tested
        // for both SKIP_BODY and EVAL_BODY_BUFFERED.
        if (_jspx_eval_weblogic_management_console_tags_DialogTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_weblogic_management_console_tags_DialogTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            // pushBody swaps `out` for a BodyContent that the dialog receives before doInitBody,
            // so everything printed in the loop goes into the dialog's buffer, not the response.
            out = pageContext.pushBody();
            response = (HttpServletResponse) pageContext.getResponse();
            _jspx_th_weblogic_DialogTag_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_weblogic_DialogTag_0.doInitBody();
          } 
          try {
// The body repeats as long as doAfterBody returns EVAL_BODY_AGAIN; with any other result it runs
// once.
do {
 out.print("\r\n    ");


        if (_jspx_th_weblogic_DialogTag_1 == null) {
          _jspx_th_weblogic_DialogTag_1= new weblogic.management.console.tags.DialogTag();
        }
        _jspx_th_weblogic_DialogTag_1.setPageContext(pageContext);
        _jspx_th_weblogic_DialogTag_1.setParent(_jspx_th_weblogic_DialogTag_0);
        parent = _jspx_th_weblogic_DialogTag_1; 

          // The inner dialog is the one named "config"; it takes the same buffered-body path as
          // the outer dialog.
          _jspx_th_weblogic_DialogTag_1.setName(weblogic.utils.StringUtils.valueOf("config"));
        _jspx_eval_weblogic_management_console_tags_DialogTag_1 = _jspx_th_weblogic_DialogTag_1.doStartTag();
        if (_jspx_eval_weblogic_management_console_tags_DialogTag_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_weblogic_management_console_tags_DialogTag_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            out = pageContext.pushBody();
            response = (HttpServletResponse) pageContext.getResponse();
            _jspx_th_weblogic_DialogTag_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_weblogic_DialogTag_1.doInitBody();
          } 
          try {
do {
 out.print("\r\n      ");


        if (_jspx_th_weblogic_ThreeColumnFormTag_1 == null) {
          _jspx_th_weblogic_ThreeColumnFormTag_1= new weblogic.management.console.tags.ThreeColumnFormTag();
        }
        _jspx_th_weblogic_ThreeColumnFormTag_1.setPageContext(pageContext);
        _jspx_th_weblogic_ThreeColumnFormTag_1.setParent(_jspx_th_weblogic_DialogTag_1);
        parent = _jspx_th_weblogic_ThreeColumnFormTag_1; 

          _jspx_eval_weblogic_management_console_tags_ThreeColumnFormTag = _jspx_th_weblogic_ThreeColumnFormTag_1.doStartTag();
        if (_jspx_eval_weblogic_management_console_tags_ThreeColumnFormTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_eval_weblogic_management_console_tags_ThreeColumnFormTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
 out.print("\r\n        ");


        if (_jspx_th_weblogic_ReflectingControlTag_2 == null) {
          _jspx_th_weblogic_ReflectingControlTag_2= new weblogic.management.console.tags.ReflectingControlTag();
        }
        _jspx_th_weblogic_ReflectingControlTag_2.setPageContext(pageContext);
        _jspx_th_weblogic_ReflectingControlTag_2.setParent(_jspx_th_weblogic_ThreeColumnFormTag_1);
        parent = _jspx_th_weblogic_ReflectingControlTag_2; 

          // The control is given only an attribute name, "Description"; the bean it reads is
          // reachable through its parents.
          _jspx_th_weblogic_ReflectingControlTag_2.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
// The control has no body, so its start result goes to StandardTagLib.fakeEmptyBodyTag instead of
// a body loop here.
weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
pageContext, _jspx_th_weblogic_ReflectingControlTag_2,
_jspx_th_weblogic_ReflectingControlTag_2.doStartTag(), true);
          // SKIP_PAGE from any end tag releases the tag and every ancestor and leaves the method,
          // so no further page output is written.
          if (_jspx_th_weblogic_ReflectingControlTag_2.doEndTag()
          == Tag.SKIP_PAGE) {
            parent = null;
            _releaseTags(_jspx_th_weblogic_ReflectingControlTag_2);
            return;
          }
        // `parent` steps back to the form before release, so a later failure cleans up from the
        // form outward, not from a released control.
        parent = _jspx_th_weblogic_ReflectingControlTag_2.getParent();
        _jspx_th_weblogic_ReflectingControlTag_2.release();
 out.print("\r\n        ");


        // The field is not null at this point, so the released instance from the first control is
        // reused, and its page context, parent and attribute are set again before use.
        if (_jspx_th_weblogic_ReflectingControlTag_2 == null) {
          _jspx_th_weblogic_ReflectingControlTag_2= new weblogic.management.console.tags.ReflectingControlTag();
        }
        _jspx_th_weblogic_ReflectingControlTag_2.setPageContext(pageContext);
        _jspx_th_weblogic_ReflectingControlTag_2.setParent(_jspx_th_weblogic_ThreeColumnFormTag_1);
        parent = _jspx_th_weblogic_ReflectingControlTag_2; 

          // Same path as the Description control, for the TransportGuarantee attribute.
          _jspx_th_weblogic_ReflectingControlTag_2.setAttribute(weblogic.utils.StringUtils.valueOf("TransportGuarantee"));
weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
pageContext, _jspx_th_weblogic_ReflectingControlTag_2,
_jspx_th_weblogic_ReflectingControlTag_2.doStartTag(), true);
          if (_jspx_th_weblogic_ReflectingControlTag_2.doEndTag()
          == Tag.SKIP_PAGE) {
            parent = null;
            _releaseTags(_jspx_th_weblogic_ReflectingControlTag_2);
            return;
          }
        parent = _jspx_th_weblogic_ReflectingControlTag_2.getParent();
        _jspx_th_weblogic_ReflectingControlTag_2.release();
 out.print("\r\n      ");


        } 
        // The form's end runs whether or not its body was skipped, and the same SKIP_PAGE rule
        // applies.
        if (_jspx_th_weblogic_ThreeColumnFormTag_1.doEndTag()
        == Tag.SKIP_PAGE) {
          parent = null;
          _releaseTags(_jspx_th_weblogic_ThreeColumnFormTag_1);
          return;
        }
        parent = _jspx_th_weblogic_ThreeColumnFormTag_1.getParent();
        _jspx_th_weblogic_ThreeColumnFormTag_1.release();
 out.print("\r\n    ");
} while (_jspx_th_weblogic_DialogTag_1.doAfterBody() ==
javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          } finally {
// the buffered body is popped on every way out of the loop
if (_jspx_eval_weblogic_management_console_tags_DialogTag_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
  out = pageContext.popBody();
  response = (HttpServletResponse) pageContext.getResponse();
}
          }

        } 
        // The inner dialog ends only after its buffered body has been popped, so its end tag
        // writes through the enclosing writer again.
        if (_jspx_th_weblogic_DialogTag_1.doEndTag()
        == Tag.SKIP_PAGE) {
          parent = null;
          _releaseTags(_jspx_th_weblogic_DialogTag_1);
          return;
        }
        parent = _jspx_th_weblogic_DialogTag_1.getParent();
        _jspx_th_weblogic_DialogTag_1.release();
 out.print("\r\n  ");
 } while (_jspx_th_weblogic_DialogTag_0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          } finally {
// Same pop as for the inner dialog; the outer pop runs after the inner one, matching the order the
// bodies were pushed.
if (_jspx_eval_weblogic_management_console_tags_DialogTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
  out = pageContext.popBody();
  response = (HttpServletResponse) pageContext.getResponse();
}
          }
}        if (_jspx_th_weblogic_DialogTag_0.doEndTag()
        == Tag.SKIP_PAGE) {
          parent = null;
          _releaseTags(_jspx_th_weblogic_DialogTag_0);
          return;
        }
        // After the outer dialog, `parent` returns to the page tag; each later end tag repeats
        // this step one level up.
        parent = _jspx_th_weblogic_DialogTag_0.getParent();
        _jspx_th_weblogic_DialogTag_0.release();
 out.print("\r\n  ");

        }
        // The page tag's end runs even if its start returned SKIP_BODY, because the end call sits
        // outside that if.
        if (_jspx_th_weblogic_management_console_tags_PageTag_3.doEndTag()
        == Tag.SKIP_PAGE) {
          parent = null;
          _releaseTags(_jspx_th_weblogic_management_console_tags_PageTag_3);
          return;
        }
        parent = _jspx_th_weblogic_management_console_tags_PageTag_3.getParent();
        _jspx_th_weblogic_management_console_tags_PageTag_3.release();
 out.print("\r\n\r\n");

        }
        // Ending the declare-bean tag comes after everything nested in it, in the reverse order of
        // the starts.
        if (_jspx_th_weblogic_management_console_tags_DeclareBeanTag_1.doEndTag()
        == Tag.SKIP_PAGE) {
          parent = null;
          _releaseTags(_jspx_th_weblogic_management_console_tags_DeclareBeanTag_1);
          return;
        }
        parent = _jspx_th_weblogic_management_console_tags_DeclareBeanTag_1.getParent();
        _jspx_th_weblogic_management_console_tags_DeclareBeanTag_1.release();
 out.print("\r\n");

        }
        // Last end tag; its SKIP_PAGE branch releases only the action tag, since it has no parent.
        if (_jspx_th_weblogic_ActionTag_0.doEndTag()
        == Tag.SKIP_PAGE) {
          parent = null;
          _releaseTags(_jspx_th_weblogic_ActionTag_0);
          return;
        }
parent = _jspx_th_weblogic_ActionTag_0.getParent();
        _jspx_th_weblogic_ActionTag_0.release();
action= (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
 out.print("\r\n");
    } catch (Throwable _jspx_exception) {
      
// Unwinds any body contents that the finally blocks did not pop, so the error is reported through
// the original writer.
while (out != null && out != _writer)
   out = pageContext.popBody();
 // Releases the innermost open tag and each ancestor, using the last value of `parent`.
 _releaseTags(parent);
((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(_jspx_exception);
    } 
  }

  /**
   * Walks from the given tag up the getParent chain, releasing each; a null start does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag parent) {
    while (parent != null) {
      // The parent is read before release, since release may clear the tag's own parent link.
      javax.servlet.jsp.tagext.Tag nextParent = parent.getParent();
      try {
        // A failing release is swallowed so the remaining ancestors are still released.
        parent.release();
      } catch (Exception e) {}
      parent = nextParent;
    }
  }

  /**
   * Same check as _isStale, with the checker passed in so it can be called without a servlet
   * instance or its config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    java.io.File f = null;
    long f_lastModified = 0;
    if (sci.isResourceStale("/war/webapp/UserDataConstraint.jsp",
    1067900767513L, "6.1.6.0",
      "America/Los_Angeles"))
      return true;

    return false;
  }

}
