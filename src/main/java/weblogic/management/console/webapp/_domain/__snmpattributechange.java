/*
 * Renders the console page for an SNMP attribute-change setting by running a fixed tree of custom
 * tags, each nested inside the one before. The tree is an action tag, then a bean declaration
 * bound to the action's MBean, a page, an outer dialog, a dialog named "config", a three-column
 * form, and five reflecting controls for the Name, AttributeMBeanType, AttributeMBeanName,
 * AttributeName and EnabledServers attributes. _jspService drives each tag through the JSP tag
 * lifecycle: set context and parent, doStartTag, body, doEndTag, release. It keeps _jspx_parent
 * pointing at the innermost open tag, so a failure can release the whole open chain through
 * _releaseTags. _isStale and _staticIsStale let the container ask whether the page source has
 * changed.
 */
package weblogic.management.console.webapp._domain;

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
 * Servlet for one page; implementing StaleIndicator lets the container query _isStale before it
 * reuses an instance.
 */
public final class __snmpattributechange extends JspBase implements StaleIndicator {

   /**
    * Delegates to _staticIsStale; the servlet context must implement StaleChecker, otherwise the
    * cast throws ClassCastException.
    */
   public boolean _isStale() {
      StaleChecker sc = (StaleChecker)this.getServletConfig().getServletContext();
      Object depend = null;
      long lastmod = 0L;
      if(__snmpattributechange._staticIsStale(sc)) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * The int results follow the JSP tag constants: a start result of 0 (SKIP_BODY) skips the tag's
    * body, 2 (EVAL_BODY_BUFFERED) diverts the body into a pushed BodyContent, and an end result of
    * 5 (SKIP_PAGE) releases the open tags and stops all further output. Any Throwable in the tree,
    * including the JspTagExceptions thrown below, ends in the outer catch, which passes it on to
    * the error page.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      int __jsp_tag_starteval = 0;
      int beanEval = 0;
      int pageEval = 0;
      int dialogEval = 0;
      int configEval = 0;
      int formEval = 0;
      int controlEval = 0;
      this.getServletConfig().getServletContext();
      Tag _jspx_parent = null;
      DeclareBeanTag declarebeantag = null;
      MBeanDialogAction action = null;
      ActionTag actiontag = null;
      DialogTag dialogtag = null;
      ThreeColumnFormTag threecolumnformtag = null;
      DialogTag configdialogtag = null;
      ReflectingControlTag reflectingcontroltag = null;
      PageTag pagetag = null;
      __snmpattributechange page = this;
      // Requests "/common/error.jsp" as the error page, a session, an 8192-byte buffer and
      // auto-flush; handlePageException at the end forwards failures to that error page.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      JspWriter out = pageContext.getOut();
      // baseOut keeps the page's own writer so the outer catch can pop every pushed body back down
      // to it.
      JspWriter baseOut = out;
      // Creates a session when the request has none, matching the session flag passed to
      // getPageContext.
      request.getSession(true);

      try {
         out.print("\r\n\r\n\r\n");
         Object __obj__ = null;
         if(actiontag == null) {
            actiontag = new ActionTag();
         }

         actiontag.setPageContext(pageContext);
         // A null parent marks the action tag as the root, which is where _releaseTags stops
         // walking.
         actiontag.setParent(null);
         _jspx_parent = actiontag;
         actiontag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
         actiontag.setId(StringUtils.valueOf("action"));
         __jsp_tag_starteval = actiontag.doStartTag();
         // A return of 2 means EVAL_BODY_BUFFERED, which only a BodyTag may return; ActionTag is
         // treated as a plain tag, so that result is rejected.
         if(__jsp_tag_starteval == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         }

         // findAttribute searches page, request, session and application scope, in that order, for
         // the id given to the action tag; a value of another type throws ClassCastException,
         // which the outer handler catches.
         action = (MBeanDialogAction)pageContext.findAttribute("action");

         // Everything down to the matching doEndTag is the action tag's body, rendered only when
         // doStartTag did not return 0 (SKIP_BODY).
         if(__jsp_tag_starteval != 0) {
            out.print("\r\n ");
            if(declarebeantag == null) {
               declarebeantag = new DeclareBeanTag();
            }

            declarebeantag.setPageContext(pageContext);
            declarebeantag.setParent(actiontag);
            _jspx_parent = declarebeantag;
            // The bean handed to DeclareBeanTag is the action's MBean, paired with the
            // SNMPAttributeChangeMBean class name.
            declarebeantag.setBean(action.getMBean());
            declarebeantag.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPAttributeChangeMBean"));
            int beanStart = declarebeantag.doStartTag();
            if(beanStart == 2) {
               throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if(beanStart != 0) {
               out.print("\r\n  ");
               if(pagetag == null) {
                  pagetag = new PageTag();
               }

               pagetag.setPageContext(pageContext);
               pagetag.setParent(declarebeantag);
               _jspx_parent = pagetag;
               int pageStart = pagetag.doStartTag();
               if(pageStart == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
               }

               if(pageStart != 0) {
                  out.print("\r\n    ");
                  if(dialogtag == null) {
                     dialogtag = new DialogTag();
                  }

                  dialogtag.setPageContext(pageContext);
                  dialogtag.setParent(pagetag);
                  _jspx_parent = dialogtag;
                  int dialogStart = dialogtag.doStartTag();
                  // Unlike the tags above, the dialog may buffer its body. With a result of 2, out
                  // is switched to a new BodyContent that the tag receives before doInitBody, and
                  // all body output goes there until popBody.
                  if(dialogStart != 0) {
                     if(dialogStart == 2) {
                        out = pageContext.pushBody();
                        HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                        dialogtag.setBodyContent((BodyContent)out);
                        dialogtag.doInitBody();
                     }

                     // set when a nested tag returns SKIP_PAGE; the rest of the page is then skipped
                     boolean skipPage = false;
                     try {
                        // The body repeats for as long as doAfterBody returns 2 (EVAL_BODY_AGAIN),
                        // so every nested tag is set up afresh on each pass.
                        do {
                           out.print("\r\n      ");
                           if(configdialogtag == null) {
                              configdialogtag = new DialogTag();
                           }

                           configdialogtag.setPageContext(pageContext);
                           configdialogtag.setParent(dialogtag);
                           _jspx_parent = configdialogtag;
                           // The inner dialog is named "config" and may likewise buffer its body
                           // into its own pushed BodyContent, stacked on top of the outer
                           // dialog's.
                           configdialogtag.setName(StringUtils.valueOf("config"));
                           __jsp_tag_starteval = configdialogtag.doStartTag();
                           if(__jsp_tag_starteval != 0) {
                              if(__jsp_tag_starteval == 2) {
                                 out = pageContext.pushBody();
                                 HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                                 configdialogtag.setBodyContent((BodyContent)out);
                                 configdialogtag.doInitBody();
                              }

                              try {
                                 do {
                                    out.print("\r\n        ");
                                    if(threecolumnformtag == null) {
                                       threecolumnformtag = new ThreeColumnFormTag();
                                    }

                                    threecolumnformtag.setPageContext(pageContext);
                                    threecolumnformtag.setParent(configdialogtag);
                                    _jspx_parent = threecolumnformtag;
                                    int formStart = threecolumnformtag.doStartTag();
                                    if(formStart == 2) {
                                       throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }

                                    // All five controls below run on one ReflectingControlTag
                                    // instance. After each doEndTag it is released, then given the
                                    // page context, the form as parent and the next attribute
                                    // name, so no setting carries over from the previous field.
                                    if(formStart != 0) {
                                       out.print("\r\n          ");
                                       if(reflectingcontroltag == null) {
                                          reflectingcontroltag = new ReflectingControlTag();
                                       }

                                       reflectingcontroltag.setPageContext(pageContext);
                                       reflectingcontroltag.setParent(threecolumnformtag);
                                       _jspx_parent = reflectingcontroltag;
                                       reflectingcontroltag.setAttribute(StringUtils.valueOf("Name"));
                                       int nameStart = reflectingcontroltag.doStartTag();
                                       // Each control has no body, so its start result is passed
                                       // to fakeEmptyBodyTag before doEndTag is called.
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontroltag, nameStart, true);
                                       int controlEnd = reflectingcontroltag.doEndTag();
                                       // An end result of 5 (SKIP_PAGE) releases the control and
                                       // every enclosing tag, sets skipPage and breaks out of the
                                       // config dialog's loop; the flag then carries the stop
                                       // outward.
                                       if(controlEnd == 5) {
                                          _jspx_parent = null;
                                          _releaseTags(reflectingcontroltag);
                                          skipPage = true;
                                          break;
                                       } else {
                                          // Moving _jspx_parent back to the form keeps the release
                                          // chain correct if a later step throws.
                                          _jspx_parent = reflectingcontroltag.getParent();
                                          reflectingcontroltag.release();
                                          out.print("\r\n          ");
                                          if(reflectingcontroltag == null) {
                                             reflectingcontroltag = new ReflectingControlTag();
                                          }

                                          reflectingcontroltag.setPageContext(pageContext);
                                          reflectingcontroltag.setParent(threecolumnformtag);
                                          _jspx_parent = reflectingcontroltag;
                                          reflectingcontroltag.setAttribute(StringUtils.valueOf("AttributeMBeanType"));
                                          int typeStart = reflectingcontroltag.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontroltag, typeStart, true);
                                          controlEnd = reflectingcontroltag.doEndTag();
                                          if(controlEnd == 5) {
                                             _jspx_parent = null;
                                             _releaseTags(reflectingcontroltag);
                                             skipPage = true;
                                             break;
                                          } else {
                                             _jspx_parent = reflectingcontroltag.getParent();
                                             reflectingcontroltag.release();
                                             out.print(" \r\n          ");
                                             if(reflectingcontroltag == null) {
                                                reflectingcontroltag = new ReflectingControlTag();
                                             }

                                             reflectingcontroltag.setPageContext(pageContext);
                                             reflectingcontroltag.setParent(threecolumnformtag);
                                             _jspx_parent = reflectingcontroltag;
                                             reflectingcontroltag.setAttribute(StringUtils.valueOf("AttributeMBeanName"));
                                             int mbeanNameStart = reflectingcontroltag.doStartTag();
                                             StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontroltag, mbeanNameStart, true);
                                             controlEnd = reflectingcontroltag.doEndTag();
                                             if(controlEnd == 5) {
                                                _jspx_parent = null;
                                                _releaseTags(reflectingcontroltag);
                                                skipPage = true;
                                                break;
                                             } else {
                                                _jspx_parent = reflectingcontroltag.getParent();
                                                reflectingcontroltag.release();
                                                out.print("\r\n          ");
                                                if(reflectingcontroltag == null) {
                                                   reflectingcontroltag = new ReflectingControlTag();
                                                }

                                                reflectingcontroltag.setPageContext(pageContext);
                                                reflectingcontroltag.setParent(threecolumnformtag);
                                                _jspx_parent = reflectingcontroltag;
                                                reflectingcontroltag.setAttribute(StringUtils.valueOf("AttributeName"));
                                                int attributeNameStart = reflectingcontroltag.doStartTag();
                                                StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontroltag, attributeNameStart, true);
                                                controlEnd = reflectingcontroltag.doEndTag();
                                                if(controlEnd == 5) {
                                                   _jspx_parent = null;
                                                   _releaseTags(reflectingcontroltag);
                                                   skipPage = true;
                                                   break;
                                                } else {
                                                   _jspx_parent = reflectingcontroltag.getParent();
                                                   reflectingcontroltag.release();
                                                   out.print("\r\n          ");
                                                   if(reflectingcontroltag == null) {
                                                      reflectingcontroltag = new ReflectingControlTag();
                                                   }

                                                   reflectingcontroltag.setPageContext(pageContext);
                                                   reflectingcontroltag.setParent(threecolumnformtag);
                                                   _jspx_parent = reflectingcontroltag;
                                                   // EnabledServers is the last field; after it, only
                                                   // the form's closing whitespace is written.
                                                   reflectingcontroltag.setAttribute(StringUtils.valueOf("EnabledServers"));
                                                   int serversStart = reflectingcontroltag.doStartTag();
                                                   StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontroltag, serversStart, true);
                                                   controlEnd = reflectingcontroltag.doEndTag();
                                                   if(controlEnd == 5) {
                                                      _jspx_parent = null;
                                                      _releaseTags(reflectingcontroltag);
                                                      skipPage = true;
                                                      break;
                                                   } else {
                                                      _jspx_parent = reflectingcontroltag.getParent();
                                                      reflectingcontroltag.release();
                                                      out.print("\r\n        ");
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }

                                    // The form's end tag runs even when its start returned 0, as
                                    // the tag lifecycle requires.
                                    int formEnd = threecolumnformtag.doEndTag();
                                    if(formEnd == 5) {
                                       _jspx_parent = null;
                                       _releaseTags(threecolumnformtag);
                                       skipPage = true;
                                       break;
                                    }

                                    _jspx_parent = threecolumnformtag.getParent();
                                    threecolumnformtag.release();
                                    out.print("\r\n      ");
                                 } while(configdialogtag.doAfterBody() == 2);
                              } catch (Throwable bodyError) {
                                 // Pops only the body this dialog pushed, so the writer stack
                                 // stays balanced as the error moves outward, then rethrows it
                                 // unchanged.
                                 if(__jsp_tag_starteval == 2) {
                                    out = pageContext.popBody();
                                 }

                                 HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                                 throw bodyError;
                              }

                              // Popping before doEndTag restores out to the outer dialog's writer,
                              // so the text after the config dialog goes to the right place.
                              if(__jsp_tag_starteval == 2) {
                                 out = pageContext.popBody();
                              }

                              HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                              // A SKIP_PAGE from inside the config dialog also ends the outer
                              // dialog's loop; without this break, doAfterBody would be called
                              // again.
                              if(skipPage) {
                                 break;
                              }
                           }

                           // Reached when the config dialog's body ran to completion or was
                           // skipped. For example, a start result of 0 comes straight here without
                           // pushing a body.
                           int configEnd = configdialogtag.doEndTag();
                           if(configEnd == 5) {
                              _jspx_parent = null;
                              _releaseTags(configdialogtag);
                              skipPage = true;
                              break;
                           }

                           _jspx_parent = configdialogtag.getParent();
                           configdialogtag.release();
                           out.print("\r\n    ");
                        } while(dialogtag.doAfterBody() == 2);
                     } catch (Throwable dialogError) {
                        // Keeps the writer stack balanced in the same way as the inner catch, for
                        // the body pushed by the outer dialog.
                        if(dialogStart == 2) {
                           out = pageContext.popBody();
                        }

                        HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                        throw dialogError;
                     }

                     if(dialogStart == 2) {
                        out = pageContext.popBody();
                     }

                     HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                     // Once skipPage is set, the method returns as soon as the outer dialog's body
                     // has been popped; no further end tag runs and nothing more is written.
                     if(skipPage) {
                        return;
                     }
                  }

                  int dialogEnd = dialogtag.doEndTag();
                  // SKIP_PAGE from the dialog's end tag releases it and its ancestors and stops
                  // the page; the same pattern repeats below for the page, bean and action tags.
                  if(dialogEnd == 5) {
                     _jspx_parent = null;
                     _releaseTags(dialogtag);
                     return;
                  }

                  _jspx_parent = dialogtag.getParent();
                  dialogtag.release();
                  out.print("\r\n  ");
               }

               int pageEnd = pagetag.doEndTag();
               if(pageEnd == 5) {
                  _jspx_parent = null;
                  _releaseTags(pagetag);
                  return;
               }

               _jspx_parent = pagetag.getParent();
               pagetag.release();
               out.print("\r\n ");
            }

            // The bean declaration's end tag runs whether or not its body was evaluated.
            int beanEnd = declarebeantag.doEndTag();
            if(beanEnd == 5) {
               _jspx_parent = null;
               _releaseTags(declarebeantag);
               return;
            }

            _jspx_parent = declarebeantag.getParent();
            declarebeantag.release();
            out.print("\r\n");
         }

         // The action tag closes last, after every nested tag has been released.
         int actionEnd = actiontag.doEndTag();
         if(actionEnd == 5) {
            _jspx_parent = null;
            _releaseTags(actiontag);
            return;
         }

         _jspx_parent = actiontag.getParent();
         actiontag.release();
         MBeanDialogAction actionAfter = (MBeanDialogAction)pageContext.findAttribute("action");
         out.print("\r\n");
      } catch (Throwable pageError) {
         // Pops every BodyContent still on the stack, so the exception handler writes to the
         // page's own writer. For example, it pops two if the error came from inside both dialogs
         // with buffered bodies.
         while(out != null && out != baseOut) {
            out = pageContext.popBody();
         }

         // _jspx_parent names the innermost tag that was open when the error occurred, so one call
         // releases it and all its ancestors.
         _releaseTags(_jspx_parent);
         ((PageContextImpl)pageContext).handlePageException(pageError);
      }
   }

   /**
    * Walks from the given tag to the root by getParent, releasing each one; a null argument does
    * nothing. The parent is read before release is called, so a release that clears the parent
    * link does not cut the walk short. For example, starting from a reflecting control it releases
    * the control, form, config dialog, dialog, page, bean declaration and action tag, then stops
    * at the action tag's null parent.
    */
   private static void _releaseTags(Tag t) {
      while(t != null) {
         Tag next = t;
         t = t.getParent();

         // An Exception from one release is ignored so the remaining ancestors are still released;
         // Errors are not caught and end the walk.
         try {
            next.release();
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Asks the checker whether the page source "/domain/SNMPAttributeChange.jsp" is stale against
    * the fixed timestamp and the two fixed strings recorded here; the if/else just returns that
    * answer.
    */
   public static boolean _staticIsStale(StaleChecker sc) {
      Object depend = null;
      long lastmod = 0L;
      if(sc.isResourceStale("/domain/SNMPAttributeChange.jsp", 1067900703872L, "6.1.6.0", "America/Los_Angeles")) {
         return true;
      } else {
         return false;
      }
   }
}
