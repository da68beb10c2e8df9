/*
 * Serves the ContainerTransactionTable.jsp page. An ActionTag creates a ListMBeansAction, whose
 * beans go to a DeclareBeanSetTag typed as ContainerTransactionMBean. Inside a PageTag, a
 * HeaderLinksTag holding a CreateLinkTag is followed by a TableTag with ColumnTags for Description
 * and TransAttribute. No tag here pushes a body buffer, so the writer stays the page's own on the
 * normal path. A start result of 0 skips nested content, 2 is refused, and an end result of 5
 * releases the open tags and stops. _activeTag records the innermost open tag for cleanup by
 * _releaseTags.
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.ColumnTag;
import weblogic.management.console.tags.CreateLinkTag;
import weblogic.management.console.tags.DeclareBeanSetTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.TableTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Has no fields; each request builds its tags as locals of _jspService.
 */
public final class __containertransactiontable extends JspBase implements StaleIndicator {

   /**
    * Casts the servlet context to StaleChecker and reports true only when the table JSP resource
    * is seen as stale.
    */
   public boolean _isStale() {
      ServletContext context = getServletConfig().getServletContext();
      StaleChecker checker = (StaleChecker)context;
      Object lock = null;
      long loadedAt = 0;
      
         if (checker.isResourceStale("/ejb/ejb11/ContainerTransactionTable.jsp", 1067900706794L, "6.1.6.0", "America/Los_Angeles")) {
              return true;
         }
         
      return false;
   }

   /**
    * Renders one request by opening each tag with doStartTag, writing its nested content unless
    * the result is 0, and then closing it with doEndTag.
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
      ActionTag _tag2 = null;
      CreateLinkTag _tag3 = null;
      DeclareBeanSetTag _tag4 = null;
      HeaderLinksTag _tag6 = null;
      TableTag _tag7 = null;
      PageTag _tag100 = null;
      ColumnTag _tag8 = null;
      __containertransactiontable _thePage = this;
      // Errors go to /common/error.jsp, with session use on and an 8192-character autoflushing
      // buffer.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Kept so the error path can unwind to the page's own writer.
      JspWriter _originalOut = out;
      HttpSession session = request.getSession(true);

      try {
         out.print("\r\n");
         out.print("\r\n");
         out.print("\r\n");
         PageContextImpl _tmp7 = null;
         if (_tag2 == null) {
            _tag2 = new ActionTag();
         }

         _tag2.setPageContext(pageContext);
         // This is the root of the parent chain, so _releaseTags ends here.
         _tag2.setParent((Tag)null);
         _activeTag = _tag2;
         _tag2.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
         _tag2.setId(StringUtils.valueOf("action"));
         int _result10 = _tag2.doStartTag();
         // 2 is BodyTag.EVAL_BODY_BUFFERED, which this page does not accept from ActionTag.
         if (_result10 == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         }

         // Fetches the action stored under the id "action" from the nearest scope that holds it.
         // Its beans are used just below.
         ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
         if (_result10 != 0) {
            out.print("\r\n");
            if (_tag4 == null) {
               _tag4 = new DeclareBeanSetTag();
            }

            _tag4.setPageContext(pageContext);
            _tag4.setParent(_tag2);
            _activeTag = _tag4;
            // Hands the whole bean collection to the set tag, which declares it under the
            // ContainerTransactionMBean type.
            _tag4.setBeans(action.getBeans());
            _tag4.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.ContainerTransactionMBean"));
            int _result13 = _tag4.doStartTag();
            if (_result13 == 2) {
               throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // The page tag and everything inside it appear only when the bean set tag returns a
            // nonzero start result.
            if (_result13 != 0) {
               out.print("\r\n");
               out.print("\r\n");
               if (_tag100 == null) {
                  _tag100 = new PageTag();
               }

               _tag100.setPageContext(pageContext);
               _tag100.setParent(_tag4);
               _activeTag = _tag100;
               int _result16 = _tag100.doStartTag();
               if (_result16 == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
               }

               if (_result16 != 0) {
                  if (_tag6 == null) {
                     _tag6 = new HeaderLinksTag();
                  }

                  _tag6.setPageContext(pageContext);
                  _tag6.setParent(_tag100);
                  _activeTag = _tag6;
                  // The header links come first and must close before the table starts.
                  int _result18 = _tag6.doStartTag();
                  if (_result18 == 2) {
                     throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }

                  if (_result18 != 0) {
                     if (_tag3 == null) {
                        _tag3 = new CreateLinkTag();
                     }

                     _tag3.setPageContext(pageContext);
                     _tag3.setParent(_tag6);
                     _activeTag = _tag3;
                     // CreateLinkTag has no nested content, so its start result is only checked
                     // for the refused buffered value before doEndTag.
                     if (_tag3.doStartTag() == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                     }

                     // 5 (SKIP_PAGE) releases the link, header, page, bean set and action tags,
                     // and ends the response without drawing the table.
                     if (_tag3.doEndTag() == 5) {
                        _activeTag = null;
                        _releaseTags(_tag3);
                        return;
                     }

                     // Pointing _activeTag at the parent before release keeps the error path from
                     // releasing this tag again.
                     _activeTag = _tag3.getParent();
                     _tag3.release();
                  }

                  if (_tag6.doEndTag() == 5) {
                     _activeTag = null;
                     _releaseTags(_tag6);
                     return;
                  }

                  _activeTag = _tag6.getParent();
                  _tag6.release();
                  out.print("\r\n");
                  out.print("  ");
                  if (_tag7 == null) {
                     _tag7 = new TableTag();
                  }

                  _tag7.setPageContext(pageContext);
                  // The table's parent is the page tag, not the header links, because the header
                  // tag is already closed.
                  _tag7.setParent(_tag100);
                  _activeTag = _tag7;
                  int _result23 = _tag7.doStartTag();
                  if (_result23 == 2) {
                     throw new JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }

                  if (_result23 != 0) {
                     out.print("\r\n");
                     out.print("    ");
                     if (_tag8 == null) {
                        _tag8 = new ColumnTag();
                     }

                     _tag8.setPageContext(pageContext);
                     _tag8.setParent(_tag7);
                     _activeTag = _tag8;
                     // One column per attribute, in page order: Description first, then
                     // TransAttribute.
                     _tag8.setAttribute(StringUtils.valueOf("Description"));
                     if (_tag8.doStartTag() == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                     }

                     if (_tag8.doEndTag() == 5) {
                        _activeTag = null;
                        _releaseTags(_tag8);
                        return;
                     }

                     _activeTag = _tag8.getParent();
                     // The same _tag8 object is released here and then fully set up again for the
                     // second column.
                     _tag8.release();
                     out.print("\r\n");
                     out.print("    ");
                     if (_tag8 == null) {
                        _tag8 = new ColumnTag();
                     }

                     _tag8.setPageContext(pageContext);
                     _tag8.setParent(_tag7);
                     _activeTag = _tag8;
                     // Same start and end checks as the Description column.
                     _tag8.setAttribute(StringUtils.valueOf("TransAttribute"));
                     if (_tag8.doStartTag() == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                     }

                     if (_tag8.doEndTag() == 5) {
                        _activeTag = null;
                        _releaseTags(_tag8);
                        return;
                     }

                     _activeTag = _tag8.getParent();
                     _tag8.release();
                     out.print("\r\n");
                     out.print("  ");
                  }

                  // The table closes only after both columns have.
                  if (_tag7.doEndTag() == 5) {
                     _activeTag = null;
                     _releaseTags(_tag7);
                     return;
                  }

                  _activeTag = _tag7.getParent();
                  _tag7.release();
                  out.print("\r\n");
                  out.print("  ");
               }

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

            if (_tag4.doEndTag() == 5) {
               _activeTag = null;
               _releaseTags(_tag4);
               return;
            }

            _activeTag = _tag4.getParent();
            _tag4.release();
            out.print("\r\n");
         }

         // No return follows, since nothing else is written in either branch.
         if (_tag2.doEndTag() == 5) {
            _activeTag = null;
            _releaseTags(_tag2);
         } else {
            _activeTag = _tag2.getParent();
            _tag2.release();
            // Reads the action again after its tag ends, so the local matches the scope at that
            // point.
            action = (ListMBeansAction)pageContext.findAttribute("action");
            out.print("\r\n");
            out.print("\r\n");
         }
      } catch (Throwable e) {
         // Normally finds out equal to _originalOut, because no body is pushed here, and so pops
         // nothing.
         while(out != null && out != _originalOut) {
            out = pageContext.popBody();
         }

         // Releases whatever tag was open when the failure happened, plus its ancestors, before
         // the page context handles the exception.
         _releaseTags(_activeTag);
         ((PageContextImpl)pageContext).handlePageException(e);
      }

   }

   /**
    * Climbs the parent chain, reading each parent before releasing the tag. An exception from one
    * release does not stop the others. Example: a failure in the TransAttribute column releases
    * _tag8, _tag7, _tag100, _tag4, then _tag2.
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
    * Static staleness check that takes the checker directly and tests the same path and stamp as
    * _isStale.
    */
   public static boolean _staticIsStale(StaleChecker checker) {
      PageContext pageContext = null;
      long loadedAt = 0;
      
         if (checker.isResourceStale("/ejb/ejb11/ContainerTransactionTable.jsp", 1067900706794L, "6.1.6.0", "America/Los_Angeles")) {
              return true;
         }
         
      return false;
   }
}
