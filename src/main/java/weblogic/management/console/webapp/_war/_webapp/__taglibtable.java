/*
 * Renders a console list page of tag-library beans. An action tag is given the ListMBeansAction
 * class name and the id "action", and the page reads that attribute back. Its beans are declared
 * as a bean set, and a page tag then holds header links with a create link, followed by a table
 * with URI and Location columns. No tag here accepts a buffered body: a start result of 2 throws,
 * any other nonzero result runs the body inline, and 0 skips to doEndTag. An end result of
 * SKIP_PAGE releases the open chain and stops the page. Failures release from currentTag upward
 * before handlePageException is called.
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
 * Implements StaleIndicator so the container can check, per instance or statically, whether
 * TagLibTable.jsp changed since this class was built.
 */
public final class __taglibtable extends JspBase implements StaleIndicator {
   /**
    * Relies on the servlet context implementing StaleChecker; the cast throws ClassCastException
    * otherwise.
    */
   public boolean _isStale() {
      StaleChecker checker = (StaleChecker)this.getServletConfig().getServletContext();
      Object unusedRef = null;
      long unusedTime = 0L;
      // Arguments must stay identical to those in _staticIsStale.
      return checker.isResourceStale("/war/webapp/TagLibTable.jsp", 1067900767497L, "6.1.6.0", "America/Los_Angeles")?true:false;
   }

   // Tag results: 0 = SKIP_BODY, 2 = EVAL_BODY_BUFFERED, 5 = SKIP_PAGE
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      this.getServletConfig().getServletContext();
      // Innermost started tag not yet ended; the catch block releases from it up to the root.
      Tag currentTag = null;
      int reserved1 = 0;
      int reserved2 = 0;
      int reserved3 = 0;
      int reserved4 = 0;
      int reserved5 = 0;
      // Null at entry, so each request builds its own tag instances below.
      ActionTag actionTag = null;
      CreateLinkTag createLinkTag = null;
      DeclareBeanSetTag declareBeanSetTag = null;
      HeaderLinksTag headerLinksTag = null;
      TableTag tableTag = null;
      PageTag pageTag = null;
      ColumnTag columnTag = null;
      __taglibtable self = this;
      // Error page "/common/error.jsp", session required, 8192-byte buffer, autoflush on.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      JspWriter out = pageContext.getOut();
      JspWriter baseOut = out;
      request.getSession(true);

      try {
         out.print("\r\n\r\n\r\n");
         Object unusedRef = null;
         ListMBeansAction action = null;
         if(actionTag == null) {
            actionTag = new ActionTag();
         }

         actionTag.setPageContext(pageContext);
         actionTag.setParent((Tag)null);
         currentTag = actionTag;
         actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
         actionTag.setId(StringUtils.valueOf("action"));
         int result = actionTag.doStartTag();
         if(result == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         }

         // Read after doStartTag so the stored action is visible. The attribute must be non-null
         // before getBeans below, or the NullPointerException reaches the catch block.
         action = (ListMBeansAction)pageContext.findAttribute("action");
         if(result != 0) {
            out.print("\r\n");
            if(declareBeanSetTag == null) {
               declareBeanSetTag = new DeclareBeanSetTag();
            }

            declareBeanSetTag.setPageContext(pageContext);
            declareBeanSetTag.setParent(actionTag);
            currentTag = declareBeanSetTag;
            // Passes whatever collection the action returns; this page does not check it for null
            // or empty.
            declareBeanSetTag.setBeans(action.getBeans());
            declareBeanSetTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.TagLibMBean"));
            result = declareBeanSetTag.doStartTag();
            if(result == 2) {
               throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if(result != 0) {
               out.print("\r\n");
               if(pageTag == null) {
                  pageTag = new PageTag();
               }

               pageTag.setPageContext(pageContext);
               pageTag.setParent(declareBeanSetTag);
               currentTag = pageTag;
               result = pageTag.doStartTag();
               if(result == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
               }

               // With result 0 the header links and table are skipped and only pageTag's end runs.
               if(result != 0) {
                  if(headerLinksTag == null) {
                     headerLinksTag = new HeaderLinksTag();
                  }

                  headerLinksTag.setPageContext(pageContext);
                  headerLinksTag.setParent(pageTag);
                  currentTag = headerLinksTag;
                  result = headerLinksTag.doStartTag();
                  if(result == 2) {
                     throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }

                  if(result != 0) {
                     if(createLinkTag == null) {
                        createLinkTag = new CreateLinkTag();
                     }

                     createLinkTag.setPageContext(pageContext);
                     createLinkTag.setParent(headerLinksTag);
                     currentTag = createLinkTag;
                     // The create link's start result is not kept. Apart from 2, which throws,
                     // every value goes straight to doEndTag because the tag has no body here.
                     if(createLinkTag.doStartTag() == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                     }

                     if(createLinkTag.doEndTag() == 5) {
                        currentTag = null;
                        _releaseTags(createLinkTag);
                        return;
                     }

                     currentTag = createLinkTag.getParent();
                     createLinkTag.release();
                  }

                  if(headerLinksTag.doEndTag() == 5) {
                     currentTag = null;
                     _releaseTags(headerLinksTag);
                     return;
                  }

                  currentTag = headerLinksTag.getParent();
                  headerLinksTag.release();
                  out.print("\r\n  ");
                  // The table opens after header links have ended and takes pageTag as its parent,
                  // so it renders whatever the header links' start returned.
                  if(tableTag == null) {
                     tableTag = new TableTag();
                  }

                  tableTag.setPageContext(pageContext);
                  tableTag.setParent(pageTag);
                  currentTag = tableTag;
                  result = tableTag.doStartTag();
                  if(result == 2) {
                     throw new JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }

                  if(result != 0) {
                     out.print("\r\n    ");
                     if(columnTag == null) {
                        columnTag = new ColumnTag();
                     }

                     columnTag.setPageContext(pageContext);
                     columnTag.setParent(tableTag);
                     currentTag = columnTag;
                     columnTag.setAttribute(StringUtils.valueOf("URI"));
                     // Like the create link, a column's start result matters only when it is 2;
                     // the column has no body to run.
                     if(columnTag.doStartTag() == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                     }

                     if(columnTag.doEndTag() == 5) {
                        currentTag = null;
                        _releaseTags(columnTag);
                        return;
                     }

                     // Moves currentTag back to the table so a later failure does not release this
                     // column twice.
                     currentTag = columnTag.getParent();
                     columnTag.release();
                     out.print("  \r\n    ");
                     // columnTag is already non-null, so the same instance is released and
                     // reconfigured for the Location column.
                     if(columnTag == null) {
                        columnTag = new ColumnTag();
                     }

                     columnTag.setPageContext(pageContext);
                     columnTag.setParent(tableTag);
                     currentTag = columnTag;
                     columnTag.setAttribute(StringUtils.valueOf("Location"));
                     if(columnTag.doStartTag() == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                     }

                     if(columnTag.doEndTag() == 5) {
                        currentTag = null;
                        _releaseTags(columnTag);
                        return;
                     }

                     currentTag = columnTag.getParent();
                     columnTag.release();
                     out.print("\r\n  ");
                  }

                  // Ends the table even when its start returned 0, so the end tag always pairs
                  // with a start.
                  if(tableTag.doEndTag() == 5) {
                     currentTag = null;
                     _releaseTags(tableTag);
                     return;
                  }

                  currentTag = tableTag.getParent();
                  tableTag.release();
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

            if(declareBeanSetTag.doEndTag() == 5) {
               currentTag = null;
               _releaseTags(declareBeanSetTag);
               return;
            }

            currentTag = declareBeanSetTag.getParent();
            declareBeanSetTag.release();
            out.print("\r\n");
         }

         if(actionTag.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(actionTag);
            return;
         }

         currentTag = actionTag.getParent();
         actionTag.release();
         action = (ListMBeansAction)pageContext.findAttribute("action");
         out.print("\r\n");
      } catch (Throwable e) {
         // Pops any BodyContent left on the page context so the error page writes to the page
         // writer.
         while(out != null && out != baseOut) {
            out = pageContext.popBody();
         }

         // Releases the tag open at the failure and every ancestor before the page context handles
         // the error.
         _releaseTags(currentTag);
         ((PageContextImpl)pageContext).handlePageException(e);
      }

   }

   /**
    * Walks from tag to the root through getParent, reading each parent before releasing the child.
    * An exception from one release is ignored so the rest of the chain is still released. Null
    * input does nothing.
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
    * Static form of _isStale for callers that hold the StaleChecker but no instance.
    */
   public static boolean _staticIsStale(StaleChecker checker) {
      Object unusedRef = null;
      long unusedTime = 0L;
      return checker.isResourceStale("/war/webapp/TagLibTable.jsp", 1067900767497L, "6.1.6.0", "America/Los_Angeles")?true:false;
   }
}
