/*
 * Renders the console page for editing one security role reference by driving a fixed nest of
 * custom tags through the tag lifecycle in _jspService. An ActionTag publishes an "action" object
 * whose MBean is declared as a SecurityRoleRefMBean. Under it sit a page tag, header links holding
 * a create link for SecurityRoleMBean, two nested dialogs, and a three-column form with reflecting
 * controls for RoleName, RoleLink and Description. Each tag gets the page context and its parent,
 * then is started, ended and released. A SKIP_PAGE from any doEndTag stops rendering and releases
 * that tag and its ancestors through _releaseTags. _activeTag always names the innermost open tag,
 * so the catch block can unwind buffered writers and release the open chain on any throwable.
 */
package weblogic.management.console.webapp._war._webapp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * The class has no fields, so all per-request tag state lives in locals of _jspService, and the
 * two stale checks only consult a StaleChecker.
 */
public final class __securityroleref extends weblogic.servlet.jsp.JspBase  implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Returns true only when the given checker reports the page resource stale for the fixed path,
   * long value, release string and time zone. Being static, it needs no servlet instance, unlike
   * _isStale.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    Object page = null;
    long timestamp = 0L;
    if (sc.isResourceStale("/war/webapp/SecurityRoleRef.jsp", 1067900767451L, "6.1.6.0","America/Los_Angeles"))
       return true;
    return false;
  }

  public boolean _isStale() {
    // The servlet context itself is cast to StaleChecker, so a context of any other type makes
    // this cast throw ClassCastException before any check runs.
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object page = null;
    long timestamp = 0L;
    if (sc.isResourceStale("/war/webapp/SecurityRoleRef.jsp", 1067900767451L, "6.1.6.0","America/Los_Angeles"))
       return true;
    return false;
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {
    // Holds the innermost tag that has been started but not yet ended. Each start sets it to the
    // new tag, and each normal end resets it to that tag's parent, so the catch block can release
    // exactly the open chain.
    Tag _activeTag = null;
      // Every handler starts null here, so each "create if null" check below builds a new handler
      // per request; only _tag_reflectingcontrol is reused within one request.
      weblogic.management.console.tags.DeclareBeanTag _bean_action = null;
      weblogic.management.console.tags.ActionTag _tag_action = null;
      weblogic.management.console.tags.PageTag _tag_page = null;
      weblogic.management.console.tags.DialogTag _tag_dialog_1 = null;
      weblogic.management.console.tags.HeaderLinksTag _tag_headerlinks = null;
      weblogic.management.console.tags.DialogTag _tag_dialog_2 = null;
      weblogic.management.console.tags.CreateSingletonLinkTag _tag_createsingletonlink = null;
      weblogic.management.console.tags.ThreeColumnFormTag _tag_threecolumnform = null;
      weblogic.management.console.tags.ReflectingControlTag _tag_reflectingcontrol = null;
    this.getServletConfig().getServletContext();
    final javax.servlet.jsp.JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Arguments are the error page "/common/error.jsp", a session requirement, an 8192-byte buffer
    // and autoflush on, as in JspFactory.getPageContext.
    javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
			"/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop nested body writers until out is back to the response
    // writer.
    final javax.servlet.jsp.JspWriter _originalOut = out;
    // Ensures a session exists before any tag runs, creating one if the request has none.
    request.getSession(true);
    try {

      out.print("\r\n\r\n\r\n");
 
      // Filled from the scoped "action" attribute once the ActionTag has started, and read again
      // after it ends.
      weblogic.management.console.actions.mbean.MBeanDialogAction action = null;	

      if (_tag_action == null) {
        _tag_action = new weblogic.management.console.tags.ActionTag();
      }
      _tag_action.setPageContext(pageContext);
      _tag_action.setParent(null);
      _activeTag = _tag_action;
// Literals are passed through StringUtils.valueOf before reaching each setter.
_tag_action.setClass(
        weblogic.utils.StringUtils.valueOf
      ("weblogic.management.console.actions.mbean.MBeanDialogAction"));
_tag_action.setId(
        weblogic.utils.StringUtils.valueOf
      ("action"));
      int _tag_action__eval = _tag_action.doStartTag();
      // ActionTag is only a plain Tag, so a buffered-body result cannot be honoured and is turned
      // into a JspTagException that the catch block routes to the error page.
      if (_tag_action__eval == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class " +
          "weblogic.management.console.tags.ActionTag does not " +
          "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      // findAttribute searches the page, request, session and application scopes in turn, and
      // returns null when none holds "action".
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

      if (_tag_action__eval != Tag.SKIP_BODY) {
          out.print("\r\n");

            if (_bean_action == null) {
              _bean_action = new weblogic.management.console.tags.DeclareBeanTag();
            }
            _bean_action.setPageContext(pageContext);
            // The parent is the ActionTag, because _activeTag still points at it.
            _bean_action.setParent(_activeTag);
            _activeTag = _bean_action;
              // The bean handed to the declaration is whatever MBean the action object returns,
              // and the class string names the type it is declared as.
              _bean_action.setBean(
              action.getMBean());
              _bean_action.setClass(
              weblogic.utils.StringUtils.valueOf
            ("weblogic.management.descriptors.webapp.SecurityRoleRefMBean"));
            int _bean_action__eval = _bean_action.doStartTag();
            if (_bean_action__eval == BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag class " +
                "weblogic.management.console.tags.DeclareBeanTag does not " +
                "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

            if (_bean_action__eval != Tag.SKIP_BODY) {
                  out.print("\r\n\r\n");

                    if (_tag_page == null) {
                      _tag_page = new weblogic.management.console.tags.PageTag();
                    }
                    _tag_page.setPageContext(pageContext);
                    _tag_page.setParent(_activeTag);
                    _activeTag = _tag_page;
                    int _tag_page__eval = _tag_page.doStartTag();
                    if (_tag_page__eval == BodyTag.EVAL_BODY_BUFFERED)
                      throw new JspTagException("Since tag class " +
                        "weblogic.management.console.tags.PageTag does not " +
                        "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                    if (_tag_page__eval != Tag.SKIP_BODY) {
                        out.print("\r\n  ");

                          if (_tag_headerlinks == null) {
                            _tag_headerlinks = new weblogic.management.console.tags.HeaderLinksTag();
                          }
                          _tag_headerlinks.setPageContext(pageContext);
                          _tag_headerlinks.setParent(_activeTag);
                          _activeTag = _tag_headerlinks;
                          int _tag_headerlinks__eval = _tag_headerlinks.doStartTag();
                          if (_tag_headerlinks__eval == BodyTag.EVAL_BODY_BUFFERED)
                            throw new JspTagException("Since tag class " +
                              "weblogic.management.console.tags.HeaderLinksTag does not " +
                              "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                          if (_tag_headerlinks__eval != Tag.SKIP_BODY) {
                              out.print("\r\n    ");

                                if (_tag_createsingletonlink == null) {
                                  _tag_createsingletonlink = new weblogic.management.console.tags.CreateSingletonLinkTag();
                                }
                                _tag_createsingletonlink.setPageContext(pageContext);
                                _tag_createsingletonlink.setParent(_activeTag);
                                _activeTag = _tag_createsingletonlink;
                              _tag_createsingletonlink.setClass(
                                weblogic.utils.StringUtils.valueOf
                              ("weblogic.management.descriptors.webapp.SecurityRoleMBean"));
                                // The link tag's body is never evaluated: whatever doStartTag
                                // returns apart from a buffered result, control goes straight to
                                // doEndTag.
                                int _tag_createsingletonlink__eval = _tag_createsingletonlink.doStartTag();
                                if (_tag_createsingletonlink__eval == BodyTag.EVAL_BODY_BUFFERED)
                                  throw new JspTagException("Since tag class " +
                                    "weblogic.management.console.tags.CreateSingletonLinkTag does not " +
                                    "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                if (_tag_createsingletonlink.doEndTag()==Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(_tag_createsingletonlink);
                                  return;
                                }
                                // Restoring the parent before the next sibling starts keeps
                                // setParent correct. Without it, the following tag would be nested
                                // under an already-ended tag.
                                _activeTag = _tag_createsingletonlink.getParent();
                                _tag_createsingletonlink.release();
                                out.print("\r\n  ");
                          }
                          // Header links are ended before the first dialog starts, so both become
                          // children of the page tag.
                          if (_tag_headerlinks.doEndTag()==Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(_tag_headerlinks);
                            return;
                          }
                          _activeTag = _tag_headerlinks.getParent();
                          _tag_headerlinks.release();
                          out.print("\r\n  ");

                          if (_tag_dialog_1 == null) {
                            _tag_dialog_1 = new weblogic.management.console.tags.DialogTag();
                          }
                          _tag_dialog_1.setPageContext(pageContext);
                          _tag_dialog_1.setParent(_activeTag);
                          _activeTag = _tag_dialog_1;
                          int _tag_dialog_1__eval = _tag_dialog_1.doStartTag();

                          // DialogTag may request a buffered body. pushBody then swaps out for a
                          // BodyContent, so the body text goes into the dialog's buffer instead of
                          // the response until the matching popBody.
                          if (_tag_dialog_1__eval != Tag.SKIP_BODY) {
                            if (_tag_dialog_1__eval == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.pushBody();
                              HttpServletResponse _wl_response = (HttpServletResponse)pageContext.getResponse();
                              _tag_dialog_1.setBodyContent((BodyContent)out);
                              _tag_dialog_1.doInitBody();
                            }
                            try {
                        // The body runs at least once, and again each time doAfterBody returns
                        // EVAL_BODY_AGAIN. The inner dialog and form are restarted on every pass.
                        do {
                          out.print("\r\n    ");

                            if (_tag_dialog_2 == null) {
                              _tag_dialog_2 = new weblogic.management.console.tags.DialogTag();
                            }
                            _tag_dialog_2.setPageContext(pageContext);
                            _tag_dialog_2.setParent(_activeTag);
                            _activeTag = _tag_dialog_2;
                          // The inner dialog is named "config". Its parent is the outer dialog,
                          // and it may push a second body writer on top of the outer one.
                          _tag_dialog_2.setName(
                            weblogic.utils.StringUtils.valueOf
                          ("config"));
                            int _tag_dialog_2__eval = _tag_dialog_2.doStartTag();

                            if (_tag_dialog_2__eval != Tag.SKIP_BODY) {
                              if (_tag_dialog_2__eval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                HttpServletResponse _wl_response = (HttpServletResponse)pageContext.getResponse();
                                _tag_dialog_2.setBodyContent((BodyContent)out);
                                _tag_dialog_2.doInitBody();
                              }
                              try {
                          do {
                            out.print("\r\n      ");

                              if (_tag_threecolumnform == null) {
                                _tag_threecolumnform = new weblogic.management.console.tags.ThreeColumnFormTag();
                              }
                              _tag_threecolumnform.setPageContext(pageContext);
                              _tag_threecolumnform.setParent(_activeTag);
                              _activeTag = _tag_threecolumnform;
                              // The form tag is started through the writer currently in out, which
                              // is a BodyContent whenever either dialog buffered.
                              int _tag_threecolumnform__eval = _tag_threecolumnform.doStartTag();
                              if (_tag_threecolumnform__eval == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class " +
                                  "weblogic.management.console.tags.ThreeColumnFormTag does not " +
                                  "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                              if (_tag_threecolumnform__eval != Tag.SKIP_BODY) {
                                  out.print("\r\n        ");

                                    if (_tag_reflectingcontrol == null) {
                                      _tag_reflectingcontrol = new weblogic.management.console.tags.ReflectingControlTag();
                                    }
                                    _tag_reflectingcontrol.setPageContext(pageContext);
                                    _tag_reflectingcontrol.setParent(_activeTag);
                                    _activeTag = _tag_reflectingcontrol;
                                  _tag_reflectingcontrol.setAttribute(
                                    weblogic.utils.StringUtils.valueOf
                                  ("RoleName"));
                                  // doStartTag is called inline and its result goes straight to
                                  // StandardTagLib.fakeEmptyBodyTag with the page context instead
                                  // of being branched on here.
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_tag_reflectingcontrol,_tag_reflectingcontrol.doStartTag(), true);
                                    if (_tag_reflectingcontrol.doEndTag()==Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_tag_reflectingcontrol);
                                      return;
                                    }
                                    _activeTag = _tag_reflectingcontrol.getParent();
                                    _tag_reflectingcontrol.release();
                                    out.print("\r\n        ");

                                      // The handler is non-null after the first control, so this
                                      // same instance is reused after release(). setPageContext,
                                      // setParent and setAttribute reconfigure it for "RoleLink".
                                      if (_tag_reflectingcontrol == null) {
                                        _tag_reflectingcontrol = new weblogic.management.console.tags.ReflectingControlTag();
                                      }
                                      _tag_reflectingcontrol.setPageContext(pageContext);
                                      _tag_reflectingcontrol.setParent(_activeTag);
                                      _activeTag = _tag_reflectingcontrol;
                                    _tag_reflectingcontrol.setAttribute(
                                      weblogic.utils.StringUtils.valueOf
                                    ("RoleLink"));
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_tag_reflectingcontrol,_tag_reflectingcontrol.doStartTag(), true);
                                      if (_tag_reflectingcontrol.doEndTag()==Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_tag_reflectingcontrol);
                                        return;
                                      }
                                      _activeTag = _tag_reflectingcontrol.getParent();
                                      _tag_reflectingcontrol.release();
                                      out.print("\r\n        ");

                                        // The third use of the shared handler, now bound to
                                        // "Description", follows the same pattern.
                                        if (_tag_reflectingcontrol == null) {
                                          _tag_reflectingcontrol = new weblogic.management.console.tags.ReflectingControlTag();
                                        }
                                        _tag_reflectingcontrol.setPageContext(pageContext);
                                        _tag_reflectingcontrol.setParent(_activeTag);
                                        _activeTag = _tag_reflectingcontrol;
                                      _tag_reflectingcontrol.setAttribute(
                                        weblogic.utils.StringUtils.valueOf
                                      ("Description"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_tag_reflectingcontrol,_tag_reflectingcontrol.doStartTag(), true);
                                        if (_tag_reflectingcontrol.doEndTag()==Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(_tag_reflectingcontrol);
                                          return;
                                        }
                                        _activeTag = _tag_reflectingcontrol.getParent();
                                        _tag_reflectingcontrol.release();
                                        out.print("\r\n      ");
                              }
                              // The form ends inside the inner dialog's loop, so a repeated dialog
                              // body starts and ends a fresh form each time.
                              if (_tag_threecolumnform.doEndTag()==Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_tag_threecolumnform);
                                return;
                              }
                              _activeTag = _tag_threecolumnform.getParent();
                              _tag_threecolumnform.release();
                              out.print("\r\n    ");

                          } while (_tag_dialog_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              } finally {
                                // the buffered body is popped on every exit, including early returns
                                if (_tag_dialog_2__eval == BodyTag.EVAL_BODY_BUFFERED) {
                                  // The pop must pair with the push at the start of this dialog.
                                  // Otherwise out would keep pointing at a finished buffer and
                                  // later text would be lost from the response.
                                  out = pageContext.popBody();
                                }
                                HttpServletResponse _wl_response = (HttpServletResponse)pageContext.getResponse();
                              }
                            }
                        // The inner dialog is ended only after its body writer has been popped, so
                        // out is the outer dialog's writer again by this point.
                        if (_tag_dialog_2.doEndTag()==Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(_tag_dialog_2);
                          return;
                        }
                        _activeTag = _tag_dialog_2.getParent();
                        _tag_dialog_2.release();
                        out.print("\r\n  ");

                    } while (_tag_dialog_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                              // This pop mirrors the one for the inner dialog and returns out to
                              // the page writer before the outer dialog ends.
                              if (_tag_dialog_1__eval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                              HttpServletResponse _wl_response = (HttpServletResponse)pageContext.getResponse();
                            }
                          }
                  // Ending the outer dialog closes the last child of the page tag.
                  if (_tag_dialog_1.doEndTag()==Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(_tag_dialog_1);
                    return;
                  }
                  _activeTag = _tag_dialog_1.getParent();
                  _tag_dialog_1.release();
                  out.print("\r\n  ");
                    }
                // The page tag ends after both dialogs and the header links have been closed and
                // released.
                if (_tag_page.doEndTag()==Tag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(_tag_page);
                  return;
                }
                _activeTag = _tag_page.getParent();
                _tag_page.release();
                out.print("\r\n\r\n");
            }
          // The bean declaration is ended only after everything nested inside it has closed.
          if (_bean_action.doEndTag()==Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_bean_action);
            return;
          }
          _activeTag = _bean_action.getParent();
          _bean_action.release();
          out.print("\r\n");
      }
      // The ActionTag is the root of the nest and is ended last. Its parent is null, so _activeTag
      // returns to null afterwards.
      if (_tag_action.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_tag_action);
        return;
      }
      _activeTag = _tag_action.getParent();
      _tag_action.release();
 		// The local is refreshed from the scopes after the action tag has ended.
 		action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

      out.print("\r\n");
      
    } catch( Throwable _jspx_ee ) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      // The preceding loop pops every body writer still pushed. For example, an exception in the
      // form while both dialogs buffer leaves out two levels deep, so it pops twice back to
      // _originalOut. _releaseTags then walks from the innermost open tag to the root, and the
      // throwable goes to the page context's handlePageException.
      _releaseTags(_activeTag);
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(_jspx_ee);
    }
  }

  /**
   * Releases a tag and every ancestor reachable through getParent, innermost first. A null
   * argument does nothing.
   */
  private static void _releaseTags(final Tag _tag) {
    Tag __tag = _tag;
    while (__tag != null) {
      final Tag _tmp = __tag;
      // The parent is read before release() runs, so the walk does not depend on what release
      // leaves in the tag.
      __tag = __tag.getParent();
      try{
        // Exceptions from one tag's release are swallowed so that its ancestors are still
        // released.
        _tmp.release();
      } catch (Exception e) {}
    }
  }
}
