package weblogic.management.console.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.html.EntityEscape;
import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.PageTagParams;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.NestedJspException;

/**
 * The frame of a console page: the html head with the title the page's action gives, the
 * messages and problems the actions reported, and those the tags inside report.
 */
public class PageTag extends TagSupport implements ExceptionHandlingTag {

  static Class titleTagParamsClass, pageTagParamsClass;

  private List mExceptions = new ArrayList();

  public int doStartTag() throws JspException {
    try {
      JspWriter out = pageContext.getOut();
      String title = getTitle();
      out.println("<html><head>");
      out.print("<title>");
      out.print(EntityEscape.escapeString(title));
      out.println("</title>");
      out.print("<link rel='stylesheet' type='text/css' href='");
      out.print(Helpers.url(pageContext).getConsoleUrl("/common/console.css"));
      out.println("'>");
      PageTagParams params = (PageTagParams)
        TagUtils.getInheritedParams(this, pageTagParamsClass != null ? pageTagParamsClass :
          (pageTagParamsClass = TagUtils.classForName("weblogic.management.console.tags.params.PageTagParams")),
          pageContext);
      if (params != null && params.isPageNavReloadNeeded()) {
        out.println("<script>if (parent && parent.frames['nav']) parent.frames['nav'].location.reload();</script>");
      }
      out.println("</head><body>");
      out.print("<h1 class='page-title'>");
      out.print(EntityEscape.escapeString(title));
      out.println("</h1>");
      InternalActionContext ac = TagUtils.getActionContext(this, pageContext);
      if (ac != null) printReports(ac, out);
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    try {
      printExceptions(mExceptions, pageContext.getOut());
      pageContext.getOut().println("</body></html>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }

  /**
   * The title from the action's title parameters: its text, or the type and name of its bean,
   * or the type of its class.
   */
  private String getTitle() {
    TitleTagParams params = (TitleTagParams)
      TagUtils.getInheritedParams(this, titleTagParamsClass != null ? titleTagParamsClass :
        (titleTagParamsClass = TagUtils.classForName("weblogic.management.console.tags.params.TitleTagParams")),
        pageContext);
    if (params == null) return "";
    Catalog catalog = Helpers.catalog(pageContext);
    if (params.getTitleText() != null) return params.getTitleText();
    WebLogicMBean bean = params.getTitleMBean();
    if (bean != null) {
      String type = catalog.getText(MBeans.getMBeanTypeFor(MBeans.getMBeanClassFor(bean)));
      String name = MBeans.getDisplayName(bean, pageContext);
      return name == null ? type : type + " " + name;
    }
    if (params.getTitleClass() != null) {
      return catalog.getText(ConsoleUtils.getTextKeyFor(params.getTitleClass()));
    }
    return "";
  }

  public void handleException(Exception e, Tag reporter) {
    mExceptions.add(e);
  }

  /** Prints the messages and problems that the actions of the page's request reported. */
  public static void printReports(InternalActionContext ac, JspWriter out) throws IOException {
    for (Iterator i = ac.getMessages().iterator(); i.hasNext(); ) {
      out.print("<p class='message'>");
      out.print(EntityEscape.escapeString(String.valueOf(i.next())));
      out.println("</p>");
    }
    printExceptions(ac.getExceptions(), out);
  }

  private static void printExceptions(Collection exceptions, JspWriter out) throws IOException {
    for (Iterator i = exceptions.iterator(); i.hasNext(); ) {
      Object e = i.next();
      out.print("<p class='error'>");
      out.print(EntityEscape.escapeString(e instanceof Throwable && ((Throwable)e).getMessage() != null
                                          ? ((Throwable)e).getMessage() : String.valueOf(e)));
      out.println("</p>");
    }
  }

  public void release() {
    super.release();
    mExceptions.clear();
  }
}
