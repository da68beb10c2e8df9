/*
 * Renders a console page for a J2EE application descriptor as nested custom tags. An action tag
 * publishes the dialog action, and a declare-bean tag exposes that action's MBean as "bean".
 * Inside a page tag, a buffered dialog, an inner "config" dialog and a three-column form emit
 * reflecting controls for Description, DisplayName, SmallIconFileName and LargeIconFileName. Below
 * them it prints localized labels and two buttons bound to persist and validate actions built on
 * the same bean. Each tag goes through setPageContext, setParent, doStartTag, its body and
 * doEndTag, and __currentTag always names the innermost open tag so failures and SKIP_PAGE can
 * release the whole chain.
 */
package weblogic.management.console.webapp._application;

import java.io.IOException;

import javax.servlet.ServletConfig;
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

import weblogic.management.console.actions.mbean.DoPersistTopLevelDescriptorAction;
import weblogic.management.console.actions.mbean.DoValidateTopLevelDescriptorAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.ButtonTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Page servlet for /application/J2EEApplicationDescriptor.jsp; implementing StaleIndicator lets
 * the container ask whether the JSP source changed and the class should be reloaded.
 */
public final class __j2eeapplicationdescriptor
  extends JspBase
  implements StaleIndicator
{


  public boolean _isStale()
  {
    // Relies on the servlet context also implementing StaleChecker; the cast throws
    // ClassCastException otherwise.
    StaleChecker stalechecker = (StaleChecker)getServletConfig().getServletContext();
    String md5 = null;
    long lastModified = 0;

    // check to see if the jsp has been modified
    if (stalechecker.isResourceStale("/application/J2EEApplicationDescriptor.jsp", 1067900700904L, "6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }


  /**
   * Runs the whole tag tree once per request, writing through out; out is temporarily replaced by
   * body buffers while a dialog buffers its content.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    // Tracks the innermost open tag: set before each doStartTag and moved back to the parent after
    // each doEndTag, so the catch block knows where to start releasing.
    Tag __currentTag = null;
    int __tagBeginLine__ = 0;
    int __tagEndLine__ = 0;
    int __tempInt__ = 0;
    int __bodycontent__ = 0;
    int __loopcount__ = 0;

   // Tag handler locals start null, so each later "== null" check creates a fresh handler on first
   // use within this request.
   weblogic.management.console.tags.DeclareBeanTag __declareBeanTag__ = null;

   weblogic.management.console.tags.ActionTag __actionTag__ = null;

   weblogic.management.console.tags.DialogTag __dialogTag__ = null;

   weblogic.management.console.tags.ThreeColumnFormTag __threeColumnFormTag__ = null;

   weblogic.management.console.tags.ButtonTag __buttonTag__ = null;

   weblogic.management.console.tags.DialogTag _C_dialog = null;

   weblogic.management.console.tags.ReflectingControlTag _C_reflCtrl = null;

   weblogic.management.console.tags.PageTag _C_pageTag = null;
    // Obtains the page context with "/common/error.jsp" as error page, a session required, an
    // 8192-byte buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                                  this, request, response, "/common/error.jsp", true, 8192, true);
  JspWriter out = pageContext.getOut();
  // declare and set well-known variables:
  HttpSession session = request.getSession(true);
      // Kept so the catch block can pop pushed body buffers until the writer is back to this
      // original one.
      JspWriter __originalOut__ = out;
    try {
      out.print("\r\n\r\n\r\n");
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n");
            out.print("\r\n\r\n");
      MBeanDialogAction action = null;
      if (__actionTag__ == null) {
      __actionTag__ = new ActionTag();
      }
        __actionTag__.setPageContext(pageContext);
      __actionTag__.setParent(null);
      __currentTag = __actionTag__;

        __actionTag__.setClass( StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction") );

        __actionTag__.setId( StringUtils.valueOf("action") );

        // ActionTag implements only Tag, so a buffered-body result has no BodyContent path and is
        // rejected as an error.
        int __bodyAction__ = __actionTag__.doStartTag();
        if (__bodyAction__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        // The action tag is expected to store the action under "action"; findAttribute searches
        // page, request, session and application scopes in that order.
        action = (MBeanDialogAction) pageContext.findAttribute( StringUtils.valueOf("action") );

      // The rest of the page, including the buttons, is emitted only when the action tag does not
      // skip its body.
      if (__bodyAction__ != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n");
      J2EEApplicationDescriptorMBean bean = null;
      if (__declareBeanTag__ == null) {
      __declareBeanTag__ = new DeclareBeanTag();
      }
 __declareBeanTag__.setPageContext(pageContext);
      __declareBeanTag__.setParent(__actionTag__);
      __currentTag = __declareBeanTag__;

      // The MBean is handed to the declare-bean tag before doStartTag, so the tag can publish it
      // under the id "bean".
      __declareBeanTag__.setBean( action.getMBean());

 __declareBeanTag__.setClass( StringUtils.valueOf("weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean") );

 __declareBeanTag__.setId( StringUtils.valueOf("bean") );

        int __bodyDeclareBean__ = __declareBeanTag__.doStartTag();
        if (__bodyDeclareBean__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        // Reads back whatever the declare-bean tag placed in scope, which becomes the bean used by
        // the persist and validate actions.
        bean = (J2EEApplicationDescriptorMBean) pageContext.findAttribute( StringUtils.valueOf("bean") );

      if (__bodyDeclareBean__ != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n");
      PageTag _C_pageTag_pagemgt_1 = null;
        if (_C_pageTag_pagemgt_1 == null) {
          _C_pageTag_pagemgt_1 = new PageTag();
        }

      _C_pageTag = _C_pageTag_pagemgt_1;
        _C_pageTag.setPageContext(pageContext);
      _C_pageTag.setParent(__declareBeanTag__);
      __currentTag = _C_pageTag;

        // PageTag wraps the dialogs and the button form; the buttons below are parented to it.
        int _C_Lint0 = _C_pageTag.doStartTag();
        if (_C_Lint0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );

      if (_C_Lint0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n  ");
      DialogTag _C_dialog_dialogmgt_1 = null;
        if (_C_dialog_dialogmgt_1 == null) {
          _C_dialog_dialogmgt_1 = new DialogTag();
        }

      __dialogTag__ = _C_dialog_dialogmgt_1;
        __dialogTag__.setPageContext(pageContext);
      __dialogTag__.setParent(_C_pageTag);
      __currentTag = __dialogTag__;

        // Unlike the tags above, DialogTag may return EVAL_BODY_BUFFERED, so no check rejects it
        // and the buffered path below is taken instead.
        int _C_Lint1 = __dialogTag__.doStartTag();

      if (_C_Lint1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

        if (_C_Lint1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          // pushBody swaps out for a BodyContent buffer, which is handed to the tag before
          // doInitBody, so the dialog receives its body text rather than the response.
          out = pageContext.pushBody();
          HttpServletResponse response_bodyTag = (HttpServletResponse) pageContext.getResponse();
          __dialogTag__.setBodyContent((BodyContent) out);
          __dialogTag__.doInitBody();
        }

        try {
        // The body runs at least once and repeats while the dialog's doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
        out.print("\r\n    \r\n    ");
        if (_C_dialog == null) {
          _C_dialog = new DialogTag();
        }

        _C_dialog.setPageContext(pageContext);
      _C_dialog.setParent(__dialogTag__);
      __currentTag = _C_dialog;

        // The inner dialog is named "config"; it is created once and reconfigured on each pass of
        // the outer loop.
        _C_dialog.setName( StringUtils.valueOf("config") );

        int _C_Lint2 = _C_dialog.doStartTag();

      if (_C_Lint2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

        if (_C_Lint2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          HttpServletResponse response_bodyTag = (HttpServletResponse) pageContext.getResponse();
          _C_dialog.setBodyContent((BodyContent) out);
          _C_dialog.doInitBody();
        }

        try {
        do {
        out.print("\r\n      ");
        if (__threeColumnFormTag__ == null) {
          __threeColumnFormTag__ = new ThreeColumnFormTag();
        }

      __threeColumnFormTag__.setPageContext(pageContext);
      __threeColumnFormTag__.setParent(_C_dialog);
      __currentTag = __threeColumnFormTag__;

        int _C_Lint3 = __threeColumnFormTag__.doStartTag();
        // ThreeColumnFormTag must not buffer its body; such a result aborts the page through the
        // catch block.
        if (_C_Lint3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );

      if (_C_Lint3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n        ");
      // One ReflectingControlTag instance serves all four controls; after each release it gets its
      // page context, parent and attribute name set again.
      if (_C_reflCtrl == null) {
      _C_reflCtrl = new ReflectingControlTag();
      }

      _C_reflCtrl.setPageContext(pageContext);
      _C_reflCtrl.setParent(__threeColumnFormTag__);
      __currentTag = _C_reflCtrl;

        // The attribute name chosen here is the MBean property this control reflects.
        _C_reflCtrl.setAttribute( StringUtils.valueOf("Description") );

      // The control has no body content, so its doStartTag result is handed to
      // StandardTagLib.fakeEmptyBodyTag instead of running a body.
      StandardTagLib.fakeEmptyBodyTag(pageContext, _C_reflCtrl, _C_reflCtrl.doStartTag(), true);

        // On SKIP_PAGE, __currentTag is cleared so the catch block cannot release again, this tag
        // and all its ancestors are released, and the rest of the page is not written.
        if (_C_reflCtrl.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(_C_reflCtrl);
          return;
        }
        // Moving __currentTag to the parent before release keeps the chain correct for any later
        // failure.
        __currentTag = _C_reflCtrl.getParent();
        _C_reflCtrl.release();

      out.print("\r\n        ");
      if (_C_reflCtrl == null) {
      _C_reflCtrl = new ReflectingControlTag();
      }

      _C_reflCtrl.setPageContext(pageContext);
      _C_reflCtrl.setParent(__threeColumnFormTag__);
      __currentTag = _C_reflCtrl;

        _C_reflCtrl.setAttribute( StringUtils.valueOf("DisplayName") );

      StandardTagLib.fakeEmptyBodyTag(pageContext, _C_reflCtrl, _C_reflCtrl.doStartTag(), true);

        if (_C_reflCtrl.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(_C_reflCtrl);
          return;
        }
        __currentTag = _C_reflCtrl.getParent();
        _C_reflCtrl.release();

      out.print("\r\n        ");
      if (_C_reflCtrl == null) {
      _C_reflCtrl = new ReflectingControlTag();
      }

      _C_reflCtrl.setPageContext(pageContext);
      _C_reflCtrl.setParent(__threeColumnFormTag__);
      __currentTag = _C_reflCtrl;

        _C_reflCtrl.setAttribute( StringUtils.valueOf("SmallIconFileName") );

      StandardTagLib.fakeEmptyBodyTag(pageContext, _C_reflCtrl, _C_reflCtrl.doStartTag(), true);

        if (_C_reflCtrl.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(_C_reflCtrl);
          return;
        }
        __currentTag = _C_reflCtrl.getParent();
        _C_reflCtrl.release();

      out.print("\r\n        ");
      if (_C_reflCtrl == null) {
      _C_reflCtrl = new ReflectingControlTag();
      }

      _C_reflCtrl.setPageContext(pageContext);
      _C_reflCtrl.setParent(__threeColumnFormTag__);
      __currentTag = _C_reflCtrl;

        _C_reflCtrl.setAttribute( StringUtils.valueOf("LargeIconFileName") );

      StandardTagLib.fakeEmptyBodyTag(pageContext, _C_reflCtrl, _C_reflCtrl.doStartTag(), true);

        if (_C_reflCtrl.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(_C_reflCtrl);
          return;
        }
        __currentTag = _C_reflCtrl.getParent();
        _C_reflCtrl.release();

      out.print("    \r\n      ");
      }

        // Closing the form ends the four controls; on SKIP_PAGE the whole chain from the form
        // upward is released.
        if (__threeColumnFormTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(__threeColumnFormTag__);
          return;
        }
        __currentTag = __threeColumnFormTag__.getParent();
        __threeColumnFormTag__.release();

        out.print("\r\n    ");

        } while (_C_dialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        } finally {
          // restore the writer replaced by the buffered body
          if (_C_Lint2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            // Done in finally so the writer is restored even if the body throws, and only when
            // this dialog pushed a buffer, keeping push and pop balanced.
            out = pageContext.popBody();
          }
          HttpServletResponse response_bodyTag = (HttpServletResponse) pageContext.getResponse();
        }
      }

        // The inner dialog closes only after its writer was restored, so its end output goes to
        // the outer dialog's buffer.
        if (_C_dialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(_C_dialog);
          return;
        }
        __currentTag = _C_dialog.getParent();
        _C_dialog.release();

        out.print("        \r\n  ");

        } while (__dialogTag__.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        } finally {
          // restore the writer replaced by the buffered body
          if (_C_Lint1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            // Same balancing for the outer dialog: its buffer is popped before doEndTag, so later
            // output reaches the page writer.
            out = pageContext.popBody();
          }
          HttpServletResponse response_bodyTag = (HttpServletResponse) pageContext.getResponse();
        }
      }

        if (__dialogTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(__dialogTag__);
          return;
        }
        __currentTag = __dialogTag__.getParent();
        __dialogTag__.release();

        out.print("\r\n");
        // The catalog supplies localized text for the persist and validate labels printed next to
        // the buttons.
        Catalog bundler = Helpers.catalog(pageContext);
        out.print("\r\n<form>\r\n<table><tr><td width='325'>\r\n");
        out.print( StringUtils.valueOf(bundler.getText("descriptor.label.persist")) );
        out.print("</td><td width='750'>\r\n");
      // The persist action wraps the bean read from scope; the button tag receives the action
      // object directly.
      DoPersistTopLevelDescriptorAction persistTopAction = new DoPersistTopLevelDescriptorAction(bean);
      out.print("\r\n        ");
      if (__buttonTag__ == null) {
      __buttonTag__ = new ButtonTag();
      }
        __buttonTag__.setPageContext(pageContext);
      // Both buttons are parented to the page tag because the dialogs are already closed at this
      // point.
      __buttonTag__.setParent(_C_pageTag);
      __currentTag = __buttonTag__;

        __buttonTag__.setLabelId( StringUtils.valueOf("Persist") );

        __buttonTag__.setAction(persistTopAction);

        int __bodyButton__ = __buttonTag__.doStartTag();
        if (__bodyButton__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );

        if (__buttonTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(__buttonTag__);
          return;
        }
        __currentTag = __buttonTag__.getParent();
        __buttonTag__.release();

        out.print("\r\n</td></tr>\r\n<tr><td>\r\n");
        out.print( StringUtils.valueOf(bundler.getText("descriptor.label.validate")) );
        out.print("</td>\r\n");
        DoValidateTopLevelDescriptorAction validateTopAction = new DoValidateTopLevelDescriptorAction(bean);
        out.print("<td>\r\n        ");
      // After the first button the handler already exists, so the same released instance is
      // reconfigured with a new label and action.
      if (__buttonTag__ == null) {
      __buttonTag__ = new ButtonTag();
      }
        __buttonTag__.setPageContext(pageContext);
      __buttonTag__.setParent(_C_pageTag);
      __currentTag = __buttonTag__;

        __buttonTag__.setLabelId( StringUtils.valueOf("Validate") );

        __buttonTag__.setAction(validateTopAction);

        // The body result variable from the first button is reused; buffered output is again
        // rejected.
        __bodyButton__ = __buttonTag__.doStartTag();
        if (__bodyButton__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );

        if (__buttonTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(__buttonTag__);
          return;
        }
        __currentTag = __buttonTag__.getParent();
        __buttonTag__.release();

        out.print("\r\n</td></tr>\r\n</table>\r\n</form>\r\n  ");

      }

        // The page tag closes after the button form, so all form markup lies inside its output.
        if (_C_pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(_C_pageTag);
          return;
        }
        __currentTag = _C_pageTag.getParent();
        _C_pageTag.release();

        out.print("\r\n\r\n");

      }

        if (__declareBeanTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(__declareBeanTag__);
          return;
        }
        __currentTag = __declareBeanTag__.getParent();
        __declareBeanTag__.release();
        // Re-read after doEndTag so the local matches whatever the declare-bean tag left in scope.
        bean = (J2EEApplicationDescriptorMBean) pageContext.findAttribute( StringUtils.valueOf("bean") );

        out.print("\r\n");

      }

        if (__actionTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(__actionTag__);
          return;
        }
        __currentTag = __actionTag__.getParent();
        __actionTag__.release();
        // Re-read after the action tag ends, matching the scoped "action" attribute left by the
        // tag.
        action = (MBeanDialogAction) pageContext.findAttribute( StringUtils.valueOf("action") );

        out.print("\r\n\r\n\r\n\r\n");

    } catch (Throwable e) {
      // pop all the buffers after us
      while (out != null && out != __originalOut__)
        out = pageContext.popBody();
      // Releases from the innermost open tag up to the root, then handlePageException passes the
      // error to the page context, which has "/common/error.jsp" as its error page.
      _releaseTags(__currentTag);
      ((PageContextImpl)pageContext).handlePageException(e);
    }
  }

  /**
   * Walks up the parent chain releasing each tag; starting at the reflecting control, it releases
   * seven tags: control, form, config dialog, outer dialog, page, declare-bean and action.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      // The parent is read before release, so the walk still reaches the ancestors if release
      // clears the tag's fields.
      Tag parent = t.getParent();
      try {
        // Exceptions from one release are swallowed so the remaining ancestors are still released.
        t.release();
      } catch (Exception e) {
        // ignore
      }
      t = parent;
    }
  }

  /**
   * Static form of the staleness test that takes the checker directly, so it can run without a
   * servlet instance; it uses the same resource path, timestamp and version as _isStale.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    String md5 = null;
    long lastModified = 0;

    // check to see if the jsp has been modified
    if(sc.isResourceStale("/application/J2EEApplicationDescriptor.jsp", 1067900700904L, "6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

}
