/*
 * Renders the console dialog for an EJB 1.1 resource reference by running a fixed nest of custom
 * tag handlers and writing the whitespace between them. The nesting is action, declareBean, page,
 * dialog, a dialog named "config", a three-column form, and then four reflecting controls for
 * Description, ResRefName, ResType and ResAuth. Each handler gets the page context and its parent
 * before doStartTag, and that call's result decides whether its body runs. A doEndTag result of
 * SKIP_PAGE releases that handler and its ancestors and ends the page. The local T_action follows
 * the innermost open handler, so the catch-all can release the open chain and pass the error to
 * the page context.
 */
package weblogic.management.console.webapp._ejb._ejb11;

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

public final class __resourceref extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
  /**
   * Gets the StaleChecker by casting the servlet context, so a context that does not implement
   * that interface makes this throw ClassCastException.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)
           getServletConfig().getServletContext();
    Exception ex = null;
    long t = 0L;
    // Returns true exactly when the checker reports the fixed JSP path as stale against the fixed
    // arguments passed here; _staticIsStale makes the same call.
    if (
sc.isResourceStale("/ejb/ejb11/ResourceRef.jsp", 1067900706982L, "6.1.6.0", "America/Los_Angeles") 
       ) return true;
    return false;
  }
  /**
   * Each handler's result is checked in turn: if doStartTag returns SKIP_BODY, its nested handlers
   * and text are skipped, but its doEndTag still runs.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {        
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    // innermost tag currently open; released on SKIP_PAGE or error
    Tag T_action = null;
    int __action = 0;
    int __action2 = 0;
    int __action8 = 0;
    int __action11 = 0;
    int __action13 = 0;
    int __action15 = 0;
    int __action16 = 0;
    DeclareBeanTag T_declareBean = null;
    ActionTag T_action3 = null;
    DialogTag T_dialog = null;
    ThreeColumnFormTag T_threeColumnForm = null;
    DialogTag T_dialog4 = null;
    ReflectingControlTag T_reflectingControl = null;
    PageTag T_page = null;


    __resourceref th = this;

    JspFactory __factory = JspFactory.getDefaultFactory();
    // Uses /common/error.jsp as the error page, requires a session, and sets an 8192-byte buffer
    // with autoflush. The writer taken from this context becomes the base that the error path
    // unwinds body pushes back to.
    PageContext pageContext = __factory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

    JspWriter out = pageContext.getOut();
    // The catch block compares against outBase to tell whether out still points at a pushed
    // BodyContent.
    JspWriter outBase   = out;
    HttpSession session = request.getSession(true);

    try {
    out.print("\r\n\r\n\r\n");

      MBeanDialogAction action=null;
      // Handlers are created once and then reused: each null check creates an instance only on
      // first use within this request.
      if(T_action3 == null) {
        T_action3 = new ActionTag();
      }
      T_action3.setPageContext(pageContext);
      T_action3.setParent(null);
      T_action = T_action3;
      // The ActionTag gets a class name and the id "action". The page then reads the attribute
      // "action" with findAttribute, which searches page, request, session and application scope
      // in that order.
      T_action3.setClass(
        (java.lang.String)weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction")); 
      T_action3.setId((java.lang.String)weblogic.utils.StringUtils.valueOf("action")); 
      __action = T_action3.doStartTag();
      // ActionTag is driven here as a plain Tag, so a buffered-body result cannot be honored and
      // is turned into a JspTagException, which the outer catch handles.
      if (__action == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      if(__action != Tag.SKIP_BODY)  {
        out.write('\r');
        out.write('\n');
        if(T_declareBean == null) {
          T_declareBean = new DeclareBeanTag();
        }
        T_declareBean.setPageContext(pageContext);
        T_declareBean.setParent(T_action3);
        T_action = T_declareBean;
        // Feeds the declareBean handler with the MBean of the action found above. If no "action"
        // attribute exists, this call throws and control goes to the outer catch.
        T_declareBean.setBean(action.getMBean()); 
        T_declareBean.setClass(
        (java.lang.String)weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.ejb11.ResourceRefMBean"));   
        // DeclareBeanTag receives the MBean together with the ResourceRefMBean class name before
        // doStartTag; its body, holding the page and dialogs, runs unless it returns SKIP_BODY.
        __action2 = T_declareBean.doStartTag();
        if (__action2 == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
        if(__action2 != Tag.SKIP_BODY)  {
          out.write('\r');
          out.write('\n');
          out.write('\r');
          out.write('\n');
          if(T_page == null) {
            T_page = new PageTag();
          }
          T_page.setPageContext(pageContext);
          T_page.setParent(T_declareBean);
          T_action = T_page;
          // PageTag gets no attributes, only its page context and declareBean as parent.
          __action8 = T_page.doStartTag();
          if (__action8 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          
          
          if(__action8 != Tag.SKIP_BODY)  {
            out.write('\r');
            out.write('\n');
            out.write(' ');
            out.write(' ');
            if(T_dialog == null) {
              T_dialog = new DialogTag();
            }
            T_dialog.setPageContext(pageContext);
            T_dialog.setParent(T_page);
            T_action = T_dialog;
            // Unlike the outer handlers, DialogTag may ask for a buffered body, so its result is
            // kept for the push and pop decisions below.
            int __action10 = T_dialog.doStartTag();
            
            if(__action10 != Tag.SKIP_BODY) {
              if (__action10 == BodyTag.EVAL_BODY_BUFFERED) {//BodyTag
                // For a buffered body, out is swapped for a new BodyContent. The handler receives
                // it through setBodyContent and doInitBody before the body's first pass. The
                // response is re-read after every push and pop.
                out = pageContext.pushBody();
                response = (HttpServletResponse)pageContext.getResponse();
                ((BodyTag)T_dialog).setBodyContent((BodyContent)out);
                ((BodyTag)T_dialog).doInitBody();
              }
              // skipPage carries a SKIP_PAGE from a nested handler out of both loops. A break
              // leaves the config dialog's loop, the check after its pop breaks this loop, and the
              // check after this pop returns.
              boolean skipPage = false;
              try {
                // The body repeats while doAfterBody returns EVAL_BODY_AGAIN, and each pass
                // rebuilds the nested config dialog and form from scratch.
                do {
                  out.write('\r');
                  out.write('\n');
                  out.write(' ');
                  out.write(' ');
                  out.write(' ');
                  out.write(' ');
                  if(T_dialog4 == null) {
                    T_dialog4 = new DialogTag();
                  }
                  T_dialog4.setPageContext(pageContext);
                  T_dialog4.setParent(T_dialog);
                  T_action = T_dialog4;
                  // The inner dialog is named "config" and has the outer dialog as parent; it
                  // follows the same buffered-body protocol as the outer one.
                  T_dialog4.setName((java.lang.String)weblogic.utils.StringUtils.valueOf("config")); 
                  int __action17 = T_dialog4.doStartTag();
                  
                  if(__action17 != Tag.SKIP_BODY) {
                    if (__action17 == BodyTag.EVAL_BODY_BUFFERED) {//BodyTag
                      out = pageContext.pushBody();
                      response = (HttpServletResponse)pageContext.getResponse();
                      ((BodyTag)T_dialog4).setBodyContent((BodyContent)out);
                      ((BodyTag)T_dialog4).doInitBody();
                    }
                    // Any throwable in this body first pops the inner dialog's BodyContent, if one
                    // was pushed, so out points at the enclosing writer again.
                    try {
                      do {
                        out.write('\r');
                        out.write('\n');
                        out.write(' ');
                        out.write(' ');
                        out.write(' ');
                        out.write(' ');
                        out.write(' ');
                        out.write(' ');
                        if(T_threeColumnForm == null) {
                          T_threeColumnForm = new ThreeColumnFormTag();
                        }
                        T_threeColumnForm.setPageContext(pageContext);
                        T_threeColumnForm.setParent(T_dialog4);
                        T_action = T_threeColumnForm;
                        // ThreeColumnFormTag is driven as a plain Tag; its body holds the four
                        // reflecting controls, each set up against the form as parent.
                        int __action19 = T_threeColumnForm.doStartTag();
                        if (__action19 == BodyTag.EVAL_BODY_BUFFERED) {
                          // NOTE: if this is to be handled, out must be stashed & restored
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        
                        if(__action19 != Tag.SKIP_BODY) {
                          out.write('\r');
                          out.write('\n');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          if(T_reflectingControl == null) {
                            T_reflectingControl = new ReflectingControlTag();
                          }
                          T_reflectingControl.setPageContext(pageContext);
                          T_reflectingControl.setParent(T_threeColumnForm);
                          T_action = T_reflectingControl;
                          // Each ReflectingControlTag differs only in the attribute name it is
                          // given; here that is "Description".
                          T_reflectingControl.setAttribute((java.lang.String)weblogic.utils.StringUtils.valueOf("Description")); 
                          int __action20 = T_reflectingControl.doStartTag();
                          // The doStartTag result goes to StandardTagLib.fakeEmptyBodyTag with the
                          // handler and page context. The control has no body text in the page, so
                          // nothing is written between its start and end.
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                            pageContext, T_reflectingControl,
                                 __action20, true);
                          // A SKIP_PAGE here releases this control and every ancestor up to the
                          // action tag, then sets skipPage and leaves the form's loop.
                          if (T_reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            T_action = null;
                            _releaseTags(T_reflectingControl);
                            skipPage = true;
                            break;
                          }
                          // T_action moves back to the form before release, so an error after this
                          // point releases the form chain and not a handler already released.
                          T_action = T_reflectingControl.getParent();
                          // After release the same instance is reconfigured for the next
                          // attribute, because the null check below finds it non-null.
                          T_reflectingControl.release();
                          out.write(' ');
                          out.write('\r');
                          out.write('\n');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          if(T_reflectingControl == null) {
                            T_reflectingControl = new ReflectingControlTag();
                          }
                          T_reflectingControl.setPageContext(pageContext);
                          T_reflectingControl.setParent(T_threeColumnForm);
                          T_action = T_reflectingControl;
                          // Second control, for "ResRefName"; the steps mirror the Description
                          // control, including the SKIP_PAGE exit.
                          T_reflectingControl.setAttribute((java.lang.String)weblogic.utils.StringUtils.valueOf("ResRefName")); 
                          int __action22 = T_reflectingControl.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                            pageContext, T_reflectingControl,
                                 __action22, true);
                          if (T_reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            T_action = null;
                            _releaseTags(T_reflectingControl);
                            skipPage = true;
                            break;
                          }
                          T_action = T_reflectingControl.getParent();
                          T_reflectingControl.release();
                          out.write('\r');
                          out.write('\n');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          if(T_reflectingControl == null) {
                            T_reflectingControl = new ReflectingControlTag();
                          }
                          T_reflectingControl.setPageContext(pageContext);
                          T_reflectingControl.setParent(T_threeColumnForm);
                          T_action = T_reflectingControl;
                          // Third control, for "ResType", reusing the released handler once more.
                          T_reflectingControl.setAttribute((java.lang.String)weblogic.utils.StringUtils.valueOf("ResType")); 
                          int __action24 = T_reflectingControl.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                            pageContext, T_reflectingControl,
                                 __action24, true);
                          if (T_reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            T_action = null;
                            _releaseTags(T_reflectingControl);
                            skipPage = true;
                            break;
                          }
                          T_action = T_reflectingControl.getParent();
                          T_reflectingControl.release();
                          out.write('\r');
                          out.write('\n');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          if(T_reflectingControl == null) {
                            T_reflectingControl = new ReflectingControlTag();
                          }
                          T_reflectingControl.setPageContext(pageContext);
                          T_reflectingControl.setParent(T_threeColumnForm);
                          T_action = T_reflectingControl;
                          // Fourth and last control, for "ResAuth"; after it the form's doEndTag
                          // runs.
                          T_reflectingControl.setAttribute((java.lang.String)weblogic.utils.StringUtils.valueOf("ResAuth")); 
                          int __action26 = T_reflectingControl.doStartTag();
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                            pageContext, T_reflectingControl,
                                 __action26, true);
                          if (T_reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            T_action = null;
                            _releaseTags(T_reflectingControl);
                            skipPage = true;
                            break;
                          }
                          T_action = T_reflectingControl.getParent();
                          T_reflectingControl.release();
                          out.write('\r');
                          out.write('\n');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                          out.write(' ');
                        }
                        // A SKIP_PAGE from the form's end releases the form and its ancestors and
                        // breaks out of the config dialog's loop.
                        if (T_threeColumnForm.doEndTag() == Tag.SKIP_PAGE) {
                          T_action = null;
                          _releaseTags(T_threeColumnForm);
                          skipPage = true;
                          break;
                        }
                        T_action = T_threeColumnForm.getParent();
                        T_threeColumnForm.release();
                        out.write('\r');
                        out.write('\n');
                        out.write(' ');
                        out.write(' ');
                        out.write(' ');
                        out.write(' ');
                      } while (T_dialog4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } catch (Throwable e) {
                      // The inner BodyContent is popped before rethrowing, so the outer dialog's
                      // catch and the page catch see the enclosing writer and not a discarded
                      // buffer.
                      if (__action17 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      response = (HttpServletResponse)pageContext.getResponse();
                      throw e;
                    }
                    if (__action17 == BodyTag.EVAL_BODY_BUFFERED) {//BodyTag
                      out = pageContext.popBody();
                    }
                    response = (HttpServletResponse)pageContext.getResponse();
                    // After the pop, a pending SKIP_PAGE leaves the outer dialog's loop without
                    // running the config dialog's doEndTag, since its chain was already released.
                    if (skipPage) {
                      break;
                    }
                  }
                  // When its body was skipped or finished, the config dialog's doEndTag still
                  // runs, and a SKIP_PAGE here ends the outer loop the same way.
                  if (T_dialog4.doEndTag() == Tag.SKIP_PAGE) {
                    T_action = null;
                    _releaseTags(T_dialog4);
                    skipPage = true;
                    break;
                  }
                  // The outer dialog becomes the innermost open handler again before the config
                  // dialog is released.
                  T_action = T_dialog4.getParent();
                  T_dialog4.release();
                  out.write('\r');
                  out.write('\n');
                  out.write(' ');
                  out.write(' ');
                } while (T_dialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } catch (Throwable e) {
                // The outer dialog's buffered body is popped on error, mirroring the inner catch,
                // before the throwable goes on to the page catch.
                if (__action10 == BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                }
                response = (HttpServletResponse)pageContext.getResponse();
                throw e;
              }
              if (__action10 == BodyTag.EVAL_BODY_BUFFERED) {//BodyTag
                out = pageContext.popBody();
              }
              response = (HttpServletResponse)pageContext.getResponse();
              // Returning here skips the remaining doEndTag calls, since _releaseTags has already
              // released every ancestor of the handler that asked to skip.
              if (skipPage) {
                return;
              }
            }
            // The outer dialog's doEndTag runs whether its body was skipped or completed; a
            // SKIP_PAGE releases the dialog and its ancestors and returns.
            if (T_dialog.doEndTag() == Tag.SKIP_PAGE) {
              T_action = null;
              _releaseTags(T_dialog);
              return;
            }
            T_action = T_dialog.getParent();
            T_dialog.release();
            out.write('\r');
            out.write('\n');
            out.write(' ');
            out.write(' ');
          }
          // The page handler's doEndTag follows the dialog; a SKIP_PAGE result releases it with
          // declareBean and action, then returns.
          if (T_page.doEndTag() == Tag.SKIP_PAGE) {
            T_action = null;
            _releaseTags(T_page);
            return;
          }
          T_action = T_page.getParent();
          T_page.release();
          out.write('\r');
          out.write('\n');
          out.write('\r');
          out.write('\n');
        }
        
        // The declareBean handler ends only after the page handler has ended and been released,
        // which keeps the order of ends opposite to the order of starts.
        if (T_declareBean.doEndTag() == Tag.SKIP_PAGE) {
          T_action = null;
          _releaseTags(T_declareBean);
          return;
        }
        T_action = T_declareBean.getParent();
        T_declareBean.release();
        out.write('\r');
        out.write('\n');
      }
      
      // The ActionTag is the last handler to end. A SKIP_PAGE releases only it, since its parent
      // is null.
      if (T_action3.doEndTag() == Tag.SKIP_PAGE) {
        T_action = null;
        _releaseTags(T_action3);
        return;
      }
      T_action = T_action3.getParent();
      T_action3.release();
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      out.write('\r');
      out.write('\n');
    } catch(Throwable th__) {
      // Pops every BodyContent still pushed, so the error is handled with the page's base writer.
      // With nothing pushed, out equals outBase and no pop happens.
      while (out != null && out != outBase) {
        out = pageContext.popBody();
      }
      //release remaining tags
      _releaseTags(T_action);
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(th__);
    }
  }  
  /**
   * Walks from the given handler up through getParent, releasing each one in turn. A null start
   * does nothing.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      Tag tmp = t;
      t = t.getParent();
      // An exception from one release is ignored so that every handler further up the chain is
      // still released.
      try {tmp.release();}catch (Exception ex){}
    }
  }
/**
 * Makes the same stale check as _isStale but with a checker passed in by the caller, so it needs
 * no instance or servlet config.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
  Exception ex = null;
  long t = 0L;
  if (
sc.isResourceStale("/ejb/ejb11/ResourceRef.jsp", 1067900706982L, "6.1.6.0", "America/Los_Angeles") 
   ) return true;
return false;
}
}
