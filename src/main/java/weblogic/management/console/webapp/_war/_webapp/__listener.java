/*
 * Renders the listener configuration page by driving a fixed nest of console tags for one request.
 * An action tag publishes an MBeanDialogAction as "action", and a bean declaration over that
 * action's MBean wraps a page, a dialog, a nested "config" dialog, a three-column form and a
 * reflecting control for ListenerClassName. _jspService opens a child tag only when its parent's
 * doStartTag did not return SKIP_BODY (0). The local tag always points at the innermost open tag,
 * so _releaseTags can free exactly the open chain on an early exit or a failure. _isStale and
 * _staticIsStale answer whether /war/webapp/Listener.jsp has changed.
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
 * Declares no fields of its own, so each request works only with locals and the page context it
 * obtains.
 */
public final class __listener extends JspBase implements StaleIndicator
{	
	/**
	 * The servlet context must be a StaleChecker or the cast throws ClassCastException; the result
	 * is exactly what isResourceStale returns for the fixed arguments.
	 */
	public boolean _isStale() {
		StaleChecker stalechecker = (StaleChecker)getServletConfig().getServletContext();
		Object obj = null;
		long l = 0L;
		if (!stalechecker.isResourceStale("/war/webapp/Listener.jsp", 1067900767372L, "6.1.6.0", "America/Los_Angeles")) return false;
		return true;
	}


	/**
	 * Each tag gets its page context and parent before its setters and doStartTag, and is released
	 * after doEndTag; any added tag must keep that order.
	 */
	public void _jspService(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
		throws IOException, ServletException
	{
		getServletConfig().getServletContext();
		Tag tag = null;
		int i = 0;
		int j = 0;
		int k = 0;
		int l = 0;
		int i1 = 0;
		int j1 = 0;
		int k1 = 0;
		DeclareBeanTag declarebeantag = null;
		ActionTag actiontag = null;
		DialogTag dialogtag = null;
		ThreeColumnFormTag threecolumnformtag = null;
		DialogTag dialogtag1 = null;
		ReflectingControlTag reflectingcontroltag = null;
		__listener __listener = this;
		// Error page /common/error.jsp, session required, an 8192-byte buffer and auto-flush on;
		// out keeps this page-level writer so the catch block can tell pushed body writers apart
		// from it.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, httpservletrequest, httpservletresponse, "/common/error.jsp", true, 8192, true);
		JspWriter jspWriter = pageContext.getOut();
		JspWriter out = jspWriter;
		// Creates a session if the request has none, in line with the needsSession flag above.
		httpservletrequest.getSession(true);
		PageTag pagetag = null;
		try
		{
			jspWriter.print("\r\n\r\n\r\n");
			Object obj = null;
			if (actiontag == null) actiontag = new ActionTag();
			actiontag.setPageContext(pageContext);
			actiontag.setParent(null);
			tag = actiontag;
			actiontag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			actiontag.setId(StringUtils.valueOf("action"));
			int k2 = actiontag.doStartTag();
			// 2 is BodyTag.EVAL_BODY_BUFFERED, which a non-body tag may not request, so the page
			// fails through the catch block.
			if (k2 == 2) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
			// Read only after doStartTag, because the action tag is what stores the object; if
			// nothing is stored, the cast yields null and getMBean below throws, which routes to
			// the error page.
			MBeanDialogAction mbeandialogaction = (MBeanDialogAction)pageContext.findAttribute("action");
			// On SKIP_BODY the whole nested form is skipped and only the action's doEndTag runs.
			if (k2 != 0)
			{
				jspWriter.print("\r\n");
				if (declarebeantag == null) declarebeantag = new DeclareBeanTag();
				declarebeantag.setPageContext(pageContext);
				declarebeantag.setParent(actiontag);
				tag = declarebeantag;
				declarebeantag.setBean(mbeandialogaction.getMBean());
				declarebeantag.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ListenerMBean"));
				int l2 = declarebeantag.doStartTag();
				if (l2 == 2) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
				if (l2 != 0)
				{
					jspWriter.print("\r\n");
					if (pagetag == null) pagetag = new PageTag();
					pagetag.setPageContext(pageContext);
					pagetag.setParent(declarebeantag);
					tag = pagetag;
					int i3 = pagetag.doStartTag();
					if (i3 == 2) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
					if (i3 != 0)
					{
						jspWriter.print("\r\n  ");
						if (dialogtag == null) dialogtag = new DialogTag();
						dialogtag.setPageContext(pageContext);
						dialogtag.setParent(pagetag);
						tag = dialogtag;
						// A dialog may buffer its body: on 2 a BodyContent writer is pushed, so
						// nested output collects in the dialog instead of going straight to the
						// response.
						int j3 = dialogtag.doStartTag();
						if (j3 != 0)
						{
							if (j3 == 2)
							{
								jspWriter = pageContext.pushBody();
								pageContext.getResponse();
								dialogtag.setBodyContent((BodyContent)jspWriter);
								dialogtag.doInitBody();
							}
							try
							{
								// The body repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN),
								// and each pass sets the inner tags up again; the finally pops the
								// pushed writer even when an inner tag throws or returns.
								do
								{
									jspWriter.print("\r\n    ");
									if (dialogtag1 == null) dialogtag1 = new DialogTag();
									dialogtag1.setPageContext(pageContext);
									dialogtag1.setParent(dialogtag);
									tag = dialogtag1;
									dialogtag1.setName(StringUtils.valueOf("config"));
									int k3 = dialogtag1.doStartTag();
									if (k3 != 0)
									{
										if (k3 == 2)
										{
											jspWriter = pageContext.pushBody();
											pageContext.getResponse();
											dialogtag1.setBodyContent((BodyContent)jspWriter);
											dialogtag1.doInitBody();
										}
										try
										{
											do
											{
												jspWriter.print("\r\n      ");
												if (threecolumnformtag == null) threecolumnformtag = new ThreeColumnFormTag();
												threecolumnformtag.setPageContext(pageContext);
												threecolumnformtag.setParent(dialogtag1);
												tag = threecolumnformtag;
												int i4 = threecolumnformtag.doStartTag();
												if (i4 == 2) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
												if (i4 != 0)
												{
													jspWriter.print("\r\n        ");
													if (reflectingcontroltag == null) reflectingcontroltag = new ReflectingControlTag();
													reflectingcontroltag.setPageContext(pageContext);
													reflectingcontroltag.setParent(threecolumnformtag);
													tag = reflectingcontroltag;
													reflectingcontroltag.setAttribute(StringUtils.valueOf("ListenerClassName"));
													StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontroltag, reflectingcontroltag.doStartTag(), true);
													// 5 is SKIP_PAGE: the rest of the page is dropped,
													// and this tag plus every ancestor is released
													// before returning.
													if (reflectingcontroltag.doEndTag() == 5)
													{
														tag = null;
														_releaseTags(reflectingcontroltag);
														return;
													}
													// Moving tag back to the parent before release keeps
													// it on the innermost open tag, so a later failure
													// cannot release this tag a second time.
													tag = reflectingcontroltag.getParent();
													reflectingcontroltag.release();
													jspWriter.print("\r\n      ");
												}
												if (threecolumnformtag.doEndTag() == 5)
												{
													tag = null;
													_releaseTags(threecolumnformtag);
													return;
												}
												tag = threecolumnformtag.getParent();
												threecolumnformtag.release();
												jspWriter.print("\r\n    ");
											}
											while (dialogtag1.doAfterBody() == 2);
										}
										finally
										{
											// Pops only when a body was pushed for this dialog,
											// which keeps pushes and pops paired; for example, k3
											// of 1 pushes nothing and pops nothing.
											if (k3 == 2) jspWriter = pageContext.popBody();
											pageContext.getResponse();
										}
									}
									if (dialogtag1.doEndTag() == 5)
									{
										tag = null;
										_releaseTags(dialogtag1);
										return;
									}
									tag = dialogtag1.getParent();
									dialogtag1.release();
									jspWriter.print("\r\n  ");
								}
								while (dialogtag.doAfterBody() == 2);
							}
							finally
							{
								if (j3 == 2) jspWriter = pageContext.popBody();
								pageContext.getResponse();
							}
						}
						if (dialogtag.doEndTag() == 5)
						{
							tag = null;
							_releaseTags(dialogtag);
							return;
						}
						tag = dialogtag.getParent();
						dialogtag.release();
						jspWriter.print("\r\n  ");
					}
					if (pagetag.doEndTag() == 5)
					{
						tag = null;
						_releaseTags(pagetag);
						return;
					}
					tag = pagetag.getParent();
					pagetag.release();
					jspWriter.print("\r\n\r\n");
				}
				if (declarebeantag.doEndTag() == 5)
				{
					tag = null;
					_releaseTags(declarebeantag);
					return;
				}
				tag = declarebeantag.getParent();
				declarebeantag.release();
				jspWriter.print("\r\n");
			}
			if (actiontag.doEndTag() == 5)
			{
				tag = null;
				_releaseTags(actiontag);
				return;
			}
			tag = actiontag.getParent();
			actiontag.release();
			MBeanDialogAction mbeandialogaction1 = (MBeanDialogAction)pageContext.findAttribute("action");
			jspWriter.print("\r\n");
		}
		catch (Throwable t1)
		{
			while ((jspWriter != null) && (jspWriter != out)) jspWriter = pageContext.popBody();
			// The loop above has already popped writers back to out; releasing from tag upward
			// frees just the tags still open when the throwable escaped, and then the page context
			// handles the throwable.
			_releaseTags(tag);
			((PageContextImpl)pageContext).handlePageException(t1);
		}
	}

	/**
	 * Walks from tag to the root, reading each parent before calling release so the walk does not
	 * rely on the tag's state afterward; exceptions from release are swallowed so every ancestor
	 * is still reached, and null does nothing.
	 */
	private static void _releaseTags(Tag tag)
	{
		while (tag != null)
		{
			Tag tag1 = tag;
			tag = tag.getParent();
			try
			{
				tag1.release();
			}
			catch (Exception exception)
			{
			}
		}
	}

	/**
	 * Same check as _isStale, but the caller supplies the checker, so no servlet instance or
	 * config is needed.
	 */
	public static boolean _staticIsStale(StaleChecker stalechecker) {
		Object obj = null;
		long l = 0L;
		if (!stalechecker.isResourceStale("/war/webapp/Listener.jsp", 1067900767372L, "6.1.6.0", "America/Los_Angeles")) return false;
		return true;
	}
}
