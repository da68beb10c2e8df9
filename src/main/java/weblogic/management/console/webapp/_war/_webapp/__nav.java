/*
 * Renders the administration console's navigation tree for one web application's deployment
 * descriptor, as a JSP page servlet that drives custom tag handlers directly. _jspService nests an
 * ActionTag, then DeclareBeanTag bindings for the web descriptor and its web-app descriptor, and
 * under those an expanded root node with one group per descriptor section, each holding a create
 * menu and one element node per iterated bean. Optional singletons show either a create menu or a
 * labelled node, depending on whether their getter returns null. The local tag always marks the
 * deepest open handler, so exits and failures can release the open chain, while _isStale and
 * _staticIsStale report staleness through StaleChecker.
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

import weblogic.management.console.actions.mbean.MBeanNavAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.BeanIteratorTag;
import weblogic.management.console.tags.DeclareBeanSetTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.NavCreateMenuTag;
import weblogic.management.console.tags.NavDeleteMenuTag;
import weblogic.management.console.tags.SmartNavNodeTag;
import weblogic.management.descriptors.WebDescriptorMBean;
import weblogic.management.descriptors.webapp.SecurityConstraintMBean;
import weblogic.management.descriptors.webapp.SecurityRoleRefMBean;
import weblogic.management.descriptors.webapp.WebAppDescriptorMBean;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * The class declares no fields; every tag handler, writer and result slot is a local of
 * _jspService, so each request builds and tears down its own handler objects and requests share no
 * state through the instance.
 */
public final class __nav extends JspBase implements StaleIndicator {


  /**
   * Lets the container ask whether this page must be reloaded. It delegates entirely to the
   * StaleChecker, which here must be the servlet context itself, and returns true only when that
   * checker reports the resource stale.
   */
  public  boolean _isStale() {
    // The servlet context is cast rather than wrapped, so this method works only in a container
    // whose ServletContext implements StaleChecker; any other context makes the cast throw
    // ClassCastException before any check runs.
    StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
    Object lastModified = null;
    long lastModifiedDate = 0l;
    // The path, the long literal and the two strings go to isResourceStale unchanged; how they are
    // compared is decided inside the checker, not here. A true answer short-circuits, and every
    // other answer yields false.
    if (sc.isResourceStale("/war/webapp/nav.jsp", 1067900767529l,"6.1.6.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Builds the whole tree in one pass by calling each handler's setPageContext, setParent,
   * property setters, doStartTag and doEndTag in the order the JSP tag protocol requires. A body
   * is entered only when doStartTag did not return SKIP_BODY, iterators loop on doAfterBody, and
   * any doEndTag returning SKIP_PAGE ends the request at once. All failures reach one Throwable
   * handler, which restores the writer, releases the open handlers and forwards to the error page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    getServletConfig().getServletContext();
    // Deepest handler that has been started but not yet closed. It is set just before each
    // doStartTag and moved to the parent just after each doEndTag, so at any throw the catch block
    // can release exactly the open chain; every new tag call has to keep this bookkeeping.
    Tag tag = null;
    // Holds the doStartTag result of every tag whose result is needed more than once. Each index
    // from 0 to 89 is written by exactly one call site, hence length 90; iterator slots are read
    // again in their finally blocks to decide whether a popBody is owed, so a new tag call needs a
    // new index and a longer array.
    int [] __resultArray = new int[90];
    Object __obj = null;
    // _tag0 binds the web descriptor and _tag1 the web-app descriptor; _tag2 is the binding reused
    // for every optional singleton (session config, welcome files, auth and user-data constraints,
    // login config), each use closed before the next begins.
    DeclareBeanTag _tag0 = null;
    DeclareBeanTag _tag1 = null;
    DeclareBeanTag _tag2 = null;
    // _tag3 is the outermost handler and the top of every parent chain; its parent is set to null,
    // which is what ends the walk in _releaseTags.
    ActionTag _tag3 = null;
    // _tag4 and _tag5 are the plain iterators, chosen so an inner iterator never reuses the object
    // of the iterator still looping around it; _tag6 is the iterator that also gets a class and an
    // id, used for security role refs and security constraints.
    BeanIteratorTag _tag4 = null;
    BeanIteratorTag _tag5 = null;
    BeanIteratorTag _tag6 = null;
    // _tag7 is the create menu placed under each group node and never given a class; _tag8 is the
    // create menu shown for a missing singleton or a missing web-app descriptor, and always gets
    // the class name of what would be created.
    NavCreateMenuTag _tag7 = null;
    NavCreateMenuTag _tag8 = null;
    // _tag9 and _tag10 are the set declarations; they alternate between consecutive sections and
    // between a section and its nested sets, so a set handler is never reconfigured while an
    // earlier use of it is still open.
    DeclareBeanSetTag _tag9 = null;
    DeclareBeanSetTag _tag10 = null;
    // _tag11 is the single expanded root node; _tag12 through _tag15 rotate through group and
    // element nodes so none is reused while open, and _tag16 serves the labelled singleton nodes
    // and the error-page group node.
    SmartNavNodeTag _tag11 = null;
    SmartNavNodeTag _tag12 = null;
    SmartNavNodeTag _tag13 = null;
    SmartNavNodeTag _tag14 = null;
    SmartNavNodeTag _tag15 = null;
    SmartNavNodeTag _tag16 = null;
    // _tag17, the delete menu, is started and ended back to back every time it appears, so it is
    // never open when the next use needs it and one object can serve every node on the page.
    NavDeleteMenuTag _tag17 = null;
    HttpServletResponse _response = null;
    // Any Throwable handed to handlePageException is sent to /common/error.jsp; the page takes
    // part in a session, and output goes through an 8192-byte buffer with autoflush on, so a long
    // tree flushes as it fills rather than failing on overflow.
    PageContext pageContext =
      JspFactory.getDefaultFactory().getPageContext(this, request, response,
        "/common/error.jsp", true, 8192, true);
    // Declares UTF-8 HTML on the raw header before any body text is written; setContentType inside
    // the try sets the same value again through the standard setter.
    response.setHeader("Content-Type","text/html; charset=UTF-8");
    JspWriter out = pageContext.getOut();
    // Reference to the page-level writer kept so the Throwable handler can pop pushed BodyContent
    // writers until out is this one again.
    JspWriter _originalOut = out;
    // Creates a session if none exists before any output can commit the response, because a
    // session created after the commit could no longer send its cookie header.
    request.getSession(true);

    try {
      response.setContentType("text/html; charset=UTF-8");

      // Whitespace and newlines from the page template are printed verbatim; all such prints below
      // only reproduce page layout and carry no data.
      out.print("\r\n\r\n");
      out.print("\r\n\r\n\r\n");
      out.print("\r\n\r\n");

      __obj = null;
      if (_tag3 == null) {
        _tag3 = new ActionTag();
      }
      // Every handler gets its page context before its parent and properties, and before
      // doStartTag, which is the order the tag protocol expects; the root action has no parent.
      _tag3.setPageContext(pageContext);
      _tag3.setParent(null);
      tag = _tag3;
      // Only the class name and the id are given; once doStartTag returns, the page expects an
      // MBeanNavAction to be published under the attribute name action.
      _tag3.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanNavAction"));
      _tag3.setId(StringUtils.valueOf("action"));
      // Slot 0 keeps the start result; SKIP_BODY jumps straight to the ActionTag's doEndTag, so no
      // part of the tree is written at all.
      __resultArray[0] = _tag3.doStartTag();
      // A tag that does not implement BodyTag may not ask for a buffered body, so such a return
      // becomes a JspTagException, which the outer catch sends to the error page; the same guard
      // follows every non-iterator doStartTag below.
      if (__resultArray[0] == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      // findAttribute searches page, request, session and application scope in that order. If
      // nothing was published, action is null and action.getMBean() below throws
      // NullPointerException, which also ends on the error page.
      MBeanNavAction action = (MBeanNavAction) pageContext.findAttribute("action");
      if (__resultArray[0] != Tag.SKIP_BODY) {
        out.print("\r\n\r\n");

        __obj = null;
        if (_tag0 == null) {
          _tag0 = new DeclareBeanTag();
        }
        _tag0.setPageContext(pageContext);
        // Nesting is recorded only through setParent; the web-descriptor binding hangs under the
        // action, and the tree below hangs under this binding.
        _tag0.setParent(_tag3);
        tag = _tag0;
        // The bound bean is whatever the action's getMBean returns; the tag is told to treat it as
        // a WebDescriptorMBean and to publish it as webDescriptor.
        _tag0.setBean(action.getMBean());
        _tag0.setClass(StringUtils.valueOf("weblogic.management.descriptors.WebDescriptorMBean"));
        _tag0.setId(StringUtils.valueOf("webDescriptor"));
        // Slot 1; SKIP_BODY here omits both the tree and the create-menu fallback, going straight
        // to this binding's doEndTag.
        __resultArray[1] = _tag0.doStartTag();
        if (__resultArray[1] == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        // Read back under the same name the tag was given; a null here makes getWebAppDescriptor
        // throw NullPointerException on the next check.
        WebDescriptorMBean webDescriptor = (WebDescriptorMBean) pageContext.findAttribute("webDescriptor");
        if (__resultArray[1] != Tag.SKIP_BODY) {
          out.print("\r\n\r\n");
          // When the web descriptor has no web-app descriptor, the whole tree is replaced by a
          // single create menu in the matching else branch, so every section below runs only for a
          // non-null result. The getter is called again for setBean, and the bound value is
          // whatever that second call returns.
          if (webDescriptor.getWebAppDescriptor() != null) {
            out.print("\r\n  ");

            __obj = null;
            if (_tag1 == null) {
              _tag1 = new DeclareBeanTag();
            }
            _tag1.setPageContext(pageContext);
            // The web-app binding nests under the web-descriptor binding, and the root node nests
            // under it, so release walks go from the root node to _tag1, _tag0 and finally _tag3.
            _tag1.setParent(_tag0);
            tag = _tag1;
            _tag1.setBean(webDescriptor.getWebAppDescriptor());
            _tag1.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.WebAppDescriptorMBean"));
            _tag1.setId(StringUtils.valueOf("webAppDesc"));
            // Slot 2; skipping this body removes the whole tree, since every section sits inside
            // it.
            __resultArray[2] = _tag1.doStartTag();
            if (__resultArray[2] == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // Read once and then used by every singleton section, through getSessionConfig,
            // getWelcomeFiles and getLoginConfig; if the attribute is missing, the first of those
            // calls throws NullPointerException.
            WebAppDescriptorMBean webAppDesc = (WebAppDescriptorMBean) pageContext.findAttribute("webAppDesc");
            if (__resultArray[2] != Tag.SKIP_BODY) {
              out.print("\r\n    ");

              if (_tag11 == null) {
                _tag11 = new SmartNavNodeTag();
              }
              // The root node is the parent for the delete menu and for every section's set or
              // singleton, so its doEndTag runs only after all sections have closed.
              _tag11.setPageContext(pageContext);
              _tag11.setParent(_tag1);
              tag = _tag11;
              // The root is the only SmartNavNodeTag on the page whose expanded property is set,
              // here to Boolean.TRUE, parsed from the literal text.
              _tag11.setExpanded(Boolean.valueOf(StringUtils.valueOf("true")));
              // The label key is passed through unchanged; element nodes below get no labelId, and
              // only the root, the singletons and the error-page group set one.
              _tag11.setLabelId(StringUtils.valueOf("WebAppDescriptor.label"));
              // Slot 3; SKIP_BODY drops every section at once, because they all live inside this
              // node's body.
              __resultArray[3] = _tag11.doStartTag();
              if (__resultArray[3] == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (__resultArray[3] != Tag.SKIP_BODY) {
                out.print("\r\n      ");

                // Delete menu for the root itself: it has no body, so it is started, checked for a
                // buffered request and ended at once, with no slot needed for its start result.
                if (_tag17 == null) {
                  _tag17 = new NavDeleteMenuTag();
                }
                _tag17.setPageContext(pageContext);
                _tag17.setParent(_tag11);
                tag = _tag17;
                // The start result is tested directly instead of being stored, since nothing reads
                // it later; only the buffered-body violation matters.
                if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                // SKIP_PAGE from any doEndTag abandons the rest of the page. tag is cleared so the
                // catch block cannot release anything a second time, the chain from this handler
                // up to _tag3 is released, and the method returns; any enclosing finally block
                // still pops its pushed body on the way out.
                if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag17);
                  return;
                }
                // The parent is read before release(), so the open-chain pointer does not depend
                // on what release() clears; the same handler object is configured again later for
                // other uses.
                tag = _tag17.getParent();
                _tag17.release();
                out.print("\r\n      ");

                // Context params
                if (_tag9 == null) {
                  _tag9 = new DeclareBeanSetTag();
                }
                // Context-parameter section: the ParameterMBean set hangs straight under the root
                // node, and its start result goes in slot 4.
                _tag9.setPageContext(pageContext);
                _tag9.setParent(_tag11);
                tag = _tag9;
                // A set section is told only which element interface it covers; no bean and no id
                // are passed, unlike the DeclareBeanTag bindings above.
                _tag9.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ParameterMBean"));
                __resultArray[4] = _tag9.doStartTag();
                if (__resultArray[4] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                // When the set skips its body, neither the group node nor its create menu is
                // written for this section.
                if (__resultArray[4] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  // Group node for the set, slot 5; it has no labelId and no expanded value of its
                  // own.
                  if (_tag12 == null) {
                    _tag12 = new SmartNavNodeTag();
                  }
                  _tag12.setPageContext(pageContext);
                  _tag12.setParent(_tag9);
                  tag = _tag12;
                  __resultArray[5] = _tag12.doStartTag();
                  if (__resultArray[5] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[5] != Tag.SKIP_BODY) {
                    out.print(" \r\n          ");
                    // Create menu for the group, written before and independent of the iterator,
                    // so it appears whether the iterator makes zero passes or many; like every use
                    // of _tag7, it is given no class.
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag12);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // The create menu's doEndTag can end the page like any other; otherwise
                    // control returns to the group node, which becomes the iterator's parent.
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    // _tag4 walks this group's elements; it gets only its page context and parent,
                    // so whatever it iterates has to be reachable through those.
                    if (_tag4 == null) {
                      _tag4 = new BeanIteratorTag();
                    }
                    _tag4.setPageContext(pageContext);
                    _tag4.setParent(_tag12);
                    tag = _tag4;
                    // Slot 6 is read again in the finally block; SKIP_BODY means no element pass
                    // at all and control goes straight to the iterator's doEndTag.
                    __resultArray[6] = _tag4.doStartTag();
                    if (__resultArray[6] != Tag.SKIP_BODY) {
                      // A buffered iterator gets a fresh BodyContent: out is redirected into it,
                      // the tag is handed the buffer, and only then does doInitBody run, the order
                      // the BodyTag contract requires. With EVAL_BODY_INCLUDE none of this happens
                      // and element output goes straight to the current writer.
                      if (__resultArray[6] == BodyTag.EVAL_BODY_BUFFERED) {
                        // pushBody returns the new BodyContent and makes it the page context's
                        // current writer; the local out must follow it, since every print below
                        // goes through out.
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag4.setBodyContent((BodyContent) out);
                        // If doInitBody throws, the try below has not started yet, so no finally
                        // pops this buffer; the catch loop at the end of the method pops it
                        // instead.
                        _tag4.doInitBody();
                      }
                      // The try starts only after pushBody, so its finally pops exactly the buffer
                      // pushed here, whether the loop ends normally, through a SKIP_PAGE return or
                      // by an exception.
                      try {
                        // One pass per element. Each pass starts and ends a fresh element node,
                        // then asks the iterator whether to repeat; if doAfterBody answers
                        // EVAL_BODY_AGAIN twice, the body runs three times and three element nodes
                        // are written.
                        do {
                          out.print("\r\n              ");
                          if (_tag13 == null) {
                            _tag13 = new SmartNavNodeTag();
                          }
                          _tag13.setPageContext(pageContext);
                          // The element node is re-parented to the iterator on every pass because
                          // the same object serves every element of the group.
                          _tag13.setParent(_tag4);
                          tag = _tag13;
                          // Slot 7 is overwritten on every pass; only the current pass's result
                          // decides whether the delete menu is written.
                          __resultArray[7] = _tag13.doStartTag();
                          if (__resultArray[7] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          // A SKIP_BODY from the element node drops only its delete menu; the node
                          // is still ended below.
                          if (__resultArray[7] != Tag.SKIP_BODY) {
                            out.print("\r\n                ");
                            // The delete menu is re-created only if _tag17 is still null; the
                            // shared object is simply re-parented to this pass's element node.
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag13);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                            out.print("\r\n              ");
                          }
                          // The element node closes on every pass whether or not its body ran, so
                          // tag returns to the iterator before doAfterBody is asked.
                          if (_tag13.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag13);
                            return;
                          }
                          tag = _tag13.getParent();
                          _tag13.release();
                          // The HTML comment marker is part of each pass's output, so it appears
                          // once per element and not once per group.
                          out.print(" <!-- Context Params -->\r\n            ");
                          // Asked only after the element node has fully closed, so the iterator
                          // can move to its next element with no handler under it still open.
                          int doAfterBodyVal = _tag4.doAfterBody();
                          // Any answer other than EVAL_BODY_AGAIN, including SKIP_BODY, ends the
                          // loop; the finally below then restores the writer.
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        // Pops only if this iterator's start result made the page push; the test
                        // reads slot 6 because the start result is the only record of that push.
                        if (__resultArray[6] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    // doEndTag runs after the pop, so the iterator is ended while out is the
                    // enclosing writer again.
                    if (_tag4.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag4);
                      return;
                    }
                    // After the iterator closes, tag points back at the group node, the handler
                    // still open around it.
                    tag = _tag4.getParent();
                    _tag4.release();
                    out.print("\r\n        ");
                  }
                  // The group node closes after its iterator; SKIP_PAGE from it releases the
                  // group, the set, the root and all bindings above.
                  if (_tag12.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag12);
                    return;
                  }
                  tag = _tag12.getParent();
                  _tag12.release();
                  out.print("\r\n      ");
                }
                // Closing the set ends the context-parameter section; the open chain is then the
                // root node and the bindings above it.
                if (_tag9.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag9);
                  return;
                }
                tag = _tag9.getParent();
                _tag9.release();
                // _tag9 is fully closed at this point, which is what allows the filter section to
                // configure the same object again straight away.
                out.print(" <!-- end of Context Params -->\r\n\r\n      ");

                // Filters
                if (_tag9 == null) {
                  _tag9 = new DeclareBeanSetTag();
                }
                // Filter section: _tag9 is reused with FilterMBean and slot 8, again parented to
                // the root; here the group node is _tag13, the iterator _tag4 and each filter node
                // _tag12.
                _tag9.setPageContext(pageContext);
                _tag9.setParent(_tag11);
                tag = _tag9;
                // Only the class name changes between sections that share a set handler; the page
                // context and parent are set again anyway, as the protocol requires for each use.
                _tag9.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.FilterMBean"));
                __resultArray[8] = _tag9.doStartTag();
                if (__resultArray[8] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                // A skipped body hides the whole filter group, including every filter's nested
                // parameter list.
                if (__resultArray[8] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  if (_tag13 == null) {
                    _tag13 = new SmartNavNodeTag();
                  }
                  _tag13.setPageContext(pageContext);
                  // _tag13 serves as the group node here, while _tag12 is reserved for the
                  // per-filter nodes below, so the group and element nodes are different objects.
                  _tag13.setParent(_tag9);
                  tag = _tag13;
                  __resultArray[9] = _tag13.doStartTag();
                  if (__resultArray[9] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[9] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag13);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag4 == null) {
                      _tag4 = new BeanIteratorTag();
                    }
                    // The filter iterator stays open across the whole per-filter block, so nested
                    // parts must use other objects: _tag12, _tag10, _tag14, _tag5 and _tag15.
                    _tag4.setPageContext(pageContext);
                    _tag4.setParent(_tag13);
                    tag = _tag4;
                    // Slot 10 records this iterator's start result for its finally block,
                    // separately from slot 14 used by the nested iterator inside it.
                    __resultArray[10] = _tag4.doStartTag();
                    if (__resultArray[10] != Tag.SKIP_BODY) {
                      if (__resultArray[10] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag4.setBodyContent((BodyContent) out);
                        _tag4.doInitBody();
                      }
                      try {
                        // Each pass writes one filter node with its delete menu and a nested
                        // parameter group, so the per-filter work inside a pass is larger than in
                        // the simpler sections.
                        do {
                          out.print("\r\n              ");
                          if (_tag12 == null) {
                            _tag12 = new SmartNavNodeTag();
                          }
                          _tag12.setPageContext(pageContext);
                          // Each filter node hangs under the iterator; the nested parameter set
                          // below hangs under this node, which ties the parameters to the current
                          // pass.
                          _tag12.setParent(_tag4);
                          tag = _tag12;
                          // Slot 11; SKIP_BODY removes this filter's delete menu and its whole
                          // parameter group, but the node is still ended.
                          __resultArray[11] = _tag12.doStartTag();
                          if (__resultArray[11] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[11] != Tag.SKIP_BODY) {
                            out.print("\r\n                \r\n                ");
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag12);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                            out.print("\r\n\r\n                ");
                            // Each filter carries its own ParameterMBean set in _tag10, parented
                            // to the current filter node rather than to the root, which is all
                            // that separates it from the context-parameter set above.
                            if (_tag10 == null) {
                              _tag10 = new DeclareBeanSetTag();
                            }
                            _tag10.setPageContext(pageContext);
                            // Nesting depth here, inner to outer: set, filter node, filter
                            // iterator, group node, section set, root node, web-app binding,
                            // web-descriptor binding, action.
                            _tag10.setParent(_tag12);
                            tag = _tag10;
                            _tag10.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ParameterMBean"));
                            __resultArray[12] = _tag10.doStartTag();
                            if (__resultArray[12] == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // Slot 12; skipping the set body removes only this filter's parameter
                            // group, and the filter loop carries on.
                            if (__resultArray[12] != Tag.SKIP_BODY) {
                              out.print("\r\n                  ");
                              if (_tag14 == null) {
                                _tag14 = new SmartNavNodeTag();
                              }
                              _tag14.setPageContext(pageContext);
                              // Parameter group node for the current filter, slot 13, kept in
                              // _tag14 so it cannot collide with the still-open _tag12 filter
                              // node.
                              _tag14.setParent(_tag10);
                              tag = _tag14;
                              __resultArray[13] = _tag14.doStartTag();
                              if (__resultArray[13] == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__resultArray[13] != Tag.SKIP_BODY) {
                                out.print("\r\n                    ");
                                // Create menu under the filter's parameter group; the shared _tag7
                                // was closed after its last use, so re-parenting it here is
                                // allowed.
                                if (_tag7 == null) {
                                  _tag7 = new NavCreateMenuTag();
                                }
                                _tag7.setPageContext(pageContext);
                                _tag7.setParent(_tag14);
                                tag = _tag7;
                                if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                                  tag = null;
                                  _releaseTags(_tag7);
                                  return;
                                }
                                tag = _tag7.getParent();
                                _tag7.release();
                                out.print("\r\n                      ");
                                // _tag5 iterates the current filter's parameters while _tag4 is
                                // still looping over filters; if both buffer, out is two
                                // BodyContents deep inside this loop.
                                if (_tag5 == null) {
                                  _tag5 = new BeanIteratorTag();
                                }
                                _tag5.setPageContext(pageContext);
                                // Parented to the filter's parameter group node; the group node
                                // stays open until this iterator has been ended.
                                _tag5.setParent(_tag14);
                                tag = _tag5;
                                // Slot 14 belongs to this inner iterator; the outer filter
                                // iterator's push is tracked in slot 10, so each finally pops only
                                // its own buffer.
                                __resultArray[14] = _tag5.doStartTag();
                                if (__resultArray[14] != Tag.SKIP_BODY) {
                                  // With both iterators buffering, the inner finally pops back to
                                  // the filter iterator's buffer and the outer finally pops back
                                  // to the page writer; the two pushes are undone in reverse
                                  // order.
                                  if (__resultArray[14] == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    _response = (HttpServletResponse) pageContext.getResponse();
                                    _tag5.setBodyContent((BodyContent) out);
                                    _tag5.doInitBody();
                                  }
                                  try {
                                    // One pass per parameter of the current filter, using _tag15
                                    // as the element node; it writes no whitespace before the
                                    // delete menu.
                                    do {
                                      out.print("\r\n                        ");
                                      if (_tag15 == null) {
                                        _tag15 = new SmartNavNodeTag();
                                      }
                                      _tag15.setPageContext(pageContext);
                                      _tag15.setParent(_tag5);
                                      tag = _tag15;
                                      __resultArray[15] = _tag15.doStartTag();
                                      if (__resultArray[15] == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (__resultArray[15] != Tag.SKIP_BODY) {
                                        if (_tag17 == null) {
                                          _tag17 = new NavDeleteMenuTag();
                                        }
                                        _tag17.setPageContext(pageContext);
                                        _tag17.setParent(_tag15);
                                        tag = _tag17;
                                        if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                                          tag = null;
                                          _releaseTags(_tag17);
                                          return;
                                        }
                                        tag = _tag17.getParent();
                                        _tag17.release();
                                        out.print("\r\n                        ");
                                      }
                                      // The parameter node closes on each pass so that doAfterBody
                                      // on the inner iterator sees no open child.
                                      if (_tag15.doEndTag() == Tag.SKIP_PAGE) {
                                        tag = null;
                                        _releaseTags(_tag15);
                                        return;
                                      }
                                      tag = _tag15.getParent();
                                      _tag15.release();
                                      out.print("\r\n                      ");
                                      // Ends only the inner parameter loop; the outer filter loop
                                      // resumes after the inner iterator and the parameter group
                                      // have closed.
                                      int doAfterBodyVal = _tag5.doAfterBody();
                                      if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                                    } while (true);
                                  } finally {
                                    // Inner pop, keyed on slot 14; it leaves the outer filter
                                    // iterator's buffer, if any, as the current writer.
                                    if (__resultArray[14] == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                    _response = (HttpServletResponse) pageContext.getResponse();
                                  }
                                }
                                // The inner iterator ends while out is the filter iterator's
                                // writer, the enclosing writer at this depth.
                                if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
                                  tag = null;
                                  _releaseTags(_tag5);
                                  return;
                                }
                                tag = _tag5.getParent();
                                _tag5.release();
                                out.print("\r\n                  ");
                              }
                              // Parameter group node closes before its set; both close on every
                              // filter pass, so the next pass starts with them free.
                              if (_tag14.doEndTag() == Tag.SKIP_PAGE) {
                                tag = null;
                                _releaseTags(_tag14);
                                return;
                              }
                              tag = _tag14.getParent();
                              _tag14.release();
                              out.print(" <!-- end of Filter Param -->\r\n                ");
                            }
                            // The nested set closes inside the filter pass; _tag10 becomes free
                            // again before the filter-mapping section takes it.
                            if (_tag10.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag10);
                              return;
                            }
                            tag = _tag10.getParent();
                            _tag10.release();
                            out.print("\r\n              ");
                          }
                          // The filter node closes after its nested group, so doAfterBody on the
                          // filter iterator is asked with nothing under it open.
                          if (_tag12.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag12);
                            return;
                          }
                          tag = _tag12.getParent();
                          _tag12.release();
                          out.print(" <!-- end of Filter instance -->\r\n            ");
                          // Repeats the whole per-filter block, nested parameters included, as
                          // long as the filter iterator answers EVAL_BODY_AGAIN.
                          int doAfterBodyVal = _tag4.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        // Outer pop for the filter loop, keyed on slot 10; after it, out is the
                        // writer that was current before the filter iterator started.
                        if (__resultArray[10] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    // The filter iterator ends after its pop; the group node _tag13 is again the
                    // deepest open handler.
                    if (_tag4.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag4);
                      return;
                    }
                    tag = _tag4.getParent();
                    _tag4.release();
                    out.print("\r\n        ");
                  }
                  // The filter group node closes; its set then closes below, and the filter
                  // section is complete.
                  if (_tag13.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag13);
                    return;
                  }
                  tag = _tag13.getParent();
                  _tag13.release();
                  out.print("\r\n      ");
                }
                // Closing _tag9 frees it before the listener section, which reuses it.
                if (_tag9.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag9);
                  return;
                }
                tag = _tag9.getParent();
                _tag9.release();
                out.print(" <!-- end of Filters -->\r\n\r\n      ");

                // Filter mappings
                if (_tag10 == null) {
                  _tag10 = new DeclareBeanSetTag();
                }
                // Filter-mapping section: _tag10 with FilterMappingMBean, slot 16; group node
                // _tag15, iterator _tag5 (slot 18) and mapping node _tag14, with no nested sets.
                _tag10.setPageContext(pageContext);
                _tag10.setParent(_tag11);
                tag = _tag10;
                // The class name alone chooses which descriptor elements this set covers; the rest
                // of the section repeats the context-parameter shape.
                _tag10.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.FilterMappingMBean"));
                __resultArray[16] = _tag10.doStartTag();
                if (__resultArray[16] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__resultArray[16] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  if (_tag15 == null) {
                    _tag15 = new SmartNavNodeTag();
                  }
                  _tag15.setPageContext(pageContext);
                  // Group node for the mappings, slot 17; _tag15 is free because the filter
                  // section closed all its handlers.
                  _tag15.setParent(_tag10);
                  tag = _tag15;
                  __resultArray[17] = _tag15.doStartTag();
                  if (__resultArray[17] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[17] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    // The group's create menu comes before the iterator and does not depend on how
                    // many mappings follow.
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag15);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag5 == null) {
                      _tag5 = new BeanIteratorTag();
                    }
                    // The mapping iterator hangs under the group node; its start result in slot 18
                    // governs both the push and the pop.
                    _tag5.setPageContext(pageContext);
                    _tag5.setParent(_tag15);
                    tag = _tag5;
                    // SKIP_BODY goes straight to the iterator's doEndTag, so a group with no
                    // passes still gets its create menu and closing markup.
                    __resultArray[18] = _tag5.doStartTag();
                    if (__resultArray[18] != Tag.SKIP_BODY) {
                      if (__resultArray[18] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag5.setBodyContent((BodyContent) out);
                        _tag5.doInitBody();
                      }
                      try {
                        // One pass per filter mapping, each writing a mapping node with a delete
                        // menu and no nested parts.
                        do {
                          out.print("\r\n              ");
                          if (_tag14 == null) {
                            _tag14 = new SmartNavNodeTag();
                          }
                          _tag14.setPageContext(pageContext);
                          // Re-parented on every pass, since _tag14 is the one object used for
                          // every mapping node.
                          _tag14.setParent(_tag5);
                          tag = _tag14;
                          __resultArray[19] = _tag14.doStartTag();
                          if (__resultArray[19] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          // Slot 19; SKIP_BODY from a mapping node drops only its delete menu.
                          if (__resultArray[19] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag14);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // The delete menu's SKIP_PAGE releases the chain from the menu up to
                            // the action, so nothing in this section remains open.
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                          }
                          // The mapping node closes before the iterator is asked about the next
                          // pass.
                          if (_tag14.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag14);
                            return;
                          }
                          tag = _tag14.getParent();
                          _tag14.release();
                          out.print(" \r\n            ");
                          int doAfterBodyVal = _tag5.doAfterBody();
                          // Any answer but EVAL_BODY_AGAIN ends the mapping loop.
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        // Pops the buffer pushed for slot 18, if any.
                        if (__resultArray[18] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    // The iterator ends with out back on the enclosing writer.
                    if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag5);
                      return;
                    }
                    tag = _tag5.getParent();
                    _tag5.release();
                    out.print("\r\n        ");
                  }
                  if (_tag15.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag15);
                    return;
                  }
                  tag = _tag15.getParent();
                  _tag15.release();
                  out.print("\r\n      ");
                }
                // Closing the set ends the filter-mapping section.
                if (_tag10.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag10);
                  return;
                }
                tag = _tag10.getParent();
                _tag10.release();
                // _tag10 is free from here until the servlet section.
                out.print(" <!-- end of FilterMappings -->\r\n\r\n      ");

                // Listeners
                if (_tag9 == null) {
                  _tag9 = new DeclareBeanSetTag();
                }
                // Listener section: _tag9 with ListenerMBean, slot 20, shaped like the mapping
                // section, with group node _tag12, iterator _tag4 (slot 22) and listener node
                // _tag13.
                _tag9.setPageContext(pageContext);
                _tag9.setParent(_tag11);
                tag = _tag9;
                // As in every set section, the class name is the only property set on the set
                // handler.
                _tag9.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ListenerMBean"));
                __resultArray[20] = _tag9.doStartTag();
                if (__resultArray[20] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__resultArray[20] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  if (_tag12 == null) {
                    _tag12 = new SmartNavNodeTag();
                  }
                  _tag12.setPageContext(pageContext);
                  // Group node for the listeners, slot 21.
                  _tag12.setParent(_tag9);
                  tag = _tag12;
                  __resultArray[21] = _tag12.doStartTag();
                  if (__resultArray[21] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[21] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag12);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag4 == null) {
                      _tag4 = new BeanIteratorTag();
                    }
                    _tag4.setPageContext(pageContext);
                    _tag4.setParent(_tag12);
                    tag = _tag4;
                    // Slot 22 records whether the listener iterator pushed a body.
                    __resultArray[22] = _tag4.doStartTag();
                    if (__resultArray[22] != Tag.SKIP_BODY) {
                      if (__resultArray[22] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag4.setBodyContent((BodyContent) out);
                        _tag4.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n              ");
                          if (_tag13 == null) {
                            _tag13 = new SmartNavNodeTag();
                          }
                          _tag13.setPageContext(pageContext);
                          // Each listener node hangs under the iterator and gets only the delete
                          // menu, slot 23.
                          _tag13.setParent(_tag4);
                          tag = _tag13;
                          __resultArray[23] = _tag13.doStartTag();
                          if (__resultArray[23] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[23] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag13);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                          }
                          if (_tag13.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag13);
                            return;
                          }
                          tag = _tag13.getParent();
                          _tag13.release();
                          out.print(" \r\n            ");
                          // The loop repeats once more for each EVAL_BODY_AGAIN answer.
                          int doAfterBodyVal = _tag4.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        if (__resultArray[22] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    if (_tag4.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag4);
                      return;
                    }
                    tag = _tag4.getParent();
                    _tag4.release();
                    out.print("\r\n        ");
                  }
                  if (_tag12.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag12);
                    return;
                  }
                  tag = _tag12.getParent();
                  _tag12.release();
                  out.print("\r\n      ");
                }
                // Closes the listener set and frees _tag9 for the servlet-mapping section, after
                // the servlet section has run on _tag10.
                if (_tag9.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag9);
                  return;
                }
                tag = _tag9.getParent();
                _tag9.release();
                out.print(" <!-- end of Listeners -->\r\n\r\n      ");

                // Servlets
                if (_tag10 == null) {
                  _tag10 = new DeclareBeanSetTag();
                }
                // Servlet section, the deepest on the page: _tag10 with ServletMBean, slot 24, and
                // every servlet node carries two nested sets, one for parameters and one for
                // security role refs.
                _tag10.setPageContext(pageContext);
                _tag10.setParent(_tag11);
                tag = _tag10;
                // Same class-only configuration as the other sets; what makes this section deeper
                // is its body, not the set handler itself.
                _tag10.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ServletMBean"));
                __resultArray[24] = _tag10.doStartTag();
                if (__resultArray[24] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                // A skipped body hides every servlet together with its parameter and role-ref
                // groups.
                if (__resultArray[24] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  if (_tag14 == null) {
                    _tag14 = new SmartNavNodeTag();
                  }
                  _tag14.setPageContext(pageContext);
                  // _tag14 is the servlet group node, slot 25; _tag15 is kept for the per-servlet
                  // nodes.
                  _tag14.setParent(_tag10);
                  tag = _tag14;
                  __resultArray[25] = _tag14.doStartTag();
                  if (__resultArray[25] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[25] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag14);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag5 == null) {
                      _tag5 = new BeanIteratorTag();
                    }
                    _tag5.setPageContext(pageContext);
                    _tag5.setParent(_tag14);
                    tag = _tag5;
                    // The servlet iterator (_tag5, slot 26) stays open across each servlet's whole
                    // block, so the nested sets use _tag9, _tag13, _tag4, _tag12 and _tag6
                    // instead.
                    __resultArray[26] = _tag5.doStartTag();
                    if (__resultArray[26] != Tag.SKIP_BODY) {
                      if (__resultArray[26] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag5.setBodyContent((BodyContent) out);
                        _tag5.doInitBody();
                      }
                      // The try opens after the push so its finally is tied to slot 26 alone; the
                      // nested iterators have their own try blocks.
                      try {
                        do {
                          out.print("\r\n              ");
                          if (_tag15 == null) {
                            _tag15 = new SmartNavNodeTag();
                          }
                          _tag15.setPageContext(pageContext);
                          // Each servlet node hangs under the servlet iterator; both nested sets
                          // below are parented to it.
                          _tag15.setParent(_tag5);
                          tag = _tag15;
                          __resultArray[27] = _tag15.doStartTag();
                          if (__resultArray[27] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[27] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag15);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                            // Only reached when the servlet node did not skip its body; a
                            // SKIP_BODY there removes both nested groups for that servlet.
                            out.print("\r\n                ");
                            if (_tag9 == null) {
                              _tag9 = new DeclareBeanSetTag();
                            }
                            // The servlet's ParameterMBean set is parented to the servlet node,
                            // not to the root; this is what sets it apart from the
                            // context-parameter set in the first section.
                            _tag9.setPageContext(pageContext);
                            _tag9.setParent(_tag15);
                            tag = _tag9;
                            // Slot 28; _tag9 can take this nested role because no use of _tag9 is
                            // open at this depth.
                            _tag9.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ParameterMBean"));
                            __resultArray[28] = _tag9.doStartTag();
                            if (__resultArray[28] == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__resultArray[28] != Tag.SKIP_BODY) {
                              out.print("\r\n                  ");
                              if (_tag13 == null) {
                                _tag13 = new SmartNavNodeTag();
                              }
                              _tag13.setPageContext(pageContext);
                              _tag13.setParent(_tag9);
                              tag = _tag13;
                              __resultArray[29] = _tag13.doStartTag();
                              if (__resultArray[29] == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__resultArray[29] != Tag.SKIP_BODY) {
                                out.print(" \r\n                    ");
                                if (_tag7 == null) {
                                  _tag7 = new NavCreateMenuTag();
                                }
                                _tag7.setPageContext(pageContext);
                                _tag7.setParent(_tag13);
                                tag = _tag7;
                                if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                                  tag = null;
                                  _releaseTags(_tag7);
                                  return;
                                }
                                tag = _tag7.getParent();
                                _tag7.release();
                                out.print("\r\n                      ");
                                // Inner iterator _tag4, slot 30, looping inside the still-open
                                // servlet iterator _tag5; with both buffering, out is two
                                // BodyContents deep here.
                                if (_tag4 == null) {
                                  _tag4 = new BeanIteratorTag();
                                }
                                _tag4.setPageContext(pageContext);
                                // Parented to the servlet parameter group node _tag13, which is
                                // closed only after this iterator has ended.
                                _tag4.setParent(_tag13);
                                tag = _tag4;
                                // Slot 30 is separate from slot 26, so each finally pops only the
                                // buffer its own iterator pushed.
                                __resultArray[30] = _tag4.doStartTag();
                                if (__resultArray[30] != Tag.SKIP_BODY) {
                                  if (__resultArray[30] == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    _response = (HttpServletResponse) pageContext.getResponse();
                                    _tag4.setBodyContent((BodyContent) out);
                                    _tag4.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print("\r\n                        ");
                                      if (_tag12 == null) {
                                        _tag12 = new SmartNavNodeTag();
                                      }
                                      _tag12.setPageContext(pageContext);
                                      // Each parameter node hangs under the inner iterator and
                                      // holds only a delete menu.
                                      _tag12.setParent(_tag4);
                                      tag = _tag12;
                                      __resultArray[31] = _tag12.doStartTag();
                                      if (__resultArray[31] == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (__resultArray[31] != Tag.SKIP_BODY) {
                                        out.print("\r\n                          ");
                                        if (_tag17 == null) {
                                          _tag17 = new NavDeleteMenuTag();
                                        }
                                        _tag17.setPageContext(pageContext);
                                        _tag17.setParent(_tag12);
                                        tag = _tag17;
                                        if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                                          tag = null;
                                          _releaseTags(_tag17);
                                          return;
                                        }
                                        tag = _tag17.getParent();
                                        _tag17.release();
                                        out.print("\r\n                        ");
                                      }
                                      if (_tag12.doEndTag() == Tag.SKIP_PAGE) {
                                        tag = null;
                                        _releaseTags(_tag12);
                                        return;
                                      }
                                      tag = _tag12.getParent();
                                      _tag12.release();
                                      out.print("\r\n                      ");
                                      // Ends only the parameter loop; the rest of the servlet
                                      // pass, the role-ref group, still follows.
                                      int doAfterBodyVal = _tag4.doAfterBody();
                                      if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                                    } while (true);
                                  } finally {
                                    // Inner pop for the servlet parameters; the servlet iterator's
                                    // buffer, if pushed, becomes the writer again.
                                    if (__resultArray[30] == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                    _response = (HttpServletResponse) pageContext.getResponse();
                                  }
                                }
                                // The parameter iterator ends at the servlet iterator's writer
                                // depth.
                                if (_tag4.doEndTag() == Tag.SKIP_PAGE) {
                                  tag = null;
                                  _releaseTags(_tag4);
                                  return;
                                }
                                tag = _tag4.getParent();
                                _tag4.release();
                                out.print("\r\n                  ");
                              }
                              if (_tag13.doEndTag() == Tag.SKIP_PAGE) {
                                tag = null;
                                _releaseTags(_tag13);
                                return;
                              }
                              tag = _tag13.getParent();
                              _tag13.release();
                              out.print(" <!-- end of Param -->\r\n                ");
                            }
                            // The parameter set closes inside the servlet pass, which makes _tag9
                            // free for the next nested set.
                            if (_tag9.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag9);
                              return;
                            }
                            tag = _tag9.getParent();
                            _tag9.release();
                            // Both nested groups are written on every servlet pass, one after the
                            // other, neither inside the other.
                            out.print("\r\n                ");
                            if (_tag9 == null) {
                              _tag9 = new DeclareBeanSetTag();
                            }
                            // _tag9 is reused at once for the second per-servlet set,
                            // SecurityRoleRefMBean, slot 32, still parented to the servlet node.
                            _tag9.setPageContext(pageContext);
                            _tag9.setParent(_tag15);
                            tag = _tag9;
                            // The set is given the same interface name that the role-ref iterator
                            // below also receives.
                            _tag9.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.SecurityRoleRefMBean"));
                            __resultArray[32] = _tag9.doStartTag();
                            if (__resultArray[32] == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__resultArray[32] != Tag.SKIP_BODY) {
                              out.print("\r\n                  ");
                              // Role-ref group node, slot 33; _tag12 is free here because the
                              // parameter loop that used it has ended.
                              if (_tag12 == null) {
                                _tag12 = new SmartNavNodeTag();
                              }
                              _tag12.setPageContext(pageContext);
                              _tag12.setParent(_tag9);
                              tag = _tag12;
                              __resultArray[33] = _tag12.doStartTag();
                              if (__resultArray[33] == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__resultArray[33] != Tag.SKIP_BODY) {
                                out.print("\r\n                    ");
                                if (_tag7 == null) {
                                  _tag7 = new NavCreateMenuTag();
                                }
                                _tag7.setPageContext(pageContext);
                                _tag7.setParent(_tag12);
                                tag = _tag7;
                                if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                                  tag = null;
                                  _releaseTags(_tag7);
                                  return;
                                }
                                tag = _tag7.getParent();
                                _tag7.release();
                                out.print("\r\n                      ");
                                // _tag6 differs from the plain iterators: it is given a class and
                                // the id secRoleRef, and its body reads a variable of that name on
                                // every pass.
                                if (_tag6 == null) {
                                  _tag6 = new BeanIteratorTag();
                                }
                                _tag6.setPageContext(pageContext);
                                _tag6.setParent(_tag12);
                                tag = _tag6;
                                // Class and id are the only properties set; they are set on every
                                // use because the same object serves the security-constraint
                                // iterator with other values.
                                _tag6.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.SecurityRoleRefMBean"));
                                _tag6.setId(StringUtils.valueOf("secRoleRef"));
                                // Slot 34 records whether this role-ref iterator pushed a body,
                                // read again in its finally.
                                __resultArray[34] = _tag6.doStartTag();
                                if (__resultArray[34] != Tag.SKIP_BODY) {
                                  if (__resultArray[34] == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    _response = (HttpServletResponse) pageContext.getResponse();
                                    _tag6.setBodyContent((BodyContent) out);
                                    _tag6.doInitBody();
                                  }
                                  try {
                                    do {
                                      // The role-ref pass body starts by re-reading the iterator's
                                      // published variable before writing the node.
                                      __obj = null;
                                      // Re-read at the top of every pass because the iterator may
                                      // publish a different object for each element; the result is
                                      // null if nothing is published under secRoleRef.
                                      SecurityRoleRefMBean secRoleRef = (SecurityRoleRefMBean) pageContext.findAttribute("secRoleRef");
                                      out.print("\r\n                        ");
                                      if (_tag13 == null) {
                                        _tag13 = new SmartNavNodeTag();
                                      }
                                      _tag13.setPageContext(pageContext);
                                      // The role-ref node hangs under _tag6; slot 35 decides
                                      // whether its delete menu is written.
                                      _tag13.setParent(_tag6);
                                      tag = _tag13;
                                      __resultArray[35] = _tag13.doStartTag();
                                      if (__resultArray[35] == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (__resultArray[35] != Tag.SKIP_BODY) {
                                        out.print("\r\n                          ");
                                        if (_tag17 == null) {
                                          _tag17 = new NavDeleteMenuTag();
                                        }
                                        _tag17.setPageContext(pageContext);
                                        _tag17.setParent(_tag13);
                                        tag = _tag17;
                                        if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                                          tag = null;
                                          _releaseTags(_tag17);
                                          return;
                                        }
                                        tag = _tag17.getParent();
                                        _tag17.release();
                                        out.print("\r\n                        ");
                                      }
                                      if (_tag13.doEndTag() == Tag.SKIP_PAGE) {
                                        tag = null;
                                        _releaseTags(_tag13);
                                        return;
                                      }
                                      tag = _tag13.getParent();
                                      _tag13.release();
                                      out.print("\r\n                      ");
                                      // Asked after the role-ref node has closed; EVAL_BODY_AGAIN
                                      // re-runs the lookup and the node for the next role ref.
                                      int doAfterBodyVal = _tag6.doAfterBody();
                                      if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                                    } while (true);
                                  } finally {
                                    // Pops the role-ref buffer, keyed on slot 34; the servlet
                                    // iterator's buffer, if any, is then the writer again.
                                    if (__resultArray[34] == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                    _response = (HttpServletResponse) pageContext.getResponse();
                                  }
                                }
                                // The role-ref iterator ends; _tag6 is free for the
                                // security-constraint section later.
                                if (_tag6.doEndTag() == Tag.SKIP_PAGE) {
                                  tag = null;
                                  _releaseTags(_tag6);
                                  return;
                                }
                                tag = _tag6.getParent();
                                _tag6.release();
                                out.print("\r\n                  ");
                              }
                              if (_tag12.doEndTag() == Tag.SKIP_PAGE) {
                                tag = null;
                                _releaseTags(_tag12);
                                return;
                              }
                              tag = _tag12.getParent();
                              _tag12.release();
                              out.print(" <!-- end of Security Role Ref -->\r\n                ");
                            }
                            if (_tag9.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag9);
                              return;
                            }
                            tag = _tag9.getParent();
                            _tag9.release();
                            out.print("\r\n              ");
                          }
                          // The servlet node closes only after both nested groups have closed.
                          if (_tag15.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag15);
                            return;
                          }
                          tag = _tag15.getParent();
                          _tag15.release();
                          out.print(" <!-- end of Servlet instance -->\r\n            ");
                          // Repeats the whole servlet block, both nested groups included, while
                          // the servlet iterator answers EVAL_BODY_AGAIN.
                          int doAfterBodyVal = _tag5.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        // Outer pop for the servlet loop, keyed on slot 26.
                        if (__resultArray[26] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    // The servlet iterator ends with out at the writer that was current before it
                    // started.
                    if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag5);
                      return;
                    }
                    tag = _tag5.getParent();
                    _tag5.release();
                    out.print("\r\n        ");
                  }
                  if (_tag14.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag14);
                    return;
                  }
                  tag = _tag14.getParent();
                  _tag14.release();
                  out.print("\r\n      ");
                }
                // Closing _tag10 ends the servlet section.
                if (_tag10.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag10);
                  return;
                }
                tag = _tag10.getParent();
                _tag10.release();
                out.print(" <!-- end of Servlets -->\r\n\r\n      ");

                // Servlet mappings
                if (_tag9 == null) {
                  _tag9 = new DeclareBeanSetTag();
                }
                // Servlet-mapping section: _tag9 with ServletMappingMBean, slot 36; group node
                // _tag13, iterator _tag4 (slot 38) and mapping node _tag12, shaped like filter
                // mappings.
                _tag9.setPageContext(pageContext);
                _tag9.setParent(_tag11);
                tag = _tag9;
                // Only the interface name distinguishes this set from the filter-mapping set
                // above.
                _tag9.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ServletMappingMBean"));
                __resultArray[36] = _tag9.doStartTag();
                if (__resultArray[36] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__resultArray[36] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  if (_tag13 == null) {
                    _tag13 = new SmartNavNodeTag();
                  }
                  _tag13.setPageContext(pageContext);
                  _tag13.setParent(_tag9);
                  tag = _tag13;
                  __resultArray[37] = _tag13.doStartTag();
                  if (__resultArray[37] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[37] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag13);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag4 == null) {
                      _tag4 = new BeanIteratorTag();
                    }
                    _tag4.setPageContext(pageContext);
                    _tag4.setParent(_tag13);
                    tag = _tag4;
                    // Slot 38 records whether the mapping iterator pushed a body.
                    __resultArray[38] = _tag4.doStartTag();
                    if (__resultArray[38] != Tag.SKIP_BODY) {
                      if (__resultArray[38] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag4.setBodyContent((BodyContent) out);
                        _tag4.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n              ");
                          if (_tag12 == null) {
                            _tag12 = new SmartNavNodeTag();
                          }
                          _tag12.setPageContext(pageContext);
                          // Each servlet-mapping node hangs under the iterator, with slot 39 for
                          // its start result.
                          _tag12.setParent(_tag4);
                          tag = _tag12;
                          __resultArray[39] = _tag12.doStartTag();
                          if (__resultArray[39] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[39] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag12);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                          }
                          if (_tag12.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag12);
                            return;
                          }
                          tag = _tag12.getParent();
                          _tag12.release();
                          out.print(" \r\n            ");
                          int doAfterBodyVal = _tag4.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        if (__resultArray[38] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    if (_tag4.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag4);
                      return;
                    }
                    tag = _tag4.getParent();
                    _tag4.release();
                    out.print("\r\n        ");
                  }
                  if (_tag13.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag13);
                    return;
                  }
                  tag = _tag13.getParent();
                  _tag13.release();
                  out.print("\r\n      ");
                }
                // Closing the set ends the servlet-mapping section and frees _tag9.
                if (_tag9.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag9);
                  return;
                }
                tag = _tag9.getParent();
                _tag9.release();
                out.print(" <!-- end of ServletMappings -->\r\n\r\n      ");

                // Session config: offer creation when missing, otherwise show the node
                if (webAppDesc.getSessionConfig() == null) {
                  if (_tag8 == null) {
                    _tag8 = new NavCreateMenuTag();
                  }
                  _tag8.setPageContext(pageContext);
                  _tag8.setParent(_tag11);
                  tag = _tag8;
                  // Unlike _tag7, this create menu is given the class name; it sits directly under
                  // the root node with no set tag around it.
                  _tag8.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.SessionConfigMBean"));
                  if (_tag8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  // Once this create menu has closed, tag is back at the root node.
                  if (_tag8.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag8);
                    return;
                  }
                  tag = _tag8.getParent();
                  _tag8.release();
                  out.print("\r\n       ");
                } else {
                  out.print("\r\n            ");
                  if (_tag2 == null) {
                    _tag2 = new DeclareBeanTag();
                  }
                  _tag2.setPageContext(pageContext);
                  _tag2.setParent(_tag11);
                  tag = _tag2;
                  // getSessionConfig is called again here; the bean bound is whatever this second
                  // call returns.
                  _tag2.setBean(webAppDesc.getSessionConfig());
                  _tag2.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.SessionConfigMBean"));
                  // Slot 40; SKIP_BODY leaves out the labelled node, but the binding is still
                  // ended.
                  __resultArray[40] = _tag2.doStartTag();
                  if (__resultArray[40] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[40] != Tag.SKIP_BODY) {
                    out.print("\r\n              ");
                    if (_tag16 == null) {
                      _tag16 = new SmartNavNodeTag();
                    }
                    _tag16.setPageContext(pageContext);
                    _tag16.setParent(_tag2);
                    tag = _tag16;
                    // The singleton node is labelled by key, whereas the element nodes in the set
                    // sections get no label.
                    _tag16.setLabelId(StringUtils.valueOf("SessionConfig.label"));
                    // Slot 41; skipping the body removes only the delete menu.
                    __resultArray[41] = _tag16.doStartTag();
                    if (__resultArray[41] == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__resultArray[41] != Tag.SKIP_BODY) {
                      out.print("\r\n                ");
                      if (_tag17 == null) {
                        _tag17 = new NavDeleteMenuTag();
                      }
                      _tag17.setPageContext(pageContext);
                      _tag17.setParent(_tag16);
                      tag = _tag17;
                      if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                        tag = null;
                        _releaseTags(_tag17);
                        return;
                      }
                      tag = _tag17.getParent();
                      _tag17.release();
                      out.print("\r\n              ");
                    }
                    if (_tag16.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag16);
                      return;
                    }
                    tag = _tag16.getParent();
                    _tag16.release();
                    out.print("\r\n            ");
                  }
                  // The binding closes after its node; tag returns to the root node.
                  if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag2);
                    return;
                  }
                  tag = _tag2.getParent();
                  _tag2.release();
                  out.print("\r\n       ");
                }
                // Both branches rejoin here and continue with the mime-mapping section.
                out.print("\r\n  \r\n      ");

                // Mime mappings
                if (_tag10 == null) {
                  _tag10 = new DeclareBeanSetTag();
                }
                // Mime-mapping section: _tag10 with MimeMappingMBean, slot 42; group node _tag15,
                // iterator _tag5 (slot 44) and mapping node _tag14.
                _tag10.setPageContext(pageContext);
                _tag10.setParent(_tag11);
                tag = _tag10;
                // Only the class name marks this as the mime-mapping set.
                _tag10.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.MimeMappingMBean"));
                __resultArray[42] = _tag10.doStartTag();
                if (__resultArray[42] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__resultArray[42] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  if (_tag15 == null) {
                    _tag15 = new SmartNavNodeTag();
                  }
                  _tag15.setPageContext(pageContext);
                  _tag15.setParent(_tag10);
                  tag = _tag15;
                  __resultArray[43] = _tag15.doStartTag();
                  if (__resultArray[43] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[43] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag15);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag5 == null) {
                      _tag5 = new BeanIteratorTag();
                    }
                    _tag5.setPageContext(pageContext);
                    _tag5.setParent(_tag15);
                    tag = _tag5;
                    // Slot 44 governs both the push and the pop for the mime-mapping loop.
                    __resultArray[44] = _tag5.doStartTag();
                    if (__resultArray[44] != Tag.SKIP_BODY) {
                      if (__resultArray[44] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag5.setBodyContent((BodyContent) out);
                        _tag5.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n              ");
                          if (_tag14 == null) {
                            _tag14 = new SmartNavNodeTag();
                          }
                          _tag14.setPageContext(pageContext);
                          // Each mime-mapping node is re-parented to the iterator on every pass,
                          // with slot 45 for its start result.
                          _tag14.setParent(_tag5);
                          tag = _tag14;
                          __resultArray[45] = _tag14.doStartTag();
                          if (__resultArray[45] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[45] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag14);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                          }
                          if (_tag14.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag14);
                            return;
                          }
                          tag = _tag14.getParent();
                          _tag14.release();
                          out.print("\r\n            ");
                          int doAfterBodyVal = _tag5.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        if (__resultArray[44] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag5);
                      return;
                    }
                    tag = _tag5.getParent();
                    _tag5.release();
                    out.print("\r\n        ");
                  }
                  if (_tag15.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag15);
                    return;
                  }
                  tag = _tag15.getParent();
                  _tag15.release();
                  out.print("\r\n      ");
                }
                if (_tag10.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag10);
                  return;
                }
                tag = _tag10.getParent();
                _tag10.release();
                out.print(" <!-- end of MimeMappings -->\r\n      ");

                // Welcome file list
                if (webAppDesc.getWelcomeFiles() == null) {
                  if (_tag8 == null) {
                    _tag8 = new NavCreateMenuTag();
                  }
                  _tag8.setPageContext(pageContext);
                  _tag8.setParent(_tag11);
                  tag = _tag8;
                  // The create menu gets the class name because no set tag surrounds it.
                  _tag8.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.WelcomeFileListMBean"));
                  if (_tag8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (_tag8.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag8);
                    return;
                  }
                  tag = _tag8.getParent();
                  _tag8.release();
                  out.print("\r\n       ");
                } else {
                  out.print("\r\n            ");
                  if (_tag2 == null) {
                    _tag2 = new DeclareBeanTag();
                  }
                  _tag2.setPageContext(pageContext);
                  _tag2.setParent(_tag11);
                  tag = _tag2;
                  // getWelcomeFiles is read a second time for the binding; slot 46 keeps the
                  // binding's start result.
                  _tag2.setBean(webAppDesc.getWelcomeFiles());
                  _tag2.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.WelcomeFileListMBean"));
                  __resultArray[46] = _tag2.doStartTag();
                  if (__resultArray[46] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[46] != Tag.SKIP_BODY) {
                    out.print("\r\n              ");
                    if (_tag16 == null) {
                      _tag16 = new SmartNavNodeTag();
                    }
                    _tag16.setPageContext(pageContext);
                    _tag16.setParent(_tag2);
                    tag = _tag16;
                    // The label key ends in plural; it is passed through unchanged to the node,
                    // whose start result goes in slot 47.
                    _tag16.setLabelId(StringUtils.valueOf("WelcomeFileList.plural"));
                    __resultArray[47] = _tag16.doStartTag();
                    if (__resultArray[47] == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__resultArray[47] != Tag.SKIP_BODY) {
                      out.print("\r\n                ");
                      if (_tag17 == null) {
                        _tag17 = new NavDeleteMenuTag();
                      }
                      _tag17.setPageContext(pageContext);
                      _tag17.setParent(_tag16);
                      tag = _tag17;
                      if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                        tag = null;
                        _releaseTags(_tag17);
                        return;
                      }
                      tag = _tag17.getParent();
                      _tag17.release();
                      out.print("\r\n              ");
                    }
                    if (_tag16.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag16);
                      return;
                    }
                    tag = _tag16.getParent();
                    _tag16.release();
                    out.print("\r\n            ");
                  }
                  if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag2);
                    return;
                  }
                  tag = _tag2.getParent();
                  _tag2.release();
                  out.print("\r\n       ");
                }
                // Both welcome-file branches rejoin before the error-page section.
                out.print("\r\n\r\n      ");

                // Error pages
                if (_tag9 == null) {
                  _tag9 = new DeclareBeanSetTag();
                }
                // Error-page section: _tag9 with ErrorPageMBean, slot 48; its group node is
                // _tag16, the only group node given a label, and _tag16 is free because no
                // singleton is open here.
                _tag9.setPageContext(pageContext);
                _tag9.setParent(_tag11);
                tag = _tag9;
                // Only the interface name is set on the set handler, as in every section.
                _tag9.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ErrorPageMBean"));
                __resultArray[48] = _tag9.doStartTag();
                if (__resultArray[48] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__resultArray[48] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  // Using _tag16 here is allowed because each earlier singleton branch closed it
                  // before this point.
                  if (_tag16 == null) {
                    _tag16 = new SmartNavNodeTag();
                  }
                  _tag16.setPageContext(pageContext);
                  _tag16.setParent(_tag9);
                  tag = _tag16;
                  // Labelled group node, slot 49; the other group nodes get no labelId.
                  _tag16.setLabelId(StringUtils.valueOf("HTTPErrorPage.plural"));
                  __resultArray[49] = _tag16.doStartTag();
                  if (__resultArray[49] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[49] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag16);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag4 == null) {
                      _tag4 = new BeanIteratorTag();
                    }
                    _tag4.setPageContext(pageContext);
                    _tag4.setParent(_tag16);
                    tag = _tag4;
                    // Slot 50 records whether the error-page iterator pushed a body.
                    __resultArray[50] = _tag4.doStartTag();
                    if (__resultArray[50] != Tag.SKIP_BODY) {
                      if (__resultArray[50] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag4.setBodyContent((BodyContent) out);
                        _tag4.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n              ");
                          if (_tag12 == null) {
                            _tag12 = new SmartNavNodeTag();
                          }
                          _tag12.setPageContext(pageContext);
                          // Each error-page node hangs under the iterator, with slot 51, and gets
                          // only a delete menu.
                          _tag12.setParent(_tag4);
                          tag = _tag12;
                          __resultArray[51] = _tag12.doStartTag();
                          if (__resultArray[51] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[51] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag12);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                          }
                          if (_tag12.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag12);
                            return;
                          }
                          tag = _tag12.getParent();
                          _tag12.release();
                          out.print(" \r\n            ");
                          int doAfterBodyVal = _tag4.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        if (__resultArray[50] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    if (_tag4.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag4);
                      return;
                    }
                    tag = _tag4.getParent();
                    _tag4.release();
                    out.print("\r\n        ");
                  }
                  if (_tag16.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag16);
                    return;
                  }
                  tag = _tag16.getParent();
                  _tag16.release();
                  out.print("\r\n      ");
                }
                if (_tag9.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag9);
                  return;
                }
                tag = _tag9.getParent();
                _tag9.release();
                out.print(" <!-- end of Error Pages -->\r\n  \r\n      ");

                // Tag libraries
                if (_tag10 == null) {
                  _tag10 = new DeclareBeanSetTag();
                }
                // Tag-library section: _tag10 with TagLibMBean, slot 52; group node _tag13,
                // iterator _tag5 (slot 54) and element node _tag14.
                _tag10.setPageContext(pageContext);
                _tag10.setParent(_tag11);
                tag = _tag10;
                // The set covers TagLibMBean elements; the shape matches the mime-mapping section.
                _tag10.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.TagLibMBean"));
                __resultArray[52] = _tag10.doStartTag();
                if (__resultArray[52] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__resultArray[52] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  if (_tag13 == null) {
                    _tag13 = new SmartNavNodeTag();
                  }
                  _tag13.setPageContext(pageContext);
                  _tag13.setParent(_tag10);
                  tag = _tag13;
                  __resultArray[53] = _tag13.doStartTag();
                  if (__resultArray[53] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[53] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag13);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag5 == null) {
                      _tag5 = new BeanIteratorTag();
                    }
                    _tag5.setPageContext(pageContext);
                    _tag5.setParent(_tag13);
                    tag = _tag5;
                    // Slot 54 keys this loop's push and pop.
                    __resultArray[54] = _tag5.doStartTag();
                    if (__resultArray[54] != Tag.SKIP_BODY) {
                      if (__resultArray[54] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag5.setBodyContent((BodyContent) out);
                        _tag5.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n              ");
                          if (_tag14 == null) {
                            _tag14 = new SmartNavNodeTag();
                          }
                          _tag14.setPageContext(pageContext);
                          // Element nodes for tag libraries use slot 55 and carry only the delete
                          // menu.
                          _tag14.setParent(_tag5);
                          tag = _tag14;
                          __resultArray[55] = _tag14.doStartTag();
                          if (__resultArray[55] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[55] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag14);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                          }
                          if (_tag14.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag14);
                            return;
                          }
                          tag = _tag14.getParent();
                          _tag14.release();
                          out.print(" \r\n            ");
                          int doAfterBodyVal = _tag5.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        if (__resultArray[54] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag5);
                      return;
                    }
                    tag = _tag5.getParent();
                    _tag5.release();
                    out.print("\r\n        ");
                  }
                  if (_tag13.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag13);
                    return;
                  }
                  tag = _tag13.getParent();
                  _tag13.release();
                  out.print("\r\n      ");
                }
                if (_tag10.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag10);
                  return;
                }
                tag = _tag10.getParent();
                _tag10.release();
                out.print(" <!-- end of Tag Libs -->\r\n  \r\n      ");

                // Resource env refs
                if (_tag9 == null) {
                  _tag9 = new DeclareBeanSetTag();
                }
                // Resource-environment-reference section: _tag9 with ResourceEnvRefMBean, slot 56;
                // group node _tag15, iterator _tag4 (slot 58) and element node _tag12.
                _tag9.setPageContext(pageContext);
                _tag9.setParent(_tag11);
                tag = _tag9;
                // The interface name alone sets which elements this group lists.
                _tag9.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ResourceEnvRefMBean"));
                __resultArray[56] = _tag9.doStartTag();
                if (__resultArray[56] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__resultArray[56] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  if (_tag15 == null) {
                    _tag15 = new SmartNavNodeTag();
                  }
                  _tag15.setPageContext(pageContext);
                  _tag15.setParent(_tag9);
                  tag = _tag15;
                  __resultArray[57] = _tag15.doStartTag();
                  if (__resultArray[57] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[57] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag15);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag4 == null) {
                      _tag4 = new BeanIteratorTag();
                    }
                    _tag4.setPageContext(pageContext);
                    _tag4.setParent(_tag15);
                    tag = _tag4;
                    // Slot 58 records whether this iterator pushed a body.
                    __resultArray[58] = _tag4.doStartTag();
                    if (__resultArray[58] != Tag.SKIP_BODY) {
                      if (__resultArray[58] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag4.setBodyContent((BodyContent) out);
                        _tag4.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n              ");
                          if (_tag12 == null) {
                            _tag12 = new SmartNavNodeTag();
                          }
                          _tag12.setPageContext(pageContext);
                          // One node per element, slot 59, each with a delete menu.
                          _tag12.setParent(_tag4);
                          tag = _tag12;
                          __resultArray[59] = _tag12.doStartTag();
                          if (__resultArray[59] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[59] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag12);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                          }
                          if (_tag12.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag12);
                            return;
                          }
                          tag = _tag12.getParent();
                          _tag12.release();
                          out.print(" \r\n            ");
                          int doAfterBodyVal = _tag4.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        if (__resultArray[58] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    if (_tag4.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag4);
                      return;
                    }
                    tag = _tag4.getParent();
                    _tag4.release();
                    out.print("\r\n        ");
                  }
                  if (_tag15.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag15);
                    return;
                  }
                  tag = _tag15.getParent();
                  _tag15.release();
                  out.print("\r\n      ");
                }
                if (_tag9.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag9);
                  return;
                }
                tag = _tag9.getParent();
                _tag9.release();
                out.print(" <!-- end of Resource Env Refs -->\r\n\r\n      ");

                // Resource refs
                if (_tag10 == null) {
                  _tag10 = new DeclareBeanSetTag();
                }
                // Resource-reference section: _tag10 with ResourceRefMBean, slot 60; group node
                // _tag14, iterator _tag5 (slot 62) and element node _tag13.
                _tag10.setPageContext(pageContext);
                _tag10.setParent(_tag11);
                tag = _tag10;
                // Only the interface name differs from the previous section, which used
                // ResourceEnvRefMBean.
                _tag10.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ResourceRefMBean"));
                __resultArray[60] = _tag10.doStartTag();
                if (__resultArray[60] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__resultArray[60] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  if (_tag14 == null) {
                    _tag14 = new SmartNavNodeTag();
                  }
                  _tag14.setPageContext(pageContext);
                  _tag14.setParent(_tag10);
                  tag = _tag14;
                  __resultArray[61] = _tag14.doStartTag();
                  if (__resultArray[61] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[61] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag14);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag5 == null) {
                      _tag5 = new BeanIteratorTag();
                    }
                    _tag5.setPageContext(pageContext);
                    _tag5.setParent(_tag14);
                    tag = _tag5;
                    // Slot 62 keys the push and pop for the resource-reference loop.
                    __resultArray[62] = _tag5.doStartTag();
                    if (__resultArray[62] != Tag.SKIP_BODY) {
                      if (__resultArray[62] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag5.setBodyContent((BodyContent) out);
                        _tag5.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n              ");
                          if (_tag13 == null) {
                            _tag13 = new SmartNavNodeTag();
                          }
                          _tag13.setPageContext(pageContext);
                          // Element nodes here use slot 63.
                          _tag13.setParent(_tag5);
                          tag = _tag13;
                          __resultArray[63] = _tag13.doStartTag();
                          if (__resultArray[63] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[63] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag13);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                          }
                          if (_tag13.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag13);
                            return;
                          }
                          tag = _tag13.getParent();
                          _tag13.release();
                          out.print(" \r\n            ");
                          int doAfterBodyVal = _tag5.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        if (__resultArray[62] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag5);
                      return;
                    }
                    tag = _tag5.getParent();
                    _tag5.release();
                    out.print("\r\n        ");
                  }
                  if (_tag14.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag14);
                    return;
                  }
                  tag = _tag14.getParent();
                  _tag14.release();
                  out.print("\r\n      ");
                }
                if (_tag10.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag10);
                  return;
                }
                tag = _tag10.getParent();
                _tag10.release();
                out.print(" <!-- end of Resource Refs -->\r\n\r\n      ");

                // Security constraints
                if (_tag9 == null) {
                  _tag9 = new DeclareBeanSetTag();
                }
                // Security-constraint section: _tag9 with SecurityConstraintMBean, slot 64; group
                // node _tag12 and iterator _tag6, and each constraint node holds a
                // web-resource-collection group plus two optional singletons.
                _tag9.setPageContext(pageContext);
                _tag9.setParent(_tag11);
                tag = _tag9;
                // The set gets the same interface name that the constraint iterator below receives
                // along with its id.
                _tag9.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.SecurityConstraintMBean"));
                __resultArray[64] = _tag9.doStartTag();
                if (__resultArray[64] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__resultArray[64] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  // Group node for the constraints, slot 65.
                  if (_tag12 == null) {
                    _tag12 = new SmartNavNodeTag();
                  }
                  _tag12.setPageContext(pageContext);
                  _tag12.setParent(_tag9);
                  tag = _tag12;
                  __resultArray[65] = _tag12.doStartTag();
                  if (__resultArray[65] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[65] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag12);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    // _tag6 is used again because the constraint body reads a per-pass variable,
                    // just as the role-ref loop did; that earlier use has long since closed.
                    if (_tag6 == null) {
                      _tag6 = new BeanIteratorTag();
                    }
                    _tag6.setPageContext(pageContext);
                    _tag6.setParent(_tag12);
                    tag = _tag6;
                    // Both properties are set anew, overwriting the role-ref values the same
                    // object carried in the servlet section.
                    _tag6.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.SecurityConstraintMBean"));
                    _tag6.setId(StringUtils.valueOf("secConst"));
                    // Slot 66 records whether the constraint iterator pushed a body, checked again
                    // in the finally at the end of the loop.
                    __resultArray[66] = _tag6.doStartTag();
                    if (__resultArray[66] != Tag.SKIP_BODY) {
                      if (__resultArray[66] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag6.setBodyContent((BodyContent) out);
                        _tag6.doInitBody();
                      }
                      try {
                        do {
                          // Each constraint pass starts by fetching the current constraint before
                          // anything depends on it.
                          __obj = null;
                          // secConst drives both null checks below; if nothing is published under
                          // this id, getAuthConstraint throws NullPointerException and the request
                          // goes to the error page.
                          SecurityConstraintMBean secConst = (SecurityConstraintMBean) pageContext.findAttribute("secConst");
                          out.print("\r\n              ");
                          if (_tag15 == null) {
                            _tag15 = new SmartNavNodeTag();
                          }
                          _tag15.setPageContext(pageContext);
                          // The constraint node hangs under _tag6, slot 67; SKIP_BODY removes its
                          // delete menu, its collection group and both singletons.
                          _tag15.setParent(_tag6);
                          tag = _tag15;
                          __resultArray[67] = _tag15.doStartTag();
                          if (__resultArray[67] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[67] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag15);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                            out.print("\r\n                ");
                            // Web-resource collections are a set nested in the constraint node:
                            // _tag10 with WebResourceCollectionMBean, slot 68, parented to _tag15.
                            if (_tag10 == null) {
                              _tag10 = new DeclareBeanSetTag();
                            }
                            _tag10.setPageContext(pageContext);
                            _tag10.setParent(_tag15);
                            tag = _tag10;
                            // _tag10 is free here because the resource-reference section closed
                            // it.
                            _tag10.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.WebResourceCollectionMBean"));
                            __resultArray[68] = _tag10.doStartTag();
                            if (__resultArray[68] == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__resultArray[68] != Tag.SKIP_BODY) {
                              out.print("\r\n                  ");
                              if (_tag13 == null) {
                                _tag13 = new SmartNavNodeTag();
                              }
                              _tag13.setPageContext(pageContext);
                              _tag13.setParent(_tag10);
                              tag = _tag13;
                              __resultArray[69] = _tag13.doStartTag();
                              if (__resultArray[69] == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__resultArray[69] != Tag.SKIP_BODY) {
                                out.print("\r\n                    ");
                                if (_tag7 == null) {
                                  _tag7 = new NavCreateMenuTag();
                                }
                                _tag7.setPageContext(pageContext);
                                _tag7.setParent(_tag13);
                                tag = _tag7;
                                if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                                  tag = null;
                                  _releaseTags(_tag7);
                                  return;
                                }
                                tag = _tag7.getParent();
                                _tag7.release();
                                out.print("\r\n                      ");
                                // _tag4 iterates the collections inside the still-open constraint
                                // iterator _tag6; slot 70 keeps its push separate from slot 66.
                                if (_tag4 == null) {
                                  _tag4 = new BeanIteratorTag();
                                }
                                _tag4.setPageContext(pageContext);
                                _tag4.setParent(_tag13);
                                tag = _tag4;
                                // With both iterators buffering, the collection finally pops to
                                // the constraint buffer and the constraint finally pops to the
                                // page writer.
                                __resultArray[70] = _tag4.doStartTag();
                                if (__resultArray[70] != Tag.SKIP_BODY) {
                                  if (__resultArray[70] == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    _response = (HttpServletResponse) pageContext.getResponse();
                                    _tag4.setBodyContent((BodyContent) out);
                                    _tag4.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print("\r\n                        ");
                                      if (_tag14 == null) {
                                        _tag14 = new SmartNavNodeTag();
                                      }
                                      _tag14.setPageContext(pageContext);
                                      // Each collection node hangs under _tag4, slot 71, and gets
                                      // a delete menu.
                                      _tag14.setParent(_tag4);
                                      tag = _tag14;
                                      __resultArray[71] = _tag14.doStartTag();
                                      if (__resultArray[71] == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (__resultArray[71] != Tag.SKIP_BODY) {
                                        if (_tag17 == null) {
                                          _tag17 = new NavDeleteMenuTag();
                                        }
                                        _tag17.setPageContext(pageContext);
                                        _tag17.setParent(_tag14);
                                        tag = _tag17;
                                        if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                                          tag = null;
                                          _releaseTags(_tag17);
                                          return;
                                        }
                                        tag = _tag17.getParent();
                                        _tag17.release();
                                      }
                                      if (_tag14.doEndTag() == Tag.SKIP_PAGE) {
                                        tag = null;
                                        _releaseTags(_tag14);
                                        return;
                                      }
                                      tag = _tag14.getParent();
                                      _tag14.release();
                                      out.print("\r\n                      ");
                                      int doAfterBodyVal = _tag4.doAfterBody();
                                      if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                                    } while (true);
                                  } finally {
                                    if (__resultArray[70] == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                    _response = (HttpServletResponse) pageContext.getResponse();
                                  }
                                }
                                if (_tag4.doEndTag() == Tag.SKIP_PAGE) {
                                  tag = null;
                                  _releaseTags(_tag4);
                                  return;
                                }
                                tag = _tag4.getParent();
                                _tag4.release();
                                out.print("\r\n                  ");
                              }
                              if (_tag13.doEndTag() == Tag.SKIP_PAGE) {
                                tag = null;
                                _releaseTags(_tag13);
                                return;
                              }
                              tag = _tag13.getParent();
                              _tag13.release();
                              out.print(" <!-- end of WebResourceCollections -->\r\n                ");
                            }
                            // The collection set closes inside the constraint pass, before the two
                            // singleton checks below.
                            if (_tag10.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag10);
                              return;
                            }
                            tag = _tag10.getParent();
                            _tag10.release();
                            out.print("\r\n                ");
                            // Auth-constraint singleton, nested in the constraint node rather than
                            // the root: a null getter gives an AuthConstraintMBean create menu,
                            // otherwise a labelled node over the bound bean.
                            if (secConst.getAuthConstraint() == null) {
                              if (_tag8 == null) {
                                _tag8 = new NavCreateMenuTag();
                              }
                              _tag8.setPageContext(pageContext);
                              _tag8.setParent(_tag15);
                              tag = _tag8;
                              // The create menu carries the class and hangs under the constraint
                              // node _tag15.
                              _tag8.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.AuthConstraintMBean"));
                              if (_tag8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag8.doEndTag() == Tag.SKIP_PAGE) {
                                tag = null;
                                _releaseTags(_tag8);
                                return;
                              }
                              tag = _tag8.getParent();
                              _tag8.release();
                              out.print("\r\n                 ");
                            } else {
                              out.print("\r\n                       ");
                              if (_tag2 == null) {
                                _tag2 = new DeclareBeanTag();
                              }
                              _tag2.setPageContext(pageContext);
                              _tag2.setParent(_tag15);
                              tag = _tag2;
                              // getAuthConstraint is called again for the binding; slot 72 keeps
                              // its start result.
                              _tag2.setBean(secConst.getAuthConstraint());
                              _tag2.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.AuthConstraintMBean"));
                              __resultArray[72] = _tag2.doStartTag();
                              if (__resultArray[72] == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__resultArray[72] != Tag.SKIP_BODY) {
                                out.print("\r\n                         ");
                                if (_tag16 == null) {
                                  _tag16 = new SmartNavNodeTag();
                                }
                                _tag16.setPageContext(pageContext);
                                _tag16.setParent(_tag2);
                                tag = _tag16;
                                // Labelled node for the auth constraint, slot 73.
                                _tag16.setLabelId(StringUtils.valueOf("AuthConstraint.label"));
                                __resultArray[73] = _tag16.doStartTag();
                                if (__resultArray[73] == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (__resultArray[73] != Tag.SKIP_BODY) {
                                  out.print("\r\n                           ");
                                  if (_tag17 == null) {
                                    _tag17 = new NavDeleteMenuTag();
                                  }
                                  _tag17.setPageContext(pageContext);
                                  _tag17.setParent(_tag16);
                                  tag = _tag17;
                                  if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }
                                  if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                                    tag = null;
                                    _releaseTags(_tag17);
                                    return;
                                  }
                                  tag = _tag17.getParent();
                                  _tag17.release();
                                  out.print("\r\n                         ");
                                }
                                if (_tag16.doEndTag() == Tag.SKIP_PAGE) {
                                  tag = null;
                                  _releaseTags(_tag16);
                                  return;
                                }
                                tag = _tag16.getParent();
                                _tag16.release();
                                out.print("\r\n                       ");
                              }
                              // Binding closes; tag returns to the constraint node before the
                              // user-data check.
                              if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
                                tag = null;
                                _releaseTags(_tag2);
                                return;
                              }
                              tag = _tag2.getParent();
                              _tag2.release();
                              out.print("\r\n                 ");
                            }
                            // The two singleton checks are independent, so a constraint may show a
                            // create menu for one and a node for the other.
                            out.print("\r\n                ");
                            // User-data singleton, same shape as the auth constraint, with
                            // UserDataConstraintMBean and slots 74 and 75.
                            if (secConst.getUserDataConstraint() == null) {
                              if (_tag8 == null) {
                                _tag8 = new NavCreateMenuTag();
                              }
                              _tag8.setPageContext(pageContext);
                              _tag8.setParent(_tag15);
                              tag = _tag8;
                              // Create menu for a missing user-data constraint, parented to the
                              // constraint node.
                              _tag8.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.UserDataConstraintMBean"));
                              if (_tag8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag8.doEndTag() == Tag.SKIP_PAGE) {
                                tag = null;
                                _releaseTags(_tag8);
                                return;
                              }
                              tag = _tag8.getParent();
                              _tag8.release();
                              out.print("\r\n                 ");
                            } else {
                              out.print("\r\n                       ");
                              if (_tag2 == null) {
                                _tag2 = new DeclareBeanTag();
                              }
                              _tag2.setPageContext(pageContext);
                              _tag2.setParent(_tag15);
                              tag = _tag2;
                              // Second call to getUserDataConstraint for the binding.
                              _tag2.setBean(secConst.getUserDataConstraint());
                              _tag2.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.UserDataConstraintMBean"));
                              __resultArray[74] = _tag2.doStartTag();
                              if (__resultArray[74] == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__resultArray[74] != Tag.SKIP_BODY) {
                                out.print("\r\n                         ");
                                if (_tag16 == null) {
                                  _tag16 = new SmartNavNodeTag();
                                }
                                _tag16.setPageContext(pageContext);
                                _tag16.setParent(_tag2);
                                tag = _tag16;
                                // Labelled node for the existing user-data constraint.
                                _tag16.setLabelId(StringUtils.valueOf("UserDataConstraint.label"));
                                __resultArray[75] = _tag16.doStartTag();
                                if (__resultArray[75] == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (__resultArray[75] != Tag.SKIP_BODY) {
                                  out.print("\r\n                           ");
                                  if (_tag17 == null) {
                                    _tag17 = new NavDeleteMenuTag();
                                  }
                                  _tag17.setPageContext(pageContext);
                                  _tag17.setParent(_tag16);
                                  tag = _tag17;
                                  if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }
                                  if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                                    tag = null;
                                    _releaseTags(_tag17);
                                    return;
                                  }
                                  tag = _tag17.getParent();
                                  _tag17.release();
                                  out.print("\r\n                         ");
                                }
                                if (_tag16.doEndTag() == Tag.SKIP_PAGE) {
                                  tag = null;
                                  _releaseTags(_tag16);
                                  return;
                                }
                                tag = _tag16.getParent();
                                _tag16.release();
                                out.print("\r\n                       ");
                              }
                              if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
                                tag = null;
                                _releaseTags(_tag2);
                                return;
                              }
                              tag = _tag2.getParent();
                              _tag2.release();
                              out.print("\r\n                 ");
                            }
                            out.print("\r\n              ");
                          }
                          // The constraint node closes after its collection group and both
                          // singletons.
                          if (_tag15.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag15);
                            return;
                          }
                          tag = _tag15.getParent();
                          _tag15.release();
                          out.print(" <!-- end of Security Constraint instance -->\r\n            ");
                          // Repeats the constraint block, with a new secConst lookup, for each
                          // EVAL_BODY_AGAIN.
                          int doAfterBodyVal = _tag6.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        // Pops the constraint buffer, keyed on slot 66.
                        if (__resultArray[66] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    // The constraint iterator ends; _tag6 has no further use after this section.
                    if (_tag6.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag6);
                      return;
                    }
                    tag = _tag6.getParent();
                    _tag6.release();
                    out.print("\r\n        ");
                  }
                  if (_tag12.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag12);
                    return;
                  }
                  tag = _tag12.getParent();
                  _tag12.release();
                  out.print("\r\n      ");
                }
                // Closing _tag9 ends the security-constraint section.
                if (_tag9.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag9);
                  return;
                }
                tag = _tag9.getParent();
                _tag9.release();
                out.print(" <!-- end of Security Constraints -->\r\n\r\n      ");

                // Login config
                if (webAppDesc.getLoginConfig() == null) {
                  if (_tag8 == null) {
                    _tag8 = new NavCreateMenuTag();
                  }
                  _tag8.setPageContext(pageContext);
                  _tag8.setParent(_tag11);
                  tag = _tag8;
                  // Class name for the create menu, since no set supplies one.
                  _tag8.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.LoginConfigMBean"));
                  if (_tag8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (_tag8.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag8);
                    return;
                  }
                  tag = _tag8.getParent();
                  _tag8.release();
                  out.print("\r\n       ");
                } else {
                  out.print("\r\n            ");
                  if (_tag2 == null) {
                    _tag2 = new DeclareBeanTag();
                  }
                  _tag2.setPageContext(pageContext);
                  _tag2.setParent(_tag11);
                  tag = _tag2;
                  // getLoginConfig is read again for the binding, slot 76.
                  _tag2.setBean(webAppDesc.getLoginConfig());
                  _tag2.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.LoginConfigMBean"));
                  __resultArray[76] = _tag2.doStartTag();
                  if (__resultArray[76] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[76] != Tag.SKIP_BODY) {
                    out.print("\r\n              ");
                    if (_tag16 == null) {
                      _tag16 = new SmartNavNodeTag();
                    }
                    _tag16.setPageContext(pageContext);
                    _tag16.setParent(_tag2);
                    tag = _tag16;
                    // Labelled node, slot 77, with a delete menu when its body runs.
                    _tag16.setLabelId(StringUtils.valueOf("LoginConfig.label"));
                    __resultArray[77] = _tag16.doStartTag();
                    if (__resultArray[77] == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__resultArray[77] != Tag.SKIP_BODY) {
                      out.print("\r\n                ");
                      if (_tag17 == null) {
                        _tag17 = new NavDeleteMenuTag();
                      }
                      _tag17.setPageContext(pageContext);
                      _tag17.setParent(_tag16);
                      tag = _tag17;
                      if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                        tag = null;
                        _releaseTags(_tag17);
                        return;
                      }
                      tag = _tag17.getParent();
                      _tag17.release();
                      out.print("\r\n              ");
                    }
                    if (_tag16.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag16);
                      return;
                    }
                    tag = _tag16.getParent();
                    _tag16.release();
                    out.print("\r\n            ");
                  }
                  if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag2);
                    return;
                  }
                  tag = _tag2.getParent();
                  _tag2.release();
                  out.print("\r\n       ");
                }
                // Both login-config branches rejoin before the security-role section.
                out.print("\r\n  \r\n      ");

                // Security roles
                if (_tag10 == null) {
                  _tag10 = new DeclareBeanSetTag();
                }
                // Security-role section: _tag10 with SecurityRoleMBean, slot 78; group node
                // _tag14, iterator _tag5 (slot 80) and element node _tag13.
                _tag10.setPageContext(pageContext);
                _tag10.setParent(_tag11);
                tag = _tag10;
                // Interface name only, as for every set.
                _tag10.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.SecurityRoleMBean"));
                __resultArray[78] = _tag10.doStartTag();
                if (__resultArray[78] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__resultArray[78] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  if (_tag14 == null) {
                    _tag14 = new SmartNavNodeTag();
                  }
                  _tag14.setPageContext(pageContext);
                  _tag14.setParent(_tag10);
                  tag = _tag14;
                  __resultArray[79] = _tag14.doStartTag();
                  if (__resultArray[79] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[79] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag14);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag5 == null) {
                      _tag5 = new BeanIteratorTag();
                    }
                    _tag5.setPageContext(pageContext);
                    _tag5.setParent(_tag14);
                    tag = _tag5;
                    // Slot 80 keys this loop's push and pop.
                    __resultArray[80] = _tag5.doStartTag();
                    if (__resultArray[80] != Tag.SKIP_BODY) {
                      if (__resultArray[80] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag5.setBodyContent((BodyContent) out);
                        _tag5.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n              ");
                          if (_tag13 == null) {
                            _tag13 = new SmartNavNodeTag();
                          }
                          _tag13.setPageContext(pageContext);
                          // Each security-role node hangs under the iterator, slot 81.
                          _tag13.setParent(_tag5);
                          tag = _tag13;
                          __resultArray[81] = _tag13.doStartTag();
                          if (__resultArray[81] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[81] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag13);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                          }
                          if (_tag13.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag13);
                            return;
                          }
                          tag = _tag13.getParent();
                          _tag13.release();
                          out.print(" \r\n            ");
                          int doAfterBodyVal = _tag5.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        if (__resultArray[80] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag5);
                      return;
                    }
                    tag = _tag5.getParent();
                    _tag5.release();
                    out.print("\r\n        ");
                  }
                  if (_tag14.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag14);
                    return;
                  }
                  tag = _tag14.getParent();
                  _tag14.release();
                  out.print("\r\n      ");
                }
                if (_tag10.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag10);
                  return;
                }
                tag = _tag10.getParent();
                _tag10.release();
                out.print(" <!-- end of Security Roles -->\r\n  \r\n      ");

                // Env entries
                if (_tag9 == null) {
                  _tag9 = new DeclareBeanSetTag();
                }
                // Environment-entry section: _tag9 with EnvEntryMBean, slot 82; group node _tag15,
                // iterator _tag4 (slot 84) and element node _tag12.
                _tag9.setPageContext(pageContext);
                _tag9.setParent(_tag11);
                tag = _tag9;
                // Only the interface name marks this as the environment-entry set.
                _tag9.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.EnvEntryMBean"));
                __resultArray[82] = _tag9.doStartTag();
                if (__resultArray[82] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__resultArray[82] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  if (_tag15 == null) {
                    _tag15 = new SmartNavNodeTag();
                  }
                  _tag15.setPageContext(pageContext);
                  _tag15.setParent(_tag9);
                  tag = _tag15;
                  __resultArray[83] = _tag15.doStartTag();
                  if (__resultArray[83] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[83] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag15);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag4 == null) {
                      _tag4 = new BeanIteratorTag();
                    }
                    _tag4.setPageContext(pageContext);
                    _tag4.setParent(_tag15);
                    tag = _tag4;
                    // Slot 84 records whether this iterator pushed a body.
                    __resultArray[84] = _tag4.doStartTag();
                    if (__resultArray[84] != Tag.SKIP_BODY) {
                      if (__resultArray[84] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag4.setBodyContent((BodyContent) out);
                        _tag4.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n              ");
                          if (_tag12 == null) {
                            _tag12 = new SmartNavNodeTag();
                          }
                          _tag12.setPageContext(pageContext);
                          // Each element node here uses slot 85.
                          _tag12.setParent(_tag4);
                          tag = _tag12;
                          __resultArray[85] = _tag12.doStartTag();
                          if (__resultArray[85] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[85] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag12);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                          }
                          if (_tag12.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag12);
                            return;
                          }
                          tag = _tag12.getParent();
                          _tag12.release();
                          out.print(" \r\n            ");
                          int doAfterBodyVal = _tag4.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        if (__resultArray[84] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    if (_tag4.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag4);
                      return;
                    }
                    tag = _tag4.getParent();
                    _tag4.release();
                    out.print("\r\n        ");
                  }
                  if (_tag15.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag15);
                    return;
                  }
                  tag = _tag15.getParent();
                  _tag15.release();
                  out.print("\r\n      ");
                }
                if (_tag9.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag9);
                  return;
                }
                tag = _tag9.getParent();
                _tag9.release();
                out.print(" <!-- end of Env Entries -->\r\n  \r\n      ");

                // EJB refs
                if (_tag10 == null) {
                  _tag10 = new DeclareBeanSetTag();
                }
                // Last section, EJB references: _tag10 with EjbRefMBean, slot 86; group node
                // _tag13, iterator _tag5 (slot 88) and element node _tag14, whose slot 89 is the
                // highest index in the result array.
                _tag10.setPageContext(pageContext);
                _tag10.setParent(_tag11);
                tag = _tag10;
                // Interface name only, as in the other set sections.
                _tag10.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.EjbRefMBean"));
                __resultArray[86] = _tag10.doStartTag();
                if (__resultArray[86] == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__resultArray[86] != Tag.SKIP_BODY) {
                  out.print("\r\n        ");
                  if (_tag13 == null) {
                    _tag13 = new SmartNavNodeTag();
                  }
                  _tag13.setPageContext(pageContext);
                  _tag13.setParent(_tag10);
                  tag = _tag13;
                  __resultArray[87] = _tag13.doStartTag();
                  if (__resultArray[87] == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__resultArray[87] != Tag.SKIP_BODY) {
                    out.print("\r\n          ");
                    if (_tag7 == null) {
                      _tag7 = new NavCreateMenuTag();
                    }
                    _tag7.setPageContext(pageContext);
                    _tag7.setParent(_tag13);
                    tag = _tag7;
                    if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag7.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag7);
                      return;
                    }
                    tag = _tag7.getParent();
                    _tag7.release();
                    out.print("\r\n            ");
                    if (_tag5 == null) {
                      _tag5 = new BeanIteratorTag();
                    }
                    _tag5.setPageContext(pageContext);
                    _tag5.setParent(_tag13);
                    tag = _tag5;
                    // Slot 88 keys the push and pop for the EJB-reference loop.
                    __resultArray[88] = _tag5.doStartTag();
                    if (__resultArray[88] != Tag.SKIP_BODY) {
                      if (__resultArray[88] == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _response = (HttpServletResponse) pageContext.getResponse();
                        _tag5.setBodyContent((BodyContent) out);
                        _tag5.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n              ");
                          if (_tag14 == null) {
                            _tag14 = new SmartNavNodeTag();
                          }
                          _tag14.setPageContext(pageContext);
                          // Slot 89, the last array index; any further tag call needs the array
                          // grown beyond 90.
                          _tag14.setParent(_tag5);
                          tag = _tag14;
                          __resultArray[89] = _tag14.doStartTag();
                          if (__resultArray[89] == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__resultArray[89] != Tag.SKIP_BODY) {
                            if (_tag17 == null) {
                              _tag17 = new NavDeleteMenuTag();
                            }
                            _tag17.setPageContext(pageContext);
                            _tag17.setParent(_tag14);
                            tag = _tag17;
                            if (_tag17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_tag17.doEndTag() == Tag.SKIP_PAGE) {
                              tag = null;
                              _releaseTags(_tag17);
                              return;
                            }
                            tag = _tag17.getParent();
                            _tag17.release();
                          }
                          if (_tag14.doEndTag() == Tag.SKIP_PAGE) {
                            tag = null;
                            _releaseTags(_tag14);
                            return;
                          }
                          tag = _tag14.getParent();
                          _tag14.release();
                          out.print(" \r\n            ");
                          int doAfterBodyVal = _tag5.doAfterBody();
                          if (doAfterBodyVal != BodyTag.EVAL_BODY_AGAIN) break;
                        } while (true);
                      } finally {
                        if (__resultArray[88] == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        _response = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
                      tag = null;
                      _releaseTags(_tag5);
                      return;
                    }
                    tag = _tag5.getParent();
                    _tag5.release();
                    out.print("\r\n        ");
                  }
                  if (_tag13.doEndTag() == Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_tag13);
                    return;
                  }
                  tag = _tag13.getParent();
                  _tag13.release();
                  out.print("\r\n      ");
                }
                if (_tag10.doEndTag() == Tag.SKIP_PAGE) {
                  tag = null;
                  _releaseTags(_tag10);
                  return;
                }
                tag = _tag10.getParent();
                _tag10.release();
                // After the last section only the root node, the two bindings and the action
                // remain open.
                out.print(" <!-- end of EJB Refs -->\r\n  \r\n    ");
              }
              // The root node closes only after all eighteen sections have finished inside its
              // body.
              if (_tag11.doEndTag() == Tag.SKIP_PAGE) {
                tag = null;
                _releaseTags(_tag11);
                return;
              }
              // tag moves to the web-app binding, the next handler to close.
              tag = _tag11.getParent();
              _tag11.release();
              out.print(" <!-- end of WAR Descriptor node -->\r\n  ");
            }
            // Ends the web-app binding; SKIP_PAGE here releases it and the bindings and action
            // above.
            if (_tag1.doEndTag() == Tag.SKIP_PAGE) {
              tag = null;
              _releaseTags(_tag1);
              return;
            }
            tag = _tag1.getParent();
            _tag1.release();
            // The attribute is read back after doEndTag, so the local holds whatever the tag left
            // under webAppDesc.
            webAppDesc = (WebAppDescriptorMBean) pageContext.findAttribute("webAppDesc");
            out.print(" <!-- end of WAR Descriptor -->\r\n");
          } else {
            // No web-app descriptor: a single create menu replaces the entire tree, hung under the
            // web-descriptor binding rather than a root node.
            out.print("\r\n     ");
            if (_tag8 == null) {
              _tag8 = new NavCreateMenuTag();
            }
            _tag8.setPageContext(pageContext);
            _tag8.setParent(_tag0);
            tag = _tag8;
            // The menu is told the web-app descriptor class, the thing missing here.
            _tag8.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.WebAppDescriptorMBean"));
            if (_tag8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Same SKIP_PAGE handling as every other doEndTag; otherwise tag goes back to _tag0.
            if (_tag8.doEndTag() == Tag.SKIP_PAGE) {
              tag = null;
              _releaseTags(_tag8);
              return;
            }
            tag = _tag8.getParent();
            _tag8.release();
            out.print("\r\n");
          }
          // Both branches rejoin inside the web-descriptor binding's body.
          out.print("\r\n");
        }
        // The web-descriptor binding closes after either branch.
        if (_tag0.doEndTag() == Tag.SKIP_PAGE) {
          tag = null;
          _releaseTags(_tag0);
          return;
        }
        tag = _tag0.getParent();
        _tag0.release();
        // The binding's variable is read back after the end, as was done for webAppDesc.
        webDescriptor = (WebDescriptorMBean) pageContext.findAttribute("webDescriptor");
        out.print("\r\n");
      }
      // Closing the action ends the page's tag structure; only template text follows.
      if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
        tag = null;
        _releaseTags(_tag3);
        return;
      }
      tag = _tag3.getParent();
      _tag3.release();
      // The action attribute is read back after the tag ends, the last such read on the page.
      action = (MBeanNavAction) pageContext.findAttribute("action");
      out.print("\r\n");
    } catch (Throwable _t) {
      // ensure that we've popped body tags off the chain.
      while (out != null && out != _originalOut) {
        // Pops once per BodyContent still pushed: the finally blocks have already undone the
        // pushes inside try blocks, so this loop covers a push whose doInitBody or setBodyContent
        // threw before its try began. Example: two nested pushes left open mean two pops before
        // out equals _originalOut.
        out = pageContext.popBody();
      }
      // Releases the deepest open handler and each ancestor up to _tag3; if the throw came from a
      // delete menu in a filter's parameter loop, that walk covers thirteen handlers.
      _releaseTags(tag);
      ((PageContextImpl) pageContext).handlePageException(_t);
    }
  }


  /**
   * Releases a handler and every ancestor reached through getParent, stopping at the null parent
   * of the root action; a null argument releases nothing.
   */
  private static void _releaseTags(Tag t) {
    // Walks the chain one level per iteration until a null parent ends it.
    while (t != null) {
      Tag retag = t;
      // The parent is fetched before release(), so the walk still reaches the next handler even if
      // release() clears the parent link.
      t=t.getParent();
      try {
        // Exceptions from one release() are swallowed, so a single failing handler does not stop
        // the rest of the chain from being released.
        retag.release();
      } catch (Exception e) { }
    }
  }

  /**
   * Same staleness test as _isStale, but the StaleChecker is passed in, so being static it can be
   * called without a servlet instance or its config.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    Object lastModified = null;
    long lastModifiedDate = 0l;
    // Same path and literals as the instance method, so both give the same answer for the same
    // checker.
    if (sc.isResourceStale("/war/webapp/nav.jsp", 1067900767529l,"6.1.6.0","America/Los_Angeles")) return true;
    return false;
  }

}
