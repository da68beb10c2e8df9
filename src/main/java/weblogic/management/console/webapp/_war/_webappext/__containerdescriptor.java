/*
 * Renders a console dialog for one setting of a container descriptor MBean by running a nested
 * chain of custom JSP tags by hand. An action tag publishes an MBeanDialogAction under the page
 * attribute "action", and a bean tag declares that action's MBean. Inside them sit a page tag, two
 * dialog tags, a three-column form and a reflecting control bound to CheckAuthOnForwardEnabled.
 * Each tag gets the page context and its parent before doStartTag, and its body runs only when
 * that call does not return SKIP_BODY. _parentTag tracks the innermost open tag so the catch block
 * can release the open chain outward. The staleness methods ask the servlet context whether the
 * page's source resource has changed.
 */
package weblogic.management.console.webapp._war._webappext;

import java.io.IOException;
import java.util.Map;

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
 * As a StaleIndicator the servlet can be asked whether its source resource is stale, either per
 * instance or through the static check.
 */
public final class __containerdescriptor extends JspBase implements StaleIndicator {


  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so the container's context must implement that
    // interface or a ClassCastException is thrown.
    StaleChecker s = (StaleChecker)getServletConfig().getServletContext();
    if (s.isResourceStale("/war/webappext/ContainerDescriptor.jsp", 1067900767560L, "6.1.6.0", "America/Los_Angeles")) {
        return true;
    }
    return false;
  }
  

  /**
   * Each request walks the tag chain top-down, writing the literal markup between tags. Any
   * Throwable is caught and handed to the error page after open tags are released.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    // initialize the JSP
    getServletConfig().getServletContext();
    Tag _parentTag = null;
    int _int0;
    int _int1;
    int _int2;
    int _int3;
    int _int4;
    int _int5;
    int _int6;
    DeclareBeanTag _bean = null;
    ActionTag _action = null;
    DialogTag _dialog = null;
    ThreeColumnFormTag _threeColumnForm = null;
    DialogTag _dialog1 = null;
    ReflectingControlTag _reflectingControl = null;
    PageTag _page = null;
    final __containerdescriptor page = this;
    // Binds /common/error.jsp as the error page, requests a session, and uses an 8192-byte buffer
    // that flushes itself when full.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
      "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop pushed bodies until out is back to the page's own writer.
    JspWriter __originalOut = out;
    // Makes sure a session exists before any tag runs.
    request.getSession(true);
    try {
      out.print("\r\n\r\n\r\n");
      Map temp0 = null;
      // Class Instantiation
      if (_action == null) {
        _action = new ActionTag();
      }

      // ComponentTag
      _action.setPageContext(pageContext);
      _action.setParent(null);
      // From here on, _parentTag names the innermost open tag. On an exception it is where
      // _releaseTags starts.
      _parentTag = _action;
      _action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      _action.setId(StringUtils.valueOf("action"));

      _int0 = _action.doStartTag();

      // ActionTag is driven as a simple tag, so a buffered-body result is rejected with an
      // exception rather than being treated as a plain body.
      if (_int0 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      // Read after doStartTag, which is expected to have stored the action under the id "action".
      // If it is absent, _tempvar0 is null, getMBean below throws, and the request goes to the
      // error page.
      MBeanDialogAction _tempvar0 = (MBeanDialogAction)pageContext.findAttribute("action");
      if (_int0 != Tag.SKIP_BODY) {
        // write start tag body
        out.print("\r\n");
        // Class Instantiation
        if (_bean == null) {
          _bean = new DeclareBeanTag();
        }

        // ComponentTag
        _bean.setPageContext(pageContext);
        _bean.setParent(_action);
        _parentTag = _bean;
        // The declared bean is the MBean held by the action, typed as ContainerDescriptorMBean.
        _bean.setBean(_tempvar0.getMBean());
        _bean.setClass(StringUtils.valueOf("weblogic.management.descriptors.webappext.ContainerDescriptorMBean"));

        _int1 = _bean.doStartTag();

        if (_int1 == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        if (_int1 != Tag.SKIP_BODY) {
          // write start tag body
          out.print("\r\n\r\n");
          // Class Instantiation
          if (_page == null) {
            _page = new PageTag();
          }

          // ComponentTag
          _page.setPageContext(pageContext);
          _page.setParent(_bean);
          _parentTag = _page;

          _int2 = _page.doStartTag();

          if (_int2 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if (_int2 != Tag.SKIP_BODY) {
            // write start tag body
            out.print("\r\n  ");
            // Class Instantiation
            if (_dialog == null) {
              _dialog = new DialogTag();
            }

            // ComponentTag
            _dialog.setPageContext(pageContext);
            _dialog.setParent(_page);
            _parentTag = _dialog;

            // Unlike the outer tags, a DialogTag result of EVAL_BODY_BUFFERED is accepted and
            // handled by pushing a body.
            _int3 = _dialog.doStartTag();

            if (_int3 != Tag.SKIP_BODY) {

              if (_int3 == BodyTag.EVAL_BODY_BUFFERED) {
                // pushBody swaps out for a BodyContent that the dialog owns. Every later print in
                // this body goes into that buffer until the matching popBody in the finally block.
                out = pageContext.pushBody();
                HttpServletResponse response2 = (HttpServletResponse)pageContext.getResponse();
                _dialog.setBodyContent((BodyContent) out);
                _dialog.doInitBody();
              }

              // do-while for MixDo
              try {
                // The body runs at least once and repeats while doAfterBody returns
                // EVAL_BODY_AGAIN. Each pass sets up the inner tags again.
                do {
                  out.print("\r\n    ");
                  // Class Instantiation
                  if (_dialog1 == null) {
                    _dialog1 = new DialogTag();
                  }

                  // ComponentTag
                  _dialog1.setPageContext(pageContext);
                  _dialog1.setParent(_dialog);
                  _parentTag = _dialog1;
                  // The inner dialog is named config and nests under the outer dialog, with the
                  // same buffered-body handling.
                  _dialog1.setName(StringUtils.valueOf("config"));

                  _int4 = _dialog1.doStartTag();

                  if (_int4 != Tag.SKIP_BODY) {

                    if (_int4 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      HttpServletResponse response2 = (HttpServletResponse)pageContext.getResponse();
                      _dialog1.setBodyContent((BodyContent) out);
                      _dialog1.doInitBody();
                    }

                    // do-while for MixDo
                    try {
                      do {
                        out.print("\r\n      ");
                        // Class Instantiation
                        if (_threeColumnForm == null) {
                          _threeColumnForm = new ThreeColumnFormTag();
                        }

                        // ComponentTag
                        _threeColumnForm.setPageContext(pageContext);
                        _threeColumnForm.setParent(_dialog1);
                        _parentTag = _threeColumnForm;

                        _int5 = _threeColumnForm.doStartTag();

                        if (_int5 == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        if (_int5 != Tag.SKIP_BODY) {
                          // write start tag body
                          out.print("\r\n        ");
                          // Class Instantiation
                          if (_reflectingControl == null) {
                            _reflectingControl = new ReflectingControlTag();
                          }

                          // ComponentTag
                          _reflectingControl.setPageContext(pageContext);
                          _reflectingControl.setParent(_threeColumnForm);
                          _parentTag = _reflectingControl;
                          // The control reflects the MBean attribute CheckAuthOnForwardEnabled.
                          _reflectingControl.setAttribute(StringUtils.valueOf("CheckAuthOnForwardEnabled"));

                          _int6 = _reflectingControl.doStartTag();
                          // The control has no body; its start-tag result goes to
                          // StandardTagLib.fakeEmptyBodyTag instead of a body loop.
                          StandardTagLib.fakeEmptyBodyTag(pageContext, _reflectingControl, _int6, true);

                          // A SKIP_PAGE from any doEndTag stops the page and writes nothing more.
                          // For example, if the control returns SKIP_PAGE, the control, form,
                          // inner dialog, outer dialog, page tag, bean tag and action tag are
                          // released in that order. The enclosing finally blocks still pop any
                          // pushed bodies.
                          if (_reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                            _parentTag = null;
                            _releaseTags(_reflectingControl);
                            return;
                          }
                          // On a normal end, the innermost open tag moves back to the parent
                          // before this handler is released.
                          _parentTag = _reflectingControl.getParent();
                          _reflectingControl.release();
                          out.print("\r\n      ");

                        }

                        if (_threeColumnForm.doEndTag() == Tag.SKIP_PAGE) {
                          _parentTag = null;
                          _releaseTags(_threeColumnForm);
                          return;
                        }
                        _parentTag = _threeColumnForm.getParent();
                        _threeColumnForm.release();
                        out.print("\r\n    ");

                      } while (_dialog1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // pop the body pushed for a buffered tag
                      if (_int4 == BodyTag.EVAL_BODY_BUFFERED) {
                        // Popping in finally keeps out balanced for this level even when the body
                        // throws or returns early. Without it, later output would still go into
                        // the dialog's buffer.
                        out = pageContext.popBody();
                      }
                      HttpServletResponse response2 = (HttpServletResponse)pageContext.getResponse();
                    }
                  }

                  if (_dialog1.doEndTag() == Tag.SKIP_PAGE) {
                    _parentTag = null;
                    _releaseTags(_dialog1);
                    return;
                  }
                  _parentTag = _dialog1.getParent();
                  _dialog1.release();
                  out.print("\r\n  ");

                } while (_dialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                // pop the body pushed for a buffered tag
                if (_int3 == BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                }
                HttpServletResponse response2 = (HttpServletResponse)pageContext.getResponse();
              }
            }

            // The outer dialog ends only after its finally block has restored out, so its end-tag
            // output goes to the enclosing writer.
            if (_dialog.doEndTag() == Tag.SKIP_PAGE) {
              _parentTag = null;
              _releaseTags(_dialog);
              return;
            }
            _parentTag = _dialog.getParent();
            _dialog.release();
            out.print("\r\n  ");
          }

          if (_page.doEndTag() == Tag.SKIP_PAGE) {
            _parentTag = null;
            _releaseTags(_page);
            return;
          }
          _parentTag = _page.getParent();
          _page.release();
          out.print("\r\n\r\n");

        }

        if (_bean.doEndTag() == Tag.SKIP_PAGE) {
          _parentTag = null;
          _releaseTags(_bean);
          return;
        }
        _parentTag = _bean.getParent();
        _bean.release();
        out.print("\r\n");

      }

      // The action tag closes last, after the bean and everything inside it have been released.
      if (_action.doEndTag() == Tag.SKIP_PAGE) {
        _parentTag = null;
        _releaseTags(_action);
        return;
      }
      _parentTag = _action.getParent();
      _action.release();
      MBeanDialogAction _tempvar1 = (MBeanDialogAction)pageContext.findAttribute("action");
      out.print("\r\n");

    } catch (Throwable t) {
      // unwind pushed bodies and release the open tags before handing off to the error page
      for (; out != null && out != __originalOut ; out = pageContext.popBody());
      // Releases from the innermost tag open at the failure outward to the action tag. The page
      // context then passes the Throwable to the error page.
      _releaseTags(_parentTag);
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }

  /**
   * Walks up the parent chain, releasing each tag. The parent is read before release so the walk
   * does not depend on state left after release. An exception from one release is ignored so the
   * remaining tags are still released.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag parent = tag;
      tag = tag.getParent();
      try {
        parent.release();
      } catch (Exception ignore) {}
    }
  }

  /**
   * Static form of the staleness check for callers that already hold a StaleChecker. It tests the
   * same resource path with the same arguments as _isStale.
   */
  public static boolean _staticIsStale(StaleChecker s) {
    Map changedFiles = null;
    long start = 0;
    if (s.isResourceStale("/war/webappext/ContainerDescriptor.jsp", 1067900767560L, "6.1.6.0", "America/Los_Angeles")) {
        return true;
    }
    return false;
  }



}
