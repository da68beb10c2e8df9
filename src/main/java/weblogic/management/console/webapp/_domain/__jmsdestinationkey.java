/*
 * Renders a console dialog for a JMS destination key bean, driving a fixed tree of custom tags and
 * writing template whitespace between them. ActionTag sets up an MBeanDialogAction read back as
 * "action", and DeclareBeanTag exposes that action's MBean as "theBean". Inside them, a page tag
 * and an outer dialog hold two named sub-dialogs, "config" and "notes", each wrapping a
 * three-column form of reflecting controls that name bean attributes. Every tag follows the same
 * order: page context, parent, attribute setters, doStartTag, body, doEndTag, release. __activeTag
 * tracks the innermost open tag so a failure or SKIP_PAGE can release the whole chain through
 * _releaseTags. The two stale checks ask a StaleChecker whether the page resource changed since a
 * stored stamp.
 */
package weblogic.management.console.webapp._domain;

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

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Serves requests through _jspService and reports staleness through _isStale as required by
 * StaleIndicator; it keeps no instance fields, so all tag state lives in locals of each request.
 */
public final class __jmsdestinationkey extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * The servlet context is cast to StaleChecker, so a context that does not implement that
     * interface makes this method throw ClassCastException instead of returning a result.
     */
    public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
      javax.servlet.jsp.tagext.TagInfo tagInfo = null;
      long lastModified = 0;

      long[] lastModifieds = new long[1];
      String[] dependents = new String[1];

      // This stamp is paired with the single dependent path below, and the checker decides
      // staleness from the two together; the same values appear in _staticIsStale and must be kept
      // in step with it.
      lastModifieds[0] = 1067900703310L;
      dependents[0] = "/domain/JMSDestinationKey.jsp";
      // With only one dependent, the checker's answer for it is the whole result: true means
      // stale, otherwise false.
      if (checker.isResourceStale(dependents[0], lastModifieds[0], "6.1.6.0", "America/Los_Angeles")) {
        return true;
      }
      return false;

    }


    /**
     * Opens each tag in nesting order and closes it in reverse; a SKIP_PAGE from any doEndTag
     * returns at once after releasing the open chain, and any Throwable goes to the page's error
     * handling.
     */
    public void _jspService(HttpServletRequest request,
        HttpServletResponse response)
        throws java.io.IOException, ServletException {

      ServletContext application = this.getServletConfig().getServletContext();

    javax.servlet.jsp.tagext.Tag __activeTag = null;
    // Zero is the value of Tag.SKIP_BODY, so each per-tag copy below is compared with a doStartTag
    // result to decide whether that tag's body runs.
    final int __skipBody = 0;


    final int _jspx_th_wm_0_skipBody = __skipBody;

    final int _jspx_th_wm_1_skipBody = __skipBody;

    final int _jspx_th_wm_2_skipBody = __skipBody;

    final int _jspx_th_wm_3_skipBody = __skipBody;

    final int _jspx_th_wm_4_skipBody = __skipBody;

    final int _jspx_th_wm_5_skipBody = __skipBody;

    // The tag handlers start null and are created on first use; because they are locals, every
    // request gets fresh instances.
    weblogic.management.console.tags.DeclareBeanTag _jspx_th_wm_0 = null;

    weblogic.management.console.actions.mbean.MBeanDialogAction action = null;


    weblogic.management.console.tags.ActionTag _jspx_th_wm_1 = null;

    weblogic.management.console.tags.PageTag _jspx_th_wm_2 = null;
    weblogic.management.console.tags.DialogTag _jspx_th_wm_3 = null;
    weblogic.management.console.tags.DialogTag _jspx_th_wm_4 = null;
    weblogic.management.console.tags.ThreeColumnFormTag _jspx_th_wm_5 = null;

    weblogic.management.console.tags.ReflectingControlTag _jspx_th_wm_6 = null;
    weblogic.management.console.tags.ReflectingControlTag _jspx_th_wm_7 = null;
    weblogic.management.console.tags.ReflectingControlTag _jspx_th_wm_8 = null;

    JspFactory factory = JspFactory.getDefaultFactory();
    // The arguments ask for "/common/error.jsp" as the error page, a session, an 8192-byte buffer
    // and autoflush, in the order defined by JspFactory.getPageContext.
    PageContext pageContext = factory.getPageContext(this, request, response,
          "/common/error.jsp", true, 8192, true);

    JspWriter out = pageContext.getOut();
    // The top-level writer is kept so the catch block can pop any pushed body writers until output
    // goes back to it.
    JspWriter _originalOut = out;
    // Passing true creates a session when the request has none, so session is never null here.
    HttpSession session = request.getSession(true);



    try {
        out.print("\r\n\r\n\r\n");
      if (_jspx_th_wm_1 == null) {
        _jspx_th_wm_1 = new weblogic.management.console.tags.ActionTag();
      }
      _jspx_th_wm_1.setPageContext(pageContext);
      _jspx_th_wm_1.setParent(null);
      __activeTag = _jspx_th_wm_1;


       // The action class is given by name and "action" is the id; after doStartTag the page reads
       // the action back under that id.
       _jspx_th_wm_1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
       _jspx_th_wm_1.setId(weblogic.utils.StringUtils.valueOf("action"));
      int _jspx_eval_wm_1 = _jspx_th_wm_1.doStartTag();
      // ActionTag is handled as a plain tag, so a buffered-body result is rejected; the
      // JspTagException goes to the catch block and then to the error page.
      if (_jspx_eval_wm_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // If no attribute named "action" is found in any scope, action is null, and
      // action.getMBean() below throws NullPointerException.
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");


      // The body runs for any start result other than SKIP_BODY, such as EVAL_BODY_INCLUDE.
      if (_jspx_eval_wm_1 != _jspx_th_wm_1_skipBody)
      {

          out.print("\r\n ");
        if (_jspx_th_wm_0 == null) {
          _jspx_th_wm_0 = new weblogic.management.console.tags.DeclareBeanTag();
        }
        _jspx_th_wm_0.setPageContext(pageContext);
        _jspx_th_wm_0.setParent(_jspx_th_wm_1);
        __activeTag = _jspx_th_wm_0;


         // The bean handed to DeclareBeanTag comes from the action, so the tag's input depends on
         // ActionTag having already run doStartTag.
         _jspx_th_wm_0.setBean(action.getMBean());
         _jspx_th_wm_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JMSDestinationKeyMBean"));
         _jspx_th_wm_0.setId(weblogic.utils.StringUtils.valueOf("theBean"));
        int _jspx_eval_wm_0 = _jspx_th_wm_0.doStartTag();
        if (_jspx_eval_wm_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // The cast requires the "theBean" attribute to be a JMSDestinationKeyMBean; any other type
        // throws ClassCastException, which the catch block handles.
        weblogic.management.configuration.JMSDestinationKeyMBean theBean = (weblogic.management.configuration.JMSDestinationKeyMBean) pageContext.findAttribute("theBean");


        if (_jspx_eval_wm_0 != _jspx_th_wm_0_skipBody)
        {

            out.print("\r\n\r\n  ");
          if (_jspx_th_wm_2 == null) {
            _jspx_th_wm_2 = new weblogic.management.console.tags.PageTag();
          }
          _jspx_th_wm_2.setPageContext(pageContext);
          // The page tag's parent is the bean tag, which makes the parent chain walked by
          // _releaseTags run from any inner tag up to ActionTag.
          _jspx_th_wm_2.setParent(_jspx_th_wm_0);
          __activeTag = _jspx_th_wm_2;

          int _jspx_eval_wm_2 = _jspx_th_wm_2.doStartTag();
          if (_jspx_eval_wm_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if (_jspx_eval_wm_2 != _jspx_th_wm_2_skipBody)
          {

              out.print("\r\n    ");
            if (_jspx_th_wm_3 == null) {
              _jspx_th_wm_3 = new weblogic.management.console.tags.DialogTag();
            }
            _jspx_th_wm_3.setPageContext(pageContext);
            _jspx_th_wm_3.setParent(_jspx_th_wm_2);
            __activeTag = _jspx_th_wm_3;

            // DialogTag may ask for a buffered body, unlike the tags above, so its result is
            // checked against both SKIP_BODY and EVAL_BODY_BUFFERED.
            int _jspx_eval_wm_3 = _jspx_th_wm_3.doStartTag();

            if (_jspx_eval_wm_3 != _jspx_th_wm_3_skipBody)
            {
              if (_jspx_eval_wm_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                // For a buffered body, out is replaced by a new BodyContent so the template text
                // below is captured for the dialog rather than written straight to the response.
                out = pageContext.pushBody();
                HttpServletResponse response_1 = (HttpServletResponse)pageContext.getResponse();

                _jspx_th_wm_3.setBodyContent((BodyContent)out);
                // doInitBody runs once, only when a body was pushed, and before the first pass of
                // the loop.
                _jspx_th_wm_3.doInitBody();
              }

              // the buffered body is popped again however the body is left
              try {
                // The body always runs once and repeats only while the outer dialog's doAfterBody
                // returns EVAL_BODY_AGAIN.
                do {

                    out.print("\r\n    ");
                  if (_jspx_th_wm_4 == null) {
                    _jspx_th_wm_4 = new weblogic.management.console.tags.DialogTag();
                  }
                  _jspx_th_wm_4.setPageContext(pageContext);
                  _jspx_th_wm_4.setParent(_jspx_th_wm_3);
                  __activeTag = _jspx_th_wm_4;


                   // The first sub-dialog is named "config"; its start result in _jspx_eval_wm_4
                   // controls both the buffering here and the pop in its finally block.
                   _jspx_th_wm_4.setName(weblogic.utils.StringUtils.valueOf("config"));
                  int _jspx_eval_wm_4 = _jspx_th_wm_4.doStartTag();

                  if (_jspx_eval_wm_4 != _jspx_th_wm_4_skipBody)
                  {
                    if (_jspx_eval_wm_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      HttpServletResponse response_1 = (HttpServletResponse)pageContext.getResponse();

                      _jspx_th_wm_4.setBodyContent((BodyContent)out);
                      _jspx_th_wm_4.doInitBody();
                    }

                    try {
                      // This loop repeats the config form only while the sub-dialog's doAfterBody
                      // asks for EVAL_BODY_AGAIN.
                      do {

                          out.print("\r\n      ");
                        if (_jspx_th_wm_5 == null) {
                          _jspx_th_wm_5 = new weblogic.management.console.tags.ThreeColumnFormTag();
                        }
                        _jspx_th_wm_5.setPageContext(pageContext);
                        _jspx_th_wm_5.setParent(_jspx_th_wm_4);
                        __activeTag = _jspx_th_wm_5;


                        // The form tag is treated as a plain tag, so a buffered-body result from
                        // it is rejected in the same way as for ActionTag.
                        int _jspx_eval_wm_5 = _jspx_th_wm_5.doStartTag();
                        if (_jspx_eval_wm_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        if (_jspx_eval_wm_5 != _jspx_th_wm_5_skipBody)
                        {

                            out.print("\r\n        ");
                          if (_jspx_th_wm_6 == null) {
                            _jspx_th_wm_6 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          _jspx_th_wm_6.setPageContext(pageContext);
                          _jspx_th_wm_6.setParent(_jspx_th_wm_5);
                          __activeTag = _jspx_th_wm_6;


                           // The first control names the bean attribute "Name" and is set as not
                           // required; the later controls leave required unset.
                           _jspx_th_wm_6.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                           _jspx_th_wm_6.setRequired(weblogic.utils.StringUtils.valueOf("false"));
                          // The control has no body, so its start result goes to
                          // StandardTagLib.fakeEmptyBodyTag and no body code runs between start
                          // and end.
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_wm_6,_jspx_th_wm_6.doStartTag(), true);
                          // On SKIP_PAGE this tag and every ancestor are released and the rest of
                          // the page is not written; otherwise only this tag is released and the
                          // active tag steps back to its parent.
                          if (_jspx_th_wm_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __activeTag = null;
                            _releaseTags(_jspx_th_wm_6);
                            return;
                          } else {
                            __activeTag = _jspx_th_wm_6.getParent();
                            _jspx_th_wm_6.release();
                          }
                          out.print("\r\n        ");
                          // After its first use _jspx_th_wm_7 is no longer null, so the controls
                          // for "Property", "KeyType" and "Direction" all reuse one released
                          // instance, resetting its context, parent and attribute each time.
                          if (_jspx_th_wm_7 == null) {
                            _jspx_th_wm_7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          _jspx_th_wm_7.setPageContext(pageContext);
                          _jspx_th_wm_7.setParent(_jspx_th_wm_5);
                          __activeTag = _jspx_th_wm_7;


                           _jspx_th_wm_7.setAttribute(weblogic.utils.StringUtils.valueOf("Property"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_wm_7,_jspx_th_wm_7.doStartTag(), true);
                          if (_jspx_th_wm_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __activeTag = null;
                            _releaseTags(_jspx_th_wm_7);
                            return;
                          } else {
                            __activeTag = _jspx_th_wm_7.getParent();
                            _jspx_th_wm_7.release();
                          }
                          out.print("\r\n        ");
                          if (_jspx_th_wm_7 == null) {
                            _jspx_th_wm_7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          _jspx_th_wm_7.setPageContext(pageContext);
                          _jspx_th_wm_7.setParent(_jspx_th_wm_5);
                          __activeTag = _jspx_th_wm_7;


                           _jspx_th_wm_7.setAttribute(weblogic.utils.StringUtils.valueOf("KeyType"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_wm_7,_jspx_th_wm_7.doStartTag(), true);
                          if (_jspx_th_wm_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __activeTag = null;
                            _releaseTags(_jspx_th_wm_7);
                            return;
                          } else {
                            __activeTag = _jspx_th_wm_7.getParent();
                            _jspx_th_wm_7.release();
                          }
                          out.print("\r\n        ");
                          if (_jspx_th_wm_7 == null) {
                            _jspx_th_wm_7 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          _jspx_th_wm_7.setPageContext(pageContext);
                          _jspx_th_wm_7.setParent(_jspx_th_wm_5);
                          __activeTag = _jspx_th_wm_7;


                           _jspx_th_wm_7.setAttribute(weblogic.utils.StringUtils.valueOf("Direction"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_wm_7,_jspx_th_wm_7.doStartTag(), true);
                          if (_jspx_th_wm_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __activeTag = null;
                            _releaseTags(_jspx_th_wm_7);
                            return;
                          } else {
                            __activeTag = _jspx_th_wm_7.getParent();
                            _jspx_th_wm_7.release();
                          }
                          out.print("\r\n      ");
                        }
                        // The form closes only after all four controls; a SKIP_PAGE here releases
                        // the form and its ancestors, since the controls are already released.
                        if (_jspx_th_wm_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __activeTag = null;
                          _releaseTags(_jspx_th_wm_5);
                          return;
                        } else {
                          __activeTag = _jspx_th_wm_5.getParent();
                          _jspx_th_wm_5.release();
                        }
                        out.print("\r\n    ");
                      } while (_jspx_th_wm_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // The body is popped only if it was pushed for this sub-dialog, and the
                      // finally block does this even when the body throws, so out points back to
                      // the outer writer.
                      if (_jspx_eval_wm_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        out = pageContext.popBody();
                      final HttpServletResponse response_tmp84 = (HttpServletResponse)pageContext.getResponse();
                    }
                  }
                  // Returns from the sub-dialog's end tag are handled like the others; on a normal
                  // end the instance is released but kept for the "notes" sub-dialog.
                  if (_jspx_th_wm_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __activeTag = null;
                    _releaseTags(_jspx_th_wm_4);
                    return;
                  } else {
                    __activeTag = _jspx_th_wm_4.getParent();
                    _jspx_th_wm_4.release();
                  }
                  out.print("\r\n    ");
                  // The same DialogTag instance is reset and reused for the second sub-dialog,
                  // named "notes", with its parent again set to the outer dialog.
                  if (_jspx_th_wm_4 == null) {
                    _jspx_th_wm_4 = new weblogic.management.console.tags.DialogTag();
                  }
                  _jspx_th_wm_4.setPageContext(pageContext);
                  _jspx_th_wm_4.setParent(_jspx_th_wm_3);
                  __activeTag = _jspx_th_wm_4;


                   _jspx_th_wm_4.setName(weblogic.utils.StringUtils.valueOf("notes"));
                  // The notes start result is kept in its own variable, so buffering and popping
                  // for this sub-dialog do not depend on what the config sub-dialog returned.
                  int _jspx_eval_wm_7 = _jspx_th_wm_4.doStartTag();

                  if (_jspx_eval_wm_7 != _jspx_th_wm_4_skipBody)
                  {
                    if (_jspx_eval_wm_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      HttpServletResponse response_1 = (HttpServletResponse)pageContext.getResponse();

                      _jspx_th_wm_4.setBodyContent((BodyContent)out);
                      _jspx_th_wm_4.doInitBody();
                    }

                    try {
                      do {

                          out.print("\r\n      ");
                        if (_jspx_th_wm_5 == null) {
                          _jspx_th_wm_5 = new weblogic.management.console.tags.ThreeColumnFormTag();
                        }
                        _jspx_th_wm_5.setPageContext(pageContext);
                        _jspx_th_wm_5.setParent(_jspx_th_wm_4);
                        __activeTag = _jspx_th_wm_5;


                        // This second use of the form tag keeps its start result in
                        // _jspx_eval_wm_8 and rejects a buffered body as before.
                        int _jspx_eval_wm_8 = _jspx_th_wm_5.doStartTag();
                        if (_jspx_eval_wm_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        if (_jspx_eval_wm_8 != _jspx_th_wm_5_skipBody)
                        {

                            out.print("\r\n        ");
                          if (_jspx_th_wm_8 == null) {
                            _jspx_th_wm_8 = new weblogic.management.console.tags.ReflectingControlTag();
                          }
                          _jspx_th_wm_8.setPageContext(pageContext);
                          _jspx_th_wm_8.setParent(_jspx_th_wm_5);
                          __activeTag = _jspx_th_wm_8;


                           // Height 6 and width 40 pass through Integer.valueOf, so a non-numeric
                           // value here would throw NumberFormatException before the control
                           // starts.
                           _jspx_th_wm_8.setHeight(Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")));
                           _jspx_th_wm_8.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")));
                           // Only the "Notes" attribute is shown in this sub-dialog, using a
                           // dedicated control instance.
                           _jspx_th_wm_8.setAttribute(weblogic.utils.StringUtils.valueOf("Notes"));
                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_wm_8,_jspx_th_wm_8.doStartTag(), true);
                          if (_jspx_th_wm_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __activeTag = null;
                            _releaseTags(_jspx_th_wm_8);
                            return;
                          } else {
                            __activeTag = _jspx_th_wm_8.getParent();
                            _jspx_th_wm_8.release();
                          }
                          out.print("\r\n      ");
                        }
                        if (_jspx_th_wm_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __activeTag = null;
                          _releaseTags(_jspx_th_wm_5);
                          return;
                        } else {
                          __activeTag = _jspx_th_wm_5.getParent();
                          _jspx_th_wm_5.release();
                        }
                        out.print("\r\n    ");
                      } while (_jspx_th_wm_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Pops the notes body only if it was pushed, restoring out to the outer
                      // dialog's writer before doEndTag runs.
                      if (_jspx_eval_wm_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        out = pageContext.popBody();
                      final HttpServletResponse response_tmp84 = (HttpServletResponse)pageContext.getResponse();
                    }
                  }
                  if (_jspx_th_wm_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __activeTag = null;
                    _releaseTags(_jspx_th_wm_4);
                    return;
                  } else {
                    __activeTag = _jspx_th_wm_4.getParent();
                    _jspx_th_wm_4.release();
                  }
                  out.print("\r\n    ");
                } while (_jspx_th_wm_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              } finally {
                // Undoes the outer dialog's push, if any, so the page tag's closing text reaches
                // the writer that was current before the dialog.
                if (_jspx_eval_wm_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                  out = pageContext.popBody();
                final HttpServletResponse response_tmp84 = (HttpServletResponse)pageContext.getResponse();
              }
            }
            // The outer dialog ends after both sub-dialogs; on a normal end the active tag returns
            // to the page tag.
            if (_jspx_th_wm_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              __activeTag = null;
              _releaseTags(_jspx_th_wm_3);
              return;
            } else {
              __activeTag = _jspx_th_wm_3.getParent();
              _jspx_th_wm_3.release();
            }
            out.print("\r\n  ");
          }
          if (_jspx_th_wm_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __activeTag = null;
            _releaseTags(_jspx_th_wm_2);
            return;
          } else {
            __activeTag = _jspx_th_wm_2.getParent();
            _jspx_th_wm_2.release();
          }
          out.print("\r\n ");
        }
        if (_jspx_th_wm_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __activeTag = null;
          _releaseTags(_jspx_th_wm_0);
          return;
        } else {
          __activeTag = _jspx_th_wm_0.getParent();
          _jspx_th_wm_0.release();
        }
        // The bean is read again after DeclareBeanTag has ended, since its end tag may have
        // changed the "theBean" attribute.
        theBean = (weblogic.management.configuration.JMSDestinationKeyMBean) pageContext.findAttribute("theBean");


        out.print("\r\n");
      }
      if (_jspx_th_wm_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __activeTag = null;
        _releaseTags(_jspx_th_wm_1);
        return;
      } else {
        __activeTag = _jspx_th_wm_1.getParent();
        _jspx_th_wm_1.release();
      }
      // The action is read again after ActionTag ends for the same reason, as its end tag may have
      // changed the "action" attribute.
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");


      out.print("\r\n\r\n\r\n\r\n");
    } catch (Throwable e) {
      // The finally blocks pop the bodies they pushed, and this loop pops any body writers still
      // left, so error output goes to the page's top-level writer.
      while(out != null && out != _originalOut)
        out = pageContext.popBody();
      // Releases the innermost open tag and all its ancestors before the exception goes to the
      // page context, which uses the error page set when the context was created.
      _releaseTags(__activeTag);
      ((PageContextImpl)pageContext).handlePageException(e);
    }
    }

    /**
     * Walks from the given tag up through getParent, releasing each tag and stopping at a null
     * parent; a null argument does nothing. Example: starting from the "Name" control, it releases
     * the control, the form, the config dialog, the outer dialog, the page tag, the bean tag and
     * ActionTag, which is seven tags.
     */
    private static void _releaseTags(final javax.servlet.jsp.tagext.Tag __activeTag) {
      javax.servlet.jsp.tagext.Tag parentTag = null;
      javax.servlet.jsp.tagext.Tag currentTag = __activeTag;
      while (currentTag != null) {
        // The parent is read before release so the walk still works if release clears the tag's
        // parent link.
        parentTag = currentTag.getParent();
        // Exceptions from one release are swallowed so the remaining ancestors are still released.
        try{ currentTag.release(); } catch(java.lang.Exception _ex){}
        currentTag = parentTag;
      }
    }

    /**
     * Performs the same check as _isStale, with the same path and stamp, but takes the checker as
     * an argument, so it needs no servlet instance or servlet config.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
      javax.servlet.jsp.tagext.TagInfo tagInfo = null;
      long lastModified = 0;

      long[] lastModifieds = new long[1];
      String[] dependents = new String[1];

      lastModifieds[0] = 1067900703310L;
      dependents[0] = "/domain/JMSDestinationKey.jsp";
      // Returns the checker's answer for the one dependent directly, so both stale checks agree
      // when given the same checker.
      if (checker.isResourceStale(dependents[0], lastModifieds[0], "6.1.6.0", "America/Los_Angeles")) {
        return true;
      }
      return false;

    }

}
