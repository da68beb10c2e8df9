/*
 * Renders the console page for an EJB 2.0 exclude list by running a fixed nest of console tags: an
 * ActionTag that publishes an MBeanDialogAction as "action", a DeclareBeanTag that declares the
 * action's MBean as an ExcludeListMBean, then a PageTag holding header links and an outer
 * DialogTag. Inside that dialog, a "config" DialogTag wraps a three-column form with reflecting
 * controls for Description and Methods. Every tag follows the same order: set page context and
 * parent, doStartTag, body, doEndTag, release. A SKIP_PAGE end result releases the tag chain and
 * stops. __activeTag tracks the innermost open tag so the catch block can release the open chain.
 * _isStale and _staticIsStale ask a StaleChecker whether "/ejb/ejb20/ExcludeList.jsp" is stale.
 */
package weblogic.management.console.webapp._ejb._ejb20;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.PageContextImpl;
import weblogic.utils.StringUtils;

public final class __excludelist extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
   /**
    * Casts the servlet context to StaleChecker, so the context must implement it or a
    * ClassCastException results; returns true only when the checker reports the resource stale.
    */
   public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker initChecker
         = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
      Object compilationContext = null;
      long sourceTS = 0;
      if(initChecker.isResourceStale("/ejb/ejb20/ExcludeList.jsp",1067900707763L,"6.1.6.0","America/Los_Angeles"))
         return true;
      return false;
   }

   public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
      ServletConfig config = getServletConfig();
      ServletContext application = config.getServletContext();
      // Innermost tag currently open; on an exception _releaseTags walks from it up through its
      // parents.
      Tag __activeTag = null;
      // These ints hold doStartTag results, where 0 is SKIP_BODY, 1 is EVAL_BODY_INCLUDE and 2 is
      // EVAL_BODY_BUFFERED; __start and __label2 are each reused for two different tags.
      int __start = 0; 
      int __end = 0; 
      int __label0 = 0; 
      int __label1 = 0;
      int __label2 = 0;

      weblogic.management.console.tags.DeclareBeanTag _jspx_5fdialog_5fbean = null;
      weblogic.management.console.tags.ActionTag _jspx_5faction = null;
      weblogic.management.console.tags.DialogTag _jspx_5fdialog = null;
      weblogic.management.console.tags.ThreeColumnFormTag _jspx_5fthreeColumn = null;
      weblogic.management.console.tags.HeaderLinksTag _jspx_5fheaderLinks = null;
      weblogic.management.console.tags.DialogTag _jspx_5fdialog_5f1781796878 = null;
      weblogic.management.console.tags.ReflectingControlTag _jspx_5freflectingControl = null;
      weblogic.management.console.tags.PageTag _jspx_5fpage = null;
      __excludelist page = this;
    
      // Arguments are the error page "/common/error.jsp", a required session, an 8192-character
      // buffer and autoflush on.
      PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Keeps the original writer so the catch block can pop pushed bodies until out is back to
      // it.
      JspWriter session = out;
      request.getSession(true);
   
      try {
         out.print("\r\n\r\n\r\n");
            
      Object result;
    
      // __label0 is still 0 here, so this always creates a fresh ActionTag.
      if (__label0 == 2) {
      } else if (_jspx_5faction == null) {
         _jspx_5faction = new weblogic.management.console.tags.ActionTag();
      }

      _jspx_5faction.setPageContext(pageContext);
      _jspx_5faction.setParent(null);
      __activeTag = _jspx_5faction;
      _jspx_5faction.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      _jspx_5faction.setId(StringUtils.valueOf("action"));
      __label0 = _jspx_5faction.doStartTag();

      // A start result of 2 asks for a buffered body, which a tag that is not a BodyTag cannot
      // take, so the page fails.
      if (__label0 == 2) {
         throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      weblogic.management.console.actions.mbean.MBeanDialogAction action;
    			// findAttribute searches page, request, session and application scopes; if no
    			// "action" attribute exists, action is null and action.getMBean() below throws,
    			// which reaches the catch block.
    			action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
    		      // The tag's body runs only when doStartTag did not return SKIP_BODY (0);
    		      // doEndTag is still called either way.
    		      if (__label0 != 0) {
         out.print("\r\n");
    
      if (__label1 == 2) {
      } else if (_jspx_5fdialog_5fbean == null) {
         _jspx_5fdialog_5fbean = new weblogic.management.console.tags.DeclareBeanTag();
      }

      _jspx_5fdialog_5fbean.setPageContext(pageContext);
      _jspx_5fdialog_5fbean.setParent(_jspx_5faction);
      __activeTag = _jspx_5fdialog_5fbean;
      // Hands the action's MBean to the bean tag, which is declared with the ExcludeListMBean
      // class.
      _jspx_5fdialog_5fbean.setBean(action.getMBean());
      _jspx_5fdialog_5fbean.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb20.ExcludeListMBean"));
      __label1 = _jspx_5fdialog_5fbean.doStartTag();

      if (__label1 == 2) {
         throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__label1 != 0) {
         out.print("\r\n\r\n");

      if (__label2 == 2) {
      } else if (_jspx_5fpage == null) {
         _jspx_5fpage = new weblogic.management.console.tags.PageTag();
      }

      _jspx_5fpage.setPageContext(pageContext);
      _jspx_5fpage.setParent(_jspx_5fdialog_5fbean);
      __activeTag = _jspx_5fpage;
      __label2 = _jspx_5fpage.doStartTag();

      if (__label2 == 2) {
         throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__label2 != 0) {
         out.print("\r\n  ");

      if (__start == 2) {
      } else if (_jspx_5fheaderLinks == null) {
         _jspx_5fheaderLinks = new weblogic.management.console.tags.HeaderLinksTag();
      }

      _jspx_5fheaderLinks.setPageContext(pageContext);
      _jspx_5fheaderLinks.setParent(_jspx_5fpage);
      __activeTag = _jspx_5fheaderLinks;
      __start = _jspx_5fheaderLinks.doStartTag();

      if (__start == 2) {
         throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__start != 0) {
         out.print("\r\n  ");
      }
      // SKIP_PAGE releases this tag and every ancestor, then returns without rendering the rest of
      // the page.
      if (_jspx_5fheaderLinks.doEndTag() == Tag.SKIP_PAGE) {
         __activeTag = null;
         _releaseTags(_jspx_5fheaderLinks);
         return;
      }
      // Moves the active tag back to the parent before release, so a later exception does not
      // release an already released tag.
      __activeTag = _jspx_5fheaderLinks.getParent();_jspx_5fheaderLinks.release();
      out.print("\r\n  ");

      // __start here holds the header links result, which cannot be 2 because that case threw, so
      // the dialog tag is created.
      if (__start == 2) {
      } else if (_jspx_5fdialog == null) {
         _jspx_5fdialog = new weblogic.management.console.tags.DialogTag();
      }

      _jspx_5fdialog.setPageContext(pageContext);
      _jspx_5fdialog.setParent(_jspx_5fpage);
      __activeTag = _jspx_5fdialog;
      // Unlike the tags above, the dialog may return 2; then out is swapped for a pushed
      // BodyContent that the tag receives before doInitBody.
      __start = _jspx_5fdialog.doStartTag();
      if (__start != 0) {
         // begin pushed status dialog 
         if (__start == 2) {
            out = pageContext.pushBody();
            HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse(); 
            _jspx_5fdialog.setBodyContent((BodyContent)out);
            _jspx_5fdialog.doInitBody();
         } // end pushed status
         try {  // pushed status begin backhandler  
// The body repeats while doAfterBody returns EVAL_BODY_BUFFERED (2).
do {
         out.print("\r\n    ");

      // On the first pass __label2 holds the page tag's result, which is never 2. On later passes
      // it may hold the config dialog's 2, but the tag exists by then.
      if (__label2 == 2) {
      } else if (_jspx_5fdialog_5f1781796878 == null) {
         _jspx_5fdialog_5f1781796878 = new weblogic.management.console.tags.DialogTag();
      }

      _jspx_5fdialog_5f1781796878.setPageContext(pageContext);
      _jspx_5fdialog_5f1781796878.setParent(_jspx_5fdialog);
      __activeTag = _jspx_5fdialog_5f1781796878;
      _jspx_5fdialog_5f1781796878.setName(StringUtils.valueOf("config"));
      __label2 = _jspx_5fdialog_5f1781796878.doStartTag();
      if (__label2 != 0) {
         // begin pushed status config dialog 
         if (__label2 == 2) {
            out = pageContext.pushBody();
            HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse(); 
            _jspx_5fdialog_5f1781796878.setBodyContent((BodyContent)out);
            _jspx_5fdialog_5f1781796878.doInitBody();
         } // end pushed status
         try {  // pushed status begin backhandler  
do {
         out.print("\r\n      ");

      // The form tag rejects a buffered body below, so it is created whenever it is null.
      if (_jspx_5fthreeColumn == null) {
         _jspx_5fthreeColumn = new weblogic.management.console.tags.ThreeColumnFormTag();
      }

      _jspx_5fthreeColumn.setPageContext(pageContext);
      _jspx_5fthreeColumn.setParent(_jspx_5fdialog_5f1781796878);
      __activeTag = _jspx_5fthreeColumn;
      __end = _jspx_5fthreeColumn.doStartTag();

      if (__end == 2) {
         throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__end != 0) {
         out.print("\r\n        ");

      // One ReflectingControlTag instance serves both controls; release() between them does not
      // null the field, so the page context, parent and attribute are set again before the second
      // use.
      if (_jspx_5freflectingControl == null) {
         _jspx_5freflectingControl = new weblogic.management.console.tags.ReflectingControlTag();
      }

      _jspx_5freflectingControl.setPageContext(pageContext);
      _jspx_5freflectingControl.setParent(_jspx_5fthreeColumn);
      __activeTag = _jspx_5freflectingControl;
      _jspx_5freflectingControl.setAttribute(StringUtils.valueOf("Description"));
      // The control has no body, so its start result goes straight to
      // StandardTagLib.fakeEmptyBodyTag, and no body is run.
      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_5freflectingControl,_jspx_5freflectingControl.doStartTag(),true);
      if (_jspx_5freflectingControl.doEndTag() == Tag.SKIP_PAGE) {
         __activeTag = null;
         _releaseTags(_jspx_5freflectingControl);
         return;
      }
      __activeTag = _jspx_5freflectingControl.getParent();_jspx_5freflectingControl.release();
      out.print("\r\n        ");

      // This check is false here because the field still refers to the instance from the
      // Description control.
      if (_jspx_5freflectingControl == null) {
         _jspx_5freflectingControl = new weblogic.management.console.tags.ReflectingControlTag();
      }

      _jspx_5freflectingControl.setPageContext(pageContext);
      _jspx_5freflectingControl.setParent(_jspx_5fthreeColumn);
      __activeTag = _jspx_5freflectingControl;
      _jspx_5freflectingControl.setAttribute(StringUtils.valueOf("Methods"));
      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_5freflectingControl,_jspx_5freflectingControl.doStartTag(),true);
      if (_jspx_5freflectingControl.doEndTag() == Tag.SKIP_PAGE) {
         __activeTag = null;
         _releaseTags(_jspx_5freflectingControl);
         return;
      }
      __activeTag = _jspx_5freflectingControl.getParent();_jspx_5freflectingControl.release();
      out.print("\r\n      ");
      }
      if (_jspx_5fthreeColumn.doEndTag() == Tag.SKIP_PAGE) {
         __activeTag = null;
         _releaseTags(_jspx_5fthreeColumn);
         return;
      }
      __activeTag = _jspx_5fthreeColumn.getParent();_jspx_5fthreeColumn.release();
      out.print("\r\n    ");
         } while (_jspx_5fdialog_5f1781796878.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
         } finally {   
         // Runs even when the body throws: pops the BodyContent only if one was pushed, restoring
         // out to the enclosing writer.
         if (__label2 == 2) {
            out = pageContext.popBody();
         }
         HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse(); 
         } // pushed status end backhandler   
      } // end pushed status
 
      if (_jspx_5fdialog_5f1781796878.doEndTag() == Tag.SKIP_PAGE) {
         __activeTag = null;
         _releaseTags(_jspx_5fdialog_5f1781796878);
         return;
      }
      __activeTag = _jspx_5fdialog_5f1781796878.getParent();_jspx_5fdialog_5f1781796878.release();
      out.print("\r\n  ");
      } while (_jspx_5fdialog.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
      } finally {   
         if (__start == 2) {
            out = pageContext.popBody();
         }
         HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse(); 
      } // pushed status end backhandler   
      }
      if (_jspx_5fdialog.doEndTag() == Tag.SKIP_PAGE) {
         __activeTag = null;
         _releaseTags(_jspx_5fdialog);
         return;
      }
      __activeTag = _jspx_5fdialog.getParent();_jspx_5fdialog.release();
      out.print("\r\n");
      }
      if (_jspx_5fpage.doEndTag() == Tag.SKIP_PAGE) {
         __activeTag = null;
         _releaseTags(_jspx_5fpage);
         return;
      }
      __activeTag = _jspx_5fpage.getParent();_jspx_5fpage.release();
      out.print("\r\n\r\n");
      }
      if (_jspx_5fdialog_5fbean.doEndTag() == Tag.SKIP_PAGE) {
         __activeTag = null;
         _releaseTags(_jspx_5fdialog_5fbean);
         return;
      }
      __activeTag = _jspx_5fdialog_5fbean.getParent();_jspx_5fdialog_5fbean.release();
      out.print("\r\n");
      }
      if (_jspx_5faction.doEndTag() == Tag.SKIP_PAGE) {
         __activeTag = null;
         _releaseTags(_jspx_5faction);
         return;
      }
      __activeTag = _jspx_5faction.getParent();_jspx_5faction.release();
      // Looks up the "action" attribute again after every tag has ended.
      result = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
    		out.print("\r\n");

    } catch (Throwable t) {
        // Pops any bodies still pushed, releases the open tag chain, then hands the throwable to
        // the page context, which uses the error page given to getPageContext.
        while (out != null && out != session) {
            out = pageContext.popBody();
        }
        _releaseTags(__activeTag);
        ((PageContextImpl)pageContext).handlePageException(t);
    }
}
   /**
    * Releases t and each ancestor via getParent, ignoring exceptions from release() so a failing
    * tag does not stop the rest; a null t does nothing.
    */
   private static void _releaseTags ( Tag t )
   {
      Tag tmp;
      while (t != null) {
         tmp = t;
         t = t.getParent();
         try {
             tmp.release();
         } catch (Exception e) {}
      }
   }
   /**
    * Does the same staleness check as _isStale, but takes the checker as an argument, so no
    * servlet instance is needed.
    */
   public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker initChecker) {
      Object compilationContext = null;
      long sourceTS=0;
      if(initChecker.isResourceStale("/ejb/ejb20/ExcludeList.jsp",1067900707763L,"6.1.6.0","America/Los_Angeles"))
         return true;
      return false;
   }

}
