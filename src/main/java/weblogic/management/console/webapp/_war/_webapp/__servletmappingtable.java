/*
 * Renders a table of servlet mappings by running a fixed nest of console tags through the JSP tag
 * lifecycle. An action tag stores a ListMBeansAction under "action", and a bean-set tag receives
 * that action's beans. Inside a page tag, a header-links tag holding a create link is followed by
 * a table with Servlet and URLPattern columns. _jspService runs each tag's start, body and end in
 * nesting order and keeps t on the innermost open tag so the catch block can release the open
 * chain. No tag here gets a pushed body, so every EVAL_BODY_BUFFERED start result is rejected with
 * JspTagException.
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

public final class __servletmappingtable extends JspBase implements StaleIndicator {


	/**
	 * Releases t and then each ancestor through getParent, ignoring exceptions from single
	 * releases. Example: from a column it releases column, table, page, bean and action.
	 */
	private static void _releaseTags(Tag t) {
		while (t != null) {
			Tag tmp = t;
			t = t.getParent();
			try {
				tmp.release();
			} catch (Exception e) {

			}
		}
	}

   
  /**
   * Returns the servlet context's staleness verdict for this page's fixed path and stamp. The
   * context must implement StaleChecker or the cast throws.
   */
  public boolean _isStale()
  {
    final StaleChecker servletContext =
      (StaleChecker) getServletConfig().getServletContext();


    Object object = null;
    long date = 0;

    if (
      servletContext.isResourceStale(
        "/war/webapp/ServletMappingTable.jsp",
        1067900767482L,
        "6.1.6.0",
        "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }

  /**
   * Errors anywhere in the tag nest reach the catch block, which releases the open tags and passes
   * the Throwable to handlePageException.
   */
  public void _jspService(
    final HttpServletRequest  request,
    final HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    JspWriter      out         = null;
    PageContext    pageContext = null;
    JspWriter      _originalOut;
    int            preCondition = 0;

    
    Tag t = null;
    int actionRet = 0;
    int beanRet = 0;

    int headerRet = 0;
    int tableRet = 0;

    DeclareBeanSetTag bean = null;
    ActionTag action = null;
    CreateLinkTag create = null;
    HeaderLinksTag header = null;
    TableTag table = null;
    PageTag page = null;
    ColumnTag column = null;

	__servletmappingtable _jspx_page = this;

    
      // The error page is "/common/error.jsp", with a session required, an 8192-character buffer
      // and autoflush on. The call lies outside the try block, so its failures skip the catch
      // below.
      pageContext = JspFactory.getDefaultFactory().getPageContext(
        this, request, response,
        "/common/error.jsp", true, 8192, true);
      out         = pageContext.getOut();
      _originalOut = out;
      // Creates the session before output begins, because creating one after the response is
      // committed throws IllegalStateException.
      request.getSession(true);
    
    try {
      out.print("\r\n\r\n\r\n");
          
          if (action == null) {
			action = new ActionTag();
		}
          action.setPageContext(pageContext);
          action.setParent(null);
          t = action;
          
            action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
          
            action.setId(StringUtils.valueOf("action"));
          actionRet = action.doStartTag();
          if (actionRet == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          // Looked up whether or not the body runs. If nothing was stored, this is null and the
          // getBeans call below throws into the catch block.
          ListMBeansAction actionVariableName = (ListMBeansAction) pageContext.findAttribute("action");
          if (actionRet != Tag.SKIP_BODY) {
              out.print("\r\n");
                  
                  if (bean == null){
					bean = new DeclareBeanSetTag();
				}
                  bean.setPageContext(pageContext);
                  t = bean;
                  bean.setParent(action);
                  
                      // The bean-set tag takes the action's bean collection, so it depends on the
                      // action's doStartTag having already run.
                      bean.setBeans(actionVariableName.getBeans()
                      );
          			
                      bean.setClass(StringUtils.valueOf("weblogic.management.descriptors.webapp.ServletMappingMBean"));
          			
                  beanRet = bean.doStartTag();
                  if (beanRet == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (beanRet != Tag.SKIP_BODY) {
                      out.print("\r\n");
                          
                          if (page == null){
							page = new PageTag();
						}
                          page.setPageContext(pageContext);
                          t = page;
                          page.setParent(bean);
                          
                            preCondition = page.doStartTag();
                            if (preCondition == BodyTag.EVAL_BODY_BUFFERED)
                              throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          // Header and table are siblings under the page tag. The header is closed
                          // and released before the table starts, so t returns to the page in
                          // between.
                          if (preCondition != Tag.SKIP_BODY) {
                                  
                                  if (header == null){
									header = new HeaderLinksTag();
								}
                                  header.setPageContext(pageContext);
                                  t = header;
                                  header.setParent(page);
                                  
                                    headerRet = header.doStartTag();
                                    if (headerRet == BodyTag.EVAL_BODY_BUFFERED)
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  if (headerRet != Tag.SKIP_BODY) {
                                          if (create == null){
											create = new CreateLinkTag();
										}
                                          create.setPageContext(pageContext);
                                          create.setParent(header);
                                          t = create;
                                          // The create link is run with no body. Its start result
                                          // is only checked for buffering, and doEndTag follows
                                          // whatever doStartTag returned.
                                          if (create.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        // SKIP_PAGE clears t so the catch path cannot release
                                        // twice, releases this tag and every ancestor, and stops
                                        // the page.
                                        if (create.doEndTag() == Tag.SKIP_PAGE) {
                                          t = null;
                                          _releaseTags(create);
                                          return;
                                        }
                                        t = create.getParent();
                                        create.release();
                                  }
                                  if (header.doEndTag() == Tag.SKIP_PAGE) {
                                    t = null;
                                    _releaseTags(header);
                                    return;
                                  }
                                  t = header.getParent();
                                  header.release();
					out.print("\r\n  ");
                                  
                                  if (table == null){
									table = new TableTag();
								}
                                  table.setPageContext(pageContext);
                                  t = table;
                                  table.setParent(page);
                                  
                                    tableRet = table.doStartTag();
                                    if (tableRet == BodyTag.EVAL_BODY_BUFFERED)
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  if (tableRet != Tag.SKIP_BODY) {
                                        out.print("\r\n    ");
                                          
                                          if (column == null){
											column = new ColumnTag();
										}
                                          column.setPageContext(pageContext);
                                          t = column;
                                          column.setParent(table);
                                          
                                              column.setAttribute(StringUtils.valueOf("Servlet"));
                                          // The column's start result is used only for the
                                          // buffering check. doEndTag runs whether or not the
                                          // column asked to skip its body.
                                          preCondition = column.doStartTag();
                                          if (preCondition == BodyTag.EVAL_BODY_BUFFERED)
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (column.doEndTag() == Tag.SKIP_PAGE) {
                                          t = null;
                                          _releaseTags(column);
                                          return;
                                        }
                                        t = column.getParent();
                                        column.release();
                                        out.print("  \r\n    ");
                                          // column is still set, so the released instance is
                                          // reconfigured for the URLPattern column instead of a
                                          // new one being built.
                                          if (column == null){
											column = new ColumnTag();
										}
                                          column.setPageContext(pageContext);
                                          t = column;
                                          column.setParent(table);
                                          
                                              column.setAttribute(StringUtils.valueOf("URLPattern"));
                                          preCondition = column.doStartTag();
                                          if (preCondition == BodyTag.EVAL_BODY_BUFFERED)
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (column.doEndTag() == Tag.SKIP_PAGE) {
                                          t = null;
                                          _releaseTags(column);
                                          return;
                                        }
                                        t = column.getParent();
                                        column.release();
				 										out.print("\r\n  ");
                                  }
                                  // The table's end tag runs even when its body was skipped. The
                                  // page's end tag follows once t is back on the page.
                                  if (table.doEndTag() == Tag.SKIP_PAGE) {
                                    t = null;
                                    _releaseTags(table);
                                    return;
                                  }
                                  t = table.getParent();
                                  table.release();
                                  out.print("\r\n  ");
                          }
                          if (page.doEndTag() == Tag.SKIP_PAGE) {
                            t = null;
                            _releaseTags(page);
                            return;
                          }
                  	t = page.getParent();
                          page.release();
                            out.print("\r\n\r\n");
                  }
                  if (bean.doEndTag() == Tag.SKIP_PAGE) {
                    t = null;
                    _releaseTags(bean);
                    return;
                  }
                t = bean.getParent();
              bean.release();
              out.print("\r\n");
        }
        // The action tag has a null parent, so on SKIP_PAGE only it is released.
        if (action.doEndTag() == Tag.SKIP_PAGE) {
          t = null;
          _releaseTags(action);
          return;
        }
        t = action.getParent();
        action.release();
        actionVariableName = (ListMBeansAction) pageContext.findAttribute("action");
        out.print("\r\n");
}
    catch (Throwable exc) {

		// No tag in this method pushes a body, so out still equals _originalOut and this loop ends
		// at once.
		while (out != null && out != _originalOut) {
			out = pageContext.popBody();
		}
		// Releases the innermost open tag and its ancestors. t is null when no tag has been set up
		// yet, and then nothing is released.
		_releaseTags(t);
		((PageContextImpl) pageContext).handlePageException(exc);
	}
  }
  
  /**
   * Uses the same path and stamp as _isStale but takes the StaleChecker directly, so it can be
   * called without an instance.
   */
  public static boolean _staticIsStale(final StaleChecker servletContext)
  {
    Object object = null;
    long date = 0;
    if (
      servletContext.isResourceStale(
        "/war/webapp/ServletMappingTable.jsp",
        1067900767482L,
        "6.1.6.0",
        "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }
}
