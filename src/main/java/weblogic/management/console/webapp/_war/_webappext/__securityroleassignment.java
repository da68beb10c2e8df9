/*
 * Renders the security role assignment page by driving a fixed nesting of console tag handlers. An
 * action tag makes an MBeanDialogAction available as the "action" attribute. A bean declaration
 * tag receives that action's MBean. Inside a page tag come header links, then a dialog holding a
 * "config" dialog whose three-column form has two reflecting controls, "PrincipalNames" and
 * "Role". Each tag gets its page context and parent, then runs doStartTag, its body unless
 * SKIP_BODY is returned, and doEndTag; a SKIP_PAGE from any doEndTag releases the open tag chain
 * and ends the request. _isStale and _staticIsStale run the same StaleChecker query for the page's
 * resource path.
 */
package weblogic.management.console.webapp._war._webappext;

import java.io.IOException;

import javax.servlet.ServletContext;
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
import weblogic.management.console.tags.HeaderLinksTag;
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
 * Serves requests through _jspService and reports whether the page resource is stale through the
 * StaleIndicator methods.
 */
public final class __securityroleassignment
    extends JspBase
    implements
      StaleIndicator
{
  /**
   * Casts the servlet context to StaleChecker, so the container's context must implement it or a
   * ClassCastException is thrown; the result is whatever isResourceStale reports for the fixed
   * path and arguments.
   */
  public boolean _isStale()
  {
    ServletContext application = getServletConfig().getServletContext ();
    StaleChecker sc = (StaleChecker) application;
    Object lock = null;
    long lastModified = 0;
    if (sc.isResourceStale ("/war/webappext/SecurityRoleAssignment.jsp", 1067900767607L, "6.1.6.0", "America/Los_Angeles"))
      return true;
    else
      return false;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletContext application = getServletConfig().getServletContext();
    // Holds the innermost tag whose start has run but which is not yet released; the catch block
    // releases from it up through its parents, so it must be moved back to the parent after each
    // normal release.
    Tag _activeTag = null;
    int __extraServletFlushCount = 0;
    int __extraIndent = 0;
    int __activeTagAction = 0;
    int __bodyAction = 0;
    int __tagAction = 0;
    int __tagIndent = 0;
    int __initialIndent = 0;
    int __tagflag;
    int __dialogTagFlag;
    int __configDialogTagFlag;
    DeclareBeanTag action1Tag = null;
    ActionTag actionTag = null;
    DialogTag dialogTag = null;
    ThreeColumnFormTag threeColumnFormTag = null;
    HeaderLinksTag headerLinksTag = null;
    DialogTag configDialogTag = null;
    ReflectingControlTag reflectingControlTag = null;
    PageTag pageTag = null;
    final __securityroleassignment self = this;
    // The arguments name "/common/error.jsp" as the error page, require a session, and ask for an
    // 8192-character buffer with autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop pushed body writers until it is back at the page's own
    // writer.
    final JspWriter origOut = out;
    // Creates a session when the request has none.
    final javax.servlet.http.HttpSession session = request.getSession(true);
    try {
      out.print("\r\n\r\n\r\n");
      Object bean1AccessName = null;
      if (actionTag == null) actionTag = new ActionTag();
      actionTag.setPageContext (pageContext);
      actionTag.setParent(null);
      _activeTag = actionTag;
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      actionTag.setId(StringUtils.valueOf("action"));
      // The handler's start result decides whether the body, which holds every other tag on the
      // page, is rendered at all.
      __tagflag = actionTag.doStartTag();
      // Start possibly empty body.
      if (__tagflag == BodyTag.EVAL_BODY_BUFFERED) {
         throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scope in turn. If nothing is
      // stored under "action", this is null, and the getMBean call below throws into the catch
      // block.
      MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute ("action");
      if (__tagflag != Tag.SKIP_BODY) {
        out.print("\r\n");
        if (action1Tag == null) action1Tag = new DeclareBeanTag();
        action1Tag.setPageContext (pageContext);
        action1Tag.setParent(actionTag);
        _activeTag = action1Tag;
        action1Tag.setBean(action.getMBean());
        action1Tag.setClass(StringUtils.valueOf("weblogic.management.descriptors.webappext.SecurityRoleAssignmentMBean"));
        __tagflag = action1Tag.doStartTag();
        // Start possibly empty body.
        if (__tagflag == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__tagflag != Tag.SKIP_BODY) {
          out.print("\r\n\r\n");
          if (pageTag == null) pageTag = new PageTag();
          pageTag.setPageContext (pageContext);
          pageTag.setParent(action1Tag);
          _activeTag = pageTag;
          __tagflag = pageTag.doStartTag();
          // Start possibly empty body.
          if (__tagflag == BodyTag.EVAL_BODY_BUFFERED) {
             throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__tagflag != Tag.SKIP_BODY) {
            out.print("\r\n  ");
            if (headerLinksTag == null) headerLinksTag = new HeaderLinksTag();
            headerLinksTag.setPageContext (pageContext);
            headerLinksTag.setParent(pageTag);
            _activeTag = headerLinksTag;
            __tagflag = headerLinksTag.doStartTag();
            // Start possibly empty body.
            if (__tagflag == BodyTag.EVAL_BODY_BUFFERED) {
               throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (__tagflag != Tag.SKIP_BODY) {
              out.print("\r\n  ");
            }
            // On SKIP_PAGE, this tag and every ancestor are released and nothing more is written.
            // Returning from inside a nested try still runs the enclosing finally blocks, so
            // pushed bodies are popped first.
            if (headerLinksTag.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(headerLinksTag);
              return;
            } else {
              // Moves the active pointer back to the parent before release, so a later exception
              // releases from the right level.
              _activeTag = headerLinksTag.getParent();
              headerLinksTag.release();
            }
            out.print("\r\n  ");
            if (dialogTag == null) dialogTag = new DialogTag();
            dialogTag.setPageContext (pageContext);
            dialogTag.setParent(pageTag);
            _activeTag = dialogTag;
            __dialogTagFlag = dialogTag.doStartTag();
            // Unlike the tags above, a buffered body is allowed here: the writer is swapped for a
            // BodyContent that the dialog receives before its body runs.
            if (__dialogTagFlag != Tag.SKIP_BODY) {
              // Start possibly empty body.
              if (__dialogTagFlag == BodyTag.EVAL_BODY_BUFFERED) {
                 // Everything printed until the matching popBody in the finally block goes into
                 // this buffer, not to the response.
                 out = pageContext.pushBody();
                 final HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
                 dialogTag.setBodyContent ((BodyContent) out);
                 dialogTag.doInitBody();
              }
              try {
                // The body repeats for as long as the dialog's doAfterBody returns
                // EVAL_BODY_AGAIN. Each pass sets up the inner tags again.
                do {
                  out.print("\r\n    ");
                  // The instance is created once and reused on later passes. After each release,
                  // its context, parent and name are set again.
                  if (configDialogTag == null) configDialogTag = new DialogTag();
                  configDialogTag.setPageContext (pageContext);
                  configDialogTag.setParent(dialogTag);
                  _activeTag = configDialogTag;
                  configDialogTag.setName(StringUtils.valueOf("config"));
                  __configDialogTagFlag = configDialogTag.doStartTag();
                  if (__configDialogTagFlag != Tag.SKIP_BODY) {
                    // Start possibly empty body.
                    if (__configDialogTagFlag == BodyTag.EVAL_BODY_BUFFERED) {
                       out = pageContext.pushBody();
                       final HttpServletResponse response3 = (HttpServletResponse) pageContext.getResponse();
                       configDialogTag.setBodyContent ((BodyContent) out);
                       configDialogTag.doInitBody();
                    }
                    // The try/finally keeps the body push and pop balanced when the loop ends by
                    // break, return or exception.
                    try {
                      do {
                        out.print("\r\n      ");
                        if (threeColumnFormTag == null) threeColumnFormTag = new ThreeColumnFormTag();
                        threeColumnFormTag.setPageContext (pageContext);
                        threeColumnFormTag.setParent(configDialogTag);
                        _activeTag = threeColumnFormTag;
                        __tagflag = threeColumnFormTag.doStartTag();
                        // Start possibly empty body.
                        if (__tagflag == BodyTag.EVAL_BODY_BUFFERED) {
                           throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (__tagflag != Tag.SKIP_BODY) {
                          out.print("\r\n        ");
                          if (reflectingControlTag == null) reflectingControlTag = new ReflectingControlTag();
                          reflectingControlTag.setPageContext (pageContext);
                          reflectingControlTag.setParent(threeColumnFormTag);
                          _activeTag = reflectingControlTag;
                          reflectingControlTag.setAttribute(StringUtils.valueOf("PrincipalNames"));
                          StandardTagLib.fakeEmptyBodyTag (pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                          if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(reflectingControlTag);
                            return;
                          } else {
                            _activeTag = reflectingControlTag.getParent();
                            reflectingControlTag.release();
                          }
                          out.print("\r\n        ");
                          // The same handler instance is reused for the second control. After
                          // release, the null check is false and the setters reapply the context,
                          // the parent and the "Role" attribute.
                          if (reflectingControlTag == null) reflectingControlTag = new ReflectingControlTag();
                          reflectingControlTag.setPageContext (pageContext);
                          reflectingControlTag.setParent(threeColumnFormTag);
                          _activeTag = reflectingControlTag;
                          reflectingControlTag.setAttribute(StringUtils.valueOf("Role"));
                          StandardTagLib.fakeEmptyBodyTag (pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                          if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(reflectingControlTag);
                            return;
                          } else {
                            _activeTag = reflectingControlTag.getParent();
                            reflectingControlTag.release();
                          }
                          out.print("\r\n      ");
                        }
                        if (threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(threeColumnFormTag);
                          return;
                        } else {
                          _activeTag = threeColumnFormTag.getParent();
                          threeColumnFormTag.release();
                        }
                        out.print("\r\n    ");
                        // Any result other than EVAL_BODY_AGAIN ends the loop; EVAL_BODY_AGAIN
                        // renders the form again into the same writer.
                        if (configDialogTag.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    } finally {
                      // Restore the writer replaced for this tag's buffered body.
                      if (__configDialogTagFlag == BodyTag.EVAL_BODY_BUFFERED) {
                        // Pops only when the start result caused a push, which restores the
                        // enclosing writer for the text that follows.
                        out = pageContext.popBody();
                      }
                      final HttpServletResponse response3 = (HttpServletResponse) pageContext.getResponse();
                    }
                  }
                  // Runs whether or not the body was evaluated, so the dialog always gets its end
                  // callback.
                  if (configDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(configDialogTag);
                    return;
                  } else {
                    _activeTag = configDialogTag.getParent();
                    configDialogTag.release();
                  }
                  out.print("\r\n  ");
                  // The outer dialog's doAfterBody decides whether the whole inner "config" dialog
                  // is rendered again.
                  if (dialogTag.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              } finally {
                // Restore the writer replaced for this tag's buffered body.
                if (__dialogTagFlag == BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                }
                final HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
              }
            }
            // Same end handling as the inner dialog; on SKIP_PAGE the release starts here and
            // walks up through the page, declaration and action tags.
            if (dialogTag.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(dialogTag);
              return;
            } else {
              _activeTag = dialogTag.getParent();
              dialogTag.release();
            }
            out.print("\r\n");
          }
          if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageTag);
            return;
          } else {
            _activeTag = pageTag.getParent();
            pageTag.release();
          }
          out.print("\r\n\r\n");
        }
        if (action1Tag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(action1Tag);
          return;
        } else {
          _activeTag = action1Tag.getParent();
          action1Tag.release();
        }
        out.print("\r\n");
      }
      if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(actionTag);
        return;
      } else {
        _activeTag = actionTag.getParent();
        actionTag.release();
      }
      action = (MBeanDialogAction) pageContext.findAttribute ("action");
      out.print("\r\n");
    } catch (Throwable t) {
      // Pops any buffered bodies still open, so the error handling writes through the original
      // writer rather than a tag's buffer.
      for (; (out != null) && (out != origOut);) out = pageContext.popBody();
      // Releases the tag that was active when the throwable occurred, plus all its ancestors; with
      // no active tag, nothing is released.
      _releaseTags (_activeTag);
      ((PageContextImpl) pageContext).handlePageException (t);
    }
   }

  /**
   * Walks the getParent chain, releasing each tag. The parent is read before release because
   * release may clear a handler's state. For example, starting at the reflecting control releases
   * seven tags: control, form, config dialog, dialog, page, bean declaration, action.
   */
  private final static void _releaseTags(Tag firstTag) {
    Tag releaseTag = firstTag;
    while (releaseTag != null) {
      Tag nextTag = releaseTag;
      releaseTag = releaseTag.getParent();
      try {
        nextTag.release();
      } catch (Exception ex) {}
    }
  }

  /**
   * Runs the same stale check as _isStale, but takes the checker as an argument and needs no
   * servlet instance or config.
   */
  public static boolean _staticIsStale (StaleChecker sc) {
    Object lock = null;
    long lastModified = 0;
    if (sc.isResourceStale ("/war/webappext/SecurityRoleAssignment.jsp", 1067900767607L, "6.1.6.0", "America/Los_Angeles"))
      return true;
    else
      return false;
  }


  }
