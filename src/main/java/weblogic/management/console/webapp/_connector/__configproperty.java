/*
 * Renders a console dialog for a connector config property by driving a fixed nest of custom tags.
 * An ActionTag publishes an MBeanDialogAction under the name "action", and a DeclareBeanTag
 * declares that action's MBean as a ConfigPropertyMBean. Inside them, a PageTag, an outer
 * DialogTag, an inner "config" DialogTag and a ThreeColumnFormTag wrap four ReflectingControlTags,
 * one each for Description, ConfigPropertyName, ConfigPropertyType and ConfigPropertyValue. The
 * __activeTag variable tracks the innermost started tag, so a SKIP_PAGE result or a thrown error
 * releases the whole parent chain through _releaseTags. The two staleness methods ask a
 * StaleChecker whether /connector/ConfigProperty.jsp has changed against the stamp recorded here.
 */
package weblogic.management.console.webapp._connector;

import javax.servlet.http.HttpServletResponse;

/**
 * One servlet serves this page; the StaleIndicator side is met by _isStale, while _staticIsStale
 * offers the same check without an instance.
 */
public final class __configproperty extends weblogic.servlet.jsp.JspBase  implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Gets the StaleChecker by casting the servlet context, so a context that is not a StaleChecker
   * fails here with a ClassCastException; the answer is whatever isResourceStale returns for the
   * fixed resource arguments below.
   */
  public boolean _isStale() {

    weblogic.servlet.jsp.StaleChecker _stale = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object _staleInfo = null;
    long _lastModified = 0L;

    // These literal arguments must match the ones in _staticIsStale so that both paths judge
    // staleness the same way.
    if (_stale.isResourceStale("/connector/ConfigProperty.jsp", 1067900701779L, "6.1.6.0", "America/Los_Angeles")) return true; 
    return false;
  }

  /**
   * Runs the tag lifecycle in document order: for each tag, setPageContext and setParent, then
   * attributes, then doStartTag, an optional body, then doEndTag and release, with text between
   * tags written to out.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    // Under the standard JspFactory signature this names /common/error.jsp as the error page, asks
    // for a session, and uses an 8192-byte buffer with auto-flush, so uncaught errors reach that
    // page through handlePageException below.
    javax.servlet.jsp.PageContext pageContext  = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // __out keeps the page's base writer, because out is swapped for BodyContent writers while a
    // dialog buffers its body and the catch block needs to know when it is back at the base.
    javax.servlet.jsp.JspWriter __out = out;
    // With true, a new session is created when the request has none.
    javax.servlet.http.HttpSession session = request.getSession(true);

    // Holds the innermost tag that has started and not ended; the catch block releases from it up
    // through every ancestor.
    javax.servlet.jsp.tagext.Tag __activeTag = null; 
    weblogic.management.console.tags.ActionTag _tt_weblogic_management_console_tags_ActionTag_action = null;
    weblogic.management.console.tags.DeclareBeanTag _tt_weblogic_management_console_tags_DeclareBeanTag_mbean = null;
    weblogic.management.console.tags.DialogTag _tt_weblogic_management_console_tags_DialogTag_page = null;
    weblogic.management.console.tags.ThreeColumnFormTag _tt_weblogic_management_console_tags_ThreeColumnFormTag_form = null;
    weblogic.management.console.tags.DialogTag _tt_weblogic_management_console_tags_DialogTag_config = null;
    weblogic.management.console.tags.ReflectingControlTag _tt_weblogic_management_console_tags_ReflectingControlTag_control = null;
    weblogic.management.console.tags.PageTag _tt_weblogic_management_console_tags_PageTag_dialogTemplate = null;
    weblogic.management.console.actions.mbean.MBeanDialogAction action = null;

    try {

      out.print("\r\n\r\n\r\n\r\n");

      // The page context and parent must be set before the attributes and doStartTag; the action
      // tag is the root, so its parent is null.
      if (_tt_weblogic_management_console_tags_ActionTag_action == null) _tt_weblogic_management_console_tags_ActionTag_action = new weblogic.management.console.tags.ActionTag();
      _tt_weblogic_management_console_tags_ActionTag_action.setPageContext(pageContext);
      _tt_weblogic_management_console_tags_ActionTag_action.setParent(null);
      __activeTag = _tt_weblogic_management_console_tags_ActionTag_action;
      _tt_weblogic_management_console_tags_ActionTag_action.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      _tt_weblogic_management_console_tags_ActionTag_action.setId(weblogic.utils.StringUtils.valueOf("action"));
      int __result_0 = _tt_weblogic_management_console_tags_ActionTag_action.doStartTag();
      // ActionTag is not a BodyTag, so a buffered-body result breaks the tag contract; the
      // JspTagException lands in the catch block and goes to the error page.
      if (__result_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // The action object is read back after doStartTag, since the tag with id "action" is what
      // puts it into a scope; findAttribute searches page, request, session and application in
      // that order. If nothing is found, action stays null and the getMBean call below throws a
      // NullPointerException that the catch block handles.
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
      // SKIP_BODY skips everything nested inside, but the ActionTag's doEndTag further down still
      // runs in either case.
      if (__result_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.print("\r\n");

        if (_tt_weblogic_management_console_tags_DeclareBeanTag_mbean == null) _tt_weblogic_management_console_tags_DeclareBeanTag_mbean = new weblogic.management.console.tags.DeclareBeanTag();
        _tt_weblogic_management_console_tags_DeclareBeanTag_mbean.setPageContext(pageContext);
        _tt_weblogic_management_console_tags_DeclareBeanTag_mbean.setParent(_tt_weblogic_management_console_tags_ActionTag_action);
        __activeTag = _tt_weblogic_management_console_tags_DeclareBeanTag_mbean;
        // The bean comes from the action found above, and setClass declares it as a
        // ConfigPropertyMBean for the tags nested inside.
        _tt_weblogic_management_console_tags_DeclareBeanTag_mbean.setBean(action.getMBean());
        _tt_weblogic_management_console_tags_DeclareBeanTag_mbean.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.connector.ConfigPropertyMBean"));
        int __result_1 = _tt_weblogic_management_console_tags_DeclareBeanTag_mbean.doStartTag();
        if (__result_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (__result_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        {
          out.print("\r\n\r\n");

          if (_tt_weblogic_management_console_tags_PageTag_dialogTemplate == null) _tt_weblogic_management_console_tags_PageTag_dialogTemplate = new weblogic.management.console.tags.PageTag();
          _tt_weblogic_management_console_tags_PageTag_dialogTemplate.setPageContext(pageContext);
          // Each tag's parent is the one just outside it, which builds the chain that _releaseTags
          // later walks upward.
          _tt_weblogic_management_console_tags_PageTag_dialogTemplate.setParent(_tt_weblogic_management_console_tags_DeclareBeanTag_mbean);
          __activeTag = _tt_weblogic_management_console_tags_PageTag_dialogTemplate;
          int __result_2 = _tt_weblogic_management_console_tags_PageTag_dialogTemplate.doStartTag();
          if (__result_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (__result_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
          {
            out.print("\r\n  ");

            if (_tt_weblogic_management_console_tags_DialogTag_page == null) _tt_weblogic_management_console_tags_DialogTag_page = new weblogic.management.console.tags.DialogTag();
            _tt_weblogic_management_console_tags_DialogTag_page.setPageContext(pageContext);
            _tt_weblogic_management_console_tags_DialogTag_page.setParent(_tt_weblogic_management_console_tags_PageTag_dialogTemplate);
            __activeTag = _tt_weblogic_management_console_tags_DialogTag_page;
            int __result_3 = _tt_weblogic_management_console_tags_DialogTag_page.doStartTag();
            // Unlike the tags above, a DialogTag may return EVAL_BODY_BUFFERED, so the check for
            // it moves inside the branch and leads to a pushed body rather than an exception.
            if (__result_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
            {
              if (__result_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              {
                // pushBody makes out a BodyContent that collects the body for the tag; doInitBody
                // runs once, before the first pass. With EVAL_BODY_INCLUDE, out stays the
                // enclosing writer and the body writes straight through.
                out = pageContext.pushBody();
                HttpServletResponse nextg_response1 = (HttpServletResponse)pageContext.getResponse();
                _tt_weblogic_management_console_tags_DialogTag_page.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                _tt_weblogic_management_console_tags_DialogTag_page.doInitBody();
              }
              try
              {
                // The body runs at least once and repeats while doAfterBody returns
                // EVAL_BODY_AGAIN, so the inner config dialog and its form are rebuilt on every
                // pass.
                do
                {
                  out.print("\r\n    ");

                  if (_tt_weblogic_management_console_tags_DialogTag_config == null) _tt_weblogic_management_console_tags_DialogTag_config = new weblogic.management.console.tags.DialogTag();
                  _tt_weblogic_management_console_tags_DialogTag_config.setPageContext(pageContext);
                  _tt_weblogic_management_console_tags_DialogTag_config.setParent(_tt_weblogic_management_console_tags_DialogTag_page);
                  __activeTag = _tt_weblogic_management_console_tags_DialogTag_config;
                  // The inner dialog is named "config" and nests inside the outer dialog; its own
                  // body may also be buffered, giving up to two pushed writers at a time.
                  _tt_weblogic_management_console_tags_DialogTag_config.setName(weblogic.utils.StringUtils.valueOf("config"));
                  int __result_4 = _tt_weblogic_management_console_tags_DialogTag_config.doStartTag();
                  if (__result_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                  {
                    if (__result_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    {
                      out = pageContext.pushBody();
                      HttpServletResponse nextg_response3 = (HttpServletResponse)pageContext.getResponse();
                      _tt_weblogic_management_console_tags_DialogTag_config.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                      _tt_weblogic_management_console_tags_DialogTag_config.doInitBody();
                    }
                    try
                    {
                      do
                      {
                        out.print("\r\n      ");

                        if (_tt_weblogic_management_console_tags_ThreeColumnFormTag_form == null) _tt_weblogic_management_console_tags_ThreeColumnFormTag_form = new weblogic.management.console.tags.ThreeColumnFormTag();
                        _tt_weblogic_management_console_tags_ThreeColumnFormTag_form.setPageContext(pageContext);
                        _tt_weblogic_management_console_tags_ThreeColumnFormTag_form.setParent(_tt_weblogic_management_console_tags_DialogTag_config);
                        __activeTag = _tt_weblogic_management_console_tags_ThreeColumnFormTag_form;
                        // The form's start result decides whether any of the four controls are
                        // emitted; with SKIP_BODY, only its doEndTag runs.
                        int __result_5 = _tt_weblogic_management_console_tags_ThreeColumnFormTag_form.doStartTag();
                        if (__result_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (__result_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                        {
                          out.print("\r\n        ");

                          if (_tt_weblogic_management_console_tags_ReflectingControlTag_control == null) _tt_weblogic_management_console_tags_ReflectingControlTag_control = new weblogic.management.console.tags.ReflectingControlTag();
                          _tt_weblogic_management_console_tags_ReflectingControlTag_control.setPageContext(pageContext);
                          _tt_weblogic_management_console_tags_ReflectingControlTag_control.setParent(_tt_weblogic_management_console_tags_ThreeColumnFormTag_form);
                          __activeTag = _tt_weblogic_management_console_tags_ReflectingControlTag_control;
                          // The attribute name picks which MBean property this control shows, for
                          // example Description here.
                          _tt_weblogic_management_console_tags_ReflectingControlTag_control.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
                          // The control has no body in this page, so its doStartTag result is
                          // handed to StandardTagLib.fakeEmptyBodyTag, with the page context and
                          // true, in place of a body loop.
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag( pageContext, _tt_weblogic_management_console_tags_ReflectingControlTag_control, _tt_weblogic_management_console_tags_ReflectingControlTag_control.doStartTag(), true); 
                          // SKIP_PAGE from any end tag stops the page: this tag and every ancestor
                          // are released and the method returns with no more output, while the
                          // finally blocks above still pop any pushed bodies on the way out.
                          if (_tt_weblogic_management_console_tags_ReflectingControlTag_control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          {
                            __activeTag = null; _releaseTags(_tt_weblogic_management_console_tags_ReflectingControlTag_control);
                            return;
                          }
                          // On a normal end, tracking moves up to the form and release resets the
                          // handler. The variable stays non-null, so the next block sets up the
                          // same instance again for a new attribute instead of creating one.
                          __activeTag = _tt_weblogic_management_console_tags_ReflectingControlTag_control.getParent(); _tt_weblogic_management_console_tags_ReflectingControlTag_control.release();
                          out.print("\r\n        ");

                          if (_tt_weblogic_management_console_tags_ReflectingControlTag_control == null) _tt_weblogic_management_console_tags_ReflectingControlTag_control = new weblogic.management.console.tags.ReflectingControlTag();
                          _tt_weblogic_management_console_tags_ReflectingControlTag_control.setPageContext(pageContext);
                          _tt_weblogic_management_console_tags_ReflectingControlTag_control.setParent(_tt_weblogic_management_console_tags_ThreeColumnFormTag_form);
                          __activeTag = _tt_weblogic_management_console_tags_ReflectingControlTag_control;
                          // Same steps as the Description control; the controls are written in
                          // this order: Description, name, type, value.
                          _tt_weblogic_management_console_tags_ReflectingControlTag_control.setAttribute(weblogic.utils.StringUtils.valueOf("ConfigPropertyName"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag( pageContext, _tt_weblogic_management_console_tags_ReflectingControlTag_control, _tt_weblogic_management_console_tags_ReflectingControlTag_control.doStartTag(), true); 
                          if (_tt_weblogic_management_console_tags_ReflectingControlTag_control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          {
                            __activeTag = null; _releaseTags(_tt_weblogic_management_console_tags_ReflectingControlTag_control);
                            return;
                          }
                          __activeTag = _tt_weblogic_management_console_tags_ReflectingControlTag_control.getParent(); _tt_weblogic_management_console_tags_ReflectingControlTag_control.release();
                          out.print("\r\n        ");

                          if (_tt_weblogic_management_console_tags_ReflectingControlTag_control == null) _tt_weblogic_management_console_tags_ReflectingControlTag_control = new weblogic.management.console.tags.ReflectingControlTag();
                          _tt_weblogic_management_console_tags_ReflectingControlTag_control.setPageContext(pageContext);
                          _tt_weblogic_management_console_tags_ReflectingControlTag_control.setParent(_tt_weblogic_management_console_tags_ThreeColumnFormTag_form);
                          __activeTag = _tt_weblogic_management_console_tags_ReflectingControlTag_control;
                          // The type control comes third; it reuses the same handler after the
                          // release above.
                          _tt_weblogic_management_console_tags_ReflectingControlTag_control.setAttribute(weblogic.utils.StringUtils.valueOf("ConfigPropertyType"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag( pageContext, _tt_weblogic_management_console_tags_ReflectingControlTag_control, _tt_weblogic_management_console_tags_ReflectingControlTag_control.doStartTag(), true); 
                          if (_tt_weblogic_management_console_tags_ReflectingControlTag_control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          {
                            __activeTag = null; _releaseTags(_tt_weblogic_management_console_tags_ReflectingControlTag_control);
                            return;
                          }
                          __activeTag = _tt_weblogic_management_console_tags_ReflectingControlTag_control.getParent(); _tt_weblogic_management_console_tags_ReflectingControlTag_control.release();
                          out.print("\r\n        ");

                          if (_tt_weblogic_management_console_tags_ReflectingControlTag_control == null) _tt_weblogic_management_console_tags_ReflectingControlTag_control = new weblogic.management.console.tags.ReflectingControlTag();
                          _tt_weblogic_management_console_tags_ReflectingControlTag_control.setPageContext(pageContext);
                          _tt_weblogic_management_console_tags_ReflectingControlTag_control.setParent(_tt_weblogic_management_console_tags_ThreeColumnFormTag_form);
                          __activeTag = _tt_weblogic_management_console_tags_ReflectingControlTag_control;
                          // The value control comes last; after it ends, the form body is
                          // complete.
                          _tt_weblogic_management_console_tags_ReflectingControlTag_control.setAttribute(weblogic.utils.StringUtils.valueOf("ConfigPropertyValue"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag( pageContext, _tt_weblogic_management_console_tags_ReflectingControlTag_control, _tt_weblogic_management_console_tags_ReflectingControlTag_control.doStartTag(), true); 
                          if (_tt_weblogic_management_console_tags_ReflectingControlTag_control.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          {
                            __activeTag = null; _releaseTags(_tt_weblogic_management_console_tags_ReflectingControlTag_control);
                            return;
                          }
                          __activeTag = _tt_weblogic_management_console_tags_ReflectingControlTag_control.getParent(); _tt_weblogic_management_console_tags_ReflectingControlTag_control.release();
                          out.print("\r\n      ");
                        }
                        // The form's end tag runs whether or not its body ran, and it runs before
                        // the config dialog's doAfterBody decides whether to repeat.
                        if (_tt_weblogic_management_console_tags_ThreeColumnFormTag_form.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        {
                          __activeTag = null; _releaseTags(_tt_weblogic_management_console_tags_ThreeColumnFormTag_form);
                          return;
                        }
                        // Releasing the form here lets the next pass of the config dialog's loop
                        // set it up again from a clean state.
                        __activeTag = _tt_weblogic_management_console_tags_ThreeColumnFormTag_form.getParent(); _tt_weblogic_management_console_tags_ThreeColumnFormTag_form.release();
                        out.print("\r\n    ");
                      } while (_tt_weblogic_management_console_tags_DialogTag_config.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }
                    finally
                    {
                      // leave the buffered body of the tag on every exit path
                      if (__result_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        out = pageContext.popBody();
                      HttpServletResponse nextg_response2 = (HttpServletResponse)pageContext.getResponse();
                    }
                  }
                  // By this point, any buffered body of the config dialog has been popped in the
                  // finally block, so doEndTag runs with out restored to the outer dialog's
                  // writer.
                  if (_tt_weblogic_management_console_tags_DialogTag_config.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  {
                    __activeTag = null; _releaseTags(_tt_weblogic_management_console_tags_DialogTag_config);
                    return;
                  }
                  // Control returns to the outer dialog, which may loop and rebuild the config
                  // dialog.
                  __activeTag = _tt_weblogic_management_console_tags_DialogTag_config.getParent(); _tt_weblogic_management_console_tags_DialogTag_config.release();
                  out.print("\r\n  ");
                } while (_tt_weblogic_management_console_tags_DialogTag_page.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }
              finally
              {
                // leave the buffered body of the tag on every exit path
                if (__result_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                  out = pageContext.popBody();
                HttpServletResponse nextg_response = (HttpServletResponse)pageContext.getResponse();
              }
            }
            // This runs after the outer dialog's body loop and its popBody, with out back at the
            // page writer, or at whatever writer was current if the body was skipped.
            if (_tt_weblogic_management_console_tags_DialogTag_page.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              __activeTag = null; _releaseTags(_tt_weblogic_management_console_tags_DialogTag_page);
              return;
            }
            __activeTag = _tt_weblogic_management_console_tags_DialogTag_page.getParent(); _tt_weblogic_management_console_tags_DialogTag_page.release();
            out.print("\r\n  ");
          }
          // The page tag ends only after both dialogs have finished and been released.
          if (_tt_weblogic_management_console_tags_PageTag_dialogTemplate.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          {
            __activeTag = null; _releaseTags(_tt_weblogic_management_console_tags_PageTag_dialogTemplate);
            return;
          }
          __activeTag = _tt_weblogic_management_console_tags_PageTag_dialogTemplate.getParent(); _tt_weblogic_management_console_tags_PageTag_dialogTemplate.release();
          out.print("\r\n\r\n");
        }
        // The bean tag's end follows the page tag; a SKIP_PAGE here releases the bean tag and then
        // the action tag.
        if (_tt_weblogic_management_console_tags_DeclareBeanTag_mbean.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          __activeTag = null; _releaseTags(_tt_weblogic_management_console_tags_DeclareBeanTag_mbean);
          return;
        }
        __activeTag = _tt_weblogic_management_console_tags_DeclareBeanTag_mbean.getParent(); _tt_weblogic_management_console_tags_DeclareBeanTag_mbean.release();
        out.print("\r\n");
      }
      // The root tag ends last, whatever its start result was.
      if (_tt_weblogic_management_console_tags_ActionTag_action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        __activeTag = null; _releaseTags(_tt_weblogic_management_console_tags_ActionTag_action);
        return;
      }
      __activeTag = _tt_weblogic_management_console_tags_ActionTag_action.getParent(); _tt_weblogic_management_console_tags_ActionTag_action.release();
      // The action is looked up again after the ActionTag ends, because ending the tag may change
      // what the "action" scope attribute holds.
      action  = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
      out.print("\r\n");
    }
    catch (Throwable __ee)
    {
      // Pops every BodyContent still pushed until out is again the base writer kept in __out, so
      // nothing stays stacked on the page context when the error is handled.
      while (out != null && out != __out)
        out = pageContext.popBody();
	// Releases the innermost started tag and each of its ancestors. If __activeTag is null, for
	// example after the root has ended, nothing is released; handlePageException then forwards or
	// reports the throwable through the error page set when the page context was made.
	_releaseTags(__activeTag);
	((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__ee);
     }
  }

  /**
   * Walks from the given tag to the root, calling release on each and ignoring any Exception so
   * that one failing tag does not stop its ancestors being released; a null argument does nothing.
   * Starting at a ReflectingControlTag, it releases seven tags: control, form, config dialog,
   * outer dialog, page, bean, action.
   */
  private static void _releaseTags( javax.servlet.jsp.tagext.Tag __tag)
  {
	while (__tag != null)
	{
   	  // The parent is read before release, because release may clear the tag's parent link and cut
   	  // off the walk.
   	  javax.servlet.jsp.tagext.Tag __parent = __tag.getParent();
	  try  { __tag.release(); } 
	  catch (Exception e) {}
  	  __tag = __parent; 
	}
  }

  /**
   * Performs the same staleness test as _isStale, but with a StaleChecker the caller supplies, so
   * it needs neither an instance nor a servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _stale)
  {
    Object _staleInfo = null;
    long _lastModified = 0L;

    if (_stale.isResourceStale("/connector/ConfigProperty.jsp", 1067900701779L, "6.1.6.0", "America/Los_Angeles")) return true; 
    return false;
  }

}
