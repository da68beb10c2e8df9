/*
 * Renders the console dialog for an EJB 1.1 ejb-jar descriptor bean. A chain of nested custom tags
 * resolves an MBeanDialogAction and the EJBJarMBean it holds, writes header links that create the
 * EnterpriseBeans and AssemblyDescriptor children, and shows a three-column form of five reflected
 * attributes inside a nested dialog named config. _jspService opens each tag with setPageContext,
 * setParent and its attributes, then calls doStartTag, runs the body, calls doEndTag and release,
 * so every child closes before its parent. If any doEndTag returns SKIP_PAGE or anything throws,
 * _releaseTags walks the parent chain from the innermost open tag and releases every open
 * ancestor. _isStale and _staticIsStale ask a StaleChecker whether /ejb/ejb11/EJBJar.jsp is stale.
 */
package weblogic.management.console.webapp._ejb._ejb11;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.DoCreateMBeanNoPropertiesAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.CreateSingletonLinkTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.utils.StringUtils;

/**
 * Generated from EJBJar.jsp.
 */
public final class __ejbjar extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Asks the servlet context, cast to StaleChecker, whether /ejb/ejb11/EJBJar.jsp is stale against
   * the fixed values passed in; the cast throws ClassCastException if the container's context does
   * not implement StaleChecker.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    long lastModified_;
    long lastModifiedAsLong_ = 0;
    if (sci.isResourceStale("/ejb/ejb11/EJBJar.jsp",1067900706810L,"6.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Writes the whole page in one pass, with the block nesting following the tag nesting. Each
   * tag's body block runs only when its doStartTag did not return SKIP_BODY; otherwise control
   * goes straight to that tag's doEndTag.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    // Always names the innermost tag that is currently open, so the catch block can release the
    // whole open chain starting from it.
    Tag _activeTag = null;
    int __tag0 = 0;
    int __tag1 = 0;
    int __ftag2 = 0;
    int __tag3 = 0;
    int __ftag4 = 0;
    int __ftag5 = 0;
    int __tag5 = 0;
    int __ftag6 = 0;

    // Handlers start null and are created on first use; singletonLinkTag and reflectingControlTag
    // are then reused by later elements of the same kind after each release.
    DeclareBeanTag        beanTag_           = null;
    ActionTag             actionTag          = null;
    DialogTag             dialogTag          = null;
    ThreeColumnFormTag    formTag            = null;
    HeaderLinksTag        headerLinksTag     = null;
    CreateSingletonLinkTag singletonLinkTag   = null;
    DialogTag             dialogTag170       = null;
    ReflectingControlTag  reflectingControlTag = null;
    PageTag               pageTag            = null;

    __ejbjar page                = this;
    // Error page /common/error.jsp, a session is required, an 8192-byte buffer and autoflush on,
    // following JspFactory.getPageContext's argument order.
    PageContext pageContext   = JspFactory.getDefaultFactory().getPageContext(this, request,
        response, "/common/error.jsp", true, 8192, true);
    JspWriter toplevel        = pageContext.getOut();
    JspWriter out             = toplevel;
    // Passing true creates a session if none exists, so every request to this page ends up with
    // one.
    HttpSession session       = request.getSession(true);

    try {

      out.print("\r\n\r\n\r\n");
      out.print("\r\n");
      out.print("\r\n\r\n");
      
  MBeanDialogAction action;

      if (actionTag == null)
        actionTag = new ActionTag();
      actionTag.setPageContext(pageContext);
      // The outermost tag gets a null parent, and that null is where _releaseTags stops its walk.
      actionTag.setParent(null);
      _activeTag = actionTag;
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      actionTag.setId(StringUtils.valueOf("action"));
      // This tag does not implement BodyTag, so a buffered-body result cannot be honoured and is
      // turned into a JspTagException, which the catch block sends to the error page.
      if ((__ftag6 = actionTag.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // Looks the action up under the id just set; the cast relies on the tag having stored an
      // MBeanDialogAction there, and a ClassCastException would go to the catch block.
      action = (MBeanDialogAction)pageContext.findAttribute("action");
      if (__ftag6 != Tag.SKIP_BODY) {

        out.print("\r\n");
        EJBJarMBean bean;

          if (beanTag_ == null)
            beanTag_ = new DeclareBeanTag();
          beanTag_.setPageContext(pageContext);
          beanTag_.setParent(actionTag);
          _activeTag = beanTag_;
          // If no "action" attribute was found, action is null and this call throws
          // NullPointerException, which ends in the catch block.
          beanTag_.setBean(action.getMBean());
          beanTag_.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.EJBJarMBean"));
          beanTag_.setId(StringUtils.valueOf("EJBJar"));
          if ((__tag1 = beanTag_.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class " + "weblogic.management.console.tags.DeclareBeanTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          // The descriptor bean is read back under the id "EJBJar" that was set on the tag just
          // above.
          bean = (EJBJarMBean)pageContext.findAttribute("EJBJar");
          if (__tag1 != Tag.SKIP_BODY) {

            out.print("\r\n\r\n");

            if (pageTag == null)
              pageTag = new PageTag();
            pageTag.setPageContext(pageContext);
            pageTag.setParent(beanTag_);
            _activeTag = pageTag;
            if ((__ftag2 = pageTag.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag class " + "weblogic.management.console.tags.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__ftag2 != Tag.SKIP_BODY) {

              out.print("\r\n  ");

              if (headerLinksTag == null)
                headerLinksTag = new HeaderLinksTag();
              headerLinksTag.setPageContext(pageContext);
              headerLinksTag.setParent(pageTag);
              _activeTag = headerLinksTag;
              if ((__tag3 = headerLinksTag.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HeaderLinksTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (__tag3 != Tag.SKIP_BODY) {

                out.print("\r\n");
                
    EJBJarMBean path1 = bean;
  // action171 is an edit action on the same bean and is passed as the third argument to both
  // create actions below.
  EditMBeanAction action171 = new EditMBeanAction(path1,null,false);
  Class componentClass = weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean.class;
  // action173 is tied to AssemblyDescriptorMBean and action178 to EnterpriseBeansMBean, both on
  // the same EJBJarMBean; the links below use them in the order EnterpriseBeans first, then
  // AssemblyDescriptor.
  DoCreateMBeanNoPropertiesAction action173 = new DoCreateMBeanNoPropertiesAction(path1,componentClass,action171);
    EJBJarMBean path174 = bean;
  Class componentClass176 = weblogic.management.descriptors.ejb11.EnterpriseBeansMBean.class;
  DoCreateMBeanNoPropertiesAction action178 = new DoCreateMBeanNoPropertiesAction(path174,componentClass176,action171);
                out.print("\r\n    ");

                if (singletonLinkTag == null)
                  singletonLinkTag = new CreateSingletonLinkTag();
                singletonLinkTag.setPageContext(pageContext);
                singletonLinkTag.setParent(headerLinksTag);
                _activeTag = singletonLinkTag;
                singletonLinkTag.setAction(action178);
                singletonLinkTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.EnterpriseBeansMBean"));
                if (singletonLinkTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.CreateSingletonLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                // SKIP_PAGE stops the page: _releaseTags releases singletonLinkTag,
                // headerLinksTag, pageTag, beanTag_ and actionTag in that order, and nothing after
                // this point is written.
                if (singletonLinkTag.doEndTag() == Tag.SKIP_PAGE) {

                  _activeTag = null;
                  _releaseTags(singletonLinkTag);
                  return;
                }
                // _activeTag moves back to the parent before release, so a later failure starts
                // releasing from a tag that is still open.
                _activeTag = singletonLinkTag.getParent();
                singletonLinkTag.release();
                out.print("\r\n    ");

                // The null check is false here, and the instance released above is reused; this is
                // why its page context, parent and attributes must all be set again before
                // doStartTag.
                if (singletonLinkTag == null)
                  singletonLinkTag = new CreateSingletonLinkTag();
                singletonLinkTag.setPageContext(pageContext);
                singletonLinkTag.setParent(headerLinksTag);
                _activeTag = singletonLinkTag;
                singletonLinkTag.setAction(action173);
                singletonLinkTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean"));
                if (singletonLinkTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.CreateSingletonLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (singletonLinkTag.doEndTag() == Tag.SKIP_PAGE) {

                  _activeTag = null;
                  _releaseTags(singletonLinkTag);
                  return;
                }
                _activeTag = singletonLinkTag.getParent();
                singletonLinkTag.release();
                out.print("\r\n  ");
              }
              if (headerLinksTag.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(headerLinksTag);
                return;
              }
              _activeTag = headerLinksTag.getParent();
              headerLinksTag.release();
              out.print("\r\n\r\n  ");

              if (dialogTag == null)
                dialogTag = new DialogTag();
              dialogTag.setPageContext(pageContext);
              dialogTag.setParent(pageTag);
              _activeTag = dialogTag;
              // DialogTag may ask for a buffered body, so its start result is checked for
              // SKIP_BODY and for EVAL_BODY_BUFFERED rather than rejected.
              if ((__ftag4 = dialogTag.doStartTag()) != Tag.SKIP_BODY) {

                if (__ftag4 == BodyTag.EVAL_BODY_BUFFERED) {

                  // pushBody returns a BodyContent that becomes out, so every print inside the
                  // loop goes into the dialog's buffer and not to the response writer.
                  out = pageContext.pushBody();
                  HttpServletResponse response_ = (HttpServletResponse)pageContext.getResponse();

                  dialogTag.setBodyContent((BodyContent)out);
                  dialogTag.doInitBody();
                }
                // the pushed body is popped again however the loop is left
                try {
                // The body runs at least once and repeats while doAfterBody returns
                // EVAL_BODY_AGAIN; for example, two EVAL_BODY_AGAIN results followed by SKIP_BODY
                // render the inner dialog three times.
                do {

                  out.print("\r\n    ");

                  if (dialogTag170 == null)
                    dialogTag170 = new DialogTag();
                  dialogTag170.setPageContext(pageContext);
                  dialogTag170.setParent(dialogTag);
                  _activeTag = dialogTag170;
                  // The inner dialog is named config and hangs under the outer dialog, so when
                  // both buffer their bodies two BodyContents are stacked on top of toplevel.
                  dialogTag170.setName(StringUtils.valueOf("config"));
                  if ((__ftag5 = dialogTag170.doStartTag()) != Tag.SKIP_BODY) {

                    if (__ftag5 == BodyTag.EVAL_BODY_BUFFERED) {

                      out = pageContext.pushBody();
                      HttpServletResponse response_ = (HttpServletResponse)pageContext.getResponse();

                      dialogTag170.setBodyContent((BodyContent)out);
                      dialogTag170.doInitBody();
                    }
                    // Same push, loop and pop pattern as the outer dialog, nested inside it; the
                    // finally block pops only the buffer this dialog pushed.
                    try {
                    do {

                      out.print("\r\n      ");

                      if (formTag == null)
                        formTag = new ThreeColumnFormTag();
                      formTag.setPageContext(pageContext);
                      formTag.setParent(dialogTag170);
                      _activeTag = formTag;
                      // ThreeColumnFormTag is handled like the other non-body tags: a buffered
                      // result is rejected, and SKIP_BODY skips all five controls.
                      if ((__tag5 = formTag.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ThreeColumnFormTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__tag5 != Tag.SKIP_BODY) {

                        out.print("\r\n        ");

                        if (reflectingControlTag == null)
                          reflectingControlTag = new ReflectingControlTag();
                        reflectingControlTag.setPageContext(pageContext);
                        reflectingControlTag.setParent(formTag);
                        _activeTag = reflectingControlTag;
                        // Five controls are written in this order: Description, DisplayName,
                        // SmallIcon, LargeIcon and EJBClientJar. Each goes through the same set,
                        // start, end and release sequence on the shared handler.
                        reflectingControlTag.setAttribute(StringUtils.valueOf("Description"));
                        // The start result goes to StandardTagLib.fakeEmptyBodyTag instead of
                        // being checked inline, because the control has no body on the page.
                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                        if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {

                          _activeTag = null;
                          _releaseTags(reflectingControlTag);
                          return;
                        }
                        _activeTag = reflectingControlTag.getParent();
                        reflectingControlTag.release();
                        out.print("\r\n        ");

                        if (reflectingControlTag == null)
                          reflectingControlTag = new ReflectingControlTag();
                        reflectingControlTag.setPageContext(pageContext);
                        reflectingControlTag.setParent(formTag);
                        _activeTag = reflectingControlTag;
                        reflectingControlTag.setAttribute(StringUtils.valueOf("DisplayName"));
                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                        if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {

                          _activeTag = null;
                          _releaseTags(reflectingControlTag);
                          return;
                        }
                        _activeTag = reflectingControlTag.getParent();
                        reflectingControlTag.release();
                        out.print("\r\n        ");

                        if (reflectingControlTag == null)
                          reflectingControlTag = new ReflectingControlTag();
                        reflectingControlTag.setPageContext(pageContext);
                        reflectingControlTag.setParent(formTag);
                        _activeTag = reflectingControlTag;
                        reflectingControlTag.setAttribute(StringUtils.valueOf("SmallIcon"));
                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                        if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {

                          _activeTag = null;
                          _releaseTags(reflectingControlTag);
                          return;
                        }
                        _activeTag = reflectingControlTag.getParent();
                        reflectingControlTag.release();
                        out.print("\r\n        ");

                        if (reflectingControlTag == null)
                          reflectingControlTag = new ReflectingControlTag();
                        reflectingControlTag.setPageContext(pageContext);
                        reflectingControlTag.setParent(formTag);
                        _activeTag = reflectingControlTag;
                        reflectingControlTag.setAttribute(StringUtils.valueOf("LargeIcon"));
                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                        if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {

                          _activeTag = null;
                          _releaseTags(reflectingControlTag);
                          return;
                        }
                        _activeTag = reflectingControlTag.getParent();
                        reflectingControlTag.release();
                        out.print("  \r\n        ");

                        if (reflectingControlTag == null)
                          reflectingControlTag = new ReflectingControlTag();
                        reflectingControlTag.setPageContext(pageContext);
                        reflectingControlTag.setParent(formTag);
                        _activeTag = reflectingControlTag;
                        reflectingControlTag.setAttribute(StringUtils.valueOf("EJBClientJar"));
                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                        if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {

                          _activeTag = null;
                          _releaseTags(reflectingControlTag);
                          return;
                        }
                        _activeTag = reflectingControlTag.getParent();
                        reflectingControlTag.release();
                        out.print("\r\n      ");
                      }
                      // A SKIP_PAGE here releases formTag and its four ancestors up to actionTag;
                      // the early return still runs both finally blocks, so pushed buffers are
                      // popped.
                      if (formTag.doEndTag() == Tag.SKIP_PAGE) {

                        _activeTag = null;
                        _releaseTags(formTag);
                        return;
                      }
                      _activeTag = formTag.getParent();
                      formTag.release();
                      out.print("\r\n    ");
                    } while (dialogTag170.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                    // The pop depends on the same start result that decided the push, so pushes
                    // and pops always pair up even when the loop is left by an exception.
                    if (__ftag5 == BodyTag.EVAL_BODY_BUFFERED) {

                      // popBody restores the enclosing writer, which is the outer dialog's buffer
                      // if it pushed one, and toplevel otherwise.
                      out = pageContext.popBody();
                      HttpServletResponse response_ = (HttpServletResponse)pageContext.getResponse();

                    }
                    }
                  }
                  // doEndTag runs after the buffer is popped, so whatever the tag writes at its
                  // end goes to the enclosing writer.
                  if (dialogTag170.doEndTag() == Tag.SKIP_PAGE) {

                    _activeTag = null;
                    _releaseTags(dialogTag170);
                    return;
                  }
                  _activeTag = dialogTag170.getParent();
                  dialogTag170.release();
                  out.print("\r\n  ");
                } while (dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                } finally {
                // Pops the outer dialog's buffer, which puts out back to toplevel for the rest of
                // the page.
                if (__ftag4 == BodyTag.EVAL_BODY_BUFFERED) {

                  out = pageContext.popBody();
                  HttpServletResponse response_ = (HttpServletResponse)pageContext.getResponse();

                }
                }
              }
              // The outer dialog closes only after its body loop and pop, so a SKIP_PAGE here
              // releases dialogTag, pageTag, beanTag_ and actionTag.
              if (dialogTag.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(dialogTag);
                return;
              }
              _activeTag = dialogTag.getParent();
              dialogTag.release();
              out.print("\r\n  ");
            }
            // pageTag ends after both its children, the header links and the dialog, have been
            // closed and released.
            if (pageTag.doEndTag() == Tag.SKIP_PAGE) {

              _activeTag = null;
              _releaseTags(pageTag);
              return;
            }
            _activeTag = pageTag.getParent();
            pageTag.release();
            out.print("\r\n\r\n");
          }
          // beanTag_ ends inside actionTag's body, keeping the strict child-before-parent order of
          // the chain.
          if (beanTag_.doEndTag() == Tag.SKIP_PAGE) {

            _activeTag = null;
            _releaseTags(beanTag_);
            return;
          }
          _activeTag = beanTag_.getParent();
          beanTag_.release();
          bean = (EJBJarMBean)pageContext.findAttribute("EJBJar");
          out.print("\r\n");
      }
      // Last tag to close; with a SKIP_PAGE result only actionTag itself is released, because its
      // parent is null.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE) {

        _activeTag = null;
        _releaseTags(actionTag);
        return;
      }
      _activeTag = actionTag.getParent();
      actionTag.release();
      action = (MBeanDialogAction)pageContext.findAttribute("action");
      out.print("\r\n");
    } catch( Throwable _ee ) {
      // Pops every body still pushed so error output is not left in a tag buffer; a failure inside
      // the form with both dialogs buffering pops twice.
      while (out != null && out != toplevel) 
        out = pageContext.popBody();

      // Releases from the innermost open tag up through every ancestor; a null _activeTag releases
      // nothing.
      _releaseTags(_activeTag);
      ((PageContextImpl)pageContext).handlePageException(_ee);
      return;
    }
  }

  /**
   * Releases a tag and then each ancestor by following getParent. From reflectingControlTag it
   * releases, in order, reflectingControlTag, formTag, dialogTag170, dialogTag, pageTag, beanTag_
   * and actionTag, then stops at actionTag's null parent.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag tmpTag = tag;
      // The parent is read before release, because release may clear the tag's state, including
      // its parent link.
      tag = tag.getParent();
      // Exceptions from release are ignored so one failing tag does not stop the ancestors above
      // it from being released.
      try { tmpTag.release();} catch (Exception ignore) { }
    }
  }

  /**
   * Runs the same staleness check as _isStale without an instance, taking the StaleChecker
   * directly from the caller.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci){
    long lastModified_;
    long lastModifiedAsLong_ = 0;
    if (sci.isResourceStale("/ejb/ejb11/EJBJar.jsp",1067900706810L,"6.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }
}
