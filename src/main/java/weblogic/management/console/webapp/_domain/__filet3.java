/*
 * Renders a console edit page for the FileT3MBean that the current MBeanDialogAction supplies, and
 * reports whether the page resource is stale. _jspService nests tag handlers in a fixed order: the
 * action tag publishes "action", the declare-bean tag publishes that action's MBean as "theFile",
 * and a page tag wraps a dialog. The dialog holds a "config" section with Name and Path controls,
 * a "targets" section with "servers" and "clusters" groups, and a "notes" group with a
 * six-by-forty Notes control. Each handler follows setPageContext, setParent, attribute setters,
 * doStartTag, body, doEndTag, then release, and a handler field is reused by later sibling tags of
 * the same class. The local _tag0 always names the innermost open handler, so that on failure
 * _releaseTags can release it and every enclosing tag.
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

import weblogic.management.configuration.FileT3MBean;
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
 * Serves one page per request and answers staleness queries as a StaleIndicator; the same check is
 * also offered statically so a caller can run it with its own StaleChecker.
 */
public final class __filet3 extends JspBase implements StaleIndicator {
  /**
   * Whether we are stale and so should be recompiled.
   */
  public boolean _isStale() {
    // The cast assumes the servlet context also implements StaleChecker; if it does not, this
    // throws ClassCastException rather than returning false.
    StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();
    Object cc;
    cc = null;
    long compileTime;
    compileTime = 0;

    // The answer comes entirely from the checker, which gets the page resource path plus fixed
    // values held in this class; this method adds no logic of its own beyond passing that boolean
    // through.
    if(sci.isResourceStale("/domain/FileT3.jsp",1067900702654L,"6.1.6.0","America/Los_Angeles")) return true;
    
    return false;
  }

  /**
   * Method invoked to render this page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    getServletConfig().getServletContext();
    Tag _tag0 = null;
    int _tst0 = 0;
    int _tst1 = 0;
    int _tst2 = 0;
    int _tst3 = 0;
    int _tst4 = 0;
    int _tst5 = 0;
    int _tst6 = 0;
    int _tst7 = 0;
    // Tag handler variables start null and are created on first use; several are then reused, so
    // one handler instance can serve more than one tag in sequence.
    weblogic.management.console.tags.DeclareBeanTag _dbeanTaga = null;
    weblogic.management.console.tags.ActionTag _actionTaga = null;
    weblogic.management.console.tags.DialogTag _dialogTaga = null;
    weblogic.management.console.tags.ThreeColumnFormTag _formTaga = null;
    weblogic.management.console.tags.DialogTag _dialogTagb = null;
    weblogic.management.console.tags.DialogTag _dialogTagc = null;
    weblogic.management.console.tags.ReflectingControlTag _reflectingControlTaga = null;
    weblogic.management.console.tags.ReflectingControlTag _reflectingControlTagb = null;
    weblogic.management.console.tags.ReflectingControlTag _reflectingControlTagc = null;
    weblogic.management.console.tags.PageTag _pageTaga = null;

    __filet3 _jspx_page = this;
    // The page context gets "/common/error.jsp" as error page, requires a session, and uses an
    // 8192-character auto-flushing buffer; per the standard JspFactory contract, exceptions passed
    // to handlePageException are routed to that error page.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // The original writer is kept so that, after a failure inside buffered bodies, the catch block
    // can pop BodyContent writers until output is back on this one.
    JspWriter _jspx_oldout = out;
    // Forces a session to exist before any tag runs, creating one if the request has none.
    request.getSession(true);
    try {
      {
        out.print("\r\n\r\n");
        out.print("\r\n\r\n");
        // Declared outside the tag block so it can be assigned both after the start tag and again
        // after the end tag.
        MBeanDialogAction action = null;
        {
          // Because the variable was just initialised to null, this always creates a fresh
          // ActionTag for each request; the null checks matter only for handlers used a second
          // time further down.
          if (_actionTaga == null) _actionTaga  = new ActionTag();

          _actionTaga.setPageContext(pageContext);
          _actionTaga.setParent(null);
          // Marks the action tag as the innermost open tag; it has no parent, so releasing from
          // here releases only itself.
          _tag0 = _actionTaga;
          // Class and id go in as plain strings; the tag is expected to make an MBeanDialogAction
          // available under the scoped attribute "action".
          _actionTaga.setClass((java.lang.String) StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
          _actionTaga.setId((java.lang.String) StringUtils.valueOf("action"));
          int __eval =_actionTaga.doStartTag();
          // This handler is treated as a simple tag, so a request to buffer its body is a contract
          // breach and fails the page with JspTagException, which the outer catch sends to the
          // error page.
          if (__eval == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class "
               + _actionTaga.getClass().getName() + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          // findAttribute searches page, request, session and application scope in that order, so
          // this picks up whatever object the start tag left under "action".
          action =
          (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

          // SKIP_BODY drops all nested content, so neither the bean declaration nor any dialog is
          // rendered, but the end tag still runs below.
          if (__eval != Tag.SKIP_BODY) {
            out.print("\r\n ");
            FileT3MBean theFile = null;
            {
              if (_dbeanTaga == null) _dbeanTaga  = new DeclareBeanTag();

              _dbeanTaga.setPageContext(pageContext);
              _dbeanTaga.setParent(_actionTaga);
              _tag0 = _dbeanTaga;
              // The bean is taken from the action found above, so this line depends on the action
              // tag having published "action" before its body runs.
              _dbeanTaga.setBean(action.getMBean());
              _dbeanTaga.setClass((java.lang.String) StringUtils.valueOf("weblogic.management.configuration.FileT3MBean"));
              _dbeanTaga.setId((java.lang.String) StringUtils.valueOf("theFile"));
              int __evalBean =_dbeanTaga.doStartTag();
              if (__evalBean == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class "
                   + _dbeanTaga.getClass().getName() + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              // Reads back the bean the declare tag published under "theFile"; the nested tags
              // below do not use this local directly.
              theFile =
              (weblogic.management.configuration.FileT3MBean)pageContext.findAttribute("theFile");

              // When the declare tag skips its body, the whole page layout is omitted and control
              // goes to its end tag.
              if (__evalBean != Tag.SKIP_BODY) {
                out.print("\r\n  ");
                {
                  if (_pageTaga == null) _pageTaga  = new PageTag();

                  _pageTaga.setPageContext(pageContext);
                  _pageTaga.setParent(_dbeanTaga);
                  _tag0 = _pageTaga;
                  // PageTag is also handled as a simple tag, so it may only return SKIP_BODY or
                  // EVAL_BODY_INCLUDE.
                  int __evalPage =_pageTaga.doStartTag();
                  if (__evalPage == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class "
                       + _pageTaga.getClass().getName() + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                  if (__evalPage != Tag.SKIP_BODY) {
                    out.print("\r\n    ");
                    {
                      if (_dialogTaga == null) _dialogTaga  = new DialogTag();

                      _dialogTaga.setPageContext(pageContext);
                      _dialogTaga.setParent(_pageTaga);
                      _tag0 = _dialogTaga;
                      // Unlike the tags above, the outer DialogTag is allowed to ask for
                      // buffering, so its result is not checked for EVAL_BODY_BUFFERED here.
                      int __evalDialog =_dialogTaga.doStartTag();

                      if (__evalDialog != Tag.SKIP_BODY) {
                        if (__evalDialog == BodyTag.EVAL_BODY_BUFFERED) {
                          // When buffering, pushBody swaps out for a BodyContent, so everything
                          // printed inside the dialog is captured for the tag instead of going to
                          // the client; the response is re-read from the page context after the
                          // swap.
                          out = pageContext.pushBody();
                          response =
                            (HttpServletResponse) pageContext.getResponse();
                          _dialogTaga.setBodyContent(
                            (BodyContent)out);
                          _dialogTaga.doInitBody();
                        }
                        try {
                          // The do-while runs the body at least once and repeats it for as long as
                          // doAfterBody returns EVAL_BODY_AGAIN.
                          do {
                            out.print("\r\n    ");
                            {
                              if (_dialogTagb == null) _dialogTagb  = new DialogTag();

                              _dialogTagb.setPageContext(pageContext);
                              // This first DialogTag child is named "config" and sits directly
                              // under the outer dialog; the same handler field is reused
                              // afterwards for "targets".
                              _dialogTagb.setParent(_dialogTaga);
                              _tag0 = _dialogTagb;
                              _dialogTagb.setName((java.lang.String) StringUtils.valueOf("config"));
                              int __evalSection =_dialogTagb.doStartTag();

                              if (__evalSection != Tag.SKIP_BODY) {
                                // Each nested dialog level can buffer on its own, so pushes stack
                                // up, and each finally block below pops exactly the one its own
                                // start result pushed.
                                if (__evalSection == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  response =
                                    (HttpServletResponse) pageContext.getResponse();
                                  _dialogTagb.setBodyContent(
                                    (BodyContent)out);
                                  _dialogTagb.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n      ");
                                    {
                                      // The ThreeColumnFormTag field is filled once here and then
                                      // reused for the servers, clusters and notes forms, four
                                      // uses in all, each re-initialised with a new parent.
                                      if (_formTaga == null) _formTaga  = new ThreeColumnFormTag();

                                      _formTaga.setPageContext(pageContext);
                                      _formTaga.setParent(_dialogTagb);
                                      _tag0 = _formTaga;
                                      int __evalForm =_formTaga.doStartTag();
                                      if (__evalForm == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class "
                                           + _formTaga.getClass().getName() + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                      if (__evalForm != Tag.SKIP_BODY) {
                                        out.print("\r\n        ");
                                        {
                                          if (_reflectingControlTaga == null) _reflectingControlTaga  = new ReflectingControlTag();

                                          _reflectingControlTaga.setPageContext(pageContext);
                                          _reflectingControlTaga.setParent(_formTaga);
                                          _tag0 = _reflectingControlTaga;
                                          // The Name control is explicitly marked not required by
                                          // the string "false"; the Path control below sets no
                                          // required flag and so keeps the tag's own default.
                                          _reflectingControlTaga.setAttribute((java.lang.String) StringUtils.valueOf("Name"));
                                          _reflectingControlTaga.setRequired((java.lang.String) StringUtils.valueOf("false"));
                                          // The start result is handed to
                                          // StandardTagLib.fakeEmptyBodyTag together with true
                                          // rather than tested here, so no body content for this
                                          // control is printed by this method.
                                          StandardTagLib.fakeEmptyBodyTag(pageContext,_reflectingControlTaga,_reflectingControlTaga.doStartTag(),true);
                                          // SKIP_PAGE stops the whole request: the control and
                                          // every enclosing tag are released and the method
                                          // returns without printing anything that follows.
                                          if (_reflectingControlTaga.doEndTag() == Tag.SKIP_PAGE) {
                                            _tag0 = null;
                                            _releaseTags(_reflectingControlTaga);
                                            return;
                                          }
                                          // Moving _tag0 back to the parent before release keeps
                                          // the failure path pointing at a tag that is still open.
                                          _tag0 = _reflectingControlTaga.getParent();
                                          _reflectingControlTaga.release();
                                        }
                                        out.print("\r\n        ");
                                        {
                                          // This handler is reused later for the Targets-Server
                                          // and Targets-Cluster controls, so after its release
                                          // here it must accept a fresh pageContext, parent and
                                          // attribute.
                                          if (_reflectingControlTagb == null) _reflectingControlTagb  = new ReflectingControlTag();

                                          _reflectingControlTagb.setPageContext(pageContext);
                                          _reflectingControlTagb.setParent(_formTaga);
                                          _tag0 = _reflectingControlTagb;
                                          _reflectingControlTagb.setAttribute((java.lang.String) StringUtils.valueOf("Path"));
                                          StandardTagLib.fakeEmptyBodyTag(pageContext,_reflectingControlTagb,_reflectingControlTagb.doStartTag(),true);
                                          if (_reflectingControlTagb.doEndTag() == Tag.SKIP_PAGE) {
                                            _tag0 = null;
                                            _releaseTags(_reflectingControlTagb);
                                            return;
                                          }
                                          _tag0 = _reflectingControlTagb.getParent();
                                          _reflectingControlTagb.release();
                                        }
                                        out.print("\r\n      ");
                                      }
                                      // The form's end tag runs even when its body was skipped, as
                                      // the tag protocol requires.
                                      if (_formTaga.doEndTag() == Tag.SKIP_PAGE) {
                                        _tag0 = null;
                                        _releaseTags(_formTaga);
                                        return;
                                      }
                                      _tag0 = _formTaga.getParent();
                                      _formTaga.release();
                                    }
                                    out.print("\r\n    ");
                                  } while (_dialogTagb.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // The pop happens in finally so a failure inside the section
                                  // body still restores out to the enclosing writer; without it,
                                  // later output would land in a stale BodyContent.
                                  if (__evalSection == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                  // The response is re-read after the pop so the local matches the
                                  // page context's current response again.
                                  response = (HttpServletResponse)pageContext.getResponse();
                                  }
                              }
                              // The section's end tag runs after any buffered body has been
                              // popped, so the tag sees its complete BodyContent when it ends.
                              if (_dialogTagb.doEndTag() == Tag.SKIP_PAGE) {
                                _tag0 = null;
                                _releaseTags(_dialogTagb);
                                return;
                              }
                              _tag0 = _dialogTagb.getParent();
                              _dialogTagb.release();
                            }
                            out.print("\r\n    ");
                            {
                              // _dialogTagb is not null by now, so the "config" handler instance
                              // is reset with a new page context, parent and name and reused as
                              // the "targets" section.
                              if (_dialogTagb == null) _dialogTagb  = new DialogTag();

                              _dialogTagb.setPageContext(pageContext);
                              _dialogTagb.setParent(_dialogTaga);
                              _tag0 = _dialogTagb;
                              _dialogTagb.setName((java.lang.String) StringUtils.valueOf("targets"));
                              int __evalSection =_dialogTagb.doStartTag();

                              if (__evalSection != Tag.SKIP_BODY) {
                                if (__evalSection == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  response =
                                    (HttpServletResponse) pageContext.getResponse();
                                  _dialogTagb.setBodyContent(
                                    (BodyContent)out);
                                  _dialogTagb.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n      ");
                                    {
                                      // The servers group is nested inside "targets"; _dialogTagc
                                      // is created here and reused for the clusters and notes
                                      // groups.
                                      if (_dialogTagc == null) _dialogTagc  = new DialogTag();

                                      _dialogTagc.setPageContext(pageContext);
                                      _dialogTagc.setParent(_dialogTagb);
                                      _tag0 = _dialogTagc;
                                      _dialogTagc.setName((java.lang.String) StringUtils.valueOf("servers"));
                                      int __evalGroup =_dialogTagc.doStartTag();

                                      if (__evalGroup != Tag.SKIP_BODY) {
                                        if (__evalGroup == BodyTag.EVAL_BODY_BUFFERED) {
                                          out = pageContext.pushBody();
                                          response =
                                            (HttpServletResponse) pageContext.getResponse();
                                          _dialogTagc.setBodyContent(
                                            (BodyContent)out);
                                          _dialogTagc.doInitBody();
                                        }
                                        try {
                                          do {
                                            out.print("\r\n        ");
                                            {
                                              // The form handler is already non-null here, so the
                                              // instance from the config section is re-parented
                                              // under the servers group instead of being replaced.
                                              if (_formTaga == null) _formTaga  = new ThreeColumnFormTag();

                                              _formTaga.setPageContext(pageContext);
                                              _formTaga.setParent(_dialogTagc);
                                              _tag0 = _formTaga;
                                              int __evalForm =_formTaga.doStartTag();
                                              if (__evalForm == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class "
                                                   + _formTaga.getClass().getName() + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                              if (__evalForm != Tag.SKIP_BODY) {
                                                out.print("\r\n          ");
                                                {
                                                  if (_reflectingControlTagb == null) _reflectingControlTagb  = new ReflectingControlTag();

                                                  _reflectingControlTagb.setPageContext(pageContext);
                                                  _reflectingControlTagb.setParent(_formTaga);
                                                  _tag0 = _reflectingControlTagb;
                                                  // Within the servers form the only control is the
                                                  // attribute "Targets-Server"; the clusters form
                                                  // below has the same shape with "Targets-Cluster".
                                                  _reflectingControlTagb.setAttribute((java.lang.String) StringUtils.valueOf("Targets-Server"));
                                                  StandardTagLib.fakeEmptyBodyTag(pageContext,_reflectingControlTagb,_reflectingControlTagb.doStartTag(),true);
                                                  if (_reflectingControlTagb.doEndTag() == Tag.SKIP_PAGE) {
                                                    _tag0 = null;
                                                    _releaseTags(_reflectingControlTagb);
                                                    return;
                                                  }
                                                  _tag0 = _reflectingControlTagb.getParent();
                                                  _reflectingControlTagb.release();
                                                }
                                                out.print("\r\n        ");
                                              }
                                              if (_formTaga.doEndTag() == Tag.SKIP_PAGE) {
                                                _tag0 = null;
                                                _releaseTags(_formTaga);
                                                return;
                                              }
                                              _tag0 = _formTaga.getParent();
                                              _formTaga.release();
                                            }
                                            out.print("\r\n      ");
                                          } while (_dialogTagc.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                          // Each group tracks its own start result in __evalGroup,
                                          // so the servers group pops only when it pushed, even if
                                          // the enclosing "targets" section did not buffer.
                                          if (__evalGroup == BodyTag.EVAL_BODY_BUFFERED)
                                            out = pageContext.popBody();
                                          response = (HttpServletResponse)pageContext.getResponse();
                                          }
                                      }
                                      if (_dialogTagc.doEndTag() == Tag.SKIP_PAGE) {
                                        _tag0 = null;
                                        _releaseTags(_dialogTagc);
                                        return;
                                      }
                                      _tag0 = _dialogTagc.getParent();
                                      _dialogTagc.release();
                                    }
                                    out.print("\r\n      ");
                                    {
                                      // The same _dialogTagc instance, just released from the
                                      // servers group, is reset and named "clusters", still under
                                      // the "targets" section.
                                      if (_dialogTagc == null) _dialogTagc  = new DialogTag();

                                      _dialogTagc.setPageContext(pageContext);
                                      _dialogTagc.setParent(_dialogTagb);
                                      _tag0 = _dialogTagc;
                                      _dialogTagc.setName((java.lang.String) StringUtils.valueOf("clusters"));
                                      int __evalGroup =_dialogTagc.doStartTag();

                                      if (__evalGroup != Tag.SKIP_BODY) {
                                        if (__evalGroup == BodyTag.EVAL_BODY_BUFFERED) {
                                          out = pageContext.pushBody();
                                          response =
                                            (HttpServletResponse) pageContext.getResponse();
                                          _dialogTagc.setBodyContent(
                                            (BodyContent)out);
                                          _dialogTagc.doInitBody();
                                        }
                                        try {
                                          do {
                                            out.print("\r\n        ");
                                            {
                                              if (_formTaga == null) _formTaga  = new ThreeColumnFormTag();

                                              _formTaga.setPageContext(pageContext);
                                              _formTaga.setParent(_dialogTagc);
                                              _tag0 = _formTaga;
                                              int __evalForm =_formTaga.doStartTag();
                                              if (__evalForm == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class "
                                                   + _formTaga.getClass().getName() + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                              if (__evalForm != Tag.SKIP_BODY) {
                                                out.print("\r\n          ");
                                                {
                                                  if (_reflectingControlTagb == null) _reflectingControlTagb  = new ReflectingControlTag();

                                                  _reflectingControlTagb.setPageContext(pageContext);
                                                  _reflectingControlTagb.setParent(_formTaga);
                                                  _tag0 = _reflectingControlTagb;
                                                  // The cluster targets control mirrors the server
                                                  // one: same handler instance, same parent form,
                                                  // differing only in the attribute name.
                                                  _reflectingControlTagb.setAttribute((java.lang.String) StringUtils.valueOf("Targets-Cluster"));
                                                  StandardTagLib.fakeEmptyBodyTag(pageContext,_reflectingControlTagb,_reflectingControlTagb.doStartTag(),true);
                                                  if (_reflectingControlTagb.doEndTag() == Tag.SKIP_PAGE) {
                                                    _tag0 = null;
                                                    _releaseTags(_reflectingControlTagb);
                                                    return;
                                                  }
                                                  _tag0 = _reflectingControlTagb.getParent();
                                                  _reflectingControlTagb.release();
                                                }
                                                out.print("\r\n        ");
                                              }
                                              if (_formTaga.doEndTag() == Tag.SKIP_PAGE) {
                                                _tag0 = null;
                                                _releaseTags(_formTaga);
                                                return;
                                              }
                                              _tag0 = _formTaga.getParent();
                                              _formTaga.release();
                                            }
                                            out.print("\r\n      ");
                                          } while (_dialogTagc.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                          if (__evalGroup == BodyTag.EVAL_BODY_BUFFERED)
                                            out = pageContext.popBody();
                                          response = (HttpServletResponse)pageContext.getResponse();
                                          }
                                      }
                                      if (_dialogTagc.doEndTag() == Tag.SKIP_PAGE) {
                                        _tag0 = null;
                                        _releaseTags(_dialogTagc);
                                        return;
                                      }
                                      _tag0 = _dialogTagc.getParent();
                                      _dialogTagc.release();
                                    }
                                    out.print("\r\n    ");
                                  } while (_dialogTagb.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if (__evalSection == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                  response = (HttpServletResponse)pageContext.getResponse();
                                  }
                              }
                              if (_dialogTagb.doEndTag() == Tag.SKIP_PAGE) {
                                _tag0 = null;
                                _releaseTags(_dialogTagb);
                                return;
                              }
                              _tag0 = _dialogTagb.getParent();
                              _dialogTagb.release();
                            }
                            out.print("\r\n    ");
                            {
                              // Although it reuses the group handler field, this "notes" dialog is
                              // parented to the outer dialog, so it is a sibling of "config" and
                              // "targets" rather than a child of "targets".
                              if (_dialogTagc == null) _dialogTagc  = new DialogTag();

                              _dialogTagc.setPageContext(pageContext);
                              _dialogTagc.setParent(_dialogTaga);
                              _tag0 = _dialogTagc;
                              _dialogTagc.setName((java.lang.String) StringUtils.valueOf("notes"));
                              int __evalGroup =_dialogTagc.doStartTag();

                              if (__evalGroup != Tag.SKIP_BODY) {
                                if (__evalGroup == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  response =
                                    (HttpServletResponse) pageContext.getResponse();
                                  _dialogTagc.setBodyContent(
                                    (BodyContent)out);
                                  _dialogTagc.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n      ");
                                    {
                                      if (_formTaga == null) _formTaga  = new ThreeColumnFormTag();

                                      _formTaga.setPageContext(pageContext);
                                      _formTaga.setParent(_dialogTagc);
                                      _tag0 = _formTaga;
                                      int __evalForm =_formTaga.doStartTag();
                                      if (__evalForm == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class "
                                           + _formTaga.getClass().getName() + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                      if (__evalForm != Tag.SKIP_BODY) {
                                        out.print("\r\n        ");
                                        {
                                          // The third ReflectingControlTag field is used only
                                          // here, for the one control that also sets a size.
                                          if (_reflectingControlTagc == null) _reflectingControlTagc  = new ReflectingControlTag();

                                          _reflectingControlTagc.setPageContext(pageContext);
                                          _reflectingControlTagc.setParent(_formTaga);
                                          _tag0 = _reflectingControlTagc;
                                          // Height and width are parsed from the constants "6" and
                                          // "40" with Integer.valueOf, giving a Notes control six
                                          // units high and forty wide.
                                          _reflectingControlTagc.setHeight(Integer.valueOf((java.lang.String)StringUtils.valueOf("6")));
                                          _reflectingControlTagc.setWidth(Integer.valueOf((java.lang.String)StringUtils.valueOf("40")));
                                          _reflectingControlTagc.setAttribute((java.lang.String) StringUtils.valueOf("Notes"));
                                          StandardTagLib.fakeEmptyBodyTag(pageContext,_reflectingControlTagc,_reflectingControlTagc.doStartTag(),true);
                                          if (_reflectingControlTagc.doEndTag() == Tag.SKIP_PAGE) {
                                            _tag0 = null;
                                            _releaseTags(_reflectingControlTagc);
                                            return;
                                          }
                                          _tag0 = _reflectingControlTagc.getParent();
                                          _reflectingControlTagc.release();
                                        }
                                        out.print("\r\n      ");
                                      }
                                      if (_formTaga.doEndTag() == Tag.SKIP_PAGE) {
                                        _tag0 = null;
                                        _releaseTags(_formTaga);
                                        return;
                                      }
                                      _tag0 = _formTaga.getParent();
                                      _formTaga.release();
                                    }
                                    out.print("\r\n    ");
                                  } while (_dialogTagc.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // Pops the notes group's BodyContent only when its start tag
                                  // asked for buffering, leaving out on the outer dialog's writer.
                                  if (__evalGroup == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                  response = (HttpServletResponse)pageContext.getResponse();
                                  }
                              }
                              if (_dialogTagc.doEndTag() == Tag.SKIP_PAGE) {
                                _tag0 = null;
                                _releaseTags(_dialogTagc);
                                return;
                              }
                              _tag0 = _dialogTagc.getParent();
                              _dialogTagc.release();
                            }
                            out.print("\r\n    ");
                          } while (_dialogTaga.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                        } finally {
                          // The outermost pop runs last, after every inner section has popped its
                          // own body, so out returns to the page's own writer before the page
                          // tag's trailing output.
                          if (__evalDialog == BodyTag.EVAL_BODY_BUFFERED)
                            out = pageContext.popBody();
                          response = (HttpServletResponse)pageContext.getResponse();
                          }
                      }
                      // After the dialog ends, only the page, bean and action end tags remain,
                      // each with the same SKIP_PAGE early return.
                      if (_dialogTaga.doEndTag() == Tag.SKIP_PAGE) {
                        _tag0 = null;
                        _releaseTags(_dialogTaga);
                        return;
                      }
                      _tag0 = _dialogTaga.getParent();
                      _dialogTaga.release();
                    }
                    out.print("\r\n  ");
                  }
                  if (_pageTaga.doEndTag() == Tag.SKIP_PAGE) {
                    _tag0 = null;
                    _releaseTags(_pageTaga);
                    return;
                  }
                  _tag0 = _pageTaga.getParent();
                  _pageTaga.release();
                }
                out.print("\r\n ");
              }
              // The declare-bean end tag runs whether or not its body was rendered.
              if (_dbeanTaga.doEndTag() == Tag.SKIP_PAGE) {
                _tag0 = null;
                _releaseTags(_dbeanTaga);
                return;
              }
              _tag0 = _dbeanTaga.getParent();
              _dbeanTaga.release();
              // The bean attribute is read again after the end tag so the local reflects whatever
              // value "theFile" holds once the tag has finished.
              theFile =
              (weblogic.management.configuration.FileT3MBean)pageContext.findAttribute("theFile");

            }
            out.print("\r\n");
          }
          if (_actionTaga.doEndTag() == Tag.SKIP_PAGE) {
            _tag0 = null;
            _releaseTags(_actionTaga);
            return;
          }
          _tag0 = _actionTaga.getParent();
          _actionTaga.release();
          // As with the bean, "action" is read again after its end tag in case the tag changed the
          // scoped attribute while ending.
          action =
          (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

        }
        out.print("\r\n\r\n\r\n\r\n");
      }
    } catch (Throwable t) {
      // Pops every BodyContent still pushed when the failure happened, stopping at the original
      // writer; for example, with the outer dialog and the config section both buffering, two pops
      // are needed.
      while (out != null && out != _jspx_oldout)
        out = pageContext.popBody();
      // Releases from the innermost open tag outward along its parent chain; when _tag0 is null
      // this does nothing.
      _releaseTags(_tag0);
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }
  /**
   * Releases the given tag and all its enclosing tags, ignoring failures.
   */
  private static void _releaseTags(Tag t) {
    // Walks from the given tag up through its parents; a null argument releases nothing.
    while (t != null) {
      Tag tmp = t;
      // The parent is read before release because release may reset the handler's state, including
      // its parent link.
      t = t.getParent();
      try {
        tmp.release();
      } catch(Exception ee) {}
    }
  }
  /**
   * Runs the same check as _isStale, with the same path and fixed values, but against a checker
   * the caller supplies, so no servlet instance or context is needed.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    Object cc;
    cc = null;
    long compileTime;
    compileTime = 0;

    if(sci.isResourceStale("/domain/FileT3.jsp",1067900702654L,"6.1.6.0","America/Los_Angeles")) return true;
    
    return false;
  }
}
