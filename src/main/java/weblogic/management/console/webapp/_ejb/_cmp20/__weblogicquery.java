/*
 * Renders the console dialog page for a CMP 2.0 WeblogicQuery descriptor by driving a fixed nest
 * of console JSP tag handlers in the order the JSP spec requires: an ActionTag, a DeclareBeanTag
 * for that action's MBean, a page, header links and two dialogs that wrap a three-column form of
 * reflecting controls. _jspService threads one PageContext and writer through every tag and keeps
 * parentTag pointing at the innermost open tag. An early SKIP_PAGE from any doEndTag, or any
 * thrown error, can then release that tag and all its ancestors through _releaseTags. _isStale and
 * _staticIsStale answer staleness queries for the page resource.
 */
package weblogic.management.console.webapp._ejb._cmp20;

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
 * Both staleness methods pass a fixed resource path and three fixed arguments to
 * StaleChecker.isResourceStale and return its answer unchanged.
 */
public final class __weblogicquery extends JspBase implements StaleIndicator {
   /**
    * Static, so the question can be asked without a servlet instance once a StaleChecker is at
    * hand; the two locals are never read.
    */
   public static boolean _staticIsStale(StaleChecker checker) {
      java.util.Locale pageLoc = null;
      long oldT = 0L;
      return checker.isResourceStale("/ejb/cmp20/WeblogicQuery.jsp", 1067900706607L, "6.1.6.0", "America/Los_Angeles");
   }

   public boolean _isStale() {
      // The servlet context is cast to StaleChecker, so a context that does not implement it makes
      // this throw ClassCastException rather than return false.
      StaleChecker checker = (StaleChecker)this.getServletConfig().getServletContext();
      return _staticIsStale(checker);
   }

   /**
    * Writes the page in document order, printing literal whitespace between tags, and for each tag
    * runs setPageContext, setParent, its attribute setters and doStartTag. Then come the body,
    * doEndTag and release, in exactly that sequence. Each tag's body is emitted only when
    * doStartTag returns non-zero (0 is Tag.SKIP_BODY).
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      ServletContext application = this.getServletConfig().getServletContext();
      Tag parentTag = null;
      int nsTok1 = 0;
      int nsTok2 = 0;
      int nsTok3 = 0;
      int nsTok4 = 0;
      int nsTok5 = 0;
      int nsTok6 = 0;
      int nsTok7 = 0;
      int realNsTok2 = 0;
      DeclareBeanTag TagDeclareBean2 = null;
      ActionTag TagAction2 = null;
      DialogTag TagDialog3 = null;
      ThreeColumnFormTag TagThreeColumnForm0 = null;
      HeaderLinksTag TagHeaderLinks3 = null;
      CreateSingletonLinkTag TagCreateSingletonLink0 = null;
      DialogTag TagDialog4 = null;
      ReflectingControlTag TagReflectingControl1 = null;
      PageTag TagPage1 = null;
      __weblogicquery page = this;
      // Per the JspFactory contract this names /common/error.jsp as the error page, asks for a
      // session, and uses an 8192-character autoflushing buffer; handlePageException below relies
      // on that error page.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      JspWriter out = pageContext.getOut();
      // The unbuffered page writer is kept so the catch block can tell how many pushed bodies are
      // still open.
      JspWriter screenOut = out;
      HttpSession session = request.getSession(true);

      try {
         out.print("\r\n\r\n\r\n");
         ServletContext unusedContext = null;
         // The locals start null, so each tag handler is created once per request; the ternary
         // only matters for a handler that is set up again, as the reflecting control is below.
         TagAction2 = TagAction2 == null ? new ActionTag() : TagAction2;
         TagAction2.setPageContext(pageContext);
         TagAction2.setParent((Tag)null);
         // parentTag is set before doStartTag so that an exception thrown from the start tag still
         // releases this tag.
         parentTag = TagAction2;
         TagAction2.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
         TagAction2.setId(StringUtils.valueOf("action"));
         realNsTok2 = TagAction2.doStartTag();
         // 2 is BodyTag.EVAL_BODY_BUFFERED; only the two DialogTags below are allowed to buffer,
         // so every other tag that returns it fails the page here.
         if (realNsTok2 == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         }

         // Looked up in any scope by the id set above; if nothing is stored under "action", this
         // is null and action.getMBean() below throws NullPointerException, which the catch block
         // hands to the error page.
         MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
         if (realNsTok2 != 0) {
            out.print("\r\n");
            int realNsTok3 = 0;
            TagDeclareBean2 = TagDeclareBean2 == null ? new DeclareBeanTag() : TagDeclareBean2;
            TagDeclareBean2.setPageContext(pageContext);
            TagDeclareBean2.setParent(TagAction2);
            parentTag = TagDeclareBean2;
            // The DeclareBeanTag receives the MBean the action resolved, declared with class
            // WeblogicQueryMBean, and its body holds the rest of the page.
            TagDeclareBean2.setBean(action.getMBean());
            TagDeclareBean2.setClass(StringUtils.valueOf("weblogic.management.descriptors.cmp20.WeblogicQueryMBean"));
            realNsTok3 = TagDeclareBean2.doStartTag();
            if (realNsTok3 == 2) {
               throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (realNsTok3 != 0) {
               out.print("\r\n\r\n");
               int realNsTok5 = 0;
               TagPage1 = TagPage1 == null ? new PageTag() : TagPage1;
               TagPage1.setPageContext(pageContext);
               TagPage1.setParent(TagDeclareBean2);
               parentTag = TagPage1;
               realNsTok5 = TagPage1.doStartTag();
               if (realNsTok5 == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
               }

               if (realNsTok5 != 0) {
                  out.print("\r\n  ");
                  int realNsTok7 = 0;
                  TagHeaderLinks3 = TagHeaderLinks3 == null ? new HeaderLinksTag() : TagHeaderLinks3;
                  TagHeaderLinks3.setPageContext(pageContext);
                  TagHeaderLinks3.setParent(TagPage1);
                  parentTag = TagHeaderLinks3;
                  realNsTok7 = TagHeaderLinks3.doStartTag();
                  if (realNsTok7 == 2) {
                     throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }

                  if (realNsTok7 != 0) {
                     out.print("\r\n    ");
                     int realNsTok9 = 0;
                     TagCreateSingletonLink0 = TagCreateSingletonLink0 == null ? new CreateSingletonLinkTag() : TagCreateSingletonLink0;
                     TagCreateSingletonLink0.setPageContext(pageContext);
                     TagCreateSingletonLink0.setParent(TagHeaderLinks3);
                     parentTag = TagCreateSingletonLink0;
                     // The header link is configured with the QueryMethodMBean class name rather
                     // than the WeblogicQueryMBean class declared above.
                     TagCreateSingletonLink0.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb20.QueryMethodMBean"));
                     realNsTok9 = TagCreateSingletonLink0.doStartTag();
                     if (realNsTok9 == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                     }

                     // 5 is Tag.SKIP_PAGE: the rest of the page is abandoned, and this tag plus
                     // every ancestor is released before returning, since none of their doEndTag
                     // calls will run.
                     if (TagCreateSingletonLink0.doEndTag() == 5) {
                        parentTag = null;
                        _releaseTags(TagCreateSingletonLink0);
                        return;
                     }

                     // parentTag moves to the enclosing tag before release, so a later failure
                     // never releases this finished tag a second time.
                     parentTag = TagCreateSingletonLink0.getParent();
                     TagCreateSingletonLink0.release();
                     out.print("\r\n  ");
                  }

                  if (TagHeaderLinks3.doEndTag() == 5) {
                     parentTag = null;
                     _releaseTags(TagHeaderLinks3);
                     return;
                  }

                  parentTag = TagHeaderLinks3.getParent();
                  TagHeaderLinks3.release();
                  out.print("\r\n  ");
                  int realNsTok8 = 0;
                  TagDialog3 = TagDialog3 == null ? new DialogTag() : TagDialog3;
                  TagDialog3.setPageContext(pageContext);
                  // The dialog's parent is the PageTag, not the header links, because the header
                  // links tag has already been closed and released.
                  TagDialog3.setParent(TagPage1);
                  parentTag = TagDialog3;
                  realNsTok8 = TagDialog3.doStartTag();
                  if (realNsTok8 != 0) {
                     if (realNsTok8 == 2) {
                        // For a buffered body the output is redirected into a new BodyContent
                        // handed to the tag, so everything printed until the matching popBody goes
                        // to the tag rather than the page writer.
                        out = pageContext.pushBody();
                        HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                        TagDialog3.setBodyContent((BodyContent)out);
                        TagDialog3.doInitBody();
                     }

                     try {
                        // The body is emitted at least once and repeated while doAfterBody returns
                        // 2 (EVAL_BODY_AGAIN); each pass rebuilds the inner dialog from scratch.
                        do {
                           out.print("\r\n    ");
                           int realNsTok11 = 0;
                           TagDialog4 = TagDialog4 == null ? new DialogTag() : TagDialog4;
                           TagDialog4.setPageContext(pageContext);
                           TagDialog4.setParent(TagDialog3);
                           parentTag = TagDialog4;
                           // The inner dialog is named "config"; it can buffer its body
                           // independently of the outer dialog, giving up to two nested pushed
                           // writers.
                           TagDialog4.setName(StringUtils.valueOf("config"));
                           realNsTok11 = TagDialog4.doStartTag();
                           if (realNsTok11 != 0) {
                              if (realNsTok11 == 2) {
                                 out = pageContext.pushBody();
                                 HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                                 TagDialog4.setBodyContent((BodyContent)out);
                                 TagDialog4.doInitBody();
                              }

                              try {
                                 do {
                                    out.print("\r\n      ");
                                    int realNsTok13 = 0;
                                    TagThreeColumnForm0 = TagThreeColumnForm0 == null ? new ThreeColumnFormTag() : TagThreeColumnForm0;
                                    TagThreeColumnForm0.setPageContext(pageContext);
                                    TagThreeColumnForm0.setParent(TagDialog4);
                                    parentTag = TagThreeColumnForm0;
                                    // The form does not buffer; its body is the four reflecting
                                    // controls, each bound to one MBean attribute name.
                                    realNsTok13 = TagThreeColumnForm0.doStartTag();
                                    if (realNsTok13 == 2) {
                                       throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }

                                    if (realNsTok13 != 0) {
                                       out.print("\r\n        ");
                                       int realNsTok15 = 0;
                                       // One ReflectingControlTag instance serves all four
                                       // controls: after each release the ternary keeps the same
                                       // object, and page context, parent and attribute are set
                                       // again before every doStartTag.
                                       TagReflectingControl1 = TagReflectingControl1 == null ? new ReflectingControlTag() : TagReflectingControl1;
                                       TagReflectingControl1.setPageContext(pageContext);
                                       TagReflectingControl1.setParent(TagThreeColumnForm0);
                                       parentTag = TagReflectingControl1;
                                       TagReflectingControl1.setAttribute(StringUtils.valueOf("WeblogicQl"));
                                       realNsTok15 = TagReflectingControl1.doStartTag();
                                       // The start result is not checked for buffering here; it is
                                       // passed with the tag to StandardTagLib.fakeEmptyBodyTag
                                       // instead.
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, TagReflectingControl1, realNsTok15, true);
                                       if (TagReflectingControl1.doEndTag() == 5) {
                                          parentTag = null;
                                          _releaseTags(TagReflectingControl1);
                                          return;
                                       }

                                       parentTag = TagReflectingControl1.getParent();
                                       TagReflectingControl1.release();
                                       out.print("\r\n        ");
                                       int realNsTok16 = 0;
                                       // Not null after the first control, so the released
                                       // instance from above is reused rather than replaced.
                                       TagReflectingControl1 = TagReflectingControl1 == null ? new ReflectingControlTag() : TagReflectingControl1;
                                       TagReflectingControl1.setPageContext(pageContext);
                                       TagReflectingControl1.setParent(TagThreeColumnForm0);
                                       parentTag = TagReflectingControl1;
                                       TagReflectingControl1.setAttribute(StringUtils.valueOf("GroupName"));
                                       realNsTok16 = TagReflectingControl1.doStartTag();
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, TagReflectingControl1, realNsTok16, true);
                                       if (TagReflectingControl1.doEndTag() == 5) {
                                          parentTag = null;
                                          _releaseTags(TagReflectingControl1);
                                          return;
                                       }

                                       parentTag = TagReflectingControl1.getParent();
                                       TagReflectingControl1.release();
                                       out.print("\r\n        ");
                                       int realNsTok17 = 0;
                                       TagReflectingControl1 = TagReflectingControl1 == null ? new ReflectingControlTag() : TagReflectingControl1;
                                       TagReflectingControl1.setPageContext(pageContext);
                                       TagReflectingControl1.setParent(TagThreeColumnForm0);
                                       parentTag = TagReflectingControl1;
                                       // Third control, same lifecycle as the two above:
                                       // configure, start, empty body, doEndTag with a SKIP_PAGE
                                       // check, then release.
                                       TagReflectingControl1.setAttribute(StringUtils.valueOf("MaxElements"));
                                       realNsTok17 = TagReflectingControl1.doStartTag();
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, TagReflectingControl1, realNsTok17, true);
                                       if (TagReflectingControl1.doEndTag() == 5) {
                                          parentTag = null;
                                          _releaseTags(TagReflectingControl1);
                                          return;
                                       }

                                       parentTag = TagReflectingControl1.getParent();
                                       TagReflectingControl1.release();
                                       out.print("\r\n        ");
                                       int realNsTok18 = 0;
                                       TagReflectingControl1 = TagReflectingControl1 == null ? new ReflectingControlTag() : TagReflectingControl1;
                                       TagReflectingControl1.setPageContext(pageContext);
                                       TagReflectingControl1.setParent(TagThreeColumnForm0);
                                       parentTag = TagReflectingControl1;
                                       // Last control; after its release, control returns to the
                                       // form's doEndTag.
                                       TagReflectingControl1.setAttribute(StringUtils.valueOf("IncludeUpdates"));
                                       realNsTok18 = TagReflectingControl1.doStartTag();
                                       StandardTagLib.fakeEmptyBodyTag(pageContext, TagReflectingControl1, realNsTok18, true);
                                       if (TagReflectingControl1.doEndTag() == 5) {
                                          parentTag = null;
                                          _releaseTags(TagReflectingControl1);
                                          return;
                                       }

                                       parentTag = TagReflectingControl1.getParent();
                                       TagReflectingControl1.release();
                                       out.print("\r\n      ");
                                    }

                                    // The form ends inside the inner dialog's body loop, so a
                                    // repeated dialog body rebuilds the form and all four controls
                                    // again.
                                    if (TagThreeColumnForm0.doEndTag() == 5) {
                                       parentTag = null;
                                       _releaseTags(TagThreeColumnForm0);
                                       return;
                                    }

                                    parentTag = TagThreeColumnForm0.getParent();
                                    TagThreeColumnForm0.release();
                                    out.print("\r\n    ");
                                 } while(TagDialog4.doAfterBody() == 2);
                              } finally {
                                 // restore the enclosing writer if the body was buffered
                                 if (realNsTok11 == 2) {
                                    out = pageContext.popBody();
                                 }

                                 // The finally runs on normal exit, early return and exceptions,
                                 // so the writer stack matches the tag nesting before the inner
                                 // dialog's doEndTag.
                                 HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                              }
                           }

                           if (TagDialog4.doEndTag() == 5) {
                              parentTag = null;
                              _releaseTags(TagDialog4);
                              return;
                           }

                           parentTag = TagDialog4.getParent();
                           TagDialog4.release();
                           out.print("\r\n  ");
                        } while(TagDialog3.doAfterBody() == 2);
                     } finally {
                        // Pops the outer dialog's buffer only when that dialog asked for one,
                        // after the inner dialog's own finally has already popped its buffer.
                        if (realNsTok8 == 2) {
                           out = pageContext.popBody();
                        }

                        HttpServletResponse bodyResponse = (HttpServletResponse)pageContext.getResponse();
                     }
                  }

                  // doEndTag comes after the body writer is restored, so a buffered dialog can
                  // write its collected BodyContent to the enclosing writer.
                  if (TagDialog3.doEndTag() == 5) {
                     parentTag = null;
                     _releaseTags(TagDialog3);
                     return;
                  }

                  parentTag = TagDialog3.getParent();
                  TagDialog3.release();
                  out.print("\r\n");
               }

               // The page tag closes after both dialogs are released; SKIP_PAGE here still has to
               // release the DeclareBeanTag and ActionTag above it.
               if (TagPage1.doEndTag() == 5) {
                  parentTag = null;
                  _releaseTags(TagPage1);
                  return;
               }

               parentTag = TagPage1.getParent();
               TagPage1.release();
               out.print("\r\n\r\n");
            }

            // The bean declaration's scope ends here, after everything that used the declared bean
            // has finished.
            if (TagDeclareBean2.doEndTag() == 5) {
               parentTag = null;
               _releaseTags(TagDeclareBean2);
               return;
            }

            parentTag = TagDeclareBean2.getParent();
            TagDeclareBean2.release();
            out.print("\r\n");
         }

         // The outermost tag: on SKIP_PAGE the chain released is just this tag, since its parent
         // was set to null.
         if (TagAction2.doEndTag() == 5) {
            parentTag = null;
            _releaseTags(TagAction2);
            return;
         }

         parentTag = TagAction2.getParent();
         TagAction2.release();
         // The action attribute is read again after the tag ends, picking up whatever ActionTag
         // left in the page context at doEndTag.
         action = (MBeanDialogAction)pageContext.findAttribute("action");
         out.print("\r\n");
      } catch (Throwable e) {
         // Unwinds any BodyContent still pushed by the dialogs; for example, an error inside the
         // form while both dialogs buffer leaves out two levels deep, so popBody runs twice to
         // reach screenOut.
         while(out != null && out != screenOut) {
            out = pageContext.popBody();
         }

         // parentTag is the innermost open tag when the error struck; for an error in a reflecting
         // control this releases seven tags, from the control up through the form, both dialogs,
         // page, bean declaration and action.
         _releaseTags(parentTag);
         ((PageContextImpl)pageContext).handlePageException(e);
      }
   }

   /**
    * Releases the given tag and then each ancestor via getParent until null; a null argument does
    * nothing.
    */
   private static void _releaseTags(Tag tag) {
      while(tag != null) {
         Tag t = tag;
         // The parent is read before release because release may reset the tag's state, which
         // could include its parent link.
         tag = tag.getParent();

         try {
            // Exceptions from one release are swallowed so every remaining ancestor is still
            // released, and the original page exception is still handled.
            t.release();
         } catch (Exception ignored) {
         }
      }

   }
}
