/*
 * Renders the management console's edit dialog for an RDBMS realm bean by running a fixed tree of
 * custom tags. An action tag publishes an MBeanDialogAction under "action", and its MBean is
 * declared as an RDBMSRealmMBean. A page tag then holds an outer dialog containing a "config"
 * dialog, which has "general", "database" and "schema" sub-dialogs, plus a "notes" dialog. Each of
 * these holds a three-column form of reflecting controls, one per bean attribute. _jspService
 * drives every tag through set-up, doStartTag, body, doEndTag and release, keeping _activeTag on
 * the innermost open tag so that failure or SKIP_PAGE can release the open chain through
 * _releaseTags. The two staleness methods let the container ask whether the page source has
 * changed.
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
 * Servlet for one page; it implements StaleIndicator so the container can ask an instance whether
 * it must be reloaded.
 */
public final class __rdbmsrealm extends JspBase implements StaleIndicator {

  /**
   * Returns exactly what the servlet context's StaleChecker reports for the page resource; the
   * cast means the context must implement StaleChecker, otherwise a ClassCastException is thrown.
   */
  public boolean _isStale() {
    StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
    Object tmpStaleObj = null;
    long loadedAt = 0L;

    // The resource path and the fixed values passed with it are the same ones used by
    // _staticIsStale, so both checks always agree.
    if (sc.isResourceStale("/domain/RDBMSRealm.jsp", 1067900703872L, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Renders the page in one pass, with no local state kept between requests; every tag handler is
   * created fresh per call and released before the method returns, whether by normal completion,
   * SKIP_PAGE or an exception.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Always points at the innermost tag that has started but not yet been released; each
    // afterEndTag step moves it to getParent(), so after a tag finishes it is back on that tag's
    // parent. The catch block relies on it to release the open chain.
    Tag _activeTag = null;
    // Shared start result for every tag that does not implement BodyTag; it may be overwritten
    // freely, because none of those tags need it again after their body.
    int __event = 0;
    int __eventNumber = 0;
    int thisTag = 0;
    int bodyTag = 0;
    int parentTag = 0;
    int letParent = 0;
    int exit = 0;
    int doCatch = 0;
    // start results of the body tags, needed again when their bodies are popped
    int __dialogEvent3 = 0;
    int __dialogEvent5 = 0;
    int __dialogEvent6 = 0;
    // Tag handlers are created lazily on first use; a handler that serves several sibling tags,
    // such as the reflecting control or the sixth dialog, is released and then set up again on the
    // same object rather than recreated.
    DeclareBeanTag __DeclareBeanTag2 = null;
    ActionTag __ActionTag2 = null;
    DialogTag __DialogTag3 = null;
    ThreeColumnFormTag __ThreeColumnFormTag4 = null;
    DialogTag __DialogTag5 = null;
    DialogTag __DialogTag6 = null;
    ReflectingControlTag __ReflectingControlTag7 = null;
    ReflectingControlTag __ReflectingControlTag8 = null;
    ReflectingControlTag __ReflectingControlTag9 = null;
    ReflectingControlTag __ReflectingControlTag10 = null;
    PageTag __PageTag11 = null;
    __rdbmsrealm this_ = this;
    // Per the standard getPageContext signature, uncaught errors go to "/common/error.jsp", the
    // page needs a session, and output uses an 8192-character buffer with auto-flush.
    PageContext _pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = _pageContext.getOut();
    // Keeps the page-level writer so the catch block can pop any pushed body contents until out is
    // back at this writer.
    JspWriter _originalOut = out;
    // Forces a session to exist before any output is written, matching the needsSession flag given
    // to the page context.
    request.getSession(true);

    try {
      out.print("\r\n" + "\r\n" + "\r\n");
      Object __actionName21421104291 = null;
      if (__ActionTag2 == null) {
        __ActionTag2 = new ActionTag();
      }
      // The action tag is the root of the tag tree, so its parent is null; the release walk in
      // _releaseTags stops at this tag.
      __ActionTag2.setPageContext(_pageContext);
      __ActionTag2.setParent(null);
      _activeTag = (Tag)__ActionTag2;
      // The class name and id ask the tag to provide an action object under the name "action",
      // which the findAttribute lookup just below reads back.
      __ActionTag2.setClass((String)StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      __ActionTag2.setId((String)StringUtils.valueOf("action"));
      __event = __ActionTag2.doStartTag();
      // A tag that is not a BodyTag may not ask for a buffered body; this guard turns such a
      // return into a JspTagException, which the outer catch sends to the error page.
      if (__event == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scope in turn; if nothing is
      // bound, action is null and the getMBean call below throws, which ends up at the error page.
      MBeanDialogAction action = (MBeanDialogAction) _pageContext.findAttribute("action");
      // The body is evaluated only when the start tag did not return SKIP_BODY, but doEndTag is
      // still called either way, as the tag protocol requires.
      if (__event != Tag.SKIP_BODY) {
        out.print("\r\n" + " ");
        if (__DeclareBeanTag2 == null) {
          __DeclareBeanTag2 = new DeclareBeanTag();
        }
        __DeclareBeanTag2.setPageContext(_pageContext);
        __DeclareBeanTag2.setParent(__ActionTag2);
        _activeTag = (Tag)__DeclareBeanTag2;
        // Hands the action's MBean to the declaration tag, with setClass naming the bean
        // interface, so that the nested controls have a bean to read attributes from.
        __DeclareBeanTag2.setBean(action.getMBean());
        __DeclareBeanTag2.setClass((String)StringUtils.valueOf("weblogic.management.configuration.RDBMSRealmMBean"));
        __event = __DeclareBeanTag2.doStartTag();
        if (__event == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__event != Tag.SKIP_BODY) {
          out.print("\r\n" + "  ");
          // The page tag wraps every dialog and is a child of the bean declaration, so a release
          // walk from any inner tag reaches it and then the declaration and the action.
          if (__PageTag11 == null) {
            __PageTag11 = new PageTag();
          }
          __PageTag11.setPageContext(_pageContext);
          __PageTag11.setParent(__DeclareBeanTag2);
          _activeTag = (Tag)__PageTag11;
          __event = __PageTag11.doStartTag();
          if (__event == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__event != Tag.SKIP_BODY) {
            out.print("\r\n" + "    ");
            if (__DialogTag3 == null) {
              __DialogTag3 = new DialogTag();
            }
            __DialogTag3.setPageContext(_pageContext);
            __DialogTag3.setParent(__PageTag11);
            _activeTag = (Tag)__DialogTag3;
            // Dialog tags may be body tags, so their start result is kept in its own variable: the
            // finally block must see the same value to decide whether a body was pushed.
            __dialogEvent3 = __DialogTag3.doStartTag();
            if (__dialogEvent3 != Tag.SKIP_BODY) {
              // afterStartTag
              if (__dialogEvent3 == BodyTag.EVAL_BODY_BUFFERED) {
                // From here on out is a BodyContent buffer handed to the dialog, so everything
                // printed in the body goes into that buffer instead of the response; the matching
                // finally pops it back to the enclosing writer.
                out = _pageContext.pushBody();
                HttpServletResponse _pageResponse = (HttpServletResponse) _pageContext.getResponse();
                __DialogTag3.setBodyContent((BodyContent) out);
                __DialogTag3.doInitBody();
              }
              try {
                // The body always runs at least once and repeats while doAfterBody returns
                // EVAL_BODY_AGAIN, so each nested tag is fully started, ended and released on
                // every pass.
                do {
                  // body
                  out.print("\r\n" + "    ");
                  if (__DialogTag5 == null) {
                    __DialogTag5 = new DialogTag();
                  }
                  __DialogTag5.setPageContext(_pageContext);
                  __DialogTag5.setParent(__DialogTag3);
                  _activeTag = (Tag)__DialogTag5;
                  // Names this inner dialog "config"; it is the parent of the "general",
                  // "database" and "schema" dialogs below.
                  __DialogTag5.setName((String)StringUtils.valueOf("config"));
                  __dialogEvent5 = __DialogTag5.doStartTag();
                  if (__dialogEvent5 != Tag.SKIP_BODY) {
                    // afterStartTag
                    if (__dialogEvent5 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = _pageContext.pushBody();
                      HttpServletResponse _pageResponse = (HttpServletResponse) _pageContext.getResponse();
                      __DialogTag5.setBodyContent((BodyContent) out);
                      __DialogTag5.doInitBody();
                    }
                    try {
                      do {
                        // body
                        out.print("\r\n" + "      ");
                        if (__DialogTag6 == null) {
                          __DialogTag6 = new DialogTag();
                        }
                        __DialogTag6.setPageContext(_pageContext);
                        __DialogTag6.setParent(__DialogTag5);
                        _activeTag = (Tag)__DialogTag6;
                        // First sub-dialog, "general"; the same sixth-dialog handler is reused
                        // afterwards for "database", "schema" and "notes".
                        __DialogTag6.setName((String)StringUtils.valueOf("general"));
                        __dialogEvent6 = __DialogTag6.doStartTag();
                        if (__dialogEvent6 != Tag.SKIP_BODY) {
                          // afterStartTag
                          if (__dialogEvent6 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = _pageContext.pushBody();
                            HttpServletResponse _pageResponse = (HttpServletResponse) _pageContext.getResponse();
                            __DialogTag6.setBodyContent((BodyContent) out);
                            __DialogTag6.doInitBody();
                          }
                          try {
                            do {
                              // body
                              out.print("\r\n" + "        ");
                              // Each dialog owns one three-column form; the same form handler is
                              // re-parented to whichever dialog is currently open.
                              if (__ThreeColumnFormTag4 == null) {
                                __ThreeColumnFormTag4 = new ThreeColumnFormTag();
                              }
                              __ThreeColumnFormTag4.setPageContext(_pageContext);
                              __ThreeColumnFormTag4.setParent(__DialogTag6);
                              _activeTag = (Tag)__ThreeColumnFormTag4;
                              __event = __ThreeColumnFormTag4.doStartTag();
                              if (__event == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__event != Tag.SKIP_BODY) {
                                out.print("\r\n" + "          ");
                                if (__ReflectingControlTag7 == null) {
                                  __ReflectingControlTag7 = new ReflectingControlTag();
                                }
                                __ReflectingControlTag7.setPageContext(_pageContext);
                                __ReflectingControlTag7.setParent(__ThreeColumnFormTag4);
                                _activeTag = (Tag)__ReflectingControlTag7;
                                // Each reflecting control shows one bean attribute, selected by
                                // name, here "Name".
                                __ReflectingControlTag7.setAttribute((String)StringUtils.valueOf("Name"));
                                // The control has no body of its own; its start result is passed
                                // to StandardTagLib.fakeEmptyBodyTag rather than evaluating a body
                                // here.
                                StandardTagLib.fakeEmptyBodyTag(_pageContext, __ReflectingControlTag7, __ReflectingControlTag7.doStartTag(), true);
                                // On SKIP_PAGE, _activeTag is cleared and the chain from this
                                // control up to the root is released before returning; the
                                // enclosing finally blocks still run on the way out, so any pushed
                                // body contents are popped.
                                if (__ReflectingControlTag7.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(__ReflectingControlTag7);
                                  return;
                                }
                                // afterEndTag
                                _activeTag = _activeTag.getParent();
                                // After release the same handler is reconfigured for
                                // "RealmClassName", since the null check that follows finds it
                                // already created.
                                __ReflectingControlTag7.release();
                                out.print("\r\n" + "          ");
                                if (__ReflectingControlTag7 == null) {
                                  __ReflectingControlTag7 = new ReflectingControlTag();
                                }
                                __ReflectingControlTag7.setPageContext(_pageContext);
                                __ReflectingControlTag7.setParent(__ThreeColumnFormTag4);
                                _activeTag = (Tag)__ReflectingControlTag7;
                                __ReflectingControlTag7.setAttribute((String)StringUtils.valueOf("RealmClassName"));
                                StandardTagLib.fakeEmptyBodyTag(_pageContext, __ReflectingControlTag7, __ReflectingControlTag7.doStartTag(), true);
                                if (__ReflectingControlTag7.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(__ReflectingControlTag7);
                                  return;
                                }
                                // afterEndTag
                                _activeTag = _activeTag.getParent();
                                __ReflectingControlTag7.release();
                                out.print("\r\n" + "        ");
                              }
                              if (__ThreeColumnFormTag4.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__ThreeColumnFormTag4);
                                return;
                              }
                              // afterEndTag
                              _activeTag = _activeTag.getParent();
                              __ThreeColumnFormTag4.release();
                              out.print("\r\n" + "      ");
                              // afterBody
                            } while (__DialogTag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops only if this dialog's start tag pushed a body, which keeps the
                            // push and pop counts equal. Sibling dialogs share the same event
                            // variable, but they run one after another, so each finally reads its
                            // own dialog's start result.
                            if (__dialogEvent6 == BodyTag.EVAL_BODY_BUFFERED)
                              out = _pageContext.popBody();
                            HttpServletResponse _pageResponse = (HttpServletResponse) _pageContext.getResponse();
                          }
                        }
                        if (__DialogTag6.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(__DialogTag6);
                          return;
                        }
                        // afterEndTag
                        _activeTag = _activeTag.getParent();
                        __DialogTag6.release();
                        out.print("\r\n" + "      ");
                        // The handler is never null at this point, so the "database" dialog reuses
                        // the instance just released under the same parent.
                        if (__DialogTag6 == null) {
                          __DialogTag6 = new DialogTag();
                        }
                        __DialogTag6.setPageContext(_pageContext);
                        __DialogTag6.setParent(__DialogTag5);
                        _activeTag = (Tag)__DialogTag6;
                        __DialogTag6.setName((String)StringUtils.valueOf("database"));
                        __dialogEvent6 = __DialogTag6.doStartTag();
                        if (__dialogEvent6 != Tag.SKIP_BODY) {
                          // afterStartTag
                          if (__dialogEvent6 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = _pageContext.pushBody();
                            HttpServletResponse _pageResponse = (HttpServletResponse) _pageContext.getResponse();
                            __DialogTag6.setBodyContent((BodyContent) out);
                            __DialogTag6.doInitBody();
                          }
                          try {
                            do {
                              // body
                              out.print("\r\n" + "        ");
                              if (__ThreeColumnFormTag4 == null) {
                                __ThreeColumnFormTag4 = new ThreeColumnFormTag();
                              }
                              __ThreeColumnFormTag4.setPageContext(_pageContext);
                              __ThreeColumnFormTag4.setParent(__DialogTag6);
                              _activeTag = (Tag)__ThreeColumnFormTag4;
                              __event = __ThreeColumnFormTag4.doStartTag();
                              if (__event == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__event != Tag.SKIP_BODY) {
                                out.print("\r\n" + "          ");
                                if (__ReflectingControlTag7 == null) {
                                  __ReflectingControlTag7 = new ReflectingControlTag();
                                }
                                __ReflectingControlTag7.setPageContext(_pageContext);
                                __ReflectingControlTag7.setParent(__ThreeColumnFormTag4);
                                _activeTag = (Tag)__ReflectingControlTag7;
                                // The database dialog shows four attributes: driver, URL, user
                                // name and password.
                                __ReflectingControlTag7.setAttribute((String)StringUtils.valueOf("DatabaseDriver"));
                                StandardTagLib.fakeEmptyBodyTag(_pageContext, __ReflectingControlTag7, __ReflectingControlTag7.doStartTag(), true);
                                if (__ReflectingControlTag7.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(__ReflectingControlTag7);
                                  return;
                                }
                                // afterEndTag
                                _activeTag = _activeTag.getParent();
                                __ReflectingControlTag7.release();
                                out.print("\r\n" + "          ");
                                if (__ReflectingControlTag7 == null) {
                                  __ReflectingControlTag7 = new ReflectingControlTag();
                                }
                                __ReflectingControlTag7.setPageContext(_pageContext);
                                __ReflectingControlTag7.setParent(__ThreeColumnFormTag4);
                                _activeTag = (Tag)__ReflectingControlTag7;
                                __ReflectingControlTag7.setAttribute((String)StringUtils.valueOf("DatabaseURL"));
                                StandardTagLib.fakeEmptyBodyTag(_pageContext, __ReflectingControlTag7, __ReflectingControlTag7.doStartTag(), true);
                                if (__ReflectingControlTag7.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(__ReflectingControlTag7);
                                  return;
                                }
                                // afterEndTag
                                _activeTag = _activeTag.getParent();
                                __ReflectingControlTag7.release();
                                out.print("\r\n" + "          ");
                                if (__ReflectingControlTag7 == null) {
                                  __ReflectingControlTag7 = new ReflectingControlTag();
                                }
                                __ReflectingControlTag7.setPageContext(_pageContext);
                                __ReflectingControlTag7.setParent(__ThreeColumnFormTag4);
                                _activeTag = (Tag)__ReflectingControlTag7;
                                __ReflectingControlTag7.setAttribute((String)StringUtils.valueOf("DatabaseUserName"));
                                StandardTagLib.fakeEmptyBodyTag(_pageContext, __ReflectingControlTag7, __ReflectingControlTag7.doStartTag(), true);
                                if (__ReflectingControlTag7.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(__ReflectingControlTag7);
                                  return;
                                }
                                // afterEndTag
                                _activeTag = _activeTag.getParent();
                                __ReflectingControlTag7.release();
                                out.print("\r\n" + "          ");
                                if (__ReflectingControlTag10 == null) {
                                  __ReflectingControlTag10 = new ReflectingControlTag();
                                }
                                __ReflectingControlTag10.setPageContext(_pageContext);
                                __ReflectingControlTag10.setParent(__ThreeColumnFormTag4);
                                _activeTag = (Tag)__ReflectingControlTag10;
                                __ReflectingControlTag10.setAttribute((String)StringUtils.valueOf("DatabasePassword"));
                                // Only the password control gets the encrypted flag, and it uses a
                                // separate handler, so that the flag is never carried onto
                                // controls that reuse the shared seventh handler.
                                __ReflectingControlTag10.setEncrypted((String)StringUtils.valueOf("true"));
                                StandardTagLib.fakeEmptyBodyTag(_pageContext, __ReflectingControlTag10, __ReflectingControlTag10.doStartTag(), true);
                                if (__ReflectingControlTag10.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(__ReflectingControlTag10);
                                  return;
                                }
                                // afterEndTag
                                _activeTag = _activeTag.getParent();
                                __ReflectingControlTag10.release();
                                out.print("\r\n" + "        ");
                              }
                              if (__ThreeColumnFormTag4.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__ThreeColumnFormTag4);
                                return;
                              }
                              // afterEndTag
                              _activeTag = _activeTag.getParent();
                              __ThreeColumnFormTag4.release();
                              out.print("\r\n" + "      ");
                              // afterBody
                            } while (__DialogTag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            if (__dialogEvent6 == BodyTag.EVAL_BODY_BUFFERED)
                              out = _pageContext.popBody();
                            HttpServletResponse _pageResponse = (HttpServletResponse) _pageContext.getResponse();
                          }
                        }
                        if (__DialogTag6.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(__DialogTag6);
                          return;
                        }
                        // afterEndTag
                        _activeTag = _activeTag.getParent();
                        __DialogTag6.release();
                        out.print("\r\n" + "      ");
                        if (__DialogTag6 == null) {
                          __DialogTag6 = new DialogTag();
                        }
                        __DialogTag6.setPageContext(_pageContext);
                        __DialogTag6.setParent(__DialogTag5);
                        _activeTag = (Tag)__DialogTag6;
                        // The "schema" dialog holds a single control for SchemaProperties.
                        __DialogTag6.setName((String)StringUtils.valueOf("schema"));
                        __dialogEvent6 = __DialogTag6.doStartTag();
                        if (__dialogEvent6 != Tag.SKIP_BODY) {
                          // afterStartTag
                          if (__dialogEvent6 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = _pageContext.pushBody();
                            HttpServletResponse _pageResponse = (HttpServletResponse) _pageContext.getResponse();
                            __DialogTag6.setBodyContent((BodyContent) out);
                            __DialogTag6.doInitBody();
                          }
                          try {
                            do {
                              // body
                              out.print("\r\n" + "        ");
                              if (__ThreeColumnFormTag4 == null) {
                                __ThreeColumnFormTag4 = new ThreeColumnFormTag();
                              }
                              __ThreeColumnFormTag4.setPageContext(_pageContext);
                              __ThreeColumnFormTag4.setParent(__DialogTag6);
                              _activeTag = (Tag)__ThreeColumnFormTag4;
                              __event = __ThreeColumnFormTag4.doStartTag();
                              if (__event == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__event != Tag.SKIP_BODY) {
                                out.print("\r\n" + "          ");
                                if (__ReflectingControlTag8 == null) {
                                  __ReflectingControlTag8 = new ReflectingControlTag();
                                }
                                __ReflectingControlTag8.setPageContext(_pageContext);
                                __ReflectingControlTag8.setParent(__ThreeColumnFormTag4);
                                _activeTag = (Tag)__ReflectingControlTag8;
                                // Integer.valueOf parses the string, here 10 for the control
                                // height; a non-numeric string would throw NumberFormatException,
                                // which would go to the error page.
                                __ReflectingControlTag8.setHeight(Integer.valueOf(StringUtils.valueOf("10")));
                                __ReflectingControlTag8.setAttribute((String)StringUtils.valueOf("SchemaProperties"));
                                StandardTagLib.fakeEmptyBodyTag(_pageContext, __ReflectingControlTag8, __ReflectingControlTag8.doStartTag(), true);
                                if (__ReflectingControlTag8.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(__ReflectingControlTag8);
                                  return;
                                }
                                // afterEndTag
                                _activeTag = _activeTag.getParent();
                                __ReflectingControlTag8.release();
                                out.print("\r\n" + "        ");
                              }
                              if (__ThreeColumnFormTag4.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__ThreeColumnFormTag4);
                                return;
                              }
                              // afterEndTag
                              _activeTag = _activeTag.getParent();
                              __ThreeColumnFormTag4.release();
                              out.print("\r\n" + "      ");
                              // afterBody
                            } while (__DialogTag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            if (__dialogEvent6 == BodyTag.EVAL_BODY_BUFFERED)
                              out = _pageContext.popBody();
                            HttpServletResponse _pageResponse = (HttpServletResponse) _pageContext.getResponse();
                          }
                        }
                        if (__DialogTag6.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(__DialogTag6);
                          return;
                        }
                        // afterEndTag
                        _activeTag = _activeTag.getParent();
                        __DialogTag6.release();
                        out.print("\r\n" + "    ");
                        // afterBody
                      } while (__DialogTag5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      if (__dialogEvent5 == BodyTag.EVAL_BODY_BUFFERED)
                        out = _pageContext.popBody();
                      HttpServletResponse _pageResponse = (HttpServletResponse) _pageContext.getResponse();
                    }
                  }
                  if (__DialogTag5.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(__DialogTag5);
                    return;
                  }
                  // afterEndTag
                  _activeTag = _activeTag.getParent();
                  __DialogTag5.release();
                  out.print("\r\n" + "    ");
                  if (__DialogTag6 == null) {
                    __DialogTag6 = new DialogTag();
                  }
                  __DialogTag6.setPageContext(_pageContext);
                  // The "notes" dialog is a sibling of "config" under the outermost dialog, so it
                  // is parented to the outer dialog while reusing the sixth handler.
                  __DialogTag6.setParent(__DialogTag3);
                  _activeTag = (Tag)__DialogTag6;
                  __DialogTag6.setName((String)StringUtils.valueOf("notes"));
                  __dialogEvent6 = __DialogTag6.doStartTag();
                  if (__dialogEvent6 != Tag.SKIP_BODY) {
                    // afterStartTag
                    if (__dialogEvent6 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = _pageContext.pushBody();
                      HttpServletResponse _pageResponse = (HttpServletResponse) _pageContext.getResponse();
                      __DialogTag6.setBodyContent((BodyContent) out);
                      __DialogTag6.doInitBody();
                    }
                    try {
                      do {
                        // body
                        out.print("\r\n" + "      ");
                        if (__ThreeColumnFormTag4 == null) {
                          __ThreeColumnFormTag4 = new ThreeColumnFormTag();
                        }
                        __ThreeColumnFormTag4.setPageContext(_pageContext);
                        __ThreeColumnFormTag4.setParent(__DialogTag6);
                        _activeTag = (Tag)__ThreeColumnFormTag4;
                        __event = __ThreeColumnFormTag4.doStartTag();
                        if (__event == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (__event != Tag.SKIP_BODY) {
                          out.print("\r\n" + "        ");
                          if (__ReflectingControlTag9 == null) {
                            __ReflectingControlTag9 = new ReflectingControlTag();
                          }
                          __ReflectingControlTag9.setPageContext(_pageContext);
                          __ReflectingControlTag9.setParent(__ThreeColumnFormTag4);
                          _activeTag = (Tag)__ReflectingControlTag9;
                          // The notes control is set to height 6 and width 40; the values are
                          // parsed from strings the same way as the schema height.
                          __ReflectingControlTag9.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                          __ReflectingControlTag9.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                          __ReflectingControlTag9.setAttribute((String)StringUtils.valueOf("Notes"));
                          StandardTagLib.fakeEmptyBodyTag(_pageContext, __ReflectingControlTag9, __ReflectingControlTag9.doStartTag(), true);
                          if (__ReflectingControlTag9.doEndTag() == Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(__ReflectingControlTag9);
                            return;
                          }
                          // afterEndTag
                          _activeTag = _activeTag.getParent();
                          __ReflectingControlTag9.release();
                          out.print("\r\n" + "      ");
                        }
                        if (__ThreeColumnFormTag4.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(__ThreeColumnFormTag4);
                          return;
                        }
                        // afterEndTag
                        _activeTag = _activeTag.getParent();
                        __ThreeColumnFormTag4.release();
                        out.print("\r\n" + "    ");
                        // afterBody
                      } while (__DialogTag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      if (__dialogEvent6 == BodyTag.EVAL_BODY_BUFFERED)
                        out = _pageContext.popBody();
                      HttpServletResponse _pageResponse = (HttpServletResponse) _pageContext.getResponse();
                    }
                  }
                  if (__DialogTag6.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(__DialogTag6);
                    return;
                  }
                  // afterEndTag
                  _activeTag = _activeTag.getParent();
                  __DialogTag6.release();
                  out.print("\r\n" + "    ");
                  // afterBody
                } while (__DialogTag3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                if (__dialogEvent3 == BodyTag.EVAL_BODY_BUFFERED)
                  out = _pageContext.popBody();
                HttpServletResponse _pageResponse = (HttpServletResponse) _pageContext.getResponse();
              }
            }
            // The outer dialog ends only after its body's finally has popped any buffer, so its
            // doEndTag sees out restored to the page writer again.
            if (__DialogTag3.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(__DialogTag3);
              return;
            }
            // afterEndTag
            _activeTag = _activeTag.getParent();
            __DialogTag3.release();
            out.print("\r\n" + "  ");
          }
          // The page tag ends after the whole dialog tree, and the bean declaration and the action
          // tag then close in reverse order of opening.
          if (__PageTag11.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(__PageTag11);
            return;
          }
          // afterEndTag
          _activeTag = _activeTag.getParent();
          __PageTag11.release();
          out.print("\r\n" + " ");
        }
        if (__DeclareBeanTag2.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(__DeclareBeanTag2);
          return;
        }
        // afterEndTag
        _activeTag = _activeTag.getParent();
        __DeclareBeanTag2.release();
        out.print("\r\n");
      }
      if (__ActionTag2.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(__ActionTag2);
        return;
      }
      // afterEndTag
      _activeTag = _activeTag.getParent();
      // The action tag is released last; by this point every tag in the tree has been released,
      // and _activeTag has moved up to null.
      __ActionTag2.release();
      action = (MBeanDialogAction) _pageContext.findAttribute("action");
      out.print("\r\n" + "\r\n" + "\r\n" + "\r\n");

    } catch (Throwable ee) {
      // The inner finally blocks normally restore out already. This loop covers a body pushed
      // whose try block never began, for example when doInitBody throws right after pushBody: one
      // extra pop returns out to the page writer.
      while (out != null && out != _originalOut)
          out = _pageContext.popBody();

      // Releases the tag that was open when the error occurred and all of its ancestors; if
      // _activeTag is null, nothing is released.
      _releaseTags(_activeTag);
      ((PageContextImpl)_pageContext)
           .handlePageException(ee);
    }
  }

  /**
   * Releases a tag and every ancestor by walking getParent() upward; a null tag does nothing. The
   * parent is read before release so that a release which clears the parent link cannot cut the
   * walk short, and each release's exception is swallowed so the remaining ancestors are still
   * released.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag parent = tag;
      tag = tag.getParent();
      try {
        parent.release();
      } catch (Exception e) {
      }
    }
  }

  /**
   * Static form of the staleness check for callers that hold a StaleChecker but no servlet
   * instance; it uses the same resource and values as _isStale, so both give the same answer.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    Object tmpStaleObj = null;
    long loadedAt = 0L;

    if (sc.isResourceStale("/domain/RDBMSRealm.jsp", 1067900703872L, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

}
