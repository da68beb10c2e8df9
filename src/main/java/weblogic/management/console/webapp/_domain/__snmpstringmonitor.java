/*
 * Renders a console dialog for an SNMP string monitor bean out of nested custom tags. _jspService
 * runs the tags in nesting order: an action tag publishes an MBeanDialogAction under "action", its
 * MBean is declared as an SNMPStringMonitorMBean, and a page tag wraps an outer dialog. That
 * dialog holds two named sub-dialogs, "general" with eight attribute controls and "servers" with
 * one. Every step updates _lastTag to the innermost tag still open, so the catch block and
 * _releaseTags can release exactly that chain after a failure. _isStale and _staticIsStale give
 * the container the same staleness answer for the page source, one through the instance's context
 * and one through a passed checker.
 */
package weblogic.management.console.webapp._domain;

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
import javax.servlet.jsp.tagext.IterationTag;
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
 * Serves requests as a JspBase page and reports through StaleIndicator whether its page source has
 * changed. Tag handlers are locals of _jspService, so no handler instance is shared between
 * requests.
 */
public final class __snmpstringmonitor extends JspBase implements StaleIndicator {


    
    /**
     * Casts the servlet context to StaleChecker and returns its verdict for the page path with the
     * fixed arguments; a context that is not a StaleChecker raises ClassCastException here. The
     * arguments must stay identical to those in _staticIsStale so both paths agree.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
        Object _o = null;
        long _l = 0;
        if (sc.isResourceStale("/domain/SNMPStringMonitor.jsp",1067900704544L,"6.1.6.0","America/Los_Angeles")) {
            return true;
        }

        return false;
    }


    
  /**
   * Drives each tag through setPageContext, setParent, attribute setters, doStartTag, body,
   * doEndTag and release, in nesting order. A SKIP_PAGE from any doEndTag releases the open chain
   * and returns early, leaving the remaining markup unwritten; any Throwable goes to the catch
   * block and then to the error page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();

    // Innermost tag whose doStartTag has been reached and that is not yet released. Each tag sets
    // it on entry and moves it to its parent before release, so the catch block frees exactly the
    // tags still open.
    Tag _lastTag = null;
    ActionTag __actiontag = null;
    DeclareBeanTag __declareBeanTag = null;
    PageTag __pageTag = null;
    DialogTag __dialogTag = null;
    DialogTag __dialogTag2 = null;
    ThreeColumnFormTag __threeColumnFormTag = null;
    ReflectingControlTag __reflectingControlTag = null;

    JspFactory jspxFactory = JspFactory.getDefaultFactory();
    // Requests a page context with "/common/error.jsp" as error page, a session, an 8192-byte
    // output buffer and autoflush, following the JspFactory.getPageContext parameter order.
    PageContext pageContext = jspxFactory.getPageContext(this,
						request, response,
						"/common/error.jsp",
						true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Kept so the catch block can pop body buffers until out is back on the real response
      // writer.
      JspWriter _originalOut = out;

    // Creates a session if the request has none, in line with the session flag passed to
    // getPageContext.
    request.getSession(true);


    try {
out.print("\r\n\r\n\r\n");
      {
        if (__actiontag == null)
          __actiontag = new ActionTag();
        // Every tag gets the page context and its parent before any setter or doStartTag; the
        // action tag is the root, so its parent is null.
        __actiontag.setPageContext(pageContext);
        __actiontag.setParent(null);
        _lastTag = __actiontag;
        __actiontag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
        __actiontag.setId(StringUtils.valueOf("action"));
        int eval = __actiontag.doStartTag();
        // ActionTag is driven as a plain Tag, so a buffered-body result cannot be honoured;
        // throwing JspTagException sends control to the catch block instead of writing the body
        // unbuffered.
        if (eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        MBeanDialogAction action = null;
        // Reads back what the action tag stored under the id "action"; findAttribute searches
        // page, request, session and then application scope.
        action = (MBeanDialogAction) pageContext.findAttribute("action");
        // SKIP_BODY leaves out the whole nested dialog, but the action tag's doEndTag further down
        // still runs.
        if (eval != Tag.SKIP_BODY) {
out.print("\r\n ");
          {
            if (__declareBeanTag == null)
              __declareBeanTag = new DeclareBeanTag();
            __declareBeanTag.setPageContext(pageContext);
            __declareBeanTag.setParent(__actiontag);
            _lastTag = __declareBeanTag;
            // The bean comes from the action read above and is declared as SNMPStringMonitorMBean
            // for the tags nested inside it.
            __declareBeanTag.setBean(action.getMBean());
            __declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPStringMonitorMBean"));
            int eval2 = __declareBeanTag.doStartTag();
            if (eval2 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (eval2 != Tag.SKIP_BODY) {
out.print("\r\n  ");
              {
                if (__pageTag == null)
                  __pageTag = new PageTag();
                __pageTag.setPageContext(pageContext);
                __pageTag.setParent(__declareBeanTag);
                _lastTag = __pageTag;
                int eval3 = __pageTag.doStartTag();
                if (eval3 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (eval3 != Tag.SKIP_BODY) {
out.print("\r\n    ");
                  {
                    if (__dialogTag == null)
                      __dialogTag = new DialogTag();
                    __dialogTag.setPageContext(pageContext);
                    __dialogTag.setParent(__pageTag);
                    _lastTag = __dialogTag;
                    int eval4 = __dialogTag.doStartTag();
                    // Unlike the tags above, DialogTag may buffer its body: EVAL_BODY_BUFFERED
                    // swaps out for a fresh BodyContent handed to the tag before doInitBody. The
                    // loop below repeats the body while doAfterBody returns EVAL_BODY_AGAIN.
                    if (eval4 != Tag.SKIP_BODY) {
                    if (eval4 == BodyTag.EVAL_BODY_BUFFERED) {
                      // From here every out.print inside the dialog goes into the tag's buffer
                      // rather than the response.
                      out = pageContext.pushBody();
                      HttpServletResponse r = null;
                      r = (HttpServletResponse) pageContext.getResponse();
                      __dialogTag.setBodyContent((BodyContent) out);
                      __dialogTag.doInitBody();
                    }
                    // the buffered body is popped on every way out of the loop
                    try {
                    do {
out.print("\r\n      ");
                      {
                        if (__dialogTag2 == null)
                          __dialogTag2 = new DialogTag();
                        __dialogTag2.setPageContext(pageContext);
                        __dialogTag2.setParent(__dialogTag);
                        _lastTag = __dialogTag2;
                        // Names this sub-dialog "general"; its body is one three-column form
                        // holding eight attribute controls.
                        __dialogTag2.setName(StringUtils.valueOf("general"));
                        int eval5 = __dialogTag2.doStartTag();
                        if (eval5 != Tag.SKIP_BODY) {
                        if (eval5 == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.pushBody();
                          HttpServletResponse r = null;
                          r = (HttpServletResponse) pageContext.getResponse();
                          __dialogTag2.setBodyContent((BodyContent) out);
                          __dialogTag2.doInitBody();
                        }
                        // The finally below restores out whether this loop ends normally, returns
                        // on SKIP_PAGE or throws.
                        try {
                        do {
out.print("\r\n        ");
                          {
                            if (__threeColumnFormTag == null)
                              __threeColumnFormTag = new ThreeColumnFormTag();
                            __threeColumnFormTag.setPageContext(pageContext);
                            __threeColumnFormTag.setParent(__dialogTag2);
                            _lastTag = __threeColumnFormTag;
                            int eval6 = __threeColumnFormTag.doStartTag();
                            if (eval6 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (eval6 != Tag.SKIP_BODY) {
out.print("\r\n          ");
                              {
                                // The null check creates the control only once; after release the
                                // variable stays non-null, so the following blocks reconfigure the
                                // same instance with setPageContext, setParent and a new attribute
                                // name.
                                if (__reflectingControlTag == null)
                                  __reflectingControlTag = new ReflectingControlTag();
                                __reflectingControlTag.setPageContext(pageContext);
                                __reflectingControlTag.setParent(__threeColumnFormTag);
                                _lastTag = __reflectingControlTag;
                                // Names the bean attribute this control shows; the next seven
                                // blocks repeat the same sequence for MonitoredMBeanType through
                                // NotifyMatch, in the order they appear on the form.
                                __reflectingControlTag.setAttribute(StringUtils.valueOf("Name"));
                                // The control is written without a body, so its start result goes
                                // to StandardTagLib.fakeEmptyBodyTag together with the page
                                // context and the tag; only afterwards is doEndTag called.
                                StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingControlTag,__reflectingControlTag.doStartTag(),true);
                                // On SKIP_PAGE, _lastTag is cleared before the chain is released
                                // so the catch block cannot release it again, then the method
                                // returns; the enclosing finally blocks still pop any buffered
                                // dialog bodies on the way out.
                                if (__reflectingControlTag.doEndTag() == Tag.SKIP_PAGE)  {
                                  _lastTag = null;
                                  _releaseTags(__reflectingControlTag);
                                  return;
                                }
                                // Moving _lastTag to the form before release means an error from
                                // here on releases from the form upward, not this already released
                                // control.
                                _lastTag = __reflectingControlTag.getParent();
                                __reflectingControlTag.release();
out.print("\r\n          ");
                                {
                                  if (__reflectingControlTag == null)
                                    __reflectingControlTag = new ReflectingControlTag();
                                  __reflectingControlTag.setPageContext(pageContext);
                                  __reflectingControlTag.setParent(__threeColumnFormTag);
                                  _lastTag = __reflectingControlTag;
                                  __reflectingControlTag.setAttribute(StringUtils.valueOf("MonitoredMBeanType"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingControlTag,__reflectingControlTag.doStartTag(),true);
                                  if (__reflectingControlTag.doEndTag() == Tag.SKIP_PAGE)  {
                                    _lastTag = null;
                                    _releaseTags(__reflectingControlTag);
                                    return;
                                  }
                                  _lastTag = __reflectingControlTag.getParent();
                                  __reflectingControlTag.release();
out.print("\r\n          ");
                                  {
                                    if (__reflectingControlTag == null)
                                      __reflectingControlTag = new ReflectingControlTag();
                                    __reflectingControlTag.setPageContext(pageContext);
                                    __reflectingControlTag.setParent(__threeColumnFormTag);
                                    _lastTag = __reflectingControlTag;
                                    __reflectingControlTag.setAttribute(StringUtils.valueOf("MonitoredMBeanName"));
                                    StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingControlTag,__reflectingControlTag.doStartTag(),true);
                                    if (__reflectingControlTag.doEndTag() == Tag.SKIP_PAGE)  {
                                      _lastTag = null;
                                      _releaseTags(__reflectingControlTag);
                                      return;
                                    }
                                    _lastTag = __reflectingControlTag.getParent();
                                    __reflectingControlTag.release();
out.print("\r\n          ");
                                    {
                                      if (__reflectingControlTag == null)
                                        __reflectingControlTag = new ReflectingControlTag();
                                      __reflectingControlTag.setPageContext(pageContext);
                                      __reflectingControlTag.setParent(__threeColumnFormTag);
                                      _lastTag = __reflectingControlTag;
                                      __reflectingControlTag.setAttribute(StringUtils.valueOf("MonitoredAttributeName"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingControlTag,__reflectingControlTag.doStartTag(),true);
                                      if (__reflectingControlTag.doEndTag() == Tag.SKIP_PAGE)  {
                                        _lastTag = null;
                                        _releaseTags(__reflectingControlTag);
                                        return;
                                      }
                                      _lastTag = __reflectingControlTag.getParent();
                                      __reflectingControlTag.release();
out.print("\r\n          ");
                                      {
                                        if (__reflectingControlTag == null)
                                          __reflectingControlTag = new ReflectingControlTag();
                                        __reflectingControlTag.setPageContext(pageContext);
                                        __reflectingControlTag.setParent(__threeColumnFormTag);
                                        _lastTag = __reflectingControlTag;
                                        __reflectingControlTag.setAttribute(StringUtils.valueOf("PollingInterval"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingControlTag,__reflectingControlTag.doStartTag(),true);
                                        if (__reflectingControlTag.doEndTag() == Tag.SKIP_PAGE)  {
                                          _lastTag = null;
                                          _releaseTags(__reflectingControlTag);
                                          return;
                                        }
                                        _lastTag = __reflectingControlTag.getParent();
                                        __reflectingControlTag.release();
out.print("\r\n          ");
                                        {
                                          if (__reflectingControlTag == null)
                                            __reflectingControlTag = new ReflectingControlTag();
                                          __reflectingControlTag.setPageContext(pageContext);
                                          __reflectingControlTag.setParent(__threeColumnFormTag);
                                          _lastTag = __reflectingControlTag;
                                          __reflectingControlTag.setAttribute(StringUtils.valueOf("StringToCompare"));
                                          StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingControlTag,__reflectingControlTag.doStartTag(),true);
                                          if (__reflectingControlTag.doEndTag() == Tag.SKIP_PAGE)  {
                                            _lastTag = null;
                                            _releaseTags(__reflectingControlTag);
                                            return;
                                          }
                                          _lastTag = __reflectingControlTag.getParent();
                                          __reflectingControlTag.release();
out.print("\r\n          ");
                                          {
                                            if (__reflectingControlTag == null)
                                              __reflectingControlTag = new ReflectingControlTag();
                                            __reflectingControlTag.setPageContext(pageContext);
                                            __reflectingControlTag.setParent(__threeColumnFormTag);
                                            _lastTag = __reflectingControlTag;
                                            // NotifyDiffer and NotifyMatch follow StringToCompare
                                            // as separate controls, each reusing the one released
                                            // instance.
                                            __reflectingControlTag.setAttribute(StringUtils.valueOf("NotifyDiffer"));
                                            StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingControlTag,__reflectingControlTag.doStartTag(),true);
                                            if (__reflectingControlTag.doEndTag() == Tag.SKIP_PAGE)  {
                                              _lastTag = null;
                                              _releaseTags(__reflectingControlTag);
                                              return;
                                            }
                                            _lastTag = __reflectingControlTag.getParent();
                                            __reflectingControlTag.release();
out.print("\r\n          ");
                                            {
                                              if (__reflectingControlTag == null)
                                                __reflectingControlTag = new ReflectingControlTag();
                                              __reflectingControlTag.setPageContext(pageContext);
                                              __reflectingControlTag.setParent(__threeColumnFormTag);
                                              _lastTag = __reflectingControlTag;
                                              __reflectingControlTag.setAttribute(StringUtils.valueOf("NotifyMatch"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingControlTag,__reflectingControlTag.doStartTag(),true);
                                              if (__reflectingControlTag.doEndTag() == Tag.SKIP_PAGE)  {
                                                _lastTag = null;
                                                _releaseTags(__reflectingControlTag);
                                                return;
                                              }
                                              _lastTag = __reflectingControlTag.getParent();
                                              __reflectingControlTag.release();
out.print("\r\n        ");
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }

                            // The form ends only after all eight controls; a SKIP_PAGE here
                            // releases the form, the sub-dialog, the outer dialog, the page, bean
                            // and action tags, in that upward order.
                            if (__threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE)  {
                              _lastTag = null;
                              _releaseTags(__threeColumnFormTag);
                              return;
                            }
                            _lastTag = __threeColumnFormTag.getParent();
                            __threeColumnFormTag.release();
out.print("\r\n      ");
                          }
                        } while ( __dialogTag2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                        } finally {
                        // Pops only if this sub-dialog pushed a buffer, keeping the writer stack
                        // balanced; popBody returns the writer underneath, which becomes out
                        // again.
                        if (eval5 == BodyTag.EVAL_BODY_BUFFERED)  {
                            out = pageContext.popBody();
                            HttpServletResponse r = null;
                            r = (HttpServletResponse) pageContext.getResponse();
                        }
                        }
                        }
                      }

                      // doEndTag runs after the buffer has been popped, so the sub-dialog ends
                      // with out back on the outer dialog's writer.
                      if (__dialogTag2.doEndTag() == Tag.SKIP_PAGE)  {
                        _lastTag = null;
                        _releaseTags(__dialogTag2);
                        return;
                      }
                      _lastTag = __dialogTag2.getParent();
                      __dialogTag2.release();
out.print("\r\n\r\n      ");
                      {
                        // The same DialogTag instance, released above, serves the "servers"
                        // sub-dialog; setName replaces "general" and its form holds a single
                        // EnabledServers control.
                        if (__dialogTag2 == null)
                          __dialogTag2 = new DialogTag();
                        __dialogTag2.setPageContext(pageContext);
                        __dialogTag2.setParent(__dialogTag);
                        _lastTag = __dialogTag2;
                        __dialogTag2.setName(StringUtils.valueOf("servers"));
                        int eval7 = __dialogTag2.doStartTag();
                        if (eval7 != Tag.SKIP_BODY) {
                        if (eval7 == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.pushBody();
                          HttpServletResponse r = null;
                          r = (HttpServletResponse) pageContext.getResponse();
                          __dialogTag2.setBodyContent((BodyContent) out);
                          __dialogTag2.doInitBody();
                        }
                        try {
                        do {
out.print("\r\n        ");
                          {
                            if (__threeColumnFormTag == null)
                              __threeColumnFormTag = new ThreeColumnFormTag();
                            __threeColumnFormTag.setPageContext(pageContext);
                            __threeColumnFormTag.setParent(__dialogTag2);
                            _lastTag = __threeColumnFormTag;
                            int eval8 = __threeColumnFormTag.doStartTag();
                            if (eval8 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (eval8 != Tag.SKIP_BODY) {
out.print("\r\n          ");
                              {
                                if (__reflectingControlTag == null)
                                  __reflectingControlTag = new ReflectingControlTag();
                                __reflectingControlTag.setPageContext(pageContext);
                                __reflectingControlTag.setParent(__threeColumnFormTag);
                                _lastTag = __reflectingControlTag;
                                __reflectingControlTag.setAttribute(StringUtils.valueOf("EnabledServers"));
                                StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingControlTag,__reflectingControlTag.doStartTag(),true);
                                if (__reflectingControlTag.doEndTag() == Tag.SKIP_PAGE)  {
                                  _lastTag = null;
                                  _releaseTags(__reflectingControlTag);
                                  return;
                                }
                                _lastTag = __reflectingControlTag.getParent();
                                __reflectingControlTag.release();
out.print("              \r\n        ");
                              }
                            }

                            if (__threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE)  {
                              _lastTag = null;
                              _releaseTags(__threeColumnFormTag);
                              return;
                            }
                            _lastTag = __threeColumnFormTag.getParent();
                            __threeColumnFormTag.release();
out.print("\r\n      ");
                          }
                        } while ( __dialogTag2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                        } finally {
                        if (eval7 == BodyTag.EVAL_BODY_BUFFERED)  {
                            out = pageContext.popBody();
                            HttpServletResponse r = null;
                            r = (HttpServletResponse) pageContext.getResponse();
                        }
                        }
                        }
                      }

                      if (__dialogTag2.doEndTag() == Tag.SKIP_PAGE)  {
                        _lastTag = null;
                        _releaseTags(__dialogTag2);
                        return;
                      }
                      _lastTag = __dialogTag2.getParent();
                      __dialogTag2.release();
out.print("\r\n\r\n      ");
                    } while ( __dialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                    // Popping the outer dialog's buffer last mirrors the push order: both
                    // sub-dialog buffers are already gone by the time this finally runs.
                    if (eval4 == BodyTag.EVAL_BODY_BUFFERED)  {
                        out = pageContext.popBody();
                        HttpServletResponse r = null;
                        r = (HttpServletResponse) pageContext.getResponse();
                    }
                    }
                    }
                  }

                  // Ends the outer dialog; the page, bean and action tags then end and release in
                  // turn, innermost first.
                  if (__dialogTag.doEndTag() == Tag.SKIP_PAGE)  {
                    _lastTag = null;
                    _releaseTags(__dialogTag);
                    return;
                  }
                  _lastTag = __dialogTag.getParent();
                  __dialogTag.release();
out.print("\r\n  ");
                }
              }

              if (__pageTag.doEndTag() == Tag.SKIP_PAGE)  {
                _lastTag = null;
                _releaseTags(__pageTag);
                return;
              }
              _lastTag = __pageTag.getParent();
              __pageTag.release();
out.print("\r\n ");
            }
          }

          if (__declareBeanTag.doEndTag() == Tag.SKIP_PAGE)  {
            _lastTag = null;
            _releaseTags(__declareBeanTag);
            return;
          }
          _lastTag = __declareBeanTag.getParent();
          __declareBeanTag.release();
out.print("\r\n");
        }
      }

      // The action tag ends last; its parent is null, so after this _lastTag is null and an error
      // afterwards releases nothing.
      if (__actiontag.doEndTag() == Tag.SKIP_PAGE)  {
        _lastTag = null;
        _releaseTags(__actiontag);
        return;
      }
      _lastTag = __actiontag.getParent();
      __actiontag.release();
      MBeanDialogAction action = null;
      action = (MBeanDialogAction) pageContext.findAttribute("action");
out.print("\r\n");
    }
 catch (Throwable exc) {
       // Pops every body buffer still pushed when the failure happened, for example two when a
       // control throws inside both dialogs' buffers, so the error page writes to the real
       // response writer.
       while (out != null && out != _originalOut )
           out = pageContext.popBody();

       // Releases the open tag chain from the innermost tag upward before handing the exception to
       // the page context, which forwards to the error page given to getPageContext.
       _releaseTags(_lastTag);
       ((PageContextImpl)pageContext).handlePageException(exc);
    }

  }


  /**
   * Walks from t up through getParent, calling release on each tag; a null t does nothing. The
   * parent is read before release, so the walk does not depend on what release leaves in the tag,
   * and an Exception from one release is swallowed so the rest of the chain is still released.
   */
  private static void _releaseTags(Tag t) {
		while (t != null) {
			Tag parent = t;
			t = t.getParent();

			try {
				parent.release();
			} catch (Exception x) {
            // ignore
        }
		}
  }


  /**
   * Static form of _isStale for callers holding a StaleChecker but no instance; it checks the same
   * page path with the same fixed arguments and returns true only when the checker reports the
   * resource stale.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    Object _o = null;
    long _l = 0;
    if (sc.isResourceStale("/domain/SNMPStringMonitor.jsp",1067900704544L,"6.1.6.0","America/Los_Angeles")) {
        return true;
    }

    return false;
  } 


}
