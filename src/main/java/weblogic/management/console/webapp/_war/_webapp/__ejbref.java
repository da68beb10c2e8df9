/*
 * Renders one console dialog for an EjbRefMBean by driving a fixed nest of custom tags in order.
 * An action tag exposes an MBeanDialogAction, and a bean declaration binds its MBean. A page tag,
 * an outer and an inner dialog and a three-column form then wrap seven reflecting controls, one
 * per MBean attribute. Each tag is set up with setPageContext, setParent and its attributes, then
 * run through doStartTag, an optional body and doEndTag, and released, inner tags before outer
 * ones. The local parentTag tracks the innermost open tag so that a failure can release the open
 * chain. _isStale and _staticIsStale let the container ask whether the page's resource has
 * changed.
 */
package weblogic.management.console.webapp._war._webapp;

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

import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Serves a single request per _jspService call; all tag handlers are locals, so no tag state is
 * shared between requests.
 */
public final class __ejbref extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Asks the checker whether the resource at the fixed path is stale against the stamp, version
   * string and time zone recorded here; the checker's answer is returned unchanged, true meaning
   * stale.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    Long discoveredLastModified = null;
    long lastModified = 0;
    if (checker.isResourceStale("/war/webapp/EjbRef.jsp", 1067900767310L, "6.1.6.0", "America/Los_Angeles"))
      return true;
    else
      return false;
  }

  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so a context that does not implement that
    // interface makes this call throw ClassCastException.
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    return _staticIsStale(sc);
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletContext application = getServletConfig().getServletContext();
    // Updated as each tag opens and closes, so that if anything throws, the catch block can
    // release every still-open tag by walking parent links from here.
    javax.servlet.jsp.tagext.Tag parentTag = null;
    // These hold the doStartTag results; the two dialog results are read again in the finally
    // blocks to decide whether a pushed body must be popped.
    int _jspx_eval_tag0 = 0;
    int _jspx_eval_tag1 = 0;
    int _jspx_eval_tag2 = 0;
    int _jspx_eval_tag3 = 0;
    int _jspx_eval_tag4 = 0;
    int _jspx_eval_tag5 = 0;
    int _jspx_eval_tag6 = 0;
    // Handlers start null and are created on first use; r15 is created once and then reused for
    // all seven controls.
    weblogic.management.console.tags.DeclareBeanTag db2 = null;
    weblogic.management.console.tags.ActionTag a3 = null;
    weblogic.management.console.tags.DialogTag d0 = null;
    weblogic.management.console.tags.ThreeColumnFormTag f0 = null;
    weblogic.management.console.tags.DialogTag d1 = null;
    weblogic.management.console.tags.ReflectingControlTag r15 = null;
    weblogic.management.console.tags.PageTag p0 = null;
    __ejbref page = this;

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Uses /common/error.jsp as the error page, joins the session, and buffers 8192 bytes of
    // output with automatic flushing.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop pushed body writers until out is back to this one.
    JspWriter _originalOut = out;
    // The true argument creates a session if the request has none.
    HttpSession session = request.getSession(true);
    try {

      out.print("\r\n\r\n\r\n");

        if (a3 == null) {
          a3 = new weblogic.management.console.tags.ActionTag();
        }

        
        a3.setPageContext(pageContext);

        // The action tag is the root of the nest, so it has no parent.
        a3.setParent(null);
        parentTag = a3;

        // The class name selects the action type that the lookup below casts to.
        a3.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

        a3.setId(StringUtils.valueOf("action"));

        _jspx_eval_tag0 = a3.doStartTag();

        // ActionTag is driven as a plain Tag here, so a buffered-body request is turned into a
        // JspTagException, which the catch block hands to the error handling.
        if (_jspx_eval_tag0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        // Looked up only after doStartTag, under the same name as the id set above, searching
        // page, request, session and application scopes in turn; an absent attribute leaves action
        // null and a wrong type throws ClassCastException.
        weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
        // SKIP_BODY from the action skips every nested tag, and control goes straight to its
        // doEndTag.
        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

        out.print("\r\n");

        if (db2 == null) {
          db2 = new weblogic.management.console.tags.DeclareBeanTag();
        }

        
        db2.setPageContext(pageContext);

        db2.setParent(a3);
        parentTag = db2;

        // Binds the dialog's MBean; if action is null this call throws and the request ends in the
        // catch block.
        db2.setBean( action.getMBean() );

        db2.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.EjbRefMBean"));

        _jspx_eval_tag1 = db2.doStartTag();

        if (_jspx_eval_tag1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        if (_jspx_eval_tag1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

        out.print("\r\n\r\n");

        if (p0 == null) {
          p0 = new weblogic.management.console.tags.PageTag();
        }

        
        p0.setPageContext(pageContext);

        p0.setParent(db2);
        parentTag = p0;

        _jspx_eval_tag2 = p0.doStartTag();

        if (_jspx_eval_tag2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        if (_jspx_eval_tag2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

        out.print("\r\n  ");

        if (d0 == null) {
          d0 = new weblogic.management.console.tags.DialogTag();
        }

        
        d0.setPageContext(pageContext);

        d0.setParent(p0);
        parentTag = d0;

        // Unlike the tags above, DialogTag may ask for a buffered body, so that result is handled
        // here rather than rejected.
        _jspx_eval_tag3 = d0.doStartTag();

        if (_jspx_eval_tag3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_tag3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            // Output inside the dialog now goes to a fresh BodyContent given to the tag; out is
            // reassigned so every print below lands in that buffer, and doInitBody runs before the
            // first pass.
            out = pageContext.pushBody();
            HttpServletResponse resp_1 = (HttpServletResponse) pageContext.getResponse();
            d0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            d0.doInitBody();
          }
          try {
          // The body is emitted at least once and repeated while doAfterBody returns
          // EVAL_BODY_AGAIN; each pass rebuilds the inner dialog from scratch.
          do {

          out.print("\r\n    ");

          if (d1 == null) {
            d1 = new weblogic.management.console.tags.DialogTag();
          }

          
          d1.setPageContext(pageContext);

          d1.setParent(d0);
          parentTag = d1;

          // The inner dialog is named config and repeats the outer dialog's buffered-body handling
          // one level deeper.
          d1.setName(StringUtils.valueOf("config"));

          _jspx_eval_tag4 = d1.doStartTag();

          if (_jspx_eval_tag4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_tag4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.pushBody();
              HttpServletResponse resp_1 = (HttpServletResponse) pageContext.getResponse();
              d1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
              d1.doInitBody();
            }
            try {
            do {

            out.print("\r\n      ");

            if (f0 == null) {
              f0 = new weblogic.management.console.tags.ThreeColumnFormTag();
            }

            
            f0.setPageContext(pageContext);

            f0.setParent(d1);
            parentTag = f0;

            // ThreeColumnFormTag is run as a plain Tag, and a buffered-body request is rejected
            // the same way as for the action tag.
            _jspx_eval_tag5 = f0.doStartTag();

            if (_jspx_eval_tag5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (_jspx_eval_tag5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

            out.print("\r\n        ");

            // After release r15 stays non-null, so this one handler serves all seven controls;
            // each pass resets its page context, parent and attribute before starting it.
            if (r15 == null) {
              r15 = new weblogic.management.console.tags.ReflectingControlTag();
            }

            
            r15.setPageContext(pageContext);

            r15.setParent(f0);
            parentTag = r15;

            // Each control edits one MBean attribute by name, in on-page order: Description,
            // EJBRefName, EJBRefType, HomeInterfaceName, RemoteInterfaceName, EJBLinkName, RunAs.
            r15.setAttribute(StringUtils.valueOf("Description"));

            // The control has no body, so its start result goes to StandardTagLib.fakeEmptyBodyTag
            // with true instead of through a body loop.
            StandardTagLib.fakeEmptyBodyTag(pageContext, r15, r15.doStartTag(), true);

            // SKIP_PAGE from any tag ends the request at once: that tag and all its ancestors are
            // released through the parent chain, and nothing more is written.
            if (r15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              parentTag = null;
              _releaseTags(r15);
              return;
            } else {
              // On a normal end parentTag steps back to the enclosing form before the handler is
              // released, so a later failure releases only tags that are still open.
              parentTag = r15.getParent();
              r15.release();
            }

            out.print("\r\n        ");

            if (r15 == null) {
              r15 = new weblogic.management.console.tags.ReflectingControlTag();
            }

            
            r15.setPageContext(pageContext);

            r15.setParent(f0);
            parentTag = r15;

            r15.setAttribute(StringUtils.valueOf("EJBRefName"));

            StandardTagLib.fakeEmptyBodyTag(pageContext, r15, r15.doStartTag(), true);

            if (r15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              parentTag = null;
              _releaseTags(r15);
              return;
            } else {
              parentTag = r15.getParent();
              r15.release();
            }

            out.print("\r\n        ");

            if (r15 == null) {
              r15 = new weblogic.management.console.tags.ReflectingControlTag();
            }

            
            r15.setPageContext(pageContext);

            r15.setParent(f0);
            parentTag = r15;

            r15.setAttribute(StringUtils.valueOf("EJBRefType"));

            StandardTagLib.fakeEmptyBodyTag(pageContext, r15, r15.doStartTag(), true);

            if (r15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              parentTag = null;
              _releaseTags(r15);
              return;
            } else {
              parentTag = r15.getParent();
              r15.release();
            }

            out.print("\r\n        ");

            if (r15 == null) {
              r15 = new weblogic.management.console.tags.ReflectingControlTag();
            }

            
            r15.setPageContext(pageContext);

            r15.setParent(f0);
            parentTag = r15;

            r15.setAttribute(StringUtils.valueOf("HomeInterfaceName"));

            StandardTagLib.fakeEmptyBodyTag(pageContext, r15, r15.doStartTag(), true);

            if (r15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              parentTag = null;
              _releaseTags(r15);
              return;
            } else {
              parentTag = r15.getParent();
              r15.release();
            }

            out.print("\r\n        ");

            if (r15 == null) {
              r15 = new weblogic.management.console.tags.ReflectingControlTag();
            }

            
            r15.setPageContext(pageContext);

            r15.setParent(f0);
            parentTag = r15;

            r15.setAttribute(StringUtils.valueOf("RemoteInterfaceName"));

            StandardTagLib.fakeEmptyBodyTag(pageContext, r15, r15.doStartTag(), true);

            if (r15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              parentTag = null;
              _releaseTags(r15);
              return;
            } else {
              parentTag = r15.getParent();
              r15.release();
            }

            out.print("\r\n        ");

            if (r15 == null) {
              r15 = new weblogic.management.console.tags.ReflectingControlTag();
            }

            
            r15.setPageContext(pageContext);

            r15.setParent(f0);
            parentTag = r15;

            r15.setAttribute(StringUtils.valueOf("EJBLinkName"));

            StandardTagLib.fakeEmptyBodyTag(pageContext, r15, r15.doStartTag(), true);

            if (r15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              parentTag = null;
              _releaseTags(r15);
              return;
            } else {
              parentTag = r15.getParent();
              r15.release();
            }

            out.print("\r\n        ");

            if (r15 == null) {
              r15 = new weblogic.management.console.tags.ReflectingControlTag();
            }

            
            r15.setPageContext(pageContext);

            r15.setParent(f0);
            parentTag = r15;

            r15.setAttribute(StringUtils.valueOf("RunAs"));

            StandardTagLib.fakeEmptyBodyTag(pageContext, r15, r15.doStartTag(), true);

            if (r15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              parentTag = null;
              _releaseTags(r15);
              return;
            } else {
              parentTag = r15.getParent();
              r15.release();
            }

            out.print("\r\n      ");
            }

            // The form closes after all seven controls have ended, or straight away if its start
            // returned SKIP_BODY.
            if (f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              parentTag = null;
              _releaseTags(f0);
              return;
            } else {
              parentTag = f0.getParent();
              f0.release();
            }

            out.print("\r\n    ");
            } while (d1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            } finally {
            // the buffered body is popped on every way out of the loop
            if (_jspx_eval_tag4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              // popBody returns the enclosing writer, so out points back at the outer dialog's
              // buffer, or at the page writer if the outer dialog did not buffer.
              out = pageContext.popBody();
            }
            HttpServletResponse resp_1 = (HttpServletResponse) pageContext.getResponse();
            }
          }

          // The inner dialog ends only after its buffer has been popped, with out already back on
          // the enclosing writer.
          if (d1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            parentTag = null;
            _releaseTags(d1);
            return;
          } else {
            parentTag = d1.getParent();
            d1.release();
          }

        out.print("\r\n  ");
        } while (d0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        } finally {
        if (_jspx_eval_tag3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          // Same unwinding for the outer dialog, restoring out to the writer in use before its
          // body was pushed.
          out = pageContext.popBody();
        }
        HttpServletResponse resp_1 = (HttpServletResponse) pageContext.getResponse();
        }
      }

      if (d0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        parentTag = null;
        _releaseTags(d0);
        return;
      } else {
        parentTag = d0.getParent();
        d0.release();
      }

      out.print("\r\n  ");
      }

      // Tags close in reverse of the order they opened: page, then bean declaration, then action.
      if (p0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        parentTag = null;
        _releaseTags(p0);
        return;
      } else {
        parentTag = p0.getParent();
        p0.release();
      }

      out.print("\r\n\r\n");
      }

      if (db2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        parentTag = null;
        _releaseTags(db2);
        return;
      } else {
        parentTag = db2.getParent();
        db2.release();
      }

      out.print("\r\n");
      }

      // The action tag closes last, and its SKIP_PAGE still suppresses the trailing output.
      if (a3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        parentTag = null;
        _releaseTags(a3);
        return;
      } else {
        parentTag = a3.getParent();
        a3.release();
      }

      weblogic.management.console.actions.mbean.MBeanDialogAction _jspx_th_webmate_action_6 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

      out.print("\r\n");
    } catch (Throwable e) {
      // clear any tag data from the stack so we can clean up
      while (out != null && out != _originalOut)
        out = pageContext.popBody();
      // Any throwable, including the JspTagExceptions above, first unwinds pushed body writers,
      // then releases the innermost open tag and its ancestors, then goes to handlePageException;
      // a parentTag of null releases nothing.
      _releaseTags(parentTag);
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
    }
  }

  /**
   * Releases a tag and then each ancestor in turn, reading the parent before calling release so
   * the walk does not depend on what release leaves in the tag; a null start does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag t = tag;
      tag = tag.getParent();
      try {
        // An exception from one release is swallowed, so the remaining ancestors are still
        // released and the error being handled is not replaced.
        t.release();
      } catch (Exception e) {
        }
    }
  }
}
