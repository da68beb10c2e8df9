/*
 * Renders the field-group editing page by driving a fixed nest of console tag handlers. An action
 * tag publishes its result as the page attribute "action", and a bean declaration is fed from that
 * action's MBean. Inside it sit a page tag, a dialog, a nested "config" dialog, a three-column
 * form and three reflecting controls for GroupName, CMPFields and CMRFields. _jspService takes
 * each handler through start, optional body, end and release in strict nesting order, with
 * __current naming the innermost open tag so a failure can release it and every ancestor. The two
 * staleness methods ask a StaleChecker whether /ejb/cmp20/FieldGroup.jsp has changed.
 */
package weblogic.management.console.webapp._ejb._cmp20;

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

public final class __fieldgroup extends JspBase implements StaleIndicator {
  /**
   * The result is just the checker's answer for the page resource, given a fixed timestamp,
   * version string and time zone; a servlet context that is not a StaleChecker makes the cast
   * throw ClassCastException.
   */
  public boolean _isStale() {
    StaleChecker __sc = (StaleChecker) getServletConfig().getServletContext();
    Object __depends = null;
    long __lastModified = 0L;
    if (
      __sc.isResourceStale("/ejb/cmp20/FieldGroup.jsp",1067900706497L, "6.1.6.0" , "America/Los_Angeles")
    ) {
       return true;
    }
    return false;
  }


  public 	void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
      getServletConfig().getServletContext();
      Tag __current = null;
      int __bufferSize=8192;
      DeclareBeanTag declareBean = null;
      ActionTag action = null;
      DialogTag dialog = null;
      ThreeColumnFormTag threeColumnForm = null;
      DialogTag config = null;
      ReflectingControlTag reflectingControl = null;
      PageTag pageTag = null;
      __fieldgroup _this = this;
      JspFactory factory = JspFactory.getDefaultFactory();
      // The page context uses /common/error.jsp as its error page, needs a session, and writes
      // through an 8192-character buffer with auto-flush on.
      PageContext pageContext = factory.getPageContext(_this, request, response, "/common/error.jsp",  true, __bufferSize, true);
      JspWriter out = pageContext.getOut();
      // originout keeps the response-level writer so the catch block can pop back to it after any
      // pushBody.
      JspWriter originout = out;
      // Creates a session when none exists; the returned session itself is not kept.
      request.getSession(true);

try {

	out.print("\r\n\r\n\r\n");

      if(action == null)  action = new ActionTag();
      action.setPageContext(pageContext);
      action.setParent(null);
      // __current always names the innermost tag started but not yet released, and the catch block
      // releases from it upward through the parents.
      __current = action;
      action.setClass(StringUtils.valueOf(
        "weblogic.management.console.actions.mbean.MBeanDialogAction"
      ));
      action.setId(StringUtils.valueOf(
        "action"
      ));

      int __evalBody = action.doStartTag();
      // A handler that does not implement BodyTag may not ask for a buffered body, so that return
      // becomes a JspTagException, which the catch below passes to handlePageException.
      if(__evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // The action tag's start step is expected to store its MBeanDialogAction under the id
      // "action"; if nothing is there, action1 is null and getMBean below throws, which ends in
      // the catch block.
      MBeanDialogAction action1 = (MBeanDialogAction)pageContext.findAttribute( "action");
      if(__evalBody!=Tag.SKIP_BODY) {

	out.print("\r\n");

      // Each handler object is created at most once per request; every use sets page context,
      // parent and attributes again before doStartTag.
      if(declareBean == null)  declareBean = new DeclareBeanTag();
      declareBean.setPageContext(pageContext);
      declareBean.setParent(action);
      __current = declareBean;
      // The bean to declare is the action's MBean, and the class name given with it is
      // FieldGroupMBean.
      declareBean.setBean(
                                                                action1.getMBean()
      );

      declareBean.setClass(StringUtils.valueOf(
        "weblogic.management.descriptors.cmp20.FieldGroupMBean"
      ));

      __evalBody = declareBean.doStartTag();
      if(__evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      DeclareBeanTag  declareBean1 = declareBean;
      if(__evalBody!=Tag.SKIP_BODY) {

	out.print("\r\n\r\n");

      if(pageTag == null)  pageTag = new PageTag();
      pageTag.setPageContext(pageContext);
      pageTag.setParent(declareBean1);
      __current = pageTag;
      __evalBody = pageTag.doStartTag();
      if(__evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      PageTag  pageTag1 = pageTag;
      if(__evalBody!=Tag.SKIP_BODY) {

	out.print("\r\n  ");

      if(dialog == null)  dialog = new DialogTag();
      dialog.setPageContext(pageContext);
      dialog.setParent(pageTag1);
      __current = dialog;

      int __evalDialog = dialog.doStartTag();
      DialogTag  dialog1 = dialog;
      if(__evalDialog!=Tag.SKIP_BODY) {
            // Only when the dialog asks for a buffered body is out swapped for a pushed
            // BodyContent, which the tag receives before doInitBody; otherwise the body writes
            // straight to the current writer.
            if(__evalDialog ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
               out = pageContext.pushBody();
               HttpServletResponse piResponse = (HttpServletResponse )pageContext.getResponse();
               dialog1.setBodyContent((BodyContent)out);
               dialog1.doInitBody();
            }
            try {
            // The dialog body is emitted again for as long as doAfterBody returns 2.
            do {
                        out.print("\r\n    ");

      if(config == null)  config = new DialogTag();
      config.setPageContext(pageContext);
      // config is a second DialogTag, named "config" and nested in dialog, and it follows the same
      // buffering and repeat pattern.
      config.setParent(dialog1);
      __current = config;
      config.setName(StringUtils.valueOf(
        "config"
      ));

      int __evalConfig = config.doStartTag();
      if(__evalConfig!=Tag.SKIP_BODY) {
            if(__evalConfig ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
               out = pageContext.pushBody();
               HttpServletResponse piResponse = (HttpServletResponse )pageContext.getResponse();
               config.setBodyContent((BodyContent)out);
               config.doInitBody();
            }
            try {
            do {
                        out.print("\r\n      ");

      if(threeColumnForm == null)  threeColumnForm = new ThreeColumnFormTag();
      threeColumnForm.setPageContext(pageContext);
      threeColumnForm.setParent(config);
      __current = threeColumnForm;

      __evalBody = threeColumnForm.doStartTag();
      if(__evalBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      ThreeColumnFormTag  threeColumnForm1 = threeColumnForm;
      if(__evalBody!=Tag.SKIP_BODY) {

	out.print("\r\n        ");

      // One handler object serves all three controls; release() between uses clears its state, and
      // each later use sets parent and attribute again.
      if(reflectingControl == null)  reflectingControl = new ReflectingControlTag();
      reflectingControl.setPageContext(pageContext);
      reflectingControl.setParent(threeColumnForm1);
      __current = reflectingControl;
      reflectingControl.setAttribute(StringUtils.valueOf(
        "GroupName"
      ));

              // The controls have no body, so their start result goes to
              // StandardTagLib.fakeEmptyBodyTag before doEndTag is called.
              StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl, reflectingControl.doStartTag(), true);
      // An end result of 5 releases this tag and all its ancestors and returns at once, so no
      // further page output is written.
      if(reflectingControl .doEndTag() ==  5) {
        __current = null;
        _releaseTags(reflectingControl);
        return;
      }
         // __current moves back to the parent before release so a later failure still releases the
         // ancestors that remain open.
         __current = reflectingControl.getParent();
         reflectingControl.release();

	out.print("\r\n        ");

      if(reflectingControl == null)  reflectingControl = new ReflectingControlTag();
      reflectingControl.setPageContext(pageContext);
      reflectingControl.setParent(threeColumnForm1);
      __current = reflectingControl;
      reflectingControl.setAttribute(StringUtils.valueOf(
        "CMPFields"
      ));

              StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl, reflectingControl.doStartTag(), true);
      if(reflectingControl .doEndTag() ==  5) {
        __current = null;
        _releaseTags(reflectingControl);
        return;
      }
         __current = reflectingControl.getParent();
         reflectingControl.release();

	out.print("\r\n        ");

      if(reflectingControl == null)  reflectingControl = new ReflectingControlTag();
      reflectingControl.setPageContext(pageContext);
      reflectingControl.setParent(threeColumnForm1);
      __current = reflectingControl;
      reflectingControl.setAttribute(StringUtils.valueOf(
        "CMRFields"
      ));

              StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl, reflectingControl.doStartTag(), true);
      if(reflectingControl .doEndTag() ==  5) {
        __current = null;
        _releaseTags(reflectingControl);
        return;
      }
         __current = reflectingControl.getParent();
         reflectingControl.release();

	out.print("\r\n      ");

         }
      if(threeColumnForm1.doEndTag() ==  5) {
        __current = null;
        _releaseTags(threeColumnForm1);
        return;
      }
         __current = threeColumnForm1.getParent();
         threeColumnForm1.release();

	out.print("\r\n    ");

            } while(config.doAfterBody() == 2);
         }
         finally {
            // The finally block pops only a body this tag pushed, restoring out even when the body
            // throws.
            if(__evalConfig ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
         }
      }

      if(config .doEndTag() ==  5) {
        __current = null;
        _releaseTags(config);
        return;
      }
         __current = config.getParent();
         config.release();

	out.print("\r\n  ");

            } while(dialog1.doAfterBody() == 2);
         }
         finally {
            if(__evalDialog ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
         }
      }

      // Reached after the dialog's body loop and its pushed body, if any, have been popped, so the
      // end step sees the outer writer.
      if(dialog1 .doEndTag() ==  5) {
        __current = null;
        _releaseTags(dialog1);
        return;
      }
         __current = dialog1.getParent();
         dialog1.release();

	out.print("\r\n");

         }

      if(pageTag1 .doEndTag() ==  5) {
        __current = null;
        _releaseTags(pageTag1);
        return;
      }
         __current = pageTag1.getParent();
         pageTag1.release();

	out.print("\r\n\r\n");

         }

      if(declareBean1 .doEndTag() ==  5) {
        __current = null;
        _releaseTags(declareBean1);
        return;
      }
         __current = declareBean1.getParent();
         declareBean1.release();

	out.print("\r\n");

         }

      if(action .doEndTag() ==  5) {
        __current = null;
        _releaseTags(action);
        return;
      }
         __current = action.getParent();
         action.release();
      // Reads the "action" attribute again once the action tag has ended.
      action1 = (MBeanDialogAction)pageContext.findAttribute( "action");

	out.print("\r\n");

      } catch(Throwable T) {
         // Pops any bodies still pushed so that out is back to the response writer before error
         // handling starts.
         while(out!=null && out!=originout)
            out = pageContext.popBody();
         // Releases the tag that was open when the failure happened plus every ancestor; this does
         // nothing when __current is null.
         _releaseTags(__current);
         ((PageContextImpl)pageContext).handlePageException(T);
      }
 }
  /**
   * Walks from tag up through getParent, reading each parent before release so the walk does not
   * depend on what release leaves in the tag. Exceptions from release are ignored so every
   * ancestor is still released, and a null tag does nothing.
   */
  private static void _releaseTags(Tag tag) {
       while(tag!=null) {
             Tag currentTag = tag;
             tag = tag.getParent();
             try{currentTag.release();} catch(Exception e) {}
          }
   }
  /**
   * Makes the same check as _isStale but with a checker supplied by the caller, so it needs no
   * instance or servlet config.
   */
  public static boolean _staticIsStale(StaleChecker __sc) {

    Object __depends = null;
    long __lastModified = 0L;
    if (
        __sc.isResourceStale("/ejb/cmp20/FieldGroup.jsp",1067900706497L, "6.1.6.0" , "America/Los_Angeles")
    ) {
       return true;
    }
    return false;
  }

}
