/*
 * Renders the console page for editing a JMS session pool MBean, as a servlet whose service method
 * drives a fixed nest of custom tags: an action tag, a bean declaration, a page, and an outer
 * dialog holding a "config" dialog and a "notes" dialog, each wrapping a three-column form of
 * reflecting controls. Each tag is given the shared page context and its parent, started, has its
 * body written if allowed, and is then ended and released. The local currentTag always names the
 * innermost open tag, so a failure can release the whole open chain. A tag ending with SKIP_PAGE
 * stops the page early after releasing itself and its ancestors. Two staleness checks, one per
 * instance and one static, ask the container whether the JSP source still matches.
 */
package weblogic.management.console.webapp._domain;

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
 * Implementing StaleIndicator lets the container ask whether this servlet still matches
 * /domain/JMSSessionPool.jsp; _isStale answers from an instance and _staticIsStale without one.
 */
public final class __jmssessionpool extends JspBase implements  StaleIndicator {

  /**
   * Casts the servlet context to StaleChecker, so a context that does not implement that interface
   * makes this throw ClassCastException instead of returning false.
   */
  public boolean _isStale() {
    ServletContext application = getServletConfig().getServletContext();
            Object ref = null;
            long lastModified = 0L;

    // The resource path, stamp and strings are passed exactly as they stand and must match those
    // in _staticIsStale; a true answer means the page source no longer matches this servlet.
    if(((StaleChecker)application).isResourceStale("/domain/JMSSessionPool.jsp",1067900703497L,"6.1.6.0","America/Los_Angeles"))
      return true;
    
    return false;
  }

  /**
   * Writes the page for one request: the whole tag tree runs inside one try, and any Throwable
   * unwinds buffered output, releases open tags and goes to the error page.
   */
  public  void _jspService(HttpServletRequest request, HttpServletResponse response)throws IOException, ServletException {

    getServletConfig().getServletContext();
    
    // Every doStartTag is preceded by setting this to the tag being started, and every normal end
    // resets it to that tag's parent. The catch block therefore releases exactly the chain still
    // open.
    Tag currentTag = null;

    // Handlers start null and are created on first use; dialog, form and control are each reused
    // for several sibling tags, with page context, parent and attributes set again before each
    // reuse.
    DeclareBeanTag declareBean = null;
    ActionTag actionTag = null;
    DialogTag pageDialog = null;
    ThreeColumnFormTag form = null;
    DialogTag dialog = null;
    ReflectingControlTag nameControl = null;
    ReflectingControlTag control = null;
    ReflectingControlTag notesControl = null;
    PageTag pageTag = null;

    // Standard JspFactory arguments: errors forward to /common/error.jsp, a session is required,
    // the buffer is 8192 bytes and autoflush is on.
    PageContext __pagectx = JspFactory.getDefaultFactory().getPageContext(
                this, request, response,
                "/common/error.jsp", true, 8192, true);
    
    JspWriter out = __pagectx.getOut();
    // Holds the base writer so the catch block can pop pushed body contents until out is this
    // writer again.
    JspWriter _jspx_out = out;
    // Ensures a session exists, in line with the needsSession flag above; the returned session
    // itself is not kept.
    request.getSession(true);

    
    try {

        out.print("\r\n\r\n\r\n");
        if(actionTag == null) {
          actionTag = new ActionTag();
        }
        actionTag.setPageContext(__pagectx);
        actionTag.setParent(null);
        currentTag = actionTag;
        // The action tag gets the MBeanDialogAction class and the id "action", and the code reads
        // the object back under that same id once the tag has started.
        actionTag.setClass((String)StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
        actionTag.setId((String)StringUtils.valueOf("action"));

        int __actionEval = actionTag.doStartTag();
        // ActionTag is handled as a plain tag, so a buffered-body result is rejected with
        // JspTagException, which the catch below sends to the error page.
        if(__actionEval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        MBeanDialogAction action = (MBeanDialogAction) __pagectx.findAttribute("action");
        if(__actionEval != Tag.SKIP_BODY) {
          out.print("\r\n ");

          if(declareBean == null) {
            declareBean = new DeclareBeanTag();
          }
          declareBean.setPageContext(__pagectx);
          declareBean.setParent(actionTag);
          currentTag = declareBean;
          // The bean handed to DeclareBeanTag is the MBean held by the action, declared with the
          // JMSSessionPoolMBean class name.
          declareBean.setBean(action.getMBean());
          declareBean.setClass((String)StringUtils.valueOf("weblogic.management.configuration.JMSSessionPoolMBean"));

          int __beanEval = declareBean.doStartTag();
          if(__beanEval == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if(__beanEval != Tag.SKIP_BODY) {
            out.print("\r\n  ");

            if(pageTag == null) {
              pageTag = new PageTag();
            }
            pageTag.setPageContext(__pagectx);
            pageTag.setParent(declareBean);
            currentTag = pageTag;

            int __pageEval = pageTag.doStartTag();
            if(__pageEval == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if(__pageEval != Tag.SKIP_BODY) {
              out.print("\r\n    ");

              if(pageDialog == null) {
                pageDialog = new DialogTag();
              }
              pageDialog.setPageContext(__pagectx);
              pageDialog.setParent(pageTag);
              currentTag = pageDialog;

              int __pageDialogEval = pageDialog.doStartTag();
              // DialogTag may ask for buffering: out is then switched to a pushed BodyContent,
              // given to the tag before doInitBody. The finally below pops it, so later output
              // returns to the enclosing writer even if the body throws.
              if(__pageDialogEval != Tag.SKIP_BODY) {
                if(__pageDialogEval == BodyTag.EVAL_BODY_BUFFERED) {
                  out = __pagectx.pushBody();
                  pageDialog.setBodyContent((BodyContent) out);
                  pageDialog.doInitBody();
                }
                try {
                  // The body is written at least once and again for as long as doAfterBody returns
                  // EVAL_BODY_AGAIN, each pass re-running the nested dialogs.
                  do {
                    out.print("\r\n    ");

                    // "config" dialog
                    if(dialog == null) {
                      dialog = new DialogTag();
                    }
                    dialog.setPageContext(__pagectx);
                    dialog.setParent(pageDialog);
                    currentTag = dialog;
                    // Named "config"; the second use of this same handler below is named "notes".
                    dialog.setName((String)StringUtils.valueOf("config"));

                    int __configEval = dialog.doStartTag();
                    if(__configEval != Tag.SKIP_BODY) {
                      if(__configEval == BodyTag.EVAL_BODY_BUFFERED) {
                        out = __pagectx.pushBody();
                        dialog.setBodyContent((BodyContent) out);
                        dialog.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n      ");

                          if(form == null) {
                            form = new ThreeColumnFormTag();
                          }
                          form.setPageContext(__pagectx);
                          form.setParent(dialog);
                          currentTag = form;

                          int __formEval = form.doStartTag();
                          // Like ActionTag, ThreeColumnFormTag may not ask for a buffered body;
                          // only the dialogs may.
                          if(__formEval == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if(__formEval != Tag.SKIP_BODY) {
                            out.print("\r\n        ");

                            if(nameControl == null) {
                              nameControl = new ReflectingControlTag();
                            }
                            nameControl.setPageContext(__pagectx);
                            nameControl.setParent(form);
                            currentTag = nameControl;
                            // Only the Name control is given required "false"; the other controls
                            // leave required unset.
                            nameControl.setAttribute((String)StringUtils.valueOf("Name"));
                            nameControl.setRequired((String)StringUtils.valueOf("false"));
                            // Controls have no body in the page, so the start result goes to
                            // StandardTagLib.fakeEmptyBodyTag instead of through a body loop like
                            // the dialogs.
                            StandardTagLib.fakeEmptyBodyTag(__pagectx, nameControl, nameControl.doStartTag(), true);
                            // On SKIP_PAGE, _releaseTags walks from this control up through form,
                            // dialogs, page, bean and action, and the return skips all remaining
                            // output.
                            if(nameControl.doEndTag() == Tag.SKIP_PAGE) {
                              currentTag = null;
                              _releaseTags(nameControl);
                              return;
                            }
                            // currentTag steps back to the form before release, so a later failure
                            // releases from the form upward rather than from a released control.
                            currentTag = nameControl.getParent();
                            nameControl.release();

                            out.print("\r\n        ");

                            // One handler serves ConnectionFactory, ListenerClass,
                            // AcknowledgeMode, SessionsMaximum and Transacted in that order; the
                            // null check creates it only here, the first time.
                            if(control == null) {
                              control = new ReflectingControlTag();
                            }
                            control.setPageContext(__pagectx);
                            control.setParent(form);
                            currentTag = control;
                            control.setAttribute((String)StringUtils.valueOf("ConnectionFactory"));
                            StandardTagLib.fakeEmptyBodyTag(__pagectx, control, control.doStartTag(), true);
                            if(control.doEndTag() == Tag.SKIP_PAGE) {
                              currentTag = null;
                              _releaseTags(control);
                              return;
                            }
                            currentTag = control.getParent();
                            control.release();

                            out.print("\r\n        ");

                            // control is already non-null from ConnectionFactory, so the released
                            // instance is reconfigured with parent form and the ListenerClass
                            // attribute.
                            if(control == null) {
                              control = new ReflectingControlTag();
                            }
                            control.setPageContext(__pagectx);
                            control.setParent(form);
                            currentTag = control;
                            control.setAttribute((String)StringUtils.valueOf("ListenerClass"));
                            StandardTagLib.fakeEmptyBodyTag(__pagectx, control, control.doStartTag(), true);
                            if(control.doEndTag() == Tag.SKIP_PAGE) {
                              currentTag = null;
                              _releaseTags(control);
                              return;
                            }
                            currentTag = control.getParent();
                            control.release();

                            out.print("\r\n        ");

                            if(control == null) {
                              control = new ReflectingControlTag();
                            }
                            control.setPageContext(__pagectx);
                            control.setParent(form);
                            currentTag = control;
                            control.setAttribute((String)StringUtils.valueOf("AcknowledgeMode"));
                            StandardTagLib.fakeEmptyBodyTag(__pagectx, control, control.doStartTag(), true);
                            if(control.doEndTag() == Tag.SKIP_PAGE) {
                              currentTag = null;
                              _releaseTags(control);
                              return;
                            }
                            currentTag = control.getParent();
                            control.release();

                            out.print("\r\n        ");

                            if(control == null) {
                              control = new ReflectingControlTag();
                            }
                            control.setPageContext(__pagectx);
                            control.setParent(form);
                            currentTag = control;
                            control.setAttribute((String)StringUtils.valueOf("SessionsMaximum"));
                            StandardTagLib.fakeEmptyBodyTag(__pagectx, control, control.doStartTag(), true);
                            if(control.doEndTag() == Tag.SKIP_PAGE) {
                              currentTag = null;
                              _releaseTags(control);
                              return;
                            }
                            currentTag = control.getParent();
                            control.release();

                            out.print("\r\n        ");

                            if(control == null) {
                              control = new ReflectingControlTag();
                            }
                            control.setPageContext(__pagectx);
                            control.setParent(form);
                            currentTag = control;
                            control.setAttribute((String)StringUtils.valueOf("Transacted"));
                            StandardTagLib.fakeEmptyBodyTag(__pagectx, control, control.doStartTag(), true);
                            if(control.doEndTag() == Tag.SKIP_PAGE) {
                              currentTag = null;
                              _releaseTags(control);
                              return;
                            }
                            currentTag = control.getParent();
                            control.release();

                            out.print("\r\n      ");
                          }

                          // The form is ended even when its start returned SKIP_BODY, keeping
                          // start and end paired.
                          if(form.doEndTag() == Tag.SKIP_PAGE) {
                            currentTag = null;
                            _releaseTags(form);
                            return;
                          }
                          currentTag = form.getParent();
                          form.release();

                          out.print("\r\n    ");
                        } while(dialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      } finally {
                        // Pops only if this dialog's start pushed a body, matching the push above
                        // one for one.
                        if(__configEval == BodyTag.EVAL_BODY_BUFFERED) {
                          out = __pagectx.popBody();
                        }
                      }
                    }

                    // Ending the config dialog restores currentTag to pageDialog before the same
                    // handler is reused for notes.
                    if(dialog.doEndTag() == Tag.SKIP_PAGE) {
                      currentTag = null;
                      _releaseTags(dialog);
                      return;
                    }
                    currentTag = dialog.getParent();
                    dialog.release();

                    out.print("\r\n    ");

                    // "notes" dialog
                    if(dialog == null) {
                      dialog = new DialogTag();
                    }
                    // dialog is non-null here, so the config dialog instance is reused for notes
                    // with the same parent, pageDialog.
                    dialog.setPageContext(__pagectx);
                    dialog.setParent(pageDialog);
                    currentTag = dialog;
                    dialog.setName((String)StringUtils.valueOf("notes"));

                    int __notesEval = dialog.doStartTag();
                    if(__notesEval != Tag.SKIP_BODY) {
                      if(__notesEval == BodyTag.EVAL_BODY_BUFFERED) {
                        out = __pagectx.pushBody();
                        dialog.setBodyContent((BodyContent) out);
                        dialog.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n      ");

                          // form is likewise reused from the config dialog, now parented to the
                          // notes dialog.
                          if(form == null) {
                            form = new ThreeColumnFormTag();
                          }
                          form.setPageContext(__pagectx);
                          form.setParent(dialog);
                          currentTag = form;

                          int __formEval = form.doStartTag();
                          if(__formEval == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if(__formEval != Tag.SKIP_BODY) {
                            out.print("\r\n        ");

                            if(notesControl == null) {
                              notesControl = new ReflectingControlTag();
                            }
                            notesControl.setPageContext(__pagectx);
                            notesControl.setParent(form);
                            currentTag = notesControl;
                            // Height 6 and width 40 are parsed from strings with Integer.valueOf
                            // and set before the Notes attribute; no other control gets a size.
                            notesControl.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                            notesControl.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                            notesControl.setAttribute((String)StringUtils.valueOf("Notes"));
                            StandardTagLib.fakeEmptyBodyTag(__pagectx, notesControl, notesControl.doStartTag(), true);
                            if(notesControl.doEndTag() == Tag.SKIP_PAGE) {
                              currentTag = null;
                              _releaseTags(notesControl);
                              return;
                            }
                            currentTag = notesControl.getParent();
                            notesControl.release();

                            out.print("\r\n      ");
                          }

                          if(form.doEndTag() == Tag.SKIP_PAGE) {
                            currentTag = null;
                            _releaseTags(form);
                            return;
                          }
                          currentTag = form.getParent();
                          form.release();

                          out.print("\r\n    ");
                        } while(dialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      } finally {
                        if(__notesEval == BodyTag.EVAL_BODY_BUFFERED) {
                          out = __pagectx.popBody();
                        }
                      }
                    }

                    if(dialog.doEndTag() == Tag.SKIP_PAGE) {
                      currentTag = null;
                      _releaseTags(dialog);
                      return;
                    }
                    currentTag = dialog.getParent();
                    dialog.release();

                    out.print("\r\n    ");
                  } while(pageDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                } finally {
                  // Restores the writer that was in place before pageDialog pushed its body, only
                  // when it did push one.
                  if(__pageDialogEval == BodyTag.EVAL_BODY_BUFFERED) {
                    out = __pagectx.popBody();
                  }
                }
              }

              if(pageDialog.doEndTag() == Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(pageDialog);
                return;
              }
              currentTag = pageDialog.getParent();
              pageDialog.release();

              out.print("\r\n  ");
            }

            // Tags end innermost first: pageDialog, then page, then bean, then action, each
            // resetting currentTag to its parent before release.
            if(pageTag.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              _releaseTags(pageTag);
              return;
            }
            currentTag = pageTag.getParent();
            pageTag.release();

            out.print("\r\n ");
          }

          if(declareBean.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(declareBean);
            return;
          }
          currentTag = declareBean.getParent();
          declareBean.release();

          out.print("\r\n");
        }

        // The action tag's parent is null, so after a normal end currentTag becomes null and
        // nothing is left open.
        if(actionTag.doEndTag() == Tag.SKIP_PAGE) {
          currentTag = null;
          _releaseTags(actionTag);
          return;
        }
        currentTag = actionTag.getParent();
        actionTag.release();

        // The action attribute is looked up again after the action tag has ended.
        action = (MBeanDialogAction) __pagectx.findAttribute("action");
        out.print("\r\n\r\n\r\n\r\n");

    } catch(Throwable t) {
      // unwind any body content still pushed back to the page writer
      while(out != null && out != _jspx_out) {
        out = __pagectx.popBody();
      }
      // If the failure came before the action tag started (for example the first print),
      // currentTag is still null and nothing is released.
      _releaseTags(currentTag);

      ((PageContextImpl)__pagectx).handlePageException(t);
    }
  
  }
  
  
  // Releases the tag and all of its ancestors, ignoring failures
  private final static void _releaseTags(Tag tag) {
    // The parent is read before the holder is released, so the walk never uses a link after
    // release; the null parent of the action tag ends the loop.
    for( Tag holder; tag != null;) {
      holder = tag;
      tag    = tag.getParent();
      try {
        // Only Exception is caught, so one failing release does not stop the walk, while an Error
        // still escapes.
        holder.release();
      } catch(Exception e) {
        // Empty
      }
    }
  }


  /**
   * Takes the checker directly, so staleness can be asked without an instance or its servlet
   * config; it checks the same path and values as _isStale.
   */
  public static boolean _staticIsStale(StaleChecker application) {
            Object ref = null;
            long lastModified = 0L;

    // Must stay identical to the check in _isStale, or the two would disagree on whether the page
    // source has changed.
    if(application.isResourceStale("/domain/JMSSessionPool.jsp",1067900703497L,"6.1.6.0","America/Los_Angeles"))
      return true;
    
    return false;
  }

}
