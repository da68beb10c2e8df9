/*
 * Renders a configuration form for a WeblogicRDBMSBeanMBean by running a fixed nest of console
 * tags: an action tag exposes an MBeanDialogAction as "action", a declare-bean tag binds that
 * action's MBean, then a page tag, an outer dialog, a "config" dialog and a three-column form hold
 * five reflecting controls. Each tag runs its start, its body and its end in strict nesting, and a
 * SKIP_PAGE result from any end stops the response. The local t always tracks the innermost open
 * tag, so an early return or an exception releases exactly the open chain through _releaseTags.
 * The two staleness methods ask a StaleChecker whether the page's source resource has changed.
 */
package weblogic.management.console.webapp._ejb._cmp11;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Acts as the servlet for one console page and, through StaleIndicator, lets the container ask
 * whether it must be rebuilt.
 */
public final class __weblogicrdbmsbean extends JspBase
	implements StaleIndicator
{
	/**
	 * Gets its checker by casting this servlet's context to StaleChecker, which throws
	 * ClassCastException if the context does not implement it, then makes the same path check as
	 * _staticIsStale.
	 */
	public boolean _isStale()
	{
		StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
		weblogic.servlet.internal.ServletResource res = null;
		long lastmod = 0L;
		if(sc.isResourceStale("/ejb/cmp11/WeblogicRDBMSBean.jsp",1067900706388L,"6.1.6.0",
			"America/Los_Angeles"	 ))
		{
			return true;
		}
		return false;
	}
	/**
	 * Writes the page by opening each tag, printing fixed whitespace between tags and closing the
	 * tags innermost first; every exception is routed to the page context's exception handling.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		getServletConfig().getServletContext();
		Tag t                      = null;

		weblogic.management.console.tags.ActionTag tag_action = null;
		weblogic.management.console.tags.DeclareBeanTag tag_declare_mbean = null;
		weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
		weblogic.management.console.tags.DialogTag dialogTagParent = null;
		weblogic.management.console.tags.ThreeColumnFormTag formTag = null;
		weblogic.management.console.tags.DialogTag config_dialog_tag = null;
		weblogic.management.console.tags.ReflectingControlTag reflect_tag = null;
		weblogic.management.console.tags.PageTag tag_page = null;

		__weblogicrdbmsbean  __page     = this;
		// By the JspFactory signature this names "/common/error.jsp" as the error page, requests a
		// session, and asks for an 8192-character buffer with autoflush on.
		PageContext      pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
			"/common/error.jsp", true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Kept so the catch block can pop any body buffers pushed by the dialog tags until output
		// is back on the page writer.
		JspWriter __originalOut = out;
		request.getSession(true);
		
		try
		{
			out.print( "\r\n\r\n\r\n");
		
		/*
		* Instantiates the MBeanDialogAction and exposes it as "action".
		*/

		{
			// The local was set to null just above, so every request builds a fresh ActionTag
			// here.
			if (tag_action == null)
				tag_action = new weblogic.management.console.tags.ActionTag();
			tag_action.setPageContext( pageContext );
			tag_action.setParent( null );
			t = tag_action;
			tag_action.setClass(
				StringUtils.valueOf( "weblogic.management.console.actions.mbean.MBeanDialogAction")
			);
			tag_action.setId(
				StringUtils.valueOf( "action")
			);
 			int __eval = tag_action.doStartTag();
			// ActionTag does not implement BodyTag, so a buffered-body result cannot be honoured
			// and is turned into a JspTagException, which the catch block handles.
			if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// The action tag's start publishes the dialog action under "action", and it is read
			// back so the nested declare-bean tag can take its MBean; a null here makes
			// action.getMBean() throw, and that exception goes to the catch block.
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute( "action" );
 if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.print( "\r\n");
		
	/*
	* Declares the action's MBean as the dialog bean.
	*/
	
			{
			if (tag_declare_mbean == null)
				tag_declare_mbean = new weblogic.management.console.tags.DeclareBeanTag();
			tag_declare_mbean.setPageContext( pageContext );
			// Each setParent call adds a link to the chain that _releaseTags walks upward, so the
			// parents must match the nesting.
			tag_declare_mbean.setParent( tag_action );
			t = tag_declare_mbean;
			tag_declare_mbean.setBean(
				action.getMBean()
			);
			tag_declare_mbean.setClass(
				StringUtils.valueOf( "weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean")
			);
 			__eval = tag_declare_mbean.doStartTag();
			if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
 if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.print( "\r\n\r\n");
		
	/*
	* Instantiates the top level page.
	*/
	
			
		{
			if (tag_page == null)
				tag_page = new weblogic.management.console.tags.PageTag();
			tag_page.setPageContext( pageContext );
			tag_page.setParent( tag_declare_mbean );
			t = tag_page;
 			__eval = tag_page.doStartTag();
			if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
 if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.print( "\r\n  ");
		
	/*
	* Instantiates the top level dialog object that represents
	* the top level tab dialog for the MBean.
	*/
	
			
		{
			if (dialogTagParent == null)
				dialogTagParent = new weblogic.management.console.tags.DialogTag();
			dialogTagParent.setPageContext( pageContext );
			dialogTagParent.setParent( tag_page );
			t = dialogTagParent;
 			// DialogTag may ask for a buffered body; in that case out is switched to a pushed
 			// BodyContent before doInitBody, and everything nested below writes into that buffer.
 			int __evalDialog = dialogTagParent.doStartTag();
			if (__evalDialog != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (__evalDialog == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			    out = pageContext.pushBody();
			    javax.servlet.http.HttpServletResponse bodyResponse = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
				dialogTagParent.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
			    dialogTagParent.doInitBody();
			}
try
			{
			// The body is printed again for as long as doAfterBody returns EVAL_BODY_BUFFERED, so
			// the whole config dialog can be written more than once.
			do {
			out.print( "\r\n    ");
		
	/*
	* Instantiates the config tab dialog.
	*/
	
				
		{
			if (config_dialog_tag == null)
				config_dialog_tag = new weblogic.management.console.tags.DialogTag();
			config_dialog_tag.setPageContext( pageContext );
			config_dialog_tag.setParent( dialogTagParent );
			t = config_dialog_tag;
			config_dialog_tag.setName(
				StringUtils.valueOf( "config")
			);
 			// The "config" tab follows the same buffering protocol as its parent dialog, with its
 			// own start result kept in __evalConfig so the matching finally block knows whether to
 			// pop.
 			int __evalConfig = config_dialog_tag.doStartTag();
			if (__evalConfig != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (__evalConfig == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			    out = pageContext.pushBody();
			    javax.servlet.http.HttpServletResponse bodyResponse = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
				config_dialog_tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
			    config_dialog_tag.doInitBody();
			}
try
			{
			do {
			out.print( "\r\n      ");
		
			
		{
			if (formTag == null)
				formTag = new weblogic.management.console.tags.ThreeColumnFormTag();
			formTag.setPageContext( pageContext );
			formTag.setParent( config_dialog_tag );
			t = formTag;
 			__eval = formTag.doStartTag();
			if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
 if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.print( "\r\n        ");
		
			
		{
			if (reflect_tag == null)
				reflect_tag = new weblogic.management.console.tags.ReflectingControlTag();
			reflect_tag.setPageContext( pageContext );
			reflect_tag.setParent( formTag );
			t = reflect_tag;
			reflect_tag.setAttribute(
				StringUtils.valueOf( "EJBName")
			);
			// The control has no body, so its start result goes straight to
			// StandardTagLib.fakeEmptyBodyTag instead of driving a body loop.
			StandardTagLib.fakeEmptyBodyTag(pageContext, reflect_tag, reflect_tag.doStartTag(), true);
			// A SKIP_PAGE end releases this control and all its open ancestors and ends the
			// response without writing the rest of the page.
			if (reflect_tag.doEndTag() == Tag.SKIP_PAGE) {
				t = null;
				_releaseTags(reflect_tag);
				return;
			}
		}
				// t steps back to the form before the control is released, so a later failure
				// releases only tags that are still open.
				t = reflect_tag.getParent();
			reflect_tag.release();
			out.print( "\r\n        ");
		
			
		{
			// After the first control, reflect_tag is no longer null, so the same instance is set
			// up again with page context, parent and a new attribute name for each of the five
			// fields.
			if (reflect_tag == null)
				reflect_tag = new weblogic.management.console.tags.ReflectingControlTag();
			reflect_tag.setPageContext( pageContext );
			reflect_tag.setParent( formTag );
			t = reflect_tag;
			reflect_tag.setAttribute(
				StringUtils.valueOf( "PoolName")
			);
			StandardTagLib.fakeEmptyBodyTag(pageContext, reflect_tag, reflect_tag.doStartTag(), true);
			if (reflect_tag.doEndTag() == Tag.SKIP_PAGE) {
				t = null;
				_releaseTags(reflect_tag);
				return;
			}
		}
				t = reflect_tag.getParent();
			reflect_tag.release();
			out.print( "\r\n        ");
		
			
		{
			if (reflect_tag == null)
				reflect_tag = new weblogic.management.console.tags.ReflectingControlTag();
			reflect_tag.setPageContext( pageContext );
			reflect_tag.setParent( formTag );
			t = reflect_tag;
			reflect_tag.setAttribute(
				StringUtils.valueOf( "DataSourceName")
			);
			StandardTagLib.fakeEmptyBodyTag(pageContext, reflect_tag, reflect_tag.doStartTag(), true);
			if (reflect_tag.doEndTag() == Tag.SKIP_PAGE) {
				t = null;
				_releaseTags(reflect_tag);
				return;
			}
		}
				t = reflect_tag.getParent();
			reflect_tag.release();
			out.print( "\r\n        ");
		
			
		{
			if (reflect_tag == null)
				reflect_tag = new weblogic.management.console.tags.ReflectingControlTag();
			reflect_tag.setPageContext( pageContext );
			reflect_tag.setParent( formTag );
			t = reflect_tag;
			reflect_tag.setAttribute(
				StringUtils.valueOf( "TableName")
			);
			StandardTagLib.fakeEmptyBodyTag(pageContext, reflect_tag, reflect_tag.doStartTag(), true);
			if (reflect_tag.doEndTag() == Tag.SKIP_PAGE) {
				t = null;
				_releaseTags(reflect_tag);
				return;
			}
		}
				t = reflect_tag.getParent();
			reflect_tag.release();
			out.print( "                        \r\n        ");
		
			
		{
			if (reflect_tag == null)
				reflect_tag = new weblogic.management.console.tags.ReflectingControlTag();
			reflect_tag.setPageContext( pageContext );
			reflect_tag.setParent( formTag );
			t = reflect_tag;
			reflect_tag.setAttribute(
				StringUtils.valueOf( "EnableTunedUpdates")
			);
			StandardTagLib.fakeEmptyBodyTag(pageContext, reflect_tag, reflect_tag.doStartTag(), true);
			if (reflect_tag.doEndTag() == Tag.SKIP_PAGE) {
				t = null;
				_releaseTags(reflect_tag);
				return;
			}
		}
				t = reflect_tag.getParent();
			reflect_tag.release();
			out.print( "                        \r\n      ");
		
		}
				// The form ends only after its five controls have closed; on SKIP_PAGE the chain
				// is released from the form upward.
				if (formTag.doEndTag() == Tag.SKIP_PAGE) {
					t = null;
					_releaseTags(formTag);
					return;
				}
				t = formTag.getParent();
			formTag.release();
			out.print( "\r\n    ");
		
		}
			} while ( config_dialog_tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
	
 			}
			 finally {
// Popping only when a body was pushed keeps the writer stack balanced even when the loop exits by
// an exception.
if (__evalConfig == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.popBody();
}
				javax.servlet.http.HttpServletResponse bodyResponse = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
			}
}
			// The config dialog's end runs after its buffer has been popped, so it sees out as the
			// enclosing writer again.
			if (config_dialog_tag.doEndTag() == Tag.SKIP_PAGE) {
				t = null;
				_releaseTags(config_dialog_tag);
				return;
			}
				t = config_dialog_tag.getParent();
			config_dialog_tag.release();
			out.print( "\r\n  ");
		
		}
			} while ( dialogTagParent.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
	
 			}
			 finally {
// This mirrors the inner finally block, but for the outer dialog's buffer.
if (__evalDialog == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.popBody();
}
				javax.servlet.http.HttpServletResponse bodyResponse = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
			}
}
			if (dialogTagParent.doEndTag() == Tag.SKIP_PAGE) {
				t = null;
				_releaseTags(dialogTagParent);
				return;
			}
				t = dialogTagParent.getParent();
			dialogTagParent.release();
			out.print( "\r\n");
		
		}
}
			// The page tag closes after both dialogs, and t then steps back to the declare-bean
			// tag.
			if (tag_page.doEndTag() == Tag.SKIP_PAGE) {
				t = null;
				_releaseTags(tag_page);
				return;
			}
				t = tag_page.getParent();
			tag_page.release();
			out.print( "\r\n\r\n");
		
		}
}
			if (tag_declare_mbean.doEndTag() == Tag.SKIP_PAGE) {
				t = null;
				_releaseTags(tag_declare_mbean);
				return;
			}
				t = tag_declare_mbean.getParent();
			tag_declare_mbean.release();
			out.print( "\r\n");
		
		}
}
			// The action tag closes last; after it, t becomes the action tag's parent, null, so
			// nothing is left to release.
			if (tag_action.doEndTag() == Tag.SKIP_PAGE) {
				t = null;
				_releaseTags(tag_action);
				return;
			}
				t = tag_action.getParent();
			tag_action.release();
			// "action" is read again after the tag has ended, which picks up whatever attribute
			// the tag left in the page context.
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute( "action" );
			out.print( "\r\n");
		
		}
		}
		catch( Throwable __exception )
		{
			// Pops every pushed body until out is the original writer, so the exception handler
			// writes to the page and not into a dialog buffer.
			while (out != null && out != __originalOut)
				out = pageContext.popBody();
			_releaseTags(t);
			((PageContextImpl)pageContext).handlePageException( __exception );
		}
	}

	/**
	 * Walks from the given tag through getParent to null, releasing each tag and ignoring
	 * exceptions so one failing release does not stop the rest; for example, a failure inside a
	 * reflecting control releases that control, the form, both dialogs, the page, the declare-bean
	 * tag and the action tag.
	 */
	private static void _releaseTags(Tag t)
	{
		while (t != null)
		{
			Tag tmp = t;
			t = t.getParent();
			try
			{
				tmp.release();
			}
			catch (Exception ex)
			{
			}
		}
	}

	/**
	 * Makes the same resource check as _isStale but takes the checker as a parameter, so it needs
	 * no instance or servlet config.
	 */
	public static boolean _staticIsStale(StaleChecker sc)
	{
		weblogic.servlet.internal.ServletResource res = null;
		long lastmod = 0L;
		if(sc.isResourceStale("/ejb/cmp11/WeblogicRDBMSBean.jsp",1067900706388L,"6.1.6.0",
			"America/Los_Angeles"	 ))
		{
			return true;
		}
		return false;
	}

}
