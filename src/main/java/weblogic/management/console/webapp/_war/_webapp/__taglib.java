/*
 * Renders a console dialog page for one tag-library descriptor bean. An action tag is given the
 * MBeanDialogAction class name and the id "action", and the page reads that attribute back. Its
 * MBean is declared as the page bean, and inside it a page tag, an outer dialog, a "config" dialog
 * and a three-column form are opened, with reflecting controls for the URI and Location
 * attributes. Tags are started from the outside in and ended from the inside out. A SKIP_PAGE end
 * result releases the open chain and stops the page. The currentTag local tracks the innermost
 * open tag so that failures release exactly the tags still open.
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

/**
 * Implements StaleIndicator so the container can ask the instance, or the class through
 * _staticIsStale, whether TagLib.jsp has changed since this class was built.
 */
public final class __taglib extends JspBase implements StaleIndicator {
   /**
    * Casts the servlet context to StaleChecker, so it only works in a container whose context
    * implements that interface; otherwise it throws ClassCastException.
    */
   public boolean _isStale() {
      StaleChecker checker = (StaleChecker)this.getServletConfig().getServletContext();
      Object unusedRef = null;
      long unusedTime = 0L;
      // These arguments must match those in _staticIsStale so the instance check and the static
      // check agree.
      return checker.isResourceStale("/war/webapp/TagLib.jsp", 1067900767497L, "6.1.6.0", "America/Los_Angeles")?true:false;
   }

   // Tag results: 0 = SKIP_BODY, 2 = EVAL_BODY_BUFFERED / EVAL_BODY_AGAIN, 5 = SKIP_PAGE
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      this.getServletConfig().getServletContext();
      // Innermost tag whose doStartTag has run and whose doEndTag has not finished; the catch
      // block releases from here up to the root.
      Tag currentTag = null;
      int reserved1 = 0;
      int reserved2 = 0;
      int reserved3 = 0;
      int reserved4 = 0;
      int reserved5 = 0;
      int reserved6 = 0;
      int reserved7 = 0;
      // Each tag local starts as null, so the later null checks create fresh tag instances for
      // every request.
      DeclareBeanTag declareBeanTag = null;
      ActionTag actionTag = null;
      DialogTag dialogTag = null;
      ThreeColumnFormTag formTag = null;
      DialogTag configDialogTag = null;
      ReflectingControlTag controlTag = null;
      PageTag pageTag = null;
      __taglib self = this;
      // Arguments are the error page "/common/error.jsp", needsSession true, an 8192-byte buffer
      // and autoflush true, so uncaught errors are forwarded there by handlePageException.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Keeps the page's own writer so the catch block can pop pushed body writers until out is
      // back to it.
      JspWriter baseOut = out;
      request.getSession(true);

      try {
         out.print("\r\n\r\n\r\n");
         Object unusedRef = null;
         MBeanDialogAction action = null;
         if(actionTag == null) {
            actionTag = new ActionTag();
         }

         actionTag.setPageContext(pageContext);
         actionTag.setParent((Tag)null);
         currentTag = actionTag;
         actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
         actionTag.setId(StringUtils.valueOf("action"));
         int result = actionTag.doStartTag();
         // ActionTag is a plain Tag, so returning EVAL_BODY_BUFFERED (2) is an error. Any other
         // nonzero result runs the body inline, and 0 skips straight to doEndTag.
         if(result == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         }

         // Read after doStartTag so the attribute the action tag stored is visible. The attribute
         // must be non-null before getMBean below, or the NullPointerException goes to the catch
         // block and the error page.
         action = (MBeanDialogAction)pageContext.findAttribute("action");
         if(result != 0) {
            out.print("\r\n");
            if(declareBeanTag == null) {
               declareBeanTag = new DeclareBeanTag();
            }

            declareBeanTag.setPageContext(pageContext);
            // The parent link is what _releaseTags follows, so each tag must point at the tag that
            // encloses it.
            declareBeanTag.setParent(actionTag);
            currentTag = declareBeanTag;
            declareBeanTag.setBean(action.getMBean());
            declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.TagLibMBean"));
            result = declareBeanTag.doStartTag();
            if(result == 2) {
               throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if(result != 0) {
               out.print("\r\n");
               if(pageTag == null) {
                  pageTag = new PageTag();
               }

               pageTag.setPageContext(pageContext);
               pageTag.setParent(declareBeanTag);
               currentTag = pageTag;
               result = pageTag.doStartTag();
               if(result == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
               }

               if(result != 0) {
                  out.print("\r\n  ");
                  if(dialogTag == null) {
                     dialogTag = new DialogTag();
                  }

                  dialogTag.setPageContext(pageContext);
                  dialogTag.setParent(pageTag);
                  currentTag = dialogTag;
                  // DialogTag may buffer its body. On 2 the page context pushes a BodyContent, out
                  // now writes into that buffer, and doInitBody runs once before the first body
                  // pass.
                  result = dialogTag.doStartTag();
                  if(result != 0) {
                     if(result == 2) {
                        out = pageContext.pushBody();
                        pageContext.getResponse();
                        dialogTag.setBodyContent((BodyContent)out);
                        dialogTag.doInitBody();
                     }

                     try {
                        // Body repeats while doAfterBody returns 2. For example, 2 then 0 writes
                        // the config dialog twice.
                        do {
                           out.print("\r\n    ");
                           if(configDialogTag == null) {
                              // A separate DialogTag instance from dialogTag, because both are
                              // open at once. Reusing one instance would overwrite the outer
                              // dialog's parent and body content.
                              configDialogTag = new DialogTag();
                           }

                           configDialogTag.setPageContext(pageContext);
                           configDialogTag.setParent(dialogTag);
                           currentTag = configDialogTag;
                           configDialogTag.setName(StringUtils.valueOf("config"));
                           // Kept apart from result so each finally block pops only the body its
                           // own dialog pushed.
                           int configResult = configDialogTag.doStartTag();
                           if(configResult != 0) {
                              if(configResult == 2) {
                                 out = pageContext.pushBody();
                                 pageContext.getResponse();
                                 configDialogTag.setBodyContent((BodyContent)out);
                                 configDialogTag.doInitBody();
                              }

                              try {
                                 do {
                                    out.print("\r\n      ");
                                    if(formTag == null) {
                                       formTag = new ThreeColumnFormTag();
                                    }

                                    formTag.setPageContext(pageContext);
                                    formTag.setParent(configDialogTag);
                                    currentTag = formTag;
                                    int formResult = formTag.doStartTag();
                                    if(formResult == 2) {
                                       throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }

                                    if(formResult != 0) {
                                       out.print("\r\n        ");
                                       if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                       }

                                       controlTag.setPageContext(pageContext);
                                       controlTag.setParent(formTag);
                                       currentTag = controlTag;
                                       controlTag.setAttribute(StringUtils.valueOf("URI"));
                                       // The control's start result is handed to
                                       // StandardTagLib.fakeEmptyBodyTag together with the page
                                       // context and the tag, in place of processing a body here.
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                       if(controlTag.doEndTag() == 5) {
                                          currentTag = null;
                                          _releaseTags(controlTag);
                                          return;
                                       }

                                       // Steps currentTag back to the form so a later failure does
                                       // not release the control twice.
                                       currentTag = controlTag.getParent();
                                       controlTag.release();
                                       out.print("\r\n        ");
                                       // controlTag is non-null here, so the same instance is
                                       // reconfigured for Location after release.
                                       if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                       }

                                       controlTag.setPageContext(pageContext);
                                       controlTag.setParent(formTag);
                                       currentTag = controlTag;
                                       controlTag.setAttribute(StringUtils.valueOf("Location"));
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                       if(controlTag.doEndTag() == 5) {
                                          currentTag = null;
                                          _releaseTags(controlTag);
                                          return;
                                       }

                                       currentTag = controlTag.getParent();
                                       controlTag.release();
                                       out.print("\r\n      ");
                                    }

                                    // The form's end runs even when its start returned 0, which is
                                    // the contract for a tag whose body was skipped.
                                    if(formTag.doEndTag() == 5) {
                                       currentTag = null;
                                       _releaseTags(formTag);
                                       return;
                                    }

                                    currentTag = formTag.getParent();
                                    formTag.release();
                                    out.print("\r\n    ");
                                 } while(configDialogTag.doAfterBody() == 2);
                              } finally {
                                 // Runs even if the body throws, restoring out to the enclosing
                                 // writer. The inner dialog's finally runs before the outer one's,
                                 // so buffers unwind in push order.
                                 if(configResult == 2) {
                                    out = pageContext.popBody();
                                 }

                                 pageContext.getResponse();
                              }
                           }

                           if(configDialogTag.doEndTag() == 5) {
                              currentTag = null;
                              _releaseTags(configDialogTag);
                              return;
                           }

                           currentTag = configDialogTag.getParent();
                           configDialogTag.release();
                           out.print("\r\n  ");
                        } while(dialogTag.doAfterBody() == 2);
                     } finally {
                        // Pops only when the outer dialog pushed a body (result 2). With result 1
                        // the body was written straight to the page writer.
                        if(result == 2) {
                           out = pageContext.popBody();
                        }

                        pageContext.getResponse();
                     }
                  }

                  if(dialogTag.doEndTag() == 5) {
                     currentTag = null;
                     _releaseTags(dialogTag);
                     return;
                  }

                  currentTag = dialogTag.getParent();
                  dialogTag.release();
                  out.print("\r\n  ");
               }

               if(pageTag.doEndTag() == 5) {
                  currentTag = null;
                  _releaseTags(pageTag);
                  return;
               }

               currentTag = pageTag.getParent();
               pageTag.release();
               out.print("\r\n\r\n");
            }

            if(declareBeanTag.doEndTag() == 5) {
               currentTag = null;
               _releaseTags(declareBeanTag);
               return;
            }

            currentTag = declareBeanTag.getParent();
            declareBeanTag.release();
            out.print("\r\n");
         }

         if(actionTag.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(actionTag);
            return;
         }

         currentTag = actionTag.getParent();
         actionTag.release();
         action = (MBeanDialogAction)pageContext.findAttribute("action");
         out.print("\r\n");
      } catch (Throwable e) {
         // Pops every BodyContent still pushed when the failure happened, so the error handling
         // writes to the page writer rather than a dialog buffer.
         while(out != null && out != baseOut) {
            out = pageContext.popBody();
         }

         // Releases the failing tag and all of its ancestors; when currentTag is null, nothing is
         // released.
         _releaseTags(currentTag);
         ((PageContextImpl)pageContext).handlePageException(e);
      }

   }

   /**
    * Walks parent links from tag to the root, releasing each one. The parent is read before
    * release in case release clears it. An exception from one release is swallowed so the
    * ancestors are still released. Null input does nothing.
    */
   private static void _releaseTags(Tag tag) {
      while(tag != null) {
         Tag released = tag;
         tag = tag.getParent();

         try {
            released.release();
         } catch (Exception ignored) {
            ;
         }
      }

   }

   /**
    * Same check as _isStale, but the container passes the StaleChecker so no instance is needed.
    */
   public static boolean _staticIsStale(StaleChecker checker) {
      Object unusedRef = null;
      long unusedTime = 0L;
      return checker.isResourceStale("/war/webapp/TagLib.jsp", 1067900767497L, "6.1.6.0", "America/Los_Angeles")?true:false;
   }
}
