/*
 * Renders the configuration page for one cluster. An action tag resolves the MBean being edited,
 * and a bean tag exposes it as the ClusterMBean named cluster. A page tag then wraps a tabbed
 * dialog whose tabs hold three-column forms; each control in a form reflects one cluster
 * attribute, and the monitor tab shows two computed counts supplied by nested BaseAttribute
 * subclasses. Every tag follows one lifecycle: page context and parent, doStartTag, an optional
 * buffered and repeated body, doEndTag, then release. The local _$jspx_parent always names the
 * innermost open tag, so an early SKIP_PAGE return or a thrown error can release that tag and all
 * its ancestors through _releaseTags.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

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

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.mbean.ListClusterServersAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.info.BaseAttribute;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.GenericLayoutElementTag;
import weblogic.management.console.tags.MonitorLinkTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.management.console.utils.MBeans;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Serves the cluster page through _jspService and answers staleness queries through _isStale and
 * _staticIsStale. Its only field is the static class cache, and every tag handler is a local of
 * _jspService, so no per-request state lives on the instance.
 */
public final class __cluster extends JspBase implements StaleIndicator
{
  /**
   * Lazily filled cache of the ClusterMBean Class object, shared by the constructors of both count
   * attributes. It is null until the first of them runs, and loadClass is skipped once it is set.
   */
  static Class clusterMBeanClass;

  /**
   * Asks the StaleChecker whether /domain/Cluster.jsp is stale against the fixed values passed
   * with it, and returns that answer unchanged.
   */
  public boolean _isStale()
  {
    // The servlet context is cast to StaleChecker, so this works only in a container whose context
    // implements that interface; any other context raises ClassCastException here.
    StaleChecker caller = (StaleChecker) getServletConfig().getServletContext();
      java.lang.String servletPath = null;
      long methodDateTime = 0L;
    if (caller.isResourceStale("/domain/Cluster.jsp", 1067900702263L, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Writes the whole page for one request. Tags nest as action, declareBean, page, dialog, tabs,
   * forms and then controls, and they are closed in reverse order. A SKIP_PAGE from any doEndTag
   * stops rendering at once and returns after releasing the open tag chain.
   */
  public void _jspService(HttpServletRequest _$jspx_request, HttpServletResponse _$jspx_response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Set whenever a tag is configured and reset to that tag's parent once it is released, so the
    // catch block always knows which chain of tags is still open.
    Tag _$jspx_parent = null;
    // Holds a doStartTag result until it has been checked against EVAL_BODY_BUFFERED and copied
    // into the tag's own eval variable.
    int _$jspx_temp;

    // tag: declareBean
    int _$jspx_eval_declareBean = 0;
    DeclareBeanTag declareBean = null;


    // tag: action
    int _$jspx_eval_action = 0;
    ActionTag action = null;


    // tag: layoutOfVersions
    GenericLayoutElementTag layoutOfVersions = null;


    // tag: _tab
    int _$jspx_eval_dialog = 0;
    DialogTag _tab = null;


    // tag: monitorLink
    MonitorLinkTag monitorLink = null;


    // tag: form
    int _$jspx_eval_form = 0;
    ThreeColumnFormTag form = null;


    // tag: _subtab
    int _$jspx_eval_subDialog = 0;
    DialogTag _subtab = null;


    // tag: _subSubtab
    int _$jspx_eval_subSubDialog = 0;
    DialogTag _subSubtab = null;


    // tag: clusterAddress
    ReflectingControlTag clusterAddress = null;


    // tag: units
    ReflectingControlTag units = null;


    // tag: count
    ReflectingControlTag count = null;


    // tag: notes
    ReflectingControlTag notes = null;


    // tag: page
    int _$jspx_eval_page = 0;
    PageTag page = null;

    __cluster _$jspx_thisInstance = this;
    // The page context uses /common/error.jsp as its error page, joins the session, has an
    // 8192-byte output buffer and auto-flush on. Errors passed to handlePageException in the catch
    // block are routed by these settings.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, _$jspx_request, _$jspx_response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the original writer. While dialog bodies are buffered, out is swapped for BodyContent
    // objects, and the catch block pops until out equals this writer again.
    JspWriter _$jspx_out = out;

    // Makes sure the request has a session before any output is written, because creating one
    // after the response is committed can fail.
    _$jspx_request.getSession(true);


    try {

out.print("\r\n\r\n\r\n");

out.print("\r\n");

out.print("\r\n");

out.print("\r\n");

out.print("\r\n");

out.print("\r\n");

out.print("\r\n");

out.print("\r\n\r\n\r\n");

      // Tag handlers are locals created on first use and reused for every later use of the same
      // tag in this request, so this null test is true only the first time.
      if (action == null) {
        action = new ActionTag();
      }
      action.setPageContext(pageContext);
      action.setParent(null);
      _$jspx_parent = action;

      // The action tag receives the action class to use and the id under which it publishes the
      // action. The cast on the lookup that follows requires the published object to be an
      // MBeanDialogAction.
      action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      action.setId(StringUtils.valueOf("action"));
      _$jspx_temp = action.doStartTag();

      // ActionTag is not a BodyTag, so it has no setBodyContent to take a buffer. A start result
      // of EVAL_BODY_BUFFERED is rejected with JspTagException, which the catch block turns into a
      // page exception.
      if (_$jspx_temp == BodyTag.EVAL_BODY_BUFFERED)
         throw new JspTagException(
         "Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // If no attribute named action exists in any scope, dialogAction is null and the getMBean
      // call below throws, which ends in the catch block.
      MBeanDialogAction dialogAction = (MBeanDialogAction) pageContext.findAttribute("action");
      _$jspx_eval_action = _$jspx_temp;

      // SKIP_BODY from the action tag skips the whole cluster page body and goes straight to
      // action.doEndTag.
      if (_$jspx_eval_action != Tag.SKIP_BODY) {
out.print("\r\n  ");

        // The declareBean handler is parented to action, so a failure inside it releases both
        // tags.
        if (declareBean == null) {
          declareBean = new DeclareBeanTag();
        }
        declareBean.setPageContext(pageContext);
        declareBean.setParent(action);
        _$jspx_parent = declareBean;

        // The bean comes from the dialog action and is exposed under the id cluster as a
        // ClusterMBean. The cast on the next lookup fails with ClassCastException if the action's
        // MBean is some other type.
        declareBean.setBean(dialogAction.getMBean());
        declareBean.setClass(StringUtils.valueOf("weblogic.management.configuration.ClusterMBean"));
        declareBean.setId(StringUtils.valueOf("cluster"));
        _$jspx_temp = declareBean.doStartTag();

        if (_$jspx_temp == BodyTag.EVAL_BODY_BUFFERED)
           throw new JspTagException(
           "Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // This local is later passed to the monitor link as its scope and to the
        // ListClusterServersAction it carries.
        ClusterMBean cluster = (ClusterMBean) pageContext.findAttribute("cluster");
        _$jspx_eval_declareBean = _$jspx_temp;

        // When declareBean skips its body, nothing of the page is drawn, but declareBean and
        // action are still ended and released in order.
        if (_$jspx_eval_declareBean != Tag.SKIP_BODY) {
out.print("\r\n  ");

          if (page == null) {
            page = new PageTag();
          }
          page.setPageContext(pageContext);
          page.setParent(declareBean);
          _$jspx_parent = page;

          // PageTag is given no attributes; its only setup is its parent, the declareBean tag.
          _$jspx_temp = page.doStartTag();

          if (_$jspx_temp == BodyTag.EVAL_BODY_BUFFERED)
             throw new JspTagException(
             "Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          _$jspx_eval_page = _$jspx_temp;

          if (_$jspx_eval_page != Tag.SKIP_BODY) {
out.print("\r\n    ");

            if (_tab == null) {
              _tab = new DialogTag();
            }
            _tab.setPageContext(pageContext);
            _tab.setParent(page);
            _$jspx_parent = _tab;

            // DialogTag may ask for a buffered body, so its result is kept rather than rejected.
            // The finally block below reads the same variable to decide whether to pop.
            _$jspx_eval_dialog = _tab.doStartTag();

            if (_$jspx_eval_dialog != Tag.SKIP_BODY) {
              if (_$jspx_eval_dialog == BodyTag.EVAL_BODY_BUFFERED) {
                // For a buffered body, out is replaced by a new BodyContent that the tag owns.
                // Everything printed until the matching popBody is captured by the tag instead of
                // going to the client.
                out = pageContext.pushBody();
                HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                _tab.setBodyContent((BodyContent) out);
                _tab.doInitBody();
              }
              try {
                // The body runs at least once and repeats while doAfterBody returns
                // EVAL_BODY_AGAIN. Each pass builds the same set of tabs again, reusing the same
                // handler objects.
                do {
out.print("\r\n    ");

                  if (_subtab == null) {
                    _subtab = new DialogTag();
                  }
                  _subtab.setPageContext(pageContext);
                  _subtab.setParent(_tab);
                  _$jspx_parent = _subtab;

                  // The config tab groups two inner tabs, general and multicast, both using the
                  // _subSubtab handler in turn.
                  _subtab.setName(StringUtils.valueOf("config"));
                  _$jspx_eval_subDialog = _subtab.doStartTag();

                  // Buffering here follows the same rule as the outer dialog, but under
                  // _$jspx_eval_subDialog, so each level pops only the buffer it pushed itself.
                  if (_$jspx_eval_subDialog != Tag.SKIP_BODY) {
                    if (_$jspx_eval_subDialog == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                      _subtab.setBodyContent((BodyContent) out);
                      _subtab.doInitBody();
                    }
                    try {
                      do {
out.print("\r\n      ");

                        if (_subSubtab == null) {
                          _subSubtab = new DialogTag();
                        }
                        _subSubtab.setPageContext(pageContext);
                        _subSubtab.setParent(_subtab);
                        _$jspx_parent = _subSubtab;

                        // The general tab holds the basic cluster settings in a single form.
                        _subSubtab.setName(StringUtils.valueOf("general"));
                        _$jspx_eval_subSubDialog = _subSubtab.doStartTag();

                        if (_$jspx_eval_subSubDialog != Tag.SKIP_BODY) {
                          if (_$jspx_eval_subSubDialog == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                            _subSubtab.setBodyContent((BodyContent) out);
                            _subSubtab.doInitBody();
                          }
                          try {
                            do {
out.print("\r\n        ");

                              if (form == null) {
                                form = new ThreeColumnFormTag();
                              }
                              form.setPageContext(pageContext);
                              form.setParent(_subSubtab);
                              _$jspx_parent = form;

                              // One form handler is reused for every form on the page, so each use
                              // ends with doEndTag and release before the next setup.
                              _$jspx_temp = form.doStartTag();

                              if (_$jspx_temp == BodyTag.EVAL_BODY_BUFFERED)
                                 throw new JspTagException(
                                 "Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              _$jspx_eval_form = _$jspx_temp;

                              if (_$jspx_eval_form != Tag.SKIP_BODY) {
out.print("\r\n          ");

                                // The handler named clusterAddress is reused for every plain
                                // attribute control in the general, multicast and servers forms,
                                // not only for ClusterAddress; only the attribute name changes
                                // between uses.
                                if (clusterAddress == null) {
                                  clusterAddress = new ReflectingControlTag();
                                }
                                clusterAddress.setPageContext(pageContext);
                                clusterAddress.setParent(form);
                                _$jspx_parent = clusterAddress;

                                // Each ReflectingControlTag is pointed at one ClusterMBean
                                // attribute by name, here Name.
                                clusterAddress.setAttribute(StringUtils.valueOf("Name"));
                                // The control has no body on the page, so its doStartTag result
                                // goes to StandardTagLib.fakeEmptyBodyTag instead of driving a
                                // body loop, and doEndTag is then called directly.
                                StandardTagLib.fakeEmptyBodyTag(pageContext, clusterAddress, clusterAddress.doStartTag(), true);
                                // On SKIP_PAGE the rest of the page is abandoned. The control and
                                // every ancestor up to action are released by walking parents, and
                                // the return passes through each enclosing finally, which pops any
                                // buffered body.
                                if (clusterAddress.doEndTag() == Tag.SKIP_PAGE) {
                                  _$jspx_parent = null;
                                  _releaseTags(clusterAddress);
                                  return;
                                }
                                // After a normal end, the tracked parent steps back to the form
                                // before this control is released, so a later failure releases the
                                // chain from the form upward.
                                _$jspx_parent = clusterAddress.getParent();
                                clusterAddress.release();

out.print("\r\n          ");

                                if (clusterAddress == null) {
                                  clusterAddress = new ReflectingControlTag();
                                }
                                clusterAddress.setPageContext(pageContext);
                                clusterAddress.setParent(form);
                                _$jspx_parent = clusterAddress;

                                clusterAddress.setAttribute(StringUtils.valueOf("ClusterAddress"));
                                StandardTagLib.fakeEmptyBodyTag(pageContext, clusterAddress, clusterAddress.doStartTag(), true);
                                if (clusterAddress.doEndTag() == Tag.SKIP_PAGE) {
                                  _$jspx_parent = null;
                                  _releaseTags(clusterAddress);
                                  return;
                                }
                                _$jspx_parent = clusterAddress.getParent();
                                clusterAddress.release();

out.print("\r\n          ");

                                if (clusterAddress == null) {
                                  clusterAddress = new ReflectingControlTag();
                                }
                                clusterAddress.setPageContext(pageContext);
                                clusterAddress.setParent(form);
                                _$jspx_parent = clusterAddress;

                                clusterAddress.setAttribute(StringUtils.valueOf("DefaultLoadAlgorithm"));
                                StandardTagLib.fakeEmptyBodyTag(pageContext, clusterAddress, clusterAddress.doStartTag(), true);
                                if (clusterAddress.doEndTag() == Tag.SKIP_PAGE) {
                                  _$jspx_parent = null;
                                  _releaseTags(clusterAddress);
                                  return;
                                }
                                _$jspx_parent = clusterAddress.getParent();
                                clusterAddress.release();

out.print("\r\n          ");

                                if (units == null) {
                                  units = new ReflectingControlTag();
                                }
                                units.setPageContext(pageContext);
                                units.setParent(form);
                                _$jspx_parent = units;

                                // The units handler differs from the plain controls only by its
                                // unit label. ServiceAgeThresholdSeconds is shown in seconds,
                                // while MulticastSendDelay below uses milliseconds.
                                units.setUnits(StringUtils.valueOf("seconds"));
                                units.setAttribute(StringUtils.valueOf("ServiceAgeThresholdSeconds"));
                                StandardTagLib.fakeEmptyBodyTag(pageContext, units, units.doStartTag(), true);
                                if (units.doEndTag() == Tag.SKIP_PAGE) {
                                  _$jspx_parent = null;
                                  _releaseTags(units);
                                  return;
                                }
                                _$jspx_parent = units.getParent();
                                units.release();

out.print("\r\n          ");

                                if (clusterAddress == null) {
                                  clusterAddress = new ReflectingControlTag();
                                }
                                clusterAddress.setPageContext(pageContext);
                                clusterAddress.setParent(form);
                                _$jspx_parent = clusterAddress;

                                // After the units control, the shared clusterAddress handler is
                                // set up again, this time for WeblogicPluginEnabled.
                                clusterAddress.setAttribute(StringUtils.valueOf("WeblogicPluginEnabled"));
                                StandardTagLib.fakeEmptyBodyTag(pageContext, clusterAddress, clusterAddress.doStartTag(), true);
                                if (clusterAddress.doEndTag() == Tag.SKIP_PAGE) {
                                  _$jspx_parent = null;
                                  _releaseTags(clusterAddress);
                                  return;
                                }
                                _$jspx_parent = clusterAddress.getParent();
                                clusterAddress.release();

out.print("\r\n        ");
                              }
                              // The form is ended even when its body was skipped; SKIP_PAGE here
                              // releases the form together with its dialog ancestors.
                              if (form.doEndTag() == Tag.SKIP_PAGE) {
                                _$jspx_parent = null;
                                _releaseTags(form);
                                return;
                              }
                              _$jspx_parent = form.getParent();
                              form.release();

out.print("\r\n      ");
                            } while (_subSubtab.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            // restore the writer pushed for a buffered body
                            if (_$jspx_eval_subSubDialog == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                            HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                          }
                        }
                        // The general tab is ended and released before the multicast tab reuses
                        // the same _subSubtab handler.
                        if (_subSubtab.doEndTag() == Tag.SKIP_PAGE) {
                          _$jspx_parent = null;
                          _releaseTags(_subSubtab);
                          return;
                        }
                        _$jspx_parent = _subSubtab.getParent();
                        _subSubtab.release();

out.print("\r\n      ");

                        if (_subSubtab == null) {
                          _subSubtab = new DialogTag();
                        }
                        _subSubtab.setPageContext(pageContext);
                        _subSubtab.setParent(_subtab);
                        _$jspx_parent = _subSubtab;

                        // The multicast tab holds the multicast address, the send delay in
                        // milliseconds and the time to live.
                        _subSubtab.setName(StringUtils.valueOf("multicast"));
                        // This start result overwrites _$jspx_eval_subSubDialog, so the finally
                        // block below checks the multicast tab's own result, not the general
                        // tab's.
                        _$jspx_eval_subSubDialog = _subSubtab.doStartTag();

                        if (_$jspx_eval_subSubDialog != Tag.SKIP_BODY) {
                          if (_$jspx_eval_subSubDialog == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                            _subSubtab.setBodyContent((BodyContent) out);
                            _subSubtab.doInitBody();
                          }
                          try {
                            do {
out.print("\r\n        ");

                              if (form == null) {
                                form = new ThreeColumnFormTag();
                              }
                              form.setPageContext(pageContext);
                              form.setParent(_subSubtab);
                              _$jspx_parent = form;

                              _$jspx_temp = form.doStartTag();

                              if (_$jspx_temp == BodyTag.EVAL_BODY_BUFFERED)
                                 throw new JspTagException(
                                 "Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              _$jspx_eval_form = _$jspx_temp;

                              if (_$jspx_eval_form != Tag.SKIP_BODY) {
out.print("\r\n          ");

                                // The same clusterAddress handler used in the general form is now
                                // parented to the multicast form.
                                if (clusterAddress == null) {
                                  clusterAddress = new ReflectingControlTag();
                                }
                                clusterAddress.setPageContext(pageContext);
                                clusterAddress.setParent(form);
                                _$jspx_parent = clusterAddress;

                                clusterAddress.setAttribute(StringUtils.valueOf("MulticastAddress"));
                                StandardTagLib.fakeEmptyBodyTag(pageContext, clusterAddress, clusterAddress.doStartTag(), true);
                                if (clusterAddress.doEndTag() == Tag.SKIP_PAGE) {
                                  _$jspx_parent = null;
                                  _releaseTags(clusterAddress);
                                  return;
                                }
                                _$jspx_parent = clusterAddress.getParent();
                                clusterAddress.release();

out.print("\r\n          ");

                                // The units handler left over from ServiceAgeThresholdSeconds is
                                // set up again; setUnits runs before setAttribute, as it did
                                // there.
                                if (units == null) {
                                  units = new ReflectingControlTag();
                                }
                                units.setPageContext(pageContext);
                                units.setParent(form);
                                _$jspx_parent = units;

                                units.setUnits(StringUtils.valueOf("milliseconds"));
                                units.setAttribute(StringUtils.valueOf("MulticastSendDelay"));
                                StandardTagLib.fakeEmptyBodyTag(pageContext, units, units.doStartTag(), true);
                                if (units.doEndTag() == Tag.SKIP_PAGE) {
                                  _$jspx_parent = null;
                                  _releaseTags(units);
                                  return;
                                }
                                _$jspx_parent = units.getParent();
                                units.release();

out.print("\r\n          ");

                                if (clusterAddress == null) {
                                  clusterAddress = new ReflectingControlTag();
                                }
                                clusterAddress.setPageContext(pageContext);
                                clusterAddress.setParent(form);
                                _$jspx_parent = clusterAddress;

                                clusterAddress.setAttribute(StringUtils.valueOf("MulticastTTL"));
                                StandardTagLib.fakeEmptyBodyTag(pageContext, clusterAddress, clusterAddress.doStartTag(), true);
                                if (clusterAddress.doEndTag() == Tag.SKIP_PAGE) {
                                  _$jspx_parent = null;
                                  _releaseTags(clusterAddress);
                                  return;
                                }
                                _$jspx_parent = clusterAddress.getParent();
                                clusterAddress.release();

out.print("\r\n        ");
                              }
                              if (form.doEndTag() == Tag.SKIP_PAGE) {
                                _$jspx_parent = null;
                                _releaseTags(form);
                                return;
                              }
                              _$jspx_parent = form.getParent();
                              form.release();

out.print("\r\n      ");
                            } while (_subSubtab.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops only if this tab pushed a buffer. The return on SKIP_PAGE also
                            // runs through here, so no buffer stays pushed when this block is
                            // left.
                            if (_$jspx_eval_subSubDialog == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                            HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                          }
                        }
                        if (_subSubtab.doEndTag() == Tag.SKIP_PAGE) {
                          _$jspx_parent = null;
                          _releaseTags(_subSubtab);
                          return;
                        }
                        _$jspx_parent = _subSubtab.getParent();
                        _subSubtab.release();

out.print("\r\n    ");
                      } while (_subtab.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                      if (_$jspx_eval_subDialog == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                      HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                    }
                  }
                  // Ending the config tab closes both inner tabs, and it is released before the
                  // servers tab is set up.
                  if (_subtab.doEndTag() == Tag.SKIP_PAGE) {
                    _$jspx_parent = null;
                    _releaseTags(_subtab);
                    return;
                  }
                  _$jspx_parent = _subtab.getParent();
                  _subtab.release();

out.print("\r\n    ");

                  if (_subSubtab == null) {
                    _subSubtab = new DialogTag();
                  }
                  _subSubtab.setPageContext(pageContext);
                  _subSubtab.setParent(_tab);
                  // The servers tab reuses the _subSubtab handler but is parented directly to
                  // _tab. Its start result goes into _$jspx_eval_subDialog, which its buffering
                  // check and finally block both read.
                  _$jspx_parent = _subSubtab;

                  _subSubtab.setName(StringUtils.valueOf("servers"));
                  _$jspx_eval_subDialog = _subSubtab.doStartTag();

                  if (_$jspx_eval_subDialog != Tag.SKIP_BODY) {
                    if (_$jspx_eval_subDialog == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                      _subSubtab.setBodyContent((BodyContent) out);
                      _subSubtab.doInitBody();
                    }
                    try {
                      do {
out.print("\r\n      ");

                        if (form == null) {
                          form = new ThreeColumnFormTag();
                        }
                        form.setPageContext(pageContext);
                        form.setParent(_subSubtab);
                        _$jspx_parent = form;

                        _$jspx_temp = form.doStartTag();

                        if (_$jspx_temp == BodyTag.EVAL_BODY_BUFFERED)
                           throw new JspTagException(
                           "Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        _$jspx_eval_form = _$jspx_temp;

                        if (_$jspx_eval_form != Tag.SKIP_BODY) {
out.print("\r\n        ");

                          if (clusterAddress == null) {
                            clusterAddress = new ReflectingControlTag();
                          }
                          clusterAddress.setPageContext(pageContext);
                          clusterAddress.setParent(form);
                          _$jspx_parent = clusterAddress;

                          // A single control shows the attribute named Servers@Cluster.
                          clusterAddress.setAttribute(StringUtils.valueOf("Servers@Cluster"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, clusterAddress, clusterAddress.doStartTag(), true);
                          if (clusterAddress.doEndTag() == Tag.SKIP_PAGE) {
                            _$jspx_parent = null;
                            _releaseTags(clusterAddress);
                            return;
                          }
                          _$jspx_parent = clusterAddress.getParent();
                          clusterAddress.release();

out.print("\r\n      ");
                        }
                        if (form.doEndTag() == Tag.SKIP_PAGE) {
                          _$jspx_parent = null;
                          _releaseTags(form);
                          return;
                        }
                        _$jspx_parent = form.getParent();
                        form.release();

out.print("\r\n    ");
                      } while (_subSubtab.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                      if (_$jspx_eval_subDialog == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                      HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                    }
                  }
                  // Ending the servers tab releases _subSubtab, which is set up again later for
                  // the notes tab.
                  if (_subSubtab.doEndTag() == Tag.SKIP_PAGE) {
                    _$jspx_parent = null;
                    _releaseTags(_subSubtab);
                    return;
                  }
                  _$jspx_parent = _subSubtab.getParent();
                  _subSubtab.release();

out.print("\r\n    ");

                  if (_subtab == null) {
                    _subtab = new DialogTag();
                  }
                  _subtab.setPageContext(pageContext);
                  _subtab.setParent(_tab);
                  _$jspx_parent = _subtab;

                  // The monitor tab shows read-only figures rather than editable settings: two
                  // computed counts, a layout element and a link to the cluster's servers.
                  _subtab.setName(StringUtils.valueOf("monitor"));
                  _$jspx_eval_subDialog = _subtab.doStartTag();

                  if (_$jspx_eval_subDialog != Tag.SKIP_BODY) {
                    if (_$jspx_eval_subDialog == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                      _subtab.setBodyContent((BodyContent) out);
                      _subtab.doInitBody();
                    }
                    try {
                      do {
out.print("\r\n      ");

                        if (form == null) {
                          form = new ThreeColumnFormTag();
                        }
                        form.setPageContext(pageContext);
                        // This form's parent is _subtab, the monitor tab, while the forms on the
                        // other tabs sit under _subSubtab.
                        form.setParent(_subtab);
                        _$jspx_parent = form;

                        _$jspx_temp = form.doStartTag();

                        if (_$jspx_temp == BodyTag.EVAL_BODY_BUFFERED)
                           throw new JspTagException(
                           "Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        _$jspx_eval_form = _$jspx_temp;

                        if (_$jspx_eval_form != Tag.SKIP_BODY) {
out.print("\r\n        ");

                          if (count == null) {
                            count = new ReflectingControlTag();
                          }
                          count.setPageContext(pageContext);
                          count.setParent(form);
                          _$jspx_parent = count;

                          // Instead of naming an attribute, the control receives a
                          // ConfiguredServerCount instance whose doGet computes the value from the
                          // cluster. A fresh instance is created on each request.
                          count.setAttributeInstance(new ConfiguredServerCount(this));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, count, count.doStartTag(), true);
                          if (count.doEndTag() == Tag.SKIP_PAGE) {
                            _$jspx_parent = null;
                            _releaseTags(count);
                            return;
                          }
                          _$jspx_parent = count.getParent();
                          count.release();

out.print("\r\n        ");

                          if (count == null) {
                            count = new ReflectingControlTag();
                          }
                          count.setPageContext(pageContext);
                          count.setParent(form);
                          _$jspx_parent = count;

                          // The count handler is reused for ActualServerCount after release, with
                          // a new attribute instance.
                          count.setAttributeInstance(new ActualServerCount(this));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, count, count.doStartTag(), true);
                          if (count.doEndTag() == Tag.SKIP_PAGE) {
                            _$jspx_parent = null;
                            _releaseTags(count);
                            return;
                          }
                          _$jspx_parent = count.getParent();
                          count.release();

out.print("\r\n        ");

                          if (layoutOfVersions == null) {
                            layoutOfVersions = new GenericLayoutElementTag();
                          }
                          layoutOfVersions.setPageContext(pageContext);
                          layoutOfVersions.setParent(form);
                          _$jspx_parent = layoutOfVersions;

                          // GenericLayoutElementTag is given only its parent and has no body, so
                          // once a buffered start is ruled out it goes straight to doEndTag.
                          if (layoutOfVersions.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                             throw new JspTagException(
                             "Since tag class weblogic.management.console.tags.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                          if (layoutOfVersions.doEndTag() == Tag.SKIP_PAGE) {
                            _$jspx_parent = null;
                            _releaseTags(layoutOfVersions);
                            return;
                          }
                          _$jspx_parent = layoutOfVersions.getParent();
                          layoutOfVersions.release();

out.print("\r\n        ");

                          if (monitorLink == null) {
                            monitorLink = new MonitorLinkTag();
                          }
                          monitorLink.setPageContext(pageContext);
                          monitorLink.setParent(form);
                          _$jspx_parent = monitorLink;

                          // The link is scoped to this cluster and carries a
                          // ListClusterServersAction built from it. Its text is chosen by the
                          // message id Cluster.link.monitorServers.
                          monitorLink.setScope(cluster);
                          monitorLink.setAction(new ListClusterServersAction(cluster));
                          monitorLink.setTextId(StringUtils.valueOf("Cluster.link.monitorServers"));

                          if (monitorLink.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                             throw new JspTagException(
                             "Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                          if (monitorLink.doEndTag() == Tag.SKIP_PAGE) {
                            _$jspx_parent = null;
                            _releaseTags(monitorLink);
                            return;
                          }
                          _$jspx_parent = monitorLink.getParent();
                          monitorLink.release();

out.print("\r\n      ");
                        }
                        // Ending the monitor form comes before ending the monitor tab, keeping the
                        // close order the reverse of the open order.
                        if (form.doEndTag() == Tag.SKIP_PAGE) {
                          _$jspx_parent = null;
                          _releaseTags(form);
                          return;
                        }
                        _$jspx_parent = form.getParent();
                        form.release();

out.print("\r\n    ");
                      } while (_subtab.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                      if (_$jspx_eval_subDialog == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                      HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                    }
                  }
                  if (_subtab.doEndTag() == Tag.SKIP_PAGE) {
                    _$jspx_parent = null;
                    _releaseTags(_subtab);
                    return;
                  }
                  _$jspx_parent = _subtab.getParent();
                  _subtab.release();

out.print("\r\n    ");

                  if (_subSubtab == null) {
                    _subSubtab = new DialogTag();
                  }
                  _subSubtab.setPageContext(pageContext);
                  _subSubtab.setParent(_tab);
                  _$jspx_parent = _subSubtab;

                  // The notes tab reuses the _subSubtab handler with _tab as its parent, like the
                  // servers tab.
                  _subSubtab.setName(StringUtils.valueOf("notes"));
                  _$jspx_eval_subDialog = _subSubtab.doStartTag();

                  if (_$jspx_eval_subDialog != Tag.SKIP_BODY) {
                    if (_$jspx_eval_subDialog == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                      _subSubtab.setBodyContent((BodyContent) out);
                      _subSubtab.doInitBody();
                    }
                    try {
                      do {
out.print("\r\n      ");

                        if (form == null) {
                          form = new ThreeColumnFormTag();
                        }
                        form.setPageContext(pageContext);
                        form.setParent(_subSubtab);
                        _$jspx_parent = form;

                        _$jspx_temp = form.doStartTag();

                        if (_$jspx_temp == BodyTag.EVAL_BODY_BUFFERED)
                           throw new JspTagException(
                           "Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        _$jspx_eval_form = _$jspx_temp;

                        if (_$jspx_eval_form != Tag.SKIP_BODY) {
out.print("\r\n        ");

                          if (notes == null) {
                            notes = new ReflectingControlTag();
                          }
                          notes.setPageContext(pageContext);
                          notes.setParent(form);
                          _$jspx_parent = notes;

                          // The notes control gets height 6 and width 40. The strings are parsed
                          // through Integer.valueOf, so a non-numeric value would throw
                          // NumberFormatException here.
                          notes.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                          notes.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                          notes.setAttribute(StringUtils.valueOf("Notes"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, notes, notes.doStartTag(), true);
                          if (notes.doEndTag() == Tag.SKIP_PAGE) {
                            _$jspx_parent = null;
                            _releaseTags(notes);
                            return;
                          }
                          _$jspx_parent = notes.getParent();
                          notes.release();

out.print("\r\n      ");
                        }
                        if (form.doEndTag() == Tag.SKIP_PAGE) {
                          _$jspx_parent = null;
                          _releaseTags(form);
                          return;
                        }
                        _$jspx_parent = form.getParent();
                        form.release();

out.print("\r\n    ");
                      } while (_subSubtab.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                      if (_$jspx_eval_subDialog == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                      HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
                    }
                  }
                  if (_subSubtab.doEndTag() == Tag.SKIP_PAGE) {
                    _$jspx_parent = null;
                    _releaseTags(_subSubtab);
                    return;
                  }
                  _$jspx_parent = _subSubtab.getParent();
                  _subSubtab.release();

out.print("\r\n    ");
                } while (_tab.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              } finally {
                // Restores the writer that the outer dialog replaced, after every inner tab has
                // popped its own buffer, so pushes and pops stay strictly nested.
                if (_$jspx_eval_dialog == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
              }
            }
            // Ending the outer dialog closes the tab set; only then is the page tag ended.
            if (_tab.doEndTag() == Tag.SKIP_PAGE) {
              _$jspx_parent = null;
              _releaseTags(_tab);
              return;
            }
            _$jspx_parent = _tab.getParent();
            _tab.release();

out.print("\r\n  ");
          }
          // Closing mirrors the opening order: page, then declareBean, then action, each released
          // before its parent ends.
          if (page.doEndTag() == Tag.SKIP_PAGE) {
            _$jspx_parent = null;
            _releaseTags(page);
            return;
          }
          _$jspx_parent = page.getParent();
          page.release();

out.print("\r\n ");
        }
        if (declareBean.doEndTag() == Tag.SKIP_PAGE) {
          _$jspx_parent = null;
          _releaseTags(declareBean);
          return;
        }
        _$jspx_parent = declareBean.getParent();
        declareBean.release();

        // Reads cluster from scope again after declareBean has ended, so the local matches
        // whatever the tag left under that id.
        cluster = (ClusterMBean) pageContext.findAttribute("cluster");

out.print("\r\n");
      }
      if (action.doEndTag() == Tag.SKIP_PAGE) {
        _$jspx_parent = null;
        _releaseTags(action);
        return;
      }
      _$jspx_parent = action.getParent();
      action.release();

      // Does the same for the action once the action tag has ended.
      dialogAction = (MBeanDialogAction) pageContext.findAttribute("action");

out.print("\r\n\r\n\r\n\r\n");

out.print("\r\n");

    }
    catch (Throwable t) {
      while (out != null && out != _$jspx_out) out = pageContext.popBody();
      // By now out has been popped back to the original writer. Release starts at _$jspx_parent,
      // the innermost open tag, and climbs to action; then the error goes to handlePageException
      // and on to the error page set when the context was created.
      _releaseTags(_$jspx_parent);
      ((PageContextImpl) pageContext).handlePageException(t);
    }
  }

  // Releases the given tag and all of its ancestors.
  private static void _releaseTags(Tag t) {
    // Reads the parent before releasing, so the walk does not depend on what release leaves in the
    // tag. A null start does nothing, so callers may pass _$jspx_parent even before any tag is
    // open.
    while (t != null) {
      Tag next = t.getParent();
      try {
        // Exceptions from one release are swallowed so the walk continues to the root. During
        // error handling this keeps the first error as the one reported.
        t.release();
      } catch (Exception e) {}
      t = next;
    }
  }

  /**
   * Runs the same staleness test as _isStale, but with a checker supplied by the caller, so no
   * instance or servlet config is needed.
   */
  public static boolean _staticIsStale(StaleChecker caller)
  {
     java.lang.String servletPath = null;
     long methodDateTime = 0L;
    if (caller.isResourceStale("/domain/Cluster.jsp", 1067900702263L, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Read-only int attribute of ClusterMBean named ConfiguredServerCount. On each read it counts
   * the servers in the cluster's domain whose configured cluster equals this one.
   */
  static class ConfiguredServerCount extends BaseAttribute {
    private final __cluster owner;

    public ConfiguredServerCount(__cluster theOwner) {
       // The Class argument comes from the shared clusterMBeanClass cache, which loadClass fills
       // on the first construction.
       super((clusterMBeanClass != null ? clusterMBeanClass : (clusterMBeanClass = loadClass("weblogic.management.configuration.ClusterMBean"))), "ConfiguredServerCount", int.class);
       owner = theOwner;
    }

    /**
     * Example: in a domain with servers A, B and C, where A and B return this cluster from
     * getCluster and C returns none, the result is Integer 2. The target must be a ClusterMBean or
     * the cast throws.
     */
    public Object doGet(Object target) throws Exception {
      ClusterMBean cluster = (ClusterMBean)target;
      Collection servers = MBeans.getMBeansScopedBy(MBeans.getDomainFor(cluster), ServerMBean.class);
      for (Iterator it = servers.iterator(); it.hasNext();) {
        ServerMBean s = (ServerMBean)it.next();
        // Servers from other clusters or with no cluster are removed through the iterator, so the
        // size left at the end is the count. equals is called on the cluster, so a null getCluster
        // simply fails the match.
        if (!cluster.equals(s.getCluster()))
          it.remove();
      }
      return new Integer(servers.size());
    }
    /**
     * Reported as not settable, because the value is derived and there is no setter behind it.
     */
    public boolean isSettable() {
      return false;
    }
  }

  /**
   * Read-only int attribute named ActualServerCount. It counts the servers in the domain that have
   * a server runtime with a cluster runtime and that are also listed in this cluster's getServers
   * array.
   */
  static class ActualServerCount extends BaseAttribute {
    private final __cluster owner;

    public ActualServerCount(__cluster theOwner) {
       super((clusterMBeanClass != null ? clusterMBeanClass : (clusterMBeanClass = loadClass("weblogic.management.configuration.ClusterMBean"))), "ActualServerCount", int.class);
       owner = theOwner;
    }

    /**
     * Example: the cluster lists A and B. A is running as a cluster member, B has no runtime, and
     * C runs in a cluster but is not listed here, so only A counts and the result is 1.
     */
    public Object doGet(Object target) throws Exception {
      ClusterMBean cluster = (ClusterMBean)target;
      int count = 0;

      Collection coll = MBeans.getMBeansScopedBy(MBeans.getDomainFor(cluster), ServerMBean.class);
      for (Iterator it = coll.iterator(); it.hasNext();) {
        ServerMBean serverMBean = (ServerMBean) it.next();
          // A null runtime is skipped, and so is a runtime whose getClusterRuntime is null; the
          // cluster lookup happens only when the runtime exists.
          ServerRuntimeMBean server = serverMBean.lookupServerRuntime();
          if (server != null && server.getClusterRuntime() != null) {
            // getServers is fetched and wrapped in a list again for each qualifying server, so
            // membership is a linear search. The rule differs from ConfiguredServerCount, which
            // compares each server's getCluster instead of reading the cluster's server list.
            if(Arrays.asList(cluster.getServers()).contains(serverMBean))
              count++;
          }
      }
      return new Integer(count);
    }
    /**
     * Like the configured count, this value is reported as not settable.
     */
    public boolean isSettable() {
      return false;
    }
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error. This lets the
   * count constructors call it inside their super(...) argument, where a try block is not allowed.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
