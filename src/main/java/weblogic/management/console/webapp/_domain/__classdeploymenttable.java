/*
 * Renders a console page that lists ClassDeploymentMBean beans in a table, with links above it for
 * creating startup and shutdown classes. Control runs through a fixed nest of custom tags.
 * ActionTag publishes a ListMBeansAction under the name "action", and that action's beans feed
 * DeclareBeanSetTag. Inside it, PageTag holds HeaderLinksTag, with two CreateLinkTag children, and
 * TableTag, with four ColumnTag children. Each tag is set up, started, ended and released in
 * nesting order, and _activeTag always names the innermost open tag so a failure can release the
 * open chain. _isStale and _staticIsStale ask the container whether the source page has changed.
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
import javax.servlet.jsp.tagext.BodyTag;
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

public final class __classdeploymenttable extends JspBase implements StaleIndicator 
{

  /**
   * Casts the servlet context to StaleChecker and returns its answer for this page's recorded
   * path, timestamp, version string and time zone. A context that does not implement StaleChecker
   * makes the cast throw ClassCastException.
   */
  public boolean _isStale() 
  {
	StaleChecker application_checker = (StaleChecker) getServletConfig().getServletContext();
	java.lang.Object depends = null;
	long deptime = 0L;

	if(application_checker.isResourceStale(
		"/domain/ClassDeploymentTable.jsp",
		1067900702247l,
		"6.1.6.0",
		"America/Los_Angeles")
			 )
	 {
		return true;
	}
	return false;
  }


  /**
   * Writes the page by driving every tag through setPageContext, setParent, attribute setters,
   * doStartTag, doEndTag and release, in nesting order. A tag's children run only when its
   * doStartTag does not return SKIP_BODY, but its doEndTag is called either way.
   */
  public void _jspService( HttpServletRequest request, HttpServletResponse response )
  throws IOException, ServletException 
  {    

    getServletConfig().getServletContext();
    // Innermost tag that has been started but not yet released; the catch block releases from here
    // up the parent chain, so it must be updated before every doStartTag and after every doEndTag.
    Tag _activeTag = null;
    int _parentStack = 0;
    int _curParentOffset = 0;
    int _bodyStack = 0;
    int _curBodyOffset = 0;
    int _curTagOffset = 0;
    // Handlers start as null so each "== null" check creates one instance on first use;
    // create_link_tag is then reused twice and column_tag four times, re-initialized each time by
    // setPageContext and setParent.
    ActionTag action_tag = null;
    CreateLinkTag create_link_tag = null;
    DeclareBeanSetTag declare_bean_set_tag = null;
    HeaderLinksTag header_links_tag = null;
    TableTag table_tag = null;
    PageTag page_tag = null;
    ColumnTag column_tag = null;

    // implicit variables
    __classdeploymenttable _jspx_page = this;
    // Standard JSP factory call: errors forward to /common/error.jsp, the page takes part in a
    // session, and output is buffered in 8192 bytes with autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
          this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop any pushed body writers back to this one.
    JspWriter _originalOut = out;
    // Creates a session if the request has none, as the page context was asked to join one.
    request.getSession(true);
    try
    {
        out.print("\r\n\r\n\r\n");
        if (action_tag == null)
        {
            action_tag = new ActionTag();
        }
        // setPageContext and setParent must come before the attribute setters and doStartTag; a
        // null parent marks the outermost tag.
        action_tag.setPageContext(pageContext);
        action_tag.setParent(null);
        _activeTag = action_tag;
        action_tag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
        action_tag.setId(StringUtils.valueOf("action"));
        int action_tag_retVal = action_tag.doStartTag();
        // None of these tags implements BodyTag, so EVAL_BODY_BUFFERED is an invalid reply; the
        // JspTagException thrown here reaches the catch block.
        if (action_tag_retVal == BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // findAttribute searches page, request, session and application scope in turn. If nothing
        // named "action" exists, action is null and action.getBeans() below throws
        // NullPointerException, which the catch block passes to the error handling.
        ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");
        if (action_tag_retVal != Tag.SKIP_BODY)
        {
            out.print("\r\n ");
            if (declare_bean_set_tag == null)
            {
                declare_bean_set_tag = new DeclareBeanSetTag();
            }
            declare_bean_set_tag.setPageContext(pageContext);
            // The parent link lets nested tags find their enclosing tag and is the chain
            // _releaseTags walks.
            declare_bean_set_tag.setParent(action_tag);
            _activeTag = declare_bean_set_tag;
            // Hands the action's beans to the bean set and names the MBean type they are declared
            // as.
            declare_bean_set_tag.setBeans(action.getBeans());
            declare_bean_set_tag.setClass(StringUtils.valueOf("weblogic.management.configuration.ClassDeploymentMBean"));
            int declare_bean_set_tag_retVal = declare_bean_set_tag.doStartTag();
        if (declare_bean_set_tag_retVal == BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
            if (declare_bean_set_tag_retVal != Tag.SKIP_BODY)
            {
                out.print("\r\n  ");
                if (page_tag == null)
                {
                    page_tag = new PageTag();
                }
                page_tag.setPageContext(pageContext);
                page_tag.setParent(declare_bean_set_tag);
                _activeTag = page_tag;
                int page_tag_retVal = page_tag.doStartTag();
        if (page_tag_retVal == BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
                if (page_tag_retVal != Tag.SKIP_BODY)
                {
                    out.print("\r\n    ");
                    if (header_links_tag == null)
                    {
                        header_links_tag = new HeaderLinksTag();
                    }
                    header_links_tag.setPageContext(pageContext);
                    header_links_tag.setParent(page_tag);
                    _activeTag = header_links_tag;
                    int header_links_tag_retVal = header_links_tag.doStartTag();
        if (header_links_tag_retVal == BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
                    if (header_links_tag_retVal != Tag.SKIP_BODY)
                    {
                        out.print("\r\n      ");
                        if (create_link_tag == null)
                        {
                            create_link_tag = new CreateLinkTag();
                        }
                        create_link_tag.setPageContext(pageContext);
                        create_link_tag.setParent(header_links_tag);
                        _activeTag = create_link_tag;
                        // The first create link targets StartupClassMBean; the second, below,
                        // targets ShutdownClassMBean.
                        create_link_tag.setClass(StringUtils.valueOf("weblogic.management.configuration.StartupClassMBean"));
                        int create_link_tag_retVal = create_link_tag.doStartTag();
          if (create_link_tag_retVal == BodyTag.EVAL_BODY_BUFFERED)
          {
            throw new JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
                        // SKIP_PAGE stops the whole page: this tag and every ancestor are released
                        // and nothing after it is written.
                        if (create_link_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(create_link_tag);
                          return;
                        }
                        // _activeTag moves back to the parent before release, so a later exception
                        // releases only tags that are still open.
                        _activeTag = create_link_tag.getParent();
                        create_link_tag.release();
                        out.print("\r\n      ");
                        // Always false here because create_link_tag was assigned above; the
                        // released handler is reused for the second link.
                        if (create_link_tag == null)
                        {
                            create_link_tag = new CreateLinkTag();
                        }
                        create_link_tag.setPageContext(pageContext);
                        create_link_tag.setParent(header_links_tag);
                        _activeTag = create_link_tag;
                        create_link_tag.setClass(StringUtils.valueOf("weblogic.management.configuration.ShutdownClassMBean"));
                        int create_link_tag_retVal_2 = create_link_tag.doStartTag();
          if (create_link_tag_retVal_2 == BodyTag.EVAL_BODY_BUFFERED)
          {
            throw new JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
                        if (create_link_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(create_link_tag);
                          return;
                        }
                        _activeTag = create_link_tag.getParent();
                        create_link_tag.release();
                        out.print("\r\n    ");
                    }
                    // Header links end only after both create links have ended, keeping the end
                    // calls in reverse start order.
                    if (header_links_tag.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(header_links_tag);
                      return;
                    }
                    _activeTag = header_links_tag.getParent();
                    header_links_tag.release();
                    out.print("\r\n    ");
                    if (table_tag == null)
                    {
                        table_tag = new TableTag();
                    }
                    table_tag.setPageContext(pageContext);
                    // The table's parent is page_tag, not header_links_tag, because the header
                    // links were closed just above.
                    table_tag.setParent(page_tag);
                    _activeTag = table_tag;
                    int table_tag_retVal = table_tag.doStartTag();
        if (table_tag_retVal == BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
                    if (table_tag_retVal != Tag.SKIP_BODY)
                    {
                        out.print("\r\n      ");
                        if (column_tag == null)
                        {
                            column_tag = new ColumnTag();
                        }
                        column_tag.setPageContext(pageContext);
                        column_tag.setParent(table_tag);
                        _activeTag = column_tag;
                        // Columns appear in the order set: Name, Type, DeploymentOrder, Arguments,
                        // each naming a bean attribute.
                        column_tag.setAttribute(StringUtils.valueOf("Name"));
                        int column_tag_retVal = column_tag.doStartTag();
          if (column_tag_retVal == BodyTag.EVAL_BODY_BUFFERED)
          {
            throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
                        if (column_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(column_tag);
                          return;
                        }
                        _activeTag = column_tag.getParent();
                        column_tag.release();
                        out.print("\r\n      ");
                        if (column_tag == null)
                        {
                            column_tag = new ColumnTag();
                        }
                        column_tag.setPageContext(pageContext);
                        column_tag.setParent(table_tag);
                        _activeTag = column_tag;
                        column_tag.setAttribute(StringUtils.valueOf("Type"));
                        int column_tag_retVal_2 = column_tag.doStartTag();
          if (column_tag_retVal_2 == BodyTag.EVAL_BODY_BUFFERED)
          {
            throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
                        if (column_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(column_tag);
                          return;
                        }
                        _activeTag = column_tag.getParent();
                        column_tag.release();
                        out.print("\r\n      ");
                        if (column_tag == null)
                        {
                            column_tag = new ColumnTag();
                        }
                        column_tag.setPageContext(pageContext);
                        column_tag.setParent(table_tag);
                        _activeTag = column_tag;
                        column_tag.setAttribute(StringUtils.valueOf("DeploymentOrder"));
                        int column_tag_retVal_3 = column_tag.doStartTag();
          if (column_tag_retVal_3 == BodyTag.EVAL_BODY_BUFFERED)
          {
            throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
                        if (column_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(column_tag);
                          return;
                        }
                        _activeTag = column_tag.getParent();
                        column_tag.release();
                        out.print("\r\n      ");
                        if (column_tag == null)
                        {
                            column_tag = new ColumnTag();
                        }
                        column_tag.setPageContext(pageContext);
                        column_tag.setParent(table_tag);
                        _activeTag = column_tag;
                        column_tag.setAttribute(StringUtils.valueOf("Arguments"));
                        int column_tag_retVal_4 = column_tag.doStartTag();
          if (column_tag_retVal_4 == BodyTag.EVAL_BODY_BUFFERED)
          {
            throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
                        if (column_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(column_tag);
                          return;
                        }
                        _activeTag = column_tag.getParent();
                        column_tag.release();
                        out.print("\r\n    ");
                    }
                    // Table ends after its four columns; a SKIP_PAGE here releases table, page,
                    // bean set and action tags.
                    if (table_tag.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(table_tag);
                      return;
                    }
                    _activeTag = table_tag.getParent();
                    table_tag.release();
                    out.print("\r\n  ");
                }
                if (page_tag.doEndTag() == Tag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(page_tag);
                  return;
                }
                _activeTag = page_tag.getParent();
                page_tag.release();
                out.print("\r\n ");
            }
            if (declare_bean_set_tag.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(declare_bean_set_tag);
              return;
            }
            _activeTag = declare_bean_set_tag.getParent();
            declare_bean_set_tag.release();
            out.print("\r\n");
        }
        // Outermost end call; when it is reached, every inner tag has already been released.
        if (action_tag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(action_tag);
          return;
        }
        _activeTag = action_tag.getParent();
        action_tag.release();
        ListMBeansAction action_after_end_action = (ListMBeansAction) pageContext.findAttribute("action");
        out.print("\r\n");
    }
    catch (Throwable e)
    {
      // Pops body writers until out is the original writer again, so the error output is not
      // written into a nested buffer.
      while (out != null && out != _originalOut)
        out = pageContext.popBody();
        // Releases the open tag and all its ancestors before handlePageException forwards to the
        // error page; the cast requires the container's own page context class.
        _releaseTags(_activeTag);
	((PageContextImpl)pageContext).handlePageException(e);
    }

  }

  /**
   * Releases a tag and then each ancestor, ending when getParent returns null; a null root does
   * nothing. The parent is read before release, so the walk does not depend on the tag's state
   * afterwards, and any exception from one release is swallowed so the rest still get released.
   * For example, a failure inside a ColumnTag releases column, table, page, bean set and action
   * tags, in that order.
   */
  private static void _releaseTags( Tag root ) 
  {
    for(;root != null;) 
    {
      Tag current = root;
      root = root.getParent();
      try 
      {
        current.release();
	} catch(Exception e){} //Needs to release as many tags as possible
    }
  }

  /**
   * Runs the same check as _isStale but takes the checker as an argument, so it can be called
   * without an instance of the page.
   */
  public static boolean _staticIsStale(StaleChecker application_checker)
  {
    java.lang.Object depends = null;
    long deptime = 0L;

    if(application_checker.isResourceStale(
            "/domain/ClassDeploymentTable.jsp",
            1067900702247l,
	    "6.1.6.0",
	    "America/Los_Angeles")
			 )
    {
      return true;
    }

    return false;
  }
}
