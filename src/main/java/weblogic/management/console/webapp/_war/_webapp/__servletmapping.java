/*
 * Renders an edit dialog for one servlet mapping by running a fixed nest of console tags through
 * the JSP tag lifecycle. An action tag stores an MBeanDialogAction under the page attribute
 * "action". A bean tag receives that action's MBean, and inside it sit a page tag, a dialog, a
 * "config" tab and a three-column form with reflecting controls for the Servlet and URLPattern
 * attributes. _jspService walks the nest depth first, calling each tag's doStartTag, then its
 * body, then doEndTag and release. The local t always points at the innermost open tag, so the
 * catch block can release the whole open chain. _isStale and _staticIsStale report whether the
 * page resource at the stored path is stale against the recorded stamp.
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
 * Every tag instance is a local of _jspService and is created on each call, so concurrent requests
 * never share tag objects.
 */
public final class __servletmapping extends JspBase implements StaleIndicator {


	/**
	 * Releases t and then each ancestor reached through getParent, stopping after the tag whose
	 * parent is null. An exception from one release is swallowed so the rest of the chain is still
	 * released. Example: starting from the form tag, it releases form, tab, dialog, page, bean and
	 * action in that order, which follows the setParent calls below.
	 */
	private static void _releaseTags(Tag t) {
		while (t != null) {
			Tag tmp = t;
			t = t.getParent();
			try {
				tmp.release();
			} catch (Exception e) {

			}
		}
	}

   
  /**
   * Casts the servlet context to StaleChecker, so a context that does not implement it fails with
   * ClassCastException. It then returns the context's verdict for the fixed resource path, stamp,
   * version string and time zone unchanged.
   */
  public boolean _isStale()
  {
    final StaleChecker servletContext =
      (StaleChecker) getServletConfig().getServletContext();


    Object object = null;
    long date = 0;

    if (
      servletContext.isResourceStale(
        "/war/webapp/ServletMapping.jsp",
        1067900767482L,
        "6.1.6.0",
        "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }

  /**
   * Any Throwable raised inside the try block is routed to handlePageException after the writer
   * stack is unwound and the open tags are released. This includes a JspTagException thrown when a
   * non-body tag returns EVAL_BODY_BUFFERED.
   */
  public void _jspService(
    final HttpServletRequest  request,
    final HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    JspWriter      out         = null;
    PageContext    pageContext = null;
    JspWriter      _originalOut;
    int            preCondition = 0;

    
    Tag t = null;
    int actionRet = 0;
    int beanRet = 0;

    int dialogRet = 0;
    int tabRet = 0;
    int formRet = 0;

    DeclareBeanTag bean = null;
    ActionTag action = null;
    DialogTag dialog = null;
    ThreeColumnFormTag form = null;
    DialogTag  tab = null;
    ReflectingControlTag control = null;
    PageTag page = null;

	__servletmapping _jspx_page = this;

    
      // The standard getPageContext arguments here are the error page "/common/error.jsp",
      // needsSession true, a buffer of 8192 characters and autoflush true. This call sits outside
      // the try block, so a failure here is not handled by the catch below.
      pageContext = JspFactory.getDefaultFactory().getPageContext(
        this, request, response,
        "/common/error.jsp", true, 8192, true);
      out         = pageContext.getOut();
      // _originalOut marks the base writer, so the catch block knows how far to pop any pushed
      // body buffers.
      _originalOut = out;
      // Creates the session before any output is written, since creating one after the response is
      // committed throws IllegalStateException.
      request.getSession(true);
    
    try {
      out.print("\r\n\r\n\r\n");
        
          // action is always null at this point, so a fresh ActionTag is built on every request.
          if (action == null) {
			action = new ActionTag();
		}
          action.setPageContext(pageContext);
          action.setParent(null);
          // t is set before doStartTag, so a failure inside the tag still leaves it in the chain
          // the catch block releases.
          t = action;
          
            action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
          
            action.setId(StringUtils.valueOf("action"));
          actionRet = action.doStartTag();
          // ActionTag is driven as a plain Tag, so a buffered-body result is rejected instead of
          // being given a pushed BodyContent.
          if (actionRet == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          // Reads back whatever the action tag stored under "action". This happens before the
          // SKIP_BODY check, so it runs even when the body is skipped. A missing attribute yields
          // null, and the getMBean call below then throws into the catch block.
          MBeanDialogAction actionVariableName = (MBeanDialogAction) pageContext.findAttribute("action");
          if (actionRet != Tag.SKIP_BODY) {
              out.print("\r\n");
                
                  if (bean == null){
					bean = new DeclareBeanTag();
				}
                  bean.setPageContext(pageContext);
                  t = bean;
                  bean.setParent(action);
                  
                      // The bean tag takes the MBean held by the action, so the action's
                      // doStartTag must already have run.
                      bean.setBean(actionVariableName.getMBean()
                      );
          			
                      bean.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ServletMappingMBean"));
          			
                  beanRet = bean.doStartTag();
                  if (beanRet == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (beanRet != Tag.SKIP_BODY) {
                      out.print("\r\n\r\n");
                        
                          if (page == null){
							page = new PageTag();
						}
                          page.setPageContext(pageContext);
                          t = page;
                          page.setParent(bean);
                          
                            // The page tag's start result is kept in preCondition and decides
                            // whether the dialog is rendered at all.
                            preCondition = page.doStartTag();
                            if (preCondition == BodyTag.EVAL_BODY_BUFFERED)
                              throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          if (preCondition != Tag.SKIP_BODY) {
                              out.print("\r\n  ");
                                
                                  if (dialog == null){
									dialog = new DialogTag();
								}
                                  dialog.setPageContext(pageContext);
                                  t = dialog;
                                  dialog.setParent(page);
                                  
                                    dialogRet = dialog.doStartTag();
                                  // DialogTag may buffer its body. On EVAL_BODY_BUFFERED the
                                  // writer is swapped for a pushed BodyContent, which is handed to
                                  // the tag before doInitBody. On EVAL_BODY_INCLUDE the body
                                  // writes straight to the current writer.
                                  if (dialogRet != Tag.SKIP_BODY) {
                                    if (dialogRet == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.pushBody();
                                      final HttpServletResponse _save_pageresponse1 = (HttpServletResponse) pageContext.getResponse();
                                      
                                        dialog.setBodyContent((BodyContent)out);
                                      dialog.doInitBody();
                                    }
                                    // The finally block pops a pushed body even when the loop
                                    // throws or returns early on SKIP_PAGE. This keeps the writer
                                    // stack balanced for the enclosing tags and for the catch
                                    // block.
                                    try {
                                      // The body repeats while doAfterBody returns
                                      // EVAL_BODY_AGAIN. On each pass the tab, form and controls
                                      // are set up, run and released again.
                                      do {
                                        out.print("\r\n    ");
                                          
                                              if (tab == null){
												tab = new DialogTag();
											}
                                              tab.setPageContext(pageContext);
                                              t = tab;
                                              tab.setParent(dialog);
                                              
                                                  // The tab is a second DialogTag named "config",
                                                  // nested under the outer dialog and buffered in the
                                                  // same way.
                                                  tab.setName(StringUtils.valueOf("config"));
                                            tabRet = tab.doStartTag();
                                          if (tabRet != Tag.SKIP_BODY) {
                                            if (tabRet == BodyTag.EVAL_BODY_BUFFERED) {
                                              out = pageContext.pushBody();
                                              final HttpServletResponse _save_pageresponse2 = (HttpServletResponse) pageContext.getResponse();
                                              
                                                tab.setBodyContent((BodyContent)out);
                                              tab.doInitBody();
                                            }
                                            try {
                                              do {
                                                out.print("\r\n      ");
                                                  
                                                      if (form == null){
														form = new ThreeColumnFormTag();
													}
                                                      form.setPageContext(pageContext);
                                                      t = form;
                                                      form.setParent(tab);
                                                      
                                                        // The form's start result decides whether the two
                                                        // controls are emitted. doEndTag below runs in
                                                        // either case.
                                                        formRet = form.doStartTag();
                                                        if (formRet == BodyTag.EVAL_BODY_BUFFERED)
                                                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                      if (formRet != Tag.SKIP_BODY) {
                                                            out.print("\r\n        ");
                                                              
                                                                  if (control == null){
																	control = new ReflectingControlTag();
																}
                                                                  control.setPageContext(pageContext);
                                                                  t = control;
                                                                  control.setParent(form);
                                                                  
                                                                      control.setAttribute(StringUtils.valueOf("Servlet"));
                                                                // the control tag has an empty body, which the tag library fakes
                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                                                // SKIP_PAGE from an end tag stops the page. t is
                                                                // cleared so the catch path cannot release twice,
                                                                // this tag and all its ancestors are released, and
                                                                // the method returns. On the way out, the enclosing
                                                                // finally blocks still pop any pushed bodies.
                                                                if (control.doEndTag() == Tag.SKIP_PAGE) {
                                                                  t = null;
                                                                  _releaseTags(control);
                                                                  return;
                                                                }
                                                                  // On normal completion t steps back to the parent,
                                                                  // which is still open, and only this tag is
                                                                  // released.
                                                                  t = control.getParent();
                                                                control.release();
                                                                out.print("\r\n        ");
                                                              
                                                                  // control is still set from the Servlet control, so
                                                                  // the same instance is reconfigured with page
                                                                  // context, parent and attribute for URLPattern.
                                                                  if (control == null){
																	control = new ReflectingControlTag();
																}
                                                                  control.setPageContext(pageContext);
                                                                  t = control;
                                                                  control.setParent(form);
                                                                  
                                                                      control.setAttribute(StringUtils.valueOf("URLPattern"));
                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                                                if (control.doEndTag() == Tag.SKIP_PAGE) {
                                                                  t = null;
                                                                  _releaseTags(control);
                                                                  return;
                                                                }
                                                                  t = control.getParent();
                                                                control.release();
                                                                out.print("\r\n      ");
                                                      }
                                                      if (form.doEndTag() == Tag.SKIP_PAGE) {
                                                        t = null;
                                                        _releaseTags(form);
                                                        return;
                                                      }
                                                    t = form.getParent();
                                                    form.release();
                                                out.print("\r\n    ");
                                              } while (tab.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                            } finally {
                                              if (tabRet == BodyTag.EVAL_BODY_BUFFERED) {
                                                out = pageContext.popBody();
                                              }
                                            }
                                          }
                                          // The tab's end tag runs even when its body was skipped,
                                          // then the same SKIP_PAGE rule applies.
                                          if (tab.doEndTag() == Tag.SKIP_PAGE) {
                                            t = null;
                                            _releaseTags(tab);
                                            return;
                                          }
                                t = tab.getParent();
                                tab.release();
                        out.print("\r\n  ");
                                      } while (dialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    } finally {
                                      if (dialogRet == BodyTag.EVAL_BODY_BUFFERED) {
                                        out = pageContext.popBody();
                                      }
                                    }
                                  }
                                  // The dialog closes only after its body loop finishes and its
                                  // buffer, if any, has been popped.
                                  if (dialog.doEndTag() == Tag.SKIP_PAGE) {
                                    t = null;
                                    _releaseTags(dialog);
                                    return;
                                  }
                                t = dialog.getParent();
                                dialog.release();
                                out.print("\r\n  ");
                }
                if (page.doEndTag() == Tag.SKIP_PAGE) {
                  t = null;
                  _releaseTags(page);
                  return;
                }
                t = page.getParent();
                page.release();
                out.print("\r\n\r\n");
              }
              if (bean.doEndTag() == Tag.SKIP_PAGE) {
                t = null;
                _releaseTags(bean);
                return;
              }
            t = bean.getParent();
            bean.release();
            out.print("\r\n");
        }
        // The action tag is the root of the chain, so on SKIP_PAGE here _releaseTags releases just
        // this one tag.
        if (action.doEndTag() == Tag.SKIP_PAGE) {
          t = null;
          _releaseTags(action);
          return;
        }
        t = action.getParent();
        action.release();
        actionVariableName = (MBeanDialogAction) pageContext.findAttribute("action");
        out.print("\r\n");
}
    catch (Throwable exc) {

		// Pops every body still pushed above the base writer, so handlePageException writes
		// through the page's own writer.
		while (out != null && out != _originalOut) {
			out = pageContext.popBody();
		}
		// If the failure came between one tag's release and the next tag's setup, t already points
		// at the parent. In that case only tags that are still open are released.
		_releaseTags(t);
		((PageContextImpl) pageContext).handlePageException(exc);
	}
  }
  
  /**
   * Performs the same check as _isStale but takes the StaleChecker as an argument, so it can be
   * called without an instance or a servlet config.
   */
  public static boolean _staticIsStale(final StaleChecker servletContext)
  {
    Object object = null;
    long date = 0;
    if (
      servletContext.isResourceStale(
        "/war/webapp/ServletMapping.jsp",
        1067900767482L,
        "6.1.6.0",
        "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }
}
