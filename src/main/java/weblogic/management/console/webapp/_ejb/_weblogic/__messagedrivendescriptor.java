/*
 * Renders the console dialog for a message-driven descriptor MBean by running a nested chain of
 * custom tags through the standard JSP tag lifecycle. _jspService builds a PageContext and starts
 * ActionTag, which publishes an MBeanDialogAction under "action". That action's MBean is declared
 * as a MessageDrivenDescriptorMBean, and a page with header links and a "config" dialog is built
 * around it; the dialog holds a three-column form with six reflected attributes. Each tag is given
 * its page context and parent, then started and ended in strict nesting order. _isStale and
 * _staticIsStale ask the container's StaleChecker whether the page resource has changed.
 */
package weblogic.management.console.webapp._ejb._weblogic;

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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.CreateSingletonLinkTag;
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
 * Has no instance fields, so all per-request state lives in the locals of _jspService and
 * concurrent requests share nothing here.
 */
public final class __messagedrivendescriptor extends JspBase implements StaleIndicator {
   /**
    * Casts the servlet context to StaleChecker, so this only works in a container whose context
    * implements that interface. Returns true exactly when isResourceStale reports a change for the
    * fixed path and values passed, which must stay identical to those in _staticIsStale.
    */
   public boolean _isStale() {
      ServletContext application = this.getServletConfig().getServletContext();
      if(((StaleChecker)application).isResourceStale("/ejb/weblogic/MessageDrivenDescriptor.jsp", 1067900708419L, "6.1.6.0", "America/Los_Angeles")) {
         return true;
      }

      return false;
   }

   /**
    * Produces the whole response in one pass. Every tag handler starts as null and is created on
    * first use. out is swapped for a BodyContent while a buffered body is evaluated and swapped
    * back afterwards, so text always lands in the innermost open body.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      this.getServletConfig().getServletContext();
      Tag tag = null;
      ActionTag actionTag = null;
      DeclareBeanTag declareBeanTag = null;
      DialogTag dialogTag = null;
      ThreeColumnFormTag threeColumnFormTag = null;
      HeaderLinksTag headerLinksTag = null;
      CreateSingletonLinkTag createSingletonLinkTag = null;
      DialogTag configDialogTag = null;
      ReflectingControlTag reflectingControlTag = null;
      PageTag pageTag = null;
      // By the JspFactory.getPageContext signature, this names "/common/error.jsp" as the error
      // page, requires a session and uses an 8192-byte autoflushing buffer. The catch block relies
      // on this page context to forward failures.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Keeps the top-level writer so the catch block can tell when every pushed body has been
      // popped again.
      JspWriter writer = out;
      request.getSession(true);

      try {
         out.print("\r\n\r\n\r\n");
         if(actionTag == null) {
            actionTag = new ActionTag();
         }

         actionTag.setPageContext(pageContext);
         actionTag.setParent(null);
         // tag always names the innermost tag whose doStartTag has run and whose end has not
         // completed. Only that chain is released if a Throwable escapes.
         tag = actionTag;
         actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
         actionTag.setId(StringUtils.valueOf("action"));
         int actionStart = actionTag.doStartTag();
         // By the JSP constants, 0 is SKIP_BODY and 2 is EVAL_BODY_BUFFERED. A plain Tag may not
         // ask for buffering, so 2 aborts the page with a JspTagException.
         if(actionStart == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         }

         // Read only after doStartTag, because the tag is what stores the action under its id. If
         // nothing was stored, findAttribute returns null and action.getMBean() below throws, and
         // that failure reaches the error page.
         MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
         if(actionStart != 0) {
            out.print("\r\n");
            if(declareBeanTag == null) {
               declareBeanTag = new DeclareBeanTag();
            }

            declareBeanTag.setPageContext(pageContext);
            declareBeanTag.setParent(actionTag);
            tag = declareBeanTag;
            // The bean declared for the inner tags is whatever MBean the action resolved for this
            // request.
            declareBeanTag.setBean(action.getMBean());
            declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.MessageDrivenDescriptorMBean"));
            int declareBeanStart = declareBeanTag.doStartTag();
            if(declareBeanStart == 2) {
               throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if(declareBeanStart != 0) {
               out.print("\r\n\r\n");
               if(pageTag == null) {
                  pageTag = new PageTag();
               }

               pageTag.setPageContext(pageContext);
               pageTag.setParent(declareBeanTag);
               tag = pageTag;
               int pageStart = pageTag.doStartTag();
               if(pageStart == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
               }

               if(pageStart != 0) {
                  out.print("\r\n");
                  if(headerLinksTag == null) {
                     headerLinksTag = new HeaderLinksTag();
                  }

                  headerLinksTag.setPageContext(pageContext);
                  headerLinksTag.setParent(pageTag);
                  tag = headerLinksTag;
                  int headerLinksStart = headerLinksTag.doStartTag();
                  if(headerLinksStart == 2) {
                     throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }

                  if(headerLinksStart != 0) {
                     out.print("\r\n  ");
                     if(createSingletonLinkTag == null) {
                        createSingletonLinkTag = new CreateSingletonLinkTag();
                     }

                     createSingletonLinkTag.setPageContext(pageContext);
                     createSingletonLinkTag.setParent(headerLinksTag);
                     tag = createSingletonLinkTag;
                     // The link tag is given the PoolMBean class name. It has no body, so only its
                     // start and end run.
                     createSingletonLinkTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.weblogic.PoolMBean"));
                     if(createSingletonLinkTag.doStartTag() == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                     }

                     // 5 is SKIP_PAGE: the tag asked to stop the page. The tag and all its
                     // ancestors are released, and no further output is written.
                     if(createSingletonLinkTag.doEndTag() == 5) {
                        tag = null;
                        _releaseTags(createSingletonLinkTag);
                        return;
                     }

                     // On a normal end, tag steps back to the parent before this handler is
                     // released, which keeps the innermost-open-tag rule true.
                     tag = createSingletonLinkTag.getParent();
                     createSingletonLinkTag.release();
                     out.print("\r\n");
                  }

                  if(headerLinksTag.doEndTag() == 5) {
                     tag = null;
                     _releaseTags(headerLinksTag);
                     return;
                  }

                  tag = headerLinksTag.getParent();
                  headerLinksTag.release();
                  out.print("\r\n  ");
                  if(dialogTag == null) {
                     dialogTag = new DialogTag();
                  }

                  dialogTag.setPageContext(pageContext);
                  // Parented to pageTag rather than headerLinksTag, since the header links have
                  // already closed by this point.
                  dialogTag.setParent(pageTag);
                  tag = dialogTag;
                  int dialogStart = dialogTag.doStartTag();
                  // Any non-zero start runs the body. For 2 the output goes into a BodyContent
                  // pushed on the page context; for 1 (EVAL_BODY_INCLUDE) it is written straight
                  // to the current writer.
                  if(dialogStart != 0) {
                     if(dialogStart == 2) {
                        out = pageContext.pushBody();
                        HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                        dialogTag.setBodyContent((BodyContent)out);
                        dialogTag.doInitBody();
                     }

                     try {
                        // The body runs at least once and repeats while doAfterBody returns 2
                        // (EVAL_BODY_AGAIN). On every pass the nested handlers are set up from
                        // scratch, because each was released at the end of the previous pass.
                        do {
                           out.print("\r\n    ");
                           if(configDialogTag == null) {
                              configDialogTag = new DialogTag();
                           }

                           configDialogTag.setPageContext(pageContext);
                           configDialogTag.setParent(dialogTag);
                           tag = configDialogTag;
                           // A second DialogTag, named "config" and nested in the outer dialog. It
                           // follows the same buffered-body rules with its own start result.
                           configDialogTag.setName(StringUtils.valueOf("config"));
                           int configStart = configDialogTag.doStartTag();
                           if(configStart != 0) {
                              if(configStart == 2) {
                                 out = pageContext.pushBody();
                                 HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                                 configDialogTag.setBodyContent((BodyContent)out);
                                 configDialogTag.doInitBody();
                              }

                              try {
                                 do {
                                    out.print("\r\n      ");
                                    if(threeColumnFormTag == null) {
                                       threeColumnFormTag = new ThreeColumnFormTag();
                                    }

                                    threeColumnFormTag.setPageContext(pageContext);
                                    threeColumnFormTag.setParent(configDialogTag);
                                    tag = threeColumnFormTag;
                                    // The form may not buffer its body, so only a 0 or non-zero
                                    // start matters here. With 0 none of the six controls is
                                    // emitted.
                                    int formStart = threeColumnFormTag.doStartTag();
                                    if(formStart == 2) {
                                       throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }

                                    if(formStart != 0) {
                                       out.print("\r\n        ");
                                       if(reflectingControlTag == null) {
                                          reflectingControlTag = new ReflectingControlTag();
                                       }

                                       reflectingControlTag.setPageContext(pageContext);
                                       reflectingControlTag.setParent(threeColumnFormTag);
                                       tag = reflectingControlTag;
                                       // Each ReflectingControlTag gets one attribute name. The
                                       // six blocks differ only in that name, and their order sets
                                       // the order in which the controls are written into the
                                       // form.
                                       reflectingControlTag.setAttribute(StringUtils.valueOf("DestinationJNDIName"));
                                       // The start result is handed to
                                       // StandardTagLib.fakeEmptyBodyTag with the tag treated as
                                       // having an empty body, rather than being checked inline
                                       // like the other tags.
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                                       if(reflectingControlTag.doEndTag() == 5) {
                                          tag = null;
                                          _releaseTags(reflectingControlTag);
                                          return;
                                       }

                                       // The same handler instance is reused for the next
                                       // attribute. After release, its page context, parent and
                                       // attribute must all be set again before doStartTag.
                                       tag = reflectingControlTag.getParent();
                                       reflectingControlTag.release();
                                       out.print("\r\n        ");
                                       if(reflectingControlTag == null) {
                                          reflectingControlTag = new ReflectingControlTag();
                                       }

                                       reflectingControlTag.setPageContext(pageContext);
                                       reflectingControlTag.setParent(threeColumnFormTag);
                                       tag = reflectingControlTag;
                                       reflectingControlTag.setAttribute(StringUtils.valueOf("InitialContextFactory"));
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                                       if(reflectingControlTag.doEndTag() == 5) {
                                          tag = null;
                                          _releaseTags(reflectingControlTag);
                                          return;
                                       }

                                       tag = reflectingControlTag.getParent();
                                       reflectingControlTag.release();
                                       out.print("\r\n        ");
                                       if(reflectingControlTag == null) {
                                          reflectingControlTag = new ReflectingControlTag();
                                       }

                                       reflectingControlTag.setPageContext(pageContext);
                                       reflectingControlTag.setParent(threeColumnFormTag);
                                       tag = reflectingControlTag;
                                       // Same sequence as the previous control. Any SKIP_PAGE here
                                       // still releases the form, both dialogs, the page, the bean
                                       // declaration and the action through the parent chain.
                                       reflectingControlTag.setAttribute(StringUtils.valueOf("ProviderURL"));
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                                       if(reflectingControlTag.doEndTag() == 5) {
                                          tag = null;
                                          _releaseTags(reflectingControlTag);
                                          return;
                                       }

                                       tag = reflectingControlTag.getParent();
                                       reflectingControlTag.release();
                                       out.print("\r\n        ");
                                       if(reflectingControlTag == null) {
                                          reflectingControlTag = new ReflectingControlTag();
                                       }

                                       reflectingControlTag.setPageContext(pageContext);
                                       reflectingControlTag.setParent(threeColumnFormTag);
                                       tag = reflectingControlTag;
                                       reflectingControlTag.setAttribute(StringUtils.valueOf("ConnectionFactoryJNDIName"));
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                                       if(reflectingControlTag.doEndTag() == 5) {
                                          tag = null;
                                          _releaseTags(reflectingControlTag);
                                          return;
                                       }

                                       tag = reflectingControlTag.getParent();
                                       reflectingControlTag.release();
                                       out.print("\r\n        ");
                                       if(reflectingControlTag == null) {
                                          reflectingControlTag = new ReflectingControlTag();
                                       }

                                       reflectingControlTag.setPageContext(pageContext);
                                       reflectingControlTag.setParent(threeColumnFormTag);
                                       tag = reflectingControlTag;
                                       // Like the other controls, this one is only set up when the
                                       // form started with a non-zero result on this pass.
                                       reflectingControlTag.setAttribute(StringUtils.valueOf("JMSPollingIntervalSeconds"));
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                                       if(reflectingControlTag.doEndTag() == 5) {
                                          tag = null;
                                          _releaseTags(reflectingControlTag);
                                          return;
                                       }

                                       tag = reflectingControlTag.getParent();
                                       reflectingControlTag.release();
                                       out.print("\r\n        ");
                                       if(reflectingControlTag == null) {
                                          reflectingControlTag = new ReflectingControlTag();
                                       }

                                       reflectingControlTag.setPageContext(pageContext);
                                       reflectingControlTag.setParent(threeColumnFormTag);
                                       tag = reflectingControlTag;
                                       // The last control. Once it ends, the form's end tag runs
                                       // below.
                                       reflectingControlTag.setAttribute(StringUtils.valueOf("JMSClientID"));
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                                       if(reflectingControlTag.doEndTag() == 5) {
                                          tag = null;
                                          _releaseTags(reflectingControlTag);
                                          return;
                                       }

                                       tag = reflectingControlTag.getParent();
                                       reflectingControlTag.release();
                                       out.print("\r\n      ");
                                    }

                                    // The form ends once per pass of the config dialog body. A
                                    // SKIP_PAGE from it leaves the finally below to pop the
                                    // buffered body before returning.
                                    if(threeColumnFormTag.doEndTag() == 5) {
                                       tag = null;
                                       _releaseTags(threeColumnFormTag);
                                       return;
                                    }

                                    tag = threeColumnFormTag.getParent();
                                    threeColumnFormTag.release();
                                    out.print("\r\n    ");
                                 } while(configDialogTag.doAfterBody() == 2);
                              } finally {
                                 // restore the writer pushed for the buffered body
                                 if(configStart == 2) {
                                    // popBody returns the enclosing writer. out then reverts to
                                    // the outer dialog's BodyContent, or to the page writer when
                                    // the outer dialog did not buffer.
                                    out = pageContext.popBody();
                                 }

                                 HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                              }
                           }

                           // Runs after the finally has restored the writer, so anything doEndTag
                           // writes goes to the enclosing output and not to the config dialog's
                           // own body.
                           if(configDialogTag.doEndTag() == 5) {
                              tag = null;
                              _releaseTags(configDialogTag);
                              return;
                           }

                           tag = configDialogTag.getParent();
                           configDialogTag.release();
                           out.print("\r\n    \r\n  ");
                        } while(dialogTag.doAfterBody() == 2);
                     } finally {
                        // restore the writer pushed for the buffered body
                        if(dialogStart == 2) {
                           // Pops only if this dialog pushed a body. That keeps pushes and pops
                           // balanced even when an inner return or exception leaves the loop
                           // early.
                           out = pageContext.popBody();
                        }

                        HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                     }
                  }

                  // The outer dialog ends only after both its loop and its writer restore are
                  // finished.
                  if(dialogTag.doEndTag() == 5) {
                     tag = null;
                     _releaseTags(dialogTag);
                     return;
                  }

                  tag = dialogTag.getParent();
                  dialogTag.release();
                  out.print("\r\n  ");
               }

               // The page tag closes after the dialog. Its end result decides whether the bean
               // declaration and the action still get their end calls.
               if(pageTag.doEndTag() == 5) {
                  tag = null;
                  _releaseTags(pageTag);
                  return;
               }

               tag = pageTag.getParent();
               pageTag.release();
               out.print("\r\n\r\n");
            }

            // The bean declaration closes before the action, the reverse of the order in which
            // they were started.
            if(declareBeanTag.doEndTag() == 5) {
               tag = null;
               _releaseTags(declareBeanTag);
               return;
            }

            tag = declareBeanTag.getParent();
            declareBeanTag.release();
            out.print("\r\n");
         }

         // ActionTag is the outermost tag. A SKIP_PAGE here releases only that tag, since its
         // parent is null.
         if(actionTag.doEndTag() == 5) {
            tag = null;
            _releaseTags(actionTag);
            return;
         }

         tag = actionTag.getParent();
         actionTag.release();
         action = (MBeanDialogAction)pageContext.findAttribute("action");
         out.print("\r\n\r\n\r\n");
      } catch (Throwable e) {
         // unwind body writers still pushed by nested tags
         for(; out != null && out != writer; out = pageContext.popBody()) {
            ;
         }

         // Releases from the innermost open tag outward. handlePageException then passes the
         // Throwable to the page context, which was set up with "/common/error.jsp" as the error
         // page.
         _releaseTags(tag);
         ((PageContextImpl)pageContext).handlePageException(e);
      }

   }

   /**
    * Walks from the given tag up through getParent and releases each handler. The parent is read
    * before release, so the walk does not depend on what release leaves in the tag. A null tag
    * does nothing, and the walk ends at a tag whose parent is null.
    */
   private static void _releaseTags(Tag tag) {
      while(tag != null) {
         Tag current = tag;
         tag = tag.getParent();

         try {
            current.release();
         } catch (Exception e) {
            // keep releasing the remaining parents
            ;
         }
      }

   }

   /**
    * Static form that takes the StaleChecker directly, so staleness can be checked without an
    * instance or servlet config. It must pass the same path and values as _isStale.
    */
   public static boolean _staticIsStale(StaleChecker application) {
      if(application.isResourceStale("/ejb/weblogic/MessageDrivenDescriptor.jsp", 1067900708419L, "6.1.6.0", "America/Los_Angeles")) {
         return true;
      }

      return false;
   }
}
