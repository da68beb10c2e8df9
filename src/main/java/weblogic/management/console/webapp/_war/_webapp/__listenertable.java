/*
 * Renders the listener list page. An action tag publishes a ListMBeansAction as "action", and a
 * bean-set declaration takes that action's beans. Inside the page tag, a header-links block
 * holding a create link is followed by a table with one ListenerClassName column. _jspService
 * opens a child only when its parent's doStartTag did not return SKIP_BODY (0), and ends early
 * when any doEndTag returns SKIP_PAGE (5), releasing the open chain. Every tag here rejects a
 * start result of 2, so no body is ever pushed and output always goes to the page-level writer.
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.ColumnTag;
import weblogic.management.console.tags.CreateLinkTag;
import weblogic.management.console.tags.DeclareBeanSetTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.TableTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __listenertable extends JspBase implements StaleIndicator
{	
	/**
	 * The cast requires the servlet context to be a StaleChecker; the answer is isResourceStale's
	 * verdict for this page's fixed arguments.
	 */
	public boolean _isStale() {
		StaleChecker stalechecker = (StaleChecker)getServletConfig().getServletContext();
		Object obj = null;
		long l = 0L;
		if (!stalechecker.isResourceStale("/war/webapp/ListenerTable.jsp", 1067900767388L, "6.1.6.0", "America/Los_Angeles")) return false;
		return true;
	}


	/**
	 * The header links and the table are siblings under pagetag; the table opens only after
	 * headerlinkstag has ended and tag has moved back to pagetag, so a failure inside the table
	 * never releases the header links.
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
		ActionTag actiontag = null;
		CreateLinkTag createlinktag = null;
		DeclareBeanSetTag declarebeansettag = null;
		HeaderLinksTag headerlinkstag = null;
		TableTag tabletag = null;
		ColumnTag columntag = null;
		__listenertable __listenertable = this;
		// Error page /common/error.jsp, session required, an 8192-byte buffer and auto-flush on;
		// out records this writer for the catch block.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, httpservletrequest, httpservletresponse, "/common/error.jsp", true, 8192, true);
		JspWriter jspWriter = pageContext.getOut();
		JspWriter out = jspWriter;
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
			actiontag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
			actiontag.setId(StringUtils.valueOf("action"));
			int j1 = actiontag.doStartTag();
			// 2 is BodyTag.EVAL_BODY_BUFFERED, which this non-body tag may not return, so the
			// request fails into the catch block.
			if (j1 == 2) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
			// Read after doStartTag because the action tag stores it; a missing attribute casts to
			// null, and getBeans below then throws into the error path.
			ListMBeansAction listmbeansaction = (ListMBeansAction)pageContext.findAttribute("action");
			// A SKIP_BODY start skips the bean set, the page and the table, and only the action's
			// doEndTag runs.
			if (j1 != 0)
			{
				jspWriter.print("\r\n");
				if (declarebeansettag == null) declarebeansettag = new DeclareBeanSetTag();
				declarebeansettag.setPageContext(pageContext);
				declarebeansettag.setParent(actiontag);
				tag = declarebeansettag;
				declarebeansettag.setBeans(listmbeansaction.getBeans());
				declarebeansettag.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ListenerMBean"));
				int j2 = declarebeansettag.doStartTag();
				if (j2 == 2) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
				if (j2 != 0)
				{
					jspWriter.print("\r\n");
					if (pagetag == null) pagetag = new PageTag();
					pagetag.setPageContext(pageContext);
					pagetag.setParent(declarebeansettag);
					tag = pagetag;
					int j3 = pagetag.doStartTag();
					if (j3 == 2) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
					if (j3 != 0)
					{
						if (headerlinkstag == null) headerlinkstag = new HeaderLinksTag();
						headerlinkstag.setPageContext(pageContext);
						headerlinkstag.setParent(pagetag);
						tag = headerlinkstag;
						int k2 = headerlinkstag.doStartTag();
						if (k2 == 2) throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
						if (k2 != 0)
						{
							if (createlinktag == null) createlinktag = new CreateLinkTag();
							createlinktag.setPageContext(pageContext);
							createlinktag.setParent(headerlinkstag);
							tag = createlinktag;
							int l2 = createlinktag.doStartTag();
							if (l2 == 2) throw new JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
							// The create link is ended whatever its start returned except 2,
							// because nothing is nested inside it.
							if (createlinktag.doEndTag() == 5)
							{
								tag = null;
								_releaseTags(createlinktag);
								return;
							}
							// Stepping tag back to headerlinkstag before release keeps the catch
							// block from releasing the link twice.
							tag = createlinktag.getParent();
							createlinktag.release();
						}
						if (headerlinkstag.doEndTag() == 5)
						{
							tag = null;
							_releaseTags(headerlinkstag);
							return;
						}
						tag = headerlinkstag.getParent();
						headerlinkstag.release();
						jspWriter.print("\r\n  ");
						if (tabletag == null) tabletag = new TableTag();
						tabletag.setPageContext(pageContext);
						tabletag.setParent(pagetag);
						tag = tabletag;
						int k3 = tabletag.doStartTag();
						if (k3 == 2) throw new JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
						// With SKIP_BODY the table ends with no column inside it.
						if (k3 != 0)
						{
							jspWriter.print("\r\n    ");
							if (columntag == null) columntag = new ColumnTag();
							columntag.setPageContext(pageContext);
							columntag.setParent(tabletag);
							tag = columntag;
							columntag.setAttribute(StringUtils.valueOf("ListenerClassName"));
							int l3 = columntag.doStartTag();
							if (l3 == 2) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
							// A column ending with SKIP_PAGE releases the column, the table, the
							// page, the bean set and the action, in that order, before returning.
							if (columntag.doEndTag() == 5)
							{
								tag = null;
								_releaseTags(columntag);
								return;
							}
							tag = columntag.getParent();
							columntag.release();
							jspWriter.print("  \r\n  ");
						}
						if (tabletag.doEndTag() == 5)
						{
							tag = null;
							_releaseTags(tabletag);
							return;
						}
						tag = tabletag.getParent();
						tabletag.release();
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
				// Reached whether or not the page body ran, so the bean set always gets its end
				// call once it has started.
				if (declarebeansettag.doEndTag() == 5)
				{
					tag = null;
					_releaseTags(declarebeansettag);
					return;
				}
				tag = declarebeansettag.getParent();
				declarebeansettag.release();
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
			ListMBeansAction listmbeansaction1 = (ListMBeansAction)pageContext.findAttribute("action");
			jspWriter.print("\r\n");
		}
		catch (Throwable t1)
		{
			while ((jspWriter != null) && (jspWriter != out)) jspWriter = pageContext.popBody();
			// No body was pushed, so the loop above finds jspWriter equal to out and pops nothing;
			// the open tags from tag upward are released before the page context handles the
			// throwable.
			_releaseTags(tag);
			((PageContextImpl)pageContext).handlePageException(t1);
		}
	}

	/**
	 * Releases tag and then each ancestor in turn, taking the parent before release; a failing
	 * release is ignored so the rest of the chain is still freed, and null does nothing.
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
	 * Same staleness test as _isStale, with the checker passed in so it can run without a servlet
	 * instance.
	 */
	public static boolean _staticIsStale(StaleChecker stalechecker) {
		Object obj = null;
		long l = 0L;
		if (!stalechecker.isResourceStale("/war/webapp/ListenerTable.jsp", 1067900767388L, "6.1.6.0", "America/Los_Angeles")) return false;
		return true;
	}
}
