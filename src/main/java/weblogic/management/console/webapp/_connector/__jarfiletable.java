/*
 * Serves a console page that lists JarFileMBeans in a table with one Resources column, and can
 * report whether /connector/JarFileTable.jsp is stale. For each request, _jspService opens a page
 * context and drives a fixed nest of tags through setPageContext, setParent, their attributes,
 * doStartTag and doEndTag. The tags are ActionTag holding a ListMBeansAction, DeclareBeanSetTag
 * for the action's beans, PageTag, TableTag with delete and clone off, and ColumnTag. None of them
 * pushes a body, so all output goes to the page writer, while activeTag follows the innermost open
 * tag so that _releaseTags can free the open chain on SKIP_PAGE or an exception.
 */
package weblogic.management.console.webapp._connector;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.ColumnTag;
import weblogic.management.console.tags.DeclareBeanSetTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.TableTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __jarfiletable extends JspBase implements StaleIndicator {

  /**
   * Casts the servlet context to StaleChecker, which throws ClassCastException if it is not one,
   * and returns its verdict on /connector/JarFileTable.jsp with the fixed values given.
   */
  public boolean _isStale() {
    ServletContext context = getServletConfig().getServletContext();
    StaleChecker checker = (StaleChecker) context;

    long lastModified = 0;
    String[] files = null;
    if (checker.isResourceStale(
        "/connector/JarFileTable.jsp",
        1067900701826L, "6.1.6.0", "America/Los_Angeles"))
        return true;
    return false;
  }

  /**
   * Each tag local starts null and gets a new instance per request. An EVAL_BODY_BUFFERED start
   * result from any tag is rejected with JspTagException, because none of them is run as a body
   * tag.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws IOException, ServletException {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;
    HttpSession session = null;
    Tag activeTag = null;

    ActionTag actionTag=null;
    DeclareBeanSetTag beanSetTag=null;
    TableTag tableTag=null;
    PageTag pageTag=null;
    ColumnTag columnTag=null;
    JspWriter pageOut = null;
  // Arguments in order: this servlet, the request and response, /common/error.jsp as the error
  // page, a session is required, an 8192-character buffer, and autoflush on.
  pageContext = JspFactory.getDefaultFactory().getPageContext(
      (Servlet) page,
      request,
      response,
      "/common/error.jsp",
      true,
      8192,
      true
    );
  out = pageContext.getOut();
  // pageOut keeps the top-level writer, which the catch block compares against when unwinding.
  pageOut = out;
  session = request.getSession(true);
try {
  out.print(
      "\r\n\r\n\r\n"
    );
  { // start a block
    // <ActionTag> 
    if(actionTag == null) actionTag = new ActionTag();
    actionTag.setPageContext(pageContext);
    actionTag.setParent(null);
    activeTag =  actionTag;
    actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
    actionTag.setId(StringUtils.valueOf("action"));
    int actionTagResult =actionTag.doStartTag();

    if(actionTagResult == BodyTag.EVAL_BODY_BUFFERED )
      throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // The action is read back under the id set above. findAttribute returns null when no scope
      // holds it, and getBeans below would then throw NullPointerException into the catch block.
      ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");
    if (actionTagResult !=Tag.SKIP_BODY) {
      out.print(
          "\r\n"
        );
      { // start a block
        // <DeclareBeanSetTag> 
        if(beanSetTag == null) beanSetTag = new DeclareBeanSetTag();
        beanSetTag.setPageContext(pageContext);
        beanSetTag.setParent(actionTag);
        activeTag =  beanSetTag;
        // The beans come from the action and are declared as JarFileMBean instances for the table
        // and column tags below.
        beanSetTag.setBeans(action.getBeans());
        beanSetTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.connector.JarFileMBean"));
        int beanSetTagResult =beanSetTag.doStartTag();

        if(beanSetTagResult == BodyTag.EVAL_BODY_BUFFERED )
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (beanSetTagResult !=Tag.SKIP_BODY) {
            out.print(
                "\r\n" + "\r\n"
              );
            { // start a block
              // <PageTag> 
              if(pageTag == null) pageTag = new PageTag();
              pageTag.setPageContext(pageContext);
              pageTag.setParent(beanSetTag);
              activeTag =  pageTag;
              int pageTagResult =pageTag.doStartTag();

              if(pageTagResult == BodyTag.EVAL_BODY_BUFFERED )
                throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (pageTagResult !=Tag.SKIP_BODY) {
                out.print(
                    "\r\n" + "  "
                  );
                { // start a block
                  // <TableTag> 
                  if(tableTag == null) tableTag = new TableTag();
                  tableTag.setPageContext(pageContext);
                  tableTag.setParent(pageTag);
                  activeTag =  tableTag;
                  // Boolean.valueOf of the string false yields FALSE, which turns off the delete
                  // and clone options. Any string other than true, in any letter case, would also
                  // give FALSE.
                  tableTag.setDelete(Boolean.valueOf(StringUtils.valueOf("false")));
                  tableTag.setClone(Boolean.valueOf(StringUtils.valueOf("false")));
                  int tableTagResult =tableTag.doStartTag();

                  if(tableTagResult == BodyTag.EVAL_BODY_BUFFERED )
                    throw new JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (tableTagResult !=Tag.SKIP_BODY) {
                    out.print(
                        "\r\n" + "    "
                      );
                    { // start a block
                      // <ColumnTag> 
                      if(columnTag == null) columnTag = new ColumnTag();
                      columnTag.setPageContext(pageContext);
                      columnTag.setParent(tableTag);
                      activeTag =  columnTag;
                      columnTag.setAttribute(StringUtils.valueOf("Resources"));
                      int columnTagResult =columnTag.doStartTag();

                      if(columnTagResult == BodyTag.EVAL_BODY_BUFFERED )
                        throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      // ColumnTag's body is never evaluated, whatever doStartTag returns besides
                      // the rejected buffered case, because doEndTag is called straight after.
                      int columnTagEndResult = columnTag.doEndTag();

                      // SKIP_PAGE releases the column tag and all four ancestors, ending at
                      // ActionTag whose parent is null, then returns without calling any outer
                      // doEndTag.
                      if (columnTagEndResult==Tag.SKIP_PAGE) {
                         activeTag = null;
                          _releaseTags(columnTag);

                        return;
                      }
                       else {
                        // activeTag steps back to the table tag, so an exception from here on
                        // releases only tags that are still open.
                        activeTag = activeTag.getParent();
                        columnTag.release();
                        out.print(
                            "\r\n" + "  "
                          );
                      }
                    }
                  }
                  int tableTagEndResult = tableTag.doEndTag();

                  if (tableTagEndResult==Tag.SKIP_PAGE) {
                     activeTag = null;
                      _releaseTags(tableTag);

                    return;
                  }
                   else {
                    activeTag = activeTag.getParent();
                    tableTag.release();
                    out.print(
                        "\r\n" + "  "
                      );
                  }
                }
              }
              int pageTagEndResult = pageTag.doEndTag();

              if (pageTagEndResult==Tag.SKIP_PAGE) {
                 activeTag = null;
                  _releaseTags(pageTag);

                return;
              }
               else {
                activeTag = activeTag.getParent();
                pageTag.release();
                out.print(
                    "\r\n" + "\r\n"
                  );
              }
            }
          }
          int beanSetTagEndResult = beanSetTag.doEndTag();

          if (beanSetTagEndResult==Tag.SKIP_PAGE) {
             activeTag = null;
              _releaseTags(beanSetTag);

            return;
          }
           else {
            activeTag = activeTag.getParent();
            beanSetTag.release();
            out.print(
                "\r\n"
              );
          }
      }
    }
    int actionTagEndResult = actionTag.doEndTag();

    if (actionTagEndResult==Tag.SKIP_PAGE) {
       activeTag = null;
        _releaseTags(actionTag);

      return;
    }
     else {
      activeTag = activeTag.getParent();
      actionTag.release();
      // The action is looked up again after ActionTag is released, from the same attribute name.
      ListMBeansAction pageAction = (ListMBeansAction) pageContext.findAttribute("action");
      out.print(
          "\r\n\r\n"
        );
    }
  }
}
catch (Throwable t){
    while ((out != null) && (out != pageOut)) out = pageContext.popBody();
    // On any throwable, pushed bodies are popped back to pageOut; this page pushes none, so that
    // loop exits at once. The open tags from activeTag upward are released, and the throwable goes
    // to the page context's exception handling.
    _releaseTags( activeTag );
    ((PageContextImpl) pageContext).handlePageException(t);
}


  }

  /**
   * Releases a tag and each ancestor, reading the parent before release and swallowing any
   * Exception so the chain continues; a null argument does nothing. Example: from tableTag it
   * releases tableTag, pageTag, beanSetTag and actionTag.
   */
  static private void _releaseTags(Tag activeTag) {
    while(activeTag != null) {
      Tag seedTag = activeTag;
      activeTag = activeTag.getParent();

      try {
        seedTag.release();
      }
      catch(Exception ex) {}
    }
  }

  /**
   * Static staleness check that takes the checker directly, so no servlet instance is needed, and
   * asks about the same resource and values as _isStale.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    long lastModified = 0;
    String[] files = null;
    if (checker.isResourceStale(
        "/connector/JarFileTable.jsp",
        1067900701826L, "6.1.6.0", "America/Los_Angeles"))
        return true;
    return false;
  }


}
