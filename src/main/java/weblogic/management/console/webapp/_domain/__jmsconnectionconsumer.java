/*
 * Serves a page for editing a JMSConnectionConsumerMBean, reached through the action created by an
 * ActionTag. The page builds a fixed nesting of custom tags: action, bean declaration, page, an
 * outer dialog, and then two named dialogs. The "config" dialog holds a three-column form with
 * controls for Name, MessagesMaximum, Selector and Destination, and the "notes" dialog holds a
 * Notes control. _jspService drives each tag through its start, body and end calls in nesting
 * order and keeps the innermost open tag in __currentTag, so that a failure or SKIP_PAGE can
 * release the whole parent chain through _releaseTags. The two stale checks compare the source
 * resource against fixed arguments.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Extends JspBase so it is served as a servlet, and implements StaleIndicator so _isStale can be
 * asked whether the source page has changed.
 */
public final class __jmsconnectionconsumer extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this instance method works only when the
    // context implements that interface; _staticIsStale takes the checker directly instead.
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig()
        .getServletContext();

    // The resource path and the fixed arguments here must stay identical to those in
    // _staticIsStale, or the two checks could disagree.
    if (sci.isResourceStale("/domain/JMSConnectionConsumer.jsp",1067900703216l,"6.1.6.0","America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Walks the tag tree depth first, with the same pattern for every tag: set the page context and
   * parent, record the tag as __currentTag, call doStartTag, run the body unless SKIP_BODY is
   * returned, and call doEndTag. After doEndTag it moves __currentTag to the parent and calls
   * release. SKIP_PAGE from any doEndTag releases the chain and returns, so no later output is
   * written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    JspWriter out = null;
    // tag currently being processed; released with its parents if the page fails
    javax.servlet.jsp.tagext.Tag __currentTag = null;
    // The locals all start null, so each request creates new tag instances, and the null checks
    // below create a tag only the first time its variable is used.
    weblogic.management.console.tags.PageTag __pagetag0 = null;
    weblogic.management.console.tags.ActionTag __actiontag0 = null;
    weblogic.management.console.tags.DeclareBeanTag __declarebeantag1 = null;
    weblogic.management.console.tags.DialogTag __dialogtag2 = null;
    weblogic.management.console.tags.DialogTag __dialogtag3 = null;
    weblogic.management.console.tags.ThreeColumnFormTag __threecolumnformtag4 = null;
    weblogic.management.console.tags.ReflectingControlTag __reflectingcontroltag5 = null;
    weblogic.management.console.tags.ReflectingControlTag __reflectingcontroltag6 = null;
    weblogic.management.console.tags.ReflectingControlTag __reflectingcontroltag7 = null;

    // Uses the standard getPageContext arguments: /common/error.jsp as the error page, a session
    // required, an 8192-byte buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
        this,
        request,
        response,
        "/common/error.jsp",
        true,
        8192,
        true);
    out = pageContext.getOut();
    // Keeps the page's own writer, so the catch block can pop nested body writers until it gets
    // back to this one.
    JspWriter local_out = out;

    // Makes sure a session exists before any tag runs, because tags may look up attributes in
    // session scope.
    request.getSession(true);

    try {
      out.print("\r\n\r\n\r\n");

      weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
      if (__actiontag0 == null) {
        __actiontag0 = new weblogic.management.console.tags.ActionTag();
      }
      __actiontag0.setPageContext(pageContext);
      __actiontag0.setParent(null);
      __currentTag = __actiontag0;
      // The class name and id tell the ActionTag which action to create and the name under which
      // it is stored.
      __actiontag0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      __actiontag0.setId(weblogic.utils.StringUtils.valueOf("action"));

      int __eval_tag0 = __actiontag0.doStartTag();

      // ActionTag is treated as a simple tag, so a buffered-body result cannot be honoured; the
      // exception goes to the catch below and then to the error page.
      if (__eval_tag0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      // Must run after doStartTag, because the action is only in scope once the tag has stored it
      // under "action"; findAttribute searches page, request, session and application scope in
      // turn.
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

      if (__eval_tag0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n ");

        if (__declarebeantag1 == null) {
          __declarebeantag1 = new weblogic.management.console.tags.DeclareBeanTag();
        }
        __declarebeantag1.setPageContext(pageContext);
        __declarebeantag1.setParent(__actiontag0);
        __currentTag = __declarebeantag1;
        __declarebeantag1.setBean(action.getMBean());
        __declarebeantag1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JMSConnectionConsumerMBean"));

        int __eval_tag1 = __declarebeantag1.doStartTag();

        if (__eval_tag1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        // The bean declaration guards everything below it, so SKIP_BODY here leaves out the whole
        // page body but still runs the end tags at 397 and 408.
        if (__eval_tag1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.print("\r\n  ");

          if (__pagetag0 == null) {
            __pagetag0 = new weblogic.management.console.tags.PageTag();
          }
          __pagetag0.setPageContext(pageContext);
          __pagetag0.setParent(__declarebeantag1);
          __currentTag = __pagetag0;
          int __eval_tag2 = __pagetag0.doStartTag();

          if (__eval_tag2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if (__eval_tag2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.print("\r\n    ");

            if (__dialogtag3 == null) {
              __dialogtag3 = new weblogic.management.console.tags.DialogTag();
            }
            __dialogtag3.setPageContext(pageContext);
            __dialogtag3.setParent(__pagetag0);
            __currentTag = __dialogtag3;
            int __eval_tag3 = __dialogtag3.doStartTag();

            // Unlike the simple tags, DialogTag may ask for a buffered body, so its result is
            // checked for SKIP_BODY first and for buffering second.
            if (__eval_tag3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

              if (__eval_tag3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                // pushBody swaps out for a BodyContent, and the tag then captures everything
                // printed inside its body; doInitBody runs once, before the first pass.
                out = pageContext.pushBody();
                final HttpServletResponse local_response = (HttpServletResponse)pageContext.getResponse();
                __dialogtag3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                __dialogtag3.doInitBody();
              }

              // The try keeps the writer stack balanced: the finally pops the pushed body even
              // when an inner tag returns early on SKIP_PAGE or throws.
              try {
                // The body always runs at least once and repeats while doAfterBody asks for
                // another pass.
                do {
                  out.print("\r\n    ");

                  if (__dialogtag2 == null) {
                    __dialogtag2 = new weblogic.management.console.tags.DialogTag();
                  }
                  __dialogtag2.setPageContext(pageContext);
                  __dialogtag2.setParent(__dialogtag3);
                  __currentTag = __dialogtag2;
                  // The name "config" picks out this dialog among its sibling dialogs under the
                  // same outer DialogTag.
                  __dialogtag2.setName(weblogic.utils.StringUtils.valueOf("config"));
                  int __eval_tag4 = __dialogtag2.doStartTag();

                  if (__eval_tag4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                    if (__eval_tag4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      final HttpServletResponse local_response = (HttpServletResponse)pageContext.getResponse();
                      __dialogtag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                      __dialogtag2.doInitBody();
                    }

                    try {
                      do {
                        out.print("\r\n      ");

                        if (__threecolumnformtag4 == null) {
                          __threecolumnformtag4 = new weblogic.management.console.tags.ThreeColumnFormTag();
                        }
                        __threecolumnformtag4.setPageContext(pageContext);
                        __threecolumnformtag4.setParent(__dialogtag2);
                        __currentTag = __threecolumnformtag4;

                        // ThreeColumnFormTag may only skip or include its body; a buffered result
                        // is turned into an error at the next step.
                        int __eval_tag5 = __threecolumnformtag4.doStartTag();
                        if (__eval_tag5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        if (__eval_tag5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.print("\r\n        ");

                          if (__reflectingcontroltag5 == null) {
                            __reflectingcontroltag5 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          __reflectingcontroltag5.setPageContext(pageContext);
                          __reflectingcontroltag5.setParent(__threecolumnformtag4);
                          __currentTag = __reflectingcontroltag5;
                          // Each ReflectingControlTag is given an attribute name, such as "Name",
                          // as its setAttribute value; this one is also given
                          // setRequired("false").
                          __reflectingcontroltag5.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                          __reflectingcontroltag5.setRequired(weblogic.utils.StringUtils.valueOf("false"));
                          // These control tags are used without a body, so their start result goes
                          // to this helper in place of a body loop before doEndTag is called.
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,
                              __reflectingcontroltag5, __reflectingcontroltag5.doStartTag(), true);
                          // SKIP_PAGE from any control ends the whole request here, after
                          // releasing this tag and every ancestor through _releaseTags.
                          if (__reflectingcontroltag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags((javax.servlet.jsp.tagext.Tag)__reflectingcontroltag5);

                            return;
                          }

                          __currentTag = __reflectingcontroltag5.getParent();
                          // Releases the tag right after use, so the same variable can be set up
                          // again for the next control.
                          __reflectingcontroltag5.release();
                          out.print("\r\n        ");

                          if (__reflectingcontroltag6 == null) {
                            __reflectingcontroltag6 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          __reflectingcontroltag6.setPageContext(pageContext);
                          __reflectingcontroltag6.setParent(__threecolumnformtag4);
                          __currentTag = __reflectingcontroltag6;
                          __reflectingcontroltag6.setAttribute(weblogic.utils.StringUtils.valueOf("MessagesMaximum"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,
                              __reflectingcontroltag6, __reflectingcontroltag6.doStartTag(), true);
                          if (__reflectingcontroltag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags((javax.servlet.jsp.tagext.Tag)__reflectingcontroltag6);

                            return;
                          }

                          __currentTag = __reflectingcontroltag6.getParent();
                          __reflectingcontroltag6.release();
                          out.print("\r\n        ");

                          // The tag created at 191 is reused for Selector and Destination, so this
                          // null check no longer creates a new instance; the reset at 207 comes
                          // before it is configured again.
                          if (__reflectingcontroltag6 == null) {
                            __reflectingcontroltag6 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          __reflectingcontroltag6.setPageContext(pageContext);
                          __reflectingcontroltag6.setParent(__threecolumnformtag4);
                          __currentTag = __reflectingcontroltag6;
                          __reflectingcontroltag6.setAttribute(weblogic.utils.StringUtils.valueOf("Selector"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,
                              __reflectingcontroltag6, __reflectingcontroltag6.doStartTag(), true);
                          if (__reflectingcontroltag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags((javax.servlet.jsp.tagext.Tag)__reflectingcontroltag6);

                            return;
                          }

                          __currentTag = __reflectingcontroltag6.getParent();
                          __reflectingcontroltag6.release();
                          out.print("\r\n        ");

                          if (__reflectingcontroltag6 == null) {
                            __reflectingcontroltag6 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          __reflectingcontroltag6.setPageContext(pageContext);
                          __reflectingcontroltag6.setParent(__threecolumnformtag4);
                          __currentTag = __reflectingcontroltag6;
                          __reflectingcontroltag6.setAttribute(weblogic.utils.StringUtils.valueOf("Destination"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,
                              __reflectingcontroltag6, __reflectingcontroltag6.doStartTag(), true);
                          if (__reflectingcontroltag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags((javax.servlet.jsp.tagext.Tag)__reflectingcontroltag6);

                            return;
                          }

                          __currentTag = __reflectingcontroltag6.getParent();
                          __reflectingcontroltag6.release();
                          out.print("\r\n      ");
                        }
                        // The form's end tag runs even when its body was skipped, so whatever it
                        // writes on closing is still produced.
                        if (__threecolumnformtag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __currentTag = null;
                          _releaseTags((javax.servlet.jsp.tagext.Tag)__threecolumnformtag4);

                          return;
                        }

                        __currentTag = __threecolumnformtag4.getParent();
                        __threecolumnformtag4.release();
                        out.print("\r\n    ");
                      } while (__dialogtag2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                    } finally {
                      // restore the writer replaced by pushBody
                      if (__eval_tag4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      final HttpServletResponse local_response = (HttpServletResponse)pageContext.getResponse();
                    }
                  }
                  if (__dialogtag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags((javax.servlet.jsp.tagext.Tag)__dialogtag2);

                    return;
                  }

                  __currentTag = __dialogtag2.getParent();
                  __dialogtag2.release();
                  out.print("\r\n    ");

                  // The same DialogTag instance, released at 277, is configured again as the
                  // "notes" dialog under the same outer dialog.
                  if (__dialogtag2 == null) {
                    __dialogtag2 = new weblogic.management.console.tags.DialogTag();
                  }
                  __dialogtag2.setPageContext(pageContext);
                  __dialogtag2.setParent(__dialogtag3);
                  __currentTag = __dialogtag2;
                  __dialogtag2.setName(weblogic.utils.StringUtils.valueOf("notes"));
                  int __eval_tag6 = __dialogtag2.doStartTag();

                  if (__eval_tag6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                    if (__eval_tag6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      final HttpServletResponse local_response = (HttpServletResponse)pageContext.getResponse();
                      __dialogtag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                      __dialogtag2.doInitBody();
                    }

                    try {
                      do {
                        out.print("\r\n      ");

                        if (__threecolumnformtag4 == null) {
                          __threecolumnformtag4 = new weblogic.management.console.tags.ThreeColumnFormTag();
                        }
                        __threecolumnformtag4.setPageContext(pageContext);
                        __threecolumnformtag4.setParent(__dialogtag2);
                        __currentTag = __threecolumnformtag4;

                        int __eval_tag7 = __threecolumnformtag4.doStartTag();
                        if (__eval_tag7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        if (__eval_tag7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.print("\r\n        ");

                          if (__reflectingcontroltag7 == null) {
                            __reflectingcontroltag7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          __reflectingcontroltag7.setPageContext(pageContext);
                          __reflectingcontroltag7.setParent(__threecolumnformtag4);
                          __currentTag = __reflectingcontroltag7;
                          // Both sizes are parsed from text, so the control gets height 6 and
                          // width 40 as Integer values.
                          __reflectingcontroltag7.setHeight(Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")));
                          __reflectingcontroltag7.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")));
                          __reflectingcontroltag7.setAttribute(weblogic.utils.StringUtils.valueOf("Notes"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,
                              __reflectingcontroltag7, __reflectingcontroltag7.doStartTag(), true);
                          if (__reflectingcontroltag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags((javax.servlet.jsp.tagext.Tag)__reflectingcontroltag7);

                            return;
                          }

                          __currentTag = __reflectingcontroltag7.getParent();
                          __reflectingcontroltag7.release();
                          out.print("\r\n      ");
                        }
                        if (__threecolumnformtag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __currentTag = null;
                          _releaseTags((javax.servlet.jsp.tagext.Tag)__threecolumnformtag4);

                          return;
                        }

                        __currentTag = __threecolumnformtag4.getParent();
                        __threecolumnformtag4.release();
                        out.print("\r\n    ");
                      } while (__dialogtag2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                    } finally {
                      if (__eval_tag6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      final HttpServletResponse local_response = (HttpServletResponse)pageContext.getResponse();
                    }
                  }
                  if (__dialogtag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags((javax.servlet.jsp.tagext.Tag)__dialogtag2);

                    return;
                  }

                  __currentTag = __dialogtag2.getParent();
                  __dialogtag2.release();
                  out.print("\r\n    ");
                } while (__dialogtag3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
              } finally {
                // Pops the outer dialog's body last, after both named dialogs have restored their
                // own writers, which keeps pushes and pops strictly nested.
                if (__eval_tag3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                }
                final HttpServletResponse local_response = (HttpServletResponse)pageContext.getResponse();
              }
            }
            // doEndTag runs after the body writer is popped, so the outer dialog sees its buffered
            // content restored to the enclosing writer.
            if (__dialogtag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              __currentTag = null;
              _releaseTags((javax.servlet.jsp.tagext.Tag)__dialogtag3);

              return;
            }

            __currentTag = __dialogtag3.getParent();
            __dialogtag3.release();
            out.print("\r\n  ");
          }
          if (__pagetag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags((javax.servlet.jsp.tagext.Tag)__pagetag0);

            return;
          }

          __currentTag = __pagetag0.getParent();
          __pagetag0.release();
          out.print("\r\n ");
        }
        if (__declarebeantag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags((javax.servlet.jsp.tagext.Tag)__declarebeantag1);

          return;
        }

        __currentTag = __declarebeantag1.getParent();
        __declarebeantag1.release();
        out.print("\r\n");
      }
      // The action tag closes last, matching its opening first, so it wraps all the output of the
      // nested tags.
      if (__actiontag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags((javax.servlet.jsp.tagext.Tag)__actiontag0);

        return;
      }

      __currentTag = __actiontag0.getParent();
      __actiontag0.release();

      action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

      out.print("\r\n\r\n\r\n\r\n");
    }
    catch (Throwable t) {
      // Pops any body writers left open by the throw. For example, a failure inside the "config"
      // form leaves two pushed bodies, so this loop pops twice to get back to local_out.
      while (out != null && out != local_out) {
        out = pageContext.popBody();
      }

      // Releases the innermost open tag and each of its parents, so tags opened before the failure
      // are not left holding state.
      _releaseTags(__currentTag);

      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
    }
  }

  /**
   * Reads each parent before releasing the tag, so the chain is still followed if release clears
   * the parent link. Exceptions from one release are swallowed, so the rest of the chain is still
   * released; a null tag does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag nextTag = tag;
      tag = tag.getParent();
      try {
        nextTag.release();
      }
      catch (Exception e) {
      }
    }
  }

  /**
   * Does the same check as _isStale with a checker supplied by the caller, so it can be called
   * without an instance or servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci){
    if (sci.isResourceStale("/domain/JMSConnectionConsumer.jsp",1067900703216l,"6.1.6.0","America/Los_Angeles"))
      return true;

    return false;
  }
}
