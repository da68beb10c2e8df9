/*
 * Serves the ContainerTransaction.jsp page: _jspService walks a fixed nesting of console tags and
 * writes literal whitespace between them. An ActionTag that creates an MBeanDialogAction is
 * outermost. The action's MBean goes to a DeclareBeanTag typed as ContainerTransactionMBean.
 * Inside a PageTag, two nested DialogTags wrap a ThreeColumnFormTag holding one
 * ReflectingControlTag each for the Description and TransAttribute attributes. Each tag gets the
 * page context and its parent before doStartTag, and _activeTag tracks the innermost open tag so
 * _releaseTags can release it and every ancestor when the page stops early or fails. _isStale and
 * _staticIsStale both ask a StaleChecker whether the JSP resource has changed.
 */
package weblogic.management.console.webapp._ejb._ejb11;

import java.io.IOException;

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
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Declares no fields; every tag object is a local of _jspService, so concurrent requests share no
 * tag state.
 */
public final class __containertransaction extends JspBase implements StaleIndicator {

   /**
    * Gets the StaleChecker by casting the servlet context, so the context must implement that
    * interface or a ClassCastException is thrown; returns true only when the checker reports the
    * JSP resource stale.
    */
   public boolean _isStale() {
      ServletContext context = getServletConfig().getServletContext();
      StaleChecker checker = (StaleChecker)context;
      Object lock = null;
      long loadedAt = 0;
      
         // The path and stamp passed here match those in _staticIsStale, so both checks give the
         // same answer.
         if (checker.isResourceStale("/ejb/ejb11/ContainerTransaction.jsp", 1067900706779L, "6.1.6.0", "America/Los_Angeles")) {
              return true;
         }
         
      return false;
   }

   /**
    * Control goes into the tags according to their doStartTag results and comes back out through
    * doEndTag. A doEndTag result of 5 (Tag.SKIP_PAGE) releases the open chain and returns without
    * writing the rest of the page.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
      ServletContext application = getServletConfig().getServletContext();
      Tag _activeTag = null;
      int _tagCount = 0;
      int _bodyThunkCount = 0;
      int _stringThunkCount = 0;
      int _bodyWriterUseCount = 0;
      int _stringWriterUseCount = 0;
      int _updateCount = 0;
      int _pageContextUserCount = 0;
      DeclareBeanTag _tag2 = null;
      ActionTag _tag3 = null;
      DialogTag _tag4 = null;
      ThreeColumnFormTag _tag6 = null;
      DialogTag _tag7 = null;
      ReflectingControlTag _tag8 = null;
      PageTag _tag100 = null;
      __containertransaction _thePage = this;
      // The page context sends errors to /common/error.jsp, takes part in the session, and buffers
      // 8192 characters with autoflush on.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Kept so the error path can pop every pushed body writer until it is back to this one.
      JspWriter _originalOut = out;
      // Creates a session if none exists, which matches the session flag passed to getPageContext.
      HttpSession session = request.getSession(true);

      try {
         out.print("\r\n");
         out.print("\r\n");
         out.print("\r\n");
         PageContextImpl _tmp7 = null;
         // Always true here, since every tag local starts as null, so each request builds fresh
         // tag objects.
         if (_tag3 == null) {
            _tag3 = new ActionTag();
         }

         _tag3.setPageContext(pageContext);
         // This is the outermost tag, so it has no parent, and _releaseTags stops climbing here.
         _tag3.setParent((Tag)null);
         _activeTag = _tag3;
         _tag3.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
         _tag3.setId(StringUtils.valueOf("action"));
         int _result10 = _tag3.doStartTag();
         // 2 is BodyTag.EVAL_BODY_BUFFERED, which this page refuses for ActionTag. 0 (SKIP_BODY)
         // skips everything nested inside it, and any other value runs the body straight into out.
         if (_result10 == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         }

         // Reads back the object published under the id "action", searching page, request, session
         // and application scope in that order. Its MBean feeds the next tag.
         MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
         if (_result10 != 0) {
            out.print("\r\n");
            if (_tag2 == null) {
               _tag2 = new DeclareBeanTag();
            }

            _tag2.setPageContext(pageContext);
            // Each parent link extends the chain that _releaseTags follows outward.
            _tag2.setParent(_tag3);
            _activeTag = _tag2;
            _tag2.setBean(action.getMBean());
            _tag2.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.ContainerTransactionMBean"));
            int _result13 = _tag2.doStartTag();
            if (_result13 == 2) {
               throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (_result13 != 0) {
               out.print("\r\n");
               out.print("\r\n");
               if (_tag100 == null) {
                  _tag100 = new PageTag();
               }

               _tag100.setPageContext(pageContext);
               _tag100.setParent(_tag2);
               _activeTag = _tag100;
               int _result16 = _tag100.doStartTag();
               if (_result16 == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
               }

               if (_result16 != 0) {
                  out.print("\r\n");
                  out.print("  ");
                  if (_tag4 == null) {
                     _tag4 = new DialogTag();
                  }

                  _tag4.setPageContext(pageContext);
                  _tag4.setParent(_tag100);
                  _activeTag = _tag4;
                  int _result19 = _tag4.doStartTag();
                  // DialogTag may buffer its body. On 2, the body goes into a pushed BodyContent
                  // handed to the tag, and the do-while repeats the body while doAfterBody returns
                  // 2 (EVAL_BODY_AGAIN).
                  if (_result19 != 0) {
                     if (_result19 == 2) {
                        // Until the matching popBody, out points at the buffer rather than the
                        // response.
                        out = pageContext.pushBody();
                        HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse();
                        ((BodyTag)_tag4).setBodyContent((BodyContent)out);
                        ((BodyTag)_tag4).doInitBody();
                     }

                     try {
                        do {
                           out.print("\r\n");
                           out.print("  ");
                           out.print("  ");
                           if (_tag7 == null) {
                              _tag7 = new DialogTag();
                           }

                           _tag7.setPageContext(pageContext);
                           _tag7.setParent(_tag4);
                           _activeTag = _tag7;
                           // The inner dialog is named config, and its body holds the form.
                           _tag7.setName(StringUtils.valueOf("config"));
                           int _result22 = _tag7.doStartTag();
                           if (_result22 != 0) {
                              if (_result22 == 2) {
                                 out = pageContext.pushBody();
                                 HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse();
                                 ((BodyTag)_tag7).setBodyContent((BodyContent)out);
                                 ((BodyTag)_tag7).doInitBody();
                              }

                              try {
                                 do {
                                    out.print("\r\n");
                                    out.print("      ");
                                    if (_tag6 == null) {
                                       _tag6 = new ThreeColumnFormTag();
                                    }

                                    _tag6.setPageContext(pageContext);
                                    _tag6.setParent(_tag7);
                                    _activeTag = _tag6;
                                    int _result25 = _tag6.doStartTag();
                                    if (_result25 == 2) {
                                       throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }

                                    if (_result25 != 0) {
                                       out.print("\r\n");
                                       out.print("        ");
                                       if (_tag8 == null) {
                                          _tag8 = new ReflectingControlTag();
                                       }

                                       _tag8.setPageContext(pageContext);
                                       _tag8.setParent(_tag6);
                                       _activeTag = _tag8;
                                       _tag8.setAttribute(StringUtils.valueOf("Description"));
                                       // The control has no body in the page, so its start result
                                       // is handed to StandardTagLib.fakeEmptyBodyTag along with
                                       // the page context before doEndTag is called.
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, _tag8, _tag8.doStartTag(), true);
                                       // On 5, this control and all its ancestors are released,
                                       // and nothing after it is written, including the
                                       // TransAttribute control.
                                       if (_tag8.doEndTag() == 5) {
                                          _activeTag = null;
                                          _releaseTags(_tag8);
                                          return;
                                       }

                                       // Moving _activeTag back to the parent before release keeps
                                       // the error path from releasing this tag a second time.
                                       _activeTag = _tag8.getParent();
                                       // The same _tag8 object is released and then set up again
                                       // for TransAttribute, so its page context, parent and
                                       // attribute are all set afresh.
                                       _tag8.release();
                                       out.print("\r\n");
                                       out.print("        ");
                                       if (_tag8 == null) {
                                          _tag8 = new ReflectingControlTag();
                                       }

                                       _tag8.setPageContext(pageContext);
                                       _tag8.setParent(_tag6);
                                       _activeTag = _tag8;
                                       _tag8.setAttribute(StringUtils.valueOf("TransAttribute"));
                                       // Same empty-body handling as for the Description control.
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, _tag8, _tag8.doStartTag(), true);
                                       if (_tag8.doEndTag() == 5) {
                                          _activeTag = null;
                                          _releaseTags(_tag8);
                                          return;
                                       }

                                       _activeTag = _tag8.getParent();
                                       _tag8.release();
                                       out.print("\r\n");
                                       out.print("      ");
                                    }

                                    // The form tag ends only after both controls have closed.
                                    if (_tag6.doEndTag() == 5) {
                                       _activeTag = null;
                                       _releaseTags(_tag6);
                                       return;
                                    }

                                    _activeTag = _tag6.getParent();
                                    _tag6.release();
                                    out.print("\r\n");
                                    out.print("    ");
                                 } while(_tag7.doAfterBody() == 2);
                              } finally {
                                 // restore the enclosing writer even on return or error
                                 if (_result22 == 2) {
                                    out = pageContext.popBody();
                                 }

                                 HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse();
                              }
                           }

                           // doEndTag runs after the buffer is popped, so anything it writes goes
                           // to the enclosing writer.
                           if (_tag7.doEndTag() == 5) {
                              _activeTag = null;
                              _releaseTags(_tag7);
                              return;
                           }

                           _activeTag = _tag7.getParent();
                           _tag7.release();
                           out.print("\r\n");
                           out.print("  ");
                        } while(_tag4.doAfterBody() == 2);
                     } finally {
                        // Pops only if this dialog pushed, which keeps the writer stack balanced
                        // for the outer level.
                        if (_result19 == 2) {
                           out = pageContext.popBody();
                        }

                        HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse();
                     }
                  }

                  if (_tag4.doEndTag() == 5) {
                     _activeTag = null;
                     _releaseTags(_tag4);
                     return;
                  }

                  _activeTag = _tag4.getParent();
                  _tag4.release();
                  out.print("\r\n");
                  out.print("  ");
               }

               // The page tag closes after the outer dialog, so its end output follows the whole
               // dialog.
               if (_tag100.doEndTag() == 5) {
                  _activeTag = null;
                  _releaseTags(_tag100);
                  return;
               }

               _activeTag = _tag100.getParent();
               _tag100.release();
               out.print("\r\n");
               out.print("\r\n");
            }

            if (_tag2.doEndTag() == 5) {
               _activeTag = null;
               _releaseTags(_tag2);
               return;
            }

            _activeTag = _tag2.getParent();
            _tag2.release();
            out.print("\r\n");
         }

         // No return follows, because the page has nothing more to write in either branch.
         if (_tag3.doEndTag() == 5) {
            _activeTag = null;
            _releaseTags(_tag3);
         } else {
            _activeTag = _tag3.getParent();
            _tag3.release();
            // Looks up the action again after its tag ends, so the local holds whatever is in
            // scope at that point.
            action = (MBeanDialogAction)pageContext.findAttribute("action");
            out.print("\r\n");
         }
      } catch (Throwable e) {
         // Pops every body writer still pushed when the failure happened, so the error handler
         // writes to the page's own writer.
         while(out != null && out != _originalOut) {
            out = pageContext.popBody();
         }

         // Releases the innermost open tag and each of its parents. If the failure came after
         // every tag had closed, _activeTag is null and nothing is released.
         _releaseTags(_activeTag);
         ((PageContextImpl)pageContext).handlePageException(e);
      }

   }

   /**
    * Walks outward through getParent, reading each parent before releasing the tag. An exception
    * from one release is swallowed so the rest are still released. Example: a failure in the
    * second control releases _tag8, _tag6, _tag7, _tag4, _tag100, _tag2, then _tag3.
    */
   private static void _releaseTags(Tag activeTag) {
      while(activeTag != null) {
         Tag tmp = activeTag;
         activeTag = activeTag.getParent();

         try {
            tmp.release();
         } catch (Exception ignored) {
            // keep releasing the remaining parents
         }
      }

   }

   /**
    * Static form of _isStale that takes the checker directly, so staleness can be tested without a
    * servlet instance.
    */
   public static boolean _staticIsStale(StaleChecker checker) {
      PageContext pageContext = null;
      long loadedAt = 0;
      
         if (checker.isResourceStale("/ejb/ejb11/ContainerTransaction.jsp", 1067900706779L, "6.1.6.0", "America/Los_Angeles")) {
              return true;
         }
         
      return false;
   }
}
