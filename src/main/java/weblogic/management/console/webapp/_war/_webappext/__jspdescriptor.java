/*
 * Renders a console dialog for the bean declared as JspDescriptorMBean by driving a fixed tree of
 * console tags through the classic tag lifecycle. Control runs from ActionTag, whose page
 * attribute "action" supplies the MBean, into DeclareBeanTag, PageTag, an outer DialogTag and a
 * DialogTag named "config". That inner dialog holds a ThreeColumnFormTag with thirteen
 * ReflectingControlTag entries, one per descriptor attribute. Each tag is configured, started,
 * given its body, ended and released in strict nesting order. A single variable tracks the
 * innermost open tag, so an early stop or an exception can release the whole open chain through
 * _releaseTags.
 */
package weblogic.management.console.webapp._war._webappext;

import javax.servlet.jsp.JspTagException;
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
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * One instance serves every request; all tag handlers live in locals of _jspService, so no
 * per-request state is shared between calls.
 */
public final class __jspdescriptor extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Reports whether the page resource has changed, using the servlet context as the checker, so
   * the container can decide to reload this class.
   */
  public boolean _isStale() {
    // The cast assumes the servlet context implements StaleChecker; if it does not, a
    // ClassCastException leaves this method.
    weblogic.servlet.jsp.StaleChecker sci = 
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().
      getServletContext();
    // The path and the constant arguments are the same as in _staticIsStale, so both checks agree
    // on what counts as stale.
    if (sci.
        isResourceStale("/war/webappext/JspDescriptor.jsp", 1067900767591L, 
                        "6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
  
  /**
   * Writes the page by nesting the tags below; every tag is ended on the normal path, and any
   * ended tag returning SKIP_PAGE stops the page at once after releasing that tag and all its open
   * ancestors.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, 
                          javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {
    // Current writer; it is replaced by a BodyContent while a DialogTag buffers its body and
    // restored by popBody afterwards.
    javax.servlet.jsp.JspWriter out = null;
    // Keeps the page's own writer so the catch block can tell how many pushed bodies are still in
    // place.
    javax.servlet.jsp.JspWriter _bodyOut = null;
    getServletConfig().getServletContext();
    // Innermost tag that has been started but not yet released; the catch block releases from here
    // up through the parents, so it must be updated each time a tag opens or closes.
    javax.servlet.jsp.tagext.Tag _jspx_th = null;
    weblogic.management.console.tags.DeclareBeanTag webconsoleDeclareBean = 
      null;
    weblogic.management.console.tags.ActionTag webconsoleAction = null;
    weblogic.management.console.tags.DialogTag webconsoleDialog = null;
    weblogic.management.console.tags.ThreeColumnFormTag 
      webconsoleThreeColumnForm = null;
    weblogic.management.console.tags.DialogTag _jspx_th_webconsole_dialog_2 = 
      null;
    weblogic.management.console.tags.ReflectingControlTag 
      webconsoleReflectingControl = null;
    weblogic.management.console.tags.PageTag webconsolePage = null;
    // Asks for a page context that sends uncaught errors to "/common/error.jsp", takes part in the
    // session, and uses an 8192-byte buffer that flushes automatically when full.
    javax.servlet.jsp.PageContext _jspx_page_context = javax.servlet.jsp.JspFactory.
      getDefaultFactory().getPageContext(
                                this, request, response, 
                                "/common/error.jsp", 
                                true, 8192, true);
    
    out = _jspx_page_context.getOut();
    _bodyOut = out;
    // Creates a session if the request has none, so the tags below can rely on one being present.
    request.getSession(true);
    try {
      out.print("\r\n\r\n\r\n");
      
      // Every handler starts as null in this method, so this check always builds a fresh ActionTag
      // here; the same null-check pattern is used for each tag below.
      if (webconsoleAction == null) {
        webconsoleAction = new ActionTag();
      }
      // The parent is null because ActionTag is the outermost tag; each nested tag below gets its
      // enclosing tag as parent, which is what _releaseTags later walks.
      webconsoleAction.setPageContext(_jspx_page_context);
      webconsoleAction.setParent(null);
      _jspx_th = webconsoleAction;
      // The action tag is told which action class to use and the id "action", the name that is
      // looked up in the page context right after the tag starts.
      webconsoleAction.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      webconsoleAction.setId(StringUtils.valueOf("action"));
      // doStartTag is where the tag is expected to publish its action object; its result decides
      // whether the nested tags run at all.
      int _jspx_eval_webconsole_action = webconsoleAction.doStartTag();
      // ActionTag is driven without a body buffer, so a buffered-body request is turned into a
      // JspTagException that the catch block routes to the error page.
      if (_jspx_eval_webconsole_action == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Read right after doStartTag so the nested DeclareBeanTag can use it; findAttribute
      // searches page, request, session and application scope in that order and yields null if no
      // scope holds "action".
      MBeanDialogAction action = 
        (MBeanDialogAction)_jspx_page_context.
        findAttribute("action");
      // SKIP_BODY skips everything nested, and control goes straight to ActionTag.doEndTag.
      if (_jspx_eval_webconsole_action != Tag.SKIP_BODY) {
        out.print("\r\n");
        
        if (webconsoleDeclareBean == null) {
          webconsoleDeclareBean = new DeclareBeanTag();
        }
        webconsoleDeclareBean.setPageContext(_jspx_page_context);
        webconsoleDeclareBean.setParent(webconsoleAction);
        _jspx_th = webconsoleDeclareBean;
        // The MBean comes from the action found above; if no "action" attribute existed, action is
        // null and the NullPointerException here is handled by the outer catch like any other
        // failure.
        webconsoleDeclareBean.setBean(action.getMBean());
        webconsoleDeclareBean.setClass(StringUtils.valueOf("weblogic.management.descriptors.webappext.JspDescriptorMBean"));
        int _jspx_eval_webconsole_declareBean = webconsoleDeclareBean.doStartTag();
        if (_jspx_eval_webconsole_declareBean == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.DeclareBeanTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // The page, both dialogs, the form and its controls exist only inside this branch, so a
        // declared bean that skips its body renders none of them.
        if (_jspx_eval_webconsole_declareBean != Tag.SKIP_BODY) {
          out.print("\r\n\r\n");
          
          if (webconsolePage == null) {
            webconsolePage = new PageTag();
          }
          webconsolePage.setPageContext(_jspx_page_context);
          webconsolePage.setParent(webconsoleDeclareBean);
          _jspx_th = webconsolePage;
          // PageTag follows the same unbuffered rule as ActionTag and DeclareBeanTag.
          int _jspx_eval_webconsole_page = webconsolePage.doStartTag();
          if (_jspx_eval_webconsole_page == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class " + "weblogic.management.console.tags.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (_jspx_eval_webconsole_page != Tag.SKIP_BODY) {
            out.print("\r\n  ");
            
            if (webconsoleDialog == null) {
              webconsoleDialog = new DialogTag();
            }
            webconsoleDialog.setPageContext(_jspx_page_context);
            webconsoleDialog.setParent(webconsolePage);
            _jspx_th = webconsoleDialog;
            // DialogTag is the one tag here allowed to ask for a buffered body; EVAL_BODY_INCLUDE
            // writes straight to the current writer instead.
            int _jspx_eval_webconsole_dialog = webconsoleDialog.doStartTag();
            if (_jspx_eval_webconsole_dialog != Tag.SKIP_BODY) {
              if (_jspx_eval_webconsole_dialog == BodyTag.EVAL_BODY_BUFFERED) {
                // pushBody makes a BodyContent the current writer, so all later prints in this
                // body go into the dialog's buffer until the matching popBody.
                out = _jspx_page_context.pushBody();
                webconsoleDialog.setBodyContent((BodyContent)out);
                // doInitBody is called only after setBodyContent and only for a buffered body,
                // before the first pass of the loop.
                webconsoleDialog.doInitBody();
              }
              // a buffered body is popped again on every way out, including a skipped page
              try {
                // The body runs once and then again each time doAfterBody returns EVAL_BODY_AGAIN;
                // for example two such results render the inner dialog and its whole form three
                // times.
                do {
                  out.print("\r\n    ");
                  
                  if (_jspx_th_webconsole_dialog_2 == null) {
                    _jspx_th_webconsole_dialog_2 = new DialogTag();
                  }
                  _jspx_th_webconsole_dialog_2.setPageContext(_jspx_page_context);
                  _jspx_th_webconsole_dialog_2.setParent(webconsoleDialog);
                  _jspx_th = _jspx_th_webconsole_dialog_2;
                  // The inner dialog carries the name "config"; it uses the same buffering rules
                  // as its parent dialog.
                  _jspx_th_webconsole_dialog_2.setName(StringUtils.valueOf("config"));
                  int _jspx_eval_webconsole_dialog_2 = _jspx_th_webconsole_dialog_2.doStartTag();
                  if (_jspx_eval_webconsole_dialog_2 != Tag.SKIP_BODY) {
                    // A second pushBody stacks on top of the outer dialog's buffer, so with both
                    // dialogs buffered the form text lands in the inner buffer.
                    if (_jspx_eval_webconsole_dialog_2 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_webconsole_dialog_2.setBodyContent((BodyContent)out);
                      _jspx_th_webconsole_dialog_2.doInitBody();
                    }
                    try {
                      // Same repeat rule as the outer loop, but driven by the inner dialog's
                      // doAfterBody, so the form alone may be rendered several times within one
                      // outer pass.
                      do {
                        out.print("\r\n      ");
                        
                        if (webconsoleThreeColumnForm == null) {
                          webconsoleThreeColumnForm = new ThreeColumnFormTag();
                        }
                        webconsoleThreeColumnForm.setPageContext(_jspx_page_context);
                        // The form's parent is the inner dialog, which places the inner dialog in
                        // the chain _releaseTags walks from any control.
                        webconsoleThreeColumnForm.setParent(_jspx_th_webconsole_dialog_2);
                        _jspx_th = webconsoleThreeColumnForm;
                        int _jspx_eval_webconsole_threeColumnForm = webconsoleThreeColumnForm.doStartTag();
                        // ThreeColumnFormTag is driven without a body buffer, so asking for one is
                        // rejected like the other unbuffered tags.
                        if (_jspx_eval_webconsole_threeColumnForm == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ThreeColumnFormTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        // Only when the form evaluates its body are the thirteen controls emitted;
                        // each control block repeats the same configure, start, end and release
                        // steps with a different attribute name.
                        if (_jspx_eval_webconsole_threeColumnForm != Tag.SKIP_BODY) {
                          out.print("\r\n        ");
                          
                          // The handler stays non-null after release(), so this instance is built
                          // once and reused for all thirteen controls; setPageContext and
                          // setParent set it up again each time.
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          // The control is told which attribute of the declared bean it shows,
                          // here "CompileCommand".
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("CompileCommand"));
                          // A control has no body, so its doStartTag result goes to
                          // StandardTagLib.fakeEmptyBodyTag instead of steering a body loop; the
                          // end tag is then always called.
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          // SKIP_PAGE from a control releases seven tags through _releaseTags: the
                          // control, the form, both dialogs, the page tag, the bean tag and the
                          // action tag.
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          // The parent is read before release() so the tracked chain points at the
                          // form whatever release() resets inside the control.
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n        ");
                          
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          // Second control: the same reused handler, set up again and bound to
                          // "CompilerClass".
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("CompilerClass"));
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n        ");
                          
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          // Each control block is independent; a SKIP_PAGE from any one of them
                          // ends the page before the controls after it are written.
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("CompileFlags"));
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n        ");
                          
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("WorkingDir"));
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n        ");
                          
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("Verbose"));
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n        ");
                          
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("Keepgenerated"));
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n        ");
                          
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          // "PageCheckSeconds" control; it follows the same lifecycle as the
                          // others.
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("PageCheckSeconds"));
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n        ");
                          
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("Encoding"));
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n        ");
                          
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("PackagePrefix"));
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n        ");
                          
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("NoTryBlocks"));
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n        ");
                          
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("Precompile"));
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n        ");
                          
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("CompilerSupportsEncoding"));
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n        ");
                          
                          if (webconsoleReflectingControl == null) {
                            webconsoleReflectingControl = new ReflectingControlTag();
                          }
                          webconsoleReflectingControl.setPageContext(_jspx_page_context);
                          webconsoleReflectingControl.setParent(webconsoleThreeColumnForm);
                          _jspx_th = webconsoleReflectingControl;
                          // "Superclass" is the last of the thirteen controls; after it the form
                          // is ended.
                          webconsoleReflectingControl.setAttribute(StringUtils.valueOf("Superclass"));
                          StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, webconsoleReflectingControl, webconsoleReflectingControl.doStartTag(), true);
                          if (webconsoleReflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th = null;
                            _releaseTags(webconsoleReflectingControl);
                            return;
                          }
                          _jspx_th = webconsoleReflectingControl.getParent();
                          webconsoleReflectingControl.release();
                          out.print("\r\n      ");
                        }
                        // The form is ended whether or not its body ran, matching the rule that
                        // every started tag gets doEndTag.
                        if (webconsoleThreeColumnForm.doEndTag() == Tag.SKIP_PAGE)
                        {
                          _jspx_th = null;
                          _releaseTags(webconsoleThreeColumnForm);
                          return;
                        }
                        // The tracked tag steps back to the inner dialog before the form is
                        // released, so a failure in a later pass releases from the inner dialog
                        // upward.
                        _jspx_th = webconsoleThreeColumnForm.getParent();
                        webconsoleThreeColumnForm.release();
                        out.print("\r\n    ");
                      } while (_jspx_th_webconsole_dialog_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Popping only when this dialog pushed keeps the writer stack balanced; an
                      // unbuffered body left the writer unchanged, so popping then would remove
                      // the outer dialog's buffer.
                      if (_jspx_eval_webconsole_dialog_2 == BodyTag.EVAL_BODY_BUFFERED) {
                        // popBody hands back the enclosing writer, which is the outer dialog's
                        // buffer when that one is also buffered.
                        out = _jspx_page_context.popBody();
                      }
                    }
                  }
                  
                  // The inner dialog is ended even when its start returned SKIP_BODY.
                  if (_jspx_th_webconsole_dialog_2.doEndTag() == Tag.SKIP_PAGE)
                  {
                    _jspx_th = null;
                    _releaseTags(_jspx_th_webconsole_dialog_2);
                    return;
                  }
                  // After this the outer dialog is the innermost open tag again, ready for the
                  // next pass of the outer loop.
                  _jspx_th = _jspx_th_webconsole_dialog_2.getParent();
                  _jspx_th_webconsole_dialog_2.release();
                  out.print("\r\n  ");
                } while (webconsoleDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                if (_jspx_eval_webconsole_dialog == BodyTag.EVAL_BODY_BUFFERED) {
                  // Restores the page's own writer, so the text printed after the dialog goes to
                  // the response and not into a buffer.
                  out = _jspx_page_context.popBody();
                }
              }
            }
            
            // The outer dialog ends only after its buffer has been popped, so doEndTag runs with
            // the page writer current.
            if (webconsoleDialog.doEndTag() == Tag.SKIP_PAGE)
            {
              _jspx_th = null;
              _releaseTags(webconsoleDialog);
              return;
            }
            _jspx_th = webconsoleDialog.getParent();
            webconsoleDialog.release();
            out.print("\r\n  ");
          }
          
          // The page tag is ended after both dialogs have been released, keeping the end calls in
          // strict reverse order of the start calls.
          if (webconsolePage.doEndTag() == Tag.SKIP_PAGE)
          {
            _jspx_th = null;
            _releaseTags(webconsolePage);
            return;
          }
          _jspx_th = webconsolePage.getParent();
          webconsolePage.release();
          out.print("\r\n\r\n");
        }
        
        // The bean tag ends after everything inside it has been released.
        if (webconsoleDeclareBean.doEndTag() == Tag.SKIP_PAGE)
        {
          _jspx_th = null;
          _releaseTags(webconsoleDeclareBean);
          return;
        }
        _jspx_th = webconsoleDeclareBean.getParent();
        webconsoleDeclareBean.release();
        out.print("\r\n");
      }
      
      // ActionTag is ended last; a SKIP_PAGE here releases only this tag, because its parent is
      // null.
      if (webconsoleAction.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th = null;
        _releaseTags(webconsoleAction);
        return;
      }
      // Its parent is null, so the tracked tag becomes null and the catch block would release
      // nothing after this point.
      _jspx_th = webconsoleAction.getParent();
      webconsoleAction.release();
      MBeanDialogAction othelloAction = 
        (MBeanDialogAction)_jspx_page_context.
        findAttribute("action");
      out.print("\r\n");
      
    } catch (Throwable t) {
      // Pops every BodyContent that is still pushed, stopping at the page's own writer, so the
      // error output is not written into a tag's buffer.
      for (; out != null && out != _bodyOut; out = _jspx_page_context.popBody()) {}
      // Releases the innermost open tag and all its ancestors; with a null tracked tag this does
      // nothing.
      _releaseTags(_jspx_th);
      ((PageContextImpl)_jspx_page_context).handlePageException(t);
    }
  }
  
  
  /* release tags */
  private static void _releaseTags(Tag t) {
    // Walks from the given tag up through its parents until a tag has no parent.
    for(; t != null; ) {
      Tag cur = t;
      // The parent is fetched before release() so the walk can go on whatever release() clears in
      // the tag.
      t = t.getParent();
      try {
        // A failing release() is ignored so the remaining ancestors are still released.
        cur.release();
      }
      catch (Exception e) {}
    }
  }
  
  
  /**
   * Same stale test as _isStale, but takes the checker as an argument, so it can run without a
   * servlet config or an instance of this class.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    if (sci.
        isResourceStale("/war/webappext/JspDescriptor.jsp", 1067900767591L, 
                        "6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
}
