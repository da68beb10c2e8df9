/*
 * Renders a console configuration page for a message-service bean by walking a fixed nesting of
 * custom tags on each request. The nesting is: an action tag, a bean declaration, a page intro,
 * two nested dialogs, a three-column form, and six reflecting controls that each name one bean
 * attribute and a field width. Every tag handler gets the page context and its parent before
 * doStartTag, and is released once its doEndTag has run. A SKIP_PAGE from any end tag releases
 * that tag and all its ancestors and stops rendering at once. Throughout, currentTag records the
 * innermost open tag so the catch block can release the open chain before passing the failure to
 * the error page.
 */
package weblogic.management.console.webapp._war._webservices;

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
import javax.servlet.jsp.tagext.BodyContent;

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
 * Serves one page and can report whether its page resource is stale, either through the instance
 * method or through the static method, which takes the checker as an argument.
 */
public final class __messageservice extends JspBase implements StaleIndicator {


	/**
	 * Casts the servlet context to StaleChecker, so the context must implement that interface or a
	 * ClassCastException follows. The result is exactly what the checker reports for the page path
	 * and the fixed arguments, the same check that _staticIsStale performs.
	 */
	public boolean _isStale() {
		StaleChecker null_sc = (StaleChecker) getServletConfig().getServletContext();
		if (null_sc.isResourceStale("/war/webservices/MessageService.jsp", 1067900767638L,"6.1.6.0","America/Los_Angeles"))
			return true;

		return false;
	}

	/**
	 * Each call renders the whole page into the response, or into the configured error page if
	 * anything is thrown.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse  response)
	throws IOException, ServletException
	{
		ServletContext application = getServletConfig().getServletContext();
		// Holds the innermost tag whose doStartTag has run but which has not been released yet.
		// After each end tag it moves back to the parent, and it is set to null once a SKIP_PAGE
		// cleanup has released the chain.
		javax.servlet.jsp.tagext.Tag currentTag = null;

		DeclareBeanTag _jspx_th_wlconsole_declareBean_0 = null;
		ActionTag _jspx_th_wlconsole_action_0 = null;
		DialogTag _jspx_th_wlconsole_dialog_0 = null;
		ThreeColumnFormTag _jspx_th_wlconsole_threeColumnForm_0 = null;
		DialogTag _jspx_th_wlconsole_dialog_2 = null;
		ReflectingControlTag _jspx_th_wlconsole_control_0 = null;
		PageTag _jspx_th_wlconsole_pageIntro_0 = null;
		__messageservice _jsp = this;
		// Arguments in order: error page /common/error.jsp, a session is needed, an 8192-byte
		// buffer, and autoflush on.
		PageContext _jspx_page_context = JspFactory.getDefaultFactory().getPageContext(_jsp, request, response,
        		"/common/error.jsp", true, 8192, true);
		JspWriter out = _jspx_page_context.getOut();
		// Keeps the top-level writer so the catch block can tell when every pushed body writer has
		// been popped.
		JspWriter _jspx_out = out;

		HttpSession session;


		// Passing true creates a session when the request has none.
		session = request.getSession(true);

		try {
			out.print("\r\n");

			out.print("\r\n\r\n\r\n");

			// Each handler is created the first time its tag is reached. The single control
			// handler below is then reused for all six controls.
			if (_jspx_th_wlconsole_action_0 == null)
				_jspx_th_wlconsole_action_0 = new ActionTag();
			_jspx_th_wlconsole_action_0.setPageContext(_jspx_page_context);
			_jspx_th_wlconsole_action_0.setParent(null);
			currentTag = _jspx_th_wlconsole_action_0;
			
			// The action tag is configured with the class name MBeanDialogAction and the id
			// "action". The next lines read the page attribute "action" back and cast it to
			// MBeanDialogAction. If that attribute is missing, action is null and the getMBean
			// call below throws, which sends the request to the error page.
			_jspx_th_wlconsole_action_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			_jspx_th_wlconsole_action_0.setId(StringUtils.valueOf("action"));
			int _jspx_eval_wlconsole_action_0 = _jspx_th_wlconsole_action_0.doStartTag();
			// A tag that does not implement BodyTag cannot request a buffered body. The
			// JspTagException is caught by the outer catch and routed to the error page like any
			// other failure.
			if ( _jspx_eval_wlconsole_action_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
			MBeanDialogAction action = (MBeanDialogAction)_jspx_page_context.findAttribute("action");
			// The body runs only when the start tag did not return SKIP_BODY, but the matching
			// doEndTag further down runs in either case.
			if(_jspx_eval_wlconsole_action_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				out.print("\r\n");
				if (_jspx_th_wlconsole_declareBean_0 == null)
					_jspx_th_wlconsole_declareBean_0 = new DeclareBeanTag();
				_jspx_th_wlconsole_declareBean_0.setPageContext(_jspx_page_context);
				_jspx_th_wlconsole_declareBean_0.setParent(_jspx_th_wlconsole_action_0);
				currentTag = _jspx_th_wlconsole_declareBean_0;
				
				// The bean taken from the action is declared under the MessageServiceMBean type,
				// so the nested controls can read its attributes.
				_jspx_th_wlconsole_declareBean_0.setBean(action.getMBean());
				_jspx_th_wlconsole_declareBean_0.setClass(StringUtils.valueOf("weblogic.management.descriptors.webservice.MessageServiceMBean"));
				int _jspx_eval_wlconsole_declareBean_0 = _jspx_th_wlconsole_declareBean_0.doStartTag();
				if ( _jspx_eval_wlconsole_declareBean_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
				if(_jspx_eval_wlconsole_declareBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					out.print("\r\n");
					if (_jspx_th_wlconsole_pageIntro_0 == null)
						_jspx_th_wlconsole_pageIntro_0 = new PageTag();
					_jspx_th_wlconsole_pageIntro_0.setPageContext(_jspx_page_context);
					_jspx_th_wlconsole_pageIntro_0.setParent(_jspx_th_wlconsole_declareBean_0);
					currentTag = _jspx_th_wlconsole_pageIntro_0;
					
					int _jspx_eval_wlconsole_pageIntro_0 = _jspx_th_wlconsole_pageIntro_0.doStartTag();
					if ( _jspx_eval_wlconsole_pageIntro_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
					if(_jspx_eval_wlconsole_pageIntro_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						out.print("\r\n  ");
							// DialogTag is allowed to return EVAL_BODY_BUFFERED, so unlike the
							// tags above it has no rejection check and instead gets a pushed body.
							if (_jspx_th_wlconsole_dialog_0 == null)
								_jspx_th_wlconsole_dialog_0 = new DialogTag();
							_jspx_th_wlconsole_dialog_0.setPageContext(_jspx_page_context);
							_jspx_th_wlconsole_dialog_0.setParent(_jspx_th_wlconsole_pageIntro_0);
							currentTag = _jspx_th_wlconsole_dialog_0;
							
							int _jspx_eval_wlconsole_dialog_0 = _jspx_th_wlconsole_dialog_0.doStartTag();
							if (_jspx_eval_wlconsole_dialog_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
								HttpServletResponse httpservletresponse1;
								if (_jspx_eval_wlconsole_dialog_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
									// pushBody replaces out with a BodyContent. That content must
									// be handed to the tag, and doInitBody called, before the
									// first body pass.
									out = _jspx_page_context.pushBody();
									httpservletresponse1 = (HttpServletResponse)_jspx_page_context.getResponse();
									_jspx_th_wlconsole_dialog_0.setBodyContent((BodyContent)out);
									_jspx_th_wlconsole_dialog_0.doInitBody();
								}
								// the buffered body is popped on every exit, including returns and exceptions
								try {
								// The body is always emitted at least once, then repeated for as
								// long as doAfterBody returns EVAL_BODY_AGAIN. doAfterBody is
								// called whether or not the body was buffered.
								do {
								out.print("\r\n    ");

			if (_jspx_th_wlconsole_dialog_2 == null)
				_jspx_th_wlconsole_dialog_2 = new DialogTag();
			_jspx_th_wlconsole_dialog_2.setPageContext(_jspx_page_context);
			_jspx_th_wlconsole_dialog_2.setParent(_jspx_th_wlconsole_dialog_0);
			currentTag = _jspx_th_wlconsole_dialog_2;
			
			// The inner dialog is named "config" and is parented to the outer dialog.
			_jspx_th_wlconsole_dialog_2.setName(StringUtils.valueOf("config"));
			int _jspx_eval_wlconsole_dialog_2 = _jspx_th_wlconsole_dialog_2.doStartTag();
			if (_jspx_eval_wlconsole_dialog_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				HttpServletResponse httpservletresponse2;
				// Buffering for the inner dialog stacks on top of any buffering by the outer
				// dialog, so out may be two BodyContent levels above _jspx_out.
				if (_jspx_eval_wlconsole_dialog_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = _jspx_page_context.pushBody();
					httpservletresponse2 = (HttpServletResponse)_jspx_page_context.getResponse();
					_jspx_th_wlconsole_dialog_2.setBodyContent((BodyContent)out);
					_jspx_th_wlconsole_dialog_2.doInitBody();
				}
				try {
				do {
				out.print("\r\n      ");

			if (_jspx_th_wlconsole_threeColumnForm_0 == null)
				_jspx_th_wlconsole_threeColumnForm_0 = new ThreeColumnFormTag();
			_jspx_th_wlconsole_threeColumnForm_0.setPageContext(_jspx_page_context);
			_jspx_th_wlconsole_threeColumnForm_0.setParent(_jspx_th_wlconsole_dialog_2);
			currentTag = _jspx_th_wlconsole_threeColumnForm_0;
			
			// The form tag cannot buffer. Its doEndTag below runs even when the start tag skips
			// the body.
			int _jspx_eval_wlconsole_threeColumnForm_0 = _jspx_th_wlconsole_threeColumnForm_0.doStartTag();
			if (_jspx_eval_wlconsole_threeColumnForm_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
			if (_jspx_eval_wlconsole_threeColumnForm_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				out.print("\r\n        ");

			// Because release() is called between uses, the page context, parent, width and
			// attribute are all set again before each of the six uses of this handler.
			if (_jspx_th_wlconsole_control_0 == null)
				_jspx_th_wlconsole_control_0 = new ReflectingControlTag();
			_jspx_th_wlconsole_control_0.setPageContext(_jspx_page_context);
			_jspx_th_wlconsole_control_0.setParent(_jspx_th_wlconsole_threeColumnForm_0);
			currentTag = _jspx_th_wlconsole_control_0;
			
			// Widths parse from strings through Integer.valueOf. ServiceName, Destination and
			// ConnectionFactory get 48, DestinationType 5, Action 7 and URI 30.
			_jspx_th_wlconsole_control_0.setWidth(Integer.valueOf(StringUtils.valueOf("48")));
			_jspx_th_wlconsole_control_0.setAttribute(StringUtils.valueOf("ServiceName"));
			int _jspx_eval_wlconsole_control_0 = _jspx_th_wlconsole_control_0.doStartTag();
			StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_wlconsole_control_0, _jspx_eval_wlconsole_control_0, true);
			// On SKIP_PAGE, the control and every ancestor up to the action tag are released
			// through the parent chain, and the method returns without writing the rest of the
			// page.
			if (_jspx_th_wlconsole_control_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
				currentTag = null;
				_releaseTags(_jspx_th_wlconsole_control_0);
				return;
			}
			// The parent is read before release() because release may reset the handler's state,
			// including its parent link.
			currentTag = _jspx_th_wlconsole_control_0.getParent();
			_jspx_th_wlconsole_control_0.release();

		out.print("\r\n        ");

			if (_jspx_th_wlconsole_control_0 == null)
				_jspx_th_wlconsole_control_0 = new ReflectingControlTag();
			_jspx_th_wlconsole_control_0.setPageContext(_jspx_page_context);
			_jspx_th_wlconsole_control_0.setParent(_jspx_th_wlconsole_threeColumnForm_0);
			currentTag = _jspx_th_wlconsole_control_0;
			
			_jspx_th_wlconsole_control_0.setWidth(Integer.valueOf(StringUtils.valueOf("48")));
			_jspx_th_wlconsole_control_0.setAttribute(StringUtils.valueOf("Destination"));
			int _jspx_eval_wlconsole_control_1 = _jspx_th_wlconsole_control_0.doStartTag();
			StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_wlconsole_control_0, _jspx_eval_wlconsole_control_1, true);
			if (_jspx_th_wlconsole_control_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
				currentTag = null;
				_releaseTags(_jspx_th_wlconsole_control_0);
				return;
			}
			currentTag = _jspx_th_wlconsole_control_0.getParent();
			_jspx_th_wlconsole_control_0.release();

		out.print("\r\n        ");

			if (_jspx_th_wlconsole_control_0 == null)
				_jspx_th_wlconsole_control_0 = new ReflectingControlTag();
			_jspx_th_wlconsole_control_0.setPageContext(_jspx_page_context);
			_jspx_th_wlconsole_control_0.setParent(_jspx_th_wlconsole_threeColumnForm_0);
			currentTag = _jspx_th_wlconsole_control_0;
			
			// Same steps as the first control, with width 5 for DestinationType.
			_jspx_th_wlconsole_control_0.setWidth(Integer.valueOf(StringUtils.valueOf("5")));
			_jspx_th_wlconsole_control_0.setAttribute(StringUtils.valueOf("DestinationType"));
			int _jspx_eval_wlconsole_control_2 = _jspx_th_wlconsole_control_0.doStartTag();
			StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_wlconsole_control_0, _jspx_eval_wlconsole_control_2, true);
			if (_jspx_th_wlconsole_control_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
				currentTag = null;
				_releaseTags(_jspx_th_wlconsole_control_0);
				return;
			}
			currentTag = _jspx_th_wlconsole_control_0.getParent();
			_jspx_th_wlconsole_control_0.release();

		out.print("\r\n        ");

			if (_jspx_th_wlconsole_control_0 == null)
				_jspx_th_wlconsole_control_0 = new ReflectingControlTag();
			_jspx_th_wlconsole_control_0.setPageContext(_jspx_page_context);
			_jspx_th_wlconsole_control_0.setParent(_jspx_th_wlconsole_threeColumnForm_0);
			currentTag = _jspx_th_wlconsole_control_0;
			
			// Width 7 for the Action attribute.
			_jspx_th_wlconsole_control_0.setWidth(Integer.valueOf(StringUtils.valueOf("7")));
			_jspx_th_wlconsole_control_0.setAttribute(StringUtils.valueOf("Action"));
			int _jspx_eval_wlconsole_control_3 = _jspx_th_wlconsole_control_0.doStartTag();
			StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_wlconsole_control_0, _jspx_eval_wlconsole_control_3, true);
			if (_jspx_th_wlconsole_control_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
				currentTag = null;
				_releaseTags(_jspx_th_wlconsole_control_0);
				return;
			}
			currentTag = _jspx_th_wlconsole_control_0.getParent();
			_jspx_th_wlconsole_control_0.release();

		out.print("\r\n        ");

			if (_jspx_th_wlconsole_control_0 == null)
				_jspx_th_wlconsole_control_0 = new ReflectingControlTag();
			_jspx_th_wlconsole_control_0.setPageContext(_jspx_page_context);
			_jspx_th_wlconsole_control_0.setParent(_jspx_th_wlconsole_threeColumnForm_0);
			currentTag = _jspx_th_wlconsole_control_0;
			
			_jspx_th_wlconsole_control_0.setWidth(Integer.valueOf(StringUtils.valueOf("48")));
			_jspx_th_wlconsole_control_0.setAttribute(StringUtils.valueOf("ConnectionFactory"));
			int _jspx_eval_wlconsole_control_4 = _jspx_th_wlconsole_control_0.doStartTag();
			StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_wlconsole_control_0, _jspx_eval_wlconsole_control_4, true);
			if (_jspx_th_wlconsole_control_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
				currentTag = null;
				_releaseTags(_jspx_th_wlconsole_control_0);
				return;
			}
			currentTag = _jspx_th_wlconsole_control_0.getParent();
			_jspx_th_wlconsole_control_0.release();

		out.print("\r\n        ");

			if (_jspx_th_wlconsole_control_0 == null)
				_jspx_th_wlconsole_control_0 = new ReflectingControlTag();
			_jspx_th_wlconsole_control_0.setPageContext(_jspx_page_context);
			_jspx_th_wlconsole_control_0.setParent(_jspx_th_wlconsole_threeColumnForm_0);
			currentTag = _jspx_th_wlconsole_control_0;
			
			// Width 30 for the URI attribute, the last control inside the form.
			_jspx_th_wlconsole_control_0.setWidth(Integer.valueOf(StringUtils.valueOf("30")));
			_jspx_th_wlconsole_control_0.setAttribute(StringUtils.valueOf("URI"));
			int _jspx_eval_wlconsole_control_5 = _jspx_th_wlconsole_control_0.doStartTag();
			StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_wlconsole_control_0, _jspx_eval_wlconsole_control_5, true);
			if (_jspx_th_wlconsole_control_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
				currentTag = null;
				_releaseTags(_jspx_th_wlconsole_control_0);
				return;
			}
			currentTag = _jspx_th_wlconsole_control_0.getParent();
			_jspx_th_wlconsole_control_0.release();

		out.print("\r\n      ");
			}
			// On this normal path, ending the form after all six controls returns currentTag to
			// the inner dialog.
			if (_jspx_th_wlconsole_threeColumnForm_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
				currentTag = null;
				_releaseTags(_jspx_th_wlconsole_threeColumnForm_0);
				return;
			}
			currentTag = _jspx_th_wlconsole_threeColumnForm_0.getParent();
			_jspx_th_wlconsole_threeColumnForm_0.release();
		out.print("\r\n    ");

				} while (_jspx_th_wlconsole_dialog_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
				} finally {
					// The pop happens only if this dialog pushed, and it restores out to the
					// enclosing writer, which is the outer dialog's body or the page writer.
					// Without it, later output would land in the inner dialog's BodyContent.
					if (_jspx_eval_wlconsole_dialog_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						out = _jspx_page_context.popBody();
					}
					httpservletresponse2 = (HttpServletResponse)_jspx_page_context.getResponse();
				}
			}
			// The inner dialog's end tag sees its complete body only after the pop above has
			// restored out.
			if (_jspx_th_wlconsole_dialog_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
				currentTag = null;
				_releaseTags(_jspx_th_wlconsole_dialog_2);
				return;
			}
			currentTag = _jspx_th_wlconsole_dialog_2.getParent();
			_jspx_th_wlconsole_dialog_2.release();
		out.print("\r\n  ");

								} while (_jspx_th_wlconsole_dialog_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
								} finally {
									// Mirrors the inner dialog's pop, so out is back at _jspx_out
									// before the outer dialog's end tag runs.
									if (_jspx_eval_wlconsole_dialog_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
										out = _jspx_page_context.popBody();
									}
									httpservletresponse1 = (HttpServletResponse)_jspx_page_context.getResponse();
								}
							}
							// SKIP_PAGE here releases the outer dialog, page intro, bean
							// declaration and action tag.
							if (_jspx_th_wlconsole_dialog_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
								currentTag = null;
								_releaseTags(_jspx_th_wlconsole_dialog_0);
								return;
							}
							currentTag = _jspx_th_wlconsole_dialog_0.getParent();
							_jspx_th_wlconsole_dialog_0.release();
						out.print("\r\n  ");
					}
					if (_jspx_th_wlconsole_pageIntro_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
						currentTag = null;
						_releaseTags(_jspx_th_wlconsole_pageIntro_0);
						return;
					}
					currentTag = _jspx_th_wlconsole_pageIntro_0.getParent();
					_jspx_th_wlconsole_pageIntro_0.release();
					out.print("\r\n\r\n");
				}
				// The bean declaration ends after the page intro and everything nested in it has
				// been released.
				if (_jspx_th_wlconsole_declareBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
					currentTag = null;
					_releaseTags(_jspx_th_wlconsole_declareBean_0);
					return;
				}
				currentTag = _jspx_th_wlconsole_declareBean_0.getParent();
				_jspx_th_wlconsole_declareBean_0.release();
				out.print("\r\n");
			}
			if (_jspx_th_wlconsole_action_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
				currentTag = null;
				_releaseTags(_jspx_th_wlconsole_action_0);
				return;
			}
			currentTag = _jspx_th_wlconsole_action_0.getParent();
			_jspx_th_wlconsole_action_0.release();
			// The attribute is looked up again after the action tag has ended, so action now
			// reflects whatever the page attribute holds at that point.
			action = (MBeanDialogAction)_jspx_page_context.findAttribute("action");
			out.print("\r\n");
		}catch(Throwable t){
			// unwind any body writers still pushed before handing off to the error page
			while ((out != null) && (out != _jspx_out)){
				// Each popBody returns the enclosing writer. For example, if doInitBody throws
				// just after pushBody, the finally block is not yet in force, so out is still one
				// level deep and this loop pops once. If an exception comes out of a buffered
				// body, the finally blocks have already popped, and the loop runs zero times.
				out = _jspx_page_context.popBody();
			}	
			// Releases the open chain from the innermost tag upward. handlePageException then
			// forwards to the error page given when the page context was created, which needs the
			// context to be a PageContextImpl.
			_releaseTags(currentTag);
			((PageContextImpl)_jspx_page_context).handlePageException(t);	
		}

	}
	/**
	 * Walks from the given tag up through its parents, reading each parent before the release in
	 * case release clears it. A null start does nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag currentTag) {
			javax.servlet.jsp.tagext.Tag prevTag;
		for (;currentTag != null; currentTag = prevTag) {
			prevTag = currentTag.getParent();
			// Exceptions from a single release are swallowed so that the remaining ancestors are
			// still released.
			try {currentTag.release();} catch(Exception x) {}
		}
	}
	/**
	 * Performs the same resource check as _isStale, but without an instance, using the checker
	 * passed by the caller.
	 */
	public static boolean _staticIsStale(StaleChecker null_sc) {
		if (null_sc.isResourceStale("/war/webservices/MessageService.jsp", 1067900767638L,"6.1.6.0","America/Los_Angeles"))
			return true;

		return false;
	}

}
